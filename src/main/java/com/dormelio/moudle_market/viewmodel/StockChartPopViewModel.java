/*
 * Builds the rows of a stock chart's top-left pop-up as TimeChartBeans and posts them to
 * chartItems. buildDetailItems serves K-line bars, daily, weekly, monthly or hourly, from a raw
 * value map. buildMinuteItems serves intraday points from a StockMinuteData. Each call builds a
 * fresh list in a fixed order and replaces the previous one. Price-like rows are coloured by their
 * sign against the previous close, and neutral rows use a text colour chosen by day or night mode.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.chart.TimeChartBeans;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import app.util.StockUtils;

import format.DateTextUtils;
import format.AmountFormatUtils;
import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StockChartPopViewModel extends BaseViewModel {

    public MutableLiveData<List<TimeChartBeans>> chartItems = new MutableLiveData<>(new ArrayList<>());

    /**
     * Amplitude is (high - low) / yesClose, scaled by 100 before formatting: high 10.5, low 9.9
     * and yesClose 10 give 0.06, shown as 6 with a "%" suffix. A yesClose of 0 yields Infinity, or
     * NaN when high equals low.
     */
    public String formatAmplitude(float high, float low, double yesClose) {
        double a = (high - low) / yesClose;
        return NumberFormatUtils.formatNumberText(String.valueOf(100 * a)) + "%";
    }


    /**
     * 构建日K或周月K 左上角弹窗数据
     */
    public void buildDetailItems(Map<String, Object> entry, int accuracy, String market, boolean isHour) {

        List<TimeChartBeans> timeChartBeans = new ArrayList<>();

        // Every value read from entry is cast to float, so each key must hold a Float. Any other
        // Number type throws ClassCastException, and a missing key throws NullPointerException on
        // unboxing.
        float l_close_price = (float) entry.get("l_close_price");

        // The date row is built with 2 like the others, and then its item type is set to 3.
        TimeChartBeans time = new TimeChartBeans(2);
        if (isHour) {
            // Hourly bars arrive as "yyyy-MM-dd HH:mm" and are shown as month, day and time; other
            // bars are formatted as "yyyy.MM.dd".
            time.setDate(DateTextUtils.convertDate("yyyy-MM-dd HH:mm", "MM月dd日 HH:mm", (String) entry.get("date")));
        } else {
            time.setDate(DateTextUtils.formatDate("yyyy.MM.dd", (String) entry.get("date")));
        }
        time.setItemType(3);
        time.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        TimeChartBeans closePrice = new TimeChartBeans(2);
        closePrice.setKeyTv("收盘");
        closePrice.setValueTv(NumberFormatUtils.formatPrice(String.valueOf((float) entry.get("close_price")), accuracy, market));
        // Coloured by close minus previous close: a close of 10.2 against 10.0 passes +0.2 to
        // getChangeColorRes.
        closePrice.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes(((float) entry.get("close_price")) - l_close_price)));
        TimeChartBeans volume = new TimeChartBeans(2);
        volume.setKeyTv("成交量");
        // The second formatVolume argument is true for every market except HK and US, compared
        // case-insensitively.
        volume.setValueTv(AmountFormatUtils.formatVolume(entry.get("volume") + "",
                !"HK".equalsIgnoreCase(market) && !"US".equalsIgnoreCase(market)));   //转成字符串
        volume.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        TimeChartBeans changeRate = new TimeChartBeans(2);
        changeRate.setKeyTv("涨跌幅");
        changeRate.setValueTv(StockUtils.formatChangeValue((float) entry.get("price_change_rate"), true));
        changeRate.setClour(
                ColorUtils.getColor(StockUtils.getChangeColorRes((float) entry.get("price_change_rate")))
        );

        TimeChartBeans openPrice = new TimeChartBeans(2);
        openPrice.setKeyTv("开盘");
        openPrice.setValueTv(NumberFormatUtils.formatPrice(String.valueOf((float) entry.get("open_price")), accuracy, market));
        openPrice.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes(((float) entry.get("open_price")) - l_close_price)));

        TimeChartBeans turnOver = new TimeChartBeans(2);
        turnOver.setKeyTv("成交额");
        // turnover is read with toString, so a missing value throws here, whereas volume above is
        // concatenated and would show the text "null".
        turnOver.setValueTv(AmountFormatUtils.formatAmount(entry.get("turnover").toString(), true));
        turnOver.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
        TimeChartBeans price_Change = new TimeChartBeans(2);
        price_Change.setKeyTv("涨跌额");
        price_Change.setValueTv(NumberFormatUtils.formatPrice(String.valueOf((float) entry.get("price_change")), accuracy, market));
        price_Change.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes((float) entry.get("price_change"))));

        TimeChartBeans topPrice = new TimeChartBeans(2);
        topPrice.setKeyTv("最高");
        topPrice.setValueTv(NumberFormatUtils.formatPrice(String.valueOf((float) entry.get("high_price")), accuracy, market));
        topPrice.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes(((float) entry.get("high_price")) - l_close_price)));

        TimeChartBeans turnOverRate = new TimeChartBeans(2);
        turnOverRate.setKeyTv("换手率");
        // turnover_rate is taken as a fraction: 0.0345 becomes 3.45 before formatting and gains a
        // "%".
        turnOverRate.setValueTv(NumberFormatUtils.formatNumber(100 * (float) entry.get("turnover_rate")) + "%");
        turnOverRate.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        TimeChartBeans changeAmplitude = new TimeChartBeans(2);
        changeAmplitude.setKeyTv("振幅");
        // Amplitude uses the previous close as its base, not the bar's open.
        changeAmplitude.setValueTv(formatAmplitude((float) entry.get("high_price"), (float) entry.get("low_price"), l_close_price));
        changeAmplitude.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        TimeChartBeans minPrice = new TimeChartBeans(2);
        minPrice.setKeyTv("最低");
        minPrice.setValueTv(NumberFormatUtils.formatPrice(String.valueOf((float) entry.get("low_price")), accuracy, market));
        minPrice.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes(((float) entry.get("low_price")) - l_close_price)));

        TimeChartBeans liangBiChartBeans = new TimeChartBeans(2);
        liangBiChartBeans.setKeyTv("量比");
        // This row always shows "--"; no value is computed for it here.
        liangBiChartBeans.setValueTv("--");
        liangBiChartBeans.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        // The order of these adds is the order in which the rows are posted.
        timeChartBeans.add(time);
        timeChartBeans.add(closePrice);
        timeChartBeans.add(volume);
        timeChartBeans.add(changeRate);
        timeChartBeans.add(openPrice);
        timeChartBeans.add(turnOver);
        timeChartBeans.add(price_Change);
        timeChartBeans.add(topPrice);
        timeChartBeans.add(turnOverRate);
        timeChartBeans.add(changeAmplitude);
        timeChartBeans.add(minPrice);
        timeChartBeans.add(liangBiChartBeans);
        chartItems.postValue(timeChartBeans);
    }

    /**
     * 构建分时 左上角弹窗数据
     */
    public void buildMinuteItems(StockMinuteData stockMinuteData, double preClose, int accuracy
            , String market, boolean circum) {
        List<TimeChartBeans> timeChartBeans = new ArrayList<>();
        // The time row here keeps the type 1 it was built with and gets no colour.
        TimeChartBeans time = new TimeChartBeans(1);
        if (circum) {
            // Minute dates arrive as "yyyyMMddHHmm"; with circum set only "HH:mm" is shown,
            // otherwise month, day and time.
            time.setDate(DateTextUtils.convertDate("yyyyMMddHHmm", "HH:mm", stockMinuteData.getDate()));
        } else {
            String formatDate = DateTextUtils.convertDate("yyyyMMddHHmm", "MM月dd日 HH:mm",
                    stockMinuteData.getDate());
            time.setDate(formatDate);
        }

        TimeChartBeans price = new TimeChartBeans(2);
        price.setKeyTv("价格");
        price.setValueTv(NumberFormatUtils.formatPrice(stockMinuteData.getPrice(), accuracy, market));
        // Red only when the price is strictly above preClose; a price equal to preClose is green,
        // unlike the rows coloured through StockUtils.
        if (preClose < NumberFormatUtils.parseDouble(stockMinuteData.getPrice())) {
            price.setClour(ColorUtils.getColor(R.color.stockRed));
        } else {
            price.setClour(ColorUtils.getColor(R.color.stockGreen));
        }

        TimeChartBeans changeRate = new TimeChartBeans(2);
        changeRate.setKeyTv("涨跌幅");
        // The rate text is a fraction: "0.015" parses to 0.015, is multiplied to 1.5 and is shown
        // with "%".
        changeRate.setValueTv(NumberFormatUtils.formatNumber(100 * NumberFormatUtils.parseDouble(stockMinuteData.getPrice_change_rate())) + "%");
        changeRate.setClour(ColorUtils.getColor(StockUtils.getChangeColorResText(stockMinuteData.getPrice_change_rate())));

        TimeChartBeans volume = new TimeChartBeans(2);
        volume.setKeyTv("成交量");
        volume.setValueTv(AmountFormatUtils.formatVolume(stockMinuteData.getVolume() + "",
                !"HK".equalsIgnoreCase(market) && !"US".equalsIgnoreCase(market)));
        volume.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        TimeChartBeans tcbEvAGPrice = new TimeChartBeans(2);
        tcbEvAGPrice.setKeyTv("均价");
        tcbEvAGPrice.setValueTv(NumberFormatUtils.formatPrice(stockMinuteData.getAvg_price(), accuracy, market));
        tcbEvAGPrice.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        TimeChartBeans priceChange = new TimeChartBeans(2);
        priceChange.setKeyTv("涨跌额");
        priceChange.setValueTv(NumberFormatUtils.formatPrice(stockMinuteData.getPrice_change(), accuracy, market));
        priceChange.setClour(ColorUtils.getColor(StockUtils.getChangeColorRes(stockMinuteData.getPrice_change())));

        TimeChartBeans turnOver = new TimeChartBeans(2);
        turnOver.setKeyTv("成交额");
        // Turnover goes through StockUtils.formatTurnover here, not through AmountFormatUtils as
        // in buildDetailItems.
        turnOver.setValueTv(StockUtils.formatTurnover(stockMinuteData.getTurnover(), true));
        turnOver.setClour(ColorUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));

        timeChartBeans.add(time);
        timeChartBeans.add(price);
        timeChartBeans.add(changeRate);
        timeChartBeans.add(volume);
        timeChartBeans.add(tcbEvAGPrice);
        timeChartBeans.add(priceChange);
        timeChartBeans.add(turnOver);

        chartItems.postValue(timeChartBeans);
    }
}
