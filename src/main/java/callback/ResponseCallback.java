/*
 * Redeclares ResultCallback's onError as abstract, so every implementation must handle errors.
 */
package callback;

public interface ResponseCallback<T> extends ResultCallback<T> {
    void onResp(T t);

    void onError(String err);
}
