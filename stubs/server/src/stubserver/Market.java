/*
 * Answers every market route from files read once when the server starts, so quotes, bars, breadth
 * and news stay fixed for as long as it runs, unlike a live quote service, whose snapshots move
 * through each trading session.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Market data from the data files: securities.json (the securities, their F10 facts) and the securities
 * of the list files (mlists_market.json, mhome_bonds.json), kline/ID.csv
 * (daily bars) and minute/ID.csv (the last session's minutes), news.json. Quotes are the last
 * session as of its close; week and month bars are built from the days, minute bars from the
 * minutes. Also answers "quote", the HTTP form of the quote socket's requests.
 */
final class Market {
    static final class Sec {
        JsonObject info;
        final List<double[]> days = new ArrayList<>(); // open high low close volume turnover
        final List<String> dates = new ArrayList<>();
        final List<double[]> mins = new ArrayList<>(); // price volume avg
        final List<String> times = new ArrayList<>();

        String id() { return info.get("sec_id").getAsString(); }
        String name() { return info.get("sec_name").getAsString(); }
        int type() { return info.get("sec_type").getAsInt(); }
    }

    final Map<String, Sec> secs = new LinkedHashMap<>();
    final JsonArray news;

    Market(Path data) throws IOException {
        JsonArray all = JsonParser.parseString(Files.readString(data.resolve("securities.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        // the list files' indices, stocks, funds and bonds, each with its bars and minutes
        JsonObject lists = JsonParser.parseString(Files.readString(data.resolve("mlists_market.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray more = lists.getAsJsonArray("indices").deepCopy();
        more.addAll(lists.getAsJsonArray("stocks"));
        more.addAll(JsonParser.parseString(Files.readString(data.resolve("mhome_bonds.json"), StandardCharsets.UTF_8)).getAsJsonArray());
        for (JsonElement e : more) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("sec_id").getAsString(), code = id.substring(0, id.indexOf('.')), market = id.substring(id.indexOf('.') + 1);
            all.add(Store.obj("sec_id", id, "sec_code", code, "fullcode", market + code, "sec_name", o.get("sec_name"), "sec_type", o.has("sec_type") ? o.get("sec_type") : 102,
                    "market", market, "industry", "", "total_shares", o.has("total_shares") ? o.get("total_shares") : 0, "float_shares", o.has("float_shares") ? o.get("float_shares") : 0,
                    "pe_ttm", o.get("pe_ttm"), "pb", o.get("pb"), "hk_connect", o.has("hk_connect") && o.get("hk_connect").getAsBoolean(),
                    "pools", o.has("pools") ? o.get("pools") : new JsonArray()));
        }
        for (JsonElement e : all) {
            Sec s = new Sec();
            s.info = e.getAsJsonObject();
            csv(data.resolve("kline/" + s.id() + ".csv"), s.dates, s.days);
            csv(data.resolve("minute/" + s.id() + ".csv"), s.times, s.mins);
            secs.put(s.id(), s);
        }
        news = JsonParser.parseString(Files.readString(data.resolve("news.json"), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static void csv(Path f, List<String> keys, List<double[]> rows) throws IOException {
        List<String> lines = Files.readAllLines(f, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] c = line.split(",");
            double[] v = new double[c.length - 1];
            for (int i = 1; i < c.length; i++) v[i - 1] = Double.parseDouble(c[i]);
            keys.add(c[0]);
            rows.add(v);
        }
    }

    /** By sec_id, code, full code ("SZ300871") or name; null when unknown. */
    Sec find(String key) {
        if (key == null) return null;
        String k = key.trim().toUpperCase(Locale.ROOT);
        for (Sec s : secs.values()) {
            String code = s.info.get("sec_code").getAsString();
            if (k.equals(s.id()) || k.equals(code) || k.equals(s.info.get("fullcode").getAsString()) || key.trim().equals(s.name())
                    || (k.length() > 2 && k.substring(2).equals(code) && k.startsWith(s.info.get("market").getAsString())))
                return s;
        }
        return null;
    }

    /** The securities named in a text by name or code, in order of appearance. */
    List<Sec> mentioned(String text) {
        List<Sec> out = new ArrayList<>();
        for (Sec s : secs.values())
            if (text.contains(s.name()) || text.contains(s.info.get("sec_code").getAsString())) out.add(s);
        out.sort(Comparator.comparingInt(s -> Math.max(text.indexOf(s.name()), text.indexOf(s.info.get("sec_code").getAsString()))));
        return out;
    }

    static double r(double v, int d) {
        double m = Math.pow(10, d);
        return Math.round(v * m) / m;
    }

    /** The exchange's limit price (sign 1 up, -1 down): the previous close moved by the board's limit (20% for 30x/68x, else 10%), rounded to the fen. */
    static double limitPrice(String code, double pre, int sign) {
        double lim = code.matches("(30|68).*") ? 0.2 : 0.1;
        return BigDecimal.valueOf(pre).multiply(BigDecimal.valueOf(1 + sign * lim)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** At its limit: the price has reached the rounded limit price. */
    static boolean atLimit(String code, double pre, double price, int sign) {
        return sign * (price - limitPrice(code, pre, sign)) > -0.001;
    }

    /** The amounts of a row under these keys in 万 (from 元), for the tables that read 万. */
    static void inWan(JsonObject o, List<String> keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) o.addProperty(k, r(o.get(k).getAsDouble() / 1e4, 2));
    }

    JsonObject base(Sec s) {
        JsonObject q = new JsonObject();
        for (String k : new String[]{"sec_id", "sec_code", "fullcode", "sec_name", "sec_type", "market", "industry"}) q.add(k, s.info.get(k));
        String code = s.info.get("sec_code").getAsString();
        return Store.put(q, "name", s.name(), "code", code, "actual_code", code, "listed_status", 1);
    }

    /** The snapshot as of the last minute of the last session. Rates are ratios (0.0123 = 1.23%). */
    JsonObject quote(Sec s) {
        int n = s.days.size();
        double[] d = s.days.get(n - 1);
        double pre = n > 1 ? s.days.get(n - 2)[3] : d[0], price = d[3], vol5 = 0;
        int dp = price < 10 ? 3 : 2;
        double shares = s.info.get("total_shares").getAsDouble(), floats = s.info.get("float_shares").getAsDouble();
        for (int i = Math.max(0, n - 6); i < n - 1; i++) vol5 += s.days.get(i)[4] / Math.min(5, n - 1);
        return Store.put(base(s), "price", price, "close_price", pre, "m_close_price", price, "l_close_price", pre, "base_price", pre,
                "open_price", d[0], "high_price", d[1], "low_price", d[2], "avg_price", s.mins.isEmpty() ? price : s.mins.get(s.mins.size() - 1)[2],
                "price_change", r(price - pre, dp), "price_change_rate", r((price - pre) / pre, 6), "amplitude", r((d[1] - d[2]) / pre, 6),
                "volume", (long) d[4], "turnover", d[5], "turnover_rate", floats > 0 ? r(d[4] / floats, 6) : 0, "quantity_ratio", vol5 > 0 ? r(d[4] / vol5, 2) : 1,
                "mcap", r(price * floats, 0), "tcap", r(price * shares, 0), "total_cap", r(price * shares, 0),
                "pe_ttm", s.info.get("pe_ttm"), "pb", s.info.get("pb"),
                "main_direction", r((price - d[0]) / d[0] * d[5] * 0.2, 0), "main_rate", r((price - d[0]) / d[0] * 0.2, 6), "main_direction_rate", r((price - d[0]) / d[0] * 20, 2),
                "cap_d5", cap(s, 5), "chg_rate_d5", r((price / s.days.get(Math.max(0, n - 6))[3] - 1) * 100, 2),
                "cap_d10", cap(s, 10), "chg_rate_d10", r((price / s.days.get(Math.max(0, n - 11))[3] - 1) * 100, 2),
                "buy1_price", r(price - Math.pow(10, -dp), dp), "sell1_price", r(price + Math.pow(10, -dp), dp),
                "buy1_volume", (long) (d[4] / 2000), "sell1_volume", (long) (d[4] / 2500),
                "hq_time", s.dates.get(n - 1) + " 15:00:00", "tdate", s.dates.get(n - 1), "stage", 7);
    }

    /** The main money of the last days (rates in percent, as the market tables read them). */
    private static double cap(Sec s, int days) {
        double t = 0;
        for (int i = Math.max(0, s.days.size() - days); i < s.days.size(); i++) t += (s.days.get(i)[3] - s.days.get(i)[0]) / s.days.get(i)[0] * s.days.get(i)[5] * 0.2;
        return r(t, 0);
    }

    List<JsonObject> quotes(Iterable<Sec> l) {
        List<JsonObject> out = new ArrayList<>();
        for (Sec s : l) out.add(quote(s));
        return out;
    }

    /**
     * The securities of a type, or the members of a pool by its code (sec_pool, or the financial list's
     * classify_code): STK001/a_all the A-shares, STK002/a_sh the Shanghai ones (60, 68), STK003/a_sz the
     * Shenzhen ones (00, 30), STK004/zxb 中小板 (002), STK005/cyb 创业板 (30), STK010 科创板 (688),
     * STK006/b_sh and STK007/b_sz the B shares (900.SH, 200.SZ), STK008/STK009 the Shanghai/Shenzhen
     * connect A-shares (hk_connect); HK001 the HK stocks (the index's market), HK002 the main board (not
     * 08), HK003 GEM (08), HK007 the AH ones, HK009/HK010 the HK connect ones (their pools), HK008 both,
     * HK004 (H shares) the AH ones; HK005, HK006 none (the data names no red or blue chips); other pools
     * (the plates) the A-shares.
     */
    List<Sec> pool(String pool, Integer type) {
        List<Sec> out = new ArrayList<>();
        for (Sec s : secs.values()) {
            String id = s.id(), p = pool == null ? "" : pool, pools = s.info.has("pools") ? s.info.get("pools").toString() : "";
            boolean a = s.type() == 101 && !id.endsWith(".HK"), hk = s.type() == 301 && id.endsWith(".HK"),
                    connect = a && s.info.has("hk_connect") && s.info.get("hk_connect").getAsBoolean();
            boolean in = type != null ? s.type() == type : switch (p) {
                case "STK002", "a_sh" -> a && id.endsWith(".SH") && (id.startsWith("60") || id.startsWith("68"));
                case "STK003", "a_sz" -> a && id.endsWith(".SZ") && (id.startsWith("00") || id.startsWith("30"));
                case "STK004", "zxb" -> a && id.endsWith(".SZ") && id.startsWith("002");
                case "STK005", "cyb" -> a && id.endsWith(".SZ") && id.startsWith("30");
                case "STK010" -> a && id.endsWith(".SH") && id.startsWith("688");
                case "STK006", "b_sh" -> a && id.endsWith(".SH") && id.startsWith("900");
                case "STK007", "b_sz" -> a && id.endsWith(".SZ") && id.startsWith("200");
                case "STK008" -> connect && id.endsWith(".SH");
                case "STK009" -> connect && id.endsWith(".SZ");
                case "HK002" -> hk && !id.startsWith("08");
                case "HK003" -> hk && id.startsWith("08");
                case "HK004", "HK007" -> hk && pools.contains("\"HK007\"");
                case "HK005", "HK006" -> false;
                case "HK008" -> hk && (pools.contains("\"HK009\"") || pools.contains("\"HK010\""));
                case "HK009", "HK010" -> hk && pools.contains("\"" + p + "\"");
                default -> p.startsWith("HK") ? hk : a;
            };
            if (in) out.add(s);
        }
        return out;
    }

    /** The pool a list asks for: its sec_pool or classify_code; the financial list's "ic" names its connect A-shares in actual_code (1 沪港通, 3 沪股通, 4 深股通). */
    static String poolOf(Req r) {
        String c = r.any("sec_pool", "classify_code");
        if (!"ic".equals(c)) return c;
        return switch (r.str("actual_code", "")) {
            case "1", "3" -> "STK008";
            case "4" -> "STK009";
            default -> c;
        };
    }

    /** Sorts by a numeric field (order_type -1 = descending) and cuts a page or from/limit window. */
    static List<JsonObject> sortPage(List<JsonObject> rows, String order, int orderType, int from, int limit) {

        if (order != null) {
            rows.sort(Comparator.comparingDouble(o -> o.has(order) && o.get(order).isJsonPrimitive() ? o.get(order).getAsDouble() * (orderType < 0 ? -1 : 1) : 0));
        }
        int a = Math.min(Math.max(0, from), rows.size()), b = limit <= 0 ? rows.size() : Math.min(rows.size(), a + limit);
        return new ArrayList<>(rows.subList(a, b));
    }

    /** kline_type: 0 day, 1 week, 2 month, 101..105 = 1/5/15/30/60-minute bars of the last session. */
    List<JsonObject> kline(Sec s, int type, int from, int limit) {
        List<String> keys = new ArrayList<>();
        List<double[]> bars = new ArrayList<>();
        if (type >= 101) {
            int step = new int[]{1, 5, 15, 30, 60}[Math.min(4, type - 101)];
            String day = s.dates.get(s.dates.size() - 1).replace("-", "");
            for (int i = 0; i < s.mins.size(); i += step) {
                int j = Math.min(s.mins.size(), i + step);
                double o = i == 0 ? s.days.get(s.days.size() - 1)[0] : s.mins.get(i - 1)[0], h = o, l = o, v = 0;
                for (int k = i; k < j; k++) {
                    double p = s.mins.get(k)[0];
                    h = Math.max(h, p);
                    l = Math.min(l, p);
                    v += s.mins.get(k)[1];
                }
                keys.add(day + s.times.get(j - 1).replace(":", ""));
                double[] d = s.days.get(s.days.size() - 1); // the day's turnover per share traded
                bars.add(new double[]{o, h, l, s.mins.get(j - 1)[0], v, v * d[5] / d[4]});
            }
        } else {
            String last = null;
            for (int i = 0; i < s.days.size(); i++) {
                LocalDate d = LocalDate.parse(s.dates.get(i));
                String key = type == 1 ? d.get(IsoFields.WEEK_BASED_YEAR) + "-" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) : type == 2 ? d.getYear() + "-" + d.getMonthValue() : s.dates.get(i);
                double[] x = s.days.get(i);
                if (key.equals(last)) {
                    double[] b = bars.get(bars.size() - 1);
                    b[1] = Math.max(b[1], x[1]);
                    b[2] = Math.min(b[2], x[2]);
                    b[3] = x[3];
                    b[4] += x[4];
                    b[5] += x[5];
                    keys.set(keys.size() - 1, s.dates.get(i).replace("-", "") + "00");
                } else {
                    bars.add(x.clone());
                    keys.add(s.dates.get(i).replace("-", "") + "00");
                }
                last = key;
            }
        }
        double floats = s.info.get("float_shares").getAsDouble();
        List<JsonObject> out = new ArrayList<>();
        int end = from > 0 ? Math.min(from, bars.size()) : bars.size(), start = limit > 0 ? Math.max(0, end - limit) : 0;
        for (int i = start; i < end; i++) {
            double[] b = bars.get(i);
            double pre = i > 0 ? bars.get(i - 1)[3] : b[0];
            out.add(Store.obj("sec_id", s.id(), "index", i, "date", keys.get(i), "open_price", b[0], "high_price", b[1], "low_price", b[2],
                    "close_price", b[3], "l_close_price", pre, "price_change", r(b[3] - pre, 3), "price_change_rate", r((b[3] - pre) / pre, 6),
                    "volume", (long) b[4], "turnover", r(b[5], 0), "turnover_rate", floats > 0 ? r(b[4] / floats, 6) : 0,
                    "main_direction", r((b[3] - b[0]) / b[0] * b[5] * 0.2, 0), "main_rate", r((b[3] - b[0]) / b[0] * 0.2, 6)));
        }
        return out;
    }

    List<JsonObject> minutes(Sec s) {
        List<JsonObject> out = new ArrayList<>();
        String day = s.dates.get(s.dates.size() - 1);
        for (int i = 0; i < s.mins.size(); i++) {
            double[] m = s.mins.get(i);
            out.add(Store.obj("sec_id", s.id(), "minute", day + " " + s.times.get(i) + ":00", "m_close_price", m[0], "price", m[0],
                    "volume", (long) m[1], "avg_price", m[2], "count", i + 1, "index", i, "stage", 5, "days", 1));
        }
        return out;
    }

    /** Company facts for F10 pages, with the latest quote merged in. */
    JsonObject f10(Sec s) {
        JsonObject o = quote(s);
        JsonObject c = s.info.getAsJsonObject("company");
        if (c != null) for (Map.Entry<String, JsonElement> e : c.entrySet()) o.add(e.getKey(), e.getValue());
        return Store.put(o, "stock_code", s.id(), "eps", s.info.get("eps"), "total_shares", s.info.get("total_shares"), "float_shares", s.info.get("float_shares"),
                "summary", c == null ? s.name() + "：暂无公司资料" : s.name() + "，" + Store.s(c, "main_business") + "所属行业：" + Store.s(s.info, "industry") + "。");
    }

    List<JsonObject> newsFor(String secId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            boolean hit = secId == null && keyword == null;
            if (secId != null) for (JsonElement id : n.getAsJsonArray("sec_ids")) hit |= id.getAsString().equals(secId);
            if (keyword != null) {
                hit |= Store.s(n, "title").contains(keyword) || Store.s(n, "summary").contains(keyword);
                Sec s = find(keyword);
                if (s != null) for (JsonElement id : n.getAsJsonArray("sec_ids")) hit |= id.getAsString().equals(s.id());
            }
            if (!hit) continue;
            out.add(Store.put(n, "guid", "N" + Store.s(n, "id"), "abstract", Store.s(n, "summary"), "content", Store.s(n, "summary"), "time", Store.s(n, "publish_time")));
        }
        out.sort(Comparator.comparing((JsonObject n) -> Store.s(n, "publish_time")).reversed());
        return out;
    }

    List<JsonObject> search(String kw) {
        List<JsonObject> out = new ArrayList<>();
        if (kw == null) return out;
        String k = kw.trim().toUpperCase(Locale.ROOT);
        for (Sec s : secs.values())

            if (s.name().contains(kw.trim()) || s.id().contains(k) || s.info.get("fullcode").getAsString().contains(k)) {
                out.add(Store.put(quote(s), "match_type", 1, "source", ""));
            }
        return out;
    }

    private Sec sec(Req r) {
        Sec s = find(r.any("sec_id", "stock_code", "sec_code", "code", "fund_code", "index_code", "sec_ids"));
        if (s == null) throw new StubServer.Fail(404, "unknown security");
        return s;
    }

    private List<Sec> list(String ids) {
        List<Sec> out = new ArrayList<>();
        if (ids != null) for (String id : ids.split("[;,]")) if (find(id) != null) out.add(find(id));
        return out;
    }

    static int pageFrom(Req r) { return (Math.max(1, r.num("page", 1)) - 1) * r.num("rows", 20); }

    void register(StubServer srv) {
        Map<String, StubServer.Handler> m = srv.routes;
        m.put("quote", this::socket);
        m.put("v1/ft_hqs_snapshot/get", r -> quote(sec(r)));
        m.put("v1/ft_hqs_snapshot/list", r -> Store.arr(quotes(list(r.any("sec_ids", "sec_id")))));
        StubServer.Handler poolList = r -> Store.arr(sortPage(quotes(pool(poolOf(r), null)), r.str("order"), r.num("order_type", -1), pageFrom(r), r.num("rows", 20)));
        m.put("v1/ft_hqs_snapshot_classify/list", poolList);
        m.put("v1/ft_hq_derived_stock_snapshot/get", r -> {
            JsonArray a = (JsonArray) poolList.handle(r);
            for (JsonElement e : a) e.getAsJsonObject().addProperty("count", pool(poolOf(r), null).size());
            return a;
        });
        m.put("v1/ft_hq_derived_market_global/get", r -> Store.arr(quotes(pool(null, 102))));
        m.put("v1/ft_search_symbol/list", r -> Store.arr(sortPage(search(r.str("keyword")), null, 0, pageFrom(r), r.num("rows", 20))));
        m.put("v1/ft_news/list", r -> Store.arr(sortPage(newsFor(null, r.any("keyword", "sec_id")), null, 0, pageFrom(r), r.num("rows", 20))));
        m.put("v1/ft_fin_app_etf_related/list_etf_news_and_anno", r -> Store.arr(newsFor(r.str("sec_id") == null ? null : sec(r).id(), null)));
        for (String f10 : new String[]{"v1/ft_stk_finmain_f10/get_company_summary", "v1/ft_stk_info_comp_bas/get", "v1/ft_idx_info/get_f10_index_summary", "v1/ft_stk_info_comp_report_indicator/get"})
            m.put(f10, r -> f10(sec(r)));
        m.put("v1/ft_stk_index/list_stocks", r -> {
            String idx = r.any("index_code", "sec_id");
            List<JsonObject> q = quotes(pool(null, 101));
            q.removeIf(o -> idx != null && (idx.startsWith("399006") ? !Store.s(o, "sec_code").startsWith("300") : idx.endsWith(".SH") ? !Store.s(o, "sec_id").endsWith(".SH") : idx.endsWith(".SZ") && !Store.s(o, "sec_id").endsWith(".SZ")));
            return Store.arr(sortPage(q, r.str("order"), r.num("order_type", -1), pageFrom(r), r.num("rows", 20)));
        });
        m.put("v1/ft_hqs_transaction/list", r -> {
            Sec s = sec(r);
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.mins.size() - 1; i >= 0 && out.size() < r.num("rows", 50); i--) {
                out.add(Store.obj("time", s.times.get(i) + ":00", "price", s.mins.get(i)[0], "volume", (long) s.mins.get(i)[1] / 100,
                        "direction", i > 0 && s.mins.get(i)[0] < s.mins.get(i - 1)[0] ? -1 : 1));
            }
            return Store.arr(out);
        });
        StubServer.Handler deal = r -> {
            LocalDate d = r.str("date") == null ? LocalDate.now() : LocalDate.parse(r.str("date").length() == 8 ? r.str("date").replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3") : r.str("date"));
            // Any Monday to Friday counts as a trading day here and any weekend day as closed,
            // with no exchange holiday calendar, unlike a real exchange, which also closes on its
            // public holidays; for example, a weekday holiday still answers is_deal 1.
            int open = d.getDayOfWeek().getValue() <= 5 ? 1 : 0;
            return Store.obj("date", d.toString(), "is_deal", open, "is_deal_day", open);
        };
        m.put("v1/ft_hqs_base/is_deal", deal);
        m.put("v1/ft_hqs_base/get_last_trade_date", r -> {
            Sec first = secs.values().iterator().next();
            return Store.obj("date", first.dates.get(first.dates.size() - 1));
        });
        m.put("v1/ft_ic/is_deal_day", deal);
        StubServer.Handler hot = r -> {
            List<JsonObject> q = quotes(pool(null, 101));
            for (JsonObject o : q) {
                String id = Store.s(o, "sec_id");
                int n = srv.store.find("search_records", Store.eq("sec_id", id)).size(), posts = srv.store.find("posts", p -> String.valueOf(p.get("stress_stock")).contains(id)).size();
                Store.put(o, "search_count", n, "posts_count", posts, "hot_vol", n * 10 + posts * 5 + (long) (o.get("turnover").getAsDouble() / 1e8));
            }
            return Store.arr(sortPage(q, "hot_vol", -1, 0, r.num("limit", r.num("rows", 10))));
        };
        for (String h : new String[]{"v1/ft_info/search_record_hot", "v1/ft_community_stk/list_hot", "v1/ft_stk_app/list_ai_hot"}) m.put(h, hot);
        m.put("v1/ft_info/search_record_add", r -> {
            Sec s = find(r.any("sec_id", "keyword"));
            JsonObject o = srv.store.insert("search_records", Store.obj("account_id", r.uidOr0(), "keyword", r.str("keyword", ""), "sec_id", s == null ? r.str("sec_id", "") : s.id()));
            return Api.code("记录成功", o.get("id"));
        });
        m.put("v1/ft_gg_hq/list_tunnel", r -> new JsonArray());
    }

    /**
     * The quote socket's request as HTTP: the JSON message the app builds for the socket (msg_code,
     * fields, sec_id or sec_ids or sec_pool, from, limit, order, order_type, params [{name,value}])
     * as body or query. data is the list of row maps the socket would push. 8001 snapshots, 8008
     * minutes, 8009 K-line (params kline_type), 9001 market breadth; other codes answer snapshots
     * of the named securities.
     */
    private Object socket(Req r) {
        int code = r.num("msg_code", r.num("code", 8001));
        Map<String, String> named = new LinkedHashMap<>();
        if (r.json != null && r.json.has("params") && r.json.get("params").isJsonArray())
            for (JsonElement e : r.json.getAsJsonArray("params"))
                named.put(Store.s(e.getAsJsonObject(), "name"), Store.s(e.getAsJsonObject(), "value"));
        List<JsonObject> rows;
        String ids = r.any("sec_ids", "sec_id");
        if (code == 8008) rows = minutes(sec(r));
        else if (code == 8009) rows = kline(sec(r), Integer.parseInt(named.getOrDefault("kline_type", r.str("kline_type", "0"))), r.num("from", 0), r.num("limit", 120));
        else if (code == 9001) rows = List.of(breadth());
        else if (ids != null) rows = quotes(list(ids));
        else rows = sortPage(quotes(pool(r.str("sec_pool"), null)), r.str("order"), r.num("order_type", -1), r.num("from", 0), r.num("limit", 0));
        JsonObject o = Store.put(StubServer.env(0, "success", Store.arr(rows)), "msg_code", code, "req_id", r.str("req_id", ""));
        return new StubServer.Raw(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Rise/fall counts and turnover over the A-shares. */
    JsonObject breadth() {
        int rose = 0, fall = 0, flat = 0;
        double turnover = 0;
        for (JsonObject q : quotes(pool(null, 101))) {
            double c = q.get("price_change_rate").getAsDouble();
            if (c > 0) rose++;
            else if (c < 0) fall++;
            else flat++;
            turnover += q.get("turnover").getAsDouble();
        }
        Sec any = secs.values().iterator().next();
        return Store.obj("rose", rose, "fall", fall, "flat", flat, "turnover", turnover, "tdate", any.dates.get(any.dates.size() - 1));
    }
}
