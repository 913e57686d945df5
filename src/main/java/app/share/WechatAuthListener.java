package app.share;

/**
 * 微信登录、分享、支付的结果。onResult 默认转给 onAuth（登录时 code 为 100，data 为授权 code）
 */
public interface WechatAuthListener {

    default void onResult(int code, String data, String msg) {
        onAuth(code, data, msg);
    }

    default void onAuth(int code, String data, String msg) {
    }
}
