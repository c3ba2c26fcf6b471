/*
 * Holds a list of integral detail items, a total kept as a String and a second total kept as an
 * int. Every setter returns this, so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.IntegralDetailsItem;

import java.util.List;

public class IntegralDetailRes {
    private List<IntegralDetailsItem> integralDetails;

    /**
     * Kept as a String, unlike total, so this class does no numeric parsing or checking of it.
     */
    private String ivaluetotal;

    private int total;

    public List<IntegralDetailsItem> getIntegralDetails() {
        return integralDetails;
    }

    public String getIvaluetotal() {
        return ivaluetotal;
    }

    public int getTotal() {
        return total;
    }

    /**
     * For example, new IntegralDetailRes().setTotal(3).setIntegralDetails(list) sets both fields
     * and yields the same object.
     */
    public IntegralDetailRes setIntegralDetails(List<IntegralDetailsItem> integralDetails) {
        this.integralDetails = integralDetails;
        return this;
    }

    public IntegralDetailRes setIvaluetotal(String ivaluetotal) {
        this.ivaluetotal = ivaluetotal;
        return this;
    }

    public IntegralDetailRes setTotal(int total) {
        this.total = total;
        return this;
    }
}
