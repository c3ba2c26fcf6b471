/*
 * Binds CourseItem rows with a course name and cover image, and opens the course detail screen on
 * tap. onCreateViewHolder inflates the row and builds an OnlineCourseViewHolder, which registers
 * itself once as its row's click listener. bindCourse fills the views and stores the bound course
 * on the holder. Because the listener is set once per holder, a click reads whichever course was
 * bound last, so recycled rows open the item they currently show.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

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
import com.lanvano.railcomcloudplatform.data.model.item.CourseItem;
import com.lanvano.railcomcloudplatform.databinding.ItemBookNameBinding;
import com.lanvano.railcomcloudplatform.util.UserSession;

import me.drakeet.multitype.ItemViewBinder;

public class OnlineCourseAdapter extends ItemViewBinder {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindCourse((OnlineCourseViewHolder) holder, (CourseItem) o);
    }

    protected OnlineCourseViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_online_course, viewGroup, false);
        return new OnlineCourseViewHolder(binding);
    }


    protected void bindCourse(final OnlineCourseViewHolder holder, CourseItem course) {
        holder.binding.nameText.setText(course.getCourseName());

        // The cover URL is the logged-in user's resource address, then the file-show path, with
        // the course image as the url value.
        String url = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + course.getImage();

        ImageLoader.getInstance().loadImage(holder.binding.bookIcon, url, R.drawable.icon_default, R.drawable.icon_default);

        // Stored on the holder so that onClick navigates with the item now displayed.
        holder.course = course;
    }

    class OnlineCourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Course currently bound, read by onClick; null until the first bind.
         */
        CourseItem course;
        ItemBookNameBinding binding;

        public OnlineCourseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemBookNameBinding) binding;

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();

            // The id is sent in its string form through concatenation, so an id of 12 goes out as
            // "12".
            Router.build("CURRICULUM_DETAIL_ACT")
                    .with("courseId", "" + course.getCourseId())
                    .go(context);
        }
    }

}
