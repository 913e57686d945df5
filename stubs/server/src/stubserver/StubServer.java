package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's remote servers (the API host, the NPM/AI host with its /api/ and /sntpai/
 * prefixes, the market host) on localhost. Paths are matched from their "v1/" segment on, so every
 * host prefix reaches the same routes. Answers come from the data files in stub.data and from what
 * clients posted since start; nothing is persisted.
 */
public final class StubServer {

    /** A route. Returns a JsonElement (wrapped as data in the envelope), a Raw, or null. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown to answer with a non-zero top-level code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A response that is not the JSON envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    final Store store;
    final Market market;
    final Chat chat;
    final QuoteSocket quoteSocket;
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-http");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port, Path data) throws IOException {
        System.setProperty("java.awt.headless", "true");
        store = new Store(data);
        market = new Market(data);
        chat = new Chat(this);
        Api.register(this);
        Ideas.register(this);
        chat.register();
        market.register(this);
        Center.register(this);
        MarketData.register(this);
        Community.register(this);
        Combination.register(this);
        MarketUi.register(this);
        AiHome.register(this);
        MarketSearch.register(this);
        StockDetail.register(this);
        Lists.register(this);
        Snapshot.register(this);
        MarketHome.register(this);
        Rzrq.register(this);
        Mlists.register(this);
        Detail.register(this);
        Watch.register(this);
        AskPdf.register(this);
        Rows.register(this);
        StockResearch.register(this);
        Speech.register(this);
        MarketTotal.register(this, data);
        quoteSocket = QuoteSocket.register(this);
        Diagnosis.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        if (!Files.isDirectory(data)) throw new IOException("data directory not found: " + data.toAbsolutePath());
        return new StubServer(port, data);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        quoteSocket.stop();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubServer s = start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/  (data: "
                + Paths.get(System.getProperty("stub.data", "stubs/server/data")).toAbsolutePath() + ")");
    }

    /** Strips host prefixes such as "api/" or "sntpai/" so the path starts at "v1/". */
    static String normalize(String rawPath) {
        String p = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        int i = p.indexOf("/v1/");
        if (i >= 0) p = p.substring(i + 1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = normalize(ex.getRequestURI().getRawPath());
        try {
            Req r = new Req(this, ex, path);
            log(r);
            Handler h = routes.get(path);
            Object out;
            if (h != null) out = h.handle(r);
            else if (path.startsWith("files/")) out = file(path.substring(6));
            else if (Api.known(path) != null) out = Api.generic(this, r, Api.known(path));
            else out = new Raw(404, "application/json", env(404, "no such endpoint: /" + path, JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
            if (out == Chat.STREAMED) return;
            if (out instanceof Raw) send(ex, (Raw) out);
            else send(ex, new Raw(200, "application/json", env(0, "success", out == null ? JsonNull.INSTANCE : (JsonElement) out).toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Fail f) {
            send(ex, new Raw(200, "application/json", env(f.code, f.getMessage(), JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json", env(500, "stub error: " + e, JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    static JsonObject env(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type + (raw.type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
    }

    private void log(Req r) { if (!Boolean.getBoolean("stub.quiet")) System.out.println("[stub] " + r.method + " /" + r.path + " " + r.p.keySet()); }

    /** Uploaded images, then placeholder images in a colour derived from the name. */
    private Raw file(String name) throws IOException {
        byte[] b = store.files.get(name);
        if (b == null) {
            BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f)));
            g.fillRect(0, 0, 360, 640);
            g.dispose();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", bos);
            b = bos.toByteArray();
        }
        return new Raw(200, "image/png", b);
    }
}
