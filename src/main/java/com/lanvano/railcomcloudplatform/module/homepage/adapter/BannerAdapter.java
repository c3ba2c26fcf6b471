/*
 * Binds a BannerList item into a RecyclerView row that holds an image carousel and a search box,
 * as one binder of a multitype list. onCreateViewHolder inflates the layout and builds a
 * BannerViewHolder, whose constructor registers it as the carousel click listener.
 * onBindViewHolder casts the item and hands it to bindBanner. The type string given at
 * construction is shared by binding and click handling: "0" keeps the headline row and makes
 * carousel taps navigate, while any other value hides the headline and makes taps do nothing.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.BannerList;
import com.lanvano.railcomcloudplatform.databinding.HomeHeaderBinding;

import me.drakeet.multitype.ItemViewBinder;
import com.blankj.utilcode.util.ToastUtils;

public class BannerAdapter extends ItemViewBinder {

    /**
     * Page kind compared against "0"; a null value counts as not "0", because TextUtils.equals
     * returns false when only one side is null.
     */
    private String type;

    public BannerAdapter(String type) {
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindBanner((BannerViewHolder) holder, (BannerList) o);
    }

    protected BannerViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_banner, viewGroup, false);
        return new BannerViewHolder(binding);
    }

    protected void bindBanner(final BannerViewHolder holder, BannerList bannerList) {

        final Context context = holder.itemView.getContext();

        // "0" 代表首页
        if (!TextUtils.equals("0", type)) {

            // Off the home page the headline strip is removed, and the carousel gets a 5 pixel top
            // padding in its place.
            holder.binding.llHeadline.setVisibility(View.GONE);

            holder.binding.banner.setPadding(0, 5, 0, 0);
        }


        // Images are reset and the carousel is restarted on every bind, so a recycled holder shows
        // this item's banners, each time with a fresh Glide-backed loader.
        holder.binding.banner.setImages(bannerList.getBanners())
                .setImageLoader(new BannerImageLoader())
                .start();

        holder.binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String courseName = holder.binding.edtSearch.getText().toString();

                // Empty input only shows a toast and stays on the page; otherwise the field is
                // cleared before navigating, so coming back shows an empty box.
                if (TextUtils.isEmpty(holder.binding.edtSearch.getText())) {
                    ToastUtils.showLong("\u8bf7\u8f93\u5165\u641c\u7d22\u8bfe\u7a0b\u540d\u79f0");
                    return;
                }

                holder.binding.edtSearch.setText("");


                // The text captured before clearing is passed as the "content" extra to the
                // SearchAct route.
                Router.build("SearchAct")
                        .with("content", courseName)
                        .go(context);
            }
        });
    }

    //banner点击事件
    class BannerViewHolder extends RecyclerView.ViewHolder implements com.youth.banner.listener.OnBannerListener {

        HomeHeaderBinding binding;

        public BannerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (HomeHeaderBinding) binding;
            this.binding.banner.setOnBannerListener(this);
        }

        @Override
        public void OnBannerClick(int position) {
            Context context = itemView.getContext();
            // Every carousel position leads to the same school overview route, and only when type
            // is "0".
            if (TextUtils.equals("0", type)) {

                Router.build("SchoolOverviewAct")
                        .go(context);
            }
        }

    }

    /**
     * Loads each banner path with Glide using the application context, so the request is tied to
     * the application rather than the row's activity.
     */
    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            com.bumptech.glide.Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }
    }
}
