/*
 * Builds one configurable stock ranking table: pageType (handled for 17 to 22), tabType and period
 * together pick the column titles and keys from string arrays, the request path, the query
 * parameters and the way each returned row is formatted. getColumnKeys stores its result in the
 * columnKeys field. convertListData and its fill helpers then read that same array by fixed index,
 * so keys must be resolved for the current page, tab and period before rows are converted. Each
 * converted row is the incoming bean itself, given a value map and a colour map keyed by column
 * key. Taps open stock detail through RouteNavigator. For pageType 19, a long press instead opens
 * a more-list screen through ARouter, and an optional listener is told the total count and the
 * first row's date after each conversion.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.common.base.BaseStockMarketFragment;
import com.dormelio.common.bean.BaseStockMarketBean;
import com.dormelio.common.bean.BaseStockMarketConstant;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.MarketDetailRZRQBean;
import com.dormelio.moudle_market.model.MarketMoreListBean;

import util.DateUtils;
import app.util.DeviceUtils;
import app.util.PagedData;
import app.util.RouteNavigator;
import app.util.StockUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resource.ResourceUtils;

/**
 * Typed on MarketDetailRZRQBean, so every row handed to convertListData and the fill helpers is
 * cast to that class before its fields are read.
 */
public class MarketDetailRZRQFragment extends BaseStockMarketFragment<MarketDetailRZRQBean> {

    /**
     * The default of 17 holds only until readArguments copies the "pageType" argument in. The
     * path, parameter, column and conversion code have branches for 17 to 22 only. Any other value
     * gives an empty request path and an empty parameter map, and convertListData returns an empty
     * list.
     */
    private int pageType = 17;// 页面的类型
    /**
     * What each tab index means depends on pageType: pageType 21 uses 0 to 3, pageType 22 uses 0
     * to 4, and several pages only test for 0, for 1 or for "any other". switchTab and
     * readArguments overwrite it.
     */
    private int tabType = 0;// 二级标签的位置
    /**
     * Matched against "d1", "d5", "d10", "m1" and "m3" when building keys, filter schemes and cell
     * values for pageType 17 and 18. An unmatched string leaves the daily defaults in conversion
     * and an empty scheme in the request.
     */
    private String period = "d1"; //筛选的日期

    /**
     * Caches filled by the two getters. The conversion code indexes columnKeys directly, so the
     * array for the active branch must be at least as long as the highest index that branch uses,
     * for example 16 entries (0 to 15) for pageType 17 with tab 2.
     */
    private String[] columnKeys, columnNames;

    /**
     * Read only on the pageType 20 paths: when true, the request goes to the plain list path with
     * a tdate parameter instead of the stat path with a period.
     */
    private boolean useTdate = false;
    /**
     * Keeps its last non-empty value, because setUseTdate ignores empty dates.
     */
    private String tdate = "";

    /**
     * Optional; convertListData checks it for null before calling it, so leaving it unset only
     * skips the callback.
     */
    private OnDateChangeListener dateChangeListener;

    //创建fragment
    public static MarketDetailRZRQFragment newInstance(String defaultSort, int pageType, int tabType) {

        // These three keys must match the strings readArguments reads back. A mismatch would leave
        // pageType and tabType at whatever getInt returns for a missing key.
        Bundle args = new Bundle();
        args.putString("defaultSort", defaultSort);
        args.putInt("pageType", pageType);
        args.putInt("tabType", tabType);

        MarketDetailRZRQFragment fragment = new MarketDetailRZRQFragment();
        // The arguments are attached before the fragment is returned, so readArguments can rely on
        // getArguments() being set for fragments made here.
        fragment.setArguments(args);
        return fragment;
    }

    //设置日期改变监听
    public void setDateChangeListener(OnDateChangeListener dateChangeListener) {
        // Replaces any earlier listener; passing null turns the callback off.
        this.dateChangeListener = dateChangeListener;
    }

    /**
     * 日期改变的监听
     */
    public interface OnDateChangeListener {
        /**
         * count is totalCount when the converted page has rows, otherwise 0. date is the tdate of
         * the first row, or "" when there is none.
         */
        void onDateChanged(int count, String date);
    }

    /**
     * 查看股票详情
     */
    public void openStockDetail(int position) {

        // Hands the navigator the clicked position and a PagedData view of the current list. The
        // three returned strings name which item fields serve as key, title and subtitle, so they
        // must match field names present on the row beans.
        RouteNavigator.openByType(getActivity(), position, new PagedData() {
            @Override
            public List getItems() {
                // Returns the dataList reference itself, not a copy, so the navigator sees the
                // list as it stands when it reads the items.
                return dataList;
            }

            //股票的字段为FullCode
            @Override
            public String getKey() {
                return "FullCode";
            }

            //标题为股票name
            @Override
            public String getTitle() {
                return "Name";
            }

            //底部为股票code
            @Override
            public String getSubtitle() {
                return "Code";
            }
        });

    }

    /**
     * tabType and the default sort are set before resetTable and loadData run, so the column, path
     * and parameter hooks here read the new tab when they are next called. pageType and period are
     * left as they are.
     */
    public void switchTab(int tabType, String defaultSort) {
        this.tabType = tabType;
        //设置排序方式
        BaseStockMarketConstant.initDefaultSort(defaultSort);
        resetTable();
        loadData();
    }

    /**
     * Tells the base which bean type to build rows as. The casts in convertListData and the fill
     * helpers depend on this matching MarketDetailRZRQBean.
     */
    @Override
    public Class<MarketDetailRZRQBean> getBeanClass() {
        return MarketDetailRZRQBean.class;
    }

    /**
     * Chooses the title array by pageType and tabType and keeps it in columnNames. A combination
     * with no branch, such as pageType 21 with tab 5, returns the previous array, or null before
     * any match. Each title array is expected to line up position by position with the key array
     * that getColumnKeys picks for the same page and tab.
     */
    @Override
    protected String[] getColumnNames() {//条目标题数组
        if (pageType == 17) {
            // For pageType 17, tabs 0 and 1 share one title array. Only their keys at index 2 and
            // 3 differ, and that difference comes from the period.
            if (tabType == 0 || tabType == 1) {
                columnNames = getResources().getStringArray(R.array.market_detai_rzrq_rzzc_info);
            } else {
                columnNames = getResources().getStringArray(R.array.market_detai_rzrq_cxzc_info);
            }
        } else if (pageType == 18) {
            if (tabType == 0 || tabType == 1) {
                columnNames = getResources().getStringArray(R.array.market_detai_bxzj_bxzc_info);
            } else {
                columnNames = getResources().getStringArray(R.array.market_detai_bxzj_cxzc_info);
            }
        } else if (pageType == 19) {
            // pageType 19 has a single layout, whatever the tab.
            columnNames = getResources().getStringArray(R.array.market_bk_price_list_name);
        } else if (pageType == 21) {
            // Tabs 1 and 2 share the same titles, while getColumnKeys gives them different key
            // arrays.
            switch (tabType) {
                case 0:
                    columnNames = getResources().getStringArray(R.array.main_capital_today_name);
                    break;
                case 1:
                    columnNames = getResources().getStringArray(R.array.main_capital_5_10_name);
                    break;
                case 2:
                    columnNames = getResources().getStringArray(R.array.main_capital_5_10_name);
                    break;
                case 3:
                    columnNames = getResources().getStringArray(R.array.main_capital_long_take_name);
                    break;
            }
        } else if (pageType == 20) {
            // Tab 0 has its own layout. Every other tab uses the second array, which getColumnKeys
            // pairs with the extra count and date columns.
            if (tabType == 0) {
                columnNames = getResources().getStringArray(R.array.l_h_billboard_today_name);
            } else {
                columnNames = getResources().getStringArray(R.array.l_h_billboard_other_day_name);
            }
        } else if (pageType == 22) {
            // Tab 0, tab 1 and all other tabs get three title arrays, while the keys split tabs 2,
            // 3 and 4 into separate arrays whose first column reads a different count field.
            if (tabType == 0) {
                //全日
                columnNames = getResources().getStringArray(R.array.stock_limit_up_finish_name);
            } else if (tabType == 1) {
                //昨日
                columnNames = getResources().getStringArray(R.array.stock_limit_up_yesterday_name);
            } else {
                //其他
                columnNames = getResources().getStringArray(R.array.stock_limit_up_other_name);
            }
        }
        // Returns the cached field, so a call that matched nothing still hands back the last array
        // that did match.
        return columnNames;
    }

    /**
     * Loads the key array for the current page and tab and stores it in columnKeys, where every
     * conversion method reads it by index. For tab 1 of pageType 17 and 18, entries 2 and 3 are
     * then overwritten to match the period. If period changes without this being called again, the
     * conversion keeps the keys for the old period.
     */
    @Override
    protected String[] getColumnKeys() { //条目key数组
        if (pageType == 17) {
            // Tabs 0 and 1 load the same resource array. Only tab 1 rewrites the two period
            // columns, so tab 0 always shows the keys as stored in resources.
            if (tabType == 0 || tabType == 1) {
                columnKeys = getResources().getStringArray(R.array.market_detai_rzrq_rzzc_key);
                if (tabType == 1) {
                    // Example: with period "m1", index 2 becomes "fin_chg_m1" and index 3 becomes
                    // "fin_chg_ratio_m1", the same suffixes that convertListData and the request
                    // scheme use. An unmatched period leaves the resource entries in place.
                    switch (period) {
                        case "d1":
                            columnKeys[2] = "fin_chg";
                            columnKeys[3] = "fin_chg_ratio";
                            break;
                        case "d5":
                            columnKeys[2] = "fin_chg_d5";
                            columnKeys[3] = "fin_chg_ratio_d5";
                            break;
                        case "d10":
                            columnKeys[2] = "fin_chg_d10";
                            columnKeys[3] = "fin_chg_ratio_d10";
                            break;
                        case "m1":
                            columnKeys[2] = "fin_chg_m1";
                            columnKeys[3] = "fin_chg_ratio_m1";
                            break;
                        case "m3":
                            columnKeys[2] = "fin_chg_m3";
                            columnKeys[3] = "fin_chg_ratio_m3";
                            break;
                    }
                }
            } else {
                columnKeys = getResources().getStringArray(R.array.market_detai_rzrq_cxzc_key);
            }
        } else if (pageType == 18) {
            if (tabType == 0 || tabType == 1) {
                columnKeys = getResources().getStringArray(R.array.market_detai_bxzj_bxzc_key);
                if (tabType == 1) {
                    switch (period) {
                        case "d1":
                            columnKeys[2] = "mf_value";
                            columnKeys[3] = "rel_ratio";
                            break;
                        case "d5":
                            columnKeys[2] = "mf_value_d5";
                            columnKeys[3] = "rel_ratio_d5";
                            break;
                        case "d10":
                            columnKeys[2] = "mf_value_d10";
                            columnKeys[3] = "rel_ratio_d10";
                            break;
                        case "m1":
                            columnKeys[2] = "mf_value_m1";
                            columnKeys[3] = "rel_ratio_m1";
                            break;
                        case "m3":
                            columnKeys[2] = "mf_value_m3";
                            columnKeys[3] = "rel_ratio_m3";
                            break;
                    }
                }
            } else {
                columnKeys = getResources().getStringArray(R.array.market_detai_bxzj_cxzc_key);
            }
        } else if (pageType == 19) {
            // pageType 19 uses one key array for every tab, matching the single fillBkPriceRows
            // layout.
            columnKeys = getResources().getStringArray(R.array.market_bk_price_list_key);
        } else if (pageType == 21) {
            // Tabs 1 and 2 load separate key arrays although they share titles. A tab outside 0 to
            // 3 leaves columnKeys unchanged.
            switch (tabType) {
                case 0:
                    columnKeys = getResources().getStringArray(R.array.main_capital_today_key);
                    break;
                case 1:
                    columnKeys = getResources().getStringArray(R.array.main_capital_5_key);
                    break;
                case 2:
                    columnKeys = getResources().getStringArray(R.array.main_capital_10_key);
                    break;
                case 3:
                    columnKeys = getResources().getStringArray(R.array.main_capital_long_take_key);
                    break;
            }
        } else if (pageType == 20) {
            // Tab 0 pairs with the 12-column billboard layout and any other tab with the 14-column
            // one in fillBillboardRows.
            if (tabType == 0) {
                columnKeys = getResources().getStringArray(R.array.l_h_billboard_today_key);
            } else {
                columnKeys = getResources().getStringArray(R.array.l_h_billboard_other_day_key);
            }
        } else if (pageType == 22) {
            // Tabs 2, 3 and 4 each get their own key array, matching fillLimitUpRows, which reads
            // sum_d5, sum_d10 or sum_d20 into column 0 for those tabs. A tab above 4 keeps the
            // previous keys.
            if (tabType == 0) {
                //全日
                columnKeys = getResources().getStringArray(R.array.stock_limit_up_finish_key);
            } else if (tabType == 1) {
                //昨日
                columnKeys = getResources().getStringArray(R.array.stock_limit_up_yesterday_key);
            } else if (tabType == 2) {
                //其他
                columnKeys = getResources().getStringArray(R.array.stock_limit_up_other_key_one);
            } else if (tabType == 3) {
                //其他
                columnKeys = getResources().getStringArray(R.array.stock_limit_up_other_key_two);
            } else if (tabType == 4) {
                //其他
                columnKeys = getResources().getStringArray(R.array.stock_limit_up_other_key_three);
            }
        }
        // Returns the cached field, so a combination that matched nothing returns the previous
        // keys, or null.
        return columnKeys;
    }

    /**
     * Picks the endpoint from pageType, plus tabType for 21 or useTdate for 20. pageType 21 tabs 0
     * to 2 keep the initial snapshot path, and tab 3 switches to its own path. Any pageType
     * outside the handled set returns "".
     */
    @Override
    protected String getRequestPath() {
        String ROUTER = "v1/ft_hqs_snapshot_classify/list";
        // The initial value survives only for pageType 19 (set again to the same path) and
        // pageType 21 tabs other than 3. Every other branch overwrites it.
        if (pageType == 17) {
            ROUTER = "v1/ft_margin_skfd/list";
        } else if (pageType == 18) {
            ROUTER = "v1/ft_ic_stock/list";
        } else if (pageType == 19) {
            ROUTER = "v1/ft_hqs_snapshot_classify/list";
        } else if (pageType == 21) {
            if (tabType == 3) {
                ROUTER = "v1/ft_hq_derived_stock_by_cap/list";
            }
        } else if (pageType == 20) {
            // The choice here must agree with buildRequestParams, which sends tdate exactly when
            // useTdate is true and a period otherwise.
            if (useTdate) {
                ROUTER = "v1/ft_hq_derived_stock_shtml/list";
            } else {
                ROUTER = "v1/ft_hq_derived_stock_shtml/list_stat";
            }
        } else if (pageType == 22) {
            // Every pageType 22 tab uses one path. The tab only changes the period parameter.
            ROUTER = "v1/ft_hq_radar_rise_fall/list";
        } else {
            ROUTER = "";
        }
        return ROUTER;
    }

    /**
     * Copies pageType and tabType from the arguments set by newInstance and applies the default
     * sort. getArguments() is dereferenced without a check, so a fragment created without
     * arguments would fail here.
     */
    @Override
    protected void readArguments() {
        pageType = getArguments().getInt("pageType");
        tabType = getArguments().getInt("tabType");
        //设置排序方式
        BaseStockMarketConstant.initDefaultSort(getArguments().getString("defaultSort"));
        // Resets the shared selected sort number to 1 each time the arguments are read.
        BaseStockMarketConstant.lastSelectedSortNumber = 1;
    }

    /**
     * 设置筛选的期限
     */
    public void setPeriod(String period) {
        // Only stores the value and starts no request. The new period affects keys, parameters and
        // cell values when those hooks are next called.
        this.period = period;
    }

    /**
     * 是否使用tdate模式
     */
    public void setUseTdate(boolean useTdate, String tdate) {
        // An empty tdate keeps the previously stored one while still updating the flag. For
        // example, setUseTdate(true, "") after an earlier date switches to tdate mode with the old
        // date.
        if (!StringUtils.isEmpty(tdate)) {
            this.tdate = tdate;
        }
        this.useTdate = useTdate;
    }

    //设置请求参数
    @Override
    protected HashMap<String, String> buildRequestParams() {
        // Builds a fresh map on each call, with parameters chosen by pageType and tabType. A
        // pageType outside the handled cases returns an empty map.
        HashMap<String, String> params = new HashMap<>();
        //根据不同的页面，添加不同的 请求参数
        switch (pageType) {
            // scheme is a JSON array of filter objects, each naming an index, a threshold value
            // and a comparison rule. Tab 0 asks for fin_bal above one threshold and fin_ratio_mcap
            // above another.
            case 17:
                String scheme = "";
                if (tabType == 0) {
                    scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                            "{\"index_name\":\"fin_ratio_mcap\",\"index_value\":\"0.03\",\"screen_rule\":\">\"}]";
                } else if (tabType == 1) {
                    // The second rule follows the period suffix, for example fin_chg_ratio_d10 for
                    // "d10". It uses the same suffixes that getColumnKeys writes. An unmatched
                    // period hits the default branch and leaves scheme empty.
                    switch (period) {
                        case "d5"://五日
                            scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"fin_chg_ratio_d5\",\"index_value\":\"0.1\",\"screen_rule\":\">\"}]";
                            break;
                        case "d10"://10日
                            scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"fin_chg_ratio_d10\",\"index_value\":\"0.1\",\"screen_rule\":\">\"}]";
                            break;
                        case "m1"://近1个月
                            scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"fin_chg_ratio_m1\",\"index_value\":\"0.1\",\"screen_rule\":\">\"}]";
                            break;
                        case "m3"://近3个月
                            scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"fin_chg_ratio_m3\",\"index_value\":\"0.1\",\"screen_rule\":\">\"}]";
                            break;
                        case "d1"://日
                            scheme = "[{\"index_name\":\"fin_bal\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"fin_chg_ratio\",\"index_value\":\"0.1\",\"screen_rule\":\">\"}]";
                            break;
                        default:
                            break;
                    }
                } else if (tabType == 2) {
                    // Tab 2 filters on a day count with ">=" and on a cumulative amount with ">".
                    // Tabs other than 0 to 2 fall through with an empty scheme.
                    scheme = "[{\"index_name\":\"fin_some_days\",\"index_value\":\"3\",\"screen_rule\":\">=\"}" +
                            ",{\"index_name\":\"fin_some_chg\",\"index_value\":\"50000000\",\"screen_rule\":\">\"}]";
                }
                // All three parameters are always sent for pageType 17, even when scheme is empty.
                params.put("sec_type", "101");
                params.put("scheme", scheme);
                params.put("period", period);
                break;
            // Same filter structure as pageType 17, on holding fields. The tab 0 hold_mv threshold
            // is ten times the one used for tab 1, and the ratio thresholds differ as well.
            case 18:
                String scheme2 = "";
                if (tabType == 0) {
                    scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"1000000000\",\"screen_rule\":\">\"}," +
                            "{\"index_name\":\"hold_ratio\",\"index_value\":\"0.01\",\"screen_rule\":\">\"}]";
                } else if (tabType == 1) {
                    // There is no default branch, so an unmatched period leaves scheme2 empty, as
                    // in the pageType 17 switch.
                    switch (period) {
                        case "d1"://日
                            scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"rel_ratio\",\"index_value\":\"0.3\",\"screen_rule\":\">\"}]";
                            break;
                        case "d5"://五日
                            scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"rel_ratio_d5\",\"index_value\":\"0.3\",\"screen_rule\":\">\"}]";
                            break;
                        case "d10"://10日
                            scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"rel_ratio_d10\",\"index_value\":\"0.3\",\"screen_rule\":\">\"}]";
                            break;
                        case "m1"://近一个月
                            scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"rel_ratio_m1\",\"index_value\":\"0.3\",\"screen_rule\":\">\"}]";
                            break;
                        case "m3"://近三个月
                            scheme2 = "[{\"index_name\":\"hold_mv\",\"index_value\":\"100000000\",\"screen_rule\":\">\"}," +
                                    "{\"index_name\":\"rel_ratio_m3\",\"index_value\":\"0.3\",\"screen_rule\":\">\"}]";
                            break;
                    }
                } else if (tabType == 2) {
                    // Here both tab 2 rules use ">=", whereas the pageType 17 counterpart uses ">"
                    // for the amount rule.
                    scheme2 = "[{\"index_name\":\"mf_some_days\",\"index_value\":\"3\",\"screen_rule\":\">=\"}" +
                            ",{\"index_name\":\"mf_some_value\",\"index_value\":\"50000000\",\"screen_rule\":\">=\"}]";
                }
                // mf_type, scheme and period are sent for every pageType 18 tab.
                params.put("mf_type", "1");
                params.put("scheme", scheme2);
                params.put("period", period);
                break;
            case 19:
                // sec_pool_type is always sent. sec_pool is added only for tabs 0 to 3, so any
                // other tab requests without a pool.
                params.put("sec_pool_type", "0");
                if (tabType == 0) {
                    params.put("sec_pool", "BK001");
                } else if (tabType == 1) {
                    params.put("sec_pool", "BK002");
                } else if (tabType == 2) {
                    params.put("sec_pool", "BK003");
                } else if (tabType == 3) {
                    params.put("sec_pool", "BK004");
                }
                // get_fields is a semicolon-separated list of the fields the server should return.
                // fillBkPriceRows reads several of them, such as led_name, rose, fall and flat.
                params.put("get_fields", "sec_name;sec_id;sec_type;price;price_change_rate;main_direction;main_direction_rate;main_rate;" +
                        "m5_rate;quantity_ratio;uantity_ratio;total_turnover;mcap;tcap;led_code;led_name;rose;fall;flat");
                break;
            // Tab 3 sends only type=1, pairing with its separate path in getRequestPath. The other
            // tabs ask for a fixed pool and a field list that includes the cap_d5 and cap_d10
            // values read by the 5-day and 10-day conversions.
            case 21:
                if (tabType == 3) {
                    params.put("type", "1");
                } else {
                    params.put("sec_pool_type", "0");
                    params.put("sec_pool", "STK001");
                    params.put("get_fields", "sec_id;sec_name;sec_type;price;price_change_rate;main_direction;main_direction_rate;turnover;turnover_rate;m5_rate;quantity_ratio;mcap;tcap;pe_ttm;pb;cap_d5;chg_rate_d5;cap_d10;chg_rate_d10");
                }
                break;
            case 20:
                // Example: with useTdate false, tab 0 sends period "1" and tab 2 sends "3". With
                // useTdate true, the stored tdate is sent instead and the tab is ignored.
                if (useTdate) {
                    params.put("tdate", tdate);
                } else {
                    params.put("period", "" + (tabType + 1));
                }
                break;
            case 22:
                // The period is also tabType + 1, so tab 4 sends "5". The response fields differ
                // per tab only in how fillLimitUpRows reads them.
                params.put("period", "" + (tabType + 1));
                break;

        }
        return params;
    }

    //设置条目的点击事件
    @Override
    protected void onItemClick(int position, boolean isLongPress) {

        // Negative positions are ignored. Any other position is used directly as an index into
        // dataList, so it must be below the list size.
        if (position < 0) return;
        // Read up front because the long-press branch needs the row's code and name.
        BaseStockMarketBean item = dataList.get(position);
        // Only pageType 19 rows tell a long press from a tap. On every other page, both kinds of
        // press open stock detail.
        if (pageType == 19) {
            //选择板块，查看板块内个股
            if (isLongPress) {
                // Configures the more-list screen for one pool: the row's code is the only sec
                // poll, its name is the only tab, index 0 is preselected and the top layout is
                // hidden. The order labels and sub-array field names set which sorts and fields
                // that screen uses.
                MarketMoreListBean bean = new MarketMoreListBean();
                bean.setOrderValues(new String[]{"最新价", "涨跌幅", "成交额", "换手率", "量比", "涨速", "市盈率TTM", "市净率", "流通市值", "总市值"});
                // The sec poll array, the tab array and the poll-type array each hold one element,
                // so they line up at index 0.
                bean.setSecPolls(new String[]{item.code});
                bean.setLeftTopTitle("股票名称").setSubArrayValue(new String[]{"sec_name", "sec_id", "sec_type", "price", "price_change_rate", "price_change",
                        "turnover", "turnover_rate", "quantity_ratio", "m5_rate", "pe_ttm", "pb", "mcap", "tcap", "hk_tcap"})
                        .setSelectIndex(0).setShowTopLayout(false).setTabs(new String[]{item.name}).setPollTypes(new int[]{3});
                // Opens the route by its path string, passing the row name as the title extra and
                // the bean as a Serializable extra. The key strings must match the ones the
                // receiving activity reads.
                ARouter.getInstance().build("/module_market/MarketMoreListActivity").withString("MORE_LIST_ACTIVITY_TITLE", item.name)
                        .withSerializable("MORE_LIST_BEAN_KEY", bean)
                        .navigation();
            } else {
                // A short tap on a pageType 19 row opens detail for that row, like the other
                // pages.
                openStockDetail(position);
            }
        } else {
            //查看个股
            openStockDetail(position);
        }
    }

    //转换数据显示
    @Override
    protected List<BaseStockMarketBean> convertListData(List<BaseStockMarketBean> data) {

        // Notifies the listener before any row is converted. The row formatting is then chosen by
        // pageType and tabType. Each non-null bean gets a value map and a colour map keyed by the
        // current columnKeys, and the same bean object is added to a new list. Null rows are
        // skipped. A pageType with no branch returns an empty list.
        if (dateChangeListener != null) {
            if (data != null && data.size() > 0) {
                // totalCount is the inherited count field. The first row is cast to read its
                // tdate, so the reported date is that of row 0 only.
                dateChangeListener.onDateChanged(totalCount, ((MarketDetailRZRQBean) data.get(0)).tdate);
            } else {
                // Covers both a null and an empty data list, reporting zero rows and an empty
                // date.
                dateChangeListener.onDateChanged(0, "");
            }
        }

        // A new list is returned, but its elements are the input beans themselves, mutated in
        // place.
        List<BaseStockMarketBean> beans = new ArrayList<>(); //转换后要显示的数据

        if (pageType == 17) {
            // Tabs 0 and 1 share a 14-column layout (indices 0 to 13). Columns 2 and 3 take the
            // period-specific fields that getColumnKeys also selected.
            if (tabType == 0 || tabType == 1) {
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    // Null entries are skipped, so the result can be shorter than the input and
                    // positions in the two lists can differ.
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    // The price is coloured by the sign of price_change_rate. Its decimal places
                    // come from the row's symbol_type and source, so different securities can show
                    // different precision.
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                    // Starts from the daily values, so an unmatched period string still fills
                    // columns 2 and 3 with the "d1" data.
                    String fin_chg = bean.fin_chg; //融资、融券的金额
                    double ratio = bean.fin_chg_ratio; //融资的金额的占比

                    //设置不同的值显示
                    switch (period) {
                        // Each case reads the same suffixed fields that getColumnKeys put at
                        // indices 2 and 3, so each key lines up with the field it shows.
                        case "d1"://日
                            fin_chg = bean.fin_chg;
                            ratio = bean.fin_chg_ratio;
                            break;
                        case "d5"://五日
                            fin_chg = bean.fin_chg_d5;
                            ratio = bean.fin_chg_ratio_d5;
                            break;
                        case "d10"://10日
                            fin_chg = bean.fin_chg_d10;
                            ratio = bean.fin_chg_ratio_d10;
                            break;
                        case "m1"://近一个月
                            fin_chg = bean.fin_chg_m1;
                            ratio = bean.fin_chg_ratio_m1;
                            break;
                        case "m3"://近三个月
                            fin_chg = bean.fin_chg_m3;
                            ratio = bean.fin_chg_ratio_m3;
                            break;
                    }
                    //区间融资净买入
                    colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(fin_chg)));
                    // The amount is a string, so it is coloured with the text-based change colour,
                    // while the numeric ratio below uses the number-based one.
                    values.put(columnKeys[2], StockUtils.formatAmountCn(fin_chg, true));
                    //区间融资占比
                    colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorRes(ratio * 100)));
                    // The ratio is stored as a fraction and multiplied by 100 before formatting.
                    // For example, 0.125 becomes 12.5, whose string form "12.5" is what
                    // formatChangeText receives.
                    values.put(columnKeys[3], StockUtils.formatChangeText(ratio * 100 + "", true));
                    //融资余额
                    colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // This neutral colour, 333333 in day mode and white otherwise, is used for
                    // every column that carries no sign meaning.
                    values.put(columnKeys[4], StockUtils.formatAmountCn(bean.fin_bal, true));

                    //融资余额占比
                    colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The market-cap share is also a fraction scaled by 100 before formatting.
                    values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.fin_ratio_mcap * 100, true, false));
                    //成交额
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The field shown depends on the key text in the resource array. If index 6 is
                    // "total_turnover", that field is used, otherwise turnover is.
                    if (columnKeys[6].equals("total_turnover")) {
                        values.put(columnKeys[6], StockUtils.formatAmount(bean.total_turnover));
                    } else {
                        values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));
                    }
                    //换手率
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    // The ratio is formatted first and then parsed back, so the comparison uses
                    // the displayed rounding. Only values strictly above 2 get the highlight
                    // colour: "2.35" is highlighted, while "2.00" gets the neutral colour.
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[8], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], q);

                    //涨速
                    colors.put(columnKeys[9], getM5RateColor(bean));
                    // The colour comes from getM5RateColor's thresholds, and the text is m5_rate
                    // formatted as given, without scaling.
                    values.put(columnKeys[9], StockUtils.formatChangeText(bean.m5_rate, true));

                    //动态市盈率
                    colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Valuation ratios are shown with two fixed decimals.
                    values.put(columnKeys[10], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StringUtils.formatFixed(bean.pb, 2));

                    //流通市值
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StockUtils.formatAmount(bean.mcap));

                    //市值
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StockUtils.formatAmount(bean.tcap));

                    // The maps are set on the bean itself, so the returned list and any other
                    // holder of these beans see the same formatted values.
                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
            } else {
                // The other pageType 17 tabs use a 16-column layout (indices 0 to 15) built from
                // the multi-day fin_some_* fields instead of period fields.
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                    //天数
                    colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The day count is formatted with zero decimals.
                    values.put(columnKeys[2], StringUtils.formatDecimal(bean.fin_some_days, 0));

                    //N日累计净买入
                    colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.fin_some_chg)));
                    // Both the colour and the text come from the cumulative amount string, so a
                    // negative amount gets the falling colour.
                    values.put(columnKeys[3], StockUtils.formatAmountCn(bean.fin_some_chg, true));

                    //N日融资净买入占比
                    colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.fin_some_chg_ratio * 100)));
                    // Both multi-day ratios are fractions multiplied by 100 before colouring and
                    // formatting, as for the period ratio.
                    values.put(columnKeys[4], StockUtils.formatChangeText(bean.fin_some_chg_ratio * 100 + "", true));


                    //N日融资余额变化
                    colors.put(columnKeys[5], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.fin_some_chg_rate * 100)));
                    values.put(columnKeys[5], StockUtils.formatChangeText(bean.fin_some_chg_rate * 100 + "", true));

                    //融资余额
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[6], StockUtils.formatAmountCn(bean.fin_bal, true));

                    //融资余额占比
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.fin_ratio_mcap * 100, true, false));

                    //成交额
                    colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    if (columnKeys[8].equals("total_turnover")) {
                        values.put(columnKeys[8], StockUtils.formatAmount(bean.total_turnover));
                    } else {
                        values.put(columnKeys[8], StockUtils.formatAmount(bean.turnover));
                    }
                    //换手率
                    colors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[9], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[10], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], q);

                    //涨速
                    colors.put(columnKeys[11], getM5RateColor(bean));
                    values.put(columnKeys[11], StockUtils.formatChangeText(bean.m5_rate, true));

                    //动态市盈率
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StringUtils.formatFixed(bean.pb, 2));

                    //流通市值
                    colors.put(columnKeys[14], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[14], StockUtils.formatAmount(bean.mcap));

                    //市值
                    colors.put(columnKeys[15], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[15], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
            }
        } else if (pageType == 18) {
            // pageType 18 tabs 0 and 1 mirror the pageType 17 layout with holding fields. Here the
            // period ratio is a String rather than a double.
            if (tabType == 0 || tabType == 1) {
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                    // Defaults to the daily fields, so an unmatched period shows daily values.
                    String fin_chg = bean.mf_value; //区间的金额
                    String ratio = bean.rel_ratio; //区间的占比
                    //设置不同的值显示
                    switch (period) {
                        case "d1"://日
                            fin_chg = bean.mf_value;
                            ratio = bean.rel_ratio;
                            break;
                        case "d5"://五日
                            fin_chg = bean.mf_value_d5;
                            ratio = bean.rel_ratio_d5;
                            break;
                        case "d10"://10日
                            fin_chg = bean.mf_value_d10;
                            ratio = bean.rel_ratio_d10;
                            break;
                        case "m1"://近一个月
                            fin_chg = bean.mf_value_m1;
                            ratio = bean.rel_ratio_m1;
                            break;
                        case "m3"://近三个月
                            fin_chg = bean.mf_value_m3;
                            ratio = bean.rel_ratio_m3;
                            break;
                    }
                    //区间净买入
                    colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(fin_chg)));
                    // The amount string drives both the colour and the Chinese-unit formatting.
                    values.put(columnKeys[2], StockUtils.formatAmountCn(fin_chg, true));
                    //区间占比
                    if (!StringUtils.isEmpty(ratio)) {
                        // Reached only when the ratio string is non-empty. When it is empty,
                        // column 3 gets neither a value nor a colour entry, so that cell's maps
                        // have no entry for its key.
                        colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorRes(Double.parseDouble(ratio) * 100)));
                        values.put(columnKeys[3], StockUtils.formatChangeText(Double.parseDouble(ratio) * 100 + "", true));
                    }
                    //持股市值
                    colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Holding market value uses the neutral colour.
                    values.put(columnKeys[4], StockUtils.formatAmountCn(bean.hold_mv, true));

                    //持股占比
                    colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Holding ratio is a fraction scaled by 100.
                    values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.hold_ratio * 100, true, false));
                    //成交额
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Same key-text choice between total_turnover and turnover as in the pageType
                    // 17 layout.
                    if (columnKeys[6].equals("total_turnover")) {
                        values.put(columnKeys[6], StockUtils.formatAmount(bean.total_turnover));
                    } else {
                        values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));
                    }
                    //换手率
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    // Same strict threshold of 2 on the displayed quantity ratio.
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[8], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], q);

                    //涨速
                    colors.put(columnKeys[9], getM5RateColor(bean));
                    values.put(columnKeys[9], StockUtils.formatChangeText(bean.m5_rate, true));

                    //动态市盈率
                    colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StringUtils.formatFixed(bean.pb, 2));

                    //流通市值
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StockUtils.formatAmount(bean.mcap));

                    //市值
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    // The remaining pageType 18 tabs use 16 columns built from the mf_some_*
                    // fields.
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                    //天数
                    colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[2], StringUtils.formatDecimal(bean.mf_some_days, 0));

                    //N日累计净买入
                    colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Unlike the pageType 17 counterpart, the cumulative amount here always uses
                    // the neutral colour, whatever its sign.
                    values.put(columnKeys[3], StockUtils.formatAmountCn(bean.mf_some_value, true));

                    //N日净买入占比
                    colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.mf_some_ratio * 100)));
                    // Both N-day figures are fractions scaled by 100 before colouring and
                    // formatting.
                    values.put(columnKeys[4], StockUtils.formatChangeText(bean.mf_some_ratio * 100 + "", true));

                    //N日变化
                    colors.put(columnKeys[5], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.mf_some_change * 100)));
                    values.put(columnKeys[5], StockUtils.formatChangeText(bean.mf_some_change * 100 + "", true));

                    //持股市值
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[6], StockUtils.formatAmountCn(bean.hold_mv, true));

                    //持股占比
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.hold_ratio * 100, true, false));

                    //成交额
                    colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Same key-text choice for the turnover column.
                    if (columnKeys[8].equals("total_turnover")) {
                        values.put(columnKeys[8], StockUtils.formatAmount(bean.total_turnover));
                    } else {
                        values.put(columnKeys[8], StockUtils.formatAmount(bean.turnover));
                    }
                    //换手率
                    colors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[9], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[10], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], q);

                    //涨速
                    colors.put(columnKeys[11], getM5RateColor(bean));
                    values.put(columnKeys[11], StockUtils.formatChangeText(bean.m5_rate, true));

                    //动态市盈率
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StringUtils.formatFixed(bean.pb, 2));

                    //流通市值
                    colors.put(columnKeys[14], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[14], StockUtils.formatAmount(bean.mcap));

                    //市值
                    colors.put(columnKeys[15], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[15], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
            }
        } else if (pageType == 19) {
            // The remaining pages delegate to helpers that append to the same beans list and read
            // the same columnKeys field.
            fillBkPriceRows(data, beans);
        } else if (pageType == 21) {
            // The field tabType is passed explicitly, and the helper switches on that parameter.
            fillMainCapitalRows(data, beans, tabType);
        } else if (pageType == 20) {
            fillBillboardRows(data, beans, tabType);
        } else if (pageType == 22) {
            fillLimitUpRows(data, beans, tabType);
        }
        return beans;
    }

    /**
     * Returns a colour for m5_rate by comparing the raw string value: above 1.5 gets the
     * highlight, above 0 red, exactly 0 neutral, below 0 green, and an empty string neutral.
     * Examples: 2.0 is highlighted, 0.8 is red and -0.3 is green. Callers that show m5_rate
     * multiplied by 100 still get a colour from the unscaled value.
     */
    private int getM5RateColor(MarketDetailRZRQBean bean) {
        int color;
        if (!StringUtils.isEmpty(bean.m5_rate)) {
            // A non-empty string that is not a number would throw here, since it is parsed without
            // a guard.
            double rate = Double.parseDouble(bean.m5_rate);
            if (rate > 1.5) {
                color = ResourceUtils.getColor(R.color.text_colorebc433);
            } else if (rate > 0) {
                color = ResourceUtils.getColor(R.color.stockRed);
            } else if (rate == 0) {
                color = ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white);
            } else {
                color = ResourceUtils.getColor(R.color.stock_green);
            }
        } else {
            color = ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white);
        }
        return color;
    }

    //填充板块列表
    private void fillBkPriceRows(List<BaseStockMarketBean> data, List<BaseStockMarketBean> beans) {
        // Fills the 11-column pageType 19 layout. Percentages that arrive as fractions are parsed
        // and multiplied by 100 first: a price_change_rate of "0.0312" reaches formatDouble as
        // 3.12.
        for (int i = 0; i < data.size(); i++) {
            MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
            if (bean == null) continue;
            HashMap<String, Object> values = new HashMap<>();
            HashMap<String, Integer> colors = new HashMap<>();

            //涨跌幅
            colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
            // The colour is taken from the raw change rate string, and only the displayed text is
            // scaled.
            values.put(columnKeys[0], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.price_change_rate) * 100), true));

            //主力动向
            colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
            // The net main-capital amount is coloured by its sign and formatted as a capital
            // amount.
            values.put(columnKeys[1], StockUtils.formatCapitalAmount(bean.main_direction, false));

            //占比
            colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            // The main-direction share is formatted as a plain change value with the neutral
            // colour.
            values.put(columnKeys[2], StockUtils.formatChangeValue(bean.main_direction_rate, true));
            //主力净流入率
            colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            // The main rate is formatted as a number without scaling or sign colour.
            values.put(columnKeys[3], StringUtils.formatNumber(bean.main_rate));
            //领涨股
            colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            // The leading stock name goes through toDisplayText rather than being stored raw.
            values.put(columnKeys[4], StringUtils.toDisplayText(bean.led_name));
            //涨跌家数
            colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            // Builds styled text instead of a plain string, with the rising count in red, the flat
            // count in the neutral colour and the falling count in green, each at 14 dp and
            // separated by slashes. For example, rose 25, flat 3 and fall 10 render as "25/3/10".
            // The value map holds a CharSequence here, which its Object value type allows.
            values.put(columnKeys[5], new SpanUtils().append(bean.rose).setForegroundColor(ResourceUtils.getColor(R.color.stockRed)).setFontSize(DeviceUtils.dp2px(14f))
                    .append("/").append(bean.flat).setFontSize(DeviceUtils.dp2px(14f)).setForegroundColor(ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white)).append("/")
                    .append(bean.fall).setFontSize(DeviceUtils.dp2px(14f)).setForegroundColor(ResourceUtils.getColor(R.color.stockGreen)).create());

            //涨速
            colors.put(columnKeys[6], getM5RateColor(bean));
            // The text is m5_rate times 100, while the colour from getM5RateColor uses the
            // unscaled value. A rate of 0.02 displays from 2 but is coloured red rather than
            // highlighted.
            values.put(columnKeys[6], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.m5_rate) * 100), true));

            //量比
            String q = StringUtils.formatNumber(bean.quantity_ratio);
            // Same formatted-then-parsed quantity check with a strict threshold of 2.
            boolean have = Double.parseDouble(q) > 2;
            //量比
            colors.put(columnKeys[7], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            values.put(columnKeys[7], q);

            //成交额
            colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            // This layout always shows total_turnover. It does not check the key text, unlike the
            // pageType 17 and 18 layouts.
            values.put(columnKeys[8], StockUtils.formatAmount(bean.total_turnover));

            //流通市值
            colors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            values.put(columnKeys[9], StockUtils.formatAmount(bean.mcap));

            //总市值
            colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
            values.put(columnKeys[10], StockUtils.formatAmount(bean.tcap));

            bean.tabValueMap = values;
            bean.tabColorMap = colors;
            beans.add(bean);
        }
    }

    //填充主力资金
    private void fillMainCapitalRows(List<BaseStockMarketBean> data, List<BaseStockMarketBean> beans, int tabType) {
        // Switches on the tab argument, each case with its own layout: tab 0 has 12 columns, tabs
        // 1 and 2 have 14 and tab 3 has 15. A tab outside 0 to 3 adds no rows, so the table comes
        // back empty.
        switch (tabType) {
            case 3:
                // Tab 3 adds a days column and a main_direction_chg column ahead of the usual
                // capital and market columns. Unlike tabs 0 to 2, it shows price change and
                // m5_rate unscaled.
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                    //天数
                    colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The day count is shown through toDisplayText rather than numeric formatting.
                    values.put(columnKeys[2], StringUtils.toDisplayText(bean.days));
                    //主力动向
                    colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction_chg)));
                    values.put(columnKeys[3], StockUtils.formatCapitalAmount(bean.main_direction_chg, false));

                    //资金流入率
                    colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.chg_rate)));
                    // The colour uses the raw chg_rate and the text uses chg_rate times 100.
                    // Scaling does not change the sign, so both agree on direction.
                    values.put(columnKeys[4], StockUtils.formatChangeText(bean.chg_rate * 100 + "", true));
                    // 净值/净买额
                    colors.put(columnKeys[5], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                    // This main_direction column comes after the change columns, whereas tab 0
                    // shows it at index 2.
                    values.put(columnKeys[5], StockUtils.formatCapitalAmount(bean.main_direction, false));

                    //占比
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The main_direction_rate share uses the neutral colour, as the other capital
                    // tabs do.
                    values.put(columnKeys[6], StockUtils.formatChangeValueSigned(bean.main_direction_rate, true, false));
                    //成交额
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatAmount(bean.turnover));

                    //换手率
                    colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[9], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[9], q);

                    //涨速
                    colors.put(columnKeys[10], getM5RateColor(bean));
                    values.put(columnKeys[10], StockUtils.formatChangeText(bean.m5_rate, true));

                    //动态市盈率
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StringUtils.formatFixed(bean.pb, 2));

                    //流通市
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StockUtils.formatAmount(bean.mcap));

                    //总市值
                    colors.put(columnKeys[14], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[14], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
                break;
            case 1:
                // Tab 1 reads the 5-day fields cap_d5 and chg_rate_d5, which buildRequestParams
                // asks for in get_fields.
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    // Here price_change_rate is multiplied by 100 before formatting, whereas tab 3
                    // formats it as received.
                    values.put(columnKeys[1], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.price_change_rate) * 100), true));

                    // 净值/净买额
                    colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.cap_d5)));
                    // The 5-day net amount is coloured by its sign.
                    values.put(columnKeys[2], StockUtils.formatCapitalAmount(bean.cap_d5, false));

                    //占比
                    if (bean.chg_rate_d5 != null) {
                        // Runs only when chg_rate_d5 is not null, so a missing value leaves column
                        // 3 with neither a colour nor a value. Example: 0.045 is shown from 4.5.
                        colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorRes(bean.chg_rate_d5)));
                        values.put(columnKeys[3], StockUtils.formatChangeText(bean.chg_rate_d5 * 100 + "", true));
                    }

                    //主力动向
                    colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                    // The current main_direction follows the period column in this layout.
                    values.put(columnKeys[4], StockUtils.formatCapitalAmount(bean.main_direction, false));
                    //资金流入率
                    colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.main_direction_rate, true, false));
                    //成交额
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));

                    //换手率
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[8], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], q);
                    //涨速
                    colors.put(columnKeys[9], getM5RateColor(bean));
                    // m5_rate is scaled by 100 for display only, and the colour still comes from
                    // the raw value.
                    values.put(columnKeys[9], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.m5_rate) * 100), true));

                    //动态市盈率
                    colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], StringUtils.formatFixed(bean.pe_ttm, 2));
                    //市净率
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StringUtils.formatFixed(bean.pb, 2));

                    //流通市
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StockUtils.formatAmount(bean.mcap));

                    //总市值
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
                break;
            case 2:
                // Tab 2 matches tab 1, with the 10-day fields cap_d10 and chg_rate_d10.
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[1], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.price_change_rate) * 100), true));

                    // 净值/净买额
                    colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.cap_d10)));
                    // The 10-day net amount is coloured by its sign.
                    values.put(columnKeys[2], StockUtils.formatCapitalAmount(bean.cap_d10, false));

                    //资金占比
                    colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorRes(StringUtils.parseDouble("" + bean.chg_rate_d10))));
                    // The colour on the line above is set even when chg_rate_d10 is null, from the
                    // string "null" made by concatenation. Only the value is skipped when the
                    // field is null.
                    if (bean.chg_rate_d10 != null) {
                        values.put(columnKeys[3], StockUtils.formatChangeText(bean.chg_rate_d10 * 100 + "", true));
                    }
                    //主力动向
                    colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                    // The current main_direction follows the period columns, as in tab 1.
                    values.put(columnKeys[4], StockUtils.formatCapitalAmount(bean.main_direction, false));

                    //资金流入率
                    colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.main_direction_rate, true, false));
                    //成交额
                    colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));

                    //换手率
                    colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[8], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], q);
                    //涨速
                    colors.put(columnKeys[9], getM5RateColor(bean));
                    values.put(columnKeys[9], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.m5_rate) * 100), true));

                    //动态市盈率
                    colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], StringUtils.formatFixed(bean.pe_ttm, 2));

                    //市净率
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StringUtils.formatFixed(bean.pb, 2));

                    //流通市
                    colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[12], StockUtils.formatAmount(bean.mcap));

                    //总市值
                    colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[13], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
                break;
            case 0:
                // Tab 0 has no period columns: the current main_direction sits at index 2,
                // followed directly by the rate and market columns.
                for (int i = 0; i < data.size(); i++) {
                    MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                    if (bean == null) continue;
                    HashMap<String, Object> values = new HashMap<>();
                    HashMap<String, Integer> colors = new HashMap<>();

                    //最新价
                    colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                    //涨跌幅
                    colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                    // Price change is scaled by 100 here as in tabs 1 and 2.
                    values.put(columnKeys[1], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.price_change_rate) * 100), true));

                    // 净值/净买额
                    colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                    values.put(columnKeys[2], StockUtils.formatCapitalAmount(bean.main_direction, false));

                    //资金流入率
                    colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[3], StockUtils.formatChangeValueSigned(bean.main_direction_rate, true, false));
                    //成交额
                    colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[4], StockUtils.formatAmount(bean.turnover));

                    //换手率
                    colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                    //量比
                    String q = StringUtils.formatNumber(bean.quantity_ratio);
                    boolean have = Double.parseDouble(q) > 2;
                    //量比
                    colors.put(columnKeys[6], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[6], q);
                    //涨速
                    colors.put(columnKeys[7], getM5RateColor(bean));
                    // The displayed m5_rate is scaled while its colour uses the raw value, as in
                    // the other tabs here.
                    values.put(columnKeys[7], StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(bean.m5_rate) * 100), true));

                    //动态市盈率
                    colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[8], StringUtils.formatFixed(bean.pe_ttm, 2));

                    //市净率
                    colors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[9], StringUtils.formatFixed(bean.pb, 2));

                    //流通市
                    colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[10], StockUtils.formatAmount(bean.mcap));

                    //总市值
                    colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    values.put(columnKeys[11], StockUtils.formatAmount(bean.tcap));

                    bean.tabValueMap = values;
                    bean.tabColorMap = colors;
                    beans.add(bean);
                }
                break;
        }
    }


    //填充龙虎榜信息
    private void fillBillboardRows(List<BaseStockMarketBean> data, List<BaseStockMarketBean> beans, int tabType) {
        // Tab 0 fills a 12-column layout. Every other tab fills a 14-column one that adds the
        // number of listings and the listing date. The split matches the two key arrays chosen in
        // getColumnKeys.
        if (tabType == 0) {
            for (int i = 0; i < data.size(); i++) {
                MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                if (bean == null) continue;
                HashMap<String, Object> values = new HashMap<>();
                HashMap<String, Integer> colors = new HashMap<>();
                //最新价
                colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                //涨跌幅
                colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                //净买额
                colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.total_value)));
                // The net buy amount string sets both the sign colour and the Chinese-unit text.
                values.put(columnKeys[2], StockUtils.formatAmountCn(bean.total_value, true));

                //占比
                colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // A null total_ratio is shown as a formatted 0.0 with "%" added, rather than left
                // empty. Otherwise the fraction is scaled: 0.0856 reaches formatDouble as 8.56,
                // and "%" is appended.
                if (bean.total_ratio != null)
                    values.put(columnKeys[3], StringUtils.formatDouble(bean.total_ratio * 100) + "%");
                else values.put(columnKeys[3], StringUtils.formatDouble(0.0) + "%");
                //成交额
                colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[4], StockUtils.formatAmount(bean.turnover));

                //换手率
                colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[5], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                //量比

                String q = StringUtils.formatNumber(bean.quantity_ratio);
                // Same quantity-ratio highlight rule, with a threshold strictly above 2.
                boolean have = Double.parseDouble(q) > 2;
                //量比
                colors.put(columnKeys[6], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[6], q);

                //涨速
                colors.put(columnKeys[7], getM5RateColor(bean));
                // Here m5_rate is shown unscaled, as in the pageType 17 and 18 layouts.
                values.put(columnKeys[7], StockUtils.formatChangeText(bean.m5_rate, true));

                //动态市盈率
                colors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[8], StringUtils.formatFixed(bean.pe_ttm, 2));
                //市净率
                colors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[9], StringUtils.formatFixed(bean.pb, 2));
                //流通市值
                colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[10], StockUtils.formatAmount(bean.mcap));

                //总市值
                colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[11], StockUtils.formatAmount(bean.tcap));

                bean.tabValueMap = values;
                bean.tabColorMap = colors;
                beans.add(bean);
            }
        } else {
            // The other tabs insert the listing count and date at indices 2 and 3, which moves
            // every later column two places to the right compared with tab 0.
            for (int i = 0; i < data.size(); i++) {
                MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                if (bean == null) continue;
                HashMap<String, Object> values = new HashMap<>();
                HashMap<String, Integer> colors = new HashMap<>();

                //最新价
                colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[0], StringUtils.formatDecimal(bean.price, StringUtils.getDecimalDigits(bean.symbol_type, bean.source)));

                //涨跌幅
                colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                //龙虎榜次数
                colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // total_count is stored as it comes from the bean, without any formatting.
                values.put(columnKeys[2], bean.total_count);

                //上榜日期
                colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // The row's tdate is passed through DateUtils.formatDate. The same field supplies
                // the date that convertListData reports for the first row.
                values.put(columnKeys[3], DateUtils.formatDate(bean.tdate));

                //净买额
                colors.put(columnKeys[4], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.total_value)));
                values.put(columnKeys[4], StockUtils.formatAmountCn(bean.total_value, true));

                //净占比
                colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // The same null-to-zero rule applies for the net ratio column as in tab 0.
                if (bean.total_ratio != null)
                    values.put(columnKeys[5], StringUtils.formatDouble(bean.total_ratio * 100) + "%");
                else values.put(columnKeys[5], StringUtils.formatDouble(0.0) + "%");
                //成交额
                colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));

                //换手率
                colors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[7], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));
                //量比
                String q = StringUtils.formatNumber(bean.quantity_ratio);
                // Quantity ratio highlight, with a threshold strictly above 2.
                boolean have = Double.parseDouble(q) > 2;
                //量比
                colors.put(columnKeys[8], ResourceUtils.getColor(have ? R.color.text_colorebc433 : GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[8], q);

                //涨速
                colors.put(columnKeys[9], getM5RateColor(bean));
                values.put(columnKeys[9], StockUtils.formatChangeText(bean.m5_rate, true));

                //动态市盈率
                colors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[10], StringUtils.formatFixed(bean.pe_ttm, 2));

                //市净率
                colors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[11], StringUtils.formatFixed(bean.pb, 2));
                //流通市值
                colors.put(columnKeys[12], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[12], StockUtils.formatAmount(bean.mcap));

                //总市值
                colors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[13], StockUtils.formatAmount(bean.tcap));

                bean.tabValueMap = values;
                bean.tabColorMap = colors;
                beans.add(bean);
            }
        }
    }

    //填充涨停雷达
    private void fillLimitUpRows(List<BaseStockMarketBean> data, List<BaseStockMarketBean> beans, int tabType) {
        // Tab 0 fills seven columns from intraday limit-up fields. Tab 1 fills six, and tabs 2 to
        // 4 fill seven, starting with a multi-day count. The split follows the key arrays chosen
        // for pageType 22.
        if (tabType == 0) {
            for (int i = 0; i < data.size(); i++) {
                MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                if (bean == null) continue;
                HashMap<String, Object> values = new HashMap<>();
                HashMap<String, Integer> colors = new HashMap<>();

                //涨跌幅
                colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                // The change rate is shown unscaled with its sign colour.
                values.put(columnKeys[0], StockUtils.formatChangeText(bean.price_change_rate, true));

                colors.put(columnKeys[1], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // again_sum is turned into text by string concatenation.
                values.put(columnKeys[1], bean.again_sum + "");

                colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // A null strength is shown as "--" instead of a number.
                if (bean.strength != null)
                    values.put(columnKeys[2], StringUtils.formatDouble(bean.strength));
                else values.put(columnKeys[2], "--");

                //换手率
                colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // A null r_turnover_rate is also shown as "--". Otherwise it is a fraction scaled
                // by 100.
                if (bean.r_turnover_rate != null)
                    values.put(columnKeys[3], StockUtils.formatChangeValueSigned(bean.r_turnover_rate * 100, true, false));
                else values.put(columnKeys[3], "--");

                //首次
                colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // The first and last times both go through DateUtils.formatTime.
                values.put(columnKeys[4], DateUtils.formatTime(bean.first_time));

                //最后
                colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[5], DateUtils.formatTime(bean.final_time));

                colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // open_sum is stored as it comes from the bean, without conversion.
                values.put(columnKeys[6], bean.open_sum);

                bean.tabValueMap = values;
                bean.tabColorMap = colors;
                beans.add(bean);
            }
        } else if (tabType == 1) {
            // Tab 1 drops the timing columns and shows main-capital direction, turnover rate,
            // volume and turnover amount.
            for (int i = 0; i < data.size(); i++) {
                MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                if (bean == null) continue;
                HashMap<String, Object> values = new HashMap<>();
                HashMap<String, Integer> colors = new HashMap<>();

                //涨跌幅
                colors.put(columnKeys[0], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[0], StockUtils.formatChangeText(bean.price_change_rate, true));

                colors.put(columnKeys[1], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[1], bean.again_sum + "");

                //主力动向
                colors.put(columnKeys[2], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                // The main_direction amount is coloured by its sign.
                values.put(columnKeys[2], StockUtils.formatCapitalAmount(bean.main_direction, false));

                //换手率
                colors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[3], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));

                //成交量
                colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // Volume is formatted with formatHandCount, the only use of that formatter in this
                // class.
                values.put(columnKeys[4], StockUtils.formatHandCount(bean.volume, true));
                //成交额
                colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[5], StockUtils.formatAmount(bean.turnover));

                bean.tabValueMap = values;
                bean.tabColorMap = colors;

                beans.add(bean);
            }
        } else {
            // Tabs 2, 3 and 4 share one layout and differ only in which multi-day count fills
            // column 0.
            for (int i = 0; i < data.size(); i++) {
                MarketDetailRZRQBean bean = (MarketDetailRZRQBean) data.get(i);
                if (bean == null) continue;
                HashMap<String, Object> values = new HashMap<>();
                HashMap<String, Integer> colors = new HashMap<>();

                // The colour for column 0 is always set, but a tab above 4 matches none of the
                // branches below, so its column 0 gets a colour and no value.
                colors.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // Tab 2 reads sum_d5, tab 3 sum_d10 and tab 4 sum_d20, each stored raw.
                if (tabType == 2) {
                    values.put(columnKeys[0], bean.sum_d5);
                } else if (tabType == 3) {
                    values.put(columnKeys[0], bean.sum_d10);
                } else if (tabType == 4) {
                    values.put(columnKeys[0], bean.sum_d20);
                }
                //涨跌幅
                colors.put(columnKeys[1], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.price_change_rate)));
                values.put(columnKeys[1], StockUtils.formatChangeText(bean.price_change_rate, true));

                //涨停次数
                colors.put(columnKeys[2], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // The limit-up count again comes from again_sum, turned into text.
                values.put(columnKeys[2], bean.again_sum + "");

                //主力动向
                colors.put(columnKeys[3], ResourceUtils.getColor(StockUtils.getChangeColorResText(bean.main_direction)));
                values.put(columnKeys[3], StockUtils.formatCapitalAmount(bean.main_direction, false));

                //换手率
                colors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[4], StockUtils.formatChangeValueSigned(bean.turnover_rate * 100, true, false));


                //成交量
                colors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                values.put(columnKeys[5], StockUtils.formatHandCount(bean.volume, true));

                colors.put(columnKeys[6], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                // Turnover amount is the last column in this layout, at index 6.
                values.put(columnKeys[6], StockUtils.formatAmount(bean.turnover));
                bean.tabValueMap = values;
                bean.tabColorMap = colors;

                beans.add(bean);
            }
        }
    }
}
