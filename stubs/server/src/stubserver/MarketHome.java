package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Routes of the market home tabs: the bond pools (BD001..BD008) of the bond tab, from
 * data/mhome_bonds.json (each bond's pool, last close and price), and the index pools (IDX...) of
 * the index tab, the A-share indices (sec_type 102 but HK). A quote-socket request naming a BD
 * pool is answered with that pool's bonds, their change computed from the two prices, one naming
 * an IDX pool with the indices, and the pool list for both the same (with get_count=1 the pool's
 * size in count); every other quote request goes on to the market's own answer. The market tables
 * (board constituents) ask the pool list for their header's sort as sort_field / sort_type (asc,
 * desc): the market's list answers it as its order / order_type.
 */
final class MarketHome {

    private MarketHome() {
    }

    static void register(StubServer s) throws IOException {
        List<JsonObject> bonds = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(s.store.read("mhome_bonds.json")).getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            double pre = b.get("l_close_price").getAsDouble(), price = b.get("price").getAsDouble();
            String id = Store.s(b, "sec_id");
            bonds.add(Store.put(b, "sec_code", id.substring(0, id.indexOf('.')), "close_price", price, "price_change", Market.r(price - pre, 3),
                    "price_change_rate", Market.r((price - pre) / pre, 6)));
        }
        List<Market.Sec> indices = new ArrayList<>();
        for (Market.Sec x : s.market.pool(null, 102)) if (!x.id().endsWith(".HK")) indices.add(x);
        // the rows of a bond or index pool, null for the market's own pools
        Function<String, List<JsonObject>> rowsOf = pool -> {
            if (pool == null || !pool.startsWith("BD") && !pool.startsWith("IDX")) return null;
            if (pool.startsWith("IDX")) return s.market.quotes(indices);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : bonds) if (pool.equals(Store.s(b, "pool"))) rows.add(b.deepCopy());
            return rows;
        };
        StubServer.Handler quote = s.routes.get("quote");
        s.routes.put("quote", r -> {
            List<JsonObject> rows = r.any("sec_ids", "sec_id") != null ? null : rowsOf.apply(r.str("sec_pool"));
            if (rows == null) return quote.handle(r);
            rows = Market.sortPage(rows, r.str("order"), r.num("order_type", -1), r.num("from", 0), r.num("limit", 0));
            JsonObject o = Store.put(StubServer.env(0, "success", Store.arr(rows)), "msg_code", r.num("msg_code", r.num("code", 8001)), "req_id", r.str("req_id", ""));
            return new StubServer.Raw(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        });
        StubServer.Handler poolList = s.routes.get("v1/ft_hqs_snapshot_classify/list");
        s.routes.put("v1/ft_hqs_snapshot_classify/list", r -> {
            if (r.str("order") == null && r.str("sort_field") != null) {
                r.p.put("order", r.str("sort_field"));
                r.p.put("order_type", "asc".equals(r.str("sort_type")) ? "1" : "-1");
            }
            List<JsonObject> all = rowsOf.apply(r.any("sec_pool", "classify_code"));
            if (all == null) return poolList.handle(r);
            int n = r.num("rows", 20);
            JsonArray rows = Store.arr(Market.sortPage(all, r.str("order"), r.num("order_type", -1), (Math.max(1, r.num("page", 1)) - 1) * n, n));
            if ("1".equals(r.str("get_count"))) for (JsonElement e : rows) e.getAsJsonObject().addProperty("count", all.size());
            return rows;
        });
    }
}
