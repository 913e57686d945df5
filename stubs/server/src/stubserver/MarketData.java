package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Market-list routes of the market module's data side: the classify list answers its pool's size
 * in each row's count when asked with get_count=1 (the list sizes its placeholders from it).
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
                int count = srv.market.pool(r.any("sec_pool", "classify_code"), null).size();
                for (JsonElement e : rows) e.getAsJsonObject().addProperty("count", count);
            }
            return rows;
        });
    }
}
