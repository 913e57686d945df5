/*
 * Fetches an order payment signature from the backend and turns a payment result code into a
 * PayCallback result. getPaySign reports the signature string through a ResultCallback. pay takes
 * that signature, maps it to a numeric result on an io thread and delivers the matching message on
 * the main thread. Both entry points accept a null callback through the notify helpers.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dormelio.common.common.UserUtils;

import http.HttpCallbacks;
import http.HttpClient2;
import pay.PayCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PayHelper {
    /**
     * A null activity is rejected with 5003 and a null sign with 5000 before any work, and both
     * are reported synchronously on the caller's thread. The returned subscription is not kept, so
     * callers cannot dispose it.
     */
    @SuppressLint("CheckResult")
    public static void pay(Activity activity, String sign, PayCallback callback) {
        if (activity == null) {
            notifyError(callback, 5003, "上下文环境异常");
            return;
        }
        if (sign == null) {
            notifyError(callback, 5000, "订单签名出错");
            return;
        }
        Observable.just(sign).map(new Function<String, Integer>() {
            @Override
            public Integer apply(String s) {
                int resultCode = 5002;
                return resultCode;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Only 9000 is reported as success. The codes 4000, 8000, 6001, 6002 and
                        // 6004 are passed through with a fixed message each. Any other value is
                        // reported as 5002.
                        switch (integer) {
                            case 9000:
                                if (callback != null) {
                                    callback.onResult(integer, "支付成功");
                                }
                                break;
                            case 4000:
                                notifyError(callback, integer, "订单支付失败");
                                break;
                            case 8000:
                                notifyError(callback, integer, "正在处理中...");
                                break;
                            case 6001:
                                notifyError(callback, integer, "用户取消");
                                break;
                            case 6002:
                                notifyError(callback, integer, "网络连接出错");
                                break;
                            case 6004:
                                notifyError(callback, integer, "支付结果未知");
                                break;
                            default:
                                notifyError(callback, 5002, "其它支付错误!");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error anywhere in the chain is reported as 5002 with a generic
                        // message.
                        notifyError(callback, 5002, "支付异常");
                    }
                });

    }


    /***
     * 调用后台接口 获取订单支付信息
     * @param callback onResp：支付信息的签名数据
     *                 onFailer：支付信息获取失败
     */
    public static void getPaySign(String businessType, String businessCode, String price,
                                  ResultCallback<String> callback) {
        // Starts from the token parameters and adds the business fields; product_type and type are
        // fixed values sent on every request.
        HashMap<String, String> params = UserUtils.getTokenParams();
        params.put("business_type", businessType);
        params.put("business_code", businessCode);
        params.put("price", price);
        params.put("product_type", "2");
        params.put("type", "1");

        HttpClient2.postWithToken("v1/ft_mall/get_goods_pay", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onFailure(String e) {
                notifyFailure(callback, "支付签名获取失败");
            }

            @Override
            public void onSuccess(String resp) {
                try {
                    JSONObject obj = new JSONObject(resp);
                    // data is read before code, so a response without a data object fails with
                    // JSONException even when code is non-zero. Every failure path reports the
                    // same message.
                    JSONObject dataObj = obj.getJSONObject("data");
                    //标识后台是否成功走完所有流程
                    int code = obj.getInt("code");
                    if (code == 0) {
                        int resultCode = dataObj.getInt("code");
                        // Inside a successful response, data.code 100 marks a usable signature,
                        // which is returned from data.content.
                        if (resultCode == 100) {
                            //签名信息获取成功
                            if (callback != null) {
                                callback.onResp(dataObj.getString("content"));
                            }
                        } else {//签名信息获取失败
                            notifyFailure(callback, "支付签名获取失败");
                        }
                    } else {//签名信息获取失败
                        notifyFailure(callback, "支付签名获取失败");
                    }
                } catch (JSONException e1) {
                    notifyFailure(callback, "支付签名获取失败");
                }
            }
        });
    }

    /**
     * Null-safe wrappers, so callers may pass no callback.
     */
    private static void notifyError(PayCallback callback, int code, String message) {
        if (callback != null) {
            callback.onResult(code, message);
        }
    }

    private static void notifyFailure(ResultCallback<String> callback, String message) {
        if (callback != null) {
            callback.onFailer(message);
        }
    }
}
