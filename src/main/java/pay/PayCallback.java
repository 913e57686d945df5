package pay;

/**
 * 支付结果：resultStatus 为 9000 时成功
 */
public interface PayCallback {
    void onResult(int resultStatus, String msg);
}
