package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Routes of the snapshot screens: the overview (pf_head) a snapshot loads its K line from, for
 * any known security by reg_code or fund_id: its id, and as its default type the first index of
 * its market (none when its market has no index).
 */
final class Snapshot {
    private Snapshot() {
    }

    static void register(StubServer srv) {
        Map<String, StubServer.Handler> m = srv.routes;
        m.put("v1/zyfp_dst_fund_info/pf_head", r -> {
            Market.Sec s = srv.market.find(r.any("reg_code", "fund_id"));
            if (s == null) throw new StubServer.Fail(404, "unknown fund");
            String market = s.info.get("market").getAsString();
            Market.Sec type = null;
            for (Market.Sec i : srv.market.pool(null, 102))
                if (type == null && market.equals(i.info.get("market").getAsString())) type = i;
            JsonObject o = Store.obj("fund_id", s.id(), "fund_name", s.name());
            if (type != null) Store.put(o, "default_type_id", type.id(), "default_type_name", type.name());
            return o;
        });
    }
}
