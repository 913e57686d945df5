package callback;

/** Result of an app operation: onResp with the value, onFailer with a message. */
public interface ResultCallback<T> {
    void onResp(T t);

    void onFailer(String msg);

    default void onResult(int code, String msg) {
    }

    default void onTags(String tags) {
    }

    default void onFailed() {
    }
}
