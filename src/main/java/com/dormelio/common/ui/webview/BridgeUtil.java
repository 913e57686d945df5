/*
 * Builds and injects the page-side bridge script and parses the return URLs the page uses to hand
 * its queue back. The page queues outgoing messages and signals the app by pointing a hidden
 * iframe at the queue-message URL. The app then pulls the queue, either as the return value of
 * _fetchQueue() or, in the URL variant, from a return URL read by the two getters here.
 */
package com.dormelio.common.ui.webview;

import android.os.Build;
import android.webkit.WebView;

/**
 * The page side of the JS bridge (window.WebViewJavascriptBridge) and the URL scheme both sides
 * use. The page queues its messages and signals "jsbridge://__QUEUE_MESSAGE__/"; the app reads
 * the queue with _fetchQueue() and answers through _handleMessageFromNative(json).
 */
public class BridgeUtil {

    public static final String SCHEME = "jsbridge://";
    public static final String RETURN_DATA = SCHEME + "return/";
    public static final String FETCH_QUEUE = RETURN_DATA + "_fetchQueue/";
    public static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    /**
     * The %s sits inside a single-quoted JS string, so the JSON put there must have its quotes,
     * backslashes and line breaks escaped first.
     */
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    /** The bridge script; the GE19 variant returns the queue directly to evaluateJavascript. */
    private static String script(boolean returnQueue) {
        // The script skips itself if the bridge already exists, so repeated injection keeps the
        // first queue and handlers. A reply from the app carrying responseId runs the stored page
        // callback once and then deletes it. A call carrying callbackId gets a reply function that
        // queues a responseId message back.
        return "(function(){"
                + "if(window.WebViewJavascriptBridge){return;}"
                + "var queue=[],handlers={},callbacks={},uid=1,defaultHandler=null,iframe=document.createElement('iframe');"
                + "iframe.style.display='none';document.documentElement.appendChild(iframe);"
                + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
                + "queue.push(m);iframe.src='" + SCHEME + "__QUEUE_MESSAGE__/';}"
                + "function fetchQueue(){var s=JSON.stringify(queue);queue=[];"
                + (returnQueue ? "return s;" : "iframe.src='" + FETCH_QUEUE + "'+encodeURIComponent(s);")
                + "}"
                + "function dispatch(json){var m=JSON.parse(json),cb;"
                + "if(m.responseId){cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
                + "if(m.callbackId){var id=m.callbackId;cb=function(d){doSend({responseId:id,responseData:d});};}"
                + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,cb||function(){});}}"
                + "window.WebViewJavascriptBridge={"
                + "init:function(h){defaultHandler=h;},"
                + "send:function(d,cb){doSend({data:d},cb);},"
                + "registerHandler:function(n,h){handlers[n]=h;},"
                + "callHandler:function(n,d,cb){doSend({handlerName:n,data:d},cb);},"
                + "_fetchQueue:fetchQueue,"
                + "_handleMessageFromNative:dispatch};"
                + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
                + "})();";
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Loads the bridge into the page; the file names the variant ("...GE19.js" for KitKat on). */
    public static void injectBridgeScript(WebView view, String file) {
        // Only the file name picks the variant; null or a name without GE19 gives the URL variant.
        String js = script(file != null && file.contains("GE19"));
        if (isKitKatOrLater()) {
            view.evaluateJavascript(js, null);
        } else {
            view.loadUrl("javascript:" + js);
        }
    }

    /** The function name in "jsbridge://return/_fetchQueue/[...]". */
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(RETURN_DATA, "");
        String[] parts = temp.split("/");
        return parts.length >= 1 ? parts[0] : null;
    }

    /** The data in "jsbridge://return/_fetchQueue/[...]". */
    public static String getDataFromReturnUrl(String url) {
        if (url.startsWith(FETCH_QUEUE)) {
            return url.replace(FETCH_QUEUE, "");
        }
        String temp = url.replace(RETURN_DATA, "");
        int i = temp.indexOf('/');
        // Otherwise returns everything after the first slash, e.g. "f/a/b" gives "a/b"; no slash,
        // or nothing after it, gives null.
        return i >= 0 && i + 1 < temp.length() ? temp.substring(i + 1) : null;
    }
}
