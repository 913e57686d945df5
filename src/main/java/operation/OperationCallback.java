package operation;

/** Outcome of a watch-list operation, with the message to show. */
public interface OperationCallback {
    void onSuccess(String msg);

    void onFailure(String msg);
}
