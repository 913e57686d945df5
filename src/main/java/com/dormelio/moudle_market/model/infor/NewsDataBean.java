/*
 * Public mutable fields for one news entry; label is a list of strings and may be null.
 */
package com.dormelio.moudle_market.model.infor;

import java.util.List;

public class NewsDataBean {
    public String news_id;
    public String view_type;
    public String source;
    public List<String> label;
    public String url;
    public String title;
}
