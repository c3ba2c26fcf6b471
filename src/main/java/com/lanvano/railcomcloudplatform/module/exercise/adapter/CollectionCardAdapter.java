/*
 * Shows a collection card cell with three parts: the card image fetched from the logged-in user's
 * resource address, a count badge, and a popup with the card's name and description on tap.
 * onCreateViewHolder inflates item_collection_card. onBindViewHolder casts each item to
 * FiveBlessingItem before bindItem fills the holder.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AvatarCountBinding;
import com.lanvano.railcomcloudplatform.data.model.item.FiveBlessingItem;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.widget.CollectionCardWindow;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class CollectionCardAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((CollectionCardViewHolder) viewHolder, (FiveBlessingItem) item);
    }

    private void showCardWindow(Context context, FiveBlessingItem item, View view) {
        // The cast means the RecyclerView's context must be an Activity; the popup is anchored at
        // the tapped view.
        new CollectionCardWindow((Activity) context, item.getCardName(), item.getCardDesc()).show(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected CollectionCardViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_collection_card, parent, false);
        return new CollectionCardViewHolder(viewDataBinding);
    }

    protected void bindItem(CollectionCardViewHolder holder, FiveBlessingItem item) {
        Context context = holder.itemView.getContext();
        int count = item.getFiveBlessingCount();
        // The image URL is the session user's resource address, then the fixed show path, then the
        // card image as the url parameter. A logged-in user is therefore needed whenever a cell
        // binds.
        String imagePath = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getCardImg();
        // Both branches set visibility, so a recycled holder never keeps the badge of a previous
        // item; a count of 0 hides the badge.
        if (count != 0) {
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            // Appending an empty string passes text; setText(int) would treat the count as a
            // string resource id.
            holder.binding.tvCount.setText(count + "");
        } else {
            holder.binding.tvCount.setVisibility(View.GONE);
        }
        // icon_default is passed for both fallback drawables of the loader.
        ImageLoader.getInstance()
                .loadImage(holder.binding.ivAvatar, imagePath, R.drawable.icon_default, R.drawable.icon_default);
        holder.itemView.setOnClickListener(view -> showCardWindow(context, item, view));
    }

    public class CollectionCardViewHolder extends RecyclerView.ViewHolder {

        AvatarCountBinding binding;

        CollectionCardViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (AvatarCountBinding) viewDataBinding;
        }
    }
}
