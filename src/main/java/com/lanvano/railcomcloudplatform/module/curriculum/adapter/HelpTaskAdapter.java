/*
 * Binds help task rows that show a task name and pass taps to an optional HelpTaskListener given
 * to the constructor.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NameBinding;
import com.lanvano.railcomcloudplatform.data.model.item.HelpTaskItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HelpTaskAdapter extends ItemViewBinder {
    /**
     * May be null; onItemClick skips the callback in that case, so taps then do nothing.
     */
    private HelpTaskListener listener;

    public HelpTaskAdapter(HelpTaskListener listener) {
        this.listener = listener;
    }

    private void onItemClick(HelpTaskItem helpTaskItem) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onHelpTaskClick(helpTaskItem);
        }
    }

    protected HelpTaskViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        // Inflates item_help_task, whose generated binding must be NameBinding or the cast in
        // HelpTaskViewHolder throws.
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_help_task, root, false);
        return new HelpTaskViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Assumes the binder is registered for HelpTaskItem; any other item type fails this cast.
        bindHelpTask((HelpTaskViewHolder) holder, (HelpTaskItem) item);
    }

    protected void bindHelpTask(final HelpTaskViewHolder holder, HelpTaskItem item) {
        Context context = holder.itemView.getContext();
        String helpTaskNm = item.getHelpTaskNm();
        // An empty name leaves the text view as it was.
        if (EmptyUtils.isNotEmpty(helpTaskNm)) {
            holder.binding.nameText.setText(helpTaskNm);
        }
        // The click passes the bound item itself, not a position, so later changes to the list do
        // not change which item is reported.
        holder.itemView.setOnClickListener(view -> onItemClick(item));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class HelpTaskViewHolder extends RecyclerView.ViewHolder {
        NameBinding binding;

        HelpTaskViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (NameBinding) binding;
        }
    }

    /**
     * Called once per tap with the tapped item, and only when a listener was supplied.
     */
    public interface HelpTaskListener {
        void onHelpTaskClick(HelpTaskItem helpTaskItem);
    }
}
