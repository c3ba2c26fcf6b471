/*
 * Turns a BottomItem into a row for a multitype RecyclerView adapter. onCreateViewHolder delegates
 * to createViewHolder, which inflates item_bottom through data binding and wraps it in a
 * BottomViewHolder. onBindViewHolder casts the holder and item and hands them to bindItem, which
 * sets nothing, so the row shows the layout exactly as inflated.
 */
package com.lanvano.railcomcloudplatform.module.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CountTextBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BottomItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 底部文字视图
 */
public class BottomViewBinder extends ItemViewBinder {

    protected BottomViewBinder.BottomViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The last argument is false because RecyclerView attaches the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bottom, parent, false);
        return new BottomViewBinder.BottomViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BottomViewBinder.BottomViewHolder) holder, (BottomItem) item);
    }

    protected void bindItem(BottomViewBinder.BottomViewHolder holder, BottomItem item) {
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        CountTextBinding binding;

        BottomViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding generated for item_bottom to be a CountTextBinding;
            // any other binding type makes construction throw ClassCastException.
            this.binding = (CountTextBinding) binding;
        }
    }
}
