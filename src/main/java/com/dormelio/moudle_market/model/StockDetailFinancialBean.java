/*
 * A stock's headline financial figures, including net and total profit, diluted EPS, asset and
 * liability totals and cash flow fields. They are held as public strings with no parsing or
 * formatting.
 */
package com.dormelio.moudle_market.model;

public class StockDetailFinancialBean {
    public String net_profit;
    public String biztot_inco;
    public String tot_profit;
    public String diluted_epsn;
    public String tot_asset;
    public String tot_curr_asset;
    public String tota_lcurr_liab;
    public String tot_liab;
    public String righ_aggr;
    public String mananetr;
    public String invnet_cashflow;
    public String fin_netcflow;
}
