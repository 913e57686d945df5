package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.l;
import static stubserver.Store.s;

/**
 * The signed-in user's portfolio list (watch-list "my portfolios"): is_simulation=1 lists the user's
 * simulation portfolios (data/combo_portfolios.json), otherwise the user's own real portfolios of
 * the community board and those the user follows. order "sort" keeps the order last saved through
 * v1/ft_portfolio_info/sort (sort_type 1 real, 2 simulation); day_return / follower_return sort by
 * that value (order_type 1 ascending, -1 descending). portfolio/detail (portfolio_id) is a portfolio's web
 * page: its name, owner, 总收益 and 日收益; portfolio/classify (classify 2 公募, 3 私募) the same page.
 */
final class Combination {

    private Combination() {}

    static void register(StubServer s) throws IOException {
        Store st = s.store;
        for (JsonElement e : st.readArray("combo_portfolios.json")) st.insert("combo_portfolios", e.getAsJsonObject());
        s.routes.put("v1/ft_portfolio_info/list", r -> {
            long uid = r.uid();
            boolean simulation = r.num("is_simulation", 0) == 1;
            List<JsonObject> l = new ArrayList<>();
            if (simulation) {
                for (JsonObject p : st.find("combo_portfolios", p -> l(p, "account_id") == uid)) l.add(p.deepCopy());
            } else {
                for (JsonObject p : st.find("community_portfolios", p -> true)) {
                    long id = l(p, "portfolio_id");
                    boolean follows = st.first("portfolio_follows", f -> l(f, "account_id") == uid && l(f, "portfolio_id") == id) != null;
                    if (l(p, "account_id") == uid || follows) l.add(Store.put(p.deepCopy(), "is_follower", follows ? 1 : 0));
                }
            }
            String order = r.str("order", "sort");
            if ("sort".equals(order)) {
                int type = simulation ? 2 : 1;
                l.sort(Comparator.comparingLong(p -> {
                    JsonObject x = st.first("portfolio_sorts", o -> l(o, "account_id") == uid && l(o, "sort_type") == type
                            && l(o, "portfolio_id") == l(p, "portfolio_id"));
                    return x == null ? Long.MAX_VALUE : l(x, "index");
                }));
            } else {
                Comparator<JsonObject> by = Comparator.comparingDouble(p -> s(p, order) == null ? 0 : Double.parseDouble(s(p, order)));
                l.sort(r.num("order_type", 1) == -1 ? by.reversed() : by);
            }
            return Api.page(l, r);
        });
        s.routes.put("v1/ft_portfolio_info/sort", r -> {
            long uid = r.uid();
            int type = r.num("sort_type", 1);
            st.remove("portfolio_sorts", o -> l(o, "account_id") == uid && l(o, "sort_type") == type);
            if (r.json != null && r.json.has("portfolio_sort_list"))
                for (JsonElement e : r.json.getAsJsonArray("portfolio_sort_list")) {
                    JsonObject o = e.getAsJsonObject();
                    st.insert("portfolio_sorts", Store.obj("account_id", uid, "sort_type", type,
                            "portfolio_id", l(o, "portfolio_id"), "index", l(o, "sort")));
                }
            return Api.biz(0, "保存成功");
        });
        // a portfolio's web page (AppConfig.getPortfolioDetailUrl: portfolio_id, sitran_portfolio_id, type): its name, its owner and its returns;
        // portfolio/classify (getPortfolioClassifyUrl: classify, col_cs_id, type, portfolio_id) the same, titled with a fund portfolio's kind (classify 2 公募, 3 私募)
        s.routes.put("portfolio/detail", r -> {
            long id = r.num("portfolio_id", -1);
            JsonObject p = st.first("community_portfolios", x -> l(x, "portfolio_id") == id);
            if (p == null) p = st.first("combo_portfolios", x -> l(x, "portfolio_id") == id);
            return p == null ? AskPdf.page("组合详情", "组合不存在")
                    : AskPdf.page(l(p, "classify") == 2 ? "公募组合" : l(p, "classify") == 3 ? "私募组合" : "组合详情", s(p, "name"), s(p, "account_real_name"),
                    "总收益 " + String.format("%+.2f%%", Double.parseDouble(s(p, "total_return")) * 100),
                    "日收益 " + String.format("%+.2f%%", Double.parseDouble(s(p, "day_return")) * 100));
        });
        s.routes.put("portfolio/classify", s.routes.get("portfolio/detail"));
    }
}
