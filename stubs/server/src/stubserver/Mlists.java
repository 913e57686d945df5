package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static stubserver.Store.s;

/**
 * The market lists of the 沪深, 沪深港通 and fund tabs, from data/mlists_market.json: five more
 * indices, more stocks, HK connect stocks and funds (one quote each), and the daily
 * capital flows (northbound and southbound net buying, margin balance) with the connect quotas'
 * minutes of the last session. Quotes of the named securities and pools (STK001 all A-shares,
 * STK004/zxb the 中小板 (002), STK005/cyb the 创业板 (30x) and STK010 the 科创板 (688) ones,
 * STK008/STK009 the Shanghai/Shenzhen connect stocks, HK009/HK010 the HK connect stocks, HK007 the
 * AH stocks, FD001/FD002 the funds listed in Shanghai/Shenzhen, FD003 ETF, FD004 LOF, FD007 QDII)
 * are sorted and cut as asked; breadth (9001) counts the A-shares by change band; market moves
 * (8002) are the A-shares at a limit, with a fast 5-minute move or heavy volume; the market's main
 * money is the A-shares' (close-open)/open x turnover x 0.2 per day (the market's own formula), per
 * minute from the minute files. Daily series are laid on the weekdays ending at the request's
 * end_date (or today), so a window in dates always finds its days.
 */
final class Mlists {
    private static final Set<String> POOLS = Set.of("STK001", "STK004", "zxb", "STK005", "cyb", "STK010", "STK008", "STK009", "HK009", "HK010", "HK007", "FD001", "FD002", "FD003", "FD004", "FD007");
    private final StubServer srv;
    private final List<JsonObject> indices = new ArrayList<>();
    private final List<JsonObject> stocks = new ArrayList<>();
    private final JsonObject flows;
    private final JsonObject connect;

    private Mlists(StubServer srv) throws IOException {
        this.srv = srv;
        JsonObject d = JsonParser.parseString(srv.store.read("mlists_market.json")).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("indices")) indices.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("stocks")) stocks.add(e.getAsJsonObject());
        flows = d.getAsJsonObject("flows");
        connect = d.getAsJsonObject("connect_minutes");
    }

    static void register(StubServer s) throws IOException {
        new Mlists(s).routes();
    }

    private String session() {
        Market.Sec any = srv.market.secs.values().iterator().next();
        return any.dates.get(any.dates.size() - 1);
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    /** A quote of one of the file's securities: the market's (from its bars and minutes) with the file's own fields. */
    private JsonObject quote(JsonObject o) {
        String id = s(o, "sec_id");
        JsonObject q = srv.market.quote(srv.market.find(id));
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) if (!q.has(e.getKey())) q.add(e.getKey(), e.getValue());
        return Store.put(q, "hk_tcap", id.endsWith(".HK") ? q.get("tcap") : 0);
    }

    /** The quote of a sec_id: the market's or a file security's; null when unknown. */
    private JsonObject byId(String id) {
        Market.Sec sec = srv.market.find(id);
        if (sec != null) return srv.market.quote(sec);
        for (JsonObject o : stocks) if (s(o, "sec_id").equals(id)) return quote(o);
        return null;
    }

    private boolean mine(String id) {
        for (JsonObject o : indices) if (s(o, "sec_id").equals(id)) return true;
        for (JsonObject o : stocks) if (s(o, "sec_id").equals(id)) return true;
        return false;
    }

    private List<JsonObject> aShares() {
        List<JsonObject> out = srv.market.quotes(srv.market.pool(null, 101));
        out.removeIf(q -> mine(s(q, "sec_id")));
        for (JsonObject o : stocks) if (o.get("sec_type").getAsInt() == 101) out.add(quote(o));
        return out;
    }

    private List<JsonObject> pool(String pool) {
        if (pool.equals("STK001")) return aShares();
        String board = pool.equals("STK004") || pool.equals("zxb") ? "002" : pool.equals("STK005") || pool.equals("cyb") ? "30" : null;
        if (board != null) {
            List<JsonObject> out = aShares();
            out.removeIf(q -> !s(q, "sec_id").startsWith(board));
            return out;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : stocks) {
            String id = s(o, "sec_id"), type = s(o, "fund_type");
            boolean in = switch (pool) {
                case "STK010" -> id.startsWith("688") && o.get("sec_type").getAsInt() == 101;
                case "STK008" -> id.endsWith(".SH") && o.has("hk_connect") && o.get("hk_connect").getAsBoolean();
                case "STK009" -> id.endsWith(".SZ") && o.has("hk_connect") && o.get("hk_connect").getAsBoolean();
                case "FD001" -> type != null && id.endsWith(".SH");
                case "FD002" -> type != null && id.endsWith(".SZ");
                case "FD003" -> "ETF".equals(type);
                case "FD004" -> "LOF".equals(type);
                case "FD007" -> "QDII".equals(type);
                default -> o.has("pools") && o.getAsJsonArray("pools").toString().contains("\"" + pool + "\"");
            };
            if (in) out.add(quote(o));
        }
        return out;
    }

    /** The A-shares' rise and fall counts by change band (9001); the first band the ones at their limit price. */
    private JsonObject breadth() {
        JsonObject b = srv.market.breadth();
        int[] rose = new int[6], fall = new int[6];
        int touch = 0;
        for (JsonObject q : aShares()) {
            String id = s(q, "sec_id");
            double r = d(q, "price_change_rate"), pre = d(q, "l_close_price");
            double[] bands = {0, 0.07, 0.04, 0.02, 0.01, 0};
            int i = Market.atLimit(id, pre, d(q, "price"), r > 0 ? 1 : -1) ? 0 : 1;
            while (i < 5 && Math.abs(r) < bands[i]) i++;
            if (r > 0) rose[i]++;
            else if (r < 0) fall[i]++;
            if (Market.atLimit(id, pre, d(q, "high_price"), 1)) touch++;
        }
        // counts go as text: the socket's JSON numbers all read as doubles ("3.0")
        String[] names = {"10", "7_10", "4_7", "2_4", "1_2", "0_1"};
        for (int i = 0; i < names.length; i++) Store.put(b, "rose" + names[i], "" + rose[i], "fall" + names[i], "" + fall[i]);
        for (String k : new String[]{"rose", "fall", "flat"}) b.addProperty(k, s(b, k));
        return Store.put(b, "delist", "0", "touch_rose10", "" + touch, "rose10_5d_avg", "" + rose[0], "lrose_rate", touch == 0 ? 0 : Market.r((double) rose[0] / touch, 4));
    }

    /** Market moves: each A-share at a limit, with a fast 5-minute move or with heavy volume, biggest first. */
    private List<JsonObject> moves() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : aShares()) {
            double r = d(q, "price_change_rate"), m5 = d(q, "m5_rate");
            String type;
            double value, weight;
            if (r != 0 && Market.atLimit(s(q, "sec_id"), d(q, "l_close_price"), d(q, "price"), r > 0 ? 1 : -1)) {
                type = r > 0 ? "1" : "3";
                value = r;
                weight = 3;
            } else if (Math.abs(m5) >= 0.01) {
                type = m5 > 0 ? "10" : "12";
                value = m5;
                weight = 2 + Math.abs(m5);
            } else if (d(q, "quantity_ratio") >= 2) {
                type = r >= 0 ? "5" : "6";
                value = d(q, "volume");
                weight = 1 + d(q, "quantity_ratio") / 100;
            } else continue;
            out.add(Store.obj("sec_id", s(q, "sec_id"), "sec_name", s(q, "sec_name"), "short_type", type, "short_value", value,
                    "date", session() + " 15:00:00", "hq_time", session().replace("-", "") + "150000", "weight", weight));
        }
        out.sort(Comparator.comparingDouble((JsonObject o) -> -d(o, "weight")));
        return out;
    }

    /** The weekdays ending at end (or the last weekday before it), oldest first. */
    private static List<LocalDate> weekdays(String end, int n) {
        LocalDate day = end == null || end.isEmpty() ? LocalDate.now() : LocalDate.parse(end.substring(0, 10));
        List<LocalDate> out = new ArrayList<>();
        while (out.size() < n) {
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(0, day);
            day = day.minusDays(1);
        }
        return out;
    }

    /** A daily series of the file dated on the weekdays ending at end (today when null), as rows {tdate, key} from start on. */
    private List<JsonObject> daily(String series, String key, String start, String end) {
        JsonArray v = flows.getAsJsonArray(series);
        List<LocalDate> days = weekdays(end, v.size());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < v.size(); i++)
            if (start == null || !days.get(i).isBefore(LocalDate.parse(start.substring(0, 10))))
                out.add(Store.obj("tdate", days.get(i) + " 00:00:00", key, v.get(i).getAsDouble()));
        return out;
    }

    /** Northbound net buying summed per quarter (tdate: the quarter's last day in the series). */
    private List<JsonObject> quarters(String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject day : daily("north_daily", "mf_value", start, end)) {
            LocalDate t = LocalDate.parse(s(day, "tdate").substring(0, 10));
            String q = t.getYear() + "Q" + ((t.getMonthValue() + 2) / 3);
            JsonObject last = out.isEmpty() ? null : out.get(out.size() - 1);
            if (last != null && q.equals(s(last, "quarter"))) {
                Store.put(last, "tdate", s(day, "tdate"), "mf_value", Market.r(d(last, "mf_value") + d(day, "mf_value"), 2));
            } else {
                out.add(Store.obj("quarter", q, "tdate", s(day, "tdate"), "mf_value", d(day, "mf_value")));
            }
        }
        return out;
    }

    /** The northbound summary: this quarter's net buying, the holding value and the last four quarters' sum. */
    private JsonObject northStats(Req r) {
        List<JsonObject> q = quarters(null, null);
        double hold = flows.get("north_hold_start").getAsDouble(), ttm = 0;
        for (JsonObject o : q) hold += d(o, "mf_value");
        for (int i = Math.max(0, q.size() - 4); i < q.size(); i++) ttm += d(q.get(i), "mf_value");
        JsonObject last = q.get(q.size() - 1);
        List<JsonObject> days = daily("north_daily", "mf_value", null, null);
        return Store.obj("tdate", s(days.get(days.size() - 1), "tdate"), "mf_value", d(last, "mf_value"), "hold_total", Market.r(hold * 1e8, 0),
                "mf_value_ttm", Market.r(ttm * 1e8, 0), "day_mf_value", d(days.get(days.size() - 1), "mf_value"));
    }

    /** The A-shares' main money per day: the market's formula on each daily bar, in 万, with its 3/5/10/20-day sums. */
    private List<JsonObject> mainDaily(int rows) {
        Market.Sec first = srv.market.pool(null, 101).get(0);
        int n = first.dates.size();
        double[] sum = new double[n];
        for (Market.Sec s : srv.market.pool(null, 101))
            for (int i = 0; i < n && i < s.days.size(); i++) {
                double[] b = s.days.get(i);
                sum[i] += (b[3] - b[0]) / b[0] * b[5] * 0.2 / 1e4;
            }
        List<JsonObject> out = new ArrayList<>();
        for (int i = Math.max(0, n - rows); i < n; i++) out.add(Store.obj("tdate", first.dates.get(i) + " 00:00:00", "main_direction", Market.r(sum[i], 2)));
        return out;
    }

    private double mainSum(int days) {
        List<JsonObject> l = mainDaily(days);
        double t = 0;
        for (int i = Math.max(0, l.size() - days); i < l.size(); i++) t += d(l.get(i), "main_direction");
        return Market.r(t, 2);
    }

    /** The A-shares' main money over the last session's minutes (cumulative, in 万) against the index idx_sec. */
    private List<JsonObject> mainMinutes(Req r) {
        Market.Sec idx = srv.market.find(r.str("idx_sec", "000001.SH"));
        List<Market.Sec> shares = srv.market.pool(null, 101);
        List<JsonObject> out = new ArrayList<>();
        double[] flow = new double[shares.size()];
        double cum = 0, turnover = 0;
        double pre = srv.market.quote(idx).get("l_close_price").getAsDouble();
        for (int t = 0; t < idx.mins.size(); t++) {
            int in = 0, outs = 0;
            for (int k = 0; k < shares.size(); k++) {
                Market.Sec s = shares.get(k);
                if (t >= s.mins.size()) continue;
                double p = s.mins.get(t)[0], before = t == 0 ? s.days.get(s.days.size() - 1)[0] : s.mins.get(t - 1)[0];
                double f = (p - before) / before * s.mins.get(t)[1] * p * 0.2 / 1e4;
                flow[k] += f;
                cum += f;
                turnover += s.mins.get(t)[1] * p / 1e4;
                if (flow[k] > 0) in++;
                else if (flow[k] < 0) outs++;
            }
            out.add(Store.obj("minute", s(srv.market.quote(idx), "tdate") + " " + idx.times.get(t) + ":00", "m_base_price", idx.mins.get(t)[0],
                    "base_price", pre, "main_direction", Market.r(cum, 2), "main_in_count", in, "main_out_count", outs,
                    "main_rate", turnover > 0 ? Market.r(cum / turnover, 4) : 0,
                    "cap_d3", mainSum(3), "cap_d5", mainSum(5), "cap_d10", mainSum(10), "cap_d20", mainSum(20)));
        }
        int rows = r.num("rows", out.size());
        return out.subList(0, Math.min(rows, out.size()));
    }

    /** Margin balance per day with its change (fin_chg), and the 5-day and month changes. */
    private List<JsonObject> margin(Req r) {
        List<JsonObject> bal = daily("margin_balance", "fin_bal", null, r.str("end_date"));
        List<JsonObject> out = new ArrayList<>();
        String start = r.str("start_date");
        for (int i = 1; i < bal.size(); i++) {
            double b = d(bal.get(i), "fin_bal");
            JsonObject o = Store.obj("tdate", s(bal.get(i), "tdate"), "fin_bal", b, "fin_chg", Market.r(b - d(bal.get(i - 1), "fin_bal"), 0),
                    "fin_chg_d5", Market.r(b - d(bal.get(Math.max(0, i - 5)), "fin_bal"), 0), "fin_chg_m1", Market.r(b - d(bal.get(Math.max(0, i - 21)), "fin_bal"), 0));
            if (start == null || s(o, "tdate").compareTo(start.substring(0, 10)) >= 0) out.add(o);
        }
        return out;
    }

    /** The connect quotas' minutes (9006): MT0007 (and any other id) southbound, MT0006 northbound; cumulative 亿. */
    private List<JsonObject> connectMinutes(String id) {
        boolean north = "MT0006".equals(id);
        JsonArray sh = connect.getAsJsonArray(north ? "north_sh" : "south_sh"), sz = connect.getAsJsonArray(north ? "north_sz" : "south_sz");
        String day = weekdays(null, 1).get(0).format(DateTimeFormatter.BASIC_ISO_DATE);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < sh.size(); i++) {
            int m = 9 * 60 + 30 + (i <= 150 ? i : i + 59);
            String minute = day + String.format("%02d%02d", m / 60, m % 60);
            double a = sh.get(i).getAsDouble(), b = sz.get(i).getAsDouble();
            out.add(Store.obj("minute", minute, "hq_time", minute + "00", "sh_hk_deal", a, "sz_hk_deal", b, "market_deal", Market.r(a + b, 2),
                    "sh_hk_used", a, "sz_hk_used", b, "market_used", Market.r(a + b, 2),
                    "sh_hk_apply", Market.r(520 - a, 2), "sz_hk_apply", Market.r(520 - b, 2), "market_apply", Market.r(1040 - a - b, 2)));
        }
        return out;
    }

    /** The connect holdings (mf_type 1 northbound: the connect A-shares, 2 southbound: the HK connect stocks). */
    private List<JsonObject> holdings(int mfType) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> quotes = mfType == 2 ? pool("HK009") : pool("STK008");
        if (mfType == 2) {
            for (JsonObject q : pool("HK010")) if (quotes.stream().noneMatch(o -> s(o, "sec_id").equals(s(q, "sec_id")))) quotes.add(q);
        } else {
            quotes.addAll(pool("STK009"));
        }
        for (JsonObject q : quotes) {
            double shares = (d(q, "float_shares") > 0 ? d(q, "float_shares") : d(q, "total_shares")) * d(q, "hold_ratio");
            double mv = Market.r(shares * d(q, "price"), 0), rel = d(q, "rel_ratio");
            // this list's change rate is in percent
            out.add(Store.put(q, "stock_name", s(q, "sec_name"), "hold_share", Market.r(shares, 0), "hold_mv", mv,
                    "mf_value", Market.r(mv * rel / (1 + rel), 0), "price_change_rate", Market.r(d(q, "price_change_rate") * 100, 4)));
            periods(q, srv.market.find(s(q, "sec_id")));
        }
        return out;
    }

    /**
     * A holding's net buying over 5 / 10 / 21 / 63 days (mf_value_d5 ... _m3, with rel_ratio_*: the holding's change over
     * them) and its latest run of net-buying days (mf_some_days / _value / _ratio over the days' turnover / _change), summed
     * over its days: the last day's mf_value, each day before it the same share of its own turnover, its sign the day's candle.
     */
    private static void periods(JsonObject q, Market.Sec sec) {
        int n = sec.days.size();
        double mv = d(q, "hold_mv"), last = d(q, "mf_value"), share = Math.abs(last) / sec.days.get(n - 1)[5];
        double[] net = new double[n];
        for (int i = 0; i < n; i++) net[i] = i == n - 1 ? last : share * sec.days.get(i)[5] * Math.signum(sec.days.get(i)[3] - sec.days.get(i)[0]);
        String[] names = {"d5", "d10", "m1", "m3"};
        int[] days = {5, 10, 21, 63};
        for (int k = 0; k < names.length; k++) {
            double sum = 0;
            for (int i = Math.max(0, n - days[k]); i < n; i++) sum += net[i];
            Store.put(q, "mf_value_" + names[k], Market.r(sum, 0), "rel_ratio_" + names[k], mv > sum ? Market.r(sum / (mv - sum), 4) : 0);
        }
        int run = 0;
        double value = 0, turnover = 0;
        for (int i = n - 1; i >= 0 && net[i] > 0; i--, run++) {
            value += net[i];
            turnover += sec.days.get(i)[5];
        }
        Store.put(q, "mf_some_days", run, "mf_some_value", Market.r(value, 0), "mf_some_ratio", turnover > 0 ? Market.r(value / turnover, 4) : 0,
                "mf_some_change", mv > value ? Market.r(value / (mv - value), 4) : 0);
    }

    /**
     * 主力资金's 长线 (by_cap): each A-share's latest run of days with main money flowing in (the market's formula on each daily
     * bar): its days, their sum (main_direction_chg) and the price change over them (chg_rate); the table reads the change
     * rates in percent.
     */
    private List<JsonObject> byCap() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : aShares()) {
            Market.Sec sec = srv.market.find(s(q, "sec_id"));
            int n = sec.days.size(), days = 0;
            double sum = 0;
            for (int i = n - 1; i >= 0; i--, days++) {
                double[] b = sec.days.get(i);
                double main = (b[3] - b[0]) / b[0] * b[5] * 0.2;
                if (main <= 0) break;
                sum += main;
            }
            if (days < 2) continue;
            double before = n > days ? sec.days.get(n - days - 1)[3] : sec.days.get(0)[0];
            out.add(Store.put(q, "days", days, "main_direction_chg", Market.r(sum, 0), "chg_rate", Market.r(sec.days.get(n - 1)[3] / before - 1, 4),
                    "price_change_rate", Market.r(d(q, "price_change_rate") * 100, 4), "m5_rate", Market.r(d(q, "m5_rate") * 100, 4)));
        }
        return out;
    }

    private StubServer.Raw socketAnswer(Req r, List<JsonObject> rows) {
        JsonObject o = Store.put(StubServer.env(0, "success", Store.arr(rows)), "msg_code", r.num("msg_code", r.num("code", 8001)), "req_id", r.str("req_id", ""));
        return new StubServer.Raw(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void routes() {
        StubServer.Handler quote = srv.routes.get("quote");
        srv.routes.put("quote", r -> {
            int code = r.num("msg_code", r.num("code", 8001));
            String ids = r.any("sec_ids", "sec_id"), pool = r.str("sec_pool");
            if (code == 9001) return socketAnswer(r, List.of(breadth()));
            if (code == 8002) return socketAnswer(r, Market.sortPage(moves(), null, -1, r.num("from", 0), r.num("limit", 0)));
            if (code == 9006) return socketAnswer(r, connectMinutes(ids));
            if (code == 8001 && ids != null) {
                boolean any = false;
                List<JsonObject> rows = new ArrayList<>();
                for (String id : ids.split("[;,]")) {
                    any |= mine(id);
                    JsonObject q = byId(id);
                    if (q != null) rows.add(q);
                }
                if (any) return socketAnswer(r, rows);
            }
            if (ids == null && pool != null && POOLS.contains(pool))
                return socketAnswer(r, Market.sortPage(pool(pool), r.str("order"), r.num("order_type", -1), r.num("from", 0), r.num("limit", 0)));
            return quote.handle(r);
        });
        // the all-market tables (指数, 基金: module 市场-全市场列表2) and 沪深's hot list (市场-热门榜单,
        // formatMoneyWanYi) read a row's turnover and main money in 万
        StubServer.Handler lists = srv.routes.get("quote");
        srv.routes.put("quote", r -> {
            Object out = lists.handle(r);
            if (!List.of("市场-全市场列表2", "市场-热门榜单").contains(r.str("module", "")) || !(out instanceof StubServer.Raw raw)) return out;
            JsonObject o = JsonParser.parseString(new String(raw.body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (o.has("data") && o.get("data").isJsonArray())
                for (JsonElement e : o.getAsJsonArray("data")) Market.inWan(e.getAsJsonObject(), List.of("turnover", "main_direction"));
            return new StubServer.Raw(raw.status, raw.type, o.toString().getBytes(StandardCharsets.UTF_8));
        });
        // the pools' lists, and the financial list (MarketTotal adds the reports) of the same pools
        for (String route : List.of("v1/ft_hqs_snapshot_classify/list", "v1/ft_hq_derived_stock_snapshot/get")) {
            StubServer.Handler classify = srv.routes.get(route);
            srv.routes.put(route, r -> {
                String pool = r.any("sec_pool", "classify_code");
                if (pool == null || !POOLS.contains(pool)) return classify.handle(r);
                List<JsonObject> all = pool(pool);
                int n = r.num("rows", 20);
                // the market tables (主力资金) ask their header's sort as sort_field / sort_type
                int type = r.str("sort_type") != null ? ("asc".equals(r.str("sort_type")) ? 1 : -1) : r.num("order_type", -1);
                List<JsonObject> rows = Market.sortPage(all, r.str("sort_field", r.str("order")), type, (Math.max(1, r.num("page", 1)) - 1) * n, n);
                if ("1".equals(r.str("get_count"))) {
                    if (rows.isEmpty()) rows.add(new JsonObject());
                    for (JsonObject o : rows) o.addProperty("count", all.size());
                }
                return Store.arr(rows);
            });
        }
        srv.routes.put("v1/ft_hqs_analysis_sec_dynamic/list", r -> {
            int n = r.num("rows", 20);
            return Store.arr(Market.sortPage(moves(), null, -1, (Math.max(1, r.num("page", 1)) - 1) * n, n));
        });
        srv.routes.put("v1/ft_hqs_analysis_money/list", r -> Store.arr(mainMinutes(r)));
        srv.routes.put("v1/ft_hqs_analysis_money_history/list", r -> Store.arr(mainDaily(r.num("rows", 60))));
        srv.routes.put("v1/ft_ic_market/get_mf_statistics", this::northStats);
        srv.routes.put("v1/ft_ic_market/get_history_mf_qtr", r -> Store.arr(quarters(r.str("start_date"), r.str("end_date"))));
        srv.routes.put("v1/ft_ic_market/get_history_mf", r -> Store.arr(daily(r.num("mf_type", 1) == 2 ? "south_daily" : "north_daily", "mf_value",
                r.str("start_date"), r.str("end_date"))));
        srv.routes.put("v1/ft_ic_stock/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            // the scheme's filters (as the margin list's) weigh the amounts in 元
            JsonArray filters = r.str("scheme") == null ? new JsonArray() : JsonParser.parseString(r.str("scheme")).getAsJsonArray();
            for (JsonObject o : holdings(r.num("mf_type", 1))) if (Rzrq.passes(o, filters)) all.add(o);
            // the market table (it sends a scheme) reads the amounts in 万, the connect page in 元
            if (r.str("scheme") != null) for (JsonObject o : all) Market.inWan(o, List.of("mf_value", "hold_mv", "mf_value_d5", "mf_value_d10", "mf_value_m1", "mf_value_m3", "mf_some_value"));
            if ("1".equals(r.str("get_count"))) return Store.arr(List.of(Store.obj("count", all.size())));
            int n = r.num("rows", 20);
            // page counts from 0
            // the market tables ask their header's sort as sort_field / sort_type
            String order = r.str("sort_field") != null ? r.str("sort_field") : r.str("order", "hold_mv");
            int type = r.str("sort_type") != null ? ("asc".equals(r.str("sort_type")) ? 1 : -1) : r.num("order_type", -1);
            return Store.arr(Market.sortPage(all, order, type, Math.max(0, r.num("page", 0)) * n, n));
        });
        srv.routes.put("v1/ft_hq_derived_stock_by_cap/list", r -> {
            List<JsonObject> all = byCap();
            int n = r.num("rows", 20);
            List<JsonObject> page = Market.sortPage(all, r.str("sort_field", "main_direction_chg"), "asc".equals(r.str("sort_type")) ? 1 : -1, (Math.max(1, r.num("page", 1)) - 1) * n, n);
            return Store.obj("list", Store.arr(page), "total", all.size());
        });
        srv.routes.put("v1/ft_margin_market/get_history_trend", r -> Store.arr(margin(r)));
        srv.routes.put("v1/ft_margin_market/get_latest_stat", r -> Store.arr(margin(r)));
    }
}
