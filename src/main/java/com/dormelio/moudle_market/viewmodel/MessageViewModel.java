package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.common.common.UserUtils;
import com.dormelio.moudle_market.model.StockMessageBean;
import com.dormelio.moudle_market.ui.fragment.OptionalFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.RxSchedulers;
import app.market.api.MarketApiProvider;
import app.util.StockUtils;

/**
 * One message tab: type is the list layout (stock or ETF), itemType the tab index, cursor the
 * position of the next page (null: from the start). The stock tabs list the news, notices and
 * reports of the current stock group (ft_info/list_mystock_all), the ETF tabs those of the fund
 * group (ft_info/get_stockpool); itemType is the kind asked for (0 all).
 */
public class MessageViewModel extends RefreshViewModel {

    public int type;
    public int itemType;
    public String cursor;

    public MutableLiveData<List<Object>> messageList = new MutableLiveData<>();

    @Override
    public void loadData() {
        cursor = null;
        onRefresh();
    }

    /** The next page: from cursor on, added to the rows shown (the first page replaces them). */
    @Override
    public void onRefresh() {
        Map<String, String> params = new HashMap<>();
        boolean stock = type == OptionalFragment.TYPE_STOCK;
        params.put("type", String.valueOf(itemType));
        params.put("group_id", stock ? StockUtils.stockGroupId : StockUtils.fundGroupId);
        params.put("rows", "20");
        if (cursor != null) params.put("cursor", cursor);
        params.put("token", UserUtils.getToken());
        boolean first = cursor == null;
        register((stock ? MarketApiProvider.getMarketApi().getMyStockInfoList(params) : MarketApiProvider.getMarketApi().getFTInfoGetStockpool(params))
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new BaseObserver<List<StockMessageBean>>() {
                    @Override
                    public void onSuccess(List<StockMessageBean> data) {
                        List<Object> list = new ArrayList<>();
                        if (!first && messageList.getValue() != null) list.addAll(messageList.getValue());
                        if (data != null) list.addAll(data);
                        if (data != null && !data.isEmpty()) cursor = data.get(data.size() - 1).getCursor();
                        setHasMoreState(data != null && data.size() == 20);
                        finishRefresh();
                        messageList.setValue(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        finishRefresh();
                        if (first) messageList.setValue(new ArrayList<>());
                    }
                }, Throwable::printStackTrace));
    }
}
