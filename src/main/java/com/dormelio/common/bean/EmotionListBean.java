/*
 * Holds the list of custom emoji packs. Each DataBean pairs a pack's cover image with the urls of
 * its emoji. There are plain getters and setters only, so the lists are handed out as they are
 * stored.
 */
package com.dormelio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Custom emoji packs: each pack has a cover image and its emoji image urls.
 */
public class EmotionListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a pack can be built without an outer EmotionListBean.
     */
    public static class DataBean implements Serializable {
        private String img;
        private List<String> emoji_list;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getEmoji_list() {
            return emoji_list;
        }

        public void setEmoji_list(List<String> emoji_list) {
            this.emoji_list = emoji_list;
        }
    }
}
