/*
 * Redeclares ResultCallback's onError without a default, so each implementer must handle errors.
 */
package callback;

public interface DataCallback<T> extends ResultCallback<T> {
    void onResp(T t);

    void onError(String errorMsg);
}
