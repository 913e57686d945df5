/*
 * Runs the app side of a JS bridge on a WebView. doSend wraps outgoing calls and replies in
 * messages, stores each answer callback under a fresh id, and either parks the message in the
 * startup list or escapes it into a _handleMessageFromNative call. Incoming traffic arrives as a
 * queue pulled by fetchQueue or delivered to handleReturn. handleQueue then routes answers to
 * stored callbacks and calls to registered handlers, giving each handler a responder that queues
 * the reply. WebView calls are kept on the main thread by posting from other threads, and the view
 * also holds the page's pending file-chooser callback and the launcher that serves it.
 */
package com.dormelio.common.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bridge.BridgeHandler;
import bridge.OnWebChangeListener;

/**
 * WebView with the JS bridge: the page calls handlers registered here (registerHandler) and the
 * app calls the page's handlers (callHandler); answers come back through ValueCallbacks. Messages
 * sent before the page has loaded the bridge wait in the startup queue. It also keeps the file
 * chooser callback of the page's &lt;input type=file&gt;.
 */
public class BridgeWebView extends WebView {

    /**
     * Answer callbacks keyed by callback id, each removed when its answer comes; synchronized
     * since doSend may run off the main thread.
     */
    private final Map<String, ValueCallback<String>> responseCallbacks = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    /**
     * While non-null, messages collect here until setStartupMessage(null) or releaseBridge()
     * clears it; after that they go straight to the page.
     */
    private List<WebViewMessage> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    private ValueCallback<Uri[]> fileUploadCallback;
    private ActivityResultLauncher<Intent> filePickerLauncher;
    private boolean thirdUrl;
    private View warnLayout;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this, activity(), null));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                // WebView keeps one pending chooser callback, so the earlier one is answered with
                // null and that page is not left waiting.
                if (fileUploadCallback != null) {
                    fileUploadCallback.onReceiveValue(null);
                }
                fileUploadCallback = callback;
                // Without a launcher nothing can answer, so the callback is dropped and false is
                // returned.
                if (filePickerLauncher == null) {
                    fileUploadCallback = null;
                    return false;
                }
                Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT);
                try {
                    filePickerLauncher.launch(intent);
                } catch (Exception e) {
                    fileUploadCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    private AppCompatActivity activity() {
        return getContext() instanceof AppCompatActivity ? (AppCompatActivity) getContext() : null;
    }

    /** The page-change listener; the bridge's WebViewClient reports each finished page to it. */
    public void setOnWebChangeListener(OnWebChangeListener listener) {
        // Replaces the client set in init, since the listener can only be given when the client is
        // constructed.
        setWebViewClient(new BridgeWebViewClient(this, activity(), listener));
    }

    /** Drops the handlers, pending answers and queued messages when the page goes away. */
    public void releaseBridge() {
        messageHandlers.clear();
        responseCallbacks.clear();
        // With the list null, later sends go straight to the page instead of being parked.
        startupMessage = null;
        defaultHandler = null;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            messageHandlers.remove(handlerName);
        }
    }

    /** Calls the page's handler; callback (may be null) gets its answer. */
    public void callHandler(String handlerName, String data, ValueCallback<String> callback) {
        doSend(handlerName, data, callback);
    }

    public void send(String data, ValueCallback<String> callback) {
        doSend(null, data, callback);
    }

    private void doSend(String handlerName, String data, ValueCallback<String> callback) {
        WebViewMessage m = new WebViewMessage();
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (callback != null) {
            String callbackId;
            synchronized (responseCallbacks) {
                // The counter and the map entry change together under the map's own lock; e.g. the
                // first call gives "JAVA_CB_1_" followed by the current time in ms.
                callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callback);
            }
            m.setCallbackId(callbackId);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueMessage(m);
    }

    private void queueMessage(WebViewMessage m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    public List<WebViewMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<WebViewMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /** Hands one message to the page. */
    public void dispatchMessage(WebViewMessage m) {
        // The JSON is placed in a single-quoted JS literal. Backslashes are doubled first so the
        // escapes added afterwards are not doubled, then quotes, CR, LF and the U+2028/U+2029 line
        // terminators are escaped; e.g. it's becomes it\'s.
        String json = m.toJson()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        final String js = String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, json);
        // WebView must be driven from the main thread, so other threads post the call; the
        // javascript: prefix is cut because evaluateJavascript takes bare script.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(js.substring("javascript:".length()), null);
        } else {
            post(() -> evaluateJavascript(js.substring("javascript:".length()), null));
        }
    }

    /** Reads the page's message queue and handles it. */
    public void fetchQueue() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(this::fetchQueue);
            return;
        }
        if (BridgeUtil.isKitKatOrLater()) {
            evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
                // The URL variant's _fetchQueue returns nothing, which arrives as "null", and
                // sends its queue by return URL instead.
                if (value == null || "null".equals(value)) return;
                // evaluateJavascript answers a JSON string literal of the queue text
                String queue = value;
                try {
                    // Wrapping the literal in brackets lets JSONArray unescape it, e.g. the quoted
                    // text "[{...}]" becomes [{...}]; if parsing fails, the raw value is used.
                    queue = new org.json.JSONArray("[" + value + "]").getString(0);
                } catch (Exception ignored) {
                }
                handleQueue(queue);
            });
        } else {
            // Before KitKat there is no return value; the URL variant of the script answers by
            // navigating to a return URL.
            loadUrl(BridgeUtil.JS_FETCH_QUEUE);
        }
    }

    /** Handles "jsbridge://return/_fetchQueue/[...]" (the page returning its queue by URL). */
    public void handleReturn(String url) {
        String function = BridgeUtil.getFunctionFromReturnUrl(url);
        if ("_fetchQueue".equals(function)) {
            handleQueue(BridgeUtil.getDataFromReturnUrl(url));
        }
    }

    private void handleQueue(String queue) {
        // A null or empty queue does nothing, and a queue that fails to parse yields an empty
        // list.
        if (TextUtils.isEmpty(queue)) return;
        for (final WebViewMessage m : WebViewMessage.toArrayList(queue)) {
            String responseId = m.getResponseId();
            if (!TextUtils.isEmpty(responseId)) {
                // remove makes each answer one-shot; an answer with an unknown or already used id
                // is ignored.
                ValueCallback<String> callback = responseCallbacks.remove(responseId);
                if (callback != null) callback.onReceiveValue(m.getResponseData());
                continue;
            }
            final String callbackId = m.getCallbackId();
            ValueCallback<String> responder = value -> {
                // The page asked for no answer, so any reply is dropped.
                if (TextUtils.isEmpty(callbackId)) return;
                WebViewMessage answer = new WebViewMessage();
                answer.setResponseId(callbackId);
                answer.setResponseData(value);
                queueMessage(answer);
            };
            // A message with no handler name goes to the default handler; a name with no
            // registered handler drops the message.
            BridgeHandler handler = TextUtils.isEmpty(m.getHandlerName())
                    ? defaultHandler : messageHandlers.get(m.getHandlerName());
            if (handler != null) {
                handler.handle(m.getData(), responder);
            }
        }
    }

    /** Opens the dialer for a "tel:" link. */
    public void dialPhone(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            // NEW_TASK lets this start from a non-activity context; failures such as a missing
            // dialer are printed and ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ValueCallback<Uri[]> getFileUploadCallback() {
        return fileUploadCallback;
    }

    public void setFileUploadCallback(ValueCallback<Uri[]> callback) {
        this.fileUploadCallback = callback;
    }

    public void setFilePickerLauncher(ActivityResultLauncher<Intent> launcher) {
        this.filePickerLauncher = launcher;
    }

    /** Whether the page is a third party's (the warn layout is shown over it). */
    public boolean isThirdUrl() {
        return thirdUrl;
    }

    public void setThirdUrl(boolean thirdUrl) {
        this.thirdUrl = thirdUrl;
    }

    public View getWarnLayout() {
        return warnLayout;
    }

    public void setWarnLayout(View warnLayout) {
        this.warnLayout = warnLayout;
    }
}
