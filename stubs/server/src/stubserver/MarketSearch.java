package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes of the market search screen: ETFs among the securities, the public funds, their managers
 * and companies (data/msearch_funds.json), research reports (data/aichat_reports.json) and the hot
 * funds, each matched against the keyword; paged by page/rows.
 */
final class MarketSearch {

    private MarketSearch() {
    }

    static void register(StubServer s) throws IOException {
        JsonObject funds = JsonParser.parseString(s.store.read("msearch_funds.json")).getAsJsonObject();
        JsonArray reports = s.store.readArray("aichat_reports.json");
        StubServer.Handler hotStocks = s.routes.get("v1/ft_info/search_record_hot");

        s.routes.put("v1/ft_fin_app_etf/search", r -> {
            List<JsonObject> etf = new ArrayList<>();
            for (JsonObject q : s.market.search(r.str("keyword"))) if (Store.s(q, "sec_type").equals("103")) etf.add(q);
            return Store.obj("fund", Store.arr(etf.subList(0, Math.min(etf.size(), r.num("rows", 20)))), "total", etf.size());
        });
        s.routes.put("v1/sf_faa_fund/search", r -> Store.arr(Api.slice(fundsOf(funds, r.str("keyword"), r.uidOr0(), s), r)));
        s.routes.put("v1/sf_faa_member/list", r -> Store.arr(match(funds.getAsJsonArray("managers"), r.str("keyword"), "user_name", x ->
                Store.put(x.deepCopy(), "comp_name", company(funds, Store.s(x, "comp_code"))))));
        s.routes.put("v1/sf_faa_org/list", r -> Store.arr(Api.slice(match(funds.getAsJsonArray("companies"), r.str("keyword"), "comp_name", x ->
                Store.put(x.deepCopy(), "fund_count", count(funds, Store.s(x, "comp_code")))), r)));
        s.routes.put("v1/ft_report/list_user_report", r -> {
            boolean charts = "3".equals(r.str("search_target"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : reports) {
                JsonObject p = e.getAsJsonObject();
                String kw = r.str("keyword");
                if (kw != null && !(Store.s(p, "report_title") + Store.s(p, "code_name") + Store.s(p, "organ_name")).contains(kw)) continue;
                out.add(charts ? Store.obj("guid", Store.s(p, "guid"), "report_title", Store.s(p, "report_title"), "image_name", "files/" + Store.s(p, "guid") + ".png")
                        : Store.obj("guid", Store.s(p, "guid"), "nameStr", Store.s(p, "report_title"), "sec_id", Store.s(p, "code"), "sec_name", Store.s(p, "code_name"),
                        "rptbrkcd", Store.s(p, "organ_code"), "rptbrkcd_name", Store.s(p, "organ_name"), "code", Store.s(p, "code")));
            }
            return Store.arr(Api.slice(out, r));
        });
        // hot searches: type 3 the public funds most held in watch lists, other types as before
        s.routes.put("v1/ft_info/search_record_hot", r -> {
            if (!"3".equals(r.str("type"))) return hotStocks.handle(r);
            List<JsonObject> all = fundsOf(funds, null, r.uidOr0(), s);
            all.sort((a, b) -> Double.compare(b.get("y1_return").getAsDouble(), a.get("y1_return").getAsDouble()));
            return Store.arr(all.subList(0, Math.min(all.size(), r.num("limit", 4))));
        });
    }

    /** The funds whose name, code or manager's name holds the keyword; is_my_pool 1 for those the user added (sf_faa_general_favor/add). */
    private static List<JsonObject> fundsOf(JsonObject funds, String kw, long uid, StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : funds.getAsJsonArray("funds")) {
            JsonObject f = e.getAsJsonObject();
            String manager = "";
            for (JsonElement m : funds.getAsJsonArray("managers"))
                if (Store.s(m.getAsJsonObject(), "user_id").equals(Store.s(f, "manager"))) manager = Store.s(m.getAsJsonObject(), "user_name");
            if (kw != null && !(Store.s(f, "fund_name") + Store.s(f, "fund_id") + manager).contains(kw)) continue;
            boolean mine = uid != 0 && !s.store.find("sf_faa_general_favor", x -> Store.l(x, "account_id") == uid && Store.s(f, "fund_id").equals(Store.s(x, "sec_id"))).isEmpty();
            out.add(Store.put(f.deepCopy(), "is_my_pool", mine ? 1 : 0));
        }
        return out;
    }

    private static List<JsonObject> match(JsonArray rows, String kw, String field, java.util.function.UnaryOperator<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (kw == null || Store.s(e.getAsJsonObject(), field).contains(kw)) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    private static String company(JsonObject funds, String code) {
        for (JsonElement e : funds.getAsJsonArray("companies"))
            if (Store.s(e.getAsJsonObject(), "comp_code").equals(code)) return Store.s(e.getAsJsonObject(), "comp_name");
        return "";
    }

    private static int count(JsonObject funds, String comp) {
        int n = 0;
        for (JsonElement f : funds.getAsJsonArray("funds"))
            for (JsonElement m : funds.getAsJsonArray("managers"))
                if (Store.s(m.getAsJsonObject(), "user_id").equals(Store.s(f.getAsJsonObject(), "manager")) && Store.s(m.getAsJsonObject(), "comp_code").equals(comp)) n++;
        return n;
    }
}
