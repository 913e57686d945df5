/*
 * Hosts one web page in a bridged WebView and links the page's named bridge calls to native
 * actions: sharing, title and toolbar changes, opening stock, report and PDF screens, watchlist
 * edits, login, and phone calls. doBusiness reads the address and title from the intent,
 * configures the view, binds listeners and calls loadWebContent. loadWebContent picks the
 * title-bar layout from the URL query, then either loads the page or shows the no-network view. A
 * network LiveData reloads the page after an outage, using pendingNetworkReload and
 * currentPageUrl. Sharing is a round trip: native code asks the page's "shareWebZT" handler for
 * data, and dispatchShare acts on the reply using the share fields that the page's shareSupport or
 * newShareSupport calls set earlier. The static webUrl is common to every instance, so each
 * instance keeps its own address in currentPageUrl.
 */
package com.dormelio.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.BaseActivity;
import com.dormelio.common.bean.PdfShareData;
import com.dormelio.common.bean.ShareItemData;
import com.dormelio.common.bean.WXShareWebData;
import com.dormelio.common.bean.WebSaveBean;
import com.dormelio.common.bean.WebToolsShareCardBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.NormalAlertDialog;
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog;
import com.dormelio.common.ui.view.KeyboardLinearLayout;
import com.dormelio.common.ui.webview.BridgeWebView;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.common_ai.viewmodel.StateAIViewModel;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.google.gson.Gson;

import bridge.BridgeDefaultHandler;
import bridge.BridgeHandler;
import bridge.OnWebChangeListener;

import net.UrlUtils;

import app.util.StockNavigator;
import app.util.PayHelper2;
import app.util.JsBridge;
import app.util.WebJsBridge;
import app.util.PermissionCache;
import app.util.QrShareHelper;
import app.util.StockUtils;
import util.StringUtils;
import app.util.BitmapUtils;
import app.util.AnalyticsTracker;
import app.util.RouteNavigator;
import app.util.MimeTypeUtils;

import app.image.ImageLoader;
import app.ui.ActivityExtKt;
import app.helper.ViewModels;
import app.helper.ImagePreviewHelper;

import resource.ResourceUtils;
import config.AppConfig;
import dialog.DialogUtils;
import app.widget.ShareCardGenerator;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常规网页承载 Activity
 * */
@Route(path = "/common/WebActivity")
public class WebActivity extends BaseActivity {
    /**
     * Title-bar share button. The shareSupport and newShareSupport handlers show or hide it, and
     * both a tap and the page's handleShare call go through onShareViewClick.
     */
    @BindView(6245)
    View shareView;
    /**
     * Back button. adjustTitleActionSize copies its measured width to the title action container,
     * and goBackOrFinish decides what a tap does.
     */
    @BindView(5831)
    View btnBack;
    /**
     * Title bar. It is hidden in fullscreen, in landscape mode and in bar mode "0", and shown
     * again by exitFullscreen.
     */
    @BindView(6244)
    ConstraintLayout layout_title;
    /**
     * Page title. When the intent supplies a title, onWebChanged does not overwrite it, but the
     * page's changeTitle call still can.
     */
    @BindView(7070)
    TextView textTitle;
    /**
     * Close button. It always finishes the activity. Its visibility comes from the bar mode in
     * loadWebContent, and in bar mode "1" from whether the page has history.
     */
    @BindView(5882)
    ImageView close_img;
    /**
     * WebView that carries the bridge. Every handler registered in doBusiness and every
     * callHandler round trip uses it.
     */
    @BindView(7142)
    BridgeWebView webView;
    /**
     * Shown instead of the WebView when loadWebContent is called with the network unavailable.
     */
    @BindView(6418)
    LinearLayout netWorkLayout;
    @BindView(6420)
    ImageView noNetworkImg;
    @BindView(6421)
    Button    noNetworkSetting;
    @BindView(6422)
    TextView  noNetworkText;
    /**
     * Warning views for third-party pages. Their visibility is set at the end of doBusiness from
     * the start address.
     */
    @BindView(7144)
    LinearLayout            warnLayout;
    @BindView(7145)
    ConstraintLayout        widgetWarnLayout;
    /**
     * Root layout that reports the soft keyboard opening and closing. bindViewListeners forwards
     * those events to the page.
     */
    @BindView(7143)
    KeyboardLinearLayout rootLayout;

    /**
     * Holds the icons that the page asks for through customBarRightMore or newXiaoErTopbar. Bar
     * modes "4" and "5" show it, and the other modes hide it.
     */
    @BindView(5941)
    LinearLayout customRightLayout;

    /**
     * Created the first time shareCardImage is called, then reused for later cards.
     */
    private ShareCardGenerator shareCardGenerator;
    /**
     * Created in doBusiness and handed to the JsBridge singleton. In onDestroy it is released and
     * removed from the singleton again.
     */
    private PayHelper2 webPageHelper;

    /**
     * Application-scoped, so its extra LiveData outlives this activity. syncLocalStorage observes
     * it, and releaseResources clears it by posting null.
     */
    private StateAIViewModel aiViewModel = ViewModels.getApplicationViewModel(StateAIViewModel.class);

    /**
     * 断网后网络恢复时重新加载页面
     */
    private boolean pendingNetworkReload = false;

    /**
     * Only the value 1 counts as available; null or any other value marks a reload as pending.
     * Example: the state goes 0 then 1. The 0 sets the flag, and the 1 copies currentPageUrl back
     * into the static webUrl and calls loadWebContent(true), because loadWebContent reads the
     * static field, which other instances also write.
     */
    private void onNetworkStateChanged(Integer state) {
        boolean networkAvailable = state != null && state == 1;
        if (networkAvailable) {
            if (pendingNetworkReload) {
                webUrl = currentPageUrl;
                loadWebContent(true);
            }
            // Cleared on every available state, so a second "available" signal in a row does not
            // reload the page again.
            pendingNetworkReload = false;
        } else {
            pendingNetworkReload = true;
        }
    }

    /**
     * The result callback is null, so whatever the script returns is discarded.
     */
    private void runJavascript(String js) {
        webView.evaluateJavascript(js, null);
    }

    /**
     * The key is the tableDetailId query parameter of this page's address, and the value is the
     * map entry under that key. Example: the page has ?tableDetailId=abc and the map holds
     * abc→"x", so the page runs localStorage.setItem('abc', 'x'). A null or empty map, a missing
     * parameter or a missing entry does nothing.
     */
    private void syncLocalStorage(Map map) {
        if (map == null || map.isEmpty()) return;
        Object keyObj = UrlUtils.parseQuery(currentPageUrl).get("tableDetailId");
        if (keyObj == null) return;
        String keyName = keyObj.toString();
        String value = (String) map.get(keyName);
        if (value != null) {
            // The value is escaped before it is placed inside the single-quoted JavaScript string
            // literal.
            String jsCode = String.format("localStorage.setItem('%s', '%s');", keyName, UrlUtils.escape(value));
            // Posted to the view's queue and run 200 ms later on the UI thread, not straight away.
            webView.postDelayed(() -> runJavascript(jsCode), 200L);
        }
    }

    /**
     * A non-empty payload shows the share button and fills four share fields from JSON. "type"
     * goes to shareType and "shareType" goes to shareChannel, so the names cross over. An empty
     * payload hides the button. If the JSON fails to parse, the button stays visible and the
     * previous field values are kept. The page never gets a reply.
     */
    private void handleNewShareSupport(String value, ValueCallback callback) {
        if (!TextUtils.isEmpty(value)) {
            shareView.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(value);
                shareType = jsonObject.optString("type");
                shareChannel = jsonObject.optString("shareType");
                removeQrCode = jsonObject.optString("removeQrCode");
                shareLink = jsonObject.optString("link");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            shareView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes the raw payload as the number. An empty payload or an exception from the dialer
     * helper only shows a toast.
     */
    private void handleCallPhoneNumber(String value, ValueCallback callback) {
        if (!TextUtils.isEmpty(value)) {
            try {
                DialogUtils.callPhone(getActivity(), value);
            } catch (Exception e) {
                ToastUtils.showShort("拨号出错！");
            }
        } else {
            ToastUtils.showShort("号码不能为空");
        }
    }

    /**
     * Parses the payload into a card bean, has the generator render it to a bitmap and opens the
     * bitmap share sheet. An empty payload only creates the generator.
     */
    private void handleShareCardImage(String value, ValueCallback callback) {
        if (shareCardGenerator == null) {
            shareCardGenerator = new ShareCardGenerator(this);
        }
        if (!TextUtils.isEmpty(value)) {
            WebToolsShareCardBean parse = new Gson().fromJson(value, WebToolsShareCardBean.class);
            shareCardGenerator.bindData(parse);
            Bitmap b = shareCardGenerator.createBitmap();
            QrShareHelper.shareBitmap(getSupportFragmentManager(), b);
        }
    }

    /**
     * Installs a new WebShareCallback on the singleton before dispatching, so the native callbacks
     * of this call reach this activity. The dispatch is given this instance's currentPageUrl, not
     * the shared static address.
     */
    private void handleComprehensiveBridge(String args, ValueCallback callback) {
        JsBridge.getInstance(getSelf())
                .setNativeListener(new WebShareCallback());
        JsBridge.getInstance(getSelf())
                .dispatchJsCall(currentPageUrl, args, callback);
    }

    private void openWirelessSettings(View widget) {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    private void handleShareCallback(String message) {
        dispatchShare(message);
    }

    /**
     * Asks the page's shareWebZT handler for share data for the current channel. The reply is
     * handled by dispatchShare.
     */
    private void onShareViewClick(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("shareType", shareChannel);
        webView.callHandler("shareWebZT", GsonUtils.toJson(map),
                message -> handleShareCallback(message));
    }

    /**
     * Makes the title action container as wide as the back button and as tall as the title bar. It
     * runs from a global-layout listener, so the back button's width has been measured by then.
     */
    private void adjustTitleActionSize(ViewGroup container) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        int height = ResourceUtils.getDimensionPixelSize(R.dimen.titlebar_height);
        // set only on a change: setting them lays out again, which calls this again
        if (params.width == btnBack.getWidth() && params.height == height) return;
        params.width = btnBack.getWidth();
        params.height = height;
        container.setLayoutParams(params);
    }

    private void onBackClicked(View v) {
        goBackOrFinish();
    }

    /**
     * Answers the WebView's pending file-chooser callback, in one of three ways. If the picked URI
     * can't be turned into a file, the content URI is passed on as is. A file under /storage/ is
     * passed as a file URI. Any other file is copied next to itself as file_<millis><extension>,
     * and the copy's URI is passed, or null if the copy fails. No picked data also passes null.
     * The finally block clears the callback on every path, including exceptions.
     */
    private void onFilePickerResult(ActivityResult r) {
        try {
            ValueCallback valueCallback = webView.getFileUploadCallback();
            if (valueCallback != null) {
                Uri[] data = null;
                if (r.getData() != null && r.getData().getData() != null) {
                    Uri mUri = r.getData().getData();
                    String mimeType = getContentResolver().getType(mUri);
                    String extensionFromMimeType = MimeTypeUtils.getExtensionFromMimeType(mimeType);
                    String newFileName = "file_" + System.currentTimeMillis() + extensionFromMimeType;
                    File file = UriUtils.uri2File(r.getData().getData());
                    if (file == null) {
                        data = new Uri[]{mUri};
                    } else if (file.getPath().startsWith("/storage/")) {
                        data = new Uri[]{Uri.fromFile(file)};
                    } else {
                        File newFile = new File(file.getParent(), newFileName);
                        boolean result = com.blankj.utilcode.util.FileUtils.copy(file, newFile);
                        data = result ? new Uri[]{Uri.fromFile(newFile)} : null;
                    }
                }
                valueCallback.onReceiveValue(data);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        } finally {
            webView.setFileUploadCallback(null);
        }
    }

    /**
     * A removeQrCode of "1" shares the bitmap unchanged. Any other value, including the default
     * "0", first appends the flag image below it.
     */
    private void shareBitmapWithData(WXShareWebData bean__, Bitmap bitmap) {
        //未要求去掉二维码时加上角标
        Bitmap bm;
        if (!"1".equals(removeQrCode)) {
            bm = QrShareHelper.appendFlagBelow(bitmap, ResourceUtils.getBitmap(R.drawable.share_write_flag));
        } else {
            bm = bitmap;
        }
        QrShareHelper.shareBitmapWithWebData(getSupportFragmentManager(), bm, bean__);
    }

    /**
     * Runs when a full-page capture finishes. It records the analytics event, opens the bitmap
     * share sheet and closes the loading dialog that dispatchShare opened. A null bitmap skips all
     * three steps.
     */
    private void shareWebViewScreenshot(Bitmap bitmap) {
        if (bitmap != null) {
            //埋点统计分享
            AnalyticsTracker.getInstance(this).trackEvent("D13", "生成图片");
            QrShareHelper.shareBitmap(getSupportFragmentManager(), bitmap);
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Does the same as shareWebViewScreenshot. It is the callback for the branch where the page
     * sent no share data at all.
     */
    private void shareWebViewSnapshot(Bitmap bitmap) {
        if (bitmap != null) {
            //埋点统计分享
            AnalyticsTracker.getInstance(this).trackEvent("D13", "生成图片");
            QrShareHelper.shareBitmap(getSupportFragmentManager(), bitmap);
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Switches the channel to "shareImg" only for this call, so dispatchShare takes its image
     * branch, then restores the channel the page chose. The async image callbacks read
     * removeQrCode, not shareChannel, so restoring it here does not affect them.
     */
    private void shareImageData(String message) {
        String previous = shareChannel;
        shareChannel = "shareImg";
        dispatchShare(message);
        shareChannel = previous;
    }

    /**
     * Only item 9 is handled. dispatchShare adds 9 as an extra click type, and tapping it asks the
     * page for image share data.
     */
    private void onShareItemClicked(int type) {
        if (type == 9) {
            Map<String, String> map = new HashMap<>();
            map.put("shareType", "shareImg");
            webView.callHandler("shareWebZT", GsonUtils.toJson(map),
                    message -> shareImageData(message));
        }
    }

    /**
     * 进入全屏模式
     * 1. 隐藏标题栏
     * 2. 切换横屏并全屏显示
     */
    private void enterFullscreen() {
        layout_title.setVisibility(View.GONE);
        // goBackOrFinish checks for exactly this orientation value to decide whether leaving a
        // page should also leave fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Has to run on the setup path. The Activity Result API throws if registerForActivityResult is
     * called after the activity has started.
     */
    private void bindViewListeners() {
        btnBack.setOnClickListener(this::onBackClicked);
        webView.setFilePickerLauncher(
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::onFilePickerResult
                )
        );
        // Keyboard height goes to the page's windowResize handler, and -1 is sent on hide. This
        // happens only when the address starts with the configured web base URL or contains
        // "portal". Focus is cleared on hide for every page.
        rootLayout.setOnKeyboardChangeListener(new KeyboardLinearLayout.KeyboardChangeListener() {
            @Override
            public void onKeyboardHidden() {
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith(AppConfig.INSTANCE.getWebBaseUrl())
                            || url.contains("portal")) {
                        webView.callHandler("windowResize",
                                String.valueOf(-1), null);
                    }
                }
                webView.clearFocus();
            }

            @Override
            public void onKeyboardShown(int i) {
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith(AppConfig.INSTANCE.getWebBaseUrl())
                            || url.contains("portal")) {
                        webView.callHandler("windowResize",
                                String.valueOf(i), null);
                    }
                }
            }
        });
        shareView.setOnClickListener(this::onShareViewClick);
        ViewGroup container = findViewById(R.id.layout_title_action);
        // The listener is never removed, so it runs on every layout pass. The early return in
        // adjustTitleActionSize keeps this from looping.
        btnBack.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustTitleActionSize(container));
    }

    /**
     * The literal reply "null" is ignored. For the "shareImg" channel, a reply with base64 image
     * data is decoded and shared together with the page's share data. A reply without image data,
     * or an empty reply, shares a capture of the WebView instead. Any other channel parses the
     * reply, adds extra item 9 and opens the share sheet for shareType. Any exception shows a
     * retry toast.
     */
    private void dispatchShare(String message) {
        if ("null".equals(message)) return;
        try {
            if ("shareImg".equals(shareChannel)) {
                //生成转圈动画
                DialogUtils.showLoading(this);
                if (!StringUtils.isEmpty(message)) {
                    WXShareWebData bean__ = new Gson().fromJson(message, WXShareWebData.class);
                    // The link always comes from the page's earlier newShareSupport call, not from
                    // this reply.
                    bean__.setLink(shareLink);
                    String url__ = bean__.getImgDataUrl();
                    if (!StringUtils.isEmpty(url__)) {
                        // The decode is asynchronous, and the loading dialog is closed right after
                        // it is scheduled. The two capture branches close it in their callbacks
                        // instead.
                        BitmapUtils.decodeBase64Async(url__, bitmap -> shareBitmapWithData(bean__, bitmap));
                        //关闭加载动画
                        DialogUtils.dismissLoading();
                    } else {
                        BitmapUtils.captureWebView(webView, removeQrCode, bitmap -> shareWebViewScreenshot(bitmap));
                    }
                } else {
                    BitmapUtils.captureWebView(webView, removeQrCode, bitmap -> shareWebViewSnapshot(bitmap));
                }
            } else {
                WXShareWebData bean__ = new Gson().fromJson(message, WXShareWebData.class);
                List<Integer> list = new ArrayList<>();
                // This item is the one onShareItemClicked reacts to.
                list.add(9);
                bean__.setExtendClickType(list);
                QrShareHelper.shareWithType(
                        shareType,
                        getSupportFragmentManager(),
                        bean__,
                        webSaveBean,
                        this::onShareItemClicked
                );
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "onReceiveValue: =====>" + e.getMessage());
            ToastUtils.showShort("分享失败,请重试!");
        }
    }

    /**
     * Only sets the content of the no-network view: the message, an image matching the white or
     * dark style, and a settings button. loadWebContent decides whether the view is shown.
     */
    private void showNoNetworkView() {
        noNetworkText.setText("当前网络不可用，请检查网络情况");
        boolean b = GGStyleUtils.getInstance().isWhiteStyle();
        noNetworkImg.setImageResource(b ? R.mipmap.x_layout_default_write_error_net_img : R.mipmap.x_layout_default_black_error_net_img);
        noNetworkSetting.setOnClickListener(this::openWirelessSettings);
    }

    /**
     * Adds the "interaction" JavaScript interface, adds the app version name to the user agent so
     * pages can detect it, and sets storage, cache and zoom options. It also installs the listener
     * that tracks every page change.
     */
    private void configureWebView(BridgeWebView webView) {
        WebView.setWebContentsDebuggingEnabled(true);
        webView.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.addJavascriptInterface(new WebJsBridge(this, this), "interaction");
        WebSettings ws = webView.getSettings();
        webView.setDefaultHandler(new BridgeDefaultHandler());
        ws.setUserAgentString(ws.getUserAgentString() + " DemoApp-portal/assistant/" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        ws.setTextZoom(100);
        ws.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.this.finish();
            }
        });
        // Called on each page change. It records the address as currentPageUrl and switches the
        // theme for AI topic pages. In bar mode "1" it shows the close button only when there is
        // history to go back to. It sets the title from the page unless the intent supplied one.
        webView.setOnWebChangeListener(new OnWebChangeListener() {
            @Override
            public void onWebChanged(String url, String string) {
                currentPageUrl = url;
                //ai页面切换主题
                if (currentPageUrl.contains("ai-topic/home")) {
                    setTheme(R.style.Theme_NoAnimation);
                } else {
                    setTheme(android.R.style.Theme_DeviceDefault);
                }
                if ("1".equals(dormelioBarMode)) {
                    if (webView.canGoBack()) {
                        close_img.setVisibility(View.VISIBLE);
                    } else {
                        close_img.setVisibility(View.GONE);
                    }
                }
                if (!hasCustomTitle) {
                    textTitle.setText(string);
                }
            }
        });
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        aiViewModel.getExtraLiveData().postValue(null);
    }

    @Override
    protected void preInit() {
        super.preInit();
        // Must run before any WebView is created, because the setting applies to the whole process
        // and has to be made before the first WebView exists.
        WebView.enableSlowWholeDocumentDraw();
    }

    /**
     * True when the intent supplied a title. Page title changes then leave the title bar alone.
     */
    boolean hasCustomTitle = false;
    /**
     * The page sets this to "-1" through shareSupport or to its "type" value through
     * newShareSupport. It picks the share sheet variant in dispatchShare.
     */
    String shareType = "";
    String shareLink = "";
    /**
     * "shareImg" sends dispatchShare down the image path. Any other value opens the share sheet.
     */
    String shareChannel = "";
    /**
     * "1" leaves shared images without the appended flag. Any other value adds it.
     */
    String removeQrCode = "0";
    /**
     * Comes from the intent extra "web_close". When true, finishing this page also ends the
     * process.
     */
    boolean closeAppOnExit = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    /**
     * The notifyWeb reply is discarded.
     */
    private static void onWebNotified(String args) {
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        webView.reload();
    }

    @Override
    protected void setStatusBarColor(int fillHeightId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusBar.statusBarColor(R.color.colorPrimary);
            statusBar.statusBarDarkFont(false);
        } else {
            statusBar.statusBarDarkFont(true);
            statusBar.statusBarColor(R.color.white);
        }
    }

    /**
     * The layoutBarIfNeeded reply is discarded.
     */
    private static void onLayoutBarNotified(String args) {
    }

    /**
     * 竖屏模式
     * 1. 显示顶部内容
     * 2. 切换竖屏显示
     */
    public void exitFullscreen() {
        layout_title.setVisibility(View.VISIBLE);
        // Returns to fixed portrait, whatever the orientation was before fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Writes the shared static address. currentPageUrl takes its value when loadWebContent
        // finishes.
        webUrl = getIntent().getStringExtra("web_url");
        final String title = getIntent().getStringExtra("web_title");
        closeAppOnExit = getIntent().getBooleanExtra("web_close", false);
        if (!TextUtils.isEmpty(title)) {
            hasCustomTitle = true;
            textTitle.setText(title);
            AnalyticsTracker.getInstance(this).trackLabel(title);
        } else {
            hasCustomTitle = false;
        }
        webPageHelper = new PayHelper2(getSupportFragmentManager(), this, webView.getRootView());
        // The singleton keeps this helper until onDestroy sets it back to null.
        JsBridge.getInstance(this).setPayHelper(webPageHelper);
        showNoNetworkView();
        configureWebView(webView);
        // Overrides the true set in configureWebView, so contents debugging ends up off.
        WebView.setWebContentsDebuggingEnabled(false);
        findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        bindViewListeners();
        // Counts as available only when the current value is exactly 1. A null value shows the
        // no-network view and marks a reload as pending.
        loadWebContent(stateViewModel.getStartPage().getValue() != null && stateViewModel.getStartPage().getValue() == 1);
        // LiveData delivers its current value when the observer becomes active. If that value is 1
        // and the first load already happened, the pending flag is false and the call only clears
        // it. The cast needs mContext to be an AppCompatActivity.
        stateViewModel.getStartPage().observe((AppCompatActivity) mContext, this::onNetworkStateChanged);
        aiViewModel.getExtraLiveData().observe(this, this::syncLocalStorage);
        // Shows the page's text in a native alert dialog. The page gets no reply.
        webView.registerHandler("showJSAlert", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                NormalAlertDialog dialog = NormalAlertDialog.newInstance(s, null);
                dialog.show(getSupportFragmentManager());
            }
        });
        // "true" in any letter case resets the share fields to plain-page defaults (shareType
        // "-1", no channel, no link, flag appended) and shows the button. Any other payload hides
        // it.
        webView.registerHandler("shareSupport", new BridgeHandler() {
            @Override
            public void handle(String result, ValueCallback<String> valueCallback) {
                if (!TextUtils.isEmpty(result) && "true".equalsIgnoreCase(result)) {
                    shareType = "-1";
                    shareChannel = "";
                    shareLink = "";
                    removeQrCode = "0";
                    shareView.setVisibility(View.VISIBLE);
                } else {
                    shareView.setVisibility(View.INVISIBLE);
                }
            }
        });
        webView.registerHandler("newShareSupport", (s, valueCallback) -> handleNewShareSupport(s, valueCallback));
        webView.registerHandler("callPhoneNumber", (s, valueCallback) -> handleCallPhoneNumber(s, valueCallback));
        // Uses the JSON "title" when it is present. An empty payload falls back to the WebView's
        // own title. If the JSON fails to parse, the old title stays. In every case the title
        // shown afterwards is sent as the analytics label.
        webView.registerHandler("changeTitle", new BridgeHandler() {
            @Override
            public void handle(String result, ValueCallback<String> mCallback) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        //修改标题
                        JSONObject jsonObject = new JSONObject(result);
                        String title = jsonObject.optString("title");
                        if (!TextUtils.isEmpty(title)) {
                            textTitle.setText(title);
                        }
                        String pageName = jsonObject.optString("pageName");
                        if (!TextUtils.isEmpty(pageName)) {
                            if (pageName.equals("clueDetail")) {

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    textTitle.setText(webView.getTitle());
                }
                AnalyticsTracker.getInstance(WebActivity.this).trackLabel(textTitle.getText().toString());
            }
        });
        // Builds the code that opens the stock detail screen. With no source, the JSON "fullcode"
        // is used as is. For "bk" or "pf", the upper-cased source goes in front of stock_code, so
        // {"source":"bk","stock_code":"123"} gives "BK123". Any other source is added as a suffix,
        // so {"source":"sh","stock_code":"600000"} gives "600000.SH". Errors are swallowed.
        webView.registerHandler("turnToStock", new BridgeHandler() {
            @Override
            public void handle(String value, ValueCallback<String> valueCallback) {
                String fullcode;
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String source = jsonObject.optString("source");
                    if (StringUtils.isEmpty(source)) {
                        fullcode = jsonObject.optString("fullcode");
                    } else if ("bk".equalsIgnoreCase(source) || "pf".equalsIgnoreCase(source)) {
                        fullcode = source.toUpperCase() + jsonObject.optString("stock_code");
                    } else {
                        fullcode = jsonObject.optString("stock_code") + "." + source.toUpperCase();
                    }
                    StockNavigator.go2StockDetailByCode(fullcode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("loadPdfFromWeb", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("pdf预览为空!");
                    return;
                }
                // Removes every whitespace character before parsing, including spaces inside
                // values such as the title.
                s = s.replaceAll("\\s", "");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Needs both "title" and "pdfUrl". With source "1", the URL comes from the
                    // configured format filled with guid and the current time in whole seconds, so
                    // 1234567 ms becomes "1234". Any other source uses pdfUrl directly.
                    if (jsonObject.has("title") && jsonObject.has("pdfUrl")) {
                        String guid = jsonObject.optString("guid");
                        String source = jsonObject.optString("source");
                        String pdfUrl = jsonObject.optString("pdfUrl");
                        long currentTimeMillis = TimeUtils.getNowMills();
                        String temp_timestamp = currentTimeMillis / 1000 + "";
                        String finalUrl = ("1".equals(source)) ? String.format(AppConfig.INSTANCE.getPdfUrlFormat(),
                                guid,
                                temp_timestamp) : pdfUrl;
                        RouteNavigator.openPdf(getActivity(),
                                new PdfShareData(finalUrl,
                                        jsonObject.optString("title"),
                                        source));
                    } else {
                        ToastUtils.showShort("pdf文档不存在");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("pdf文档不存在");
                }
            }
        });
        webView.registerHandler("userSignUp", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                // Opens the register dialog. The payload is ignored.
                UserUtils.showRegisterDialog(WebActivity.this.getActivity());
            }
        });
        //自定义右上角按钮
        webView.registerHandler("customBarRightMore", new BridgeHandler() {
            // Opens the URL as a new web page with an empty title. The tapped view is ignored.
            private static void openCustomUrl(String url, View view1) {
                RouteNavigator.openWebPageWithoutContext(url, "");
            }

            @Override
            public void handle(String jsonStr, ValueCallback<String> callback) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    customRightLayout.removeAllViews();
                    if (jsonArray.length() > 0) {
                        customRightLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ImageView imageView = new ImageView(mContext);
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String icon = jsonObject.optString("icon");
                            String url = jsonObject.optString("url");
                            String type = jsonObject.optString("type");
                            ImageLoader.loadImage(mContext, icon, imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    com.blankj.utilcode.util.ConvertUtils.dp2px(25.0F), com.blankj.utilcode.util.ConvertUtils.dp2px(25.0F));
                            if (i != 0) {
                                layoutParams.leftMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);
                            } else {
                                layoutParams.leftMargin = 0;
                            }
                            imageView.setOnClickListener(view1 -> openCustomUrl(url, view1));
                            customRightLayout.addView(imageView, layoutParams);
                        }
                    } else {
                        customRightLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
        webView.registerHandler("addMyStock", new BridgeHandler() {
            @Override
            public void handle(String gs, ValueCallback<String> valueCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(gs);
                    if (UserUtils.isLogin()) {
                        StockOperationUtils.INSTANCE.addToCurrentGroupSimple(jsonObject.getString("full_code"));
                    } else {
                        StockOperationUtils.INSTANCE.toggleStockSilently(jsonObject.getString("full_code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("deleteMyStock", new BridgeHandler() {
            @Override
            public void handle(String gs, ValueCallback<String> valueCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(gs);
                    // Needs "full_code". If the key is missing, the exception is swallowed and
                    // nothing is removed.
                    StockOperationUtils.INSTANCE.removeFromCurrentGroupSimple(jsonObject.getString("full_code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("makeEnquiries", new BridgeHandler() {
            @Override
            public void handle(String gs, ValueCallback<String> valueCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(gs);
                    String fullCode = jsonObject.getString("stock_code");
                    // Replies "0" when the stock is already a favourite and "1" when it is not. A
                    // parse error sends no reply.
                    valueCallback.onReceiveValue(StockUtils.isFavoriteStock(fullCode) ? 0 + "" : 1 + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("setWindowBackground", new BridgeHandler() {
            @Override
            public void handle(String color, ValueCallback<String> valueCallback) {
                // Accepts exactly six hex digits without the '#'. For example, "FF8800" becomes
                // #FF8800. Any other length, including eight digits with alpha, is ignored, and
                // invalid digits are caught.
                if (!TextUtils.isEmpty(color) && (color.length() == 6)) {
                    try {
                        webView.setBackgroundColor(Color.parseColor("#" + color));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });
        webView.registerHandler("showPageImg", new BridgeHandler() {
            @Override
            public void handle(String value, ValueCallback<String> valueCallback) {
                if (TextUtils.isEmpty(value)) return;
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    ArrayList<String> list = new ArrayList<>();
                    // Expects {"data":[{"image_url":…}], "index":n}. When index is missing, the
                    // preview opens at 0.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        String imageUrl = jsonObject1.getString("image_url");
                        list.add(imageUrl);
                    }
                    int index = jsonObject.optInt("index", 0);
                    ImagePreviewHelper.INSTANCE.openImagePreview(mContext, list, index, true, false);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        webView.registerHandler("getUserAuth", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                // Replies with the user's permission string as it is, with no parsing.
                String userPermission = VipUtils.getUserPermission();
                valueCallback.onReceiveValue(userPermission);
            }
        });
        // "type" and "id" are required and "name" is optional (empty by default). Types "1" and
        // "2" open the same report screen with the analysts flag false or true. Other types do
        // nothing.
        webView.registerHandler("turnToInfo", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String type = jsonObject.getString("type");
                        String id = jsonObject.getString("id");
                        String name = "";
                        if (jsonObject.has("name")) {
                            name = jsonObject.getString("name");
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("1")) {
                                ARouter.getInstance().build("/report/AnalystsDetailActivity").withString("/report/AnalystsDetailActivity_Name", name).withString("/report/AnalystsDetailActivity_Id", id).withBoolean("/report/AnalystsDetailActivity_IsAnalysts", false).navigation();
                            } else if (type.equals("2")) {
                                ARouter.getInstance().build("/report/AnalystsDetailActivity").withString("/report/AnalystsDetailActivity_Name", name).withString("/report/AnalystsDetailActivity_Id", id).withBoolean("/report/AnalystsDetailActivity_IsAnalysts", true).navigation();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //退出登录或去到注册页面
        webView.registerHandler("GoLogin", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                // An empty payload logs out. Type "1" logs out, type "2" opens registration, and a
                // missing or other type does nothing.
                try {
                    if (!StringUtils.isEmpty(s)) {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("type")) {
                            String type = jsonObject.getString("type");
                            if (!TextUtils.isEmpty(type)) {
                                if ("1".equals(type)) {
                                    UserUtils.logout();
                                } else if ("2".equals(type)) {
                                    ARouter.getInstance().build("/module_login/RegisterActivity").navigation();
                                }
                            }
                        }
                    } else {
                        UserUtils.logout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("getMarkData", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                // Replies with the cached score-permission JSON.
                valueCallback.onReceiveValue(PermissionCache.getInstance().getScorePermissionJson());
            }
        });
        webView.registerHandler("setMarkData", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Adds the given stock_code to the score permission cache. A payload
                        // without that key is ignored.
                        if (jsonObject.has("stock_code")) {
                            String stockCode = jsonObject.getString("stock_code");
                            PermissionCache.getInstance().addScoreCode(stockCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        webView.registerHandler("bindPhone", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Updates only the locally stored mobile number. The payload is otherwise
                        // ignored.
                        if (jsonObject.has("mobile")) {
                            String moible = jsonObject.getString("mobile");
                            UserUtils.updateLocalUserInfo("mobile", moible);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        webView.registerHandler("handleShare", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                // callOnClick runs the click listener whatever the button's visibility, so the
                // page can start a share even while the button is hidden.
                shareView.callOnClick();
            }
        });
        webView.registerHandler("shareCardImage", (s, valueCallback) -> handleShareCardImage(s, valueCallback));
        webView.registerHandler("closeClue", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
            }
        });
        // Both this handler and goToTreasureHome open the same screen. They differ only in the
        // context they pass.
        webView.registerHandler("goTreasure", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                RouteNavigator.openStockTreasure(mContext);
            }
        });
        webView.registerHandler("goToTreasureHome", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
                RouteNavigator.openStockTreasure(WebActivity.this);
            }
        });

        webView.registerHandler("goToCircle", new BridgeHandler() {
            @Override
            public void handle(String s, ValueCallback<String> valueCallback) {
            }
        });
        webView.registerHandler("newXiaoErTopbar", new BridgeHandler() {
            private void onIconClick(int position, View view) {
                webView.callHandler("windowClick",
                        String.valueOf(position), null);
            }

            @Override
            public void handle(String value, ValueCallback<String> valueCallback) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        JSONArray jsonArray = new JSONArray(value);
                        if (jsonArray.length() > 0) {
                            customRightLayout.removeAllViews();
                            customRightLayout.setVisibility(View.VISIBLE);
                            int iconWH = com.blankj.utilcode.util.ConvertUtils.dp2px(45.0F);
                            //最后一个的icon宽度要小点
                            int smallItemIconWH = com.blankj.utilcode.util.ConvertUtils.dp2px(32.5F);
                            int paddingSize = com.blankj.utilcode.util.ConvertUtils.dp2px(12.5F);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                boolean isLast = (i + 1) == jsonArray.length();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String icon = jsonObject.getString("icon");
                                ImageView imageView = new ImageView(mContext);
                                ImageLoader.loadImage(mContext, icon, imageView);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                LinearLayout.LayoutParams linearLayoutParams;
                                if (isLast) {
                                    linearLayoutParams = new LinearLayout.LayoutParams(smallItemIconWH, iconWH);
                                } else {
                                    linearLayoutParams = new LinearLayout.LayoutParams(iconWH, iconWH);
                                }
                                imageView.setPadding(paddingSize, paddingSize, isLast ? 0 : paddingSize, paddingSize);
                                final int position = i;
                                imageView.setOnClickListener(view -> onIconClick(position, view));
                                customRightLayout.addView(imageView, linearLayoutParams);
                            }
                        } else {
                            customRightLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }
            }
        });
        webView.registerHandler("comprehensiveBridge", (
                s, valueCallback) ->
                handleComprehensiveBridge(s, valueCallback));
        // A start address that is null skips the third-party check and leaves the warning views as
        // the layout set them.
        if (webUrl == null) return;
        // An address that contains none of the listed markers counts as third-party: the view is
        // flagged and both warning views are shown.
        if (!webUrl.contains("portal")
                && !webUrl.contains("fundhub")
                && !webUrl.contains("fundmall")
                && !webUrl.contains("192.168.152.114")
                && !webUrl.contains("beian.miit.gov")
                && !webUrl.contains("192.168.50.59")) {
            webView.setThirdUrl(true);
            widgetWarnLayout.setVisibility(View.VISIBLE);
            warnLayout.setVisibility(View.VISIBLE);
        } else {
            warnLayout.setVisibility(View.GONE);
            widgetWarnLayout.setVisibility(View.GONE);
            webView.setThirdUrl(false);
        }
        // The view gets the warning layout in both cases.
        webView.setWarnLayout(widgetWarnLayout);
    }

    /**
     * Defaults to "1", where onWebChanged makes the close button follow the page history.
     * loadWebContent overwrites it from the bar-mode query parameter.
     */
    String dormelioBarMode = "1";
    /**
     * "1" opens the page in fullscreen landscape and takes priority over the bar mode.
     */
    String horizontalMode = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 17) {
                //选择截图的回调 调用原生分享能力
                File localFile = UriUtils.uri2File(data.getData());
                Bitmap bitmap = BitmapFactory.decodeFile(localFile.getPath());
                String screenpicBase64 = BitmapUtils.bitmapToBase64(bitmap);
                JSONObject jsshareJson = new JSONObject();
                try {
                    jsshareJson.put("imageByte", screenpicBase64);
                    //js回调调用原生分享
                    JsBridge.getInstance(this).callJs("openNativeImage", jsshareJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
            } else if (requestCode == 34) {
                ValueCallback<Uri[]> mUploadCallBack = webView.getFileUploadCallback();
                if (mUploadCallBack == null) {
                    return;
                }
                try {
                    Uri[] arr = null;
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            arr = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    mUploadCallBack.onReceiveValue(arr);
                    webView.setFileUploadCallback(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                    webView.setFileUploadCallback(null);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The helper and the native listener are removed from the singleton so it holds no
        // reference to this activity.
        super.onDestroy();
        webPageHelper.releaseActivity();
        webPageHelper = null;
        JsBridge.getInstance(this).setPayHelper(null);
        JsBridge.getInstance(this).setNativeListener(null);
        if (webView != null) {
            // The WebView is taken out of the view hierarchy before destroy() is called, as
            // WebView requires.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeJavascriptInterface("webViewUtils");
            webView.clearHistory();
            webView.releaseBridge();
            webView.removeAllViews();
            webView.setWebChromeClient(null);

            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentPageUrl.contains("ai-topic/home")) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return ActivityExtKt.handleBackPress(this);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        String url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("web_title");
        RouteNavigator.openWebPage(getActivity(), url, title);
    }

    @Override
    protected void onResume() {
        LogUtils.d(TAG, "onResume() called");
        super.onResume();
        webView.callHandler("notifyWeb",
                "",
                message -> onWebNotified(message));
        webView.callHandler("layoutBarIfNeeded",
                "",
                message -> onLayoutBarNotified(message));
    }

    /**
     * This instance's own address. loadWebContent sets it when it finishes, and onWebChanged
     * updates it on every page change.
     */
    String currentPageUrl;

    /**
     * Shows either the WebView or the no-network view. When the network is available, it may
     * rewrite the address to its canary host and reads the landscape and bar modes from the query.
     * It then lays out the title bar and loads the page. When the network is unavailable, it marks
     * a reload as pending and shows an error title. Both paths end by applying the status bar and
     * setting currentPageUrl.
     */
    public void loadWebContent(boolean networkAvailable) {
        webView.setVisibility(networkAvailable ? View.VISIBLE : View.GONE);
        netWorkLayout.setVisibility(networkAvailable ? View.GONE : View.VISIBLE);
        if (networkAvailable) {
            if (!StringUtils.isEmpty(webUrl)) {
                //灰度环境下切换到 canary 域名
                if (AppConfig.INSTANCE.isCanary()) {
                    if (WebActivity.webUrl.startsWith("https://mg.portal.example")) {
                        WebActivity.webUrl = webUrl.replace("mg.portal.example", "mg-canary.portal.example");
                    } else if (WebActivity.webUrl.startsWith("https://web-client.portal.example")) {
                        WebActivity.webUrl = webUrl.replace("web-client.portal.example", "web-client-canary.portal.example");
                    } else if (WebActivity.webUrl.startsWith("https://zytg-web.portal.example")) {
                        WebActivity.webUrl = webUrl.replace("zytg-web.portal.example", "zytg-web-canary.portal.example");
                    } else if (WebActivity.webUrl.startsWith("https://assmatch.portal.example")) {
                        WebActivity.webUrl = webUrl.replace("assmatch.portal.example", "assmatch-canary.portal.example");
                    }
                }
                try {
                    URL webUrl_ = new URL(webUrl);
                    String query = webUrl_.getQuery();
                    Map map = UrlUtils.parseQuery(query);
                    // A query with no parameters keeps the previous modes. Otherwise a missing
                    // parameter becomes the string "null", because of the + "". For example,
                    // "?setHorizontal=1" alone gives landscape "1" and bar mode "null", and bar
                    // mode "null" would fall to the default case.
                    if (map.size() > 0) {
                        dormelioBarMode = map.get("gogoalbar") + "";
                        horizontalMode = map.get("setHorizontal") + "";
                    }
                    LogUtils.d(TAG, "跳转网页地址=" + webUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
            //优先判断是否横屏展示
            if ("1".equals(horizontalMode)) {
                layout_title.setVisibility(View.GONE);
                enterFullscreen();
                statusBar.fitsSystemWindows(false);
                statusBar.statusBarColor(R.color.white);
            } else {
                if (!StringUtils.isEmpty(dormelioBarMode)) {
                    // "0" means no title bar, no system-window fitting and a transparent status
                    // bar. "2" shows the back button only, and "3" the close button only. "4" is
                    // close plus the right icons, and "5" is back plus the right icons. Every
                    // other value, "1" included, falls to the default: a white bar with no right
                    // icons.
                    switch (dormelioBarMode) {
                        case "0":
                            layout_title.setVisibility(View.GONE);
                            statusBar.fitsSystemWindows(false);
                            statusBar.statusBarColor(R.color.transparent);
                            customRightLayout.setVisibility(View.GONE);
                            break;
                        case "2": {
                            layout_title.setVisibility(View.VISIBLE);
                            statusBar.fitsSystemWindows(true);
                            statusBar.statusBarColor(R.color.white);
                            close_img.setVisibility(View.GONE);
                            btnBack.setVisibility(View.VISIBLE);
                            customRightLayout.setVisibility(View.GONE);
                            break;
                        }
                        case "3": {
                            close_img.setVisibility(View.VISIBLE);
                            btnBack.setVisibility(View.GONE);
                            layout_title.setVisibility(View.VISIBLE);
                            statusBar.fitsSystemWindows(true);
                            statusBar.statusBarColor(R.color.white);
                            customRightLayout.setVisibility(View.GONE);
                            break;
                        }
                        case "4": {
                            close_img.setVisibility(View.VISIBLE);
                            btnBack.setVisibility(View.GONE);
                            layout_title.setVisibility(View.VISIBLE);
                            statusBar.fitsSystemWindows(true);
                            statusBar.statusBarColor(R.color.white);
                            customRightLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        case "5": {
                            layout_title.setVisibility(View.VISIBLE);
                            statusBar.fitsSystemWindows(true);
                            statusBar.statusBarColor(R.color.white);
                            close_img.setVisibility(View.GONE);
                            btnBack.setVisibility(View.VISIBLE);
                            customRightLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        default: {
                            layout_title.setVisibility(View.VISIBLE);
                            statusBar.fitsSystemWindows(true);
                            statusBar.statusBarColor(R.color.white);
                            customRightLayout.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    layout_title.setVisibility(View.VISIBLE);
                    statusBar.fitsSystemWindows(true);
                    statusBar.statusBarColor(R.color.white);
                    customRightLayout.setVisibility(View.GONE);
                }
            }
            statusBar.statusBarDarkFont(true);
            webView.loadUrl(webUrl);
        } else {
            pendingNetworkReload = true;
            close_img.setVisibility(View.GONE);
            textTitle.setText("网络错误");
            layout_title.setVisibility(View.VISIBLE);
            statusBar.fitsSystemWindows(true);
            statusBar.statusBarColor(R.color.white);
            statusBar.statusBarDarkFont(true);
        }
        // Called last in both branches, after every status-bar setting above.
        statusBar.init();
        currentPageUrl = webUrl;
    }

    public ConstraintLayout getTitleLayout() {
        return layout_title;
    }

    public TextView getTitleTextView() {
        return textTitle;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Package-private and false by default. When true, goBackOrFinish always finishes, even if the
     * page has history.
     */
    boolean disableBackNavigation;

    /**
     * Goes back in history when possible and back navigation is not disabled, and leaves landscape
     * fullscreen if it was on. Otherwise it finishes, and when the intent asked for it,
     * System.exit(0) then ends the whole process.
     */
    public void goBackOrFinish() {
        if (webView.canGoBack() && !disableBackNavigation) {
            webView.goBack();
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                exitFullscreen();
            }
        } else {
            finish();
            if (closeAppOnExit) {
                System.exit(0);
            }
        }
    }

    /**
     * Set by WebShareCallback.onSaveMessage and passed to the share sheet. It is null until the
     * page first sends one.
     */
    WebSaveBean webSaveBean;

    /**
     * Shared by every web page (the bridge's WebViewClient sets it at each finished page): a page
     * opened over this one changes it. This page's own address is currentPageUrl.
     */
    public static String webUrl = "";

    private WebActivity getActivity() {
        return WebActivity.this;
    }

    /**
     * The native listener that handleComprehensiveBridge installs on the JsBridge singleton. It
     * keeps the saved share data, shares to a chosen channel and switches fullscreen.
     */
    class WebShareCallback implements JsBridge.NativeListener {

        @Override
        public void onSaveMessage(WebSaveBean message) {
            // A null message keeps the data saved earlier.
            if (message == null) return;
            webSaveBean = message;
        }

        @Override
        public void onShareItem(ShareItemData itemData) {
            // Asks the page for share data with an empty argument. A "null" reply is ignored, and
            // a reply that parses to null shows the retry toast. Only share types 0 and 1 open the
            // share dialog, and a null item does nothing.
            webView.callHandler("shareWebZT", "", message -> {
                try {
                    if ("null".equals(message)) return;
                    WXShareWebData bean__ = new Gson().fromJson(message, WXShareWebData.class);
                    if (bean__ == null) {
                        ToastUtils.showShort("分享失败,请重试!");
                        return;
                    }
                    if (itemData != null) {
                        switch (itemData.getShareType()) {
                            case 0:
                                ShareDialog.shareWebData(WebActivity.this, bean__, 0);
                                break;
                            case 1:
                                ShareDialog.shareWebData(WebActivity.this, bean__, 1);
                                break;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onReceiveValue: =====>" + e.getMessage());
                    ToastUtils.showShort("分享失败,请重试!");
                }
            });
        }

        @Override
        public void onOrientationChange(int gravity) {
            // 1 enters fullscreen landscape. Any other value returns to portrait with the title
            // bar.
            if (gravity == 1) {
                enterFullscreen();
            } else {
                exitFullscreen();
            }
        }
    }
}
