/*
 * Builds the watchlist screen for either stocks or ETFs, picked by the "type" argument that
 * readArguments stores in fragmentType. The base lazy fragment's hooks drive it: initFields
 * creates the lists and the helper, and initView, initObserve and initData then use them. A
 * ViewPager with a TabLayout holds the content pages. A collapsible panel above it has one tab per
 * index code, whose quotes arrive through viewModel.indexData and whose intraday chart is swapped
 * in as a child fragment. Only the stock variant adds a weekly report banner and a hot stock
 * carousel run by HotStockHelper. currentIndex links the selected index tab to the index
 * subscription that initData renews on every resume.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.OptTabLayoutAdapter;
import com.dormelio.moudle_market.databinding.FragmentOptioalBinding;
import com.dormelio.moudle_market.databinding.LayoutIndexTimeTabBinding;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.moudle_market.model.StockMarketClearBean;
import com.dormelio.moudle_market.viewmodel.OptionalViewModel;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.google.android.material.tabs.TabLayout;

import app.util.StockUtils;
import util.EventTracker;
import app.util.WebRouter;

import format.DateTextUtils;
import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import popup.HotStockHelper;

import sort.SortHelper;

import app.helper.SdkInitializer;
import app.helper.ViewModels;

import config.AppConfig;
import resource.ResourceUtils;
import dialog.DialogUtils;

/**
 * 自选模块（股票 / ETF）
 */
public class OptionalFragment extends BaseLazyFragment<FragmentOptioalBinding, OptionalViewModel> {
    /**
     * Flags passed to newInstance and kept in fragmentType. Most branches test only for
     * TYPE_STOCK, so any other value takes the ETF path in initView, initObserve and initData.
     */
    public static int TYPE_STOCK = 0x10;   // 股票
    public static int TYPE_ETF = 0x11;     // ETF

    /**
     * Created from the host activity in initFields and used only to inflate the index tab views in
     * initView.
     */
    private LayoutInflater inflater;

    /**
     * The intraday chart now in vp_times_index, set by replaceTimesFragment. It stays null until
     * the panel first expands or an index tab is picked, which is why collapse and expand check it
     * before pausing or reloading.
     */
    private EachTimesFragment eachTimesFragment;

    /**
     * Filled with three codes in initFields. Position i here matches position i in the index tab
     * layout and in timesFragments, and bindIndexData looks up tab i by indexCodes.get(i).
     */
    private List<String> indexCodes = new ArrayList<>();  // index 记录指数代码
    /**
     * Position of the selected index tab. initData subscribes indexCodes.get(currentIndex), so the
     * value must stay within the list, 0 to 2.
     */
    private int currentIndex = 0;                             // 记录当前 Tab = 0

    /**
     * One EachTimesFragment per index code, in the same order, built again on each initView.
     */
    private List<Fragment> timesFragments;      // 分时界面集合
    /**
     * Filled only while empty, so the pages outlive view recreation. Their order must match the
     * titles and drawables given to OptTabLayoutAdapter.
     */
    private List<Fragment> tabFragments;        // 存放 fragment 的集合

    private int fragmentType; // 标识类型 ：个股 or ETF
    private HotStockHelper hotStockHelper;
    /**
     * The same list object goes to hotStockHelper.init. setHotStocks and updateHotStock change its
     * contents in place and never reassign the field.
     */
    private List<NewAIHotStockBean> hotStocks; // 所有的个股数据


    /**
     * Whether the panel is expanded is read from the view's visibility, not from a flag. The
     * toggle depends on collapseTimeTabs setting GONE and expandTimeTabs setting VISIBLE.
     */
    private boolean isTimeTabVisible() {
        return binding.layoutIndexTimePopWindow.llIndexTimes.getVisibility() == View.VISIBLE;
    }

    /**
     * indexValueMap holds two nested maps: "index_tab_value", keyed by index code, and
     * "index_theme_warn", holding one warning. If the quote map is missing, the method returns
     * before touching the warning row. An index code that is missing or has an empty map leaves
     * its tab showing the old values.
     */
    private void bindIndexData(Map indexValueMap) {
        Map marketData = (Map) indexValueMap.get("index_tab_value");
        Map indexThemeWarn = (Map) indexValueMap.get("index_theme_warn");
        if (marketData == null) {
            return;
        }

        for (int i = 0; i < indexCodes.size(); i++) {
            Map itemMap = (Map) marketData.get(indexCodes.get(i));
            if (itemMap == null || itemMap.size() <= 0) {
                continue;
            }

            TabLayout.Tab tabAt = binding.layoutIndexTimePopWindow.tabIndexTimes.getTabAt(i);
            if (tabAt == null || tabAt.getCustomView() == null) {
                continue;
            }
            View customView = tabAt.getCustomView();
            if (customView == null) {
                continue;
            }
            // Binds the custom view that initView inflated from layout_index_time_tab for this tab
            // position.
            LayoutIndexTimeTabBinding tabBinding = DataBindingUtil.bind(customView);
            if (tabBinding == null) {
                continue;
            }
            if (itemMap.get("sec_name") != null) {
                tabBinding.tvIndexName.setText(NumberFormatUtils.trimName((String) itemMap.get("sec_name")));
            }

            // The price comes either as a Double, formatted here, or already as a String, used as
            // is. A null price shows as "--" below.
            String lastPrice = null;
            if (itemMap.get("price") instanceof Double) {
                lastPrice = NumberFormatUtils.format((Double) itemMap.get("price"));
            } else {
                lastPrice = (String) itemMap.get("price");
            }

            String priceChangeRate = null;
            // A Double rate is a fraction scaled by 100: 0.0123 passes 1.23 to
            // NumberFormatUtils.format. A String rate is passed through unchanged.
            if (itemMap.get("price_change_rate") instanceof Double) {
                priceChangeRate = NumberFormatUtils.format((Double) itemMap.get("price_change_rate") * 100.0);
            } else {
                priceChangeRate = (String) itemMap.get("price_change_rate");
            }

            // Shows the price, two spaces and the formatted rate. The whole text takes the color
            // StockUtils picks from the rate's sign.
            CharSequence spannableString = new SpanUtils()
                    .append(lastPrice == null ? "--" : lastPrice)
                    .append("  ")
                    .append(StockUtils.formatChangeTextDigits(priceChangeRate, true, 2))
                    .create();

            tabBinding.tvIndexPrice.setText(spannableString);
            tabBinding.tvIndexPrice.setTextColor(ColorUtils.getColor(
                    StockUtils.getChangeColorResText(priceChangeRate)
            ));
        }
        // The warning row shows only for a non-empty map. Its text is the stock name, a space gap,
        // and the type name from SortHelper. A missing type is parsed as "0".
        if (indexThemeWarn != null && indexThemeWarn.size() > 0) {
            binding.layoutIndexTimePopWindow.llThemeWarn.setVisibility(View.VISIBLE);
            binding.layoutIndexTimePopWindow.tvThemeWarn
                    .setText(String.format("%s         %s",
                            indexThemeWarn.get("stockName"),
                            SortHelper.getInstance().getTypeName(Integer.parseInt(indexThemeWarn.get("type") == null ? "0" : (String) indexThemeWarn.get("type")))));
            // Types "3", "6", "1" and "7", compared as strings, are drawn in stockRed. Every other
            // type is drawn in stockGreen.
            if (Objects.equals(indexThemeWarn.get("type"), "3")
                    || Objects.equals(indexThemeWarn.get("type"), "6")
                    || Objects.equals(indexThemeWarn.get("type"), "1")
                    || Objects.equals(indexThemeWarn.get("type"), "7")) {
                binding.layoutIndexTimePopWindow.tvThemeWarn.setTextColor(ColorUtils.getColor(R.color.stockRed));
            } else {
                binding.layoutIndexTimePopWindow.tvThemeWarn.setTextColor(ColorUtils.getColor(R.color.stockGreen));
            }
            binding.layoutIndexTimePopWindow.tvThemeWarnTime.setText(DateTextUtils.filter((String) indexThemeWarn.get("updateTime")));
        } else {
            binding.layoutIndexTimePopWindow.llThemeWarn.setVisibility(View.GONE);
        }
    }

    /**
     * stat is a fraction. 0.025 shows "+" then format(2.5) then "%". -0.01 shows format(-1.0) with
     * its own sign. Zero gets no plus sign. The banner is hidden when stat is null or no user is
     * logged in.
     */
    private void showWeeklyReport(Double stat) {
        if (stat != null && UserUtils.isLogin()) {
            binding.layoutWeekRelative.rlWeekReport.setVisibility(View.VISIBLE);

            CharSequence ss = new SpanUtils()
                    .append("最新周报：您的自选股平均上涨 ")
                    .setForegroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDark() ? R.color.t1_1 : R.color.white))
                    .append(stat > 0 ?
                            "+" + NumberFormatUtils.format(stat * 100.0) :
                            NumberFormatUtils.format(stat * 100.0))
                    .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColorRes(stat)))
                    .append("%")
                    .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColorRes(stat)))
                    .create();

            binding.layoutWeekRelative.tvWeekContent.setText(ss);

        } else {
            binding.layoutWeekRelative.rlWeekReport.setVisibility(View.GONE);
        }
    }

    /**
     * 热点推荐数据
     */
    private void setHotStocks(List newAIHotStockBeans) {
        // A null or empty result leaves the current cards and indicator alone, so a failed reload
        // keeps the old data. Otherwise the list is refilled and the page indicator is rebound.
        if (newAIHotStockBeans != null && newAIHotStockBeans.size() > 0) {
            hotStocks.clear();
            hotStocks.addAll(newAIHotStockBeans);
            hotStockHelper.getAdapter().bindIndicator(hotStockHelper.getCurrentPage(), binding.aiHotExpandTop.llIndicator);
        }
    }

    /**
     * 更新当前热点个股数据
     */
    private void updateHotStock(NewAIHotStockBean hotStockBean) {
        // Replaces only the item at the carousel's current position, and only when that position
        // is inside the list, so an update arriving after the list shrank is dropped. Just that
        // one item is redrawn.
        if (hotStockHelper.getCurrentPosition() >= 0 && hotStockHelper.getCurrentPosition() < hotStocks.size()) {
            hotStocks.set(hotStockHelper.getCurrentPosition(), hotStockBean);
            hotStockHelper.getAdapter().notifyItemChanged(hotStockHelper.getCurrentPosition());
        }
    }

    /**
     * Shows or hides the index bar and the carousel container together. On the pager's last page
     * nothing changes, and both keep their current visibility.
     */
    private void toggleFloatingViews(Boolean visible) {
        if (binding.vpIndex.getCurrentItem() != tabFragments.size() - 1) {
            binding.optIndexLinear.setVisibility(visible ? View.VISIBLE : View.GONE);
            hotStockHelper.getContainer().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 清空顶部指数数据
     */
    private void onMarketClear(StockMarketClearBean stockMarketClearBean) {

        // Only a clear that lists "SH" resets the price and change rate in the view model. A null
        // list or other markets are ignored.
        List<String> markets = stockMarketClearBean.getMarket();
        if (markets != null && markets.contains("SH")) {
            viewModel.priceChangeRate.setValue(null);
            viewModel.price.setValue(null);
        }
    }

    /**
     * 周报 -- 点击删除
     */
    private void onDeleteWeekClick(View view) {
        // The dismissal is stored per account, under the account id plus "is_delete_week", and the
        // banner is hidden at once.
        SPUtils.getInstance().put(UserUtils.getAccountId() + "is_delete_week", true);
        binding.layoutWeekRelative.rlWeekReport.setVisibility(View.GONE);
    }

    /**
     * 周报 -- 点击查看
     */
    private static void onStockReportClick(View view) {
        // Opens the weekly report web page under the base URL, with the current stock group id as
        // a query parameter.
        WebRouter.open(AppConfig.INSTANCE.getBaseUrl() + "/news/stock-report?group=" + StockUtils.stockGroupId, "自选股周报");
    }

    /**
     * 指数展开 -- 点击事件
     */
    private void onExpandClick(View view) {
        if (isTimeTabVisible()) {
            collapseTimeTabs();
        } else {
            expandTimeTabs();
        }
    }

    /**
     * 指数折叠 -- 点击事件
     */
    private void onCollapseClick(View view) {
        collapseTimeTabs();
    }

    /**
     * 页面跳转：StockTransactionActivity
     */
    private static void onTransactionClick(View view) {
        // Opens the transaction screen through the ARouter path with tabIndex 1.
        ARouter.getInstance().build("/ailookdish/StockTransactionActivity")
                .withInt("tabIndex", 1).navigation();
    }


    @Override public boolean isUseEventBus() { return true; }

    @Override protected int getLoadingColor() { return GGStyleUtils.getInstance().getBackgroundColor(); }

    @Override protected int getLayoutId() { return R.layout.fragment_optioal; }

    /**
     * The type is stored under "type", which readArguments reads back, falling back to TYPE_STOCK
     * when absent.
     */
    public static OptionalFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OptionalFragment fragment = new OptionalFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OptionalViewModel getViewModel() { return viewModel; }

    /**
     * Both types subscribe the current index. Only stocks also load hot stocks and the weekly
     * stat. onResume and refreshCurrentTab call this again, so every resume renews all of these
     * requests.
     */
    @Override
    protected void initData() {

        if (fragmentType == TYPE_STOCK) {
            viewModel.subscribeTopIndex(indexCodes.get(currentIndex)); // 订阅当前指数
            viewModel.loadHotStocks();
            viewModel.loadStat();
        } else {
            // ETF 界面只初始化请求行情相关数据
            viewModel.subscribeTopIndex(indexCodes.get(currentIndex)); // 订阅当前指数
        }
    }

    @Override
    protected void initObserve() {
        // Stock-only observers feed the banner, the carousel and the floating visibility. The ETF
        // variant instead hides the index bar for good.
        if (fragmentType == TYPE_STOCK) {
            viewModel.statScore.observe(this, this::showWeeklyReport);
            binding.aiHotExpandTop.ivExpand.setImageResource(GGStyleUtils.getInstance().isDark() ? R.mipmap.icon_down_black : R.mipmap.ai_hot_down_icon);
            // 热点推荐信息
            viewModel.hotStocks.observe(this, this::setHotStocks);
            viewModel.hotStock.observe(this, this::updateHotStock);
            floatingState.getFloatingVisible().observe(this, this::toggleFloatingViews);
        } else {
            binding.optIndexLinear.setVisibility(View.GONE);
        }
        viewModel.indexData.observe(this, this::bindIndexData);
        // Market clears come from the application-wide StockDetailApplicationViewModel, so a clear
        // raised on another screen still resets this screen's index quote.
        ViewModels.getApplicationViewModel(StockDetailApplicationViewModel.class).marketClear.observe(this, this::onMarketClear);
    }

    @Override
    protected void initFields() {
        // Cleared first, so a repeated call keeps exactly three codes, and initView can use
        // positions 0, 1 and 2.
        indexCodes.clear();
        indexCodes.add("000001.SH");   // 上证指数
        indexCodes.add("399001.SZ");   // 深证成指
        indexCodes.add("399006.SZ");   // 创业板

        inflater = LayoutInflater.from(getActivity());

        // The helper and the lists are created here because initView and the observers use them
        // right away.
        hotStockHelper = new HotStockHelper();
        tabFragments = new ArrayList<>();
        hotStocks = new ArrayList<>();
        timesFragments = new ArrayList<>();
    }

    @Override
    protected void initView() {
        binding.setViewModel(viewModel);

        // 添加向下箭头动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.imgIndexDrop, "rotation", 180f, 360f);
        objectAnimator.setDuration(300);
        objectAnimator.start();

        // The market type label is sent to SdkInitializer. A type that is neither flag sets
        // nothing.
        if (fragmentType == TYPE_STOCK) {
            SdkInitializer.Companion.getInstance().setMarketType("股票");
        } else if (fragmentType == TYPE_ETF) {
            SdkInitializer.Companion.getInstance().setMarketType("ETF");
        }

        // Cleared and rebuilt on each view creation so it stays aligned with indexCodes.
        timesFragments.clear();
        timesFragments.add(EachTimesFragment.newInstance(indexCodes.get(0)));
        timesFragments.add(EachTimesFragment.newInstance(indexCodes.get(1)));
        timesFragments.add(EachTimesFragment.newInstance(indexCodes.get(2)));

        // 获取 Fragment 容器
        OptTabLayoutAdapter adapter = null;
        if (fragmentType == TYPE_STOCK) {
            binding.vpIndex.setPadding(0, 0, 0, ConvertUtils.dp2px(37));
            hotStockHelper.init(getActivity(), this, binding, hotStocks);
            // the pager's pages stay in the child fragment manager when this view is made again
            if (tabFragments.isEmpty()) {
                // These five pages must stay in the same order as the five titles and five
                // drawables passed to the adapter below.
                tabFragments.add(OptNewTypeFragment.newInstance(65537));
                tabFragments.add(OptNewTypeFragment.newInstance(65538));
                tabFragments.add(OptNewTypeFragment.newInstance(65539));
                tabFragments.add(new MessageReportFragment());
                tabFragments.add(MessageGroupFragment.newInstance(TYPE_STOCK));
            }

            // When scrolling stops, the current position becomes the first fully visible item.
            // That is -1 when no item is fully visible, and updateHotStockPage skips it.
            binding.aiRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        hotStockHelper.setCurrentPosition(
                                hotStockHelper.getLayoutManager().findFirstCompletelyVisibleItemPosition());
                        updateHotStockPage(hotStockHelper.getCurrentPage());
                    }
                }
            });

            // Page and item changes reported by the helper go through the same updateHotStockPage
            // check as scrolling.
            hotStockHelper.setListener(new HotStockHelper.HotStockListener() {
                @Override
                public void onPageChanged() { updateHotStockPage(hotStockHelper.getCurrentPage()); }

                @Override
                public void onItemChanged() { updateHotStockPage(hotStockHelper.getCurrentPage()); }
            });

            binding.layoutWeekRelative.ivDeleteWeek.setOnClickListener(this::onDeleteWeekClick);
            binding.layoutWeekRelative.tvWeekReport.setOnClickListener(OptionalFragment::onStockReportClick);

            // One icon per title, picked by dark mode. The report icon has no dark variant.
            List<Integer> drawables = new ArrayList<>();
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_stock_b : R.drawable.selector_icon_tab_portfolio_stock);
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_label_b : R.drawable.selector_icon_tab_portfolio_label);
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_certainty_b : R.drawable.selector_icon_tab_portfolio_certainty);
            drawables.add(R.drawable.selector_icon_tab_portfolio_report);
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_message_b : R.drawable.selector_icon_tab_portfolio_message);
            adapter = new OptTabLayoutAdapter(getActivity(), fragmentType, tabFragments,
                    new String[]{"行情", "标签", "收益", "财报", "资讯"},
                    drawables, getChildFragmentManager(), 1);

        } else {
            // The ETF pager has three pages, with icons in the same order as the titles below.
            List<Integer> drawables = new ArrayList<>();
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_stock_b : R.drawable.selector_icon_tab_portfolio_stock);
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_certainty_b : R.drawable.selector_icon_tab_portfolio_certainty);
            drawables.add(GGStyleUtils.getInstance().isDark() ? R.drawable.selector_icon_tab_portfolio_message_b : R.drawable.selector_icon_tab_portfolio_message);

            // the pager's pages stay in the child fragment manager when this view is made again
            if (tabFragments.isEmpty()) {
                tabFragments.add(OptNewTypeFragment.newInstance(65540));
                tabFragments.add(OptNewTypeFragment.newInstance(65541));
                tabFragments.add(MessageGroupFragment.newInstance(TYPE_ETF));
            }

            adapter = new OptTabLayoutAdapter(getActivity(), fragmentType, tabFragments,
                    new String[]{"行情", "收益", "资讯"},
                    drawables, getChildFragmentManager(), 1);
        }

        binding.vpIndex.setAdapter(adapter);
        binding.vpIndex.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventTracker.with(getActivity()).track("A54", "自选-行情");
                } else if (position == 1) {
                    EventTracker.with(getActivity()).track("A55", "自选-标签");
                } else if (position == 2) {
                    EventTracker.with(getActivity()).track("A56", "自选-收益");
                } else if (position == 3) {
                    if (fragmentType == TYPE_ETF) { // ETF 第四页打开 ETF 筛选
                        if (UserUtils.isLogin()) {
                            String url = AppConfig.INSTANCE.getEtfFilterUrl() + "&tab=0&own=1";
                            WebRouter.open(url, "ETF筛选");
                        } else {
                            // Confirming calls logout. Cancelling sends the pager back to the
                            // first page.
                            DialogUtils.showConfirmDialog(mContext,
                                    "当前为游客，需登录后继续使用，是否立即登录？",
                                    "立即登录", "关闭",
                                    btnLogin -> logout(),
                                    btnCancel -> resetToFirstTab());
                        }
                    }
                } else {
                    EventTracker.with(getActivity()).track("A57", "自选-资讯");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            private void logout() {
                UserUtils.logout();
            }

            // Moves back only if the pager is still on page 3, so a page change made meanwhile is
            // kept.
            private void resetToFirstTab() {
                if (binding.vpIndex.getCurrentItem() == 3) {
                    // 重置到第一个 tab
                    binding.vpIndex.setCurrentItem(0);
                }
            }
        });

        // 和 ViewPager 进行绑定
        binding.tabLayout.setupWithViewPager(binding.vpIndex);

        // Each tab gets its view from the adapter. Only the first tab gets the dark-mode
        // highlight, matching what the selection listener below paints.
        for (int i = 0; i < tabFragments.size(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                View v = adapter.getTabView(i);
                if (i == 0) {
                    v.setBackgroundColor(GGStyleUtils.getInstance().isDark() ? ResourceUtils.getColor(R.color.c_F5F6F9_40) : ResourceUtils.getColor(R.color.transparent));
                } else {
                    v.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                }
                tabAt.setCustomView(v);
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // Each custom tab view is expected to contain tv_main_tab. The listener
                    // recolors its text and background on select and unselect.
                    AppCompatTextView tv_main_tab = customView.findViewById(R.id.tv_main_tab);
                    tv_main_tab.setTextColor(ResourceUtils.getColor(R.color.t5_7));
                    customView.setBackgroundColor(GGStyleUtils.getInstance().isDark() ? ResourceUtils.getColor(R.color.c_F5F6F9_40) : ResourceUtils.getColor(R.color.transparent));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    AppCompatTextView tv_main_tab = customView.findViewById(R.id.tv_main_tab);
                    tv_main_tab.setTextColor(GGStyleUtils.getInstance().isDark() ? ResourceUtils.getColor(R.color.t5_4) : ResourceUtils.getColor(R.color.b1_1));
                    customView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // 首次初始化需要设置第一个 tab
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
        if (tabAt != null && tabAt.getCustomView() != null) {
            tabAt.select();
            AppCompatTextView tv_main_tab = tabAt.getCustomView().findViewById(R.id.tv_main_tab);
            tv_main_tab.setTextColor(ResourceUtils.getColor(R.color.t5_7));
        }

        // 绑定指数栏展开事件
        binding.indexPopClick.setOnClickListener(this::onExpandClick);
        // 绑定指数栏折叠事件
        binding.layoutIndexTimePopWindow.ivCollapse.setOnClickListener(this::onCollapseClick);
        // One tab per index code, added in indexCodes order so a tab's position indexes both
        // indexCodes and timesFragments. The first tab is auto-selected before the listener
        // exists, so no chart is placed until expandTimeTabs posts one.
        for (int i = 0; i < indexCodes.size(); i++) {
            TabLayout.Tab tab = binding.layoutIndexTimePopWindow.tabIndexTimes.newTab();
            View v = inflater.inflate(R.layout.layout_index_time_tab, null);
            tab.setCustomView(v);
            v.setBackgroundColor(ColorUtils.getColor(
                    GGStyleUtils.getInstance().getBackgroundColor()
            ));
            binding.layoutIndexTimePopWindow.tabIndexTimes.addTab(tab);
        }
        binding.layoutIndexTimePopWindow.tabIndexTimes.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().getBackgroundColor()));
                }

                // Swaps in the chart for this index and stores its position before subscribing, so
                // later initData calls follow the same index.
                EachTimesFragment instance = (EachTimesFragment) timesFragments.get(tab.getPosition());

                FragmentTransaction ft = replaceTimesFragment(instance);
                if (ft != null) {
                    ft.commitAllowingStateLoss();
                }

                currentIndex = tab.getPosition();

                viewModel.subscribeTopIndex(indexCodes.get(currentIndex)); // 订阅当前指数
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().getBackgroundColor()));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the visible content page, the same as a lazy pause.
        pauseCurrentTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renews the index subscription, and for stocks reloads hot stocks and the stat, on every
        // resume.
        initData();
        // ETF 第四页为筛选页，返回时切回第一个 Tab
        if (fragmentType == TYPE_ETF) {
            if (binding.vpIndex.getCurrentItem() == 3) {
                binding.vpIndex.setCurrentItem(0);
            }
        }
    }

    /**
     * Returns when the view is not created yet. It acts only when the visible page is an
     * OptNewTypeFragment, which it reloads before re-running initData. The indexCodes check
     * matters because initData indexes that list.
     */
    public void refreshCurrentTab() {
        if (binding == null) {
            return;
        }
        Fragment fragment = tabFragments.get(binding.vpIndex.getCurrentItem());
        if (fragment instanceof OptNewTypeFragment) {
            OptNewTypeFragment target = (OptNewTypeFragment) tabFragments.get(binding.vpIndex.getCurrentItem());
            if (!indexCodes.isEmpty()) {
                target.reloadPage();
                initData();
            }
        }
    }

    /**
     * With no binding, or when the visible page is not an OptNewTypeFragment, nothing happens.
     * Otherwise the page's onPause is called directly and the view model's registerSubscriptions
     * follows.
     */
    public void pauseCurrentTab() {
        if (binding == null) {
            return;
        }
        Fragment fragment = tabFragments.get(binding.vpIndex.getCurrentItem());
        if (fragment instanceof OptNewTypeFragment) {
            OptNewTypeFragment target = (OptNewTypeFragment) fragment;
            target.onPause();
            if (viewModel != null) {
                viewModel.registerSubscriptions();
            }
        }
    }

    @Override
    protected void onLazyPause() {
        pauseCurrentTab();
    }

    @Override
    protected void onLazyResume() {
        refreshCurrentTab();
    }

    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {
        // Hiding the screen hides the weekly banner. It only reappears when statScore delivers a
        // value again.
        if (!isVisibleToUser)
            binding.layoutWeekRelative.rlWeekReport.setVisibility(View.GONE);
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        fragmentType = arguments.getInt("type", TYPE_STOCK); // 默认显示股票
    }

    /**
     * 收起
     */
    private void collapseTimeTabs() {

        // Cancels the view model's panel work and pauses chart refresh before the panel is hidden,
        // with the top_out animation.
        viewModel.cancelPopTabs();
        if (eachTimesFragment != null) {
            eachTimesFragment.pauseRefresh();
        }

        binding.layoutIndexTimePopWindow.llIndexTimes.setVisibility(View.GONE);
        binding.layoutIndexTimePopWindow.llIndexTimes.startAnimation(
                AnimationUtils.loadAnimation(getActivity(), R.anim.top_out)
        );

        // 添加向下箭头动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.imgIndexDrop, "rotation", 0f, 180F);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 展开
     */
    private void expandTimeTabs() {
        // Requests data for all three codes, resumes the current chart, and shows the panel with
        // the top_in animation.
        viewModel.loadThemeData(indexCodes);

        if (eachTimesFragment != null) {
            eachTimesFragment.initData();
        }

        binding.layoutIndexTimePopWindow.llIndexTimes.startAnimation(
                AnimationUtils.loadAnimation(getActivity(), R.anim.top_in)
        );
        binding.layoutIndexTimePopWindow.llIndexTimes.setVisibility(View.VISIBLE);

        // 添加向下箭头动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.imgIndexDrop, "rotation", 180F, 360f);
        objectAnimator.setDuration(300);
        objectAnimator.start();

        // 延迟加载第一个指数的分时界面
        binding.layoutIndexTimePopWindow.vpTimesIndex.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction ft = replaceTimesFragment((EachTimesFragment) timesFragments.get(0));
                if (ft != null) {
                    ft.commitAllowingStateLoss();
                }
            }
        }, 200L);

        // Tapping the warning row opens the transaction screen.
        binding.layoutIndexTimePopWindow.llThemeWarn.setOnClickListener(OptionalFragment::onTransactionClick);
    }

    /**
     * Returns null while the fragment has no activity, and callers then skip the commit.
     * eachTimesFragment changes only when a transaction is created. Callers commit with
     * commitAllowingStateLoss, so a swap after the state is saved does not throw.
     */
    private FragmentTransaction replaceTimesFragment(EachTimesFragment indexInstance) {
        FragmentTransaction ft = null;
        if (getActivity() != null) {
            ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.vp_times_index, indexInstance, indexInstance.getClass().getName());
            eachTimesFragment = indexInstance;
        }
        return ft;
    }

    private void updateHotStockPage(int currentPage) {
        // Only carousel page 2 subscribes the item at the current position for live updates. A
        // position of -1 is skipped.
        if (currentPage == 2) {
            if (hotStockHelper.getCurrentPosition() >= 0) {
                NewAIHotStockBean newAIHotStockBean = hotStocks.get(hotStockHelper.getCurrentPosition());
                viewModel.subscribeHotStock(newAIHotStockBean);
            }
        }
    }
}
