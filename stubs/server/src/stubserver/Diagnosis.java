package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static stubserver.Store.s;

/**
 * A security's 确定性评分 web page (AppConfig.getH5Url() + its code, opened by the search's stocks
 * when the market page opened the search): its name, code and industry, and its appraisal from
 * data/watch_ai_hot.json (score, market rank, excess return, date), or 暂无评分 without one.
 */
final class Diagnosis {
    private Diagnosis() {}

    static void register(StubServer s) throws IOException {
        Map<String, JsonObject> scores = new HashMap<>();
        for (JsonElement e : s.store.readArray("watch_ai_hot.json")) scores.put(s(e.getAsJsonObject(), "sec_id"), e.getAsJsonObject());
        for (Market.Sec sec : s.market.secs.values())
            s.routes.put(s(sec.info, "sec_code"), r -> page(sec, scores.get(sec.id())));
    }

    private static StubServer.Raw page(Market.Sec sec, JsonObject a) {
        String body = a == null ? "<p>暂无评分</p>\n"
                : "<p>确定性评分 " + s(a, "total_score") + "</p>\n<p>市场排名 " + s(a, "market_rank") + "</p>\n"
                + "<p>超额收益 " + s(a, "excess") + "（" + s(a, "report_quarter") + "）</p>\n<p>评估日期 " + s(a, "appraisal_date") + "</p>\n";
        String page = "<!DOCTYPE html>\n<html><head><meta charset='utf-8'><title>确定性评分</title></head><body>\n"
                + "<h3>" + sec.name() + " " + s(sec.info, "sec_code") + "</h3>\n<p>" + s(sec.info, "industry") + "</p>\n" + body
                + "</body></html>\n";
        return new StubServer.Raw(200, "text/html", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
