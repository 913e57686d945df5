package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stock detail page's routes. Snapshots (ft_hqs_snapshot/get and the socket's 8001 rows) carry
 * the page's symbolType (the last digit of sec_type: 1 stock, 2 index, 3 fund) and source (the
 * market); K-line rows (8009) give their index as text; the trade details (ft_hqs_transaction) number each minute's trade (trade_id, oldest 1)
 * with its side and change, paged backwards from offset.
 */
final class Detail {
    private Detail() {
    }

    static void register(StubServer srv) {
        Map<String, StubServer.Handler> m = srv.routes;
        Market market = srv.market;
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
    }

    /** The detail page's fields of a snapshot. */
    static JsonObject page(JsonObject q) {
        int type = q.has("sec_type") ? q.get("sec_type").getAsInt() : 101;
        return Store.put(q, "symbolType", String.valueOf(type % 100), "source", Store.s(q, "market"));
    }
}
