package com.lanvano.railcomcloudplatform.module.mine.trinketwall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.c_2;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PictureNameBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.WeiBoMedalItem;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;

import me.drakeet.multitype.ItemViewBinder;

public class TrinketWallItemAdapter extends ItemViewBinder {

    private b_2 prefs;
    public UserBean getCurrentUser() {
        return prefs.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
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
        a_2 cacheDisk = a_2.a(StorageUtils.getCacheDirectory(holder.itemView.getContext(), "obj"));
        prefs = b_2.a(c_2.a(), cacheDisk);
        UserBean user = getCurrentUser();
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
            this.binding = (PictureNameBinding) binding;
        }
    }
}
