/*
 * Binds a quiz question row: bindAnswer writes the question text and builds a nested vertical list
 * of the question's options. It then reports the row's page and the row itself to an optional
 * AnswerListener. These callbacks fire during binding, not on a tap, so they run every time
 * RecyclerView binds or rebinds the row.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemQuestionListBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerItem;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerListItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class OnlineAnswerAdapter extends ItemViewBinder {
    /**
     * Optional; onPageChanged and onAnswerClick both check it before calling.
     */
    private AnswerListener listener;

    public OnlineAnswerAdapter(AnswerListener listener) {
        this.listener = listener;
    }

    private void onPageChanged(int page) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onPageSelected(page);
        }
    }

    private void setupAnswers(Context context, AnswerViewHolder holder, AnswerListItem item) {
        // With nested scrolling off, drags scroll the outer list rather than the inner option
        // list.
        holder.binding.recyclerList.setNestedScrollingEnabled(false);
        holder.binding.recyclerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // A new MultiTypeAdapter and layout manager are created on every bind, so options from a
        // previously bound question never carry over. AnswerViewBinder is built with this
        // question's topic type.
        MultiTypeAdapter answerAdapter = new MultiTypeAdapter();
        answerAdapter.register(AnswerItem.class, new AnswerViewBinder(item.getTopicType()));
        answerAdapter.setItems(item.getTopicOptions());
        holder.binding.recyclerList.setAdapter(answerAdapter);

    }

    private void onAnswerClick(AnswerListItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onAnswerSelected(item);
        }
    }

    protected AnswerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_online_answer, root, false);
        return new AnswerViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The item must be an AnswerListItem, or this cast throws.
        bindAnswer((AnswerViewHolder) holder, (AnswerListItem) item);
    }

    protected void bindAnswer(final AnswerViewHolder holder, AnswerListItem item) {
        Context context = holder.itemView.getContext();
        String topicContent = item.getTopicContent();
        int page = item.getPage();
        if (EmptyUtils.isNotEmpty(topicContent))
            holder.binding.questionText.setText(topicContent);
        setupAnswers(context, holder, item);
        // For each row, onPageSelected fires before onAnswerSelected.
        onPageChanged(page);
        onAnswerClick(item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionListBinding binding;

        AnswerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // item_online_answer's generated binding must be ItemQuestionListBinding.
            this.binding = (ItemQuestionListBinding) binding;
        }
    }

    public interface AnswerListener {
        void onPageSelected(int page);

        void onAnswerSelected(AnswerListItem item);
    }
}
