/*
 * Binds level entries as icon-and-name tiles whose icon and label visibility follow the item's
 * status, and reports taps to an optional KeyItemListener.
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
import com.lanvano.railcomcloudplatform.databinding.ContentAvatarNameBinding;
import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;
import com.lanvano.railcomcloudplatform.module.curriculum.listener.KeyItemListener;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class LevelAdapter extends ItemViewBinder {
    /**
     * May be null; dispatchClick checks it before every callback.
     */
    private KeyItemListener listener;

    public LevelAdapter(KeyItemListener listener) {
        this.listener = listener;
    }

    private void dispatchClick(KeyItem keyItem) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onKeyItemSelected(keyItem);
        }
    }

    protected LevelViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        // Inflates item_tip1, whose generated binding must be ContentAvatarNameBinding for the
        // cast in LevelViewHolder.
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_tip1, root, false);
        return new LevelViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindLevel((LevelViewHolder) holder, (KeyItem) item);
    }

    protected void bindLevel(final LevelViewHolder holder, KeyItem item) {
        Context context = holder.itemView.getContext();
        String levelKey = item.getLevelKey();
        String status = item.getStatus();
        boolean last = item.isLast();
        // An empty level key leaves the name text as it was.
        if (EmptyUtils.isNotEmpty(levelKey))
            holder.binding.name.setText(levelKey);
        // Status "0" selects icon_jiangbei2 and hides the name with INVISIBLE, which keeps its
        // space in the layout. Any other non-empty status, such as "1", selects icon_jiangbei1 and
        // shows the name. An empty status leaves the icon and visibility as an earlier binding of
        // this holder set them.
        if (EmptyUtils.isNotEmpty(status)) {
            if ("0".equals(status)) {
                holder.binding.avatar.setImageResource(R.drawable.icon_jiangbei2);
                holder.binding.name.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.avatar.setImageResource(R.drawable.icon_jiangbei1);
                holder.binding.name.setVisibility(View.VISIBLE);
            }
        }
        // The lambda captures this bind's item, so a recycled holder reports the item it was most
        // recently bound to.
        holder.itemView.setOnClickListener(view -> dispatchClick(item));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        ContentAvatarNameBinding binding;

        LevelViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ContentAvatarNameBinding) binding;
        }
    }
}
