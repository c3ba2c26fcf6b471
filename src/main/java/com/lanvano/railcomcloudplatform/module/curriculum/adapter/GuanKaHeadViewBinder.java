/*
 * Draws a group's header row with its name, experience score, LV level and avatar. It also shows a
 * progress bar of the level against the group's task count. In mode 1 the score is hidden, tapping
 * the row opens the group members route with the whole response, and the answer entry appears only
 * for jobStatus 0. In other modes the score is shown and the entry is hidden. The answer entry
 * routes to the online answer screen with the course, section and group ids.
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
import com.mimetor.base.image.ImageLoader;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RankItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;

import java.util.List;

/**
 * 关卡小组头部视图
 */
public class GuanKaHeadViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Set once in the constructor and read both while binding and inside the row tap handler.
     */
    private int mode;

    public GuanKaHeadViewBinder(int mode) {
        this.mode = mode;
    }

    protected GuanKaHeadViewBinder.GuanKaHeadViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_guanka_head, parent, false);
        return new GuanKaHeadViewBinder.GuanKaHeadViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((GuanKaHeadViewBinder.GuanKaHeadViewHolder) holder, (StuSecTaskGroupAppInfoRes) item);
    }

    protected void bindItem(GuanKaHeadViewBinder.GuanKaHeadViewHolder holder, StuSecTaskGroupAppInfoRes res) {
        Context context = holder.itemView.getContext();
        String groupName = res.getGroupName();//小组名称
        String groupScore = res.getGroupScore();//小组经验
        int jobStatus = res.getJobStatus();
        int level = res.getLvNumber();         // lv等级
        // Stays 0 when the task list is empty, which keeps the progress at 0 below.
        int size=0;
        List<GuanKaItem> secTaskAppList = res.getSecTaskAppList();
        int progres=0;
        if (EmptyUtils.isNotEmpty(secTaskAppList)){
            size = secTaskAppList.size();
        }
        if (EmptyUtils.isNotEmpty(groupName)){
            holder.binding.name.setText(groupName);
        }
        if (EmptyUtils.isNotEmpty(groupScore)){
            holder.binding.score.setText(groupScore);
        }
        // 模式1下按职务决定是否显示答题入口
        if (mode == 1) {
            if (jobStatus==0){
                holder.binding.tagline.setVisibility(View.VISIBLE);
            }else {
                holder.binding.tagline.setVisibility(View.INVISIBLE);
            }
            holder.binding.score.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tagline.setVisibility(View.INVISIBLE);
            holder.binding.score.setVisibility(View.VISIBLE);
        }
        String levelKey = level+"";
        // The avatar address uses the resource address of the user returned by UserSession, so a
        // logged-in user must exist when this runs.
        String imageUrl = UserSession.getLoggedInUser().getResourceAddress()+"/fileResource/show/?url="+res.getGroupImg();
        ImageLoader.getInstance().loadImage(holder.binding.avatar, imageUrl,R.drawable.icon_toux2,R.drawable.icon_toux2);
        holder.binding.level.setText("LV"+levelKey);
        // Progress is the level divided by the task count, as a truncated percentage. Level 3 with
        // 5 tasks gives 0.6, so 60; level 2 with 3 tasks gives 0.666, so 66. The float division
        // avoids integer division, which would give 0 for any level below the count.
        if (!(size==0)){
            float v = level/(size*1.0f);
            progres = (int) (v * 100.0f);
        }
        holder.binding.progressBar.setProgress(progres);
        // The listener is set in every mode, but it does nothing outside mode 1.
        holder.itemView.setOnClickListener(v -> {
            if (mode== 1){
                Router.build("ZU_YUAN_ACT")
                      .with("res",res)
                      .go(context);
            }
        });
        // Outside mode 1, and when jobStatus is not 0, tagline is INVISIBLE and receives no taps.
        // So this route is reachable only in mode 1 with jobStatus 0.
        holder.binding.tagline.setOnClickListener(v -> {
            Router.build("ON_LINE_ANSWER_ACT")
                  .with("courseId",res.getCourseId())
                  .with("sectionId",res.getSectionId())
                  .with("GROUPID",res.getId())
                  .go(context);
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class GuanKaHeadViewHolder extends RecyclerView.ViewHolder {
        RankItemBinding binding;

        GuanKaHeadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RankItemBinding) binding;
        }
    }
}
