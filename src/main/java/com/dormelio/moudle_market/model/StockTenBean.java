/*
 * Holds nine public, nullable fields that other code reads and writes directly, with no methods or
 * checks.
 */
package com.dormelio.moudle_market.model;

public class StockTenBean {
    public Integer type;
    public String leftContent;
    public String rightContent;
    public Integer contentColor;
    public String title;
    public String centerContent;
    public Integer bgColor;
    public String subTitle;
    public String content;
}
