package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The watch-list editor's routes beyond Api's: a group's stocks in their sort order (stock_sort is
 * the row's position, the index the reorder routes take), and group id -1 (the app's "current group
 * not chosen yet") read as the account's default group by the list, reorder and move routes; the
 * ETFs tracking an index (mlist_etfs.json, priced from the market's quote where it has the fund),
 * sorted and paged as asked.
 */
final class Lists {
    private final StubServer s;
    private final List<JsonObject> etfs = new ArrayList<>();

    private Lists(StubServer s) throws IOException {
        this.s = s;
        for (JsonElement e : s.store.readArray("mlist_etfs.json")) etfs.add(e.getAsJsonObject());
    }

    static void register(StubServer s) throws IOException {
        new Lists(s).routes();
    }

    private JsonArray etfList(Req r) {
        String index = r.any("fund_type_level3", "trace_index_code");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : etfs) {
            if (index != null && !index.equals(s(e, "trace_index_code"))) continue;
            JsonObject o = e.deepCopy();
            Market.Sec sec = s.market.find(s(e, "sec_id"));
            if (sec != null) {
                JsonObject q = s.market.quote(sec);
                o.add("price", q.get("price"));
                o.add("price_change_rate", q.get("price_change_rate"));
            }
            rows.add(Store.put(o, "sec_name", s(e, "fund_name")));
        }
        int n = r.num("rows", 20);
        return Store.arr(Market.sortPage(rows, r.str("order", "price_change_rate"), r.num("order_type", -1), (Math.max(1, r.num("page", 1)) - 1) * n, n));
    }

    private String defaultGroup(Req r, boolean fund) {
        return s(Api.groups(s, r.uid(), fund).get(0), "id");
    }

    /** Wraps a route so that the named group parameters given as -1 name the default group. */
    private void defaulting(String path, boolean fund, String... keys) {
        StubServer.Handler h = s.routes.get(path);
        s.routes.put(path, r -> {
            for (String k : keys)
                if ("-1".equals(r.str(k))) r.p.put(k, defaultGroup(r, fund));
            return h.handle(r);
        });
    }

    private void routes() {
        s.routes.put("v1/ft_mystock/list", r -> {
            long uid = r.uid();
            String gid = r.str("group_id");
            String group = gid == null || "-1".equals(gid) || "0".equals(gid) ? defaultGroup(r, false) : gid;
            List<JsonObject> l = s.store.find("stock_favor", f -> l(f, "account_id") == uid && group.equals(s(f, "group_id")));
            l.sort(Comparator.comparingLong(f -> l(f, "sort")));
            JsonArray out = new JsonArray();
            for (JsonObject f : l) {
                Market.Sec sec = s.market.find(s(f, "sec_id"));
                out.add(Store.obj("sec_id", s(f, "sec_id"), "sec_name", sec == null ? s(f, "sec_id") : sec.name(),
                        "stock_sort", out.size(), "group_id", group));
            }
            return out;
        });
        s.routes.put("v1/ft_fin_app_etf/list", this::etfList);
        defaulting("v1/ft_mystock/list_stk_index", false, "group_id");
        defaulting("v1/ft_mystock/remove_group", false, "from_group_id", "to_group_id");
        defaulting("v1/sf_faa_general_favor/xch_sort", true, "group_id");
        defaulting("v1/sf_faa_general_favor/xch_group", true, "from_group_id", "to_group_id");
        defaulting("v1/sf_faa_general_favor/list", true, "group_id");
    }
}
