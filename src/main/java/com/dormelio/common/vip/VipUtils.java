package com.dormelio.common.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dormelio.common.bean.BaseBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.NormalAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import callback.ResultCallback;
import http.HttpCallbacks;
import http.HttpClient2;

/**
 * The user's function permissions: fetched from v1/ft_auth_gg/get_permission_data, kept as the raw
 * answer in UserPrefs ("user_vip_data") and read from there.
 */
public class VipUtils {

    private static final String KEY_VIP_DATA = "user_vip_data";

    /**
     * Fetches and stores the permissions; the callback (may be null) gets the raw answer.
     */
    public static void getVipPermission(final ResultCallback<String> callback) {
        if (!UserUtils.isLogin()) {
            if (callback != null) callback.onFailer("未登录");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        params.put("source", "159");
        params.put("is_activate", "1");
        params.put("function_ranks", "0");
        HttpClient2.get("v1/ft_auth_gg/get_permission_data", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserPrefs.putString(KEY_VIP_DATA, response);
                VipPermissionData data = getVipData();
                if (data != null) {
                    UserPrefs.putString("user_type", data.getUserType());
                    UserPrefs.putString("user_per_vip", data.getUserVip());
                    UserPrefs.putString("end_date", data.getEndDate());
                }
                if (callback != null) callback.onResp(response);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) callback.onFailer(error);
            }
        });
    }

    /** The stored permissions, or null when none were fetched or the answer was an error. */
    public static VipPermissionData getVipData() {
        String json = UserPrefs.getString(KEY_VIP_DATA);
        if (TextUtils.isEmpty(json)) return null;
        try {
            Type type = new TypeToken<BaseBean<VipPermissionData>>() {
            }.getType();
            BaseBean<VipPermissionData> bean = new Gson().fromJson(json, type);
            return bean != null && bean.getCode() == 0 ? bean.getData() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The stored answer as the web pages read it ("getUserAuth"); "" when there is none. */
    public static String getUserPermission() {
        String json = UserPrefs.getString(KEY_VIP_DATA);
        return json == null ? "" : json;
    }

    /** Whether the user may use the function with this code. */
    public static boolean isVipPer(String code) {
        VipPermissionData data = getVipData();
        return data != null && data.getPermissions() != null && data.getPermissions().contains(code);
    }

    /** The push tag of the user's permission group (the user type); "" when unknown. */
    public static String getPermissionAliTag() {
        String userType = UserPrefs.getString("user_type");
        return userType == null ? "" : userType;
    }

    public static void openNoPermission(Context context) {
        openNoPermission(context, null, null);
    }

    /**
     * Tells the user the function needs a permission. positive runs on "去开通", negative on
     * "取消"; either may be null.
     */
    public static void openNoPermission(Context context, View.OnClickListener positive, View.OnClickListener negative) {
        if (!(context instanceof FragmentActivity)) return;
        NormalAlertDialog.newInstanceWithCancel("您暂无该功能权限，开通后即可使用", "去开通", positive, negative)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }
}
