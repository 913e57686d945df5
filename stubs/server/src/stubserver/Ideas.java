package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The idea screens' routes on top of Api's idea routes: what kind a new idea is (source_type 1 a
 * store idea subscribed to, 2 one the user wrote), my ideas filtered by that kind, the run
 * permission of an idea, and one run of an idea with the runs before and after it. There is no billing here: a paid idea is never paid for.
 */
final class Ideas {
    private static final String T = "v1/ft_fin_app_ai_my_corpus_theme/";

    static void register(StubServer s) throws java.io.IOException {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        // the store's paid ideas
        for (JsonElement e : st.readArray("aiui_ideas.json")) st.insert("ideas", e.getAsJsonObject());
        StubServer.Handler add = m.get(T + "add");
        m.put(T + "add", r -> {
            JsonObject out = (JsonObject) add.handle(r);
            JsonObject i = st.first("my_ideas", eq("id", s(out, "id")));
            if (i != null) i.addProperty("source_type", r.any("sys_id", "theme_id") != null ? 1 : 2);
            // paid as the store's idea it copies (the run permission and 自动执行 read it), a written one free
            JsonObject sys = st.first("ideas", eq("id", r.any("sys_id", "theme_id")));
            if (i != null) i.addProperty("is_pay", sys != null ? l(sys, "is_pay") : 0);
            return out;
        });
        StubServer.Handler list = m.get(T + "list");
        m.put(T + "list", r -> {
            // 0 (the default) lists all of the user's ideas, 1 or 2 that kind only
            int kind = r.num("source_type", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : (JsonArray) list.handle(r))
                if (kind == 0 || l(e.getAsJsonObject(), "source_type") == kind) out.add(e);
            return out;
        });
        m.put(T + "get_data", r -> {
            // the user's runs of the idea, oldest first: id picks one (none: the newest), index
            // steps from it (1 the next run, -1 the one before)
            List<JsonObject> runs = st.find("idea_data", x -> s(x, "theme_id").equals(r.str("theme_id")) && l(x, "account_id") == r.uidOr0());
            runs.sort(Comparator.comparing((JsonObject x) -> s(x, "insert_time")).thenComparing(x -> l(x, "id")));
            int at = runs.size() - 1;
            if (r.str("id") != null) at = runs.indexOf(st.first("idea_data", eq("id", r.str("id"))));
            at = at < 0 ? -1 : at + r.num("index", 0);
            if (at < 0 || at >= runs.size()) throw new StubServer.Fail(404, "没有这条记录");
            return runs.get(at);
        });
        StubServer.Handler get = m.get(T + "get");
        m.put(T + "get_auth", r -> {
            JsonObject idea = (JsonObject) get.handle(r);
            JsonObject auth = idea.getAsJsonObject("auth");
            // an idea may be run when it is free; a paid one answers unpaid
            auth.addProperty("ex_auth_pass", l(idea, "is_pay") == 1 ? 0 : 1);
            return auth;
        });
    }
}
