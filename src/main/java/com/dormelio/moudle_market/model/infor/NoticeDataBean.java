/*
 * Three public String fields, file_url, guid and title, with no logic.
 */
package com.dormelio.moudle_market.model.infor;

public class NoticeDataBean {
    public String file_url;
    public String guid;
    public String title;
}
