/*
 * Holds one activity-page entry card as an image resource, a title and a content line; all three
 * are set once in the constructor and only read afterwards through getters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.support.annotation.DrawableRes;

/**
 * 活动页的入口卡片（集卡 / 分享 / 打卡）
 */
public class ExerciseItem {

    private int imageUrl;
    private String title;
    private String content;

    public ExerciseItem(@DrawableRes int imageUrl, String title, String content) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
