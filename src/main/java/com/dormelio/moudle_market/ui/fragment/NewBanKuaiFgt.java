/*
 * Shows a sortable market list for one sector or index pool, where each row is a
 * MarketDetailRZRQBean. The base class requests getUrlPath with getRequestParams and hands the
 * decoded rows to buildItems. buildItems fills a value map and a colour map for each row, keyed by
 * keyNames, which getKeyNames loads from a string array. initArguments reads the pool code and
 * flags and sets the shared default sort. openDetailPage passes dataList to the stock detail
 * screen.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import com.dormelio.common.base.BaseStockMarketFragment;
import com.dormelio.common.bean.BaseStockMarketBean;
import com.dormelio.common.bean.BaseStockMarketConstant;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.MarketDetailRZRQBean;

import util.StockListProvider;
import app.util.StockUtils;
import util.StringUtils;
import app.util.RouteNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resource.ResourceUtils;

public class NewBanKuaiFgt extends BaseStockMarketFragment<MarketDetailRZRQBean> {

    private String[] titleNames;
    private String[] keyNames;

    private boolean isIndex = false;
    /**
     * Used when no argument overrides it, and restored in initArguments if reading the arguments
     * throws.
     */
    private String actualCode = "BK0001";
    private String secPoll;
    private int secPollType;

    public static NewBanKuaiFgt newInstance(String actualCode, Boolean isIndex, String secPoll, int mSecPollType) {

        Bundle args = new Bundle();
        args.putString("actual_code", actualCode);
        args.putBoolean("is_index", isIndex);
        args.putString("sec_poll", secPoll);
        args.putInt("sec_poll_type", mSecPollType);
        NewBanKuaiFgt fragment = new NewBanKuaiFgt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class getBeanClass() {
        return MarketDetailRZRQBean.class;
    }

    // ####################### 覆盖方法  ####################################

    @Override
    protected String[] getTitleNames() {
        // Reloaded from resources on every call, and stored so the class keeps a copy.
        titleNames = getResources().getStringArray(R.array.market_bkcf_title_name);
        return titleNames;
    }

    @Override
    protected String[] getKeyNames() {
        // buildItems indexes keyNames from 0 to 9, so the array must have at least ten entries in
        // the same column order as the value code.
        keyNames = getResources().getStringArray(R.array.market_bkcf_key);
        return keyNames;
    }

    @Override
    protected void initArguments() {
        // If getArguments() returns null, the first line throws, the catch resets actualCode, and
        // the other fields keep their defaults. An absent key does not throw and leaves actualCode
        // null.
        try {
            actualCode = getArguments().getString("actual_code");
            isIndex = getArguments().getBoolean("is_index");
            secPoll = getArguments().getString("sec_poll");
            secPollType = getArguments().getInt("sec_poll_type", 0);
        } catch (Exception e) {
            actualCode = "BK0001";
            e.printStackTrace();
        }

        //指定默认排序
        BaseStockMarketConstant.initDefaultSort("price_change_rate");
        //  指定默认标签定位
        BaseStockMarketConstant.lastSelectedSortNumber = 1;
    }

    @Override
    protected HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap();
        params.put("sec_pool", actualCode);
        // The pool type is "2" for an index and "3" otherwise.
        if (isIndex) {
            params.put("sec_pool_type", "2");
        } else {
            params.put("sec_pool_type", "3");
        }
        // get_fields is a semicolon-separated list of the columns that buildItems reads from the
        // bean.
        params.put("get_fields", "sec_name;sec_id;sec_code;sec_type;price;price_change_rate;price_change;turnover;total_turnover;turnover_rate;quantity_ratio;m5_rate;pe_ttm;pb;mcap;tcap;symbol_type;source");

        return params;
    }

    @Override
    protected String getUrlPath() {
        return "v1/ft_hqs_snapshot_classify/list";
    }

    @Override
    protected void openDetailPage(int position, boolean isRise) {
        // The provider exposes the live dataList and the key names "FullCode", "Name" and "Code"
        // so the detail screen can page through the same rows from position.
        RouteNavigator.openStockDetail(
                getActivity(),
                position,
                new StockListProvider() {
                    @Override
                    public List getList() {
                        return dataList;
                    }

                    @Override
                    public String getFullCodeKey() {
                        return "FullCode";
                    }

                    @Override
                    public String getNameKey() {
                        return "Name";
                    }

                    @Override
                    public String getCodeKey() {
                        return "Code";
                    }
                }
        );
    }

    @Override
    protected List<BaseStockMarketBean> buildItems(List<BaseStockMarketBean> dd) {
        List<BaseStockMarketBean> items = new ArrayList<>();

        for (int i = 0; i < dd.size(); i++) {

            // The cast relies on the rows being decoded as getBeanClass; null rows are skipped and
            // leave no gap in items.
            MarketDetailRZRQBean snapshotBean = (MarketDetailRZRQBean) dd.get(i);
            if (snapshotBean != null) {
                HashMap tabValueMap = new HashMap<>();
                HashMap<String, Integer> tabColorMap = new HashMap<>();

                // 报价
                tabColorMap.put(keyNames[0], ResourceUtils.getColor(StockUtils.getColorOfRounded(snapshotBean.price_change_rate, 2)));
                tabValueMap.put(keyNames[0], StringUtils.formatPrice(snapshotBean.price, StringUtils.getDecimalCount(snapshotBean.symbol_type, snapshotBean.source)));
                // 涨跌幅
                tabColorMap.put(keyNames[1], ResourceUtils.getColor(StockUtils.getColorOfRounded(snapshotBean.price_change_rate, 2)));
                // The rate arrives as a fraction and is multiplied by 100 before formatting; for
                // example, "0.0123" becomes 1.23.
                tabValueMap.put(keyNames[1], StockUtils.formatChangeTextFixed(StringUtils.formatDouble(StringUtils.parseDouble(snapshotBean.price_change_rate) * 100), true));
                // 成交额
                tabColorMap.put(keyNames[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                tabValueMap.put(keyNames[2], StockUtils.formatShareCount(snapshotBean.turnover));
                // 换手率
                tabColorMap.put(keyNames[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                // turnover_rate is numeric and is scaled directly; for example, 0.035 gives
                // formatDouble(3.5) followed by "%".
                tabValueMap.put(keyNames[3], StringUtils.formatDouble(snapshotBean.turnover_rate * 100) + "%");
                // 量比
                String quantityRatio = StringUtils.formatNumber(snapshotBean.quantity_ratio);
                // The threshold is tested on the formatted string parsed back, so it applies to
                // the displayed value. A ratio of 2.5 gets text_colorebc433, while 2 or below gets
                // the day or night text colour.
                int colorRes = Double.parseDouble(quantityRatio) > 2 ? ResourceUtils.getColor(R.color.text_colorebc433) : ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white);
                tabColorMap.put(keyNames[4], colorRes);
                tabValueMap.put(keyNames[4], quantityRatio);
                // 5日涨幅(%)
                int color = getRateColor(snapshotBean);
                tabColorMap.put(keyNames[5], color);
                tabValueMap.put(keyNames[5], StockUtils.formatChangeTextFixed(StringUtils.formatDouble(StringUtils.parseDouble(snapshotBean.m5_rate) * 100), true));
                // 市盈(PE)（TTM）
                tabColorMap.put(keyNames[6], (ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white)));
                tabValueMap.put(keyNames[6], StringUtils.formatNumber(snapshotBean.pe_ttm));
                // 市净(PB)
                tabColorMap.put(keyNames[7], (ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white)));
                tabValueMap.put(keyNames[7], StringUtils.formatDecimal(snapshotBean.pb, 2));
                // 总市值
                tabColorMap.put(keyNames[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                tabValueMap.put(keyNames[8], StockUtils.formatShareCount(snapshotBean.mcap));
                // 流通市值
                tabColorMap.put(keyNames[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                tabValueMap.put(keyNames[9], StockUtils.formatShareCount(snapshotBean.tcap));
                // Both maps are attached to the bean itself, so the list draws from the same
                // objects that openDetailPage exposes.
                snapshotBean.tabValueMap = tabValueMap;
                snapshotBean.tabColorMap = tabColorMap;
                items.add(snapshotBean);
            }
        }
        return items;
    }


    /**
     * 5日涨幅颜色
     */
    private int getRateColor(MarketDetailRZRQBean item) {
        int color;
        // Empty m5_rate uses the neutral colour. Otherwise the raw fraction picks the colour:
        // above 1.5 (shown as 150%) is text_colorebc433, "0.02" is stockRed, exactly 0 is neutral
        // and "-0.01" is stock_green.
        if (StringUtils.isEmpty(item.m5_rate)) {
            color = ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white);
        } else {
            double rate = Double.parseDouble(item.m5_rate);
            if (rate > 1.5) {
                color = ResourceUtils.getColor(R.color.text_colorebc433);
            } else if (rate > 0) {
                color = ResourceUtils.getColor(R.color.stockRed);
            } else if (rate == 0) {
                color = ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white);
            } else {
                color = ResourceUtils.getColor(R.color.stock_green);
            }
        }

        return color;
    }
}
