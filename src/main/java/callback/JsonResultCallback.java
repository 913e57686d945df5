package callback;

/** Result of a request that the caller reads by code: onSuccess, or onFailure (which calls onError). */
public interface JsonResultCallback<T> {
    void onSuccess(int code, T t);

    default void onFailure(int code, String msg) {
        onError(code, msg);
    }

    default void onError(int code, String msg) {
    }
}
