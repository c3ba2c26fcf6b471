/*
 * Displays WbTopicItem rows with a topic name and a selection icon; each row toggles on its own,
 * so several topics can be selected at once. onCreateViewHolder inflates the row into a
 * MicroblogTopicViewHolder, and onBindViewHolder forwards the cast item to bindTopic. The
 * selection flag is stored on each item rather than in the adapter.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarNameBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MicroblogTopicAdapter extends ItemViewBinder {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindTopic((MicroblogTopicViewHolder) holder, (WbTopicItem) o);
    }

    protected MicroblogTopicViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_microblog_topic, viewGroup, false);
        return new MicroblogTopicViewHolder(binding);
    }


    protected void bindTopic(final MicroblogTopicViewHolder holder, WbTopicItem topic) {
        final Context context = holder.itemView.getContext();

        String name = topic.getTopicNm();  // 话题名称
        boolean isSelect = topic.isSelect();
        // The name is written only when non-empty, so otherwise the view keeps its previous text.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.nameText.setText(name);
        }

        if (isSelect) {
            holder.binding.avatar.setImageResource(R.drawable.icon_has_select);
        } else {
            holder.binding.avatar.setImageResource(R.drawable.icon_not_select);
        }

        // Flips the flag and rebinds only this position, so bindTopic runs again and swaps the
        // icon. For example, a selected topic at position 0 becomes unselected after one tap.
        holder.itemView.setOnClickListener((v) -> {
            topic.setSelect(!topic.isSelect());
            getAdapter().notifyItemChanged(holder.getAdapterPosition());
        });
    }

    class MicroblogTopicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed binding for the name text and icon, cast once in the constructor.
         */
        ItemAvatarNameBinding binding;

        public MicroblogTopicViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAvatarNameBinding) binding;

        }

    }

}
