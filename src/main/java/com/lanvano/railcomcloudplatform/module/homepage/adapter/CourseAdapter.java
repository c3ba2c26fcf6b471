/*
 * Binds one course card in a MultiType list and opens the course detail route when the card is
 * tapped. The card shows a cover image, the course and teacher names, enrolment figures and a
 * state badge. The cover URL is built from the logged-in user's resource address, so a user
 * session must exist before any row binds. The enrol-status number chooses between a footer with
 * three counts and a single text line. The course-state number chooses the badge drawable.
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
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CourseOrderItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CourseItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class CourseAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder,
                                    Object item) {
        // The list item must be a CourseItem, otherwise the cast throws ClassCastException.
        bindCourse((ViewHolder) holder, (CourseItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater,
                                      ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_excellence, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindCourse(ViewHolder holder,
                              CourseItem item) {
        Context context = holder.itemView.getContext();
        // The stored image path is appended as the url query parameter of the file-resource
        // endpoint under the user's resource address. getLoggedInUser must return a user at this
        // point.
        String img = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getImage();
        String name = item.getCourseName();
        String teacherName = item.getTeacherName();
        // The default icon is passed as both the placeholder and the error image.
        ImageLoader.getInstance().load(holder.binding.book, img, R.drawable.icon_default,R.drawable.icon_default);
        // Empty names are skipped, leaving the recycled row's previous text in place.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.curriculum.setText(name);
        }
        if (EmptyUtils.isNotEmpty(teacherName)) {
            holder.binding.name.setText(teacherName);
        }
        // Status 1 shows the bottom footer with the class, enrolled and remaining counts and hides
        // the single line. Each number becomes text by concatenation with an empty string, so 30
        // shows as "30".
        if (item.getCourseEnrollStatus() == 1) {
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            holder.binding.num.setVisibility(View.GONE);
            holder.binding.receive.setText(item.getClassNumber()+"");
            holder.binding.apply.setText(item.getEnrollNumber()+"");
            holder.binding.surplus.setText(item.getSurplusNumber()+"");
        }else if(item.getCourseEnrollStatus() == 2){
            holder.binding.num.setVisibility(View.VISIBLE);
            holder.binding.bottomLayout.setVisibility(View.GONE);
            holder.binding.num.setText(item.getEnrollNumber()+"人"+"正在学习");
        }
        else if(item.getCourseEnrollStatus() == 3){
            holder.binding.num.setVisibility(View.VISIBLE);
            holder.binding.bottomLayout.setVisibility(View.GONE);
            // For status 3 the compound drawables on the single line are removed before the fixed
            // text is set. A status outside 1 to 3 changes neither view, so the recycled row keeps
            // its last layout.
            holder.binding.num.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.binding.num.setText("课程已结束");
        }
        // Course states 1 and 2 pick the two badge drawables. Any other value leaves the avatar
        // image as it was.
        if (item.getCourseState() == 1){
            holder.binding.avatar.setImageResource(R.drawable.icon_xn);
        }else if (item.getCourseState() == 2){
            holder.binding.avatar.setImageResource(R.drawable.icon_xw);
        }
        holder.itemView.setOnClickListener(v -> {
            // The course id travels as a string under the named route, and the context captured at
            // bind time starts the navigation.
            Router.build("CURRICULUM_DETAIL_ACT")
                    .with("courseId", item.getCourseId()+"")
                    .go(context);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CourseOrderItemBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs the item_excellence layout to produce a CourseOrderItemBinding.
            this.binding = (CourseOrderItemBinding) binding;
        }
    }
}
