/*
 * Binds ranking entry rows for a multitype list: inflates item_ranking, fills title, content and
 * image from a RankingItem, and routes a tap to RANKING_DETAIL_ACT with the row's title as the
 * title extra. The title captured at bind time is the one sent, so a recycled row sends the title
 * of the item it was last bound to.
 */
package com.lanvano.railcomcloudplatform.module.ranking.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.RankingItem;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarTitleBodyBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 排行榜入口（德育总榜 / 分享榜 / 集卡榜 / 打卡榜 / 积分榜），点击进入榜单详情
 */
public class RankingBinder extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ranking, parent, false);
        return new RankingViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts are unchecked: the adapter must register this binder for RankingItem, and the
        // holder comes from onCreateViewHolder.
        bindItem((RankingViewHolder) viewHolder, (RankingItem) item);
    }

    protected void bindItem(RankingViewHolder holder, RankingItem item) {
        Context context = holder.itemView.getContext();
        String title = item.getTitle();
        String content = item.getContent();
        // An empty title or content skips setText, so the view keeps whatever text it already
        // holds.
        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.titleText.setText(title);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.contentText.setText(content);
        }
        // Glide loads the item's image URL into the avatar using the row's context.
        Glide.with(context)
                .load(item.getImageUrl())
                .into(holder.binding.avatar);
        // 进入榜单详情，按标题区分榜单
        holder.itemView.setOnClickListener(v -> Router.build("RANKING_DETAIL_ACT")
                .with("title", title)
                .go(context));
    }

    class RankingViewHolder extends RecyclerView.ViewHolder {

        ItemAvatarTitleBodyBinding binding;

        /**
         * The binding is cast to ItemAvatarTitleBodyBinding for typed view access.
         */
        RankingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAvatarTitleBodyBinding) binding;
        }
    }
}
