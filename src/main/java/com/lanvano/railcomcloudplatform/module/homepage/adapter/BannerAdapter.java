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

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.BannerList;
import com.lanvano.railcomcloudplatform.databinding.HomeHeaderBinding;

import me.drakeet.multitype.e_2;

public class BannerAdapter extends e_2 {

    private String type;

    public BannerAdapter(String type) {
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder b(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void a(RecyclerView.ViewHolder holder, Object o) {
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

            holder.binding.llHeadline.setVisibility(View.GONE);

            holder.binding.banner.setPadding(0, 5, 0, 0);
        }


        holder.binding.banner.a(bannerList.getBanners())
                .a(new BannerImageLoader())
                .a();

        holder.binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String courseName = holder.binding.edtSearch.getText().toString();

                if (TextUtils.isEmpty(holder.binding.edtSearch.getText())) {
                    com.blankj.utilcode.util.f_2.b("\u8bf7\u8f93\u5165\u641c\u7d22\u8bfe\u7a0b\u540d\u79f0");
                    return;
                }

                holder.binding.edtSearch.setText("");


                l.a("SearchAct")
                        .a("content", courseName)
                        .a(context);
            }
        });
    }

    //banner点击事件
    class BannerViewHolder extends RecyclerView.ViewHolder implements com.youth.banner.a.b_2 {

        HomeHeaderBinding binding;

        public BannerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (HomeHeaderBinding) binding;
            this.binding.banner.a(this);
        }

        @Override
        public void a(int position) {
            Context context = itemView.getContext();
            if (TextUtils.equals("0", type)) {

                l.a("SchoolOverviewAct")
                        .a(context);
            }
        }

    }

    private class BannerImageLoader extends com.youth.banner.b.a_2 {
        @Override
        public void a(Context context, Object path, ImageView imageView) {

            com.bumptech.glide.d_2.b(context.getApplicationContext())
                    .a(path)
                    .a(imageView);
        }
    }
}
