package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that HttpClient2 and the Retrofit factories share, and the callback
 * type of HttpClient2.
 */
public final class HttpCallbacks {

    /** onSuccess gets the whole response body; onFailure a message when no body came back. */
    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(String error);
    }

    private static volatile HttpCallbacks instance;
    private final OkHttpClient client;

    private HttpCallbacks() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static HttpCallbacks getInstance() {
        if (instance == null) {
            synchronized (HttpCallbacks.class) {
                if (instance == null) instance = new HttpCallbacks();
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
