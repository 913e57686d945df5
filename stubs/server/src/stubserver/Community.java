package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * Community routes the generic answers don't cover: a user's honour count (user main page), counted
 * from the honours in data/community_honors.json; the replies of a comment in the order the reply
 * page asks (hot_vol: most liked first, else newest first), after the comment itself; deleting a
 * reply (target_type 2: the author's own, with the replies under it); the portfolio board of
 * data/community_portfolios.json by classify and order, with the viewer's follows kept.
 */
final class Community {

    private Community() {}

    static void register(StubServer s) throws IOException {
        Store st = s.store;
        for (JsonElement e : st.readArray("community_honors.json")) st.insert("community_honors", e.getAsJsonObject());
        for (JsonElement e : st.readArray("community_portfolios.json")) st.insert("community_portfolios", e.getAsJsonObject());
        s.routes.put("v1/ft_assmatch_match/get_honor_count", r -> {
            String user = r.str("user_id") != null ? r.str("user_id") : String.valueOf(r.uidOr0());
            return Store.obj("number", st.find("community_honors", Store.eq("account_id", user)).size());
        });

        StubServer.Handler replyInfo = s.routes.get("v1/ft_community_posts/reply_info");
        s.routes.put("v1/ft_community_posts/reply_info", r -> {
            JsonObject page = (JsonObject) replyInfo.handle(r);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : page.getAsJsonArray("records")) records.add(e.getAsJsonObject());
            boolean withMain = !records.isEmpty() && s(records.get(0), "id").equals(r.str("main_id"));
            List<JsonObject> subs = new ArrayList<>(records.subList(withMain ? 1 : 0, records.size()));
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject x) -> s(x, "insert_time")).thenComparingLong(x -> l(x, "id"));
            subs.sort("hot_vol".equals(r.str("order"))
                    ? Comparator.comparingLong((JsonObject x) -> l(x, "like_amount")).reversed().thenComparing(newest.reversed())
                    : newest.reversed());
            JsonArray out = new JsonArray();
            if (withMain) out.add(records.get(0));
            for (JsonObject x : subs) out.add(x);
            page.add("records", out);
            return page;
        });

        StubServer.Handler delete = s.routes.get("v1/ft_community_posts/delete");
        s.routes.put("v1/ft_community_posts/delete", r -> {
            if (r.num("target_type", 1) != 2) return delete.handle(r);
            long uid = r.uid();
            JsonObject x = st.first("replies", eq("id", r.any("target_id", "id")));
            if (x == null || l(x, "account_id") != uid) return Api.biz(171, "只能删除自己的评论");
            long id = l(x, "id");
            st.remove("replies", y -> l(y, "id") == id || l(y, "main_id") == id);
            JsonObject p = st.first("posts", eq("id", s(x, "posts_id")));
            if (p != null) p.addProperty("reply_pv", st.find("replies", eq("posts_id", l(p, "id"))).size());
            return Api.biz(0, "删除成功");
        });

        s.routes.put("v1/ft_portfolio_info/list_board", r -> {
            long viewer = r.uidOr0();
            String order = r.str("order", "total_return");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.find("community_portfolios", p -> r.str("classify") == null || s(p, "classify").equals(r.str("classify")))) {
                long id = l(p, "portfolio_id");
                l.add(Store.put(p.deepCopy(), "avatar", st.author(l(p, "account_id")).get("avatar"),
                        "is_follower", st.first("portfolio_follows", f -> l(f, "account_id") == viewer && l(f, "portfolio_id") == id) != null ? 1 : 0));
            }
            Comparator<JsonObject> by = Comparator.comparingDouble(p -> Double.parseDouble(s(p, order) == null ? "0" : s(p, order)));
            l.sort(r.num("order_type", -1) == -1 ? by.reversed() : by);
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
            return Api.page(l, r);
        });
        s.routes.put("v1/ft_portfolio_follower/follower_portfolio", r -> {
            long uid = r.uid(), id = r.num("portfolio_id", 0);
            if (st.first("community_portfolios", p -> l(p, "portfolio_id") == id) == null) return Api.biz(172, "组合不存在");
            st.remove("portfolio_follows", f -> l(f, "account_id") == uid && l(f, "portfolio_id") == id);
            st.insert("portfolio_follows", Store.obj("account_id", uid, "portfolio_id", id));
            return Api.biz(0, "关注成功");
        });
        s.routes.put("v1/ft_portfolio_follower/cancel_follower_portfolio", r -> {
            long uid = r.uid(), id = r.num("portfolio_id", 0);
            st.remove("portfolio_follows", f -> l(f, "account_id") == uid && l(f, "portfolio_id") == id);
            return Api.biz(0, "取消关注成功");
        });
    }
}
