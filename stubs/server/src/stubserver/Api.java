/*
 * Serves the API host's JSON routes from an in-memory Store. register() loads the endpoint table
 * and fills the server's route map group by group (accounts, start-up, watch list, community,
 * notices and user centre, AI ideas), then replays data/posts.json as seed posts. Each handler
 * reads request parameters through Req, reads and changes shared Store tables, and builds its
 * answer with the helpers here: biz and code for business codes, slice and page for paging, and
 * the *View methods, which decorate copies of records with counts and the viewer's own state. The
 * store's smsCodes map carries one-time SMS codes and reset tokens from one call to the next, so a
 * code must be fetched before the call that checks it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.eq;
import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The API host's routes: accounts and sessions, start-up (protocols, adverts, upgrade), the watch
 * list, the community, notices, the user centre and the AI ideas. Every other path the app calls
 * (data/endpoints.tsv, taken from the app's API interfaces and URL strings) goes to generic(), one
 * store for all: writes keep the parameters as a record of table "module" (v1/module/action),
 * reads list those records back in the shape the interface declares.
 */
final class Api {
    /**
     * Path to the third tab-separated column of endpoints.tsv, keyed by the second column; empty
     * until register() runs, and a path listed twice keeps its last line.
     */
    private static final Map<String, String> ENDPOINTS = new HashMap<>();
    private static final Random RND = new Random();

    /**
     * Gives null for a path missing from endpoints.tsv, and for every path before register() has
     * run.
     */
    static String known(String path) { return ENDPOINTS.get(path); }

    /** The business answer most writes give: data {code:0, message, id}. */
    static JsonObject code(String msg, JsonElement id) {
        // biz already puts the text under both "message" and "msg"; the id is added only when one
        // is given, so a null id leaves the key out rather than writing a JSON null.
        JsonObject o = biz(0, msg);
        if (id != null) o.add("id", id);
        return o;
    }

    static JsonObject biz(int code, String msg) { return Store.obj("code", code, "message", msg, "msg", msg); }

    /**
     * Builds a new list in the same order and leaves the input list alone, though f may still
     * change the objects themselves; several callers pass a function that works on a deepCopy so
     * stored records stay unchanged.
     */
    static List<JsonObject> each(List<JsonObject> l, java.util.function.UnaryOperator<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) out.add(f.apply(x));
        return out;
    }

    static List<JsonObject> slice(List<JsonObject> all, Req r) {
        // The page size comes from rows, then limit, then 20; the page number is raised to at
        // least 1.
        int rows = r.num("rows", r.num("limit", 20)), page = Math.max(1, r.num("page", 1));
        // An offset parameter, when present, overrides the page. For example, with 45 records,
        // rows=20 and page=3, from is 40 and the result holds records 40 to 44; page=4 gives from
        // 60, clamped to 45, so the list is empty.
        int from = r.str("offset") != null ? r.num("offset", 0) : (page - 1) * rows;
        // subList returns a view of all, so the caller gets a window onto the same list rather
        // than a copy.
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + rows));
    }

    /** The paged shape (TotalBean / RecordsBean): records, total, current, size, pages. */
    static JsonObject page(List<JsonObject> all, Req r) {
        // Read again here because slice does not return the size it used.
        int rows = r.num("rows", r.num("limit", 20));
        // pages is the ceiling of total/rows: 45 records with rows=20 give (45+19)/20 = 3. A size
        // of 0 or less gives 1 instead of a division by zero. current echoes the requested page
        // even when it lies past the last one.
        return Store.obj("records", Store.arr(slice(all, r)), "total", all.size(), "current", Math.max(1, r.num("page", 1)), "size", rows,
                "pages", rows <= 0 ? 1 : (all.size() + rows - 1) / rows);
    }

    /**
     * The order matters: the route groups must be in place before the seed posts, and centre()
     * runs after community() because its favourites routes look up the list_collect handler in the
     * map.
     */
    static void register(StubServer s) throws IOException {
        // Lines that start with # or have fewer than three tab-separated columns are skipped.
        for (String line : s.store.read("endpoints.tsv").split("\n")) {
            String[] c = line.split("\t");
            if (c.length >= 3 && !line.startsWith("#")) ENDPOINTS.put(c[1], c[2]);
        }
        account(s);
        start(s);
        watchList(s);
        community(s);
        centre(s);
        ideas(s);
        // Each seed post goes through newPost so it gets the same derived fields as a posted one
        // (summary, zeroed counters, stock quotes); the seed's own insert_time then replaces both
        // insert_time and show_time on the stored record.
        for (JsonElement e : s.store.readArray("posts.json")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject post = Store.put(newPost(s, l(p, "account_id"), p), "insert_time", s(p, "insert_time"), "show_time", s(p, "insert_time"));
        }
    }

    // ------------------------------------------------------------------ accounts


    private static boolean checkCode(StubServer s, String mobile, String code) {
        // remove runs whenever both values are present, so a code works once: a wrong guess also
        // discards the stored code and the user must ask for a new one.
        return mobile != null && code != null && code.equals(s.store.smsCodes.remove(mobile));
    }

    private static void account(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/ft_account_login/send_by_mobile_captcha", r -> {
            String mobile = r.str("mobile");
            if (mobile == null) return biz(140, "请填写手机号");
            // Six digits, zero-padded: a draw of 42 becomes "000042". A new request for the same
            // mobile replaces the earlier code, and the code is returned in the answer as well as
            // printed.
            String code = String.format("%06d", RND.nextInt(1000000));
            st.smsCodes.put(mobile, code);
            System.out.println("[stub] SMS code for " + mobile + ": " + code);
            return Store.put(biz(0, "验证码已发送"), "captcha", code);
        });
        m.put("v1/ft_account_login/login_by_mobile", r -> {
            String mobile = r.str("mobile");
            // The code is checked before the account lookup, so a failed login still uses up the
            // code.
            if (!checkCode(s, mobile, r.str("captcha"))) return biz(141, "验证码错误或已过期");
            JsonObject u = st.userByMobile(mobile);
            // An unknown mobile gets a new account unless the client sends is_register=0, in which
            // case the answer is code 142.
            if (u == null && "0".equals(r.str("is_register"))) return biz(142, "账号不存在");
            if (u == null) u = st.createUser(mobile, null);
            return Store.session(u, st.newSession(u));
        });
        m.put("v1/ft_account_login/login_by_password", r -> {
            String name = r.any("login_name", "mobile");
            JsonObject u = st.userByMobile(name);
            // When no account has that mobile, an all-digit login name is tried as an account id.
            if (u == null && name != null && name.matches("\\d+")) u = st.userById(Long.parseLong(name));
            // An account whose stored password is empty never logs in this way, whatever password
            // is sent.
            if (u == null || !String.valueOf(r.str("password")).equals(s(u, "password")) || s(u, "password").isEmpty())
                return biz(143, "账号或密码错误");
            return Store.session(u, st.newSession(u));
        });
        m.put("v1/ft_account_login/register_by_mobile", r -> {
            String mobile = r.str("mobile");
            // The taken-number check comes first, so registering an existing number does not use
            // up the SMS code.
            if (st.userByMobile(mobile) != null) return biz(146, "该手机号已注册");
            if (!checkCode(s, mobile, r.str("captcha"))) return biz(141, "验证码错误或已过期");
            JsonObject u = st.createUser(mobile, r.str("password"));
            return Store.session(u, st.newSession(u));
        });
        m.put("v1/ft_account_login/by_token", r -> {
            JsonObject u = r.userOrNull();
            // A valid token is answered with the same token, not a new session.
            return u == null ? biz(1100, "token失效，请重新登录") : Store.session(u, r.token());
        });
        StubServer.Handler unsupported = r -> biz(150, "替代服务不支持此登录方式，请使用验证码或密码登录");
        m.put("v1/ft_account_login/by_third", unsupported);
        m.put("v1/ft_account_login/by_mobile_onekey", unsupported);
        // Only mobile numbers are checked for uniqueness; the value is looked up as a mobile.
        m.put("v1/ft_account_info/account_unique_verify", r -> st.userByMobile(r.str("value")) != null ? biz(146, "该手机号已注册") : biz(0, "手机号可用"));
        m.put("v1/ft_account_login/get_mobile_access_token", r -> {
            if (!checkCode(s, r.str("mobile"), r.str("captcha"))) return biz(141, "验证码错误或已过期");
            // After the SMS code is accepted, a random hex token is kept in the same smsCodes map
            // under "access:" plus the token, pointing at the mobile; reset_password_by_mobile
            // reads it.
            String t = Long.toHexString(RND.nextLong());
            st.smsCodes.put("access:" + t, r.str("mobile"));
            return Store.put(biz(0, "验证通过"), "access_token", t);
        });
        m.put("v1/ft_account_info/reset_password_by_mobile", r -> {
            // The token entry is removed at the first attempt, so each token allows one try,
            // successful or not.
            String mobile = st.smsCodes.remove("access:" + r.str("access_token", ""));
            JsonObject u = st.userByMobile(mobile);
            // The mobile sent must be the one the token was issued for.
            if (u == null || !mobile.equals(r.str("mobile"))) return biz(144, "验证已失效，请重新获取验证码");
            u.addProperty("password", r.str("new_password", ""));
            return biz(0, "密码已重置");
        });
        m.put("v1/ft_account_info/update_user_info", r -> {
            JsonObject u = r.user();
            // Two input forms are accepted: the fields as parameters, or a single field/value
            // pair, which wins over a parameter of the same name. For example, field=city&value=X
            // sets city to X.
            Map<String, String> f = new HashMap<>(r.p);
            if (r.str("field") != null) f.put(r.str("field"), r.str("value", ""));
            // Only the listed keys are written, and nick_name is stored as nickname; any other
            // parameter is ignored.
            for (String k : new String[]{"nickname", "nick_name", "avatar", "sex", "birth", "city", "brief", "duty", "company", "address", "real_name", "full_name", "work_address"})
                if (f.get(k) != null) u.addProperty("nick_name".equals(k) ? "nickname" : k, f.get(k));
            JsonObject o = biz(0, "修改成功");
            // The answer echoes every stored field of the user except password.
            for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!"password".equals(e.getKey())) o.add(e.getKey(), e.getValue());
            return o;
        });
        m.put("v1/ft_account_info/bind_mobile", r -> {
            JsonObject u = r.user();
            // The code may arrive as captcha or as code.
            if (!checkCode(s, r.str("mobile"), r.any("captcha", "code"))) return biz(141, "验证码错误或已过期");
            // Refused only when the number belongs to another account; compared by reference, so
            // binding a number the user already has succeeds.
            if (st.userByMobile(r.str("mobile")) != null && st.userByMobile(r.str("mobile")) != u) return biz(148, "该手机号已绑定其他账号");
            u.addProperty("mobile", r.str("mobile"));
            return biz(0, "绑定成功");
        });
        m.put("v1/ft_account_info/verify_id_card", r -> {
            // Marks the user as verified and keeps real_name, with no check of the details sent.
            Store.put(r.user(), "is_auth", "1", "real_name", r.str("real_name", ""));
            return biz(0, "认证成功");
        });
        // Another user's card when other_account_id is given, else the caller's own; the viewer is
        // 0 when not signed in, so follow_status is then 0.
        m.put("v1/ft_community_user/get_info", r -> profile(s, r.str("other_account_id") != null ? r.num("other_account_id", 0) : r.uid(), r.uidOr0()));
        m.put("v1/ft_community_card/get", r -> profile(s, r.str("target_id") != null ? r.num("target_id", 0) : r.uid(), r.uidOr0()));
        m.put("v1/ft_community_user/get_login_latest_date", r -> {
            // Uses the signed-in user when there is one, else the account of the given mobile; the
            // time is "" when neither is found.
            JsonObject u = r.userOrNull() != null ? r.userOrNull() : st.userByMobile(r.str("mobile"));
            return Store.obj("latest_login_time", u == null ? "" : String.valueOf(s(u, "latest_login_time")));
        });
    }

    /** A user's card: public face, counts from the store, whether the viewer follows them. */
    static JsonObject profile(StubServer s, long id, long viewer) {
        // Throws Fail with 404 for an unknown id.
        Store st = s.store;
        if (st.userById(id) == null) throw new StubServer.Fail(404, "用户不存在");
        // Follows with target_type 1 are topic follows (see topicView), so they are left out of
        // both counts: fans are users following id, attention is whom id follows.
        JsonObject o = Store.put(st.author(id), "fans_count", st.find("follows", f -> l(f, "target_id") == id && l(f, "target_type") != 1).size(),
                "attention_count", st.find("follows", f -> l(f, "account_id") == id && l(f, "target_type") != 1).size());
        // follow is 1 when the viewer follows this user with a non-topic follow, and 0 for an
        // anonymous viewer.
        long likes = 0, follow = follows(s, viewer, id, 2) ? 1 : 0;
        for (JsonObject p : st.find("posts", f -> l(f, "account_id") == id)) likes += l(p, "like_pv");
        // favor_count repeats attention_count, and like_count sums like_pv over all of the user's
        // posts, deleted ones included.
        Store.put(o, "favor_count", l(o, "attention_count"), "posts_count", st.find("posts", f -> l(f, "account_id") == id).size(), "like_count", likes,
                "favor_status", follow, "follow_status", follow);
        JsonObject u = st.userById(id);
        for (String k : new String[]{"sex", "city", "register_time"}) o.addProperty(k, s(u, k));
        return o;
    }

    // ------------------------------------------------------------------ start: protocols, adverts, upgrade

    private static void start(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/ft_gg_protocol/get", r -> {
            // pid defaults to "4"; who identifies the caller by account or by device.
            String pid = r.str("pid", "4"), who = who(r);
            JsonObject p = st.first("protocols", eq("pid", pid));
            // sign is "1" only when a signature exists for this pid, the protocol's current ver
            // and this caller; once a protocol's ver changes, every earlier signature stops
            // counting.
            return Store.obj("sign", p != null && st.first("protocol_signs", x -> pid.equals(s(x, "pid")) && s(p, "ver").equals(s(x, "ver")) && who.equals(s(x, "who"))) != null ? "1" : "0",
                    "protocol", p);
        });
        m.put("v1/ft_gg_protocol/add", r -> {
            // a sign without a version (the app sends none for pid 3, and an empty one before it has
            // fetched the protocol) is for the current version
            String pid = r.str("pid", "4"), ver = r.str("ver", "");
            JsonObject p = st.first("protocols", eq("pid", pid));
            JsonObject o = st.insert("protocol_signs", Store.obj("pid", pid, "ver", ver.isEmpty() && p != null ? s(p, "ver") : ver, "who", who(r)));
            return code("签署成功", o.get("id"));
        });
        m.put("v1/ft_gg_ad/list", r -> {
            // Adverts of the requested position, in ascending sort order.
            List<JsonObject> ads = st.find("ads", eq("ad_position", r.str("ad_position")));
            ads.sort(Comparator.comparingLong(a -> l(a, "sort")));
            // image_url is made absolute on a copy, so the stored advert keeps its original value.
            return Store.arr(each(ads, a -> Store.put(a.deepCopy(), "image_url", r.abs(s(a, "image_url")))));
        });
        m.put("v1/ft_gg_ad/click", r -> code("ok", st.insert("ad_clicks", Store.obj("ad_number", r.str("ad_number", ""), "who", who(r))).get("id")));
        m.put("v1/ft_gg_upgrade/get_android_version_info", r -> {
            // upgrade.json is read and parsed on every call, so edits to the file show without a
            // restart; the history array is dropped from this fresh copy only.
            JsonObject u = JsonParser.parseString(st.read("upgrade.json")).getAsJsonObject();
            u.remove("history");
            return u;
        });
        // The history array of the same file, or null when the file has none.
        m.put("v1/ft_gg_upgrade_content/list", r -> JsonParser.parseString(st.read("upgrade.json")).getAsJsonObject().get("history"));
        m.put("v1/ft_message/set_log", r -> code("ok", st.insert("logs", params(r)).get("id")));
    }

    private static String who(Req r) {
        JsonObject u = r.userOrNull();
        // For example, account 7 gives "u7" and device abc gives "dabc"; callers without a
        // device_id all share "danonymous".
        return u != null ? "u" + s(u, "account_id") : "d" + r.str("device_id", "anonymous");
    }

    /** The request parameters as a record, without the token. */
    static JsonObject params(Req r) {
        JsonObject o = new JsonObject();
        // The token parameter is left out of the record.
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!"token".equals(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        // Only the JSON body's objects and arrays are added here.
        if (r.json != null) for (Map.Entry<String, JsonElement> e : r.json.entrySet()) if (!e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue());
        // account_id is set last, so a client-sent account_id is overwritten; it is 0 for an
        // anonymous caller.
        return Store.put(o, "account_id", r.uidOr0());
    }

    // ------------------------------------------------------------------ watch list (stock groups and fund groups)

    /** The user's stock groups; the first call creates the default group "我的自选". */
    static List<JsonObject> groups(StubServer s, long uid, boolean fund) {
        // Stock and fund watch lists use separate tables and the same logic.
        String t = fund ? "fund_groups" : "stock_groups";
        // Locking the store keeps two first calls at the same moment from each creating a default
        // group.
        synchronized (s.store) {
            if (s.store.find(t, eq("account_id", uid)).isEmpty())
                s.store.insert(t, Store.obj("account_id", uid, "group_name", fund ? "我的ETF" : "我的自选", "group_class", 1, "sort", 0));
        }
        List<JsonObject> l = s.store.find(t, eq("account_id", uid));
        // The default group has sort 0 and groups added later get sort = nextId(), so index 0 is
        // the default group; addTo and del_group rely on that.
        l.sort(Comparator.comparingLong(g -> l(g, "sort")));
        return l;
    }

    private static List<JsonObject> members(StubServer s, long uid, String groupId, boolean fund) {
        // A null groupId selects the user's members across all groups.
        List<JsonObject> l = s.store.find(fund ? "fund_favor" : "stock_favor", f -> l(f, "account_id") == uid && (groupId == null || groupId.equals(s(f, "group_id"))));
        // New members get sort -nextId(), so the most recently added come first until the user
        // reorders them.
        l.sort(Comparator.comparingLong(f -> l(f, "sort")));
        return l;
    }

    private static JsonObject groupView(StubServer s, JsonObject g, boolean fund) {
        JsonObject o = g.deepCopy();
        int n = members(s, l(g, "account_id"), s(g, "id"), fund).size();
        // The member count is given under several names, with sum as a string; type is 3 for funds
        // and 1 for stocks, and is_default comes from group_class 1.
        return Store.put(o, "group_id", s(g, "id"), "name", s(g, "group_name"), "type", fund ? 3 : 1, "sum", String.valueOf(n), "count", n, "stock_count", n, "is_default", l(g, "group_class") == 1 ? 1 : 0);
    }

    private static Object addTo(StubServer s, Req r, boolean fund) {
        long uid = r.uid();
        String ids = r.any("sec_ids", "sec_id"), gids = r.any("group_ids", "group_id");
        // No group, -1 or 0 means the default group, which groups() creates if needed.
        if (gids == null || gids.equals("-1") || gids.equals("0")) gids = s(groups(s, uid, fund).get(0), "id");
        int added = 0;
        // Both the ids and the groups may be lists separated by ; or , and every sec goes into
        // every group named.
        for (String gid : gids.split("[;,]")) {
            for (String id : ids == null ? new String[0] : ids.split("[;,]")) {
                Market.Sec sec = s.market.find(id);
                // Known securities are stored under the market's id for them; unknown ones keep
                // the id as sent, trimmed.
                String secId = sec == null ? id.trim() : sec.id();
                // Empty ids and secs already in that group are skipped.
                if (secId.isEmpty() || !members(s, uid, gid, fund).stream().noneMatch(f -> secId.equals(s(f, "sec_id")))) continue;
                s.store.insert(fund ? "fund_favor" : "stock_favor", Store.obj("account_id", uid, "group_id", gid, "sec_id", secId, "sort", -s.store.nextId()));
                added++;
            }
        }
        // Success is code 200 for funds and 0 for stocks; 160 comes only when nothing at all was
        // added, e.g. when every sec was already in the group.
        return added > 0 ? biz(fund ? 200 : 0, "添加成功") : biz(160, "已在自选中");
    }

    private static Object delFrom(StubServer s, Req r, boolean fund) {
        long uid = r.uid();
        String gids = r.any("group_ids", "group_id");
        Set<String> ids = new java.util.HashSet<>();
        // Ids are normalised the same way as in addTo so the stored sec_id matches.
        for (String id : String.valueOf(r.any("sec_ids", "sec_id")).split("[;,]")) {
            Market.Sec sec = s.market.find(id);
            ids.add(sec == null ? id.trim() : sec.id());
        }
        // No group or -1 removes the secs from every group of the user.
        Set<String> g = gids == null || "-1".equals(gids) ? null : Set.of(gids.split("[;,]"));
        s.store.remove(fund ? "fund_favor" : "stock_favor", f -> l(f, "account_id") == uid && ids.contains(s(f, "sec_id")) && (g == null || g.contains(s(f, "group_id"))));
        return biz(fund ? 200 : 0, "删除成功");
    }

    /** Quotes of a group's members (all groups when none is named), each with its group. */
    private static JsonArray watchQuotes(StubServer s, Req r, boolean fund) {
        JsonArray out = new JsonArray();
        Set<String> seen = new java.util.HashSet<>();
        // Without group_id the members of all groups are read.
        for (JsonObject f : members(s, r.uid(), r.str("group_id"), fund)) {
            Market.Sec sec = s.market.find(s(f, "sec_id"));
            // A sec in two groups appears once, under the first group met in sort order; members
            // the market no longer knows are skipped.
            if (sec == null || !seen.add(sec.id())) continue;
            JsonObject q = s.market.quote(sec);
            out.add(Store.put(q, "group_id", s(f, "group_id"), "add_time", s(f, "insert_time")));
        }
        return out;
    }

    private static List<JsonObject> fundRows(StubServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : watchQuotes(s, r, true)) {
            JsonObject o = e.getAsJsonObject();
            // sort is the row's position in the list, counted from 0.
            out.add(Store.put(o, "fund_id", s(o, "sec_id"), "fund_name", s(o, "sec_name"), "sort", out.size()));
        }
        return out;
    }

    private static void watchList(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/ft_mystock/list_mystk_group", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : groups(s, r.uid(), false)) a.add(groupView(s, g, false));
            return a;
        });
        m.put("v1/sf_faa_general_favor_group/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : groups(s, r.uid(), true)) a.add(groupView(s, g, true));
            return a;
        });
        StubServer.Handler addGroup = r -> {
            boolean fund = r.path.startsWith("v1/sf_");
            String name = r.any("group_name", "name");
            if (name == null) return biz(161, "请输入分组名称");
            // The default group is created first; otherwise a user's first custom group would be
            // index 0 of groups() and would be taken for the default.
            groups(s, r.uid(), fund);
            JsonObject g = st.insert(fund ? "fund_groups" : "stock_groups", Store.obj("account_id", r.uid(), "group_name", name, "group_class", 2, "sort", s.store.nextId()));
            return Store.put(code("创建成功", g.get("id")), "group_id", s(g, "id"));
        };
        m.put("v1/ft_mystock/add_group", addGroup);
        m.put("v1/sf_faa_general_favor_group/add", addGroup);
        m.put("v1/ft_mystock/del_group", r -> {
            long uid = r.uid();
            String gid = r.str("group_id");
            // The default group is refused by comparing its id with group_id, read as -1 when
            // missing.
            if (l(groups(s, uid, false).get(0), "id") == r.num("group_id", -1)) return biz(162, "默认分组不能删除");
            st.remove("stock_groups", g -> l(g, "account_id") == uid && s(g, "id").equals(gid));
            // The group's members are removed along with it.
            st.remove("stock_favor", f -> l(f, "account_id") == uid && gid.equals(s(f, "group_id")));
            return biz(0, "删除成功");
        });
        m.put("v1/ft_mystock/update_group", r -> {
            long uid = r.uid();
            for (JsonObject g : st.find("stock_groups", g -> l(g, "account_id") == uid && s(g, "id").equals(r.str("group_id"))))
                g.addProperty("group_name", r.str("group_name", s(g, "group_name")));
            return biz(0, "修改成功");
        });
        m.put("v1/ft_mystock/add_stock", r -> addTo(s, r, false));
        m.put("v1/sf_faa_general_favor/add", r -> addTo(s, r, true));
        m.put("v1/ft_mystock/del_stock", r -> delFrom(s, r, false));
        m.put("v1/sf_faa_general_favor/del", r -> delFrom(s, r, true));
        StubServer.Handler move = r -> {
            boolean fund = r.path.startsWith("v1/sf_");
            long uid = r.uid();
            // Several secs may be moved at once; from_group_id missing means the sec is taken from
            // every group.
            for (String id : String.valueOf(r.any("sec_ids", "sec_id")).split("[;,]")) {
                Market.Sec sec = s.market.find(id);
                String secId = sec == null ? id : sec.id();
                for (JsonObject f : members(s, uid, r.str("from_group_id"), fund)) {
                    if (!secId.equals(s(f, "sec_id"))) continue;
                    // a stock stands in a group once: one already in the target group leaves the source group
                    if (members(s, uid, r.str("to_group_id"), fund).stream().anyMatch(g -> g != f && secId.equals(s(g, "sec_id"))))
                        st.remove(fund ? "fund_favor" : "stock_favor", g -> g == f);
                    else f.addProperty("group_id", r.str("to_group_id"));
                }
            }
            return biz(0, "移动成功");
        };
        m.put("v1/ft_mystock/remove_group", move);
        m.put("v1/sf_faa_general_favor/xch_group", move);
        StubServer.Handler sort = r -> {
            List<JsonObject> l = members(s, r.uid(), r.str("group_id"), r.path.startsWith("v1/sf_"));
            // Indexes come from fromIndex or from_index (same for to). For example, members
            // [A,B,C,D] with from 0 and to 2: removing A gives [B,C,D], inserting at 2 gives
            // [B,C,A,D], and sort is rewritten 0 to 3.
            int a = r.num("fromIndex", r.num("from_index", -1)), b = r.num("toIndex", r.num("to_index", -1));
            // Out-of-range or missing indexes change nothing, yet the answer is still success.
            if (a >= 0 && b >= 0 && a < l.size() && b < l.size()) {
                l.add(b, l.remove(a));
                for (int i = 0; i < l.size(); i++) l.get(i).addProperty("sort", i);
            }
            return biz(0, "排序成功");
        };
        m.put("v1/ft_mystock/list_stk_index", sort);
        m.put("v1/sf_faa_general_favor/xch_sort", sort);
        m.put("v1/ft_mystock/list_app", r -> watchQuotes(s, r, false));
        // funds of a favour group: their quotes (fund_id / fund_name as the fund beans read them), or one page of records
        m.put("v1/sf_faa_general_favor/list", r -> Store.arr(fundRows(s, r)));
        m.put("v1/sf_faa_general_favor/list_page", r -> page(fundRows(s, r), r));
        m.put("v1/ft_info/list_mystock_all", r -> watchQuotes(s, r, false));
        StubServer.Handler belong = r -> {
            // Fund groups are used when the path contains "etf".
            boolean fund = r.path.contains("etf");
            Market.Sec sec = s.market.find(r.str("sec_id"));
            String secId = sec == null ? r.str("sec_id") : sec.id();
            JsonArray in = new JsonArray();
            for (JsonObject g : groups(s, r.uid(), fund))
                if (members(s, r.uid(), s(g, "id"), fund).stream().anyMatch(f -> s(f, "sec_id").equals(secId)))
                    in.add(l(g, "id"));
            // belong_group lists the ids of the caller's groups holding the sec, and is_favor is 1
            // when there is one; an unknown sec gives these two fields alone.
            return Store.put(sec == null ? new JsonObject() : s.market.quote(sec), "belong_group", in, "is_favor", in.size() > 0 ? 1 : 0);
        };
        m.put("v1/ft_mystock/get_stock_groups", belong);
        m.put("v1/ft_fin_app_etf/get", belong);
    }

    // ------------------------------------------------------------------ community

    /** Text to the editor's children form: [{"type":"text","text":...}]. JSON arrays pass as they are. */
    static String children(String text) {
        // For example, "hi" becomes [{"type":"text","text":"hi"}]; null or empty text gives "".
        if (text == null || text.isEmpty()) return "";
        if (text.trim().startsWith("[")) return text;
        return "[" + Store.obj("type", "text", "text", text) + "]";
    }

    /** The content blocks' children flattened, blocks separated by a "\n" text child. */
    static String summaryOf(String content) {
        try {
            JsonArray blocks = JsonParser.parseString(content).getAsJsonArray(), out = new JsonArray();
            for (JsonElement b : blocks) {
                JsonObject bo = b.getAsJsonObject();
                if (bo.has("children")) {
                    // The "\n" child goes only between blocks that have children, not before the
                    // first one.
                    if (out.size() > 0) out.add(JsonParser.parseString("{\"type\":\"text\",\"text\":\"\\n\"}"));
                    out.addAll(bo.getAsJsonArray("children"));
                } else out.add(bo);
            }
            return out.toString();
        } catch (RuntimeException e) {
            // Content that is not a JSON array of objects (plain text, for example) falls back to
            // a single text child.
            return children(content);
        }
    }

    static JsonObject newPost(StubServer s, long uid, JsonObject in) {
        // A post carries either content as given or one built from text.
        String content = s(in, "content") != null ? s(in, "content") : children(s(in, "text"));
        // attr 0 or missing becomes 1, and pub is 1 when not sent.
        JsonObject p = Store.obj("account_id", uid, "content", content, "summary", summaryOf(content), "title", children(s(in, "title")),
                "img_info", s(in, "img_info") == null ? "[]" : s(in, "img_info"), "attr", l(in, "attr") == 0 ? 1 : l(in, "attr"),
                "pub", s(in, "pub") == null ? 1 : l(in, "pub"));
        for (String k : new String[]{"like_pv", "dislike_pv", "reply_pv", "exposure_vol", "top", "del", "essence", "source_type"}) p.addProperty(k, 0);
        Store.put(p, "reply_switch", 1, "check_status", 1, "show_status", 1, "source", 3, "content_source", l(in, "content_source"));
        if (s(in, "topic_id") != null) p.addProperty("topic_id", l(in, "topic_id"));
        JsonArray stocks = new JsonArray();
        // stress_stock ids separated by ; or , become stock quotes; ids the market does not know
        // are dropped, and a missing list adds none.
        for (String id : String.valueOf(s(in, "stress_stock")).split("[;,]")) {
            Market.Sec sec = s.market.find(id);
            if (sec == null) continue;
            stocks.add(Store.put(s.market.quote(sec), "sec_type", String.valueOf(sec.type())));
        }
        Store.put(p, "stress_stock", stocks, "related_stock", stocks.deepCopy());
        s.store.insert("posts", p);
        // id and insert_time are read after insert, which gives the record them; posts_id and
        // show_time repeat them under the names the post views use.
        return Store.put(p, "posts_id", l(p, "id"), "show_time", s(p, "insert_time"));
    }


    static boolean follows(StubServer s, long who, long target, int type) {
        // An anonymous viewer (0) follows nothing. Type 1 matches topic follows only; any other
        // type matches every non-topic follow, so follows(s, 5, 9, 2) finds a record from 5 to 9
        // with target_type 2 or 3.
        return who != 0 && s.store.first("follows", f -> l(f, "account_id") == who && l(f, "target_id") == target && (type == 1 ? l(f, "target_type") == 1 : l(f, "target_type") != 1)) != null;
    }

    static JsonObject topicView(StubServer s, JsonObject t, long viewer) {
        long id = l(t, "id");
        // posts_pv counts every post with this topic_id, deleted ones included; favor_uv counts
        // the topic's followers.
        return Store.put(t.deepCopy(), "posts_pv", s.store.find("posts", p -> l(p, "topic_id") == id).size(),
                "favor_uv", s.store.find("follows", f -> l(f, "target_id") == id && l(f, "target_type") == 1).size(),
                "favor_status", follows(s, viewer, id, 1) ? 1 : 0);
    }

    /** A stored post as the viewer sees it: author, topic and the viewer's like/collect/follow state. */
    static JsonObject postView(StubServer s, JsonObject p, long viewer) {
        JsonObject o = p.deepCopy();
        // The work is done on a copy, so the stored post does not gain the viewer fields.
        long id = l(p, "id"), author = l(p, "account_id");
        o.add("author", s.store.author(author));
        JsonObject t = s.store.first("topics", eq("id", s(p, "topic_id")));
        if (t != null) o.add("topic", topicView(s, t, viewer));
        // Likes with target_type 2 are on replies, so they are excluded; like_status is the
        // viewer's type, 1 for like and 2 for dislike, or 0 when none.
        JsonObject like = s.store.first("likes", x -> l(x, "account_id") == viewer && l(x, "target_id") == id && l(x, "target_type") != 2);
        int follow = follows(s, viewer, author, 2) ? 1 : 0;
        // follow_status and favor_status both report whether the viewer follows the author.
        return Store.put(o, "like_status", like == null ? 0 : l(like, "type"),
                "collect_status", s.store.first("collects", x -> l(x, "account_id") == viewer && l(x, "posts_id") == id) != null ? 1 : 0,
                "follow_status", follow, "favor_status", follow,
                "follower_amount", s.store.find("follows", f -> l(f, "target_id") == author && l(f, "target_type") != 1).size());
    }

    /** Posts matching f, newest first (or by order = like_pv / reply_pv / hot, sort_time: the latest comment, else the post), as a page. */
    static JsonObject posts(StubServer s, Req r, Predicate<JsonObject> f) {
        long viewer = r.uidOr0();
        String since = r.str("start_time");
        // Deleted posts are left out; start_time keeps only posts strictly later, compared as
        // strings, so it must use the stored time format.
        List<JsonObject> l = s.store.find("posts", p -> l(p, "del") == 0 && f.test(p) && (since == null || s(p, "insert_time").compareTo(since) > 0));
        String order = r.str("order", "");
        // An order containing "like" sorts by like_pv, one containing "reply" by reply_pv,
        // "sort_time" by the latest reply's time or, when there is none, the post's own; any other
        // value, empty included, sorts by insert_time.
        Comparator<JsonObject> c = order.contains("like") ? Comparator.comparingLong(p -> l(p, "like_pv"))
                : order.contains("reply") ? Comparator.comparingLong(p -> l(p, "reply_pv"))
                : order.equals("sort_time") ? Comparator.comparing(p -> s.store.find("replies", eq("posts_id", l(p, "id"))).stream().map(x -> s(x, "insert_time")).max(String::compareTo).orElse(s(p, "insert_time")))
                : Comparator.comparing(p -> s(p, "insert_time"));
        // Reversed, so the largest value comes first.
        l.sort(c.reversed());
        // Every match is decorated before page() cuts out the requested window.
        return page(each(l, p -> postView(s, p, viewer)), r);
    }

    private static void notify(StubServer s, long to, long from, String code, String title, String body, long postId) {
        // No notice goes to account 0 or to the person who acted.
        if (to == 0 || to == from) return;
        // tips carries the actor's nickname, and extra carries the post id so the notice leads
        // back to the post.
        s.store.insert("notices", Store.obj("account_id", to, "from_account_id", from, "code", code, "title", title, "body", body,
                "tips", s.store.author(from).get("nickname").getAsString(), "has_read", 0, "push_start_time", Store.now(),
                "uuid", java.util.UUID.randomUUID().toString(), "extra", Store.obj("posts_id", postId)));
    }

    private static JsonObject replyView(StubServer s, JsonObject x, long viewer) {
        JsonObject o = x.deepCopy();
        JsonObject a = s.store.author(l(x, "account_id"));
        // The author's nickname and avatar are copied onto the reply itself as well as set under
        // author.
        for (String k : new String[]{"nickname", "nick_name", "avatar"}) o.add(k, a.get(k));
        o.add("author", a);
        long id = l(x, "id");
        JsonObject like = s.store.first("likes", y -> l(y, "account_id") == viewer && l(y, "target_id") == id && l(y, "target_type") == 2);
        // reply_amount counts the replies in this reply's thread, those whose main_id is its id.
        return Store.put(o, "like_status", like == null ? 0 : l(like, "type"), "reply_amount", s.store.find("replies", y -> l(y, "main_id") == id).size());
    }

    private static void community(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/ft_community_posts/add", r -> {
            JsonObject in = params(r);
            // Either content or title is needed; a post sent with only text is refused here.
            if (s(in, "content") == null && s(in, "title") == null) return biz(170, "内容不能为空");
            JsonObject p = newPost(s, r.uid(), in);
            return Store.put(code("发布成功", p.get("id")), "posts_id", p.get("id"));
        });
        StubServer.Handler get = r -> {
            // The post id may arrive as id or as posts_id.
            JsonObject p = st.first("posts", eq("id", r.any("id", "posts_id")));
            // A deleted post throws Fail with 404, as does an unknown one.
            if (p == null || l(p, "del") != 0) throw new StubServer.Fail(404, "帖子不存在或已删除");
            return postView(s, p, r.uidOr0());
        };
        m.put("v1/ft_community_posts/get", get);
        m.put("v1/ft_community_qa/get", get);
        m.put("v1/ft_community_posts/list_latest", r -> posts(s, r, p ->
                (r.str("author_id") == null || s(p, "account_id").equals(r.str("author_id")))
                        && (r.str("sec_id") == null || String.valueOf(p.get("stress_stock")).contains(r.str("sec_id")))));
        // Both reuse the list_latest handler, so they must be registered after it.
        m.put("v1/ft_community_posts/list_trade", s.routes.get("v1/ft_community_posts/list_latest"));
        m.put("v1/ft_community_posts/list_activity", s.routes.get("v1/ft_community_posts/list_latest"));
        m.put("v1/ft_community_posts/list_hot", r -> {
            // The client's own order is overwritten, so hot posts are always ranked by like_pv.
            r.p.put("order", "like");
            return posts(s, r, p -> true);
        });
        m.put("v1/ft_community_posts/list_favor", r -> {
            long uid = r.uid();
            // Posts by followed users, or in followed topics.
            return posts(s, r, p -> follows(s, uid, l(p, "account_id"), 2) || follows(s, uid, l(p, "topic_id"), 1));
        });
        // The author is the first parameter present among target_id, author_id and
        // user_account_id, compared as a string.
        StubServer.Handler byAuthor = r -> posts(s, r, p -> s(p, "account_id").equals(r.any("target_id", "author_id", "user_account_id")));
        m.put("v1/ft_community_user/list_posts", byAuthor);
        m.put("v1/ft_community_user/list_dyna", byAuthor);
        m.put("v1/ft_community_posts/list", r -> r.str("target_id") != null ? byAuthor.handle(r) : posts(s, r, p -> true));
        m.put("v1/ft_community_posts/list_topic", r -> posts(s, r, eq("topic_id", r.str("topic_id"))));
        m.put("v1/ft_community_posts/list_topic_essence", r -> posts(s, r, p -> s(p, "topic_id") != null && s(p, "topic_id").equals(r.str("topic_id")) && l(p, "essence") == 1));
        m.put("v1/ft_community_posts/list_collect", r -> {
            long uid = r.uid();
            return posts(s, r, p -> st.first("collects", x -> l(x, "account_id") == uid && l(x, "posts_id") == l(p, "id")) != null);
        });
        m.put("v1/ft_community_posts/delete", r -> {
            long uid = r.uid();
            JsonObject p = st.first("posts", eq("id", r.any("target_id", "id")));
            // Only the author may delete; a missing post gets the same answer.
            if (p == null || l(p, "account_id") != uid) return biz(171, "只能删除自己的帖子");
            // A soft delete: the record stays and the lists skip it because del is 1.
            p.addProperty("del", 1);
            return biz(0, "删除成功");
        });
        m.put("v1/ft_community_posts/like", r -> {
            long uid = r.uid(), id = r.num("target_id", 0), tt = r.num("target_type", 1), type = r.num("type", 1);
            // target_type 2, or an id that matches no post, means the target is a reply.
            boolean reply = tt == 2 || st.first("posts", eq("id", id)) == null;
            JsonObject target = st.first(reply ? "replies" : "posts", eq("id", id));
            if (target == null) return biz(172, "内容不存在");
            // The user's earlier like or dislike of this id is removed first, so a user holds at
            // most one, and a type other than 1 or 2 just cancels it.
            st.remove("likes", x -> l(x, "account_id") == uid && l(x, "target_id") == id);
            if (type == 1 || type == 2) {
                st.insert("likes", Store.obj("account_id", uid, "target_id", id, "target_type", reply ? 2 : 1, "type", type));
                // Only a like, not a dislike, notifies the author; a liked reply's notice points
                // to its post.
                if (type == 1) notify(s, l(target, "account_id"), uid, "6002", "收到点赞", "赞了你的" + (reply ? "评论" : "帖子"), reply ? l(target, "posts_id") : id);
            }
            // Counts are recomputed from the likes table each time. For example, a post with 3
            // likes that the user had disliked: the dislike goes, the like is added, and like_pv
            // becomes 4.
            long likes = st.find("likes", x -> l(x, "target_id") == id && l(x, "type") == 1).size(), dis = st.find("likes", x -> l(x, "target_id") == id && l(x, "type") == 2).size();
            target.addProperty(reply ? "like_amount" : "like_pv", likes);
            if (!reply) target.addProperty("dislike_pv", dis);
            return Store.put(biz(0, "操作成功"), "like_status", type == 1 || type == 2 ? type : 0, "like_pv", likes, "like_amount", likes, "dislike_pv", dis);
        });
        m.put("v1/ft_community_posts/collect", r -> {
            long uid = r.uid(), id = r.num("posts_id", 0);
            // Removing first keeps one collect per user and post; type 1 collects, any other value
            // uncollects.
            st.remove("collects", x -> l(x, "account_id") == uid && l(x, "posts_id") == id);
            boolean on = r.num("type", 1) == 1;
            if (on) st.insert("collects", Store.obj("account_id", uid, "posts_id", id, "collect_time", Store.now()));
            return Store.put(biz(0, on ? "收藏成功" : "已取消收藏"), "collect_status", on ? 1 : 0);
        });
        StubServer.Handler favor = r -> {
            // target_type defaults to 2, a user follow.
            long uid = r.uid(), target = r.num("target_id", 0), tt = r.num("target_type", 2);
            boolean on = r.num("type", 1) == 1;
            // The old follow is removed first, so following twice leaves a single record, and any
            // type but 1 unfollows.
            st.remove("follows", f -> l(f, "account_id") == uid && l(f, "target_id") == target && (tt == 1 ? l(f, "target_type") == 1 : l(f, "target_type") != 1));
            if (on) {
                st.insert("follows", Store.obj("account_id", uid, "target_id", target, "target_type", tt));
                // Following a user notifies them; following a topic (type 1) does not.
                if (tt != 1) notify(s, target, uid, "6016", "新的关注", "关注了你", 0);
            }
            return Store.put(biz(0, on ? "关注成功" : "已取消关注"), "favor_status", on ? 1 : 0);
        };
        m.put("v1/ft_community_posts/favor", favor);
        m.put("v1/ft_community_qa/follow", favor);
        m.put("v1/ft_community_posts/browse", r -> {
            JsonObject p = st.first("posts", eq("id", r.str("target_id")));
            // An unknown id is ignored, and the answer is ok.
            if (p != null) p.addProperty("exposure_vol", l(p, "exposure_vol") + 1);
            return biz(0, "ok");
        });
        m.put("v1/ft_community_posts/reply", r -> {
            long uid = r.uid();
            JsonObject p = st.first("posts", eq("id", r.str("posts_id")));
            if (p == null) return biz(172, "帖子不存在");
            if (r.str("content") == null) return biz(170, "内容不能为空");
            // parent_id names the reply being answered; main_id is the top-level comment whose
            // thread it joins.
            JsonObject parent = st.first("replies", eq("id", r.str("parent_id")));
            JsonObject x = st.insert("replies", Store.obj("account_id", uid, "posts_id", l(p, "id"), "main_id", r.num("main_id", 0), "parent_id", r.num("parent_id", 0),
                    "content", r.str("content"), "content_type", r.num("content_type", 1), "content_source", r.num("content_source", 0),
                    "img_info", r.str("img_info", "[]"), "like_amount", 0,
                    "target_name", parent == null ? "" : st.author(l(parent, "account_id")).get("nickname").getAsString(),
                    "related_stock", new JsonArray()));
            // reply_pv is recounted over all replies to the post, at every depth.
            p.addProperty("reply_pv", st.find("replies", eq("posts_id", l(p, "id"))).size());
            // A nested reply notifies the parent's author with 6004; a comment notifies the post's
            // author with 6003.
            notify(s, parent != null ? l(parent, "account_id") : l(p, "account_id"), uid, parent != null ? "6004" : "6003", parent != null ? "收到回复" : "收到评论", r.str("content"), l(p, "id"));
            return replyView(s, x, uid);
        });
        m.put("v1/ft_community_posts/list_reply", r -> {
            long viewer = r.uidOr0();
            // Only top-level comments (main_id 0) are listed, newest first; without posts_id the
            // list is empty.
            List<JsonObject> l = st.find("replies", x -> s(x, "posts_id").equals(r.str("posts_id")) && l(x, "main_id") == 0);
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "insert_time")).reversed());
            return page(each(l, x -> replyView(s, x, viewer)), r);
        });
        m.put("v1/ft_community_posts/reply_info", r -> {
            long viewer = r.uidOr0();
            List<JsonObject> out = new ArrayList<>();
            JsonObject main = st.first("replies", eq("id", r.str("main_id")));
            // The thread's main comment comes first, then its replies in store order, unsorted.
            if (main != null) out.add(replyView(s, main, viewer));
            for (JsonObject x : st.find("replies", x -> s(x, "main_id").equals(r.str("main_id")))) out.add(replyView(s, x, viewer));
            return page(out, r);
        });
        m.put("v1/ft_community_topic/list", r -> {
            long viewer = r.uidOr0();
            String kw = r.str("keyword");
            List<JsonObject> out = each(st.find("topics", t -> (r.str("classify_id") == null || s(t, "classify_id").equals(r.str("classify_id"))) && (kw == null || s(t, "name").contains(kw))),
                    t -> topicView(s, t, viewer));
            // Ranked by hot_vol plus ten times posts_pv, highest first: hot_vol 30 with 4 posts
            // scores 70 and comes before hot_vol 60 with none.
            out.sort(Comparator.comparingLong((JsonObject t) -> l(t, "hot_vol") + 10 * l(t, "posts_pv")).reversed());
            return page(out, r);
        });
        // Topic search reuses the topic list handler, with its keyword and classify filters.
        m.put("v1/ft_community_search/topic", m.get("v1/ft_community_topic/list"));
        m.put("v1/ft_community_search/posts", r -> {
            String kw = r.str("keyword", "");
            // The keyword is matched against title plus summary as stored JSON strings; an empty
            // keyword matches every post.
            return posts(s, r, p -> (s(p, "title") + s(p, "summary")).contains(kw));
        });
        m.put("v1/ft_community_search/user", r -> {
            String kw = r.str("keyword", "");
            // A nickname substring match; with no keyword every user is returned.
            return page(each(st.find("users", u -> String.valueOf(s(u, "nickname")).contains(kw)), u -> profile(s, l(u, "account_id"), r.uidOr0())), r);
        });
        m.put("v1/ft_community_tag/list", r -> {
            List<JsonObject> out = each(st.find("community_tags", t -> s(t, "name").contains(r.str("keyword", ""))),
                    t -> Store.put(t.deepCopy(), "post_count", st.find("posts", p -> l(p, "del") == 0 && (s(p, "title") + s(p, "summary")).contains(s(t, "name"))).size()));
            out.sort(Comparator.comparingLong((JsonObject t) -> l(t, "post_count")).reversed());
            return page(out, r);
        });
        m.put("v1/ft_community_topic/get", r -> {
            // A topic is found by source_sec_id when one is sent, else by id.
            JsonObject t = r.str("source_sec_id") != null ? st.first("topics", eq("source_sec_id", r.str("source_sec_id"))) : st.first("topics", eq("id", r.str("id")));
            if (t == null) throw new StubServer.Fail(404, "话题不存在");
            // the page's stocks: the topic's sec_ids with their quotes
            JsonArray secs = new JsonArray();
            if (t.has("sec_ids")) for (JsonElement e : t.getAsJsonArray("sec_ids")) secs.add(s.market.quote(s.market.find(e.getAsString())));
            return Store.put(topicView(s, t, r.uidOr0()), "sec_info", secs);
        });
        m.put("v1/ft_community_topic/classify", r -> page(st.find("topic_classify", x -> true), r));
        m.put("v1/ft_community_user/list_fans_attention", r -> {
            long id = r.str("other_account_id") != null ? r.num("other_account_id", 0) : r.uid();
            // type 2 lists fans (those following id); any other type lists whom id follows; topic
            // follows are left out of both.
            boolean fans = r.num("type", 1) == 2;
            List<JsonObject> out = each(st.find("follows", f -> l(f, "target_type") != 1 && l(f, fans ? "target_id" : "account_id") == id),
                    f -> profile(s, l(f, fans ? "account_id" : "target_id"), r.uidOr0()));
            // Both counts are over all follows, not only over the page returned.
            return Store.put(page(out, r), "fans_count", st.find("follows", f -> l(f, "target_type") != 1 && l(f, "target_id") == id).size(),
                    "attention_count", st.find("follows", f -> l(f, "target_type") != 1 && l(f, "account_id") == id).size());
        });
        m.put("v1/ft_community_user/list_recommend", r -> {
            long uid = r.uidOr0();
            // the other users, a followed one too (its card reads 已关注 from favor_status)
            return page(each(st.find("users", u -> l(u, "account_id") != uid), u -> profile(s, l(u, "account_id"), uid)), r);
        });
    }

    // ------------------------------------------------------------------ notices and user centre

    private static void centre(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/ft_info/get_notice_flag", r -> {
            // Anonymous callers get 0 without needing to sign in.
            int n = r.userOrNull() == null ? 0 : st.find("notices", x -> l(x, "account_id") == r.uid() && l(x, "has_read") == 0).size();
            return Store.obj("flag", n > 0 ? 1 : 0, "count", n);
        });
        m.put("v1/ft_info/list_notice", r -> {
            long uid = r.uid();
            String codes = r.str("msg_codes");
            // msg_codes, separated by ; or , narrows the list to those codes; without it every
            // notice is listed.
            List<JsonObject> l = st.find("notices", x -> l(x, "account_id") == uid && (codes == null || List.of(codes.split("[;,]")).contains(s(x, "code"))));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "push_start_time")).reversed());
            // Newest first by push_start_time, as a plain list through slice rather than a page.
            return Store.arr(slice(l, r));
        });
        m.put("v1/ft_info/list_notice_stat", r -> {
            long uid = r.uid();
            // A TreeMap keeps the groups in code order.
            Map<String, JsonObject> by = new java.util.TreeMap<>();
            for (JsonObject x : st.find("notices", x -> l(x, "account_id") == uid)) {
                JsonObject c = by.computeIfAbsent(s(x, "code"), k -> Store.obj("code", k, "count", 0, "total", 0));
                // total counts all notices of a code and count the unread ones; title, body and
                // time are those of the last notice find returns for the code.
                Store.put(c, "total", l(c, "total") + 1, "count", l(c, "count") + (l(x, "has_read") == 0 ? 1 : 0), "title", s(x, "title"), "body", s(x, "body"), "push_start_time", s(x, "push_start_time"));
            }
            return Store.arr(new ArrayList<>(by.values()));
        });
        m.put("v1/ft_info/read", r -> {
            // info_id may be a notice's id or its uuid.
            for (JsonObject x : st.find("notices", x -> l(x, "account_id") == r.uid() && (s(x, "id").equals(r.str("info_id")) || s(x, "uuid").equals(r.str("info_id")))))
                x.addProperty("has_read", 1);
            // flag is 1 while the user still has unread notices.
            return Store.obj("flag", st.find("notices", x -> l(x, "account_id") == r.uid() && l(x, "has_read") == 0).isEmpty() ? 0 : 1);
        });
        m.put("v1/ft_info/batch_read", r -> {
            for (JsonObject x : st.find("notices", x -> l(x, "account_id") == r.uid())) x.addProperty("has_read", 1);
            return biz(0, "已全部标为已读");
        });
        m.put("v1/ft_gg_reply/add", r -> {
            return code("反馈成功", st.insert("feedback", Store.put(params(r), "account_id", r.uid(), "createtime", Store.now(), "reply_status", 0)).get("id"));
        });
        m.put("v1/ft_gg_reply/history", r -> {
            // Only top-level feedback (no parent_id) is listed, each with its qid and number of
            // follow-ups.
            List<JsonObject> out = each(st.find("feedback", x -> l(x, "account_id") == r.uid() && s(x, "parent_id") == null),
                    x -> Store.put(x.deepCopy(), "qid", s(x, "id"), "reply_count", st.find("feedback", eq("parent_id", s(x, "id"))).size()));
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "createtime")).reversed());
            return Store.arr(out);
        });
        m.put("v1/ft_gg_reply/detail", r -> {
            List<JsonObject> l = st.find("feedback", x -> s(x, "id").equals(r.str("qid")));
            // The question comes first, then its follow-ups.
            l.addAll(st.find("feedback", eq("parent_id", r.str("qid"))));
            return Store.arr(each(l, q -> Store.obj("question", q, "answer", new JsonArray())));
        });
        m.put("v1/ft_gg_file/img_upload", r -> {
            byte[] img = r.file;
            // A multipart file wins; otherwise img is taken as base64, with a data-URL prefix such
            // as "data:image/png;base64," stripped, and the MIME decoder also accepts line breaks.
            if (img == null && r.str("img") != null) img = Base64.getMimeDecoder().decode(r.str("img").replaceFirst("^data:[^,]*,", ""));
            if (img == null) return biz(180, "没有收到图片");
            // Every upload is stored with a .png name whatever its format, and served under
            // /files/ at the request's base address.
            String name = "u" + st.nextId() + ".png";
            st.files.put(name, img);
            JsonArray urls = new JsonArray();
            urls.add(r.base() + "/files/" + name);
            return Store.put(biz(0, "上传成功"), "img_url", urls, "url", r.base() + "/files/" + name);
        });
        m.put("v1/ft_gg_sub/list", r -> {
            long uid = r.uidOr0();
            return Store.arr(each(st.find("notice_switches", x -> true), d -> {
                JsonObject mine = st.first("settings", x -> l(x, "account_id") == uid && s(x, "code").equals(s(d, "code")));
                // The user's own subscribe value is laid over a copy of the default switch;
                // without a setting the default is returned as stored.
                return mine == null ? d : Store.put(d.deepCopy(), "subscribe", l(mine, "subscribe"));
            }));
        });
        m.put("v1/ft_gg_sub/add", r -> {
            long uid = r.uid();
            // code selects one switch; without code, every switch of the given type is set.
            for (JsonObject d : st.find("notice_switches", x -> r.str("code") != null ? s(x, "code").equals(r.str("code")) : s(x, "type").equals(r.str("type")))) {
                // The old setting is removed first so each user has one per code.
                st.remove("settings", x -> l(x, "account_id") == uid && s(x, "code").equals(s(d, "code")));
                st.insert("settings", Store.obj("account_id", uid, "code", s(d, "code"), "subscribe", r.num("subscribe", 0)));
            }
            return biz(0, "设置成功");
        });
        m.put("v1/ft_gg_cancel/is_apply", r -> Store.obj("is_apply", st.first("cancel_apply", eq("account_id", r.uid())) != null ? 1 : 0));
        // Reuses the list_collect handler and returns only its records array, so community() must
        // have registered that route.
        StubServer.Handler collected = r -> ((JsonObject) s.routes.get("v1/ft_community_posts/list_collect").handle(r)).get("records");
        m.put("v1/ft_treasure/list_favor", collected);
        m.put("v1/ft_info/list_myfavor", collected);
    }

    // ------------------------------------------------------------------ AI ideas ("my corpus themes")

    private static JsonObject idea(StubServer s, String id, long uid) {
        // The user's own idea with this id is preferred, then a system idea; neither throws Fail
        // with 404.
        JsonObject i = s.store.first("my_ideas", x -> s(x, "id").equals(id) && l(x, "account_id") == uid);
        if (i == null) i = s.store.first("ideas", eq("id", id));
        if (i == null) throw new StubServer.Fail(404, "观点不存在");
        // mine is the user's idea with this id or copied from this system idea (sys_id), so
        // opening a copied system idea gives the copy's id as my_id, and null when there is none.
        JsonObject mine = s.store.first("my_ideas", x -> l(x, "account_id") == uid && (s(x, "id").equals(id) || id.equals(s(x, "sys_id"))));
        return Store.put(i.deepCopy(), "auth", Store.obj("my_id", mine == null ? null : s(mine, "id")));
    }

    private static void ideas(StubServer s) {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        String t = "v1/ft_fin_app_ai_my_corpus_theme/";
        m.put(t + "list_default", r -> Store.arr(st.find("ideas", x -> true)));
        m.put(t + "list", r -> {
            List<JsonObject> l = st.find("my_ideas", eq("account_id", r.uid()));
            // Sorted by top, then insert_time, reversed: pinned ideas come first, the latest
            // pinned leading, then the rest newest first.
            l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "top")).thenComparing(x -> s(x, "insert_time")).reversed());
            return Store.arr(l);
        });
        m.put(t + "get", r -> idea(s, r.str("id", ""), r.uidOr0()));
        m.put(t + "get_auth", r -> idea(s, r.str("id", ""), r.uidOr0()).get("auth"));
        m.put(t + "add", r -> {
            // This module answers success with code 1, not 0.
            JsonObject i = Store.put(params(r), "account_id", r.uid(), "source_type", 0, "top", 0, "publish_time", Store.now());
            JsonObject sys = st.first("ideas", eq("id", r.any("sys_id", "theme_id")));
            // Fields the request leaves out are filled from the system idea named by sys_id or
            // theme_id.
            if (sys != null) for (String k : new String[]{"name", "desc", "intro", "target", "target_type", "descTargetText"})
                if (!i.has(k)) i.add(k, sys.get(k));
            // insert gives the record its id, which is then written back as a string.
            st.insert("my_ideas", i).addProperty("id", s(i, "id"));
            return Store.put(biz(1, "创建成功"), "id", i.get("id"));
        });
        m.put(t + "update", r -> {
            JsonObject i = st.first("my_ideas", x -> s(x, "id").equals(r.str("id")) && l(x, "account_id") == r.uid());
            if (i == null) return biz(190, "观点不存在");
            // Every parameter except id overwrites the stored field.
            for (Map.Entry<String, JsonElement> e : params(r).entrySet()) if (!"id".equals(e.getKey())) i.add(e.getKey(), e.getValue());
            return biz(1, "修改成功");
        });
        m.put(t + "del", r -> st.remove("my_ideas", x -> s(x, "id").equals(r.str("id")) && l(x, "account_id") == r.uid()) > 0 ? biz(1, "删除成功") : biz(190, "观点不存在"));
        m.put(t + "set_top", r -> {
            for (JsonObject i : st.find("my_ideas", x -> s(x, "id").equals(r.str("id")) && l(x, "account_id") == r.uid()))
                i.addProperty("top", r.num("set", 1) == 1 ? System.currentTimeMillis() / 1000 : 0);
            return biz(1, "操作成功");
        });
        m.put(t + "search", r -> {
            String kw = r.str("keyword", "");
            long uid = r.uidOr0();
            // Anonymous callers search the system ideas; signed-in callers search only their own.
            return Store.arr(st.find(uid == 0 ? "ideas" : "my_ideas", x -> (uid == 0 || l(x, "account_id") == uid) && (String.valueOf(s(x, "name")) + s(x, "desc")).contains(kw)));
        });
        // The inserted record itself is the answer; theme_id comes from theme_id, else id.
        m.put(t + "add_data", r -> st.insert("idea_data", Store.put(params(r), "account_id", r.uid(), "theme_id", r.any("theme_id", "id"))));
        m.put(t + "list_data", r -> {
            List<JsonObject> l = st.find("idea_data", x -> s(x, "theme_id").equals(r.str("id")) && l(x, "account_id") == r.uidOr0());
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "insert_time")).reversed());
            return page(l, r);
        });
        m.put(t + "get_data", r -> {
            List<JsonObject> l = st.find("idea_data", x -> s(x, "theme_id").equals(r.str("theme_id")) && l(x, "account_id") == r.uidOr0());
            // index counts into this user's data for theme_id in store order and gives 404 past
            // the end; without index the record is fetched by id.
            JsonObject d = r.str("index") != null ? (r.num("index", 0) < l.size() ? l.get(r.num("index", 0)) : null) : st.first("idea_data", eq("id", r.str("id")));
            if (d == null) throw new StubServer.Fail(404, "没有这条记录");
            return d;
        });
        m.put(t + "del_data", r -> st.remove("idea_data", x -> s(x, "id").equals(r.str("id")) && l(x, "account_id") == r.uid()) > 0 ? biz(1, "删除成功") : biz(190, "记录不存在"));
        m.put("v1/ft_fin_app_ai_my_corpus_theme_desc/list", r -> Store.arr(st.find("directives", x -> true)));
    }

    // ------------------------------------------------------------------ everything else

    /**
     * One store for the endpoints with no route of their own: v1/module/action keeps records in
     * table "module". Writes (add, save, apply, set, ..., del, remove, cancel, update) change it;
     * reads return the records matching the request's parameters, as the declared shape.
     */
    static Object generic(StubServer s, Req r, String shape) {
        // For example, "v1/ft_fund/list_hot" gives table ft_fund and action list_hot; a path
        // without a slash is its own table with an empty action.
        String[] seg = r.path.split("/");
        String table = seg.length > 1 ? seg[1] : r.path, act = seg.length > 2 ? seg[2] : "";
        Store st = s.store;
        // Deletes only the caller's record with that id; anonymous callers can only reach records
        // with account_id 0.
        if (act.matches("(del|delete|remove|cancel)(_.*)?")) {
            String id = r.any("id", "target_id", "comment_id");
            return biz(0, st.remove(table, x -> l(x, "account_id") == r.uidOr0() && id != null && id.equals(s(x, "id"))) > 0 ? "删除成功" : "没有可删除的记录");
        }
        if (act.startsWith("update")) {
            // The record is found by id, topic_id or portfolio_id and must belong to the caller.
            JsonObject x = st.first(table, y -> s(y, "id").equals(r.any("id", "topic_id", "portfolio_id")) && l(y, "account_id") == r.uidOr0());
            if (x != null) for (Map.Entry<String, JsonElement> e : params(r).entrySet()) if (!"id".equals(e.getKey())) x.add(e.getKey(), e.getValue());
            return biz(0, x != null ? "修改成功" : "没有可修改的记录");
        }

        // The optional suffix must start with an underscore, so "add_comment" is a write but
        // "address" is a read; a POST whose declared shape is code is also a write.
        if (act.matches("(add|save|apply|book|set|do|submit|active|toggle|follower|vote|share|top|verify|favor|read|batch|auth|click)(_.*)?") || "POST".equals(r.method) && "code".equals(shape)) {
            return code("操作成功", st.insert(table, Store.put(params(r), "action", act)).get("id"));
        }
        List<JsonObject> rows = st.find(table, x -> {
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                String k = e.getKey();
                // Each request parameter the record has must equal it, apart from paging and
                // similar keys; parameters the record lacks do not filter. For example,
                // sec_id=600000&page=2 keeps records with that sec_id and records with no sec_id
                // at all.
                if (x.has(k) && !k.matches("token|page|rows|order|order_type|limit|offset|get_count|fields|get_fields|product_line|award_version")
                        && !e.getValue().equals(s(x, k))) return false;
            }
            return true;
        });
        // Newest first; records without insert_time sort as the text "null".
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "insert_time"))).reversed());
        // The auto shape answers a list for actions starting with "list" and one object otherwise.
        switch ("auto".equals(shape) ? act.startsWith("list") ? "list" : "object" : shape) {
            case "list":
                return Store.arr(slice(rows, r));
            case "page":
                return page(rows, r);
            case "code":
                return biz(0, "操作成功");
            default:
                // The object shape gives the newest matching record, or {} when none match.
                return rows.isEmpty() ? new JsonObject() : rows.get(0);
        }
    }
}
