/*
 * Binds recommended CourseItem rows with a cover image and course name, and sends a tap to the
 * course detail screen. onCreateViewHolder inflates the row into a RecommendViewHolder, and
 * onBindViewHolder passes the cast item to bindCourse. The click listener is replaced on every
 * bind with a lambda that captures that bind's course and context, so a recycled row always opens
 * the item it shows.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.mimetor.base.image.ImageLoader;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CourseItem;
import com.lanvano.railcomcloudplatform.databinding.CurriculumItemBinding;
import com.lanvano.railcomcloudplatform.util.UserSession;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindCourse((RecommendViewHolder) holder, (CourseItem) o);
    }

    protected RecommendViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recommend, viewGroup, false);
        return new RecommendViewHolder(binding);
    }


    protected void bindCourse(final RecommendViewHolder holder, CourseItem course) {
        final Context context = holder.itemView.getContext();

        String imagePath = course.getImage();
        // The image URL joins the logged-in user's resource address, the file-show path and the
        // course's image path as the url value.
        String imageUrl = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + imagePath;


        ImageLoader.getInstance()
                .loadImage(holder.binding.bookImage, imageUrl, R.drawable.icon_default, R.drawable.icon_default);


        holder.binding.curriculumText.setText(course.getCourseName());

        // Each bind sets a new listener over the old one. For example, if a row first bound to
        // course 5 is rebound to course 9, a tap sends "9" as courseId.
        holder.itemView.setOnClickListener((v)->{
            Router.build("CURRICULUM_DETAIL_ACT")
                    .with("courseId", "" + course.getCourseId())
                    .go(context);
        });

    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed binding for the cover image and name text, cast once in the constructor.
         */
        CurriculumItemBinding binding;

        public RecommendViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (CurriculumItemBinding) binding;

        }
    }
}
