/*
 * Record with a status, an id and a name, plus totalEval, which is absent from the sample record
 * and stays 0 until it is set.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AssessmentItem {

    /**
     * STATUS : 1
     * id : 3
     * meName : 示例名称
     */

    private int STATUS;
    private int id;
    private String meName;

    private int totalEval;

    public int getId() {
        return id;
    }

    public String getMeName() {
        return meName;
    }

    /**
     * The getter and setter keep the upper-case spelling of the STATUS field.
     */
    public int getSTATUS() {
        return STATUS;
    }

    public int getTotalEval() {
        return totalEval;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeName(String meName) {
        this.meName = meName;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setTotalEval(int totalEval) {
        this.totalEval = totalEval;
    }
}
