/*
 * Turns a MIME type into a file extension with a leading dot, using the platform MimeTypeMap;
 * getExtension is the same call.
 */
package app.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * MIME 类型对应的文件扩展名（带 "."），未知为 ""
 */
public class MimeTypeUtils {

    public static String getExtensionFromMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // An empty or null result from the map gives "", so callers can append the value to a file
        // name without checking it.
        return TextUtils.isEmpty(extension) ? "" : "." + extension;
    }

    public static String getExtension(String mimeType) {
        return getExtensionFromMimeType(mimeType);
    }
}
