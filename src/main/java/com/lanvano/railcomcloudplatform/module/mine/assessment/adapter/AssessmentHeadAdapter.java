/*
 * Renders AssessmentHeadItem entries in a multitype RecyclerView list as one line of text.
 * onCreateViewHolder inflates item_assessment_head through data binding and wraps it in a
 * HeadViewHolder. onBindViewHolder casts the holder and item and hands them to bindItem, which
 * writes the head text.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentHeadItem;
import com.lanvano.railcomcloudplatform.databinding.PlainTextEntryBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import me.drakeet.multitype.ItemViewBinder;

public class AssessmentHeadAdapter extends ItemViewBinder {

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        PlainTextEntryBinding binding;

        HeadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast assumes the binding class of item_assessment_head is PlainTextEntryBinding;
            // a different layout here would throw ClassCastException.
            this.binding = (PlainTextEntryBinding) binding;
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((HeadViewHolder)holder, (AssessmentHeadItem) item);
    }

    protected void bindItem(HeadViewHolder holder, AssessmentHeadItem item) {
        holder.itemView.getContext();
        String content = item.getHead();
        // A null or empty head leaves tvContent as it was, which for a recycled view is the text
        // of the item bound before.
        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.tvContent.setText(content);
        }

    }

    protected HeadViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_assessment_head, parent,
                false);
        return new HeadViewHolder(binding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }
}
