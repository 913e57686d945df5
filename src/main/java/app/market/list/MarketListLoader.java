/*
 * Loads a market list and turns each row into per-column display text and colors. fetchPage picks
 * one of two paths from MarketConstant.lastSelectedFirstType. Type 3 sends a paged HTTP request
 * and hands the results to the MarketListListener. Other types fetch a total count, fill
 * marketItems with that many blank placeholders, then open a socket subscription whose pushes fill
 * and refresh the rows posted through liveMarketList. Both paths need columnKeys set before
 * buildTabRows indexes it, and both read the shared MarketConstant selection fields, rewriting
 * lastSelectedSortType when the sort cycle resets.
 */
package app.market.list;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.newmarket.bean.MarketConstant;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalInfoBean;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import http.HttpClient2;
import http.ListCallback;
import app.market.api.MarketApiProvider;
import app.market.sort.MarketSortUtils;
import resource.ResourceUtils;
import app.socket.SocketManager;
import app.util.StockUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one list. Its fields carry state between a request and its callbacks, so
 * fetchPage is the entry point, setGroupCodes must come before any watchlist-group load, and
 * cancelListRequest ends the socket side.
 */
public class MarketListLoader {

    /**
     * Used only to read string-array resources for the column keys, in requestList and freshParam,
     * so it must be non-null before either runs.
     */
    private Context context;
    /**
     * Group ids indexed by the position stored in MarketConstant.laseSelectedGroup. It stays null
     * until setGroupCodes runs, and any stored position must be a valid index into it.
     */
    private String[] groupCodes;
    /**
     * Field key for each display column, in column order. requestList rebuilds it for first types
     * 1, 2 and 4, and freshParam rebuilds it for type 3. buildTabRows indexes it directly, so it
     * must hold at least 11, 16, 17 or 4 keys for first types 1 to 4.
     */
    private String[] columnKeys = null;
    /**
     * Query parameters for the HTTP path. The map is reused across calls and emptied by
     * freshParam, so keys such as get_count, token or actual_code do not carry over into the next
     * request.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Semicolon-separated field list sent as get_fields; freshParam rebuilds it from scratch on
     * every finance request.
     */
    private StringBuilder fieldsBuilder = new StringBuilder();
    /**
     * Page last passed to requestList. It is set before the socket request is sent, and socket
     * pages start at 0.
     */
    public int currentPage = 0;
    /**
     * Row limit sent as limit with each socket list request.
     */
    private int pageSize = 20;
    /**
     * Field names sent with the socket request: the three identity fields followed by the current
     * columnKeys. It is cleared and rebuilt on each requestList.
     */
    private List<String> fieldNames = new ArrayList<>();
    /**
     * Observers receive marketItems itself after a count or a push, or a fresh empty list when the
     * count request fails. postValue lets the callbacks publish from any thread.
     */
    public MutableLiveData<List<MarketTotalInfoBean>> liveMarketList = new MutableLiveData<>();
    /**
     * Backing rows of the whole list. They are first sized to the server count with blank beans,
     * then filled page by page through MarketSortUtils.fillTotalInfoList.
     */
    public List<MarketTotalInfoBean> marketItems = new ArrayList<>();

    /**
     * Receives the HTTP results and the loading flag. Every use is null-checked, so the loader
     * also works without one.
     */
    private MarketListListener listener;

    public MarketListLoader(Context context, MarketListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Asks the count service for the list chosen by title, using the classify code and watchlist
     * flag from resolveClassifyCodes. It then resets marketItems to that many blank beans, so the
     * list has its full length before any data arrives, and starts the socket subscription at page
     * 0.
     */
    @SuppressLint("CheckResult")
    private void loadTotalCount(String title) {
        MarketApiProvider.getService().getMarketCount(resolveClassifyCodes(title)[0], resolveClassifyCodes(title)[1])
                .compose(RxSchedulers.newThread()).subscribe(new BaseStringObserver() {
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the list is emptied, and observers get a new empty list rather than
                // marketItems.
                marketItems.clear();
                liveMarketList.postValue(new ArrayList<>());
            }

            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.optJSONArray("data");
                // The total is the count field of the first element in the data array. If optInt
                // finds no count it yields 0, which leaves the list empty but still opens the
                // subscription.
                int count = dataArray.getJSONObject(0).optInt("count");
                marketItems.clear();
                // Example: a count of 57 adds 57 empty beans, so the list shows 57 rows before any
                // row data arrives.
                for (int index = 0; index < count; index++) {
                    marketItems.add(new MarketTotalInfoBean());
                }
                // Posted before the subscription starts, so observers can size the list first.
                liveMarketList.postValue(marketItems);
                // Page 0 is requested here; loadPage is the public entry for requesting other
                // pages.
                loadPage(resolveClassifyCodes(title)[0], resolveClassifyCodes(title)[1], 0);
            }

        }, e -> onCountFailure(e));
    }

    /**
     * Failure handler passed as the second argument to subscribe. It does the same reset as
     * onFailure.
     */
    private void onCountFailure(Throwable e) throws Exception {
        marketItems.clear();
        liveMarketList.postValue(new ArrayList<>());
    }

    /**
     * 根据市场大类构建对应的分析列表栏数据
     */
    private List<MarketTotalInfoBean> buildTabRows(List<MarketTotalInfoBean> originList) {
        // For each non-null bean, builds a value map and a color map keyed by columnKeys and
        // stores both on the bean. The returned list therefore holds the same objects as
        // originList, minus nulls. Neutral cells use the 333333 color in day style and white
        // otherwise. Any first type other than 1 to 4 matches no case and returns an empty list.
        List<MarketTotalInfoBean> newList = new ArrayList<>();
        // The type is read when this runs, not when the request was sent. A type switch in between
        // formats rows with the new column set.
        switch (MarketConstant.lastSelectedFirstType) {
            case 1: {
                // Market columns need 11 keys.
                for (int i = 0; i < originList.size(); i++) {
                    MarketTotalInfoBean item = originList.get(i);
                    if (item != null) {
                        HashMap<String, String> tabVaues = new HashMap<>();
                        HashMap<String, Integer> tabColors = new HashMap<>();
                        //现价
                        tabColors.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        // Price decimals come from the bean's symbol_type together with the market
                        // code of fullcode; the change amount below uses the same pair.
                        tabVaues.put(columnKeys[0], StringUtils.formatPrice(item.price,
                                StringUtils.getPriceDecimals(item.symbol_type, StockCodeUtils.getMarketCode(item.fullcode))));
                        //涨跌幅
                        tabColors.put(columnKeys[1], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.price_change_rate, 2)));
                        // fillBean already multiplied price_change_rate by 100, so it is formatted
                        // as is.
                        tabVaues.put(columnKeys[1], StockUtils.formatChangeTextFixed(item.price_change_rate, true));
                        //涨跌额
                        tabColors.put(columnKeys[2], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.price_change,
                                        StringUtils.getPriceDecimals(item.symbol_type,
                                                StockCodeUtils.getMarketCode(item.fullcode)))));
                        tabVaues.put(columnKeys[2], StockUtils.formatPriceChange(item.price_change, false,
                                StringUtils.getPriceDecimals(item.symbol_type, StockCodeUtils.getMarketCode(item.fullcode))));
                        //成交额
                        tabColors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[3], StockUtils.formatAmount(item.turnover));
                        //换手率
                        tabColors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        // fillBean keeps turnover_rate unscaled, so it is multiplied by 100 here;
                        // a raw 0.5 is shown from 50.0.
                        tabVaues.put(columnKeys[4], StockUtils.formatChangeValueSigned(item.turnover_rate * 100, true, false));
                        //量比，大于2时高亮
                        String quantityRatio = StringUtils.formatValue(item.quantity_ratio);
                        // The formatted text is parsed and compared, not the raw value, so the
                        // highlight follows the shown number. The test is strictly greater: 2.5
                        // highlights, 2 does not.
                        tabColors.put(columnKeys[5], ResourceUtils.getColor(Double.parseDouble(quantityRatio) > 2
                                ? R.color.text_colorebc433
                                : GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[5], quantityRatio);
                        //5分钟涨速，大于1.5时高亮
                        int m5Color;
                        // fillBean has already scaled m5_rate by 100, so a raw 0.02 is tested here
                        // as about 2 and gets the highlight. Values above 1.5 get the highlight
                        // color, above 0 red, exactly 0 neutral and below 0 green; an empty value
                        // stays neutral.
                        if (!StringUtils.isEmpty(item.m5_rate)) {
                            double m5Rate = Double.parseDouble(item.m5_rate);
                            m5Color = m5Rate > 1.5 ? ResourceUtils.getColor(R.color.text_colorebc433)
                                    : m5Rate > 0 ? ResourceUtils.getColor(R.color.stockRed)
                                    : m5Rate == 0
                                    ? ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                    ? R.color.textColor_333333 : R.color.white)
                                    : ResourceUtils.getColor(R.color.stock_green);
                        } else {
                            m5Color = ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                    ? R.color.textColor_333333 : R.color.white);
                        }
                        tabColors.put(columnKeys[6], m5Color);
                        tabVaues.put(columnKeys[6], StockUtils.formatChangeTextFixed(item.m5_rate, true));
                        //市盈率TTM
                        tabColors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[7], StringUtils.formatDecimal(item.pe_ttm, 2));
                        //市净率
                        tabColors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[8], StringUtils.formatDecimal(item.pb, 2));
                        //港股取tcap，其余取mcap
                        tabColors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        // HK rows fill column 9 from tcap, and all others from mcap. Column 10
                        // shows mcap for HK rows and tcap for all others.
                        if (StockCodeUtils.getMarketCode(item.fullcode).equals("HK")) {
                            tabVaues.put(columnKeys[9], StockUtils.formatAmount(item.tcap));
                        } else {
                            tabVaues.put(columnKeys[9], StockUtils.formatAmount(item.mcap));
                        }
                        tabColors.put(columnKeys[10], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        // For HK rows, fillBean loaded tcap from hk_tcap and mcap from mshare,
                        // which are the keys requestList puts at positions 9 and 10 for the HK
                        // tab.
                        tabVaues.put(columnKeys[10], StockUtils.formatAmount(
                                StockCodeUtils.getMarketCode(item.fullcode).equals("HK") ? item.mcap : item.tcap));

                        // Both maps replace any earlier ones on the bean, so a bean reformatted
                        // after a push shows only current values.
                        item.tabValueMap = tabVaues;
                        item.tabColorMap = tabColors;
                        newList.add(item);
                    }
                }
            }
            break;
            // Capital-flow columns need 16 keys. Amount cells take their color from
            // getChangeColorResText on the same value, while ratio cells stay neutral.
            case 2: {
                for (int i = 0; i < originList.size(); i++) {
                    MarketTotalInfoBean item = originList.get(i);
                    if (item != null) {
                        HashMap<String, String> tabVaues = new HashMap<>();
                        HashMap<String, Integer> tabColors = new HashMap<>();
                        //现价
                        tabColors.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[0], StringUtils.formatPrice(item.price,
                                StringUtils.getPriceDecimals(item.symbol_type, StockCodeUtils.getMarketCode(item.fullcode))));
                        //涨跌幅
                        tabColors.put(columnKeys[1], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.price_change_rate, 2)));
                        tabVaues.put(columnKeys[1], StockUtils.formatChangeTextFixed(item.price_change_rate, true));
                        //主力方向
                        tabColors.put(columnKeys[2], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.main_direction)));
                        tabVaues.put(columnKeys[2], StockUtils.formatVolumeShort(item.main_direction));
                        //占比
                        tabColors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[3], StockUtils.formatChangeTextSigned(
                                StringUtils.formatNumber(StringUtils.toDouble(item.main_direction_rate) * 100), true, false));

                        tabColors.put(columnKeys[4], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[4], StringUtils.formatValue(item.main_rate));
                        //5日
                        tabColors.put(columnKeys[5], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_d5)));
                        tabVaues.put(columnKeys[5], StockUtils.formatVolumeShort(item.cap_d5));
                        //10日
                        tabColors.put(columnKeys[6], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_d10)));
                        tabVaues.put(columnKeys[6], StockUtils.formatVolumeShort(item.cap_d10));
                        //20日
                        tabColors.put(columnKeys[7], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_d20)));
                        tabVaues.put(columnKeys[7], StockUtils.formatVolumeShort(item.cap_d20));
                        //超大单
                        tabColors.put(columnKeys[8], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_extra)));
                        // cap_extra, cap_big, cap_mid and cap_small come from direction_0 to
                        // direction_3 in fillBean. Each one sits beside its own rate column.
                        tabVaues.put(columnKeys[8], StockUtils.formatVolumeShort(item.cap_extra));
                        //超大单占比
                        tabColors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[9], StockUtils.formatChangeTextSigned(
                                item.cap_extra_rate, true, false));
                        //大单
                        tabColors.put(columnKeys[10], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_big)));
                        tabVaues.put(columnKeys[10], StockUtils.formatVolumeShort(item.cap_big));
                        //大单占比
                        tabColors.put(columnKeys[11], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[11], StockUtils.formatChangeTextSigned(
                                item.cap_big_rate, true, false));
                        //中单
                        tabColors.put(columnKeys[12], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_mid)));
                        tabVaues.put(columnKeys[12], StockUtils.formatVolumeShort(item.cap_mid));
                        //中单占比
                        tabColors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[13], StockUtils.formatChangeTextSigned(
                                item.cap_mid_rate, true, false));
                        //小单
                        tabColors.put(columnKeys[14], ResourceUtils.getColor(
                                StockUtils.getChangeColorResText(item.cap_small)));
                        tabVaues.put(columnKeys[14], StockUtils.formatVolumeShort(item.cap_small));
                        //小单占比
                        tabColors.put(columnKeys[15], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[15], StockUtils.formatChangeTextSigned(
                                item.cap_small_rate, true, false));

                        item.tabValueMap = tabVaues;
                        item.tabColorMap = tabColors;
                        newList.add(item);
                    }
                }
            }
            break;
            // Finance columns need 17 keys, which freshParam loads from the finance string array.
            case 3: {
                for (int i = 0; i < originList.size(); i++) {
                    MarketTotalInfoBean item = originList.get(i);
                    if (item != null) {
                        HashMap<String, String> tabVaues = new HashMap<>();
                        HashMap<String, Integer> tabColors = new HashMap<>();

                        //报告期
                        tabColors.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        // The quarter label comes from the month, the middle part of a
                        // dash-separated report_date. A date without exactly three parts, or a
                        // month above 12, keeps --. Example: a middle part of 06 parses to 6,
                        // fails the first test and picks 二季报.
                        String quaterText = "--";
                        if (item.report_date != null) {
                            String[] split = item.report_date.split("-");
                            if (split.length == 3) {
                                if (Double.parseDouble(split[1]) <= 3)
                                    quaterText = "一季报";
                                else if (Double.parseDouble(split[1]) <= 6)
                                    quaterText = "二季报";
                                else if (Double.parseDouble(split[1]) <= 9)
                                    quaterText = "三季报";
                                else if (Double.parseDouble(split[1]) <= 12)
                                    quaterText = "四季报";
                            }
                        }
                        tabVaues.put(columnKeys[0], quaterText);

                        //营业总收入
                        tabColors.put(columnKeys[1], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[1], StockUtils.formatTurnover(item.tor, true));

                        //同比增长
                        tabColors.put(columnKeys[2], ResourceUtils.getColor(
                                StockUtils.getColorRes(item.tor_yoy, 2)));
                        // tor_yoy, np_shareholder_yoy and roe are multiplied by 100 for the text.
                        // Their colors come from getColorRes on the unscaled value.
                        tabVaues.put(columnKeys[2], StockUtils.formatChangeValueSigned(item.tor_yoy * 100, true, false));

                        //归属净利润
                        tabColors.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[3], StockUtils.formatTurnover(item.np_shareholder, true));

                        //同比增长
                        tabColors.put(columnKeys[4], ResourceUtils.getColor(
                                StockUtils.getColorRes(item.np_shareholder_yoy, 2)));
                        tabVaues.put(columnKeys[4], StockUtils.formatChangeValueSigned(item.np_shareholder_yoy * 100, true, false));

                        //净资产
                        tabColors.put(columnKeys[5], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[5], StockUtils.formatTurnover(item.na, true));

                        //ROE
                        tabColors.put(columnKeys[6], ResourceUtils.getColor(
                                StockUtils.getColorRes(item.roe, 2)));
                        tabVaues.put(columnKeys[6], StockUtils.formatChangeValueSigned(item.roe * 100, true, false));

                        //毛利率
                        tabColors.put(columnKeys[7], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[7], StockUtils.formatChangeValueSigned(
                                (StringUtils.toDouble(item.mar_gp_ratio) * 100), true, false));

                        //EPS
                        tabColors.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[8], StringUtils.formatValue(item.eps));

                        //NAPS
                        tabColors.put(columnKeys[9], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[9], StringUtils.formatValue(item.naps));

                        tabColors.put(columnKeys[10], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.cr_ps, 2)));
                        // The per-share values in columns 10 to 12 are colored by sign with
                        // two-decimal rounding and shown through formatValue.
                        tabVaues.put(columnKeys[10], StringUtils.formatValue(item.cr_ps));

                        tabColors.put(columnKeys[11], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.up_ps, 2)));
                        tabVaues.put(columnKeys[11], StringUtils.formatValue(item.up_ps));

                        tabColors.put(columnKeys[12], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.ncf_ps, 2)));
                        tabVaues.put(columnKeys[12], StringUtils.formatValue(item.ncf_ps));

                        //总资产
                        tabColors.put(columnKeys[13], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[13], StockUtils.formatTurnover(item.ta, true));

                        //总负债
                        tabColors.put(columnKeys[14], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[14], StockUtils.formatTurnover(item.tl, true));

                        tabColors.put(columnKeys[15], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[15], StockUtils.formatTurnover(item.tse_parent, true));

                        tabColors.put(columnKeys[16], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[16], StringUtils.formatValue(item.share_equity_ratio));

                        item.tabValueMap = tabVaues;
                        item.tabColorMap = tabColors;
                        newList.add(item);
                    }
                }
            }
            break;
            // Statistics columns use four keys. The last two are the field names chosen in
            // MarketConstant, the same keys fillBean reads into chg_rate_year and over_rate_year.
            case 4: {
                for (int i = 0; i < originList.size(); i++) {
                    MarketTotalInfoBean item = originList.get(i);
                    if (item != null) {
                        HashMap<String, String> tabVaues = new HashMap<>();
                        HashMap<String, Integer> tabColors = new HashMap<>();

                        //现价
                        tabColors.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle()
                                ? R.color.textColor_333333 : R.color.white));
                        tabVaues.put(columnKeys[0], StringUtils.formatPrice(item.price,
                                StringUtils.getPriceDecimals(item.symbol_type, StockCodeUtils.getMarketCode(item.fullcode))));

                        //涨跌幅
                        tabColors.put(columnKeys[1], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.price_change_rate, 2)));
                        tabVaues.put(columnKeys[1], StockUtils.formatChangeTextFixed(item.price_change_rate, true));

                        //同期股价涨跌幅
                        tabColors.put(columnKeys[2], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.chg_rate_year, 2)));
                        // The text uses the value times 100, while the color is computed on the
                        // unscaled string. A null field reaches the formatter as an empty string.
                        // Example: 0.125 is shown from 12.5.
                        tabVaues.put(columnKeys[2], StockUtils.formatChangeTextFixed(item.chg_rate_year != null
                                ? "" + Double.parseDouble(item.chg_rate_year) * 100 : "", true));

                        //同期超越大盘
                        tabColors.put(columnKeys[3], ResourceUtils.getColor(
                                StockUtils.getColorOfRounded(item.over_rate_year, 2)));
                        tabVaues.put(columnKeys[3], StockUtils.formatChangeTextFixed(item.over_rate_year != null
                                ? "" + Double.parseDouble(item.over_rate_year) * 100 : "", true));

                        item.tabValueMap = tabVaues;
                        item.tabColorMap = tabColors;
                        newList.add(item);
                    }
                }
            }
            break;
        }
        return newList;
    }

    /**
     * Maps the current second-level type and the tab title to a classify code and a watchlist
     * flag. The flag is 1 only for watchlist groups (type 17). Any unmatched type or title leaves
     * an empty code with flag 0. The String switches need a non-null title, because switching on a
     * null String throws.
     */
    public String[] resolveClassifyCodes(String title) {
        String[] codes = new String[2];//0：分类代码  1：自选股判断（0：非 1：自选股）
        String classifyCode = "";
        String zixuanFlag = "0";

        switch (MarketConstant.lastSelectedSecondType) {
            //自选股分组
            case 17:
                zixuanFlag = "1";
                // Type 17 looks up the saved group position for that type. With none saved, it
                // falls back to StockUtils.stockGroupId; otherwise groupCodes must already be set
                // and contain that index.
                Integer groupPosition = MarketConstant.laseSelectedGroup.get(MarketConstant.lastSelectedSecondType);
                classifyCode = groupPosition == null
                        ? StockUtils.stockGroupId
                        : groupCodes[groupPosition];
                break;
            case 18:
                // Example: type 18 with the title 创业板 returns STK005 with flag 0.
                switch (title) {
                    case "沪股通":
                        zixuanFlag = "0";
                        classifyCode = "STK008";
                        break;
                    case "上证A股":
                        zixuanFlag = "0";
                        classifyCode = "STK002";
                        break;
                    case "上证B股":
                        zixuanFlag = "0";
                        classifyCode = "STK006";
                        break;
                    case "深证A股":
                        zixuanFlag = "0";
                        classifyCode = "STK003";
                        break;
                    case "深证B股":
                        zixuanFlag = "0";
                        classifyCode = "STK007";
                        break;
                    case "沪深A股":
                        zixuanFlag = "0";
                        classifyCode = "STK001";
                        break;
                    case "中小板":
                        zixuanFlag = "0";
                        classifyCode = "STK004";
                        break;
                    case "创业板":
                        zixuanFlag = "0";
                        classifyCode = "STK005";
                        break;
                    case "科创板":
                        zixuanFlag = "0";
                        classifyCode = "STK010";
                        break;
                    case "深股通":
                        zixuanFlag = "0";
                        classifyCode = "STK009";
                        break;
                }
                break;
            case 19:
                switch (title) {
                    case "申万一级":
                        zixuanFlag = "0";
                        classifyCode = "BK002";
                        break;
                    case "申万二级":
                        zixuanFlag = "0";
                        classifyCode = "BK003";
                        break;
                    case "申万三级":
                        zixuanFlag = "0";
                        classifyCode = "BK004";
                        break;
                }
                break;
            case 20:
                if (title.equals("主题")) {
                    classifyCode = "BK001";
                    zixuanFlag = "0";
                }
                break;
            case 21:
                if ("沪港通".equals(title)) {
                    classifyCode = "STK008";
                    zixuanFlag = "0";
                }
                break;
            case 22:
                switch (title) {
                    case "港股主板":
                        classifyCode = "HK002";
                        zixuanFlag = "0";
                        break;
                    case "港股创业板":
                        classifyCode = "HK003";
                        zixuanFlag = "0";
                        break;
                    case "红筹股":
                        classifyCode = "HK005";
                        zixuanFlag = "0";
                        break;
                    case "蓝筹股":
                        classifyCode = "HK006";
                        zixuanFlag = "0";
                        break;
                    case "国企股":
                        classifyCode = "HK004";
                        zixuanFlag = "0";
                        break;
                    case "A+H股":
                        classifyCode = "HK007";
                        zixuanFlag = "0";
                        break;
                    case "恒生指数":
                        classifyCode = "HK001";
                        zixuanFlag = "0";
                        break;
                    case "港股通":
                        classifyCode = "HK008";
                        zixuanFlag = "0";
                        break;
                }
                break;
        }

        // The flag stays a string here, but requestList parses it with Integer.parseInt, so it
        // must stay numeric.
        codes[0] = classifyCode;
        codes[1] = zixuanFlag;
        return codes;
    }

    /**
     * Groups sec_type codes into symbol types 1 to 6 by exact string match; an empty or unlisted
     * code gives 0. Example: 302 gives 2 and 701 gives 6. fillBean stores the result as
     * symbol_type, which feeds getPriceDecimals in buildTabRows.
     */
    public int toSymbolType(String sectype) {
        if (!StringUtils.isEmpty(sectype)) {
            switch (sectype) {
                case "101":
                case "301":
                    return 1;
                case "103":
                case "303":
                    return 3;
                case "102":
                case "401":
                case "202":
                case "201":
                case "203":
                case "204":
                case "302":
                    return 2;
                case "104":
                case "304":
                    return 4;
                case "105":
                    return 5;
                case "701":
                    return 6;
            }
        }
        return 0;
    }

    /**
     * Entry point for loading a list. For first type 3 it sends one HTTP page request built from
     * title, the sort cycle and the finance field list, and reports to the listener; page counts
     * from 1 there. Any other first type goes through loadTotalCount, which requests the count and
     * then opens the socket subscription at page 0.
     */
    public void fetchPage(int requestType, String title, int page, int rows) {

        //财务
        if (MarketConstant.lastSelectedFirstType == 3) {
            // freshParam must run first. It clears requestParams, reloads columnKeys with the
            // finance keys and rebuilds get_fields before any key is added below.
            freshParam();
            // ic is the default code. Titles that only set actual_code, such as 沪股通, 深股通, 沪港通 and
            // 港股通, keep it, while unmatched titles and unlisted types clear it to empty.
            String classifyCode = "ic";
            switch (MarketConstant.lastSelectedSecondType) {
                case 17:
                    // Same group-id lookup as resolveClassifyCodes, sent as actual_code together
                    // with the user token.
                    Integer groupPosition = MarketConstant.laseSelectedGroup.get(MarketConstant.lastSelectedSecondType);
                    requestParams.put("actual_code", groupPosition == null
                            ? StockUtils.stockGroupId
                            : groupCodes[groupPosition]);
                    requestParams.put("token", UserUtils.getToken());
                    classifyCode = "my_stk";
                    break;
                case 18:
                    //沪深A股
                    if (title.equals("沪深A股")) {
                        classifyCode = "a_all";
                    }
                    //上证A股
                    else if (title.equals("上证A股")) {
                        classifyCode = "a_sh";
                    }
                    //深证A股
                    else if (title.equals("深证A股")) {
                        classifyCode = "a_sz";
                    }
                    //中小板
                    else if (title.equals("中小板")) {
                        classifyCode = "zxb";
                    }
                    //创业板
                    else if (title.equals("创业板")) {
                        classifyCode = "cyb";
                    }
                    //上证B股
                    else if (title.equals("上证B股")) {
                        classifyCode = "b_sh";
                    }
                    //深证B股
                    else if (title.equals("深证B股")) {
                        classifyCode = "b_sz";
                    }
                    //沪股通
                    else if (title.equals("沪股通")) {
                        requestParams.put("actual_code", "3");
                    }
                    //深股通
                    else if (title.equals("深股通")) {
                        requestParams.put("actual_code", "4");
                    }
                    //科创板
                    else if (title.equals("科创板")) {
                        classifyCode = "STK010";
                    } else {
                        classifyCode = "";
                    }
                    break;
                case 19:
                    //申万一级
                    if (title.equals("申万一级")) {
                        requestParams.put("actual_code", "sw1");
                        classifyCode = "plate";
                    }
                    //申万二级
                    else if (title.equals("申万二级")) {
                        requestParams.put("actual_code", "sw2");
                        classifyCode = "plate";
                    }
                    //申万三级
                    else if (title.equals("申万三级")) {
                        requestParams.put("actual_code", "sw3");
                        classifyCode = "plate";
                    } else {
                        classifyCode = "";
                    }
                    break;
                case 20:
                    if (title.equals("主题")) {
                        requestParams.put("actual_code", "theme");
                        classifyCode = "plate";
                    } else {
                        classifyCode = "";
                    }
                    break;
                case 21:
                    //沪港通
                    if (title.equals("沪港通")) {
                        requestParams.put("actual_code", "1");
                    } else {
                        classifyCode = "";
                    }
                    break;
                case 22:
                    //港股主板
                    if (title.equals("港股主板")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK002");
                    }
                    //港股创业板
                    else if (title.equals("港股创业板")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK003");
                    }
                    //红筹股
                    else if (title.equals("红筹股")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK005");
                    }
                    //蓝筹股
                    else if (title.equals("蓝筹股")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK006");
                    }
                    //国企股
                    else if (title.equals("国企股")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK004");
                    }
                    //A+H股
                    else if (title.equals("A+H股")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK007");
                    }
                    //恒生指数
                    else if (title.equals("恒生指数")) {
                        classifyCode = "hk";
                        requestParams.put("actual_code", "HK001");
                    }
                    //港股通
                    else if (title.equals("港股通")) {
                        requestParams.put("actual_code", "2");
                    } else {
                        classifyCode = "";
                    }
                    break;
                default:
                    classifyCode = "";
                    break;
            }
            // Sort cycle. A remainder of 0 sends order_type -1 on price_change_rate and rewrites
            // lastSelectedSortType. A remainder of 1 sends -1 and a remainder of 2 sends 1, both
            // with the saved field. Example: 4 gives 1 and 5 gives 2. A negative number leaves a
            // negative remainder, so no order keys are sent.
            switch (MarketConstant.lastSelectedSortNumber % 3) {
                case 0:
                    requestParams.put("order_type", "-1");
                    requestParams.put("order", "price_change_rate");
                    MarketConstant.lastSelectedSortType = "price_change_rate";
                    break;
                case 1:
                    requestParams.put("order_type", "-1");
                    requestParams.put("order", MarketConstant.lastSelectedSortType);
                    break;
                case 2:
                    requestParams.put("order_type", "1");
                    requestParams.put("order", MarketConstant.lastSelectedSortType);
                    break;
            }
            // freshParam built get_fields with the sort field as it stood before this switch. For
            // a remainder of 0, the reset field price_change_rate is already among the defaults.
            requestParams.put("get_fields", fieldsBuilder.toString());
            requestParams.put("classify_code", classifyCode);
            // page and rows go into the query map as strings.
            requestParams.put("page", page + "");
            requestParams.put("rows", rows + "");

            // 请求总数
            if (requestType == 327703) {
                // Request type 327703 marks a count request: get_count is added, and onResult
                // reports only the count.
                requestParams.put("get_count", "1");
            }
            HttpClient2.request("v1/ft_hq_derived_stock_snapshot/get", requestParams,
                    new ListCallback<List<MarketTotalInfoBean>>() {

                        @Override
                        public void onResult(int statusCode, List<MarketTotalInfoBean> response) {

                            // Offset of this page in the whole list: page 1 gives 0, and page 3
                            // with 20 rows gives 40.
                            int startPosition = page == 1 ? 0 : ((page - 1) * rows);
                            if (requestType == 327703) {
                                // The count is taken from the first returned bean, or 0 for a null
                                // or empty response; the return skips all row handling.
                                int count = 0;
                                if (response != null && response.size() > 0)
                                    count = response.get(0).count;
                                if (listener != null)
                                    listener.onCountLoaded(count);
                                return;
                            }

                            // Status 10086 carries rows, which buildTabRows formats before
                            // delivery. Status 1001 delivers null rows at the same offset. Any
                            // other status reports onError with the request type.
                            if (statusCode == 10086) {
                                if (listener != null) {
                                    List<MarketTotalInfoBean> newResponse = buildTabRows(response);
                                    listener.onDataLoaded(requestType, newResponse, startPosition);
                                }
                            } else if (statusCode == 1001) {
                                if (listener != null) {
                                    listener.onDataLoaded(requestType, null, startPosition);
                                }
                            } else {
                                if (listener != null)
                                    listener.onError(requestType);
                            }
                        }

                        @Override
                        public List<MarketTotalInfoBean> parse(String responseStr) {
                            // Gson parses the raw body as a JSON array of beans; the TypeToken
                            // keeps the generic element type.
                            return new Gson().fromJson(responseStr, new TypeToken<List<MarketTotalInfoBean>>() {
                            }.getType());
                        }
                    });
            return;
        }
        // Non-finance types load the count first, and the rows then arrive over the socket.
        loadTotalCount(title);
    }

    /**
     * Stores the array as given, indexed later by the saved group position. Call it before loading
     * a watchlist group that has a saved position.
     */
    public void setGroupCodes(String[] groupCodes) {
        this.groupCodes = groupCodes;
    }

    /**
     * Copies one socket row into a bean, field by field, and only when the value's string form is
     * non-empty, so a partial update push leaves the other fields as they were. Several rates are
     * scaled by 100 here so buildTabRows can show them directly. The casts to double need those
     * values to arrive as Double.
     */
    public void fillBean(MarketTotalInfoBean item, Map<String, Object> map) {
        // sec_id is applied first because the HK checks below read the market code from fullcode.
        if (!StringUtils.isEmpty(String.valueOf(map.get("sec_id")))) {
            item.fullcode = String.valueOf(map.get("sec_id"));
            item.code = StockCodeUtils.getStockCode(item.fullcode);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("sec_name")))) {
            item.name = String.valueOf(map.get("sec_name"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price_change_rate")))) {
            // Example: 0.5 becomes the text 50.0.
            item.price_change_rate = String.valueOf(((double) map.get("price_change_rate")) * 100);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price")))) {
            item.price = String.valueOf(map.get("price"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price_change")))) {
            item.price_change = String.valueOf(map.get("price_change"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("sec_type")))) {
            // symbol_type holds the number returned by toSymbolType, not the raw sec_type.
            item.symbol_type = toSymbolType(String.valueOf(map.get("sec_type")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("turnover")))) {
            item.turnover = String.valueOf(map.get("turnover"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("turnover_rate")))) {
            // Kept unscaled; buildTabRows multiplies it by 100 for display.
            item.turnover_rate = Double.parseDouble(String.valueOf(map.get("turnover_rate")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("quantity_ratio")))) {
            item.quantity_ratio = String.valueOf(map.get("quantity_ratio"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("m5_rate")))) {
            item.m5_rate = String.valueOf(((double) map.get("m5_rate")) * 100);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("pe_ttm")))) {
            item.pe_ttm = String.valueOf(map.get("pe_ttm"));
        }
        // HK rows read tcap and mcap from hk_tcap and mshare, and other rows from tcap and mcap.
        // This matches the HK column keys set in requestList.
        if (StockCodeUtils.getMarketCode(item.fullcode).equals("HK")) {
            if (!StringUtils.isEmpty(String.valueOf(map.get("hk_tcap")))) {
                item.tcap = String.valueOf(map.get("hk_tcap"));
            }
        } else {
            if (!StringUtils.isEmpty(String.valueOf(map.get("tcap")))) {
                item.tcap = String.valueOf(map.get("tcap"));
            }
        }

        if (StockCodeUtils.getMarketCode(item.fullcode).equals("HK")) {
            if (!StringUtils.isEmpty(String.valueOf(map.get("mshare")))) {
                item.mcap = String.valueOf(map.get("mshare"));
            }
        } else {
            if (!StringUtils.isEmpty(String.valueOf(map.get("mcap")))) {
                item.mcap = String.valueOf(map.get("mcap"));
            }
        }

        if (!StringUtils.isEmpty(String.valueOf(map.get("main_direction")))) {
            item.main_direction = String.valueOf(map.get("main_direction"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("main_direction_rate")))) {
            item.main_direction_rate = String.valueOf(map.get("main_direction_rate"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("main_rate")))) {
            item.main_rate = String.valueOf(map.get("main_rate"));
        }

        if (!StringUtils.isEmpty(String.valueOf(map.get("cap_d5")))) {
            item.cap_d5 = String.valueOf(map.get("cap_d5"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("cap_d10")))) {
            item.cap_d10 = String.valueOf(map.get("cap_d10"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("cap_d20")))) {
            item.cap_d20 = String.valueOf(map.get("cap_d20"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_0")))) {
            // direction_0 to direction_3 fill cap_extra, cap_big, cap_mid and cap_small in that
            // order, and each matching direction_rate value is scaled by 100.
            item.cap_extra = String.valueOf(map.get("direction_0"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_rate_0")))) {
            item.cap_extra_rate = String.valueOf(((double) map.get("direction_rate_0")) * 100);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_1")))) {
            item.cap_big = String.valueOf(map.get("direction_1"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_rate_1")))) {
            item.cap_big_rate = String.valueOf(((double) map.get("direction_rate_1")) * 100);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_2")))) {
            item.cap_mid = String.valueOf(map.get("direction_2"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_rate_2")))) {
            item.cap_mid_rate = String.valueOf(((double) map.get("direction_rate_2")) * 100);
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_3")))) {
            item.cap_small = String.valueOf(map.get("direction_3"));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("direction_rate_3")))) {
            item.cap_small_rate = String.valueOf(((double) map.get("direction_rate_3")) * 100);
        }
        // The keys for these two fields come from MarketConstant. They are the same names
        // requestList puts into columnKeys for first type 4.
        if (!StringUtils.isEmpty(String.valueOf(map.get(MarketConstant.lastSelectedTongJiChgRate)))) {
            item.chg_rate_year = String.valueOf(map.get(MarketConstant.lastSelectedTongJiChgRate));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get(MarketConstant.lastSelectedTongJiOverRate)))) {
            item.over_rate_year = String.valueOf(map.get(MarketConstant.lastSelectedTongJiOverRate));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("pb")))) {
            item.pb = String.valueOf(map.get("pb"));
        }
    }

    /**
     * page counts from 0 here, as loadTotalCount starts with 0.
     */
    public void loadPage(String sec_pool, String sec_pool_type, int page) {
        requestList(sec_pool, sec_pool_type, page);
    }

    /**
     * Rebuilds the field list and the request map, then sends a socket list request whose pushes
     * arrive in the callback. columnKeys is chosen by first type; any other type keeps the
     * previous keys. sec_pool and sec_pool_type are the two values from resolveClassifyCodes.
     */
    private void requestList(String sec_pool, String sec_pool_type, int page) {
        currentPage = page;
        fieldNames.clear();
        fieldNames.add("sec_name");
        fieldNames.add("sec_id");
        fieldNames.add("sec_type");

        //行情
        if (MarketConstant.lastSelectedFirstType == 1) {
            //行情分析页的列表数据
            columnKeys = context.getResources().getStringArray(R.array.market_totoal_hangqing_key_item);
            //港股需要显示不同的栏
            if (MarketConstant.lastSelectedSecondType == 22) {
                // For the HK tab (type 22), keys 9 and 10 are replaced so the request asks for
                // hk_tcap and mshare, which fillBean reads for HK rows.
                columnKeys[9] = "hk_tcap";
                columnKeys[10] = "mshare";
            }
        } else if (MarketConstant.lastSelectedFirstType == 2) {
            //资金分析页的列表数据
            columnKeys = context.getResources().getStringArray(R.array.market_totoal_zhijin_key_item);
        } else if (MarketConstant.lastSelectedFirstType == 4) {
            //统计分析页的列表数据
            columnKeys = new String[]{"price", "price_change_rate",
                    MarketConstant.lastSelectedTongJiChgRate, MarketConstant.lastSelectedTongJiOverRate};
        }
        // Example: first type 4 sends 3 identity fields plus 4 keys, 7 names in all.
        fieldNames.addAll(Arrays.asList(columnKeys));

        Map<String, Object> params = new HashMap<>();

        // req_id and module are the same pair cancelListRequest uses to end this subscription.
        params.put("req_id", "request_id_market_list");
        params.put("module", "市场-全市场列表");
        params.put("sec_pool", sec_pool);
        // A flag of 0 sends no params entry. Any other flag is wrapped as an integer name/value
        // pair, so it must be numeric. Example: watchlist flag 1 becomes one entry with name
        // sec_pool_type and value 1.
        if (!"0".equals(sec_pool_type)) {
            List<Map<String, Object>> paramsList = new ArrayList<>();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("name", "sec_pool_type");
            paramsMap.put("value", Integer.parseInt(sec_pool_type));
            paramsList.add(paramsMap);
            params.put("params", paramsList);
        }
        // from is the page number as given, and limit is the fixed page size.
        params.put("from", page);
        params.put("limit", pageSize);

        // Same three-way sort cycle as fetchPage, but order_type goes as an integer.
        switch (MarketConstant.lastSelectedSortNumber % 3) {
            case 0:
                params.put("order_type", -1);
                params.put("order", "price_change_rate");
                MarketConstant.lastSelectedSortType = "price_change_rate";
                break;
            case 1:
                params.put("order_type", -1);
                params.put("order", MarketConstant.lastSelectedSortType);
                break;
            case 2:
                params.put("order_type", 1);
                params.put("order", MarketConstant.lastSelectedSortType);
                break;
        }
        // beans belongs to this request alone and is captured by the callback, so every push for
        // this subscription works on the rows built from its first push.
        List<MarketTotalInfoBean> beans = new ArrayList<>();
        SocketManager.getInstance().sendRequest(8001,
                fieldNames, params, new WebSocketImp() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (obj instanceof List) {
                            List<Map<String, Object>> list = (List<Map<String, Object>>) obj;
                            Map<String, Map<String, Object>> socketDataMap = new HashMap<>();
                            // 首次推送建立列表，之后的推送按代码更新已有条目
                            if (beans.size() == 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    MarketTotalInfoBean bean = new MarketTotalInfoBean();
                                    Map<String, Object> item = list.get(i);
                                    fillBean(bean, item);
                                    beans.add(bean);
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, Object> item = list.get(i);
                                    // Later pushes are keyed by sec_id, which must be a String for
                                    // the cast. Securities absent from the first push are never
                                    // added.
                                    if (!StringUtils.isEmpty(String.valueOf(item.get("sec_id")))) {
                                        socketDataMap.put((String) Objects.requireNonNull(item.get("sec_id")), item);
                                    }
                                }
                            }
                            // On the first push socketDataMap is empty, so this loop applies only
                            // the updates from later pushes.
                            for (int j = 0; j < beans.size(); j++) {
                                MarketTotalInfoBean bean = beans.get(j);
                                Map<String, Object> item = socketDataMap.get(bean.fullcode);
                                if (item != null && item.size() > 0)
                                    fillBean(bean, item);
                            }
                            // All beans are reformatted and merged into marketItems for this page
                            // by MarketSortUtils.fillTotalInfoList, then marketItems itself is
                            // posted.
                            MarketSortUtils.fillTotalInfoList(marketItems, buildTabRows(beans), page);
                            liveMarketList.postValue(marketItems);
                        }
                    }
                });
    }

    public void cancelListRequest() {
        // Ends the socket subscription using the req_id and module that requestList sends.
        SocketManager.getInstance().cancelSubscription("request_id_market_list", "市场-全市场列表");
    }

    /**
     * Callbacks used by the HTTP path in fetchPage and by freshParam.
     */
    public interface MarketListListener {
        void setLoading(boolean isLoading);

        /**
         * allPageData is null when the server returns status 1001. startPosition is the row offset
         * of the page in the whole list.
         */
        void onDataLoaded(int requestType, List<MarketTotalInfoBean> allPageData, int startPosition);

        /**
         * Called only for request type 327703, with 0 when no rows come back.
         */
        void onCountLoaded(int count);

        /**
         * Receives the requestType of the failed request.
         */
        void onError(int requestCode);
    }

    private void freshParam() {
        // Empties the builder so no fields from the previous request remain.
        fieldsBuilder.delete(0, fieldsBuilder.length());
        // Example: with sort field S and keys k1 and k2, the result is
        // name;code;source;symbol_type;price_change_rate;S;k1;k2.
        fieldsBuilder.append("name;code;source;symbol_type;price_change_rate;"); //默认项
        fieldsBuilder.append(MarketConstant.lastSelectedSortType); //排序字段
        requestParams.clear();
        //分析栏数据
        columnKeys = context.getResources().getStringArray(R.array.market_totoal_caiwu_key_item);
        if (columnKeys != null && columnKeys.length > 0) {
            for (int i = 0; i < columnKeys.length; i++) {
                // A separator goes before the first key and between keys, never after the last. An
                // empty array adds nothing after the sort field.
                if (i == 0) {
                    fieldsBuilder.append(";");
                }
                fieldsBuilder.append(columnKeys[i]);
                if (i != columnKeys.length - 1) {
                    fieldsBuilder.append(";");
                }
            }
        }

        // The loading flag is cleared here, before the request is sent.
        if (listener != null) listener.setLoading(false);
    }

}
