/*
 * Loads two lists for an index's detail screen: industry ratios through a registered request, and
 * constituent stocks through the Kotlin subscribeWithSuccess helper. Non-empty results replace the
 * LiveData. Empty or null results post nothing, so observers keep the previous list, while
 * industry failures post null. changeRate and amount start at 0 and are not written in this class.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.model.IndexIndustryBean;
import com.dormelio.moudle_market.model.IndexStockBean;
import com.dormelio.zt_new_common.mvvm.extension.RxjavaFunsKt;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import java.util.List;

import kotlin.Unit;

import app.ext.CollectionUtils;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;

import app.market.api.MarketApiProvider;

public class StockDetailElementViewModel extends BaseViewModel {

    public MutableLiveData<List<IndexIndustryBean>> industries = new MutableLiveData<>();
    public MutableLiveData<List<IndexStockBean>> indexStocks = new MutableLiveData<>();

    public MutableLiveData<Float> changeRate = new MutableLiveData<>(0f);
    public MutableLiveData<Float> amount = new MutableLiveData<>(0f);

    public void loadIndustries(String secId) {
        register(
                MarketApiProvider.get()
                        .indexIndustryRatio(secId)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseObserver<List<IndexIndustryBean>>() {
                            @Override
                            public void onSuccess(List<IndexIndustryBean> industryBeans) {
                                // A null or empty list is not posted; the previous value stays.
                                if (CollectionUtils.isNotEmpty(industryBeans)) {
                                    industries.postValue(industryBeans);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable, String msg) {
                                // Both the observer's failure path and the error consumer post
                                // null, so observers must handle a null industry list.
                                industries.postValue(null);
                            }
                        }, this::onIndustryError)
        );

    }

    private void onIndustryError(Throwable e) throws Exception {
        industries.postValue(null);
    }

    public void loadIndexStocks(String secId) {
        // The id is converted to standard code form here, while loadIndustries passes secId as
        // given; the page arguments 1, 20 and 1 are fixed.
        RxjavaFunsKt.subscribeWithSuccess(MarketApiProvider.get()
                        .indexStocks(StockCodeUtils.toStandardCode(secId), 1, 20, 1)
                , this::onIndexStocks);
    }

    /**
     * Returns Unit.INSTANCE so that this method fits the Kotlin function type that
     * subscribeWithSuccess expects.
     */
    private Unit onIndexStocks(List<IndexStockBean> levelIndexStocks) {
        if (CollectionUtils.isNotEmpty(levelIndexStocks)) {
            indexStocks.postValue(levelIndexStocks);
        }
        return Unit.INSTANCE;
    }
}
