/*
 * Tracks the app's live activities through Application lifecycle callbacks, which take effect only
 * after register is called. Each created activity joins a shared list and gets a receiver for the
 * "action.exit" broadcast; each destroyed one leaves the list and has that receiver unregistered.
 * Creation, start and resume all mark the activity as the current top. The top is held weakly, so
 * it does not keep a finished activity alive.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dormelio.common.utils.ExitReceiver;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {

    /**
     * Holds every created activity not yet destroyed, in creation order; removal on destroy is a
     * linear search by equality.
     */
    static List<Activity> activities = new LinkedList<>();

    static WeakReference<Activity> topActivity;

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // A single receiver instance, shared by every activity it is registered with.
        private ExitReceiver exitReceiver = new ExitReceiver();

        private void registerExitReceiver(Activity activity) {

            IntentFilter filter = new IntentFilter();

            filter.addAction("action.exit");

            activity.registerReceiver(exitReceiver, filter);
        }

        private void unregisterExitReceiver(Activity activity) {

            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered with that activity; swallowing it lets destroy handling finish.
            try {

                activity.unregisterReceiver(exitReceiver);

            } catch (Exception e) {
                //no op
            }

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            activities.add(activity);

            registerExitReceiver(activity);

            onActivityVisible(activity);

        }

        @Override
        public void onActivityStarted(Activity activity) {

            onActivityVisible(activity);

        }

        @Override
        public void onActivityResumed(Activity activity) {

            onActivityVisible(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            // The membership guard means only activities recorded by onActivityCreated are
            // unregistered.
            if (activities.contains(activity)) {

                activities.remove(activity);

                unregisterExitReceiver(activity);
            }

        }
    };

    static void onActivityVisible(Activity activity) {

        setTopActivity(activity);

    }

    public static void register(@NonNull Application application) {

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private static void setTopActivity(Activity activity) {

        // The reference is replaced only when there is none yet or it points elsewhere, including
        // when it was already cleared, since equals(null) is false.
        if (topActivity == null || !activity.equals(topActivity.get())) {

            topActivity = new WeakReference<>(activity);
        }
    }
}
