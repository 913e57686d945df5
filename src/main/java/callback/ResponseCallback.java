package callback;

public interface ResponseCallback<T> {
    void onResp(T t);

    void onError(String err);
}
