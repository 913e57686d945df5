/*
 * Builds the rows of a Hong Kong stock detail page and publishes them through resultLiveData.
 * loadStockDetail picks one of two flows. For pageType 17 it zips the company profile and dividend
 * requests into profile and dividend rows; otherwise it zips the profit, balance sheet and cash
 * flow requests into statement rows. Each flow turns responses into StockTenBean items whose type
 * code marks the row kind. Each flow's error handler re-posts the current list so observers are
 * still notified.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.market.api.MarketApiProvider;
import app.helper.RxSchedulers;
import util.DateUtils;
import app.util.StockUtils;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockDetailFinancialBean;
import com.dormelio.moudle_market.model.StockTenBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.net.observer.BaseResponse;
import com.google.gson.JsonObject;

import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

public class StockDetailHKViewModel extends BaseViewModel {
    /**
     * Starts as an empty list, so an error before any success re-posts an empty list rather than
     * null; each success replaces the whole list.
     */
    public MutableLiveData<List<StockTenBean>> resultLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Labels are read by index in buildFinancialList: 0 to 3 for the profit section, 4 to 8 for
     * the balance sheet, 9 to 11 for cash flow, so reordering this array relabels rows.
     */
    public static final String[] financeTitles = {"净利润", "营业收入", "税前利润",
            "基本每股收益", "总资产", "流动资产",
            "流动负债", "总负债", "股东权益",
            "经营现金流量", "投资现金流净额", "融资现金流净额"};

    /**
     * 资产负债表
     */
    private Observable<BaseResponse<List<StockDetailFinancialBean>>> requestBalanceTable(String stockCode) {
        return MarketApiProvider.getMarketApi().getFtHkInfoListFinancialB(stockCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 现金流量表
     */
    private Observable<BaseResponse<List<StockDetailFinancialBean>>> requestCashFlowTable(String stockCode) {
        return MarketApiProvider.getMarketApi().getFtHkInfoListFinancialS(stockCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 利润表
     */
    private Observable<BaseResponse<List<StockDetailFinancialBean>>> requestProfitTable(String stockCode) {
        return MarketApiProvider.getMarketApi().getFtHkInfoListFinancial(stockCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 加载公司概况与分红送转，或财务报表
     */
    public void loadStockDetail(String stockCode, int pageType) {

        // Any pageType other than 17 loads the three statements together, and buildFinancialList
        // runs only after all three respond; one failure drops the whole set and goes to
        // onFinancialError. With 17 and a null code, nothing is requested and nothing is posted.
        if (pageType == 17) {
            if (stockCode != null) {

                // zip emits only once both requests have emitted, pairing their results; an error
                // from either request, or an exception thrown while building rows, goes to
                // onCompanyError.
                register(Observable.zip(
                        requestCompanyInfo(stockCode),
                        requestDividends(stockCode),
                        (companyResponse, dividendResponse) -> buildCompanyAndDividends(companyResponse, dividendResponse)
                ).subscribe(
                        this::publishCompanyResult,
                        this::onCompanyError
                ));
            }
            return;
        }

        //异步并发请求
        register(Observable.zip(
                requestProfitTable(stockCode),
                requestBalanceTable(stockCode),
                requestCashFlowTable(stockCode),
                (profitResponse, balanceResponse, cashFlowResponse) -> buildFinancialList(profitResponse, balanceResponse, cashFlowResponse)
        ).subscribe(
                this::publishFinancialResult,
                this::onFinancialError
        ));
    }

    /**
     * Reads only element 0 of each response list. An empty or null data list throws here, and the
     * error handler runs instead. The result has 17 rows: per section a header (type 256) and
     * label rows (type 257), with a divider (type 5) after the profit section and after the
     * balance sheet but none after cash flow.
     */
    private List buildFinancialList(BaseResponse<List<StockDetailFinancialBean>> profitResponse,
                                    BaseResponse<List<StockDetailFinancialBean>> balanceResponse,
                                    BaseResponse<List<StockDetailFinancialBean>> cashFlowResponse) throws Exception {
        List<StockTenBean> stockTenBeans = new ArrayList<>();

        List<StockDetailFinancialBean> profitData = profitResponse.getData();//利润表
        List<StockDetailFinancialBean> balanceData = balanceResponse.getData();//资产负债表
        List<StockDetailFinancialBean> cashFlowData = cashFlowResponse.getData();//现金流量表

        //构造利润表
        addSectionHeader("利润表（港币）", stockTenBeans);
        // Each value row shows the formatted amount and takes its colour resource from the number
        // parsed out of the same raw string.
        addFinancialRow(financeTitles[0], formatAmount(profitData.get(0).net_profit),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(profitData.get(0).net_profit)), stockTenBeans);
        addFinancialRow(financeTitles[1], formatAmount(profitData.get(0).biztot_inco),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(profitData.get(0).biztot_inco)), stockTenBeans);
        addFinancialRow(financeTitles[2], formatAmount(profitData.get(0).tot_profit),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(profitData.get(0).tot_profit)), stockTenBeans);
        addFinancialRow(financeTitles[3], formatAmount(profitData.get(0).diluted_epsn),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(profitData.get(0).diluted_epsn)), stockTenBeans);
        addDividerRow(stockTenBeans);
        //构造资产负债表
        addSectionHeader("资产负债表（港币）", stockTenBeans);
        addFinancialRow(financeTitles[4], formatAmount(balanceData.get(0).tot_asset),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(balanceData.get(0).tot_asset)), stockTenBeans);
        addFinancialRow(financeTitles[5], formatAmount(balanceData.get(0).tot_curr_asset),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(balanceData.get(0).tot_curr_asset)), stockTenBeans);
        addFinancialRow(financeTitles[6], formatAmount(balanceData.get(0).tota_lcurr_liab),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(balanceData.get(0).tota_lcurr_liab)), stockTenBeans);
        addFinancialRow(financeTitles[7], formatAmount(balanceData.get(0).tot_liab),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(balanceData.get(0).tot_liab)), stockTenBeans);
        addFinancialRow(financeTitles[8], formatAmount(balanceData.get(0).righ_aggr),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(balanceData.get(0).righ_aggr)), stockTenBeans);
        addDividerRow(stockTenBeans);

        addSectionHeader("现金流量表（港币）", stockTenBeans);
        addFinancialRow(financeTitles[9], formatAmount(cashFlowData.get(0).mananetr),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(cashFlowData.get(0).mananetr)), stockTenBeans);
        addFinancialRow(financeTitles[10], formatAmount(cashFlowData.get(0).invnet_cashflow),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(cashFlowData.get(0).invnet_cashflow)), stockTenBeans);
        addFinancialRow(financeTitles[11], formatAmount(cashFlowData.get(0).fin_netcflow),
                StockUtils.getPriceColorRes(NumberFormatUtils.parseNumber(cashFlowData.get(0).fin_netcflow)), stockTenBeans);

        return stockTenBeans;
    }

    /**
     * A null value shows as "--元"; any other value goes through formatCapitalAmount with false,
     * and both cases get the 元 suffix appended.
     */
    private String formatAmount(String value) {
        String formatted = value == null ? "--" : StockUtils.formatCapitalAmount(value, false);
        return formatted + "元";
    }

    private void addSectionHeader(String title, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        // Type 256 marks a section header; addFinancialRow uses 257 and addDividerRow uses 5, and
        // these codes are the only thing telling row kinds apart in the posted list.
        bean.type = 256;
        bean.leftContent = title;
        list.add(bean);
    }

    private void addDividerRow(List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        bean.type = 5;
        list.add(bean);
    }

    private void addFinancialRow(String label, String value, int colorRes, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        bean.type = 257;
        bean.leftContent = label;
        bean.rightContent = value;
        bean.contentColor = colorRes;
        list.add(bean);
    }

    private void publishFinancialResult(List list) throws Exception {
        // Replaces the whole list in one update; postValue accepts calls from any thread.
        resultLiveData.postValue(list);
    }

    private void onFinancialError(Throwable throwable) throws Exception {
        // Re-posts the current rows so observers receive an update even though nothing changed;
        // the error itself is dropped.
        resultLiveData.postValue(resultLiveData.getValue());
    }

    private void addTitleRow(String title, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        // Type 1 is a title row; the company flow also uses type 2 key-value rows, type 3 for the
        // long introduction and type 4 three-column rows with a background colour.
        bean.type = 1;
        bean.title = title;
        list.add(bean);
    }

    private void addThreeColumnRow(int colorRes, String colLeft, String colCenter, String colRight, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        bean.type = 4;
        bean.leftContent = colLeft;
        bean.centerContent = colCenter;
        bean.rightContent = colRight;
        bean.bgColor = colorRes;
        list.add(bean);
    }

    private void addSubTitleRow(String label, String value, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        bean.type = 3;
        bean.subTitle = label;
        bean.content = value;
        list.add(bean);
    }

    private void addKeyValueRow(String label, String value, List<StockTenBean> list) {
        StockTenBean bean = new StockTenBean();
        bean.type = 2;
        bean.subTitle = label;
        bean.content = value;
        list.add(bean);
    }

    /**
     * 获取公司简介
     */
    private Observable<JsonObject> requestCompanyInfo(String stockCode) {
        return MarketApiProvider.getMarketApi().getCompanyBasicInfo(stockCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * 获取分红送股数据
     */
    private Observable<JsonObject> requestDividends(String stockCode) {
        return MarketApiProvider.getMarketApi().getFtHkInfoListBonus(stockCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * Converts each Gson JsonObject to text and re-parses it with org.json. Profile fields are
     * read only when code is 0; otherwise they stay null and every profile row shows "--", while
     * the title, five rows and divider are still added.
     */
    private List buildCompanyAndDividends(JsonObject companyResponse, JsonObject dividendResponse) throws Exception {
        List<StockTenBean> stockTenBeans = new ArrayList<>();

        // 解析公司简介
        String companyName = null, regAddress = null, compInfo = null, ipoDate = null, issuePrice = null;
        JSONObject companyJson = new JSONObject(companyResponse.toString());
        if (companyJson.optInt("code") == 0) {
            JSONObject data = companyJson.optJSONObject("data");
            companyName = data.optString("company_name");
            regAddress = data.optString("reg_address");
            compInfo = data.optString("comp_info");
            ipoDate = data.optString("ipo_listdate");
            issuePrice = data.optString("iss_price");
        }

        addTitleRow("公司概括", stockTenBeans);
        // optString gives an empty string for a missing key, so absent fields also fall back to
        // "--"; non-empty dates and prices are reformatted before display.
        addKeyValueRow("公司名称", NumberFormatUtils.isEmpty(companyName) ? "--" : companyName, stockTenBeans);
        addKeyValueRow("上市日期", NumberFormatUtils.isEmpty(ipoDate) ? "--" : DateUtils.formatDate(ipoDate), stockTenBeans);
        addKeyValueRow("发行价格", NumberFormatUtils.isEmpty(issuePrice) ? "--" : NumberFormatUtils.formatNumber(issuePrice), stockTenBeans);
        addKeyValueRow("注册地址", NumberFormatUtils.isEmpty(regAddress) ? "--" : regAddress, stockTenBeans);
        addSubTitleRow("公司介绍", NumberFormatUtils.isEmpty(compInfo) ? "--" : compInfo, stockTenBeans);
        addDividerRow(stockTenBeans);

        // 解析分红送股
        JSONObject dividendJson = new JSONObject(dividendResponse.toString());
        // The dividend title, column header and data rows appear only when code is 0 and the data
        // array has at least one entry; otherwise the list ends after the profile divider.
        if (dividendJson.optInt("code") == 0) {
            JSONArray dataArray = dividendJson.optJSONArray("data");
            if (dataArray != null && dataArray.length() > 0) {
                addTitleRow("分红送转", stockTenBeans);
                // The column header uses stock_ten_bg, the same colour as the data rows at odd
                // indexes below.
                addThreeColumnRow(R.color.stock_ten_bg, "分红送转", "除权除息日", "派息日", stockTenBeans);
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = dataArray.optJSONObject(i);
                    String details = item.optString("details");
                    String exDate = item.optString("ex_date");
                    String issueDate = item.optString("issu_edate");
                    // (i + 1) odd means i is even: i = 0 and i = 2 get C_13D8D8D8, i = 1 and i = 3
                    // get stock_ten_bg, so the stripes start with a colour different from the
                    // header.
                    if ((i + 1) % 2 != 0) {
                        // Both dates are converted from a date-time pattern to date only, dropping
                        // the time of day.
                        addThreeColumnRow(R.color.C_13D8D8D8, details,
                                DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", exDate),
                                DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", issueDate),
                                stockTenBeans);
                    } else {
                        addThreeColumnRow(R.color.stock_ten_bg, details,
                                DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", exDate),
                                DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", issueDate),
                                stockTenBeans);
                    }
                }
            }
        }

        return stockTenBeans;
    }

    private void publishCompanyResult(List list) throws Exception {
        // Replaces the list with the profile rows, followed by dividend rows when present.
        resultLiveData.postValue(list);
    }

    private void onCompanyError(Throwable throwable) throws Exception {
        // As with the statements, a failure keeps whatever rows were already shown and notifies
        // observers again.
        resultLiveData.postValue(resultLiveData.getValue());
    }
}
