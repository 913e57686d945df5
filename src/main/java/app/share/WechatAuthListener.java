package app.share;

/**
 * 微信登录、分享、支付的结果（登录时 code 为 100，data 为授权 code）
 */
public interface WechatAuthListener {

    void onResult(int code, String data, String msg);
}
