package bridge;

import android.webkit.ValueCallback;

/** Handles one message that a page sends through BridgeWebView; the callback answers the page. */
public interface BridgeHandler {
    void handle(String data, ValueCallback<String> callback);
}
