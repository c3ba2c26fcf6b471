/*
 * Binds an album item to a RecyclerView row, managed by the MultiType library, that shows one
 * remote picture. Creating a row inflates the image layout through data binding and wraps it in a
 * holder. Binding builds the picture's URL from the logged-in user's resource address and passes
 * it to the shared image loader.
 */
package com.lanvano.railcomcloudplatform.module.mine.map.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PictureBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 图片binder
 */

public class AlbumImageViewBinder extends ItemViewBinder<AlbumItem, AlbumImageViewBinder.AlbumImageViewHolder> {

    @NonNull
    @Override
    protected AlbumImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Kept apart from onCreateViewHolder so subclasses can swap the layout; attachToRoot is false
     * because RecyclerView attaches rows itself.
     */
    protected AlbumImageViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_img, parent, false);
        return new AlbumImageViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull AlbumImageViewHolder holder,@NonNull AlbumItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(AlbumImageViewHolder holder,AlbumItem item) {
        String picturePath = item.getLocalUrl();
        // The local path is appended after the show endpoint as it is. The default icon serves as
        // both the placeholder and the error image.
        String url = UserSession.getLoggedInUser().getResourceAddress()
                + "/fileResource/show/?url=" + picturePath;

        ImageLoader.getInstance().loadImage(holder.binding.pictureImage, url,
                R.drawable.icon_default, R.drawable.icon_default);


    }

    public class AlbumImageViewHolder extends RecyclerView.ViewHolder {

        PictureBinding binding;

        /**
         * The cast requires the item_img layout to generate PictureBinding; any other binding
         * class throws ClassCastException here.
         */
        public AlbumImageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (PictureBinding) binding;
        }

    }
}
