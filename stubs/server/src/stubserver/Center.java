package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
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
 * v1/ft_treasure/favor store what the list endpoints return) and the account-cancel application.
 */
final class Center {
    private final StubServer s;
    private final List<JsonObject> types = new ArrayList<>();
    private final List<JsonObject> broadcast = new ArrayList<>();
    private final Set<Long> seeded = ConcurrentHashMap.newKeySet();

    private Center(StubServer s) throws IOException {
        this.s = s;
        for (JsonElement e : s.store.readArray("center_notice_types.json")) types.add(e.getAsJsonObject());
        for (JsonElement e : s.store.readArray("center_notices.json")) broadcast.add(e.getAsJsonObject());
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
        // type 1 applies to cancel the account, 0 withdraws the application
        m.put("v1/ft_gg_cancel/apply", r -> {
            long uid = r.uid();
            st.remove("cancel_apply", Store.eq("account_id", uid));
            if (r.num("type", 1) == 1) st.insert("cancel_apply", Store.obj("account_id", uid));
            return Store.obj("is_apply", r.num("type", 1) == 1 ? 1 : 0);
        });
    }
}
