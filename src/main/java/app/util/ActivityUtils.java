/*
 * Finds the foreground Activity and checks whether a given Activity is still usable.
 */
package app.util;

import android.app.Activity;

/**
 * 帮助判断页面有效性等
 */
public class ActivityUtils {
    public static Activity getCurrentActivity() {
        Activity activity = null;
        if (ActivityStack.topActivity != null) {
            activity = ActivityStack.topActivity.get();
        }
        // Falls back to the last entry of ActivityStack.activities when the weak top reference is
        // unset or cleared; returns null if both are empty.
        if (activity == null) {
            int size = ActivityStack.activities.size();
            if(size > 0) {
                activity = ActivityStack.activities.get(size - 1);
            }
        }
        return activity;
    }

    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
