package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stock detail page's routes. Snapshots (ft_hqs_snapshot/get and the socket's 8001 rows) carry
 * the page's symbolType (the last digit of sec_type: 1 stock, 2 index, 3 fund) and source (the
 * market); K-line rows (8009) give their index as text; the trade details (ft_hqs_transaction) number each minute's trade (trade_id, oldest 1)
 * with its side and change, paged backwards from offset. An index's constituents (the A-shares of
 * its market, the 300 codes for 399006) come with their weight (share of the constituents' total
 * cap), their change in percent, their industries' weights, their valuation, results and forecast
 * columns (ft_stk_stat/list, from the company facts) and the funds listed on the same market
 * (list_stk_brief). A stock's finance figures (ft_stk_finmain/list_by_report) are its quarter's
 * revenue, net profit, EPS, ROE, gross margin and debt ratio, scaled to the period asked; revenue and
 * profit growth are those of its report in mtotal_finance.json where it has one.
 */
final class Detail {
    private Detail() {
    }

    static void register(StubServer srv) throws java.io.IOException {
        Map<String, StubServer.Handler> m = srv.routes;
        Market market = srv.market;
        Map<String, JsonObject> finance = new LinkedHashMap<>();
        for (JsonElement e : srv.store.readArray("mtotal_finance.json")) finance.put(Store.s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        StubServer.Handler snapshot = m.get("v1/ft_hqs_snapshot/get");
        m.put("v1/ft_hqs_snapshot/get", r -> page((JsonObject) snapshot.handle(r)));
        StubServer.Handler socket = m.get("quote");
        m.put("quote", r -> {
            StubServer.Raw raw = (StubServer.Raw) socket.handle(r);
            JsonObject o = JsonParser.parseString(new String(raw.body, StandardCharsets.UTF_8)).getAsJsonObject();
            int code = o.get("msg_code").getAsInt();
            if (code != 8001 && code != 8009) return raw;
            for (JsonElement e : o.getAsJsonArray("data")) {
                JsonObject row = e.getAsJsonObject();
                // the K line's index is read back as a whole number
                if (code == 8009) row.addProperty("index", row.get("index").getAsString());
                else page(row);
            }
            return new StubServer.Raw(200, raw.type, o.toString().getBytes(StandardCharsets.UTF_8));
        });
        m.put("v1/ft_hqs_transaction/list", r -> {
            Market.Sec s = market.find(r.any("sec_id", "stock_code", "sec_code"));
            if (s == null) throw new StubServer.Fail(404, "unknown security");
            double pre = s.days.size() > 1 ? s.days.get(s.days.size() - 2)[3] : s.days.get(0)[0];
            int offset = r.num("offset", 0), rows = r.num("rows", 30);
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.mins.size() - 1; i >= 0 && out.size() < rows; i--) {
                if (offset > 0 && i + 1 >= offset) continue;
                double p = s.mins.get(i)[0];
                boolean down = i > 0 && p < s.mins.get(i - 1)[0];
                out.add(Store.obj("trade_id", String.valueOf(i + 1), "time", s.dates.get(s.dates.size() - 1) + " " + s.times.get(i) + ":00",
                        "price", String.valueOf(p), "volume", String.valueOf((long) s.mins.get(i)[1] / 100),
                        "transaction_type", down ? "S" : "B", "price_change", String.valueOf(Market.r(p - pre, 3)), "direction", down ? -1 : 1));
            }
            return Store.arr(out);
        });
        m.put("v1/ft_stk_index/list_stocks", r -> {
            List<JsonObject> rows = constituents(market, r.any("index_code", "sec_id"));
            for (JsonObject o : rows) o.addProperty("price_change_rate", Market.r(o.get("price_change_rate").getAsDouble() * 100, 4));
            return Store.arr(Market.sortPage(rows, r.str("order"), r.num("order_type", -1), (Math.max(1, r.num("page", 1)) - 1) * r.num("rows", 20), r.num("rows", 20)));
        });
        m.put("v1/ft_stk_index/list_ind_ratio", r -> {
            Map<String, Double> weights = new LinkedHashMap<>();
            for (JsonObject o : constituents(market, r.str("sec_id"))) weights.merge(Store.s(o, "industry"), o.get("weight").getAsDouble() / 100, Double::sum);
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Double> e : weights.entrySet()) out.add(Store.obj("industry_name", e.getKey(), "industry_code", e.getKey(), "ratio", Market.r(e.getValue(), 4)));
            return out;
        });
        m.put("v1/ft_stk_stat/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : constituents(market, r.str("sec_pool"))) {
                Market.Sec s = market.find(Store.s(q, "sec_id"));
                JsonObject c = s.info.getAsJsonObject("company");
                // the list files' stocks have no results to list
                if (c == null) continue;
                double rev = c.get("revenue").getAsDouble(), np = c.get("net_profit").getAsDouble();
                // growth figures follow from the last 20 days' move of the stock
                double g = growth(s);
                rows.add(Store.obj("sec_id", s.id(), "stock_code", Store.s(q, "sec_code"), "stock_name", s.name(), "weight", q.get("weight"),
                        "pe_ttm", s.info.get("pe_ttm"), "pe_ttm_percent_y3", Market.r(percentile(s), 4), "con_pb_roll", s.info.get("pb"),
                        "con_pb_roll_percent_y3", Market.r(percentile(s), 4), "con_type_y1", 0, "roe", Market.r(c.get("roe").getAsDouble() / 100, 4),
                        "bstock_interest_rate", Market.r(s.info.get("eps").getAsDouble() * 0.3 / q.get("price").getAsDouble(), 4),
                        "tor", Market.r(rev, 0), "tor_yoy", Market.r(g, 4), "np_shareholder", Market.r(np, 0), "np_shareholder_yoy", Market.r(g * 1.5, 4),
                        "report_date", Store.s(c, "report_date") + " 00:00:00",
                        "con_np_yoy_y0", Market.r(g + 0.05, 4), "con_np_yoy_y1", Market.r(g + 0.08, 4), "con_np_yoy_y2", Market.r(g + 0.1, 4),
                        "con_np_y1", Market.r(np * 4 * (1.08 + g), 0), "con_or_yoy_y1", Market.r(g + 0.06, 4), "con_or_y1", Market.r(rev * 4 * (1.06 + g), 0),
                        "con_eps_y1", Market.r(s.info.get("eps").getAsDouble() * (1.08 + g), 2), "con_pe_y1", Market.r(s.info.get("pe_ttm").getAsDouble() / (1.08 + g), 2),
                        "con_pb_y1", Market.r(s.info.get("pb").getAsDouble() * 0.95, 2)));
            }
            return Store.arr(Market.sortPage(rows, r.str("order"), r.num("order_type", -1), (Math.max(1, r.num("page", 1)) - 1) * r.num("rows", 20), r.num("rows", 20)));
        });
        m.put("v1/ft_stk_stat/list_stk_brief", r -> {
            String pool = r.str("sec_pool", "");
            List<JsonObject> rows = new ArrayList<>();
            for (Market.Sec s : market.pool(null, 103))
                if (pool.isEmpty() || s.id().endsWith(pool.substring(pool.indexOf('.') + 1)))
                    rows.add(Store.put(market.quote(s), "stock_code", s.info.get("sec_code").getAsString()));
            return Store.arr(rows);
        });
        m.put("v1/ft_stk_finmain/list_by_report", r -> {
            Market.Sec s = market.find(r.any("stock_code", "sec_id"));
            if (s == null || s.info.getAsJsonObject("company") == null) return new JsonArray();
            JsonObject c = s.info.getAsJsonObject("company");
            int quarter = r.num("report_quarter", 0), type = r.num("report_type", 1);
            // quarters covered by the report: 0 the latest quarter, 4 a year, 2 three, 1 two, 3 one
            double part = new double[]{1, 2.05, 3.1, 1, 4.2}[Math.max(0, Math.min(4, quarter))];
            double g = growth(s), scale = type == 3 ? 1 / (1 + g) : 1;
            // revenue and profit growth from the stock's report in mtotal_finance.json where it has one
            JsonObject f = finance.get(s.id());
            double gr = f != null ? f.get("tor_yoy").getAsDouble() : g, gn = f != null ? f.get("np_shareholder_yoy").getAsDouble() : g * 1.5;
            double rev = c.get("revenue").getAsDouble() * part * scale, np = c.get("net_profit").getAsDouble() * part * scale;
            JsonArray out = new JsonArray();
            out.add(figure("营业收入(亿)", Market.r(rev / 1e8, 2), gr));
            out.add(figure("归母净利润(亿)", Market.r(np / 1e8, 2), gn));
            out.add(figure("每股收益(元)", Market.r(np / s.info.get("total_shares").getAsDouble(), 3), gn));
            out.add(figure("净资产收益率(%)", Market.r(c.get("roe").getAsDouble() * part * scale, 2), g));
            out.add(figure("毛利率(%)", c.get("gross_margin").getAsDouble(), g / 4));
            out.add(figure("资产负债率(%)", c.get("debt_ratio").getAsDouble(), -g / 4));
            return out;
        });
    }

    private static JsonObject figure(String name, double value, double yoy) {
        return Store.obj("name", name, "value", String.valueOf(value), "yoy", String.valueOf(Market.r(yoy * 100, 2)), "org_coverage", "0.6");
    }

    /** The close's change over the last 20 days. */
    static double growth(Market.Sec s) {
        int n = s.days.size();
        return s.days.get(n - 1)[3] / s.days.get(Math.max(0, n - 21))[3] - 1;
    }

    /** The share of days whose close is at or below the last. */
    static double percentile(Market.Sec s) {
        double last = s.days.get(s.days.size() - 1)[3];
        int below = 0;
        for (double[] d : s.days) if (d[3] <= last) below++;
        return (double) below / s.days.size();
    }

    /**
     * The constituents of an index as quotes with stock_code and weight (percent of the total cap):
     * the A-shares of its market, the 300 codes for 399006.
     */
    static List<JsonObject> constituents(Market market, String code) {
        Market.Sec sec = market.find(code);
        String index = sec == null ? code : sec.id();
        List<JsonObject> rows = market.quotes(market.pool(null, 101));
        rows.removeIf(o -> index != null && (index.startsWith("399006") ? !Store.s(o, "sec_code").startsWith("300")
                : index.endsWith(".SH") ? !Store.s(o, "sec_id").endsWith(".SH") : index.endsWith(".SZ") && !Store.s(o, "sec_id").endsWith(".SZ")));
        double total = 0;
        for (JsonObject o : rows) total += o.get("tcap").getAsDouble();
        for (JsonObject o : rows) Store.put(o, "stock_code", Store.s(o, "sec_code"), "weight", Market.r(o.get("tcap").getAsDouble() / total * 100, 2));
        return rows;
    }

    /** The detail page's fields of a snapshot. */
    static JsonObject page(JsonObject q) {
        int type = q.has("sec_type") ? q.get("sec_type").getAsInt() : 101;
        return Store.put(q, "symbolType", String.valueOf(type % 100), "source", Store.s(q, "market"));
    }
}
