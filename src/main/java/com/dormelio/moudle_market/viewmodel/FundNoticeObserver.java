/*
 * Delivers a fund notice list into the news view model's paged results, using the request id kept
 * by the FundOverviewObserver that created it; a failure delivers an empty list for that same id.
 */
package com.dormelio.moudle_market.viewmodel;

import com.dormelio.moudle_market.model.infor.NoticeDataBean;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

class FundNoticeObserver extends BaseObserver<List<NoticeDataBean>> {
    final FundOverviewObserver overview;

    FundNoticeObserver(FundOverviewObserver overview) {
        this.overview = overview;
    }

    @Override
    public void onSuccess(List<NoticeDataBean> list) {
        ArrayList<Object> data = new ArrayList<>(list);
        overview.newsViewModel.handleResult(overview.page, data);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        overview.newsViewModel.handleResult(overview.page, new ArrayList<>());
    }
}
