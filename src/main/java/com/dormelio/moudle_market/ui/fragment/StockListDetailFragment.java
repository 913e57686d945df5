/*
 * Shows the quote detail screen for one security and lets the user move between securities by
 * swiping through a supplied list or by stepping back through viewed codes. Every switch goes
 * through loadStock, which clears the StockDetailViewModel LiveData and requests fresh data. The
 * stockData observer then fills the activity-scoped StockListDetailViewModel, and on the first
 * arrival after each load it attaches the chart fragment, sets the favorite icon and starts
 * polling. The AppBar's collapse offset decides what the title and subtitle show. Polling runs
 * while the fragment is resumed and has data, and it stops on pause, on destroyView and before a
 * back-button load.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentStockDetailListBinding;
import com.dormelio.moudle_market.ui.dialog.FinanceKnowDialog;
import com.dormelio.moudle_market.ui.view.ScrollConstraintLayout;
import com.dormelio.moudle_market.ui.view.StockDetailHeadView;
import com.dormelio.moudle_market.ui.view.StockTitleDialog;
import com.dormelio.moudle_market.utils.CustomBehavior;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.bean.ETFScoreInfoBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment;
import com.dormelio.zt_new_common.view.dialog.AddedStockGroupDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import format.NumberFormatUtils;

import stock.StockGroupManager;

import app.helper.StockCodeUtils;
import app.helper.ViewModels;

import history.StockHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.StockUtils;

/**
 * Implementing ScrollConstraintLayout.ScrollListener lets binding.scrollLayout call
 * onPreviousStock and onNextStock when the user swipes. initView registers this fragment as that
 * listener.
 */
public class StockListDetailFragment extends RefreshFragment<FragmentStockDetailListBinding, StockDetailViewModel>
        implements ScrollConstraintLayout.ScrollListener {

    /**
     * This is the latest non-null bean from viewModel.stockData, set in onStockDataChanged. Until
     * the first response arrives it is null, and every handler that reads it checks for that
     * first.
     */
    public StockDataBean stockData;

    /**
     * This is the code passed to loadStock on refresh and when polling resumes. readArguments,
     * swipes and the back button set it in standardized form; openStock stores whatever it is
     * given.
     */
    private String stockCode;
    /**
     * This holds the raw FULL_CODE from the arguments or from the last swipe. Only isBkBoard reads
     * it, and the back button does not change it.
     */
    private String fullCode;

    /**
     * Each entry is a map that must hold a String under "FULL_CODE". initView replaces this list
     * with an empty one, so setStockList has to be called after initView for swiping to do
     * anything.
     */
    private List<Map<String, Object>> stockList;

    /**
     * This is set from the app-wide position LiveData and is true when the position is 1. It only
     * changes the Hong Kong subtitle in updateHeaderByOffset.
     */
    private boolean isDelayedQuote = false;
    private StockChartFragment chartFragment;

    private StockListDetailViewModel listViewModel;

    /**
     * This is recomputed each time the expanded header is drawn for a non-HK, non-US security and
     * each time a title tag is clicked. It is true when none of the four category flags apply.
     */
    boolean isOrdinaryStock;
    /**
     * loadStock sets this to true, and the first non-null stockData after that resets it. So the
     * one-time setup in onStockDataChanged runs once per load, not on every polling update.
     */
    private boolean isFirstLoad = true;

    /**
     * This is the position within stockList of the security being shown. Swipe handlers keep it
     * between 0 and size - 1, and setStockList sets it directly.
     */
    private int currentIndex = 0;

    // ================= 初始化 =================

    @Override
    protected void readArguments() {
        super.readArguments();

        // When there are no arguments, for example after newInstance fell back to an empty
        // fragment, stockCode stays null and loadData opens null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fullCode = bundle.getString("full_code");

            if (!NumberFormatUtils.isEmpty(fullCode)) {
                // The code is converted to standard form before anything uses it, so the history
                // list and the requests share one format.
                stockCode = StockCodeUtils.toStandardCode(fullCode);
            }
        }
    }

    /**
     * All three values are cast to String, so a map value of any other type throws inside the try.
     * A null map throws as well.
     */
    public static StockListDetailFragment newInstance(Map<String, Object> map) {
        try {
            Bundle args = new Bundle();
            args.putString("stock_code", (String) map.get("STOCK_CODE"));
            args.putString("full_code", (String) map.get("FULL_CODE"));
            args.putString("stock_name", (String) map.get("STOCK_NAME"));

            StockListDetailFragment stockListDetailFragment = new StockListDetailFragment();
            stockListDetailFragment.setArguments(args);
            return stockListDetailFragment;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            // The fallback fragment has no arguments, so readArguments leaves both codes null.
            return new StockListDetailFragment();
        }
    }

    @Override
    protected void initView() {
        stockList = new ArrayList<>();
        // StockHistory.codes is a static list shared across instances. Clearing it here means back
        // navigation only walks codes opened since this view was created.
        StockHistory.codes.clear();

        // Because this view model is scoped to the activity, other views in the same activity can
        // observe the tags, time and static fields that this fragment posts.
        listViewModel = ViewModels.getActivityViewModel(activity, StockListDetailViewModel.class);
        binding.setViewModel(viewModel);

            binding.headerContent.setViewModel(viewModel);

            // 设置顶部视图的基础属性和事件监听（股票名称、代码、按钮等）
            binding.titleBar.setViewModel(viewModel);

        // 设置滑动监听器，用于切换上一只/下一只股票
        binding.scrollLayout.setScrollListener(this);

        // The cast assumes appBar sits in a CoordinatorLayout. The null check covers an AppBar
        // that has no behavior attached.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)
                ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            // 设置拖拽回调，允许用户拖拽AppBar
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true; // 始终允许拖拽
                }
            });
        }

            // 初始化行情头部视图的显示内容
            binding.headerContent.headView.bindViewModel(viewModel,this);


            // 设置AppBar背景色
            binding.appBar.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().getBackgroundColor()));

            // 设置返回按钮图标(根据主题切换)
            binding.titleBar.ivBack.setImageResource(GGStyleUtils.getInstance().useDarkIcons() ? R.mipmap.icon_back_black : R.mipmap.icon_back_white);
            // 设置分享按钮图标(根据主题切换)
            binding.titleBar.ivShare.setImageResource(GGStyleUtils.getInstance().useDarkIcons() ? R.mipmap.icon_square_share_black : R.mipmap.icon_square_share_white);
            // 设置股票名称文字颜色(根据主题切换)
            binding.titleBar.tvTitle.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().useDarkIcons() ? R.color.textColor_333333 : R.color.white));
            // 启用跑马灯效果，让过长的文本滚动显示
            binding.titleBar.tvTitle.setSelected(true);

            /**
             * 股票名称自动缩放逻辑
             * 功能：当股票名称过长时，自动减小字体直到能完整显示
             */
            binding.titleBar.tvTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // 不需要处理
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // 不需要处理
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    TextView textView = binding.titleBar.tvTitle;
                    // The text is captured before the size changes so that exactly the same string
                    // is set again. Setting it again is what triggers the next shrink pass.
                    String originalText = textView.getText().toString();
                    int availableWidth = textView.getWidth();
                    float textWidth = textView.getPaint().measureText(textView.getText().toString());
                    // setText with the same text fires this watcher again, so the text shrinks 3
                    // px per pass until it fits. For example, 48 px becomes 45, then 42, and so
                    // on. The size is never grown back here; callers reset it before setting new
                    // text. Before the bar is laid out (width 0) there is nothing to fit.
                    if (availableWidth > 0 && textWidth > availableWidth) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textView.getTextSize() - 3));
                        textView.setText(originalText);
                    }
                }
            });

            // 设置副标题文字颜色
            binding.titleBar.tvSubtitle.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().useDarkIcons() ? R.color.textColor_666666 : R.color.white));
            // 设置上证50标签图标
            binding.titleBar.ivTag50.setImageResource(R.drawable.svg_etf_50);
            // 设置沪深300指数标签图标
            binding.titleBar.ivTag300.setImageResource(R.drawable.svg_etf_300);
            // 设置股通标签图标
            binding.titleBar.ivTagTong.setImageResource(R.drawable.svg_etf_tong);
            // 设置融资标签图标
            binding.titleBar.ivTagRong.setImageResource(R.drawable.svg_etf_rong);

            // 创建点击监听器，用于显示各类标签的说明对话框
            View.OnClickListener onClickListener = this::onTitleTagClick;

            // 为标签区域设置点击事件
            binding.titleBar.tagLayout.setOnClickListener(onClickListener);

            // 为股票名称设置点击事件
            binding.titleBar.tvTitle.setOnClickListener(onClickListener);

            // 返回：依次回到之前浏览过的股票，没有时交给ViewModel处理
             binding.titleBar.backLayout.setOnClickListener(new View.OnClickListener() {
                // The counter lives on this listener instance and persists for the life of the
                // view. It is not reset when openStock adds new codes or when the user swipes.
                int clickCount = 1; // 点击计数器

                @Override
                public void onClick(View view) {
                    clickCount++;
                    if (StockHistory.codes.size() > 0) {
                        // Example with history [A, B, C]: the first press makes clickCount 2, so
                        // index is 1 and B loads. The next press gives index 0 and loads A. The
                        // press after that gives -1 and falls to the else branch.
                        int index = StockHistory.codes.size() - clickCount;
                        if (index >= 0) {
                            stockCode = StockHistory.codes.get(index);
                            // Polling for the current code stops before loading the older code, so
                            // updates for the old code do not keep arriving. This path leaves
                            // currentIndex and fullCode unchanged.
                            viewModel.stopPolling();
                            loadStock(stockCode, true);
                        } else {
                            viewModel.showLoading();
                        }
                    } else {
                        viewModel.showLoading();
                    }
                }
            });

            // Only pull-to-refresh is active. onRefresh reloads the current code, and
            // finishRefresh is called when the new data arrives.
            binding.refreshLayout.setEnableLoadMore(false);

            // 设置下拉刷新监听器
            binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Favorite and share are wired separately from the title listeners above. Both handlers
        // check or rely on stockData at the moment of the click.
        bindHeaderClicks();

        // The offset is 0 when the AppBar is fully expanded and grows more negative as it
        // collapses. updateHeaderByOffset switches the header layout once the collapse passes 100
        // px.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_detail_list;
    }

    @Override
    protected void loadData() {
        // The first load goes through openStock so the starting code is recorded in StockHistory,
        // which the back button walks.
        openStock(stockCode);
    }

    @Override
    public void onPreviousStock() {
        // A list with one item or none gives nothing to swipe to, and index 0 is the start of the
        // list.
        if (stockList == null || stockList.size() <= 1) return;
        if (currentIndex <= 0) return;

        currentIndex--;

        if (currentIndex < stockList.size()) {
            Map<String, Object> map = stockList.get(currentIndex);
            String fullCode = (String) map.get("FULL_CODE");

            // An entry with a missing or too-short FULL_CODE is skipped, but currentIndex has
            // already moved. The next swipe then starts from the new position.
            if (fullCode != null && fullCode.length() > 2) {
                this.fullCode = fullCode;
                stockCode = StockCodeUtils.toStandardCode(fullCode);
                loadStock(stockCode, true);
            }
        }
    }

    @Override
    public void onNextStock() {
        if (stockList == null || stockList.size() <= 1) return;
        // At the last index a further swipe does nothing.
        if (currentIndex >= stockList.size() - 1) return;

        currentIndex++;

        if (currentIndex >= 0 && currentIndex < stockList.size()) {
            Map<String, Object> map = stockList.get(currentIndex);
            String fullCode = (String) map.get("FULL_CODE");

            if (fullCode != null && fullCode.length() > 2) {
                this.fullCode = fullCode;
                stockCode = StockCodeUtils.toStandardCode(fullCode);
                loadStock(stockCode, true);
            }
        }
    }

    public void openStock(String stockCode) {
        // The membership check uses the code as given, and the list receives the standardized form
        // of it.
        if (!StockHistory.codes.contains(stockCode)) {
            StockHistory.codes.add(StockCodeUtils.toStandardCode(stockCode));
        }

        this.stockCode = stockCode;
        loadStock(stockCode, true);
    }

    /**
     * Callers need to ensure that viewModel has been created, because this resets its state and
     * then requests new data. The posted nulls and empty lists reach observers later on the main
     * thread, before or along with the new response.
     */
    public void loadStock(String stockCode, boolean reloadNetWork) {
        viewModel.resetData();

        viewModel.detailInfo.postValue(null);

        viewModel.quoteInfo.postValue(null);

        viewModel.dataList.postValue(new ArrayList<>());
        viewModel.extraList.postValue(new ArrayList<>());

        // Setting this before the request means the next stockData to arrive runs the one-time
        // chart and favorite setup for the new code.
        isFirstLoad = true;

        viewModel.extraInfo.postValue(null);
        viewModel.marginFlag.postValue(null);


            // The view model keeps both forms: the standardized full code and the plain code
            // returned by StockCodeUtils.getStockCode. The request uses the full code.
            viewModel.setFullCode(StockCodeUtils.toStandardCode(stockCode));
            viewModel.setStockCode(StockCodeUtils.getStockCode(stockCode));
            viewModel.requestStockData(StockCodeUtils.toStandardCode(stockCode));


            // Every caller in this class passes true, so each load also expands the AppBar again.
            if (reloadNetWork) {
                resetBehaviorOffset();
            }
    }

    /**
     * This swaps in the caller's list without copying it. The swipe handlers then read that same
     * list object.
     */
    public void setStockList(List<Map<String, Object>> stockList, int currentIndex) {
        this.stockList = stockList;
        this.currentIndex = currentIndex;
    }

    /**
     * This is only valid while the view binding exists, meaning between view creation and
     * destruction.
     */
    public StockDetailHeadView getHeadView() {
        return binding.headerContent.headView;
    }

    private void loadChartFragment() {
        // The chart height is 54% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1080.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.54);

        // The header stops scrolling as soon as a chart is requested. Nothing in this class turns
        // scrolling back on, because setScrollEnabled(true) is not called here.
        setScrollEnabled(false);

        if (stockData != null) {
            // The frame height is set before the fragment is added, so the chart is created inside
            // a container whose height is already known.
            binding.headerContent.contentFrame.getLayoutParams().height = height;

            // Null name and id are turned into empty strings. Stage and symbol type are passed
            // through unchanged.
            chartFragment = StockChartFragment.newInstance(
                    NumberFormatUtils.nullToEmpty(stockData.getSec_id()),
                    NumberFormatUtils.nullToEmpty(stockData.getSec_name()),
                    stockData.getSymbolType(),
                    stockData.getStage(),
                    height
            );

            // replace removes the previous chart fragment when another security loads.
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, for example when data arrives in the background.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_stock_charts, chartFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected boolean isDarkTheme() {
        return GGStyleUtils.getInstance().useDarkIcons();
    }

    @Override
    protected int getBackgroundColor() {
        return GGStyleUtils.getInstance().getBackgroundColor();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected SmartRefreshLayout findRefreshLayout() {
        return binding.refreshLayout;
    }

    private void resetBehaviorOffset() {
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();

        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // The offset is only reset when the behavior is a CustomBehavior. Setting the offset to 0
        // moves the AppBar back to its fully expanded position.
        if (behavior instanceof CustomBehavior) {
            AppBarLayout.Behavior abBehavior =
                    (CustomBehavior) behavior;

            if (abBehavior.getTopAndBottomOffset() != 0) {
                abBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    private void updateHeaderByOffset(int verticalOffset) {

        if (stockData != null) {

            // Example: an offset of -150 takes the collapsed branch, while -80 or 0 takes the
            // expanded branch.
            if (Math.abs(verticalOffset) > 100) {
                // symbolType must be a numeric string here, because Integer.parseInt throws on
                // anything else. The price and the change rate are both colored by the sign of
                // price_change_rate.
                binding.titleBar.tvSubtitle.setText(new SpanUtils().append(StockUtils.getTradeStatusText(stockData.getStage()))
                        .setForegroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().useDarkIcons() ? R.color.textColor_666666 : R.color.white)).append(" ")
                        .append(NumberFormatUtils.formatPrice(stockData.getPrice(), NumberFormatUtils.getDecimalDigits(Integer.parseInt(stockData.getSymbolType()),
                                StockCodeUtils.getMarketType(stockData.getSec_id()))))
                        .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockData.getPrice_change_rate()))).append(" ")
                        .append(StockUtils.formatChangeTextDigits(NumberFormatUtils.formatNumber(NumberFormatUtils.parseNumber(stockData.getPrice_change_rate()).doubleValue()), true, 2))
                        .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockData.getPrice_change_rate()))).create());

                // The size is reset before the text is set, which undoes any shrinking the title
                // watcher applied to a longer name earlier.
                binding.titleBar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.5f);

                binding.titleBar.tvTitle.setText(String.format(Locale.getDefault(), StringUtils.getString(R.string.format_text_brackets_text),
                        NumberFormatUtils.nullToEmpty(stockData.getSec_name()), NumberFormatUtils.nullToEmpty(stockData.getStock_code())));
            } else {
                binding.titleBar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.5f);

                // Name and sec_id get different dp sizes through spans, while the view's base size
                // stays at 16.5sp so the watcher can shrink from there.
                binding.titleBar.tvTitle.setText(new SpanUtils().append(NumberFormatUtils.nullToEmpty(stockData.getSec_name())).setFontSize(ConvertUtils.dp2px(16.5f))
                        .append("(" + NumberFormatUtils.nullToEmpty(stockData.getSec_id()) + ")").setFontSize(ConvertUtils.dp2px(14.5f)).create());

                // For Hong Kong securities the delay note appears only when the stage is "5" and
                // the app-wide delay flag is not set. The time shown is the device clock, not the
                // quote time.
                if ("HK".equalsIgnoreCase(stockData.getSource())) {
                    binding.titleBar.tvSubtitle.setText(new SpanUtils().append(StockUtils.getTradeStatusText(stockData.getStage())).append("5".equals(stockData.getStage()) && !isDelayedQuote ? " 延迟15分钟 " : "")
                            .append(NumberFormatUtils.nullToEmpty(TimeUtils.date2String(TimeUtils.getNowDate(), "HH:mm:ss"))).create());
                } else if ("US".equalsIgnoreCase(stockData.getSource())) {
                    // US quotes always show the delay note.
                    binding.titleBar.tvSubtitle.setText(new SpanUtils().append(StockUtils.getTradeStatusText(stockData.getStage())).append(" 延迟15分钟 ")
                            .append(NumberFormatUtils.nullToEmpty(TimeUtils.date2String(TimeUtils.getNowDate(), "HH:mm:ss"))).create());
                } else {
                    // These flags are inverted: each is true when the stock is NOT in that
                    // category ("1" means it is). This code reads viewModel.stockData and expects
                    // it to hold a value.
                    boolean isIndex300 = !"1".equals(viewModel.stockData.getValue().getIs_stock_idx300());
                    boolean isIndex50 = !"1".equals(viewModel.stockData.getValue().getIs_stock_idx50());
                    boolean isStockMargin = !"1".equals(viewModel.stockData.getValue().getIs_stock_margin());
                    boolean isIcHoldRatio = viewModel.stockData.getValue().getIc_hold_ratio() == null;

                    // This reads viewModel.stockData rather than the stockData field, so a null
                    // LiveData value would throw here.
                    isOrdinaryStock = isIndex300 && isIndex50 && isStockMargin && isIcHoldRatio;

                    if (isOrdinaryStock) {
                        // An empty status text leaves the subtitle blank instead of showing only a
                        // time.
                        if ("".equals(StockUtils.getTradeStatusText(stockData.getStage()))) {
                            binding.titleBar.tvSubtitle.setText("");
                        } else {
                            binding.titleBar.tvSubtitle.setText(new SpanUtils().append(StockUtils.getTradeStatusText(stockData.getStage())).append(" ")
                                    .append(NumberFormatUtils.nullToEmpty(TimeUtils.date2String(TimeUtils.getNowDate(), "HH:mm:ss"))).create());
                        }
                    } else {
                        // When any category flag applies, the subtitle is cleared, leaving the tag
                        // area in the title bar as the only indicator.
                        binding.titleBar.tvSubtitle.setText("");
                    }
                }

                // The collapsed branch colors its own spans, so only the expanded branch needs the
                // base color reset here.
                binding.titleBar.tvSubtitle.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().useDarkIcons() ? R.color.textColor_666666 : R.color.white));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (viewModel != null) {
            // Polling stops here as well as on pause, because the view model can outlive the view.
            viewModel.stopPolling();
        }
    }

    // ================= ViewModel =================

    @Override
    protected void observeViewModel() {

        // The tag list depends on both marginFlag and stockData, which can arrive in either order.
        // This observer covers the case where marginFlag arrives second.
        viewModel.marginFlag.observe(this, this::publishTagList);

        viewModel.stockData.observe(this, this::onStockDataChanged);

        StockDetailApplicationViewModel mViewModel = getAppViewModel(StockDetailApplicationViewModel.class);

        // This observer watches an application-wide view model, so the delay setting can change
        // while the screen is open.
        mViewModel.position.observe(this, this::onDelayFlagChanged);
    }

    @Override
    protected void onFragmentResume() {
        // Polling needs the current bean. Before the first response this does nothing, and
        // onStockDataChanged calls it again once data exists.
        if (viewModel != null && stockData != null) {
            viewModel.startPolling(stockCode, viewModel.refreshType, stockData);
        }
    }

    @Override
    protected void onFragmentPause() {
        if (viewModel != null) {
            viewModel.stopPolling();
        }
    }

    private void onStockDataChanged(StockDataBean stockDataBean) {
        if (stockDataBean != null) {
            stockData = stockDataBean;


                // This is the other half of the order handling described at the marginFlag
                // observer: tags are built here only when marginFlag is already known.
                Boolean fundMarginFlag = viewModel.marginFlag.getValue();

                if (fundMarginFlag != null) {
                    ArrayList<String> arrayList = new ArrayList<>();

                    // Example: a non-fund stock with is_stock_margin "1" and a non-empty
                    // ic_hold_ratio gives 主力资金, 互联互通, 融资融券. isBkBoard appends both labels
                    // regardless of the earlier checks.
                    if (stockDataBean.isInsideFund()) {
                        //场内基金
                        arrayList.add("场外资金");

                        if (fundMarginFlag) {
                            arrayList.add("融资融券");
                        }
                    } else {
                        //主力资金
                        arrayList.add("主力资金");

                        //港通
                        if (!NumberFormatUtils.isEmpty(stockDataBean.getIc_hold_ratio())) {
                            arrayList.add("互联互通");
                        }

                        //融资融券
                        if ("1".equals(stockDataBean.getIs_stock_margin())) {
                            arrayList.add("融资融券");
                        }

                        //融资融券、互联互通板块
                        if (isBkBoard()) {
                            arrayList.add("融资融券");
                            arrayList.add("互联互通");
                        }
                    }

                    listViewModel.tagList.postValue(arrayList);
                }

            // The time and the bean are posted on every update, including polling updates. The
            // block below is posted only once per load.
            listViewModel.hqTime.postValue(stockDataBean.getHq_time());

            listViewModel.stockData.postValue(stockDataBean);

            if (isFirstLoad) {
                    listViewModel.closePrice.postValue(stockDataBean.getClose_price());
                    listViewModel.symbolType.postValue(stockDataBean.getSymbolType());
                    listViewModel.source.postValue(stockDataBean.getSource());
                    listViewModel.stockCode.postValue(stockDataBean.getStock_code());
                    listViewModel.secId.postValue(stockDataBean.getSec_id());
                    listViewModel.secType.postValue(stockDataBean.getSec_type());

                // This is what ends a pull-to-refresh started by onRefresh, because that path also
                // resets isFirstLoad.
                binding.refreshLayout.finishRefresh();

                //加载行情图表
                loadChartFragment();

                    //关联自选
                    if (StockGroupManager.getInstance().isInGroup(StockCodeUtils.toGroupCode(stockData.getSec_id()))) {
                        binding.titleBar.ivFavorite.setBackgroundResource(R.mipmap.img_stock_detail_romve_new);
                    } else {
                        binding.titleBar.ivFavorite.setBackgroundResource(R.mipmap.img_stock_detail_add_new);
                    }

                    binding.bottomView.setStockInfo(stockDataBean.getSec_name(), stockDataBean.getSec_id());
                // The flag is cleared before calling onFragmentResume, so later polling results
                // skip this block.
                isFirstLoad = false;
                // If the data arrived while the fragment was already resumed, the resume callback
                // will not fire again, so polling is started directly.
                if (isResumed()) onFragmentResume();
            }
        }
    }

    private void onDelayFlagChanged(Integer position) {
        if (position != null) {
            // A null position leaves the previous flag in place. Any value other than 1 clears it.
            isDelayedQuote = (position == 1);
        }
    }

    private void bindHeaderClicks() {
        binding.titleBar.ivFavorite.setOnClickListener(this::onFavoriteClick);
        binding.titleBar.ivShare.setOnClickListener(this::onShareClick);
    }

    private void onFavoriteClick(View v) {
        if (stockData != null) {
            // Nothing happens until stockData exists. The result comes back through
            // onFavoriteResult.
            StockOperationUtils.INSTANCE.toggleStockWithCallback(
                    stockData.getSec_id(),
                    StockCodeUtils.isEtf(stockData.getSec_id()),
                    false,
                    this::onFavoriteResult
            );
        }
    }

    /**
     * Code 0 is handled as a removal: on status 200 it shows the add icon and a removal message,
     * and otherwise it restores the remove icon and shows msg. A non-zero code is handled as an
     * addition: on status 200 it shows the remove icon and opens AddedStockGroupDialog, and
     * otherwise it restores the add icon.
     */
    private void onFavoriteResult(int code, int status, String msg) {
        if (code == 0) {
            if (status == 200) {
                binding.titleBar.ivFavorite
                        .setBackgroundResource(R.mipmap.img_stock_detail_add_new);
                StockOperationUtils.INSTANCE.showDelFromGroupSuccess(StockUtils.stockGroupName);
            } else {
                binding.titleBar.ivFavorite
                        .setBackgroundResource(R.mipmap.img_stock_detail_romve_new);
                StockOperationUtils.INSTANCE.showErrorDialog(msg);
            }
        } else {
            if (status == 200) {
                binding.titleBar.ivFavorite
                        .setBackgroundResource(R.mipmap.img_stock_detail_romve_new);
                new AddedStockGroupDialog(stockData.getSec_id(), StockCodeUtils.isEtf(stockData.getSec_id())).showDialog(getActivity());
            } else {
                binding.titleBar.ivFavorite
                        .setBackgroundResource(R.mipmap.img_stock_detail_add_new);
                StockOperationUtils.INSTANCE.showErrorDialog(msg);
            }
        }
    }

    private void onShareClick(View v) {
        // Before the bottom view is measured its height is 0, so this passes -10.
        viewModel.showShareDialog((BaseActivity) getActivity(), binding.bottomView.getMeasuredHeight() - 10);
    }

    private void onTitleTagClick(View v) {
        if (stockData == null) return;
        // Symbol type "3" uses the ETF score flags. Every other type falls through to the index
        // and margin flags below.
        if ("3".equals(stockData.getSymbolType())) {
            if (viewModel.etfScoreInfo.getValue() != null) {
                ETFScoreInfoBean etfScoreInfoBean = viewModel.etfScoreInfo.getValue();

                SpanUtils spanUtils = new SpanUtils();
                // Each flag must be exactly 1 to add its icon and text. A null flag or any other
                // value adds nothing.
                if (etfScoreInfoBean.is_t_plus_0() != null && etfScoreInfoBean.is_t_plus_0() == 1) {
                    spanUtils.appendImage(R.drawable.svg_etf_t0, 2)
                            .append("："+"T+0 ETF，允许投资者在交易日内即时买卖，提供了更高的资金流动性和交易灵活性。").append("\n\n\n");
                }

                if (etfScoreInfoBean.is_stock_connect() != null && etfScoreInfoBean.is_stock_connect() == 1) {
                    spanUtils.appendImage(R.drawable.svg_etf_lu, 2)
                            .append("：陆股通ETF，是指香港投资者通过沪深港通机制，可以直接购买的内地市场ETF产品，它为香港投资者提供了投资内地股市的便捷通道。").append("\n\n\n");
                }

                if (etfScoreInfoBean.is_finmrgn() != null && etfScoreInfoBean.is_finmrgn() == 1) {
                    spanUtils.appendImage(R.drawable.svg_etf_rong, 2)
                            .append("：指融资融券标的ETF，允许投资者对ETF进行融资买入或融券卖出，以满足多样化的投资需求。").append("\n\n\n");
                }

                SpannableStringBuilder stringBuilder = spanUtils.get();
                // The dialog opens only when at least one flag added text, so an ETF with no flags
                // ignores the click.
                if (stringBuilder.length() > 0) {
                    new FinanceKnowDialog(null, stringBuilder).show(activity.getSupportFragmentManager());
                }
            }

            return;
        }

        // As in updateHeaderByOffset, each flag is true when the stock is not in that category.
        // This reads viewModel.stockData, which must have a value.
        boolean isHs300 = !"1".equals(viewModel.stockData.getValue().getIs_stock_idx300());
        boolean isSz50 = !"1".equals(viewModel.stockData.getValue().getIs_stock_idx50());
        boolean isRz = !"1".equals(viewModel.stockData.getValue().getIs_stock_margin());
        boolean isGt = viewModel.stockData.getValue().getIc_hold_ratio() == null;

        isOrdinaryStock = isHs300 && isSz50 && isRz && isGt;

        // The dialog opens only when at least one category applies, meaning at least one of the
        // four flags is false.
        if (!isOrdinaryStock) {
            new StockTitleDialog(isHs300, isSz50, isRz, isGt).showDialog(activity);
        }
    }

    private void publishTagList(Boolean fundMarginFlag) {
        StockDataBean stockDataBean = viewModel.stockData.getValue();

        // Either value missing means the tags cannot be built yet. The stockData observer builds
        // them once both exist.
        if (fundMarginFlag == null || stockDataBean == null) {
            return;
        }

        ArrayList<String> arrayList = new ArrayList<>();

        if (stockDataBean.isInsideFund()) {
            //场内基金
            arrayList.add("场外资金");

            if (fundMarginFlag) {
                arrayList.add("融资融券");
            }
        } else {
            //主力资金
            arrayList.add("主力资金");

            //港通
            if (!NumberFormatUtils.isEmpty(stockDataBean.getIc_hold_ratio())) {
                arrayList.add("互联互通");
            }

            //融资融券
            if ("1".equals(stockDataBean.getIs_stock_margin())) {
                arrayList.add("融资融券");
            }

            //融资融券、互联互通板块
            if (isBkBoard()) {
                arrayList.add("融资融券");
                arrayList.add("互联互通");
            }
        }

        listViewModel.tagList.postValue(arrayList);
    }

    public boolean isBkBoard() {
        // True for "BK" or "bk" prefixes except those followed by 0. For example, "BK1234" gives
        // true and "BK0001" gives false. This uses the fullCode from the arguments or the last swipe.
        return fullCode != null && (fullCode.startsWith("BK") || fullCode.startsWith("bk")) && !(fullCode.startsWith("BK0") || fullCode.startsWith("bk0"));
    }

    //设置顶部股票信息是否可以滚动
    public void setScrollEnabled(boolean scrollEnabled) {
        // This assumes appBar has at least one child. setLayoutParams is called again so the
        // changed flags are applied.
        View child = binding.appBar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        // With SCROLL plus EXIT_UNTIL_COLLAPSED the header collapses with the content down to its
        // minimum height. NO_SCROLL pins it.
        if (scrollEnabled) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            child.setLayoutParams(params);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            child.setLayoutParams(params);
        }
    }


    //分享数据
    public Map<String, String> buildShareParams() {
        // When stockData is null the map is empty. Otherwise all seven keys are present, and
        // missing values become empty strings.
        Map<String, String> map = new HashMap<>();

        if (stockData != null) {
            // 名称
            map.put("stockName", NumberFormatUtils.nullToEmpty(stockData.getSec_name()));
            // 代码
            map.put("stockCode", NumberFormatUtils.nullToEmpty(stockData.getStock_code()));
            // 价格
            map.put("stockPrice", NumberFormatUtils.nullToEmpty(stockData.getPrice()));
            // 涨跌额
            map.put("stockPriceValue", NumberFormatUtils.nullToEmpty(stockData.getPrice_change()));
            // 涨跌幅
            map.put("stockPriceRate", NumberFormatUtils.nullToEmpty(stockData.getPrice_change_rate()));

            map.put("stockTime", NumberFormatUtils.nullToEmpty(stockData.getHq_time()));
            map.put("stockStage", NumberFormatUtils.nullToEmpty(StockUtils.getTradeStatusText(stockData.getStage())));
        }

        return map;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh runs the full reload path, which also clears the view model data and expands
        // the AppBar.
        loadStock(stockCode, true);
    }

    /**
     * This is called for every offset change, so the header text is rebuilt continuously while the
     * user drags or scrolls.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateHeaderByOffset(verticalOffset);
    }
}
