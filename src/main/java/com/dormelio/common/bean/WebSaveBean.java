package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * Favourite state of the page shown in the web view, as the page reports it.
 */
public class WebSaveBean implements Serializable {
    public String info_id;
    public String publish_time;
    public boolean isSaved;
    public String saveType;
}
