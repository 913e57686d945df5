package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;

/**
 * Announcements and their PDFs: v1/ft_anno/list (stock_code as code or sec_id; page, rows) lists a
 * stock's announcements of announcements.json, newest first, each with its file_url
 * /files/anno/GUID.pdf; that path and the research reports' /files/report/GUID.pdf
 * (aichat_reports.json, handed out by v1/ft_report/auth_opr) serve announcement.pdf, a one-page PDF.
 * v1/ft_anno/get_search (key_word; page, rows) lists the announcements whose title or code holds the keyword.
 * The H5 pages the app opens: a notice's news/notice/GUID, and plain pages of a news item, a report, a fund,
 * a fund manager and a stock's statements (KCB/finance), from the data files.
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
        // the H5 pages of a news item, a report, a fund, a fund manager and a stock's statements, from the data files
        s.routes.put("news/detail", r -> {
            JsonObject n = st.first("news", Store.eq("id", r.str("id")));
            if (n == null) throw new StubServer.Fail(404, "no such news");
            return page("资讯", s(n, "title"), s(n, "source") + " " + s(n, "publish_time"), s(n, "summary"));
        });
        for (JsonElement e : st.readArray("market3_research.json")) {
            JsonObject o = e.getAsJsonObject();
            if ("report".equals(s(o, "kind")))
                s.routes.put("news/report/" + s(o, "guid"), r -> page("研报", s(o, "title"), s(o, "org") + " " + s(o, "publish_time"), s(o, "secondClass"), "关键词：" + String.join("、", o.getAsJsonArray("keywords").asList().stream().map(JsonElement::getAsString).toList())));
        }
        for (JsonElement e : st.readArray("aichat_reports.json"))
            s.routes.put("news/report/" + s(e.getAsJsonObject(), "guid"), r -> page("研报", s(e.getAsJsonObject(), "report_title"), s(e.getAsJsonObject(), "organ_name") + " " + s(e.getAsJsonObject(), "create_date"), s(e.getAsJsonObject(), "report_summary")));
        // a broker's page (news/report/?rptbrkcd=, the search's report rows): its name, then its reports of aichat_reports.json
        s.routes.put("news/report", r -> {
            List<String> lines = new ArrayList<>();
            for (JsonElement e : st.readArray("aichat_reports.json"))
                if (s(e.getAsJsonObject(), "organ_code").equals(r.str("rptbrkcd"))) {
                    if (lines.isEmpty()) lines.add(s(e.getAsJsonObject(), "organ_name"));
                    lines.add(s(e.getAsJsonObject(), "report_title") + " " + s(e.getAsJsonObject(), "create_date"));
                }
            if (lines.isEmpty()) throw new StubServer.Fail(404, "no such broker");
            return page("研报", lines.toArray(new String[0]));
        });
        JsonObject funds = JsonParser.parseString(st.read("msearch_funds.json")).getAsJsonObject();
        s.routes.put("fund/detail", r -> {
            JsonObject f = first(funds, "funds", "fund_id", r.str("fund_id"));
            JsonObject m = first(funds, "managers", "user_id", s(f, "manager"));
            return page("基金", s(f, "fund_name") + " " + s(f, "fund_id"), s(f, "fund_type_name"), "单位净值 " + s(f, "nav") + "（" + s(f, "nav_date") + "）",
                    "近一年 " + String.format("%.2f%%", f.get("y1_return").getAsDouble() * 100), "基金经理 " + s(m, "user_name"), s(first(funds, "companies", "comp_code", s(m, "comp_code")), "comp_name"));
        });
        s.routes.put("fund/manager", r -> {
            JsonObject m = first(funds, "managers", "user_id", r.str("id"));
            List<String> lines = new ArrayList<>(List.of(s(m, "user_name"), s(first(funds, "companies", "comp_code", s(m, "comp_code")), "comp_name"), "管理的基金"));
            for (JsonElement f : funds.getAsJsonArray("funds"))
                if (s(m, "user_id").equals(s(f.getAsJsonObject(), "manager"))) lines.add(s(f.getAsJsonObject(), "fund_name") + " " + s(f.getAsJsonObject(), "fund_id"));
            return page("基金经理", lines.toArray(new String[0]));
        });
        // the private funds' list page (AppConfig.getPrivateFundUrl, after the investor confirm): each fund with its net value
        s.routes.put("private/list", r -> {
            List<String> lines = new ArrayList<>(List.of("私募基金"));
            for (JsonElement e : st.readArray("watch_private_funds.json"))
                lines.add(s(e.getAsJsonObject(), "fund_name") + " " + s(e.getAsJsonObject(), "fund_id") + " 单位净值 " + s(e.getAsJsonObject(), "nav") + "（" + s(e.getAsJsonObject(), "nav_date") + "）");
            return page("私募", lines.toArray(new String[0]));
        });
        List<JsonObject> finance = new ArrayList<>();
        for (JsonElement e : st.readArray("mtotal_finance.json")) finance.add(e.getAsJsonObject());
        s.routes.put("KCB/finance", r -> {
            Market.Sec sec = s.market.find(r.str("stock_code"));
            JsonObject f = null;
            for (JsonObject o : finance) if (sec != null && sec.id().equals(s(o, "sec_id"))) f = o;
            if (f == null) throw new StubServer.Fail(404, "no report");
            List<String> lines = new ArrayList<>(List.of(sec.name() + " " + r.str("category", "主要指标"), "报告期 " + s(f, "report_date")));
            for (String item : FINANCE.getOrDefault(r.str("category", "主要指标"), FINANCE.get("主要指标"))) {
                String[] x = item.split(":");
                double v = f.get(x[1]).getAsDouble();
                lines.add(x[0] + " " + ("亿".equals(x[2]) ? String.format("%.2f亿", v / 1e8) : "%".equals(x[2]) ? String.format("%.2f%%", v * 100) : String.format("%.2f", v) + x[2]));
            }
            return page("财务", lines.toArray(new String[0]));
        });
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

    /** The figures of mtotal_finance.json each statement of 财务's 更多 shows: label, field, unit (亿, %, 元 or none). */
    private static final Map<String, String[]> FINANCE = Map.of(
            "主要指标", new String[]{"每股收益:eps:元", "每股净资产:naps:元", "每股资本公积:cr_ps:元", "每股未分配利润:up_ps:元", "净资产收益率:roe:%", "毛利率:mar_gp_ratio:%"},
            "利润表", new String[]{"营业总收入:tor:亿", "营收同比:tor_yoy:%", "归母净利润:np_shareholder:亿", "净利润同比:np_shareholder_yoy:%"},
            "资产负债表", new String[]{"总资产:ta:亿", "总负债:tl:亿", "归母股东权益:tse_parent:亿", "产权比率:share_equity_ratio:"},
            "现金流量表", new String[]{"每股现金流量净额:ncf_ps:元"});

    private static JsonObject first(JsonObject funds, String table, String key, String value) {
        for (JsonElement e : funds.getAsJsonArray(table)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        throw new StubServer.Fail(404, "no such " + key);
    }

    /** A plain H5 page: its title, then one paragraph a line. */
    static StubServer.Raw page(String title, String... lines) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset='utf-8'><title>" + title + "</title></head><body>\n<h3>" + lines[0] + "</h3>\n");
        for (int i = 1; i < lines.length; i++) b.append("<p>").append(lines[i]).append("</p>\n");
        return new StubServer.Raw(200, "text/html", b.append("</body></html>\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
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
