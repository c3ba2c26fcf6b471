/*
 * Shows each AssessmentItem in a multitype list by its name and opens the teacher list for it on
 * tap. onCreateViewHolder inflates item_assessment into an ItemViewHolder. onBindViewHolder casts
 * and forwards to bindItem, which sets the text and the click listener.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.databinding.PlainTextBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import me.drakeet.multitype.ItemViewBinder;

public class AssessmentItemAdapter extends ItemViewBinder {

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        PlainTextBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (PlainTextBinding) binding;
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((ItemViewHolder)holder, (AssessmentItem)item);
    }

    protected void bindItem(ItemViewHolder holder, AssessmentItem item) {
        // The item view's context is the one the router uses to start the next screen.
        final Context context = holder.itemView.getContext();
        String content = item.getMeName();
        // A null or empty name leaves tvContent as set for the previously bound item.
        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.tvContent.setText(content);
        }

        // The route sends the item's id under "id", which AssessmentTeacherListAct's injector
        // reads into listId. The listener is replaced on each bind, so it refers to the item
        // currently shown.
        holder.itemView.setOnClickListener(v ->
                Router.build("ASSESSMENT_TEACHER_LIST_ACT")
                        .with("id", item.getId())
                        .go(context)
        );
    }

    protected ItemViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_assessment, parent,
                false);
        return new ItemViewHolder(binding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }
}
