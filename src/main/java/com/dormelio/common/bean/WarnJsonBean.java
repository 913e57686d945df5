/*
 * Reads the answer to an image upload: code, message, and a DataBean whose img_url list holds the
 * stored images.
 */
package com.dormelio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the image upload: data.img_url lists the stored images.
 */
public class WarnJsonBean implements Serializable {

    /**
     * code and message have no setters, so only data can be changed after the object exists.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null until a DataBean has been set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<String> img_url;

        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }
    }
}
