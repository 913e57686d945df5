package callback;

/** Result of an app operation: onResp with the value, onFailer (or onError) with a message. */
public interface ResultCallback<T> {
    void onResp(T t);

    default void onFailer(String msg) {
        onError(msg);
    }

    default void onError(String msg) {
    }

    default void onResult(int code, String msg) {
    }

    default void onTags(String tags) {
    }

    default void onFailed() {
    }
}
