/*
 * Renders course rows in a MultiType list: onCreateViewHolder inflates item_teacher_detail into a
 * CourseViewHolder. onBindViewHolder casts the item to CourseList and passes it to bindCourse,
 * which loads the course image, fills in the name and sets a tap that routes to the course detail
 * screen.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AvatarNameItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class CourseAdapter extends ItemViewBinder {
    protected CourseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_detail, root, false);
        return new CourseViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume this binder is registered for CourseList items and that the holder
        // came from createViewHolder; any other pairing throws ClassCastException.
        bindCourse((CourseViewHolder) holder, (CourseList) item);
    }

    protected void bindCourse(final CourseViewHolder holder, CourseList item) {
        Context context = holder.itemView.getContext();
        String courseName = item.getCourseName();
        String resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
        // Images are requested through the session user's resource address, and the image value is
        // appended as it is: base B with image a.png gives B/fileResource/show/?url=a.png.
        String imageUrl = resourceAddress + "/fileResource/show/?url=" + item.getImage();
        ImageLoader.getInstance()
                .loadImage(holder.binding.avatarImage, imageUrl, R.drawable.icon_default, R.drawable.icon_default);

        // The name is written only when it is non-empty; otherwise the text view keeps what it
        // already shows.
        if (EmptyUtils.isNotEmpty(courseName))
            holder.binding.nameText.setText(courseName);
        // The course id becomes a String through + "" before routing, and IS_BAN_CLICK_NAME is
        // always true; navigation uses the context captured when the row was bound.
        holder.itemView.setOnClickListener(view -> Router.build("CURRICULUM_DETAIL_ACT")
                .with("courseId", item.getCourseId() + "")
                .with("IS_BAN_CLICK_NAME", true)
                .go(context));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        AvatarNameItemBinding binding;

        CourseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The layout's generated binding must be AvatarNameItemBinding, or this cast throws.
            this.binding = (AvatarNameItemBinding) binding;
        }
    }
}
