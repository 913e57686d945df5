package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.s;

/**
 * Announcements and their PDFs: v1/ft_anno/list (stock_code as code or sec_id; page, rows) lists a
 * stock's announcements of announcements.json, newest first, each with its file_url
 * /files/anno/GUID.pdf; that path and the research reports' /files/report/GUID.pdf
 * (aichat_reports.json, handed out by v1/ft_report/auth_opr) serve announcement.pdf, a one-page PDF.
 * v1/ft_anno/get_search (key_word; page, rows) lists the announcements whose title or code holds the keyword.
 */
final class AskPdf {
    private AskPdf() {}

    static void register(StubServer s) throws IOException {
        Store st = s.store;
        StubServer.Raw pdf = new StubServer.Raw(200, "application/pdf", Files.readAllBytes(st.data.resolve("announcement.pdf")));
        List<JsonObject> annos = new ArrayList<>();
        for (JsonElement e : st.readArray("announcements.json")) {
            JsonObject a = Store.put(e.getAsJsonObject(), "file_url", "/files/anno/" + s(e.getAsJsonObject(), "guid") + ".pdf");
            annos.add(a);
            s.routes.put(s(a, "file_url").substring(1), r -> pdf);
            s.routes.put("news/notice/" + s(a, "guid"), r -> noticePage(a));
        }
        for (JsonElement e : st.readArray("aichat_reports.json"))
            s.routes.put("files/report/" + s(e.getAsJsonObject(), "guid") + ".pdf", r -> pdf);
        s.routes.put("v1/ft_anno/list", r -> {
            String code = r.any("stock_code", "sec_id", "sec_code");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : annos)
                if (code != null && (s(a, "sec_id").equals(code) || s(a, "sec_id").startsWith(code + ".")))
                    rows.add(Store.put(a.deepCopy(), "stock_code", s(a, "sec_id").split("\\.")[0]));
            rows.sort((x, y) -> s(y, "publish_time").compareTo(s(x, "publish_time")));
            int n = r.num("rows", 20);
            return Store.arr(Market.sortPage(rows, null, 0, (Math.max(1, r.num("page", 1)) - 1) * n, n));
        });
        // the search's notices: those whose title or stock code holds key_word, newest first, the title as nameStr
        s.routes.put("v1/ft_anno/get_search", r -> {
            String kw = r.str("key_word", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : annos) {
                Market.Sec sec = s.market.find(s(a, "sec_id"));
                if ((s(a, "title") + s(a, "sec_id")).contains(kw))
                    rows.add(Store.put(a.deepCopy(), "nameStr", s(a, "title"), "code", s(a, "sec_id").split("\\.")[0], "sec_name", sec == null ? "" : sec.name()));
            }
            rows.sort((x, y) -> s(y, "publish_time").compareTo(s(x, "publish_time")));
            return Store.arr(Api.slice(rows, r));
        });
    }

    /** The notice's web page (AppConfig.getNoticeUrl() + guid): its title, time and 原文, which asks the app's loadPdfFromWeb bridge for the PDF. */
    private static StubServer.Raw noticePage(JsonObject a) {
        String call = "JSON.stringify({title:'" + s(a, "title") + "',pdfUrl:location.origin+'" + s(a, "file_url") + "',guid:'" + s(a, "guid") + "'})";
        String page = "<!DOCTYPE html>\n<html><head><meta charset='utf-8'><title>公告</title></head><body>\n"
                + "<h3>" + s(a, "title") + "</h3>\n<p>" + s(a, "publish_time") + "</p>\n<p id='pdf'>原文</p>\n<script>\n"
                + "document.getElementById('pdf').onclick=function(){var f=function(b){b.callHandler('loadPdfFromWeb'," + call + ");};"
                + "window.WebViewJavascriptBridge?f(WebViewJavascriptBridge):document.addEventListener('WebViewJavascriptBridgeReady',function(){f(WebViewJavascriptBridge);});};\n"
                + "</script>\n</body></html>\n";
        return new StubServer.Raw(200, "text/html", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
