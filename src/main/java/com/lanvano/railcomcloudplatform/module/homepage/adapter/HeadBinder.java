/*
 * Renders a header row in a MultiType list: the binder inflates a split-text layout, fills its
 * left and right labels from a HeadItem, and turns a tap anywhere on the row into a HeadListener
 * callback. The listener is given once at construction and shared by every row this binder binds.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SplitTextBinding;
import com.lanvano.railcomcloudplatform.data.model.item.HeadItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HeadBinder extends ItemViewBinder<HeadItem, HeadBinder.HeadHolder> {

    private HeadListener listener;
    public HeadBinder(HeadListener listener){
        this.listener = listener;
    }

    /**
     * Forwards a row tap only when EmptyUtils reports the listener as non-empty, so a binder built
     * without a listener ignores taps.
     */
    private void notifyHeadClick() {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onHeadClick();
        }
    }

    @NonNull
    @Override
    protected HeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder casts this binding to SplitTextBinding, so the layout must generate that
        // binding class or holder creation fails with a ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_head1, parent, false);
        return new HeadHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadHolder holder, @NonNull HeadItem item) {
        this.bindHead(holder, item);
    }

    protected void bindHead(HeadHolder holder, HeadItem item) {
        Context context = holder.itemView.getContext();
        String head = item.getHead();
        String rightText = item.getRightText();
        // Labels are only written when non-empty; otherwise a recycled row keeps the text it
        // showed before.
        if (EmptyUtils.isNotEmpty(head)) {
            holder.binding.leftText.setText(head);
        }
        if (EmptyUtils.isNotEmpty(rightText)) {
            holder.binding.rightText.setText(rightText);
        }

        holder.itemView.setOnClickListener(view -> {
            notifyHeadClick();
        });
    }

    public class HeadHolder extends RecyclerView.ViewHolder {
        SplitTextBinding binding;

        HeadHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (SplitTextBinding) binding;
        }
    }

    public interface HeadListener{
        void onHeadClick();
    }
}
