/*
 * Immutable column header on the course home page, holding a title and its "more" label, both set
 * only in the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 课程首页的分栏标题：标题和“更多”
 */
public class Headline {

    private String title;
    private String more;

    public Headline(String title, String more) {
        this.title = title;
        this.more = more;
    }

    public String getTitle() {
        return title;
    }

    public String getMore() {
        return more;
    }
}
