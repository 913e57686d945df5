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
 * PDF, which needs a signed-in user.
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
        m.put("v1/ft_report/auth_opr", r -> {
            r.user();
            JsonObject rep = st.first("reports", x -> s(x, "guid").equals(r.str("guid", "")));
            return rep == null ? Api.biz(404, "研报不存在") : Store.put(Api.biz(0, "ok"), "file_url", "/files/report/" + s(rep, "guid") + ".pdf");
        });
    }
}
