/*
 * One alert setting of a stock: its type, field, condition, target, source, event title and
 * keyword, all held in public fields.
 */
package com.dormelio.moudle_market.model;

public class StockDetailWarnBean {
    public String disType;
    public String keyword;
    public String event_title;
    public Integer type;
    public String field;
    public String condition;
    public String symbol_type;
    public String source;
    public String target;
}
