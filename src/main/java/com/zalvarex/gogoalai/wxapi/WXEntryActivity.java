/*
 * Acts as a screenless bridge activity that the WeChat SDK opens with share, login and message
 * intents. onCreate and onNewIntent pass the intent to the shared API object, which calls back
 * onReq or onResp on this activity. onReq turns a message's extra JSON into an in-app route.
 * onResp converts the response code into a result code and text for the listener taken from
 * WeChatManager, then closes the activity.
 */
package com.zalvarex.gogoalai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalvarex.gogoalai.R;

import util.StringUtils;
import app.util.WebRouter;

import app.share.WechatAuthListener;
import app.share.WeChatManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * This listener is fetched in onCreate and may be null, so every use checks it before
     * reporting.
     */
    private WechatAuthListener resultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有界面，只做个跳板用
        resultCallback = WeChatManager.getInstanceWithContext(this).getShareCallback();
        try {
            // If this throws, a toast is shown and the activity stays open, because nothing on
            // this path calls finish.
            CommonApplication.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.error_share_result_exception);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. The activity finishes after handling,
        // whether or not handleIntent threw.
        setIntent(intent);
        try {
            CommonApplication.wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.error_share_result_exception);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // no screen of its own: the page it opens replaces it
        finish();
        int type = baseReq.getType();
        // Only message-show requests that carry a ShowMessageFromWX.Req are routed; any other
        // request just closes the activity.
        if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            WXMediaMessage message = ((ShowMessageFromWX.Req) baseReq).message;
            String messsageExtInfo = message.messageExt;
            if (!StringUtils.isEmpty(messsageExtInfo)) {
                try {
                    // messageExt is read as a JSON object with a "type" string and a "params"
                    // object. For example, {"type":"live","params":{"id":"12"}} opens the player
                    // with mediaType "live" and liveId "12".
                    JSONObject mesJson = new JSONObject(messsageExtInfo);
                    String jumpType = mesJson.optString("type");
                    JSONObject paramsJson = mesJson.optJSONObject("params");
                    // Without params nothing opens, even for types that never read id.
                    if (paramsJson == null) return;
                    // optString returns "" when id is absent, so the routes still open with an
                    // empty id.
                    String id = paramsJson.optString("id");

                    // An empty or unknown type matches no case and opens nothing.
                    switch (jumpType) {
                        case "web":
                            String url = paramsJson.optString("url");
                            WebRouter.openWebPageWithoutContext(url, "");
                            break;
                        case "live":
                            ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                                    .withString("mediaType", "live")
                                    .withString("liveId", id).navigation();
                            break;
                        case "video":
                            ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                                    .withString("mediaType", "video")
                                    .withString("liveId", id).navigation();
                            break;
                        case "circle":
                            ARouter.getInstance().build("/zt_chart/NewCircleChatRoomActivity").withString("circle_id", id).navigation();
                            break;
                        // Neither privatequity route passes the id.
                        case "privatequity-posts":
                            ARouter.getInstance().build("/module_community/PrivateViewpointActivity").navigation();
                            break;
                        case "privatequity-qa":
                            ARouter.getInstance().build("/module_community/PrivateDetailsActivity").withInt("private_type", 1).navigation();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("+++++++++++++++++++++++++++++" + baseResp.toString());
        int wxAuthCode = baseResp.errCode;
        // errCode alone picks the branch; the response type only matters under ERR_OK.
        switch (wxAuthCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                if (baseResp instanceof SendAuth.Resp) {
                    //用户换取access_token的code
                    String code = ((SendAuth.Resp) baseResp).code;
                    if (code != null) {
                        if (resultCallback != null) {
                            resultCallback.onResult(100, code, "获取用户信息成功!");
                        }
                        finish();
                        // Sets the slide animation for the closing transition, so it must come
                        // after finish.
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);

                    }
                } else if (baseResp instanceof SendMessageToWX.Resp) {
                    if (resultCallback != null) {
                        resultCallback.onResult(100, "", "分享成功");
                    }
                    finish();
                }
                break;
            // Cancel reports 6001. Every other error, including unlisted codes, reports 101 with a
            // message naming the case.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                finishWithResult(6001, "用户取消");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                // 一般错误
                finishWithResult(101, "一般错误");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 认证被否决
                finishWithResult(101, "认证被否决");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                // 发送鉴权信息失败
                finishWithResult(101, "发送鉴权信息失败");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                // 不支持错误
                finishWithResult(101, "不支持错误");
                break;
            default:
                finishWithResult(101, "未知错误");
                break;
        }
    }

    /**
     * Reports an empty data string with the given code and then closes the activity; every non-OK
     * response ends here.
     */
    private void finishWithResult(int resultCode, String resultMsg) {
        if (resultCallback != null) {
            resultCallback.onResult(resultCode, "", resultMsg);
        }
        finish();
    }

}
