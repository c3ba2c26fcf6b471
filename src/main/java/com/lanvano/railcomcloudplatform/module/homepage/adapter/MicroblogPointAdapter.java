/*
 * Shows WbObjectItem rows with a name and a selected or unselected icon, and lets several rows be
 * toggled independently. onCreateViewHolder inflates the row and wraps it in a
 * MicroblogPointViewHolder, and onBindViewHolder casts the item and calls bindPoint. Selection
 * state lives on the item objects themselves rather than in the adapter.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.WbObjectItem;
import com.lanvano.railcomcloudplatform.databinding.UserItemBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MicroblogPointAdapter extends ItemViewBinder {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindPoint((MicroblogPointViewHolder) holder, (WbObjectItem) o);
    }

    protected MicroblogPointViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_microblog_point, viewGroup, false);
        return new MicroblogPointViewHolder(binding);
    }


    protected void bindPoint(final MicroblogPointViewHolder holder, WbObjectItem point) {
        final Context context = holder.itemView.getContext();

        String name = point.getObjectNm();
        boolean isSelect = point.isSelect();
        // Text is set only when the name is non-empty; otherwise the view keeps whatever it last
        // showed.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.name.setText(name);
        }

        if (isSelect) {
            holder.binding.avatar.setImageResource(R.drawable.icon_has_select);
        } else {
            holder.binding.avatar.setImageResource(R.drawable.icon_not_select);
        }

        // A click flips the flag on the model and asks the adapter to rebind only this position,
        // which reruns bindPoint and swaps the icon. For example, an unselected item at position 3
        // becomes selected and only row 3 is redrawn.
        holder.itemView.setOnClickListener((v) -> {
            point.setSelect(!point.isSelect());
            getAdapter().notifyItemChanged(holder.getAdapterPosition());
        });
    }

    class MicroblogPointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed binding for the row's name and icon views, cast once in the constructor.
         */
        UserItemBinding binding;

        public MicroblogPointViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (UserItemBinding) binding;

        }

    }

}
