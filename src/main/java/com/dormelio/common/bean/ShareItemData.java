/*
 * Describes one share-panel entry: its label text, an image resource id, the action type and a
 * saved flag. The panel reads them through the getters. The three-argument constructor fills all
 * of them but isSaved, which starts false.
 */
package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * One entry of the share panel. shareType: 0 WeChat friend, 1 moments, 3 copy link, 4 favourite,
 * 5 report, 6 font size, 7 save picture, 9 generate picture.
 */
public class ShareItemData implements Serializable {

    private String itemText;
    private int imageRes;
    private int shareType;
    private boolean isSaved;

    /**
     * Leaves every field at its default until the setters fill them: null text, resource 0, type
     * 0, and not saved.
     */
    public ShareItemData() {
    }

    public ShareItemData(String itemText, int imageRes, int shareType) {
        this.itemText = itemText;
        this.imageRes = imageRes;
        this.shareType = shareType;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
