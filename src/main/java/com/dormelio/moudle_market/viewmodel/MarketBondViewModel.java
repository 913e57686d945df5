/*
 * Builds a sectioned bond list of eight categories and fills it from one WebSocket subscription
 * per bond pool. loadAll lays out each category as five rows: a titled header (type 1), a type 2
 * row and three type 3 data rows. It posts these placeholders, then subscribes each pool with the
 * index of its first data row. Every push overwrites those three rows and reposts the same list.
 * Each subscription's ids are recorded in subRequests so unsubscribeAll can cancel them together.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.MarketBondBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.market.sort.ListMerger;

import app.socket.SocketManager;

import com.google.gson.reflect.TypeToken;

public class MarketBondViewModel extends RefreshViewModel {

    /**
     * Index of the first data row of the section being subscribed; it starts at 2, after the
     * header and the type 2 row, and steps by 5, the height of one section.
     */
    private int pageOffset = 2;

    public MutableLiveData<List<MarketBondBean>> bondLiveData = new MutableLiveData<>();

    private List<MarketBondBean> bondList = new ArrayList<>();

    private String[] bondFields = new String[]{"sec_name", "sec_id", "sec_type", "price", "price_change_rate"};

    /**
     * One entry per subscription with its request id and module string, used by unsubscribeAll;
     * loadAll clears it before subscribing again.
     */
    private List<Map<String, String>> subRequests = new ArrayList<>();

    /**
     * Requests the top three rows of the pool by price_change_rate, matching the three data rows
     * of a section. The pool code is appended to req_id and module, so each pool is a separate
     * subscription.
     */
    private void loadBondPool(final String bondPool, final int offset) {
        final Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_market_all_list" + bondPool);
        params.put("module", "市场-全市场列表2" + bondPool);
        params.put("sec_pool", bondPool);
        params.put("from", 0);
        params.put("limit", 3);
        params.put("order", "price_change_rate");
        params.put("order_type", -1);

        Map<String, String> sub = new HashMap<>();
        sub.put("SUB_REQUEST_ID", (String) params.get("req_id"));
        sub.put("SUB_MODULE_STR", (String) params.get("module"));
        subRequests.add(sub);
        final List<MarketBondBean> merged = new ArrayList<>();
        ListMerger<MarketBondBean> merger = new ListMerger<>();
        SocketManager.getInstance().sendRequestArray(8001, bondFields, params, new WebSocketImp() {
            @Override
            public void onSuccess(String msg) {
                //1. 数据转换
                List<MarketBondBean> list = GsonUtils.fromJson(msg, new TypeToken<List<MarketBondBean>>() {
                }.getType());
                //2. 对数据归并
                List<MarketBondBean> result = merger.merge(merged, list);
                //3. 具体业务处理
                for (int i = 0; i < result.size(); i++) {
                    MarketBondBean marketBondBean = result.get(i);
                    // Builds a new type 3 bean from the merged row. The change rate is scaled by
                    // 100 before StringUtils.format, so 0.0123 is passed to format as 1.23.
                    MarketBondBean bean = new MarketBondBean(3);
                    bean.setPrice(marketBondBean.getPrice());
                    bean.setPrice_change_rate(StringUtils.format(StringUtils.toDouble(marketBondBean.getPrice_change_rate()) * 100));
                    bean.setSec_id(marketBondBean.getSec_id());
                    bean.setSec_name(marketBondBean.getSec_name());
                    bean.setSec_type(marketBondBean.getSec_type());
                    // Writes relative to the section start, so bondList must already hold the
                    // placeholders from loadAll. Example: for BD003, offset 7 fills rows 7, 8 and
                    // 9.
                    bondList.set(offset + i, bean);
                }
                bondLiveData.postValue(bondList);
            }
        });
    }

    public void loadAll() {
        // Resets the list, the subscription records and the offset, so a second call rebuilds the
        // same 40 rows rather than appending to them.
        bondList.clear();
        subRequests.clear();
        pageOffset = 2;
        bondList.add(new MarketBondBean(1, "可转债"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "回购"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "上证债券"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "深证债券"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "国债"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "帖债"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "地方债"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        bondList.add(new MarketBondBean(1, "企业债"));
        bondList.add(new MarketBondBean(2));
        for (int i = 0; i < 3; i++) {
            bondList.add(new MarketBondBean(3));
        }
        // The placeholders are posted before any data arrives.
        bondLiveData.postValue(bondList);

        loadBondPool("BD008", pageOffset);
        // pageOffset += 5 passes the updated value, so the offsets run 2, 7, 12 and on up to 37,
        // and BD007 fills rows 37 to 39, the last three of the list.
        loadBondPool("BD003", pageOffset += 5);
        loadBondPool("BD001", pageOffset += 5);
        loadBondPool("BD002", pageOffset += 5);
        loadBondPool("BD004", pageOffset += 5);
        loadBondPool("BD005", pageOffset += 5);
        loadBondPool("BD006", pageOffset += 5);
        loadBondPool("BD007", pageOffset += 5);
    }

    /**
     * Cancels every subscription recorded by loadBondPool since the last loadAll.
     */
    public void unsubscribeAll() {
        SocketManager.getInstance().cancelAllSubscriptions(subRequests);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData() {

    }
}
