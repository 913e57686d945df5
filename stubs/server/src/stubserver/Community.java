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
 * data/community_portfolios.json by classify, keyword (in the name) and order, with the viewer's follows kept; follows as the
 * app sends them (favor target_type 1 a user, 2 a topic), the followed list with unread counts, the
 * topics an account follows; votes kept per user; creator accounts and the ID card's own fields; the
 * editor's stock picker (the securities a text names) and its upload (data = the image's URL); the lighten
 * and popularity boards, counted from the posts, likes and follows.
 */
final class Community {

    private Community() {}

    private static JsonArray blocks(String content) {
        try {
            return com.google.gson.JsonParser.parseString(content).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** The viewer's choices in the votes of the posts answered (one post or a page of them). */
    private static Object voted(Store st, Req r, Object answer) {
        long viewer = r.uidOr0();
        JsonArray posts = new JsonArray();
        if (answer instanceof JsonObject && ((JsonObject) answer).has("records")) posts = ((JsonObject) answer).getAsJsonArray("records");
        else if (answer instanceof JsonObject) posts.add((JsonObject) answer);
        for (JsonElement e : posts) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("vote")) continue;
            JsonArray mine = new JsonArray();
            for (JsonObject v : st.find("votes", x -> l(x, "account_id") == viewer && l(x, "posts_id") == l(p, "id"))) mine.add(l(v, "item_id"));
            p.getAsJsonObject("vote").add("voted", mine);
        }
        return answer;
    }

    static void register(StubServer s) throws IOException {
        Store st = s.store;
        for (JsonElement e : st.readArray("community_honors.json")) st.insert("community_honors", e.getAsJsonObject());
        for (JsonElement e : st.readArray("community_portfolios.json")) st.insert("community_portfolios", e.getAsJsonObject());
        // the seed posts' videos (the app's own come through the video upload service, which is not here)
        for (JsonElement e : st.readArray("posts.json")) {
            JsonObject seed = e.getAsJsonObject();
            if (!seed.has("video")) continue;
            JsonObject p = st.first("posts", x -> l(x, "account_id") == l(seed, "account_id") && s(x, "insert_time").equals(s(seed, "insert_time")));
            if (p != null) p.add("video", seed.get("video"));
        }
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

        // the app sends favor target_type 1 for a user and 2 for a topic; the store keeps 1 for a topic
        StubServer.Handler favor = s.routes.get("v1/ft_community_posts/favor");
        s.routes.put("v1/ft_community_posts/favor", r -> {
            boolean topic = r.num("target_type", 1) == 2;
            r.p.put("target_type", topic ? "1" : "2");
            JsonObject out = (JsonObject) favor.handle(r);
            long uid = r.uid(), target = r.num("target_id", 0);
            st.remove("follow_reads", f -> l(f, "account_id") == uid && l(f, "target_id") == target && l(f, "target_type") == (topic ? 2 : 1));
            if (r.num("type", 1) == 1) st.insert("follow_reads", Store.obj("account_id", uid, "target_id", target, "target_type", topic ? 2 : 1, "read_time", Store.now()));
            return out;
        });
        // what the user follows, users (1) and topics (2), with the posts since the last look
        s.routes.put("v1/ft_community_user/list_unread_favor", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.find("follow_reads", f -> l(f, "account_id") == uid)) {
                long id = l(f, "target_id");
                boolean topic = l(f, "target_type") == 2;
                JsonObject t = topic ? st.first("topics", eq("id", id)) : st.author(id);
                if (t == null) continue;
                out.add(Store.obj("target_id", id, "target_type", l(f, "target_type"), "name", s(t, topic ? "name" : "nickname"),
                        "avatar", s(t, topic ? "img" : "avatar"), "no_read", st.find("posts", p -> l(p, "del") == 0
                                && l(p, topic ? "topic_id" : "account_id") == id && s(p, "insert_time").compareTo(s(f, "read_time")) > 0).size()));
            }
            return Store.arr(out);
        });
        s.routes.put("v1/ft_community_user/read_unread_favor", r -> {
            long uid = r.uid(), target = r.num("target_id", 0), tt = r.num("target_type", 1);
            for (JsonObject f : st.find("follow_reads", f -> l(f, "account_id") == uid && l(f, "target_id") == target && l(f, "target_type") == tt))
                f.addProperty("read_time", Store.now());
            return Api.biz(0, "ok");
        });
        // type 3: the topics an account follows, type 4: the private circles (topic type 2) among them
        StubServer.Handler fans = s.routes.get("v1/ft_community_user/list_fans_attention");
        s.routes.put("v1/ft_community_user/list_fans_attention", r -> {
            int type = r.num("type", 1);
            if (type < 3) return fans.handle(r);
            long id = r.str("other_account_id") != null ? r.num("other_account_id", 0) : r.uid(), viewer = r.uidOr0();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.find("follows", f -> l(f, "account_id") == id && l(f, "target_type") == 1)) {
                JsonObject t = st.first("topics", eq("id", s(f, "target_id")));
                if (t == null || (l(t, "type") == 2) != (type == 4)) continue;
                out.add(Store.obj("target_id", l(t, "id"), "name", s(t, "name"), "introduce", s(t, "dsc"), "avatar", s(t, "img"),
                        "favor_status", Api.follows(s, viewer, l(t, "id"), 1) ? 1 : 0));
            }
            return Api.page(out, r);
        });
        // the editor's stock picker searches with the whole text: no name holds it, so the securities the text names answer
        StubServer.Handler symbols = s.routes.get("v1/ft_search_symbol/list");
        s.routes.put("v1/ft_search_symbol/list", r -> {
            JsonArray out = (JsonArray) symbols.handle(r);
            if (out.size() > 0 || r.str("keyword") == null) return out;
            for (Market.Sec sec : s.market.mentioned(r.str("keyword"))) {
                JsonArray word = new JsonArray();
                word.add(sec.name());
                out.add(Store.put(s.market.quote(sec), "word", word));
            }
            return out;
        });
        // a creator account (account_type 2 in data/users.json) may post; the main page reads the counts as favor_amount / fans_amount
        // and its 人气 as popularity_amount, counted as the popularity board counts it
        for (String path : new String[]{"v1/ft_community_user/get_info", "v1/ft_community_card/get"}) {
            StubServer.Handler h = s.routes.get(path);
            s.routes.put(path, r -> {
                JsonObject o = (JsonObject) h.handle(r), u = st.userById(l(o, "account_id"));
                if (u != null && u.has("account_type")) o.add("account_type", u.get("account_type"));
                return Store.put(o, "favor_amount", l(o, "attention_count"), "fans_amount", l(o, "fans_count"),
                        "popularity_amount", l(o, "fans_count") + l(o, "posts_count") + l(o, "like_count"));
            });
        }
        // the ID card: the profile with the card's own fields (number served, phone) as the user set them
        StubServer.Handler card = s.routes.get("v1/ft_community_card/get");
        s.routes.put("v1/ft_community_card/get", r -> {
            JsonObject o = (JsonObject) card.handle(r), u = st.userById(l(o, "account_id"));
            return Store.put(o, "account_name", s(o, "nickname"), "mobile", s(u, s(u, "card_mobile") != null ? "card_mobile" : "mobile"),
                    "serve_num", s(u, "serve_num") == null ? "0" : s(u, "serve_num"));
        });
        s.routes.put("v1/ft_community_card/update", r -> {
            JsonObject u = r.user();
            if (r.str("serve_num") != null) u.addProperty("serve_num", r.str("serve_num"));
            if (r.str("mobile") != null) u.addProperty("card_mobile", r.str("mobile"));
            return Api.biz(0, "修改成功");
        });
        // the editor's upload (multipart) reads data as the stored image's URL
        StubServer.Handler upload = s.routes.get("v1/ft_gg_file/img_upload");
        s.routes.put("v1/ft_gg_file/img_upload", r -> {
            JsonObject out = (JsonObject) upload.handle(r);
            return r.file != null && out.has("url") ? out.get("url") : out;
        });

        // a post's vote block (the editor's {"type":"vote",title,end_date,options}) becomes its vote; votes are kept per user
        StubServer.Handler add = s.routes.get("v1/ft_community_posts/add");
        s.routes.put("v1/ft_community_posts/add", r -> {
            JsonObject out = (JsonObject) add.handle(r);
            JsonObject p = st.first("posts", eq("id", s(out, "id")));
            if (p != null) for (JsonElement b : blocks(s(p, "content"))) {
                JsonObject v = b.getAsJsonObject();
                if (!"vote".equals(s(v, "type"))) continue;
                JsonArray items = new JsonArray();
                for (JsonElement o : v.has("options") ? v.getAsJsonArray("options") : new JsonArray())
                    items.add(Store.obj("item_id", l(o.getAsJsonObject(), "key") + 1, "content", s(o.getAsJsonObject(), "value"), "choice_amount", 0));
                p.add("vote", Store.obj("title", s(v, "title"), "start_time", s(p, "insert_time"), "end_time", s(v, "end_date"), "type", 1, "item", items));
            }
            return out;
        });
        s.routes.put("v1/ft_community_posts/vote", r -> {
            long uid = r.uid(), id = r.num("posts_id", 0), item = r.num("item_id", 0);
            JsonObject p = st.first("posts", eq("id", id));
            JsonObject choice = null;
            if (p != null && p.has("vote")) for (JsonElement e : p.getAsJsonObject("vote").getAsJsonArray("item"))
                if (l(e.getAsJsonObject(), "item_id") == item) choice = e.getAsJsonObject();
            if (choice == null) return Api.biz(172, "投票不存在");
            if (st.first("votes", x -> l(x, "account_id") == uid && l(x, "posts_id") == id) != null) return Api.biz(173, "已经投过票了");
            st.insert("votes", Store.obj("account_id", uid, "posts_id", id, "item_id", item));
            choice.addProperty("choice_amount", l(choice, "choice_amount") + 1);
            return Api.biz(0, "投票成功");
        });
        for (String path : new String[]{"get", "list_latest", "list_trade", "list_activity", "list_hot", "list_favor", "list", "list_topic",
                "list_topic_essence", "list_collect"}) {
            StubServer.Handler h = s.routes.get("v1/ft_community_posts/" + path);
            s.routes.put("v1/ft_community_posts/" + path, r -> voted(st, r, h.handle(r)));
        }
        for (String path : new String[]{"v1/ft_community_user/list_posts", "v1/ft_community_user/list_dyna"}) {
            StubServer.Handler h = s.routes.get(path);
            s.routes.put(path, r -> voted(st, r, h.handle(r)));
        }

        s.routes.put("v1/ft_portfolio_info/list_board", r -> {
            long viewer = r.uidOr0();
            String order = r.str("order", "total_return");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.find("community_portfolios", p -> (r.str("classify") == null || s(p, "classify").equals(r.str("classify")))
                    && (r.str("keyword") == null || s(p, "name").contains(r.str("keyword"))))) {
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

        // the lighten board: the stocks the posts light (stress_stock) of the type asked, counted with the posts' likes,
        // over the last day (period_type 1), week (2) or month (3) up to the newest post
        s.routes.put("v1/ft_community_stk/list_lighten", r -> {
            List<JsonObject> posts = st.find("posts", p -> l(p, "del") == 0);
            String newest = posts.stream().map(p -> s(p, "insert_time")).max(String::compareTo).orElse("");
            int days = new int[]{1, 7, 30}[Math.max(1, Math.min(3, r.num("period_type", 1))) - 1];
            String from = newest.isEmpty() ? "" : java.time.LocalDate.parse(newest.substring(0, 10)).minusDays(days - 1).toString();
            java.util.Map<String, Long> vol = new java.util.LinkedHashMap<>();
            for (JsonObject p : posts) {
                if (s(p, "insert_time").compareTo(from) < 0) continue;
                for (JsonElement e : p.getAsJsonArray("stress_stock"))
                    if (r.str("sec_types") == null || r.str("sec_types").contains(s(e.getAsJsonObject(), "sec_type")))
                        vol.merge(s(e.getAsJsonObject(), "sec_id"), 1 + l(p, "like_pv"), Long::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            vol.forEach((id, n) -> out.add(Store.put(s.market.quote(s.market.find(id)), "lighten_vol", n)));
            out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "lighten_vol")).reversed());
            return Store.arr(out.subList(0, Math.min(out.size(), r.num("rows", 20))));
        });
        // the creators' popularity board: fans, posts and the likes on them
        s.routes.put("v1/ft_community_user/list_popular_rank", r -> {
            long viewer = r.uidOr0();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.find("users", u -> true)) {
                JsonObject o = Api.profile(s, l(u, "account_id"), viewer);
                out.add(Store.put(o, "nick_name", s(o, "nickname"), "popular_vol", l(o, "fans_count") + l(o, "posts_count") + l(o, "like_count"), "rank_change", 0));
            }
            out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "popular_vol")).reversed());
            return Api.page(out, r);
        });
    }
}
