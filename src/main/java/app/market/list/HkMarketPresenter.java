/*
 * Builds the rows of the HK market screen and keeps live quotes for it. loadIndexSnapshot zips a
 * snapshot of three index ids with six sector lists fetched over HTTP on the io scheduler. It
 * flattens them into header, stock, index and spacer rows, and hands that list to the view on the
 * main thread. loadFundsAndBonds builds fixed fund and bond rows without any request. The two
 * socket methods push live data into the indexData and stockById LiveData fields rather than the
 * view, and the req_id and module strings they subscribe with must equal the ones
 * unsubscribeStocks cancels.
 */
package app.market.list;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.common.bean.BaseBean;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import http.HttpClient2;
import app.socket.SocketManager;
import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HkMarketPresenter {

    /**
     * Fields asked for by subscribeMarketIndexes; unlike listFields it includes price_change,
     * which fillStockBean copies onto each bean.
     */
    private String[] indexFields = {"sec_id", "sec_name", "price", "price_change", "price_change_rate"};
    /**
     * Fields asked for by subscribeStockList for each sector pool.
     */
    private String[] listFields = {"sec_id", "sec_name", "price", "price_change_rate"};
    /**
     * Written only by subscribeMarketIndexes through postValue, so a push may come from any thread
     * and observers get the value on the main thread.
     */
    public MutableLiveData<List<StockDataBean>> indexData = new MutableLiveData<>();
    /**
     * Latest sector list push keyed by sec_id; each push replaces the whole map rather than
     * merging into the previous one.
     */
    public MutableLiveData<Map<String, Map<String, Object>>> stockById = new MutableLiveData<>();
    /**
     * May be null; every call into it in this class sits behind a null check, so results are
     * dropped when no view is set.
     */
    public HkMarketView view;

    public HkMarketPresenter(HkMarketView view) {
        this.view = view;
    }

    //在每个分组之后添加间隔项
    private void addSpacer(String title, List<MarketHuSenBean> commonBeans) {
        // The spacer row carries only the group title and view type 13, with no name or quote
        // values.
        MarketHuSenBean spacerBean = new MarketHuSenBean();
        spacerBean.titleType = title;
        spacerBean.typeItem = 13;
        commonBeans.add(spacerBean);
    }

    //formats price and change rate of each stock, then appends them
    private void appendStocks(String title, int viewType, List<MarketHuSenBean> stocks, List<MarketHuSenBean> commonBeans) {
        // A null or empty list adds nothing, so that group shows only its header and spacer.
        if (null != stocks && stocks.size() > 0) {
            for (int i = 0; i < stocks.size(); i++) {
                MarketHuSenBean bean = stocks.get(i);
                // The beans are changed in place and then appended themselves, so the caller's
                // list ends up holding the formatted values too.
                bean.typeItem = viewType;
                bean.titleType = title;
                // Codes containing hk get three decimal places; empty codes and all others get
                // two.
                if (!TextUtils.isEmpty(bean.fullcode) && bean.fullcode.contains("hk")) {
                    bean.price = StringUtils.formatDecimal(bean.price, 3);
                } else {
                    bean.price = StringUtils.formatDecimal(bean.price, 2);
                }
                // The raw rate is a fraction: 0.0123 is scaled to 1.23 before formatting, and the
                // formatted text is then parsed back to choose the sign. If that text is not
                // numeric, parseDouble throws and the whole load ends in onError.
                String priceRate = StringUtils.formatDouble(StringUtils.toDouble(bean.priceRate) * 100);
                // Only a strictly positive rate gets a plus sign and isRose; a zero rate falls to
                // the else branch, so it shows no sign and counts as not rising.
                if (Double.parseDouble(priceRate) > 0) {
                    bean.priceRate = "+" + priceRate + "%";
                    bean.isRose = true;
                } else {
                    bean.priceRate = priceRate + "%";
                    bean.isRose = false;
                }
            }
            commonBeans.addAll(stocks);
        }
    }

    /**
     * Header rows use view type 10 and repeat the title in name as well as in titleType.
     */
    private void addHeader(String tile, List<MarketHuSenBean> commonBeans) {
        MarketHuSenBean spacerBean = new MarketHuSenBean();
        spacerBean.titleType = tile;
        spacerBean.typeItem = 10;
        spacerBean.name = tile;
        commonBeans.add(spacerBean);
    }

    private Observable<List<MarketHuSenBean>> buildStockSource() {
        // The empty string only starts the chain; the blocking requests run when subscribed, on an
        // io thread of their own, so they can overlap the index request they are zipped with.
        return Observable.just("").flatMap(this::fetchSectorLists).subscribeOn(Schedulers.io());
    }

    private ObservableSource<List<MarketHuSenBean>> fetchSectorLists(String s) throws Exception{
        List<MarketHuSenBean> stocks;
        List<List<MarketHuSenBean>> sectionLists = new ArrayList<>();
        List<MarketHuSenBean> data = new ArrayList<>();
        // i runs from 2 to 7, giving six pools HK002 to HK007; list position 0 holds HK002, and
        // buildSectionList reads positions 0 to 5 in that same order.
        for (int i = 2; i < 8; i++) {
            Map<String, String> sectionParams = new HashMap<>();
            sectionParams.put("sec_pool", "HK00" + i);
            sectionParams.put("sec_pool_type", "0");
            sectionParams.put("get_fields", "price;price_change_rate;sec_name;sec_id");
            sectionParams.put("order", "price_change_rate");
            sectionParams.put("order_type", "-1");
            sectionParams.put("page", "1");
            sectionParams.put("rows", "10");
            // Synchronous call: the six requests run one after another on this io thread, and any
            // exception ends the stream so loadIndexSnapshot reports onError.
            String sectionRes = HttpClient2.requestSync("v1/ft_hqs_snapshot_classify/list", sectionParams);
            BaseBean<List<MarketHuSenBean>> sectionBean = new Gson().fromJson(sectionRes, new SectionListType(this).getType());
            // getData may be null here; appendStocks treats a null list as empty.
            stocks = sectionBean.getData();
            sectionLists.add(stocks);
        }
        //sector list grouped by hk sector id
        buildSectionList(sectionLists, data);
        return Observable.just(data);
    }

    /**
     * Only fields whose values pass the emptiness check are overwritten. This keeps values already
     * on the bean, such as the values copied in subscribeMarketIndexes.
     */
    private void fillStockBean(StockDataBean dataBean, Map<String, Object> tempData) {
        // Each value is turned into text with String.valueOf before the check, so a numeric 12.5
        // from a socket push is stored as the text 12.5.
        if (!StringUtils.isEmpty(String.valueOf(tempData.get("sec_id")))) {
            dataBean.setSec_id(String.valueOf(tempData.get("sec_id")));
        }
        if (!StringUtils.isEmpty(String.valueOf(tempData.get("sec_name")))) {
            dataBean.setSec_name(String.valueOf(tempData.get("sec_name")));
        }
        if (!StringUtils.isEmpty(String.valueOf(tempData.get("price")))) {
            dataBean.setPrice(String.valueOf(tempData.get("price")));
        }
        if (!StringUtils.isEmpty(String.valueOf(tempData.get("price_change")))) {
            dataBean.setPrice_change(String.valueOf(tempData.get("price_change")));
        }
        if (!StringUtils.isEmpty(String.valueOf(tempData.get("price_change_rate")))) {
            dataBean.setPrice_change_rate(String.valueOf(tempData.get("price_change_rate")));
        }
    }

    /**
     * The index header and its spacer come first with nothing between them; loadIndexSnapshot
     * later inserts the index block at position 1, between the two.
     */
    private void buildSectionList(List<List<MarketHuSenBean>> sectionList, List<MarketHuSenBean> commonBeans) {
        if (null != sectionList) {
            addHeader("指数", commonBeans);
            addSpacer("指数", commonBeans);
            addHeader("港股主板", commonBeans);
            // Each group is header, its stocks with view type 11, then spacer; the get calls need
            // at least six lists, which fetchSectorLists always supplies.
            appendStocks("港股主板", 11, sectionList.get(0), commonBeans);
            addSpacer("港股主板", commonBeans);
            addHeader("港股创业", commonBeans);
            appendStocks("港股创业", 11, sectionList.get(1), commonBeans);
            addSpacer("港股创业", commonBeans);
            addHeader("国企股", commonBeans);
            appendStocks("国企股", 11, sectionList.get(2), commonBeans);
            addSpacer("国企股", commonBeans);
            addHeader("红筹股", commonBeans);
            appendStocks("红筹股", 11, sectionList.get(3), commonBeans);
            addSpacer("红筹股", commonBeans);
            addHeader("蓝筹股", commonBeans);
            appendStocks("蓝筹股", 11, sectionList.get(4), commonBeans);
            addSpacer("蓝筹股", commonBeans);
            addHeader("A+H股", commonBeans);
            appendStocks("A+H股", 11, sectionList.get(5), commonBeans);
            addSpacer("A+H股", commonBeans);
        }
    }

    /**
     * Quiets the lint check on the Disposable returned by subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    public void loadIndexSnapshot() {
        HashMap<String, String> params = new HashMap<>();
        // The same three index ids as subscribeMarketIndexes, so the snapshot and the live pushes
        // describe the same indexes.
        params.put("sec_ids", "HSI.HK;HSCEI.HK;HSCCI.HK");
        params.put("get_fields", "sec_id;price_change_rate;sec_name;price;price_change");
        // zip waits for one list from each source, the index snapshot here and the sector rows
        // from buildStockSource, and combines them only once both have arrived.
        Observable.zip(Observable.just(params)
                .flatMap(new Function<HashMap<String, String>, ObservableSource<List<StockDataBean>>>() {
                    @Override
                    public ObservableSource<List<StockDataBean>> apply(HashMap<String, String> params) {
                        List<StockDataBean> indexBeans = new ArrayList<>();
                        String indexRes = HttpClient2.requestSync("v1/ft_hqs_snapshot/list", params);
                        // A null response leaves the index list empty rather than failing the zip.
                        if (null != indexRes) {
                            BaseBean<List<StockDataBean>> baseBean = new Gson().
                                    fromJson(indexRes, new TypeToken<BaseBean<List<StockDataBean>>>() {
                                    }.getType());
                            indexBeans.addAll(baseBean.getData());
                        }
                        return Observable.just(indexBeans);
                    }
                }), buildStockSource(), new BiFunction<List<StockDataBean>, List<MarketHuSenBean>, List<MarketHuSenBean>>() {
            @Override
            public List<MarketHuSenBean> apply(List<StockDataBean> indexBeans, List<MarketHuSenBean> stocks) {
                List<MarketHuSenBean> data = new ArrayList<>();
                data.addAll(stocks);
                // Example: the sector rows start with index header then spacer; add at 1 gives
                // header, index block, spacer. The size check keeps add(1) from throwing on an
                // empty list.
                if (data.size() > 0) {
                    MarketHuSenBean beanRoot = new MarketHuSenBean();
                    beanRoot.titleType = "指数";
                    // The index block is one row of type 12 holding every index bean in its data
                    // list, rather than one row per index.
                    beanRoot.typeItem = 12;
                    beanRoot.data.addAll(indexBeans);
                    data.add(1, beanRoot);
                }
                return data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MarketHuSenBean>>() {
            @Override
            public void accept(List<MarketHuSenBean> indexBeans) {
                // Runs on the main thread because of observeOn.
                if (null != view) {
                    view.showSections(indexBeans);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error from either request, from JSON parsing or from rate formatting lands
                // here, and the view gets onError without details.
                if (null != view) {
                    view.onError();
                }
            }
        });
    }

    /**
     * No request is made: rows come from the two fixed name arrays on MarketHuSenBean, and the
     * view is called synchronously on the caller's thread.
     */
    public void loadFundsAndBonds() {
        List<MarketHuSenBean> commonBeans = new ArrayList<>();
        addHeader("基金", commonBeans);
        for (int j = 0; j < MarketHuSenBean.jjdataString.length; j++) {
            MarketHuSenBean bean = new MarketHuSenBean();
            bean.titleType = "基金";
            // Fund and bond rows both use view type 14 and carry only a name, no quote.
            bean.typeItem = 14;
            bean.name = MarketHuSenBean.jjdataString[j];
            commonBeans.add(bean);
        }
        addSpacer("基金", commonBeans);
        addHeader("债券", commonBeans);
        for (int m = 0; m < MarketHuSenBean.zqDataString.length; m++) {
            MarketHuSenBean bean = new MarketHuSenBean();
            bean.titleType = "债券";
            bean.typeItem = 14;
            bean.name = MarketHuSenBean.zqDataString[m];
            commonBeans.add(bean);
        }
        addSpacer("债券", commonBeans);
        if (null != view) {
            view.showSections(commonBeans);
        }
    }

    public void subscribeStockList(String secPool) {
        Map<String, Object> param = new HashMap<>();
        // req_id and module both end with secPool; unsubscribeStocks cancels only pools HK002 to
        // HK007 under these exact prefixes.
        param.put("req_id", "request_id_hk_list" + secPool);
        param.put("module", "市场-港股-列表" + secPool);
        param.put("sec_pool", secPool);
        List<Map<String, Object>> optionals = new ArrayList<>();
        Map<String, Object> option_1 = new HashMap<>();
        option_1.put("name", "sec_pool_type");
        option_1.put("value", 0);
        optionals.add(option_1);
        param.put("params", optionals);
        param.put("from", 0);
        param.put("limit", 10);
        param.put("order", "price_change_rate");
        param.put("order_type", -1);

        SocketManager.getInstance().sendRequestArray(8001, listFields, param, new WebSocketImp() {
            @Override
            public void onSuccess(Object obj) {
                // Anything other than a List is ignored and leaves stockById as it was.
                if (obj instanceof List) {
                    List<Map<String, Object>> temps = (List<Map<String, Object>>) obj;
                    Map<String, Map<String, Object>> tickById = new HashMap<>();
                    for (int i = 0; i < temps.size(); i++) {
                        Map<String, Object> tempData = temps.get(i);
                        if (!StringUtils.isEmpty(String.valueOf(tempData.get("sec_id")))) {
                            // Rows sharing a sec_id overwrite each other, so the last one in the
                            // push wins.
                            tickById.put((String) Objects.requireNonNull(tempData.get("sec_id")), tempData);
                        }
                    }
                    // postValue can be called off the main thread; if several pushes arrive before
                    // the main thread runs, observers see only the latest map.
                    stockById.postValue(tickById);
                }
            }
        });
    }

    public void subscribeMarketIndexes() {
        Map<String, Object> param = new HashMap<>();
        param.put("sec_id", "HSI.HK;HSCEI.HK;HSCCI.HK");
        param.put("req_id", "request_id_market_index_hk_list");
        param.put("module", "市场-港股-指数订阅");
        // This list is captured by the callback and shared by every push: the first non-empty push
        // fills it, and later pushes update it in place.
        List<StockDataBean> stocks = new ArrayList<>();
        SocketManager.getInstance().sendRequestArray(8001, indexFields, param, new WebSocketImp() {
            @Override
            public void onSuccess(Object o) {
                if (o instanceof List) {
                    List<Map<String, Object>> temps = (List<Map<String, Object>>) o;
                    Map<String, Map<String, Object>> data = new HashMap<>();
                    // The first push builds beans in arrival order and skips the merge, because
                    // data stays empty. An empty first push leaves stocks empty, so the next push
                    // is treated as the first again.
                    if (stocks.size() == 0) {
                        for (int i = 0; i < temps.size(); i++) {
                            Map<String, Object> tempData = temps.get(i);
                            StockDataBean dataBean = new StockDataBean();
                            fillStockBean(dataBean, tempData);
                            stocks.add(dataBean);
                        }
                    } else {
                        // Later pushes are keyed by sec_id; ids not built on the first push are
                        // never added to the list.
                        for (int j = 0; j < temps.size(); j++) {
                            Map<String, Object> tempData = temps.get(j);
                            data.put(String.valueOf(tempData.get("sec_id")), tempData);
                        }
                    }
                    // Example: the first push builds HSI.HK, HSCEI.HK and HSCCI.HK; a later push
                    // with only HSI.HK replaces that one bean and leaves the other two as they
                    // were.
                    if (data.size() > 0) {
                        for (int k = 0; k < stocks.size(); k++) {
                            StockDataBean bean = stocks.get(k);
                            Map<String, Object> tempData = data.get(bean.getSec_id());
                            if (null != tempData) {
                                // A new bean replaces the old one, and the old values are carried
                                // over, so every field missing from the update keeps its value.
                                StockDataBean dataBean = new StockDataBean();
                                dataBean.setSec_id(bean.getSec_id());
                                dataBean.setSec_name(bean.getSec_name());
                                dataBean.setPrice(bean.getPrice());
                                dataBean.setPrice_change(bean.getPrice_change());
                                dataBean.setPrice_change_rate(bean.getPrice_change_rate());
                                fillStockBean(dataBean, tempData);
                                // Replacing rather than mutating leaves the beans inside lists
                                // already posted to indexData untouched.
                                stocks.set(k, dataBean);
                            }
                        }
                    }
                    // A fresh copy of the list is posted on every push.
                    indexData.postValue(new ArrayList<>(stocks));
                }
            }
        });
    }

    //取消所有订阅,板块和指数
    public void unsubscribeStocks() {
        // These strings must equal the req_id and module values built in subscribeStockList and
        // subscribeMarketIndexes to name the same subscriptions.
        List<Map<String, String>> unSubScribers = new ArrayList<>();
        Map<String, String> indexSubParams = new HashMap<>();
        indexSubParams.put("SUB_REQUEST_ID", "request_id_market_index_hk_list");
        indexSubParams.put("SUB_MODULE_STR", "市场-港股-指数订阅");
        // Same pool range as fetchSectorLists, HK002 to HK007, six entries; the index entry is
        // added after them, seven in all.
        for (int i = 2; i < 8; i++) {
            Map<String, String> subParams = new HashMap<>();
            subParams.put("SUB_REQUEST_ID", "request_id_hk_list" + "HK00" + i);
            subParams.put("SUB_MODULE_STR", "市场-港股-列表" + "HK00" + i);
            unSubScribers.add(subParams);
        }
        unSubScribers.add(indexSubParams);
        SocketManager.getInstance().cancelAllSubscriptions(unSubScribers);
    }

    /**
     * showSections receives the flattened rows from loadIndexSnapshot or loadFundsAndBonds;
     * onError comes only from loadIndexSnapshot.
     */
    public interface HkMarketView {

        void showSections(List<MarketHuSenBean> commonBeans);

        void onError();
    }
}
