/*
 * Maps a column title to a server order field, sorts stock rows locally by such a field, and fills
 * fixed-size lists with a page of rows placed at an offset. sortStockList turns the field name
 * into an integer type code, then on a one-thread pool calls dispatchResult, which runs
 * filterAndSortStocks and hands the result to the callback. filterAndSortStocks splits rows into
 * those that have a value for the field and those that do not, sorts the first group with
 * compareStocksAsc or compareStocksDesc, and appends the second group unsorted. The type codes tie
 * sortStockList, filterAndSortStocks and both comparators together, so a new sortable field needs
 * a matching case in all four switches. The three fill methods share no state with the sorting
 * path.
 */
package app.market.sort;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.moudle_market.model.MarketFundBean;
import com.dormelio.moudle_market.newmarket.bean.MarketDetailBean;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalInfoBean;
import com.dormelio.zt_new_common.bean.StockDataBean;

import app.helper.StockCodeUtils;
import util.DateUtils;
import util.StringUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member shown is static and the class declares no fields, so calls share no state and need
 * no instance.
 */
public class MarketSortUtils extends StockCodeUtils {

    /**
     * Maps a column title to the order field used by the socket request.
     */
    public static String getSocketOrder(String title) {
        // The call is logged before the null check, so a null title still shows up in the log, as
        // the text "null".
        LogUtils.d("OptSocketUtils", "getSocketOrder() called with: title = [" + title + "]");

        // Starts empty so that any title without a case falls through to the default branch and
        // returns an empty order field.
        String order = "";
        // Needed because a switch on a null String throws NullPointerException; a null title
        // instead returns an empty field without a second log line.
        if (title == null) {
            return "";
        }
        // Titles must match a case exactly, character for character; a title with extra spaces or
        // another unit suffix gets no field. Some fields are reached from more than one title.
        switch (title) {
            case "\u6301\u4ed3\u6570\u91cf(\u80a1)":
                order = "hold_share";
                break;
            case "\u6301\u6709\u4ea4\u6613\u65e5":
                order = "hold_deal_day";
                break;
            case "\u5168\u5e02\u573a\u6392\u540d":
                order = "market_rank";
                break;
            case "\u786e\u5b9a\u6027\u8bc4\u5206":
                order = "total_score";
                break;
            // Two different titles share the tcap field, so either column header requests the same
            // server ordering.
            case "\u5e02\u503c":
            case "\u603b\u5e02\u503c":
                order = "tcap";
                break;
            case "\u5f00\u76d8":
                order = "open_price";
                break;
            case "\u603b\u624b":
                order = "volume";
                break;
            case "\u632f\u5e45":
                order = "amplitude";
                break;
            case "\u6362\u624b":
            case "\u6362\u624b\u7387":
                order = "turnover_rate";
                break;
            case "\u6628\u6536":
                order = "close_price";
                break;
            case "\u6700\u4f4e":
                order = "low_price";
                break;
            case "\u6700\u9ad8":
                order = "high_price";
                break;
            case "\u6da8\u8dcc":
            case "\u6da8\u8dcc\u989d":
                order = "price_change";
                break;
            case "\u6da8\u901f":
                order = "m5_rate";
                break;
            case "\u91cf\u6bd4":
                order = "quantity_ratio";
                break;
            case "\u91d1\u989d":
            case "\u6210\u4ea4\u989d":
                order = "turnover";
                break;
            case "\u53d8\u5316\u503c":
                order = "total_score_chg_d5";
                break;
            case "\u59d4\u4e70\u4ef7":
                order = "buy1_price";
                break;
            case "\u59d4\u5356\u4ef7":
                order = "sell1_price";
                break;
            case "\u5e02\u51c0\u7387":
                order = "pb";
                break;
            case "\u6700\u65b0\u4ef7":
            case "\u6700\u65b0\u4ef7\u683c":
                order = "price";
                break;
            case "\u6ea2\u4ef7\u7387":
                order = "spill_rate";
                break;
            case "\u6da8\u8dcc\u5e45":
                order = "price_change_rate";
                break;
            case "\u9886\u6da8\u80a1":
                order = "led_name";
                break;
            case "\u4e3b\u529b\u5360\u6bd4":
                order = "main_direction_rate";
                break;
            case "\u4e3b\u529b\u5f3a\u5ea6":
                order = "main_rate";
                break;
            case "\u4e3b\u529b\u8d44\u91d1":
                order = "main_direction";
                break;
            // The ln_ fields are returned as raw server field names; sortStockList recognizes
            // ln_sss001, ln_sss003, ln_ssp002 and ln_ssp003 directly and maps ln_ssp131 to type
            // 21.
            case "\u4e2a\u80a1\u98ce\u683c":
                order = "ln_sss001";
                break;
            case "\u516c\u53f8\u8363\u8a89":
                order = "ln_ssp003";
                break;
            case "\u5185\u5916\u76d8\u6bd4":
                order = "inner_outer_rate";
                break;
            // Both net-amount titles collapse onto mf_value, so the server receives the same order
            // field for either direction.
            case "\u5317\u5411\u51c0\u989d":
            case "\u5357\u5411\u51c0\u989d":
                order = "mf_value";
                break;
            case "\u5165\u9009\u4ef7\u683c":
                order = "select_price";
                break;
            case "\u5165\u9009\u65e5\u671f":
            case "\u5165\u9009\u65f6\u95f4":
                order = "insert_date";
                break;
            case "\u5e02\u76c8\u7387TTM":
                order = "pe_ttm";
                break;
            case "\u589e\u6301\u5e45\u5ea6":
                order = "rel_ratio";
                break;
            case "\u5f53\u5b63\u4e1a\u7ee9":
                order = "ln_ssp131";
                break;
            case "\u6240\u5c5e\u884c\u4e1a":
                order = "industry_name_sw2";
                break;
            case "\u6301\u4ed3\u5360\u6bd4":
                order = "hold_ratio";
                break;
            case "\u6301\u4ed3\u5e02\u503c":
                order = "hold_mv";
                break;
            case "\u672a\u6765\u4e1a\u7ee9":
                order = "ln_ssp002";
                break;
            case "\u6d41\u901a\u5e02\u503c":
                order = "mcap";
                break;
            case "\u81ea\u9009\u6536\u76ca":
                order = "yield_rate";
                break;
            case "\u884c\u4e1a\u5730\u4f4d":
                order = "ln_sss003";
                break;
            case "\u8d85\u989d\u6536\u76ca":
                order = "excess_yield_rate";
                break;
            case "\u671f\u95f4\u6700\u5927\u56de\u64a4":
                order = "interval_max_retracement";
                break;
            case "\u671f\u95f4\u6700\u5927\u6536\u76ca":
                order = "interval_max_yield";
                break;
            // Unknown titles leave order as the empty string, which a caller of sortStockList
            // would treat as "no sort" because that method returns early on an empty field.
            default:
                break;
        }
        // Logs the chosen field under the same tag as the entry log, so the two lines can be
        // paired when tracing a title to its field.
        LogUtils.d("OptSocketUtils", "getSocketOrder() return order = [" + order + "]");

        return order;
    }

    /**
     * Sorts the list and hands the result to the callback.
     */
    private static void dispatchResult(ResultCallback<List<StockDataBean>> callback, int type, int asc, List<StockDataBean> list) {
        // With a null callback nothing is sorted at all, since the sort result would have nowhere
        // to go.
        if (callback != null) {
            // Runs on the pool thread started by sortStockList, so onResp is called off the
            // caller's thread.
            callback.onResp(filterAndSortStocks(type, asc, list));
        }
    }

    private static int compareStocksAsc(int type, StockDataBean bean1, StockDataBean bean2) {
        switch (type) {
            case 0:
                return Double.compare(StringUtils.toDouble(bean1.getPrice()), StringUtils.toDouble(bean2.getPrice()));
            case 1:
                return Double.compare(StringUtils.toDouble(bean1.getTotal_score()), StringUtils.toDouble(bean2.getTotal_score()));
            case 3:
                return Double.compare(StringUtils.toDouble(bean1.getPrice_change_rate()), StringUtils.toDouble(bean2.getPrice_change_rate()));
            case 4:
                return Double.compare(StringUtils.toDouble(bean1.getLn_ssp003()), StringUtils.toDouble(bean2.getLn_ssp003()));
            case 5:
                return Double.compare(StringUtils.toDouble(bean1.getPrice_change()), StringUtils.toDouble(bean2.getPrice_change()));
            case 6:
                return Double.compare(StringUtils.toDouble(bean1.getClose_price()), StringUtils.toDouble(bean2.getClose_price()));
            case 7:
                return Double.compare(StringUtils.toDouble(bean1.getHigh_price()), StringUtils.toDouble(bean2.getHigh_price()));
            case 8:
                return Double.compare(StringUtils.toDouble(bean1.getLow_price()), StringUtils.toDouble(bean2.getLow_price()));
            case 9:
                return Double.compare(StringUtils.toDouble(bean1.getOpen_price()), StringUtils.toDouble(bean2.getOpen_price()));
            case 10:
                return Double.compare(StringUtils.toDouble(bean1.getVolume()), StringUtils.toDouble(bean2.getVolume()));
            case 11:
                return Double.compare(StringUtils.toDouble(bean1.getTurnover()), StringUtils.toDouble(bean2.getTurnover()));
            case 12:
                return Double.compare(StringUtils.toDouble(bean1.getTurnover_rate()), StringUtils.toDouble(bean2.getTurnover_rate()));
            case 13:
                return Double.compare(StringUtils.toDouble(bean1.getTcap()), StringUtils.toDouble(bean2.getTcap()));
            case 14:
                return Double.compare(StringUtils.toDouble(bean1.getTotal_score_chg_d5()), StringUtils.toDouble(bean2.getTotal_score_chg_d5()));
            case 19:
                // Plain String.compareTo, so industry names order by UTF-16 code units, not by any
                // locale collation.
                return bean1.getIndustry_name_sw2().compareTo(bean2.getIndustry_name_sw2());
            case 20:
                // The text labels are turned into ranks by the helper, so the order follows the
                // helper's rank table rather than the text itself.
                return compareLeaderLevel(bean1.getLn_sss003(), bean2.getLn_sss003());
            case 21:
                return compareOutlook(bean1.getLn_ssp001(), bean2.getLn_ssp001());
            case 22:
                return compareForecast(bean1.getLn_ssp002(), bean2.getLn_ssp002());
            // Orders by the first code in the ln_sss001 array; both arrays start empty and are
            // only filled when both beans carry one.
            case 23: {
                String[] codes1 = new String[0];
                String[] codes2 = new String[0];
                if (bean1.getLn_sss001() != null && bean2.getLn_sss001() != null) {
                    String text1 = Arrays.toString(bean1.getLn_sss001());
                    // Arrays.toString gives a bracketed, comma-and-space list, the brackets are
                    // trimmed and the text split on commas; for a two-element array of "3" and "1"
                    // this yields "3" and " 1", and only the first element, which has no leading
                    // space, is used.
                    codes1 = text1.substring(1, text1.length() - 1).split(",");
                    String text2 = Arrays.toString(bean2.getLn_sss001());
                    codes2 = text2.substring(1, text2.length() - 1).split(",");
                }
                // Arguments are passed second-then-first and compareNumericCode compares its
                // second rank against its first, so the two reversals cancel and the result is
                // ascending by bean1's rank: a first code "3" (rank 4) against "6" (rank -1) gives
                // compare(4, -1) = 1 and the "6" row comes first.
                return compareNumericCode(codes2[0], codes1[0]);
            }
            case 24:
                return Double.compare(StringUtils.toDouble(bean1.getMarket_rank()), StringUtils.toDouble(bean2.getMarket_rank()));
            case 25:
                return Double.compare(DateUtils.parseNumber(bean1.getAppraisal_date()), DateUtils.parseNumber(bean2.getAppraisal_date()));
            case 26:
                return Double.compare(StringUtils.toDouble(bean1.getHold_deal_day()), StringUtils.toDouble(bean2.getHold_deal_day()));
            case 27:
                return Double.compare(StringUtils.toDouble(bean1.getSelect_price()), StringUtils.toDouble(bean2.getSelect_price()));
            case 28:
                return Double.compare(StringUtils.toDouble(bean1.getYield_rate()), StringUtils.toDouble(bean2.getYield_rate()));
            case 29:
                return Double.compare(StringUtils.toDouble(bean1.getExcess_yield_rate()), StringUtils.toDouble(bean2.getExcess_yield_rate()));
            case 30:
                return Double.compare(StringUtils.toDouble(bean1.getInterval_max_yield()), StringUtils.toDouble(bean2.getInterval_max_yield()));
            case 31:
                return Double.compare(StringUtils.toDouble(bean1.getInterval_max_retracement()), StringUtils.toDouble(bean2.getInterval_max_retracement()));
            case 32:
                return Double.compare(DateUtils.parseNumber(bean1.getInsert_date()), DateUtils.parseNumber(bean2.getInsert_date()));
            case 33:
                // Bid and ask prices are parsed with DateUtils.parseNumber, the same parser used
                // for the date fields.
                return Double.compare(DateUtils.parseNumber(bean1.getBuy1_price()), DateUtils.parseNumber(bean2.getBuy1_price()));
            case 34:
                return Double.compare(DateUtils.parseNumber(bean1.getSell1_price()), DateUtils.parseNumber(bean2.getSell1_price()));
            case 35:
                return Double.compare(StringUtils.toDouble(bean1.getSpill_rate()), StringUtils.toDouble(bean2.getSpill_rate()));
            default:
                break;
        }

        // Reached only for type codes without a case; 0 makes every pair equal, and since
        // Collections.sort is stable the rows keep their input order.
        return 0;
    }

    /**
     * Descending counterpart of compareStocksAsc; each case passes the same values with bean1 and
     * bean2 swapped, so a row with the larger value comes first.
     */
    private static int compareStocksDesc(int type, StockDataBean bean1, StockDataBean bean2) {
        switch (type) {
            case 0:
                // Swapping the arguments rather than negating the result keeps Double.compare's
                // handling of NaN and signed zero symmetric.
                return Double.compare(StringUtils.toDouble(bean2.getPrice()), StringUtils.toDouble(bean1.getPrice()));
            case 1:
                return Double.compare(StringUtils.toDouble(bean2.getTotal_score()), StringUtils.toDouble(bean1.getTotal_score()));
            case 3:
                return Double.compare(StringUtils.toDouble(bean2.getPrice_change_rate()), StringUtils.toDouble(bean1.getPrice_change_rate()));
            case 4:
                return Double.compare(StringUtils.toDouble(bean2.getLn_ssp003()), StringUtils.toDouble(bean1.getLn_ssp003()));
            case 5:
                return Double.compare(StringUtils.toDouble(bean2.getPrice_change()), StringUtils.toDouble(bean1.getPrice_change()));
            case 6:
                return Double.compare(StringUtils.toDouble(bean2.getClose_price()), StringUtils.toDouble(bean1.getClose_price()));
            case 7:
                return Double.compare(StringUtils.toDouble(bean2.getHigh_price()), StringUtils.toDouble(bean1.getHigh_price()));
            case 8:
                return Double.compare(StringUtils.toDouble(bean2.getLow_price()), StringUtils.toDouble(bean1.getLow_price()));
            case 9:
                return Double.compare(StringUtils.toDouble(bean2.getOpen_price()), StringUtils.toDouble(bean1.getOpen_price()));
            case 10:
                return Double.compare(StringUtils.toDouble(bean2.getVolume()), StringUtils.toDouble(bean1.getVolume()));
            case 11:
                return Double.compare(StringUtils.toDouble(bean2.getTurnover()), StringUtils.toDouble(bean1.getTurnover()));
            case 12:
                return Double.compare(StringUtils.toDouble(bean2.getTurnover_rate()), StringUtils.toDouble(bean1.getTurnover_rate()));
            case 13:
                return Double.compare(StringUtils.toDouble(bean2.getTcap()), StringUtils.toDouble(bean1.getTcap()));
            case 14:
                return Double.compare(StringUtils.toDouble(bean2.getTotal_score_chg_d5()), StringUtils.toDouble(bean1.getTotal_score_chg_d5()));
            case 19:
                // Reversed String.compareTo, so industry names run from the highest code-unit
                // order down.
                return bean2.getIndustry_name_sw2().compareTo(bean1.getIndustry_name_sw2());
            case 20:
                return compareLeaderLevel(bean2.getLn_sss003(), bean1.getLn_sss003());
            case 21:
                return compareOutlook(bean2.getLn_ssp001(), bean1.getLn_ssp001());
            case 22:
                return compareForecast(bean2.getLn_ssp002(), bean1.getLn_ssp002());
            case 23: {
                String[] codes1 = new String[0];
                String[] codes2 = new String[0];
                if (bean1.getLn_sss001() != null && bean2.getLn_sss001() != null) {
                    String text1 = Arrays.toString(bean1.getLn_sss001());
                    codes1 = text1.substring(1, text1.length() - 1).split(",");
                    String text2 = Arrays.toString(bean2.getLn_sss001());
                    codes2 = text2.substring(1, text2.length() - 1).split(",");
                }
                // Here the arguments go in first-then-second, so compareNumericCode's internal
                // reversal alone makes this descending: a first code "3" (rank 4) sorts before "6"
                // (rank -1).
                return compareNumericCode(codes1[0], codes2[0]);
            }
            case 24:
                return Double.compare(StringUtils.toDouble(bean2.getMarket_rank()), StringUtils.toDouble(bean1.getMarket_rank()));
            case 25:
                return Double.compare(DateUtils.parseNumber(bean2.getAppraisal_date()), DateUtils.parseNumber(bean1.getAppraisal_date()));
            case 26:
                return Double.compare(StringUtils.toDouble(bean2.getHold_deal_day()), StringUtils.toDouble(bean1.getHold_deal_day()));
            case 27:
                return Double.compare(StringUtils.toDouble(bean2.getSelect_price()), StringUtils.toDouble(bean1.getSelect_price()));
            case 28:
                return Double.compare(StringUtils.toDouble(bean2.getYield_rate()), StringUtils.toDouble(bean1.getYield_rate()));
            case 29:
                return Double.compare(StringUtils.toDouble(bean2.getExcess_yield_rate()), StringUtils.toDouble(bean1.getExcess_yield_rate()));
            case 30:
                return Double.compare(StringUtils.toDouble(bean2.getInterval_max_yield()), StringUtils.toDouble(bean1.getInterval_max_yield()));
            case 31:
                return Double.compare(StringUtils.toDouble(bean2.getInterval_max_retracement()), StringUtils.toDouble(bean1.getInterval_max_retracement()));
            case 32:
                return Double.compare(DateUtils.parseNumber(bean2.getInsert_date()), DateUtils.parseNumber(bean1.getInsert_date()));
            case 33:
                return Double.compare(DateUtils.parseNumber(bean2.getBuy1_price()), DateUtils.parseNumber(bean1.getBuy1_price()));
            case 34:
                return Double.compare(DateUtils.parseNumber(bean2.getSell1_price()), DateUtils.parseNumber(bean1.getSell1_price()));
            case 35:
                return Double.compare(StringUtils.toDouble(bean2.getSpill_rate()), StringUtils.toDouble(bean1.getSpill_rate()));
            default:
                break;
        }

        return 0;

    }


    /**
     * Ranks three known labels as 1, 2 and 3 and everything else as 0, then compares the ranks, so
     * sorting follows the rank table and not the label text.
     */
    private static int compareLeaderLevel(String value1, String value2) {
        int order1 = 0;
        int order2 = 0;

        // A switch on a String throws on null; values reaching here have passed the isEmpty check
        // in filterAndSortStocks.
        switch (value1) {
            case "\u975e\u9f99\u5934":
                order1 = 1;
                break;
            case "\u884c\u4e1a\u9f99\u5934":
                order1 = 3;
                break;
            case "\u5b50\u884c\u4e1a\u9f99\u5934":
                order1 = 2;
                break;
            default:
                order1 = 0;
        }
        switch (value2) {
            case "\u975e\u9f99\u5934":
                order2 = 1;
                break;
            case "\u884c\u4e1a\u9f99\u5934":
                order2 = 3;
                break;
            case "\u5b50\u884c\u4e1a\u9f99\u5934":
                order2 = 2;
                break;
            default:
                order2 = 0;
        }
        // For a label ranked 3 against one ranked 1, Integer.compare(3, 1) = 1, so in ascending
        // order the rank-1 row comes first and an unrecognized label (rank 0) comes before both.
        return Integer.compare(order1, order2);
    }

    /**
     * Ranks four known labels from 1 to 4 and anything else as 0, then compares the two ranks the
     * same way compareLeaderLevel does.
     */
    private static int compareOutlook(String value1, String value2) {
        int order1 = 0;
        int order2 = 0;

        switch (value1) {
            case "\u8d85\u9884\u671f":
                order1 = 4;
                break;
            case "\u4f4e\u4e8e\u9884\u671f":
                order1 = 1;
                break;
            case "\u7b26\u5408\u9884\u671f":
                order1 = 3;
                break;
            case "\u53ef\u80fd\u4f4e\u4e8e\u9884\u671f":
                order1 = 2;
                break;
            default:
                order1 = 0;
        }
        switch (value2) {
            case "\u8d85\u9884\u671f":
                order2 = 4;
                break;
            case "\u4f4e\u4e8e\u9884\u671f":
                order2 = 1;
                break;
            case "\u7b26\u5408\u9884\u671f":
                order2 = 3;
                break;
            case "\u53ef\u80fd\u4f4e\u4e8e\u9884\u671f":
                order2 = 2;
                break;
            default:
                order2 = 0;
        }
        // A label ranked 4 against one ranked 2 gives Integer.compare(4, 2) = 1; with
        // compareStocksDesc passing bean2's value first, the rank-4 row is placed first.
        return Integer.compare(order1, order2);
    }

    /**
     * Compares two style codes; note the result is ordered from the second value to the first.
     */
    private static int compareNumericCode(String val1, String val2) {
        // Rank table: "3" is highest at 4, then "4" at 3, "2" at 2, "1" at 1, "5" and any other
        // text at 0, and "6" lowest at -1, so "5" and an unknown code compare equal.
        int order1 = 0;
        int order2 = 0;

        switch (val1) {
            case "6":
                order1 = -1;
                break;
            case "5":
                order1 = 0;
                break;
            case "4":
                order1 = 3;
                break;
            case "3":
                order1 = 4;
                break;
            case "2":
                order1 = 2;
                break;
            case "1":
                order1 = 1;
                break;
            default:
                order1 = 0;
        }
        switch (val2) {
            case "6":
                order2 = -1;
                break;
            case "5":
                order2 = 0;
                break;
            case "4":
                order2 = 3;
                break;
            case "3":
                order2 = 4;
                break;
            case "2":
                order2 = 2;
                break;
            case "1":
                order2 = 1;
                break;
            default:
                order2 = 0;
        }
        // Comparing val2's rank to val1's flips the usual sign: val1 "3" (rank 4) and val2 "1"
        // (rank 1) give compare(1, 4) = -1, meaning val1 sorts after val2 when this is used
        // directly as an ascending comparison.
        return Integer.compare(order2, order1);
    }


    /**
     * Ranks three known labels as 3, 2 and 1 and everything else as 0, so an unrecognized forecast
     * always sorts below the known ones in descending order and above them in ascending order.
     */
    private static int compareForecast(String value1, String value2) {
        int order1 = 0;
        int order2 = 0;

        switch (value1) {
            case "\u53ef\u80fd\u8d85\u9884\u671f":
                order1 = 3;
                break;
            case "\u53ef\u80fd\u7b26\u5408\u9884\u671f":
                order1 = 2;
                break;
            case "\u53ef\u80fd\u4f4e\u4e8e\u9884\u671f":
                order1 = 1;
                break;
            default:
                order1 = 0;
        }
        switch (value2) {
            case "\u53ef\u80fd\u8d85\u9884\u671f":
                order2 = 3;
                break;
            case "\u53ef\u80fd\u7b26\u5408\u9884\u671f":
                order2 = 2;
                break;
            case "\u53ef\u80fd\u4f4e\u4e8e\u9884\u671f":
                order2 = 1;
                break;
            default:
                order2 = 0;
        }
        // Two equal labels, or two unknown ones, both get the same rank and compare as 0, leaving
        // their order to the stable sort.
        return Integer.compare(order1, order2);
    }

    /**
     * Rebuilds dest in place so that source item i lands at position i + offset and every other
     * slot holds a new empty bean; dest keeps its size and must allow set. For dest of size 5, two
     * source items and offset 3, slots 3 and 4 get the source items and slots 0 to 2 are replaced
     * with blanks, even if they held data before.
     */
    public static void fillTotalInfoList(List<MarketTotalInfoBean> dest, List<MarketTotalInfoBean> source, int offset) {
        // Keyed by the destination index each source item should occupy, so the second loop can
        // look slots up directly instead of checking ranges.
        Map<Integer, MarketTotalInfoBean> sparrowMap = new HashMap<>();

        for (int i = 0; i < source.size(); i++) {
            MarketTotalInfoBean marketTotalInfoBean = source.get(i);
            // Indexes at or beyond dest.size(), or below zero for a negative offset, get keys that
            // the second loop never asks for, so those source items are dropped.
            int index = i + offset;
            sparrowMap.put(index, marketTotalInfoBean);
        }

        // Walks dest, not source, which is what keeps the list size fixed while the contents are
        // replaced.
        for (int i = 0; i < dest.size(); i++) {
            MarketTotalInfoBean marketTotalInfoBean = sparrowMap.get(i);
            if (marketTotalInfoBean != null) {
                dest.set(i, marketTotalInfoBean);
            } else {
                // A null item in source ends up here too, because map.get returns null for it just
                // as for a missing key.
                dest.set(i, new MarketTotalInfoBean());
            }
        }
    }

    /**
     * Same placement as fillTotalInfoList for detail rows: source item i goes to slot i + offset,
     * uncovered slots get a fresh MarketDetailBean, and items falling outside dest are dropped.
     */
    public static void fillDetailList(List<MarketDetailBean> dest, List<MarketDetailBean> source, int offset) {
        Map<Integer, MarketDetailBean> sparrowMap = new HashMap<>();

        for (int i = 0; i < source.size(); i++) {
            MarketDetailBean marketDetailBean = source.get(i);
            int index = i + offset;
            sparrowMap.put(index, marketDetailBean);
        }

        // Every slot of dest is overwritten, so earlier pages loaded into dest are cleared unless
        // they are in this source.
        for (int i = 0; i < dest.size(); i++) {
            MarketDetailBean marketDetailBean = sparrowMap.get(i);
            if (marketDetailBean != null) {
                dest.set(i, marketDetailBean);
            } else {
                dest.set(i, new MarketDetailBean());
            }
        }
    }

    /**
     * Same placement as the other two fill methods for fund rows; with offset 0 and a source
     * shorter than dest, the tail of dest becomes blank MarketFundBean entries.
     */
    public static void fillFundList(List<MarketFundBean> dest, List<MarketFundBean> source, int offset) {
        Map<Integer, MarketFundBean> sparrowMap = new HashMap<>();

        for (int i = 0; i < source.size(); i++) {
            MarketFundBean marketFundBean = source.get(i);
            int index = i + offset;
            sparrowMap.put(index, marketFundBean);
        }

        // Only keys from 0 to dest.size() - 1 are looked up, so the number of rows shown never
        // changes here.
        for (int i = 0; i < dest.size(); i++) {
            MarketFundBean marketFundBean = sparrowMap.get(i);
            if (marketFundBean != null) {
                dest.set(i, marketFundBean);
            } else {
                dest.set(i, new MarketFundBean());
            }
        }
    }

    /**
     * Sorts the stocks by the given field on a worker thread; asc is -1 for descending, 1 for ascending.
     */
    public static void sortStockList(String field, int asc, List<StockDataBean> stockDataBeans, ResultCallback<List<StockDataBean>> callback) {
        // An empty field skips sorting and delivers the caller's own list synchronously on the
        // calling thread, without copying it.
        if (StringUtils.isEmpty(field)) {
            if (callback != null) {
                callback.onResp(stockDataBeans);
            }
            return;
        }

        // These codes are the same ones switched on in filterAndSortStocks, compareStocksAsc and
        // compareStocksDesc, so the three must keep matching case labels.
        int type;
        switch (field) {
            case "price_change":
                type = 5;
                break;
            case "price_change_rate":
                type = 3;
                break;
            case "excess_yield_rate":
                type = 29;
                break;
            case "select_price":
                type = 27;
                break;
            case "ln_ssp002":
                type = 22;
                break;
            case "ln_ssp003":
                type = 4;
                break;
            // ln_ssp131 maps to type 21, which compares and filters on the getLn_ssp001 values
            // through compareOutlook.
            case "ln_ssp131":
                type = 21;
                break;
            case "ln_sss001":
                type = 23;
                break;
            case "ln_sss003":
                type = 20;
                break;
            case "hold_deal_day":
                type = 26;
                break;
            case "turnover_rate":
                type = 12;
                break;
            case "interval_max_retracement":
                type = 31;
                break;
            case "interval_max_yield":
                type = 30;
                break;
            case "volume":
                type = 10;
                break;
            case "low_price":
                type = 8;
                break;
            case "total_score":
                type = 1;
                break;
            case "insert_date":
                type = 32;
                break;
            case "high_price":
                type = 7;
                break;
            case "tcap":
                type = 13;
                break;
            case "turnover":
                type = 11;
                break;
            case "market_rank":
                type = 24;
                break;
            case "close_price":
                type = 6;
                break;
            case "open_price":
                type = 9;
                break;
            case "buy1_price":
                type = 33;
                break;
            case "industry_name_sw2":
                type = 19;
                break;
            case "yield_rate":
                type = 28;
                break;
            case "spill_rate":
                type = 35;
                break;
            case "total_score_chg_d5":
                type = 14;
                break;
            case "sell1_price":
                type = 34;
                break;
            case "appraisal_date":
                type = 25;
                break;
            // Any field not listed, including ones getSocketOrder can return such as "pb" or
            // "mcap", sorts by price.
            case "price":
            default:
                type = 0;
                break;
        }

        // The sort runs on a one-thread pool from ThreadUtils, and the callback fires on that
        // thread. The list is captured by reference and copied only when the task starts, so
        // changes the caller makes before then appear in the result.
        try {
            ThreadUtils.getFixedPool(1).execute(() -> dispatchResult(callback, type, asc, stockDataBeans));
        } catch (Exception e) {
            if (callback != null) {
                callback.onResp(stockDataBeans);
            }
        }
    }

    /**
     * Returns a new list in which rows with a value for the type's field come first, sorted,
     * followed by rows without one in their input order; asc of -1 sorts descending, 1 ascending,
     * and any other value leaves the order unchanged.
     */
    private static List<StockDataBean> filterAndSortStocks(int type, final int asc, List<StockDataBean> dataBeans) {

        // Copying keeps the caller's list in its original order; the copy is reused as the output
        // container once sorting is done.
        List<StockDataBean> upperStocks = new ArrayList<>(dataBeans);
        // beans with a value for the sort field; these get sorted
        List<StockDataBean> endList = new ArrayList<>();
        // beans without a value; appended unsorted after the others
        List<StockDataBean> nonAscendingList = new ArrayList<>();

        // Partitions rows by whether the field for this type is empty, so the comparators only
        // ever see rows that have a value for it.
        for (int i = 0; i < upperStocks.size(); i++) {
            StockDataBean bean = upperStocks.get(i);
            switch (type) {
                case 0:
                    if (StringUtils.isEmpty(bean.getPrice())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 1:
                    if (StringUtils.isEmpty(bean.getTotal_score())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 3:
                    if (StringUtils.isEmpty(bean.getPrice_change_rate())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 4:
                    if (StringUtils.isEmpty(bean.getLn_ssp003())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 5:
                    if (StringUtils.isEmpty(bean.getPrice_change())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 6:
                    if (StringUtils.isEmpty(bean.getClose_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 7:
                    if (StringUtils.isEmpty(bean.getHigh_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }

                    break;
                case 8:
                    if (StringUtils.isEmpty(bean.getLow_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 9:
                    if (StringUtils.isEmpty(bean.getOpen_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 10:
                    if (StringUtils.isEmpty(bean.getVolume())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 11:
                    if (StringUtils.isEmpty(bean.getTurnover())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 12:
                    if (StringUtils.isEmpty(bean.getTurnover_rate())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 13:
                    if (StringUtils.isEmpty(bean.getTcap())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 14:
                    if (StringUtils.isEmpty(bean.getTotal_score_chg_d5())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 19:
                    if (StringUtils.isEmpty(bean.getIndustry_name_sw2())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 20:
                    if (StringUtils.isEmpty(bean.getLn_sss003())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 21:
                    if (StringUtils.isEmpty(bean.getLn_ssp001())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 22:
                    if (StringUtils.isEmpty(bean.getLn_ssp002())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 23:
                    // ln_sss001 is an array, so presence means non-null with at least one element;
                    // an empty array goes to the unsorted group.
                    if (bean.getLn_sss001() != null && bean.getLn_sss001().length != 0) {
                        endList.add(bean);
                    } else {
                        nonAscendingList.add(bean);
                    }
                    break;
                case 24:
                    if (StringUtils.isEmpty(bean.getMarket_rank())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 25:
                    if (StringUtils.isEmpty(bean.getAppraisal_date())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 26:
                    if (StringUtils.isEmpty(bean.getHold_deal_day())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 27:
                    if (StringUtils.isEmpty(bean.getSelect_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 28:
                    if (StringUtils.isEmpty(bean.getYield_rate())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 29:
                    if (StringUtils.isEmpty(bean.getExcess_yield_rate())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 30:
                    if (StringUtils.isEmpty(bean.getInterval_max_yield())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 31:
                    if (StringUtils.isEmpty(bean.getInterval_max_retracement())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 32:
                    if (StringUtils.isEmpty(bean.getInsert_date())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 33:
                    if (StringUtils.isEmpty(bean.getBuy1_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 34:
                    if (StringUtils.isEmpty(bean.getSell1_price())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                case 35:
                    if (StringUtils.isEmpty(bean.getSpill_rate())) {
                        nonAscendingList.add(bean);
                    } else {
                        endList.add(bean);
                    }
                    break;
                // Every code sortStockList produces has a case above; a code without one adds the
                // bean to neither list, so with asc of 1 or -1 that bean is not in the result.
                default:
                    break;
            }

        }

        // Only -1 and 1 rebuild the output; any other asc returns the copy in the input order.
        switch (asc) {
            case -1:
                // Collections.sort is stable, so rows whose values compare equal keep their input
                // order: two rows both at price "10" stay in the order they arrived.
                Collections.sort(endList, (bean1, bean2) -> compareStocksDesc(type, bean1, bean2));
                upperStocks.clear();
                upperStocks.addAll(endList);
                // Rows with no value always go last, in input order, for both directions, so an
                // ascending sort does not push them to the top.
                upperStocks.addAll(nonAscendingList);
                break;
            case 1:
                Collections.sort(endList, (bean1, bean2) -> compareStocksAsc(type, bean1, bean2));
                upperStocks.clear();
                upperStocks.addAll(endList);
                // Same rebuild as the descending branch, with the ascending comparator deciding
                // the order of the valued rows.
                upperStocks.addAll(nonAscendingList);
                break;
            default:
                break;
        }

        // An empty result only happens for an empty input, in which case the caller's own list
        // instance is returned instead of the empty copy.
        return upperStocks.size() == 0 ? dataBeans : upperStocks;
    }

}
