package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.s;

/**
 * A stock's news, notices and reports for the detail page's 新闻 / 公告 / 研报 tabs: the news of
 * news.json that name the stock (v1/ft_news/list with stock_code), its notices (AskPdf)
 * and reports (v1/ft_report/list_user_report, newest first, paged), the forecast head (org_num: the
 * distinct institutions among its reports) and the research keywords (its reports' keywords), from
 * market3_research.json; a fund's tracked index (v1/ft_ic_stock/get_history_hold with stock_code,
 * mlist_etfs.json) for its 同类 page; a stock's investor Q&A (v1/ft_info_investor_qa/list, sec_id),
 * latest answer first.
 */
final class StockResearch {
    private final List<JsonObject> research = new ArrayList<>();
    private final Market market;
    private final List<JsonObject> etfs = new ArrayList<>();

    private StockResearch(StubServer s) throws IOException {
        market = s.market;
        for (JsonElement e : s.store.readArray("market3_research.json")) research.add(e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("mlist_etfs.json")) etfs.add(e.getAsJsonObject());
    }

    static void register(StubServer s) throws IOException {
        StockResearch m = new StockResearch(s);
        StubServer.Handler news = s.routes.get("v1/ft_news/list");
        s.routes.put("v1/ft_news/list", r -> r.str("stock_code") == null ? news.handle(r) : m.news(r));
        StubServer.Handler reports = s.routes.get("v1/ft_report/list_user_report");
        s.routes.put("v1/ft_report/list_user_report", r -> r.str("code") == null ? reports.handle(r) : Store.arr(m.page(m.of("report", r.str("code")), r)));
        s.routes.put("v1/ft_stk_diagnosis_research/get_forecast_head", m::forecast);
        s.routes.put("v1/ft_report_keyword/get_stock_keywords", m::keywords);
        s.routes.put("v1/ft_ic_stock/get_history_hold", m::tracked);
        s.routes.put("v1/ft_info_investor_qa/list", r -> Store.arr(m.page(m.of("qa", r.str("sec_id")), r)));
    }

    private String secId(String code) {
        Market.Sec sec = market.find(code);
        if (sec == null) throw new StubServer.Fail(404, "unknown security");
        return sec.id();
    }

    /** The records of a kind for the security, newest first (by publish_time, a Q&A by reply_time). */
    private List<JsonObject> of(String kind, String code) {
        String id = secId(code);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : research) if (kind.equals(s(o, "kind")) && id.equals(s(o, "sec_id"))) out.add(o.deepCopy());
        out.sort(Comparator.comparing((JsonObject o) -> s(o, o.has("reply_time") ? "reply_time" : "publish_time")).reversed());
        return out;
    }

    private List<JsonObject> page(List<JsonObject> all, Req r) {
        int rows = r.num("rows", 20), from = (Math.max(1, r.num("page", 1)) - 1) * rows;
        return all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size()));
    }

    private Object news(Req r) {
        List<JsonObject> out = market.newsFor(secId(r.str("stock_code")), null);
        for (JsonObject n : out) Store.put(n, "news_id", s(n, "id"));
        return Store.arr(page(out, r));
    }

    private Object forecast(Req r) {
        List<JsonObject> f = of("forecast", r.str("stock_code"));
        if (f.isEmpty()) throw new StubServer.Fail(404, "no forecast");
        Set<String> orgs = new LinkedHashSet<>();
        for (JsonObject o : of("report", r.str("stock_code"))) orgs.add(s(o, "org"));
        return Store.put(f.get(0), "org_num", orgs.size());
    }

    private Object keywords(Req r) {
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject o : of("report", r.str("stock_code"))) for (JsonElement w : o.getAsJsonArray("keywords")) words.add(w.getAsString());
        JsonArray a = new JsonArray();
        for (String w : words) a.add(Store.obj("label_name", w));
        return Store.obj("default_system_keyword", a);
    }

    /** The ETF of mlist_etfs.json with that fund code: the index it tracks (a fund's 同类 page). */
    private Object tracked(Req r) {
        for (JsonObject e : etfs) if (s(e, "fund_code").equals(r.str("stock_code"))) return e;
        throw new StubServer.Fail(404, "no such ETF");
    }
}
