package com.dormelio.common.ui.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelio.common.ui.activity.WebActivity;
import com.dormelio.common.viewmodel.StateViewModel;

import bridge.OnWebChangeListener;

import java.net.URLDecoder;

import app.helper.ViewModels;

public class BridgeWebViewClient extends WebViewClient {

    private BridgeWebView bridgeView;
    private AppCompatActivity activity;
    /**
     * This application-scoped view model is shared with the rest of the app. Its start page value
     * decides whether onPageFinished reports the page title.
     */
    private StateViewModel stateViewModel;

    BridgeWebViewClient(BridgeWebView bridgeView, AppCompatActivity activity, OnWebChangeListener listener) {
        this.bridgeView = bridgeView;
        this.activity = activity;
        this.pageListener = listener;
        stateViewModel=ViewModels.getApplicationViewModel(StateViewModel.class);
    }

    private OnWebChangeListener pageListener;

    /**
     * Stores the finished URL in the static WebActivity.webUrl before notifying the listener. It
     * passes the page title only when the start page value is exactly 1. Any other value,
     * including null, reports the fixed network-error text instead. Nothing is recorded when no
     * listener was given.
     */
    @Override
    public void onPageFinished(WebView webView, String s) {
        if(pageListener != null) {
            WebActivity.webUrl=s;
            pageListener.onWebChanged(s,stateViewModel.getStartPage().getValue()!=null&&stateViewModel.getStartPage().getValue()==1?webView.getTitle():"网络错误");
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            switch (error.getErrorCode())
            {
                case ERROR_AUTHENTICATION:break;               // 服务器或代理认证失败
                case ERROR_BAD_URL:break;                           // 无效的URL
                case ERROR_CONNECT:break;                          // 服务器连接失败
                case ERROR_FAILED_SSL_HANDSHAKE:break;          // SSL握手失败
                case ERROR_FILE:break;                                  // 通用文件错误
                case ERROR_FILE_NOT_FOUND:break;                // 文件未找到
                case ERROR_HOST_LOOKUP:break;           // 服务器无法找到主机
                case ERROR_IO:break;                       // 服务器在读取或响应时失败
                case ERROR_PROXY_AUTHENTICATION:break;         // 代理认证失败
                case ERROR_REDIRECT_LOOP:break;                     // 重定向太多
                case ERROR_TIMEOUT:break;                 // 连接超时
                case ERROR_TOO_MANY_REQUESTS:break;
                case ERROR_UNKNOWN:break;               // 非以上错误的未知错误
                case ERROR_UNSUPPORTED_AUTH_SCHEME:break;
                case ERROR_UNSUPPORTED_SCHEME:break;
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * URL-decodes the link as UTF-8 before matching, and falls back to the raw string if decoding
     * throws. This lets percent-encoded bridge URLs still match their prefixes.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        String decodeUrl;
        try {
            decodeUrl = URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            decodeUrl = s;
            e.printStackTrace();
        }
        if (decodeUrl.startsWith("jsbridge://__bridge_loaded__/")) {//事件1

            if (BridgeUtil.isKitKatOrLater()) {
                BridgeUtil.injectBridgeScript(webView, "WebViewJavascriptBridgeGE19.js");
            } else {
                BridgeUtil.injectBridgeScript(webView, "WebViewJavascriptBridge.js");
            }

            // Messages queued before the bridge script existed are dispatched once, in order. The
            // list is then set to null so a later loaded signal does not send them again.
            if (bridgeView.getStartupMessage() != null) {
                for (WebViewMessage m : bridgeView.getStartupMessage()) {
                    bridgeView.dispatchMessage(m);
                }
                bridgeView.setStartupMessage(null);
            }
            return true;
        } else if (decodeUrl.startsWith("jsbridge://return/")) {//事件2
            if (!BridgeUtil.isKitKatOrLater()) {//如果是4.4以下需要查询JS返回值
                bridgeView.handleReturn(decodeUrl);
            }
            return true;
        } else if (decodeUrl.startsWith("jsbridge://")) {//事件3
            bridgeView.fetchQueue();
            return true;
        }
        if (decodeUrl.startsWith("tel:")) {
            bridgeView.dialPhone(decodeUrl);
            return true;
        }
        // Unlike the request overload, this passes the decoded URL on to the default handling.
        return super.shouldOverrideUrlLoading(webView, decodeUrl);
    }

    /**
     * Mirrors the string overload step for step; any change to bridge or tel handling must be made
     * in both.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String decodeUrl;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            decodeUrl = url;
            e.printStackTrace();
        }
        if (decodeUrl.startsWith("jsbridge://__bridge_loaded__/")) {//事件1
            if (BridgeUtil.isKitKatOrLater()) {
                BridgeUtil.injectBridgeScript(view, "WebViewJavascriptBridgeGE19.js");
            } else {
                BridgeUtil.injectBridgeScript(view, "WebViewJavascriptBridge.js");
            }

            if (bridgeView.getStartupMessage() != null) {
                for (WebViewMessage m : bridgeView.getStartupMessage()) {
                    bridgeView.dispatchMessage(m);
                }
                bridgeView.setStartupMessage(null);
            }
            return true;
        } else if (decodeUrl.startsWith("jsbridge://return/")) {//事件2
            if (!BridgeUtil.isKitKatOrLater()) {//如果是4.4以下需要查询JS返回值
                bridgeView.handleReturn(decodeUrl);
            }
            return true;
        } else if (decodeUrl.startsWith("jsbridge://")) {//事件3
            bridgeView.fetchQueue();
            return true;
        }
        if (decodeUrl.startsWith("tel:")) {
            bridgeView.dialPhone(decodeUrl);
            return true;
        }
        // Passes the original request, not the decoded URL.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
