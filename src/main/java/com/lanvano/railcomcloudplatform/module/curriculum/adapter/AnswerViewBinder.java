/*
 * Shows answer options as rows and keeps each option's selection flag in the AnswerItem itself.
 * bindItem paints the option text yellow when it is selected and black otherwise. A tap runs
 * onOptionClick, which changes flags across the adapter's list and then redraws every row, so the
 * colours follow the new state.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NameRelativeBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerItem;

import java.util.List;

/**
 * 答案选项视图
 */
public class AnswerViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Fixed at construction and read on every tap to choose between toggling and exclusive
     * selection.
     */
    private int mode;

    public AnswerViewBinder(int mode) {
        this.mode = mode;
    }

    private void onOptionClick(AnswerItem item) {
        // 模式2可多选，其余单选
        if (mode == 2) {
            item.setSelect(!item.isSelect());
        } else {
            // Assumes every item in the adapter is an AnswerItem. Clearing all flags and then
            // setting the tapped one means that if A is selected and C is tapped, only C ends up
            // selected, and tapping A again leaves A selected.
            List<AnswerItem> data = (List<AnswerItem>) (List) getAdapter().getItems();
            for (AnswerItem item1 : data) {
                item1.setSelect(false);
            }
            item.setSelect(true);
        }
        // A full refresh is needed because other rows' flags can change, not only the tapped
        // row's.
        getAdapter().notifyDataSetChanged();
    }

    protected AnswerViewBinder.AnswerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_answer, parent, false);
        return new AnswerViewBinder.AnswerViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((AnswerViewBinder.AnswerViewHolder) holder, (AnswerItem) item);
    }

    protected void bindItem(AnswerViewBinder.AnswerViewHolder holder, AnswerItem item) {
        Context context = holder.itemView.getContext();
        String optionContent = item.getOptionContent();
        if (item.isSelect()){
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.yellow3));
        }else {
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.binding.tvName.setText(optionContent);
        // The listener is replaced on each bind so that a recycled row acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(view -> {
            onOptionClick(item);
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        NameRelativeBinding binding;

        AnswerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (NameRelativeBinding) binding;
        }
    }
}
