package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The server's memory: named tables of JSON records, the users, the sessions (token to account),
 * the SMS codes sent, and uploaded files. Tables start from the data files; everything else starts
 * empty and lives until the process ends.
 */
final class Store {
    final Path data;
    final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(100000);

    Store(Path data) throws IOException {
        this.data = data;
        for (String t : new String[]{"users", "ads", "protocols", "directives", "ideas", "topics", "topic_classify", "community_tags", "news", "notice_switches"})
            for (JsonElement e : readArray(t + ".json")) table(t).add(e.getAsJsonObject());
    }

    JsonArray readArray(String name) throws IOException { return JsonParser.parseString(read(name)).getAsJsonArray(); }

    String read(String name) throws IOException { return Files.readString(data.resolve(name), StandardCharsets.UTF_8); }

    long nextId() { return seq.incrementAndGet(); }
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** Adds the record with an id and insert_time unless it has them. */
    synchronized JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", nextId());
        if (!rec.has("insert_time")) rec.addProperty("insert_time", now());
        table(table).add(rec);
        return rec;
    }

    synchronized List<JsonObject> find(String table, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (f.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = find(table, f);
        return l.isEmpty() ? null : l.get(0);
    }

    synchronized int remove(String table, Predicate<JsonObject> f) {
        List<JsonObject> t = table(table);
        int n = t.size();
        t.removeIf(f);
        return n - t.size();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        try {
            String v = s(o, k);
            return v == null ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Predicate<JsonObject> eq(String k, Object v) { return o -> v != null && String.valueOf(v).equals(s(o, k)); }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null values). */
    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    // ---- users and sessions

    JsonObject userById(long id) { return first("users", eq("account_id", id)); }
    JsonObject userByMobile(String mobile) { return mobile == null ? null : first("users", eq("mobile", mobile)); }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    synchronized JsonObject createUser(String mobile, String password) {
        long id = 10001 + table("users").size();
        while (userById(id) != null) id++;
        JsonObject u = obj("account_id", id, "mobile", mobile, "password", password == null ? "" : password,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", "", "sex", "0", "brief", "",
                "user_type", "1", "register_time", now());
        table("users").add(u);
        return u;
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("account_id").getAsLong());
        user.addProperty("latest_login_time", now());
        return token;
    }

    /** The login answer's data: business code 0, the token and the profile (without the password). */
    static JsonObject session(JsonObject user, String token) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        return put(d, "code", 0, "message", "登录成功", "token", token, "account_name", s(user, "mobile"), "nick_name", s(user, "nickname"),
                "phone", s(user, "mobile"), "has_mobile", true, "has_wx", "0", "is_auth", s(user, "is_auth") == null ? "0" : s(user, "is_auth"));
    }

    /** The public face of a user in posts, replies and lists. */
    JsonObject author(long id) {
        JsonObject u = userById(id);
        String nick = u == null ? "用户" + id : s(u, "nickname"), brief = u == null ? "" : s(u, "brief");
        return obj("account_id", id, "nickname", nick, "nick_name", nick, "avatar", u == null ? "" : s(u, "avatar"), "dsc", brief,
                "brief", brief, "attr", 0, "attr_dsc", "", "manager", 0);
    }
}
