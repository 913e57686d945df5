/*
 * Measures and deletes the app's cache directories, WebView data, preferences files and databases
 * by walking directories recursively. Sizes are summed in bytes and formatted by formatSize, and
 * the delete helpers empty a directory but leave the directory itself.
 */
package util;

import android.content.Context;
import android.os.Environment;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的大小与清除
 */
public class CacheUtils {

    /**
     * 内部与外部缓存目录的总大小，如 "1.25MB"
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // External cache counts only while external storage is mounted; a null external dir still
        // adds 0 through sizeOf.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static void clearWebCache(Context context) {
        try {
            // A throwaway WebView clears the WebView disk cache and is destroyed in finally, even
            // if clearing throws.
            WebView webView = new WebView(context);
            try {
                webView.clearCache(true);
            } finally {
                webView.destroy();
            }
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The app_webview folder under the app data directory is emptied afterwards, whether or
        // not the WebView calls succeeded.
        deleteContents(new File(context.getFilesDir().getParentFile(), "app_webview"));
    }

    public static void clearAppCache(Context context) {
        clearInternalCache(context);
        clearExternalCache(context);
    }

    public static void clearSharedPreferences(Context context) {
        // Empties the shared_prefs folder beside files/ under the app data directory; the folder
        // itself stays.
        deleteContents(new File(context.getFilesDir().getParentFile(), "shared_prefs"));
    }

    public static void clearDatabases(Context context) {
        deleteContents(new File(context.getFilesDir().getParentFile(), "databases"));
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and that counts as 0 here.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before delete because File.delete fails on a non-empty
                // directory, and failed deletes are ignored.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * 字节数转为 B、KB、MB、GB，保留两位小数
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB; 1310720 bytes
        // gives 1.25 in MB, shown as "1.25MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Sizes under 1024 keep their whole-number form, for example "512B".
            return size + units[0];
        }
        // new BigDecimal(double) takes the exact binary value, and HALF_UP then rounds it to two
        // places.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
