/*
 * Binds a multi-type market list for a RecyclerView: getViewType returns each NewHuShenBean's item
 * type, and bindItem switches on it to fill an index carousel, an icon strip, group headers, a
 * market summary chart, a fund-flow combined chart, a tab bar, rank headers and rows, and a list
 * of short-line alerts. The index carousel is drawn by the inner IndexPagerAdapter, which holds
 * the same indexDataList and minuteDataMap instances, so bindItem refreshes it by changing those
 * collections in place and rebuilding only the visible page. Selection state lives in adapter
 * fields: onTabSelected changes fundType and stockTabType, and later binds read them. Chart
 * selection toggles highlightEnabled, which decides whether a fund bind rebuilds the chart or only
 * swaps its data. Clicks leave the adapter through ItemActionListener, FundSelectListener and
 * TagClickListener, or open other screens by route.
 */
package com.dormelio.moudle_market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.dormelio.common.adapter.BasePagerAdapter;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.ui.view.AutoScrollViewPager;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.module_chart.BaseChartUtils;
import com.dormelio.module_chart.enums.DormeLioChartType;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ItemIndexNumberViewBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemGroupLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIconLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIndexLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemShortLineLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBinding;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.newmarket.bean.MarketHuShenFundBean;
import com.dormelio.moudle_market.newmarket.bean.NewHuShenBean;
import com.dormelio.moudle_market.ui.dialog.SampleKnowDialog;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

import app.market.list.HuShenViewModel;
import resource.ResourceUtils;
import app.util.AnalyticsTracker;
import util.DateUtils;
import app.util.DeviceUtils;
import app.util.RouteNavigator;
import app.util.StockUtils;
import util.StringUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import chart.formatter.AxisLabelFormatter;
import chart.gesture.ChartGestureDetector;
import com.github.mikephil.charting.highlight.Highlight;
import chart.listener.ChartSelectListener;
import marker.GoGoalMarkerView;
import chart.model.MarkerItem;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import renderer.KXAxisRenderer;
import renderer.KYAxisRenderer;
import indicator.ColorTabTitleView;
import indicator.LineTabIndicator;
import indicator.TabIndicator;
import indicator.TabNavigator;
import indicator.TabNavigatorAdapter;
import indicator.TabTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHuShenListAdapter extends BaseViewTypeAdapter<NewHuShenBean> implements View.OnClickListener {
    /**
     * Line series for the fund chart, created once in the constructor and reused on every fund
     * bind. Each bind replaces its values, color and axis side. It is the only series created with
     * highlighting on, so taps on the combined chart select its points, and those points drive the
     * marker.
     */
    private LineDataSet mainLineSet;
    /**
     * Created empty with highlighting turned off in the constructor; the binding code fills its
     * own shHkEntries list instead of this set.
     */
    private LineDataSet shHkLineSet;
    /**
     * Created empty with highlighting turned off in the constructor; the binding code fills its
     * own szHkEntries list instead of this set.
     */
    private LineDataSet szHkLineSet;
    /**
     * Bar series for the fund chart, reused across binds. After each bind its YMax and YMin decide
     * the symmetric left-axis range around zero.
     */
    private BarDataSet barDataSet;
    /**
     * Page that the index ViewPager last reported as selected. It restores that page after a
     * rebind and tells refreshPage which tagged page view to rebuild.
     */
    private int currentPage;
    /**
     * Kept so that the next bind can remove the listener added by the previous bind before adding
     * a new one; otherwise one listener per bind would pile up on a recycled ViewPager.
     */
    private ViewPager.OnPageChangeListener indexPageListener;
    //当指数页面更新数据是清空所有更新数据
    private List<StockDataBean> indexDataList = new ArrayList<>();
    //当指数页面更新数据是清空所有分时图数据
    private Map<String, List<StockMinuteData>> minuteDataMap = new HashMap<>();
    /**
     * Created once in the constructor over indexDataList and minuteDataMap. The same instance is
     * reused for every bind of the index item, so pages always read the current contents of those
     * collections.
     */
    private IndexPagerAdapter indexPagerAdapter;
    /**
     * Passed to the market chart item's data binding as its view model on every bind of that item.
     */
    private HuShenViewModel marketTotalHandler;
    /**
     * Receives tab clicks and fund radio clicks as (layout position, view type, index, changed);
     * every call site checks for null first.
     */
    private ItemActionListener itemActionListener;
    //当前选中的资金流类型
    private int fundType = 1;
    /**
     * Read only by onGroupClick for the 板块资金 group: the default 0 opens pageIndex 2 and any other
     * value opens pageIndex 0.
     */
    private int fundIndex;
    /**
     * Notified from the fund chart's gesture detector when a range is selected; null means the
     * selection is ignored.
     */
    private FundSelectListener fundSelectListener;
    //icon数据集合
    private List<Map<String, Object>> iconDataList = new ArrayList<>();

    /**
     * Built once over iconDataList and attached again on each icon-strip bind, so it always shows
     * what the last bind copied into that list.
     */
    private MyIconRecycler iconAdapter;
    /**
     * Host activity used for inflation, chart marker views, analytics, stock navigation and the
     * fragment manager of the info dialog.
     */
    private AppCompatActivity activity;
    //当前选中标签
    private int stockTabType = 0;
    /**
     * True means the next fund bind rebuilds the whole chart. The selection listener sets it to
     * false while a point is selected, so rebinds only swap data and keep the marker, and sets it
     * back to true when the selection is cleared.
     */
    private boolean highlightEnabled = true;

    //每行添加一个指数布局
    private void addIndexCell(List<StockDataBean> indexList, Map<String, List<StockMinuteData>> minuteDataMap,
                              int index, LinearLayout packageLayout, LinearLayout.LayoutParams ll) {
        // Builds one cell for indexList[index], with its name, a filled minute line and its price
        // texts, and appends it to packageLayout using the shared params ll. All of this runs
        // inside the try, so any exception, such as an index past the end of a short list or a
        // price that Float.parseFloat rejects, drops just this cell and the row shows fewer than
        // three cells.
        try {
            StockDataBean stockDataBean = indexList.get(index);
            String secName = stockDataBean.getSec_name();
            String secId = stockDataBean.getSec_id();
            // Inflated with no parent, so the cell's size and margins come only from the ll passed
            // to addView at the end.
            View cellLayout = LayoutInflater.from(activity).inflate(R.layout.item_index_number_view, null);
            IndexViewHolder cellHolder = new IndexViewHolder(cellLayout);
            cellHolder.binding.itemIndexNumberStockName.setText(stockDataBean.getSec_name());
            cellHolder.binding.itemIndexNumberStockName.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.c_333333 : R.color.white));
            //填充分时图
            List<Entry> lineEntryList = new ArrayList<>();
            LineDataSet lineDataSet = new LineDataSet(lineEntryList, "");
            // Line and fill colors both come from the sign-based color resource that StockUtils
            // picks for the change rate, so a rising and a falling index draw in different colors.
            lineDataSet.setColor(ColorUtils.getColor(StockUtils.getChangeColorResText(stockDataBean.getPrice_change_rate())));
            lineDataSet.setDrawValues(false);
            // Minute points are looked up by sec_id; a missing key or an empty list leaves the
            // chart with no entries.
            List<StockMinuteData> dataList = minuteDataMap.get(stockDataBean.getSec_id());
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Null points are skipped but x still uses the loop index, so the points after
                    // them keep their positions; for example, a null at index 2 gives x values 0,
                    // 1, 3.
                    if (dataList.get(i) != null) {
                        // An empty price string plots as 0 rather than being skipped.
                        float num = StringUtils.isEmpty(dataList.get(i).getPrice()) ? 0 : Float.parseFloat
                                (dataList.get(i).getPrice());
                        lineEntryList.add(new Entry(i, num));
                    }
                }
            }
            // Drops any viewport jobs already queued on this chart before new data is applied.
            cellHolder.binding.itemIndexNumberSponsShade.clearAllViewportJobs();
            // The entries were added after the set was constructed with the same list; setting
            // them again makes the set recompute its bounds for the filled list.
            lineDataSet.setValues(lineEntryList);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(ColorUtils.getColor(StockUtils.getChangeColorResText(stockDataBean.getPrice_change_rate())));
            // Alpha 30 out of 255 leaves only a faint tint under the line.
            lineDataSet.setFillAlpha(30);
            // Configures a static minute chart: no description, zoom, drag or long-press
            // highlight. Because of this, the cell acts as a plain click target.
            BaseChartUtils.getInstance()
                    .setChart(cellHolder.binding.itemIndexNumberSponsShade)               //设置图表控件
                    .setDescriptionEnabled(false)                  //是否显示描述
                    .setScaleEnabled(false)                   //显示缩放
                    .setLongPressHighlightEnabled(false)                    //设置长按高亮
                    .setDragEnabled(false)                                                 //设置滑动
                    .setLineMode(BaseChartUtils.LineMode.MINUTE)                        //分时图
                    .setLineData(new LineData(lineDataSet))
                    .build();
            // Scrolls to the last point; for an empty list this passes -1.
            cellHolder.binding.itemIndexNumberSponsShade.moveViewToX(lineEntryList.size() - 1);
            // The entry named 更多 is rendered as a link cell. Its name is pinned to both parent
            // edges with a 20dp top margin, the two price lines are hidden, the more marker is
            // shown, the page background color is used, and a click opens the full index list.
            if ("更多".equals(stockDataBean.getSec_name())) {
                // The ConstraintSet is copied from this freshly inflated cell and applied back to
                // it, so only this cell's constraints change.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) cellHolder.itemView);
                constraintSet.connect(R.id.item_index_number_stockName, ConstraintSet.BOTTOM, ConstraintSet
                        .PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.item_index_number_stockName, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP);
                constraintSet.setMargin(R.id.item_index_number_stockName, ConstraintSet.TOP, DeviceUtils.dpToPx
                        (20.0f));
                constraintSet.applyTo((ConstraintLayout) cellHolder.itemView);
                cellHolder.binding.itemIndexNumberStockMore.setVisibility(View.VISIBLE);
                cellHolder.binding.itemIndexNumberStockPrice.setVisibility(View.GONE);
                cellHolder.binding.itemIndexNumberStockPriceChange.setVisibility(View.GONE);
                cellHolder.itemView.setBackgroundColor(ResourceUtils.getColor(GGStyleUtils.getInstance().getBackgroundColorRes()));
                cellHolder.itemView.setOnClickListener(NewHuShenListAdapter::openIndexListPage);
            } else {
                // A normal cell hangs its name above the price line and shows both price lines,
                // hiding the more marker.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) cellHolder.itemView);
                constraintSet.connect(R.id.item_index_number_stockName, ConstraintSet.BOTTOM, R.id
                        .item_index_number_stockPrice, ConstraintSet.TOP);
                constraintSet.applyTo((ConstraintLayout) cellHolder.itemView);
                cellHolder.binding.itemIndexNumberStockPrice.setVisibility(View.VISIBLE);
                cellHolder.binding.itemIndexNumberStockPriceChange.setVisibility(View.VISIBLE);
                cellHolder.binding.itemIndexNumberStockMore.setVisibility(View.GONE);
                // The background tint is chosen by the sign of the change rate: above zero uses
                // one pair of colors, and zero or below uses the other pair; the light or dark
                // style picks the member of each pair.
                if (StringUtils.parseDouble(stockDataBean.getPrice_change_rate()) > 0) {
                    cellHolder.itemView.setBackgroundColor(GGStyleUtils.getInstance().isLightStyle() ? Color.parseColor("#FFF3F5") : Color
                            .parseColor("#231717"));
                } else {
                    cellHolder.itemView.setBackgroundColor(GGStyleUtils.getInstance().isLightStyle() ? Color.parseColor("#F4F9F5") : Color
                            .parseColor("#0e221b"));
                }
                SpanUtils spanUtils = new SpanUtils();
                // The price gets a leading space and the change-rate color.
                cellHolder.binding.itemIndexNumberStockPrice.setText(spanUtils.append(" ").append(StringUtils.formatNumber(stockDataBean.getPrice()))
                        .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockDataBean.getPrice_change_rate()))).create());
                SpanUtils spanUtils2 = new SpanUtils();
                // The change amount and the change rate are joined by two spaces, and both take
                // the color derived from the change rate.
                cellHolder.binding.itemIndexNumberStockPriceChange.setText(spanUtils2.append(StockUtils.formatChangeTextSigned(stockDataBean.getPrice_change(), false, true))
                        .setForegroundColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockDataBean.getPrice_change_rate()))).append("  ").append
                        (StockUtils.formatChangeTextSigned(stockDataBean.getPrice_change_rate(), true, true)).setForegroundColor(ResourceUtils
                        .getColor(StockUtils.getChangeColorResText(stockDataBean.getPrice_change_rate()))).create());
                // The name and id are captured from this entry, so the click opens this index's
                // own page.
                cellHolder.itemView.setOnClickListener(v -> openStockByCode(secName, secId, v));
            }
            // The cell is added only after every step above succeeded.
            packageLayout.addView(cellLayout, ll);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds the marker lines for a selected fund-chart row. A time line from tdate always comes
     * first, converted from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm, and the remaining lines depend on
     * fundType. The row's values are cast to String, so each key is expected to hold text or to be
     * absent. The number formatting here matches the axis formatters in bindItem for the same fund
     * type.
     */
    private void fillMarkerBeans(GoGoalMarkerView markerView, Map<String, Object> markerData, NewHuShenBean
            newHuShenBean) {
        List<MarkerItem> markerBeans = new ArrayList<>();
        String timeStr = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", (String) markerData.get
                ("tdate"));
        markerBeans.add(new MarkerItem("时间:", timeStr, ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle()
                ? R.color.textColor_333333 : R.color.white)));
        //根据筛选条件显示不同数据
        if (fundType == 0) {
            //主力资金
            if (newHuShenBean.isToday()) {
                // Today and history both show bar_data as the inflow. Today's second line shows
                // total_cap as a plain number under the index label, matching the right axis that
                // plots the index; history shows it as a capital amount under the 5-day inflow
                // label.
                String valueStr = StockUtils.formatCapitalAmount((String) markerData.get("bar_data"), true);
                markerBeans.add(new MarkerItem("主力流入:", valueStr, ColorUtils.getColor(GGStyleUtils.getInstance()
                        .isLightStyle() ? R.color.textColor_333333 : R.color.white)));

                String sizeValue = StringUtils.formatNumber((String) markerData.get("total_cap"));
                markerBeans.add(new MarkerItem("上证指数:", sizeValue, ColorUtils.getColor(GGStyleUtils.getInstance()
                        .isLightStyle() ? R.color.textColor_333333 : R.color.white)));
            } else {
                String valueStr = StockUtils.formatCapitalAmount((String) markerData.get("bar_data"), true);
                markerBeans.add(new MarkerItem("主力流入:", valueStr, ColorUtils.getColor(GGStyleUtils.getInstance()
                        .isLightStyle() ? R.color.textColor_333333 : R.color.white)));

                String sizeValue = StockUtils.formatCapitalAmount((String) markerData.get("total_cap"), true);
                markerBeans.add(new MarkerItem("5日净流入:", sizeValue, ColorUtils.getColor(GGStyleUtils.getInstance()
                        .isLightStyle() ? R.color.textColor_333333 : R.color.white)));
            }
        } else if (fundType == 1) {
            //北向资金
            String value = StockUtils.formatVolumeRounded((String) markerData.get("bar_data"));
            // Fund type 1 has a single value line, formatted with formatVolumeRounded like that
            // type's left axis.
            markerBeans.add(new MarkerItem("每季净额:", value, ColorUtils.getColor(GGStyleUtils.getInstance()
                    .isLightStyle() ? R.color.textColor_333333 : R.color.white)));
        } else {
            //融资融券
            String strValue = StockUtils.formatCapitalAmount((String) markerData.get("bar_data"), false);
            // The else branch covers fund type 2 and any other value: bar_data is shown as the
            // change and total_cap as the balance, both through formatCapitalAmount with false, as
            // the type-2 axes do.
            markerBeans.add(new MarkerItem("融资变动:", strValue, ColorUtils.getColor(GGStyleUtils.getInstance()
                    .isLightStyle() ? R.color.textColor_333333 : R.color.white)));

            String value = StockUtils.formatCapitalAmount((String) markerData.get("total_cap"), false);
            markerBeans.add(new MarkerItem("融资余额:", value, ColorUtils.getColor(GGStyleUtils.getInstance()
                    .isLightStyle() ? R.color.textColor_333333 : R.color.white)));
        }
        // Replaces the marker's whole line list on each selection, so no lines carry over from the
        // previous point.
        markerView.setDormeLioMarkerBeans(markerBeans);
    }

    /**
     * Opens the route behind the group header's extra button, which bindItem shows only when
     * plateType is 1.
     */
    private static void openTuyTackledPage(View view) {
        ARouter.getInstance()
                .build("/chooseStock/TuyTackledActivity")
                .navigation();
    }

    /**
     * Replaces any earlier listener; passing null turns off tab and radio callbacks because every
     * sender checks for null.
     */
    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Wraps an inflated item_index_number_view only to reach its data binding. addIndexCell uses
     * it to build carousel cells outside any RecyclerView.
     */
    static class IndexViewHolder extends RecyclerView.ViewHolder {
        ItemIndexNumberViewBinding binding;

        public IndexViewHolder(View rootView) {
            super(rootView);
            // Binds the already inflated view instead of inflating a new one.
            binding = DataBindingUtil.bind(rootView);
        }
    }

    /**
     * Stores the starting tab and fund selection and creates the reusable chart series. It also
     * seeds nine empty index entries, so the pager reports three pages (9 / 3) before any data
     * arrives. Finally it builds the pager and icon adapters over the shared collections.
     */
    public NewHuShenListAdapter(AppCompatActivity activity, @Nullable DiffUtil.ItemCallback<NewHuShenBean>
            diffCallback, int stockTabType, int fundType, HuShenViewModel marketTotalListHandler) {
        super(activity, diffCallback);
        this.activity = activity;
        this.stockTabType = stockTabType;
        this.fundType = fundType;
        this.marketTotalHandler = marketTotalListHandler;
        mainLineSet = new LineDataSet(new ArrayList<>(), "");
        // The highlight line color is fixed here from the style active at construction.
        mainLineSet.setHighLightColor(GGStyleUtils.getInstance().isLightStyle() ? Color.GRAY : Color.WHITE);
        mainLineSet.setHighlightEnabled(true);
        shHkLineSet = new LineDataSet(new ArrayList<>(), "");
        shHkLineSet.setHighlightEnabled(false);
        szHkLineSet = new LineDataSet(new ArrayList<>(), "");
        szHkLineSet.setHighlightEnabled(false);
        barDataSet = new BarDataSet(new ArrayList<>(), "");
        barDataSet.setHighlightEnabled(false);
        indexDataList.clear();
        // Nine placeholders fill three pages of three cells, the same count that bindItem requires
        // before it accepts new index data.
        for (int i = 0; i < 9; i++) {
            indexDataList.add(new StockDataBean());
        }
        // The pager adapter receives the very list and map that bindItem clears and refills, so it
        // never needs new references.
        indexPagerAdapter = new IndexPagerAdapter(activity, indexDataList, minuteDataMap);
        // The icon adapter likewise holds iconDataList, which bindItem clears and refills on each
        // icon-strip bind.
        iconAdapter = new MyIconRecycler(iconDataList, activity);
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be a Map holding the keys "postion", "index" and "plateType" as
        // Integers; a missing key fails when it is unboxed to int.
        Map<String, Object> tags = (Map<String, Object>) v.getTag();
        int tag = (int) tags.get("postion");
        int position = (int) tags.get("index");
        int type = (int) tags.get("plateType");
        // Forwards "index" as position, "plateType" as type and "postion" as tag; with no listener
        // the click does nothing.
        if (tagClickListener != null) {
            tagClickListener.onTagClick(position, type, tag);
        }
    }

    /**
     * Callback for tag clicks handled by onClick, with the arguments mapped from the view's tag
     * map.
     */
    public interface TagClickListener {
        void onTagClick(int position, int type, int tag);
    }

    /**
     * Read only in onClick; while it is null those clicks are ignored.
     */
    private TagClickListener tagClickListener;

    /**
     * Pager adapter for the index carousel. It is an inner class so that it can call addIndexCell
     * and read the outer indexDataList. Each page is a row of up to three index cells: page 0
     * holds entries 0–2, page 1 holds 3–5, and any later page holds 6 onward. As hooks of
     * BasePagerAdapter, itemView supplies the page view and itemBusiness fills it; refreshPage
     * rebuilds an already attached page in place.
     */
    class IndexPagerAdapter extends BasePagerAdapter<View, StockDataBean> {
        /**
         * These refer to the same map and list as the outer minuteDataMap and indexDataList,
         * because the constructor is given those instances.
         */
        private Map<String, List<StockMinuteData>> minuteMap;
        private List<StockDataBean> stockList;
        private Context context;

        public IndexPagerAdapter(Context context, List<StockDataBean> stockList,
                                 Map<String, List<StockMinuteData>> minuteMap) {
            super(context, stockList);
            this.context = context;
            this.minuteMap = minuteMap;
            this.stockList = stockList;
        }

        @Override
        public View itemView() {
            // Inflated with no parent; the page layout itself is filled later by itemBusiness.
            return LayoutInflater.from(context).inflate(R.layout.item_index_number_view_layout, null);
        }

        @Override
        public void itemBusiness(View view, StockDataBean indexBean) {
            // Clears old cells and rebuilds the page's three cells. The tag set below lets
            // refreshPage find this page again with findViewWithTag.
            LinearLayout packageLayout = view.findViewById(R.id.rootView);
            packageLayout.removeAllViews();
            // The page index comes from the base adapter and selects which slice of the list this
            // page shows.
            int position = getPosition();
            // The tag is the page index followed by 更新; refreshPage looks up the same string.
            view.setTag(position + "更新");
            // Each cell is a third of the screen after 30dp of padding, with 2dp side margins. At
            // density 3 on a 1080px screen, 30dp is 90px, so each cell is (1080 - 90) / 3 = 330px
            // wide.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((CommonApplication.screenWidth -
                    SizeUtils.dp2px(30.0f)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.leftMargin = SizeUtils.dp2px(2.0f);
            ll.rightMargin = SizeUtils.dp2px(2.0f);
            // Walks the whole list and adds only the entries in this page's slice. With more than
            // nine entries, every page from index 2 on shows all entries from 6 onward.
            for (int i = 0; i < indexDataList.size(); i++) {
                if (position == 0) {
                    if (i < 3) {
                        addIndexCell(indexDataList, minuteMap, i, packageLayout, ll);
                    }
                } else if (position == 1) {
                    if (i > 2 && i < 6) {
                        addIndexCell(indexDataList, minuteMap, i, packageLayout, ll);
                    }
                } else {
                    if (i > 5) {
                        addIndexCell(indexDataList, minuteMap, i, packageLayout, ll);
                    }
                }
            }
        }

        /**
         * 刷新页面
         *
         * @param currentPage 当前页数
         * @param indexList   指数集合
         * @param viewPager   viewPager
         */
        public void refreshPage(int currentPage, List<StockDataBean> indexList, AutoScrollViewPager viewPager) {
            // Requires at least nine entries and otherwise leaves the page untouched. This matches
            // bindItem, which only replaces the list when nine or more entries arrive.
            if (indexList.size() < 9) {
                return;
            }
            // Only the page tagged with currentPage is rebuilt. Other pages keep their old cells
            // until the pager binds them again, and nothing happens when that page view is not
            // attached.
            View view = viewPager.findViewWithTag(currentPage + "更新");
            if (view != null) {
                LinearLayout packageLayout = view.findViewById(R.id.rootView);
                packageLayout.removeAllViews();
                // Same cell width and margins as itemBusiness, computed here through
                // DeviceUtils.dpToPx.
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((CommonApplication.screenWidth -
                        DeviceUtils.dpToPx(30.0f)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.leftMargin = DeviceUtils.dpToPx(2.0f);
                ll.rightMargin = DeviceUtils.dpToPx(2.0f);
                // The loop bound comes from indexList but the cells come from stockList; from
                // bindItem both are indexDataList, so the two agree.
                for (int i = 0; i < indexList.size(); i++) {
                    if (currentPage == 0) {
                        if (i < 3) {
                            addIndexCell(stockList, minuteMap, i, packageLayout, ll);
                        }
                    } else if (currentPage == 1) {
                        if (i > 2 && i < 6) {
                            addIndexCell(stockList, minuteMap, i, packageLayout, ll);
                        }
                    } else {
                        if (i > 5) {
                            addIndexCell(stockList, minuteMap, i, packageLayout, ll);
                        }
                    }
                }
            }
        }

        /**
         * Rounds size / 3 up: 9 entries give 3 pages and 10 give 4. The list is seeded with nine
         * entries and only ever replaced by nine or more, so the count never drops below 3.
         */
        @Override
        public int getCount() {
            if (indexDataList.size() % 3 == 0) {
                return indexDataList.size() / 3;
            }
            return indexDataList.size() / 3 + 1;
        }
    }

    /**
     * Maps a short-line alert code ("1" to "14") to a title, badge drawable, color and formatted
     * value, and writes them into the two views. A null code returns before anything is set. An
     * unknown code shows "--" twice in grey on the green badge, the defaults below.
     */
    private void setShortLineText(TextView title, TextView value, String type, String textValue) {
        if (type == null) {
            return;
        }
        int color = ResourceUtils.getColor(R.color.textColor_999999);
        int drawableId = R.drawable.transaction_green_drawable;
        String strValue = "--";
        String strTitle = "--";
        // Codes 1–4 scale the value by 100 into a change value; 5–8 divide by 100 and truncate to
        // whole lots with 手; 9–12 scale by 100 into a signed change; 13–14 format the value as a
        // plain number. Codes 1, 2, 5, 7, 9, 10 and 13 switch to the red badge and red text, and
        // the rest keep the green badge with green text.
        switch (type) {
            case "1":
                drawableId = R.drawable.transaction_red_drawable;
                strValue = StockUtils.formatChangeValue((StringUtils.parseDouble(textValue) * 100), true);
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "封涨停板";
                break;
            case "2":
                drawableId = R.drawable.transaction_red_drawable;
                strValue = StockUtils.formatChangeValue((StringUtils.parseDouble(textValue) * 100), true);
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "打开涨停板";
                break;
            case "3":
                strValue = StockUtils.formatChangeValue((StringUtils.parseDouble(textValue) * 100), true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "封跌停板";
                break;
            case "4":
                strValue = StockUtils.formatChangeValue((StringUtils.parseDouble(textValue) * 100), true);
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "打开跌停板";
                break;
            case "5":
                drawableId = R.drawable.transaction_red_drawable;
                // For example, a value of "123456" becomes 1234.56, which the int cast truncates
                // to 1234 and shows as 1234手.
                strValue = (int) (StringUtils.parseDouble(textValue) / 100) + "手";
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "大笔买入";
                break;
            case "6":
                strValue = (int) (StringUtils.parseDouble(textValue) / 100) + "手";
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "大笔卖出";
                break;
            case "7":
                drawableId = R.drawable.transaction_red_drawable;
                strValue = (int) (StringUtils.parseDouble(textValue) / 100) + "手";
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "有大买盘";
                break;
            case "8":
                strValue = (int) (StringUtils.parseDouble(textValue) / 100) + "手";
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "有大卖盘";
                break;
            case "9":
                drawableId = R.drawable.transaction_red_drawable;
                // Codes 9 and 10 pass true as the last formatChangeValueSigned argument, while 11
                // and 12 pass false.
                strValue = StockUtils.formatChangeValueSigned((StringUtils.parseDouble(textValue) * 100), true, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "快速反弹";
                break;
            case "10":
                drawableId = R.drawable.transaction_red_drawable;
                strValue = StockUtils.formatChangeValueSigned((StringUtils.parseDouble(textValue) * 100), true, true);
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "火箭发射";
                break;
            case "11":
                strValue = StockUtils.formatChangeValueSigned((StringUtils.parseDouble(textValue) * 100), true, false);
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "高台跳水";
                break;
            case "12":
                strValue = StockUtils.formatChangeValueSigned((StringUtils.parseDouble(textValue) * 100), true, false);
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "加速下跌";
                break;
            case "13":
                drawableId = R.drawable.transaction_red_drawable;
                strValue = StringUtils.formatNumber(textValue);
                color = ResourceUtils.getColor(R.color.stockRed);
                strTitle = "一年新高";
                break;
            case "14":
                strValue = StringUtils.formatNumber(textValue);
                color = ResourceUtils.getColor(R.color.stockGreen);
                strTitle = "一年新低";
                break;
        }
        // Title and value always share the chosen color, and only the title gets the badge
        // drawable.
        value.setText(strValue);
        title.setText(strTitle);
        title.setBackground(ResourceUtils.getDrawable(drawableId));
        title.setTextColor(color);
        value.setTextColor(color);
    }

    /**
     * Shows the short-line item only when there are alerts. Otherwise it rebuilds every row from
     * scratch, one inflated row per map, reading the keys hq_time, sec_name, short_type and
     * short_value.
     */
    private void fillTransactionList(List<Map<String, String>> transactionMapList, LinearLayout transactionLayout,
                                     RecyclerHsItemShortLineLayoutBinding binding) {
        // A null or empty list hides the whole item, including its header, and returns before any
        // old rows are touched.
        if (transactionMapList == null || transactionMapList.size() <= 0) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // Old rows are removed first, so rows from a previous bind or a recycled item never
        // remain.
        transactionLayout.removeAllViews();
        // Rows fill the width with a 5dp gap above each one.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.topMargin = SizeUtils.dp2px(5.0f);
        for (int i = 0; i < transactionMapList.size(); i++) {
            View item = LayoutInflater.from(activity).inflate(R.layout.recycler_item_transaction_stock_layout, null);
            if (item != null) {
                TextView transactionStockTime = item.findViewById(R.id.transaction_stock_time);
                TextView transactionStockName = item.findViewById(R.id.transaction_stock_name);
                TextView transactionStockBuy = item.findViewById(R.id.transaction_stock_buy);
                TextView transactionStockPrice = item.findViewById(R.id.transaction_stock_price);
                Map<String, String> map = transactionMapList.get(i);
                // Each alert time is shortened from yyyy-MM-dd HH:mm:ss to HH:mm.
                transactionStockTime.setText(DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", "HH:mm", map.get("hq_time")));
                transactionStockName.setText(map.get("sec_name"));
                transactionStockTime.setTextColor(GGStyleUtils.getInstance().isLightStyle() ? ResourceUtils.getColor(R.color.textColor_333333)
                        : ResourceUtils.getColor(R.color.white));
                transactionStockName.setTextColor(GGStyleUtils.getInstance().isLightStyle() ? ResourceUtils.getColor(R.color.textColor_333333)
                        : ResourceUtils.getColor(R.color.white));
                // The alert title goes into the buy view and the formatted value into the price
                // view.
                setShortLineText(transactionStockBuy, transactionStockPrice, map.get("short_type"), map.get("short_value"));
                transactionLayout.addView(item, ll);
            }
        }
    }

    //处理不同条目的跳转
    private void onGroupClick(NewHuShenBean data, View v) {
        // Routes a group header click by its group name, and names not listed do nothing. A null
        // group name makes the String switch throw. bindItem attaches this handler only when the
        // bean has isShowClick set.
        switch (data.getGroupName()) {
            case "热门榜单":
                ARouter.getInstance()
                        .build("/market/MarketTotalInfoActivity")
                        .navigation();
                break;
            case "板块资金":
                // The 板块资金 group opens the same detail route as 行业板块 when fundIndex is 0, and as
                // 主题板块 otherwise.
                if (fundIndex == 0) {
                    ARouter.getInstance()
                            .build("/market/MarketDetailRZRQActivity")
                            .withInt("pageType", 19)
                            .withInt("pageIndex", 2)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/market/MarketDetailRZRQActivity")
                            .withInt("pageType", 19)
                            .withInt("pageIndex", 0)
                            .navigation();
                }

                break;
            case "主题板块":
                //主题资金
                ARouter.getInstance()
                        .build("/market/MarketDetailRZRQActivity")
                        .withInt("pageType", 19)
                        .withInt("pageIndex", 0)
                        .navigation();
                break;
            case "主题异动":
                //主题行情
                ARouter.getInstance()
                        .build("/ailookdish/StockTransactionActivity")
                        .withInt("tabIndex", 1)
                        .navigation();

                break;
            case "行业板块":
                //行业行情
                ARouter.getInstance()
                        .build("/market/MarketDetailRZRQActivity")
                        .withInt("pageType", 19)
                        .withInt("pageIndex", 2)
                        .navigation();
                break;
        }
    }

    //跳转到好公司页面
    private static void openGoodCompanyPage(View view) {
        // Opens the company list route with a fixed ITEM_TYPE extra; the clicked view is not used.
        ARouter.getInstance()
                .build("/chooseStock/GoodCompanyActivity")
                .withInt("ITEM_TYPE", 4098)
                .navigation();
    }

    //跳转到市场详情列表页面的第一页
    private static void openMarketDetailFirst(View view) {
        // Opens the market detail route with pageType 22 on pageIndex 0; the next method differs
        // only in pageIndex 1.
        ARouter.getInstance()
                .build("/market/MarketDetailRZRQActivity")
                .withInt("pageType", 22)
                .withInt("pageIndex", 0)
                .navigation();
    }

    //跳转到市场详情列表页面的第二页
    private static void openMarketDetailSecond(View view) {
        // Same route and pageType as openMarketDetailFirst, opening pageIndex 1 instead.
        ARouter.getInstance()
                .build("/market/MarketDetailRZRQActivity")
                .withInt("pageType", 22)
                .withInt("pageIndex", 1)
                .navigation();

    }

    //处理收起显示
    private void toggleChartExpand(RecyclerHsItemChartLayoutBinding binding, View view) {
        // Flips the distribution section between shown and hidden, and sets the toggle text and
        // arrow to match. bindItem derives the same text from the current visibility, so the two
        // must stay in step. The visibility is kept on the view itself, so a recycled holder keeps
        // the state left by the previous item.
        if (binding.distributionLayout.getVisibility() == View.VISIBLE) {
            binding.distributionLayout.setVisibility(View.GONE);
            binding.distributionToggle.setText(new SpanUtils()
                    .append("涨跌分布")
                    .setForegroundColor(ColorUtils.string2Int("#387DFF"))
                    .append(" ")
                    .appendImage(R.drawable.market_shrink_down, 2)
                    .create());
            // The analytics event fires only in the collapsing branch.
            AnalyticsTracker.getInstance(activity).trackEvent("C62", "自选-市场-涨跌分布");
        } else {
            binding.distributionLayout.setVisibility(View.VISIBLE);
            binding.distributionToggle.setText(new SpanUtils()
                    .append("收起")
                    .setForegroundColor(ColorUtils.string2Int("#387DFF"))
                    .append(" ")
                    .appendImage(R.drawable.market_shrink_up, 2)
                    .create());
        }
    }

    @Override
    protected int getViewType(NewHuShenBean newHuShenBean) {
        // The bean's item type is used directly as the view type. bindItem handles types 1 to 9,
        // and any other type binds nothing.
        return newHuShenBean.getItemType();
    }

    //资金流第一个选项点击
    private void onFundFlowClick(RecyclerView.ViewHolder holder, int viewType, View v) {
        // Reports the first fund radio as changed = 0 together with the current fundType, using
        // the holder's position at click time rather than at bind time.
        if (itemActionListener != null) {
            itemActionListener.onItemAction(holder.getLayoutPosition(), viewType, this.fundType, 0);
        }
    }

    //资金流第二个选项点击
    private void onFundSecondaryClick(RecyclerView.ViewHolder holder, int viewType, View v) {
        // Reports the second fund radio as changed = 1. These 0 and 1 values match the
        // today/history choice that bindItem uses to check a radio and that onRangeSelected
        // reports.
        if (itemActionListener != null) {
            itemActionListener.onItemAction(holder.getLayoutPosition(), viewType, this.fundType, 1);
        }
    }

    /**
     * Opens the alert list route without the tabIndex extra that the 主题异动 group passes.
     */
    private static void openTransactionPage(View view) {
        ARouter.getInstance()
                .build("/ailookdish/StockTransactionActivity")
                .navigation();
    }

    /**
     * Opens the detail page for the rank row's stock by its name and sec_id.
     */
    private void openStockDetail(StockHuShenBean stockBean, View v) {
        RouteNavigator.openSubjectChat(activity, stockBean.getSec_name(), stockBean.getSec_id());
    }

    //跳转到指数更多的列表页面
    private static void openIndexListPage(View v) {
        // Opens the generic list screen configured for indexes. The seven column titles line up,
        // in order, with the subArrayValue keys from price to low_price; the first three keys
        // (sec_name, sec_id, sec_type) come before those columns. Seven secPolls codes sit
        // alongside seven tab titles, with the first tab preselected and the top layout hidden.
        // Each setter returns the bean, which allows the chain.
        ARouter.getInstance()
                .build("/module_market/MarketMoreListActivity")
                .withString("MORE_LIST_ACTIVITY_TITLE", "指数")
                .withSerializable("MORE_LIST_BEAN_KEY", new MarketMoreListBean().setOrderValues(new String[]{"最新价",
                        "涨跌幅", "涨跌额", "昨收", "开盘", "最高", "最低"}).setSecPolls(new String[]{"IDX006", "BK003", "BK005",
                        "IDX001", "IDX002", "IDX003", "IDX004"}).setLeftTopTitle("指数名称").setSubArrayValue(new String[]{"sec_name",
                        "sec_id", "sec_type", "price", "price_change_rate", "price_change", "close_price", "open_price"
                        , "high_price", "low_price"}).setSelectIndex(0).setShowTopLayout(false).setTabs(new String[]{"重要指数", "行业指数", "主题指数", "上证系列指数", "深证系列指数", "中证系列指数", "风格指数"}))
                .navigation();
    }

    //根据指数code跳转相关详情界面
    private void openStockByCode(String secName, String secId, View v) {
        // Opens the detail page for an index cell by the name and id captured when the cell was
        // built.
        RouteNavigator.openSubjectChat(activity, secName, secId);
    }

    /**
     * Casts the generic binding to the binding class for the holder's view type, so a bean's item
     * type must match the layout created for that type. Because holders are recycled, every case
     * sets light or dark colors, visibility and click listeners again instead of relying on
     * earlier state.
     */
    @Override
    protected void bindItem(ViewDataBinding viewDataBinding, NewHuShenBean newHuShenBean, RecyclerView.ViewHolder
            holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case 1://指数轮播
                RecyclerHsItemIndexLayoutBinding indexBinding = (RecyclerHsItemIndexLayoutBinding) viewDataBinding;
                if (GGStyleUtils.getInstance().isLightStyle())
                    indexBinding.indexLayout.setBackgroundColor(ColorUtils.getColor(R.color.c_F5F6F9));
                else
                    indexBinding.indexLayout.setBackgroundColor(ColorUtils.getColor(R.color.black));
                // The new index list and minute map replace the shared data only when they are
                // usable, so partial refreshes keep the last good data.
                List<StockDataBean> indexNumberList = newHuShenBean.getHangqingDataList();
                //更新分时图数据
                Map<String, List<StockMinuteData>> newDataMap = newHuShenBean.getMinuteMap();
                // A null or empty minute map keeps the previous minute lines instead of blanking
                // them.
                if (newDataMap != null && newDataMap.size() > 0) {
                    minuteDataMap.clear();
                    minuteDataMap.putAll(newDataMap);
                }
                //更新指数数据
                if (indexNumberList != null && indexNumberList.size() >= 9) {
                    // A list with fewer than nine entries is ignored, so the three-page carousel
                    // always has nine cells to draw.
                    indexDataList.clear();
                    indexDataList.addAll(indexNumberList);
                }
                indexBinding.indexViewPager.setIndicatorGravity(Gravity.CENTER);
                indexBinding.indexViewPager.setIndicator(AutoScrollViewPager.Indicator.LINE);
                indexBinding.indexViewPager.setIndicatorSelectedColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.colorAccent
                        : R.color.white));
                indexBinding.indexViewPager.setIndicatorUnselectedColor(GGStyleUtils.getInstance().isLightStyle() ? 0xffe1e1e1 : 0xff717171);
                // The first bind of this ViewPager attaches the adapter. Later binds only rebuild
                // the visible page with refreshPage, which avoids resetting the pager and its
                // scroll.
                if (indexBinding.indexViewPager.getAdapter() != null) {
                    indexPagerAdapter.refreshPage(currentPage, indexDataList, indexBinding.indexViewPager);
                } else {
                    // The adapter is notified before it is attached, so the pager's first layout
                    // counts pages from the current list.
                    indexPagerAdapter.notifyDataSetChanged();
                    indexBinding.indexViewPager.setAdapter(indexPagerAdapter);
                }
                // The listener from the previous bind is removed before a new one is added, so
                // exactly one listener updates currentPage.
                indexBinding.indexViewPager.removeOnPageChangeListener(indexPageListener);
                indexPageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Remembers the visible page, so the next bind can restore it and refresh
                        // the right page.
                        currentPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                indexBinding.indexViewPager.addOnPageChangeListener(indexPageListener);
                // Returns to the page that was showing before this rebind.
                indexBinding.indexViewPager.setCurrentItem(currentPage);
                break;
            case 2://图标集合
                RecyclerHsItemIconLayoutBinding binding1 = (RecyclerHsItemIconLayoutBinding) viewDataBinding;
                if (GGStyleUtils.getInstance().isLightStyle())
                    binding1.iconLayout.setBackgroundColor(ColorUtils.getColor(R.color.c_F5F6F9));
                else
                    binding1.iconLayout.setBackgroundColor(ColorUtils.getColor(R.color.black));
                // The shared list is refilled in place; attaching iconAdapter again below makes
                // the RecyclerView rebind from the new contents.
                iconDataList.clear();
                iconDataList.addAll(newHuShenBean.getMapList());
                // A new horizontal layout manager is created on each bind.
                binding1.iconRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL,
                        false));
                binding1.iconRecyclerView.setAdapter(iconAdapter);
                break;
            case 3: //组名item
                RecyclerHsItemGroupLayoutBinding binding2 = (RecyclerHsItemGroupLayoutBinding) viewDataBinding;
                if (GGStyleUtils.getInstance().isLightStyle()) {
                    binding2.groupTitle.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding2.groupMore.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                } else {
                    binding2.groupTitle.setTextColor(ColorUtils.getColor(R.color.white));
                    binding2.groupMore.setTextColor(ColorUtils.getColor(R.color.white));
                }
                // The extra button appears only for plateType 1 and otherwise is hidden.
                if (newHuShenBean.getPlateType() == 1) {
                    binding2.groupExtra.setVisibility(View.VISIBLE);
                    binding2.groupExtra.setOnClickListener(v -> openTuyTackledPage(v));
                } else {
                    binding2.groupExtra.setVisibility(View.GONE);
                }

                binding2.groupTitle.setText(newHuShenBean.getGroupName());
                //判断是否显示点击跳转item
                if (newHuShenBean.isShowClick()) {
                    // The four named groups show an arrow instead of the more text, and any other
                    // clickable group shows the more text. In both cases the whole row routes
                    // through onGroupClick.
                    switch (newHuShenBean.getGroupName()) {
                        case "板块资金":
                        case "主题板块":
                        case "主题异动":
                        case "行业板块":
                            binding2.groupMore.setVisibility(View.GONE);
                            binding2.groupArrow.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding2.groupMore.setVisibility(View.VISIBLE);
                            binding2.groupArrow.setVisibility(View.GONE);
                            break;
                    }

                    binding2.getRoot().setOnClickListener(v -> onGroupClick(newHuShenBean, v));
                } else {
                    // Groups without isShowClick hide both the more text and the arrow.
                    binding2.groupMore.setVisibility(View.GONE);
                    binding2.groupArrow.setVisibility(View.GONE);
                }
                break;
            case 9:
                // The columns of a rank row depend on the bean's hotIndex and mirror the header
                // titles that case 8 sets for the same stockTabType value. Index 0 or 1 shows
                // price and change rate; 2 shows change rate and main inflow; 3 shows change rate
                // and turnover; 4 shows change rate and turnover rate; 5 shows turnover and volume
                // ratio; any other index shows change rate and 5-minute speed.
                RecyclerHsItemRankLayoutBinding binding3 = (RecyclerHsItemRankLayoutBinding) viewDataBinding;
                StockHuShenBean stockBean = newHuShenBean.getStockDataBean();
                binding3.stockName.setText(StringUtils.nullToEmpty(stockBean.getSec_name()));
                binding3.stockCode.setText(StringUtils.nullToEmpty(stockBean.getStockCode()));
                binding3.stockName.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 : R.color
                        .white));
                if (newHuShenBean.getHotIndex() == 0 || newHuShenBean.getHotIndex() == 1) {
                    binding3.rightValue.setText(StockUtils.formatChangeTextSigned(stockBean.getPrice_change_rate(), true, true));
                    binding3.rightValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockBean
                            .getPrice_change_rate())));
                    // A null price shows "--" instead of a formatted number.
                    if (stockBean.getPrice() != null) {
                        binding3.middleValue.setText(StringUtils.formatNumber(stockBean.getPrice()));
                    } else {
                        binding3.middleValue.setText("--");
                    }
                    binding3.middleValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                } else if (newHuShenBean.getHotIndex() == 2) {
                    binding3.middleValue.setText(StockUtils.formatChangeTextSigned(stockBean.getPrice_change_rate(), true, true));
                    binding3.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockBean
                            .getPrice_change_rate())));
                    binding3.rightValue.setText(StockUtils.formatMoneyWanYi(stockBean.getMain_direction()));
                    binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                } else if (newHuShenBean.getHotIndex() == 3) {
                    binding3.middleValue.setText(StockUtils.formatChangeTextSigned(stockBean.getPrice_change_rate(), true, true));
                    binding3.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockBean
                            .getPrice_change_rate())));
                    binding3.rightValue.setText(StockUtils.formatMoneyWanYi(stockBean.getTurnover()));
                    binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                } else if (newHuShenBean.getHotIndex() == 4) {
                    binding3.middleValue.setText(StockUtils.formatChangeTextSigned(stockBean.getPrice_change_rate(), true, true));
                    binding3.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockBean
                            .getPrice_change_rate())));
                    binding3.rightValue.setText(StockUtils.formatChangeValueSigned((StringUtils.parseDouble(stockBean.getTurnover_rate()) * 100),
                            true, true));
                    binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                } else if (newHuShenBean.getHotIndex() == 5) {
                    // For hotIndex 5 the volume ratio turns a fixed highlight color when its
                    // two-decimal value is above 2; for example, 2.34 is highlighted and 1.80 is
                    // not.
                    binding3.middleValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                    binding3.middleValue.setText(StockUtils.formatMoneyWanYi(stockBean.getTurnover()));
                    binding3.rightValue.setText(StringUtils.formatNumber(stockBean.getQuantity_ratio()));
                    if (StringUtils.parseDouble(StringUtils.scale(stockBean.getQuantity_ratio(), 2)) > 2) {
                        binding3.rightValue.setTextColor(Color.parseColor("#EBC433"));
                    } else {
                        binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                                R.color.white));
                    }
                } else {
                    binding3.middleValue.setText(StockUtils.formatChangeTextSigned(stockBean.getPrice_change_rate(), true, true));
                    binding3.middleValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(stockBean
                            .getPrice_change_rate())));
                    binding3.rightValue.setText(StockUtils.formatChangeTextSigned(stockBean.getM5_rate(), true, true));
                    if (stockBean.getM5_rate() != null) {
                        // The 5-minute speed is colored by range: at or above 1.5 the highlight
                        // color, above 0 and below 1.5 red, exactly 0 neutral, below 0 green, and
                        // null neutral. The first test uses the value scaled to two decimals and
                        // the second uses the raw string.
                        Double rate = StringUtils.parseDouble(StringUtils.scale(stockBean.getM5_rate(), 2));
                        if (rate >= 1.5) {
                            binding3.rightValue.setTextColor(Color.parseColor("#EBC433"));
                        } else if (rate > 0 && StringUtils.parseDouble(stockBean.getM5_rate()) < 1.5) {
                            binding3.rightValue.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                        } else if (rate == 0) {
                            binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                                    R.color.white));
                        } else {
                            binding3.rightValue.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                        }
                    } else {
                        binding3.rightValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                                R.color.white));
                    }
                }
                //处理点击实现跳转
                binding3.getRoot().setOnClickListener(v -> openStockDetail(stockBean, v));
                break;
            case 5://主力资金流
                // The fund-flow card shows a combined bar and line chart plus a four-value
                // summary, both laid out according to fundType and to whether the bean is today's
                // data.
                RecyclerHsItemFundLayoutBinding binding = (RecyclerHsItemFundLayoutBinding) viewDataBinding;
                //第一个加载为今日数据,第二个为历史数据
                ((RadioButton) binding.fundRadioGroup.getChildAt(newHuShenBean.isToday() ? 0 : 1)).setChecked(true);
                // In light style each radio background follows its checked state; dark style uses
                // the selected background for both radios.
                if (GGStyleUtils.getInstance().isLightStyle()) {
                    binding.firstRadio.setBackground(ResourceUtils.getDrawable(binding.firstRadio.isChecked() ? R.drawable
                            .hs_write_radio_bg_select : R.drawable.hs_write_radio_bg_no_select));
                    binding.secondRadio.setBackground(ResourceUtils.getDrawable(binding.secondRadio.isChecked() ? R.drawable
                            .hs_write_radio_bg_select : R.drawable.hs_write_radio_bg_no_select));
                    binding.fundSummary.fourthValue.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding.fundSummary.firstValue.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding.fundSummary.thirdValue.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding.fundSummary.secondValue.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                } else {
                    binding.firstRadio.setBackground(ResourceUtils.getDrawable(R.drawable.hs_radio_bg_select));
                    binding.secondRadio.setBackground(ResourceUtils.getDrawable(R.drawable.hs_radio_bg_select));
                    binding.fundSummary.fourthValue.setTextColor(ColorUtils.getColor(R.color.white));
                    binding.fundSummary.firstValue.setTextColor(ColorUtils.getColor(R.color.white));
                    binding.fundSummary.thirdValue.setTextColor(ColorUtils.getColor(R.color.white));
                    binding.fundSummary.secondValue.setTextColor(ColorUtils.getColor(R.color.white));
                }
                binding.fundDivider.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.c_F2F2F2 : R.color.c_101419));
                //处理图表数据
                CombinedData combinedData = new CombinedData();
                // currentValue is the first row's close_price and maxFloat the largest gap from
                // it. Together they center the right axis on that first close for today's
                // main-fund chart.
                float maxFloat = 0, currentValue = 0;
                MarketHuShenFundBean marketHuShenFundBean = newHuShenBean.getMarketHuShenFundBean();
                List<Map<String, Object>> dataList = marketHuShenFundBean.getMapList();
                List<Entry> mainLineEntries = new ArrayList<>();
                List<Entry> shHkEntries = new ArrayList<>();
                List<Entry> szHkEntries = new ArrayList<>();
                List<BarEntry> barEntries = new ArrayList<>();
                List<LegendEntry> legendEntries = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                if (dataList != null && dataList.size() > 0) {
                    // Every row adds one point to each series at x = row index, so bars, lines and
                    // marker rows stay aligned by index.
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> stringObjectMap = dataList.get(i);
                        // Only the first row supplies the baseline close.
                        if (i == 0) {
                            currentValue = StringUtils.isEmpty(String.valueOf(stringObjectMap.get("close_price"))) ? 0 :
                                    Float.parseFloat(String.valueOf(stringObjectMap.get("close_price")));
                        }
                        // Each bar's color comes from comparing its bar_data with "0", in the same
                        // order as the bars.
                        colors.add(ColorUtils.getColor(StockUtils.getDiffColorRes("0", String.valueOf(stringObjectMap.get("bar_data")))));
                        mainLineEntries.add(new Entry(i, StringUtils.isEmpty(String.valueOf(stringObjectMap.get
                                ("total_cap"))) ? 0 : Float.parseFloat(String.valueOf(stringObjectMap.get("total_cap")))));
                        shHkEntries.add(new Entry(i, StringUtils.isEmpty(String.valueOf(stringObjectMap.get
                                ("sh_hk"))) ? 0 : Float.parseFloat(String.valueOf(stringObjectMap.get("sh_hk")))));
                        szHkEntries.add(new Entry(i, StringUtils.isEmpty(String.valueOf(stringObjectMap.get
                                ("sz_hk"))) ? 0 : Float.parseFloat(String.valueOf(stringObjectMap.get("sz_hk")))));
                        barEntries.add(new BarEntry(i, StringUtils.isEmpty(String.valueOf(stringObjectMap.get
                                ("bar_data"))) ? 0 : Float.parseFloat(String.valueOf(stringObjectMap.get("bar_data")))));
                        //计算与首个收盘价的最大偏差
                        float hourValue = StringUtils.isEmpty(String.valueOf(stringObjectMap.get("total_cap"))) ? 0 :
                                Float.parseFloat(String.valueOf(stringObjectMap.get("total_cap"))) - currentValue;
                        // Keeps the largest absolute gap between total_cap and the first close; an
                        // empty total_cap counts as a gap of 0. For a first close of 3000 and
                        // total_cap values 2990 and 3025, the gaps are 10 and 25, so maxFloat is
                        // 25 and today's right axis runs from 2975 to 3025.
                        maxFloat = Math.max(maxFloat, Math.abs(hourValue));
                    }
                }

                //根据筛选条件选择数据
                int countNumber = 0;
                // Fund type 0 draws bars on the left axis and a line on the right axis. Today's
                // data shows a fixed number of visible points from the one-day chart type and an
                // index legend; history shows every row and a 5-day inflow legend.
                if (fundType == 0) {
                    if (newHuShenBean.isToday()) {
                        // The point count comes from the one-day chart type. The x formatter below
                        // labels x values 0, 60, 120, 180 and 240 as session times.
                        countNumber = DormeLioChartType.ONE_DAY.getPointCount();
                        mainLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        mainLineSet.setColor(Color.parseColor("#EFB02B"));
                        mainLineSet.setDrawValues(false);
                        mainLineSet.setDrawCircles(false);
                        mainLineSet.setValues(mainLineEntries);
                        // CombinedData keeps one line data and one bar data object, so setting the
                        // bar data afterwards adds bars rather than replacing the line.
                        combinedData.setData(new LineData(mainLineSet));
                        legendEntries.add(new LegendEntry("上证指数", Legend.LegendForm.LINE, Float.NaN, 1f,
                                null, Color.parseColor("#EFB02B")));
                    } else {
                        countNumber = mainLineEntries.size();
                        //构建线条
                        mainLineSet.setColor(Color.parseColor("#EFB02B"));
                        mainLineSet.setDrawValues(false);
                        mainLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        mainLineSet.setDrawCircles(false);
                        mainLineSet.setValues(mainLineEntries);
                        combinedData.setData(new LineData(mainLineSet));
                        //构建图例
                        legendEntries.add(new LegendEntry("五日净流入", Legend.LegendForm.LINE, Float.NaN, 1f,
                                null, Color.parseColor("#EFB02B")));
                    }
                    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    barDataSet.setColors(colors);
                    barDataSet.setDrawValues(false);
                    barDataSet.setValues(barEntries);
                    combinedData.setData(new BarData(barDataSet));
                    //构建图例
                    legendEntries.add(new LegendEntry("主力流入", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null,
                            ColorUtils.getColor(R.color.stockRed)));
                } else if (fundType == 1) {
                    // Fund type 1 keeps the line series in the data but colors it fully
                    // transparent. Only the bars are visible, while taps still select the line's
                    // points and open the marker.
                    countNumber = barEntries.size();
                    mainLineSet.setValues(mainLineEntries);
                    mainLineSet.setDrawCircles(false);
                    mainLineSet.setDrawValues(false);
                    mainLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    mainLineSet.setColor(Color.parseColor("#00000000"));
                    combinedData.setData(new LineData(mainLineSet));
                    //北向资金
                    barDataSet.setValues(barEntries);
                    barDataSet.setColors(colors);
                    barDataSet.setDrawValues(false);
                    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    //构建图例
                    legendEntries.add(new LegendEntry("每季净额", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN,
                            null, ColorUtils.getColor(R.color.stockRed)));
                    combinedData.setData(new BarData(barDataSet));
                } else if (fundType == 2) {
                    //融资融券
                    countNumber = mainLineEntries.size();
                    //构建线条
                    mainLineSet.setColor(Color.parseColor("#188BF6"));
                    // Fund type 2 draws the balance as a line on the right axis and the changes as
                    // bars on the left, with every row visible.
                    mainLineSet.setValues(mainLineEntries);
                    mainLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    mainLineSet.setDrawCircles(false);
                    mainLineSet.setDrawValues(false);
                    //构建图例
                    legendEntries.add(new LegendEntry("融资余额", Legend.LegendForm.LINE, Float.NaN, 1f,
                            null, Color.parseColor("#188BF6")));
                    combinedData.setData(new LineData(mainLineSet));
                    //构建柱状图数据
                    barDataSet.setValues(barEntries);
                    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    barDataSet.setColors(colors);
                    barDataSet.setDrawValues(false);
                    //构建图例
                    legendEntries.add(new LegendEntry("融资变动", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN,
                            null, ColorUtils.getColor(R.color.stockRed)));
                    combinedData.setData(new BarData(barDataSet));
                }
                //获取柱状图最大值最小值
                float barMax = barDataSet.getYMax();
                float barMin = barDataSet.getYMin();
                //计算Y轴最大最小值,保证0点为中分线
                float leftMinX, leftMaxX;
                // Keeps zero in the middle of the left axis by using the larger magnitude, times
                // 1.05, on both sides. A max of 80 and a min of -50 give -84 to 84, and a max of
                // 30 and a min of -120 give -126 to 126. Equal magnitudes, including an empty bar
                // set, fall to the last branch.
                if (Math.abs(barMax) > Math.abs(barMin)) {
                    leftMaxX = (float) (barMax * 1.05);
                    leftMinX = (float) (-barMax * 1.05);
                } else if (Math.abs(barMax) < Math.abs(barMin)) {
                    leftMaxX = (float) (Math.abs(barMin) * 1.05);
                    leftMinX = (float) (barMin * 1.05);
                } else {
                    // Equal magnitudes pass -1 for both bounds, the same pair passed for the right
                    // axis outside today's main-fund chart.
                    leftMaxX = -1;
                    leftMinX = -1;
                }

                //若图表没被手势选中,则构建图表,否则刷新图表
                if (highlightEnabled) {
                    // A new marker view is made for each full rebuild, and the selection listener
                    // below fills it.
                    GoGoalMarkerView markerView = new GoGoalMarkerView(activity, R.layout.dormelio_marker_view,
                            binding.fundChart);
                    // Drops viewport jobs queued by an earlier build before the chart is
                    // reconfigured.
                    binding.fundChart.clearAllViewportJobs();
                    // Configures a combined chart with custom axis renderers, five-label axes
                    // inside the plot, grid lines, a tappable marker and a legend. Dragging is off
                    // for fund type 1. The right axis uses currentValue ± maxFloat only for
                    // today's main-fund chart.
                    BaseChartUtils.getInstance()
                            .setChart(binding.fundChart)
                            .setDrawGridBackground(false)
                            .setDoubleTapToZoomEnabled(false)
                            .setScaleXEnabled(false)
                            .setScaleYEnabled(false)
                            .setRenderer(new CombinedChartRenderer(binding.fundChart, binding.fundChart.getAnimator(), binding.fundChart.getViewPortHandler()))
                            .setXAxisRenderer(new KXAxisRenderer(binding.fundChart.getViewPortHandler(), binding.fundChart.getXAxis(), binding.fundChart
                                    .getTransformer(YAxis.AxisDependency.LEFT), binding.fundChart))
                            .setLeftAxisRenderer(new KYAxisRenderer(binding.fundChart.getViewPortHandler(), binding.fundChart.getAxisLeft(), binding.fundChart
                                    .getTransformer(YAxis.AxisDependency.LEFT)))
                            .setRightAxisRenderer(new KYAxisRenderer(binding.fundChart.getViewPortHandler(), binding.fundChart.getAxisRight(), binding.fundChart
                                    .getTransformer(YAxis.AxisDependency.RIGHT)))
                            .setDrawGridLines(true)//显示网格点
                            .setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                            .setXAxisColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                            .setLeftAxisColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                            .setRightAxisColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                            .setGridLineWidth(0.5f)//网格宽度
                            .setAnimateEnabled(true)//是否动画
                            .setVisibleCount(countNumber)//显示的数据点个数
                            .setXLabelCount(fundType == 1 ? 4 : 5, true)
                            .setXAxisPosition(XAxis.XAxisPosition.BOTTOM)//底下显示
                            .setDrawBorders(false)//不显示边线
                            .setDrawXAxisLabels(true)
                            .setXAxisOffsets(SizeUtils.dp2px(4.0f), SizeUtils.dp2px(4.0f), 0)//底部预留空间
                            .setXAxisFormatter(new AxisLabelFormatter() {
                                @Override
                                public String format(float value, AxisBase axis) {
                                    // The formatter reads the fundType field each time labels are
                                    // drawn, not its value at build time.
                                    if (fundType == 0 || fundType == 1) {
                                        //主力资金,北向资金
                                        if (fundType == 0 && newHuShenBean.isToday()) {
                                            //获取横坐标9.30 10.30 11.30/13.00 14.00 15.00
                                            if (value == 0) {
                                                // Today's main-fund axis labels only x values 0, 60,
                                                // 120, 180 and 240, one point per minute, with the
                                                // midday break shown as one 11:30/13:00 label; every
                                                // other x is blank.
                                                return "9:30";
                                            }
                                            if (value == 60) {
                                                return "10:30";
                                            }
                                            if (value == 120) {
                                                return "11:30/13:00";
                                            }
                                            if (value == 180) {
                                                return "14:00";
                                            }
                                            if (value == 240) {
                                                return "15:00";
                                            }
                                            return "";
                                        } else {
                                            // For fund type 1 and for historical main-fund data,
                                            // labels are row dates shortened from yyyy-MM-dd to
                                            // MM-dd.
                                            if (dataList != null && dataList.size() > 0) {
                                                // x values outside 0..size are blank, and x equal to
                                                // size uses the last row's date. With 20 rows, x =
                                                // 20 shows row 19's date and x = 7.5 truncates to
                                                // row 7.
                                                if (value < 0 || value > dataList.size()) {
                                                    return "";
                                                }
                                                if (value == dataList.size()) {
                                                    return DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                                            "" + dataList.get((int) value - 1).get("tdate"));
                                                }
                                                return DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                                        "" + dataList.get((int) value).get("tdate"));
                                            } else {
                                                return "";
                                            }
                                        }
                                    } else {
                                        //融资融券
                                        if (dataList != null && dataList.size() > 0) {
                                            // Margin data labels follow the same range and date
                                            // rules as the branch above.
                                            if (value < 0 || value > dataList.size()) {
                                                return "";
                                            }
                                            if (value == dataList.size()) {
                                                return DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                                        "" + dataList.get((int) value - 1).get("tdate"));
                                            }
                                            return DateUtils.formatDate("yyyy-MM-dd", "MM-dd",
                                                    "" + dataList.get((int) value).get("tdate"));
                                        } else {
                                            return "";
                                        }
                                    }
                                }
                            })
                            .setLeftAxisFormatter(new AxisLabelFormatter() {
                                @Override
                                public String format(float value, AxisBase axis) {
                                    // The left axis carries the bars, so each fund type formats it
                                    // the same way as the bar_data line in fillMarkerBeans.
                                    if (fundType == 0) {
                                        //主力资金
                                        return StockUtils.formatCapitalAmount(String.valueOf(value), true);
                                    } else if (fundType == 1) {
                                        //北向资金
                                        return StockUtils.formatVolumeRounded(String.valueOf(value));
                                    } else {
                                        return StockUtils.formatCapitalAmount(String.valueOf(value), false);
                                    }
                                }
                            })
                            .setRightAxisFormatter(new AxisLabelFormatter() {
                                @Override
                                public String format(float value, AxisBase axis) {
                                    // Today's main-fund right axis shows index levels as plain
                                    // numbers. Historical main-fund data uses capital amounts,
                                    // fund type 1 appends 亿, and other types use capital amounts
                                    // with false.
                                    if (fundType == 0) {
                                        //主力资金
                                        if (newHuShenBean.isToday()) {
                                            //今日数据显示上证指数
                                            return StringUtils.formatNumber(String.valueOf(value));
                                        } else {
                                            return StockUtils.formatCapitalAmount(String.valueOf(value), true);
                                        }
                                    } else if (fundType == 1) {
                                        //北向资金
                                        return StringUtils.formatNumber(String.valueOf(value)) + "亿";
                                    } else {
                                        return StockUtils.formatCapitalAmount(String.valueOf(value), false);
                                    }
                                }
                            })
                            .setDragEnabled(!(fundType == 1))
                            .setLeftLabelPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                            .setRightLabelPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                            .setRightLabelCount(5, true)
                            .setLeftLabelCount(5, true)
                            .setDrawLeftAxisLine(false)
                            .setDrawRightAxisLine(false)
                            .setLeftAxisMinimum(leftMinX)
                            .setLeftAxisMaximum(leftMaxX)
                            .setRightAxisMinimum((fundType == 0 && newHuShenBean.isToday()) ? currentValue - maxFloat : -1)
                            .setRightAxisMaximum((fundType == 0 && newHuShenBean.isToday()) ? currentValue + maxFloat : -1)
                            .setHighlightPerTapEnabled(true)
                            .setDrawMarkers(true)
                            .setHighlightPerDragEnabled(false)
                            .setMarkerView(markerView)
                            .setDragDecelerationEnabled(false)
                            .setCombinedData(combinedData)
                            .setGestureListener(new ChartGestureDetector(binding.fundChart, new ChartGestureDetector.GestureCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onEnd() {

                                }

                                @Override
                                public void onRangeSelected() {
                                    // Reports the bind-time adapter position, the current
                                    // fundType, and 0 for today's data or 1 for history.
                                    if (fundSelectListener != null) {
                                        fundSelectListener.onFundSelected(position, fundType, newHuShenBean.isToday() ? 0 : 1);
                                    }
                                }
                            }))
                            .setValueSelectedListener(new ChartSelectListener() {
                                @Override
                                public void onEntrySelected(Entry entry, Highlight h) {
                                    // Only entries whose x falls on an existing row open the
                                    // marker; selecting one also stops the next bind from
                                    // rebuilding the chart.
                                    if (dataList != null && entry.getX() >= 0 && entry.getX() < dataList.size()) {
                                        //选中期间不重新构建图表
                                        highlightEnabled = false;
                                        int hourIndex = (int) entry.getX();
                                        if (hourIndex < 0) {
                                            hourIndex = 0;
                                        }
                                        // The row at the selected x supplies the marker's time and
                                        // values.
                                        Map<String, Object> markerData = dataList.get(hourIndex);
                                        //设置显示信息
                                        fillMarkerBeans(markerView, markerData, newHuShenBean);
                                    }
                                }

                                @Override
                                public void onSelectionCleared() {
                                    // Clearing the selection allows a full rebuild on the next
                                    // bind and removes the drawn highlight.
                                    highlightEnabled = true;
                                    binding.fundChart.highlightValues(null);
                                }
                            })
                            .setLegendEnabled(true)
                            .setLegendVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
                            .setLegendEntries(legendEntries)
                            .build();
                } else {
                    //更新图表
                    binding.fundChart.setData(combinedData);
                    // Swaps the data in place and recomputes the chart, then scrolls to the newest
                    // row, which also redraws; empty data only redraws. The formatters and
                    // selection listener from the last full build stay, so they keep reading the
                    // dataList and bean captured then.
                    binding.fundChart.notifyDataSetChanged();
                    if (dataList != null && dataList.size() > 0) {
                        binding.fundChart.moveViewToX(dataList.size() - 1);
                    } else {
                        binding.fundChart.invalidate();
                    }
                }
                // The three summary extras are hidden for every fund type.
                binding.fundSummary.firstExtra.setVisibility(View.GONE);
                binding.fundSummary.secondExtra.setVisibility(View.GONE);
                binding.fundSummary.thirdExtra.setVisibility(View.GONE);
                binding.fundSummary.firstLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 : R.color
                        .white));
                binding.fundSummary.secondLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 : R.color
                        .white));
                binding.fundSummary.thirdLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 : R.color
                        .white));
                binding.fundSummary.fourthLabel.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 : R.color
                        .white));
                // Labels are set to 14dp here and values to 16dp bold further down on every bind,
                // so recycled views never keep another size.
                binding.fundSummary.firstLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                binding.fundSummary.secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                binding.fundSummary.thirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                binding.fundSummary.fourthLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                //埋点
                if (fundType == 0) {
                    // The analytics event for the active fund tab fires on each bind of this item,
                    // not only when the tab changes.
                    AnalyticsTracker.getInstance(activity).trackEvent("C57", "自选-市场-主力资金Tab");
                } else if (fundType == 1) {
                    AnalyticsTracker.getInstance(activity).trackEvent("C58", "自选-市场-北向资金Tab");
                } else if (fundType == 2) {
                    AnalyticsTracker.getInstance(activity).trackEvent("C59", "自选-市场-融资融券Tab");
                }

                //根据类型和是否为当日填充数据
                if (fundType == 0) {
                    // Today's main-fund data, fund type 1 and fund type 2 take the update time
                    // from the last row's tdate, or show "--" for no rows. Historical main-fund
                    // data uses the fund bean's own tdate.
                    if (newHuShenBean.isToday()) {
                        //当日数据
                        List<Map<String, Object>> mapList = marketHuShenFundBean.getMapList();
                        if (mapList != null && mapList.size() > 0) {
                            Map<String, Object> stringObjectMap = mapList.get(mapList.size() - 1);
                            binding.updateTimeText.setText("更新时间:" + stringObjectMap.get("tdate"));
                        } else {
                            binding.updateTimeText.setText("--");
                        }
                    } else {
                        binding.updateTimeText.setText("更新时间:" + marketHuShenFundBean.getTdate());
                    }
                } else if (fundType == 1) {
                    //北向资金
                    List<Map<String, Object>> mapList = marketHuShenFundBean.getMapList();
                    if (mapList != null && mapList.size() > 0) {
                        Map<String, Object> stringObjectMap = mapList.get(mapList.size() - 1);
                        binding.updateTimeText.setText("更新时间:" + stringObjectMap.get("tdate"));
                    } else {
                        binding.updateTimeText.setText("--");
                    }
                } else {
                    //融资融券
                    List<Map<String, Object>> mapList = marketHuShenFundBean.getMapList();
                    if (mapList != null && mapList.size() > 0) {
                        Map<String, Object> stringObjectMap = mapList.get(mapList.size() - 1);
                        binding.updateTimeText.setText("更新时间:" + stringObjectMap.get("tdate"));
                    } else {
                        binding.updateTimeText.setText("--");
                    }
                }
                binding.fundSummary.firstValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.fundSummary.firstValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fundSummary.secondValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.fundSummary.secondValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fundSummary.thirdValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.fundSummary.thirdValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.fundSummary.fourthValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.fundSummary.fourthValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Fund type 1 keeps the radio group but makes the first radio INVISIBLE, so its
                // space stays. It relabels the second radio, hides the third summary pair, and
                // fills the first, second and fourth values from valuse01, valuse02 and valuse04.
                if (fundType == 1) {
                    //北向资金隐藏一些item
                    binding.fundRadioGroup.setVisibility(View.VISIBLE);
                    binding.firstRadio.setVisibility(View.INVISIBLE);
                    binding.secondRadio.setText("近三年");
                    binding.secondRadio.setVisibility(View.VISIBLE);
                    binding.fundSummary.thirdLabel.setVisibility(View.GONE);
                    binding.fundSummary.thirdValue.setVisibility(View.GONE);
                    binding.fundSummary.firstLabel.setText("当季净流入");
                    binding.fundSummary.secondLabel.setText("总持仓市值");
                    binding.fundSummary.fourthLabel.setText("近四个季度净流入");
                    if (!StringUtils.isEmpty(marketHuShenFundBean.getValuse01())) {
                        // The first value is a plain number with 亿 appended, while the other two
                        // go through formatVolumeRounded. An empty value shows "--".
                        binding.fundSummary.firstValue.setText(StringUtils.formatNumber(marketHuShenFundBean.getValuse01()) + "亿");
                    } else {
                        binding.fundSummary.firstValue.setText("--");
                    }
                    if (!StringUtils.isEmpty(marketHuShenFundBean.getValuse02())) {
                        binding.fundSummary.secondValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse02()));
                    } else {
                        binding.fundSummary.secondValue.setText("--");
                    }
                    if (!StringUtils.isEmpty(marketHuShenFundBean.getValuse04())) {
                        binding.fundSummary.fourthValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse04()));
                    } else {
                        binding.fundSummary.fourthValue.setText("--");
                    }

                    // Each of the three shown values is colored by its own sign.
                    binding.fundSummary.firstValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse01())));
                    binding.fundSummary.secondValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse02())));
                    binding.fundSummary.fourthValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse04())));
                } else if (fundType == 2) {
                    //融资融券
                    binding.fundSummary.thirdLabel.setVisibility(View.VISIBLE);
                    // Fund type 2 shows the third pair again, in case a type-1 bind hid it on this
                    // recycled view, and hides the whole radio group while keeping its space.
                    binding.fundSummary.thirdValue.setVisibility(View.VISIBLE);
                    binding.fundRadioGroup.setVisibility(View.INVISIBLE);
                    binding.firstRadio.setVisibility(View.VISIBLE);
                    binding.secondRadio.setText("近三月");
                    binding.secondRadio.setVisibility(View.VISIBLE);
                    binding.fundSummary.firstLabel.setText("当日变动");
                    binding.fundSummary.secondLabel.setText("5日变动");
                    binding.fundSummary.thirdLabel.setText("1个月变动");
                    binding.fundSummary.fourthLabel.setText("融资余额");
                    // The four values come from valuse01 to valuse04; the first three are colored
                    // by sign and the balance in the neutral text color.
                    binding.fundSummary.firstValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse01()));
                    binding.fundSummary.secondValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse02()));
                    binding.fundSummary.thirdValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse03()));
                    binding.fundSummary.fourthValue.setText(StockUtils.formatVolumeRounded(marketHuShenFundBean.getValuse04()));
                    //设置数值颜色
                    binding.fundSummary.firstValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse01())));
                    binding.fundSummary.secondValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse02())));
                    binding.fundSummary.thirdValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText
                            (marketHuShenFundBean.getValuse03())));
                    binding.fundSummary.fourthValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                            R.color.white));
                } else {
                    //主力资金
                    binding.fundRadioGroup.setVisibility(View.VISIBLE);
                    // Main-fund data shows both radios and all four summary pairs.
                    binding.firstRadio.setVisibility(View.VISIBLE);
                    binding.secondRadio.setText("近三月");
                    binding.secondRadio.setVisibility(View.VISIBLE);

                    binding.fundSummary.thirdLabel.setVisibility(View.VISIBLE);
                    binding.fundSummary.thirdValue.setVisibility(View.VISIBLE);

                    // The summary labels follow the fund bean's own isToday flag, while the
                    // checked radio and the chart follow the list item's isToday.
                    if (marketHuShenFundBean.isToday()) {
                        binding.fundSummary.firstLabel.setText("主力流入");
                        binding.fundSummary.secondLabel.setText(new SpanUtils()
                                .append("主力强度")
                                .append(" ")
                                .appendImage(R.mipmap.icon_zhuli_info, 2)
                                .create());
                        // A new listener on each bind opens a dialog explaining the intensity
                        // figure.
                        binding.fundSummary.secondLabel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new SampleKnowDialog("主力强度", "主力强度是主力资金净流入占成交额的比例，数值越大表示主力资金介入越强。").showDialog(activity.getSupportFragmentManager());
                            }
                        });
                        binding.fundSummary.thirdLabel.setText("流入个股");
                        binding.fundSummary.fourthLabel.setText("流出个股");
                        List<Map<String, Object>> mapList = marketHuShenFundBean.getMapList();
                        // Today's summary comes from the last row: main inflow, intensity, and
                        // rising and falling stock counts with 支 appended. No rows show "--" in
                        // all four, colored as "--" is colored.
                        if (mapList != null && mapList.size() > 0) {
                            Map<String, Object> stringObjectMap = mapList.get(mapList.size() - 1);
                            binding.fundSummary.firstValue.setText(StockUtils.formatVolumeShort((String) stringObjectMap.get
                                    ("main_direction")));
                            binding.fundSummary.secondValue.setText(StringUtils.formatNumber((String) stringObjectMap.get("main_rate")));
                            if (!StringUtils.isEmpty("" + stringObjectMap.get("stk_in_count"))) {
                                binding.fundSummary.thirdValue.setText(stringObjectMap.get("stk_in_count") + "支");
                            } else {
                                binding.fundSummary.thirdValue.setText("--");
                            }
                            if (!StringUtils.isEmpty("" + stringObjectMap.get("stk_out_count"))) {
                                binding.fundSummary.fourthValue.setText(stringObjectMap.get("stk_out_count") + "支");
                            } else {
                                binding.fundSummary.fourthValue.setText("--");
                            }
                            //设置字体颜色
                            binding.fundSummary.firstValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(
                                    (String) stringObjectMap.get("main_direction"))));
                            binding.fundSummary.secondValue.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.textColor_333333 :
                                    R.color.white));
                            binding.fundSummary.thirdValue.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                            binding.fundSummary.fourthValue.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                        } else {
                            //显示--
                            binding.fundSummary.firstValue.setText("--");
                            binding.fundSummary.secondValue.setText("--");
                            binding.fundSummary.thirdValue.setText("--");
                            binding.fundSummary.fourthValue.setText("--");
                            //设置字体颜色
                            binding.fundSummary.firstValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText("--")));
                            binding.fundSummary.secondValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText("--")));
                            binding.fundSummary.thirdValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText("--")));
                            binding.fundSummary.fourthValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText("--")));
                        }

                    } else {
                        // Historical main-fund data shows 3, 5, 10 and 20-day inflows from
                        // valuse01 to valuse04, each colored by its sign.
                        binding.fundSummary.firstLabel.setText("3日净流入");
                        binding.fundSummary.secondLabel.setText("5日净流入");
                        binding.fundSummary.thirdLabel.setText("10日净流入");
                        binding.fundSummary.fourthLabel.setText("20日净流入");
                        binding.fundSummary.firstValue.setText(StockUtils.formatShareCount(marketHuShenFundBean.getValuse01()));
                        binding.fundSummary.secondValue.setText(StockUtils.formatShareCount(marketHuShenFundBean.getValuse02()));
                        binding.fundSummary.thirdValue.setText(StockUtils.formatShareCount(marketHuShenFundBean.getValuse03()));
                        binding.fundSummary.fourthValue.setText(StockUtils.formatShareCount(marketHuShenFundBean.getValuse04()));
                        binding.fundSummary.firstValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(marketHuShenFundBean
                                .getValuse01())));
                        binding.fundSummary.secondValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(marketHuShenFundBean
                                .getValuse02())));
                        binding.fundSummary.thirdValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(marketHuShenFundBean
                                .getValuse03())));
                        binding.fundSummary.fourthValue.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(marketHuShenFundBean
                                .getValuse04())));
                    }
                }
                // The radios are bound again on each bind and report the holder's position at
                // click time.
                binding.firstRadio.setOnClickListener(v -> onFundFlowClick(holder, type, v));
                //处理第二种资金流回调
                binding.secondRadio.setOnClickListener(v -> onFundSecondaryClick(holder, type, v));
                break;
            case 4://行情图表
                // The market chart item sets colors and entry links, hands the summary bean and
                // view model to data binding, and keeps the distribution toggle text in step with
                // the section's current visibility.
                RecyclerHsItemChartLayoutBinding binding5 = (RecyclerHsItemChartLayoutBinding) viewDataBinding;
                if (GGStyleUtils.getInstance().isLightStyle()) {
                    binding5.chartLayout.setBackgroundColor(ColorUtils.getColor(R.color.c_F5F6F9));
                    binding5.titleText.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding5.subtitleText.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding5.summaryText.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                    binding5.distributionToggle.setTextColor(ColorUtils.getColor(R.color.textColor_333333));
                } else {
                    binding5.chartLayout.setBackgroundColor(ColorUtils.getColor(R.color.black));
                    binding5.titleText.setTextColor(ColorUtils.getColor(R.color.white));
                    binding5.subtitleText.setTextColor(ColorUtils.getColor(R.color.white));
                    binding5.summaryText.setTextColor(ColorUtils.getColor(R.color.white));
                    binding5.distributionToggle.setTextColor(ColorUtils.getColor(R.color.white));
                }
                // Each entry opens its fixed route; the clicked view is not used.
                binding5.goodCompanyEntry.setOnClickListener(v -> openGoodCompanyPage(v));
                binding5.detailFirstEntry.setOnClickListener(v -> openMarketDetailFirst(v));
                binding5.detailSecondEntry.setOnClickListener(v -> openMarketDetailSecond(v));
                binding5.setMarketTotalBean(newHuShenBean.getMarketTotalBean());
                binding5.setViewModel(marketTotalHandler);
                //获取当前涨跌分布视图是否展开
                if (binding5.distributionLayout.getVisibility() == View.VISIBLE) {
                    binding5.distributionToggle.setText(new SpanUtils()
                            .append("收起")
                            .setForegroundColor(ColorUtils.string2Int("#387DFF"))
                            .append(" ")
                            .appendImage(R.drawable.market_shrink_up, 2)
                            .create());
                } else {
                    binding5.distributionToggle.setText(new SpanUtils()
                            .append("涨跌分布")
                            .setForegroundColor(ColorUtils.string2Int("#387DFF"))
                            .append(" ")
                            .appendImage(R.drawable.market_shrink_down, 2)
                            .create());
                }
                //展开收起视图
                binding5.distributionToggle.setOnClickListener(v -> toggleChartExpand(binding5, v));
                break;
            case 8://标题头
                // The rank header titles follow stockTabType with the same mapping as the hotIndex
                // columns in case 9; any value other than 0 to 5 uses the 5-minute speed titles.
                RecyclerHsItemRankTabLayoutBinding binding7 = (RecyclerHsItemRankTabLayoutBinding) viewDataBinding;
                binding7.nameTitle.setText("名称");
                switch (stockTabType) {
                    case 0:
                    case 1:
                        binding7.rightTitle.setText("涨跌幅");
                        binding7.middleTitle.setText("最新价");
                        break;
                    case 2:
                        binding7.middleTitle.setText("涨跌幅");
                        binding7.rightTitle.setText("主力流入");
                        break;
                    case 3:
                        binding7.middleTitle.setText("涨跌幅");
                        binding7.rightTitle.setText("成交额");
                        break;
                    case 4:
                        binding7.middleTitle.setText("涨跌幅");
                        binding7.rightTitle.setText("换手率");
                        break;
                    case 5:
                        binding7.middleTitle.setText("成交额");
                        binding7.rightTitle.setText("量比");
                        break;
                    default:
                        binding7.middleTitle.setText("涨跌幅");
                        binding7.rightTitle.setText("5分钟涨速");
                        break;
                }
                break;
            case 7://标签item
                // Builds a fresh tab navigator on each bind. Fund tabs mark fundType as selected
                // and stock tabs mark stockTabType, and each title click goes through
                // onTabSelected.
                RecyclerHsItemTabLayoutBinding binding4 = (RecyclerHsItemTabLayoutBinding) viewDataBinding;
                binding4.tabLayout.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightStyle() ? R.color.c_F2F2F2 : R.color
                        .c_101419));
                TabNavigator tabNavigator = new TabNavigator(activity);
                final String[] tabs = newHuShenBean.getTabTitles();
                //判空
                if (tabs == null) {
                    // Without titles, bindItem returns and leaves the indicator with whatever
                    // navigator it had before.
                    return;
                }
                tabNavigator.setAdapter(new TabNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return tabs.length;
                    }

                    @Override
                    public TabIndicator getIndicator(Context context) {
                        LineTabIndicator livingIndicator = new LineTabIndicator(context);
                        livingIndicator.setMode(LineTabIndicator.MODE_EXACTLY);
                        livingIndicator.setLineHeight(DeviceUtils.dpToPx(2.0f));
                        livingIndicator.setLineWidth(DeviceUtils.dpToPx(28.0f));
                        livingIndicator.setRoundRadius(DeviceUtils.dpToPx(2.0f));
                        livingIndicator.setStartInterpolator(new AccelerateInterpolator());
                        livingIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        livingIndicator.setColors(ResourceUtils.getColor(R.color.colorAccent));
                        return livingIndicator;
                    }

                    @Override
                    public TabTitleView getTitleView(Context context, final int index) {
                        ColorTabTitleView simplePagerTitleView = new ColorTabTitleView(context);
                        simplePagerTitleView.setText(tabs[index]);
                        // Fund title views are each given a third of the screen width.
                        if (newHuShenBean.isFund()) {
                            simplePagerTitleView.setWidth(CommonApplication.screenWidth / 3);
                        }
                        simplePagerTitleView.setGravity(Gravity.CENTER);
                        // The stored selection is drawn in fake bold, so the adapter has to be
                        // notified after a selection change.
                        if (newHuShenBean.isFund()) {
                            simplePagerTitleView.setFakeBoldText(fundType == index);
                        } else {
                            simplePagerTitleView.setFakeBoldText(stockTabType == index);
                        }
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        simplePagerTitleView.setNormalColor(GGStyleUtils.getInstance().isLightStyle() ? ResourceUtils.getColor(R.color
                                .c_666F83) : ResourceUtils.getColor(R.color.tab_text_color_normal));
                        simplePagerTitleView.setSelectedColor(GGStyleUtils.getInstance().isLightStyle() ? ResourceUtils.getColor(R.color.textColor_333333) : ResourceUtils.getColor(R.color
                                .white));
                        // The tab index is captured per title, so a click reports its own
                        // position.
                        simplePagerTitleView.setOnClickListener(v -> onTabSelected(newHuShenBean, index, binding4,
                                tabNavigator, holder, type, v));
                        return simplePagerTitleView;
                    }
                });
                // Fund tabs turn on adjust mode with no smooth scrolling; stock tabs keep adjust
                // mode off and scroll smoothly.
                if (newHuShenBean.isFund()) {
                    tabNavigator.setSmoothScroll(false);
                    tabNavigator.setAdjustMode(true);
                } else {
                    tabNavigator.setSmoothScroll(true);
                    tabNavigator.setAdjustMode(false);
                }
                binding4.magicIndicator.setNavigator(tabNavigator);
                // Marks the stored selection on the indicator, since the navigator is new on each
                // bind.
                if (newHuShenBean.isFund()) {
                    binding4.magicIndicator.onPageSelected(fundType);
                } else {
                    binding4.magicIndicator.onPageSelected(stockTabType);
                }
                // Rebuilds the title views so that the bold state matches the selection just
                // applied.
                tabNavigator.getAdapter().notifyDataSetChanged();
                break;
            case 6://盘口异动
                // The short-line item applies the style colors to its dividers, rebuilds its alert
                // rows, and opens the alert list when any part of it is clicked.
                RecyclerHsItemShortLineLayoutBinding binding6 = (RecyclerHsItemShortLineLayoutBinding) viewDataBinding;
                if (GGStyleUtils.getInstance().isLightStyle()) {
                    binding6.shortLineTopDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_F2F2F2));
                    binding6.shortLineDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_F2F2F2));
                    binding6.shortLineBottomDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_F2F2F2));
                } else {
                    binding6.shortLineTopDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_101419));
                    binding6.shortLineDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_101419));
                    binding6.shortLineBottomDivider.setBackgroundColor(ColorUtils.getColor(R.color.c_101419));
                }
                fillTransactionList(newHuShenBean.getTransactionMapList(), binding6.transactionLayout, binding6);
                binding6.getRoot().setOnClickListener(vs -> openTransactionPage(vs));
                break;
        }
    }

    //处理标签点击
    private void onTabSelected(NewHuShenBean newHuShenBean, int index, RecyclerHsItemTabLayoutBinding tabBinding,
                               TabNavigator tabNavigator, RecyclerView.ViewHolder holder, int type, View v) {
        // Stores the clicked index as the new fundType for fund tabs, or as stockTabType
        // otherwise. The chart, headers and rows pick up the new value only when they are bound
        // again.
        if (newHuShenBean.isFund()) {
            fundType = index;
        } else {
            stockTabType = index;
        }
        // Moves the indicator and rebuilds the titles so that the bold label follows the click.
        tabBinding.magicIndicator.onPageSelected(index);
        tabNavigator.getAdapter().notifyDataSetChanged();
        // Reports the tab's layout position at click time, the view type, the new index, and
        // changed = 0.
        if (itemActionListener != null) {
            itemActionListener.onItemAction(holder.getLayoutPosition(), type, index, 0);
        }
    }

    //资金流选择
    public void setFundSelectListener(FundSelectListener fundSelectListener) {
        // Replaces any earlier listener; null stops range selections from being reported.
        this.fundSelectListener = fundSelectListener;
    }

    /**
     * Receives fund chart range selections; dateType is 0 for today's data and 1 for history, as
     * sent from onRangeSelected.
     */
    public interface FundSelectListener {
        void onFundSelected(int postion, int fundType, int dateType);
    }

    /**
     * index is the clicked tab for tab bars and the current fundType for fund radios; changed is 1
     * only for the second radio and 0 otherwise.
     */
    public interface ItemActionListener {
        void onItemAction(int position, int type, int index, int changed);
    }
}
