/*
 * Binds avatar items for a MultiType list by inflating item_avatar and loading each item's image
 * into the bound ImageView with Glide.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ImageOnlyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.IvAvatarItem;

import me.drakeet.multitype.ItemViewBinder;

public class AvatarAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((AvatarViewHolder) viewHolder, (IvAvatarItem) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected AvatarViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_avatar, parent, false);
        return new AvatarViewHolder(viewDataBinding);
    }

    /**
     * Each bind starts a new Glide request into the same ImageView, which replaces the request
     * left by the item previously bound to this recycled holder.
     */
    protected void bindItem(AvatarViewHolder holder, IvAvatarItem item) {
        Context context = holder.itemView.getContext();
        // getUrl returns an int, so Glide's load(Integer) overload treats it as a drawable
        // resource id, not a web address. Glide.with on the item view's context ties the load to
        // that context's lifecycle.
        int url = item.getUrl();
        Glide.with(context)
                .load(url)
                .into(holder.binding.ivContent);
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        ImageOnlyBinding binding;

        AvatarViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            // Throws ClassCastException if the inflated layout does not generate ImageOnlyBinding.
            binding = (ImageOnlyBinding) viewDataBinding;
        }
    }
}
