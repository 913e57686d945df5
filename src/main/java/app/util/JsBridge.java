/*
 * Receives JSON messages from web pages, turns each into a native action, and sends any answer
 * back to the page through the ValueCallback the page supplied. dispatchJsCall reads the "type"
 * field and stores the caller's callback under that type in pendingCallbacks. It then switches on
 * the type to open routes, start payments, drive the floating audio player, request permissions,
 * restyle the web activity's title bar or call the server. Replies that arrive later, from
 * dialogs, listeners or HTTP callbacks, go through callJs, which finds the callback last stored
 * for a type; such a reply reaches the page only if a message of that type came in earlier. One
 * shared instance serves the process, and each getInstance call repoints the static weak activity
 * reference. NativeListener and PayHelper2 are set from outside before the cases that need them
 * run.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.bean.CommunityLabelBean;
import com.dormelio.common.bean.ShareItemData;
import com.dormelio.common.bean.WebSaveBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.activity.WebActivity;
import com.dormelio.common.ui.dialog.base.shareDialog.WordNumberDialog;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog;
import com.dormelio.lib_common.utils.CommunityUtils;
import com.dormelio.lib_common.view.dialog.AuthInvestorsDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import app.dialog.BindAccountDialog;
import app.ext.LiveDataExtKt;
import app.ext.NavExtKt;
import app.helper.ImagePreviewHelper;
import app.helper.ViewModels;
import app.net.ApiHost;
import http.HttpCallbacks;
import http.HttpClient2;
import app.vip.DecisionPackageReceiver;
import app.vip.EventRecorder;
import widget.LoadingDialog;
import util.StringUtils;

public class JsBridge {

    /**
     * Created on the first getInstance call and reused afterwards. Creation has no locking, so two
     * threads calling getInstance at the same moment could each build an instance.
     */
    private static JsBridge instance;
    /**
     * Static and replaced by every getInstance call, so static helpers and delayed callbacks act
     * on whichever activity registered last when they run. That may not be the activity that sent
     * the message. get() returns null once that activity has been collected.
     */
    private static WeakReference<AppCompatActivity> activityRef;
    /**
     * Supplied through setPayHelper. The payJSShow and jingNanaSingalPay cases call it without a
     * null check, so it must be set before either message arrives.
     */
    private PayHelper2 payHelper;
    /**
     * Public and static, set to true by the "custom" navigation style and to false by "normal" in
     * setNavigationBar. This class only writes it.
     */
    public static boolean customTitleBar;

    /**
     * The audio fields are filled by an audioText message and read later by playAudio and
     * isCurrentAudio. Until that message arrives, all four stay null.
     */
    private String audioTitle;      // 标题
    private String audioContent = null;// 内容
    private String audioId = null;
    private String audioLink = null;

    private String tag = this.getClass().getSimpleName();

    /**
     * Application-scoped view model shared with the rest of the app. Navigation pages 2016 and
     * 2019 post into its LiveData, and addFavorFund reads its limit and offset values as favourite
     * group ids.
     */
    private StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);

    /**
     * Holds one callback per message type. A new message of the same type replaces the older
     * entry, and this class never removes entries. So callJs for a type always reaches the most
     * recent page callback registered under it.
     */
    private HashMap<String, ValueCallback<String>> pendingCallbacks = new HashMap<>();

    /**
     * Receives save, share and orientation requests. Each use is null-checked, so those messages
     * are dropped while no listener is set.
     */
    private NativeListener listener;

    private JsBridge() {

    }

    /**
     * Always overwrites activityRef, even when called from a delayed callback that holds an older
     * activity. For example, the image picker callback calls getInstance(activity) with the
     * activity captured at dispatch, which switches the bridge back to that activity.
     */
    public static JsBridge getInstance(AppCompatActivity activity) {
        if (instance == null) {
            instance = new JsBridge();
        }
        activityRef = new WeakReference<>(activity);
        return instance;
    }

    /**
     * @param jsonStr {"type":"shareWeChart","shareLabel":"weChatFriend"}
     */
    public void dispatchJsCall(String h5Type, String jsonStr, ValueCallback<String> callback) {
        // Stops before parsing only if no activity was ever registered. The activity read below
        // can still be null if it has been collected.
        if (activityRef == null) {
            return;
        }
        AppCompatActivity activity = activityRef.get();
        // A null or empty payload is ignored. Malformed JSON makes the constructor throw
        // JSONException, which is caught at the end of the method.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String type = jsonObject.optString("type");
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // The callback is stored before the switch, so it is kept even for types that never
            // reply or that match no case. A later callJs with the same type will still use it.
            pendingCallbacks.put(type, callback);
            com.blankj.utilcode.util.LogUtils.d(tag, "dealJsChangeData() called with: type = [" + type + "]");
            switch (type) {
                // Opens a fixed route with a fixed page type and sends nothing back.
                case "turnToRiseFallList": {
                    ARouter.getInstance().build("/market/MarketDetailRZRQActivity")
                            .withInt("pageType", 22)
                            .navigation();
                    break;
                }
                // Only records the audio metadata; it does not start playback. The reply goes out
                // at once and holds the player's current play state and code, so the page can tell
                // whether its own audio is the one playing. Playback starts on a later audioStatus
                // message with playStatus true.
                case "audioText": {
                    audioTitle = jsonObject.optString("audioTitle");
                    audioContent = jsonObject.optString("audioContent");
                    audioId = jsonObject.optString("audioId");
                    audioLink = jsonObject.optString("audioLink");
                    boolean isPlaying = FloatAudioPlayer.getInstance(activity).isPlaying();
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("playStatus", isPlaying);
                    jsonObject1.put("audioId", FloatAudioPlayer.getInstance(activity).getCode());
                    callback.onReceiveValue(jsonObject1.toString());
                    break;
                }
                case "saveMessageData": {
                    WebSaveBean saveBean = new WebSaveBean();
                    saveBean.info_id = jsonObject.optString("infoId");
                    saveBean.publish_time = jsonObject.optString("publishTime");
                    saveBean.isSaved = jsonObject.optBoolean("isSaved");
                    saveBean.saveType = jsonObject.optString("saveType");
                    if (listener != null) {
                        listener.onSaveMessage(saveBean);
                    }
                    break;
                }
                case "audioStatus": {
                    String playType = jsonObject.optString("playType");
                    // A playType of "1" ends the call without touching the player.
                    if (!TextUtils.isEmpty(playType) && playType.equals("1")) {
                        return;
                    }
                    // getBoolean throws JSONException if playStatus is missing or not a boolean,
                    // which ends the dispatch through the outer catch. Its own try block keeps a
                    // player failure inside playAudio from escaping.
                    boolean playStatus = jsonObject.getBoolean("playStatus");
                    if (playStatus) {
                        try {
                            playAudio(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        pauseAudio(activity);
                    }
                    break;
                }
                // A goodsType of 1 selects item type 4101; any other value, including a missing
                // one (optInt gives 0), selects 4112. Both open the same pay route with goodsCode.
                // The result reaches the page later through onDehydrationPaySuccess under the
                // "aliPay" type.
                case "aliPay": {
                    String commodityCode = jsonObject.optString("goodsCode");
                    int itemType = jsonObject.optInt("goodsType");
                    try {
                        if (itemType == 1) {
                            ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                                    .withInt("ITEM_TYPE", 4101)
                                    .withString("dormelio_code", commodityCode)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/chooseStock/ChooseStockPayActivity")
                                    .withInt("ITEM_TYPE", 4112)
                                    .withString("dormelio_code", commodityCode)
                                    .navigation();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "shareWeChart": {
                    // Only "weChat" and "weChatFriend" build an item, with third constructor
                    // argument 0 and 1. Any other non-empty label leaves shareItemData null, and
                    // the listener is still called with that null.
                    String shareLabel = jsonObject.optString("shareLabel");// weChat | weChatFriend（分享微信 | 分享微信朋友圈）
                    ShareItemData shareItemData = null;
                    if (TextUtils.isEmpty(shareLabel)) {
                        return;
                    }
                    if (shareLabel.equals("weChat")) {
                        shareItemData = new ShareItemData("微信", R.mipmap.icon_web_share_wachat, 0);
                    } else if (shareLabel.equals("weChatFriend")) {
                        shareItemData = new ShareItemData("朋友圈", R.mipmap.icon_web_share_wechat_friend, 1);
                    }
                    if (listener != null) {
                        listener.onShareItem(shareItemData);
                    }
                    break;
                }
                case "turnToThemeDetail": {
                    // Passes the theme name and code straight to RouteNavigator, with no check for
                    // empty values.
                    String themeName = jsonObject.optString("themeName");
                    String themeCode = jsonObject.optString("themeCode");
                    RouteNavigator.openGoodCompany(themeName, themeCode);
                    break;
                }
                case "bannerClickToDo": {
                    String userType = jsonObject.optString("userType");
                    String targetId = jsonObject.optString("targetId");
                    String targetName = jsonObject.optString("targetName");
                    String targetUrl = jsonObject.optString("targetUrl");
                    // targetName is used both as the action code and as the first extra, and
                    // targetUrl both as the URL and as the second extra. openAd receives
                    // activityRef.get(), which is null if the activity has been collected.
                    new AdActionRouter.Builder().setJumpType(userType)
                            .setActionCode(targetName)
                            .setUrl(targetUrl)
                            .setTarget(targetId)
                            .setExtraOne(targetName)
                            .setExtraTwo(targetUrl)
                            .build().openAd(activityRef.get());
                    break;
                }
                // Shows the pay dialog, then registers the result callback. Because the reply
                // object is created once per message, it is filled only when onPayResult runs and
                // then sent as a boolean payStatus under "payJSShow".
                case "payJSShow": {
                    String price = jsonObject.optString("priceId");
                    String priceValue = jsonObject.optString("price");
                    jsonObject.optString("goods_code");
                    String plateId = jsonObject.optString("plate_id");
                    payHelper.showPayDialog(price, priceValue, plateId);
                    JSONObject jsonObject1 = new JSONObject();
                    payHelper.setPayResultCallback(new PayHelper2.PayResultCallback() {
                        @Override
                        public void onPayResult(boolean isSuccess) {
                            try {
                                jsonObject1.put("payStatus", isSuccess);
                                callJs("payJSShow", jsonObject1.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                }
                case "openNativeImage": {
                    // Only the first picked item is used. Its file is read into a bitmap and
                    // Base64-encoded by BitmapUtils, then returned as imageByte. A null or empty
                    // result, or a cancel, sends nothing, so the page gets no reply in those
                    // cases.
                    ImagePreviewHelper.INSTANCE.selectImage(activity, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result == null) return;
                            if (result.size() <= 0) return;
                            String path = result.get(0).getRealPath();
                            Bitmap bitmap = ImageUtils.getBitmap(path);
                            String image_byte = BitmapUtils.bitmapToBase64(bitmap);
                            JSONObject jsonObject1 = new JSONObject();
                            try {
                                jsonObject1.put("imageByte", image_byte);
                                getInstance(activity).callJs("openNativeImage", jsonObject1.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                }
                case "requestVideoPermission": {
                    // Asks for the microphone permission with a rationale title and text. The
                    // reply under the same type carries isGranted as the string "1" when granted
                    // or "0" when denied.
                    PermissionHelper.requestPermissionsWithDenial(activity, "录音使用权限", "实现您在语音输入/搜索/聊天等功能", new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("isGranted", "1");
                                getInstance(activity).callJs("requestVideoPermission", jsonObject1.toString());
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }

                        @Override
                        public void onDenied() {
                            try {
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("isGranted", "0");
                                getInstance(activity).callJs("requestVideoPermission", jsonObject1.toString());
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    break;
                }
                case "xiaoErImage": {
                    // image_type "1" decodes the Base64 off the calling path and hands the bitmap
                    // to QrShareHelper's share dialog. "2" asks for storage write permission and
                    // then saves the image. Any other value does nothing.
                    String image_type = jsonObject.optString("image_type");// 1和2，1为展示图片，2为保存图片
                    String image_byte = jsonObject.optString("image_byte");// base64字符串

                    if ("1".equals(image_type)) {
                        BitmapUtils.decodeBase64Async(image_byte, bitmap ->
                                showBitmapDialog(activity, bitmap));
                    } else if ("2".equals(image_type)) {
                        PermissionHelper.requestPermissions(
                                activity, "保存图片", "保存图片到相册", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                () -> {
                                    saveImageToAlbum(image_byte);
                                });
                    }

                    break;
                }
                case "openNewWebView": {
                    // Opens a new web page only when url is non-empty, passing an empty string as
                    // the third argument.
                    String url = jsonObject.optString("url");
                    if (!StringUtils.isEmpty(url)) {
                        RouteNavigator.openWebPage(activity, url, "");
                    }
                    break;
                }
                // Works like payJSShow, but starts the flow with businessType, id and price in
                // that order. The boolean payStatus reply is sent under "jingNanaSingalPay" once
                // the result arrives.
                case "jingNanaSingalPay": {
                    String businessType = jsonObject.optString("businessType");
                    String price = jsonObject.optString("price");
                    String id = jsonObject.optString("id");
                    JSONObject jsonObject1 = new JSONObject();
                    payHelper.startPayFlow(businessType, id, price);
                    payHelper.setPayResultCallback(new PayHelper2.PayResultCallback() {
                        @Override
                        public void onPayResult(boolean isSuccess) {
                            try {
                                jsonObject1.put("payStatus", isSuccess);
                                callJs("jingNanaSingalPay", jsonObject1.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                }
                case "webViewOrientation": {
                    // getInt throws JSONException when orientation is missing or not numeric, so
                    // the listener is not called and the dispatch ends in the outer catch.
                    int orientation = jsonObject.getInt("orientation");
                    if (listener != null) {
                        listener.onOrientationChange(orientation);
                    }
                    break;
                }
                case "userNineMultiPerReceive": {
                    // An action of 0 only shows a toast, while 1 and 2 receive two different
                    // packages by code. Any other non-zero value creates the helper and sets its
                    // listener without receiving anything. A missing action throws JSONException
                    // at getInt.
                    int block = jsonObject.getInt("action");
                    if (block == 0) {
                        ToastUtils.showShort("您已经领取过了");
                    } else {
                        DecisionPackageReceiver dialogHelper = new DecisionPackageReceiver();
                        if (block == 1) {
                            dialogHelper.receive(activity, "九转交易决策包", "TG_022");
                        } else if (block == 2) {
                            dialogHelper.receive(activity, "多空操盘决策包", "TG_023");
                        }
                        dialogHelper.setListener(new DecisionPackageReceiver.OnReceivedListener() {
                            @Override
                            public void onLongShortReceived() {
                                ToastUtils.showShort("您已经领取过多空权限了");
                            }

                            @Override
                            public void onNineTurnReceived() {
                                ToastUtils.showShort("您已经领取过九转权限了");
                            }
                        });
                    }
                    break;
                }
                case "goToClueList": {
                    String stock_code = jsonObject.optString("stock_code");
                    // Navigates only when stock_code is non-empty and always marks the page as not
                    // opened from the antique list.
                    if (!StringUtils.isEmpty(stock_code)) {
                        ARouter.getInstance().build("/stockTreasure/NewMyAntiqueDetailActivty")
                                .withString("item_stock_code", stock_code)
                                .withBoolean("is_from_myantiqueactivity", false)
                                .navigation();
                    }
                    break;
                }
                case "turnToCircleManager": {
                    String admin_id = jsonObject.optString("admin_id");
                    // Opens the circle home in circle-master mode only when admin_id is non-empty.
                    if (!StringUtils.isEmpty(admin_id)) {
                        ARouter.getInstance().build("/yunxinchat/CircleHomeActivity")
                                .withBoolean("isCircleMaster", true)
                                .withString("title", "圈主简介")
                                .withString("adminId", admin_id)
                                .navigation();
                    }
                    break;
                }
                case "goGogalPhoneCall": {
                    // Opens a one-to-one chat with a fixed account and title; the payload's other
                    // fields are not read.
                    ARouter.getInstance().build("/zt_chart/NewCircleChatP2PActivity")
                            .withString("title", "机构端客服")
                            .withString("p2pAccount", "E000066476")
                            .navigation();
                    break;
                }

                case "toGoodCompany": {
                    // The event is recorded before the route opens.
                    EventRecorder.getInstance().record(null, "1");

                    ARouter.getInstance().build("/chooseStock/GoodCompanyActivity")
                            .withInt("ITEM_TYPE", 4097)
                            .navigation();
                    break;
                }
                case "updateUserInfo": {
                    // Passes key and value to UserUtils exactly as received; missing fields become
                    // empty strings.
                    String key = jsonObject.optString("key");
                    String value = jsonObject.optString("value");
                    UserUtils.updateLocalUserInfo(key, value);
                    break;
                }
                case "goToACircle": {
                    // circle_id is passed on even when empty, because optString returns "" for a
                    // missing field.
                    String circle_id = jsonObject.optString("id");
                    ARouter.getInstance().build("/zt_chart/NewCircleChatRoomActivity")
                            .withString("circle_id", circle_id)
                            .navigation();
                    break;
                }
                case "updatePermission": {
                    // Refreshes VIP permissions with a null callback and sends no reply to the
                    // page.
                    VipUtils.getVipPermission(null);
                    break;
                }
                case "navigationToNative": {
                    // pageId picks the native destination, while selectKey and id are read
                    // differently by each page. An empty or unknown pageId does nothing. optString
                    // never returns null, so the inner string switches can't throw on a missing
                    // selectKey.
                    String pageId = jsonObject.optString("pageId");
                    jsonObject.optString("selectIndex");
                    String selectKey = jsonObject.optString("selectKey");
                    String id = jsonObject.optString("id");
                    if (!StringUtils.isEmpty(pageId)) {
                        switch (pageId) {
                            case "2001":
                                // 股票搜索页面跳转
                                int intExtra = 0;
                                // Maps the search tab label to an index from 1 to 7; an unmatched
                                // or missing label leaves 0. For example, selectKey "公募" gives
                                // SELECT_TYPE 2.
                                switch (selectKey) {
                                    case "股票":
                                        intExtra = 1;
                                        break;
                                    case "公募":
                                        intExtra = 2;
                                        break;
                                    case "私募":
                                        intExtra = 3;
                                        break;
                                    case "社区":
                                        intExtra = 4;
                                        break;
                                    case "资讯":
                                        intExtra = 5;
                                        break;
                                    case "研报":
                                        intExtra = 6;
                                        break;
                                    case "公告":
                                        intExtra = 7;
                                        break;
                                }
                                ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                        .withInt("SELECT_TYPE", intExtra).navigation();
                                break;
                            case "2002":
                                // 我的页面
                                ARouter.getInstance().build("/module_center/UserCenterActivity").navigation();
                                break;
                            case "2003":
                                //账户
                                ARouter.getInstance().build("/module_center/AccountActivity").navigation();
                                break;
                            case "2005":
                                //提现 页面
                                if (UserUtils.isLogin()) {
                                    int extractType = 0;
                                    if ("reward".equals(selectKey)) {
                                        extractType = 0;// 奖励金
                                    } else if ("gift".equals(selectKey)) {
                                        extractType = 1;// 礼物
                                    }
                                    ARouter.getInstance().build("/module_extract/ExtractActivity")
                                            .withInt("select_index", extractType)
                                            .navigation();
                                } else {
                                    UserUtils.logout();
                                }
                                break;
                            case "2007":
                                //直播
                                ARouter.getInstance().build("/module_ggschool/LivePlayActivity")
                                        .withString("mediaType", "video")
                                        .withString("liveId", id)
                                        .navigation();
                                break;
                            case "2008":
                                String pageCode;
                                // An unknown or missing label falls through to an empty page code,
                                // which is still passed to navigate.
                                switch (selectKey) {
                                    case "关注":
                                        pageCode = "300000";
                                        break;
                                    case "最新":
                                        pageCode = "300001";
                                        break;
                                    case "热门":
                                        pageCode = "300002";
                                        break;
                                    case "交易":
                                        pageCode = "300003";
                                        break;
                                    default:
                                        pageCode = "";
                                        break;
                                }
                                PortfolioNavigator.getInstance(3)
                                        .navigate(pageCode, null, null, null, null, null, activity);
                                break;
                            case "2009":
                                PortfolioNavigator.getInstance(3)
                                        .navigate("300004", null, null, null, null, null, activity);
                                break;

                            case "2010":
                                PortfolioNavigator.getInstance(3)
                                        .navigate("300006", null, id, null, null, null, activity);
                                break;
                            case "2011":
                                PortfolioNavigator.getInstance(3)
                                        .navigate("300005", null, id, null, null, null, activity);
                                break;

                            case "2012":
                                //买方 自选分组详情页
                                ARouter.getInstance().build("/module_community/MyArticleMainPageAct")
                                        .withString("select_key", selectKey)
                                        .withString("account_id", id)
                                        .navigation();
                                break;
                            case "2013":
                                PortfolioNavigator.getInstance(3)
                                        .navigate("300007", null, id, null, null, null, activity);
                                break;
                            case "2014":
                                //我的积分
                                if (UserUtils.isLogin()) {
                                    ARouter.getInstance().build("/module_center/UserPointsDetailActivity").navigation();
                                } else {
                                    UserUtils.showRegisterDialog(activity);
                                }
                                break;
                            case "2015":
                                //私房圈列表
                                if (UserUtils.isLogin()) {
                                    ARouter.getInstance().build("/module_community/PrivatePiazzaActivity").navigation();
                                } else {
                                    UserUtils.showRegisterDialog(activity);
                                }
                                break;
                            case "2016":
                                //返回首页
                                PortfolioNavigator.getInstance(3).finishActivitiesToMain();
                                stateViewModel.getFinishPage().postValue(true);
                                stateViewModel.getTotalCount().postValue(3);
                                break;
                            case "2017":
                                //跳转到社区首页
                                ARouter.getInstance().build("/module_community/CommunityDealAct").navigation();
                                break;
                            case "2018":
                                // 多空动态跳转
                                PortfolioNavigator.getInstance(3).navigate("300009", null, id, null, null, null, activity);
                                break;
                            case "2019":
                                // 返回首页
                                PortfolioNavigator.getInstance(3).finishActivitiesToMain();
                                stateViewModel.getSelectedIndex().postValue(0);
                                stateViewModel.getTotalCount().postValue(1);
                                break;
                            case "2020":
                                // 宝藏
                                ARouter.getInstance().build("/module_home/TreasureActivity").navigation();
                                break;
                        }
                    }
                    break;
                }
                case "judgePrivateAccount": {// 点击公募私募大赛judgePrivateAccount
                    // Flow: login check, then org id check, then an account query on the match
                    // host. Only is_fill_account "1" sends a reply; every other branch shows a
                    // dialog, and a request failure does nothing.
                    if (UserUtils.isLogin()) {
                        String org_id = UserUtils.getOrgId();
                        if (!StringUtils.isEmpty(org_id)) {
                            HashMap<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("token", UserUtils.getToken());
                            paramsMap.put("org_id", org_id);
                            HttpClient2.requestWithHost("v1/sfp_match/get_account", ApiHost.MATCH_HOST, paramsMap, new HttpCallbacks.HttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONObject jsonObject0 = new JSONObject(response);
                                        jsonObject0.optInt("code");
                                        JSONObject jsonObject = jsonObject0.optJSONObject("data");
                                        if (jsonObject != null) {
                                            String is_fill_account = jsonObject.optString("is_fill_account");
                                            // optString turns a missing account into "", so the
                                            // bind dialog below gets the account constructor with
                                            // an empty string rather than the null one.
                                            String account = jsonObject.optString("account");
                                            if ("1".equals(is_fill_account)) {
                                                JSONObject jsonObject1 = new JSONObject();
                                                jsonObject1.put("isPrivateAccount", is_fill_account);
                                                getInstance(activity).callJs("judgePrivateAccount", jsonObject1.toString());
                                            } else {
                                                showBindDialog(activity, account);
                                            }
                                        } else {
                                            // No data object in the response opens the bind dialog
                                            // without an account. A response that isn't JSON is
                                            // caught below and shows nothing.
                                            showBindDialog(activity, null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                        } else {
                            showBindDialog(activity, null);
                        }
                    } else {
                        // Users who are not logged in get the register dialog with a mode of 3 and
                        // an explanatory message.
                        UserUtils.showRegisterDialog(activity, 3, "查看私募大赛，请使用私募填报账号（大赛账号）");
                    }
                    break;
                }
                case "showFontSizePicker": {
                    // The dialog's size selection calls sendFontSize, which replies under the
                    // "msgFontSize" type. That reply reaches the page only if a msgFontSize
                    // message stored a callback earlier.
                    newWordNumberDialog().show(activityRef.get().getSupportFragmentManager());
                    break;
                }
                case "getNotifySwitchStatus": {
                    boolean areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(activityRef.get());// :true开启 | false:关闭
                    // The boolean is sent as the string "1" or "0", serialized by Gson, for
                    // example {"status":"1"}.
                    String isOpen = areNotificationsEnabled ? "1" : "0";// 1:开启 | 0:关闭

                    Map<String, String> map = new HashMap<>();
                    map.put("status", isOpen);
                    getInstance(activityRef.get()).callJs("getNotifySwitchStatus", com.blankj.utilcode.util.GsonUtils.toJson(map));
                    break;
                }
                case "openNotifySetting": {
                    NotificationHelper.openNotificationSettings(activityRef.get());
                    break;
                }
                case "showNotifyDialog": {
                    // 无系统权限引导弹窗提醒
                    String msg_content = jsonObject.optString("msg_content");// 描述内容
                    // An empty msg_content falls back to a built-in message; otherwise the field
                    // is read again and passed on.
                    NotificationHelper.showMessagePushDialog(activityRef.get(), StringUtils.isEmpty(msg_content) ? "为避免您错过重要赛事提醒，建议您开启系推送通知！" : jsonObject.optString("msg_content"));
                    break;
                }
                case "setNavigationBar": {
                    String navigationStyle = jsonObject.optString("navigationStyle");// 导航样式：custom-自定义导航栏 normal-默认导航栏
                    JSONObject titleColor = jsonObject.optJSONObject("titleColor");// 标题颜色
                    JSONObject backgroundColor = jsonObject.optJSONObject("backgroundColor");// 背景颜色
                    String statusBar = jsonObject.optString("statusBar");// 状态栏 white - 白色样式状态栏
                    LoadingDialog loadingDialog = LoadingDialog.with(activityRef.get());
                    // The status bar font is dark unless statusBar is exactly "white". optString
                    // returns "" rather than null, so a missing field also gives dark text.
                    loadingDialog.setStatusBarDarkFont(!(statusBar != null && statusBar.equals("white")));
                    loadingDialog.init();
                    // init runs for any activity, but the title bar changes and apply run only
                    // when the current activity is a WebActivity. An empty or unknown
                    // navigationStyle skips both branches but still reaches apply.
                    if (activityRef.get() instanceof WebActivity) {
                        WebActivity webActivity = (WebActivity) activityRef.get();
                        if (!TextUtils.isEmpty(navigationStyle)) {
                            switch (navigationStyle) {
                                case "custom":// 自定义
                                    customTitleBar = true;
                                    loadingDialog.setFitsSystemWindows(false);
                                    webActivity.getTitleLayout().setVisibility(View.GONE);
                                    // The reply is the status bar height in dp plus 45. For
                                    // example, a 24 dp status bar gives the string "69". This is
                                    // sent straight to this message's callback, not through
                                    // callJs.
                                    int extraHeight = com.blankj.utilcode.util.ConvertUtils.px2dp(com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) + 45;
                                    callback.onReceiveValue(extraHeight + "");
                                    break;
                                case "normal":// 正常导航
                                    customTitleBar = false;
                                    loadingDialog.setFitsSystemWindows(true);
                                    webActivity.getTitleLayout().setVisibility(View.VISIBLE);
                                    TextView textView = webActivity.getTitleTextView();
                                    if (backgroundColor != null) {
                                        // Colours come from each object's "hex" field with a "#"
                                        // added, and default to "000000" (black) when the field is
                                        // missing.
                                        String actionBarCol = backgroundColor.optString("hex", "000000");
                                        loadingDialog.setStatusBarColor("#" + actionBarCol);
                                    }
                                    if (titleColor != null) {
                                        String textCol = titleColor.optString("hex", "000000");
                                        int aa = Color.parseColor("#" + textCol);
                                        textView.setTextColor(aa);
                                    }
                                    if (backgroundColor != null) {
                                        // The same alpha is applied to the title text and the
                                        // title layout. It defaults to 0, so a background object
                                        // without alpha makes both fully transparent.
                                        textView.setAlpha((float) backgroundColor.optDouble("alpha", 0));
                                        webActivity.getTitleLayout().setBackgroundColor(Color.parseColor("#" + backgroundColor.optString("hex", "000000")));
                                        webActivity.getTitleLayout().setAlpha((float) backgroundColor.optDouble("alpha", 0));
                                    }
                                    break;
                            }
                        }
                        loadingDialog.apply();
                    }
                    break;
                }
                case "goBack": {
                    // 导航栏返回到上一个
                    if (activityRef.get() instanceof WebActivity) {
                        ((WebActivity) activityRef.get()).goBackOrFinish();
                    }
                    break;
                }
                case "openAppStore": {
                    // 跳转应用商店
                    DeviceUtils.openAppMarket(activityRef.get(), activityRef.get().getPackageName());
                    break;
                }
                case "openNoPermission": {
                    // The map is shared by both button handlers. The positive button puts state
                    // "1" and the negative one puts "0", then sends it under "openNoPermission".
                    HashMap<String, String> resultMap = new HashMap<>();
                    VipUtils.openNoPermission(activityRef.get(), v -> onNoPermissionPositive(resultMap, v), v -> onNoPermissionNegative(resultMap, v));
                    break;
                }
                case "openNetworkSetting": {
                    // 跳转无线设置系统页面
                    if (activityRef.get() != null) {
                        // Launches the system wireless settings screen by its action string, only
                        // while an activity is still held.
                        Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                        activityRef.get().startActivity(intent);// 打开设置界面
                    }
                    break;
                }
                case "addFavorFund": {
                    // 基金关注
                    String fund_type = jsonObject.optString("fund_type");// public-公募 private-私募
                    String addFundId = jsonObject.optString("fund_id");// 添加关注的基金id
                    com.blankj.utilcode.util.LogUtils.d(tag, "dealJsChangeData() called with: type = [" + type + "], addFundId = [" + addFundId + "]");

                    if (UserUtils.isLogin()) {
                        // Nothing is sent, not even a status "0", when fund_id is empty or
                        // fund_type is neither "public" nor "private".
                        if (!StringUtils.isEmpty(addFundId) && ("public".equals(fund_type) || "private".equals(fund_type))) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("token", UserUtils.getToken());
                            // The group id comes from the view model: its limit value for private
                            // funds and its offset value for public ones. getValue().toString() is
                            // called directly, so the chosen LiveData must already hold a value.
                            params.put("group_id", "private".equals(fund_type) ? stateViewModel.getLimit().getValue().toString() : stateViewModel.getOffset().getValue().toString());
                            params.put("fund_id", addFundId);
                            params.put("type", "private".equals(fund_type) ? "1" : "2");// 1：私募 2：公募
                            params.put("is_do_task", "0");
                            HttpClient2.request("v1/sf_faa_general_favor/add", params, new HttpCallbacks.HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    // On success the page gets {"status":"1"}, a toast is shown
                                    // and a task is reported, with a different code for private
                                    // and public funds. On failure it gets {"status":"0"}.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "1");
                                    ToastUtils.showShort("已经添加到自选");
                                    if ("private".equals(fund_type)) {
                                        TaskRewardManager.getInstance().reportTask("添加私募", "T202203070005", 2);
                                    } else {
                                        TaskRewardManager.getInstance().reportTask("添加公募", "T202203070004", 2);
                                    }
                                    getInstance(activityRef.get()).callJs("addFavorFund", com.blankj.utilcode.util.GsonUtils.toJson(map));
                                }

                                @Override
                                public void onFailure(String msg) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "0");

                                    getInstance(activityRef.get()).callJs("addFavorFund", com.blankj.utilcode.util.GsonUtils.toJson(map));
                                }
                            });
                        }
                    } else {
                        UserUtils.showRegisterDialog(activity);
                    }
                    break;
                }
                case "deleteFavorFund": {
                    // 基金取消自选
                    String fund_type = jsonObject.optString("fund_type");// public-公募 private-私募
                    String deleteFundId = jsonObject.optString("fund_id");// 基金ID
                    String deleteGroupId = jsonObject.optString("group_id");// 分组ID
                    com.blankj.utilcode.util.LogUtils.d(tag, "dealJsChangeData() called with: type = [" + type + "], deleteFundId = [" + deleteFundId + "], deleteGroupId = [" + deleteGroupId + "]");

                    if (UserUtils.isLogin()) {
                        if (!StringUtils.isEmpty(deleteFundId) && ("public".equals(fund_type) || "private".equals(fund_type))) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("token", UserUtils.getToken());
                            // group_id defaults to "0" when the page does not send one. An invalid
                            // fund id or type sends nothing, as in addFavorFund.
                            params.put("group_id", StringUtils.isEmpty(deleteGroupId) ? "0" : deleteGroupId);
                            params.put("fund_id", deleteFundId);
                            params.put("type", "private".equals(fund_type) ? "1" : "2");// 1：私募 2：公募
                            HttpClient2.request("v1/sf_faa_general_favor/del", params, new HttpCallbacks.HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "1");
                                    ToastUtils.showShort("已经移出自选");
                                    getInstance(activityRef.get()).callJs("deleteFavorFund", com.blankj.utilcode.util.GsonUtils.toJson(map));
                                }

                                @Override
                                public void onFailure(String msg) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "0");

                                    getInstance(activityRef.get()).callJs("deleteFavorFund", com.blankj.utilcode.util.GsonUtils.toJson(map));
                                }
                            });
                        }
                    } else {
                        UserUtils.showRegisterDialog(activity);
                    }
                    break;
                }
                case "investorCertification": {
                    // 投资者认证
                    String certType = jsonObject.optString("certType");
                    Map<String, Object> map = new HashMap<>();
                    map.put("result", true);
                    // certType "0" and "1" do the same thing: reply {"result":true} under the
                    // "popCertificationModal" type and reset the uploaded LiveData to null through
                    // setValueIfChanged. Any other value, including a missing one, does nothing.
                    switch (certType) {
                        case "0":
                            getInstance(activityRef.get()).callJs("popCertificationModal", com.blankj.utilcode.util.GsonUtils.toJson(map));
                            LiveDataExtKt.setValueIfChanged(stateViewModel.getUploaded(), null, null);
                            break;
                        case "1":
                            getInstance(activityRef.get()).callJs("popCertificationModal", com.blankj.utilcode.util.GsonUtils.toJson(map));
                            LiveDataExtKt.setValueIfChanged(stateViewModel.getUploaded(), null, null);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "popCertificationModal": {
                    // 认证弹窗
                    new AuthInvestorsDialog().showDialog(activity);
                    break;
                }
                case "openPostEditor": {
                    // 发社区帖子
                    int postType = jsonObject.optInt("postType");//帖子类型
                    int postPageType = 1;
                    // Maps postType to the editor page type: 0 gives 1, 1 gives 2, 2 gives 5, and
                    // anything else gives 1. For example, postType 2 opens page type 5. Missing
                    // tagId and topicId default to 0 through optInt.
                    switch (postType) {
                        case 0:
                            postPageType = 1;
                            break;
                        case 1:
                            postPageType = 2;
                            break;
                        case 2:
                            postPageType = 5;
                            break;
                        default:
                            postPageType = 1;
                            break;
                    }
                    int tagId = jsonObject.optInt("tagId");// 标签id
                    String tagName = jsonObject.optString("tagName");// 标签名称
                    int topicId = jsonObject.optInt("topicId");// 话题id
                    String topicName = jsonObject.optString("topicName");// 话题名称
                    String activityId = jsonObject.optString("activityId");// 活动id
                    String activityName = jsonObject.optString("activityName");// 活动名称
                    // The label bean gets a fixed first argument of 1 followed by the tag, topic
                    // and activity fields exactly as read.
                    CommunityUtils.INSTANCE.openCommunityPage(activity, postPageType, new CommunityLabelBean(1, tagId, tagName, topicId, topicName, activityId, activityName));
                    break;
                }

                // AI小二对话框
                case "openAiXiaoErDrawer": {
                    new ChatDrawerDialog().showDialog(activity);
                    break;
                }
                case "openAiXiaoErMyIdea": { // AI小二打开 我的灵感
                    NavExtKt.openRoute("/module_ai_home/MyIdeaActivity");
                    break;
                }
                case "openAiXiaoErIdeaDetail": {
                    Bundle bundle = new Bundle();
                    // The id is stored under a key made of the target route path plus "_Id", which
                    // the receiving screen reads.
                    bundle.putString("/module_ai_home/IdeaDetailActivity_Id", jsonObject.optString("id"));
                    NavExtKt.openRouteWithBundle("/module_ai_home/IdeaDetailActivity", bundle);
                    break;
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; other runtime exceptions from the cases propagate
            // to whoever called dispatchJsCall.
            e.printStackTrace();
        }
    }

    /**
     * 显示绑定账号弹框
     */
    private void showBindDialog(Context activity, String account) {
        // A null account uses the single-argument dialog, while any non-null account, including
        // "", uses the account constructor.
        BindAccountDialog notLoginDialog;
        if (account == null) {
            notLoginDialog = new BindAccountDialog(activity);
        } else {
            notLoginDialog = new BindAccountDialog(activity, account);
        }
        notLoginDialog.show();
    }

    /**
     * 点击过无系统权限引导弹窗按钮（确定）
     */
    private static void onNoPermissionPositive(HashMap map, View v) {
        // Static, so it reaches the bridge through activityRef as it is when the button is
        // clicked. A click reported with a null View sends nothing.
        if (v != null) {
            map.put("state", "1");
            getInstance(activityRef.get()).callJs("openNoPermission", com.blankj.utilcode.util.GsonUtils.toJson(map));
        }
    }

    /**
     * 点击过无系统权限引导弹窗按钮（取消）
     */
    private static void onNoPermissionNegative(HashMap map, View v) {
        if (v != null) {
            map.put("state", "0");
            getInstance(activityRef.get()).callJs("openNoPermission", com.blankj.utilcode.util.GsonUtils.toJson(map));
        }
    }

    /**
     * 支付成功后通知 H5
     */
    @Subscriber(tag = "RUSUT_CODE")
    public void onDehydrationPaySuccess(String status) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("payStatus", "true");
            callJs("aliPay", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否为当前音频
     */
    public boolean isCurrentAudio() {
        // True only when both the player's code and audioId are non-empty and equal. Before any
        // audioText message, audioId is null, so the result is false.
        String code = FloatAudioPlayer.getInstance(activityRef.get()).getCode();
        return !TextUtils.isEmpty(code) && !TextUtils.isEmpty(audioId) && code.equals(audioId);
    }

    @NonNull
    private static WordNumberDialog newWordNumberDialog() {
        WordNumberDialog wordNumberDialog = new WordNumberDialog();
        wordNumberDialog.setOnSizeSelectedListener(str -> {
            sendFontSize(str);
        });
        return wordNumberDialog;
    }

    private static void showBitmapDialog(AppCompatActivity activity, Bitmap bitmap) {
        // Hands the decoded bitmap to QrShareHelper using the activity's fragment manager.
        QrShareHelper.shareBitmap(activity.getSupportFragmentManager(), bitmap);
    }

    private static void saveImageToAlbum(String base64) {
        // Decodes with NO_WRAP. Android's Base64.decode throws IllegalArgumentException on
        // malformed input. The image is saved to the album as JPEG, and the toast depends on
        // whether the returned file exists.
        byte[] decode = Base64.decode(base64, Base64.NO_WRAP);
        File file = ImageUtils.save2Album(ImageUtils.bytes2Bitmap(decode), Bitmap.CompressFormat.JPEG);
        if (file != null && file.exists()) {
            ToastUtils.showShort("保存相册成功");
        } else {
            ToastUtils.showShort("保存相册失败");
        }
    }

    /**
     * Re-registers the state listener first, so events are reported with the current callbacks,
     * then calls the player's resume().
     */
    public void pauseAudio(AppCompatActivity activity) {
        startAudioListening(activity);
        FloatAudioPlayer.getInstance(activityRef.get()).resume();
    }

    /**
     * audioText always sets audioLink through optString, so after such a message the URL is
     * replaced, with "" if the field was missing. The player is then shown with the stored
     * content, id and title and a true flag.
     */
    public void playAudio(AppCompatActivity activity) {
        startAudioListening(activity);
        if (audioLink != null) {
            FloatAudioPlayer.getInstance(activityRef.get()).setUrl(audioLink);
        }
        FloatAudioPlayer.getInstance(activityRef.get()).show(audioContent, audioId, audioTitle, true);
    }

    /**
     * One reply object is shared by all four events and overwritten each time, so every
     * audioStatus reply carries only the latest playStatus and the player's current code.
     * onComplete also stops playback. The listener is set on the player obtained with the given
     * activity, while codes are read through activityRef.
     */
    private void startAudioListening(AppCompatActivity activity) {
        JSONObject jsonObject1 = new JSONObject();
        FloatAudioPlayer.getInstance(activity).setListener(new FloatAudioPlayer.PlayStateListener() {
            @Override
            public void onPlay() {

                try {
                    String code = FloatAudioPlayer.getInstance(activityRef.get()).getCode();
                    jsonObject1.put("playStatus", true);
                    jsonObject1.put("audioId", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs("audioStatus", jsonObject1.toString());
            }

            @Override
            public void onPause() {
                try {
                    String code = FloatAudioPlayer.getInstance(activityRef.get()).getCode();
                    jsonObject1.put("playStatus", false);
                    jsonObject1.put("audioId", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs("audioStatus", jsonObject1.toString());
            }

            @Override
            public void onComplete() {
                try {
                    String code = FloatAudioPlayer.getInstance(activityRef.get()).getCode();
                    jsonObject1.put("playStatus", false);
                    jsonObject1.put("audioId", code);
                    FloatAudioPlayer.getInstance(activityRef.get()).stopPlayback();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs("audioStatus", jsonObject1.toString());
            }

            @Override
            public void onClose() {
                try {
                    String code = FloatAudioPlayer.getInstance(activityRef.get()).getCode();
                    jsonObject1.put("playStatus", false);
                    jsonObject1.put("audioId", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs("audioStatus", jsonObject1.toString());
            }
        });
    }

    /**
     * Replies with the value saved under "WORT_NUM_TAG" in UserPrefs, not the size argument, and
     * sends it as fontSize under "msgFontSize".
     */
    private static void sendFontSize(String size) {
        JSONObject json = new JSONObject();
        try {
            json.put("fontSize", UserPrefs.getString("WORT_NUM_TAG"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(activityRef.get()).callJs("msgFontSize", json.toString());
    }

    /**
     * Sends resultStr to the callback last stored for type, on the calling thread. It does nothing
     * when type is empty or no message of that type has arrived yet.
     */
    public void callJs(String type, String resultStr) {
        if (pendingCallbacks == null) return;

        if (!TextUtils.isEmpty(type) && pendingCallbacks.containsKey(type)) {
            pendingCallbacks.get(type).onReceiveValue(resultStr);
        }
    }

    public void setNativeListener(NativeListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the hosting screen; each method is called only while it is registered through
     * setNativeListener.
     */
    public interface NativeListener {
        void onSaveMessage(WebSaveBean saveBean);

        void onShareItem(ShareItemData itemData);

        void onOrientationChange(int orientation);
    }

    public void setPayHelper(PayHelper2 payHelper) {
        this.payHelper = payHelper;
    }
}
