package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * Content of a share card that a web page asks to draw (parsed from the page's JSON).
 */
public class WebToolsShareCardBean implements Serializable {
    public String title;
    public String content;
    public String imgUrl;
    public String qrCodeUrl;
    public String date;
}
