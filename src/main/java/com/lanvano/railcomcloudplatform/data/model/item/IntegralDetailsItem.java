/*
 * One points entry, with its time, reason, amount and sign, all kept as strings. The sign is
 * separate from the amount, for example "+" and "10" in the sample above.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 积分明细（IntegralDetailRes.integralDetails）
 */
public class IntegralDetailsItem {

    /**
     * createTime : 2019-05-20 10:00:00
     * explain : 签到
     * ivalue : 10
     * ivalueType : +
     */

    private String createTime;
    private String explain;
    private String ivalue;
    private String ivalueType;

    public String getCreateTime() {
        return createTime;
    }

    public String getExplain() {
        return explain;
    }

    public String getIvalue() {
        return ivalue;
    }

    public String getIvalueType() {
        return ivalueType;
    }
}
