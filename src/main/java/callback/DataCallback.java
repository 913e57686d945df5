package callback;

public interface DataCallback<T> {
    void onResp(T t);

    void onError(String errorMsg);
}
