/*
 * Header row carrying the points total as a string, fixed at construction.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 积分总额（积分明细列表的头部）
 */
public class IntegralAmount {

    private String ivaluetotal;

    public IntegralAmount(String ivaluetotal) {
        this.ivaluetotal = ivaluetotal;
    }

    public String getIvaluetotal() {
        return ivaluetotal;
    }
}
