/*
 * Holds a stock watch-list group read from JSON, with its id, name, class and sum. Each field with
 * @SerializedName accepts both the camelCase key and its snake_case alternate, so answers in
 * either style fill the same field.
 */
package com.dormelio.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A watch-list group of stocks.
 */
public class StockGroup implements Serializable {

    @SerializedName(value = "groupId", alternate = {"group_id"})
    private String groupId;
    @SerializedName(value = "groupName", alternate = {"group_name"})
    private String groupName;
    /**
     * An int, so it stays 0 when the answer has neither key.
     */
    @SerializedName(value = "groupClass", alternate = {"group_class"})
    private int groupClass;
    private String sum;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
