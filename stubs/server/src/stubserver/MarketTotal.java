package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The market analysis lists (MarketTotalInfoActivity over MarketListLoader). The count of a pool
 * (v1/ft_hqs_snapshot_classify/list?get_count=1) is the number of rows the quote socket serves for
 * it. A watch group's pool (sec_pool_type 1; sec_pool the group id, -1 the session user's first
 * group) holds the stocks of that group. Socket rows whose request names these fields gain the statistics
 * (chg_rate_year: the change since the previous year's last close; over_rate_year: that less
 * 上证指数's) and the main capital (main_direction and cap_d5/d10/d20, sums of the days'
 * main_direction, in 万 as the list reads them; main_direction_rate: main_direction / turnover; direction_0..3 超大单 / 大单 /
 * 中单 / 小单, the first two summing to main_direction, with their direction_rate_0..3). The financial list
 * (v1/ft_hq_derived_stock_snapshot/get; classify_code my_stk: a watch group's stocks) gains each security's last report from mtotal_finance.json, or for a
 * stock not in it, one derived from its own quote and bars (derive).
 */
final class MarketTotal {
    private final StubServer s;
    private final Map<String, JsonObject> finance = new HashMap<>();
    private final HttpClient http = HttpClient.newHttpClient();

    private MarketTotal(StubServer s, Path data) throws java.io.IOException {
        this.s = s;
        for (JsonElement e : JsonParser.parseString(Files.readString(data.resolve("mtotal_finance.json"), StandardCharsets.UTF_8)).getAsJsonArray())
            finance.put(Store.s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
    }

    static void register(StubServer s, Path data) throws java.io.IOException {
        new MarketTotal(s, data).routes();
    }

    private void routes() {
        Map<String, StubServer.Handler> m = s.routes;
        StubServer.Handler quote = m.get("quote");
        m.put("quote", r -> {
            int code = r.num("msg_code", r.num("code", 8001));
            JsonObject o;
            if (r.any("sec_ids", "sec_id") == null && r.str("sec_pool") != null && "1".equals(named(r).get("sec_pool_type"))) {
                List<JsonObject> rows = Market.sortPage(watch(r, r.str("sec_pool")), r.str("order"), r.num("order_type", -1), r.num("from", 0), r.num("limit", 0));
                o = Store.put(StubServer.env(0, "success", Store.arr(rows)), "msg_code", code, "req_id", r.str("req_id", ""));
            } else {
                StubServer.Raw raw = (StubServer.Raw) quote.handle(r);
                String fields = r.str("fields", "");
                if (code != 8001 || !fields.contains("chg_rate_year") && !fields.contains("cap_d5")) return raw;
                o = JsonParser.parseString(new String(raw.body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (o.get("data").isJsonArray())
                for (JsonElement e : o.getAsJsonArray("data")) extend(e.getAsJsonObject());
            return new StubServer.Raw(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        });
        StubServer.Handler classify = m.get("v1/ft_hqs_snapshot_classify/list");
        m.put("v1/ft_hqs_snapshot_classify/list", r -> {
            if (!"1".equals(r.str("get_count"))) return classify.handle(r);
            if ("1".equals(r.str("sec_pool_type"))) return Store.arr(List.of(Store.obj("count", watch(r, r.str("sec_pool")).size())));
            JsonArray out = (JsonArray) classify.handle(r);
            if (out.size() > 0 && out.get(0).getAsJsonObject().has("count")) return out;
            JsonObject ask = Store.obj("msg_code", 8001, "sec_pool", r.str("sec_pool", ""));
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + s.port() + "/quote"))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(ask.toString()));
            JsonObject served = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
            return Store.arr(List.of(Store.obj("count", served.getAsJsonArray("data").size())));
        });
        StubServer.Handler derived = m.get("v1/ft_hq_derived_stock_snapshot/get");
        m.put("v1/ft_hq_derived_stock_snapshot/get", r -> {
            JsonArray out;
            // 自选股 (classify_code my_stk): the stocks of the watch group in actual_code
            if (!"my_stk".equals(r.str("classify_code"))) out = (JsonArray) derived.handle(r);
            else {
                List<JsonObject> rows = watch(r, r.str("actual_code", "-1"));
                out = Store.arr(Market.sortPage(rows, r.str("order"), r.num("order_type", -1), Market.pageFrom(r), r.num("rows", 20)));
                for (JsonElement e : out) e.getAsJsonObject().addProperty("count", rows.size());
            }
            for (JsonElement e : out) {
                JsonObject report = finance.get(Store.s(e.getAsJsonObject(), "sec_id"));
                if (report == null) report = derive(e.getAsJsonObject());
                if (report != null)
                    for (Map.Entry<String, JsonElement> f : report.entrySet()) e.getAsJsonObject().add(f.getKey(), f.getValue());
            }
            return out;
        });
    }

    /**
     * The last report of a stock (A-share or HK) from its own data: the quarter ended before its last bar; net profit a quarter of
     * the trailing year's (total cap / pe_ttm), net assets total cap / pb; revenue five times the profit (40% gross
     * margin), capital reserve 30% and retained profit 40% of the net assets, cash flow the profit, liabilities 0.8 of
     * the net assets; profit growth the close's change over its bars, revenue growth half of it.
     */
    private JsonObject derive(JsonObject row) {
        Market.Sec sec = s.market.find(Store.s(row, "sec_id"));
        if (sec == null || sec.type() != 101 && sec.type() != 301 || sec.days.isEmpty() || sec.info.get("total_shares").getAsDouble() <= 0) return null;
        double close = sec.days.get(sec.days.size() - 1)[3], shares = sec.info.get("total_shares").getAsDouble(), cap = close * shares;
        double pe = sec.info.get("pe_ttm").getAsDouble(), pb = sec.info.get("pb").getAsDouble();
        double np = pe != 0 ? cap / pe / 4 : 0, na = pb != 0 ? cap / pb : 0, growth = close / sec.days.get(0)[3] - 1;
        LocalDate last = LocalDate.parse(sec.dates.get(sec.dates.size() - 1));
        LocalDate quarter = last.withDayOfMonth(1).minusMonths((last.getMonthValue() - 1) % 3).minusDays(1);
        return Store.obj("report_date", quarter.toString(), "tor", Market.r(np * 5, 0), "tor_yoy", Market.r(growth / 2, 4),
                "np_shareholder", Market.r(np, 0), "np_shareholder_yoy", Market.r(growth, 4), "na", Market.r(na, 0),
                "roe", na != 0 ? Market.r(np / na, 4) : 0, "mar_gp_ratio", 0.4, "eps", Market.r(np / shares, 2),
                "naps", Market.r(na / shares, 2), "cr_ps", Market.r(na * 0.3 / shares, 2), "up_ps", Market.r(na * 0.4 / shares, 2),
                "ncf_ps", Market.r(np / shares, 2), "ta", Market.r(na * 1.8, 0), "tl", Market.r(na * 0.8, 0), "tse_parent", Market.r(na, 0),
                "share_equity_ratio", 0.8);
    }

    private static Map<String, String> named(Req r) {
        Map<String, String> named = new HashMap<>();
        if (r.json != null && r.json.has("params") && r.json.get("params").isJsonArray())
            for (JsonElement e : r.json.getAsJsonArray("params"))
                named.put(Store.s(e.getAsJsonObject(), "name"), Store.s(e.getAsJsonObject(), "value"));
        return named;
    }

    /** The quotes of the stocks in a watch group (group ids are unique; -1: the session user's first group, none without a session). */
    private List<JsonObject> watch(Req r, String group) {
        List<JsonObject> out = new ArrayList<>();
        long uid = r.uidOr0();
        if ("-1".equals(group) && uid == 0) return out;
        String g = "-1".equals(group) ? Store.s(Api.groups(s, uid, false).get(0), "id") : group;
        for (JsonObject favor : s.store.find("stock_favor", f -> g.equals(Store.s(f, "group_id")))) {
            Market.Sec sec = s.market.find(Store.s(favor, "sec_id"));
            if (sec != null) out.add(s.market.quote(sec));
        }
        return out;
    }

    private void extend(JsonObject row) {
        Market.Sec sec = s.market.find(Store.s(row, "sec_id"));
        if (sec == null || sec.days.isEmpty()) return;
        double ytd = sinceYearStart(sec);
        Market.Sec index = s.market.find("000001.SH");
        if (!row.has("chg_rate_year") && !Double.isNaN(ytd)) {
            row.addProperty("chg_rate_year", Market.r(ytd, 6));
            if (index != null && !Double.isNaN(sinceYearStart(index)))
                row.addProperty("over_rate_year", Market.r(ytd - sinceYearStart(index), 6));
        }
        double[] d = sec.days.get(sec.days.size() - 1);
        // in 万, as the list reads them (the quote's own are in 元, its rate in percent)
        row.addProperty("main_direction", Market.r(main(d) / 1e4, 2));
        for (int n : new int[]{5, 10, 20}) {
            double sum = 0;
            for (int i = Math.max(0, sec.days.size() - n); i < sec.days.size(); i++) sum += main(sec.days.get(i));
            row.addProperty("cap_d" + n, Market.r(sum / 1e4, 2));
        }
        if (d[5] > 0) row.addProperty("main_direction_rate", Market.r(main(d) / d[5], 6));
        // 超大单 / 大单 / 中单 / 小单 (direction_0..3, 万): the main split by the body's share of the day's range, the
        // 中单 / 小单 the other side of the 大单 / 超大单; their rates over the turnover (ratios)
        double body = d[1] > d[2] ? Math.abs(d[3] - d[0]) / (d[1] - d[2]) : 1, huge = main(d) * (0.4 + 0.4 * body);
        double[] parts = {huge, main(d) - huge, huge - main(d), -huge};
        for (int i = 0; i < 4; i++) {
            row.addProperty("direction_" + i, Market.r(parts[i] / 1e4, 2));
            row.addProperty("direction_rate_" + i, d[5] > 0 ? Market.r(parts[i] / d[5], 6) : 0);
        }
    }

    /** A day's main capital as Market's quote gives it: (close - open) / open x turnover x 0.2. */
    private static double main(double[] d) {
        return (d[3] - d[0]) / d[0] * d[5] * 0.2;
    }

    /** The change of the last close since the last close of the year before the last day's; NaN when the data starts later. */
    private static double sinceYearStart(Market.Sec sec) {
        String year = sec.dates.get(sec.dates.size() - 1).substring(0, 4);
        for (int i = sec.dates.size() - 1; i >= 0; i--)
            if (sec.dates.get(i).compareTo(year) < 0)
                return sec.days.get(sec.days.size() - 1)[3] / sec.days.get(i)[3] - 1;
        return Double.NaN;
    }
}
