/*
 * Drives a payment dialog with two pay channels and reports outcomes through PayResultCallback.
 * startPayFlow and showPayDialog each show the shared NewPayInfoDialog, then give it a listener
 * that renders the price and reacts to channel clicks. The rl_zhifubao_layout channel fetches a
 * signed order through PayHelper and pays with it. The rl_wx_layout channel asks
 * v1/ft_mall/get_goods_pay for payment fields and passes them to WeChatManager. showPayDialog
 * fixes the business type to "1012", binds the shared PayBottomView, and adds a button routing to
 * /chooseStock/ChooseStockPayActivity.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.BaseActivity;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.NewPayInfoDialog;
import com.dormelio.common.ui.view.payview.PayBottomView;

import payment.WnrCharFilter;
import http.HttpCallbacks;
import http.HttpClient2;
import app.share.WeChatManager;
import app.share.WechatAuthListener;
import resource.ResourceUtils;
import callback.ResultCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import util.StringUtils;

public class PayHelper2 {
    private FragmentManager fragmentManager;
    /**
     * Set in the constructor and cleared by releaseActivity. The listeners read this field at
     * click or result time, so a release between showing the dialog and a click takes effect.
     */
    private BaseActivity activity;
    private View rootView;
    private NewPayInfoDialog payInfoDialog;
    //公用付费底层
    private PayBottomView payBottomView;
    /**
     * Read when each result arrives, not when a flow starts, so a callback set later still gets
     * results; while it is null, results are dropped apart from toasts.
     */
    private PayResultCallback payResultCallback;

    /**
     * The dialog and the bottom view are created once per helper, each given the activity.
     */
    public PayHelper2(FragmentManager fgManager, BaseActivity activity, View rootView) {

        this.fragmentManager = fgManager;
        this.activity = activity;
        this.rootView = rootView;
        // One dialog instance is reused by both flows, and each flow installs its own listener on
        // it.
        payInfoDialog = new NewPayInfoDialog();
        payInfoDialog.setActivity(activity);

        // Built here but bound only by showPayDialog.
        payBottomView = new PayBottomView(activity);
    }

    /**
     * Clears only this helper's field; the activity handed to the dialog and bottom view in the
     * constructor is not touched here.
     */
    public void releaseActivity() {
        activity = null;
    }

    public void setPayResultCallback(PayResultCallback callback) {
        this.payResultCallback = callback;
    }


    /**
     * Shows the dialog for a caller-given business type and code. price must be non-null here
     * because it is compared through price.equals("0").
     */
    public void startPayFlow(String business_type, String business_code, String price) {
        payInfoDialog.show(fragmentManager);
        payInfoDialog.setListener(new NewPayInfoDialog.PayChannelListener() {
            @Override
            public void bindPayViews(TextView priceTv, TextView addTv) {
                // This flow always hides the extra text view.
                addTv.setVisibility(View.GONE);
                // Renders a size-15 "¥" followed by the price formatted to two decimals at size
                // 30, both in tab_color_selected.
                priceTv.setText(new SpanUtils().append("¥")
                        .setForegroundColor(ResourceUtils.getColor(R.color.tab_color_selected)).setFontSize(15, true).append(StringUtils.formatDecimal(price, 2))
                        .setForegroundColor(ResourceUtils.getColor(R.color.tab_color_selected)).setFontSize(30, true).create());

            }


            @Override
            public void onPayChannelClick(int channelViewId) {
                if (channelViewId == R.id.rl_zhifubao_layout) {
                    // Only the exact string "0" is refused; "0.00" or "0.0" still goes on to
                    // getPaySign.
                    if (!price.equals("0")) {
                        PayHelper.getPaySign(business_type, business_code, price,
                                new ResultCallback<String>() {

                                    @Override
                                    public void onResp(String resp) {
                                        // The getPaySign response is passed to PayHelper.pay
                                        // unchanged. Only resultStatus 9000 is reported as success
                                        // and any other status as failure; the message is toasted
                                        // either way.
                                        PayHelper.pay(activity, resp, new WnrCharFilter() {

                                            @Override
                                            public void onResult(int resultStatus, String msg) {
                                                if (payResultCallback != null) {
                                                    if (resultStatus == 9000) {
                                                        payResultCallback.onPayResult(true);
                                                    } else {
                                                        payResultCallback.onPayResult(false);
                                                    }
                                                }
                                                ToastUtils.showShort(msg);

                                            }
                                        });
                                        // The dialog closes once pay has been started, not when
                                        // its result arrives, and stays open when getPaySign
                                        // fails.
                                        payInfoDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailer(String errMsg) {
                                        ToastUtils.showShort(errMsg);
                                    }
                                });
                    } else {
                        ToastUtils.showShort("抱歉无法支付");
                    }
                } else if (channelViewId == R.id.rl_wx_layout) {
                    // Unlike the other channel, the dialog closes before the request is made, so a
                    // failure afterwards shows only a toast.
                    payInfoDialog.dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("token", UserUtils.getToken());
                    params.put("business_type", business_type);
                    params.put("business_code", business_code);
                    // product_type, type and source are sent as the fixed value "2" in both flows.
                    params.put("product_type", "2");
                    params.put("type", "2");
                    params.put("price", price);
                    params.put("source", "2");
                    HttpClient2.request("v1/ft_mall/get_goods_pay",
                            params,
                            new HttpCallbacks.HttpCallback() {
                                @Override
                                public void onFailure(String errMsg) {
                                    ToastUtils.showShort(errMsg);
                                }

                                @Override
                                public void onSuccess(String response) {
                                    JSONObject from = null;
                                    try {
                                        from = new JSONObject(response);
                                        int code = from.optInt("code");
                                        // A payment starts only when the top-level code is 0 and
                                        // data.code is 100; any other combination ends here with
                                        // no toast and no callback.
                                        if (code == 0) {
                                            //app内支付
                                            JSONObject data = from.optJSONObject("data");
                                            int code1 = data.optInt("code");
                                            if (code1 == 100) {
                                                // Absent fields become empty strings through
                                                // optString and are passed on as such.
                                                JSONObject content = data.optJSONObject("content");
                                                String prepay_id = content.optString("prepay_id");
                                                String mch_id = content.optString("mch_id");
                                                String appid = content.optString("appid");
                                                String sign = content.optString("sign");
                                                String nonce_str = content.optString("nonce_str");
                                                String timestamp = content.optString("timestamp");
                                                //微信支付
                                                WeChatManager.getInstanceWithContext(activity).pay(appid, mch_id, prepay_id, sign, nonce_str,
                                                        timestamp, new WechatAuthListener() {
                                                            @Override
                                                            public void onResult(int code, String msg, String url) {
                                                                // Listener code 9000 counts as success here too, and
                                                                // any other code as failure.
                                                                if (payResultCallback == null) {
                                                                    return;
                                                                }
                                                                if (code == 9000) {//成功
                                                                    payResultCallback.onPayResult(true);
                                                                } else {//失败
                                                                    payResultCallback.onPayResult(false);
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // A response that is not valid JSON is reported as a
                                        // failure by toast and through the callback.
                                        e.printStackTrace();
                                        ToastUtils.showShort("抱歉无法支付");
                                        if (payResultCallback != null) {
                                            payResultCallback.onPayResult(false);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * @param businessCode 业务码
     * @param price        价格
     * @param type         类型
     */
    public void showPayDialog(String businessCode, String price, String type) {
        // Only types "2" and "3" map to a fixed code. Any other or null type leaves it empty, and
        // that value goes to both the bottom view and the route.
        String dormelioCode = "";
        if (type != null) {
            if (type.equals("2")) {
                dormelioCode = "20190301002";
            } else if (type.equals("3")) {
                dormelioCode = "20181220002";
            }
        }
        payBottomView.bind(dormelioCode, activity, 1, null);
        payInfoDialog.show(fragmentManager);
        // An anonymous class can capture only an effectively final local, and the code variable
        // above is reassigned, hence this copy.
        String finalDormelioCode = dormelioCode;
        payInfoDialog.setListener(new NewPayInfoDialog.PayChannelListener() {
            @Override
            public void bindPayViews(TextView priceTv, TextView addTv) {
                // Types "1", "2" and "3" show the extra text and other types hide it; a null type
                // leaves its visibility as the dialog set it.
                if (type != null) {
                    switch (type) {
                        case "1":
                        case "2":
                        case "3":
                            addTv.setVisibility(View.VISIBLE);
                            break;
                        default:
                            addTv.setVisibility(View.GONE);
                            break;
                    }
                }
                priceTv.setText(new SpanUtils().append("¥")
                        .setForegroundColor(ResourceUtils.getColor(R.color.tab_color_selected)).setFontSize(15, true).append(StringUtils.formatDecimal(price, 2))
                        .setForegroundColor(ResourceUtils.getColor(R.color.tab_color_selected)).setFontSize(30, true).create());

            }


            @Override
            public void onPayChannelClick(int channelViewId) {
                if (channelViewId == R.id.rl_zhifubao_layout) {
                    // "0".equals(price) does not throw on null, so a null price passes this check
                    // and is sent on.
                    if (!"0".equals(price)) {
                        // The business type is fixed to "1012" for this dialog; result handling
                        // matches startPayFlow.
                        PayHelper.getPaySign("1012", businessCode, price,
                                new ResultCallback<String>() {

                                    @Override
                                    public void onResp(String resp) {
                                        PayHelper.pay(activity, resp, new WnrCharFilter() {

                                            @Override
                                            public void onResult(int resultStatus, String msg) {
                                                if (payResultCallback != null) {
                                                    if (resultStatus == 9000) {
                                                        payResultCallback.onPayResult(true);
                                                    } else {
                                                        payResultCallback.onPayResult(false);
                                                    }
                                                }
                                                ToastUtils.showShort(msg);

                                            }
                                        });
                                        payInfoDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailer(String errMsg) {
                                        ToastUtils.showShort(errMsg);
                                    }
                                });
                    } else {
                        ToastUtils.showShort("抱歉无法支付");
                    }
                } else if (channelViewId == R.id.rl_wx_layout) {
                    payInfoDialog.dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("token", UserUtils.getToken());
                    params.put("business_type", "1012");
                    params.put("business_code", businessCode);
                    params.put("product_type", "2");
                    params.put("type", "2");
                    params.put("price", price);
                    params.put("source", "2");
                    HttpClient2.request("v1/ft_mall/get_goods_pay",
                            params,
                            new HttpCallbacks.HttpCallback() {
                                @Override
                                public void onFailure(String errMsg) {
                                    ToastUtils.showShort(errMsg);
                                }

                                @Override
                                public void onSuccess(String response) {
                                    JSONObject from = null;
                                    try {
                                        from = new JSONObject(response);
                                        int code = from.optInt("code");
                                        if (code == 0) {
                                            //app内支付
                                            JSONObject data = from.optJSONObject("data");
                                            int code1 = data.optInt("code");
                                            if (code1 == 100) {
                                                JSONObject content = data.optJSONObject("content");
                                                String prepay_id = content.optString("prepay_id");
                                                String mch_id = content.optString("mch_id");
                                                String appid = content.optString("appid");
                                                String sign = content.optString("sign");
                                                String nonce_str = content.optString("nonce_str");
                                                String timestamp = content.optString("timestamp");
                                                //微信支付
                                                WeChatManager.getInstanceWithContext(activity).pay(appid, mch_id, prepay_id, sign, nonce_str,
                                                        timestamp, new WechatAuthListener() {
                                                            @Override
                                                            public void onResult(int code, String msg, String url) {
                                                                if (payResultCallback == null) {
                                                                    return;
                                                                }
                                                                if (code == 9000) {//成功
                                                                    payResultCallback.onPayResult(true);
                                                                } else {//失败
                                                                    payResultCallback.onPayResult(false);
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // In this flow a response that is not valid JSON is only
                                        // printed, with no toast and no callback.
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else if (channelViewId == R.id.pay_info_sub_tv) {
                    // After releaseActivity, or with a null rootView, this button does nothing,
                    // not even close the dialog.
                    if (activity != null && rootView != null) {
                        payInfoDialog.dismiss();
                        if (type != null) {
                            // Types "2" and "3" open the same route with ITEM_TYPE 4113 and 4112
                            // respectively, plus the mapped code; other types only close the
                            // dialog.
                            switch (type) {
                                case "2":
                                    ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                                            .withInt("ITEM_TYPE", 4113)
                                            .withString("dormelio_code", finalDormelioCode)
                                            .navigation();
                                    break;
                                case "3":
                                    ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                                            .withInt("ITEM_TYPE", 4112)
                                            .withString("dormelio_code", finalDormelioCode)
                                            .navigation();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * 定义付费回调接口
     */
    public interface PayResultCallback {
        /**
         * 支付结果回调
         *
         * @param isSuccess 支付成功与否
         */
        void onPayResult(boolean isSuccess);
    }

}
