/*
 * Exposes methods to a WebView's JavaScript through @JavascriptInterface. Each method returns a
 * plain value, or a JSON string built from a map by commonConfig.toJson. The values come from
 * login state, app and device info, stored preferences and view models.
 */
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
import util.StringUtils;

public class WebJsBridge {
    private Context context;

    /**
     * Only the context is kept; the activity argument is not stored.
     */
    public WebJsBridge(Context context, Activity activity) {
        this.context = context;
    }

    @JavascriptInterface
    public void toast(String message) {
        ToastUtils.showShort(message);
    }

    @JavascriptInterface
    public String getToken() {
        return UserUtils.getToken();
    }

    @JavascriptInterface
    public String getVersionInfo() {
        HashMap map = new HashMap<>();
        map.put("versionName", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        map.put("versionCode", com.blankj.utilcode.util.AppUtils.getAppVersionCode());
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
        // The extra fields are only added when isPrivacyDeclined is true: the IPv4 address, a
        // group id and belong. The stock group with belong "1" is the default.
        if (LogReporter.isPrivacyDeclined()){
            String ipAddress = NetworkUtils.getIPAddress(true);
            String gId = StockUtils.stockGroupId;
            String belong = "1";
            StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
            LiveData<Integer> selectedIndex = stateViewModel.getSelectedIndex();
            // A selected index of 1 switches to the fund group with belong "2". Objects.equals
            // treats a null LiveData value as not 1.
            if (Objects.equals(Integer.valueOf(1), selectedIndex.getValue())) {
                gId = StockUtils.fundGroupId;
                belong = "2";
            }

            LogUtils.e("idAddress地址==="+ipAddress);
            LogUtils.e("gId==="+gId);
            LogUtils.e("belong==="+belong);
            // A put that fails is swallowed, and fields already added stay in the result.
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

        // Sends the stored size, or "17" when none is stored.
        map.put("fontSize", StringUtils.isEmpty(UserPrefs.getString("WORT_NUM_TAG")) ? "17" : UserPrefs.getString("WORT_NUM_TAG"));
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getAPPBarHeight() {
        HashMap<String, String> map = new HashMap<>();
        // The status bar height is converted to dp and 45 is added, e.g. 24 dp gives "69".
        map.put("height", "" + (com.blankj.utilcode.util.ConvertUtils.px2dp(com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) + 45));
        return CommonApplication.commonConfig.toJson(map);
    }

    @JavascriptInterface
    public String getFundUserAuth() {
        // Returns the fund permission JSON exactly as FundsPermissionManager builds it.
        return FundsPermissionManager.INSTANCE.getPermissionJson();
    }
}
