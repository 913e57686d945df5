/*
 * Claims a decision package for the user by posting its permission code with the user's token. A
 * reply with code 0 shows a toast naming the package. Any other code is passed to the listener, if
 * one is set. A reply that cannot be parsed, or a failed request, shows the error as a toast.
 */
package app.vip;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.common.UserUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallbacks;
import http.HttpClient2;

/**
 * Claims a decision package (TG_022 nine-turn, TG_023 long-short) for the user. When the server
 * answers that it was claimed before, the listener hears which one.
 */
public class DecisionPackageReceiver {

    public interface OnReceivedListener {
        void onLongShortReceived();

        void onNineTurnReceived();
    }

    /**
     * Optional. Without a listener, a non-zero reply is dropped silently.
     */
    private OnReceivedListener listener;

    public void setListener(OnReceivedListener listener) {
        this.listener = listener;
    }

    public void receive(Context context, String packageName, String permissionCode) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        params.put("permission_code", permissionCode);
        HttpClient2.request("v1/ft_user_permission/receive", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                int code;
                try {
                    // A body that is not JSON or has no int "code" is routed to onFailure, so the
                    // user sees the exception message.
                    code = new JSONObject(response).getInt("code");
                } catch (Exception e) {
                    onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                if (code == 0) {
                    ToastUtils.showShort("已领取" + packageName);
                } else if (listener != null) {
                    if ("TG_023".equals(permissionCode)) {
                        listener.onLongShortReceived();
                    } else {
                        listener.onNineTurnReceived();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
