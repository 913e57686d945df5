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
 * list_page) over data/watch_private_funds.json, kept apart from the quoted funds. The stock rows
 * carry their labels (确定性评分, 公司荣誉) from data/watch_labels.json, and the stock and fund rows
 * their return since the add (自选收益: the close of the add's session to the last) and the
 * sessions held since. A group's stock list carries each stock's earnings forecast (财报: data/watch_reports.json),
 * and list_mystock_all is the 资讯 tab: the news, notices and reports of the user's watch-list stocks.
 * The fund groups are kept per type (1 私募, 2 公募, 3 ETF; the type an add sends): a type's list is
 * the shared default group, named for the type, and the groups added with it. The ETF watch list's
 * empty state recommends the ETFs of data/watch_etf_recommend.json that the market quotes, each
 * with is_my_pool 1 when the user's fund favours hold it.
 */
final class Watch {
    private final StubServer s;
    private final Map<String, JsonObject> privateFunds = new HashMap<>();
    private final Map<String, JsonObject> aiHot = new HashMap<>();
    private final Map<String, JsonObject> labels = new HashMap<>();
    private final Map<String, JsonObject> reports = new HashMap<>();
    private final List<JsonObject> infos = new ArrayList<>();

    private Watch(StubServer s) throws IOException {
        this.s = s;
        for (JsonElement e : s.store.readArray("watch_private_funds.json"))
            privateFunds.put(s(e.getAsJsonObject(), "fund_id"), e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("watch_ai_hot.json"))
            aiHot.put(s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("watch_labels.json"))
            labels.put(s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("watch_reports.json"))
            reports.put(s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        // the 资讯 rows: itemType 1 news, 2 notice, 3 report, each with the stock it is about
        for (JsonElement e : s.store.readArray("news.json"))
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("sec_ids"))
                infos.add(Store.obj("itemType", 1, "id", s(e.getAsJsonObject(), "id"), "sec_id", id.getAsString(), "title", s(e.getAsJsonObject(), "title"),
                        "time", s(e.getAsJsonObject(), "publish_time"), "source", s(e.getAsJsonObject(), "source"), "origin", s(e.getAsJsonObject(), "source"), "view_type", "1"));
        for (JsonElement e : s.store.readArray("announcements.json"))
            infos.add(Store.obj("itemType", 2, "id", s(e.getAsJsonObject(), "guid"), "sec_id", s(e.getAsJsonObject(), "sec_id"), "title", s(e.getAsJsonObject(), "title"),
                    "time", s(e.getAsJsonObject(), "publish_time"), "fileUrl", "news/notice/" + s(e.getAsJsonObject(), "guid")));
        for (JsonElement e : s.store.readArray("market3_research.json"))
            if ("report".equals(s(e.getAsJsonObject(), "kind")))
                infos.add(Store.obj("itemType", 3, "id", s(e.getAsJsonObject(), "guid"), "sec_id", s(e.getAsJsonObject(), "sec_id"), "title", s(e.getAsJsonObject(), "title"),
                        "time", s(e.getAsJsonObject(), "publish_time"), "source", s(e.getAsJsonObject(), "org")));
        infos.sort(Comparator.comparing((JsonObject o) -> s(o, "time")).reversed());
        for (JsonElement e : s.store.readArray("watch_seed.json")) {
            long uid = l(e.getAsJsonObject(), "account_id");
            String since = s(e.getAsJsonObject(), "since");
            String group = s(Api.groups(s, uid, false).get(0), "id");
            int sort = 0;
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("sec_ids"))
                s.store.insert("stock_favor", Store.obj("account_id", uid, "group_id", group, "sec_id", id.getAsString(), "sort", sort++, "insert_time", since));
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
                for (JsonObject f : privateMembers(uid, from)) {
                    if (!ids.contains(s(f, "fund_id"))) continue;
                    // a fund stands in a group once: one already in the target group leaves the source group
                    if (privateMembers(uid, to).stream().anyMatch(g -> g != f && s(f, "fund_id").equals(s(g, "fund_id"))))
                        s.store.remove("private_favor", g -> g == f);
                    else Store.put(f, "group_id", to, "sort", s.store.nextId());
                }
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

    /** yield_rate and hold_deal_day of a row added at addTime: from the close of the session it was added in (the last one before it when none) to the last close. */
    private void earnings(JsonObject row, String addTime) {
        Market.Sec sec = s.market.find(s(row, "sec_id"));
        if (sec == null || addTime == null || sec.dates.isEmpty()) return;
        String day = addTime.substring(0, 10);
        int i = 0;
        while (i + 1 < sec.dates.size() && sec.dates.get(i + 1).compareTo(day) <= 0) i++;
        double from = sec.days.get(i)[3], to = sec.days.get(sec.days.size() - 1)[3];
        Store.put(row, "yield_rate", String.format("%.6f", to / from - 1), "hold_deal_day", String.valueOf(sec.days.size() - 1 - i));
    }

    /** The 资讯 rows of the stocks (or with table fund_favor the funds) of the user's group (group_id; all groups when none or -1): type 0 all, 1 news, 2 notices, 3 reports; rows from cursor (a row count) on, the next cursor in each row. */
    private Object infoRows(Req r, String table) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        String group = r.str("group_id");
        for (JsonObject f : s.store.find(table, f -> l(f, "account_id") == r.uid() && (group == null || "-1".equals(group) || group.equals(s(f, "group_id")))))
            ids.add(s(f, "sec_id"));
        int type = r.num("type", 0), from = r.num("cursor", 0), rows = r.num("rows", 20);
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        int i = 0;
        for (JsonObject o : infos) {
            if (!ids.contains(s(o, "sec_id")) || (type != 0 && l(o, "itemType") != type) || i++ < from) continue;
            if (out.size() == rows) break;
            Market.Sec sec = s.market.find(s(o, "sec_id"));
            JsonObject q = s.market.quote(sec);
            out.add(Store.put(o.deepCopy(), "stockName", sec.name(), "stockCode", s(q, "sec_code"), "fullcode", s(o, "sec_id"),
                    "stockRate", s(q, "price_change_rate"), "cursor", String.valueOf(from + out.size() + 1)));
        }
        return out;
    }

    private void routes() {
        Map<String, StubServer.Handler> m = s.routes;
        m.put("v1/ft_info/list_mystock_all", r -> infoRows(r, "stock_favor"));
        m.put("v1/ft_community_general/list_fund_recommend", r -> {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement e : s.store.readArray("watch_etf_recommend.json")) {
                String id = s(e.getAsJsonObject(), "sec_id");
                if (s.market.find(id) == null) continue;
                boolean mine = !s.store.find("fund_favor", f -> l(f, "account_id") == r.uid() && id.equals(s(f, "sec_id"))).isEmpty();
                out.add(Store.put(e.getAsJsonObject().deepCopy(), "is_my_pool", mine ? 1 : 0));
            }
            return out;
        });
        StubServer.Handler groupAdd = m.get("v1/sf_faa_general_favor_group/add"), groupList = m.get("v1/sf_faa_general_favor_group/list");
        m.put("v1/sf_faa_general_favor_group/add", r -> {
            Object out = groupAdd.handle(r);
            if (out instanceof JsonObject && ((JsonObject) out).has("group_id"))
                for (JsonObject g : s.store.find("fund_groups", g -> s(g, "id").equals(s((JsonObject) out, "group_id"))))
                    g.addProperty("fund_type", r.num("type", 3));
            return out;
        });
        m.put("v1/sf_faa_general_favor_group/list", r -> {
            int type = r.num("type", 0);
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement e : (com.google.gson.JsonArray) groupList.handle(r)) {
                JsonObject g = e.getAsJsonObject();
                boolean shared = l(g, "group_class") == 1;
                if (type != 0 && !shared && (g.has("fund_type") ? l(g, "fund_type") : 3) != type) continue;
                if (shared && type > 0) Store.put(g, "name", type == 1 ? "我的私募" : type == 2 ? "我的自选基" : "我的ETF");
                out.add(g);
            }
            return out;
        });
        m.put("v1/ft_info/get_stockpool", r -> infoRows(r, "fund_favor"));
        // 合格投资者确认 (survey 3, before a private fund is added or opened): the confirm records it for the user, and the
        // user's record is what get_user_record answers (an empty object when there is none)
        m.put("v1/ft_gg_survey/add", r -> Api.code("提交成功", s.store.insert("survey_records", Store.obj("account_id", r.uid(),
                "survey_id", r.str("survey_id", "3"), "asset_manager", r.str("asset_manager", "1"), "is_auth", 1, "auth_time", Store.now())).get("id")));
        m.put("v1/ft_gg_survey/get_user_record", r -> {
            JsonObject x = s.store.first("survey_records", f -> l(f, "account_id") == r.uidOr0() && r.str("survey_id", "3").equals(s(f, "survey_id")));
            return x == null ? new JsonObject() : x;
        });
        // the 财报 tab reads each stock's earnings forecast with the group's list
        StubServer.Handler list = m.get("v1/ft_mystock/list");
        m.put("v1/ft_mystock/list", r -> {
            Object out = list.handle(r);
            for (JsonElement e : (com.google.gson.JsonArray) out) {
                JsonObject o = e.getAsJsonObject();
                if (reports.containsKey(s(o, "sec_id")))
                    for (Map.Entry<String, JsonElement> f : reports.get(s(o, "sec_id")).entrySet()) o.add(f.getKey(), f.getValue());
            }
            return out;
        });
        StubServer.Handler stocks = m.get("v1/ft_mystock/list_app");
        m.put("v1/ft_mystock/list_app", r -> {
            Object out = stocks.handle(r);
            for (JsonElement e : (com.google.gson.JsonArray) out) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("stock_code")) o.addProperty("stock_code", s(o, "sec_code"));
                // symbolType (the last digit of sec_type: 1 stock) and source (the market) as the detail's quote has them: 公司荣誉 is for A shares
                Store.put(o, "symbolType", String.valueOf(l(o, "sec_type") % 100), "source", s(o, "market"));
                if (labels.containsKey(s(o, "sec_id")))
                    for (Map.Entry<String, JsonElement> f : labels.get(s(o, "sec_id")).entrySet()) o.add(f.getKey(), f.getValue());
                earnings(o, s(o, "add_time"));
                // stock_sort: the row's place in its group, the index list_stk_index takes (置顶 sends the row's and the top row's)
                List<JsonObject> group = s.store.find("stock_favor", f -> l(f, "account_id") == r.uidOr0() && s(o, "group_id").equals(s(f, "group_id")));
                group.sort(Comparator.comparingLong(f -> l(f, "sort")));
                if (!o.has("stock_sort")) o.addProperty("stock_sort", group.stream().map(f -> s(f, "sec_id")).collect(java.util.stream.Collectors.toList()).indexOf(s(o, "sec_id")));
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
                    for (JsonElement e : rows) {
                        e.getAsJsonObject().addProperty("sort", total - 1 - l(e.getAsJsonObject(), "sort"));
                        earnings(e.getAsJsonObject(), s(e.getAsJsonObject(), "add_time"));
                    }
                }
                return out;
            });
        }
    }
}
