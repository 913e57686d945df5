/*
 * A process-wide event bus with two channels. Objects passed to register have their public methods
 * marked with @Subscriber called by reflection when post sends the same tag, always on the main
 * thread. Boolean listeners added with subscribe receive each dispatch value on the caller's
 * thread. queryAuthState asks the server whether the user has completed the investor-certification
 * survey; checkAuthorized is the same call. isAuthorized interprets that reply.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import http.HttpCallbacks;
import http.HttpClient2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 进程内事件总线。register 的对象中带 @Subscriber(tag) 的方法收到同 tag 的 post；
 * subscribe 的监听收到 dispatch 的布尔值；queryAuthState 向服务端查询是否已完成投资者认证
 */
public class EventBus {

    /**
     * getDefault and getInstance both return this one object.
     */
    private static final EventBus INSTANCE = new EventBus();

    /**
     * The copy-on-write list lets a subscriber register or unregister during post without breaking
     * the iteration in progress.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    /**
     * Static, unlike subscribers, so listeners are shared by the whole class, not by an instance.
     */
    private static final List<Function1<? super Boolean, Unit>> listeners = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Registration is idempotent: an object already in the list, by equals, is not added
        // twice.
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    /**
     * 在主线程调用各订阅者中 tag 相同、参数类型接受 event 的方法
     */
    public void post(String tag, Object event) {
        // A post from a background thread is re-posted to the main looper and delivered later, not
        // during the call.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> post(tag, event));
            return;
        }
        for (Object subscriber : subscribers) {
            // getMethods returns public methods only, including inherited ones, so a private or
            // protected @Subscriber method is never called.
            for (Method method : subscriber.getClass().getMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || !annotation.tag().equals(tag)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                // Only methods with exactly one parameter qualify. A null event matches every such
                // method with the tag.
                if (types.length != 1 || (event != null && !wrap(types[0]).isInstance(event))) {
                    continue;
                }
                try {
                    method.invoke(subscriber, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Boxes primitive parameter types, so an int parameter accepts an Integer event. Primitives
     * not listed, such as short or char, map to Object and so match any non-null event.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return Object.class;
    }

    public static void subscribe(Function1<? super Boolean, Unit> listener) {
        // The same listener instance is added only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unsubscribe(Function1<? super Boolean, Unit> listener) {
        listeners.remove(listener);
    }

    public static void dispatch(boolean value) {
        for (Function1<? super Boolean, Unit> listener : listeners) {
            // Called synchronously on the caller's thread, in the order the listeners subscribed.
            listener.invoke(value);
        }
    }

    /**
     * 是否提交过权益认证问卷（投资者认证）；请求失败按未认证
     */
    public static void queryAuthState(Function1<? super Boolean, Unit> callback) {
        Map<String, Object> params = new HashMap<>();
        // Fixed survey and asset-manager ids select the record to check.
        params.put("survey_id", 3);
        params.put("asset_manager", 1);
        HttpClient2.postWithToken("v1/ft_gg_survey/get_user_record", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.invoke(isAuthorized(response));
                }
            }

            @Override
            public void onFailure(String error) {
                // Any request failure is reported as not certified, never as an error.
                if (callback != null) {
                    callback.invoke(false);
                }
            }
        });
    }

    public static void checkAuthorized(Function1<? super Boolean, Unit> callback) {
        queryAuthState(callback);
    }

    /**
     * code 为 0 且 data 有内容即为已认证
     */
    static boolean isAuthorized(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing code defaults to -1, so a reply without a code counts as not certified.
            if (json.optInt("code", -1) != 0) {
                return false;
            }
            Object data = json.opt("data");
            if (data instanceof JSONObject) {
                return ((JSONObject) data).length() > 0;
            }
            if (data instanceof JSONArray) {
                return ((JSONArray) data).length() > 0;
            }
            // For scalar data: "" and false are not certified, while a value such as true, 1 or a
            // non-empty string is. A JSON null is also not certified.
            return data != null && data != JSONObject.NULL && !"".equals(data.toString()) && !"false".equals(data.toString());
        } catch (Exception e) {
            return false;
        }
    }
}
