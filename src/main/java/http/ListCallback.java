package http;

/**
 * Callback of a list request: parse turns the response's data JSON into T. onResult gets
 * SUCCESS with the parsed value, NO_DATA with null when data is empty, ERROR with null on failure.
 */
public abstract class ListCallback<T> {
    public static final int SUCCESS = 10086;
    public static final int NO_DATA = 1001;
    public static final int ERROR = -1;

    public abstract T parse(String json) throws Exception;

    public void onResult(int code, T value) {
        if (code == SUCCESS) onSuccess(code, value);
    }

    public void onSuccess(int tag, T data) {
    }

    public void onFailure(String msg) {
        onResult(ERROR, null);
    }
}
