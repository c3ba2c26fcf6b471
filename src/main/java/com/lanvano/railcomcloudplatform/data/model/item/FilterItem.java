/*
 * A filter option for posts, with an id, a name and, for class posts, the grades to pick from.
 * Selection state comes from SelectItem.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 微博筛选条件：1 公开微博，2 班级微博（带年级及班级列表）
 */
public class FilterItem extends SelectItem {

    private int id;
    private String name;
    private List<GradeItem> gradeList;

    public FilterItem(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        setSelect(select);
    }

    /**
     * This is the only way to attach gradeList, and it leaves the inherited select flag false; the
     * other constructor leaves gradeList null.
     */
    public FilterItem(int id, String name, List<GradeItem> gradeList) {
        this.id = id;
        this.name = name;
        this.gradeList = gradeList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GradeItem> getGradeList() {
        return gradeList;
    }
}
