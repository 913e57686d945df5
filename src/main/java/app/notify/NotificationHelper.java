/*
 * Lazily created singleton that records posted notification ids so they can be cancelled together.
 * It also keeps listener handles grouped by an owner string. cancelAll cancels every recorded id
 * through NotificationManager, empties the list and then drops all listener groups;
 * removeListeners drops one owner's group.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import listener.ListenerHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通知ID集合，用于关闭通知
 */
public class NotificationHelper {

    private static NotificationHelper notificationHelper;
    /**
     * Static and concurrent; compute in addListener updates one owner's entry as a single step per
     * key.
     */
    private static final ConcurrentHashMap<String, List<ListenerHandle>> listeners = new ConcurrentHashMap<>();


    /**
     * Static, but assigned in the constructor, so it exists only after getInstance has run once.
     */
    private static List<Integer> notificationIds;

    private NotificationHelper() {
        notificationIds = new ArrayList<>();
    }

    public static NotificationHelper getInstance() {
        if (notificationHelper == null)
            notificationHelper = new NotificationHelper();
        return notificationHelper;
    }


    private void clearListeners() {
        if (listeners.isEmpty()) {
            return;
        }
        try {
            for (Map.Entry<String, List<ListenerHandle>> entry : listeners.entrySet()) {
                List<ListenerHandle> handles = entry.getValue();
                if (handles != null) {
                    handles.clear();
                }
            }
            listeners.clear();
        } catch (Exception ignored) {
        }
    }

    public void addNotificationId(int id) {
        notificationIds.add(id);
    }

    public void cancelAll(Context context) {
        NotificationManager notificationManage = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the last id on each pass, so ids are cancelled in reverse order of adding, and a
        // duplicate id is cancelled once per entry.
        while (!notificationIds.isEmpty()) {
            notificationManage.cancel(notificationIds.get(notificationIds.size() - 1));
            notificationIds.remove(notificationIds.size() - 1);
        }
        clearListeners();
    }


    public void removeListeners(String owner) {
        List<ListenerHandle> socketHandleMap = listeners.get(owner);
        if (socketHandleMap != null) {
            // Clearing before removal also empties the list for any code still holding it.
            socketHandleMap.clear();
            listeners.remove(owner);
        }
    }

    public void addListener(String owner, ListenerHandle listenerHandle) {
        listeners.compute(owner, (key, handles) -> {
            // An absent or empty group gets a fresh list, so the handle starts a new group; a
            // non-empty list is appended to in place.
            if (handles == null || handles.isEmpty()) {
                handles = new ArrayList<>();
            }
            handles.add(listenerHandle);
            return handles;
        });
    }
}
