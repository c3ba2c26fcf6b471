/*
 * Binds IntegralDetailsItem rows, each showing an explanation, a signed value and a creation time.
 * As in the amount binder, onCreateViewHolder inflates item_integral through createViewHolder, and
 * onBindViewHolder casts and delegates to bindItem. bindItem picks the value's colour from its
 * sign before setting the texts.
 */
package com.lanvano.railcomcloudplatform.module.mine.integral.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CardGradeBinding;
import com.lanvano.railcomcloudplatform.data.model.item.IntegralDetailsItem;

import me.drakeet.multitype.ItemViewBinder;

public class IntegralDetailsAdapter extends ItemViewBinder {

    protected DetailsViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_integral, parent, false);
        return new DetailsViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((DetailsViewHolder) viewHolder, ((IntegralDetailsItem) item));
    }

    protected void bindItem(DetailsViewHolder viewHolder, IntegralDetailsItem item) {
        // TextUtils.equals accepts null, so a null type falls to the else branch. Only an exact
        // "+" gets the first colour; every other type, including "-", gets the second.
        if (TextUtils.equals("+", item.getIvalueType())) {
            viewHolder.binding.gradeText.setTextColor(Color.parseColor("#FF8901"));
        } else {
            viewHolder.binding.gradeText.setTextColor(Color.parseColor("#319673"));
        }
        // The sign is printed in front of the value: type "+" with value 10 gives "+10". A null
        // type is concatenated as the text "null".
        String value = item.getIvalueType() + item.getIvalue();

        viewHolder.binding.cardText.setText(item.getExplain());
        viewHolder.binding.gradeText.setText(value);
        viewHolder.binding.timeText.setText(item.getCreateTime());

    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return this.createViewHolder(inflater, parent);
    }

    class DetailsViewHolder extends RecyclerView.ViewHolder {

        CardGradeBinding binding;

        public DetailsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires item_integral to generate CardGradeBinding. Otherwise creating the
            // holder fails with ClassCastException.
            this.binding = (CardGradeBinding) binding;
        }
    }
}
