package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The index F10 page's routes, from data/mdetail_index_f10.json (each index's current PE TTM, PB,
 * dividend yield, ROE and consensus revenue/net profit with their growth) and the index's daily
 * bars: the daily list (ft_idx_con) scales the measures by each day's close (PE and PB with it,
 * the yield against it) and gives each day's percentile among the range's days up to it; the
 * range is read back from the data's last day, which stands for today. The ratings: the latest
 * PE's percentile among all days, the ROE's rank among the indexes of the file, the congestion
 * as the percentile of the last 20 days' turnover among all 20-day spans. The index summary gets
 * the file's publisher, base and introduction.
 */
final class StockDetail {
    private StockDetail() {
    }

    static void register(StubServer srv) {
        Map<String, JsonObject> conf = new HashMap<>();
        try {
            for (JsonElement e : srv.store.readArray("mdetail_index_f10.json")) conf.put(Store.s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, StubServer.Handler> m = srv.routes;
        m.put("v1/ft_idx_con/list", r -> {
            Market.Sec s = index(srv, conf, r);
            JsonObject c = conf.get(s.id());
            int n = s.days.size();
            LocalDate last = LocalDate.parse(s.dates.get(n - 1));
            LocalDate end = r.str("end_date") == null ? last : LocalDate.parse(r.str("end_date"));
            LocalDate start = r.str("start_date") == null ? LocalDate.MIN : LocalDate.parse(r.str("start_date"));
            if (end.isAfter(last)) {
                start = start.minusDays(ChronoUnit.DAYS.between(last, end));
                end = last;
            }
            double close = s.days.get(n - 1)[3];
            List<double[]> measures = new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                LocalDate d = LocalDate.parse(s.dates.get(i));
                if (d.isBefore(start) || d.isAfter(end)) continue;
                double k = s.days.get(i)[3] / close;
                double[] v = {c.get("pe_ttm").getAsDouble() * k, c.get("pb").getAsDouble() * k, c.get("dividend_rate").getAsDouble() / k};
                measures.add(v);
                double ramp = 0.9 + 0.1 * (i + 1) / n;
                rows.add(Store.obj("sec_id", s.id(), "con_date", s.dates.get(i) + " 00:00:00", "close_price", s.days.get(i)[3],
                        "pe_ttm", Market.r(v[0], 2), "pb", Market.r(v[1], 2), "dividend_rate", Market.r(v[2], 4),
                        "pe_ttm_percent", percentile(measures, 0), "pb_percent", percentile(measures, 1), "dividend_rate_percent", percentile(measures, 2),
                        "con_or", Market.r(c.get("con_or").getAsDouble() * ramp, 0), "con_or_yoy", Market.r(c.get("con_or_yoy").getAsDouble() * k, 4),
                        "con_np", Market.r(c.get("con_np").getAsDouble() * ramp, 0), "con_np_yoy", Market.r(c.get("con_np_yoy").getAsDouble() * k, 4)));
            }
            List<JsonObject> newestFirst = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
            return Store.arr(newestFirst);
        });
        m.put("v1/ft_idx_info/get_f10_index_stat", r -> {
            Market.Sec s = index(srv, conf, r);
            JsonObject c = conf.get(s.id());
            int n = s.days.size();
            double close = s.days.get(n - 1)[3];
            List<double[]> pe = new ArrayList<>();
            for (double[] d : s.days) pe.add(new double[]{d[3] / close});
            double pePercent = percentile(pe, 0);
            double roe = c.get("roe").getAsDouble();
            int above = 0;
            for (JsonObject o : conf.values()) if (o.get("roe").getAsDouble() > roe) above++;
            double rank = Market.r((double) above / conf.size(), 4);
            List<double[]> spans = new ArrayList<>();
            for (int i = 19; i < n; i++) {
                double t = 0;
                for (int j = i - 19; j <= i; j++) t += s.days.get(j)[5];
                spans.add(new double[]{t});
            }
            double congestion = percentile(spans, 0);
            return Store.obj("sec_id", s.id(), "pe_ttm", c.get("pe_ttm"), "pe_ttm_percent_y3", pePercent,
                    "estLabel", band(pePercent, "估值低估", "估值偏低", "估值适中", "估值偏高", "估值高估"),
                    "roe", roe, "roe_mk_rank_rate", rank, "earLabel", band(rank, "盈利能力强", "盈利能力较强", "盈利能力一般", "盈利能力较弱", "盈利能力弱"),
                    "period_index_congestion", congestion, "traLabel", band(congestion, "交易冷清", "交易偏冷", "交易适中", "交易偏热", "交易拥挤"));
        });
        StubServer.Handler summary = m.get("v1/ft_idx_info/get_f10_index_summary");
        m.put("v1/ft_idx_info/get_f10_index_summary", r -> {
            JsonObject o = (JsonObject) summary.handle(r);
            JsonObject c = conf.get(Store.s(o, "sec_id"));
            if (c != null) Store.put(o, "publisher", c.get("publisher"), "base_date", c.get("base_date"), "base_point", c.get("base_point"),
                    "dsc", c.get("memo"), "index_basic", Store.obj("indexMemoText", c.get("memo")));
            return o;
        });
    }

    private static Market.Sec index(StubServer srv, Map<String, JsonObject> conf, Req r) {
        Market.Sec s = srv.market.find(r.any("sec_id", "index_code"));
        if (s == null || !conf.containsKey(s.id())) throw new StubServer.Fail(404, "unknown index");
        return s;
    }

    /** The share of the values up to the last whose column is at most the last one's. */
    private static double percentile(List<double[]> values, int col) {
        double last = values.get(values.size() - 1)[col];
        int le = 0;
        for (double[] v : values) if (v[col] <= last) le++;
        return Market.r((double) le / values.size(), 4);
    }

    /** Five labels for the fifths of 0..1, as the page's valuation hint splits them. */
    private static String band(double v, String... labels) {
        return labels[Math.min(4, Math.max(0, (int) Math.ceil(v * 5) - 1))];
    }
}
