package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.s;

/**
 * The margin-trading list (v1/ft_margin_skfd/list, rzrq_margin.json): the rows that pass the
 * request's scheme (a JSON array of index_name / index_value / screen_rule filters), sorted by
 * sort_field / sort_type and paged by page / rows; each row named by its sec_name.
 */
final class Rzrq {
    private final List<JsonObject> margin = new ArrayList<>();

    private Rzrq(StubServer s) throws IOException {
        for (JsonElement e : s.store.readArray("rzrq_margin.json")) margin.add(e.getAsJsonObject());
    }

    static void register(StubServer s) throws IOException {
        Rzrq z = new Rzrq(s);
        s.routes.put("v1/ft_margin_skfd/list", z::margin);
    }

    private static boolean passes(JsonObject row, JsonArray scheme) {
        for (JsonElement e : scheme) {
            JsonObject f = e.getAsJsonObject();
            String k = s(f, "index_name");
            if (!row.has(k) || row.get(k).isJsonNull()) return false;
            double v = row.get(k).getAsDouble(), t = Double.parseDouble(s(f, "index_value"));
            String rule = s(f, "screen_rule");
            boolean ok = ">".equals(rule) ? v > t : ">=".equals(rule) ? v >= t : "<".equals(rule) ? v < t
                    : "<=".equals(rule) ? v <= t : v == t;
            if (!ok) return false;
        }
        return true;
    }

    private Object margin(Req r) {
        String scheme = r.str("scheme");
        JsonArray filters = scheme == null || scheme.isEmpty() ? new JsonArray() : JsonParser.parseString(scheme).getAsJsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : margin)
            if (passes(o, filters)) rows.add(Store.put(o.deepCopy(), "name", s(o, "sec_name"), "code", s(o, "sec_id")));
        int n = r.num("rows", 20);
        List<JsonObject> page = Market.sortPage(rows, r.str("sort_field", "fin_chg"), "asc".equals(r.str("sort_type")) ? 1 : -1,
                (Math.max(1, r.num("page", 1)) - 1) * n, n);
        return Store.obj("list", Store.arr(page), "total", rows.size());
    }
}
