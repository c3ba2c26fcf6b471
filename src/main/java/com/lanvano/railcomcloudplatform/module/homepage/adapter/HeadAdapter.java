/*
 * Binds a plain section-header row, such as the grade and class titles that FilterAdapter inserts.
 * It shows the header text and hides the header's divider line.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.HeaderBinding;
import com.lanvano.railcomcloudplatform.data.model.item.HeadItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HeadAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The list item must be a HeadItem, otherwise the cast throws ClassCastException.
        bindHead((ViewHolder) holder, (HeadItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_head, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindHead(ViewHolder holder, HeadItem item) {
        Context context = holder.itemView.getContext();
        String head = item.getHead();
        // A null or empty header leaves the recycled row's previous text in place.
        if (EmptyUtils.isNotEmpty(head)) {
            holder.binding.headText.setText(head);
        }
        // The divider is hidden on every bind, so header rows drawn by this binder never show it.
        holder.binding.line.setVisibility(View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HeaderBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs item_head to produce a HeaderBinding, or the holder throws
            // ClassCastException when it is built.
            this.binding = (HeaderBinding) binding;
        }
    }
}
