package com.dormelio.lib_ws;

import android.os.Handler;
import android.os.Looper;

import com.dormelio.lib_ws.impl.SocketReqTask;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The quote socket: a WebSocket to the tunnel address. Each request message is sent as a text
 * frame; every frame the server pushes ({code, msg_code, req_id, data}) goes to the callback of the
 * request with that req_id on the main thread, as often as the server pushes it. The requests stay
 * subscribed until a message with sub "2" cancels their id, and are sent again on each connect.
 */
public class GGWebSocketUtils {

    private static volatile GGWebSocketUtils instance;

    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // last data delivered per request id
    private final Map<String, Object> cachedMap = new ConcurrentHashMap<>();
    // the subscribed requests by req_id ("" when none)
    private final Map<String, SocketReqTask> tasks = new LinkedHashMap<>();
    // per req_id, the frames sent that the server has not answered yet: it answers each at once and
    // in order, so an answer while more than one waits is for a request since replaced
    private final Map<String, Integer> unanswered = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private Handler connectHandler;
    private String url;
    private WebSocket webSocket;
    private volatile boolean connected;

    public static GGWebSocketUtils newInstance() {
        if (instance == null) {
            synchronized (GGWebSocketUtils.class) {
                if (instance == null) {
                    instance = new GGWebSocketUtils();
                }
            }
        }
        return instance;
    }

    public GGWebSocketUtils initWebSocket(String url, Map<String, String> headMap) {
        this.url = url;
        headers.clear();
        if (headMap != null) {
            headers.putAll(headMap);
        }
        return this;
    }

    public void setConnectHandler(Handler handler) {
        this.connectHandler = handler;
    }

    public Map<String, Object> getCachedMap() {
        return cachedMap;
    }

    /** True from connect() until disConnect() or the socket fails or closes. */
    public boolean isConnect() {
        return connected;
    }

    public synchronized void connect() {
        if (url == null) {
            return;
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        webSocket = client.newWebSocket(builder.build(), new Listener());
        connected = true;
        if (connectHandler != null) {
            connectHandler.sendEmptyMessage(1);
        }
        unanswered.clear();
        // frames sent before the socket opens wait in its queue
        for (Map.Entry<String, SocketReqTask> e : new ArrayList<>(tasks.entrySet())) {
            send(e.getKey(), e.getValue());
        }
    }

    /** Connects again with the last address and headers. */
    public void onConnect() {
        connect();
    }

    public synchronized void disConnect() {
        connected = false;
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    public synchronized void addTask(SocketReqTask task) {
        if (task == null || task.getReqMsg() == null) {
            return;
        }
        String reqId = task.getReqId() == null ? "" : task.getReqId();
        boolean cancel;
        try {
            cancel = "2".equals(new JSONObject(task.getReqMsg()).optString("sub"));
        } catch (Exception e) {
            return;
        }
        if (cancel) {
            tasks.remove(reqId);
            if (connected && webSocket != null) {
                webSocket.send(task.getReqMsg());
            }
        } else {
            tasks.put(reqId, task);
            if (connected && webSocket != null) {
                send(reqId, task);
            }
        }
    }

    private void send(String reqId, SocketReqTask task) {
        unanswered.put(reqId, unanswered.getOrDefault(reqId, 0) + 1);
        webSocket.send(task.getReqMsg());
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onMessage(WebSocket socket, String body) {
            JsonElement data;
            String reqId;
            boolean failed;
            try {
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                failed = o.has("code") && o.get("code").getAsInt() != 0;
                data = o.get("data");
                reqId = o.has("req_id") && !o.get("req_id").isJsonNull() ? o.get("req_id").getAsString() : "";
            } catch (RuntimeException e) {
                return;
            }
            SocketReqTask task;
            synchronized (GGWebSocketUtils.this) {
                if (socket != webSocket) {
                    return;
                }
                int waiting = unanswered.getOrDefault(reqId, 0);
                if (waiting > 0) {
                    unanswered.put(reqId, waiting - 1);
                }
                task = waiting > 1 ? null : tasks.get(reqId);
            }
            if (task == null || failed || data == null || data.isJsonNull()) {
                return;
            }
            String text = data.toString();
            Object parsed = new Gson().fromJson(data, Object.class);
            if (task.getReqId() != null) {
                cachedMap.put(task.getReqId(), parsed);
            }
            WebSocketImp callBack = task.getCallBack();
            if (callBack != null) {
                mainHandler.post(() -> {
                    callBack.onSuccess(parsed);
                    callBack.onSuccess(text);
                });
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            lost(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            lost(socket);
        }

        private void lost(WebSocket socket) {
            synchronized (GGWebSocketUtils.this) {
                if (socket == webSocket) {
                    webSocket = null;
                    connected = false;
                }
            }
        }
    }
}
