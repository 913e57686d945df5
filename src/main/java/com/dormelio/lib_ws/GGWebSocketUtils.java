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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The quote socket. Each request message goes to the quote host in its HTTP form (POST /quote on
 * the host of the socket address, which AppConfig points at the configured server); the answer's
 * rows are delivered to the request's callback on the main thread, as a socket push would be.
 * Requests added before connect() wait and are sent on connecting; a message with sub "2" cancels
 * its request id.
 */
public class GGWebSocketUtils {

    private static volatile GGWebSocketUtils instance;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // last data delivered per request id
    private final Map<String, Object> cachedMap = new ConcurrentHashMap<>();
    private final List<SocketReqTask> pending = new ArrayList<>();
    private final Map<String, String> headers = new HashMap<>();
    private Handler connectHandler;
    private String url;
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

    public boolean isConnect() {
        return connected;
    }

    public void connect() {
        if (url == null) {
            return;
        }
        connected = true;
        if (connectHandler != null) {
            connectHandler.sendEmptyMessage(1);
        }
        List<SocketReqTask> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (SocketReqTask task : tasks) {
            send(task);
        }
    }

    /** Connects again with the last address and headers. */
    public void onConnect() {
        connect();
    }

    public void disConnect() {
        connected = false;
    }

    public void addTask(SocketReqTask task) {
        if (task == null || task.getReqMsg() == null) {
            return;
        }
        if (!connected) {
            synchronized (pending) {
                pending.add(task);
            }
            return;
        }
        send(task);
    }

    private String quoteUrl() {
        String address = AppConfig.pointed(url);
        int start = address.indexOf("://");
        int end = address.indexOf('/', start < 0 ? 0 : start + 3);
        String host = end < 0 ? address : address.substring(0, end);
        return host.replaceFirst("^ws", "http") + "/quote";
    }

    private void send(SocketReqTask task) {
        try {
            if ("2".equals(new JSONObject(task.getReqMsg()).optString("sub"))) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(quoteUrl())
                .post(RequestBody.create(task.getReqMsg(), JSON));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                response.close();
                if (body == null || !connected) {
                    return;
                }
                JsonElement data;
                try {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    if (o.has("code") && o.get("code").getAsInt() != 0) {
                        return;
                    }
                    data = o.get("data");
                } catch (RuntimeException e) {
                    return;
                }
                if (data == null || data.isJsonNull()) {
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
        });
    }
}
