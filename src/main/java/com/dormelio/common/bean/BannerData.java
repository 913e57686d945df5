/*
 * One advert as a bean of eleven String fields, each with a plain getter and setter and no logic.
 * Every value is held as text, including ones named as numbers or flags (ad_number, is_pay), so
 * callers compare or parse strings themselves. Being Serializable, a whole instance can go into a
 * Bundle or an Intent extra.
 */
package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * One advert of v1/ft_gg_ad/list.
 */
public class BannerData implements Serializable {

    private String image_url;
    private String url_type;
    private String target_name;
    private String target_url;
    private String target_id;
    private String ad_position;
    /**
     * Kept as text, so any ordering by this value must parse it first.
     */
    private String ad_number;
    private String path;
    private String module_code;
    /**
     * A String, not a boolean, so checks on it are string comparisons.
     */
    private String is_pay;
    private String product_version;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getAd_position() {
        return ad_position;
    }

    public void setAd_position(String ad_position) {
        this.ad_position = ad_position;
    }

    public String getAd_number() {
        return ad_number;
    }

    public void setAd_number(String ad_number) {
        this.ad_number = ad_number;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getModule_code() {
        return module_code;
    }

    public void setModule_code(String module_code) {
        this.module_code = module_code;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getProduct_version() {
        return product_version;
    }

    public void setProduct_version(String product_version) {
        this.product_version = product_version;
    }
}
