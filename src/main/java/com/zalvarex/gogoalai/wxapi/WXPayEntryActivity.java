/*
 * Receives WeChat pay results in a screenless activity, maps them to numeric result codes and
 * messages, and reports them to the pay listener from WeChatManager before closing.
 */
package com.zalvarex.gogoalai.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormelio.common.base.application.CommonApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.WechatAuthListener;
import app.share.WeChatManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    WechatAuthListener payCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payCallback = WeChatManager.getInstanceWithContext(this).getPayCallback();
        CommonApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result starts as the failure pair. ERR_COMM and ERR_UNSUPPORT keep both values,
        // while ERR_SENT_FAILED and ERR_AUTH_DENIED keep 4000 with their own messages.
        int resultCode = 4000;
        String resultMsg = "订单支付失败";
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Success reports 9000, cancel reports 6001, and any unlisted errCode reports
                    // 5003.
                    resultCode = 9000;
                    resultMsg = "支付成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    resultCode = 6001;
                    resultMsg = "用户取消支付";
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    resultMsg = "鉴权发送信息失败";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    resultMsg = "支付认证失败";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    break;
                default:
                    resultCode = 5003;
                    resultMsg = "未知错误";
                    break;
            }
        } else {
            // A response that is not a pay result reports 8000 with an empty message.
            resultCode = 8000;
            resultMsg = "";
        }
        // The activity finishes first; the listener, if set, is called afterwards.
        finish();
        if (payCallback != null) {
            payCallback.onResult(resultCode, "", resultMsg);
        }
    }

}
