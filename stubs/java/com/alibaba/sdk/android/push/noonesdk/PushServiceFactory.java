// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push, not served):
// one in-memory push service: it registers the device (answering its device id), records the
// bound account, aliases and tags and answers every call at once with success (listTags answers
// the device tags joined by ","); a connection control that is connected until reset.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new LocalPushService();

    private static final PushControlService CONTROL = new PushControlService() {
        private boolean connected = true;

        @Override
        public synchronized boolean isConnected() {
            return connected;
        }

        @Override
        public synchronized void reconnect() {
            connected = true;
        }

        @Override
        public synchronized void reset() {
            connected = false;
        }
    };

    /** Nothing to set up here. */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public static PushControlService getPushControlService() {
        return CONTROL;
    }

    private static class LocalPushService implements CloudPushService {
        private String account;
        private final Set<String> aliases = new LinkedHashSet<>();
        private final Map<Integer, Set<String>> tags = new HashMap<>();

        private static void ok(CommonCallback callback, String response) {
            if (callback != null) callback.onSuccess(response);
        }

        private Set<String> tagsOf(int target) {
            Set<String> set = tags.get(target);
            if (set == null) {
                set = new LinkedHashSet<>();
                tags.put(target, set);
            }
            return set;
        }

        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            // The id is built only from the package name, so every install reports the same id,
            // whereas the real push service issues each device its own id.
            ok(callback, "device-" + context.getPackageName());
        }

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            ok(callback, account);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            account = null;
            ok(callback, "");
        }

        @Override
        public synchronized void addAlias(String alias, CommonCallback callback) {
            aliases.add(alias);
            ok(callback, alias);
        }

        @Override
        public synchronized void removeAlias(String alias, CommonCallback callback) {
            aliases.remove(alias);
            ok(callback, alias);
        }

        @Override
        public synchronized void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
            // The alias argument is ignored and tags are kept per target number alone; the real
            // SDK binds the tags of the alias target to the alias given.
            if (tags != null) tagsOf(target).addAll(Arrays.asList(tags));
            ok(callback, "");
        }

        @Override
        public synchronized void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            if (tags != null) tagsOf(target).removeAll(Arrays.asList(tags));
            ok(callback, "");
        }

        @Override
        public synchronized void listTags(int target, CommonCallback callback) {
            ok(callback, String.join(",", tagsOf(target)));
        }

        @Override
        public void clickMessage(com.alibaba.sdk.android.push.notification.CPushMessage message) {
        }

        @Override
        public void dismissMessage(com.alibaba.sdk.android.push.notification.CPushMessage message) {
        }
    }
}
