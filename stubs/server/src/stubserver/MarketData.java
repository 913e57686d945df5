package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Market-list routes of the market module's data side: the classify list answers its pool's size
 * in each row's count when asked with get_count=1 (the list sizes its placeholders from it); the
 * world index list answers the indices (sec_type 102) in the index board's shape, each with its
 * groups in type: 1 common (the first index of each market), 2 A-share, 3 Asia-Pacific, 4
 * Europe/America, its latest price in topen (the board shows topen as 最新价); an ETF's constituents are the A-shares weighted by their float value, as a
 * page of holdings sorted by order/order_type; the news list also takes the stock detail's
 * stock_code and names each row's news_id; a signed-out watch list (its codes in sec_ids, no
 * token) is answered with those securities' quotes in the order given.
 */
final class MarketData {
    private MarketData() {
    }

    static void register(StubServer srv) {
        Map<String, StubServer.Handler> m = srv.routes;
        StubServer.Handler classify = m.get("v1/ft_hqs_snapshot_classify/list");
        m.put("v1/ft_hqs_snapshot_classify/list", r -> {
            JsonArray rows = (JsonArray) classify.handle(r);
            if ("1".equals(r.str("get_count"))) {
                int count = srv.market.pool(Market.poolOf(r), null).size();
                for (JsonElement e : rows) e.getAsJsonObject().addProperty("count", count);
            }
            // a board's stocks (sec_pool_type 3) carry their amounts in 万, as the board's table reads them
            if ("3".equals(r.str("sec_pool_type")))
                for (JsonElement e : rows) Market.inWan(e.getAsJsonObject(), List.of("turnover", "mcap", "tcap"));
            return rows;
        });
        m.put("v1/ft_hq_derived_market_global/get", r -> {
            JsonArray out = new JsonArray();
            Set<String> markets = new HashSet<>();
            for (Market.Sec s : srv.market.pool(null, 102)) {
                JsonObject q = srv.market.quote(s);
                // a CSI index is a mainland one
                String market = "CSI".equals(Store.s(q, "market")) ? "SH" : Store.s(q, "market");
                JsonArray type = new JsonArray();
                if (markets.add(market)) type.add(1);
                type.add("SH".equals(market) || "SZ".equals(market) ? 2 : "HK".equals(market) ? 3 : 4);
                double pre = q.get("l_close_price").getAsDouble();
                out.add(Store.obj("index_code", s.id(), "index_name", s.name(), "type", type,
                        "last", q.get("price").getAsDouble(), "change", q.get("price_change").getAsString(),
                        "change_rate", String.valueOf(Market.r(q.get("price_change_rate").getAsDouble() * 100, 2)),
                        "amplitude", Market.r(q.get("amplitude").getAsDouble() * 100, 2), "high", q.get("high_price").getAsDouble(),
                        "low", q.get("low_price").getAsDouble(), "lclose", String.valueOf(pre), "topen", q.get("price").getAsString(),
                        "quote_time", Store.s(q, "hq_time")));
            }
            return out;
        });
        m.put("v1/ft_fin_app_etf_related/constituent_stock", r -> {
            Market.Sec fund = srv.market.find(r.any("fund_code", "sec_id"));
            if (fund == null || fund.type() != 103) return new JsonArray();
            JsonObject fq = srv.market.quote(fund);
            List<JsonObject> quotes = srv.market.quotes(srv.market.pool(null, 101));
            double total = 0;
            for (JsonObject q : quotes) total += q.get("mcap").getAsDouble();
            double fundValue = fq.get("tcap").getAsDouble();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : quotes) {
                double ratio = total > 0 ? q.get("mcap").getAsDouble() / total : 0;
                rows.add(Store.obj("fund_code", fund.info.get("sec_code").getAsString(), "fund_sname", fund.name(),
                        "const_code", q.get("sec_code").getAsString(), "const_sname", q.get("sec_name").getAsString(),
                        "const_market_value_ratio", Market.r(ratio * 100, 2), "weight", Market.r(ratio * 100, 2),
                        "const_market_value", Market.r(ratio * fundValue, 0), "price", q.get("price"),
                        "price_change_rate", q.get("price_change_rate"), "turnover_rate", q.get("turnover_rate"),
                        "update_time", Store.s(q, "tdate") + " 15:00:00"));
            }
            String order = r.str("order");
            return Store.arr(Market.sortPage(rows, order == null || order.isEmpty() || "weight_score".equals(order) ? "weight" : order,
                    r.num("order_type", -1), (Math.max(1, r.num("page", 1)) - 1) * r.num("rows", 20), r.num("rows", 20)));
        });
        StubServer.Handler watchList = m.get("v1/ft_mystock/list_app");
        m.put("v1/ft_mystock/list_app", r -> {
            String ids = r.str("sec_ids");
            if (r.str("token") != null || ids == null) return watchList.handle(r);
            JsonArray out = new JsonArray();
            for (String id : ids.split("[;,]")) {
                Market.Sec s = srv.market.find(id);
                if (s != null) out.add(Store.put(srv.market.quote(s), "stock_sort", out.size(), "group_id", "-1"));
            }
            return out;
        });
        m.put("v1/ft_news/list", r -> {
            Market.Sec s = srv.market.find(r.any("stock_code", "sec_id"));
            List<JsonObject> rows = srv.market.newsFor(s == null ? null : s.id(), s == null ? r.str("keyword") : null);
            for (JsonObject n : rows) n.addProperty("news_id", Store.s(n, "id"));
            return Store.arr(Market.sortPage(rows, null, 0, (Math.max(1, r.num("page", 1)) - 1) * r.num("rows", 20), r.num("rows", 20)));
        });
    }
}
