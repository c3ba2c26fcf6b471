/*
 * A single grade value, such as 2018, kept as a string and exposed read-only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 分享活动可参与的年级（WbActivityInfoRes.getWbActiStuGradeList）
 */
public class GetWbActiStuGradeListItem {

    /**
     * grade : 2018
     */

    private String grade;

    public String getGrade() {
        return grade;
    }
}
