/*
 * Closes several Closeables in one call, for example an input and an output stream. An IOException
 * from one does not stop the others from being closed; other exceptions are not caught.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

    /** Closes each non-null stream, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
