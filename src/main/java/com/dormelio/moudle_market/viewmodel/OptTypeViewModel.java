/*
 * Loads the rows of one tab of the watch list and keeps them live. loadData picks one of three
 * request paths by optType: favourite funds, the ETF pool, or stocks. Each path turns the response
 * into StockDataBean rows, merges them into marketViewModel.stockList, saves them on a background
 * thread and publishes them through stockList. After a successful fund load, or a stock load in
 * the price view, subscribeQuotes opens a socket subscription whose pushes replace price fields
 * row by row and publish the list again. From the second push on, the per-row rate changes also go
 * to changeRateMap. quoteGeneration and unsubscribeQuotes make sure a push from a cancelled or
 * replaced subscription is ignored, and postStockList cancels the subscription whenever it
 * publishes an empty or null list.
 */
package com.dormelio.moudle_market.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.bean.FundsGroupBean;
import com.dormelio.common.bean.StockGroupBean;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.adapter.OptTypeAdapter;
import com.dormelio.moudle_market.model.FavorFundBean;
import com.dormelio.zt_new_common.bean.ETFBestBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import api.FundApiClient;
import community.api.CommunityApiFactory;
import app.market.api.MarketApiProvider;

import cache.CacheType;
import cache.DataCache;

import callback.DataCallback;

import stock.StockGroupManager;

import dialog.DialogUtils;
import dialog.GroupSelectDialog;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;

import callback.ResultCallback;

import app.util.StockUtils;

import app.socket.SocketManager;

import app.market.sort.MarketSortUtils;

import format.NumberFormatUtils;
import utils.OptionalStockUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 功能：行情/指增/ETF 列表数据管理
 */
public class OptTypeViewModel extends RefreshViewModel {

    /**
     * Shared with the market screen: its stockList holds the rows merged across pages, and its
     * marketTitle and sortType drive both server ordering and local sorting. Every load path reads
     * it, so it must be assigned before loadData runs.
     */
    public MarketViewModel marketViewModel;
    /**
     * Chooses the load path. 65540 loads favourite funds, 65541 the ETF pool, and any other value
     * the stock list. Within the stock list, 65537 requests price fields, 65538 score fields and
     * any other value yield fields.
     */
    public int optType;             //当前tab的自选类型
    /**
     * Copied from the isFromRefresh argument just before a successful load posts its list, so
     * observers of stockList can read which kind of load produced the posted rows.
     */
    public boolean fromRefresh = false; //是否是刷新的确认

    public MutableLiveData<List<StockDataBean>> stockList; //自选列表数据
    /**
     * Keyed by sec_id; each value holds the row "index" and the new "price_change_rate" from a
     * quote push.
     */
    public MutableLiveData<Map<String, Map<String, Object>>> changeRateMap; //每个Item的自选数据为了修改字体变色
    public MutableLiveData<String> groupName; //分组名称
    public MutableLiveData<Integer> selectedSort;
    public MutableLiveData<Integer> selectedOrder;
    public MutableLiveData<Integer> defaultOptType;
    public MutableLiveData<Integer> currentSortType;
    /**
     * Holds at most the first four hot ETFs returned by loadTopEtf.
     */
    public MutableLiveData<List<ETFBestBean>> topEtfList;
    /**
     * Holds the codes of every hot ETF returned, not only the four shown.
     */
    public MutableLiveData<List<String>> codeList;
    public MutableLiveData<Boolean> loadingFlag;

    /**
     * Rows per page sent to the server, and the size collectVisibleCodes compares the list
     * against.
     */
    private int pageSize = 20;  //每页请求条数
    /**
     * Page 1 replaces marketViewModel.stockList on success and any higher page appends to it;
     * loadData() and a group selection reset it to 1.
     */
    public int page = 1;

    private String[] syncTipTexts = {"登录同步PC自选股", "登录账号永久保存自选股"};
    public String[] marketTabNames = {"全部", "沪深", "港股"};
    /**
     * Set true again by each subscribeQuotes call and false after each accepted push, so only the
     * first push of each subscription skips changeRateMap.
     */
    private boolean firstLoad = true;   //首次推送时不发布涨跌幅变化
    /** Counts subscriptions and cancels: a push of one cancelled or replaced (still on its way) is dropped. */
    private int quoteGeneration;

    //入库线程
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    /**
     * Every LiveData is created here so observers can attach before any load runs; codeList starts
     * as an empty list and loadingFlag as false.
     */
    public OptTypeViewModel() {

        stockList = new MutableLiveData<>();
        changeRateMap = new MutableLiveData<>();
        groupName = new MutableLiveData<>();
        selectedSort = new MutableLiveData<>(0);
        selectedOrder = new MutableLiveData<>(0);
        // Starts at 65537, the value loadData treats as the price view of the stock list.
        defaultOptType = new MutableLiveData<>(65537);
        currentSortType = new MutableLiveData<>(1);
        topEtfList = new MutableLiveData<>();
        codeList = new MutableLiveData<>(new ArrayList<>());
        loadingFlag = new MutableLiveData<>(false);
    }

    @Override
    public void loadData() {
        // Starting again from page 1 makes the success handlers replace the merged list instead of
        // appending to it.
        page = 1;
        loadData(true);
    }

    /** 加载数据 */
    public void loadData(boolean isFromRefresh) {

        // Fund branch: needs a login, then merges the returned page into the shared list and
        // quote-subscribes every merged row.
        if (optType == 65540) { //自选基金

            // Without a login, the list is cleared, any running quote subscription is cancelled,
            // and the refresh indicator and loading dialog are closed, since no request will be
            // sent to close them.
            if (!UserUtils.isLogin()) { //未登录不请求
                finishRefresh();
                DialogUtils.dismissLoading();
                unsubscribeQuotes();
                postStockList(new ArrayList<>());
                return;
            }

            // Parameters come from buildRequestParams, which carries the current page, the
            // selected fund group and the sort order.
            register(FundApiClient.Companion.getInstance()
                    .getApi()
                    .getFavorFunds(buildRequestParams())
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(new BaseObserver<List<FavorFundBean>>() {
                                   @Override
                                   public void onSuccess(@Nullable List<FavorFundBean> dataBean) {
                                       DialogUtils.dismissLoading();
                                       // Each fund becomes a StockDataBean. The fund name is used
                                       // as sec_name, the market and stock code are split out of
                                       // sec_id, and sec_type is fixed to "103" for every row.
                                       List<StockDataBean> list = new ArrayList<>();
                                       if (dataBean != null) {
                                           for (FavorFundBean bean : dataBean) {
                                               StockDataBean stockBean = new StockDataBean();
                                               stockBean.setSec_name(bean.getFund_name());
                                               stockBean.setSec_id(bean.getSec_id());
                                               stockBean.setPrice(bean.getPriceText());
                                               stockBean.setPrice_change(bean.getPriceChangeText());
                                               stockBean.setPrice_change_rate(bean.getPriceChangeRateText());
                                               stockBean.setStock_sort(bean.getStockSort());
                                               stockBean.setSource(StockCodeUtils.getMarketCode(bean.getSec_id()));
                                               stockBean.setStock_code(StockCodeUtils.getStockCode(bean.getSec_id()));
                                               stockBean.setSec_type("103");
                                               stockBean.setSpill_rate(bean.getSpill_rate());
                                               stockBean.setIs_t_plus_0(bean.is_t_plus_0());
                                               list.add(stockBean);
                                           }
                                       }

                                       // Example: page 1 returning 20 funds sets the list to those
                                       // 20; page 2 returning 5 more appends them, giving 25 rows
                                       // to save, post and subscribe.
                                       if (page == 1) {
                                           marketViewModel.stockList = list;
                                       } else {
                                           marketViewModel.stockList.addAll(list);
                                       }

                                       //数据入库
                                       saveStocksInBackground(marketViewModel.stockList, StockUtils.fundGroupId, StockUtils.fundGroupName);

                                       finishRefresh();
                                       finishLoadMore();
                                       // Set just before posting, so observers see which kind of
                                       // load this list came from.
                                       fromRefresh = isFromRefresh;
                                       // The whole merged list is posted. subscribeQuotes is then
                                       // called with an empty code list, which makes it quote
                                       // every row of a copy of that list.
                                       postStockList(marketViewModel.stockList);
                                       //订阅全部数据
                                       subscribeQuotes(new ArrayList<>(), new ArrayList<>(marketViewModel.stockList));
                                   }

                                   @Override
                                   public void onFailure(Throwable e, String errorMsg) {
                                       // A failed fund request shows an empty list rather than the
                                       // previous rows, and closes both the refresh and load-more
                                       // indicators.
                                       finishRefresh();
                                       finishLoadMore();
                                       DialogUtils.dismissLoading();
                                       unsubscribeQuotes();
                                       postStockList(new ArrayList<>());
                                   }
                               }, this::onFavorError
                    )
            );
        } else if (optType == 65541) { // ETF

            // Same login guard as the fund branch: without a login, nothing is requested and the
            // list is cleared.
            if (!UserUtils.isLogin()) { //未登录不请求
                finishRefresh();
                DialogUtils.dismissLoading();
                unsubscribeQuotes();
                postStockList(new ArrayList<>());
                return;
            }

            // ETF parameters are built inline. Compared with buildRequestParams, they have no
            // "type" entry, and their field list drops price, price_change and spill_rate but adds
            // holding days, selection date and yield rate.
            Map<String, String> params = new HashMap<>();

            // With no sort title, the server is asked to order by "sort" with order_type -1;
            // otherwise the title and the market view's sortType are sent as they are.
            if (!NumberFormatUtils.isEmpty(marketViewModel.marketTitle)) {
                params.put("order", marketViewModel.marketTitle);
                params.put("order_type", marketViewModel.sortType + "");
            } else {
                params.put("order", "sort");
                params.put("order_type", "-1");
            }
            params.put("page", page + "");
            params.put("rows", pageSize + "");
            params.put("group_id", StockUtils.fundGroupId);//自选分组ID
            params.put("is_my_pool", "1");
            params.put("fields", "hold_deal_day,select_date,yield_rate,fund_id,group_id,"
                    + "price_change_rate,sec_id,sec_name,sort,is_t_plus_0,fund_name");

            // The token is added when logged in, which the guard above has already required.
            if (UserUtils.isLogin()) {
                //个人的接口
                params.put("token", UserUtils.getToken());
            }
            // ETF rows are merged by page as funds are, but no quote subscription follows, so ETF
            // values stay as returned until the next load.
            register(FundApiClient.Companion.getInstance()
                    .getApi()
                    .getFavorFunds(params)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(new BaseObserver<List<FavorFundBean>>() {
                                   @Override
                                   public void onSuccess(@Nullable List<FavorFundBean> dataBean) {
                                       DialogUtils.dismissLoading();

                                       List<StockDataBean> list = new ArrayList<>();
                                       if (dataBean != null) {
                                           for (FavorFundBean bean : dataBean) {
                                               StockDataBean stockBean = new StockDataBean();
                                               stockBean.setSec_name(bean.getFund_name());
                                               stockBean.setSec_id(bean.getSec_id());
                                               stockBean.setPrice(bean.getPriceText());
                                               stockBean.setPrice_change(bean.getPriceChangeText());
                                               stockBean.setPrice_change_rate(bean.getPriceChangeRateText());
                                               stockBean.setStock_sort(bean.getStockSort());
                                               stockBean.setSource(StockCodeUtils.getMarketCode(bean.getSec_id()));
                                               stockBean.setStock_code(StockCodeUtils.getStockCode(bean.getSec_id()));
                                               stockBean.setSec_type("103");
                                               stockBean.setSpill_rate(bean.getSpill_rate());
                                               stockBean.setIs_t_plus_0(bean.is_t_plus_0());
                                               // Beyond the fund fields, ETF rows also carry
                                               // holding days, the selection date stored as
                                               // insert_date, and the yield rate.
                                               stockBean.setHold_deal_day(bean.getHold_deal_day());
                                               stockBean.setInsert_date(bean.getSelect_date());
                                               stockBean.setYield_rate(bean.getYield_rate());
                                               list.add(stockBean);
                                           }
                                       }

                                       if (page == 1) {
                                           marketViewModel.stockList = list;
                                       } else {
                                           marketViewModel.stockList.addAll(list);
                                       }

                                       saveStocksInBackground(marketViewModel.stockList, StockUtils.fundGroupId, StockUtils.fundGroupName);

                                       finishRefresh();
                                       finishLoadMore();
                                       fromRefresh = isFromRefresh;
                                       postStockList(marketViewModel.stockList);
                                   }

                                   @Override
                                   public void onFailure(Throwable e, String errorMsg) {
                                       finishRefresh();
                                       finishLoadMore();
                                       DialogUtils.dismissLoading();
                                       // No explicit unsubscribe is made here; posting the empty
                                       // list cancels the subscription through postStockList.
                                       postStockList(new ArrayList<>());
                                   }
                               }, this::onFundError
                    ));

        } else { //自选股
            // Stock branch: requests by group from the server when the account is synced,
            // otherwise requests by the codes stored on the device.
            Map<String, String> params = new HashMap<>();
            //只有登录了的用户，才走云端，否则永远走本地
            if (!"-1".equals(StockUtils.stockGroupId) && UserUtils.isLogin()
                    && getStateViewModel().getSyncState().getValue() == 1) {
                // The cloud path needs all three conditions: a group id other than "-1", a login,
                // and a sync state of 1.
                params.put("group_id", StockUtils.stockGroupId);
                params.put("token", UserUtils.getToken());
            } else {
                // The local path sends the stored codes converted to standard form; with no stored
                // codes, nothing is requested.
                String stockCodes = StockGroupManager.getInstance().getStockCodes(true);
                if (!NumberFormatUtils.isEmpty(stockCodes)) {
                    params.put("sec_ids", StockCodeUtils.toStandardCodes(stockCodes));
                } else {
                    // With no codes, a logged-in user has the current value posted again
                    // unchanged, while a logged-out user gets an empty list.
                    if (UserUtils.isLogin()) {
                        //已登录，未添加股票
                        postStockList(stockList.getValue());
                    } else {
                        //未登录
                        postStockList(new ArrayList<>());
                    }
                    finishRefresh();
                    DialogUtils.dismissLoading();
                    return;
                }
            }

            // The field list depends on the view. 65537 adds price and change, 65538 adds scores,
            // rank and appraisal date, and any other value adds yield, holding days and insert
            // date. All three share the name, type, listing and bell fields.
            params.put("fields", optType == 65537 ?
                    "sec_name;sec_type;sec_id;stage;listed_status;fin_bal;stock_sort;bell;bell_date;price;price_change_rate;price_change;total_score"
                    : optType == 65538 ?
                    "sec_name;sec_type;sec_id;stage;listed_status;fin_bal;stock_sort;bell;bell_date;ln_ssp003;total_score;total_score_chg_d5;market_rank;market_stock_num;appraisal_date"
                    : "sec_name;sec_type;sec_id;stage;listed_status;fin_bal;stock_sort;bell;bell_date;yield_rate;hold_deal_day;insert_date");

            register(MarketApiProvider.getApi()
                    .getMyStocksList(params)
                    .compose(RxSchedulers.ioComputationTransformer())
                    .subscribe(new BaseObserver<List<StockDataBean>>() {
                        @Override
                        public void onSuccess(List<StockDataBean> dataBeans) {
                            // The server list replaces the current one when it is null, when no
                            // sort title is set, when the current list is empty, or when the sizes
                            // differ. Otherwise the current, possibly sorted, rows are kept, and
                            // only their view fields are refreshed below.
                            DialogUtils.dismissLoading();

                            //数据异常或者排序后数据问题
                            if (dataBeans == null || marketViewModel.marketTitle == null ||
                                    marketViewModel.stockList.isEmpty() ||
                                    marketViewModel.stockList.size() != dataBeans.size()) {

                                // A null response becomes an empty list, so the loop below runs
                                // zero times and never reads dataBeans.
                                if (dataBeans == null) {
                                    marketViewModel.stockList = new ArrayList<>();
                                } else {
                                    marketViewModel.stockList = dataBeans;
                                }
                            }

                            // Rows are paired with the response by position, not by sec_id. For
                            // 65537 the rate is multiplied by 100 before formatting, so a returned
                            // "0.5" is formatted from 50.0. 65538 copies score and rank fields,
                            // and any other type copies yield and holding days.
                            for (int i = 0; i < marketViewModel.stockList.size(); i++) {
                                StockDataBean bean = marketViewModel.stockList.get(i);
                                if (optType == 65537) {
                                    bean.setPrice(dataBeans.get(i).getPrice());
                                    bean.setPrice_change(dataBeans.get(i).getPrice_change());
                                    bean.setPrice_change_rate(
                                            NumberFormatUtils.formatDouble(NumberFormatUtils.parseDouble(dataBeans.get(i).getPrice_change_rate()) * 100));
                                } else if (optType == 65538) {
                                    bean.setLn_ssp003(dataBeans.get(i).getLn_ssp003());
                                    bean.setTotal_score(dataBeans.get(i).getTotal_score());
                                    bean.setTotal_score_chg_d5(dataBeans.get(i).getTotal_score_chg_d5());
                                    bean.setMarket_rank(dataBeans.get(i).getMarket_rank());
                                    bean.setMarket_stock_num(dataBeans.get(i).getMarket_stock_num());
                                    bean.setAppraisal_date(dataBeans.get(i).getAppraisal_date());
                                } else {
                                    bean.setYield_rate(dataBeans.get(i).getYield_rate());
                                    bean.setHold_deal_day(dataBeans.get(i).getHold_deal_day());
                                }
                            }

                            //数据入库
                            saveStocksInBackground(marketViewModel.stockList, StockUtils.stockGroupId, StockUtils.stockGroupName);

                            // The merged rows are also cached under a key that includes the
                            // account id. The failure paths read this cache back when nothing is
                            // on screen.
                            DataCache.Companion.getInstance().putObject("SAVE_DATA_OPT_STOCK" + UserUtils.getAccountId(), marketViewModel.stockList);

                            finishRefresh();

                            // Saving and caching happen before this sort. The sorted result,
                            // ordered by the market view's title and sort type, is what gets
                            // posted and subscribed.
                            MarketSortUtils.sortStockList(marketViewModel.marketTitle, marketViewModel.sortType, marketViewModel.stockList, new DataCallback<List<StockDataBean>>() {
                                @Override
                                public void onResp(List<StockDataBean> stockDataBeans) {
                                    fromRefresh = isFromRefresh;
                                    // Only the price view (65537) is subscribed, and only when the
                                    // sorted list has rows; the subscription works on a copy of
                                    // the list.
                                    postStockList(stockDataBeans);
                                    //列表为空时不订阅
                                    if (optType == 65537 && stockDataBeans.size() > 0) {
                                        subscribeQuotes(new ArrayList<>(), new ArrayList<>(stockDataBeans));
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    // A sort error posts the current value again, leaving the
                                    // screen as it is.
                                    postStockList(stockList.getValue());
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                            // Failure path: quotes stop first, then cached rows are shown only if
                            // nothing is on screen.
                            finishRefresh();

                            DialogUtils.dismissLoading();
                            unsubscribeQuotes();

                            //加载缓存
                            List<StockDataBean> saveList = DataCache.Companion.getInstance().getObject("SAVE_DATA_OPT_STOCK"
                                    + UserUtils.getAccountId(), new CacheType<List<StockDataBean>>() {
                            });
                            //只有在原来没数据的情况下才加载本地数据
                            if (stockList.getValue() == null) {
                                // postValue is applied later on the main thread, so the getValue
                                // call just below can still return null; the check that follows
                                // treats null like an empty list.
                                stockList.postValue(new ArrayList<>());
                            }
                            List<StockDataBean> currentList = stockList.getValue();
                            // Cached rows are used only when the screen is empty and the cache has
                            // at least one row. They are sorted like fresh data and subscribed for
                            // the price view.
                            if ((currentList == null || currentList.isEmpty()) && saveList != null && !saveList.isEmpty()) {

                                MarketSortUtils.sortStockList(marketViewModel.marketTitle, marketViewModel.sortType, saveList, new DataCallback<List<StockDataBean>>() {
                                    @Override
                                    public void onResp(List<StockDataBean> stockDataBeans) {
                                        postStockList(stockDataBeans);
                                        //列表为空时不订阅
                                        if (optType == 65537 && stockDataBeans.size() > 0) {
                                            subscribeQuotes(new ArrayList<>(), stockDataBeans);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        postStockList(stockList.getValue());
                                    }
                                });

                            } else {
                                // In every other case an empty list is posted, even if rows were
                                // on screen before.
                                postStockList(new ArrayList<>());
                            }
                        }
                    }, this::onStockError)
            );
        }
    }

    /** 将网络返回的股票数据入库 */
    public void saveStocksInBackground(List<StockDataBean> dataBeanList, String groupId, String groupName) {
        // The work is queued on the one-thread executor, so saves run one after another in
        // submission order, off the caller's thread. The list is passed by reference.
        executor.execute(() -> saveStocksToDb(groupId, dataBeanList, groupName));
    }

    /**
     * Replaces a group's stored stocks. The group is cleared first, then each row is added with
     * its socket-form code as FULL_CODE, its name, its market source and its stock code. An empty
     * list leaves the group cleared.
     */
    private static void saveStocksToDb(String groupId, List<StockDataBean> dataBeanList, String groupName) {
        //清空掉分组对应的股票，再重新添加当前组的股票数据
        StockGroupManager.getInstance().clearGroup(groupId);

        for (int i = 0; i < dataBeanList.size(); i++) {
            Map<String, String> stockCodeMap = new HashMap<>();
            stockCodeMap.put("FULL_CODE", StockCodeUtils.toSocketCode(dataBeanList.get(i).getSec_id()));
            stockCodeMap.put("CODENAME", dataBeanList.get(i).getSec_name());
            stockCodeMap.put("STOCK_TYPE", dataBeanList.get(i).getSource());
            stockCodeMap.put("STOCK_CODE", dataBeanList.get(i).getStock_code());
            StockGroupManager.getInstance().setNotifyChange(false).addStock(stockCodeMap, groupId, groupName);
        }
    }

    /** 设置列表UI */
    public void bindAdapter(OptTypeAdapter optTypeAdapter, RecyclerView recyclerView, Fragment fragment) {
        recyclerView.setAdapter(optTypeAdapter);
    }

    /**
     * Opens the group picker for the current tab: fund tabs list fund groups, and the other tabs
     * list stock groups. A logged-out user gets the register dialog instead. Picking a group
     * stores it in StockUtils' static fields, posts its name and reloads from page 1.
     */
    public void onGroupSelectClick(View view) {
        LogUtils.d(tag, "onClickGetGroupData() called with: view = [" + view + "]");
        if (!UserUtils.isLogin()) {
            UserUtils.showRegisterDialog(view.getContext());
        } else {
            DialogUtils.showLoading(view.getContext());
            // The loading dialog shown above is dismissed in every callback, including when the
            // group list is null.
            if (optType == 65540 || optType == 65541) {
                StockUtils.fetchFundGroups(new ResultCallback<List<FundsGroupBean>>() {
                    @Override
                    public void onResp(List<FundsGroupBean> groupBeans) {
                        DialogUtils.dismissLoading();
                        if (groupBeans == null) {
                            return;
                        }

                        //数据转换，中间粘合剂
                        List<StockGroupBean> groupBeanList = new ArrayList<>();
                        for (FundsGroupBean bean : groupBeans) {
                            StockGroupBean stockGroupBean = new StockGroupBean();
                            stockGroupBean.setGroupId(bean.getIdString());
                            stockGroupBean.setGroupName(bean.getName());
                            stockGroupBean.setSum(bean.getCountString());
                            groupBeanList.add(stockGroupBean);
                        }

                        GroupSelectDialog.show(view.getContext(), "我的ETF分组", groupBeanList, "编辑分组",
                                (pos, bean) -> {
                                    if (bean != null) {
                                        StockUtils.fundGroupId = bean.getGroupId();
                                        StockUtils.fundGroupName = bean.getGroupName();
                                        // The count text shown in the picker is parsed back into
                                        // an integer for fundGroupSort.
                                        StockUtils.fundGroupSort = Integer.valueOf(bean.getSum());
                                        groupName.postValue(bean.getGroupName());
                                        // Resetting to page 1 makes the reload replace the
                                        // previous group's rows instead of appending to them.
                                        page = 1;
                                        loadData(true);
                                    }
                                }, null, () -> {
                                    // The edit button opens the group activity with type 3 for
                                    // fund groups; the stock picker below passes -1.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("Optional_Funds_Group_Type", 3);
                                    ARouter.getInstance().build("/module_optional/OptionalFundsGroupActivity").with(bundle).navigation();
                                });
                    }

                    @Override
                    public void onFailer(String errorMsg) {
                        DialogUtils.dismissLoading();
                    }
                });
            } else {
                OptionalStockUtils.getStockGroups(new DataCallback<List<StockGroupBean>>() {
                    @Override
                    public void onResp(List<StockGroupBean> dataBeanList) {
                        DialogUtils.dismissLoading();
                        GroupSelectDialog.show(view.getContext(), "我的股票分组", dataBeanList, "编辑分组",
                                (pos, dataBean) -> {
                                    if (dataBean != null) {
                                        //执行修改操作
                                        StockUtils.stockGroupId = dataBean.getGroupId();
                                        StockUtils.stockGroupName = dataBean.getGroupName();
                                        // Besides id, name and count, stock groups also store
                                        // their group class as the group type.
                                        StockUtils.stockGroupType = dataBean.getGroupClass();
                                        StockUtils.stockGroupSort = Integer.valueOf(dataBean.getSum());
                                        groupName.postValue(dataBean.getGroupName());
                                        page = 1;
                                        loadData(true);
                                    }
                                }, null, () -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("Optional_Funds_Group_Type", -1);
                                    ARouter.getInstance().build("/module_optional/OptionalFundsGroupActivity").with(bundle).navigation();
                                });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        DialogUtils.dismissLoading();
                    }
                });
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Error handler passed alongside the fund observer. Like that observer's onFailure, it stops
     * quotes, closes both indicators and the dialog, and clears the list.
     */
    private void onFavorError(Throwable throwable) throws Exception {
        unsubscribeQuotes();
        finishLoadMore();
        finishRefresh();
        DialogUtils.dismissLoading();
        postStockList(new ArrayList<>());
    }

    /**
     * Error handler for the ETF request. It has no explicit unsubscribe; posting the empty list
     * cancels quotes through postStockList.
     */
    private void onFundError(Throwable throwable) throws Exception {
        finishRefresh();
        finishLoadMore();
        DialogUtils.dismissLoading();
        postStockList(new ArrayList<>());
    }

    /**
     * Error handler for the stock request. Unlike onFailure, it uses the cache only when the
     * current value is non-null and empty; a null value leads to an empty list.
     */
    private void onStockError(Throwable throwable) throws Exception {
        unsubscribeQuotes();
        finishRefresh();
        DialogUtils.dismissLoading();
        //原来没数据时加载缓存
        List<StockDataBean> saveList = DataCache.Companion.getInstance().getObject("SAVE_DATA_OPT_STOCK"
                + UserUtils.getAccountId(), new CacheType<List<StockDataBean>>() {
        });
        LiveData<List<StockDataBean>> liveData = stockList;
        if (liveData != null && liveData.getValue() != null && stockList.getValue().size() == 0
                && saveList != null && saveList.size() > 0) {
            MarketSortUtils.sortStockList(marketViewModel.marketTitle, marketViewModel.sortType, saveList, new DataCallback<List<StockDataBean>>() {
                @Override
                public void onResp(List<StockDataBean> stockDataBeans) {
                    postStockList(stockDataBeans);
                    if (optType == 65537 && stockDataBeans.size() > 0) {
                        subscribeQuotes(new ArrayList<>(), stockDataBeans);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    postStockList(stockList.getValue());
                }
            });
        } else {
            postStockList(new ArrayList<>());
        }
    }

    /** 设置每页请求数据的参数 */
    @NonNull
    private Map<String, String> buildRequestParams() {

        // Example: on page 2 with no sort title, the map holds type 3, order "sort", order_type
        // "-1", page "2", rows "20", the current fund group id, is_my_pool "1", the field list,
        // and the token when logged in.
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        if (!NumberFormatUtils.isEmpty(marketViewModel.marketTitle)) {
            params.put("order", marketViewModel.marketTitle);
            params.put("order_type", marketViewModel.sortType + "");
        } else {
            params.put("order", "sort");
            params.put("order_type", "-1");
        }
        params.put("page", page + "");
        params.put("rows", pageSize + "");
        params.put("group_id", StockUtils.fundGroupId);//自选基金
        params.put("is_my_pool", "1");
        params.put("fields", "price,fund_id,group_id,price_change_rate,price_change,sec_id,sec_name,"
                + "sort,spill_rate,is_t_plus_0,fund_name");

        if (UserUtils.isLogin()) {
            //个人的接口
            params.put("token", UserUtils.getToken());
        }
        return params;
    }

    /** 发布自选列表数据 */
    final void postStockList(List<StockDataBean> dataBeanList) {
        // an empty list has no rows to quote: a subscription still running for the rows shown before
        // (the page subscribes them again on resume) would post them back over it
        if (dataBeanList == null || dataBeanList.isEmpty()) unsubscribeQuotes();
        // Posted rather than set, so it can be called from request and socket callbacks; observers
        // receive the value later on the main thread.
        stockList.postValue(dataBeanList);
    }

    /**
     * Loads the hot ETF list. Every item is marked with set_add(1), the codes of all items go to
     * codeList, and at most the first four items go to topEtfList; a null response posts nothing.
     */
    public void loadTopEtf() {

        register(CommunityApiFactory.communityApi()
                .getCommunityHotEtfBest(UserUtils.getToken(), 3)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new BaseObserver<List<ETFBestBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<ETFBestBean> bestBeanList) {
                        if (bestBeanList == null) {
                            return;
                        }
                        List<String> codes = new ArrayList<>();
                        for (int i = 0; i < bestBeanList.size(); i++) {
                            bestBeanList.get(i).set_add(1);
                            codes.add(bestBeanList.get(i).getSec_id());
                        }

                        codeList.postValue(codes);
                        // subList returns a view backed by the response list: with 2 items both
                        // are posted, and with 10 only the first 4.
                        topEtfList.postValue(bestBeanList.subList(0, Math.min(bestBeanList.size(), 4)));
                    }
                })
        );
    }

    /** 计算RecyclerView完全可见范围内的股票code */
    public List<String> collectVisibleCodes(RecyclerView listView, List<StockDataBean> dataBeanList) {

        // Builds the standard codes to quote. With a layout manager, only completely visible rows
        // with a sec_id are taken; with no list view or no layout manager, every non-null row is
        // taken.
        List<String> socketRequestCodes = new ArrayList<>();
        //获取现在可视item的范围，然后把列表范围内的股票通过socket请求实时数据
        if (listView != null) {
            RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
            if (layoutManager != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                //截止到最后一个完全可见项之后，该项也在请求内
                last = last + 1;

                // Example: fully visible positions 2 to 7 make last 8 and take rows 2 to 7, but
                // with only 5 rows the loop stops at 4. When nothing is fully visible, both
                // positions are -1 and last becomes 0; the only index tried, -1, is skipped,
                // giving no codes.
                for (int i = first; i < Math.min(dataBeanList.size(), last); i++) {
                    if (i < 0) continue;
                    StockDataBean stockDataBean = dataBeanList.get(i);
                    if (stockDataBean != null && stockDataBean.getSec_id() != null) {
                        socketRequestCodes.add(StockCodeUtils.toStandardCode(stockDataBean.getSec_id()));
                    }
                }
            } else {
                List<StockDataBean> contentList = dataBeanList;
                if (contentList == null) {
                    contentList = new ArrayList<>();
                }
                // Both branches visit every row. Above pageSize the bound is max(size, 20), which
                // is size; at or below it the bound is min(size, 20), also size. So 25 rows give
                // 25 codes and 12 rows give 12.
                if (contentList.size() > pageSize) {
                    for (int i = 0; i < Math.max(contentList.size(), pageSize); i++) {
                        StockDataBean dataBean = contentList.get(i);
                        if (dataBean != null) {
                            socketRequestCodes.add(StockCodeUtils.toStandardCode(dataBean.getSec_id()));
                        }
                    }
                } else {
                    for (int i = 0; i < Math.min(contentList.size(), pageSize); i++) {
                        StockDataBean dataBean = contentList.get(i);
                        if (dataBean != null) {
                            socketRequestCodes.add(StockCodeUtils.toStandardCode(dataBean.getSec_id()));
                        }
                    }
                }
            }
        } else {
            // Same rule as the branch without a layout manager: every non-null row gives a code.
            if (dataBeanList.size() > pageSize) {
                for (int i = 0; i < Math.max(dataBeanList.size(), pageSize); i++) {
                    StockDataBean dataBean = dataBeanList.get(i);
                    if (dataBean != null) {
                        socketRequestCodes.add(StockCodeUtils.toStandardCode(dataBean.getSec_id()));
                    }
                }
            } else {
                for (int i = 0; i < Math.min(dataBeanList.size(), pageSize); i++) {
                    StockDataBean dataBean = dataBeanList.get(i);
                    if (dataBean != null) {
                        socketRequestCodes.add(StockCodeUtils.toStandardCode(dataBean.getSec_id()));
                    }
                }
            }
        }
        return socketRequestCodes;
    }

    /** 自选订阅(修改stockList值) */
    public void subscribeQuotes(List<String> request, List<StockDataBean> stocks) {

        // Every caller in this class passes an empty list, so the codes always come from
        // collectVisibleCodes with no list view, that is, from every row of stocks. With no codes,
        // no request is sent.
        if (request == null) request = new ArrayList<>();

        if (request.isEmpty()) {
            request.addAll(collectVisibleCodes(null, stocks));
        }
        if (request.isEmpty()) return;

        LogUtils.e("订阅自选股列表数据长度=" + request.size());

        // Reset so the first push of this subscription updates the list but not changeRateMap.
        firstLoad = true;

        Map<String, Object> params = new HashMap<>();
        // The req_id and module here are the ones unsubscribeQuotes cancels with.
        params.put("req_id", "request_id_stock_list");
        params.put("sec_id", SocketManager.getInstance().joinWithSemicolon(request));
        params.put("module", "自选股列表");

        final List<StockDataBean> stockDataBeanList = stocks == null ? new ArrayList<>() : stocks;
        // Pushes merge into this private copy, so the caller's list is not modified, and each push
        // builds on the values merged by earlier pushes.
        final List<StockDataBean> mStockList = new ArrayList<>(stockDataBeanList);
        // The generation is captured here. Any later subscribe or unsubscribe increments
        // quoteGeneration, so pushes of this subscription then fail the check below and are
        // dropped.
        final int generation = ++quoteGeneration;

        SocketManager.getInstance().sendRequestArray(8001, socketFields, params, new WebSocketImp() {
            @Override
            public void onSuccess(Object pushData) {
                // Pushes that are not a list, and pushes from a superseded subscription, are
                // ignored.
                if (pushData instanceof List && generation == quoteGeneration) {
                    List<Map> socketList = (List<Map>) pushData;
                    Map<String, Map<String, Object>> rateChanges = new HashMap<>();

                    Map<String, Map> realResponseMap = new HashMap<>();
                    // Indexes the pushed entries by sec_id. Entries whose sec_id text is empty are
                    // skipped, and a later entry with the same sec_id replaces an earlier one.
                    for (int i = 0; i < socketList.size(); i++) {
                        Map<String, Object> socketData = socketList.get(i);
                        if (NumberFormatUtils.isEmpty(String.valueOf(socketData.get("sec_id")))) {
                            continue;
                        }
                        realResponseMap.put((String) Objects.requireNonNull(socketData.get("sec_id")), socketData);
                    }

                    for (int i = 0; i < mStockList.size(); i++) {
                        StockDataBean stockDataBean = mStockList.get(i);
                        // Rows are looked up by their sec_id in standard form, the same form used
                        // for the request codes.
                        Map socketData = realResponseMap.get(StockCodeUtils.toStandardCode(stockDataBean.getSec_id()));
                        if (socketData != null) {
                            // A new bean copies the row's fixed fields, so a push replaces only
                            // price, change, spill rate and change rate. A field that is absent or
                            // empty in the push keeps the row's previous value.
                            StockDataBean cacheBean = new StockDataBean();
                            cacheBean.setSec_id(stockDataBean.getSec_id());                //代码
                            cacheBean.setSec_name(stockDataBean.getSec_name());             //名称
                            cacheBean.setStock_code(stockDataBean.getStock_code());
                            cacheBean.setClose_price(stockDataBean.getClose_price());         //收盘价
                            cacheBean.setFin_bal(stockDataBean.getFin_bal());
                            cacheBean.setBell(stockDataBean.getBell());
                            cacheBean.setBell_date(stockDataBean.getBell_date());
                            cacheBean.setStage(stockDataBean.getStage());                //发行阶段
                            cacheBean.setListed_status(stockDataBean.getListed_status());        //上市状态
                            cacheBean.setStock_sort(stockDataBean.getStock_sort());           //证券排序
                            cacheBean.setMarket_stock_num(stockDataBean.getMarket_stock_num());
                            cacheBean.setTotal_score(stockDataBean.getTotal_score());
                            cacheBean.setMarket_rank(stockDataBean.getMarket_rank());
                            cacheBean.setSec_type(stockDataBean.getSec_type());
                            cacheBean.setSpill_rate(stockDataBean.getSpill_rate());
                            cacheBean.setIs_t_plus_0(stockDataBean.getIs_t_plus_0());
                            cacheBean.setInsert_date(stockDataBean.getInsert_date());
                            cacheBean.setHold_deal_day(stockDataBean.getHold_deal_day());
                            cacheBean.setYield_rate(stockDataBean.getYield_rate());

                            if (!NumberFormatUtils.isEmpty(String.valueOf(socketData.get("price")))) {
                                cacheBean.setPrice(String.valueOf(socketData.get("price")));
                            } else {
                                cacheBean.setPrice(stockDataBean.getPrice());
                            }

                            if (!NumberFormatUtils.isEmpty(String.valueOf(socketData.get("price_change")))) {
                                cacheBean.setPrice_change(String.valueOf(socketData.get("price_change")));
                            } else {
                                cacheBean.setPrice_change(stockDataBean.getPrice_change());
                            }

                            if (!NumberFormatUtils.isEmpty(String.valueOf(socketData.get("spill_rate")))) {
                                cacheBean.setSpill_rate(String.valueOf(socketData.get("spill_rate")));
                            } else {
                                cacheBean.setSpill_rate(stockDataBean.getSpill_rate());
                            }

                            if (!NumberFormatUtils.isEmpty(String.valueOf(socketData.get("price_change_rate")))) {
                                // The pushed rate is multiplied by 100, so 0.5 becomes "50.0".
                                // Every row whose push carries a rate is added to rateChanges with
                                // its index.
                                cacheBean.setPrice_change_rate(String.valueOf((Double) socketData.get("price_change_rate") * 100.0));

                                Map<String, Object> temMap = new HashMap<>();
                                temMap.put("index", i);
                                temMap.put("price_change_rate", cacheBean.getPrice_change_rate());
                                rateChanges.put(mStockList.get(i).getSec_id(), temMap);
                            } else {
                                cacheBean.setPrice_change_rate(stockDataBean.getPrice_change_rate());
                            }
                            mStockList.set(i, cacheBean);
                        }
                    }

                    // Rate changes are posted only after the first push of a subscription, and
                    // only for the price stock view and the fund list; the merged list is posted
                    // on every accepted push.
                    if (!firstLoad && (optType == 65537 ||
                            optType == 65540)) {
                        changeRateMap.postValue(rateChanges);
                    }
                    postStockList(mStockList);
                    firstLoad = false;
                }
            }

            @Override
            public void onFail() {
                // On a socket failure, the current value is posted again. This keeps the screen as
                // it is, or cancels quotes if that value is empty or null.
                postStockList(stockList.getValue());
            }
        });
    }

    /** 取消自选股列表的行情订阅 */
    public void unsubscribeQuotes() {
        // The generation is bumped before cancelling, so any push of the cancelled subscription
        // still on its way is dropped.
        quoteGeneration++;
        SocketManager.getInstance().cancelSubscription("request_id_stock_list", "自选股列表");
    }

    /**
     * The fields requested in each push; they are the same ones the push handler reads.
     */
    private final String[] socketFields = {
            "sec_id", "price", "price_change_rate", "price_change", "spill_rate"
    };
}
