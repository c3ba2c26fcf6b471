/*
 * Renders a course card in a course list and, when enabled, opens the course detail screen on tap.
 * bindItem first builds a memory-over-disk cache into spUtils, using the disk cache directory
 * "obj". It then reads the logged-in user from that cache to build the cover image address, and
 * fills the title, teacher name, enrollment area and state badge. Enrollment status 1 shows the
 * counts row, 2 shows a "people studying" line, 3 shows an ended notice, and any other value
 * leaves those views as they were.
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
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CurriculumCardBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

public class CourseViewBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Defaults to true, so the no-argument constructor yields tappable cards that pass type 0.
     */
    private boolean clickable = true;
    /**
     * Assigned only inside bindItem, so getLoggedInUser may be called only after bindItem has
     * started at least once; before that this field is null.
     */
    private CacheDoubleUtils spUtils;
    private int type;

    public CourseViewBinder() {
    }

    public CourseViewBinder(int type, boolean clickable) {
        this.type = type;
        this.clickable = clickable;
    }

    //获取当前用户数据
    public UserBean getLoggedInUser(){
        // Reads the user stored under KEY_PARCELABLE_LOGGED_IN_USER from the memory-then-disk
        // cache that bindItem set up.
        UserBean user = spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        return user;
    }
    protected CourseViewBinder.CourseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_curriculum, parent, false);
        return new CourseViewBinder.CourseViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((CourseViewBinder.CourseViewHolder) holder, (CourseList) item);
    }

    protected void bindItem(CourseViewBinder.CourseViewHolder holder, CourseList item) {
        Context context = holder.itemView.getContext();
        CacheDiskUtils cacheData = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(context, "obj"));
        // The cache is assigned before getLoggedInUser is called below, because that method reads
        // this field.
        spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheData);
        String courseName = item.getCourseName();
        String zt = "人正在学习";
        // For example, an enrollNumber of 25 yields "25人正在学习", which is shown only for enrollment
        // status 2.
        String number = item.getEnrollNumber()+zt;
        // The cover address is the user's resource address, then the file-show path, then the
        // item's image value. getLoggedInUser must return a user here, or this line throws
        // NullPointerException.
        String imageUrl = getLoggedInUser().getResourceAddress()+"/fileResource/show/?url="+item.getImage();
        String courseState = item.getCourseState();
        // The title is written only when the course name is non-empty, so a recycled card with an
        // empty name keeps the previous title.
        if (EmptyUtils.isNotEmpty(courseName)){
            holder.binding.includeCurriculum.tvTitle.setText(courseName);
        }
        holder.binding.includeCurriculum.tvName.setText(item.getUserName());
        if (item.getCourseEnrollStatus()==1){
            holder.binding.includeCurriculum.llBottom.setVisibility(View.VISIBLE);
            holder.binding.includeCurriculum.tvContent.setVisibility(View.GONE);
            holder.binding.includeCurriculum.tvReceive.setText(item.getClassNumber());
            holder.binding.includeCurriculum.tvApply.setText(item.getEnrollNumber());
            holder.binding.includeCurriculum.tvSurplus.setText(item.getSurplusNumber());
        }else if (item.getCourseEnrollStatus()==2){
            holder.binding.includeCurriculum.tvContent.setVisibility(View.VISIBLE);
            holder.binding.includeCurriculum.llBottom.setVisibility(View.GONE);
            holder.binding.includeCurriculum.tvContent.setText(number);
        }else if (item.getCourseEnrollStatus()==3){
            holder.binding.includeCurriculum.tvContent.setVisibility(View.VISIBLE);
            holder.binding.includeCurriculum.llBottom.setVisibility(View.GONE);
            // For status 3, any drawable around tvContent is removed before the ended text is
            // shown.
            holder.binding.includeCurriculum.tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.binding.includeCurriculum.tvContent.setText("课程已结束");
        }
        ImageLoader.getInstance().loadImage(holder.binding.includeCurriculum.ivAvatar,  imageUrl,R.drawable.icon_default,R.drawable.icon_default);
        ImageLoader.getInstance().loadResource( holder.binding.includeCurriculum.ivTeacher,R.drawable.icon_toux);
        // courseState "1" and "2" each pick a badge image; any other value leaves ivAvatarXw
        // unchanged.
        if ("1".equals(courseState)){
            holder.binding.includeCurriculum.ivAvatarXw.setImageResource(R.drawable.icon_xn);
        }else if ("2".equals(courseState)){
            holder.binding.includeCurriculum.ivAvatarXw.setImageResource(R.drawable.icon_xw);
        }
        // With clickable false, no listener is set here.
        if (clickable) {
            holder.itemView.setOnClickListener(v -> {
                // Passes the course id and this binder's type to the CURRICULUM_DETAIL_ACT route,
                // launched from the row's context.
                Router.build("CURRICULUM_DETAIL_ACT").with("courseId",item.getCourseId())
                                                .with("type",type)
                                                .go(context);
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return createViewHolder(layoutInflater, viewGroup);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        CurriculumCardBinding binding;

        CourseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (CurriculumCardBinding) binding;
        }
    }
}
