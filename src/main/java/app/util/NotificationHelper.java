/*
 * Steers a logged-in user whose notifications are off toward enabling them. showMessagePushDialog
 * decides whether to show the prompt dialog. It keeps the last prompt time in SPUtils under a key
 * made of the account id plus a fixed suffix, so each account has its own timer.
 * openNotificationSettings opens the system notification screen for this app.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.MessagePushDialog;

import java.util.Calendar;
import java.util.Date;

public class NotificationHelper {

    public static void openNotificationSettings(AppCompatActivity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // If starting the app notification settings screen throws, the general settings screen is
        // opened instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);

            // The same package name and uid are also put under plain string keys.
            intent.putExtra("app_package", pkg);
            intent.putExtra("app_uid", uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        }
    }

    private static boolean isWithinCurrentWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        // The week starts from today moved to Monday, keeping the current time of day, and ends
        // six days later at that same time.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date startOfWeek = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6); // Add 6 days to get the Sunday of the week
        Date endOfWeek = calendar.getTime();
        return (date.after(startOfWeek) || date.equals(startOfWeek)) &&
                (date.before(endOfWeek) || date.equals(endOfWeek));
    }

    public static void showMessagePushDialog(AppCompatActivity activity, String messagePush) {
        // Nothing is shown to logged-out users, or when notifications are already enabled.
        if (!UserUtils.isLogin()) return;
        if (areNotificationsEnabled(activity)) return;
        long lastAttentionTime = SPUtils.getInstance().getLong(UserUtils.getAccountId() + "message_push_attention_tag", 0L);
        long curTime = System.currentTimeMillis();
        Date date = new Date(lastAttentionTime);
        // A stored value of 0 means this account was never prompted, so the dialog shows at once
        // and the current time is saved.
        if (lastAttentionTime == 0) {
            MessagePushDialog messagePushDialog = new MessagePushDialog();
            Bundle args = new Bundle();
            args.putString("message_push_content", messagePush);
            messagePushDialog.setArguments(args);
            messagePushDialog.show(activity.getSupportFragmentManager());
            SPUtils.getInstance().put(UserUtils.getAccountId() + "message_push_attention_tag", curTime);
        } else {
            // A saved prompt time that falls in the current week suppresses any further prompt.
            if (isWithinCurrentWeek(date)) {
                return;
            }
            // Otherwise the saved time must be more than 3 days old. 3*24*60*60*1000 is
            // 259,200,000 ms, which still fits in an int.
            if ((curTime - lastAttentionTime) > 3 * 24 * 60 * 60 * 1000) {
                MessagePushDialog messagePushDialog = new MessagePushDialog();
                Bundle args = new Bundle();
                args.putString("message_push_content", messagePush);
                messagePushDialog.setArguments(args);
                messagePushDialog.show(activity.getSupportFragmentManager());
                // Saving the new time restarts both checks for this account.
                SPUtils.getInstance().put(UserUtils.getAccountId() + "message_push_attention_tag", curTime);
            }
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
