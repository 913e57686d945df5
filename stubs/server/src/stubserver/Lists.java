package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The watch-list editor's routes beyond Api's: a group's stocks in their sort order (stock_sort is
 * the row's position, the index the reorder routes take), and group id -1 (the app's "current group
 * not chosen yet") read as the account's default group by the list, reorder and move routes.
 */
final class Lists {
    private final StubServer s;

    private Lists(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new Lists(s).routes();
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
        defaulting("v1/ft_mystock/list_stk_index", false, "group_id");
        defaulting("v1/ft_mystock/remove_group", false, "from_group_id", "to_group_id");
        defaulting("v1/sf_faa_general_favor/xch_sort", true, "group_id");
        defaulting("v1/sf_faa_general_favor/xch_group", true, "from_group_id", "to_group_id");
        defaulting("v1/sf_faa_general_favor/list", true, "group_id");
    }
}
