/*
 * A key and value pair as two public strings, with no accessors or checks.
 */
package com.dormelio.moudle_market.newmarket.bean;

public class StockWarnItemBean {
    public String key;
    public String value;
}
