/*
 * Forwards an event id and label to AnalyticsTracker for the given Context, and does nothing when
 * that Context is null.
 */
package util;

import android.content.Context;

import app.util.AnalyticsTracker;

/**
 * 埋点（见 AnalyticsTracker）
 */
public class EventTracker {

    private final Context context;

    private EventTracker(Context context) {
        this.context = context;
    }

    public static EventTracker with(Context context) {
        // Each call builds a new tracker; nothing is cached.
        return new EventTracker(context);
    }

    public void track(String eventId, String label) {
        if (context != null) {
            AnalyticsTracker.getInstance(context).trackEvent(eventId, label);
        }
    }
}
