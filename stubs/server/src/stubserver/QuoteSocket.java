package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The quote socket, on its own port (okhttp's MockWebServer does the WebSocket upgrade); its
 * address is what v1/ft_gg_hq/list_tunnel answers. Each text frame is a quote request, answered as
 * the HTTP form /quote answers it (the "quote" route); the socket keeps each request by its req_id
 * until a frame with sub "2" cancels it, and pushes its answer again when a price move changes it.
 * v1/stub/move (sec_id, price, after ms) moves a security's last price; the system property
 * stub.move holds the same parameters as a query string (and optionally req_id) and moves once,
 * after ms, when a socket answer (to that req_id) first names the security.
 */
final class QuoteSocket {
    private final StubServer srv;
    private final MockWebServer ws = new MockWebServer();
    private final HttpClient http = HttpClient.newHttpClient();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-move");
        t.setDaemon(true);
        return t;
    });
    // open sockets: their subscriptions by req_id, as [frame, token, last answer]
    private final Map<WebSocket, Map<String, String[]>> sockets = new ConcurrentHashMap<>();
    private final Set<String> waiting = ConcurrentHashMap.newKeySet();
    private volatile String pending;

    private QuoteSocket(StubServer srv) {
        this.srv = srv;
    }

    static QuoteSocket register(StubServer srv) throws IOException {
        QuoteSocket q = new QuoteSocket(srv);
        q.ws.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(q.listener(request.getHeader("token")));
            }
        });
        q.ws.start(InetAddress.getByName("127.0.0.1"), 0);
        q.pending = System.getProperty("stub.move");
        srv.routes.put("v1/ft_gg_hq/list_tunnel", r -> Store.arr(java.util.List.of(Store.obj("tunnelPath", "ws://127.0.0.1:" + q.ws.getPort() + "/ws"))));
        srv.routes.put("v1/stub/move", r -> q.move(r.str("sec_id"), r.str("price"), r.num("after", 0)));
        return q;
    }

    void stop() {
        timer.shutdownNow();
        try {
            ws.shutdown();
        } catch (IOException ignored) {
            // already down
        }
    }

    private WebSocketListener listener(String token) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, okhttp3.Response response) {
                sockets.put(socket, new ConcurrentHashMap<>());
            }

            @Override
            public void onMessage(WebSocket socket, String frame) {
                Map<String, String[]> subs = sockets.get(socket);
                if (subs == null) return;
                JsonObject o = JsonParser.parseString(frame).getAsJsonObject();
                String reqId = String.valueOf(Store.s(o, "req_id"));
                if ("2".equals(Store.s(o, "sub"))) {
                    subs.remove(reqId);
                    return;
                }
                String[] sub = {frame, token, null};
                subs.put(reqId, sub);
                push(socket, sub);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                sockets.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, okhttp3.Response response) {
                sockets.remove(socket);
            }
        };
    }

    /** Answers a subscription through the "quote" route; sends it when it differs from the last answer sent. */
    private synchronized void push(WebSocket socket, String[] sub) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + srv.port() + "/quote"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(sub[0]));
        if (sub[1] != null) b.header("token", sub[1]);
        String answer;
        try {
            answer = http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            return;
        }
        JsonObject o = JsonParser.parseString(answer).getAsJsonObject();
        // an error answers the frame too
        if (!o.has("req_id")) answer = Store.put(o, "req_id", JsonParser.parseString(sub[0]).getAsJsonObject().get("req_id")).toString();
        if (answer.equals(sub[2])) return;
        sub[2] = answer;
        socket.send(answer);
        String p = pending;
        if (p != null) {
            Map<String, String> q = query(p);
            if (answer.contains("\"" + q.get("sec_id") + "\"") && (q.get("req_id") == null || answer.contains("\"req_id\":\"" + q.get("req_id") + "\""))
                    && waiting.add(p)) {
                pending = null;
                timer.schedule(() -> move(q.get("sec_id"), q.get("price"), 0), Long.parseLong(q.getOrDefault("after", "0")), TimeUnit.MILLISECONDS);
            }
        }
    }

    private static Map<String, String> query(String text) {
        Map<String, String> q = new java.util.HashMap<>();
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
        return q;
    }

    /** Sets the security's last price (its last day's close and last minute), then pushes the subscriptions whose answers changed. */
    private JsonObject move(String secId, String price, int after) {
        Market.Sec s = srv.market.find(secId);
        if (s == null) throw new StubServer.Fail(404, "unknown security");
        double p = Double.parseDouble(price);
        if (after > 0) {
            timer.schedule(() -> move(secId, price, 0), after, TimeUnit.MILLISECONDS);
            return Store.obj("sec_id", s.id(), "price", p, "after", after);
        }
        synchronized (this) {
            double[] d = s.days.get(s.days.size() - 1);
            d[3] = p;
            d[1] = Math.max(d[1], p);
            d[2] = Math.min(d[2], p);
            if (!s.mins.isEmpty()) s.mins.get(s.mins.size() - 1)[0] = p;
        }
        for (Map.Entry<WebSocket, Map<String, String[]>> e : sockets.entrySet())
            for (String[] sub : e.getValue().values()) push(e.getKey(), sub);
        return srv.market.quote(s);
    }
}
