/*
 * Renders a PunchCardTaskItem as one row in a MultiType RecyclerView list. The row shows the day's
 * task count and opens the "MY_PUNCH_CARD_ACT" route when tapped. onCreateViewHolder inflates
 * item_punch_card_task through createHolder. onBindViewHolder casts the generic holder and item
 * and hands them to bind, so this binder must be registered only for PunchCardTaskItem.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemNameBinding;
import com.lanvano.railcomcloudplatform.data.model.item.PunchCardTaskItem;

import me.drakeet.multitype.ItemViewBinder;

public class PunchCardTaskAdapter extends ItemViewBinder {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((PunchCardTaskViewHolder) holder, (PunchCardTaskItem) item);
    };

    protected PunchCardTaskViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_punch_card_task, parent, false);
        return new PunchCardTaskViewHolder(binding);
    }

    protected void bind(@NonNull PunchCardTaskViewHolder holder, @NonNull PunchCardTaskItem item) {
        Context context = holder.itemView.getContext();

        final int taskNum = item.getTaskNum();
        // today_task is used as a format string, and taskNum fills its argument. For example, a
        // count of 3 is formatted into the string where its placeholder sits.
        holder.binding.nameText.setText(context.getString(R.string.today_task, taskNum));
        // The route is started from the row view's context with no extras and no request code, so
        // nothing from the item is passed on.
        holder.itemView.setOnClickListener(v -> Router.build("MY_PUNCH_CARD_ACT").go(context));
    }


    /**
     * Keeps the row's ItemNameBinding so that bind can set nameText directly.
     */
    public class PunchCardTaskViewHolder extends RecyclerView.ViewHolder {

        ItemNameBinding binding;

        PunchCardTaskViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemNameBinding) binding;
        }
    }

}
