package app.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.viewmodel.StateViewModel;

import app.helper.FundsPermissionManager;
import app.helper.ViewModels;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class WebJsBridge {
    private Context context;

    public WebJsBridge(Context context, Activity activity) {
        this.context = context;
    }

    @JavascriptInterface
    public void toast(String message) {
        ToastUtils.u(message, 1);
    }

    @JavascriptInterface
    public String getToken() {
        return UserUtils.getToken();
    }

    @JavascriptInterface
    public String getVersionInfo() {
        HashMap map = new HashMap<>();
        map.put("versionName", com.blankj.utilcode.util.d_2.f());
        map.put("versionCode", com.blankj.utilcode.util.d_2.d());
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getDeviceId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getDeviceId());
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getUserInfo() {
        JSONObject jsonObject = UserUtils.getUserInfo();
        if (LogReporter.isPrivacyDeclined()){
            String ipAddress = NetworkUtils.b(true);
            String gId = StockUtils.stockGroupId;
            String belong = "1";
            StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
            LiveData<Integer> selectedIndex = stateViewModel.getSelectedIndex();
            if (Objects.equals(Integer.valueOf(1), selectedIndex.getValue())) {
                gId = StockUtils.fundGroupId;
                belong = "2";
            }

            LogUtils.m("idAddress地址==="+ipAddress);
            LogUtils.m("gId==="+gId);
            LogUtils.m("belong==="+belong);
            try{
                jsonObject.put("ipAddress",ipAddress);
                jsonObject.put("gId",gId);
                jsonObject.put("belong",belong);
            }catch (Exception e){
                e.getMessage();
            }
        }

        return jsonObject.toString();
    }

    @JavascriptInterface
    public String getFontSize() {
        HashMap<String, String> map = new HashMap<>();

        map.put("fontSize", StringUtils.isEmpty(UserPrefs.getString("WORT_NUM_TAG")) ? "17" : UserPrefs.getString("WORT_NUM_TAG"));
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getAPPBarHeight() {
        HashMap<String, String> map = new HashMap<>();
        map.put("height", "" + (com.blankj.utilcode.util.i_2.e(com.blankj.utilcode.util.e_2.h()) + 45));
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getFundUserAuth() {
        return FundsPermissionManager.INSTANCE.getPermissionJson();
    }
}
