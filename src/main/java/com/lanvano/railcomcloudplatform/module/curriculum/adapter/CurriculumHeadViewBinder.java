/*
 * Fills the header card of a course detail list from a CurriculumItem. It shows the title, teacher
 * name, address, enrolled count over total seats, cover image and teacher photo. Tapping the name
 * opens the teacher detail route unless readOnly is set. bindIntroduce shows the introduction text
 * with a "more" button that opens a CurriculumTipWindow holding the full text.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.bumptech.glide.Glide;
import com.mimetor.base.image.ImageLoader;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TeacherItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CurriculumItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.widget.CurriculumTipWindow;

/**
 * 课程顶部视图
 */
public class CurriculumHeadViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * When true, the name still has a listener, but the listener returns at once without routing.
     */
    private boolean readOnly;

    public CurriculumHeadViewBinder(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * The context is cast to Activity when the popup opens, so the list must use an Activity
     * context or the tap throws ClassCastException.
     */
    private void bindIntroduce(Context context, CurriculumHeadViewHolder holder, CurriculumItem item) {
        String introduce = item.getIntroduce();
        item.isShowMore();
        holder.binding.introduce.setText(introduce);
        holder.binding.more.setOnClickListener(view -> {
            CurriculumTipWindow window = new CurriculumTipWindow((Activity) context, introduce);
            window.show(view);
        });
    }

    protected CurriculumHeadViewBinder.CurriculumHeadViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_curriculum_head, parent, false);
        return new CurriculumHeadViewBinder.CurriculumHeadViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((CurriculumHeadViewBinder.CurriculumHeadViewHolder) holder, (CurriculumItem) item);
    }

    protected void bindItem(CurriculumHeadViewBinder.CurriculumHeadViewHolder holder, CurriculumItem item) {
        Context context = holder.itemView.getContext();
        String title = item.getTitle();
        String name = item.getName();
        String imageUrl = item.getImageUrl();
        String teacherUrl = item.getTeacherUrl();
        int classTotalNum = item.getClassTotalNum();
        int enrollNumber = item.getEnrollNumber();
        // Title and name are written only when non-empty, so a recycled header otherwise keeps its
        // old text.
        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.title.setText(title);
        }
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.name.setText(name);
        }
        holder.binding.address.setText("地址："+item.getAddress());//课程地址
        // With 12 enrolled and 30 seats in total, this shows "12/30".
        holder.binding.enroll.setText(enrollNumber+"/"+classTotalNum);//报名人数
        // The cover goes through the shared ImageLoader, with icon_default as both placeholder and
        // error image. The teacher photo is loaded with Glide directly, without a placeholder.
        ImageLoader.getInstance().loadImage(holder.binding.avatar, imageUrl,R.drawable.icon_default,R.drawable.icon_default);
        Glide.with(context)
                .load(teacherUrl)  //老师头像
                .into(holder.binding.teacher);

        holder.binding.name.setOnClickListener(v -> {
            if (readOnly) return;
            // Sends the teacher id and the item's user name to the TEACHER_DETAIL_ACT route.
            Router.build("TEACHER_DETAIL_ACT")
                    .with("TEACHER_ID", item.getTeacherId())
                    .with("TEACHER_NAME",item.getUserName())
                    .go(context);
        });

        // 课程介绍
        bindIntroduce(context, holder, item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class CurriculumHeadViewHolder extends RecyclerView.ViewHolder {
        TeacherItemBinding binding;

        CurriculumHeadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (TeacherItemBinding) binding;
        }
    }
}
