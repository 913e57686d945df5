package app.net;

/** Hosts for HttpClient2.requestWithHost: AppConfig keys, resolved when a request is built. */
public final class ApiHost {
    public static final String MATCH_HOST = "MATCH_DEFAULT_URL";
    public static final String API_HOST = "NATIVE_API";

    private ApiHost() {
    }
}
