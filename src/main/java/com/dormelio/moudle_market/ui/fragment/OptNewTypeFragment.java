/*
 * Shows one category of the user's watch list in a RecyclerView fed by OptTypeViewModel; the
 * category is the integer typeTag taken from the TYPE_TAG argument. The view model's stockList
 * LiveData drives onListLoaded, which keeps its own stockList reference, submits it to the adapter
 * and switches between the list and an empty state: a hot-ETF picker for tags 65540/65541 and a
 * hot-stock section with a login prompt for the other tags. Reloads come from the parent's
 * MarketViewModel loading flag, shared-view-model refresh and login events, resume,
 * pull-to-refresh and header sort clicks, and many of them end in refreshData. Sort state
 * (marketTitle, sortType) lives in the MarketViewModel scoped to the parent fragment, not in this
 * fragment. Live quotes are subscribed for the visible rows when scrolling stops and dropped on
 * pause, on load-more and on other scroll states.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.OptTypeAdapter;
import com.dormelio.moudle_market.databinding.FragmentOptTypeBinding;
import com.dormelio.moudle_market.databinding.ItemOptHotEtfBinding;
import com.dormelio.moudle_market.diff.OptAdapterDiff;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.moudle_market.model.StockMarketClearBean;
import com.dormelio.moudle_market.ui.activity.OptionalLandActivity;
import com.dormelio.moudle_market.ui.dialog.OptStockDialog;
import com.dormelio.moudle_market.ui.dialog.StockLabelWarnDialog;
import com.dormelio.moudle_market.viewmodel.MarketViewModel;
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.zt_new_common.bean.ETFBestBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter;
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.market.api.MarketApiProvider;

import callback.ResponseCallback;

import config.AppConfig;

import constant.SpKeys;

import dialog.DialogUtils;

import format.NumberFormatUtils;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.helper.TimerHelper;
import app.helper.ViewModels;

import popup.HotStockHelper;
import app.market.popup.OptTypeMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import resource.ResourceUtils;

import app.market.sort.MarketSortUtils;

import stock.StockGroupManager;

import app.ext.StringExtKt;

import app.util.AnalyticsTracker;
import app.util.RouteNavigator;
import app.util.StockNavigator;
import app.util.StockUtils;

import binding.BR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 自选 - 分类列表
 */

public class OptNewTypeFragment extends RefreshFragment<FragmentOptTypeBinding, OptTypeViewModel> {

    /**
     * False until the first onResume has finished, so onResume reloads or resubscribes only on
     * later resumes.
     */
    private boolean resumed = false;

    /**
     * Handed to HotStockHelper.init, so it must keep the same instance; onAiHotListChanged refills
     * it in place.
     */
    private List<NewAIHotStockBean> aiHotList;
    /**
     * Cleared by the first hot-stock delivery. While it is still true, each non-fund empty-state
     * pass in updateEmptyState builds a HotStockHelper and observes the parent's hotStocks again.
     */
    private boolean firstLoad = true;

    /**
     * Scoped to the parent fragment. It holds the sort column (marketTitle) and direction
     * (sortType) that sortStocks and the rate-header click read and write.
     */
    private MarketViewModel marketModel;
    private OptTypeAdapter adapter;
    /**
     * The rows last shown. Quote resubscription on resume, the flash lookup in changeRateMap,
     * market-clear rebuilding and local sorting all use it; onListLoaded, onMarketClearChanged and
     * onResetData reassign it.
     */
    private List<StockDataBean> stockList;
    private LinearLayoutManager layoutManager;
    /**
     * Package-private so AddStockObserver can dismiss it after a successful upload.
     */
    OptStockDialog stockDialog;
    /**
     * SPUtils store named SQL_FULL_CODE. Its SQL_STOCK_NUM entry holds the local stock count the
     * add-stock dialog was last shown for.
     */
    SPUtils cacheStore;

    /**
     * 分类类型，取自参数 TYPE_TAG
     */
    private int typeTag;
    /**
     * Whether marketSelectLayout is expanded; toggleKnowPanel reads it and then flips it.
     */
    private boolean knowPanelShown;

    @Override
    protected int getStatusBarColor() {
        return GGStyleUtils.getInstance().getStatusBarColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opt_type;
    }

    /**
     * typeTag must already be set by initArguments, because it goes into the view model and the
     * adapter here. The adapter is bound before the parent's loading flag is observed, so a reload
     * it triggers has somewhere to deliver rows.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();

        viewModel.optType = typeTag;
        marketModel = ViewModels.getFragmentViewModel(getParentFragment(), MarketViewModel.class);
        viewModel.marketViewModel = marketModel;
        viewModel.defaultOptType.postValue(typeTag);

        stockList = new ArrayList<>();

        aiHotList = new ArrayList<>();

        adapter = new OptTypeAdapter(getActivity(), typeTag, new OptAdapterDiff());
        viewModel.bindAdapter(adapter, binding.rvMyStock, this);

        marketModel.loadingLive.observe(this, aBoolean -> {
            onRefreshRequested(aBoolean);
        });
    }

    /**
     * Only true triggers a load. Setting fromRefresh first makes onListLoaded scroll to the top
     * once the new rows are applied.
     */
    private void onRefreshRequested(Boolean aBoolean) {
        if (aBoolean) {
            viewModel.fromRefresh = true;
            refreshData();
        }
    }

    @Override
    protected void initView() {
        binding.setViewModel(viewModel);
        binding.xLayout.setStatus(4);
        binding.linearLayout.setVisibility(View.GONE);
        binding.layoutOptEtfEmpty.hotEtfLayout.setVisibility(View.GONE);
        // Tags 65540 and 65541 show the fund group name and every other tag the stock group name;
        // onResume and onFragmentResume make the same choice again.
        viewModel.groupName.setValue((typeTag == 65540 || typeTag == 65541)
                ? StockUtils.fundGroupName
                : StockUtils.stockGroupName);

        // With no item animator, the notifyItemChanged calls from quote flashes and bell clicks
        // redraw rows without a change animation.
        binding.rvMyStock.setItemAnimator(null);

        // Only 65540/65541 are paged. Load-more increments viewModel.page and loads without the
        // refresh flag.
        if (typeTag == 65540 || typeTag == 65541) {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        // The cast expects the layout to give the RecyclerView a LinearLayoutManager;
        // changeRateMap uses it to find row views by index.
        layoutManager = (LinearLayoutManager) binding.rvMyStock.getLayoutManager();

        initTypeViews();

        stockDialog = new OptStockDialog();
        cacheStore = SPUtils.getInstance("SQL_FULL_CODE");

        // Quotes are subscribed only when scrolling stops on tag 65537 or 65540. Any other scroll
        // state, and any state on other tags, unsubscribes.
        binding.rvMyStock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (typeTag == 65537 || typeTag == 65540)) {
                    viewModel.subscribeQuotes(viewModel.collectVisibleCodes(binding.rvMyStock, adapter.getCurrentList()), adapter.getCurrentList());
                } else
                    viewModel.unsubscribeQuotes();
            }
        });

        // On tag 65537 the rate header swaps the adapter between selected types: 1 becomes 2 and
        // posts sort type 2 (column price_change); any other value becomes 1 and posts sort type 1
        // (price_change_rate). The gray bell opens the label-warning dialog when the row has a
        // bell date.
        adapter.setOnItemChildClickListener((bean, i, id, listener) -> {
            if (id == R.id.tv_myStock_rate && typeTag == 65537) {
                String title;
                if (adapter.getSelectedType() == 1) {
                    adapter.setSelectedType(2);
                    title = "price_change";
                    viewModel.currentSortType.postValue(2);
                } else {
                    adapter.setSelectedType(1);
                    title = "price_change_rate";
                    viewModel.currentSortType.postValue(1);
                }

                // The current order is kept only when no column is sorted or the sorted column is
                // the one just switched to. Example: marketTitle price_change_rate, switching to
                // price_change, posts order 0.
                if (marketModel.marketTitle == null || marketModel.marketTitle.equals(title)) {
                    viewModel.selectedOrder.postValue(marketModel.sortType);
                } else {
                    viewModel.selectedOrder.postValue(0);
                }

            } else if (id == R.id.tv_icon_gray && bean.getBell_date() != null) {
                // The bell date is stored under a key built from sec_id before the dialog opens,
                // so the notifyItemChanged below binds the row again after the value is saved.
                SPUtils.getInstance().put(SpKeys.BELL_DATE_KEY_PREFIX + bean.getSec_id(), bean.getBell_date());
                StockLabelWarnDialog dialog = StockLabelWarnDialog.newInstance();
                // Integer.parseInt throws NumberFormatException if symbolType is not a whole
                // number.
                dialog.setStockInfo(bean.getStock_code(), bean.getSec_name(), bean.getSource(), bean.getMarket_rank(), bean.getMarket_stock_num(), bean.getTotal_score(), Integer.parseInt(bean.getSymbolType()), activity);
                dialog.show(getChildFragmentManager());
                AnalyticsTracker.getInstance(getContext()).trackEvent("A66", "自选-自选股-铃铛");
                adapter.notifyItemChanged(i);
            }
        });
        adapter.setLongClickListener((view, i, bean) -> {
            // 标签 and 收益 list the stock group, so their menu acts as the stock list's (65537)
            OptTypeMenu optTypeMenu = new OptTypeMenu(this, adapter, (ViewGroup) view, i, viewModel, typeTag == 65538 || typeTag == 65539 ? 65537 : typeTag);
            int[] windowLocation = new int[2];
            view.getLocationInWindow(windowLocation);
            // Places the menu over the row (Gravity.TOP centres it across) and 50 px above its top edge.
            optTypeMenu.getPopupWindow().showAtLocation(view, Gravity.TOP, windowLocation[0], windowLocation[1] - 50);
        });
    }

    /**
     * The group name is refreshed on every resume, since the group names are static values that
     * other screens can change.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.groupName.postValue((typeTag == 65540 || typeTag == 65541)
                ? StockUtils.fundGroupName
                : StockUtils.stockGroupName);
        // On later resumes, if the app's activity list holds exactly one activity the list reloads
        // from page 1. Otherwise tags 65537/65540/65541 resubscribe quotes for the visible part of
        // stockList.
        if (resumed) {
            if (ActivityUtils.getActivityList().size() == 1) {
                viewModel.page = 1;
                refreshData();
            } else if ((typeTag == 65537 || typeTag == 65540 || typeTag == 65541) && (stockList != null)) {
                viewModel.subscribeQuotes(viewModel.collectVisibleCodes(binding.rvMyStock, stockList), stockList);
            }
        }
        resumed = true;
    }

    @Override
    protected void initObserver() {
        viewModel.stockList.observe(this, this::onListLoaded);

        // The map is keyed by sec_id, and each entry carries the row index and price_change_rate
        // as a String. A rate above 0 flashes one colour and 0 or below the other: "1.2" gives
        // true, while "0" and "-0.5" give false.
        viewModel.changeRateMap.observe(this, map -> {
            if ((stockList != null) && (map != null && !map.isEmpty())) {
                for (int i = 0; i < stockList.size(); i++) {
                    Map<String, Object> objectMap = map.get(stockList.get(i).getSec_id());
                    if (objectMap != null && !objectMap.isEmpty() && objectMap.get("price_change_rate") != null) {
                        adapter.flashBackground(
                                layoutManager.findViewByPosition((Integer) objectMap.get("index")),
                                NumberFormatUtils.parseDouble((String) objectMap.get("price_change_rate")) > 0
                        );
                        // The row position comes from the entry's index, not from the loop
                        // variable i.
                        adapter.notifyItemChanged((int) objectMap.get("index"));
                    }
                }
            }
        });

        marketModel.refreshLive.observe(this, aBoolean -> {
            onKnowStateChanged(aBoolean);
        });

        marketModel.countLive.observe(this, integer -> {
            //设置tab按钮状态
            checkTabButton(integer);

        });

        getApplicationViewModel(StockDetailApplicationViewModel.class).marketClear.observe(this, stockMarketClearBean -> {
            onMarketClearChanged(stockMarketClearBean);
        });

        sharedViewModel.getLoginLive().observe(this, integer -> {
            onLoginSuccess(integer);
        });
        sharedViewModel.getOptionalRefreshLive().observe(this, integers -> {
            onRefreshStateChanged(integers);
        });


    }

    /**
     * 收藏状态变化后按当前分类刷新页面
     *
     * @param integers
     */
    private void onRefreshStateChanged(Integer[] integers) {
        // Expects exactly three values: category, flag, height. Any other length is ignored.
        if (integers.length != 3) {
            return;
        }
        // Only the matching category reacts: 0 targets tag 65537 and 1 targets tag 65540. Every
        // other tag, including 65541, ignores the event.
        boolean stockVisible = (typeTag == 65537 && integers[0] == 0), fundVisible = (typeTag == 65540 && integers[0] == 1);
        if (!stockVisible && !fundVisible) {
            return;
        }

        int flag = integers[1];
        int height = integers[2];
        // Only flag 1 reloads. Height 1 calls refreshData (refresh load plus status reset), and
        // any other height calls reloadPage. Example: [0, 1, 2] on tag 65537 leads to reloadPage.
        if (flag == 1) {
            if (height == 1) {
                refreshData();
            } else {
                reloadPage();
            }
        }
    }

    /**
     * Event value 1 confirmed by a logged-in user leads to the add-stock dialog, which only
     * appears when local stocks exist.
     */
    private void onLoginSuccess(Integer i) {
        if (i == 1 && UserUtils.isLogin()) {
            showAddStockDialog();
        }
    }

    /**
     * Builds a new StockDataBean for every row rather than editing the old ones, so the list the
     * adapter already holds stays as it was while the new one is diffed. Only the fields copied
     * below carry over.
     */
    private void onMarketClearChanged(StockMarketClearBean stockMarketClearBean) {
        List<StockDataBean> mDataList = new ArrayList<>();
        List<String> list = stockMarketClearBean.getMarket();
        // A null market list leaves both stockList and the adapter untouched.
        if (list == null) {
            return;
        }

        // Every value is true, so the map serves only as a membership test on market codes.
        Map<String, Boolean> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i), true);
        }

        if (stockList != null) {
            for (int position = 0; position < stockList.size(); position++) {
                StockDataBean _stockBeanNew = new StockDataBean();
                StockDataBean _stockBeanOld = stockList.get(position);

                // getSource must not be null. Only the row's source is upper-cased; market codes
                // are matched as given.
                Boolean marketState = map.get(_stockBeanOld.getSource().toUpperCase());

                if (marketState != null && marketState) {
                    _stockBeanNew.setPrice(null);
                    _stockBeanNew.setPrice_change(null);
                    _stockBeanNew.setPrice_change_rate(null);
                } else {
                    _stockBeanNew.setPrice(_stockBeanOld.getPrice());
                    _stockBeanNew.setPrice_change(_stockBeanOld.getPrice_change());
                    _stockBeanNew.setPrice_change_rate(_stockBeanOld.getPrice_change_rate());
                }
                _stockBeanNew.setSec_id(_stockBeanOld.getSec_id());
                _stockBeanNew.setSource(_stockBeanOld.getSource());
                _stockBeanNew.setStock_code(_stockBeanOld.getStock_code());
                _stockBeanNew.setSymbolType(_stockBeanOld.getSymbolType());
                _stockBeanNew.setSec_name(_stockBeanOld.getSec_name());
                _stockBeanNew.setClose_price(_stockBeanOld.getClose_price());
                _stockBeanNew.setFin_bal(_stockBeanOld.getFin_bal());
                _stockBeanNew.setBell(_stockBeanOld.getBell());
                _stockBeanNew.setBell_date(_stockBeanOld.getBell_date());
                _stockBeanNew.setStage(_stockBeanOld.getStage());
                _stockBeanNew.setListed_status(_stockBeanOld.getListed_status());
                _stockBeanNew.setStock_sort(_stockBeanOld.getStock_sort());
                _stockBeanNew.setMarket_stock_num(_stockBeanOld.getMarket_stock_num());
                _stockBeanNew.setTotal_score(_stockBeanOld.getTotal_score());
                _stockBeanNew.setMarket_rank(_stockBeanOld.getMarket_rank());

                mDataList.add(_stockBeanNew);
            }
        }
        // If stockList was null, the result is an empty list and the adapter is cleared.
        stockList = mDataList;
        adapter.submitList(mDataList);
    }


    /**
     * ViewGroup.getChildAt returns null for an index outside the group, so an out-of-range count
     * is ignored.
     */
    private void checkTabButton(Integer integer) {
        RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(integer);
        if (radioButton != null) {
            ((RadioButton) binding.radioGroup.getChildAt(integer)).setChecked(true);
        }
    }

    /**
     * True leaves the panel expanded and false collapsed. For true, knowPanelShown becomes false,
     * so toggleKnowPanel shows the panel and sets the flag to true.
     */
    private void onKnowStateChanged(Boolean aBoolean) {
        knowPanelShown = !aBoolean;
        toggleKnowPanel();
    }

    private void onListLoaded(List<StockDataBean> stockDataBeans) {
        // A null or empty result shows the empty state; the rows shown before are no longer quoted on resume
        // nor left in the adapter (a refresh's xLayout.setStatus(0) shows the list view again).
        if (stockDataBeans == null || stockDataBeans.isEmpty()) {
            stockList = new ArrayList<>();
            adapter.submitList(stockList);
            updateEmptyState(2, new ArrayList<>());
        } else {
            stockList = stockDataBeans;
            // Clearing the flag means only this one delivery scrolls to the top; later loads keep
            // the scroll position.
            if (viewModel.fromRefresh) {
                viewModel.fromRefresh = false;
                //刷新数据列表
                adapter.submitList(stockDataBeans, () -> {
                            //回到最上面
                            scrollToTopDelayed();
                        }
                );
            } else {
                adapter.submitList(stockDataBeans);
            }
            updateEmptyState(1, stockDataBeans);
        }
    }

    private void scrollToTopDelayed() {
        binding.rvMyStock.postDelayed(() -> scrollToTop(), 100);
    }

    private void scrollToTop() {
        binding.rvMyStock.scrollToPosition(0);
    }

    /**
     * Wired only for 65540/65541. Quotes are dropped before the next page loads, and page grows in
     * place, so a full reload must set it back to 1, as onResume and sortStocks do.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.unsubscribeQuotes();
        viewModel.page++;
        viewModel.loadData(false);
    }


    /**
     * Publishes whether any rows exist to the shared view model, then shows either the list or
     * this tag's empty state; only the emptiness of the list is checked.
     */
    private void updateEmptyState(int isNull, List<StockDataBean> stockDataBeanList) {
        sharedViewModel.getHasStockLive().postValue(!stockDataBeanList.isEmpty());
        boolean isEtfEmpty = stockDataBeanList.isEmpty();
        if (!isEtfEmpty) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.layoutOptEtfEmpty.getRoot().setVisibility(View.GONE);
            binding.rvMyStock.setVisibility(View.VISIBLE);
        } else {
            // Each time the fund empty state is shown, it requests top ETFs and builds a new
            // hot-ETF adapter and new listeners.
            if (typeTag == 65540 || typeTag == 65541) {
                viewModel.loadTopEtf();
                binding.layoutOptEtfEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.layoutOptEtfEmpty.setViewModel(viewModel);
                binding.layoutOptEtfEmpty.hotEtfLayout.setVisibility(View.VISIBLE);
                // Tapping an item opens the ETF's detail page. The add icon inside each row gets
                // its listener in bindEtfItem on every bind.
                SimpleAdapter simpleAdapter = new SimpleAdapter<ETFBestBean>(activity, R.layout.item_opt_hot_etf, BR.item, DiffUtils.getInstance().getItemCallback(ETFBestBean.class), OptNewTypeFragment::openEtfDetail);
                simpleAdapter.setOnBindListener((BaseDataBindingAdapter.OnBindListener<ETFBestBean, ViewDataBinding>) (viewDataBinding, itemData, holder, priority) -> {
                    bindEtfItem(simpleAdapter, viewDataBinding, itemData, holder, priority);
                });
                binding.layoutOptEtfEmpty.rvHotEtf.setAdapter(simpleAdapter);

                binding.layoutOptEtfEmpty.placeholderView.setOnClickListener(OptNewTypeFragment::onPlaceholderClick);

                binding.layoutOptEtfEmpty.btnAddEtf.setOnClickListener(this::onAddEtfClick);

                // LinkMovementMethod is required for the ClickableSpan to receive taps; the tip
                // itself is shown only to logged-out users.
                binding.layoutOptEtfEmpty.tvLoginTip.setVisibility(UserUtils.isLogin() ? View.GONE : View.VISIBLE);
                binding.layoutOptEtfEmpty.tvLoginTip.setMovementMethod(LinkMovementMethod.getInstance());
                binding.layoutOptEtfEmpty.tvLoginTip.setText(new SpanUtils()
                        .append("登录同步PC自选ETF")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_999999))
                        .append("立即登录")
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                UserUtils.showRegisterDialog(activity);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ResourceUtils.getColor(R.color.btn_register_next_bg));
                                ds.setUnderlineText(false);
                            }
                        })
                        .create());
            } else {
                // The hot-stock helper is set up only under an OptionalFragment parent and only
                // until the first hot-stock delivery clears firstLoad.
                if (firstLoad) {
                    if (getParentFragment() instanceof OptionalFragment) {
                        OptionalFragment fragment = (OptionalFragment) getParentFragment();
                        HotStockHelper optAiHotStockHelper = new HotStockHelper();
                        optAiHotStockHelper.init(activity, this, binding.aiRecyclerView, binding.aiHotExpandTop.expandView, aiHotList);
                        fragment.getViewModel().hotStocks.observe(this, list -> {
                            onAiHotListChanged(optAiHotStockHelper, list);
                        });
                    }
                }
                // The non-fund empty state shows the login text whatever the login state is.
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.rvMyStock.setVisibility(View.GONE);
                binding.tvWarnLogin.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvWarnLogin.setText(new SpanUtils().append("登录同步PC自选股").append("立即登录").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        UserUtils.showRegisterDialog(activity);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResourceUtils.getColor(R.color.btn_register_next_bg));
                        ds.setUnderlineText(false);
                    }
                }).create());
            }
        }
    }

    private void onAiHotListChanged(HotStockHelper optAiHotStockHelper, List<NewAIHotStockBean> aiHotBeans) {
        // aiHotList is the list handed to HotStockHelper.init, so it is filled in place
        // instead of replaced. A null or empty result hides the section but keeps its layout space
        // (INVISIBLE, not GONE).
        if (aiHotBeans != null && !aiHotBeans.isEmpty()) {
            aiHotList.clear();
            aiHotList.addAll(aiHotBeans);
            binding.aiHotExpandTop.getRoot().setVisibility(View.VISIBLE);
            binding.aiRecyclerView.setVisibility(View.VISIBLE);
            optAiHotStockHelper.getAdapter().notifyDataSetChanged();
        } else {
            binding.aiHotExpandTop.getRoot().setVisibility(View.INVISIBLE);
            binding.aiRecyclerView.setVisibility(View.INVISIBLE);
        }
        firstLoad = false;
    }

    /**
     * Joins the selected ETF codes with ';' and drops the trailing separator: [X, Y] becomes
     * "X;Y". An empty selection does nothing, and a logged-out user gets the register dialog. On
     * success ReloadCallback reloads the list.
     */
    private void onAddEtfClick(View view) {
        List<String> codeList = viewModel.codeList.getValue();

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            stringBuilder.append(codeList.get(i)).append(";");
        }

        if (!codeList.isEmpty()) {
            if (UserUtils.isLogin()) {
                StockOperationUtils.INSTANCE.addToEtfFavorites(stringBuilder.toString().substring(0, stringBuilder.length() - 1), true, new ReloadCallback(this));
            } else {
                UserUtils.showRegisterDialog(activity);
            }
        }
    }

    private static void onPlaceholderClick(View view) {
    }

    /**
     * The listener is set again on every bind so that it captures the item and position of the
     * current bind.
     */
    private void bindEtfItem(SimpleAdapter simpleAdapter, ViewDataBinding viewDataBinding, ETFBestBean itemData, RecyclerView.ViewHolder holder, int priority) {
        if (viewDataBinding instanceof ItemOptHotEtfBinding) {
            ItemOptHotEtfBinding binding = (ItemOptHotEtfBinding) viewDataBinding;
            binding.ivAdd.setOnClickListener(view -> toggleEtfAdd(simpleAdapter, itemData, priority, view));
        }
    }

    private static void openEtfDetail(ETFBestBean itemData, int priority) {
        if (itemData != null)
            StockNavigator.go2StockDetailByCode(itemData.getSec_id());
    }

    /**
     * The bean is replaced, not edited: a copy with is_add flipped (0 becomes 1, anything else
     * becomes 0) goes into a copy of the adapter's list, so the diff sees a change. codeList is
     * then rebuilt from every row whose is_add is 1, and onAddEtfClick submits that list.
     */
    private void toggleEtfAdd(SimpleAdapter simpleAdapter, ETFBestBean itemData, int position, View view) {
        List<ETFBestBean> allData = new ArrayList<>(simpleAdapter.getCurrentList());
        /**
         * 加号和减号切换
         */
        ETFBestBean eb;
        if (itemData.is_add() == 0) {
            eb = new ETFBestBean(
                    itemData.getFund_id(),
                    itemData.getFund_name(),
                    itemData.is_my_pool(),
                    itemData.getOrg_id(),
                    itemData.getOrg_name(),
                    itemData.getRecommend_text(),
                    itemData.getSec_id(),
                    itemData.getTotal_return(),
                    itemData.getChg_rate_y1(),
                    1);
        } else {
            eb = new ETFBestBean(
                    itemData.getFund_id(),
                    itemData.getFund_name(),
                    itemData.is_my_pool(),
                    itemData.getOrg_id(),
                    itemData.getOrg_name(),
                    itemData.getRecommend_text(),
                    itemData.getSec_id(),
                    itemData.getTotal_return(),
                    itemData.getChg_rate_y1(),
                    0);
        }

        // position is the priority value from bind time, so it must still equal the item's index
        // in the current list.
        allData.set(position, eb);
        //list 是要添加的数据
        List<String> list = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i).is_add() == 1) {
                list.add(allData.get(i).getSec_id());
            }
        }
        // Selections from every row of the new list are collected, not only the one just toggled.
        viewModel.codeList.postValue(list);
        simpleAdapter.submitList(allData);
    }

    private void resetRefreshStatus() {
        binding.xLayout.setStatus(0);
    }

    /**
     * Loads with the refresh flag, then resets xLayout's status 500 ms later whatever the load's
     * outcome, even when viewModel is null.
     */
    @Override
    public void refreshData() {
        if (viewModel != null) {
            viewModel.loadData(true);
        }
        binding.xLayout.postDelayed(() -> resetRefreshStatus(), 500);
    }

    /**
     * Loads without the refresh flag and leaves page and xLayout as they are.
     */
    public void reloadPage() {
        if (viewModel != null) {
            viewModel.loadData(false);
        }
    }

    @Override
    public boolean enableLazyLoad() {
        return true;
    }

    @Override
    protected void onResetData(boolean isRefresh) {
        // stockList is replaced with a new empty list. The reload starts 200 ms later, and only if the view
        // binding still exists.
        if (stockList != null) {
            stockList = new ArrayList<>();
        }
        if (binding != null)
            binding.getRoot().postDelayed(this::refreshData, 200);
    }

    /**
     * A missing TYPE_TAG reads as 0, which matches none of the tags tested in this class, so every
     * tag check takes its else branch.
     */
    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        super.initArguments(bundle);
        typeTag = bundle.getInt("TYPE_TAG");
    }

    public static OptNewTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        OptNewTypeFragment fragment = new OptNewTypeFragment();
        args.putInt("TYPE_TAG", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Live quotes stop here; they start again on an idle scroll or on a later onResume.
     */
    @Override
    protected void onFragmentPause() {
        if (viewModel != null)
            viewModel.unsubscribeQuotes();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return GGStyleUtils.getInstance().isStatusBarDarkFont();
    }


    /**
     * Unlike onResume, this reloads on every call, including the first.
     */
    @Override
    protected void onFragmentResume() {
        viewModel.groupName.postValue((typeTag == 65540 || typeTag == 65541)
                ? StockUtils.fundGroupName
                : StockUtils.stockGroupName);
        refreshData();
    }

    @Override
    protected SmartRefreshLayout findRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    /**
     * On collapse, the image is reset only when the first radio button is checked; otherwise it
     * keeps its current image.
     */
    private void toggleKnowPanel() {
        if (!knowPanelShown) {
            binding.marketSelectLayout.setVisibility(View.VISIBLE);
            binding.viewDividerTop.setVisibility(View.VISIBLE);
            binding.chooseImg.setImageResource(R.mipmap.opt_kown_img);
            knowPanelShown = true;
        } else {
            /**
             * 折叠marketSelectLayout
             */
            binding.marketSelectLayout.setVisibility(View.GONE);
            binding.viewDividerTop.setVisibility(View.GONE);
            // The child count check prevents getChildAt(0) from returning null when the group is
            // empty.
            if (binding.radioGroup.getChildCount() > 0 && ((RadioButton) binding.radioGroup.getChildAt(0)).isChecked()) {
                binding.chooseImg.setImageResource(R.mipmap.opt_kown_img);
            }
            knowPanelShown = false;
        }
    }

    /**
     * chooseImg starts hidden for every tag, and toggleKnowPanel only changes its image, not its
     * visibility.
     */
    private void initTypeViews() {
        binding.chooseImg.setVisibility(View.GONE);
        if (typeTag == 65540 || typeTag == 65541) {
            binding.viewBg.setVisibility(View.GONE);
            binding.landscapeImg.setVisibility(View.GONE);
        }
        binding.chooseImg.setOnClickListener(this::onEarlyKnowClick);

        binding.textTitle.setOnClickListener(this::onDismissClick);

        adapter.setOnItemClickListener(OptNewTypeFragment::openStockDetail);

        binding.landscapeImg.setOnClickListener(this::onLandscapeClick);

        binding.textSecond.setOnClickListener(this::onRateSortClick);

        binding.textFirst.setOnClickListener(this::onChangeSortClick);

    }

    /**
     * Maps the first header to a sort column for each tag. On 65537/65540 the column follows the
     * adapter's selected type: 1 gives price_change_rate and anything else gives price_change. Any
     * other tag passes an empty title.
     */
    private void onChangeSortClick(View view) {
        String title;
        if (typeTag == 65537 || typeTag == 65540) {
            title = adapter.getSelectedType() == 1 ? "price_change_rate" : "price_change";
        } else if (typeTag == 65538) {
            title = "ln_ssp003";
        } else if (typeTag == 65539 || typeTag == 65541) {
            title = "yield_rate";
        } else {
            title = "";
        }
        sortStocks(title, false);
    }

    /**
     * Second header. Its true flag makes sortStocks report the direction through selectedSort
     * instead of selectedOrder.
     */
    private void onRateSortClick(View view) {
        String title;
        if (typeTag == 65537) {
            title = "price";
        } else if (typeTag == 65538) {
            title = "total_score";
        } else if (typeTag == 65539 || typeTag == 65541) {
            title = "hold_deal_day";
        } else if (typeTag == 65540) {
            title = "spill_rate";
        } else {
            title = "";
        }
        sortStocks(title, true);
    }


    /**
     * Clicking the same column cycles sortType -1, then 1, then 0, then back to -1; a new column
     * or no current column starts at -1. At 0 marketTitle is cleared, meaning no sort. Example:
     * price sorted at 1, click price, gives 0 with a null title, so the list is reloaded.
     */
    private void sortStocks(String title, boolean isOnClick) {
        //获取当前 排序列 状态
        if (StringExtKt.isValidText(marketModel.marketTitle)) {
            if (marketModel.marketTitle.equals(title)) {
                if (marketModel.sortType == 0) {
                    marketModel.sortType = -1;
                } else if (marketModel.sortType == -1) {
                    marketModel.sortType = 1;
                } else if (marketModel.sortType == 1) {
                    marketModel.sortType = 0;
                }
            } else {
                marketModel.sortType = -1;
            }
        } else {
            marketModel.sortType = -1;
        }

        if (marketModel.sortType == 0) {
            marketModel.marketTitle = null;
        } else {
            marketModel.marketTitle = title;
        }

        // Only one indicator carries the direction: the second header sets selectedSort and the
        // first sets selectedOrder, while the other receives 0.
        viewModel.selectedSort.postValue(isOnClick ? marketModel.sortType : 0);
        viewModel.selectedOrder.postValue(isOnClick ? 0 : marketModel.sortType);

        // Paged tags always reload from page 1 behind the loading dialog. The others sort
        // stockList locally, unless sorting was just turned off, which reloads instead.
        if (typeTag == 65540 || typeTag == 65541) {
            viewModel.page = 1;
            DialogUtils.showLoading(getContext());
            viewModel.loadData(true);
        } else {
            if (marketModel.marketTitle != null) {
                MarketSortUtils.sortStockList(title, marketModel.sortType, stockList, new ResponseCallback<List<StockDataBean>>() {
                    @Override
                    public void onError(String err) {

                    }

                    @Override
                    public void onResp(List<StockDataBean> stockDataBeans) {
                        // For 65537/65540 the sorted rows are not submitted here. They go to
                        // subscribeQuotes with fromRefresh set, so the next list that onListLoaded
                        // receives scrolls to the top.
                        if (typeTag == 65537 || typeTag == 65540) {
                            viewModel.fromRefresh = true;
                            viewModel.subscribeQuotes(viewModel.collectVisibleCodes(binding.rvMyStock, stockDataBeans), stockDataBeans);
                        } else {
                            adapter.submitList(stockDataBeans, () -> {
                                //回到最上面
                                scrollToTopWithDelay();
                            });
                        }

                    }

                    private void scrollToTopWithDelay() {
                        binding.rvMyStock.postDelayed(() -> scrollToTop(), 100);
                    }

                    private void scrollToTop() {
                        binding.rvMyStock.scrollToPosition(0);
                    }
                });
            } else {
                DialogUtils.showLoading(getContext());
                viewModel.loadData(true);
            }
        }
    }

    private void onDismissClick(View view) {
        viewModel.onGroupSelectClick(view);
    }

    /**
     * Landscape view requires login and receives the same typeTag.
     */
    private void onLandscapeClick(View view) {
        if (UserUtils.isLogin()) {
            OptionalLandActivity.start(activity, typeTag);
        } else {
            UserUtils.showRegisterDialog(activity);
        }
    }

    private static void openStockDetail(StockDataBean item, int priority) {
        StockNavigator.go2StockDetailByCode(item.getSec_id());
    }
    private void onEarlyKnowClick(View view) {
        if (UserUtils.isLogin()) {
            AnalyticsTracker.getInstance(getActivity()).trackEvent("A58", "自选-自选股-早知道");
            RouteNavigator.openWebPageWithoutContext(
                    AppConfig.instance.getWebHost() + "/infoKnewEarly",
                    ""
            );
        } else {
            UserUtils.showRegisterDialog(activity);
        }
    }

    /**
     * The dialog appears only when local stocks exist and their count differs from the count
     * stored in cacheStore. Storing the new count before showing means the same count does not
     * reopen the dialog; AddStockObserver removes the stored count after a successful upload.
     */
    public void showAddStockDialog() {
        // The bind listener is set before show, so the dialog's text and button come from
        // bindAddStockTip.
        if ((stockDialog != null) && (StockGroupManager.getInstance().getLocalStockCount() > 0)) {
            stockDialog.setOnViewBindListener(this::bindAddStockTip);
        }

        //向用户展示自选股Dialog逻辑
        int localStocksNum = StockGroupManager.getInstance().getLocalStockCount();
        if (localStocksNum > 0) {
            // SPUtils.getInt returns -1 when the key is absent, so a stored count that was removed
            // never equals a positive local count.
            int cacheStocksNum = cacheStore.getInt("SQL_STOCK_NUM");
            if (cacheStocksNum != localStocksNum) {
                cacheStore.put("SQL_STOCK_NUM", localStocksNum);
                //弹出自选股Dialog
                if (!stockDialog.isAdded()) {
                    stockDialog.show(getChildFragmentManager());
                }
            }
        }
    }

    /**
     * The stock count is read again at bind time, so the text matches the count when the dialog is
     * shown.
     */
    private void bindAddStockTip(TextView textView, Button button) {
        textView.setText(new SpanUtils().append("是否保留登录前添加")
                .setForegroundColor(
                        ResourceUtils.getColor(R.color.textColor_666666))
                .append(StockGroupManager.getInstance().getLocalStockCount()+"支")
                .setForegroundColor(
                        ResourceUtils.getColor(R.color.stockRed))
                .append("股票")
                .setForegroundColor(
                        ResourceUtils.getColor(R.color.textColor_666666))
                .create());
        button.setOnClickListener(this::onAddStockClick);
    }

    /**
     * Sends the local stock codes, converted by StockCodeUtils, with the stock group id passed for
     * both group arguments and the user token. TimerHelper keeps the subscription, and
     * AddStockObserver closes the loading dialog whichever way it ends.
     */
    private void onAddStockClick(View v) {
        DialogUtils.showLoading(v.getContext());
        TimerHelper.getInstance().addDisposable(
                MarketApiProvider.getApi()
                        .addOptionalStocks(StockCodeUtils.toStandardCode(StockGroupManager.getInstance().getLocalStockCodes(false)), StockUtils.stockGroupId, StockUtils.stockGroupId, UserUtils.getToken())
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe(new AddStockObserver(this)));
    }
}
