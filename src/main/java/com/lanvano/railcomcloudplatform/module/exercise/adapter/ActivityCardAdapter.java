/*
 * Binds activity card items for a MultiType RecyclerView list, showing each card as one line of
 * two-colored text. onCreateViewHolder inflates item_activity_card through data binding and wraps
 * it in the inner holder. onBindViewHolder casts each list item to ActivityCardItem, and bindItem
 * colors its name and description apart.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NameLinearBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ActivityCardItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ActivityCardAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((ActivityCardViewHolder) viewHolder, (ActivityCardItem) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected ActivityCardViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_activity_card, parent, false);
        return new ActivityCardViewHolder(viewDataBinding);
    }

    protected void bindItem(ActivityCardViewHolder holder, ActivityCardItem item) {
        Context context = holder.itemView.getContext();

        String name = item.getCardName();

        String desc = item.getCardDesc();
        // Lengths stay 0 for missing text, but they are read only inside the branch where both
        // parts are present.
        int nameLen = 0;
        if (EmptyUtils.isNotEmpty(name)) {
            nameLen = name.length();
        }
        int descLen = 0;
        if (EmptyUtils.isNotEmpty(desc)) {
            descLen = desc.length();
        }

        // The text is built only when both name and description are non-empty; otherwise tvName is
        // not touched in this call.
        if (EmptyUtils.isNotEmpty(name) && EmptyUtils.isNotEmpty(desc)) {
            // For name "Fu" and desc "abc" the text is "Fu:abc". The first span covers [0, 3), the
            // name plus the colon, and the second covers [3, 6), the description. Both spans are
            // end-exclusive.
            SpannableStringBuilder builder = new SpannableStringBuilder(name + ":" + desc);
            ForegroundColorSpan foregroundColorPartNumber = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.orangered3));
            builder.setSpan(foregroundColorPartNumber, 0, nameLen + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorPartPrice = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.white));
            builder.setSpan(foregroundColorPartPrice, nameLen + 1, nameLen + descLen + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvName.setText(builder);
        }
    }

    public class ActivityCardViewHolder extends RecyclerView.ViewHolder {

        NameLinearBinding binding;

        ActivityCardViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            // The cast requires the inflated layout's generated binding to be NameLinearBinding;
            // otherwise creating the holder throws ClassCastException.
            binding = (NameLinearBinding) viewDataBinding;
        }
    }
}
