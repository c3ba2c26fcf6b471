/*
 * Shows one level card in a group's level list and routes taps on it. A locked level (complete 0)
 * gets the icon_guanka2 artwork and a lock mark, and a tap shows a toast. Any other value gets the
 * unlocked artwork, and a tap opens the level detail route. The group id comes from setGroupId
 * rather than from the item, so the caller sets it before cards are tapped.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.LevelItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

/**
 * 关卡
 */
public class GuanKaViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Read when a card is tapped, not when it is bound, so the value current at tap time is the
     * one sent.
     */
    private int groupId;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    protected GuanKaViewBinder.GuanKaViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_guanka1, parent, false);
        return new GuanKaViewBinder.GuanKaViewHolder(binding);
    }


    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((GuanKaViewBinder.GuanKaViewHolder) holder, (GuanKaItem) item);
    }

    protected void bindItem(GuanKaViewBinder.GuanKaViewHolder holder, GuanKaItem item) {
        Context context = holder.itemView.getContext();
        int complete = item.getComplete();//0未解锁
        String name = item.getLevelNm();
        int id= item.getId();
        int number = item.getNumber();
        if (complete == 0) {//未解锁图片处理
            holder.binding.avatar.setImageResource(R.drawable.icon_guanka2);
            holder.binding.contentLayout.setBackgroundResource(R.drawable.icon_guanka_item2);
            holder.binding.lock.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatar.setImageResource(R.drawable.icon_guanka3);
            holder.binding.contentLayout.setBackgroundResource(R.drawable.icon_guanka_item1);
            holder.binding.lock.setVisibility(View.INVISIBLE);
        }
        // Number 4 gives the title "第4关" and the label "Lv4".
        holder.binding.name.setText("第"+number+"关");
        holder.binding.level.setText("Lv"+number);
        // complete, id and name are captured at bind time, so a tap acts on the item this row last
        // displayed.
        holder.itemView.setOnClickListener(v -> {
            if (complete==0){
                ToastUtils.showLong("该关卡未解锁");
            }else {
                // Sends the group id, the level's id as TASKID, its name as title, and a fixed
                // type2 of 1.
                Router.build("GUAN_KA_DETAIL_ACT")
                        .with("GROUPID",groupId)
                        .with("TASKID",id)
                      .with("title", name)
                      .with("type2", 1)
                      .go(context);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class GuanKaViewHolder extends RecyclerView.ViewHolder {
        LevelItemBinding binding;

        GuanKaViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (LevelItemBinding) binding;
        }
    }
}
