/*
 * Renders the heading row of a meeting in a MultiType list, with the conference name as the title
 * and the conference content as the body text. The view is inflated once per holder, and each bind
 * only resets these two text fields.
 */
package com.lanvano.railcomcloudplatform.module.mine.map.album;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TitleContentBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MeetingContentHead;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 会议内容binder
 */

public class MeetingContentViewBinder extends ItemViewBinder<MeetingContentHead, MeetingContentViewBinder.MeetingContentViewHolder> {


    @NonNull
    @Override
    protected MeetingContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Inflates item_meeting_content unattached, since the RecyclerView adds it; the holder casts
     * the binding to TitleContentBinding, so an override must inflate a layout that produces that
     * binding.
     */
    protected MeetingContentViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_meeting_content, parent, false);
        return new MeetingContentViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MeetingContentViewHolder holder,@NonNull MeetingContentHead item) {
        bindItem(holder, item);
    }

    protected void bindItem(MeetingContentViewHolder holder,MeetingContentHead item) {
        holder.binding.title.setText(item.getConferenceName());
        holder.binding.content.setText(item.getConferenceContent());
    }


    class MeetingContentViewHolder extends RecyclerView.ViewHolder {

        TitleContentBinding binding;

        /**
         * Keeps the typed binding so that each bind can reach the title and content views directly
         * without looking them up.
         */
        public MeetingContentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (TitleContentBinding) binding;
        }

    }
}
