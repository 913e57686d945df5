/*
 * Hosts a bridge-enabled WebView page inside a fragment. It reads the page URL from the arguments,
 * configures the WebView, registers named JavaScript bridge handlers and loads the page. Most
 * handlers act natively (stock, PDF and analyst navigation, watchlist edits, dialogs, image
 * preview), and some answer the page through the callback. Bridge messages set the share fields
 * pageType, shareType, shareLink and removeQrCode, and shareFromJson reads them later to build a
 * share dialog or share image. Keyboard height is forwarded to the page and applied as a bottom
 * margin, and file-picker results go to the WebView's pending upload callback, which is cleared
 * after each use.
 */
package com.dormelio.common.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.BaseFragment;
import com.dormelio.common.bean.PdfShareData;
import com.dormelio.common.bean.ShareItemData;
import com.dormelio.common.bean.WXShareWebData;
import com.dormelio.common.bean.WebSaveBean;
import com.dormelio.common.bean.WebToolsShareCardBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.NormalAlertDialog;
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.common.ui.webview.BridgeWebView;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.google.gson.Gson;

import bridge.BridgeDefaultHandler;
import bridge.BridgeHandler;

import app.util.JsBridge;
import app.util.WebJsBridge;
import app.util.StockNavigator;
import app.util.PermissionCache;
import app.util.QrShareHelper;
import app.util.KeyboardHeightObserver;
import app.util.StockUtils;
import util.StringUtils;
import app.util.BitmapUtils;
import app.util.AnalyticsTracker;
import app.util.RouteNavigator;
import app.util.MimeTypeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.helper.SdkInitializer;
import app.helper.ImagePreviewHelper;

import config.AppConfig;

import resource.ResourceUtils;

import dialog.DialogUtils;
import app.widget.ShareCardGenerator;

/**
 * Registered with ARouter under this path, so other modules can build the fragment by path without
 * a compile-time reference.
 */
@Route(path = "/module_common/WebFragment")
public class WebFragment extends BaseFragment {
    /**
     * Tag for the onResume log and the share-failure log lines.
     */
    private static final String logTag = DialogWebFragment.class.getSimpleName();

    /**
     * Bound from the fragment_web layout. Every bridge handler, keyboard callback, share capture
     * and file result works through this one view.
     */
    @BindView(R.id.webView)
    BridgeWebView webView;
    /**
     * Status wrapper around the page: doBusiness sets status 4 before loading, and
     * onWebPageChanged sets 0 on the first page change.
     */
    @BindView(R.id.mXlayout)
    XLayout      mXlayout;

    /**
     * Replaced by the web_url argument, which can leave it null when the key is absent. Later uses
     * test it for emptiness or null before reading it.
     */
    public String           webUrl      = "";
    /**
     * Set only by BridgeShareCallback.onSaveMessage with a non-null bean. It stays null until the
     * page sends one and is passed to QrShareHelper.shareWithType.
     */
    WebSaveBean      saveBean;
    /**
     * Share state written by the shareSupport and newShareSupport handlers and read when a share
     * is built; pageType selects the share layout in shareWithType.
     */
    String           pageType    = "";
    String           shareLink   = "";
    /**
     * When this equals "shareImg", shareFromJson produces an image share; any other value gives
     * the normal share dialog.
     */
    String           shareType   = "";
    /**
     * Only the exact value "1" suppresses the flag image in shareWithWatermark. Any other value,
     * including the empty string parseShareParams stores for a missing key, keeps it. It is also
     * passed to captureWebView.
     */
    String           removeQrCode = "0";
    /**
     * Cached in doBusiness and used for dialogs, orientation, the keyboard observer and the JS
     * interface. Everything that reads it runs after that assignment.
     */
    private AppCompatActivity activity;
    /**
     * Created lazily on the first shareCardImage message and reused for later cards.
     */
    private ShareCardGenerator shareCardHelper;

    @Override
    public int bindLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Must come before initWebView and setupBridgeHandlers, because both read activity.
        activity = (AppCompatActivity) getActivity();

        Bundle arg = getArguments();
        if (arg != null) {
            webUrl = arg.getString("web_url");
        }

        if (!StringUtils.isEmpty(webUrl)) {
            // Opening a URL that contains the configured ETF path records a tracking event, once
            // for each doBusiness call.
            if (webUrl.contains(AppConfig.INSTANCE.getEtfPath())) {
                SdkInitializer.Companion.getInstance().track("一级菜单ETF");
            }
        }

        // initWebView enables contents debugging, and the call on the next line turns it off
        // again, so debugging ends disabled.
        initWebView(webView);
        WebView.setWebContentsDebuggingEnabled(false);
        setupBridgeHandlers();
        // Status 4 stays until the WebView reports its first page change.
        mXlayout.setStatus(4);

        if (!StringUtils.isEmpty(webUrl)) {
            // In canary builds, the first of four known host prefixes that matches is swapped for
            // its canary host. String.replace changes every occurrence of that host in the URL,
            // and URLs on other hosts load unchanged.
            if (AppConfig.INSTANCE.isCanary()) {
                if (webUrl.startsWith("https://alpha.sample-host.example")) {
                    webUrl = webUrl.replace("alpha.sample-host.example", "alpha-canary.sample-host.example");
                } else if (webUrl.startsWith("https://beta.sample-host.example")) {
                    webUrl = webUrl.replace("beta.sample-host.example", "beta-canary.sample-host.example");
                } else if (webUrl.startsWith("https://gamma.sample-host.example")) {
                    webUrl = webUrl.replace("gamma.sample-host.example", "gamma-canary.sample-host.example");
                } else if (webUrl.startsWith("https://delta.sample-host.example")) {
                    webUrl = webUrl.replace("delta.sample-host.example", "delta-canary.sample-host.example");
                }
            }
            webView.loadUrl(webUrl);
        }
        LogUtils.e("webActivity", webUrl);
        // Shows the raw bridge message as the dialog text. The page's callback is never answered.
        webView.registerHandler("showJSAlert", new BridgeHandler() {
            @Override
            public void handle(String msg, ValueCallback<String> callBack) {

                NormalAlertDialog
                        .newInstance(msg, null)
                        .show(activity.getSupportFragmentManager());
            }
        });
        // Only "true" (any case) resets the share state, to pageType "-1" with empty type and link
        // and the QR flag back to "0". Other values leave the current state unchanged.
        webView.registerHandler("shareSupport", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    if ("true".equalsIgnoreCase(data)) {
                        pageType = "-1";
                        shareType = "";
                        shareLink = "";
                        removeQrCode = "0";
                    }
                }
            }
        });
        webView.registerHandler("newShareSupport", this::parseShareParams);
        webView.registerHandler("callPhoneNumber", this::callPhone);
        webView.registerHandler("changeTitle", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String     title      = jsonObject.optString("title");
                        String     pageName   = jsonObject.optString("pageName");

                        if (!TextUtils.isEmpty(pageName)) {
                            if (pageName.equals("clueDetail")) {

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Builds the stock code from source. An empty source opens fullcode as given. For "bk" or
        // "pf" the source is prefixed, so "bk" with "0001" gives "BK0001". Any other source is
        // appended, so "sh" with "600000" gives "600000.SH". Null or malformed data is caught and
        // only logged.
        webView.registerHandler("turnToStock", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String     principal  = jsonObject.optString("source");
                    String     fullcode   = jsonObject.optString("fullcode");
                    String     stockCode  = jsonObject.optString("stock_code");

                    if (StringUtils.isEmpty(principal)) {
                        StockNavigator.openStock(fullcode);
                    } else {
                        if ("bk".equalsIgnoreCase(principal) || "pf".equalsIgnoreCase(principal)) {
                            StockNavigator.openStock(principal.toUpperCase() + stockCode);
                        } else {
                            StockNavigator.openStock(stockCode + "." + principal.toUpperCase());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 预览PDF文档
        webView.registerHandler("loadPdfFromWeb", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                // An empty payload stops here with a toast before any JSON parsing.
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showShort("pdf预览为空!");
                    return;
                }
                data = data.trim();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Both title and pdfUrl keys must exist, even when source "1" builds the path
                    // from guid and ignores pdfUrl.
                    if (jsonObject.has("title") && jsonObject.has("pdfUrl")) {
                        String guid    = jsonObject.optString("guid");
                        String source  = jsonObject.optString("source");
                        String pdfUrl  = jsonObject.optString("pdfUrl");
                        String title   = jsonObject.optString("title");
                        String pdfPath = pdfUrl;

                        // For source "1" the path comes from the configured format with guid and
                        // the current time in whole seconds. For example, 12345678 ms becomes
                        // "12345".
                        if ("1".equals(source)) {
                            String url = AppConfig.INSTANCE.getPdfUrlFormat();
                            long time = TimeUtils.getNowMills() / 1000;
                            pdfPath = String.format(url, guid, time + "");
                        }
                        PdfShareData shareData = new PdfShareData(pdfPath, title, source);
                        RouteNavigator.openPdf(getContext(), shareData);
                    } else {
                        ToastUtils.showShort("pdf文档不存在");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("pdf文档不存在");
                }
            }
        });

        // 注册用户
        webView.registerHandler("userSignUp", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                UserUtils.showRegisterDialog(getContext());

            }
        });

        // 添加自选
        webView.registerHandler("addMyStock", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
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

        //删除自选股
        webView.registerHandler("deleteMyStock", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    StockOperationUtils.INSTANCE.removeFromCurrentGroupSimple(jsonObject.getString("full_code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Answers "0" when stock_code is already a favorite and "1" otherwise. On a parse failure
        // the callback is never called, so the page receives no reply.
        webView.registerHandler("makeEnquiries", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String     stockCode  = jsonObject.getString("stock_code");

                    boolean favoriteStock = StockUtils.isFavoriteStock(stockCode);
                    callBack.onReceiveValue(favoriteStock ? "0" : "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //设置背景色
        webView.registerHandler("setWindowBackground", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                // Only exactly six characters are accepted and prefixed with "#". For example,
                // "1A2B3C" becomes "#1A2B3C", while eight-digit values with alpha are dropped by
                // the length check. Color.parseColor throws on non-hex input, and that is caught
                // and ignored.
                if (!TextUtils.isEmpty(data) && data.length() == 6) {
                    try {
                        webView.setBackgroundColor(Color.parseColor("#" + data));
                    } catch (Exception e) {
                        String msg = e.getMessage();
                    }
                }
            }
        });

        // 查看大图
        webView.registerHandler("showPageImg", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject dataJson  = new JSONObject(data);
                    int        showIndex = dataJson.optInt("index", 0);
                    JSONArray  jsonArray = dataJson.getJSONArray("data");

                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject image = (JSONObject) jsonArray.get(i);
                        images.add(image.getString("image_url"));
                    }
                    ImagePreviewHelper.INSTANCE.showImages(mContext, images, showIndex, true, false);
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }
        });

        webView.registerHandler("getUserAuth", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                // Returns the permission string from VipUtils unchanged as the reply.
                callBack.onReceiveValue(VipUtils.getUserPermission());
            }
        });

        // type and id are required, and name is optional and defaults to empty. Type "1" opens the
        // analyst detail page with IsAnalysts false and "2" with true. Other types do nothing.
        webView.registerHandler("turnToInfo", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String type        = jsonObject.getString("type");
                        String id          = jsonObject.getString("id");
                        String analystName = "";
                        if (jsonObject.has("name")) {
                            analystName = jsonObject.getString("name");
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("1")) {
                                ARouter.getInstance().build("/report/AnalystsDetailActivity")
                                        .withString("/report/AnalystsDetailActivity_Name", analystName)
                                        .withString("/report/AnalystsDetailActivity_Id", id)
                                        .withBoolean("/report/AnalystsDetailActivity_IsAnalysts", false)
                                        .navigation();
                            } else if (type.equals("2")) {
                                ARouter.getInstance().build("/report/AnalystsDetailActivity")
                                        .withString("/report/AnalystsDetailActivity_Name", analystName)
                                        .withString("/report/AnalystsDetailActivity_Id", id)
                                        .withBoolean("/report/AnalystsDetailActivity_IsAnalysts", true)
                                        .navigation();
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        webView.registerHandler("GoLogin", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                // Empty data logs the user out. With a type, "1" logs out and "2" opens
                // registration. A non-empty payload without a type key, or with any other type,
                // does nothing.
                try {
                    if (!StringUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("type")) {
                            String type = jsonObject.getString("type");
                            if (!TextUtils.isEmpty(type)) {
                                if (("1").equals(type)) {
                                    UserUtils.logout();
                                } else if (("2").equals(type)) {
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
        // WebView 打分权限
        webView.registerHandler("getMarkData", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {

                // Replies with the cached score-permission JSON as stored.
                String temp = PermissionCache.getInstance().getScorePermissionJson();

                callBack.onReceiveValue(temp);

            }
        });

        // WebView 打分更改权限
        webView.registerHandler("setMarkData", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("stock_code")) {
                            String stock_code = jsonObject.getString("stock_code");
                            // Adds the code to the cached score permissions, so later getMarkData
                            // replies include it.
                            PermissionCache.getInstance().addScoreCode(stock_code);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // WebView 更新用户手机号
        webView.registerHandler("bindPhone", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("mobile")) {
                            String phone = jsonObject.getString("mobile");
                            // Updates only the locally stored mobile value of the user info.
                            UserUtils.updateLocalUserInfo("mobile", phone);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 处理直接分享请求
        webView.registerHandler("handleShare", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                // Asks the page for share content via shareWebZT, sending the current shareType.
                // The page's reply is handed to shareFromJson.
                Map<String, String> map = new HashMap<>();
                map.put("shareType", shareType);
                webView.callHandler("shareWebZT", GsonUtils.toJson(map), json -> {
                    shareFromJson(json);
                });
            }
        });


        // 生成分享卡片图片
        webView.registerHandler("shareCardImage", this::generateShareCard);

        webView.registerHandler("closeClue", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
            }
        });
        webView.registerHandler("goTreasure", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                RouteNavigator.openTreasure(mContext);
            }
        });

        webView.registerHandler("goToTreasureHome", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                RouteNavigator.openTreasure(activity);
            }
        });

        webView.registerHandler("goToCircle", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
            }
        });
        // 设置顶部按钮图标
        webView.registerHandler("newXiaoErTopbar", new BridgeHandler() {
            @Override
            public void handle(String data, ValueCallback<String> callBack) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        List<String> iconArray = new ArrayList<>();
                        JSONArray    jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String     icon       = jsonObject.getString("icon");
                            iconArray.add(icon);
                        }
                        stateViewModel.getTopBarIcons().postValue(iconArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        webView.registerHandler("comprehensiveBridge", this::handleComprehensiveBridge);
    }

    /**
     * Forces sensor landscape and fullscreen. unlockOrientation undoes both.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void lockLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Adds the flag image below the bitmap unless removeQrCode is "1", then shares the result with
     * the web data.
     */
    private void shareWithWatermark(WXShareWebData data, Bitmap result) {
        if (!"1".equals(removeQrCode)) {
            result = QrShareHelper.appendFlagBelow(result, ResourceUtils.getBitmap(R.drawable.share_write_flag));
        }
        QrShareHelper.shareBitmapWithWebData(activity.getSupportFragmentManager(), result, data);
    }

    /**
     * Restores portrait and clears the fullscreen flag set by lockLandscape.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void unlockOrientation() {
        activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        );

        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Wires the keyboard observer and the file-picker launcher. The launcher is handed to the
     * WebView, and its results come back to onFilePicked.
     */
    private void setupBridgeHandlers() {
        // 安卓获取软件盘弹起高度
        KeyboardHeightObserver.observe(activity, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Only pages on the configured web host, or whose URL contains the sample-host
                    // marker, receive windowResize. -1 tells them the keyboard is hidden.
                    if (url.startsWith(AppConfig.INSTANCE.getWebHost()) || url.contains("sample-host")) {
                        webView.callHandler("windowResize", String.valueOf(-1), null);
                    }
                }
                // Clearing focus and zeroing the margin gives the page back its full height.
                webView.clearFocus();
                setWebBottomMargin(0);
            }

            @Override
            public void onKeyboardShown(int height) {
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith(AppConfig.INSTANCE.getWebHost()) || url.contains("sample-host")) {
                        webView.callHandler("windowResize", String.valueOf(height), null);
                    }
                }

                // The page height shrinks by the keyboard height, but only when setWebBottomMargin
                // accepts it.
                setWebBottomMargin(height);
            }
        });

        webView.setFilePickerLauncher(
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onFilePicked(result)));
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent first, then loading stops, JavaScript is
        // disabled, history is cleared and the view is destroyed.
        super.onDestroyView();
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeJavascriptInterface("webViewUtils");
            webView.clearHistory();
            webView.release();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        LogUtils.d(logTag, "onResume() called");
        super.onResume();
        webView.callHandler("notifyWeb", "", json -> {
        });
        webView.callHandler("layoutBarIfNeeded", "", json -> {
        });
    }

    private void setWebBottomMargin(int bottomMargin) {
        ViewGroup.MarginLayoutParams webViewLayoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
        // Heights of 100 or less become zero. For example, 80 gives no gap and 600 gives a
        // 600-pixel margin.
        if (bottomMargin > 100) {
            webViewLayoutParams.bottomMargin = bottomMargin;
        } else {
            webViewLayoutParams.bottomMargin = 0;
        }

        webView.setLayoutParams(webViewLayoutParams);
    }

    /**
     * Sets mixed-content compatibility so https pages can load http images, adds the "interaction"
     * JS interface and a default bridge handler, then configures storage, cache, zoom and
     * viewport.
     */
    private void initWebView(BridgeWebView webView) {
        WebView.setWebContentsDebuggingEnabled(true);
        // 为H5页面http图片资源加载提供支持
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.addJavascriptInterface(new WebJsBridge(activity, activity), "interaction");
        WebSettings settings  = webView.getSettings();
        BridgeDefaultHandler e = new BridgeDefaultHandler();
        webView.setDefaultHandler(e);
        // Keeps the default user agent and appends an app marker plus the version name, so pages
        // can detect this host.
        String defaultUa = settings.getUserAgentString();
        settings.setUserAgentString(defaultUa + " ExampleApp-example/helper/" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        // Text zoom is fixed at 100 percent, so the system font scale does not resize page text.
        settings.setTextZoom(100);
        settings.setAppCachePath(activity.getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        // LiveData also delivers the current value when the observer becomes active.
        stateViewModel.getLoginState().observe(getViewLifecycleOwner(), loggedIn -> {
            reloadIfLoginChanged(webView, loggedIn);
        });

        // Any page change, whatever the URL or title, moves the status wrapper to its loaded
        // state.
        webView.setOnWebChangeListener((url, title) -> onWebPageChanged(url, title));
    }

    /**
     * optString returns an empty string for a missing key, so every field is overwritten on each
     * message. A missing removeQrCode becomes "", which still keeps the flag image.
     */
    private void parseShareParams(String data, ValueCallback<String> callBack) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                pageType = jsonObject.optString("type");
                shareType = jsonObject.optString("shareType");
                removeQrCode = jsonObject.optString("removeQrCode");
                shareLink = jsonObject.optString("link");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty number shows a toast. Any exception from dialing is turned into an error toast.
     */
    private void callPhone(String data, ValueCallback<String> callBack) {
        if (!TextUtils.isEmpty(data)) {
            try {
                DialogUtils.callPhone(getContext(), data);
            } catch (Exception e) {
                ToastUtils.showShort("拨号出错！");
            }
        } else {
            ToastUtils.showShort("号码不能为空");
        }
    }

    /**
     * The page sends the card as JSON, which is parsed into WebToolsShareCardBean, drawn to a
     * bitmap by the reused generator and shared as an image.
     */
    private void generateShareCard(String data, ValueCallback<String> callBack) {
        if (shareCardHelper == null) {
            shareCardHelper = new ShareCardGenerator(activity);
        }
        if (!TextUtils.isEmpty(data)) {
            WebToolsShareCardBean cardBean = new Gson().fromJson(data, WebToolsShareCardBean.class);

            shareCardHelper.setData(cardBean);

            Bitmap bmp = shareCardHelper.createBitmap();

            QrShareHelper.shareImage(activity.getSupportFragmentManager(), bmp);
        }
    }

    /**
     * The listener is set on the shared JsBridge instance before each message, so native events
     * from that message reach this fragment. webUrl is passed with the data.
     */
    private void handleComprehensiveBridge(String data, ValueCallback<String> callback) {
        JsBridge.getInstance(activity).setNativeListener(new BridgeShareCallback());
        JsBridge.getInstance(activity).handleMessage(webUrl, data, callback);
    }

    // 登录状态变化后重新加载页面
    private void reloadIfLoginChanged(BridgeWebView webView, Boolean loggedIn) {
        // Reloads only the ETF page, and only when the observed state is logged in.
        if (webUrl != null && webUrl.contains(AppConfig.INSTANCE.getEtfPath()) && loggedIn) {
            webView.reload();
        }
    }


    private void onWebPageChanged(String url, String title) {
        mXlayout.setStatus(0);
    }

    /**
     * Receives native events from JsBridge: save data, share item clicks and orientation requests.
     */
    class BridgeShareCallback implements JsBridge.NativeListener {

        @Override
        public void onSaveMessage(WebSaveBean webSaveBean) {
            // A null bean is ignored, so the previously saved bean stays.
            if (webSaveBean == null) {
                return;
            }
            saveBean = webSaveBean;
        }

        @Override
        public void onShareItem(ShareItemData shareItemData) {
            // Asks the page for share content with an empty parameter and builds the dialog from
            // the reply.
            webView.callHandler("shareWebZT", "", json -> {
                showShareDialog(shareItemData, json);
            });
        }

        @Override
        public void onOrientationChange(final int orientation) {
            // Orientation 1 locks landscape, and any other value returns to portrait.
            if (orientation == 1) {
                lockLandscape();
            } else {
                //把横屏转成竖屏
                unlockOrientation();
            }
        }

        private void showShareDialog(ShareItemData item, final String json) {
            // The literal text "null" is what the page returns when it has nothing to share.
            if ("null".equals(json)) {
                return;
            }
            try {
                WXShareWebData wxShareData = new Gson().fromJson(json, WXShareWebData.class);
                if (wxShareData == null) {
                    ToastUtils.showShort("分享失败,请重试!");
                    return;
                }
                if (item != null) {
                    int shareType = item.getShareType();
                    // Share types 0 and 1 are passed through to ShareDialog, and other types are
                    // ignored.
                    switch (shareType) {
                        case 0:
                            ShareDialog.shareWebData(activity, wxShareData, 0);
                            break;
                        case 1:
                            ShareDialog.shareWebData(activity, wxShareData, 1);
                            break;
                        default:
                            break;
                    }
                }

            } catch (Exception e) {
                Log.e(logTag, "onReceiveValue: =====>" + e.getMessage());
                ToastUtils.showShort("分享失败,请重试!");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped without touching the upload callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 17 decodes the picked image file, encodes it with BitmapUtils and sends it to
        // the page as imageByte through openNativeImage.
        if (requestCode == 17) {
            // 读取选中的图片
            Bitmap bitmap       = BitmapFactory.decodeFile(UriUtils.uri2File(data.getData()).getPath());
            String imageByteStr = BitmapUtils.bitmapToString(bitmap);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("imageByte", imageByteStr);
                JsBridge.getInstance(activity).callJs("openNativeImage", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
        } else if (requestCode == 34) {
            ValueCallback<Uri[]> fileCallback = webView.getFileUploadCallback();
            if (fileCallback == null) {
                return;
            }
            try {
                Uri[] uris = null;
                if (data != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                }
                fileCallback.onReceiveValue(uris);
                webView.setFileUploadCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
                webView.setFileUploadCallback(null);
            }
        }
    }

    /**
     * A path under /storage/ is returned directly as a file URI. Other files are copied to a
     * sibling named "file_" plus the current millis plus the extension derived from the MIME type.
     * If the copy fails, uris stays null.
     */
    private void onFilePicked(ActivityResult result) {
        ValueCallback<Uri[]> fileCallback = webView.getFileUploadCallback();
        if (fileCallback == null) {
            // Cleared even when already null, so the WebView has no pending upload callback.
            webView.setFileUploadCallback(null);
            return;
        }

        try {
            Uri[] uris = null;
            if (result.getData() != null && result.getData().getData() != null) {
                String type     = activity.getContentResolver().getType(result.getData().getData());
                String fileType = MimeTypeUtils.getExtension(type);
                String name     = "file_" + System.currentTimeMillis() + fileType;
                File   file     = UriUtils.uri2File(result.getData().getData());
                if (file.getPath().startsWith("/storage/")) {
                    uris = new Uri[]{Uri.fromFile(file)};
                } else {
                    File   renameFile = new File(file.getParent(), name);
                    Uri uri        = null;
                    if (FileUtils.copy(file, new File(file.getParent(), name))) {
                        uri = Uri.fromFile(renameFile);
                        uris = new Uri[]{uri};
                    }
                }
            }
            // A null value reports that no file was chosen.
            fileCallback.onReceiveValue(uris);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            fileCallback.onReceiveValue(null);
        } finally {
            // The finally block clears the callback on every path, so the next chooser can
            // register its own.
            webView.setFileUploadCallback(null);
        }
    }

    /**
     * Sets shareType to "shareImg" for one shareFromJson call and then restores it. shareFromJson
     * reads shareType only at its start.
     */
    private void shareWithImageType(String json) {
        String oldShareType = shareType;
        shareType = "shareImg";
        shareFromJson(json);
        shareType = oldShareType;
    }
    private void shareFromJson(String json) {
        if ("null".equals(json)) {
            return;
        }
        try {
            // The image branch shows a loading dialog. Every sub-path or the catch dismisses it.
            if ("shareImg".equals(shareType)) {
                DialogUtils.showLoading(activity);
                if (!StringUtils.isEmpty(json)) {
                    WXShareWebData wxShareData = new Gson().fromJson(json, WXShareWebData.class);
                    // The page's link is replaced with the one from newShareSupport.
                    wxShareData.setLink(shareLink);
                    String imgDataUrl = wxShareData.getImgDataUrl();
                    if (!StringUtils.isEmpty(imgDataUrl)) {
                        // When the page supplies image data, the bitmap is loaded and shared with
                        // the flag image. The loading dialog closes right after the load starts,
                        // not when the bitmap arrives.
                        BitmapUtils.loadBitmap(imgDataUrl, bitmap -> {
                            shareWithWatermark(wxShareData, bitmap);
                        });
                        DialogUtils.dismissLoading();
                    } else {
                        // Without image data, the visible WebView is captured instead.
                        // removeQrCode is passed to the capture.
                        BitmapUtils.captureWebView(webView, removeQrCode, this::shareBitmap);
                    }
                } else {
                    // An empty reply also falls back to capturing the WebView.
                    BitmapUtils.captureWebView(webView, removeQrCode, this::shareBitmapResult);
                }

            } else {
                // Non-image shares add extra click type 9 to the dialog. Tapping position 9 asks
                // the page again with "shareImg" and shares the reply as an image through
                // shareWithImageType.
                WXShareWebData bean        = new Gson().fromJson(json, WXShareWebData.class);
                List<Integer>  extendTypes = new ArrayList<>();
                extendTypes.add(9);
                bean.setExtendClickType(extendTypes);
                QrShareHelper.shareWithType(pageType, activity.getSupportFragmentManager(), bean, saveBean, position -> {
                    if (position == 9) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("shareType", "shareImg");
                        webView.callHandler("shareWebZT", GsonUtils.toJson(hashMap), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String json) {
                                shareWithImageType(json);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.e(logTag, "onReceiveValue: =====>" + e.getMessage());
            DialogUtils.dismissLoading();
            ToastUtils.showShort("分享失败,请重试!");
        }
    }
    /**
     * Records the D13 image event and shares the bitmap. A null bitmap skips both but still closes
     * the loading dialog.
     */
    private void shareBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            AnalyticsTracker.getInstance(activity).trackEvent("D13", "生成图片");
            QrShareHelper.shareImage(activity.getSupportFragmentManager(), bitmap);
        }
        DialogUtils.dismissLoading();
    }
    /**
     * Same steps as shareBitmap, used when the page's share reply was empty.
     */
    private void shareBitmapResult(Bitmap bitmap) {
        if (bitmap != null) {
            AnalyticsTracker.getInstance(activity).trackEvent("D13", "生成图片");
            QrShareHelper.shareImage(activity.getSupportFragmentManager(), bitmap);
        }
        DialogUtils.dismissLoading();
    }

}
