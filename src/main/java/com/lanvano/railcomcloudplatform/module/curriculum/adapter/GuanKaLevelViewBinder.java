/*
 * Draws one step of the horizontal level strip: a level label plus either the level number or an
 * icon. A complete level shows its number. An incomplete level shows a lock while taskEnd is 0 and
 * a gift otherwise. A connector line follows every step except the last, judged by comparing the
 * row's adapter position with the size of the adapter's item list.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.LevelItemBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaLevelItem;

/**
 * 关卡等级视图项
 */
public class GuanKaLevelViewBinder extends me.drakeet.multitype.ItemViewBinder {

    protected GuanKaLevelViewBinder.GuanKaLevelViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_guanka_lv_child, parent, false);
        return new GuanKaLevelViewBinder.GuanKaLevelViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((GuanKaLevelViewBinder.GuanKaLevelViewHolder) holder, (GuanKaLevelItem) item);
    }

    protected void bindItem(GuanKaLevelViewBinder.GuanKaLevelViewHolder holder, GuanKaLevelItem item) {
        Context context = holder.itemView.getContext();
        int complete = item.getComplete();
        int number = item.getNumber();
        int taskEnd = item.getTaskEnd();
        // Each branch sets the visibility of both the icon and the number, so a recycled row never
        // shows both at once.
        if (complete==0){
            holder.binding.avatarImage.setVisibility(View.VISIBLE);
            holder.binding.numberText.setVisibility(View.GONE);
            if (taskEnd==0){//未结束(锁定)
                holder.binding.avatarImage.setImageResource(R.drawable.icon_lock);
            }else {//已经结束(可领取)
                holder.binding.avatarImage.setImageResource(R.drawable.icon_gift);
            }
        }else {
            holder.binding.avatarImage.setVisibility(View.GONE);
            holder.binding.numberText.setVisibility(View.VISIBLE);
            holder.binding.numberText.setText(number+"");
        }
        // 最后一项不显示连接线
        int level = getAdapter().getItems().size();
        // The row's position in the adapter at bind time is used, not a value stored in the item,
        // so the last step is found from the list as it is now.
        if (holder.getAdapterPosition() == level-1){
            holder.binding.line.setVisibility(View.GONE);
        }else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }
        // For example, number 3 gives the label "Lv3".
        holder.binding.levelText.setText("Lv"+number);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class GuanKaLevelViewHolder extends RecyclerView.ViewHolder {
        LevelItemBinding2 binding;

        GuanKaLevelViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (LevelItemBinding2) binding;
        }
    }
}
