/*
 * Builds OkHttp requests from a path and a parameter map and runs them on the client that
 * HttpCallbacks holds. build resolves the URL through fullUrl and puts the parameters into the
 * query or into a form body. enqueue hands the body or an error text to the callback on the main
 * thread. The ListCallback overload unwraps a code, message and data JSON envelope before parsing.
 * postWithToken adds the token taken from the provider set through setTokenProvider.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import config.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's plain HTTP calls. A url is a path on the API host (AppConfig.getBaseUrl()) or on the
 * host given, or a full URL. request/get send the parameters in the query, post/submit as a form.
 * Callbacks run on the main thread; the *Sync forms block and return the body, or null on failure.
 */
public final class HttpClient2 {

    /**
     * volatile, so a provider set on one thread is seen by requests built on other threads.
     */
    private static volatile Callable<String> tokenProvider;
    /**
     * Created lazily the first time a callback has to be posted from a background thread.
     */
    private static volatile Handler mainHandler;

    private HttpClient2() {
    }

    /** Where postWithToken reads the login token (the login layer sets it). */
    public static void setTokenProvider(Callable<String> provider) {
        tokenProvider = provider;
    }

    public static void request(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(null, url, params, false), callback);
    }

    /**
     * The ListCallback forms route the body through the JSON envelope handling in the second
     * enqueue.
     */
    public static <T> void request(String url, Map<String, ?> params, ListCallback<T> callback) {
        enqueue(build(null, url, params, false), callback);
    }

    public static void request(String url, String host, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(host, url, params, false), callback);
    }

    /**
     * Blocks until the response arrives. Android throws NetworkOnMainThreadException if this runs
     * on the main thread.
     */
    public static String request(String url, Map<String, ?> params) {
        return execute(build(null, url, params, false));
    }

    public static String requestSync(String url, Map<String, ?> params) {
        return execute(build(null, url, params, false));
    }

    public static void requestAsync(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(null, url, params, false), callback);
    }

    public static void requestWithHost(String url, String host, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(host, url, params, false), callback);
    }

    public static void get(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(null, url, params, false), callback);
    }

    public static <T> void get(String url, Map<String, ?> params, ListCallback<T> callback) {
        enqueue(build(null, url, params, false), callback);
    }

    public static void post(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(null, url, params, true), callback);
    }

    public static <T> void post(String url, Map<String, ?> params, ListCallback<T> callback) {
        enqueue(build(null, url, params, true), callback);
    }

    public static void post(String url, String host, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(host, url, params, true), callback);
    }

    public static void postWithToken(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        Request request = build(null, url, params, true);
        String token = token();
        // A missing provider, a provider that throws or an empty token sends the request without a
        // token.
        if (token != null && !token.isEmpty()) {
            // The token goes into the query, replacing any token parameter already there, and also
            // into a token header.
            HttpUrl withToken = request.url().newBuilder().setQueryParameter("token", token).build();
            request = request.newBuilder().url(withToken).header("token", token).build();
        }
        enqueue(request, callback);
    }

    public static void submit(String url, Map<String, ?> params, HttpCallbacks.HttpCallback callback) {
        enqueue(build(null, url, params, true), callback);
    }

    /** path on host (a URL, an AppConfig key such as ApiHost.MATCH_HOST, or the API host when null), or path itself when it is a full URL. */
    public static String fullUrl(String host, String path) {
        if (path == null) path = "";
        // Full URLs skip the host lookup but still pass through AppConfig.pointed.
        if (path.startsWith("http://") || path.startsWith("https://")) return AppConfig.pointed(path);
        // A host containing "://" is treated as a URL. Any other non-empty host is read as a key
        // with AppConfig.INSTANCE.getString.
        String base = host == null || host.isEmpty() ? AppConfig.INSTANCE.getBaseUrl()
                : host.contains("://") ? AppConfig.pointed(host) : AppConfig.INSTANCE.getString(host);
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        while (path.startsWith("/")) path = path.substring(1);
        // Slashes are trimmed on both sides so exactly one joins the parts: base "b/" with path
        // "//x" gives "b/x", and an empty path gives base followed by "/".
        return base + "/" + path;
    }

    private static Request build(String host, String url, Map<String, ?> params, boolean form) {
        // HttpUrl.get throws IllegalArgumentException when the joined text is not an http or https
        // URL, so a bad host or key fails in the caller rather than in a callback.
        HttpUrl.Builder u = HttpUrl.get(fullUrl(host, url)).newBuilder();
        Request.Builder r = new Request.Builder();
        if (form) {
            FormBody.Builder body = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    // Entries with a null key or value are dropped. Other values are sent as
                    // String.valueOf text, so a Double 1.0 goes as "1.0".
                    if (e.getKey() != null && e.getValue() != null) body.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            // A form request always posts, even without parameters, in which case the form body is
            // empty.
            r.post(body.build());
        } else if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) u.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // For form requests the query builder is never touched, so the URL is the resolved path
        // alone.
        return r.url(u.build()).build();
    }

    private static String token() {
        Callable<String> p = tokenProvider;
        if (p == null) return null;
        try {
            return p.call();
        } catch (Exception e) {
            // A provider that throws is treated the same as one that returns no token.
            return null;
        }
    }

    private static String execute(Request request) {
        // try-with-resources closes the response on every path, including failures.
        try (Response response = HttpCallbacks.getInstance().getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status, a missing body and an IOException all give null, so callers cannot
            // tell them apart.
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static void enqueue(Request request, HttpCallbacks.HttpCallback callback) {
        HttpCallbacks.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null, and String.valueOf then delivers the text "null".
                if (callback != null) main(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                String error;
                try (ResponseBody body = response.body()) {
                    // On a non-2xx status the body is never read, so text stays null and onFailure
                    // runs.
                    if (response.isSuccessful() && body != null) text = body.string();
                    // The status text is set even on success but is used only when no body text
                    // was read. For example, a 404 gives onFailure("HTTP 404").
                    error = "HTTP " + response.code();
                } catch (IOException e) {
                    // If reading the body of a successful response fails, that exception's message
                    // is reported instead.
                    error = String.valueOf(e.getMessage());
                }
                // The body is read and closed before this return, so the response is released even
                // when there is no callback.
                if (callback == null) return;
                final String result = text, message = error;
                main(() -> {
                    // An empty body on a 2xx response is not null, so it goes to onSuccess as "".
                    if (result != null) callback.onSuccess(result);
                    else callback.onFailure(message);
                });
            }
        });
    }

    private static <T> void enqueue(Request request, ListCallback<T> callback) {
        enqueue(request, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (callback == null) return;
                JsonElement data;
                try {
                    // JsonParser throws on malformed text, and getAsJsonObject throws when the
                    // body is not an object. Both land in the catch below.
                    JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                    JsonElement code = json.get("code");
                    // Any code other than "0" counts as a server failure. onFailure gets the
                    // message field, or "code " plus the code, so {"code":5} gives "code 5". A
                    // missing or JSON-null code counts as success.
                    if (code != null && !code.isJsonNull() && !"0".equals(code.getAsString())) {
                        JsonElement msg = json.get("message");
                        callback.onFailure(msg == null || msg.isJsonNull() ? "code " + code.getAsString() : msg.getAsString());
                        return;
                    }
                    // Without a data field, the whole object is passed on as the data.
                    data = json.has("data") ? json.get("data") : json;
                } catch (RuntimeException e) {
                    callback.onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                // Null, JSON-null or an empty array gives NO_DATA with a null value. An empty
                // object still goes to parse.
                if (data == null || data.isJsonNull() || (data instanceof JsonArray && ((JsonArray) data).size() == 0)) {
                    callback.onResult(ListCallback.NO_DATA, null);
                    return;
                }
                T value;
                try {
                    // parse gets the data serialized back to JSON text, and any exception it
                    // throws becomes onFailure.
                    value = callback.parse(data.toString());
                } catch (Exception e) {
                    callback.onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onResult(ListCallback.SUCCESS, value);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    private static void main(Runnable r) {
        // Already on the main thread, the runnable runs at once instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        // Two threads may both create a handler here; either one posts to the same main looper.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }
}
