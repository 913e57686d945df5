/*
 * Finishes the receiving Activity on each broadcast it gets; other contexts are ignored.
 */
package com.dormelio.common.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by every activity; the exit broadcast (ACTION_EXIT) finishes it.
 */
public class ExitReceiver extends BroadcastReceiver {

    /**
     * onReceive does not check the action, so the registered filter alone decides which broadcasts
     * finish the activity.
     */
    public static final String ACTION_EXIT = "com.dormelio.common.action.EXIT_APP";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
