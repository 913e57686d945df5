package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: parameters merged from the query string and the body (form, JSON object or
 * multipart), the token (parameter "token", header "token" or "Authorization: Bearer ..."), and
 * the user of that token's session.
 */
final class Req {
    final StubServer s;
    final HttpExchange ex;
    final String method, path;
    final Map<String, String> p = new LinkedHashMap<>();
    JsonObject json;
    byte[] body, file;

    Req(StubServer s, HttpExchange ex, String path) throws IOException {
        this.s = s;
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod();
        form(ex.getRequestURI().getRawQuery());
        body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/")) multipart(type);
        else if (text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    if (!e.getValue().isJsonNull())
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (!text.isEmpty() && !text.startsWith("[")) form(text);
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            if (!k.isEmpty()) p.put(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become parameters; the first part with a filename is kept as the file. */
    private void multipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ex.getRequestHeaders().getFirst("Content-Type").substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) { if (file == null) file = val.getBytes(StandardCharsets.ISO_8859_1); } else p.put(m.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    String str(String k) {
        String v = p.get(k);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    String str(String k, String def) {
        String v = str(k);
        return v == null ? def : v;
    }

    int num(String k, int def) {
        try {
            String v = str(k);
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** First non-empty of several parameter names. */
    String any(String... keys) {
        for (String k : keys) if (str(k) != null) return str(k);
        return null;
    }

    String token() {
        String t = str("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("token");
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null && a != null && a.startsWith("Bearer ")) t = a.substring(7).trim();
        return t == null || t.isEmpty() ? null : t;
    }

    /** The session's user, or null when there is no valid token. */
    JsonObject userOrNull() { return s.store.userByToken(token()); }

    /** The session's user; without one the answer is code 1100, which the app treats as an expired token. */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new StubServer.Fail(1100, "token失效，请重新登录");
        return u;
    }

    long uid() { return user().get("account_id").getAsLong(); }

    long uidOr0() {
        JsonObject u = userOrNull();
        return u == null ? 0 : u.get("account_id").getAsLong();
    }

    /** scheme://host:port of this server as the client addressed it, for absolute URLs. */
    String base() {
        String h = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (h != null ? h : "127.0.0.1:" + s.port());
    }

    String abs(String url) { return url != null && url.startsWith("/") ? base() + url : url; }
}
