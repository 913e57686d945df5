package com.dormelio.common.base.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_ws.service.DormeLioLifecycle;
import com.google.gson.Gson;
import http.HttpClient2;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.ai_shared.AndroidAudioPlayer;
import com.zalvarex.ai_shared.AndroidNuiBridge;
import com.zalvarex.ai_shared.AndroidStorage;
import com.zalvarex.ai_shared.video.AliTtsFactory;
import com.zalvarex.ai_shared.video.AliyunTokenService;

/**
 * The application: sets up what the first screens read (utilcode, ARouter, screen size) and
 * owns the app-wide ViewModelStore. SDKs that collect data start only after the privacy
 * agreement, through initThirdPartySdks / initAfterPrivacy.
 */
public class CommonApplication extends Application implements ViewModelStoreOwner {

    private static CommonApplication instance;

    public static int screenWidth;
    public static int screenHeight;
    /** Screens narrower than 720 px use the smaller text sizes. */
    public static boolean isSmallScreen;
    /** Distribution channel, from the manifest meta-data CHANNEL. */
    public static String channel = "official";
    /** Created with the SDKs that start after the privacy agreement (initThirdPartySdks). */
    public static IWXAPI wxApi;
    public static Gson commonConfig = new Gson();

    private final ViewModelStore appViewModelStore = new ViewModelStore();
    private boolean thirdPartySdksReady;

    public static CommonApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // the quote socket follows the app to the background and back
        registerActivityLifecycleCallbacks(new DormeLioLifecycle());
        // postWithToken (the investor check, the pay order) sends the login's token
        HttpClient2.setTokenProvider(UserUtils::getTokenOrNull);
        readScreenSize();
        readChannel();
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();
        }
        // no openDebug: in debug mode ARouter scans dex files for its route classes
        RouteRegistry.writeRouterMap(this);
        ARouter.init(this);
        // every BaseActivity stops the AI answer's speech when it pauses, so the TTS manager exists from the start
        AliTtsFactory.INSTANCE.setup(new AndroidAudioPlayer(), new AndroidNuiBridge(this), new AndroidStorage(this),
                "YOUR_ALIYUN_TTS_APP_KEY", new AliyunTokenService("YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET"));
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    private void readScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        isSmallScreen = screenWidth < 720;
    }

    private void readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getString("CHANNEL") != null) {
                channel = meta.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Called once the user has agreed to the privacy policy; later calls do nothing.
     */
    public void initThirdPartySdks() {
        if (thirdPartySdksReady) {
            return;
        }
        thirdPartySdksReady = true;
        LogUtils.d("CommonApplication", "third-party SDKs after the privacy agreement");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initPushService();
    }

    public void initAfterPrivacy() {
        initThirdPartySdks();
    }

    /**
     * Registers this device with the push service; the notices it opens come in through
     * ThirdPushActivity and NotificationClickService.
     */
    public void initPushService() {
        com.alibaba.sdk.android.push.noonesdk.PushServiceFactory.init(this);
        com.alibaba.sdk.android.push.noonesdk.PushServiceFactory.getCloudPushService().register(this, new com.alibaba.sdk.android.push.CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("CommonApplication", "push service registered: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.d("CommonApplication", "push service not registered: " + errorCode + " " + errorMessage);
            }
        });
    }
}
