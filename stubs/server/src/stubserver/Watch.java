package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The watch-list home's routes beyond Api's and Lists': the seed users' default groups hold the
 * stocks of data/watch_seed.json; the stock rows carry their stock_code, the AI hot stocks their
 * stock_name and fullcode and their appraisal from data/watch_ai_hot.json; a
 * fund favour list reports each row's sort with the top row the largest (as the fund pages read
 * it: order "sort", order_type -1), and xch_sort takes those sort values (from_index, to_index);
 * type=1 of the favour routes is the private-fund watch list (add, del, xch_group, xch_sort,
 * list_page) over data/watch_private_funds.json, kept apart from the quoted funds.
 */
final class Watch {
    private final StubServer s;
    private final Map<String, JsonObject> privateFunds = new HashMap<>();
    private final Map<String, JsonObject> aiHot = new HashMap<>();

    private Watch(StubServer s) throws IOException {
        this.s = s;
        for (JsonElement e : s.store.readArray("watch_private_funds.json"))
            privateFunds.put(s(e.getAsJsonObject(), "fund_id"), e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("watch_ai_hot.json"))
            aiHot.put(s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("watch_seed.json")) {
            long uid = l(e.getAsJsonObject(), "account_id");
            String group = s(Api.groups(s, uid, false).get(0), "id");
            int sort = 0;
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("sec_ids"))
                s.store.insert("stock_favor", Store.obj("account_id", uid, "group_id", group, "sec_id", id.getAsString(), "sort", sort++));
        }
    }

    static void register(StubServer s) throws IOException {
        new Watch(s).routes();
    }

    private String fundGroup(Req r, String key) {
        String g = r.str(key);
        return g == null || "-1".equals(g) || "0".equals(g) ? s(Api.groups(s, r.uid(), true).get(0), "id") : g;
    }

    private static String[] ids(Req r) {
        return String.valueOf(r.any("sec_ids", "sec_id", "fund_id")).split("[;,]");
    }

    /** The private funds of a group, top first (the largest sort). */
    private List<JsonObject> privateMembers(long uid, String group) {
        List<JsonObject> l = s.store.find("private_favor", f -> l(f, "account_id") == uid && group.equals(s(f, "group_id")));
        l.sort(Comparator.comparingLong((JsonObject f) -> l(f, "sort")).reversed());
        return l;
    }

    /** Moves the row whose sort is from to the place of the row whose sort is to; sorts are then n-1..0. */
    private static void move(List<JsonObject> rows, long from, long to) {
        int a = -1, b = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (l(rows.get(i), "sort") == from) a = i;
            if (l(rows.get(i), "sort") == to) b = i;
        }
        if (a < 0 || b < 0) return;
        rows.add(b, rows.remove(a));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("sort", rows.size() - 1 - i);
    }

    private Object privateRoute(String action, Req r) {
        long uid = r.uid();
        switch (action) {
            case "add": {
                String group = fundGroup(r, "group_id");
                for (String id : ids(r))
                    if (privateFunds.containsKey(id.trim()) && privateMembers(uid, group).stream().noneMatch(f -> id.trim().equals(s(f, "fund_id"))))
                        s.store.insert("private_favor", Store.obj("account_id", uid, "group_id", group, "fund_id", id.trim(), "sort", s.store.nextId()));
                return Api.biz(0, "添加成功");
            }
            case "del": {
                String group = fundGroup(r, "group_id");
                List<String> ids = List.of(ids(r));
                s.store.remove("private_favor", f -> l(f, "account_id") == uid && group.equals(s(f, "group_id")) && ids.contains(s(f, "fund_id")));
                return Api.biz(0, "删除成功");
            }
            case "xch_group": {
                String from = fundGroup(r, "from_group_id"), to = fundGroup(r, "to_group_id");
                List<String> ids = List.of(ids(r));
                for (JsonObject f : privateMembers(uid, from))
                    if (ids.contains(s(f, "fund_id"))) Store.put(f, "group_id", to, "sort", s.store.nextId());
                return Api.biz(0, "移动成功");
            }
            case "xch_sort":
                move(privateMembers(uid, fundGroup(r, "group_id")), r.num("from_index", -1), r.num("to_index", -1));
                return Api.biz(0, "排序成功");
            default: {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject f : privateMembers(uid, fundGroup(r, "group_id"))) {
                    JsonObject p = privateFunds.get(s(f, "fund_id"));
                    double y1 = p.get("y1_return").getAsDouble();
                    rows.add(Store.put(p.deepCopy(), "name", s(p, "fund_name"), "sort", l(f, "sort"), "group_id", s(f, "group_id"),
                            "return_rate", String.format("%.2f%%", y1 * 100), "insert_time", s(f, "insert_time")));
                }
                String order = r.str("order", "sort");
                if (order.equals("nav") || order.equals("y1_return")) {
                    Comparator<JsonObject> by = Comparator.comparingDouble(o -> Double.parseDouble(s(o, order)));
                    rows.sort(r.num("order_type", -1) == -1 ? by.reversed() : by);
                }
                return Api.page(rows, r);
            }
        }
    }

    private void routes() {
        Map<String, StubServer.Handler> m = s.routes;
        StubServer.Handler stocks = m.get("v1/ft_mystock/list_app");
        m.put("v1/ft_mystock/list_app", r -> {
            Object out = stocks.handle(r);
            for (JsonElement e : (com.google.gson.JsonArray) out) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("stock_code")) o.addProperty("stock_code", s(o, "sec_code"));
            }
            return out;
        });
        // the watch list's AI hot strip reads each stock's name and full code (SH600917), its score and rank, and what it holds on (module, some_value)
        StubServer.Handler hot = m.get("v1/ft_stk_app/list_ai_hot");
        m.put("v1/ft_stk_app/list_ai_hot", r -> {
            // the hot stocks the AI has appraised
            int limit = r.num("limit", r.num("rows", 10));
            r.p.put("limit", "0");
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement e : (com.google.gson.JsonArray) hot.handle(r)) {
                JsonObject o = e.getAsJsonObject();
                String[] id = s(o, "sec_id").split("\\.");
                Store.put(o, "stock_name", s(o, "sec_name"), "fullcode", id[id.length - 1] + id[0]);
                if (aiHot.containsKey(s(o, "sec_id")) && out.size() < limit) {
                    for (Map.Entry<String, JsonElement> f : aiHot.get(s(o, "sec_id")).entrySet()) o.add(f.getKey(), f.getValue());
                    out.add(o);
                }
            }
            return out;
        });
        for (String action : new String[]{"add", "del", "xch_group", "xch_sort", "list", "list_page"}) {
            String path = "v1/sf_faa_general_favor/" + action;
            StubServer.Handler funds = m.get(path);
            m.put(path, r -> {
                if (r.num("type", 0) == 1) return privateRoute(action, r);
                if (action.equals("xch_sort")) {
                    // the rows' sort values (top largest) as positions in the group
                    String group = fundGroup(r, "group_id");
                    long uid = r.uid();
                    int n = s.store.find("fund_favor", f -> l(f, "account_id") == uid && group.equals(s(f, "group_id"))).size();
                    r.p.put("group_id", group);
                    r.p.put("from_index", String.valueOf(n - 1 - r.num("from_index", n)));
                    r.p.put("to_index", String.valueOf(n - 1 - r.num("to_index", n)));
                }
                Object out = funds.handle(r);
                if (action.startsWith("list")) {
                    boolean page = out instanceof JsonObject;
                    com.google.gson.JsonArray rows = page ? ((JsonObject) out).getAsJsonArray("records") : (com.google.gson.JsonArray) out;
                    long total = page ? l((JsonObject) out, "total") : rows.size();
                    for (JsonElement e : rows) e.getAsJsonObject().addProperty("sort", total - 1 - l(e.getAsJsonObject(), "sort"));
                }
                return out;
            });
        }
    }
}
