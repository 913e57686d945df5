package checksum;

/** The checksum the quote socket's requests carry; empty until the app has one. */
public class ChecksumHolder {
    public static volatile String value = "";
}
