// Stand-in for Stetho's com.facebook.stetho.common.LogUtil (Stetho is not served): the called member only.
package com.facebook.stetho.common;

import android.util.Log;

import java.util.Locale;

public class LogUtil {
    private static final String TAG = "stetho";

    public static void d(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
