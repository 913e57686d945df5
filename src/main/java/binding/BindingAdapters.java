/*
 * Static data-binding adapters for a market module. The binding framework calls each public method
 * when the XML attributes named in its @BindingAdapter change. The method then turns beans, lists
 * and strings into view state: spanned text, colours, visibility, backgrounds, child views built
 * in code, and chart data sets. The methods share no fields; shared state is read from outside,
 * mainly the day/night flag of GGStyleUtils, read and warning flags kept in SPUtils, and
 * favourites in StockGroupManager. The minute and fund-ratio chart adapters walk the bound rows
 * once, build entry lists with the row index as x value, and pass them to the chart in one call.
 * Private helpers serve single adapters: createFundPieDataSet for the pie chart,
 * setChooseStockValueText for the stock-pick columns, and two description tests for the bottom
 * tool bar.
 */
package binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import chart.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.ui.view.autofix.AutofitTextView;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.module_chart.charts.DormeLioTimeLineChart;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.ChartBean;
import com.dormelio.moudle_market.model.ChooseStockMoreBean;
import com.dormelio.moudle_market.model.FundFerForBean;
import com.dormelio.moudle_market.model.FundNvRatioBean;
import com.dormelio.moudle_market.model.SearchRecommendBean;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.moudle_market.model.StockDetailWarnBean;
import com.dormelio.moudle_market.model.StockFTenBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.StockSearchBean;
import com.dormelio.moudle_market.model.TabBean;
import com.dormelio.moudle_market.model.ThreeBean;
import com.dormelio.moudle_market.model.fund.MarketTuroverBean;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalBean;
import com.dormelio.moudle_market.newmarket.view.MraketRunOverView;
import com.dormelio.moudle_market.ui.view.GrowthTimesChartView;
import com.dormelio.moudle_market.ui.view.chart.BarView;
import com.dormelio.moudle_market.ui.view.chart.DormeLioKChart;
import com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart;
import com.dormelio.moudle_market.ui.view.chart.ProgressBarView;
import com.dormelio.moudle_market.viewmodel.HkStockViewModel;
import com.dormelio.zt_new_common.bean.UserPermissionBean;
import com.dormelio.zt_new_common.view.linearlayout.MyExpandLayout;
import com.google.android.material.tabs.TabLayout;

import app.util.RouteNavigator;
import app.util.StockUtils;
import app.util.TextBitmaps;

import format.PermissionUtils;
import format.StockFormatUtils;
import format.NumberFormatUtils;
import format.DateTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import jp.shts.android.library.TriangleLabelView;

import kotlin.collections.CollectionsKt;

import ften.GgAddView;
import ften.GgInfoView;
import ften.ZbView;

import stock.StockGroupManager;

import app.helper.StockCodeUtils;

import resource.ResourceUtils;

import config.AppConfig;

import warn.WarnConfig;

import app.ext.DimenUtils;
import app.ext.StringExtKt;

import numeric.DecimalUtils;

public class BindingAdapters {

    //分时

    /**
     * @param type 单纯买卖盘/净流入
     */
    @BindingAdapter(requireAll = false, value = {"bindMPChartMinuteData", "bindMPChartInsideFund"})
    public static void setMinuteChartData(DormeLioMinuteChart chart, List<StockMinuteData> chartsData, boolean type) {
        //昨日收盘价
        float yesterDayClosePrice = 0;
        // Largest absolute distance seen so far between a plotted price and the previous close
        // (with type set, the larger of price and IOPV is used). It only ever grows, because each
        // new candidate goes through Math.max with the old gap. Example: close 10.00, then prices
        // 10.30 and 9.60 give gap 0.30 and then 0.40.
        float gap = 0;
        float avgPrice;//均价
        float curPrice = 0; //当前价格
        // Price of the previous row that had a price, 0 until the first one, which is why the
        // first bar is red. It is updated before the skip check below, so a skipped row still
        // becomes the reference for the next row's colour.
        float lastPrice = 0; //上一次的价格
        // Output lists for the chart. Entries use the row index i as x, so a null row or a row
        // without a price leaves a hole in x rather than shifting later points to the left.
        List<Entry> values = new ArrayList<>();
        List<Entry> avgPriceValues = new ArrayList<>();//均价的数据
        List<Entry> mIOPVPriceValues = new ArrayList<>();//IOPV的数据
        List<BarEntry> barEntries = new ArrayList<>();//量
        List<String> formatDates = new ArrayList<>();//日期
        List<Integer> colours = new ArrayList<>();//颜色的集合
        List<Long> volumes = new ArrayList<>();
        // A null list skips the loop, but the chart update below still runs, with empty lists, a
        // close of 0 and a gap of 0.
        if (chartsData != null) {
            for (int i = 0; i < chartsData.size(); i++) {
                StockMinuteData minuteData = chartsData.get(i);
                // Null rows add nothing to any list, not even a colour, and are never used as the
                // source of the close price.
                if (minuteData != null) {
                    //昨日的收盘价，只需要取一次就可以了
                    if (i == 0) {
                        // The close comes from row 0 only: its closePrice, else its price, else
                        // "0". If row 0 is null this never runs and the close stays 0 for the
                        // whole chart.
                        yesterDayClosePrice = Float.parseFloat(NumberFormatUtils.isEmpty(minuteData.getClosePrice()) ? (NumberFormatUtils.isEmpty(minuteData.getPrice()) ? "0" : minuteData.getPrice()) : minuteData.getClosePrice());
                    }

                    // Rows with day equal to 5 add their calendar day, reformatted from
                    // yyyyMMddHHmm to yyyy-MM-dd. The contains check keeps each day once, in the
                    // order first seen, however many minute rows share it.
                    if (minuteData.getDay() == 5) {
                        if (!formatDates.contains(DateTextUtils.formatDate("yyyyMMddHHmm", "yyyy-MM-dd", minuteData.getDate())))
                            formatDates.add(DateTextUtils.formatDate("yyyyMMddHHmm", "yyyy-MM-dd", minuteData.getDate()));
                    }

                    int colour;//颜色
                    // The bar colour compares this row's price with lastPrice: the first priced
                    // row is red, an unchanged price grey, a higher one red, a lower one green.
                    // Example: last 10.00 and now 10.05 gives red; now 9.98 gives green.
                    if (lastPrice == 0) {
                        colour = ColorUtils.getColor(R.color.stockRed);
                    } else if (lastPrice == NumberFormatUtils.toDouble(minuteData.getPrice()).floatValue()) {
                        colour = ColorUtils.getColor(R.color.stockGray);
                    } else {
                        colour = lastPrice < NumberFormatUtils.toDouble(minuteData.getPrice()) ? ColorUtils.getColor(R.color.stockRed) : ColorUtils.getColor(R.color.stockGreen);
                    }
                    // The colour is stored for every non-null row before the price check, and the
                    // same value is placed inside the volume bar entry further down.
                    colours.add(colour);

                    // Only rows with a price update curPrice, lastPrice and the gap, and only they
                    // add a point to the price line.
                    if (!NumberFormatUtils.isEmpty(minuteData.getPrice())) {
                        //当前价格
                        curPrice = Float.parseFloat(minuteData.getPrice());
                        lastPrice = curPrice;
                        //求最大值
                        float maxGap = Math.max(gap, Math.abs((type ? Math.max(curPrice, Float.parseFloat(NumberFormatUtils.isEmpty(minuteData.getmIopv()) ? "0.00" : minuteData.getmIopv())) : curPrice) - yesterDayClosePrice));
                        //排除昨日收盘价老出现在最后一个
                        if (maxGap > 0) {
                            // With type false, a price of 0 makes |0 − close| equal the close, so
                            // unless gap is already larger, maxGap equals the close and continue
                            // drops the row's price, IOPV, average and volume entries. Example:
                            // close 10.00 and price 0 give maxGap 10.00 and the row is skipped. A
                            // maxGap of 0 skips this check and keeps the point.
                            if (maxGap == yesterDayClosePrice) {
                                continue;
                            }
                            gap = maxGap;
                        }
                        // x is the row index, matching the IOPV, average and volume entries of the
                        // same row.
                        values.add(new Entry(i, curPrice));
                    }

                    // IOPV and average points are added independently of the price, so a row can
                    // have an average point without a price point.
                    if (!NumberFormatUtils.isEmpty(minuteData.getmIopv())) {
                        mIOPVPriceValues.add(new Entry(i, Float.parseFloat(minuteData.getmIopv())));
                    }
                    //设置均线的数据
                    if (!NumberFormatUtils.isEmpty(minuteData.getAvg_price())) {
                        avgPrice = Float.parseFloat(minuteData.getAvg_price());
                        avgPriceValues.add(new Entry(i, avgPrice));
                    }
                    //成交量
                    if (minuteData.getVolume() != null) {
                        barEntries.add(new BarEntry(i, minuteData.getVolume(), colour));
                        volumes.add(minuteData.getVolume());
                    }
                }
            }
        }


        //取成交量的最大值，为了计算高度比例
        long volumeMax = 0;
        // volumeMax stays 0 when no row had a volume; Collections.max throws on an empty
        // collection, which is why the size is checked first.
        if (volumes.size() > 0) {
            volumeMax = Collections.max(volumes);
        }
        LogUtils.e("上图表====" + gap + "=========closePrice" + yesterDayClosePrice);

        // type picks the chart mode: with it set, the IOPV list is passed as well and the gap
        // above also took IOPV into account; otherwise only price, average and volume go to the
        // minute chart.
        if (type) {
            //设置当前分时的数据
            chart.updateInsideFundCharts(values, avgPriceValues, mIOPVPriceValues, barEntries, formatDates, colours, false, volumeMax, yesterDayClosePrice, gap);
        } else {
            //设置当前分时的数据
            chart.updateMinuteCharts(values, avgPriceValues, barEntries, formatDates, colours, false, volumeMax, yesterDayClosePrice, gap);
        }
    }

    /**
     * K线
     *
     * @param kChart       K线
     * @param chartsData   K线数据
     * @param kLineType    K线类型
     * @param isSkipVolume 是否跳过成交量。
     */
    @BindingAdapter({"bindMPKLineData", "bindMPKLineInclineType", "bindMPKLineVolumeType"})
    public static void setKLineData(DormeLioKChart kChart, List<ArrayMap<String, Object>> chartsData, int kLineType, int isSkipVolume) {
        // Null or empty data leaves the chart as it was. All three attributes must be bound, as
        // requireAll keeps its default. The chart gets a new CopyOnWriteArrayList holding the same
        // maps, so later adds or removes on the bound list don't change the chart's list, while
        // the maps themselves are shared.
        if (chartsData != null && chartsData.size() != 0) {
            kChart.updateCharts(new CopyOnWriteArrayList<>(chartsData), kLineType, isSkipVolume);
        }
    }

    /**
     * 设置资金流动的柱状图
     */
    @BindingAdapter({"bindMarketFundBarView"})
    public static void setMarketFundBarData(BarView view, List<MarketTuroverBean> mBeableBondBeans) {
        // A null or empty list leaves the bar view untouched.
        if (mBeableBondBeans != null && mBeableBondBeans.size() > 0) {
            List<Float> values = new ArrayList<>();
            List<String> strings = new ArrayList<>();
            int size = mBeableBondBeans.size();
            // Lists shorter than five are padded in place with new empty beans, so the bound list
            // itself grows. Example: three beans become five, and the loop below then handles all
            // five.
            if (size < 5) {
                for (int i = 0; i < 5 - size; i++) {
                    mBeableBondBeans.add(new MarketTuroverBean());
                }
            }

            for (int i = 0; i < mBeableBondBeans.size(); i++) {
                MarketTuroverBean companyBean = mBeableBondBeans.get(i);
                // A parseable main_direction adds its value and, when tdate is set, an MM-dd
                // label. A parse failure is logged and adds neither value nor label, because the
                // label is added after the parse inside the try. An empty main_direction plots 0.
                if (!NumberFormatUtils.isEmpty(companyBean.getMain_direction())) {
                    try {
                        values.add(Float.parseFloat(companyBean.getMain_direction()));
                        if (companyBean.getTdate() != null) {
                            strings.add(DateTextUtils.formatShortDate("MM-dd", companyBean.getTdate()));
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                } else {
                    // A null tdate adds no label, so strings can hold fewer items than values.
                    if (companyBean.getTdate() != null) {
                        strings.add(DateTextUtils.formatShortDate("MM-dd", companyBean.getTdate()));
                    }
                    values.add(0.0f);
                }
            }
            // Colours and text size are set before the labels and values on each bind; the text
            // size is converted from 10dp to pixels.
            view.setGreenColour(ColorUtils.getColor(R.color.c_1A874B));
            view.setRedColour(ColorUtils.getColor(R.color.stockRed));

            view.setTextSize(ConvertUtils.dp2px(10));
            view.setStrings(strings);
            view.setChartData(values);
        }
    }

    /**
     * 创建RadioButton
     *
     * @param group
     * @param listValues
     */
    @BindingAdapter({"bindMarketFundGroup"})
    public static void setMarketFundGroup(RadioGroup group, List<String> listValues) {
        // Old buttons are removed first, so each bind rebuilds the group. A null or empty list
        // leaves the group empty with its visibility unchanged.
        group.removeAllViews();
        if (listValues != null && listValues.size() > 0) {
            group.setVisibility(View.VISIBLE);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < listValues.size(); i++) {
                // Each button gets its position as tag, a cleared button drawable so only the
                // background selector shows, the state-list text colour, 13dp text and 4dp side
                // padding.
                RadioButton rdbtn = new RadioButton(group.getContext());
                rdbtn.setText(listValues.get(i));
                rdbtn.setButtonDrawable(0);
                rdbtn.setTag(i);
                rdbtn.setBackgroundResource(R.drawable.market_fund_select_radiobutton);

                rdbtn.setTextColor(rdbtn.getContext().getResources().getColorStateList(R.color.radiobutton_textcolor_fund));
                rdbtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                rdbtn.setPadding(ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4), 0);
                rdbtn.setGravity(Gravity.CENTER);
                group.addView(rdbtn, lp);
            }

            ((RadioButton) group.getChildAt(0)).setChecked(true);
            // The first button was checked just above; a single option hides the whole group,
            // while two or more keep it visible.
            if (listValues.size() == 1) {
                group.setVisibility(View.GONE);
            } else {
                group.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 绘制市场概况
     *
     * @param drawFall 是否绘制跌
     */
    @BindingAdapter(value = {"bindMarketOverBean", "bindMarketDrawFall"})
    public static void setMarketOverData(MraketRunOverView view, MarketTotalBean marketTotalBean, boolean drawFall) {
        // A null bean leaves the view unchanged; otherwise the fall flag is set on the view before
        // the bean is handed over.
        if (marketTotalBean != null) {
            view.setDrawFall(drawFall);
            view.setChartData(marketTotalBean);
        }
    }

    @BindingAdapter(value = {"bindMarketUpValue", "bindMarketDownValue"})
    public static void setMarketUpDownText(TextView tv, String up, String down) {
        // Builds "up:down" with up in red, the colon in the day or night text colour and down in
        // green. If either value is null the text is left as it was.
        if (up != null && down != null) {
            tv.setText(new SpanUtils()
                    .append(up).setForegroundColor(ColorUtils.getColor(R.color.stockRed))
                    .append(":").setForegroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.c_333333 : R.color.white))
                    .append(down).setForegroundColor(ColorUtils.getColor(R.color.stockGreen))
                    .create());
        }
    }

    /**
     * 新闻情报
     */
    @BindingAdapter(value = {"bindMessageTextType", "bindMessageTextOrigin", "bindMessageTextTimeStamp"})
    public static void setMessageTextOrigin(TextView tv, int value, String title,
                                            String timeStamp) {
        // value picks the layout: 1 shows the title plus the formatted time, 2 a fixed source name
        // plus the formatted time, 3 the title plus the raw timestamp, and any other value the
        // title alone.
        switch (value) {
            case 1:
                tv.setText(new SpanUtils()
                        .append(title)
                        .append(" ")
                        .append(DateTextUtils.formatTime(timeStamp))
                        .create());
                break;
            case 2:
                tv.setText(new SpanUtils()
                        .append("巨潮资讯网")
                        .append(" ")
                        .append(DateTextUtils.formatTime(timeStamp))
                        .create());
                break;

            case 3:
                tv.setText(new SpanUtils()
                        .append(title)
                        .append(" ")
                        .append(timeStamp)
                        .create());
                break;

            default:
                tv.setText(title);
                break;
        }
    }

    /**
     * 新闻情报
     * 文字种包含红色
     */
    @BindingAdapter(value = {"bindMessageTextType", "bindMessageTextTitle", "bindMessageTextId"})
    public static void setMessageTextTitle(TextView tv, int value, String title,
                                           String id) {

        // Read items are marked by a true flag stored in SPUtils under the id, with a null id
        // looked up as empty text, and get a fixed grey. Unread ones get t1_1 in day mode and
        // white at night, since the inner isDayMode test can only be false in that branch.
        int colors;
        if (SPUtils.getInstance().getBoolean(NumberFormatUtils.nullToEmpty(id), false)) {
            colors = ColorUtils.string2Int("#FF747F92");
        } else {
            if (GGStyleUtils.getInstance().isDayMode()) {
                colors = ColorUtils.getColor(R.color.t1_1);
            } else {
                colors = ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white);
            }
        }

        // Types 1 to 3 put a coloured tag bitmap with its label, then a space, then the title;
        // other types show the title alone. The title colour chosen above applies in every case.
        switch (value) {
            case 1:
                tv.setText(new SpanUtils()
                        .appendImage(TextBitmaps.createTagBitmap("新闻", R.color.c_DF2D45), 2)
                        .append(" ")
                        .append(title).setForegroundColor(colors)
                        .create());
                break;
            case 2:
                tv.setText(new SpanUtils()
                        .appendImage(TextBitmaps.createTagBitmap("公告", R.color.c_FF8843), 2)
                        .append(" ")
                        .append(title).setForegroundColor(colors)
                        .create());
                break;
            case 3:
                tv.setText(new SpanUtils()
                        .appendImage(TextBitmaps.createTagBitmap("研报", R.color.c_387DFF), 2)
                        .append(" ")
                        .append(title).setForegroundColor(colors)
                        .create());
                break;

            default:
                tv.setText(new SpanUtils().append(title).setForegroundColor(colors).create());
                break;
        }
    }

    /**
     * 最优解和部分场景下面的选股排序，的文字显示，以及升序或者降序标识
     *
     * @param tv
     * @param sortType     升序 降序 默认
     * @param fragmentType 类型 默认 最优解 长牛  全球名城 自选
     * @param isRight      是否是右边的滑动sortType
     * @param isUpdown
     */
    @BindingAdapter(value = {"bindTextSortType", "bindTextFragmentType", "bindTextIsCenter", "bindTextIsRate"})
    public static void setSortTypeText(TextView tv, int sortType, int fragmentType, boolean isRight, int isUpdown) {
        // right stays null for fragment types other than 65537 to 65541, and then the text is not
        // touched. Example: 65538 with isRight false gives "公司荣誉".
        String right = null;
        //第二个的显示
        if (fragmentType == 65537) {
            if (isRight) {
                right = "最新价";
            } else {
                // Only fragment type 65537 reads isUpdown, and only when isRight is false: 1 gives
                // "涨跌幅", any other value "涨跌额".
                if (isUpdown == 1) {
                    right = "涨跌幅";
                } else {
                    right = "涨跌额";
                }
            }
        } else if (fragmentType == 65540) {
            if (isRight) {
                right = "溢价率";
            } else {
                right = "涨跌幅/现价";
            }
        } else if (fragmentType == 65538) {
            if (isRight) {
                right = "确定性评分";
            } else {
                right = "公司荣誉";
            }
        } else if (fragmentType == 65539 || fragmentType == 65541) {
            if (isRight) {
                right = "持有交易日";
            } else {
                right = "自选收益";
            }
        }

        // The label is followed by a space and a sort icon: sortType 0 shows the normal icon, 1
        // the up icon, any other value the down icon.
        if (right != null) {
            tv.setText(new SpanUtils().append(right).append(" ")
                    .appendImage(sortType == 0 ? R.mipmap.img_sort_normal : (sortType == 1 ? R.mipmap.img_sort_up : R.mipmap.img_sort_down), 2)
                    .create());
        }
    }

    /**
     * 基金详情部分的饼状图
     */
    @BindingAdapter(value = {"bindPieChart", "bindSelectIndex"}, requireAll = false)
    public static void setPieChartData(PieChart chart, List<FundFerForBean> values, int showTextIndex) {
        // A null list leaves the chart as it was. With requireAll false an unbound bindSelectIndex
        // arrives as 0, the Java default for an int, so the first slice gets the label.
        if (values == null) {
            return;
        }
        //设置默认的一些样式
        chart.setDrawCenterText(false);
        //禁止默认文本显示
        chart.getDescription().setEnabled(false);

        //是否在饼图上绘制x轴数据
        chart.setDrawEntryLabels(false);
        //启用和禁用图例
        chart.getLegend().setEnabled(false);

        //设置最小偏移为0
        chart.setMinOffset(0);
        //指定环境、圆盘以及内容的如果没有图例等其余内容
        chart.setExtraOffsets(0, 7, 0, 7);
        //启用和禁用旋转
        chart.setRotationEnabled(false);
        // Rotation and touch are both off, so the chart only displays; the offsets above give it 0
        // minimum offset and 7 extra at top and bottom.
        chart.setTouchEnabled(false);


        int count = values.size();
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        //添加数据
        for (int i = 0; i < count; i++) {
            FundFerForBean ferForBean = values.get(i);
            // Beans with an empty value4 are left out together with their colour, so entries and
            // colors keep the same length and order. A non-empty value4 must parse as a float.
            if (!NumberFormatUtils.isEmpty(ferForBean.getValue4())) {
                float value = Float.parseFloat(ferForBean.getValue4());
                colors.add(ferForBean.getColorValue());
                entries.add(new PieEntry(value));
            }
        }

        // Styling and the label formatter are set up in createFundPieDataSet, which also gets the
        // full bean list to read label text from.
        PieDataSet dataSet = createFundPieDataSet(values, entries, colors, showTextIndex);
        PieData data = new PieData(dataSet);

        //更新图表
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Builds the pie data set with values drawn outside the slices on lines coloured like their
     * slice, and a formatter that labels only the slice at showTextIndex. fundList supplies the
     * label text through getValue1, looked up by slice position.
     */
    @NonNull
    private static PieDataSet createFundPieDataSet(List<FundFerForBean> fundList, List<PieEntry> entries, List<Integer> colors, int showTextIndex) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        // The value line starts at 80% of the radius, its first part is 0.5 long, and both x and y
        // values are placed outside the slices.
        dataSet.setValueLinePart1OffsetPercentage(80f);

        //是否将值绘制到饼状图背面
        dataSet.setUsingSliceColorAsValueLineColor(true);
        //饼块上外侧文字样式和颜色
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //字符的大小
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(12f);

        //设置彩色数字集合
        dataSet.setValueTextColors(colors);
        //默认x轴中间空白间距
        dataSet.setValueLinePart1Length(0.5f);

        // The formatter gets no slice index, only the value, so it counts its own calls to know
        // which slice it is formatting.
        dataSet.setValueFormatter(new ValueFormatter() {
            // The counter starts at -1 so the first call gets index 0. It wraps at the number of
            // entries, so each redraw starts again at 0; an index at fundList.size() or beyond
            // returns an empty label.
            AtomicInteger atomicInteger = new AtomicInteger(-1);

            @Override
            public String getFormattedValue(float value) {
                // Example with 3 entries and showTextIndex 1: the calls give indices 0, 1 and 2,
                // so the labels are empty, item 1's value1, and empty.
                int currentIndex = atomicInteger.incrementAndGet() % entries.size();
                if (currentIndex >= fundList.size()) {
                    return "";
                }
                if (currentIndex == showTextIndex) {
                    // Only the chosen slice sets its own colour as the value line colour and
                    // returns a label; the other slices set the fixed colour below and return
                    // empty text.
                    dataSet.setValueLineColor(colors.get(currentIndex));
                    return fundList.get(currentIndex).getValue1();
                } else {
                    dataSet.setValueLineColor(0x112233);
                    return "";
                }
            }
        });
        // Icons are off, and the slice colours reuse the list given for the value text colours, so
        // each label matches its slice.
        dataSet.setDrawIcons(false);
        dataSet.setColors(colors);
        return dataSet;
    }

    /**
     * 创建RadioButton
     *
     * @param group
     * @param textStrings
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    @BindingAdapter(value = {"bindRadioGroupStr"})
    public static void setRadioGroupStrings(RadioGroup group, String[] textStrings) {
        // Each bind removes the old buttons and rebuilds them; the margins of 10 are raw pixels,
        // not dp.
        group.removeAllViews();
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        layoutParams.gravity = Gravity.CENTER;
        if (textStrings != null && textStrings.length > 0) {
            for (int i = 0; i < textStrings.length; i++) {
                RadioButton rdbtn = new RadioButton(group.getContext());
                // A BitmapDrawable made from a null bitmap replaces the radio circle, so only the
                // background and text show. Every label gets "(0)" appended.
                rdbtn.setButtonDrawable(new BitmapDrawable(((Bitmap) null)));
                rdbtn.setText(textStrings[i] + "(0)");
                rdbtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                rdbtn.setBackground(ResourceUtils.getDrawable(R.drawable.radiobutton_background_unchecked));
                rdbtn.setTextColor(group.getContext().getResources().getColorStateList(R.color.radiobutton_textcolor));

                // addView comes before check: RadioGroup gives a child without an id a generated
                // one when the child is added, so getId() only returns a usable id after this
                // line.
                group.addView(rdbtn, i, layoutParams);
                if (i == 0) {
                    group.check(rdbtn.getId());
                }
            }
        }
    }

    /**
     * 提示
     *
     * @param tv
     * @param stockDetailWarnBean
     */
    @BindingAdapter(value = {"bindStockBellWarnData", "bindStockBellPermiss"})
    public static void setStockBellWarnText(TextView tv, StockDetailWarnBean stockDetailWarnBean, UserPermissionBean userPermissionBean) {

        // stockDetailWarnBean must be non-null. An empty disType leaves the text alone. Any other
        // disType sets the text at the end, and that text is empty for values other than "1" to
        // "4" or when no inner branch matches.
        if (!NumberFormatUtils.isEmpty(stockDetailWarnBean.disType)) {
            SpanUtils ss = new SpanUtils();
            switch (stockDetailWarnBean.disType) {
                //新闻
                case "1":
                    if (!NumberFormatUtils.isEmpty(stockDetailWarnBean.keyword)) {
                        // The builder holds the whole title, so the keyword can be coloured in
                        // place.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stockDetailWarnBean.event_title);

                        //标题文字
                        int index = stockDetailWarnBean.event_title.indexOf(stockDetailWarnBean.keyword);
                        // A title that doesn't contain the keyword is shown whole in grey, and the
                        // method returns early, skipping the final setText.
                        if (index == -1) {
                            ss.append(stockDetailWarnBean.event_title).setForegroundColor(ColorUtils.getColor(R.color.textColor_666666));
                            tv.setText(ss.create());
                            return;
                        }
                        int color;
                        // The keyword picks the colour of its first occurrence: the long list of
                        // keywords gets red, the negative ones green, a few have their own
                        // colours, and unknown keywords fall back to textLoadingColor.
                        switch (stockDetailWarnBean.keyword) {
                            case "升级":
                            case "超预期":
                            case "可能超预期":
                            case "预计解禁":
                            case "首次关注":
                            case "首篇报告":
                            case "好公司"://公司荣誉
                            case "意向":
                            case "预披露":
                            case "年度":
                            case "一季度":
                            case "半年度":
                            case "三季度":
                            case "通过":
                            case "获准":
                            case "发布":
                            case "上市":
                            case "复牌":
                            case "调入":
                            case "调出":
                            case "增持":
                            case "增持和数字":
                            case "增加和数字":
                            case "实施":
                            case "数据":
                            case "除权":
                            case "进行":
                            case "结果":
                            case "完成":
                            case "登记":
                            case "解禁":
                            case "解除":
                            case "转型":
                            case "拐点":
                                color = R.color.stockRed;
                                break;
                            case "减持":
                            case "停牌":
                            case "终止":
                            case "中止":
                            case "可能低于预期":
                            case "低于预期":
                            case "质押":
                                color = R.color.stockGreen;
                                break;
                            case "平凡":
                                color = R.color.stockGray;
                                break;
                            case "希望之星":
                                color = R.color.ba_color_cb4942;
                                break;
                            case "符合预期":
                                color = R.color.text_red_e03d5e;
                                break;
                            default:
                                color = R.color.textLoadingColor;
                                break;
                        }
                        // The span covers only the first match. Example: title "公司发布年度报告" with
                        // keyword "年度" gives index 4, so characters 4 and 5 are coloured red.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(color)), index, index + stockDetailWarnBean.keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.append(spannableStringBuilder);
                    } else {
                        ss.append(stockDetailWarnBean.event_title).setForegroundColor(ColorUtils.getColor(R.color.textColor_666666));
                    }
                    break;
                //k线
                case "2":
                    // Permission TG_022 chooses between the detailed and the generic sentence, and
                    // only the detailed one gets its two-character word coloured. Type "2" is the
                    // top case in green, "1" the bottom case in red, and other types add nothing.
                    boolean havePermiss = PermissionUtils.check(userPermissionBean, "TG_022");
                    if ("2".equals(stockDetailWarnBean.type)) {
                        String content = havePermiss ? "发出顶部九结构信号，请注意风险" : "发出九转信号,可能发生趋势变动";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                        if (havePermiss) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.stockGreen)),
                                    content.indexOf("顶部"), content.indexOf("顶部") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ss.append(spannableStringBuilder);
                    } else if ("1".equals(stockDetailWarnBean.type)) {
                        String content = havePermiss ? "发出底部九结构信号，可重点关注" : "发出九转信号,可能发生趋势变动";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                        if (havePermiss) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.stockRed)),
                                    content.indexOf("底部"), content.indexOf("底部") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ss.append(spannableStringBuilder);
                    }
                    break;
                case "3":
                    //类别 1多头信号 -1空头信号
                    boolean havePerminss = PermissionUtils.check(userPermissionBean, "TG_023");
                    // Same pattern as case "2", under permission TG_023: type "1" colours "多头"
                    // red, "-1" colours "空头" green, and a null or other type adds nothing.
                    if (stockDetailWarnBean.type != null && stockDetailWarnBean.type.equals("1")) {
                        String content = havePerminss ? "发出多头信号,可重点关注" : "发出多空信号,可能发生趋势变动";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                        if (havePerminss) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.stockRed)),
                                    content.indexOf("多头"), content.indexOf("多头") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ss.append(spannableStringBuilder);

                    } else if (stockDetailWarnBean.type != null && stockDetailWarnBean.type.equals("-1")) {
                        String content = havePerminss ? "发出空头信号,请注意风险" : "发出多空信号,可能发生趋势变动";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                        if (havePerminss) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.stockGreen)),
                                    content.indexOf("空头"), content.indexOf("空头") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ss.append(spannableStringBuilder);
                    }
                    break;
                //价格警示
                case "4":
                    String field = stockDetailWarnBean.field;
                    String condition = stockDetailWarnBean.condition;
                    int digits ;
                    // Price digits default to 2 without a symbol_type; otherwise symbol_type must
                    // be numeric text and is passed with source to getSymbolDigits.
                    if(NumberFormatUtils.isEmpty(stockDetailWarnBean.symbol_type)){
                        digits  = 2;
                    }else {
                        digits = NumberFormatUtils.getSymbolDigits(Integer.parseInt(stockDetailWarnBean.symbol_type), stockDetailWarnBean.source);
                    }
                    // Only price uses digits; turnover and change rates go through formatPercent.
                    // condition ">=" picks the rising wording in red, anything else, null
                    // included, the falling wording in green. A null or unknown field adds
                    // nothing.
                    if (field != null) {
                        switch (field) {
                            case "price":
                                ss.append("最新价").setForegroundColor(ColorUtils.getColor(R.color.textColor_666666));
                                if (condition != null && condition.equals(">=")) {
                                    ss.append("涨到" + NumberFormatUtils.formatPriceWithDigits(stockDetailWarnBean.target, digits) + "元").setForegroundColor(ColorUtils.getColor(R.color.stockRed));
                                } else {
                                    ss.append("跌到" + NumberFormatUtils.formatPriceWithDigits(stockDetailWarnBean.target, digits) + "元").setForegroundColor(ColorUtils.getColor(R.color.stockGreen));
                                }
                                break;
                            case "turnover_rate":
                                ss.append("换手率达" + NumberFormatUtils.formatPercent(stockDetailWarnBean.target) + "%").setForegroundColor(ResourceUtils.getColor(R.color.textColor_666666));
                                break;
                            case "price_change_rate":
                                //涨跌幅
                                ss.append("日").setForegroundColor(ColorUtils.getColor(R.color.textColor_666666));
                                if (condition != null && condition.equals(">=")) {
                                    ss.append("涨幅超" + NumberFormatUtils.formatPercent(stockDetailWarnBean.target) + "%").setForegroundColor(ColorUtils.getColor(R.color.stockRed));
                                } else {
                                    ss.append("跌幅超" + NumberFormatUtils.formatPercent(stockDetailWarnBean.target) + "%").setForegroundColor(ColorUtils.getColor(R.color.stockGreen));
                                }
                                break;
                        }
                    }
                    break;
            }
            tv.setText(ss.create());
        }
    }

    /**
     * 行情详情部分涨跌的颜色是否变化
     *
     * @param tv
     * @param type
     */
    @BindingAdapter(value = {"bindStockDetailColour"})
    public static void setStockDetailColour(TextView tv, int type) {
        // type is a colour resource id; 0 means none and falls back to the day or night text
        // colour.
        if (type != 0) {
            tv.setTextColor(ColorUtils.getColor(type));
        } else {
            tv.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        }
    }

    /**
     * 股票详情新闻的日期
     *
     * @param tv
     * @param value
     * @param type
     */
    @BindingAdapter(value = {"bindStockDetailNewsDate", "bindStockDetailNewsType"})
    public static void setStockNewsDate(TextView tv, String value, int type) {
        // Types 17 and 18 share the date-only format, and 19 includes the time. Other types and a
        // null value leave the text unchanged.
        if (value != null) {
            if (type == 17) {
                tv.setText(DateTextUtils.formatNewsDate(value));
            } else if (type == 19) {
                tv.setText(DateTextUtils.formatNewsDateTime(value));
            } else if (type == 18) {
                tv.setText(DateTextUtils.formatNewsDate(value));
            }
        }
    }

    /**
     * 是否显示利好利空
     *
     * @param tv
     * @param value
     */
    @BindingAdapter({"bindStockDetailNewsTag"})
    public static void setStockNewsTag(TextView tv, String value) {
        // Only "1" and "-1" show the tag, each with matching red or green text and outline;
        // anything else, null included, hides it.
        if (value != null && value.equals("1")) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("利好");
            tv.setTextColor(ResourceUtils.getColor(R.color.stockRed));
            tv.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_red));
        } else if (value != null && value.equals("-1")) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("利空");
            tv.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
            tv.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_green));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * @param tv
     * @param value
     * @param announcementId
     * @param symbolType
     * @param guid
     */

    @BindingAdapter(value = {"bindStockDetailNewsTitleValues", "bindStockDetailNewsTitleId", "bindStockDetailNewsTitleSymbolType", "bindStockDetailNewsTitleGuid"})
    public static void setStockNewsTitle(TextView tv, String value, String announcementId, int symbolType, String guid) {
        // A null title leaves the view unchanged. The read flag is checked only when both ids are
        // present; otherwise the colour stays as it was.
        if (value != null) {
            tv.setText(value);
            if (announcementId != null && guid != null) {
                boolean hasRead;
                //判断新闻是否已读
                if (symbolType != 2) {
                    hasRead = SPUtils.getInstance().getBoolean(guid, false);
                } else {
                    hasRead = SPUtils.getInstance().getBoolean(announcementId, false);
                }
                //新闻已读
                if (hasRead) {
                    tv.setTextColor(ColorUtils.string2Int("#FF747F92"));
                } else {
                    tv.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                }
            }
        }
    }

    /**
     * 公告
     *
     * @param tv
     * @param list
     * @param list2
     */
    @BindingAdapter(value = {"bindStockDetailNoticeClassOneName", "bindStockDetailNoticeClassTwoName"})
    public static void setNoticeClassName(TextView tv, List<String> list, List<String> list2) {
        // The list of class-two names that may be shown as the tag.
        List<String> noticeList = Arrays.asList("业绩预告",
                "业绩快报", "业绩超预期", "一季度报告",
                "半年报告", "年度报告",
                "三季度报告", "资产重组", "收购兼并", "交易异动", "回购股权",
                "机构调研", "股份增减持",
                "解禁", "违纪违规", "股权激励");

        // A "增发" entry in the first list wins over anything in the second.
        if (list != null && list.contains("增发")) {
            tv.setText("增发");
            tv.setVisibility(View.VISIBLE);
        } else {
            if (list2 != null) {
                // The first listed name in list2 is shown, and the method returns. Every
                // non-matching name before it hides the view, so with no match the view ends
                // hidden. An empty list2 runs no iteration and leaves the visibility as it was.
                for (String str : list2) {
                    if (noticeList.contains(str)) {
                        tv.setText(str);
                        tv.setVisibility(View.VISIBLE);
                        return;
                    }
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 公告里面的重大事件标签的显示
     *
     * @param tvNoticeSSP
     * @param sSP
     */
    @BindingAdapter({"bindStockDetailNoticeSSP"})
    public static void setStockNoticeSsp(TextView tvNoticeSSP, String sSP) {
        // Any non-null value is shown; only "可能超预期" is styled red, and every other text green.
        if (sSP != null) {
            tvNoticeSSP.setVisibility(View.VISIBLE);
            tvNoticeSSP.setText(sSP);
            if (sSP.equals("可能超预期")) {
                tvNoticeSSP.setTextColor(ResourceUtils.getColor(R.color.stockRed));
                tvNoticeSSP.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_red));
            } else {
                tvNoticeSSP.setTextColor(ResourceUtils.getColor(R.color.stockGreen));
                tvNoticeSSP.setBackground(ResourceUtils.getDrawable(R.drawable.bg_line_green));
            }
        } else {
            tvNoticeSSP.setVisibility(View.GONE);
        }
    }

    /**
     * 股票模块金额的单位格式化
     *
     * @param tv
     * @param value
     * @param isW
     */
    @BindingAdapter(value = {"bindStockFormatValues", "bindStockFormatIsW"})
    public static void setStockFormatValue(TextView tv, String value, boolean isW) {
        tv.setText(StockFormatUtils.formatValue(value, isW));
    }

    /**
     * 确定性评分
     *
     * @param v
     * @param score_rank
     * @param statistical_number
     * @param value
     */
    @BindingAdapter(value = {"bindStockScoreRank", "bindStockScoreSum", "bindStockScoreValues"})
    public static void setStockScoreRank(TextView v, String score_rank, String statistical_number, String value) {
        // score is the rank as a percentage of the total count. Example: rank 15 of 100 gives 15
        // and the red background; 50 gives blue and 90 green.
        double score = NumberFormatUtils.toDouble(score_rank) / NumberFormatUtils.toDouble(statistical_number) * 100;

        if (score < 20) {
            v.setBackground(ResourceUtils.getDrawable(R.drawable.bg_score_gradient_red));
        } else if (score > 20 && score < 80) {
            v.setBackground(ResourceUtils.getDrawable(R.drawable.bg_score_gradient_blue));
        } else {
            v.setBackground(ResourceUtils.getDrawable(R.drawable.bg_score_gradient_green));
        }

        v.setText(value);
    }

    /**
     * 搜索部分的股票代码
     *
     * @param tv
     * @param sec_id
     * @param sec_type
     */
    @BindingAdapter(requireAll = false, value = {"bindStockSearchSecId", "bindStockSearchType"})
    public static void setStockSearchSecIdVisibility(TextView tv, String sec_id, String sec_type) {
        // The view shows for ids longer than three characters that start with "BK0" in any case,
        // or for sec_type 203. sec_id must be non-null, and a non-null sec_type must be numeric
        // text for Integer.parseInt.
        if (sec_id.length() > 3) {
            if (sec_id.substring(0, 3).equalsIgnoreCase("BK0")) {
                tv.setVisibility(View.VISIBLE);
            } else {
                if (sec_type != null && Integer.parseInt(sec_type) == 203) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        } else {
            if (sec_type != null && Integer.parseInt(sec_type) == 203) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 搜索部分的融资融券标识
     *
     * @param tv
     * @param value
     */
    @BindingAdapter({"bindStockSearchRZRQType"})
    public static void setStockSearchRzrqType(TextView tv, String value) {
        // Only "1" shows the "融" badge; any other value hides it.
        if (value != null && value.equals("1")) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.shape_start_type_tong);
            tv.setText("融");
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索相关的点击文字,展示文字
     */
    @BindingAdapter({"bindStockSearchReportValues", "bindStockSearchReportIndex"})
    public static void setStockSearchReportText(TextView tv, List<SearchRecommendBean> list, int position) {
        // position must be within the list; otherwise, or for a null list, the text stays as it
        // was.
        if (list != null && list.size() > position) {
            tv.setText(list.get(position).name);
        }
    }

    /**
     * 搜索左侧共有多少条记录
     */
    @BindingAdapter({"bindStockSearchReportCount"})
    public static void setStockSearchReportCount(TextView tv, int count) {
        // Counts above 9999 are shown as 9999. Example: 12345 gives "共有9999条搜索结果" with the number
        // in red.
        tv.setText(new SpanUtils().append("共有").setForegroundColor(ResourceUtils.getColor(R.color.c_7F7F7F))
                .append(count > 9999 ? String.valueOf(9999) : String.valueOf(count)).setForegroundColor(ResourceUtils.getColor(R.color.stockOldRed))
                .append("条搜索结果").setForegroundColor(ResourceUtils.getColor(R.color.c_7F7F7F))
                .create());
    }

    /**
     * 搜索有料圈热点心形
     * <p>
     * true 显示
     * false GONE
     */
    @BindingAdapter({"bindStockSearchImageReportValues", "bindStockSearchImageReportIndex"})
    public static void setStockSearchImageReportVisibility(ImageView view, List<SearchRecommendBean> searchRecommendBeans, int position) {
        // A null list leaves the view as it was; a position past the end hides it; otherwise
        // isHeart decides.
        if (searchRecommendBeans != null) {
            if (searchRecommendBeans.size() > position) {
                if (searchRecommendBeans.get(position).isHeart) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否显示搜索超预期（高预期）
     *
     * @param v
     * @param ssp 超预期  低于预期
     */
    @BindingAdapter(value = {"bindStockSearchSSP"})
    public static void setStockSearchSsp(TextView v, String ssp) {
        // Only "超预期" and "低于预期" stay visible, each with its own outline; the text is set even when
        // another value hides the view.
        if (ssp != null) {
            v.setVisibility(View.VISIBLE);
            if (ssp.equals("超预期")) {
                v.setBackgroundResource(R.drawable.shape_stroke_ed477e);
            } else if (ssp.equals("低于预期")) {
                v.setBackgroundResource(R.drawable.shape_stroke_stock_green);
            } else {
                v.setVisibility(View.GONE);
            }
            v.setText(ssp);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索部分的上市状态标识
     *
     * @param tv
     * @param status
     */
    @BindingAdapter(value = {"bindStockSearchStatus"})
    public static void setStockSearchStatus(TextView tv, int status) {
        // Status codes 1002 to 1005 each show a listing label; any other code clears the text and
        // hides the view.
        switch (status) {
            case 1005:
                tv.setText("待上市");
                tv.setVisibility(View.VISIBLE);
                break;
            case 1004:
                tv.setText("未上市");
                tv.setVisibility(View.VISIBLE);
                break;
            case 1003:
                tv.setText("暂停上市");
                tv.setVisibility(View.VISIBLE);
                break;
            case 1002:
                tv.setText("退市");
                tv.setVisibility(View.VISIBLE);
                break;
            default:
                tv.setText("");
                tv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 是否显示搜索通的标识
     *
     * @param tv
     * @param type
     */
    @BindingAdapter(value = {"bindStockSearchTongType"})
    public static void setStockSearchTongType(TextView tv, String type) {
        // Any non-null type, empty text included, shows the "通" badge.
        if (type != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.shape_start_type_tong);
            tv.setText("通");
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * 搜索部分的标选股，基金，指数，起的分类
     */
    @BindingAdapter(value = {"bindStockSearchSecType"})
    public static void setStockSearchSecType(TextView tv, StockSearchBean stockSearchBean) {
        // A null sec_type or sec_id leaves the view unchanged, and so does a sec_id that is not a
        // String.
        if (stockSearchBean.getSec_type() == null) return;
        if (stockSearchBean.getSec_id() == null) return;
        if (stockSearchBean.getSec_id() instanceof String) {
            //未匹配到的类型保留市场前缀
            String label = StockCodeUtils.getMarketPrefix(stockSearchBean.getSec_id());
            // sec_type must be numeric text; it is parsed here for the label and again below for
            // the colour.
            switch (Integer.parseInt(stockSearchBean.getSec_type())) {
                case 101:
                    switch (label) {
                        case "sh":
                            label = "沪A";
                            break;
                        case "sz":
                            label = "深A";
                            break;
                    }
                    break;
                case 102:
                    switch (label) {
                        case "sh":
                            label = "沪指";
                            break;
                        case "sz":
                            label = "深指";
                            break;
                    }
                    break;
                case 103:
                    switch (label) {
                        case "sh":
                            label = "沪基";
                            break;
                        case "sz":
                            label = "深基";
                            break;
                    }
                    break;
                case 104:
                    switch (label) {
                        case "sh":
                            label = "沪债";
                            break;
                        case "sz":
                            label = "深债";
                            break;
                    }
                    break;
                case 105:
                    switch (label) {
                        case "sh":
                            label = "沪B";
                            break;
                        case "sz":
                            label = "深B";
                            break;
                    }
                    break;
                case 201:
                    label = "板块";
                    break;
                case 202:
                    label = "申万Ⅰ";
                    break;
                case 203:
                    label = "申万Ⅱ";
                    break;
                case 204:
                    label = "申万Ⅲ";
                    break;
                case 301:
                    label = "港股";
                    break;
                case 302:
                    label = "港指";
                    break;
                case 303:
                    label = "港基";
                    break;
                case 304:
                    label = "港债";
                    break;
                case 305:
                case 306:
                    label = "港期";
                    break;
                case 701:
                    label = "美股";
                    break;
                case 401:
                case 801:
                case 802:
                case 803:
                    label = "指数";
                    break;
                default:
                    break;
            }
            int color;
            // Match type 4 overrides both the label, with "曾用", and the colour, whatever the sec
            // type.
            if (stockSearchBean.getMatch_type() == 4) {
                color = R.color.c_AEAEAE;
                label = "曾用";
            } else {
                // Colours: 102 and 201 get c_CA5857, 301 to 306 get c_951DB5, and every other
                // type, listed or not, gets the default c_DF2D45.
                switch (Integer.parseInt(stockSearchBean.getSec_type())) {
                    case 101:  //沪A
                    case 104:  //沪债
                    case 103:  //沪基
                    case 105:  //沪B
                    case 202:
                    case 203:
                    case 204:
                    case 701:
                    default:
                        color = R.color.c_DF2D45;
                        break;
                    case 102:  //沪指
                    case 201:  //板块
                        color = R.color.c_CA5857;
                        break;
                    case 301:
                    case 302:
                    case 303:
                    case 304:
                    case 305:
                    case 306:
                        color = R.color.c_951DB5;
                        break;
                }
            }
            // The outline is a rounded rectangle with a 4dp radius and a 0.5dp stroke in the label
            // colour. When StringExtKt.isEmptyOrNullText reports the label empty, the view is
            // hidden instead.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DimenUtils.dpToPx(4));
            gradientDrawable.setStroke(DimenUtils.dpToPxInt(0.5f), ColorUtils.getColor(color));
            if (!StringExtKt.isEmptyOrNullText(label)) {
                tv.setVisibility(View.VISIBLE);
                tv.setTextColor(ColorUtils.getColor(color));
                tv.setText(label);
                tv.setBackground(gradientDrawable);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 自选股列表添加了ICON的需要
     *
     * @param view
     * @param symbol
     */
    @BindingAdapter(value = {"bindAiAddState"})
    public static void setAiAddState(ImageView view, String symbol) {
        // Favourites show the delete icon and others the add icon; the state is read from
        // StockGroupManager on each bind and not kept here.
        if (StockGroupManager.getInstance().isFavorite(symbol)) {
            view.setImageResource(R.mipmap.icon_deledt_white);
        } else {
            view.setImageResource(R.mipmap.icon_add);
        }
    }

    /**
     * 股票数值的显示
     *
     * @param tv
     * @param value
     * @param symbolType
     * @param source
     * @param isWithSymbol
     */
    @BindingAdapter(value = {"bindStockValue", "bindStockSymbolType", "bindStockSource", "bindStockAdd"})
    public static void setStockValueText(TextView tv, String value, String symbolType, String source,
                                         boolean isWithSymbol) {
        // null shows "--" in the day or night text colour. The non-null path doesn't set a colour,
        // so the view keeps the one it had.
        if (value == null) {
            tv.setText("--");
            tv.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        } else {
            String add = "";

            // A "+" is added only for positive values when isWithSymbol is set, and symbolType
            // must be numeric text. Example: "1.5" with isWithSymbol gives "+" followed by the
            // price formatted to the digits for that symbol type and source.
            if (isWithSymbol && NumberFormatUtils.toDouble(value) > 0) {
                add = "+";
            }
            tv.setText(add + NumberFormatUtils.formatPrice(value, NumberFormatUtils.getSymbolDigits(Integer.parseInt(symbolType), source)));
        }
    }

    /**
     * 选股模块的标题
     *
     * @param linearLayout
     * @param childCount
     * @param chooseStockMoreBean
     * @param fragmentType
     */
    @BindingAdapter({"bindChooseStockTitleLength", "bindChooseStockData", "bindChooseStockItemType"})
    public static void setChooseStockTitles(LinearLayout linearLayout, int childCount, ChooseStockMoreBean chooseStockMoreBean,
                                            int fragmentType) {
        // Columns are rebuilt on every bind; a null bean leaves the layout empty.
        linearLayout.removeAllViews();
        if (chooseStockMoreBean == null) return;
        // Each column gets the shared styling first; setChooseStockValueText then fills in the
        // text and may replace the colour for its index.
        for (int i = 0; i < childCount; i++) {
            TextView textView = new TextView(linearLayout.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ColorUtils.getColor(R.color.c_676E78));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            setChooseStockValueText(i, textView, chooseStockMoreBean, fragmentType);
            // The width is set after addView because a child added without params only gets
            // LinearLayout.LayoutParams inside addView, and getLayoutParams would return null
            // before that. Each column ends up 80dp wide.
            linearLayout.addView(textView);
            //固定每列的宽度
            ((LinearLayout.LayoutParams) linearLayout.getChildAt(i).getLayoutParams()).width = ConvertUtils.dp2px(80);
        }
    }

    /**
     * 选开关开启
     *
     * @param view
     * @param paramBoolean
     */
    @BindingAdapter(value = {"bindSwitchView"})
    public static void setSwitchOpened(SwitchView view, boolean paramBoolean) {
        // Forwards the bound flag to the switch on every bind.
        view.setOpened(paramBoolean);
    }


    /**
     * ETF新闻情报的标题
     *
     * @param tv
     * @param value
     * @param title
     * @param newsID
     */
    @BindingAdapter({"bindETFMessageTextType", "bindETFMessageTextTitle", "bindETFMessageTextId"})
    public static void setEtfMessageText(TextView tv, int value, String title,
                                         String newsID) {
        int colour;
        // Read state and title colour follow the same rules as setMessageTextTitle, keyed by
        // newsID.
        if (SPUtils.getInstance().getBoolean(NumberFormatUtils.nullToEmpty(newsID), false)) {
            colour = ColorUtils.string2Int("#FF747F92");
        } else {
            if (GGStyleUtils.getInstance().isDayMode()) {
                colour = ColorUtils.getColor(R.color.t1_1);
            } else {
                colour = ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white);
            }
        }


        // Unlike setMessageTextTitle, an empty title shows "--" instead of an empty coloured span.
        if (NumberFormatUtils.isEmpty(title)) {
            tv.setText("--");
        } else {
            switch (value) {
                case 1:
                    tv.setText(new SpanUtils()
                            .appendImage(TextBitmaps.createTagBitmap("新闻", R.color.c_DF2D45), 2)
                            .append(" ")
                            .append(title).setForegroundColor(colour)
                            .create());
                    break;
                case 2:
                    tv.setText(new SpanUtils()
                            .appendImage(TextBitmaps.createTagBitmap("公告", R.color.c_FF8843), 2)
                            .append(" ")
                            .append(title).setForegroundColor(colour)
                            .create());
                    break;
                case 3:
                    tv.setText(new SpanUtils()
                            .appendImage(TextBitmaps.createTagBitmap("研报", R.color.c_387DFF), 2)
                            .append(" ")
                            .append(title).setForegroundColor(colour)
                            .create());
                    break;

                default:
                    tv.setText(new SpanUtils().append(title).setForegroundColor(colour).create());
                    break;
            }
        }
    }

    @BindingAdapter(value = {"bindTabLayoutValues"})
    public static void setTabLayoutValues(TabLayout tabLayout, String[] values) {
        // All tabs are removed first, so each bind replaces them; a null array leaves the layout
        // with no tabs.
        tabLayout.removeAllTabs();
        if (values != null) {
            for (String value : values) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(value);
                tabLayout.addTab(tab);
            }
        }
    }

    @BindingAdapter(value = {"bindFTenExpandLayout"})
    public static void setExpandLayoutText(MyExpandLayout myExpandLayout, String data) {
        // A null text shows "--".
        if (data != null) {
            myExpandLayout.setTextData(data);
        } else {
            myExpandLayout.setTextData("--");
        }
    }


    @BindingAdapter(value = {"bindTextAHType"})
    public static void setTextAhType(TextView textView, String aHType) {
        // A non-null value is shown after the fixed "溢价" prefix; null shows "--".
        if (aHType == null) {
            textView.setText("--");
        } else {
            textView.setText("溢价" + aHType);
        }
    }

    @BindingAdapter(value = {"bindFTenLinearGGAddItemView"})
    public static void setGgAddItemViews(LinearLayout linearLayout, List<StockFTenBean.GGInfoBean> value) {
        // Rebuilds one GgAddView per bean; a null or empty list leaves the layout empty.
        linearLayout.removeAllViews();
        if (value != null && value.size() > 0) {
            linearLayout.removeAllViews();
            for (StockFTenBean.GGInfoBean ggInfoBean : value) {
                GgAddView ggAddView = new GgAddView(linearLayout.getContext());
                ggAddView.setData(ggInfoBean);
                linearLayout.addView(ggAddView);
            }
        }
    }

    @BindingAdapter(value = {"bindTextAHValue"})
    public static void setTextAhValue(TextView textView, int aHValue) {
        // Only 301, 101 and 105 set a label; any other value leaves the text unchanged.
        if (aHValue == 301) {
            textView.setText("H股");
        } else if (aHValue == 101) {
            textView.setText("A股");
        } else if (aHValue == 105) {
            textView.setText("B股");
        }
    }

    @BindingAdapter(value = {"bindFTenLinearGGInFoView"})
    public static void setGgInfoItemViews(LinearLayout linearLayout, List<StockFTenBean.GGInfoBean> value) {
        // One GgInfoView per bean, rebuilt on each bind.
        linearLayout.removeAllViews();
        if (value != null && value.size() > 0) {
            for (StockFTenBean.GGInfoBean ggInfoBean : value) {
                GgInfoView ggInfoView = new GgInfoView(linearLayout.getContext());
                ggInfoView.setData(ggInfoBean);
                linearLayout.addView(ggInfoView);
            }
        }
    }

    @BindingAdapter(value = {"bindTextBigValueFormat"})
    public static void setTextBigValueFormat(TextView textView, String value) {
        // null shows "--" in the day or night colour; other values go through formatValue with
        // false, where setTextBigWValueFormat passes true.
        if (value == null) {
            textView.setText("--");
            textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        } else {
            textView.setText(StockFormatUtils.formatValue(value, false));
        }
    }

    @BindingAdapter(value = {"bindFTenLinearGGTextView"})
    public static void setGgTextViews(LinearLayout linearLayout, List<StockFTenBean.GGInfoBean> value) {
        // One 60dp left-aligned TextView per holder name, with 14dp text and 4dp vertical padding.
        linearLayout.removeAllViews();
        if (value != null && value.size() > 0) {
            for (StockFTenBean.GGInfoBean ggInfoBean : value) {
                TextView textView = new TextView(linearLayout.getContext());
                textView.setText(ggInfoBean.hold_name);
                textView.setWidth(ConvertUtils.dp2px(60));
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setPadding(0, ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4));
                textView.setTextColor(ResourceUtils.getColor(R.color.t1_1));
                linearLayout.addView(textView);
            }
        }
    }

    @BindingAdapter(value = {"bindTextBigWValueFormat"})
    public static void setTextBigWValueFormat(TextView textView, String value) {
        if (value == null) {
            textView.setText("--");
            textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        } else {
            textView.setText(StockFormatUtils.formatValue(value, true));
        }
    }

    @BindingAdapter(value = {"bindFTenLinearGGTextView2"})
    public static void setGgTitleTextViews(LinearLayout linearLayout, int type) {
        // Builds the same five right-aligned 90dp header cells on every bind.
        linearLayout.removeAllViews();
        String value[] = {"提示日期", "变动数量", "交易均价", "变动截止日期", "最新持股"};
        for (int i = 0; i < value.length; i++) {
            String str = value[i];
            TextView textView = new TextView(linearLayout.getContext());
            textView.setText(str);
            textView.setWidth(ConvertUtils.dp2px(90));
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setPadding(0, ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4));
            textView.setTextColor(ResourceUtils.getColor(R.color.c_676E78));
            linearLayout.addView(textView);
        }
    }

    @BindingAdapter(value = {"bindTextBottomOne", "bindImageBottomSecType"})
    public static void setBottomOneText(TextView textView, List<StockDetailBottomToolsBean> stockDetailBottomToolsBeans, String secType) {
        // Sec types "101" and "103" show the first tool's desc and "201" a fixed text; other
        // types, or an empty list, leave the text unchanged.
        if ("101".equals(secType) || "103".equals(secType)) {
            //股票,基金
            if (stockDetailBottomToolsBeans != null && stockDetailBottomToolsBeans.size() > 0) {
                textView.setText(stockDetailBottomToolsBeans.get(0).getDesc());
            }
        } else if ("201".equals(secType)) {
            //板块
            textView.setText("主题分析");
        }
    }

    /**
     * True when the tool's desc is "股票选基"; desc must be non-null. setImageBottomThere uses it to
     * find that tool.
     */
    private static Boolean isStockSelectBean(StockDetailBottomToolsBean bean) {
        return bean.getDesc().equals("股票选基");
    }

    @BindingAdapter(value = {"bindFTenSubDateTextView"})
    public static void setSubDateText(TextView textView, String value) {
        // Non-empty values are wrapped in parentheses; values longer than 10 characters go through
        // formatTime first, shorter ones are shown as given.
        if (!NumberFormatUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("(%s)", value.length() > 10 ? DateTextUtils.formatTime(value) : value));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"bindTextBottomThere", "bindImageBottomSecType"})
    public static void setBottomThereText(TextView textView, List<StockDetailBottomToolsBean> bean, String secType) {
        // For "301" the text is set only when some tool has the desc "股票选基"; other sec types show
        // the third tool's desc when there are at least three tools.
        if ("301".equals(secType)) {
            StockDetailBottomToolsBean toolsBean = CollectionsKt.firstOrNull(bean, detailBottomToolsBean -> isStockPickBean(detailBottomToolsBean));
            if (toolsBean != null) {
                textView.setText("股票选基");
            }
        } else {
            if (bean != null && bean.size() > 2) {
                textView.setText(bean.get(2).getDesc());
            }
        }
    }

    /**
     * Same test as isStockSelectBean, used by setBottomThereText.
     */
    private static Boolean isStockPickBean(StockDetailBottomToolsBean bean) {
        return bean.getDesc().equals("股票选基");
    }

    @BindingAdapter(value = {"bindFTenZBLinearLayout"})
    public static void setZbLinearLayout(LinearLayout linearLayout, StockFTenBean value) {
        // Rows are rebuilt each bind, and only when tag_important is present; a tag that names a
        // field marks that cell as important.
        linearLayout.removeAllViews();
        if (value != null) {
            List<String> tags = value.tag_important;
            if (tags != null) {
                // Ratio fields arrive as fractions and are multiplied by 100 as text before
                // percent formatting. Example: tor_yoy "0.125" becomes "12.5". An empty field is
                // passed on as empty text; non-empty ones must parse as doubles.
                ZbView zbView;
                //比较重要的指标离标红
                zbView = new ZbView(linearLayout.getContext(), "营业总收入", StockFormatUtils.formatValue(value.tor, false), tags.contains("tor"),
                        "营业同比", StockFormatUtils.formatPercentValue(!NumberFormatUtils.isEmpty(value.tor_yoy) ? ("" + (Double.parseDouble(value.tor_yoy) * 100)) : "", true, false), tags.contains("tor_yoy"));
                linearLayout.addView(zbView);

                zbView = new ZbView(linearLayout.getContext(), "净利润", StockFormatUtils.formatValue(value.np_shareholder, false), tags.contains("np_shareholder"),
                        "净利润同比", StockFormatUtils.formatPercentValue(!NumberFormatUtils.isEmpty(value.np_shareholder_yoy) ? ("" + (Double.parseDouble(value.np_shareholder_yoy) * 100)) : "", true, false), tags.contains("np_shareholder_yoy"));
                linearLayout.addView(zbView);

                // A negative pe shows "亏损" instead of a number, and eps uses three digits. This
                // row also gets the info icon on its right.
                zbView = new ZbView(linearLayout.getContext(), "市盈E", NumberFormatUtils.toDouble(value.pe) < 0 ? "亏损" : NumberFormatUtils.formatPercent(value.pe), tags.contains("pe"), "每股收益", NumberFormatUtils.formatPriceWithDigits(value.eps, 3), tags.contains("eps"));
                zbView.setImageRight(R.mipmap.icon_zhuli_info);
                linearLayout.addView(zbView);

                zbView = new ZbView(linearLayout.getContext(), "毛利率", StockFormatUtils.formatPercentValue(!NumberFormatUtils.isEmpty(value.mar_gp_ratio) ? ("" + (Double.parseDouble(value.mar_gp_ratio) * 100)) : "", true, false), tags.contains("mar_gp_ratio"),
                        "净利率", StockFormatUtils.formatPercentValue(!NumberFormatUtils.isEmpty(value.np_ratio) ? ("" + (Double.parseDouble(value.np_ratio) * 100)) : "", true, false), tags.contains("np_ratio"));
                linearLayout.addView(zbView);
                // 次重要
                linearLayout.addView(new ZbView(linearLayout.getContext(), "总股本", StockUtils.formatLargeAmount(value.tshare, false), tags.contains("tshare"), "每股净资产", NumberFormatUtils.formatPercent(value.naps), tags.contains("naps")));
                linearLayout.addView(new ZbView(linearLayout.getContext(), "总市值", StockUtils.formatAmountCn(value.tcap, true), tags.contains("tcap"),
                "流通市值", StockFormatUtils.formatValue(value.mcap, true), tags.contains("mcap")));
                // pledge_ratio is scaled the same way. The second cell of the last row is filled
                // only when ta_nca14 is present; otherwise it is blank and not highlighted.
                String style = !NumberFormatUtils.isEmpty(value.pledge_ratio) ?  ("" + (Double.parseDouble(value.pledge_ratio)*100)) : "";
                if (!NumberFormatUtils.isEmpty(value.ta_nca14)) {
                    linearLayout.addView(new ZbView(linearLayout.getContext(), "质押比例", StockFormatUtils.formatPercentValue(style, true, false), tags.contains("pledge_ratio"),
                            "商誉规模", StockFormatUtils.formatValue(value.ta_nca14, false), tags.contains("ta_nca14")));
                } else {
                    linearLayout.addView(new ZbView(linearLayout.getContext(), "质押比例", StockFormatUtils.formatPercentValue(style, true, false), tags.contains("pledge_ratio"),
                            "", "", false));
                }
            }
        }
    }

    @BindingAdapter(value = {"bindTextBottomTwo", "bindImageBottomSecType"})
    public static void setBottomTwoText(TextView textView, List<StockDetailBottomToolsBean> bean, String secType) {
        //股票&基金
        if ("101".equals(secType) || "103".equals(secType)) {
            // Stocks and funds show the second tool's desc; every other sec type shows the fixed
            // "AI盯盘".
            if (bean != null && bean.size() > 1) {
                textView.setText(bean.get(1).getDesc());
            }
        } else {
            textView.setText("AI盯盘");
        }
    }

    @BindingAdapter(value = {"bindFinanceLeftUpDateTime", "bindFinanceLeftTitle"})
    public static void setFinanceLeftUpDateTime(TextView textView, String date, String value) {
        // With a date, the title is 14dp in the day or night colour and the date follows after a
        // space at 13dp in c_676E78; without one, the plain title is set.
        if (date != null) {
            textView.setText((new SpanUtils()).append(value)
                    .setForegroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white))
                    .setFontSize(ConvertUtils.dp2px(14)).append(" " + date).setForegroundColor(ColorUtils.getColor(R.color.c_676E78)).setFontSize(ConvertUtils.dp2px(13)).create());

        } else {
            textView.setText(value);
        }
    }

    @BindingAdapter(value = {"bindTextCompanyHonor"})
    public static void setCompanyHonorText(TextView textView, String s) {
        // null hides the view. Other text is set, but only text containing "好公司" (red) or "希望之星"
        // (its own fixed colour) keeps the view visible.
        if (s == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(s);
            if (s.contains("好公司")) {
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(ColorUtils.getColor(R.color.stockRed));
                textView.setBackground(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ai_hot_stock_tag_bg_red));
            } else if (s.contains("希望之星")) {
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(ColorUtils.string2Int("#FFA100"));
                textView.setBackground(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ai_hot_stock_tag_bg_yellow));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter(value = {"bindFinanceLinearLayout"})
    public static void setFinanceLinearLayout(LinearLayout linearLayout, List<Map<String, String>> footValue) {
        // Rows are stacked vertically with 4dp top and bottom margins and rebuilt each bind.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.removeAllViews();
        params.topMargin = ConvertUtils.dp2px(4);
        params.bottomMargin = ConvertUtils.dp2px(4);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        if (footValue != null && footValue.size() > 0) {
            for (int i = 0; i < footValue.size(); i++) {
                Map<String, String> oneValue = footValue.get(i);
                // Inflated without a parent, so the row's layout params come from the addView call
                // below.
                View oneView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.finance_new_item_linear_inner_one_layout, null);

                TextView textTime_tv = oneView.findViewById(R.id.finance_inner_time);
                TextView textMsg_tv = oneView.findViewById(R.id.finance_inner_msg);
                textTime_tv.setTextColor(ResourceUtils.getColor(R.color.t1_1));
                textMsg_tv.setTextColor(ResourceUtils.getColor(R.color.t1_1));
                TextView textlevel_tv = oneView.findViewById(R.id.finance_inner_right);
                // tdate is reformatted from a date-time to the date only.
                textTime_tv.setText(DateTextUtils.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", oneValue.get("tdate")));
                textMsg_tv.setText(NumberFormatUtils.nullToEmpty(oneValue.get("label_name")));
                // A non-empty risk_level is shown with "级", and levels 1 to 5 each get their own
                // fixed background colour; other levels keep the layout's background.
                if (!NumberFormatUtils.isEmpty(oneValue.get("risk_level"))) {
                    textlevel_tv.setText(oneValue.get("risk_level") + "级");
                } else {
                    textlevel_tv.setText("--");
                }
                if (!NumberFormatUtils.isEmpty(oneValue.get("risk_level"))) {
                    switch (oneValue.get("risk_level")) {
                        case "1":
                            textlevel_tv.setBackgroundColor(Color.parseColor("#E6C32F"));
                            break;
                        case "2":
                            textlevel_tv.setBackgroundColor(Color.parseColor("#FFB743"));
                            break;
                        case "3":
                            textlevel_tv.setBackgroundColor(Color.parseColor("#EF922C"));
                            break;
                        case "4":
                            textlevel_tv.setBackgroundColor(Color.parseColor("#FF4C2C"));
                            break;
                        case "5":
                            textlevel_tv.setBackgroundColor(Color.parseColor("#FF182D"));
                            break;
                    }
                }
                linearLayout.addView(oneView, params);
            }
        }
    }


    @BindingAdapter(value = {"bindTextVisibleValue"})
    public static void setVisibleText(TextView textView, String value) {
        // null hides the view; any other text, empty included, shows it.
        if (value == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    @BindingAdapter(value = {"bindFinanceLinearLayout2", "bindFinanceLinearLayoutStockCode"})
    public static void setFinanceLinearLayoutTwo(LinearLayout linearLayout, List<Map<String, String>> footValue, String stockCode) {
        // Each card is a quarter of screenHeight minus ConvertUtils.dp2px(54). If screenHeight is 2000 and
        // ConvertUtils.dp2px(54) returns 160, each card is 460 wide.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((CommonApplication.screenHeight - ConvertUtils.dp2px(54)) / 4, ConvertUtils.dp2px(100));
        // Cards sit side by side with 4dp side margins and are rebuilt each bind.
        linearLayout.removeAllViews();
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.LEFT);
        params.leftMargin = ConvertUtils.dp2px(4);
        params.rightMargin = ConvertUtils.dp2px(4);
        if (footValue != null && footValue.size() > 0) {
            for (int i = 0; i < footValue.size(); i++) {
                Map<String, String> twoValue = footValue.get(i);

                View twoView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.finance_new_item_linear_inner_two_layout, null);
                TextView imgTitle_tv = twoView.findViewById(R.id.finance_inner_qTitle);
                ImageView img_iv = twoView.findViewById(R.id.finance_inner_img);
                TextView msg_tv = twoView.findViewById(R.id.finance_inner_title);

                imgTitle_tv.setText(NumberFormatUtils.nullToEmpty(twoValue.get("season")));
                // "无法判断" is shown as "无法鉴定"; the colour switch below still reads the original
                // label, which falls to the default colour.
                msg_tv.setText(NumberFormatUtils.nullToEmpty(twoValue.get("label_name")).equals("无法判断") ? "无法鉴定" :
                        NumberFormatUtils.nullToEmpty(twoValue.get("label_name")));
                // The icon shows whether a file guid is present.
                if (!NumberFormatUtils.isEmpty(twoValue.get("fileguid"))) {
                    img_iv.setImageResource(R.mipmap.finance_pdf_img);
                } else {
                    img_iv.setImageResource(R.mipmap.finance_hui_pdf_img);
                }

                switch (NumberFormatUtils.nullToEmpty(twoValue.get("label_name"))) {
                    case "超预期":
                        msg_tv.setBackgroundColor(Color.parseColor("#CF0F1A"));
                        break;
                    case "低于预期":
                        msg_tv.setBackgroundColor(Color.parseColor("#1CBB48"));
                        break;
                    case "符合预期":
                        msg_tv.setBackgroundColor(Color.parseColor("#F4333E"));
                        break;
                    default:
                        msg_tv.setBackgroundColor(Color.parseColor("#676E78"));
                        break;
                }

                // Each card captures its own row. A click opens the H5 base url followed by
                // fileguid and the stock_code query; for example, guid "abc" and code "X1" give
                // the base url plus "abc?stock_code=X1".
                twoView.setOnClickListener(v -> {
                    String url = twoValue.get("fileguid");
                    RouteNavigator.openWebPage(linearLayout.getContext(), AppConfig.INSTANCE.getH5Url() + url + ("?stock_code=" + stockCode), "");
                });
                linearLayout.addView(twoView, params);
            }
        }
    }

    @BindingAdapter(value = {"bindTextVolume"})
    public static void setVolumeText(TextView textView, String value) {
        // null shows "--" in the day or night colour; other values are formatted by formatVolume
        // with true.
        if (value == null) {
            textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            textView.setText("--");
        } else {
            textView.setText(StockFormatUtils.formatVolume(value, true));
        }
    }

    @BindingAdapter(value = {"bindFundRatioData"})
    public static void setFundRatioData(DormeLioTimeLineChart lineChart, FundNvRatioBean ratioBean) {
        // A null bean leaves the chart as it was; each missing series becomes an empty line.
        if (ratioBean == null) {
            return;
        }

        // Three series share x = list index: the fund itself, the comparison index, and the series
        // labelled "沪深300" below.
        List<Entry> labelList = new ArrayList<>();
        List<Entry> labelList1 = new ArrayList<>();
        List<Entry> labelList2 = new ArrayList<>();

        if (ratioBean.getSelfCodeRate() != null) {
            for (int i = 0; i < ratioBean.getSelfCodeRate().size(); i++) {
                labelList.add(new Entry(i, ratioBean.getSelfCodeRate().get(i)));
            }
        }

        if (ratioBean.getRateCode() != null) {
            for (int i = 0; i < ratioBean.getRateCode().size(); i++) {
                labelList1.add(new Entry(i, ratioBean.getRateCode().get(i)));
            }
        }

        if (ratioBean.getRate_000300() != null) {
            for (int i = 0; i < ratioBean.getRate_000300().size(); i++) {
                labelList2.add(new Entry(i, ratioBean.getRate_000300().get(i)));
            }
        }

        // The chart only displays: no touch, description, legend or right axis.
        lineChart.setTouchEnabled(false);
        //无描述
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        lineChart.getAxisRight().setEnabled(false);

        AxisBase leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(ConvertUtils.sp2px(1));
        leftAxis.setDrawLabels(true);
        leftAxis.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70));
        leftAxis.enableGridDashedLine(ConvertUtils.dp2px(4), ConvertUtils.dp2px(3), 0f);
        // Exactly five evenly spaced labels are forced. Values are fractions: 0.05 is passed to
        // DecimalUtils.format as 5 with 2, and "%" is appended.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return DecimalUtils.format(value * 100, 2) + "%";
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(ConvertUtils.sp2px(1));
        xAxis.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70));
        // X labels map the float x back to a row of statistic_date. Values outside the list, or a
        // null list, give empty text; three forced labels are drawn.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (ratioBean.getStatistic_date() != null && value >= 0 && value < ratioBean.getStatistic_date().size()) {
                    return DateTextUtils.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", ratioBean.getStatistic_date().get((int) value));
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextColor(ColorUtils.getColor(R.color.gray));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);

        LineDataSet selfCodeDataSet = new LineDataSet(labelList, "本基金");
        selfCodeDataSet.setColor(ColorUtils.getColor(R.color.c_387DFF));
        selfCodeDataSet.setDrawFilled(true);
        selfCodeDataSet.setFillColor(ColorUtils.getColor(R.color.c_387DFF));
        selfCodeDataSet.setFillAlpha(20);

        // The comparison series is named after the first index name, or empty text when that list
        // is null.
        LineDataSet rateCodeDataSet = new LineDataSet(labelList1, ratioBean.getIndex_name() != null ? ratioBean.getIndex_name().get(0) : "");
        rateCodeDataSet.setColor(ColorUtils.getColor(R.color.c_FFC75D));

        LineDataSet rate300DataSet = new LineDataSet(labelList2, "沪深300");
        rate300DataSet.setColor(ColorUtils.getColor(R.color.c_F45A5A));
        // Values are hidden on all three lines; only the fund line is filled, at alpha 20 of 255.
        LineData lineData = new LineData(selfCodeDataSet, rateCodeDataSet, rate300DataSet);
        lineData.setDrawValues(false);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    @BindingAdapter(requireAll = true, value = {"bindTopHkNotfiyVisiable", "bindIsHkLive"})
    public static void setTopHkNotifyVisibility(RelativeLayout relativeLayout, String stockCode, int isHkLive) {
        if (NumberFormatUtils.isEmpty(stockCode)) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            // A code whose text starts with "港" takes the isHk path. The bar is hidden when a
            // value is stored under topTitleTag and isToday holds for it. Otherwise isHk
            // codes show it unless isHkLive is 1, and all others show it.
            boolean isHk = stockCode.substring(0, 1).equals("港");
            String s1 = SPUtils.getInstance().getString(HkStockViewModel.topTitleTag);

            if (NumberFormatUtils.isEmpty(s1)) {
                if (isHk) {
                    if (isHkLive != 1) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (!DateTextUtils.isToday(s1)) {
                    if (isHk) {
                        if (isHkLive != 1) {
                            relativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @BindingAdapter(value = {"bindGrowMinuteData", "bindGrowPriceRate"})
    public static void setGrowMinuteData(GrowthTimesChartView growthTimesChartView, List<Map<String, String>> data, String priceRate) {
        // Nothing is drawn without a price rate and at least one row; the chart view gets the
        // rows, the rate and 250dp converted to pixels.
        if (priceRate == null || data == null || data.size() <= 0) {
            return;
        }

        growthTimesChartView.setGrowthData(data, priceRate, ConvertUtils.dp2px(250));
    }


    @BindingAdapter(value = {"bindTvForSeachCounts", "bindTvForSearchType", "bindTvForSearchName"})
    public static void setSearchCountText(TextView textView, int value, int type, String userName) {
        // type 0 and 1 each pick their own phrase, and any other type a third one; the count is
        // the only part coloured red.
        textView.setTextSize(14);
        textView.setTextColor(ResourceUtils.getColor(R.color.gray_666));
        textView.setText(new SpanUtils().append("" + userName).
                append(type == 0 ? "的活动共" : type == 1 ? "的主页共" : "有料圈共").append(String.valueOf(value))
                .setForegroundColor(ResourceUtils.getColor(R.color.c_DF2D45)).append("条记录").create());
    }

    @BindingAdapter(value = {"bindImageBottomOne", "bindImageBottomSecType"})
    public static void setImageBottomOne(ImageView imageView, List<StockDetailBottomToolsBean> bean, String secType) {
        //股票&基金
        if ("101".equals(secType) || "103".equals(secType)) {
            if (bean != null && bean.size() > 0) {
                // For stocks and funds, Glide loads the first tool's icon from its url, or from
                // its image resource when the url is null. Sec type "201" uses a fixed icon; other
                // types leave the image unchanged.
                Glide.with(imageView).load(bean.get(0).getIconUrl() == null ? bean.get(0).getImagerRes() : bean.get(0).getIconUrl()).into(imageView);
            }
        } else if ("201".equals(secType)) {
            //板块
            imageView.setImageResource(R.mipmap.icon_theme_analysis);
        }
    }

    @BindingAdapter(value = {"bindWuDangThreeData", "bindWuDangClosePrice", "bindWuDangSource", "bindWuDangSymbolType"})
    public static void setWuDangThreeData(LinearLayout linearLayout, List<ThreeBean> value, String closePrice, String source, String symbolType) {

        List<TextView> listLeftTv = new ArrayList<>();
        List<TextView> listCenterTv = new ArrayList<>();
        List<TextView> listRightTv = new ArrayList<>();

        // Without source and symbolType nothing changes, not even the old rows.
        if (NumberFormatUtils.isEmpty(source) || NumberFormatUtils.isEmpty(symbolType)) return;
        SparseArray<List<TextView>> textViews = new SparseArray<>();
        float value1 = 0;
        float value2 = 0;
        // 动态加载
        LayoutInflater layoutInflater = LayoutInflater.from(linearLayout.getContext());
        //初始化布局，买卖档
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // Ten equal-weight rows are inflated fresh on each bind; the three TextViews of each row
        // are collected by column and stored under keys 1, 2 and 3.
        params.weight = 1;
        linearLayout.removeAllViews();
        List<ThreeBean> valueAll;
        for (int i = 0; i < 10; i++) {

            View view = layoutInflater.inflate(R.layout.item_treat_3_text, null);
            AutofitTextView tvNames = view.findViewById(R.id.tv_treat_name);
            AutofitTextView tvPrices = view.findViewById(R.id.tv_treat_price);
            AutofitTextView tvValues = view.findViewById(R.id.tv_treat_value);
            listLeftTv.add(tvNames);
            listCenterTv.add(tvPrices);
            listRightTv.add(tvValues);
            linearLayout.addView(view, params);
        }
        textViews.put(1, listLeftTv);
        textViews.put(2, listCenterTv);
        textViews.put(3, listRightTv);


        // A null list is replaced by ten placeholder rows, 卖5 down to 卖1 and then 买1 to 买5, each
        // with price "0.00" and volume "0".
        if (value == null) {
            valueAll = new ArrayList<>();
            valueAll.add(new ThreeBean("卖5", "0.00", "0"));
            valueAll.add(new ThreeBean("卖4", "0.00", "0"));
            valueAll.add(new ThreeBean("卖3", "0.00", "0"));
            valueAll.add(new ThreeBean("卖2", "0.00", "0"));
            valueAll.add(new ThreeBean("卖1", "0.00", "0"));

            valueAll.add(new ThreeBean("买1", "0.00", "0"));
            valueAll.add(new ThreeBean("买2", "0.00", "0"));
            valueAll.add(new ThreeBean("买3", "0.00", "0"));
            valueAll.add(new ThreeBean("买4", "0.00", "0"));
            valueAll.add(new ThreeBean("买5", "0.00", "0"));
        } else {
            valueAll = value;
        }
        // valueAll must not hold more than ten rows, since there are ten rows of views. The first
        // five add their volume to value1 and the rest to value2.
        for (int i = 0; i < valueAll.size(); i++) {

            ThreeBean treatBean = valueAll.get(i);
            if (i < 5) {
                //卖盘
                value1 += NumberFormatUtils.toDouble(treatBean.getValue());
            } else {
                //买盘
                value2 += NumberFormatUtils.toDouble(treatBean.getValue());
            }

            textViews.get(1).get(i).setText(treatBean.getName());
            // An empty price shows "--"; otherwise formatPriceOrDash gets the price, whether the
            // source is HK, and the numeric symbol type. Volumes use the short format for HK and
            // US sources.
            textViews.get(2).get(i).setText(NumberFormatUtils.isEmpty(treatBean.getPrice()) ? "--" : NumberFormatUtils.formatPriceOrDash(NumberFormatUtils.isEmpty(treatBean.getPrice()) ? "0" : treatBean.getPrice(), source.equalsIgnoreCase("HK"), Integer.parseInt(symbolType)));
            textViews.get(3).get(i).setText(NumberFormatUtils.isEmpty(treatBean.getValue()) ? "--" : StockFormatUtils.formatMarketValue(treatBean.getValue(), source.equalsIgnoreCase("HK") || source.equalsIgnoreCase("us")));

            textViews.get(3).get(i).setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            textViews.get(1).get(i).setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

            // Price colour: empty uses the day or night colour, above closePrice red, equal as
            // text or numerically 0 grey, anything else green. Example: close "10.00" makes price
            // "10.01" red and "9.99" green.
            if (NumberFormatUtils.isEmpty(treatBean.getPrice())) {
                textViews.get(2).get(i).setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            } else if (NumberFormatUtils.toDouble(treatBean.getPrice()) > NumberFormatUtils.toDouble(closePrice)) {
                //收盘价比较
                textViews.get(2).get(i).setTextColor(ColorUtils.getColor(R.color.stockRed));
            } else if (treatBean.getPrice().equals(NumberFormatUtils.nullToEmpty(closePrice)) || NumberFormatUtils.toDouble(treatBean.getPrice()) == 0) {
                textViews.get(2).get(i).setTextColor(ColorUtils.getColor(R.color.stockGray));
            } else {
                textViews.get(2).get(i).setTextColor(ColorUtils.getColor(R.color.stockGreen));
            }
        }
        //添加进度条
        if (ScreenUtils.isLandscape()) {
            // Index 5 puts the separator between the fifth and sixth rows, between 卖1 and 买1 in
            // the placeholder order. Landscape gets a plain line and portrait a 4dp bar.
            linearLayout.addView(layoutInflater.inflate(R.layout.item_line_view, null), 5);
        } else {
            //添加买卖档
            ProgressBarView progressBarView = new ProgressBarView(linearLayout.getContext());
            // The bar gets the buy total first and the sell total second, each with its own
            // colour, and text drawing is off. Example: a sell total of 300 and a buy total of 500
            // give beans of 500 and 300.
            List<ChartBean> beans = new ArrayList<>();
            beans.add(new ChartBean(value2, "#dd294d"));
            beans.add(new ChartBean(value1, "#21bc41"));
            progressBarView.setDrawText(false);
            progressBarView.setChartData(beans, false);
            linearLayout.addView(progressBarView, 5, new LinearLayout.LayoutParams(-1, ConvertUtils.dp2px(4)));
        }
    }

    @BindingAdapter(value = {"bindImageBottomThere", "bindImageBottomSecType"})
    public static void setImageBottomThere(ImageView imageView, List<StockDetailBottomToolsBean> bean, String secType) {
        // For "301" the icon comes from the tool with desc "股票选基", if any; otherwise from the
        // third tool when there are at least three. The url is preferred, and the image resource
        // is used when the url is null.
        if ("301".equals(secType)) {
            StockDetailBottomToolsBean detailBottomToolsBean = CollectionsKt.firstOrNull(bean, item -> isStockSelectBean(item));
            if (detailBottomToolsBean != null) {
                Glide.with(imageView).load(detailBottomToolsBean.getIconUrl() == null ? detailBottomToolsBean.getImagerRes() : detailBottomToolsBean.getIconUrl()).into(imageView);
            }
        } else {
            if (bean != null && bean.size() > 2) {
                Glide.with(imageView).load(bean.get(2).getIconUrl() == null ? bean.get(2).getImagerRes() : bean.get(2).getIconUrl()).into(imageView);
            }
        }

    }

    @BindingAdapter(value = {"bindImageBottomTwo", "bindImageBottomSecType"})
    public static void setImageBottomTwo(ImageView imageView, List<StockDetailBottomToolsBean> bean, String secType) {
        //股票&基金
        if ("101".equals(secType) || "103".equals(secType)) {
            // Stocks and funds use the second tool; other sec types use the first tool whose desc
            // is "AI盯盘", loading only its url.
            if (bean != null && bean.size() > 1) {
                Glide.with(imageView).load(bean.get(1).getIconUrl() == null ? bean.get(1).getImagerRes() : bean.get(1).getIconUrl()).into(imageView);
            }
        } else {
            if (bean != null && bean.size() > 0) {
                for (int i = 0; i < bean.size(); i++) {
                    if ("AI盯盘".equals(bean.get(i).getDesc())) {
                        Glide.with(imageView).load(bean.get(i).getIconUrl()).into(imageView);
                        break;
                    }
                }
            }
        }
    }

    @BindingAdapter(value = {"bindImageSymbolType", "bindImageStockSource", "bindImageViewType"}, requireAll = false)
    public static void setImageSymbolType(ImageView imageView, String s, String type, int fundValue) {

        // An empty s makes the view INVISIBLE, which keeps its space; an s outside "1" to "6"
        // leaves the view as it was.
        if (!NumberFormatUtils.isEmpty(s)) {
            switch (s) {
                //标的资产类型
                case "1":
                case "5":
                    // "1" and "5" show the hk icon only when the source is hk in any case, and
                    // otherwise go INVISIBLE.
                    if ("hk".equalsIgnoreCase(type)) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(GGStyleUtils.getInstance().isDayMode() ? R.mipmap.icon_type_white_hk : R.mipmap.icon_type_black_hk);
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "2":
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(GGStyleUtils.getInstance().isDayMode() ? R.mipmap.icon_type_white_zhishu : R.mipmap.icon_type_black_zhishu);
                    break;
                case "3":
                    //显示基金
                    if (fundValue == 65540 || fundValue == 65541) {
                        imageView.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(GGStyleUtils.getInstance().isDayMode() ? R.mipmap.icon_type_white_jijin : R.mipmap.icon_type_black_jijin);
                    }
                    break;
                case "4":
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(GGStyleUtils.getInstance().isDayMode() ? R.mipmap.icon_type_white_zaiquan : R.mipmap.icon_type_black_zaiquan);
                    break;
                case "6":
                    imageView.setVisibility(View.VISIBLE);
                    // Both modes use the same icon for "6".
                    imageView.setImageResource(GGStyleUtils.getInstance().isDayMode() ? R.mipmap.icon_type_white_us : R.mipmap.icon_type_white_us);
                    break;
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter(value = {"bindImageTongVisibility"})
    public static void setImageTongVisibility(ImageView iv, String value) {
        // Visible for any non-empty value.
        if (NumberFormatUtils.isEmpty(value)) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
    }


    @BindingAdapter(value = {"bindImageBellValue", "bindImageBellDate", "bindImageBellFullCode"})
    public static void setImageBellValue(ImageView imageView, String value, String dDate, String symbol) {
        // null or "0" hides the icon, "1" shows it, and other values leave it as it was. The grey
        // variant is used when the date stored under WARN_DATE_KEY plus the symbol equals dDate.
        if (value != null && !value.equals("0")) {
            if (value.equals("1")) {
                imageView.setVisibility(View.VISIBLE);
                if (dDate != null) {
                    String date = SPUtils.getInstance().getString(WarnConfig.WARN_DATE_KEY + symbol);
                    if (date != null && date.equals(dDate)) {
                        imageView.setImageResource(R.mipmap.icon_label_gray_warn);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_label_warn);
                    }
                } else {
                    imageView.setImageResource(R.mipmap.icon_label_warn);
                }
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"bindCommonTab"})
    public static void setCommonTabs(CommonTabLayout commonTabLayout, String[] values) {
        // values must be non-null; each string becomes one TabBean, and the whole list replaces
        // the tab data.
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            customTabEntities.add(new TabBean(values[i]));
        }
        commonTabLayout.setTabData(customTabEntities);
    }

    @BindingAdapter(value = {"bindImageVisibility"})
    public static void setImageVisibility(ImageView iv, String value) {
        // Only "1" makes the icon visible; empty, null or other values hide it.
        if (NumberFormatUtils.isEmpty(value)) {
            iv.setVisibility(View.GONE);
        } else {
            if (value.equals("1")) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 选股模块每一列对应的数据及颜色
     *
     * @param childCount
     * @param tv
     * @param rootBean
     * @param typePosition
     */
    private static void setChooseStockValueText(int childCount, TextView tv, ChooseStockMoreBean rootBean,
                                                int typePosition) {
        // childCount here is the column index 0 to 4; higher indexes set nothing, leaving the
        // defaults from setChooseStockTitles.
        switch (childCount) {
            case 0:
                // Column 0 colours the price against the close: higher robot_stock_red, equal
                // text_color68, lower stock_green, shown with two decimals. A
                // NumberFormatException clears the text and uses the neutral colour.
                try {
                    Double price = NumberFormatUtils.toDouble(rootBean.getPrice());

                    Double closePrice = NumberFormatUtils.toDouble(rootBean.getClosePrice());

                    if (price > closePrice) {
                        //收盘价比较
                        tv.setTextColor(ColorUtils.getColor(R.color.robot_stock_red));
                    } else if (price.equals(closePrice)) {
                        tv.setTextColor(ColorUtils.getColor(R.color.text_color68));
                    } else {
                        tv.setTextColor(ColorUtils.getColor(R.color.stock_green));
                    }
                    tv.setText(NumberFormatUtils.formatPrice(rootBean.getPrice(), 2));
                } catch (NumberFormatException e) {
                    tv.setTextColor(ColorUtils.getColor(R.color.text_color68));
                    tv.setText("");
                    e.printStackTrace();
                }
                break;
            case 1:
                // Column 1 shows the change rate with two digits, coloured by
                // StockUtils.getChangeColorResText for the same rate.
                tv.setText(StockUtils.formatChangeTextScaled(rootBean.getPriceChangeRate(), true, 2));
                tv.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(rootBean.getPriceChangeRate())));
                break;
            case 2:
                tv.setTextColor(ColorUtils.getColor(R.color.gray_333));
                // Column 2 shows only the short date for type 17; for other types, today's rows
                // show the trade time and older rows the short date.
                if (typePosition == 17) {
                    tv.setText(DateTextUtils.formatDateShort(rootBean.gettDate()));
                } else {
                    if (DateTextUtils.isToday(rootBean.gettDate())) {
                        tv.setText(DateTextUtils.formatTradeTime(rootBean.gettDate()));
                    } else {
                        tv.setText(DateTextUtils.formatDateShort(rootBean.gettDate()));
                    }
                }
                break;
            case 3:
                tv.setTextColor(ColorUtils.getColor(R.color.gray_333));
                // Column 3 shows signPrice through formatPercent in gray_333.
                tv.setText(NumberFormatUtils.formatPercent(rootBean.getSignPrice()));
                break;

            case 4:
                //策略收益
                tv.setTextColor(ResourceUtils.getColor(StockUtils.getChangeColorResText(rootBean.getYieldRate())));
                // Column 4 is stored as a fraction: 0.0523 is multiplied to 5.23 before
                // formatFixedText, and "%" is appended. Its colour comes from
                // StockUtils.getChangeColorResText with the raw rate.
                tv.setText(NumberFormatUtils.formatFixedText(NumberFormatUtils.toDouble(rootBean.getYieldRate()).doubleValue() * 100) + "%");
                break;
        }
    }

    @BindingAdapter(value = {"bindLabelViewType"})
    public static void setLabelViewType(TriangleLabelView labelView, String s) {

        // 202 申万一级行业
        // 203 申万二级行业
        // 204 申万三级行业

        if (s == null) {
            // null hides the label. Only 202, 203 and 204 keep it visible, with "一级", "二级" or
            // "三级"; any other code hides it again.
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            switch (s) {
                case "202":
                    labelView.setPrimaryText("一级");
                    break;
                case "203":
                    labelView.setPrimaryText("二级");
                    break;
                case "204":
                    labelView.setPrimaryText("三级");
                    break;
                default:
                    labelView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
