/*
 * Renders a selectable class-name row in a MultiType list and flips that row's selection when it
 * is tapped. The selected flag lives on the ClassItem itself. Each tap redraws only that row
 * through the shared adapter.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SingleTextBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ClassItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ClassSelectAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder,
                                    Object item) {
        // The list item must be a ClassItem, otherwise the cast throws ClassCastException.
        bindClass((ViewHolder) holder, (ClassItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater,
                                      ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_select_text, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindClass(ViewHolder holder,
                             ClassItem item) {
        Context context = holder.itemView.getContext();
        String name = item.getStudentClassName();
        boolean select = item.isSelect();
        // A null or empty name leaves the text view untouched, so a recycled row keeps whatever
        // name it showed before.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.textView.setText(name);
        }
        applyTextColor(context, holder, select);
        // The lambda captures the flag as read at bind time. notifyItemChanged rebinds the row,
        // which re-reads isSelect and attaches a new listener, so the next tap flips it back.
        holder.itemView.setOnClickListener(v -> {
            item.setSelect(!select);
            getAdapter().notifyItemChanged(holder.getAdapterPosition());
        });
    }

    private void applyTextColor(Context context, ViewHolder holder, boolean select) {
        // The primary colour marks a selected row and black an unselected one.
        if (select) {
            holder.binding.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.binding.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SingleTextBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs the inflated layout to produce a SingleTextBinding, or the holder
            // throws ClassCastException when it is built.
            this.binding = (SingleTextBinding) binding;
        }
    }
}
