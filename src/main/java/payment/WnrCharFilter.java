package payment;

import pay.PayCallback;

/**
 * 支付结果回调（见 PayCallback）
 */
public interface WnrCharFilter extends PayCallback {
}
