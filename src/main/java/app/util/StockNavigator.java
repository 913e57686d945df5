/*
 * Opens the market module's stock detail screen, either for one code or for a page of items. Both
 * paths write a list of maps with STOCK_CODE, STOCK_NAME and FULL_CODE under LIST_STOCK_TAG in
 * SpHelper, then route to the same screen. A shared 500 ms debounce on lastClickTime drops a
 * request that comes too soon after the last accepted one.
 */
package app.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.helper.TimerHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import util.StringUtils;

public class StockNavigator {
    /**
     * Time of the last accepted navigation, shared by the single-stock and list paths.
     */
    private static long lastClickTime;

    /**
     * Reads a property by calling, with no arguments, the first public method whose name equals
     * "get" plus fieldName, ignoring case. For fieldName "code" it matches getCode. Returns null
     * when no method matches; exceptions from invoke propagate.
     */
    private static Object getFieldValue(Object object, String fieldName) throws Exception {

        Method[] method = object.getClass().getMethods();

        for (Method aMethod : method) {

            if (("get" + fieldName).toLowerCase().equals(aMethod.getName().toLowerCase())) {

                return aMethod.invoke(object);

            }

        }

        return null;

    }

    /**
     * 股票详情(列表Tag)
     */
    public static void go2StockDetailByCode(String fullCode) {
        go2StockDetail2(null, fullCode);
    }

    /**
     * 同 go2StockDetailByCode
     */
    public static void openStock(String fullCode) {
        go2StockDetailByCode(fullCode);
    }

    /**
     * A null code, or one whose market code is "us", shows a toast instead. The short code drops
     * the first two characters, so "ab123456" gives "123456", and a code of two characters or
     * fewer gives "". The debounce runs after these checks, so rejected codes do not reset it.
     */
    public static void go2StockDetail2(String stockName, String fullCode) {
        com.blankj.utilcode.util.LogUtils.d("MarketIntentUtils", "go2StockDetail() called with: name = [" + stockName + "], fullCode = [" + fullCode + "]");
        if (fullCode != null) {
            if ("us".equalsIgnoreCase(StockCodeUtils.getMarketCode(fullCode))) {
                ToastUtils.showShort("暂时没有此行情");
                return;
            }
            String code = "";
            if (fullCode.length() > 2) {
                code = fullCode.substring(2);
            }
            if (System.currentTimeMillis() - lastClickTime < 500) return;
            lastClickTime = System.currentTimeMillis();
            List<Map<String, String>> stockList = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("STOCK_CODE", StringUtils.isEmpty(code) ? "" : code);
            map.put("STOCK_NAME", StringUtils.isEmpty(stockName) ? "" : stockName);
            map.put("FULL_CODE", StringUtils.isEmpty(fullCode) ? "" : fullCode);
            stockList.add(map);
            SpHelper.getInstance().put("LIST_STOCK_TAG", stockList);
            ARouter.getInstance().build("/module_market/StockListDetailActivity")
                    .navigation();
        } else {
            ToastUtils.showShort("暂时没有此行情");

        }
    }

    public static void go2StockDetailEnd2(String stockName, String fullCode) {
        com.blankj.utilcode.util.LogUtils.d("MarketIntentUtils", "go2StockDetailEnd() called with: name = [" + stockName + "], fullCode = [" + fullCode + "]");
        go2StockDetail2(stockName, fullCode);
    }

    /**
     * Ignores a null page or a negative index. The list is filled through an Observable whose
     * disposable is kept by TimerHelper. The screen opens with index only after the list is
     * emitted.
     */
    public static void go2StockList(int index, PagedData pageData) {
        List<Map<String, Object>> stockList = new ArrayList<>();

        if (pageData == null || index < 0) {
            return;
        }
        try {
            TimerHelper.getInstance().addDisposable(Observable.create(emitter -> fillStockList(pageData, stockList, emitter))
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(o -> openStockList(stockList, index, (List) o)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the debounce rejects the call, nothing is emitted, so no screen opens. Each item is
     * read by reflection using the property names the page supplies: subtitle for the code, title
     * for the name and key for the full code. An exception stops the loop, but the entries added
     * so far are still emitted. A null or empty item list emits an empty list.
     */
    private static void fillStockList(PagedData pageData, List<Map<String, Object>> stockList, ObservableEmitter emitter) throws Exception {
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        List items = pageData.getItems();
        if (items != null && items.size() > 0) {
            try {
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    Map<String, Object> map = new HashMap<>();
                    map.put("STOCK_CODE", getFieldValue(o, pageData.getSubtitle()));
                    map.put("STOCK_NAME", getFieldValue(o, pageData.getTitle()));
                    map.put("FULL_CODE", getFieldValue(o, pageData.getKey()));
                    stockList.add(map);
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.blankj.utilcode.util.LogUtils.e(e.getMessage());
            }
        }
        emitter.onNext(stockList);
    }

    /**
     * Stores the list built by fillStockList, the same instance the subscriber captured, and then
     * navigates.
     */
    private static void openStockList(List<Map<String, Object>> stockList, int index, List emitted) throws Exception {
        SpHelper.getInstance().put("LIST_STOCK_TAG", stockList);
        ARouter.getInstance().build("/module_market/StockListDetailActivity")
                .withInt("index", index)
                .navigation();
    }

}
