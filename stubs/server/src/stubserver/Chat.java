package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * Stand-in for the AI chat service: POST .../sntpai/v1/chat/completions answers over server-sent
 * events in the form ChatService reads (id:/event:/data: lines, "data:[DONE]" last). It is no AI:
 * the answer is assembled from the question and the market data (the securities it names, their
 * quote, last 20 days, company facts and news, with a table of their quotes when there are several;
 * the watch list when it says 自选). Chats and their messages are kept for the history endpoints.
 */
final class Chat {
    static final Object STREAMED = new Object();
    private final StubServer s;
    private final Set<String> closed = ConcurrentHashMap.newKeySet();
    private final Map<String, List<String>> sent = new ConcurrentHashMap<>();

    Chat(StubServer s) { this.s = s; }

    /** The last user message of an AiRequestBody (messages[]), or query / content / question. */
    static String question(Req r) {
        String q = null;
        if (r.json != null && r.json.has("messages") && r.json.get("messages").isJsonArray())
            for (JsonElement m : r.json.getAsJsonArray("messages"))
                if (!"assistant".equals(s(m.getAsJsonObject(), "role"))) q = s(m.getAsJsonObject(), "content");
        return q != null ? q : r.any("query", "content", "question", "keyword");
    }

    void register() {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        m.put("v1/chat/completions", this::stream);
        m.put("v1/chat/manual_close", r -> {
            closed.add(r.str("chat_id", ""));
            return Api.biz(0, "已停止");
        });
        // an answer's plugin content (a report row's lists), kept per chat, answer and type
        m.put("v1/ft_fin_app_chat_plugin/add_content", r -> {
            long uid = r.uid();
            String chat = r.str("chat_id", ""), aid = r.str("a_id", ""), type = r.str("type", "");
            st.remove("chat_plugin", x -> l(x, "account_id") == uid && s(x, "chat_id").equals(chat) && s(x, "a_id").equals(aid) && s(x, "type").equals(type));
            return Store.obj("id", st.insert("chat_plugin", Store.obj("account_id", uid, "chat_id", chat, "a_id", aid, "type", type, "content", r.str("content", ""))).get("id"));
        });
        m.put("v1/ft_fin_app_chat_plugin/list_content", r -> Store.arr(st.find("chat_plugin",
                x -> l(x, "account_id") == r.uid() && s(x, "chat_id").equals(r.str("chat_id", "")) && s(x, "a_id").equals(r.str("a_id", "")))));
        m.put("v1/ft_fin_app_chat_history/list", r -> {
            List<JsonObject> l = st.find("chats", x -> l(x, "account_id") == r.uid());
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
            return Api.page(l, r);
        });
        m.put("v1/ft_fin_app_chat_history/search", r -> {
            String kw = r.str("keyword", "");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("chats", x -> l(x, "account_id") == r.uid()))
                for (JsonObject msg : st.find("chat_msgs", x -> s(x, "chat_id").equals(s(c, "chat_id")) && s(x, "text").contains(kw))) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"app_id", "chat_id", "title", "chat_type"}) o.add(k, c.get(k));
                    out.add(Store.put(o, "question_id", s(msg, "question_id"), "answer_id", s(msg, "answer_id"), "chat_time", s(msg, "time"),
                            "content", s(msg, "text"), "match_type", "user".equals(s(msg, "role")) ? 1 : 2));
                }
            return out;
        });
        m.put("v1/sntp_ai_chat/get_chat_history_details", r -> {
            return Store.arr(Api.each(st.find("chat_msgs", x -> s(x, "chat_id").equals(r.str("chat_id")) && l(x, "account_id") == r.uid()), x -> {
                JsonObject o = x.deepCopy();
                o.remove("text");
                return o;
            }));
        });
        m.put("v1/sntp_ai_chat/delete_chat", r -> {
            String id = r.str("chat_id");
            long uid = r.uid();
            int n = st.remove("chats", x -> s(x, "chat_id").equals(id) && l(x, "account_id") == uid);
            st.remove("chat_msgs", x -> s(x, "chat_id").equals(id) && l(x, "account_id") == uid);
            return Api.biz(n > 0 ? 0 : 190, n > 0 ? "删除成功" : "会话不存在");
        });
        StubServer.Handler like = r -> {
            boolean on = r.path.endsWith("/answer_like");
            for (JsonObject msg : st.find("chat_msgs", x -> s(x, "id").equals(r.any("answer_id", "id")) && l(x, "account_id") == r.uid()))
                msg.addProperty("like_type", on ? r.num("like_type", r.num("type", 1)) : 0);
            return Api.biz(0, on ? "已评价" : "已取消");
        };
        m.put("v1/sntp_ai_chat/answer_like", like);
        m.put("v1/sntp_ai_chat/remove_answer_like", like);
        m.put("v1/sntp_ai_chat/answer_feed", r -> {
            JsonObject f = st.insert("answer_feed", Api.params(r));
            for (JsonObject msg : st.find("chat_msgs", x -> s(x, "id").equals(r.str("answer_id")))) msg.add("answer_feedback", f);
            return Api.code("感谢反馈", f.get("id"));
        });
        m.put("v1/sntp_py_ai_chat/get_related_questions", r -> {
            String q = question(r);
            if (q == null && r.str("chat_id") != null)
                for (JsonObject msg : st.find("chat_msgs", x -> s(x, "chat_id").equals(r.str("chat_id")) && "user".equals(s(x, "role")))) q = s(msg, "text");
            JsonArray out = new JsonArray();
            List<Market.Sec> secs = s.market.mentioned(q == null ? "" : q);
            for (Market.Sec sec : secs.isEmpty() ? s.market.pool(null, 102).subList(0, 1) : secs)
                for (String t : new String[]{"%s近期走势如何", "%s的主营业务是什么", "%s有哪些最新资讯"})
                    if (out.size() < 3) out.add(String.format(t, sec.name()));
            return out;
        });
        m.put("v1/ft_report_chat/list", r -> new JsonArray());
        m.put("v1/ft_fin_app_chat_share/add", r -> {
            JsonObject o = st.insert("chat_shares", Api.params(r));
            return Store.put(o, "share_id", s(o, "id"));
        });
    }

    private static String fmt(double v) { return String.format(Math.abs(v) < 10 ? "%.3f" : "%.2f", v); }

    /** [reasoning, answer] for the question, from the market data and the user's watch list. */
    String[] compose(String q, long uid, List<Market.Sec> secs) {
        Market mk = s.market;
        secs.addAll(mk.mentioned(q));
        if (q.contains("自选") && uid != 0)
            for (String t : new String[]{"stock_favor", "fund_favor"}) for (JsonObject f : s.store.find(t, x -> l(x, "account_id") == uid))
                if (mk.find(s(f, "sec_id")) != null && !secs.contains(mk.find(s(f, "sec_id")))) secs.add(mk.find(s(f, "sec_id")));
        if (secs.isEmpty() && q.matches(".*(大盘|指数|市场|行情|A股).*")) secs.addAll(mk.pool(null, 102));
        StringBuilder names = new StringBuilder();
        for (Market.Sec sec : secs) names.append(names.length() > 0 ? "、" : "").append(sec.name());
        String reasoning = "问题：「" + q + "」。" + (secs.isEmpty() ? "没有在数据中识别到相关证券，改为给出可查询的范围与市场概况。" : "识别到：" + names + "。读取行情快照、近20个交易日K线、公司资料与相关资讯。");
        StringBuilder a = new StringBuilder("> 以下内容由本地替代服务根据其数据文件拼成，并非模型分析。\n\n");
        if (secs.size() > 1) {
            // several securities: their quotes side by side, a markdown table
            a.append("| 名称 | 代码 | 最新价 | 涨跌幅 | 成交额(亿元) |\n| --- | --- | --- | --- | --- |\n");
            for (Market.Sec sec : secs) {
                JsonObject qt = mk.quote(sec);
                a.append("| ").append(sec.name()).append(" | ").append(sec.id()).append(" | ").append(fmt(qt.get("price").getAsDouble()))
                        .append(" | ").append(String.format("%+.2f%%", qt.get("price_change_rate").getAsDouble() * 100))
                        .append(" | ").append(String.format("%.2f", qt.get("turnover").getAsDouble() / 1e8)).append(" |\n");
            }
            a.append("\n");
        }
        for (Market.Sec sec : secs) {
            JsonObject qt = mk.quote(sec);
            double rate = qt.get("price_change_rate").getAsDouble() * 100;
            a.append("### ").append(sec.name()).append("（").append(sec.id()).append("）\n");
            a.append("- 最新价 ").append(fmt(qt.get("price").getAsDouble())).append("，涨跌 ").append(String.format("%+.2f%%", rate))
                    .append("，今开 ").append(fmt(qt.get("open_price").getAsDouble())).append("，最高 ").append(fmt(qt.get("high_price").getAsDouble()))
                    .append("，最低 ").append(fmt(qt.get("low_price").getAsDouble())).append("，成交额 ").append(String.format("%.2f", qt.get("turnover").getAsDouble() / 1e8)).append("亿元。\n");
            int n = sec.days.size(), from = Math.max(0, n - 20);
            double hi = 0, lo = Double.MAX_VALUE;
            for (int i = from; i < n; i++) {
                hi = Math.max(hi, sec.days.get(i)[1]);
                lo = Math.min(lo, sec.days.get(i)[2]);
            }
            a.append("- 近20个交易日：最高 ").append(fmt(hi)).append("，最低 ").append(fmt(lo)).append("，区间涨跌 ")
                    .append(String.format("%+.2f%%", (sec.days.get(n - 1)[3] / sec.days.get(from)[0] - 1) * 100)).append("。\n");
            JsonObject c = sec.info.getAsJsonObject("company");
            if (c != null)
                a.append("- 公司：").append(s(c, "comp_name")).append("；行业：").append(s(sec.info, "industry")).append("；主营：").append(s(c, "main_business"))
                        .append(sec.info.get("pe_ttm").getAsDouble() > 0 ? "市盈率(TTM) " + sec.info.get("pe_ttm") + "，市净率 " + sec.info.get("pb") + "。" : "").append("\n");
            List<JsonObject> news = mk.newsFor(sec.id(), null);
            for (JsonObject nw : news.subList(0, Math.min(2, news.size())))
                a.append("- 资讯：").append(s(nw, "title")).append("（").append(s(nw, "publish_time").substring(0, 10)).append("）\n");
            a.append("\n");
        }
        if (secs.isEmpty()) {
            StringBuilder all = new StringBuilder();
            for (Market.Sec sec : mk.secs.values()) all.append(all.length() > 0 ? "、" : "").append(sec.name());
            JsonObject b = mk.breadth();
            if (q.contains("自选")) a.append("你的自选里还没有证券，可以先在行情页加入自选。\n\n");
            a.append("数据里没有与「").append(q).append("」对应的证券。可以查询：").append(all).append("。\n\n")
                    .append("市场概况（").append(s(b, "tdate")).append("）：数据内A股上涨 ").append(l(b, "rose")).append(" 家、下跌 ").append(l(b, "fall")).append(" 家。\n");
        }
        return new String[]{reasoning, a.append(Rows.labels(q, secs)).toString().trim()};
    }

    private static String chunk(String id, String field, String text) {
        JsonArray a = new JsonArray();
        a.add(Store.obj("delta", Store.obj("role", "assistant", field, text), "index", 0));
        return Store.obj("id", id, "object", "chat.completion.chunk", "created", System.currentTimeMillis() / 1000, "model", "stub-echo", "choices", a).toString();
    }

    /**
     * Events, in order: answerInfo (chat_status "running"), thinkNode, reasoning (chunks with
     * delta.reasoning_content), answer (chunks with delta.content), additional (sec_matched ...),
     * answerInfo ("done"), chatInfoResponse, then "data:[DONE]". Ids count from 1; a resume with
     * Last-Event-Id and the question_id resends what followed.
     */
    private Object stream(Req r) throws IOException {
        HttpExchange ex = r.ex;
        JsonObject u = r.userOrNull();
        String q = question(r);
        if (u == null || q == null) {
            String err = Api.biz(u == null ? 1100 : 400, u == null ? "token失效，请重新登录" : "问题为空").toString();
            return new StubServer.Raw(200, "application/json", err.getBytes(StandardCharsets.UTF_8));
        }
        String resumeQ = r.str("question_id"), last = ex.getRequestHeaders().getFirst("Last-Event-Id");
        List<String> events = resumeQ != null ? sent.get(resumeQ) : null;
        int skip = 0;
        if (events != null && last != null) skip = Integer.parseInt(last.replaceAll("\\D", "0"));
        else events = answer(r, u, q);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        long delay = Long.getLong("stub.sse.delay", 20);
        String chatId = s(com.google.gson.JsonParser.parseString(events.get(0).substring(events.get(0).indexOf("data:") + 5).trim()).getAsJsonObject(), "chat_id");
        closed.remove(chatId);
        try (OutputStream os = ex.getResponseBody()) {
            for (int i = skip; i < events.size() && !closed.contains(chatId); i++) {
                os.write(events.get(i).getBytes(StandardCharsets.UTF_8));
                os.flush();
                if (delay > 0) Thread.sleep(delay);
            }
            os.write("data:[DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return STREAMED;
    }

    /** Builds the answer, stores the chat and both messages, and returns the events to send. */
    private List<String> answer(Req r, JsonObject u, String q) {
        Store st = s.store;
        long uid = l(u, "account_id");
        String chatId = r.any("chat_id", "sessionId", "session_id");
        JsonObject chat = chatId == null ? null : st.first("chats", x -> s(x, "chat_id").equals(r.any("chat_id", "sessionId", "session_id")) && l(x, "account_id") == uid);
        if (chat == null) {
            chatId = chatId != null ? chatId : "c" + st.nextId();
            chat = st.insert("chats", Store.obj("chat_id", chatId, "account_id", uid,
                    "app_id", String.valueOf(r.ex.getRequestHeaders().getFirst("X-Sntp-Ai-App-Id")).replace("null", ""),
                    "title", q.length() > 30 ? q.substring(0, 30) : q, "created_at", Store.now(), "top", 0, "chat_type", 1));
        }
        String qid = "q" + st.nextId(), aid = "a" + st.nextId();
        List<Market.Sec> secs = new ArrayList<>();
        String[] ra = compose(q, uid, secs);
        JsonArray matched = new JsonArray();
        for (Market.Sec sec : secs) matched.add(Store.obj("sec_id", sec.id(), "sec_name", sec.name(), "sec_type", sec.type()));
        message(chatId, uid, qid, qid, aid, "user", q, null, matched);
        message(chatId, uid, aid, qid, aid, "assistant", ra[1], ra[0], matched);
        List<String> ev = new ArrayList<>();
        JsonObject info = Store.obj("chat_status", "running", "chat_id", chatId, "question_id", qid, "answer_id", aid, "custom_event", 0);
        ev.add(event(ev, "answerInfo", info.toString()));
        ev.add(event(ev, "thinkNode", chunk(aid, "content", "检索行情与资讯数据")));
        for (int i = 0; i < ra[0].length(); i += 16) ev.add(event(ev, "reasoning", chunk(aid, "reasoning_content", ra[0].substring(i, Math.min(ra[0].length(), i + 16)))));
        for (int i = 0; i < ra[1].length(); i += 12) ev.add(event(ev, "answer", chunk(aid, "content", ra[1].substring(i, Math.min(ra[1].length(), i + 12)))));
        ev.add(event(ev, "additional", Store.obj("chat_id", chatId, "question_id", qid, "answer_id", aid, "sec_matched", matched, "quote_list", new JsonArray(),
                "running_time", 0.1, "total_remaining_times", 99, "code", 0).toString()));
        info.addProperty("chat_status", "done");
        ev.add(event(ev, "answerInfo", info.toString()));
        ev.add(event(ev, "chatInfoResponse", Store.obj("chat_id", chatId, "question_id", qid, "answer_id", aid, "title", s(chat, "title"), "status", "finished").toString()));
        sent.put(qid, ev);
        return ev;
    }


    private static String event(List<String> ev, String name, String data) {
        return "id:" + (ev.size() + 1) + "\nevent:" + name + "\ndata:" + data + "\n\n";
    }

    /** A stored message in the ChatDetailsBean form: role, id, time, value [{type, <type>:{content}}], sec_matched. */
    private void message(String chatId, long uid, String id, String qid, String aid, String role, String text, String reasoning, JsonArray matched) {
        JsonObject m = Store.obj("id", id, "chat_id", chatId, "account_id", uid, "question_id", qid, "answer_id", aid, "role", role,
                "time", Store.now(), "text", text, "is_show_detail", 1, "response_time", 0.1, "like_type", 0);
        JsonArray value = new JsonArray();
        if (reasoning != null) value.add(part("reasoning", reasoning));
        value.add(part("user".equals(role) ? "text" : "answer", text));
        s.store.insert("chat_msgs", Store.put(m, "value", value, "sec_matched", matched));
    }

    private static JsonObject part(String type, String content) { return Store.obj("type", type, type, Store.obj("content", content)); }
}
