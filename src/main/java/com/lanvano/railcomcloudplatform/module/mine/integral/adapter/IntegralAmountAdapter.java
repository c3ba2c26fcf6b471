/*
 * Binds IntegralAmount items in a multitype list. onCreateViewHolder hands off to
 * createViewHolder, which inflates item_integral_amount through data binding and wraps the result
 * in an AmountViewHolder. onBindViewHolder casts the holder and the item and passes them to
 * bindAmount, which writes the total into the row's text view.
 */
package com.lanvano.railcomcloudplatform.module.mine.integral.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.IntegralBinding;
import com.lanvano.railcomcloudplatform.data.model.item.IntegralAmount;

import me.drakeet.multitype.ItemViewBinder;

public class IntegralAmountAdapter extends ItemViewBinder {

    protected AmountViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_integral_amount, parent, false);
        return new AmountViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Both casts assume this binder is registered only for IntegralAmount and only receives
        // holders it created itself. Any other type throws ClassCastException here.
        bindAmount((AmountViewHolder) viewHolder, ((IntegralAmount) item));
    }

    protected void bindAmount(AmountViewHolder viewHolder, IntegralAmount item) {
        viewHolder.binding.integralText.setText(item.getIvaluetotal());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return this.createViewHolder(inflater, parent);
    }

    class AmountViewHolder extends RecyclerView.ViewHolder {

        IntegralBinding binding;

        public AmountViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast holds only while item_integral_amount generates IntegralBinding. If the
            // layout is swapped, a ClassCastException is thrown when the holder is created.
            this.binding = (IntegralBinding) binding;
        }
    }
}
