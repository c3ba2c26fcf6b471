/*
 * Shows a key entry with its level key name and passes taps to the KeyItemListener given at
 * construction. Status "0" shows the icon_jiangbei2 image with the name hidden. Any other
 * non-empty status shows icon_jiangbei1 with the name visible.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ContentAvatarNameItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;
import com.lanvano.railcomcloudplatform.module.curriculum.listener.KeyItemListener;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

/**
 * 奖杯
 */
public class KeyItemViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * May be null; onKeyClick checks it before every call.
     */
    private KeyItemListener listener;

    public KeyItemViewBinder(KeyItemListener listener) {
        this.listener = listener;
    }

    private void onKeyClick(KeyItem item) {
        // The EmptyUtils check means a binder built without a listener simply ignores taps.
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onKeyItemSelected(item);
        }
    }

    protected KeyItemViewBinder.KeyItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_tip2, parent, false);
        return new KeyItemViewBinder.KeyItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((KeyItemViewBinder.KeyItemViewHolder) holder, (KeyItem) item);
    }

    protected void bindItem(KeyItemViewBinder.KeyItemViewHolder holder, KeyItem item) {
        Context context = holder.itemView.getContext();
        String levelKey = item.getLevelKey();
        String status = item.getStatus();
        boolean isLast = item.isLast();
        // The name is written only when levelKey is non-empty, so a recycled row may keep an
        // earlier name.
        if (EmptyUtils.isNotEmpty(levelKey)) {
            holder.binding.name.setText(levelKey);
        }
        // When EmptyUtils finds status empty, neither the image nor the name's visibility changes,
        // so the row keeps whatever its recycled view showed.
        if (EmptyUtils.isNotEmpty(status)) {
            if ("0".equals(status)) {
                holder.binding.avatar.setImageResource(R.drawable.icon_jiangbei2);
                // INVISIBLE keeps the name's space in the layout, unlike GONE.
                holder.binding.name.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.avatar.setImageResource(R.drawable.icon_jiangbei1);
                holder.binding.name.setVisibility(View.VISIBLE);
            }
        }
        // The listener is set on every bind so that a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            onKeyClick(item);
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class KeyItemViewHolder extends RecyclerView.ViewHolder {
        ContentAvatarNameItemBinding binding;

        KeyItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ContentAvatarNameItemBinding) binding;
        }
    }
}
