/*
 * Supplies paged lists for a stock's news, notice and research report tabs, choosing the source by
 * pageType: 17 news, 19 notices, 18 reports. setParams must run before requestPage. requestPage
 * builds query maps from the stored code and pool mode, and answers each page through handleResult
 * with the requestId it was given, falling back to an empty list on failure. When no fund id is
 * cached, fund notices take two steps: FundOverviewObserver fetches the id, stores it in fundId,
 * then requests the notices. The first report page zips forecast, keyword and report requests into
 * summary cards followed by report items.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.market.api.MarketApiProvider;
import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.ext.IntegerFormatUtils;
import util.DateUtils;
import util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.common.common.UserUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.infor.NewsDataBean;
import com.dormelio.moudle_market.model.infor.NoticeDataBean;
import com.dormelio.moudle_market.model.infor.ReportDataBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;
import com.dormelio.zt_new_common.net.observer.BaseResponse;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 股票详情模块 新闻页面 ViewModel
 */
public class StockDetailNewsViewModel extends RefreshPageViewModel<Object> {
    /**
     * Raw code as set by setParams; "--" suppresses the exposure request, and getStockCode derives
     * the code sent as stock_code or code.
     */
    private String stockCode;
    private boolean flag;
    private int pageType;
    private String extra;

    public MutableLiveData<Integer> modeLiveData = new MutableLiveData<>(17);
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>(1);
    public MutableLiveData<String> exposureLiveData = new MutableLiveData<>();

    /**
     * 2 makes news and stock notices query by sec_pool plus a type index derived from secPool; any
     * other value queries by stock_code.
     */
    private int poolMode;
    /**
     * Public and set from outside; read only when poolMode is 2.
     */
    public String secPool;
    /**
     * Package-private so FundOverviewObserver can write it. While null, each fund notice request
     * first fetches the overview; once set, later pages reuse it, and setParams does not clear it.
     */
    String fundId = null;

    /**
     * Stores the arguments only; nothing is requested until requestPage runs.
     */
    public void setParams(int mode, String code, boolean isRefresh, int pageFlag, String param) {
        stockCode = code;
        poolMode = mode;
        flag = isRefresh;
        pageType = pageFlag;
        extra = param;
    }

    @Override
    public void requestPage(int requestId, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();

        if (pageType == 17) {//新闻
            // The token is sent only for a logged-in user; otherwise news is requested without it.
            if (UserUtils.isLogin()) {
                params.put("token", UserUtils.getToken());
            }
            params.put("page", "" + page);
            params.put("rows", "" + pageSize);
            if (poolMode == 2) {
                params.put("sec_pool", stockCode);
                params.put("sec_pool_type", "" + StockCodeUtils.getMarketTypeIndex(secPool));

            } else {
                params.put("stock_code", StockCodeUtils.getStockCode(stockCode));
            }

            // Exposure is fetched only with the first news page and a real code. Its result goes
            // to exposureLiveData, apart from the list, and this observer overrides only
            // onSuccess.
            if (!"--".equals(stockCode) && page == 1) {
                register(MarketApiProvider.getMarketApi().getExposure(stockCode)
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe(new BaseStringObserver() {
                            @Override
                            public void onSuccess(String responseBody) throws Exception {
                                JSONObject jsonObject = new JSONObject(responseBody);
                                int code = jsonObject.optInt("code");
                                if (code == 0) {
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        // Only the first data element is read; its exposure_vol is
                                        // formatted with 2 and "--" before posting.
                                        int exposureVol = jsonArray.optJSONObject(0).optInt("exposure_vol");
                                        exposureLiveData.postValue(IntegerFormatUtils.formatWanNumber(exposureVol, 2, "--"));
                                    }
                                }
                            }
                        })

                );
            }

            // Both the observer's onFailure and the separate error callback answer with an empty
            // list, so the refresh for this requestId still gets a result.
            register(MarketApiProvider.getMarketApi().getFtNewsListAll(params)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(new BaseObserver<List<NewsDataBean>>() {
                        @Override
                        public void onSuccess(List<NewsDataBean> list) {
                            ArrayList<Object> data = new ArrayList<>(list);
                            handleResult(requestId, data);
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            handleResult(requestId, new ArrayList<>());
                        }
                    }, e -> onNewsError(requestId, e)));
        } else if (pageType == 19) {//公告
            params.put("page", "" + page);
            params.put("rows", "" + pageSize);
            // Codes matched by isInBlockList take the fund notice path, which needs a fund id
            // instead of a stock code.
            if (StockCodeUtils.isInBlockList(stockCode)) {//基金公告列表
                if (fundId == null) {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("reg_code", StockCodeUtils.getStockCode(stockCode));
                    // Passes params and requestId along; FundOverviewObserver adds type and
                    // fund_id to this same map before the notice request.
                    register(MarketApiProvider.getFundApi().getFundOverview(StockCodeUtils.getStockCode(stockCode), 5, 1)
                            .compose(RxSchedulers.ioComputationTransformer())
                            .subscribe(new FundOverviewObserver(this, params, requestId)));
                } else {
                    // The same type and fund_id keys that FundOverviewObserver sets, so pages
                    // after the first send an identical query.
                    params.put("type", "3");
                    params.put("fund_id", fundId);
                    register(MarketApiProvider.getMarketApi().getFundNoticeList(params)
                            .compose(RxSchedulers.ioComputationTransformer())
                            .subscribe(new BaseObserver<List<NoticeDataBean>>() {
                                @Override
                                public void onSuccess(List<NoticeDataBean> list) {
                                    ArrayList<Object> data = new ArrayList<>(list);
                                    handleResult(requestId, data);
                                }

                                @Override
                                public void onFailure(Throwable e, String msg) {
                                    handleResult(requestId, new ArrayList<>());
                                }
                            }, e -> onFundNoticeError(requestId, e)));
                }

            } else {
                if (poolMode == 2) {
                    params.put("sec_pool", stockCode);
                    params.put("sec_pool_type", "" + StockCodeUtils.getMarketTypeIndex(secPool));
                } else {
                    params.put("stock_code", StockCodeUtils.getStockCode(stockCode));
                }
                // with_tag is added only for ordinary stock notices, not for the fund notice path.
                params.put("with_tag", "1");
                register(MarketApiProvider.getMarketApi().getNoticeList(params)
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe(new BaseObserver<List<NoticeDataBean>>() {
                            @Override
                            public void onSuccess(List<NoticeDataBean> list) {
                                ArrayList<Object> data = new ArrayList<>(list);
                                handleResult(requestId, data);
                            }

                            @Override
                            public void onFailure(Throwable e, String msg) {
                                handleResult(requestId, new ArrayList<>());
                            }
                        }, e -> onNoticeError(requestId, e))
                );
            }

        } else if (pageType == 18) {//研报
            params.put("page", "" + page);
            params.put("rows", "" + pageSize);
            // The report list takes the key code, while the forecast and keyword requests below
            // take stock_code.
            params.put("code", StockCodeUtils.getStockCode(stockCode));

            Map<String, String> paramForecast = new HashMap<>();
            Map<String, String> paramKeyword = new HashMap<>();
            paramForecast.put("stock_code", StockCodeUtils.getStockCode(stockCode));
            paramKeyword.put("stock_code", StockCodeUtils.getStockCode(stockCode));
            paramKeyword.put("product_line", "105");
            // Keywords cover the last 365 days up to today, formatted yyyy-MM-dd.
            paramKeyword.put("start_date", DateUtils.getDateDaysAgo(365));
            paramKeyword.put("end_date", DateUtils.getCurrentDate("yyyy-MM-dd"));

            // Only the first page carries the summary cards. zip waits for all three requests, and
            // any one error routes to onCompositeReportError, so the first page then comes back
            // empty even if the other two succeeded.
            if (page == 1) {//第一页

                //聚合请求 机构预测、机构观点、研报Section
                register(Observable.zip(requestForecast(paramForecast), requestKeywords(paramKeyword), requestReports(params),
                        (forecastResponse, keywordResponse, listBaseResponse) -> buildReportList(forecastResponse, keywordResponse, listBaseResponse))
                        .subscribe(list -> onReportsLoaded(requestId, list), e -> onCompositeReportError(requestId, e)));
            } else {
                register(MarketApiProvider.getMarketApi().ftReportListUserReport(params)
                        .compose(RxSchedulers.ioComputationTransformer()).subscribe(new BaseObserver<List<ReportDataBean>>() {
                            @Override
                            public void onSuccess(List<ReportDataBean> list) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Later pages tag each item with layout 289, the same as
                                    // report items on the first page, so all report rows share one
                                    // layout.
                                    list.get(i).itemLayoutType = 289;
                                }
                                ArrayList<Object> data = new ArrayList<>(list);
                                handleResult(requestId, data);
                            }

                            @Override
                            public void onFailure(Throwable e, String msg) {
                                handleResult(requestId, new ArrayList<>());
                            }
                        }, e -> onReportListError(requestId, e)));
            }
        }
    }

    public String getStockCode() {
        return stockCode;
    }

    // ==================== 研报聚合请求 ====================

    /**
     * 机构预测
     */
    private Observable<JsonObject> requestForecast(Map<String, String> params) {
        return MarketApiProvider.getMarketApi().getForecastHead(params).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 关键词/研究员观点
     */
    private Observable<JsonObject> requestKeywords(Map<String, String> params) {
        return MarketApiProvider.getMarketApi().getStockKeywords(params).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 研报列表
     */
    private Observable<BaseResponse<List<ReportDataBean>>> requestReports(Map<String, String> params) {
        return MarketApiProvider.getMarketApi().ftReportListUserReport(params).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * Produces, in order: a forecast card (288) when its code is "0", a keyword card (288) when
     * any label was collected, then the reports tagged 289. Reports are added only when the
     * response code is 0.
     */
    private static List buildReportList(JsonObject forecastResponse, JsonObject keywordResponse, BaseResponse<List<ReportDataBean>> listBaseResponse) throws Exception {

        List<Object> resultList = new ArrayList<>();
        //机构预测section
        Map<String, Object> institutionPredict = new HashMap<>();
        if (!StringUtils.isEmpty(forecastResponse.toString())) {
            JSONObject forecastJson = new JSONObject(forecastResponse.toString());
            String code = forecastJson.optString("code");
            // code is read with optString, so a numeric 0 in the JSON also compares equal to "0".
            if (code != null && code.equals("0")) {
                JSONObject data = forecastJson.optJSONObject("data");
                // The map gets entries only inside this branch, which is why the size check below
                // decides whether the forecast card appears.
                institutionPredict.put("org_num", data.optInt("org_num"));
                institutionPredict.put("con_eps_y1", data.optString("con_eps_y1"));
                institutionPredict.put("con_eps_yoy_y1", data.optString("con_eps_yoy_y1"));
                institutionPredict.put("con_np_y1", data.optString("con_np_y1"));
                institutionPredict.put("con_np_yoy_y1", data.optString("con_np_yoy_y1"));
                institutionPredict.put("year", data.optString("year"));

                institutionPredict.put("value_title", "机构预测");
                institutionPredict.put("value_title_img", R.mipmap.icon_yingli_img);
            }
        }
        //机构观点section
        StringBuffer sbStr = new StringBuffer();
        Map<String, Object> mapGuanDian = new HashMap<>();
        if (!StringUtils.isEmpty(keywordResponse.toString())) {
            JSONObject keywordJson = new JSONObject(keywordResponse.toString());
            String code = keywordJson.optString("code");
            if (code != null && code.equals("0")) {
                JSONObject data = keywordJson.optJSONObject("data");
                JSONArray optJSONArray = data.optJSONArray("default_system_keyword");
                // Takes at most three labels joined by "、": an array of 5 gives "a、b、c", an array
                // of 2 sets min to 2 and gives "a、b". A null array leaves min at 3 but appends
                // nothing.
                int min = 3;
                if (optJSONArray != null && optJSONArray.length() < 3) {
                    min = optJSONArray.length();
                }
                for (int i = 0; i < min; i++) {
                    if (optJSONArray != null) {
                        JSONObject jsonObject = optJSONArray.optJSONObject(i);
                        if (jsonObject != null) {
                            sbStr.append(jsonObject.optString("label_name"));
                            if (i != min - 1) {
                                sbStr.append("、");
                            }
                        }
                    }
                }
            }
        }
        // An empty map means the forecast request did not return code "0", so no card is added.
        if (institutionPredict.size() > 0) {
            resultList.add(new ReportDataBean(288, institutionPredict));
        }
        if (sbStr.length() > 0) {
            mapGuanDian.put("value_title", "机构观点");
            mapGuanDian.put("value_title_img", R.mipmap.icon_guandian_img);
            mapGuanDian.put("value_title_tv", "快速了解研究员精华观点");
            mapGuanDian.put("value_title_tv_msg", sbStr.toString());
            resultList.add(new ReportDataBean(288, mapGuanDian));
        }
        //研报部分
        if (listBaseResponse.getCode() == 0) {
            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                listBaseResponse.getData().get(i).itemLayoutType = 289;
            }
            resultList.addAll(listBaseResponse.getData());
        }
        return resultList;
    }

    /**
     * 三个请求都完成：合并结果
     */
    private void onReportsLoaded(int requestId, List list) throws Exception {
        // Copies into a new list of Object, the element type handleResult receives elsewhere in
        // this class.
        handleResult(requestId, new ArrayList<>(list));
    }

    // ==================== 错误处理 ====================

    private void onCompositeReportError(int requestId, Throwable e) throws Exception {
        // Errors from any of the three first-page requests, or from buildReportList, end here with
        // an empty page.
        handleResult(requestId, new ArrayList<>());
    }

    private void onNewsError(int requestId, Throwable e) throws Exception {
        handleResult(requestId, new ArrayList<>());
    }

    private void onReportListError(int requestId, Throwable e) throws Exception {
        handleResult(requestId, new ArrayList<>());
    }

    private void onNoticeError(int requestId, Throwable e) throws Exception {
        handleResult(requestId, new ArrayList<>());
    }

    private void onFundNoticeError(int requestId, Throwable e) throws Exception {
        handleResult(requestId, new ArrayList<>());
    }

    public String getExtra() {
        return extra;
    }

    public void openBillboard() {
        // Opens the billboard screen by its ARouter path, passing type 3.
        ARouter.getInstance().build("/module_community/ActLightBillboard").withInt("type", 3).navigation();
    }
}
