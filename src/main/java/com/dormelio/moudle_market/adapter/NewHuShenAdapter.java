/*
 * Binds every row type of a mixed market list in one RecyclerView adapter. The rows are index
 * tiles with minute charts in a paged view, section headers that navigate, a rise/fall
 * distribution toggle, tab rows, ranking headers and rows, short-term alert lists, plate alert
 * rows, plate sort buttons with a grid, and a paged plate fund view. NewHuShenHelper builds a
 * holder for each view type, and convert switches on that type to fill the holder from the row's
 * NewHuShenBean. The index list, minute map and plate fund lists are shared by reference with the
 * two pager adapters, so convert refills them in place rather than replacing them. Tab, page and
 * sort selections live in fields: click handlers and setters change them, each rebind reads them
 * back, and listeners pass the clicks to outside code.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.dormelio.common.adapter.BaseCommonAdapter;
import com.dormelio.common.adapter.BasePagerAdapter;
import com.dormelio.common.adapter.BaseViewHolder;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.ui.view.AutoScrollViewPager;
import com.dormelio.common.ui.view.WarpLinearLayout;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.module_chart.BaseChartUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemIndexNumberViewBinding;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.chart.StockIndexBean;
import com.dormelio.moudle_market.model.chart.StockMinuteBean;
import com.dormelio.moudle_market.model.chart.ThemeTurnBean;
import com.dormelio.moudle_market.newmarket.bean.BigTransactionBean;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalBean;
import com.dormelio.moudle_market.newmarket.bean.NewHuShenBean;
import com.dormelio.moudle_market.newmarket.bean.PlateBankBean;
import com.dormelio.moudle_market.newmarket.bean.ThemePlateBean;
import com.dormelio.moudle_market.ui.view.CustomViewPager;
import com.dormelio.zt_new_common.bean.StockDataBean;

import indicator.ColorTabTitleView;
import indicator.LineTabIndicator;
import indicator.TabIndicator;
import indicator.TabNavigator;
import indicator.TabNavigatorAdapter;
import indicator.TabTitleView;

import app.util.AnalyticsTracker;
import util.DateUtils;
import app.util.DeviceUtils;
import app.util.RouteNavigator;
import app.util.StockUtils;
import util.StringUtils;

import com.github.mikephil.charting.data.LineData;

import resource.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHuShenAdapter extends BaseCommonAdapter<NewHuShenBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * 数据集合
     */
    private List<NewHuShenBean> dataList;
    /**
     * Creates the holder for each view type; convert casts holders to the NewHuShenHelper holder
     * classes, so the types it returns must match the types used in the switch.
     */
    private NewHuShenHelper viewHelper;
    /**
     * Last page chosen in the index pager. The page-change listener updates it, convert restores
     * it with setCurrentItem on each rebind, and refreshPage uses it to redraw only that page.
     */
    private int indexPageIndex;
    /**
     * Current page of the plate fund pager. onGroupClick reads it for the "板块资金" header: page 0
     * opens detail index 2, any other page opens index 0.
     */
    private int platePageIndex;
    /**
     * One instance for the adapter's lifetime; it holds the same indexDataList and minuteDataMap
     * objects that convert clears and refills.
     */
    private IndexNumberPagerAdapter indexPagerAdapter;
    /**
     * Holds plateBankLists by reference, so the clear and addAll in the plate fund case change
     * what this pager shows.
     */
    private PlateFundViewPagerAdapter plateFundAdapter;
    /**
     * Called by onTabClicked only when non-null, after the adapter has already stored the new tab
     * index.
     */
    private TabChangeListener tabListener;
    /**
     * Index of the child RadioButton that the fund row checks on every bind; it must be a valid
     * child index of fundRadioGroup, or getChildAt returns null.
     */
    private int fundCheckedIndex;

    /**
     * Used as the context for inflating views, as the host for routing and analytics, and as the
     * source of resources.
     */
    private AppCompatActivity activity;
    /**
     * 列表控件
     */
    private RecyclerView listView;
    /**
     * 指数数值分页控件
     */
    private CustomViewPager viewPager;
    /**
     * 资金tab的index
     */
    private int fundTabIndex = 1;
    /**
     * 排行tab的index
     */
    private int rankTabIndex = 0;
    /**
     * Selected sort button (0 to 2) for plate rows whose plateType is not 1; the plate case uses
     * it to pick the arrow icon and the checked button.
     */
    private int sortIndex;
    /**
     * Sort direction for those rows: -1 draws the down arrow on the selected button, and any other
     * value draws the up arrow.
     */
    private int sortOrder = -1;
    private int sortMode = 1;
    private boolean loaded = true;
    /**
     * Receives the sort button clicks that onClick decodes from each button's tag.
     */
    private PlateClickListener plateClickListener;
    /**
     * Same role as sortIndex, but only for plate rows whose plateType is 1, so the two plate
     * sections keep separate sort states.
     */
    private int plateSortIndex = 0;
    /**
     * Direction for the plateType 1 section, with the same -1 means down rule as sortOrder.
     */
    private int plateSortOrder = -1;

    /**
     * Called from onTabClicked. The position is the holder's layout position captured when the row
     * was bound, and the type is the row's view type (7 for tab rows).
     */
    public interface TabChangeListener {
        /**
         * Tab改变的回调
         *
         * @param position 在adapter里面的position
         * @param viewType 条目类型
         * @param tabIndex 选中的tab下标
         * @param extra    固定为0
         */
        void onTabChanged(int position, int viewType, int tabIndex, int extra);
    }

    /**
     * Fired from onClick with the values stored in the button's tag map. The adapter does not
     * change its own sort fields on a click, so arrows and checked state change only after the
     * caller uses the setters and the row is rebound.
     */
    public interface PlateClickListener {
        /**
         * 点击板块排序按钮的回调
         *
         * @param index     按钮的下标
         * @param plateType 板块类型
         * @param position  在adapter里面的position
         */
        void onPlateItemClick(int index, int plateType, int position);
    }

    /**
     * Only stores the value; nothing redraws until a plate row is bound again.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Must stay within 0 to 2, because the plate case passes it to getChildAt on a group that
     * holds three buttons.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * 设置条目板块条目点击事件的监听
     *
     * @param listener
     */
    public void setPlateClickListener(PlateClickListener listener) {
        this.plateClickListener = listener;
    }

    /**
     * Only stores the value; the plateType 1 section shows the new arrow on its next bind.
     */
    public void setPlateSortOrder(int plateSortOrder) {
        this.plateSortOrder = plateSortOrder;
    }

    /**
     * Must stay within 0 to 2 for the same getChildAt reason as sortIndex.
     */
    public void setPlateSortIndex(int plateSortIndex) {
        this.plateSortIndex = plateSortIndex;
    }

    public NewHuShenAdapter(@Nullable List<NewHuShenBean> data, AppCompatActivity activity, CustomViewPager viewPager, RecyclerView listView) {
        // The base adapter gets the same list object that is kept in dataList, so view-type
        // lookups and binding read the same rows.
        super(data);
        this.activity = activity;
        this.listView = listView;
        this.viewPager = viewPager;
        this.dataList = data;
        // Built once per adapter, with the activity as context for the holders it inflates.
        viewHelper = new NewHuShenHelper(activity);
        // Nine empty beans make the index pager start with 9 / 3 = 3 pages before any quote data
        // arrives; convert later swaps in real data only when at least nine quotes are present.
        indexDataList.clear();
        for (int i = 0; i < 9; i++) {
            indexDataList.add(new StockDataBean());
        }

        // Created after the placeholders are in place, and given the list and map objects
        // themselves, so later in-place refills in convert reach these adapters.
        indexPagerAdapter = new IndexNumberPagerAdapter(activity, indexDataList, minuteDataMap);
        plateFundAdapter = new PlateFundViewPagerAdapter(activity, plateBankLists);
    }

    /**
     * Field initializers run before the constructor body whatever their place in the source, so
     * these three collections already exist when the constructor fills and hands them out.
     */
    private List<List<PlateBankBean>> plateBankLists = new ArrayList<>();
    /**
     * Shared with indexPagerAdapter. Tiles are taken from it in groups of three per page: indexes
     * 0 to 2, 3 to 5, then 6 and above.
     */
    private List<StockDataBean> indexDataList = new ArrayList<>();
    /**
     * Maps a quote's sec_id to its minute points; addIndexNumberView looks tiles up by that key to
     * draw their small line charts.
     */
    private Map<String, List<StockMinuteData>> minuteDataMap = new HashMap<>();

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the bean's own item type, which is the value convert switches on and
        // NewHuShenHelper uses to choose a holder.
        return dataList.get(position).getItemType();
    }

    /**
     * In the code here, only the plate sort buttons register this adapter as their click listener,
     * so the view's tag is always the Integer map built in the plate case.
     */
    @Override
    public void onClick(View v) {
        // 板块排序按钮的点击事件
        Map<String, Integer> indexMap = (Map<String, Integer>) v.getTag();

        // The key is spelled "postion" to match the put in the plate case; the two spellings must
        // stay identical, or unboxing the missing value throws.
        int position = indexMap.get("postion");
        int index = indexMap.get("index");
        int plateType = indexMap.get("plateType");

        // Without a listener the click does nothing, because the adapter changes no sort state
        // itself.
        if (plateClickListener != null) {
            plateClickListener.onPlateItemClick(index, plateType, position);
        }

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The helper owns layout inflation for every view type; this adapter only binds.
        return viewHelper.createViewHolder(parent, viewType);
    }

    /**
     * 根据数据类型返回不同类型的条目内容显示
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, NewHuShenBean item) {
        // Read from the holder, not the bean, so the switch matches the holder class that the
        // casts expect.
        int type = holder.getItemViewType();
        // Captured as a final local for the click lambdas below; it is the position at bind time
        // and does not follow the row if items move before a click.
        final int position = holder.getLayoutPosition();
        switch (type) {
            // Index tiles: refreshes the shared quote list and minute map, then either sets up the
            // pager once or redraws its current page.
            case 1: {
                NewHuShenHelper.IndexNumberHodler indexHodler = (NewHuShenHelper.IndexNumberHodler) holder;

                List<StockDataBean> data1 = item.getHangqingDataList();
                //分时图数据
                Map<String, List<StockMinuteData>> map = item.getMinuteMap();

                // A null or empty minute map keeps the previous charts instead of wiping them.
                if (map != null && map.size() > 0) {
                    minuteDataMap.clear();
                    minuteDataMap.putAll(map);
                }

                // Lists shorter than nine are ignored, so the pager keeps showing placeholders or
                // the last full data; with exactly nine quotes it has three pages.
                if (data1 != null && data1.size() >= 9) {
                    indexDataList.clear();
                    indexDataList.addAll(data1);
                }

                // Indicator colors follow light or dark mode and are applied on every bind, so a
                // theme change shows up on the next rebind.
                indexHodler.binding.indexViewPager.setIndicatorGravity(Gravity.CENTER);
                indexHodler.binding.indexViewPager.setIndicator(AutoScrollViewPager.Indicator.LINE);
                indexHodler.binding.indexViewPager.setIndicatorSelectedColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.colorAccent : R.color.white));
                indexHodler.binding.indexViewPager.setIndicatorUnselectedColor(GGStyleUtils.getInstance().isLightMode() ? 0xffe1e1e1 : 0xff717171);

                // Computed before the adapter may be set below; this way the page listener is
                // added once per pager view, not on every rebind.
                boolean attachIndexListener = indexHodler.binding.indexViewPager.getAdapter() == null;
                // Once the pager has its adapter, only the visible page is rebuilt in place
                // through its tag, rather than recreating all pages.
                if (indexHodler.binding.indexViewPager.getAdapter() != null) {
                    indexPagerAdapter.refreshPage(indexPageIndex, indexDataList, indexHodler.binding.indexViewPager);
                } else {
                    // First bind of this pager view: attach the shared adapter.
                    indexPagerAdapter.notifyDataSetChanged();
                    indexHodler.binding.indexViewPager.setAdapter(indexPagerAdapter);
                }

                if (attachIndexListener) {
                // Keeps indexPageIndex in step with swipes, so a later rebind returns to the page
                // the user left.
                indexHodler.binding.indexViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        indexPageIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                }
                indexPagerAdapter.notifyDataSetChanged();
                // Restores the remembered page, because rebinding could otherwise reset the pager
                // to its first page.
                indexHodler.binding.indexViewPager.setCurrentItem(indexPageIndex);
                break;
            }
            // Header with a single index value; a null bean leaves whatever the binding held
            // before.
            case 20: {
                NewHuShenHelper.PlateHqHolder indexHolder = (NewHuShenHelper.PlateHqHolder) holder;

                StockIndexBean indexBean = item.getShIndexBean();

                if (indexBean != null) {
                    indexHolder.binding.setIndexBean(indexBean);
                }
                break;
            }
            // Icon strip: a new horizontal layout manager and a new MyIconRecycler are set on each
            // bind, built from the row's map list.
            case 2: {
                NewHuShenHelper.IconHodler iconHolder = (NewHuShenHelper.IconHodler) holder;

                List<Map<String, Object>> dataMapList = item.getMapList();
                iconHolder.binding.iconRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                MyIconRecycler adapter = new MyIconRecycler(dataMapList, activity);
                iconHolder.binding.iconRecyclerView.setAdapter(adapter);
                break;
            }
            // Section header. The extra button for plateType 1 opens the TuyTackled route; other
            // plate types hide it.
            case 3: {
                NewHuShenHelper.HushenGroupHodler groupHodler = (NewHuShenHelper.HushenGroupHodler) holder;
                if (item.getPlateType() == 1) {
                    groupHodler.binding.groupExtra.setVisibility(View.VISIBLE);
                    groupHodler.binding.groupExtra.setOnClickListener(v -> openTuyTackled(v));
                } else {
                    groupHodler.binding.groupExtra.setVisibility(View.GONE);
                }
                groupHodler.binding.groupTitle.setText(item.getGroupName());
                // When clicks are off, both the "more" label and the arrow are hidden and no new
                // click listener is set.
                if (item.isShowClick()) {//控制条目的跳转，进入和展开
                    // "热门榜单" and any unlisted name show the "more" label; the four named sections
                    // show the arrow. onGroupClick routes the same names, and names it does not
                    // list navigate nowhere.
                    switch (item.getGroupName()) {
                        //热门榜单的跳转控制
                        case "热门榜单":
                            groupHodler.binding.groupMore.setVisibility(View.VISIBLE);
                            groupHodler.binding.groupArrow.setVisibility(View.GONE);
                            break;
                        //主题异动的跳转控制
                        case "主题异动":
                            groupHodler.binding.groupMore.setVisibility(View.GONE);
                            groupHodler.binding.groupArrow.setVisibility(View.VISIBLE);
                            break;
                        //主题板块的跳转控制
                        case "主题板块":
                            groupHodler.binding.groupMore.setVisibility(View.GONE);
                            groupHodler.binding.groupArrow.setVisibility(View.VISIBLE);
                            break;
                        //行业板块的跳转控制
                        case "行业板块":
                            groupHodler.binding.groupMore.setVisibility(View.GONE);
                            groupHodler.binding.groupArrow.setVisibility(View.VISIBLE);
                            break;
                        //板块资金的跳转控制
                        case "板块资金":
                            groupHodler.binding.groupMore.setVisibility(View.GONE);
                            groupHodler.binding.groupArrow.setVisibility(View.VISIBLE);
                            break;
                        default:
                            groupHodler.binding.groupMore.setVisibility(View.VISIBLE);
                            groupHodler.binding.groupArrow.setVisibility(View.GONE);
                            break;
                    }
                    // The whole header row is the click target; onGroupClick picks the route from
                    // the group name.
                    groupHodler.itemView.setOnClickListener(v -> onGroupClick(item, v));
                } else {
                    groupHodler.binding.groupMore.setVisibility(View.GONE);
                    groupHodler.binding.groupArrow.setVisibility(View.GONE);
                }
                break;
            }
            // Market overview row with a collapsible rise/fall distribution block.
            case 4: {
                NewHuShenHelper.HuShenOverChartHodler overHolder = (NewHuShenHelper.HuShenOverChartHodler) holder;

                MarketTotalBean totalBean = item.getMarketTotalBean();
                overHolder.binding.setMarketTotalBean(totalBean);

                // The label is chosen from the block's current visibility instead of a stored
                // flag, so a recycled view shows a label that matches its own state.
                if (overHolder.binding.distributionLayout.getVisibility() == View.VISIBLE) {
                    overHolder.binding.distributionToggle.setText(new SpanUtils().append("收起").append(" ").appendImage(R.drawable.market_shrink_up, 2).create());
                } else {
                    overHolder.binding.distributionToggle.setText(new SpanUtils().append("涨跌分布").append(" ").appendImage(R.drawable.market_shrink_down, 2).create());
                }
                //展开或收起涨跌分布
                overHolder.binding.distributionToggle.setOnClickListener(v -> toggleOverChart(overHolder, v));
                break;
            }
            case 5: {
                // Fund row: checks the outer ranking button given by fundCheckedIndex and resets
                // the header labels.
                NewHuShenHelper.HuShenFundHodler fundHodler = (NewHuShenHelper.HuShenFundHodler) holder;

                //外面的排行tab
                RadioButton radioButton = (RadioButton) fundHodler.binding.fundRadioGroup.getChildAt(fundCheckedIndex);
                // Checking the button programmatically each bind lets fundCheckedIndex, not the
                // recycled view, decide the checked state.
                radioButton.setChecked(true);
                //表头tab
                fundHodler.binding.fundSummary.firstExtra.setVisibility(View.GONE);
                // The three extra header views stay hidden on every bind.
                fundHodler.binding.fundSummary.secondExtra.setVisibility(View.GONE);
                fundHodler.binding.fundSummary.thirdExtra.setVisibility(View.GONE);

                // Header label colors follow light or dark mode.
                fundHodler.binding.fundSummary.firstLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                fundHodler.binding.fundSummary.secondLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                fundHodler.binding.fundSummary.thirdLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                fundHodler.binding.fundSummary.fourthLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));

                // The four header labels are forced to 14dp on every bind.
                fundHodler.binding.fundSummary.firstLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                fundHodler.binding.fundSummary.secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                fundHodler.binding.fundSummary.thirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                fundHodler.binding.fundSummary.fourthLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                // An analytics event is logged on every bind of this row, keyed by the current
                // fund tab (0, 1 or 2); other tab values log nothing.
                if (fundTabIndex == 0) {
                    AnalyticsTracker.getInstance(activity).trackEvent("C57", "自选-市场-主力资金Tab");
                } else if (fundTabIndex == 1) {
                    AnalyticsTracker.getInstance(activity).trackEvent("C58", "自选-市场-北向资金Tab");
                } else if (fundTabIndex == 2) {
                    AnalyticsTracker.getInstance(activity).trackEvent("C59", "自选-市场-融资融券Tab");
                }

                // 以下每个分支最终都会抛出空指针异常
                if (fundTabIndex == 0) {
                    if (fundCheckedIndex == 0) {
                        throw null;
                    }
                    TextView updateTime = fundHodler.binding.updateTimeText;
                    new StringBuilder().append("更新时间:");
                    throw null;
                }
                if (fundTabIndex != 1) {
                    throw null;
                }
                if (fundCheckedIndex == 0) {
                    throw null;
                }
                throw null;
            }
            // Tab row. A new TabNavigator and adapter are built on every bind from the item's
            // titles, so the titles and click closures always belong to the current item.
            case 7: {
                NewHuShenHelper.HuShenTabHodler tabHolder = (NewHuShenHelper.HuShenTabHodler) holder;

                TabNavigator tabNavigator = new TabNavigator(activity);

                String[] titles = item.getTabTitles();
                tabNavigator.setAdapter(new TabNavigatorAdapter() {

                    @Override
                    public int getCount() {
                        // One tab per title.
                        return titles.length;
                    }

                    @Override
                    public TabIndicator getIndicator(Context context) {
                        // The indicator is a fixed 30dp by 2dp rounded line in the accent color;
                        // the two interpolators shape the start and end of its movement.
                        LineTabIndicator indicatorView = new LineTabIndicator(context);
                        indicatorView.setMode(LineTabIndicator.MODE_EXACTLY);
                        indicatorView.setLineHeight(DeviceUtils.dpToPx(2));
                        indicatorView.setLineWidth(DeviceUtils.dpToPx(30));
                        indicatorView.setRoundRadius(DeviceUtils.dpToPx(2));
                        indicatorView.setStartInterpolator(new AccelerateInterpolator());
                        indicatorView.setEndInterpolator(new DecelerateInterpolator(2f));
                        indicatorView.setColors(ResourceUtils.getColor(R.color.colorAccent));
                        return indicatorView;
                    }

                    @Override
                    public TabTitleView getTitleView(Context context, int index) {
                        // Each title is bold, centered, 14dp, with normal and selected colors
                        // picked by light or dark mode.
                        ColorTabTitleView colorTitleView = new ColorTabTitleView(context);
                        colorTitleView.setText(titles[index]);
                        //资金tab按屏幕宽度三等分
                        if (item.isFund()) {
                            colorTitleView.setWidth(CommonApplication.screenWidth / 3);
                        }
                        colorTitleView.setGravity(Gravity.CENTER);
                        colorTitleView.setFakeBoldText(true);
                        colorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        colorTitleView.setNormalColor(GGStyleUtils.getInstance().isLightMode() ? ResourceUtils.getColor(R.color.c_666F83) : ResourceUtils.getColor(R.color.tab_text_color_normal));
                        colorTitleView.setSelectedColor(GGStyleUtils.getInstance().isLightMode() ? ResourceUtils.getColor(R.color.textColor_333333) : ResourceUtils.getColor(R.color.colorAccent));
                        // The captured position and type are forwarded so TabChangeListener can
                        // tell which row and row type changed.
                        colorTitleView.setOnClickListener(v -> onTabClicked(item, index, tabHolder, tabNavigator, position, type, v));
                        return colorTitleView;
                    }
                });

                // Fund tab rows use adjust mode without smooth scrolling; other tab rows scroll
                // smoothly and do not use adjust mode.
                if (item.isFund()){//资金tab不平滑滚动
                    tabNavigator.setSmoothScroll(false);
                    tabNavigator.setAdjustMode(true);
                }else {
                    tabNavigator.setSmoothScroll(true);
                    tabNavigator.setAdjustMode(false);
                }

                tabHolder.binding.magicIndicator.setNavigator(tabNavigator);

                // Restores the tab stored by onTabClicked, so a rebind keeps the user's choice;
                // fund and ranking rows keep separate indexes.
                if (item.isFund()) {
                    tabHolder.binding.magicIndicator.onPageSelected(fundTabIndex);
                } else {
                    tabHolder.binding.magicIndicator.onPageSelected(rankTabIndex);
                }

                // Refreshes the title views so the restored selection is drawn.
                tabNavigator.getAdapter().notifyDataSetChanged();
                break;
            }
            // Short-term alerts: bindTransactionList rebuilds the child rows or hides the whole
            // item; a tap anywhere opens the alerts screen.
            case 6: {
                //短线精灵
                NewHuShenHelper.HuShenShortHodler shortHolder = (NewHuShenHelper.HuShenShortHodler) holder;

                List<Map<String, String>> transactionMapList1 = item.getTransactionMapList();
                bindTransactionList(transactionMapList1, shortHolder.binding.transactionLayout, shortHolder);
                shortHolder.itemView.setOnClickListener(v -> openStockTransaction(v));
                break;
            }
            // Ranking column headers. The rankTabIndex to column mapping here must match the one
            // in the ranking content case, or headers and values will disagree.
            case 8: {
                NewHuShenHelper.HuShenRankTabHodler rankTabHolder = (NewHuShenHelper.HuShenRankTabHodler) holder;
                rankTabHolder.binding.nameTitle.setText("名称");
                // Tabs 0 and 1 show latest price and change; 2 to 5 show their own pairs; any
                // other value, including values above 5, falls to change plus 5-minute speed.
                switch (rankTabIndex) {
                    case 0:
                    case 1:
                        rankTabHolder.binding.rightTitle.setText("涨跌幅");
                        rankTabHolder.binding.middleTitle.setText("最新价");
                        break;
                    case 2:
                        rankTabHolder.binding.middleTitle.setText("涨跌幅");
                        rankTabHolder.binding.rightTitle.setText("主力流入");
                        break;
                    case 3:
                        rankTabHolder.binding.middleTitle.setText("涨跌幅");
                        rankTabHolder.binding.rightTitle.setText("成交额");
                        break;
                    case 4:
                        rankTabHolder.binding.middleTitle.setText("涨跌幅");
                        rankTabHolder.binding.rightTitle.setText("换手率");
                        break;
                    case 5:
                        rankTabHolder.binding.middleTitle.setText("成交额");
                        rankTabHolder.binding.rightTitle.setText("量比");
                        break;
                    default:
                        rankTabHolder.binding.middleTitle.setText("涨跌幅");
                        rankTabHolder.binding.rightTitle.setText("5分钟涨速");
                        break;
                }
                break;
            }
            // Ranking row; with a null stock bean the method returns and the recycled views keep
            // their old text.
            case 9: {
                NewHuShenHelper.HuShenRankContentHodler rankHolder = (NewHuShenHelper.HuShenRankContentHodler) holder;

                StockHuShenBean stockHuShenBean = item.getStockDataBean();
                if (stockHuShenBean == null) {
                    return;
                }

                rankHolder.binding.stockName.setText(StringUtils.checkNull(stockHuShenBean.getSec_name()));
                rankHolder.binding.stockCode.setText(StringUtils.checkNull(stockHuShenBean.getStockCode()));
                rankHolder.binding.stockName.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));

                // Mirrors the header mapping above, column for column.
                switch (rankTabIndex) {
                    case 0:
                    case 1:
                        rankHolder.binding.rightValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getPrice_change_rate(), true, true));
                        rankHolder.binding.rightValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockHuShenBean.getPrice_change_rate())));
                        // A null price shows "--" instead of being formatted.
                        if (stockHuShenBean.getPrice() != null) {
                            rankHolder.binding.middleValue.setText(StringUtils.formatPrice(stockHuShenBean.getPrice()));
                        } else {
                            rankHolder.binding.middleValue.setText("--");
                        }
                        int mTextCcolor = ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white);
                        rankHolder.binding.middleValue.setTextColor(mTextCcolor);
                        break;
                    case 2:
                        rankHolder.binding.middleValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getPrice_change_rate(), true, true));
                        rankHolder.binding.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockHuShenBean.getPrice_change_rate())));
                        rankHolder.binding.rightValue.setText(StockUtils.formatAmount(stockHuShenBean.getMain_direction()));
                        rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        break;
                    case 3:
                        rankHolder.binding.middleValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getPrice_change_rate(), true, true));
                        rankHolder.binding.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockHuShenBean.getPrice_change_rate())));
                        rankHolder.binding.rightValue.setText(StockUtils.formatAmount(stockHuShenBean.getTurnover()));
                        rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        break;
                    case 4:
                        rankHolder.binding.middleValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getPrice_change_rate(), true, true));
                        rankHolder.binding.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockHuShenBean.getPrice_change_rate())));
                        // The turnover rate is scaled by 100 before formatting, for example 0.0345
                        // becomes 3.45.
                        rankHolder.binding.rightValue.setText(StockUtils.formatChangeValueSigned(StringUtils.toDouble(stockHuShenBean.getTurnover_rate()) * 100, true, true));
                        rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        break;
                    case 5:
                        rankHolder.binding.middleValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        rankHolder.binding.middleValue.setText(StockUtils.formatAmount(stockHuShenBean.getTurnover()));
                        rankHolder.binding.rightValue.setText(StringUtils.formatPrice(stockHuShenBean.getQuantity_ratio()));

                        // The quantity ratio is first cut to two decimals with keepDecimal; only
                        // values above 2 get the highlight color, so exactly 2 keeps the theme
                        // color.
                        String quantityRatio = StringUtils.keepDecimal(stockHuShenBean.getQuantity_ratio(), 2);
                        if (StringUtils.toDouble(quantityRatio) > 2) {//量比大于2显示金色
                            rankHolder.binding.rightValue.setTextColor(Color.parseColor("#EBC433"));
                        } else {
                            rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        }
                        break;
                    default:
                        rankHolder.binding.middleValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getPrice_change_rate(), true, true));
                        rankHolder.binding.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockHuShenBean.getPrice_change_rate())));
                        rankHolder.binding.rightValue.setText(StockUtils.formatChangeTextSigned(stockHuShenBean.getM5_rate(), true, true));
                        // Color rules for 5-minute speed, using the two-decimal value: 1.5 or more
                        // gets the highlight color, between 0 and 1.5 red, exactly 0 the theme
                        // color, below 0 green. For example 1.2 is red and -0.3 is green; a null
                        // rate gets the theme color.
                        if (stockHuShenBean.getM5_rate() != null) {
                            String currentM5Rate = StringUtils.keepDecimal(stockHuShenBean.getM5_rate(), 2);
                            Double m5Value = StringUtils.toDouble(currentM5Rate);
                            if (m5Value >= 1.5) {//大于1.5显示金色
                                rankHolder.binding.rightValue.setTextColor(Color.parseColor("#EBC433"));
                            } else if (m5Value > 0 && StringUtils.toDouble(stockHuShenBean.getM5_rate()) < 1.5) {//正数加红色
                                rankHolder.binding.rightValue.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                            } else if (m5Value == 0) {
                                rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                            } else {//负数加绿色
                                rankHolder.binding.rightValue.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                            }
                        } else {
                            rankHolder.binding.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.textColor_333333 : R.color.white));
                        }
                        break;
                }
                // Opens the detail screen using sec_name and sec_id from the bean; the code text
                // shown in the row comes from getStockCode.
                rankHolder.itemView.setOnClickListener(v -> openStockDetail(stockHuShenBean, v));
                break;
            }
            // Plate movement chart: draws minute data and marks theme events, keeping only events
            // more than 30 trading minutes apart.
            case 21: {
                NewHuShenHelper.PlateShakeHolder shakeHolder = (NewHuShenHelper.PlateShakeHolder) holder;
                List<StockMinuteBean> bigDishHQBeanList = item.getBigDishHQBeanList();
                // Keyed by the first 12 characters of hq_time, so two events in the same minute
                // keep only the last one put.
                ArrayMap<String, ThemeTurnBean> arrayMap = new ArrayMap<>();

                ThemeTurnBean lastTranBean = null;
                if (item.getThemeTurnBeanList() != null) {
                    // The loop runs over a copy of the item's list, not the item's own list.
                    List<ThemeTurnBean> bigTransactionBeanList1 = new ArrayList<>(item.getThemeTurnBeanList());

                    if (!bigTransactionBeanList1.isEmpty()) {
                        LogUtils.d(BaseCommonAdapter.TAG, "convert() called with: bigTransactionBeanList1.size() = [" + bigTransactionBeanList1.size() + "]");
                        for (ThemeTurnBean stockTranBean1 : bigTransactionBeanList1) {
                            // Null entries are skipped and do not become the reference point for
                            // the gap check.
                            if (stockTranBean1 == null) continue;
                            if (lastTranBean == null) {
                                /**第一条数据直接加入集合，之后只加入与上一条间隔超过30分钟的数据*/
                                arrayMap.put(stockTranBean1.getHq_time().toString().substring(0, 12), stockTranBean1);
                            } else {
                                String lastHouer = lastTranBean.getHq_time().toString().substring(8, 10);
                                String lastMinute = lastTranBean.getHq_time().toString().substring(10, 12);

                                String currentHouer = stockTranBean1.getHq_time().toString().substring(8, 10);
                                String currentMinute = stockTranBean1.getHq_time().toString().substring(10, 12);

                                LogUtils.d(BaseCommonAdapter.TAG, "convert() called with: lastHour = [" + lastHouer + "], lastMinute = [" + lastMinute + "], stockHour = [" + currentHouer + "], stockMinute = [" + currentMinute + "]");

                                // Times are turned into minutes since midnight, for example 13:10
                                // gives 13 * 60 + 10 = 790.
                                int latsTime = Integer.parseInt(lastHouer) * 60 + Integer.parseInt(lastMinute);
                                int stockTime = Integer.parseInt(currentHouer) * 60 + Integer.parseInt(currentMinute);
                                //11:30之后的时间扣除午间休市的90分钟
                                if (latsTime > (11 * 60 + 30)) {
                                    // After 11:30 (minute 690), 90 minutes are removed so the gap
                                    // between the morning close and the afternoon open counts as
                                    // zero: 13:00 gives 780 - 90 = 690.
                                    latsTime = latsTime - 90;
                                }

                                if (stockTime > (11 * 60 + 30)) {
                                    stockTime = stockTime - 90;
                                }

                                int timeMinus = stockTime - latsTime;

                                LogUtils.d(BaseCommonAdapter.TAG, "convert() called with: timeMinus = [" + timeMinus + "], stockTime = [" + stockTime + "], latsTime = [" + latsTime + "]");

                                // Example: a kept event at 11:20 (680) and a new one at 13:10 (790
                                // - 90 = 700) are 20 apart, so the new one is dropped.
                                if (timeMinus <= 30) {
                                    continue;
                                }
                                arrayMap.put(stockTranBean1.getHq_time().toString().substring(0, 12), stockTranBean1);
                            }
                            // Only reached for kept events, because a dropped event exits through
                            // continue; each gap is therefore measured from the last kept event,
                            // not from the raw previous one.
                            lastTranBean = stockTranBean1;
                        }
                    }
                }

                // Line width, colors and a 250dp chart height are set on every bind.
                shakeHolder.binding.chartView.setLineSize(DeviceUtils.dpToPx(1));
                shakeHolder.binding.chartView.setmTopLinePaintColor(Color.parseColor("#296DDD"));
                shakeHolder.binding.chartView.setmGridPaintColor(Color.parseColor("#E0E0E0"));
                shakeHolder.binding.chartView.setmTextPaintColor(ResourceUtils.getColor(R.color.textColor_999999));
                shakeHolder.binding.chartView.setbigDishChartHeight(DeviceUtils.dpToPx(250));

                // Data is pushed only when present, so an empty list leaves the chart's earlier
                // data on a recycled view.
                if (bigDishHQBeanList != null && !bigDishHQBeanList.isEmpty()) {
                    shakeHolder.binding.chartView.setBigDishData(bigDishHQBeanList);
                }

                // The event map is handed over only when at least one event survived the
                // filtering.
                if (!arrayMap.isEmpty()) {
                    shakeHolder.binding.chartView.setBigTransactionBeanMap(arrayMap);
                }

                break;
            }
            // Plate alert row: shows the first alert's text and its four stocks, or a centered
            // "暂无数据" placeholder.
            case 17: {
                NewHuShenHelper.PlateTranHodler tranHolder = (NewHuShenHelper.PlateTranHodler) holder;

                List<BigTransactionBean> bigTransactionBeanList1 = item.getBigTransactionBeanList();
                // The alert list must be non-null here; only its first element is displayed.
                if (bigTransactionBeanList1.size() > 0) {
                    BigTransactionBean bean = bigTransactionBeanList1.get(0);

                    bindTransactionText(tranHolder.binding.transactionText, bean.getType(), bean.getStock_name1(), bean.getMinute());
                    bindBigTransactionStocks(bean, tranHolder.binding.stockLayout);
                } else {
                    // Clears the old text and stock cells before adding the placeholder, so no
                    // leftover cells remain.
                    tranHolder.binding.transactionText.setText("");
                    tranHolder.binding.stockLayout.removeAllViews();
                    LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    TextView textView = new TextView(activity);
                    textView.setText("暂无数据");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    textView.setTextColor(GGStyleUtils.getInstance().isLightMode() ? ColorUtils.getColor(R.color.textColor_333333) : ColorUtils.getColor(R.color.white));

                    topLayoutParams.gravity = Gravity.CENTER;
                    textView.setGravity(Gravity.CENTER);

                    tranHolder.binding.stockLayout.addView(textView, topLayoutParams);
                }
                break;
            }
            // Plate section with three sort buttons and a three-column grid of plates. The buttons
            // are rebuilt on every bind from the sort fields.
            case 18: {
                NewHuShenHelper.PlateHodler plateHodler = (NewHuShenHelper.PlateHodler) holder;

                String[] titles1 = new String[]{"涨幅", "资金", "量比"};

                int[] tabRes = new int[]{
                        R.drawable.market_fund_select_radiobutton_left,
                        R.drawable.market_fund_select_radiobutton_center,
                        R.drawable.market_fund_select_radiobutton_right
                };

                // Each button is 69dp wide and fills the group's height.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DeviceUtils.dpToPx(69), -1);
                plateHodler.binding.sortGroup.removeAllViews();
                // Example: with plateType 1, plateSortIndex 1 and plateSortOrder -1, "资金" gets the
                // down arrow and the other two get the default icon.
                for (int i = 0; i < 3; i++) {
                    RadioButton tabButton = new RadioButton(activity);
                    if (item.getPlateType() == 1) {
                        if (plateSortIndex == i) {
                            if (plateSortOrder == -1) {
                                tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_down, 2).create());
                            } else {
                                tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_up, 2).create());
                            }
                        } else {
                            tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_def, 2).create());
                        }
                    } else {
                        if (sortIndex == i) {
                            if (sortOrder == -1) {
                                tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_down, 2).create());
                            } else {
                                tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_up, 2).create());
                            }
                        } else {
                            tabButton.setText(new SpanUtils().append(titles1[i]).append(" ").appendImage(R.drawable.icon_sort_def, 2).create());
                        }
                    }


                    // Removes the radio circle so only the text and the background drawable show.
                    tabButton.setButtonDrawable(0);
                    // onClick reads these three values back; the "postion" key must match there.
                    Map<String, Integer> map = new HashMap<>();
                    map.put("index", i);
                    map.put("plateType", item.getPlateType());
                    map.put("postion", position);
                    tabButton.setTag(map);
                    tabButton.setBackgroundResource(tabRes[i]);

                    // Text color comes from a color state list, so checked and unchecked buttons
                    // can differ without extra code.
                    tabButton.setTextColor(activity.getResources().getColorStateList(R.color.radiobutton_textcolor_fund));
                    tabButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    tabButton.setOnClickListener(this);

                    tabButton.setPadding(DeviceUtils.dpToPx(4), 0, DeviceUtils.dpToPx(4), 0);
                    tabButton.setGravity(Gravity.CENTER);

                    plateHodler.binding.sortGroup.addView(tabButton, layoutParams);
                }

                // The checked button follows the same index that chose the arrow; the index must
                // be 0 to 2.
                if (item.getPlateType() == 1) {
                    RadioButton button = (RadioButton) plateHodler.binding.sortGroup.getChildAt(plateSortIndex);
                    button.setChecked(true);
                } else {
                    RadioButton button = (RadioButton) plateHodler.binding.sortGroup.getChildAt(sortIndex);
                    button.setChecked(true);
                }

                // The grid adapter starts on an empty list that is filled afterwards; a null or
                // empty plate list leaves the grid empty.
                List<ThemePlateBean> list = new ArrayList<>();
                List<ThemePlateBean> item1 = item.getThemePlateBeanList();
                NewPlateAdapter newPlateAdapter = new NewPlateAdapter(list, activity, item.getPlateType());
                // Three plates per row.
                GridLayoutManager mgr = new GridLayoutManager(activity, 3);
                plateHodler.binding.plateList.setLayoutManager(mgr);
                plateHodler.binding.plateList.setAdapter(newPlateAdapter);

                if (item1 != null && item1.size() > 0) {
                    list.clear();
                    list.addAll(item1);
                    newPlateAdapter.notifyDataSetChanged();
                }

                // plateType 1 shows the theme layout; every other type shows the industry layout.
                if (item.getPlateType() == 1) {
                    plateHodler.binding.themeLayout.setVisibility(View.VISIBLE);
                    plateHodler.binding.industryLayout.setVisibility(View.GONE);
                } else {
                    plateHodler.binding.themeLayout.setVisibility(View.GONE);
                    plateHodler.binding.industryLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
            // Plate fund pager: refills the shared page lists, then either redraws the current
            // page or attaches the adapter once.
            case 16: {
                NewHuShenHelper.PlateFundHodler fundHodler = (NewHuShenHelper.PlateFundHodler) holder;

                fundHodler.binding.viewPager.setIndicatorGravity(Gravity.CENTER);
                fundHodler.binding.viewPager.setIndicator(AutoScrollViewPager.Indicator.LINE);
                fundHodler.binding.viewPager.setIndicatorSelectedColor(ColorUtils.getColor(R.color.stockRed));
                fundHodler.binding.viewPager.setIndicatorUnselectedColor(ColorUtils.getColor(R.color.c_E1E1E1));


                // getPlateBacnKList must not be null, because addAll reads it directly.
                List<List<PlateBankBean>> plateBankBeanLists = item.getPlateBacnKList();
                plateBankLists.clear();
                plateBankLists.addAll(plateBankBeanLists);

                // Checked before setAdapter, so the page listener is attached once per pager view.
                boolean attachPlateListener = fundHodler.binding.viewPager.getAdapter() == null;
                if (fundHodler.binding.viewPager.getAdapter() != null) {// viewpager 已经存在了的。

                    // The page index comes from the pager itself, and refreshPage receives that
                    // page's own list; that index must exist in the new lists.
                    platePageIndex = fundHodler.binding.viewPager.getCurrentItem();
                    plateFundAdapter.refreshPage(platePageIndex, fundHodler.binding.viewPager, plateBankBeanLists.get(platePageIndex));

                } else {
                    fundHodler.binding.viewPager.setAdapter(plateFundAdapter);
                    plateFundAdapter.notifyDataSetChanged();
                }

                if (attachPlateListener) {
                fundHodler.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Stores the page for onGroupClick, then asks for adapter position 0 to be
                        // rebound.
                        platePageIndex = position;
                        notifyItemChanged(0);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                }
                break;
            }
        }
    }

    /**
     * Tab改变的回调
     */
    private void onTabClicked(NewHuShenBean item, int tabIndex, NewHuShenHelper.HuShenTabHodler hodler, TabNavigator tabNavigator, int position, int type, View v) {
        // Fund and ranking tab rows keep separate indexes, so switching one does not change the
        // other's columns.
        if (item.isFund()) {
            //资金tab下标
            fundTabIndex = tabIndex;
        } else {
            rankTabIndex = tabIndex;
        }

        // Moves the indicator first so the selection shows at once, even before any rebind.
        hodler.binding.magicIndicator.onPageSelected(tabIndex);
        tabNavigator.getAdapter().notifyDataSetChanged();

        if (tabListener != null) {
            // The extra argument is always 0 here.
            tabListener.onTabChanged(position, type, tabIndex, 0);
        }
    }

    /**
     * 短线精灵列表
     */
    private void bindTransactionList(List<Map<String, String>> list, LinearLayout layout, NewHuShenHelper.HuShenShortHodler hodler) {
        // An empty or null list hides the whole item; otherwise every child is removed and
        // rebuilt, so repeated binds never stack rows.
        if (list != null && list.size() > 0) {
            hodler.itemView.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            // Every alert row spans the full width and gets a 5dp top margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = ConvertUtils.dp2px(5.0F);
            for (int i = 0; i < list.size(); i++) {
                // Inflated without a parent; its layout comes from the params passed to addView
                // below.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.recycler_item_transaction_stock_layout, null);
                if (itemView != null) {
                    TextView timeView = itemView.findViewById(R.id.transaction_stock_time);
                    TextView nameView = itemView.findViewById(R.id.transaction_stock_name);
                    TextView typeView = itemView.findViewById(R.id.transaction_stock_buy);
                    TextView valueView = itemView.findViewById(R.id.transaction_stock_price);
                    Map<String, String> map = list.get(i);
                    // The time is reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm", so a time
                    // part of 09:35:12 shows as 09:35.
                    timeView.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "HH:mm", map.get("hq_time")));
                    nameView.setText(map.get("sec_name"));
                    timeView.setTextColor(GGStyleUtils.getInstance().isLightMode() ? ResourceUtils.getColor(R.color.textColor_333333) : ResourceUtils.getColor(R.color.white));
                    nameView.setTextColor(GGStyleUtils.getInstance().isLightMode() ? ResourceUtils.getColor(R.color.textColor_333333) : ResourceUtils.getColor(R.color.white));
                    // Each map must provide the keys hq_time, sec_name, short_type and
                    // short_value.
                    bindTransactionType(typeView, valueView, map.get("short_type"), map.get("short_value"));
                    layout.addView(itemView, layoutParams);
                }
            }
        } else {
            hodler.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据短线精灵的类型设置标签和数值
     */
    private void bindTransactionType(TextView typeView, TextView valueView, String type, String value) {
        // With a null type the label and value views keep their inflated defaults.
        if (type == null) {
            return;
        }
        // Defaults: gray text, green background and "--". Types that set nothing else keep them;
        // an unknown code shows "--" twice.
        int color = ResourceUtils.getColor(R.color.textColor_999999);
        int background = R.drawable.transaction_green_drawable;
        String valueText = "--";
        String typeText;
        switch (type) {
            case "1":
                background = R.drawable.transaction_red_drawable;
                // Codes 1 to 4 scale a ratio by 100, for example "0.1" becomes 10.0 before
                // formatting.
                valueText = StockUtils.formatChangeValue(StringUtils.toDouble(value) * 100.0, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "封涨停板";
                break;
            case "2":
                background = R.drawable.transaction_red_drawable;
                valueText = StockUtils.formatChangeValue(StringUtils.toDouble(value) * 100.0, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "打开涨停板";
                break;
            case "3":
                valueText = StockUtils.formatChangeValue(StringUtils.toDouble(value) * 100.0, true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "封跌停板";
                break;
            case "4":
                valueText = StockUtils.formatChangeValue(StringUtils.toDouble(value) * 100.0, true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "打开跌停板";
                break;
            case "5":
                background = R.drawable.transaction_red_drawable;
                // Codes 5 to 8 divide by 100 and truncate to an int, so "123456" becomes "1234手".
                valueText = (int) (StringUtils.toDouble(value) / 100.0) + "手";
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "大笔买入";
                break;
            case "6":
                valueText = (int) (StringUtils.toDouble(value) / 100.0) + "手";
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "大笔卖出";
                break;
            case "7":
                background = R.drawable.transaction_red_drawable;
                valueText = (int) (StringUtils.toDouble(value) / 100.0) + "手";
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "有大买盘";
                break;
            case "8":
                valueText = (int) (StringUtils.toDouble(value) / 100.0) + "手";
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "有大卖盘";
                break;
            case "9":
                background = R.drawable.transaction_red_drawable;
                // Codes 9 to 12 use the signed formatter on the ratio scaled by 100.
                valueText = StockUtils.formatChangeValueSigned(StringUtils.toDouble(value) * 100.0, true, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "快速反弹";
                break;
            case "10":
                background = R.drawable.transaction_red_drawable;
                valueText = StockUtils.formatChangeValueSigned(StringUtils.toDouble(value) * 100.0, true, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "火箭发射";
                break;
            case "11":
                valueText = StockUtils.formatChangeValueSigned(StringUtils.toDouble(value) * 100.0, true, true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "高台跳水";
                break;
            case "12":
                valueText = StockUtils.formatChangeValueSigned(StringUtils.toDouble(value) * 100.0, true, true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "加速下跌";
                break;
            case "13":
                background = R.drawable.transaction_red_drawable;
                // Codes 13 and 14 show the value as a price.
                valueText = StringUtils.formatPrice(value);
                color = ResourceUtils.getColor(R.color.stockRed);
                typeText = "一年新高";
                break;
            case "14":
                valueText = StringUtils.formatPrice(value);
                color = ResourceUtils.getColor(R.color.stockGreen);
                typeText = "一年新低";
                break;
            default:
                typeText = "--";
                break;
        }
        // The red background is used only for codes 1, 2, 5, 7, 9, 10 and 13; every other code
        // keeps the green default.
        valueView.setText(valueText);
        typeView.setText(typeText);
        typeView.setBackground(ResourceUtils.getDrawable(background));
        // Padding is applied after the background, because setting a background drawable can
        // replace a view's padding.
        typeView.setPadding(ConvertUtils.dp2px(2.0F), ConvertUtils.dp2px(1.0F), ConvertUtils.dp2px(2.0F), ConvertUtils.dp2px(1.0F));
        typeView.setTextColor(color);
        valueView.setTextColor(color);
    }

    /**
     * 板块异动的时间、股票名称和异动类型
     */
    private void bindTransactionText(TextView view, String type, String stockName, String time) {
        // Builds the text as "HH:mm", two spaces, the stock name, then a label with no space
        // before it; the color follows the label.
        boolean empty = StringUtils.isEmpty(type);
        // An empty or unknown type keeps the theme text color and adds no label.
        int color = GGStyleUtils.getInstance().isLightMode() ? ResourceUtils.getColor(R.color.textColor_333333) : ResourceUtils.getColor(R.color.white);
        String typeText;
        if (!empty) {
            switch (type) {
                case "1":
                    color = ResourceUtils.getColor(R.color.stockRed);
                    typeText = "高开";
                    break;
                case "2":
                    color = ResourceUtils.getColor(R.color.stockGreen);
                    typeText = "低开";
                    break;
                case "3":
                    color = ResourceUtils.getColor(R.color.stockRed);
                    typeText = "快速拉升";
                    break;
                case "4":
                    color = ResourceUtils.getColor(R.color.stockGreen);
                    typeText = "快速下跌";
                    break;
                case "5":
                    color = ResourceUtils.getColor(R.color.stockGreen);
                    typeText = "快速回调";
                    break;
                case "6":
                    color = ResourceUtils.getColor(R.color.stockRed);
                    typeText = "快速反弹";
                    break;
                case "7":
                    color = ResourceUtils.getColor(R.color.stockRed);
                    typeText = "领涨板块";
                    break;
                case "8":
                    color = ResourceUtils.getColor(R.color.stockGreen);
                    typeText = "领跌板块";
                    break;
                default:
                    typeText = "";
                    break;
            }
        } else {
            typeText = "";
        }
        // A null stock name passes through checkNull before it is appended.
        view.setText(new SpanUtils().append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "HH:mm", time)).append("  ").append(StringUtils.checkNull(stockName)).append(typeText).create());
        view.setTextColor(color);
    }

    /**
     * 板块异动下面的四只股票
     */
    private void bindBigTransactionStocks(BigTransactionBean bean, WarpLinearLayout layout) {
        // Builds four cells from the numbered name, code and rate getters; the first cell is drawn
        // and routed differently from the other three.
        List<Map<String, String>> list = new ArrayList<>();
        // A null bean returns before removeAllViews, so the previous cells stay on screen.
        if (bean == null) {
            return;
        }
        Map<String, String> first = new HashMap<>();
        first.put("stockName", bean.getStock_name1());
        first.put("stockCode", bean.getStock_code1());
        first.put("stockRate", bean.getPrice_change_rate1());
        Map<String, String> second = new HashMap<>();
        second.put("stockName", bean.getStock_name2());
        second.put("stockCode", bean.getStock_code2());
        second.put("stockRate", bean.getPrice_change_rate2());
        Map<String, String> third = new HashMap<>();
        third.put("stockName", bean.getStock_name3());
        third.put("stockCode", bean.getStock_code3());
        third.put("stockRate", bean.getPrice_change_rate3());
        Map<String, String> fourth = new HashMap<>();
        fourth.put("stockName", bean.getStock_name4());
        fourth.put("stockCode", bean.getStock_code4());
        fourth.put("stockRate", bean.getPrice_change_rate4());
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
        layout.removeAllViews();
        // Full mode with two items per line gives two rows of two cells.
        layout.setIsFull(true);
        layout.setLineSize(2);
        // Each cell is half the screen minus 20dp wide and 25dp high; for example 540 - 60 = 480
        // px on a 1080 px screen at density 3.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonApplication.screenWidth / 2 - DeviceUtils.dpToPx(20.0F),
                DeviceUtils.dpToPx(25.0F));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < list.size(); i++) {
            View itemView = inflater.inflate(R.layout.new_transaction_big_dish_content_text_view, null);
            if (itemView != null) {
                TextView nameView = itemView.findViewById(R.id.stock_name);
                TextView rateView = itemView.findViewById(R.id.stock_rate);
                Map<String, String> map = list.get(i);
                String stockName = map.get("stockName");
                String stockCode = map.get("stockCode");
                String stockRate = map.get("stockRate");
                if (i == 0) {
                    int color;
                    // The first cell is red only for a rate above 0; zero and negatives, including
                    // an unparsable rate, get green.
                    if (StringUtils.toDouble(bean.getPrice_change_rate1()) > 0.0) {
                        itemView.setBackgroundResource(R.drawable.plate_shape_big_dish_text_bg_red);
                        color = ResourceUtils.getColor(R.color.stockRed);
                    } else {
                        itemView.setBackgroundResource(R.drawable.plate_shape_big_dish_text_bg_green);
                        color = ResourceUtils.getColor(R.color.stockGreen);
                    }
                    nameView.setText(StringUtils.checkNull(stockName));
                    nameView.setTextColor(ResourceUtils.getColor(R.color.white));
                    rateView.setText(StockUtils.formatChangeText(stockRate, true));
                    rateView.setTextColor(color);
                } else {
                    // The other cells share one neutral background; only their rate text is
                    // colored by sign.
                    itemView.setBackgroundResource(R.drawable.plate_shape_big_dish_text_bg);
                    nameView.setText(StringUtils.checkNull(stockName));
                    nameView.setTextColor(ResourceUtils.getColor(R.color.white));
                    rateView.setText(StockUtils.formatChangeText(stockRate, true));
                    rateView.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockRate)));
                }
                // Copied into a local so the click lambda can capture the loop index.
                int index = i;
                itemView.setOnClickListener(v -> {
                    // The first cell opens the plate screen; the other three open stock detail
                    // with their own name and code.
                    if (index == 0) {
                        RouteNavigator.openPlate(stockName, stockCode);
                    } else {
                        RouteNavigator.openStockDetail(activity, stockName, stockCode);
                    }
                });
                layout.addView(itemView, layoutParams);
            }
        }
    }

    /**
     * Pages hold three index tiles each: page 0 shows indexes 0 to 2, page 1 shows 3 to 5, and
     * page 2 and above show 6 and higher.
     */
    class IndexNumberPagerAdapter extends BasePagerAdapter<View, StockDataBean> {

        private Context context;
        private List<StockDataBean> stockList;
        private Map<String, List<StockMinuteData>> minuteMap;


        public IndexNumberPagerAdapter(Context context, List<StockDataBean> indexNumberBeanList, Map<String, List<StockMinuteData>> minuteMap) {
            super(context, indexNumberBeanList);
            this.context = context;
            this.minuteMap = minuteMap;
            this.stockList = indexNumberBeanList;
        }

        @Override
        public void itemBusiness(View view, StockDataBean data) {
            // 开始赋值处理

            LinearLayout rootView = view.findViewById(R.id.rootView);
            // The page index comes from the base pager adapter and decides which slice of quotes
            // this page shows.
            int position = getPosition();

            // Cleared first so a page that is bound again does not repeat its tiles.
            rootView.removeAllViews();
            // The tag "<page>更新" is how refreshPage finds this page view again through
            // findViewWithTag.
            view.setTag(position + "更新");
            Map<String, List<StockMinuteData>> map = minuteMap;

            // Each tile is a third of the screen minus 30dp, for example (1080 - 90) / 3 = 330 px
            // at density 3, with 2dp on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    (CommonApplication.screenWidth - ConvertUtils.dp2px(30)) / 3, -2);
            layoutParams.leftMargin = ConvertUtils.dp2px(2);
            layoutParams.rightMargin = ConvertUtils.dp2px(2);

            // Reads the adapter's indexDataList field directly, which is the same list object
            // passed in as stockList.
            for (int i = 0; i < indexDataList.size(); i++) {
                if (position == 0) {
                    if (i < 3) {
                        addIndexNumberView(indexDataList, map, i, rootView, layoutParams);
                    }
                } else if (position == 1) {
                    if (i > 2 && i < 6) {
                        addIndexNumberView(indexDataList, map, i, rootView, layoutParams);
                    }
                } else {
                    if (i > 5) {
                        addIndexNumberView(indexDataList, map, i, rootView, layoutParams);
                    }
                }
            }
        }

        @Override
        public int getCount() {

            // Rounds the page count up: 9 quotes give 3 pages and 10 give 4.
            if (indexDataList.size() % 3 == 0) {
                return indexDataList.size() / 3;
            } else {
                return indexDataList.size() / 3 + 1;
            }
        }

        @Override
        public View itemView() {
            // Inflated without a parent; the base pager adapter places the view.
            return LayoutInflater.from(context).inflate(R.layout.item_index_number_view_layout, null);
        }

        public void refreshPage(int pageIndex, List<StockDataBean> indexDataList, AutoScrollViewPager autoScrollViewPager) {
            // If the page is not currently in the pager's view tree, nothing is found and nothing
            // is redrawn.
            View inflate = autoScrollViewPager.findViewWithTag(pageIndex + "更新");

            if (inflate != null) {
                LinearLayout rootView = inflate.findViewById(R.id.rootView);

                rootView.removeAllViews();
                Map<String, List<StockMinuteData>> map = minuteMap;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        (CommonApplication.screenWidth - DeviceUtils.dpToPx(30)) / 3, -2);
                layoutParams.leftMargin = DeviceUtils.dpToPx(2);
                layoutParams.rightMargin = DeviceUtils.dpToPx(2);

                // The loop bound comes from the list passed in, while the tiles are read from
                // stockList; convert passes indexDataList, which is the same object.
                for (int i = 0; i < indexDataList.size(); i++) {
                    if (pageIndex == 0) {
                        if (i < 3) {
                            addIndexNumberView(stockList, map, i, rootView, layoutParams);
                        }
                    } else if (pageIndex == 1) {
                        if (i > 2 && i < 6) {
                            addIndexNumberView(stockList, map, i, rootView, layoutParams);
                        }
                    } else {
                        if (i > 5) {
                            addIndexNumberView(stockList, map, i, rootView, layoutParams);
                        }
                    }

                }

            }
        }
    }

    /**
     * 向index指数部分的条目里面添加item条目
     */
    private void addIndexNumberView(List<StockDataBean> list, Map<String, List<StockMinuteData>> map, int i, LinearLayout rootView, LinearLayout.LayoutParams layoutParams) {

        // Any exception, such as a missing index or an unparsable price, is logged and that single
        // tile is skipped, leaving the rest of the page intact.
        try {
            StockDataBean bean = list.get(i);
            String stockName = bean.getSec_name();
            String stockCode = bean.getSec_id();
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_index_number_view, null);

            IndexNumberViewHolder holder = new IndexNumberViewHolder(itemView);
            holder.binding.itemIndexNumberStockName.setText(bean.getSec_name());
            holder.binding.itemIndexNumberStockName.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightMode() ? R.color.c_333333 : R.color.white));

            // Starts empty and is filled from the minute map below; a tile with no minute data
            // gets an empty chart.
            List<Entry> lineList = new ArrayList<>();

            LineDataSet lineDataSet = new LineDataSet(lineList, "");
            // Line and fill colors follow the sign of the change rate through the same color
            // helper as the text.
            lineDataSet.setColor(ColorUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change_rate())));
            lineDataSet.setDrawValues(false);

            if (map != null && map.size() > 0) {
                // Minute points are matched by sec_id, the key the minute map is expected to use.
                List<StockMinuteData> stockMinuteDataList = map.get(stockCode);
                if (stockMinuteDataList != null && stockMinuteDataList.size() > 0) {
                    for (int m = 0; m < stockMinuteDataList.size(); m++) {
                        // X is the minute's list index and Y is the price; an empty price becomes
                        // 0, and non-numeric text throws into the catch above.
                        lineList.add(new Entry(m, StringUtils.isEmpty(stockMinuteDataList.get(m).getPrice()) ? 0 : Float.parseFloat(stockMinuteDataList.get(m).getPrice())));
                    }
                }
            }

            // Pending viewport jobs are cleared before the chart is set up again.
            holder.binding.itemIndexNumberSponsShade.clearAllViewportJobs();
            lineDataSet.setValues(lineList);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(ColorUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change_rate())));
            // Fill alpha 30 of 255 keeps the area under the line faint.
            lineDataSet.setFillAlpha(30);

            BaseChartUtils.getInstance()
                    .setChart(holder.binding.itemIndexNumberSponsShade).setTouchEnabled(false).setDragEnabled(false).setScaleEnabled(false).setHighlightEnabled(false)
                    .setLineMode(BaseChartUtils.LineMode.MINUTE).setLineData(new LineData(lineDataSet))
                    .build();
            // Scrolls to the last point; with no data the target is -1.
            holder.binding.itemIndexNumberSponsShade.moveViewToX(lineList.size() - 1);

            // The "更多" placeholder tile centers its name, hides the price views, shows the more
            // icon and opens the full index list.
            if ("更多".equals(bean.getSec_name())) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) holder.itemView);

                int stockName1 = R.id.item_index_number_stockName;
                // Pinning the name to both parent edges with a 20dp top margin replaces the
                // price-based constraint used by normal tiles.
                constraintSet.connect(stockName1, ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(stockName1, ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);
                constraintSet.setMargin(stockName1, ConstraintSet.TOP, DeviceUtils.dpToPx(20));

                constraintSet.applyTo((ConstraintLayout) holder.itemView);

                holder.binding.itemIndexNumberStockMore.setVisibility(View.VISIBLE);
                holder.binding.itemIndexNumberStockPrice.setVisibility(View.GONE);
                holder.binding.itemIndexNumberStockPriceChange.setVisibility(View.GONE);

                holder.itemView.setBackgroundColor(ResourceUtils.getColor(GGStyleUtils.getInstance().getBackgroundColor()));
                holder.itemView.setOnClickListener(v -> openIndexMore(v));
            } else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) holder.itemView);

                int stockName1 = R.id.item_index_number_stockName;
                int stockPrice = R.id.item_index_number_stockPrice;

                // Normal tiles hang the name above the price, undoing the centered layout a reused
                // "更多" tile could carry.
                constraintSet.connect(stockName1, ConstraintSet.BOTTOM, stockPrice, ConstraintSet.TOP);
                constraintSet.applyTo((ConstraintLayout) holder.itemView);

                holder.binding.itemIndexNumberStockPrice.setVisibility(View.VISIBLE);
                holder.binding.itemIndexNumberStockPriceChange.setVisibility(View.VISIBLE);
                holder.binding.itemIndexNumberStockMore.setVisibility(View.GONE);

                // The background tint depends only on the sign: above 0 uses one light/dark pair,
                // and zero or below uses the other.
                if (StringUtils.toDouble(bean.getPrice_change_rate()) > 0) {
                    holder.itemView.setBackgroundColor(GGStyleUtils.getInstance().isLightMode() ? Color.parseColor("#FFF3F5") : Color.parseColor("#231717"));
                } else {
                    holder.itemView.setBackgroundColor(GGStyleUtils.getInstance().isLightMode() ? Color.parseColor("#F4F9F5") : Color.parseColor("#0e221b"));
                }

                // The price and the change line share the color chosen by the change rate.
                holder.binding.itemIndexNumberStockPrice.setText(new SpanUtils().append(" ").append(StringUtils.formatPrice(bean.getPrice()))
                        .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change_rate()))).create());
                holder.binding.itemIndexNumberStockPriceChange.setText(new SpanUtils().append(StockUtils.formatChangeTextSigned(bean.getPrice_change(), false, true))
                        .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change_rate())))
                        .append("  ")
                        .append(StockUtils.formatChangeTextSigned(bean.getPrice_change_rate(), true, true))
                        .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.getPrice_change_rate()))).create());

                // Opens detail with the name and sec_id read at the top of this method.
                holder.itemView.setOnClickListener(v -> openStock(stockName, stockCode, v));
            }

            // Added only when every step above succeeded; a failing tile is never attached.
            rootView.addView(itemView, layoutParams);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Wraps a tile view only to reach its data binding; in this code it is created only in
     * addIndexNumberView and never handed to a RecyclerView.
     */
    class IndexNumberViewHolder extends RecyclerView.ViewHolder {

        ItemIndexNumberViewBinding binding;

        public IndexNumberViewHolder(View itemView) {
            super(itemView);
            // The tile layout must be a data binding layout for bind to return a usable binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 点击指数的更多进入指数列表
     *
     * @param view
     */
    private static void openIndexMore(View view) {
        /**指数的跳转到列表*/
        ARouter.getInstance().build("/module_market/MarketMoreListActivity")
                .withString("MORE_LIST_ACTIVITY_TITLE", "指数")
                .withSerializable("MORE_LIST_BEAN_KEY", new MarketMoreListBean()
                        .setOrderValues(new String[]{"最新价", "涨跌幅", "涨跌额", "昨收", "开盘", "最高", "最低"})
                        .setSecPolls(new String[]{"IDX006", "BK005", "BK002", "IDX001", "IDX002", "IDX003", "IDX004"})
                        .setLeftTopTitle("指数名称")
                        .setSubArrayValue(new String[]{"sec_name", "sec_id", "sec_type", "price", "price_change_rate", "price_change", "close_price", "open_price", "high_price", "low_price"})
                        .setSelectIndex(0)
                        .setShowTopLayout(false)
                        .setTabs(new String[]{"重要指数", "行业指数", "主题指数", "上证系列指数",
                                "深证系列指数", "中证系列指数", "风格指数"}))
                .navigation();
    }

    /**
     * 进入指数的详情界面
     *
     * @param mStockName
     * @param mStockCode
     * @param view
     */
    private void openStock(String mStockName, String mStockCode, View view) {
        // The view argument is unused; routing depends only on the name and code.
        RouteNavigator.openStockDetail(activity, mStockName, mStockCode);
    }

    /**
     * 点击排行条目跳转到详情界面
     */
    private void openStockDetail(StockHuShenBean stockDataBean, View view) {
        // Uses sec_id as the code passed to the route.
        RouteNavigator.openStockDetail(activity, stockDataBean.getSec_name(), stockDataBean.getSec_id());
    }

    /**
     * 跳转到大盘异动详情
     *
     * @param view
     */
    private static void openTuyTackled(View view) {
        // Opens the route with no extras; the clicked view is ignored.
        ARouter.getInstance().build("/chooseStock/TuyTackledActivity").navigation();

    }

    private void toggleOverChart(NewHuShenHelper.HuShenOverChartHodler hodler, View view) {
        // Flips the block's visibility and the label together; the analytics event is logged only
        // when the block collapses.
        if (hodler.binding.distributionLayout.getVisibility() == View.VISIBLE) {
            hodler.binding.distributionLayout.setVisibility(View.GONE);
            hodler.binding.distributionToggle.setText(new SpanUtils().append("涨跌分布").append(" ").appendImage(R.drawable.market_shrink_down, 2).create());
            AnalyticsTracker.getInstance(activity).trackEvent("C62", "自选-市场-涨跌分布");
        } else {
            hodler.binding.distributionLayout.setVisibility(View.VISIBLE);
            hodler.binding.distributionToggle.setText(new SpanUtils().append("收起").append(" ").appendImage(R.drawable.market_shrink_up, 2).create());
        }
    }

    private static void openStockTransaction(View v) {
        // Same route that onGroupClick uses for "主题异动", but without the tabIndex extra.
        ARouter.getInstance().build("/ailookdish/StockTransactionActivity").navigation();
    }

    /**
     * 跳转到主题异动，行业板块，主题板块
     *
     * @param item
     */
    private void onGroupClick(NewHuShenBean item, View view) {
        String title = item.getGroupName();
        // Group names must match the names convert checks; unknown names do nothing.
        switch (title) {
            case "主题异动"://主题异动
                ARouter.getInstance().build("/ailookdish/StockTransactionActivity")
                        .withInt("tabIndex", 1)
                        .navigation();
                AnalyticsTracker.getInstance(activity).trackEvent("C010202", "自选-市场-板块-主题异动");
                break;
            case "主题板块"://主题板块
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity")
                        .withInt("pageType", 19)
                        .withInt("pageIndex", 0)
                        .navigation();
                AnalyticsTracker.getInstance(activity).trackEvent("C010203", "自选-市场-板块-主题板块");
                break;
            case "板块资金": //板块资金
                // Example: with the plate fund pager on page 0 this opens detail page index 2; on
                // page 1 or later it opens index 0.
                if (platePageIndex == 0) {
                    ARouter.getInstance().build("/market/MarketDetailRZRQActivity")
                            .withInt("pageType", 19)
                            .withInt("pageIndex", 2)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/market/MarketDetailRZRQActivity")
                            .withInt("pageType", 19)
                            .withInt("pageIndex", 0)
                            .navigation();
                }
                AnalyticsTracker.getInstance(activity).trackEvent("C010201", "自选-市场-板块-板块资金");
                break;
            case "热门榜单": //热门榜单
                // This section opens its screen without logging an analytics event, unlike the
                // other named sections.
                ARouter.getInstance().build("/market/MarketTotalInfoActivity").navigation();
                break;
            case "行业板块": //行业板块
                ARouter.getInstance().build("/market/MarketDetailRZRQActivity")
                        .withInt("pageType", 19)
                        .withInt("pageIndex", 2)
                        .navigation();
                AnalyticsTracker.getInstance(activity).trackEvent("C010204", "自选-市场-板块-行业板块");
                break;
            default:
                break;
        }
    }

}
