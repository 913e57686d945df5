// Stand-in for com.blankj.utilcode.util.DebugUtils, which utilcodex 1.31.1 (served) lacks:
// the member the app calls, answered by the served AppUtils.
package com.blankj.utilcode.util;

public final class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isAppDebug() {
        return AppUtils.isAppDebug();
    }
}
