/*
 * Turns a GuanKaLevelListItem into one row that holds its own horizontal RecyclerView of levels.
 * Each bind sets a new horizontal LinearLayoutManager and a fresh MultiTypeAdapter that maps
 * GuanKaLevelItem to GuanKaLevelViewBinder. It then hands that adapter the item's list.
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
import com.lanvano.railcomcloudplatform.databinding.RecyclerBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaLevelItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaLevelListItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.List;

/**
 * 关卡等级列表
 */
public class GuanKaLevelListViewBinder extends me.drakeet.multitype.ItemViewBinder {

    private void bindLevelList(Context context, GuanKaLevelListViewHolder holder, GuanKaLevelListItem item) {
        List<GuanKaLevelItem> list = item.getList();
        // When isEmpty2 reports the list empty, the method returns before the inner RecyclerView
        // is touched. A recycled row then keeps the layout manager, adapter and items it had
        // before.
        if (EmptyUtils.isEmpty2(list)) return;
        // 横向等级列表
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
        // The binder is registered before the items are set, because the adapter picks a binder by
        // each item's class when it creates rows.
        adapter.register(GuanKaLevelItem.class,new GuanKaLevelViewBinder());
        holder.binding.recyclerView.setAdapter(adapter);
        // GuanKaLevelViewBinder reads the size of this same list through getAdapter to hide the
        // connector line on the last level.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
    
    protected GuanKaLevelListViewBinder.GuanKaLevelListViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_guanka_lv, parent, false);
        return new GuanKaLevelListViewBinder.GuanKaLevelListViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((GuanKaLevelListViewBinder.GuanKaLevelListViewHolder) holder, (GuanKaLevelListItem) item);
    }

    protected void bindItem(GuanKaLevelListViewBinder.GuanKaLevelListViewHolder holder, GuanKaLevelListItem item) {
        // Only the context is taken from the row here; bindLevelList does all the work.
        Context context = holder.itemView.getContext();
        bindLevelList(context, holder, item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class GuanKaLevelListViewHolder extends RecyclerView.ViewHolder {
        RecyclerBinding binding;

        GuanKaLevelListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RecyclerBinding) binding;
        }
    }
}
