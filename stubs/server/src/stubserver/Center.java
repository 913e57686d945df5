package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The user centre's routes beyond Api's: notices grouped by type (center_notice_types.json) with the
 * broadcast notices of center_notices.json given to every account on its first notice request (each
 * account then keeps its own read state), the favourites of the collect list (v1/ft_info/favor and
 * v1/ft_treasure/favor store what the list endpoints return) and the account-cancel application;
 * the points centre (center_tasks.json: tasks by box, their completions and points per account, the
 * sign-in streak), the real-name check, the account's ETF comments (center_etf_comments.json), the
 * financial calendar (news.json) and complaints.
 */
final class Center {
    private final StubServer s;
    private final List<JsonObject> types = new ArrayList<>();
    private final List<JsonObject> broadcast = new ArrayList<>();
    private final Set<Long> seeded = ConcurrentHashMap.newKeySet();

    private final JsonObject points;
    private final List<JsonObject> tasks = new ArrayList<>();

    private Center(StubServer s) throws IOException {
        this.s = s;
        for (JsonElement e : s.store.readArray("center_notice_types.json")) types.add(e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("center_notices.json")) broadcast.add(e.getAsJsonObject());
        points = JsonParser.parseString(s.store.read("center_tasks.json")).getAsJsonObject();
        for (JsonElement e : points.getAsJsonArray("tasks")) tasks.add(e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("center_etf_comments.json")) s.store.table("etf_comments").add(e.getAsJsonObject());
    }

    static void register(StubServer s) throws IOException {
        new Center(s).routes();
    }

    /** The account's copies of the broadcast notices, made once. */
    private void seed(long uid) {
        if (uid == 0 || !seeded.add(uid)) return;
        for (JsonObject b : broadcast)
            s.store.insert("notices", Store.put(b.deepCopy(), "account_id", uid, "has_read", 0, "uuid", UUID.randomUUID().toString()));
    }

    /** Wraps a route of Api so that the caller's broadcast notices exist first. */
    private void seeding(String path) {
        StubServer.Handler h = s.routes.get(path);
        s.routes.put(path, r -> {
            seed(r.uidOr0());
            return h.handle(r);
        });
    }

    private JsonObject typeOf(String type) {
        for (JsonObject t : types) if (s(t, "type").equals(type)) return t;
        return null;
    }

    private static List<String> codes(JsonObject type) {
        List<String> out = new ArrayList<>();
        for (JsonElement c : type.getAsJsonArray("codes")) out.add(c.getAsString());
        return out;
    }

    private JsonObject task(String ruleId) {
        for (JsonObject t : tasks) if (s(t, "rule_id").equals(ruleId)) return t;
        return null;
    }

    /** The account's completions of a task: all of them for a once-only task, else today's. */
    private List<JsonObject> done(long uid, JsonObject task) {
        String today = LocalDate.now().toString();
        boolean once = task.has("once") && task.get("once").getAsBoolean();
        return s.store.find("points", x -> l(x, "account_id") == uid && s(task, "rule_id").equals(s(x, "rule_id")) && (once || today.equals(s(x, "date"))));
    }

    /** Days signed in a row, ending today or (not yet signed today) yesterday. */
    private int streak(long uid) {
        Set<String> days = ConcurrentHashMap.newKeySet();
        for (JsonObject x : s.store.find("points", x -> l(x, "account_id") == uid && s(points, "sign_rule").equals(s(x, "rule_id")))) days.add(s(x, "date"));
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    /** Records one completion of the task with the points it earns; null when it is done already. */
    private JsonObject complete(long uid, JsonObject task, String targetId) {
        List<JsonObject> done = done(uid, task);
        if (done.size() >= l(task, "target_number")) return null;
        if (targetId != null && done.stream().anyMatch(x -> targetId.equals(s(x, "target_id")))) return null;
        long earned = l(task, "integral_lines");
        if (s(task, "rule_id").equals(s(points, "sign_rule"))) {
            JsonArray serial = task.getAsJsonArray("serial_points");
            earned = serial.get(streak(uid) % serial.size()).getAsLong();
        }
        return s.store.insert("points", Store.obj("account_id", uid, "rule_id", s(task, "rule_id"), "type_name", s(task, "type_name"),
                "points", earned, "target_id", targetId, "date", LocalDate.now().toString()));
    }

    private long total(long uid) {
        long sum = 0;
        for (JsonObject x : s.store.find("points", x -> l(x, "account_id") == uid)) sum += l(x, "points");
        return sum;
    }

    /** A task as the task list shows it to the account. */
    private JsonObject row(long uid, JsonObject task) {
        int count = done(uid, task).size();
        JsonObject o = Store.put(task.deepCopy(), "is_show", 1, "real_target_number", count, "is_has", count >= l(task, "target_number") ? 1 : 0);
        if (s(task, "rule_id").equals(s(points, "sign_rule"))) {
            int n = streak(uid), cycle = task.getAsJsonArray("serial_points").size();
            Store.put(o, "finish_days", count > 0 ? (n - 1) % cycle + 1 : n % cycle, "serial_finish_days", n);
        }
        return o;
    }

    private void routes() {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        seeding("v1/ft_info/get_notice_flag");
        seeding("v1/ft_info/read");
        seeding("v1/ft_info/batch_read");
        // a type without msg_codes lists the notices of that type's codes
        StubServer.Handler list = m.get("v1/ft_info/list_notice");
        m.put("v1/ft_info/list_notice", r -> {
            seed(r.uid());
            JsonObject t = typeOf(r.str("type", ""));
            if (r.str("msg_codes") == null && t != null) r.p.put("msg_codes", String.join(";", codes(t)));
            return list.handle(r);
        });
        m.put("v1/ft_info/list_notice_stat", r -> {
            long uid = r.uid();
            seed(uid);
            JsonArray out = new JsonArray();
            for (JsonObject t : types) {
                List<String> c = codes(t);
                List<JsonObject> mine = st.find("notices", x -> l(x, "account_id") == uid && c.contains(s(x, "code")));
                long unread = mine.stream().filter(x -> l(x, "has_read") == 0).count();
                JsonObject sw = st.first("settings", x -> l(x, "account_id") == uid && c.contains(s(x, "code")));
                out.add(Store.obj("type", l(t, "type"), "code", c.get(0), "name", s(t, "name"), "count", unread, "total", mine.size(),
                        "subscribe", sw == null ? 1 : l(sw, "subscribe")));
            }
            return out;
        });
        m.put("v1/ft_info/favor", r -> {
            long uid = r.uid();
            String id = r.any("info_id", "news_id");
            if (id == null) return Api.biz(180, "缺少收藏内容");
            if (st.remove("favors", x -> l(x, "account_id") == uid && id.equals(s(x, "news_id"))) > 0) return Api.biz(0, "已取消收藏");
            JsonObject news = st.first("news", Store.eq("id", id));
            JsonObject f = Store.obj("account_id", uid, "news_id", id, "type", r.str("type", "1"), "publish_time", r.str("publish_time"),
                    "title", news != null ? s(news, "title") : r.str("title", "收藏 " + id), "source", news != null ? s(news, "source") : r.str("source"),
                    "organ_name", r.str("organ_name"), "author", r.str("author"), "author_id", r.str("author_id"), "url", r.str("url"));
            f.addProperty("_id", s(st.insert("favors", f), "id"));
            return Api.code("收藏成功", f.get("id"));
        });
        m.put("v1/ft_info/list_myfavor", r -> {
            long uid = r.uid();
            String type = r.any("favor_type", "type");
            List<JsonObject> l = st.find("favors", x -> l(x, "account_id") == uid && (type == null || type.equals(s(x, "type"))));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "insert_time")).thenComparingLong(x -> l(x, "id")).reversed());
            return Store.arr(Api.slice(l, r));
        });
        m.put("v1/ft_treasure/favor", r -> {
            long uid = r.uid();
            String id = r.str("treasure_id");
            if (id == null) return Api.biz(180, "缺少收藏内容");
            st.remove("treasures", x -> l(x, "account_id") == uid && id.equals(s(x, "treasure_id")));
            if (r.num("favor_status", 1) == 0) return Api.biz(0, "已取消收藏");
            JsonObject f = st.insert("treasures", Store.obj("account_id", uid, "treasure_id", id, "stock_code", r.str("stock_code"),
                    "title", r.str("title", "财报寻宝 " + id)));
            f.addProperty("_id", id);
            return Api.code("收藏成功", f.get("id"));
        });
        m.put("v1/ft_treasure/list_favor", r -> {
            long uid = r.uid();
            List<JsonObject> l = st.find("treasures", x -> l(x, "account_id") == uid);
            l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "id")).reversed());
            return Store.arr(Api.slice(l, r));
        });
        // the tasks of the boxes asked for (type "101;103"; none: every box), with the account's progress and points
        m.put("v1/ft_points/account_task_finish", r -> {
            long uid = r.uid();
            List<String> boxes = r.str("type") == null ? null : List.of(r.str("type").split(";"));
            JsonArray rows = new JsonArray();
            for (JsonObject t : tasks) {
                boolean inBox = boxes == null;
                for (JsonElement b : t.getAsJsonArray("type")) inBox |= boxes != null && boxes.contains(b.getAsString());
                if (inBox) rows.add(row(uid, t));
            }
            long sum = total(uid);
            return Store.obj("is_convert", sum >= l(points, "convert_min") ? "1" : "0",
                    "value", Store.obj("account_info", Store.obj("points", String.valueOf(sum)), "task_info", rows));
        });
        // a finished task (parent_code or rule_code) earns its points once per target, up to its daily number
        m.put("v1/ft_points/do_points_rule", r -> {
            long uid = r.uid();
            JsonObject t = task(r.any("parent_code", "rule_code"));
            if (t == null) return Store.put(Api.biz(0, "没有此任务"), "success", false);
            JsonObject rec = complete(uid, t, r.any("target_id", "business_mark"));
            if (rec == null) return Store.put(Api.biz(0, "任务已完成"), "success", false, "points", "0");
            return Store.put(Api.biz(0, "+" + l(rec, "points")), "success", true, "points", String.valueOf(l(rec, "points")));
        });
        // the account's points history; direction 1 earned, 2 spent
        m.put("v1/ft_points_done_tasks/list", r -> {
            long uid = r.uid();
            String dir = r.str("direction");
            List<JsonObject> l = st.find("points", x -> l(x, "account_id") == uid && (dir == null || "1".equals(dir) == l(x, "points") > 0));
            l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "id")).reversed());
            return Store.arr(Api.each(Api.slice(l, r), x -> Store.obj("id", s(x, "id"), "type_name", s(x, "type_name"), "points", l(x, "points"),
                    "insert_time", s(x, "insert_time"))));
        });
        // the calendar of the latest day the news covers: that day's news
        m.put("v1/ft_points/get_finance_economics_calendar", r -> {
            String day = "";
            for (JsonObject n : st.find("news", x -> true)) if (s(n, "publish_time").compareTo(day) > 0) day = s(n, "publish_time");
            String date = day.length() >= 10 ? day.substring(0, 10) : LocalDate.now().toString();
            return Store.obj("date", date, "list", Store.arr(st.find("news", x -> s(x, "publish_time").startsWith(date))));
        });
        // a profile update finishes the newbie tasks that name one of the fields it sets
        StubServer.Handler update = m.get("v1/ft_account_info/update_user_info");
        m.put("v1/ft_account_info/update_user_info", r -> {
            Object out = update.handle(r);
            for (JsonObject t : tasks)
                if (t.has("on_update")) for (JsonElement f : t.getAsJsonArray("on_update"))
                    if (r.str(f.getAsString()) != null || f.getAsString().equals(r.str("field"))) { complete(r.uid(), t, null); break; }
            return out;
        });
        // passes unless another account was verified with the same ID card
        m.put("v1/ft_account_info/verify_id_card", r -> {
            JsonObject u = r.user();
            String id = r.str("id_card", ""), name = r.str("real_name", "");
            boolean ok = !id.isEmpty() && !name.isEmpty() && st.first("users", x -> x != u && id.equalsIgnoreCase(String.valueOf(s(x, "id_card")))) == null;
            if (ok) Store.put(u, "is_auth", "1", "real_name", name, "id_card", id);
            return Store.put(Api.biz(0, ok ? "认证成功" : "该身份证已绑定其他账号"), "is_ok", ok ? 1 : 0);
        });
        // the account's (account_id) or an ETF's (fund_code) comments, newest first
        m.put("v1/ft_fin_app_etf_score/comment_list", r -> {
            String account = r.str("account_id"), fund = r.str("fund_code");
            List<JsonObject> l = st.find("etf_comments", x -> (account == null || account.equals(s(x, "account_id"))) && (fund == null || fund.equals(s(x, "fund_code"))));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "insert_time")).reversed());
            return Api.page(l, r);
        });
        m.put("v1/ft_fin_app_etf_score/del_comment", r -> {
            long uid = r.uid();
            String id = r.str("comment_id", "");
            return st.remove("etf_comments", x -> l(x, "account_id") == uid && id.equals(s(x, "id"))) > 0 ? Api.biz(0, "删除成功") : Api.biz(181, "没有这条评论");
        });
        // a complaint about a circle, with its picture
        m.put("v1/ft_cir/save_complain_info", r -> {
            if (r.str("reason", "").isEmpty()) return Api.biz(182, "请填写投诉内容");
            return Api.code("提交成功", st.insert("complaints", Store.obj("account_id", r.uid(), "circle_id", r.str("circle_id"),
                    "complain_code", r.str("complain_code"), "picture", r.str("picture"), "reason", r.str("reason"))).get("id"));
        });
        // type 1 applies to cancel the account, 0 withdraws the application
        m.put("v1/ft_gg_cancel/apply", r -> {
            long uid = r.uid();
            st.remove("cancel_apply", Store.eq("account_id", uid));
            if (r.num("type", 1) == 1) st.insert("cancel_apply", Store.obj("account_id", uid));
            return Store.obj("is_apply", r.num("type", 1) == 1 ? 1 : 0);
        });
    }
}
