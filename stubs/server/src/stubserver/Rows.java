package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;

/**
 * The label blocks that give an AI answer its own rows in the app (MarkEvent's labels): a question
 * that asks for a K line (K线, 走势图), a grid strategy (网格), an amplitude strategy (振幅) or the
 * research reports (研报, 报告) of the securities it names gets, after the answer text, the block
 * built from those securities' daily bars and ids. Also the report search the report row loads.
 */
final class Rows {
    private Rows() {}

    static void register(StubServer s) {
        // query: a security's name or code, or words of a title; order create_date, else by relevance
        s.routes.put("v1/ft_report_ai_search/list", r -> {
            String q = r.str("query", "");
            List<JsonObject> l = new ArrayList<>(s.store.find("reports", x -> !q.isEmpty()
                    && (s(x, "code_name").contains(q) || s(x, "code").contains(q) || s(x, "report_title").contains(q))));
            if ("create_date".equals(r.str("order", ""))) l.sort(Comparator.comparing((JsonObject x) -> s(x, "create_date")).reversed());
            int rows = r.num("rows", 5), from = Math.max(0, r.num("page", 1) - 1) * rows;
            return Store.obj("data_code", 0, "data_message", "success",
                    "data_list", Store.arr(l.subList(Math.min(from, l.size()), Math.min(from + rows, l.size()))));
        });
    }

    /** The label blocks the question asks for, for the securities it names; empty when none. */
    static String labels(String q, List<Market.Sec> secs) {
        StringBuilder b = new StringBuilder();
        if (secs.isEmpty()) return "";
        if (q.matches("(?s).*([Kk]线|走势图).*")) {
            StringBuilder ids = new StringBuilder();
            for (Market.Sec sec : secs) ids.append(ids.length() > 0 ? ";" : "").append(sec.id());
            b.append("<zyyx-ai-kline data-params='{\"sec_ids\":\"").append(ids).append("\"}'></zyyx-ai-kline>\n\n");
        }
        for (Market.Sec sec : secs) {
            int n = sec.days.size(), from = Math.max(1, n - 20);
            double hi = 0, lo = Double.MAX_VALUE, amp = 0, up = 0, down = 0;
            for (int i = from; i < n; i++) {
                double[] d = sec.days.get(i);
                double pre = sec.days.get(i - 1)[3];
                hi = Math.max(hi, d[1]);
                lo = Math.min(lo, d[2]);
                amp += (d[1] - d[2]) / pre / (n - from);
                up += Math.max(0, d[1] - pre) / pre / (n - from);
                down += Math.max(0, pre - d[2]) / pre / (n - from);
            }
            double close = sec.days.get(n - 1)[3];
            String start = sec.dates.get(Math.max(0, n - 60)).replace("-", ""), end = sec.dates.get(n - 1).replace("-", "");
            if (q.contains("网格")) {
                // grids of the daily amplitude over the 20-day range; a low price in the range starts with more stock
                long grids = Math.max(1, Math.round((hi - lo) / (close * amp)));
                JsonObject p = Store.obj("asset_code", sec.id(), "start_date", start, "end_date", end,
                        "grid_mode", q.contains("非对称") ? "asymmetric_fixed" : q.contains("波动") ? "volatility_based" : "fixed_ratio",
                        "buy_grid_ratio", Market.r(down, 4), "sell_grid_ratio", Market.r(up, 4), "grid_size_ratio", Market.r(amp, 4),
                        "reverse_trading_threshold", Market.r(2 * amp, 4),
                        "initial_position_ratio", Market.r(Math.round(20 * (hi - close) / (hi - lo)) / 20.0, 2),
                        "percentage_per_grid", Market.r(1.0 / grids, 4));
                b.append("<zyyx-ai-strategy type=\"grid\" data-params='").append(p).append("'></zyyx-ai-strategy>\n\n");
            }
            if (q.contains("振幅")) {
                JsonObject p = Store.obj("code_type", String.valueOf(sec.type()), "begt", start, "code", sec.id(),
                        "phigh_nextq", String.format("%.2f", close * hi / lo), "plow_nextq", String.format("%.2f", close * lo / hi));
                b.append("<zyyx-ai-strategy type=\"amplitude_fst\" data-params='").append(p).append("'></zyyx-ai-strategy>\n\n");
            }
            if (q.matches("(?s).*(研报|报告).*"))
                b.append("<zyyx-ai-reportlist data-params='{\"query\":").append(new com.google.gson.JsonPrimitive(sec.name())).append("}'></zyyx-ai-reportlist>\n\n");
        }
        return b.toString();
    }
}
