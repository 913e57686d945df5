/*
 * Static helpers for a stock-quote screen: they map up/down values to colours and background
 * shapes, turn status codes and the clock into Chinese status labels, format changes, amounts and
 * volumes with 万 and 亿 units, and fetch stock and fund groups over HttpClient2. Direction colours
 * in getChangeColor, getPriceBgRes, getChangeColorRes and getColorRes go through isRedUp, so one
 * user preference swaps the up and down colours there; getPriceColorRes and getPriceColorOrWhite
 * ignore it. Both group fetches follow one pattern: only a code-0 reply with non-null data reaches
 * onResp, and the other outcomes, when a callback is given, reset the public static group fields
 * to defaults and then call onFailer. The formatters share no state, and thin wrappers such as
 * formatValue and formatAmount delegate to the larger ones.
 */
package app.util;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.dormelio.common.R;
import com.dormelio.common.bean.BaseBean;
import com.dormelio.common.bean.FundsGroupBean;
import com.dormelio.common.bean.StockGroup;
import com.dormelio.common.common.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import http.HttpCallbacks;
import http.HttpClient2;
import util.StringUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, and the group fields below are mutable statics, so every caller in
 * the process reads and writes the same values.
 */
public class StockUtils {

    /**
     * Public, mutable stock-group fields; resetStockGroups writes exactly these initial values
     * back after a failed fetch, so a change to a default here must be made there too.
     */
    public static String stockGroupId = "-1";
    public static String stockGroupName = "我的自选";
    public static Integer stockGroupType = 1;
    public static Integer stockGroupSort = 0;

    /**
     * Fund-group counterparts of the stock fields, without a type field; resetFundGroups restores
     * these same initial values.
     */
    public static String fundGroupId = "-1";
    public static String fundGroupName = "我的自选";
    public static Integer fundGroupSort = 0;

    public static String defaultGroupId = "0";
    public static String defaultGroupName = "默认分组";


    /**
     * Parses the text, then defers to getColorRes, which re-reads the value at digitLimit
     * decimals; a tiny value that formats as zero at that precision gets the gray resource rather
     * than a direction colour.
     */
    @ColorRes
    public static int getColorOfRounded(String doubleVal1, int digitLimit) {
        return getColorRes(StringUtils.toDouble(doubleVal1), digitLimit);
    }

    /**
     * Colours the change from the first value to the second by subtracting first from second:
     * ("10", "12") gives 2 and the up colour, ("12", "10") gives -2 and the down colour.
     */
    @ColorRes
    public static int getDiffColorRes(String doubleVal1, String doubleVal2) {
        return getChangeColorRes(StringUtils.toDouble(doubleVal2) - StringUtils.toDouble(doubleVal1));
    }

    /**
     * Returns packed ARGB ints rather than resource ids, so the result goes straight to a colour
     * setter. NaN and exact zero share 0xFFDDDDDD; positive and negative pick between the two
     * other constants, and isRedUp swaps which sign gets which.
     */
    @ColorInt
    public static int getChangeColor(String val) {
        if (!Double.isNaN(StringUtils.toDouble(val))) {
            if (StringUtils.toDouble(val) > 0) {
                return isRedUp() ? 0xFFDF2D45 : 0xFF0CAB38;
            }

            if (StringUtils.toDouble(val) == 0) {
                return 0xFFDDDDDD;
            }

            return isRedUp() ? 0xFF0CAB38 : 0xFFDF2D45;
        }

        return 0xFFDDDDDD;
    }

    /**
     * 是否是红涨绿跌
     */
    public static boolean isRedUp() {
        // The preference defaults to false, so with nothing stored this returns true; storing true
        // under stock_unNormal_show flips every direction colour that calls this method.
        return !UserPrefs.getBoolean("stock_unNormal_show", false);
    }

    /**
     * tradeStatus wins over stockStatus: stockStatus is consulted only when tradeStatus is empty
     * or not one of the four listing codes, and when neither matches the result is an empty
     * string, not null. For example ("9", "1002") gives 退市, while ("9", "9999") falls through and
     * gives 停牌.
     */
    public static String getStockStatusText(String stockStatus, String tradeStatus) {
        if (!StringUtils.isEmpty(tradeStatus)) {
            switch (tradeStatus) {
                case "1004":
                    return "未上市";
                case "1005":
                    return "待上市";
                case "1002":
                    return "退市";
                case "1003":
                    return "暂停上市";
                default:
                    break;
            }
        }

        if (!StringUtils.isEmpty(stockStatus)) {
            switch (stockStatus) {
                case "0":
                case "9":
                    return "停牌";
                case "10":
                    return "临牌";

                default:
                    break;
            }
        }

        return "";
    }

    /**
     * 休市
     * 未开盘
     * 交易中
     * 午盘休市
     * 已收盘
     *
     * @return 市场状态
     */
    public static String getMarketStatusText() {

        String marketStatus;

        // Calendar.DAY_OF_WEEK is 1 for Sunday and 7 for Saturday; only those two days count as
        // closed, and every weekday follows the clock rules below using the default time zone.
        Calendar mCalendar = Calendar.getInstance();

        //判断周六、日休市
        if (mCalendar.get(Calendar.DAY_OF_WEEK) == 1 || mCalendar.get(Calendar.DAY_OF_WEEK) == 7) {
            marketStatus = "休市";
        } else {
            // The branches are ordered: from 15:00 on is closed, then the midday break, then
            // before-open, and whatever remains is trading, that is 9:30 to 11:30 and 13:00 to
            // 14:59.
            if (mCalendar.get(Calendar.HOUR_OF_DAY) >= 15) {//已收盘
                marketStatus = "已收盘";
            } else if (mCalendar.get(Calendar.HOUR_OF_DAY) >= 11
                    && (mCalendar.get(Calendar.HOUR_OF_DAY) - 11 == 0 ? mCalendar.get(Calendar.MINUTE) > 30 : mCalendar.get(Calendar.HOUR_OF_DAY) < 13)) {
                // Reached for 11:31 through 12:59: at hour 11 the minute must exceed 30, at any
                // later hour it must be before 13, so 11:30 still counts as trading and 13:00 is
                // trading again.
                marketStatus = "午盘休市";
            } else if (mCalendar.get(Calendar.HOUR_OF_DAY) < 9
                    || (mCalendar.get(Calendar.HOUR_OF_DAY) - 9 == 0 && mCalendar.get(Calendar.MINUTE) < 30)) {
                // Any hour before 9, or 9:00 to 9:29; 9:30 exactly falls through to trading.
                marketStatus = "未开盘";
            } else {
                marketStatus = "交易中";
            }
        }

        return marketStatus;
    }

    /**
     * 盘口状态
     */
    public static String getTradeStatusText(String status) {
        // The null check must come first because a switch on a null String throws
        // NullPointerException; unlisted codes also return an empty string.
        if (status == null) return "";
        switch (status) {
            case "1":
                return "未开盘";
            case "2":
                return "盘前竞价";
            case "5":
                return "交易中";
            case "7":
                return "已收盘";
            case "8":
                return "闭市";
            case "9":
                return "停牌";
            case "10":
                return "临时停牌";

            default:
                break;
        }

        return "";
    }

    /**
     * 股票是否在自选中
     *
     * @param stock_id 股票代码
     * @return true:在自选中 ,否则: 不在
     */
    public static boolean isFavoriteStock(String stock_id) {
        // The set comes from getFavoriteSet on each call; an empty set answers false at once,
        // otherwise membership is an exact string match on the code, so a code stored in another
        // form will not match.
        Set<String> stockSet = getFavoriteSet();
        if (stockSet.isEmpty()) {
            return false;
        } else {
            return stockSet.contains(stock_id);
        }
    }

    /**
     * 本地保存的自选股代码集合
     */
    public static LinkedHashSet<String> getFavoriteSet() {
        // Stored under the preference key F with an empty LinkedHashSet passed as the default; as
        // a LinkedHashSet, the returned set iterates in insertion order.
        return UserPrefs.getStringSet("F", new LinkedHashSet<>());
    }

    /**
     * 是否在交易时间段内（9:00-12:00，13:00-16:10）
     *
     * @return true 在时间段内 false 不在
     */
    public static boolean isInTradingSession() {
        Calendar calendar = Calendar.getInstance();

        // Minutes since midnight, so both windows compare plain ints: 9:00 is 540, 12:00 is 720,
        // 13:00 is 780 and 16:10 is 970, all inclusive. For example 12:00 gives 720 and returns
        // true, 12:01 gives 721 and returns false.
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        //周六、日及非交易时间段返回false
        return calendar.get(Calendar.DAY_OF_WEEK) != 1 &&
                calendar.get(Calendar.DAY_OF_WEEK) != 7 &&
                ((time >= 9 * 60 && time <= 12 * 60) || (time >= 13 * 60 && time <= 16 * 60 + 10));
    }

    /**
     * 是否在交易时间段内（9:00-11:30，13:00-15:00）
     *
     * @return true 在时间段内 false 不在
     */
    public static boolean isInTradingSessionShort() {
        Calendar calendar = Calendar.getInstance();

        // Same minute arithmetic with tighter ends: 540 to 690 (11:30) and 780 to 900 (15:00),
        // both inclusive, so 11:30 is in and 11:31 is out.
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        //周六、日及非交易时间段返回false
        return calendar.get(Calendar.DAY_OF_WEEK) != 1 &&
                calendar.get(Calendar.DAY_OF_WEEK) != 7 &&
                ((time >= 9 * 60 && time <= (11 * 60 + 30)) || (time >= 13 * 60 && time <= 15 * 60));
    }


    /**
     * 涨跌幅文本
     *
     * @return +1.00, -3.00, 0.00
     */
    public static String formatChangeValue(double value, boolean withPercent) {

        // String.valueOf of a double can produce exponent form such as 1.0E-5; Double.parseDouble
        // inside formatChangeTextDigits reads that form back, so the value survives the round
        // trip.
        return formatChangeText(String.valueOf(value), withPercent);
    }

    /**
     * Like formatChangeValue, but the leading plus on positive values is optional; always two
     * decimals.
     */
    public static String formatChangeValueSigned(double value, boolean withPercent, boolean isAddPlus) {

        return formatChangeTextSigned(String.valueOf(value), withPercent, isAddPlus);
    }

    /**
     * Two-decimal form of formatChangeTextDigits.
     */
    public static String formatChangeText(String digitStr, boolean withPercent) {

        return formatChangeTextDigits(digitStr, withPercent, 2);
    }

    /**
     * Empty or unparsable text gives "--"; exact zero gives "0.00" or "0.00%" whatever dis is, so
     * a dis of 3 still shows zero with two decimals. Only positive values get an explicit "+";
     * negatives get no prefix here and rely on formatFixed to render the sign. For example ("1.5",
     * true, 2) builds "+" + formatFixed(1.5, 2) + "%".
     */
    public static String formatChangeTextDigits(String digitStr, boolean withPercent, int dis) {
        String text;

        if (StringUtils.isEmpty(digitStr)) {
            text = "--";
        } else {
            try {

                double value = Double.parseDouble(digitStr);

                if (value == Double.NaN) {
                    text = "0.00";
                } else if (value == 0) {
                    text = withPercent ? "0.00%" : "0.00";
                } else {
                    text = (value > 0 ? "+" : "") + StringUtils.formatFixed(value, dis) + (withPercent ? "%" : "");
                }
            } catch (Exception e) {
                text = "--";
            }
        }
        return text;
    }

    /**
     * isAddPlus controls only the "+" on positive values; empty, unparsable and zero inputs are
     * handled as in formatChangeTextDigits, with two decimals fixed.
     */
    public static String formatChangeTextSigned(String digitStr, boolean withPercent, boolean isAddPlus) {
        String text;

        if (StringUtils.isEmpty(digitStr)) {
            text = "--";
        } else {
            try {
                double value = Double.parseDouble(digitStr);

                if (value == Double.NaN) {
                    text = "--";
                } else if (value == 0) {
                    text = withPercent ? "0.00%" : "0.00";
                } else {
                    text = ((value > 0 && isAddPlus) ? "+" : "") + StringUtils.formatFixed(value, 2) + (withPercent ? "%" : "");
                }
            } catch (Exception e) {
                text = "--";
            }
        }
        return text;
    }

    /**
     * 涨跌幅 百分比，先截取两位小数再格式化
     */
    public static String formatChangeTextFixed(String digitStr, boolean withPercent) {
        // The zero test sees the value after StringUtils.truncateFixed has cut it to two decimals,
        // not the raw input, so a reading that truncates to zero takes the unsigned zero branch;
        // an exception from truncateFixed is caught and gives "--".
        String text;

        if (StringUtils.isEmpty(digitStr)) {
            text = "--";
        } else {
            try {
                double value = Double.parseDouble(StringUtils.truncateFixed(digitStr, 2));

                if (value == Double.NaN) {
                    text = "0.00";
                } else if (value == 0) {
                    text = withPercent ? "0.00%" : "0.00";
                } else {
                    text = (value > 0 ? "+" : "") + StringUtils.formatFixed(value, 2) + (withPercent ? "%" : "");
                }
            } catch (Exception e) {
                text = "--";
            }
        }
        return text;
    }

    /**
     * Same as formatChangeTextDigits with scale as the digit count; zero still shows two decimals
     * regardless of scale.
     */
    public static String formatChangeTextScaled(String digitStr, boolean withPercent, int scale) {
        String text;

        if (StringUtils.isEmpty(digitStr)) {
            text = "--";
        } else {
            try {
                double value = Double.parseDouble(digitStr);

                if (value == Double.NaN) {
                    text = "0.00";
                } else if (value == 0) {
                    text = withPercent ? "0.00%" : "0.00";
                } else {
                    text = (value > 0 ? "+" : "") + StringUtils.formatFixed(value, scale) + (withPercent ? "%" : "");
                }
            } catch (Exception e) {
                text = "--";
            }
        }
        return text;
    }

    /**
     * 获取股票分组
     */
    public static void fetchStockGroups(ResultCallback<List<StockGroup>> callback) {
        // When not logged in, no request is made and the reset path runs at once, so the caller
        // gets onFailer without a network call.
        if (UserUtils.isLogin()) {
            HashMap<String, String> params = UserUtils.getTokenParams();
            //查询股票分组，包括个数
            params.put("get_sum", "1");
            HttpClient2.get("v1/ft_mystock/list_mystk_group", params, new HttpCallbacks.HttpCallback() {
                @Override
                public void onFailure(String error) {
                    resetStockGroups(callback);
                }

                @Override
                public void onSuccess(String resp) {
                    try {
                        Gson gs = new Gson();
                        // TypeToken captures the full generic type BaseBean<List<StockGroup>> so
                        // Gson can build the nested list; a plain class literal would lose the
                        // element type.
                        Type JsonType = new TypeToken<BaseBean<List<StockGroup>>>() {
                        }.getType();
                        BaseBean<List<StockGroup>> baseBean = gs.fromJson(resp, JsonType);
                        // Only code 0 with non-null data reaches onResp; a code-0 reply with a
                        // null callback does nothing at all, and every other case goes to
                        // resetStockGroups.
                        if (baseBean.getCode() == 0) {
                            if (callback != null) {
                                if (baseBean.getData() != null) {
                                    callback.onResp(baseBean.getData());
                                } else {
                                    resetStockGroups(callback);
                                }
                            }
                        } else {
                            resetStockGroups(callback);
                        }
                    } catch (Exception e) {
                        // Covers malformed JSON, and also a null baseBean, since Gson returns null
                        // for empty input and getCode then throws; both end like a server error.
                        resetStockGroups(callback);
                    }
                }
            });
        } else {
            resetStockGroups(callback);
        }
    }

    /**
     * With a null callback this does nothing, not even the field reset, so the static group fields
     * keep their last values. Otherwise it restores the four defaults before calling onFailer with
     * an empty message, so a failure listener already sees the reset fields.
     */
    private static void resetStockGroups(ResultCallback<List<StockGroup>> callback) {
        if (callback != null) {
            //数据返回有异常，改为默认数据
            stockGroupId = "-1";
            stockGroupType = 1;
            stockGroupSort = 0;
            stockGroupName = "我的自选";

            callback.onFailer("");
        }
    }


    /**
     * Null and the placeholder "--" give 0; any other text goes to Float.parseFloat, which throws
     * NumberFormatException for non-numeric text, including an empty string, and nothing here
     * catches it.
     */
    public static float parseFloatOrZero(String value) {
        if (value == null) return 0.0F;
        if (value.equals("--")) return 0.0F;
        float zero = Float.parseFloat(value);
        return zero;
    }

    /**
     * Alias of parseFloatOrZero with the same exceptions.
     */
    public static float toFloat(String value) {
        return parseFloatOrZero(value);
    }

    /**
     * isW 为 true 时金额单位为万，否则为元
     */
    public static String formatValue(String amount, boolean isW) {
        // isW true means the input is in 万, false means yuan; the flag is passed to
        // formatLargeAmount as isDecimal.
        return formatLargeAmount(amount, isW);
    }

    /**
     * 资金流向的金额（单位万）：过万显示亿
     */
    public static String formatFundValue(String amount) {
        // Delegates to formatMoneyWanYi, which expects input already in 万.
        return formatMoneyWanYi(amount);
    }

    /**
     * 融资的金额（单位元）：显示万、亿
     */
    public static String formatMarginValue(String amount) {
        // Delegates to formatMoneyYiWan, which treats the input as yuan and picks 万亿, 亿 or 万 by
        // size.
        return formatMoneyYiWan(amount);
    }

    /**
     * Removes only the _my_stock_set entry; getFavoriteSet reads the separate key F, which this
     * leaves in place.
     */
    public static void clearStockSetCache() {
        UserPrefs.remove("_my_stock_set");
    }

    /**
     * Returns drawable ids rather than colours; NaN and zero share the gray shape, and isRedUp
     * decides which of the red and green shapes a positive or negative value takes.
     */
    public static int getPriceBgRes(double val) {
        if (Double.isNaN(val)) {
            return R.drawable.shape_my_stock_price_gray;
        }

        if (val > 0) {
            return isRedUp() ? R.drawable.shape_my_stock_price_red : R.drawable.shape_my_stock_price_green;
        }

        if (val == 0) {
            return R.drawable.shape_my_stock_price_gray;
        }

        return isRedUp() ? R.drawable.shape_my_stock_price_green : R.drawable.shape_my_stock_price_red;
    }

    public static int getPriceBgResText(String valText) {
        return getPriceBgRes(StringUtils.toDouble(valText));
    }

    /**
     * 百分比 颜色
     */
    @ColorRes
    public static int getChangeColorRes(double val) {
        // Resource-id counterpart of getChangeColor: NaN and zero map to stockGray, and isRedUp
        // picks which of stockRed and stockGreen goes to the positive side.
        if (Double.isNaN(val)) {
            return R.color.stockGray;
        }

        if (val > 0) {
            return isRedUp() ? R.color.stockRed : R.color.stockGreen;
        }

        if (val == 0) {
            return R.color.stockGray;
        }

        return isRedUp() ? R.color.stockGreen : R.color.stockRed;
    }

    @ColorRes
    public static int getColorRes(double val, int digitLimit) {
        // Rounds through text at digitLimit decimals before classifying, so the sign test uses the
        // displayed precision: with digitLimit 2, if formatFixed renders 0.004 as 0.00 the result
        // is stockGray even though the raw value was positive.
        double v = Double.parseDouble(StringUtils.formatFixed(val, digitLimit));

        if (v == Double.NaN) {
            return R.color.stockGray;
        }

        if (v > 0) {
            return isRedUp() ? R.color.stockRed : R.color.stockGreen;
        }

        if (v == 0) {
            return R.color.stockGray;
        }

        return isRedUp() ? R.color.stockGreen : R.color.stockRed;
    }

    /**
     * 百分比 颜色
     */
    @ColorRes
    public static int getChangeColorResText(String small_val_str) {
        // Text form of getChangeColorRes.
        return getChangeColorRes(StringUtils.toDouble(small_val_str));
    }

    /**
     * Unlike getChangeColorRes, this ignores isRedUp: positive is always stockRed and negative
     * always stockGreen. NaN fails every comparison below and reaches stockGray through the final
     * ternary.
     */
    @ColorRes
    public static int getPriceColorRes(double val) {
        if (val == Double.NaN) {
            return R.color.stockGray;
        }

        if (val > 0) {
            return R.color.stockRed;
        }

        if (val == 0) {
            return R.color.stockGray;
        }

        return val < 0 ? R.color.stockGreen : R.color.stockGray;
    }

    /**
     * Same fixed mapping as getPriceColorRes, with white for zero and, through the final ternary,
     * for NaN.
     */
    @ColorRes
    public static int getPriceColorOrWhite(double val) {
        if (val == Double.NaN) {
            return R.color.white;
        }

        if (val > 0) {
            return R.color.stockRed;
        }

        if (val == 0) {
            return R.color.white;
        }

        return val < 0 ? R.color.stockGreen : R.color.white;
    }

    /**
     * Text form of getPriceColorOrWhite.
     */
    @ColorRes
    public static int getPriceColorOrWhiteText(String small_val_str) {
        return getPriceColorOrWhite(StringUtils.toDouble(small_val_str));
    }

    /**
     * Same flow as fetchStockGroups against the fund-group endpoint; not logged in, a network
     * failure, a non-zero code, null data or a parse error all end in resetFundGroups.
     */
    public static void fetchFundGroups(ResultCallback<List<FundsGroupBean>> callback) {

        if (UserUtils.isLogin()) {
            HashMap<String, String> params = UserUtils.getTokenParams();
            //分组类型，3为基金
            params.put("type", "3");
            HttpClient2.get("v1/sf_faa_general_favor_group/list", params, new HttpCallbacks.HttpCallback() {
                @Override
                public void onFailure(String error) {
                    resetFundGroups(callback);
                }

                @Override
                public void onSuccess(String resp) {
                    try {
                        Gson gs = new Gson();
                        Type JsonType = new TypeToken<BaseBean<List<FundsGroupBean>>>() {
                        }.getType();
                        BaseBean<List<FundsGroupBean>> baseBean = gs.fromJson(resp, JsonType);
                        // Only code 0 with non-null data reaches onResp; with a null callback a
                        // code-0 reply is dropped silently.
                        if (baseBean.getCode() == 0) {
                            if (callback != null) {
                                if (baseBean.getData() != null) {
                                    callback.onResp(baseBean.getData());
                                } else {
                                    resetFundGroups(callback);
                                }
                            }
                        } else {
                            resetFundGroups(callback);
                        }
                    } catch (Exception e) {
                        resetFundGroups(callback);
                    }
                }
            });
        } else {
            resetFundGroups(callback);
        }
    }

    /**
     * Like resetStockGroups: a null callback skips both the reset and the notification, and the
     * fund defaults are written before onFailer so listeners see them.
     */
    private static void resetFundGroups(ResultCallback<List<FundsGroupBean>> callback) {
        if (callback != null) {
            //非法数据，改为默认数据
            fundGroupId = "-1";
            fundGroupSort = 0;
            fundGroupName = "我的自选";

            callback.onFailer("");
        }
    }

    /**
     * 金额的格式化
     *
     * @param amount   金额
     * @param isFormat true 金额单位为万，false 金额单位为元
     */
    public static String formatAmountCn(String amount, boolean isFormat) {
        // Non-numeric text throws NumberFormatException from Double.parseDouble, with no catch.
        // The amount is rounded to a whole number of its own unit before the size test, so with
        // isFormat true a fraction of one 万 such as "0.3" rounds to 0 and the last branch prints
        // 0.
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }

        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            return "0.00";
        }

        // The sign is kept apart and only the magnitude is banded, so thresholds work the same for
        // negative amounts.
        String signFlag = "";
        if (Double.parseDouble(amount) < 0) {
            signFlag = "-";
        }
        int oneWang = 10000;
        int oneHundredWang = 100000000;
        // ROUND_HALF_UP rounds a half away from zero, so 2.5 becomes 3 and -2.5 becomes -3 before
        // abs is taken.
        double money = new BigDecimal(amount).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        money = Math.abs(money);
        String result;
        // Thresholds are in input units: with isFormat true, 10000 万 is one 亿 and 1 万 is the 万
        // floor; with isFormat false they are 100000000 and 10000 yuan. Example, ("56789", false):
        // below 1e8 but at least 10000, so 5.6789 rounds to 6, giving "6万".
        if (money >= (isFormat ? oneWang : oneHundredWang)) {
            result = signFlag + StringUtils.formatDecimal(money / (isFormat ? oneWang : oneHundredWang)) + "亿";
        } else if (money >= (isFormat ? 1 : oneWang)) {
            double sr = money / (isFormat ? 1 : oneWang);
            result = signFlag + Math.round(sr) + "万";
        } else {
            if (isFormat) {
                result = signFlag + Math.round(money * oneWang);
            } else {
                result = signFlag + Math.round(money);
            }
        }

        return result;
    }

    /**
     * 金额的格式化
     *
     * @param amount    金额
     * @param isDecimal true 金额单位为万，false 金额单位为元
     */
    public static String formatLargeAmount(String amount, boolean isDecimal) {
        // Adds a 万亿 band above 亿. With isDecimal true the input is in 万, so 1000000000 万 is one
        // 万亿, 10000 万 one 亿, and amounts below 1 万 are multiplied back to yuan. Example, ("25000",
        // true): below 1e9 but at least 10000, so 2.5 goes to formatDecimal with 亿. Non-numeric
        // text throws.
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }

        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            return "0.00";
        }

        String signFlag = "";
        if (Double.parseDouble(amount) < 0) {
            signFlag = "-";
        }
        int oneWang = 10000;
        int oneHundredWang = 100000000;
        long wanYi = 10000000000000L;
        long wanYiInWan = 1000000000L;
        // Four decimals of 万 keeps precision to the single yuan; in yuan mode the amount is
        // rounded to a whole yuan.
        double money = new BigDecimal(amount).setScale(isDecimal ? 4 : 0, BigDecimal.ROUND_HALF_UP).doubleValue();
        money = Math.abs(money);
        String result;
        if (money >= (isDecimal ? wanYiInWan : wanYi)) {
            result = signFlag + StringUtils.formatDecimal(money / (isDecimal ? wanYiInWan : wanYi)) + "万亿";
        } else if (money >= (isDecimal ? oneWang : oneHundredWang)) {
            result = signFlag + StringUtils.formatDecimal(money / (isDecimal ? oneWang : oneHundredWang)) + "亿";
        } else if (money >= (isDecimal ? 1 : oneWang)) {
            result = signFlag + StringUtils.formatDecimal(money / (isDecimal ? 1 : oneWang)) + "万";
        } else {
            if (isDecimal) {
                result = signFlag + StringUtils.formatDecimal(money * oneWang);
            } else {
                result = signFlag + StringUtils.formatDecimal(money);
            }
        }

        return result;
    }

    /** 金额（元）带单位万、亿、万亿 */
    public static String formatAmount(String amount) {
        // Yuan input, so this is formatLargeAmount with isDecimal false.
        return formatLargeAmount(amount, false);
    }

    /** 涨跌额，保留 dis 位小数 */
    public static String formatPriceChange(String digitStr, boolean withPercent, int dis) {
        // Alias of formatChangeTextDigits with dis decimals.
        return formatChangeTextDigits(digitStr, withPercent, dis);
    }

    /**
     * 大金额的格式化   最多保留一位小数
     *
     * @param amount 金额，单位元
     */
    public static String formatAmountRoundInt(String amount) {
        // Empty text and zero both return "0" rather than "--", and non-numeric text throws from
        // Double.parseDouble. The amount is rounded to whole yuan, then the largest band it
        // reaches (1e13 万亿, 1e8 亿, 1e4 万) sets the divisor, with one decimal. Example: "123456"
        // reaches 10000, so 12.3456 goes to formatFixed with one decimal and 万.
        if (StringUtils.isEmpty(amount))
            return "0";

        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            return "0";
        }
        String signFlag = "";
        if (Double.parseDouble(amount) < 0) {
            signFlag = "-";
        }
        long oneWang = 10000;
        double money = new BigDecimal(amount).setScale(0, RoundingMode.HALF_UP).doubleValue();
        double temp = Math.abs(money);
        String result;
        double oneHundredMillion = 100000000;
        double wanYi = 10000000000000.0D;
        if (temp >= wanYi) {
            result = signFlag + StringUtils.formatFixed(temp / wanYi, 1) + "万亿";
        } else if (temp >= oneHundredMillion) {
            result = signFlag + StringUtils.formatFixed(temp / oneHundredMillion, 1) + "亿";
        } else if (temp >= oneWang) {
            result = signFlag + StringUtils.formatFixed(temp / oneWang, 1) + "万";
        } else {
            result = signFlag + StringUtils.formatFixed(temp, 0);

        }

        return result;
    }

    /**
     * Unparsable text returns "--" from the catch, where the sign is also split off so the bands
     * test the magnitude. With isFormatWan false every divisor and threshold is 100 times the
     * true-mode one and the small branch divides by 100, so ("1000000", false) and ("10000", true)
     * both land in the 万 band with quotient 1.
     */
    public static String formatTurnover(String amount, boolean isFormatWan) {
        if (StringUtils.isEmpty(amount)) {
            return "--";

        }
        String signFlag;
        double temp;
        try {
            temp = Double.parseDouble(amount);
            if (temp < 0) {
                signFlag = "-";
                temp = Math.abs(temp);
            } else {
                signFlag = "";
            }
        } catch (Exception e) {
            return "--";
        }
        String result;
        if (temp == 0 || temp == Double.NaN) {
            result = "0";
        } else if (temp >= (isFormatWan ? 100000000 : 10000000000L)) {
            // Example: 123456789 with isFormatWan true reaches 1e8 and divides to 1.23456789,
            // which is under 100, so two decimals are kept below.
            String res = StringUtils.formatFixed(temp / (isFormatWan ? 100000000 : 10000000000L), 2);
            double res_temp = StringUtils.toDouble(res);
            // After formatting to two decimals the digit count is trimmed by size: 1000 or more
            // keeps none, 100 to 999 keeps one, below 100 keeps two.
            if (res_temp / 1000 >= 1) {
                res = StringUtils.truncateFixed(res, 0);
            } else if (res_temp / 100 >= 1) {
                res = StringUtils.truncateFixed(res, 1);
            } else {
                res = StringUtils.truncateFixed(res, 2);
            }
            result = signFlag + res + "亿";
        } else if (temp >= (isFormatWan ? 10000 : 1000000)
                && temp < (isFormatWan ? 100000000 : 10000000000L)) {
            String res = StringUtils.formatFixed(temp / (isFormatWan ? 10000 : 1000000), 2);
            double res_temp = StringUtils.toDouble(res);
            // Same size-based trimming as the 亿 band.
            if (res_temp / 1000 >= 1) {
                res = StringUtils.truncateFixed(res, 0);
            } else if (res_temp / 100 >= 1) {
                res = StringUtils.truncateFixed(res, 1);
            } else {
                res = StringUtils.truncateFixed(res, 2);
            }
            result = signFlag + res + "万";
        } else {
            if (isFormatWan) {
                // Below the 万 band, true mode formats the value itself and false mode divides by
                // 100 first, keeping the two modes on the same scale.
                result = signFlag + StringUtils.formatRounded(temp);
            } else {
                result = signFlag + StringUtils.formatRounded(temp / 100);
            }
        }

        return result;
    }

    /**
     * Bands, all in yuan: at least 1e12 gives 万亿 with two decimals; 1e11 up to 1e12 whole 亿; 1e10
     * up to 1e11 one decimal of 亿; 1e8 up to 1e10 two decimals of 亿; 1e4 up to 1e8 two decimals of
     * 万 except 1e6 up to 1e7, which keeps one; below 1e4 a whole number.
     */
    public static String formatMoneyYiWan(String amount) {
        double temp = StringUtils.toDouble(amount);
        String signFlag;
        if (temp < 0) {
            signFlag = "-";
        } else {
            signFlag = "";
        }
        temp = Math.abs(temp);
        String result;
        double oneHundredMillion = 100000000;
        double yiWan = 1000000000000.0D;
        double shiYi = 10000000000.0D;
        double qianYi = 100000000000.0D;
        double yiYi = 100000000.0D;
        double shiWan = 10000000.0D;
        double wan = 1000000.0D;

        if (temp >= yiWan) {
            result = signFlag + StringUtils.formatFixed(temp / yiWan, 2) + "万亿";
        } else if (qianYi <= temp && temp < yiWan) {
            result = signFlag + StringUtils.formatFixed(temp / oneHundredMillion, 0) + "亿";
        } else if (shiYi <= temp && temp < qianYi) {
            // Example: 35000000000 falls in the 1e10 to 1e11 band, so 350 is formatted with one
            // decimal and 亿.
            result = signFlag + StringUtils.formatFixed(temp / oneHundredMillion, 1) + "亿";
        } else if (yiYi <= temp && temp < shiYi) {
            result = signFlag + StringUtils.formatFixed(temp / oneHundredMillion, 2) + "亿";
        } else if (shiWan <= temp && temp < yiYi) {
            result = signFlag + StringUtils.formatFixed(temp / 10000, 2) + "万";
        } else if (wan <= temp && temp < shiWan) {
            result = signFlag + StringUtils.formatFixed(temp / 10000, 1) + "万";
        } else if (100000 <= temp && temp < wan) {
            result = signFlag + StringUtils.formatFixed(temp / 10000, 2) + "万";
        } else if (10000 <= temp && temp < 100000) {
            result = signFlag + StringUtils.formatFixed(temp / 10000, 2) + "万";
        } else {

            result = signFlag + StringUtils.formatFixed(temp, 0);

        }

        return result;
    }

    /**
     * 以万为单位的数值转换，绝对值大于1万显示亿，否则显示万
     */
    public static String formatMoneyWanYi(String amount) {
        // Input is already in 万, and the sign rides on the number itself rather than a separate
        // flag. Only a magnitude strictly above 10000 switches to 亿, so "10000" stays in 万 and
        // "-25000" gives -2.5 with two decimals and 亿. Non-numeric text throws from
        // Double.parseDouble.
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }
        String result;
        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            result = "0.00";
        } else if (Math.abs(Double.parseDouble(amount)) > 10000) {
            result = StringUtils.formatFixed(Double.parseDouble(amount) / 10000, 2) + "亿";
        } else {
            result = StringUtils.formatFixed(Double.parseDouble(amount), 2) + "万";
        }
        return result;
    }

    /**
     * Empty text gives "--", zero "0.00", and non-numeric text throws from Double.parseDouble; the
     * sign is split off and only the magnitude is banded.
     */
    public static String formatVolumeShort(String amount) {
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }
        String result;
        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            result = "0.00";
        } else {
            String signFlag;
            if (Double.parseDouble(amount) < 0) {
                signFlag = "-";
            } else {
                signFlag = "";
            }

            double total = Math.abs(Double.parseDouble(amount));

            // Branches above 10000 divide by 10000, except the 万亿 branch, which divides by
            // 100000000. Only the decimals (2, 0, 3, 2) and the unit change, and bounds are
            // strict, so exactly 10000 gives "10000万".
            if (total > 1000000000) {//十亿
                result = signFlag + StringUtils.formatFixed(total / 100000000, 2) + "万亿";
            } else if (total > 10000000) {//千万
                result = signFlag + StringUtils.formatFixed(total / 10000, 0) + "亿";
            } else if (total > 1000000) {//百万
                result = signFlag + StringUtils.formatFixed(total / 10000, 3) + "亿";
            } else if (total > 10000) {//万
                result = signFlag + StringUtils.formatFixed(total / 10000, 2) + "亿";
            } else {
                // Up to and including 10000, the magnitude is rounded to a whole number and
                // labelled 万.
                result = signFlag + Math.round(total) + "万";
            }
        }
        return result;
    }

    /**
     * 格式化成交量
     *
     * @param amount 数量
     */
    public static String formatVolumeRounded(String amount) {
        // Rounds to whole units with HALF_UP before banding, so "0.4" passes the zero check but
        // rounds to 0 and prints 0. Bands: under 1e4 a plain integer; 1e4 up to 1e8 rounded 万; 1e8
        // up to 1e10 two decimals of 亿; 1e10 up to 1e11 one decimal; 1e11 and up whole 亿.
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }

        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            return "0.00";
        }
        String signFlag;
        double temp;
        if (Double.parseDouble(amount) < 0) {
            signFlag = "-";
        } else {
            signFlag = "";
        }
        temp = new BigDecimal(amount).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        temp = Math.abs(temp);
        String result;
        if (temp < 10000) {
            result = signFlag + Math.round(temp);
        } else if (temp >= 10000 && temp < 100000000) {
            result = signFlag + Math.round(temp / 10000) + "万";
        } else if (temp >= 100000000 && temp < 10000000000L) {
            // Example: 987654321 divides to 9.87654321, formatted with two decimals and 亿.
            result = signFlag + StringUtils.formatFixed(temp / 100000000, 2) + "亿";
        } else if (temp >= 10000000000L && temp < 100000000000L) {
            result = signFlag + StringUtils.formatFixed(temp / 100000000, 1) + "亿";
        } else if (temp >= 100000000000L) {
            result = signFlag + Math.round(temp / 100000000) + "亿";
        } else if (temp == 0) {
            result = "--";
        } else {
            result = signFlag + Math.round(temp);
        }
        return result;
    }

    /**
     * 格式化成交量，不带单位
     *
     * @param amount 数量
     */
    public static String formatVolumePlain(String amount) {
        // Same thresholds as formatVolumeShort but every band above 10000 divides by 10000 and no
        // unit is appended, so the caller supplies the label; values up to 10000 are rounded to a
        // whole number. Example: "2000000000" is above 1e9, giving 200000 formatted with two
        // decimals.
        if (StringUtils.isEmpty(amount)) {
            return "--";
        }

        if (Double.parseDouble(amount) == 0 || Double.parseDouble(amount) == Double.NaN) {
            return "0.00";
        }
        String signFlag;
        double temp;
        if (Double.parseDouble(amount) < 0) {
            signFlag = "-";
        } else {
            signFlag = "";
        }
        temp = Double.parseDouble(amount);
        temp = Math.abs(temp);
        String result;
        if (temp > 1000000000) {//十亿
            result = signFlag + StringUtils.formatFixed(temp / 10000, 2);
        } else if (temp > 10000000) {//千万
            result = signFlag + StringUtils.formatFixed(temp / 10000, 0);
        } else if (temp > 1000000) {//百万
            result = signFlag + StringUtils.formatFixed(temp / 10000, 3);
        } else if (temp > 10000) {//万
            result = signFlag + StringUtils.formatFixed(temp / 10000, 2);
        } else {
            result = signFlag + Math.round(temp);
        }
        return result;
    }

    public static String formatCapitalAmount(String amount, boolean isDetail) {

        double money = StringUtils.toDouble(amount) * (isDetail ? 10000 : 1);
        String signFlag;
        if (money < 0) {
            signFlag = "-";
        } else {
            signFlag = "";
        }
        double oneTrillionYuan = 1000000000000.0D;
        double oneHundredYuan = 100000000.0D;
        money = Math.abs(money);
        String result;
        double money1 = 1000000000000.0D;
        double money2 = 10000000000.0D;
        double money3 = 100000000000.0D;
        double money5 = 10000000.0D;
        double money6 = 1000000.0D;
        double money7 = 100000.0D;
        double money8 = 10000.0D;
        double money9 = 1000.0D;
        double money10 = 100.0D;

        // Example: ("3.5", true) scales to 35000, which lands in the 1W band, giving 3.5 with two
        // decimals and 万.
        if (money >= oneTrillionYuan) {//万亿
            result = signFlag + StringUtils.formatFixed((money / money1), 2) + "万亿";

        } else if (money3 <= money && money < money1) {//1000亿以上  显示 xxxx亿
            result = signFlag + StringUtils.formatFixed((money / oneHundredYuan), 0) + "亿";

        } else if (money2 <= money && money < money3) {//100亿以上   显示 xxx.x亿
            result = signFlag + StringUtils.formatFixed((money / oneHundredYuan), 1) + "亿";

        } else if (oneHundredYuan <= money && money < money2) {//1亿以上   显示 xx.xx亿
            result = signFlag + StringUtils.formatFixed((money / oneHundredYuan), 2) + "亿";

        } else if (money5 <= money && money < oneHundredYuan) {//1000万以上   显示 xxxx.xx万
            result = signFlag + StringUtils.formatFixed((money / 10000), 2) + "万";

        } else if (money6 <= money && money < money5) {//100万以上   显示 xxx.x 万
            result = signFlag + StringUtils.formatFixed((money / 10000), 1) + "万";
        } else if (money7 <= money && money < money6) {//10万以上   显示 xx.xx万
            result = signFlag + StringUtils.formatFixed((money / 10000), 2) + "万";
        } else if (money8 <= money && money < money7) {//1W以上   显示 x.xx万
            result = signFlag + StringUtils.formatFixed((money / 10000), 2) + "万";
        } else if (money9 <= money && money < money8) {//1000以上   显示 0.xx万
            result = signFlag + StringUtils.formatFixed((money / 10000), 2) + "万";
        } else if (money10 <= money && money < money9) {//100以上   显示 xxx.xx
            result = signFlag + StringUtils.formatFixed((money), 2);
        } else {

            result = signFlag + StringUtils.formatFixed(money, 2);

        }

        return result;
    }

    /**
     * 格式化成股份数量文字
     * intDivisorToWy 除以10000
     */
    public static String formatShareCount(String value) {
        // Zero returns "0"; everything else is first divided by 10000, only positive values under
        // 10000 return early with the 万 label, and every other path appends 亿 at the end.
        int intDivisorToWy = 10000;
        String textResult;
        double dValue = StringUtils.toDouble(value);
        if (dValue == 0) {
            textResult = "0";
            return textResult;
        }

        dValue = dValue / intDivisorToWy;

        //不足一万显示 2，1，0位小数
        if (dValue < 1 && dValue > 0) {
            // The digit count drops as the value grows: 1000 or more keeps none, 100 to 999 keeps
            // one, smaller keeps two.
            if (dValue * intDivisorToWy / 1000 >= 1) {
                textResult = StringUtils.formatFixed(dValue * intDivisorToWy, 0) + "万";
            } else if (dValue * intDivisorToWy / 100 >= 1) {
                textResult = StringUtils.formatFixed(dValue * intDivisorToWy, 1) + "万";
            } else {
                textResult = StringUtils.formatFixed(dValue * intDivisorToWy, 2) + "万";
            }
            return textResult;
        }

        //超过千亿时的3位小数结果未被使用
        if (dValue / 10000000 >= 1) {
            StringUtils.formatFixed(dValue / intDivisorToWy, 3);
        }
        //超过十亿，显示2位小数
        if (dValue / (intDivisorToWy * 10) >= 1) {
            textResult = StringUtils.formatFixed(dValue / intDivisorToWy, 2) + "万";
        }
        //超过一万，显示2位小数
        else if (dValue / intDivisorToWy >= 1) {
            textResult = StringUtils.formatFixed(dValue / intDivisorToWy, 2) + "万";
        } else if (dValue / 1000 >= 1) {
            textResult = StringUtils.formatFixed(dValue, 0);
        } else if (dValue / 100 >= 1) {
            textResult = StringUtils.formatFixed(dValue, 1);
        } else {
            textResult = StringUtils.formatFixed(dValue, 2);
        }
        return textResult + "亿";
    }

    /**
     * 成交量文案  手数格式化
     */
    public static String formatHandCount(String rawTurnover, boolean isHand) {
        // Unparsable text gives "--" from the catch, where the sign is split off for banding.
        // Thresholds are 1e10 for 亿 and 1e6 for 万 and the small branch divides by 100, matching
        // formatTurnover with isFormatWan false; isHand adds 手 to each label, and zero shows "0"
        // with isHand, "0.00" without.
        String signFlag;
        if (StringUtils.isEmpty(rawTurnover)) {
            return "--";

        }
        double temp;
        try {
            temp = Double.parseDouble(rawTurnover);
            if (temp < 0) {
                signFlag = "-";
                temp = Math.abs(temp);
            } else {
                signFlag = "";
            }
        } catch (Exception e) {
            return "--";
        }

        String result;
        if (temp == 0 || temp == Double.NaN) {
            if (isHand) {
                result = "0";
            } else {
                result = "0.00";
            }

        } else if (temp >= 10000000000L) {//亿
            // Example: 25000000000 divides to 2.5, under 100, so two decimals are kept before 亿手
            // or 亿.
            String res = StringUtils.formatFixed((double) (temp / 10000000000L), 2);
            double res_temp = StringUtils.toDouble(res);
            if (res_temp / 1000 >= 1) {
                res = StringUtils.truncateFixed(res, 0);
            } else if (res_temp / 100 >= 1) {
                res = StringUtils.truncateFixed(res, 1);
            } else {
                res = StringUtils.truncateFixed(res, 2);
            }
            if (isHand) {
                result = signFlag + res + "亿手";
            } else {
                result = signFlag + res + "亿";
            }

        } else if (temp >= 1000000 && temp < 10000000000L) {//万

            String res = StringUtils.formatFixed((double) (temp / 1000000), 2);
            double res_temp = StringUtils.toDouble(res);
            // Same trimming by size: at least 1000 keeps no decimals, 100 to 999 keeps one, below
            // 100 keeps two.
            if (res_temp / 1000 >= 1) {
                res = StringUtils.truncateFixed(res, 0);
            } else if (res_temp / 100 >= 1) {
                res = StringUtils.truncateFixed(res, 1);
            } else {
                res = StringUtils.truncateFixed(res, 2);
            }
            if (isHand) {
                result = signFlag + res + "万手";
            } else {
                result = signFlag + res + "万";
            }

        } else {
            if (isHand) {
                // Below 1e6 the value is divided by 100 before formatRounded, so 50000 becomes 500
                // and then gets 手.
                result = signFlag + StringUtils.formatRounded(temp / 100) + "手";
            } else {
                result = signFlag + StringUtils.formatRounded(temp / 100);
            }

        }

        return result;
    }

}
