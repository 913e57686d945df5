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
 * sort_field / sort_type and paged by page / rows; each row named by its sec_name. The 龙虎榜 and
 * 涨停榜 lists, from the A-shares' bars and minutes.
 */
final class Rzrq {
    private final List<JsonObject> margin = new ArrayList<>();

    private Rzrq(StubServer s) throws IOException {
        for (JsonElement e : s.store.readArray("rzrq_margin.json")) margin.add(e.getAsJsonObject());
    }

    static void register(StubServer s) throws IOException {
        Rzrq z = new Rzrq(s);
        s.routes.put("v1/ft_margin_skfd/list", z::margin);
        s.routes.put("v1/ft_hq_derived_stock_shtml/list_stat", r -> board(s, r, new int[]{1, 3, 5}[Math.min(3, Math.max(1, r.num("period", 1))) - 1], null));
        s.routes.put("v1/ft_hq_derived_stock_shtml/list", r -> board(s, r, 120, r.str("tdate")));
        s.routes.put("v1/ft_hq_radar_rise_fall/list", r -> limitUps(s, r, Math.min(5, Math.max(1, r.num("period", 1)))));
    }

    private static double chg(Market.Sec s, int i) {
        return i > 0 ? s.days.get(i)[3] / s.days.get(i - 1)[3] - 1 : 0;
    }

    private static boolean atLimit(Market.Sec s, int i) {
        return i > 0 && Market.atLimit(s.id(), s.days.get(i - 1)[3], s.days.get(i)[3], 1);
    }

    private static Object page(Req r, List<JsonObject> rows, String order) {
        // these tables read the change rate in percent
        for (JsonObject o : rows) o.addProperty("price_change_rate", Market.r(o.get("price_change_rate").getAsDouble() * 100, 4));
        int n = r.num("rows", 20);
        List<JsonObject> page = Market.sortPage(rows, r.str("sort_field", order), "asc".equals(r.str("sort_type")) ? 1 : -1, (Math.max(1, r.num("page", 1)) - 1) * n, n);
        return Store.obj("list", Store.arr(page), "total", rows.size());
    }

    /** 龙虎榜: the A-shares with a day's move of 7% or more in the last days (or on tdate), their main money on those days. */
    private static Object board(StubServer srv, Req r, int days, String tdate) {
        List<JsonObject> rows = new ArrayList<>();
        for (Market.Sec s : srv.market.pool(null, 101)) {
            int count = 0;
            double value = 0, turnover = 0;
            String last = null;
            for (int i = Math.max(1, s.days.size() - days); i < s.days.size(); i++) {
                if (Math.abs(chg(s, i)) < 0.07 || tdate != null && !tdate.startsWith(s.dates.get(i))) continue;
                double[] d = s.days.get(i);
                count++;
                value += (d[3] - d[0]) / d[0] * d[5] * 0.2;
                turnover += d[5];
                last = s.dates.get(i);
            }
            if (count == 0) continue;
            JsonObject q = srv.market.quote(s);
            rows.add(Store.put(q, "total_count", count, "total_value", Market.r(value / 1e4, 2), "total_ratio", Market.r(value / turnover, 4), "tdate", last + " 00:00:00"));
        }
        return page(r, rows, "total_value");
    }

    /** 涨停榜: period 1 today's limit-ups (the minutes they reached and left the limit), 2 yesterday's, 3-5 those of the last 5/10/20 days. */
    private static Object limitUps(StubServer srv, Req r, int period) {
        List<JsonObject> rows = new ArrayList<>();
        for (Market.Sec s : srv.market.pool(null, 101)) {
            int n = s.days.size(), again = 0;
            int[] sums = new int[3];
            for (int i = n - 1; i > 0 && atLimit(s, i); i--) again++;
            for (int k = 0; k < 3; k++) for (int i = n - new int[]{5, 10, 20}[k]; i < n; i++) if (atLimit(s, i)) sums[k]++;
            boolean in = period == 1 ? atLimit(s, n - 1) : period == 2 ? atLimit(s, n - 2) : sums[period - 3] > 0;
            if (!in) continue;
            JsonObject q = srv.market.quote(s);
            String first = null, fin = null;
            int opened = 0;
            boolean at = false;
            for (int i = 0; i < s.mins.size(); i++) {
                boolean now = s.mins.get(i)[0] >= s.days.get(n - 1)[3] - 0.001 && atLimit(s, n - 1);
                if (now && first == null) first = s.times.get(i);
                if (now && !at) fin = s.times.get(i);
                if (!now && at) opened++;
                at = now;
            }
            String day = s.dates.get(n - 1) + " ";
            rows.add(Store.put(q, "again_sum", again, "strength", String.valueOf(q.get("quantity_ratio")), "r_turnover_rate", q.get("turnover_rate"),
                    "first_time", first == null ? null : day + first + ":00", "final_time", fin == null ? null : day + fin + ":00", "open_sum", opened,
                    "volume", String.valueOf(q.get("volume")), "sum_d5", sums[0], "sum_d10", sums[1], "sum_d20", sums[2]));
        }
        return page(r, rows, period >= 3 ? "sum_d" + new int[]{5, 10, 20}[period - 3] : "price_change_rate");
    }

    static boolean passes(JsonObject row, JsonArray scheme) {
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
        // the filters weigh the amounts in 元, the table reads them in 万 (formatAmountCn(.., true))
        for (JsonObject o : rows) Market.inWan(o, List.of("fin_chg", "fin_chg_d5", "fin_chg_d10", "fin_chg_m1", "fin_chg_m3", "fin_bal", "fin_some_chg"));
        int n = r.num("rows", 20);
        List<JsonObject> page = Market.sortPage(rows, r.str("sort_field", "fin_chg"), "asc".equals(r.str("sort_type")) ? 1 : -1,
                (Math.max(1, r.num("page", 1)) - 1) * n, n);
        return Store.obj("list", Store.arr(page), "total", rows.size());
    }
}
