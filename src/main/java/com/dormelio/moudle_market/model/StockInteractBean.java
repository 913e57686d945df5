/*
 * A question and its answer, with the site and reply time. isExpand is the only non-string field
 * and defaults to false.
 */
package com.dormelio.moudle_market.model;

public class StockInteractBean {
    public boolean isExpand;
    public String question;
    public String answer;
    public String sitename;
    public String reply_time;
}
