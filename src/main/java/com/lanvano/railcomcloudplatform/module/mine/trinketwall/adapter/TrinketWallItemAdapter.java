/*
 * Binds each WeiBoMedalItem to a list row that shows the badge image and name. onCreateViewHolder
 * inflates item_trinket_wall through data binding into a TrinketWallViewHolder. onBindViewHolder
 * casts the holder and item and hands them to bindItem. bindItem sets prefs to a memory-plus-disk
 * cache, then reads the logged-in user to build the badge URL. getCurrentUser reads prefs, so it
 * works only after bindItem has run at least once; until then prefs is null.
 */
package com.lanvano.railcomcloudplatform.module.mine.trinketwall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PictureNameBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.WeiBoMedalItem;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;

import me.drakeet.multitype.ItemViewBinder;

public class TrinketWallItemAdapter extends ItemViewBinder {

    private CacheDoubleUtils prefs;
    /**
     * The user is read as a parcelable from the shared cache, keyed by the login constant.
     */
    public UserBean getCurrentUser() {
        return prefs.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
    protected TrinketWallViewHolder inflateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_trinket_wall, parent, false);
        return new TrinketWallViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((TrinketWallViewHolder) holder, (WeiBoMedalItem) item);
    }

    protected void bindItem(TrinketWallViewHolder holder, WeiBoMedalItem item) {
        //缓存数据
        CacheDiskUtils cacheDisk = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(holder.itemView.getContext(), "obj"));
        // prefs is rebuilt on every bind, so the latest row's context decides which cache
        // directory is used.
        prefs = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheDisk);
        UserBean user = getCurrentUser();
        // The badge path goes after the user's resource address as a query value, so address "R"
        // and badge "b.png" give "R/fileResource/show/?url=b.png".
        String badgeImgUrl = user.getResourceAddress() + "/fileResource/show/?url=" + item.getBadgeImg();
        ImageLoader.getInstance().loadImage(holder.binding.picture, badgeImgUrl);
        holder.binding.name.setText(item.getBadgeNm());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    class TrinketWallViewHolder extends RecyclerView.ViewHolder {

        PictureNameBinding binding;

        public TrinketWallViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast assumes item_trinket_wall yields a PictureNameBinding; any other binding
            // type throws ClassCastException.
            this.binding = (PictureNameBinding) binding;
        }
    }
}
