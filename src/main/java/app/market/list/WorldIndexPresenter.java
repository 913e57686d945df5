/*
 * Loads global index quotes over HTTP and turns them into a grouped row list for a view.
 * loadWorldIndexes sends one request with no parameters and parses the body as a list of
 * AllWorldIndexBean with Gson. It passes that list through groupIndexes before calling
 * showIndexes, and a failure calls onError instead. The view is set through setView and stays null
 * until then, in which case results are dropped.
 */
package app.market.list;

import com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import http.HttpClient2;
import http.ListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorldIndexPresenter {

    /**
     * Null until setView is called; both request callbacks check it before use.
     */
    private WorldIndexView view;

    /**
     * Each input bean lists type codes in getType, and it is copied once for every code from 1 to
     * 4 it carries, so one index can appear in several groups; codes outside 1 to 4 add nothing.
     */
    private List<AllWorldIndexBean> groupIndexes(List<AllWorldIndexBean> indexBeans) {
        //常用指数
        List<AllWorldIndexBean> usualIndexes = new ArrayList<>();
        //A股指数
        List<AllWorldIndexBean> aIndexes = new ArrayList<>();
        //亚太指数
        List<AllWorldIndexBean> asiaIndexes = new ArrayList<>();
        //欧美指数
        List<AllWorldIndexBean> euroAmericaIndexes = new ArrayList<>();
        List<AllWorldIndexBean> list = new ArrayList<>();
        // Null or empty input skips the loop and yields an empty list.
        if (null != indexBeans && indexBeans.size() > 0) {
            for (int i = 0; i < indexBeans.size(); i++) {
                AllWorldIndexBean indexBean = indexBeans.get(i);
                List<Integer> types = indexBean.getType();
                // A copy is used rather than the input bean, so each group's entry gets its own
                // group name and the input beans stay unchanged; first-group copies use
                // constructor value 3, the other three groups use 2.
                if (types.contains(1)) {
                    AllWorldIndexBean bean = new AllWorldIndexBean(3);
                    bean.setAmplitude(indexBean.getAmplitude());
                    bean.setChange(indexBean.getChange());
                    bean.setChange_rate(indexBean.getChange_rate());
                    bean.setGroupName("常用指数");
                    bean.setHigh(indexBean.getHigh());
                    bean.setIndex_code(indexBean.getIndex_code());
                    bean.setIndex_name(indexBean.getIndex_name());
                    bean.setLast(indexBean.getLast());
                    bean.setLclose(indexBean.getLclose());
                    bean.setLow(indexBean.getLow());
                    bean.setQuote_time(indexBean.getQuote_time());
                    bean.setTopen(indexBean.getTopen());
                    bean.setType(indexBean.getType());
                    usualIndexes.add(bean);
                }
                if (types.contains(2)) {
                    AllWorldIndexBean bean = new AllWorldIndexBean(2);
                    bean.setAmplitude(indexBean.getAmplitude());
                    bean.setChange(indexBean.getChange());
                    bean.setChange_rate(indexBean.getChange_rate());
                    bean.setGroupName("A股指数");
                    bean.setHigh(indexBean.getHigh());
                    bean.setIndex_code(indexBean.getIndex_code());
                    bean.setIndex_name(indexBean.getIndex_name());
                    bean.setLast(indexBean.getLast());
                    bean.setLclose(indexBean.getLclose());
                    bean.setLow(indexBean.getLow());
                    bean.setQuote_time(indexBean.getQuote_time());
                    bean.setTopen(indexBean.getTopen());
                    bean.setType(indexBean.getType());
                    aIndexes.add(bean);
                }
                if (types.contains(3)) {
                    AllWorldIndexBean bean = new AllWorldIndexBean(2);
                    bean.setAmplitude(indexBean.getAmplitude());
                    bean.setChange(indexBean.getChange());
                    bean.setChange_rate(indexBean.getChange_rate());
                    bean.setGroupName("亚太指数");
                    bean.setHigh(indexBean.getHigh());
                    bean.setIndex_code(indexBean.getIndex_code());
                    bean.setIndex_name(indexBean.getIndex_name());
                    bean.setLast(indexBean.getLast());
                    bean.setLclose(indexBean.getLclose());
                    bean.setLow(indexBean.getLow());
                    bean.setQuote_time(indexBean.getQuote_time());
                    bean.setTopen(indexBean.getTopen());
                    bean.setType(indexBean.getType());
                    asiaIndexes.add(bean);
                }
                if (types.contains(4)) {
                    AllWorldIndexBean bean = new AllWorldIndexBean(2);
                    bean.setAmplitude(indexBean.getAmplitude());
                    bean.setChange(indexBean.getChange());
                    bean.setChange_rate(indexBean.getChange_rate());
                    bean.setGroupName("欧美指数");
                    bean.setHigh(indexBean.getHigh());
                    bean.setIndex_code(indexBean.getIndex_code());
                    bean.setIndex_name(indexBean.getIndex_name());
                    bean.setLast(indexBean.getLast());
                    bean.setLclose(indexBean.getLclose());
                    bean.setLow(indexBean.getLow());
                    bean.setQuote_time(indexBean.getQuote_time());
                    bean.setTopen(indexBean.getTopen());
                    bean.setType(indexBean.getType());
                    euroAmericaIndexes.add(bean);
                }
            }
        }
        // Groups are emitted in the fixed order of codes 1 to 4, and an empty group gets no
        // header. The first group's header is the only one not followed by an AllWorldIndexBean(4)
        // row.
        if (usualIndexes.size() > 0) {
            list.add(new AllWorldIndexBean("常用指数", 1));
            list.addAll(usualIndexes);
        }
        if (aIndexes.size() > 0) {
            list.add(new AllWorldIndexBean("A股指数", 1));
            // Example: one input with codes [1, 3] yields five rows: first header, its copy, third
            // header, the value-4 row, then the third group's copy.
            list.add(new AllWorldIndexBean(4));
            list.addAll(aIndexes);
        }
        if (asiaIndexes.size() > 0) {
            list.add(new AllWorldIndexBean("亚太指数", 1));
            list.add(new AllWorldIndexBean(4));
            list.addAll(asiaIndexes);
        }
        if (euroAmericaIndexes.size() > 0) {
            list.add(new AllWorldIndexBean("欧美指数", 1));
            list.add(new AllWorldIndexBean(4));
            list.addAll(euroAmericaIndexes);
        }
        return list;
    }

    public void loadWorldIndexes() {
        // The request carries no parameters; parse below turns the response body into the typed
        // list with Gson.
        HttpClient2.request("v1/ft_hq_derived_market_global/get", new HashMap<>(), new ListCallback<List<AllWorldIndexBean>>() {

            @Override
            public void onFailure(String msg) {
                // The base handling runs first, then the view is told; the message itself is not
                // passed on.
                super.onFailure(msg);
                if (null != view) {
                    view.onError();
                }
            }

            @Override
            public void onSuccess(int tag, List<AllWorldIndexBean> data) {
                if (null != view) {
                    // Grouping runs on each success and builds a fresh list, so the view receives
                    // header and group rows rather than the raw response beans.
                    view.showIndexes(groupIndexes(data));
                }
            }

            @Override
            public List<AllWorldIndexBean> parse(String json) {
                // The anonymous TypeToken subclass keeps the full List of AllWorldIndexBean type
                // for Gson, which a plain class literal could not express.
                return new Gson().fromJson(json, new TypeToken<List<AllWorldIndexBean>>() {
                }.getType());
            }

        });
    }

    /**
     * Passing null stops later results from reaching any view.
     */
    public void setView(WorldIndexView view) {
        this.view = view;
    }

    /**
     * onError follows a failed request; showIndexes receives the grouped rows built by
     * groupIndexes, not the raw response.
     */
    public interface WorldIndexView {
        void onError();

        void showIndexes(List<AllWorldIndexBean> indexBeans);
    }
}
