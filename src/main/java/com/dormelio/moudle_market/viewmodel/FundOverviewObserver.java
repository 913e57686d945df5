/*
 * Second step of the fund notice chain. When the fund overview arrives, it stores the fund id on
 * the news view model, adds the type and fund id to the caller's params and requests the notice
 * list. FundNoticeObserver or onNoticeError then reports to handleResult under the stored id. A
 * failed overview call also ends with an empty list for that id.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.annotation.Nullable;

import app.market.api.MarketApiProvider;
import app.helper.RxSchedulers;

import com.dormelio.moudle_market.model.FundOverViewBean;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.Map;

class FundOverviewObserver extends BaseObserver<FundOverViewBean> {
    final StockDetailNewsViewModel newsViewModel;
    final Map<String, String> params;
    /**
     * Holds the requestId that requestPage passes in, not the page number, so results are matched
     * to the right request.
     */
    final int page;

    FundOverviewObserver(StockDetailNewsViewModel newsViewModel, Map<String, String> params, int page) {
        this.newsViewModel = newsViewModel;
        this.params = params;
        this.page = page;
    }

    @Override
    public void onSuccess(@Nullable FundOverViewBean bean) {
        if (bean != null) {
            // Stored on the view model so later notice pages skip the overview call; when bean is
            // null, the id already cached is sent, and it may be null.
            newsViewModel.fundId = bean.getFund_id();
        }
        params.put("type", "3");
        params.put("fund_id", newsViewModel.fundId);
        newsViewModel.register(MarketApiProvider.getMarketApi().getFundNoticeList(params)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new FundNoticeObserver(this), e -> onNoticeError(page, e)));
    }

    private void onNoticeError(int requestId, Throwable e) throws Exception {
        newsViewModel.handleResult(requestId, new ArrayList<>());
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        newsViewModel.handleResult(page, new ArrayList<>());
    }
}
