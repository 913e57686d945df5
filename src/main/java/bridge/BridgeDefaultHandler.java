package bridge;

import android.webkit.ValueCallback;

/** Takes the messages that name no handler: answers each with an empty response. */
public class BridgeDefaultHandler implements BridgeHandler {
    @Override
    public void handle(String data, ValueCallback<String> callback) {
        if (callback != null) {
            callback.onReceiveValue("");
        }
    }
}
