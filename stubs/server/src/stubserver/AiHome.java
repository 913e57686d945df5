package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import static stubserver.Store.s;

/**
 * The research reports of the AI home (data/aichat_reports.json): the reports related to answers
 * (those about the securities an answer names), a report's AI summary, and the grant to read its
 * PDF, which needs a signed-in user. Also the AI home's web page (/home, its 网页版 button): the
 * store's ideas and the links to my ideas and the chat history, each a call of the app's JS bridge
 * (comprehensiveBridge), and the bridge's start as the app's BridgeWebView expects it.
 */
final class AiHome {
    private AiHome() {}

    static void register(StubServer s) throws IOException {
        Map<String, StubServer.Handler> m = s.routes;
        Store st = s.store;
        for (JsonElement e : st.readArray("aichat_reports.json")) st.table("reports").add(e.getAsJsonObject());
        m.put("v1/ft_report_chat/list", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.str("chat_answer_ids", "").split("[,;]")) {
                JsonObject answer = st.first("chat_msgs", x -> !id.isEmpty() && id.equals(s(x, "answer_id")) && !"user".equals(s(x, "role")));
                if (answer == null) continue;
                for (JsonObject rep : st.find("reports", x -> s(answer, "text").contains(s(x, "code_name"))))
                    out.add(Store.put(rep.deepCopy(), "answer_id", id));
            }
            return out;
        });
        m.put("v1/ft_report/get_report_summary", r -> {
            JsonObject rep = st.first("reports", x -> s(x, "guid").equals(r.str("guid", "")));
            if (rep == null) throw new StubServer.Fail(404, "研报不存在");
            return Store.arr(java.util.List.of(rep));
        });
        m.put("home", r -> {
            StringBuilder rows = new StringBuilder();
            for (JsonObject i : st.find("ideas", x -> true))
                rows.append("<li data-call='{\"type\":\"openAiXiaoErIdeaDetail\",\"id\":\"").append(html(s(i, "id"))).append("\"}'>")
                        .append(html(s(i, "name"))).append("<br><small>").append(html(s(i, "desc").replace("$研究标的$", java.util.Objects.toString(s(i, "target"), "")))).append("</small></li>\n");
            String page = "<!DOCTYPE html>\n<html><head><meta charset='utf-8'><title>AI小二网页版</title></head><body>\n"
                    + "<h3>创意工坊</h3>\n<ul>\n" + rows + "</ul>\n"
                    + "<p data-call='{\"type\":\"openAiXiaoErMyIdea\"}'>我的创意</p>\n"
                    + "<p data-call='{\"type\":\"openAiXiaoErDrawer\"}'>历史对话</p>\n"
                    + "<p id='notify'></p>\n<script>\n"
                    + "function ready(cb){if(window.WebViewJavascriptBridge){return cb(WebViewJavascriptBridge);}"
                    + "document.addEventListener('WebViewJavascriptBridgeReady',function(){cb(WebViewJavascriptBridge);});"
                    + "var f=document.createElement('iframe');f.style.display='none';f.src='jsbridge://__bridge_loaded__/';"
                    + "document.documentElement.appendChild(f);}\n"
                    + "ready(function(b){\n"
                    + " b.callHandler('comprehensiveBridge','{\"type\":\"getNotifySwitchStatus\"}',function(d){"
                    + "document.getElementById('notify').textContent=JSON.parse(d).status=='1'?'消息通知已开启':'消息通知未开启';});\n"
                    + " document.querySelectorAll('[data-call]').forEach(function(e){e.onclick=function(){"
                    + "b.callHandler('comprehensiveBridge',e.getAttribute('data-call'));};});\n"
                    + "});\n</script>\n</body></html>\n";
            return new StubServer.Raw(200, "text/html", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        m.put("v1/ft_report/auth_opr", r -> {
            r.user();
            JsonObject rep = st.first("reports", x -> s(x, "guid").equals(r.str("guid", "")));
            return rep == null ? Api.biz(404, "研报不存在") : Store.put(Api.biz(0, "ok"), "file_url", "/files/report/" + s(rep, "guid") + ".pdf");
        });
    }

    private static String html(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
