/*
 * Holds a single prizeCode String whose setter returns this, so that it can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Description : 根据课程id获取学员奖惩Code
 */

public class PrizeCodeByIdStudentIdItem {

    /**
     * prizeCode: D
     */

    private String prizeCode;

    public String getPrizeCode() {
        return prizeCode;
    }

    /**
     * Returns the same instance so calls can be chained, unlike the void setters in most other
     * models here.
     */
    public PrizeCodeByIdStudentIdItem setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
        return this;
    }
}
