/*
 * Binds slogan rows: each KouHaoItem's slogan is shown in one text view after a fixed label
 * prefix, and the rows have no click handling.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TextBinding;
import com.lanvano.railcomcloudplatform.data.model.item.KouHaoItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class KouHaoAdapter extends ItemViewBinder {

    protected KouHaoViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_kouhao, root, false);
        return new KouHaoViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Assumes registration for KouHaoItem and a holder built by createViewHolder; otherwise
        // the casts throw.
        bindKouHao((KouHaoViewHolder) holder, (KouHaoItem) item);
    }

    protected void bindKouHao(final KouHaoViewHolder holder, KouHaoItem item) {
        String kouHao = item.getKouHao();
        // An empty slogan writes nothing, so the label prefix appears only together with slogan
        // text.
        if (EmptyUtils.isNotEmpty(kouHao)) {
            holder.binding.rootText.setText("口号：" + kouHao);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class KouHaoViewHolder extends RecyclerView.ViewHolder {
        TextBinding binding;

        KouHaoViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The generated binding of item_kouhao must be TextBinding.
            this.binding = (TextBinding) binding;
        }
    }
}
