package com.dormelio.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One row of a market table: the security's name and code, and the shown cells keyed by column
 * key (tabValueMap texts, tabColorMap text colours).
 */
public class BaseStockMarketBean implements Serializable {
    public String name;
    public String code;
    @SerializedName(value = "fullCode", alternate = "fullcode")
    public String fullCode;
    public HashMap<String, Object> tabValueMap;
    public HashMap<String, Integer> tabColorMap;

    public String getName() { return name; }

    public String getCode() { return code; }

    public String getFullCode() { return fullCode; }
}
