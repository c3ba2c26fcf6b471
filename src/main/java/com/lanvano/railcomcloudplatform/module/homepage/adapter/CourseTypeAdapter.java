/*
 * Shows one course-category tile with an icon, the category name and a course count, and on tap
 * opens the course listing route for that category. The icon URL is built from the logged-in
 * user's resource address, as the other cards do, so a session must exist while rows bind.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AvatarNameNumBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class CourseTypeAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder,
                                    Object item) {
        // The list item must be a CourseTypeItem, otherwise the cast throws ClassCastException.
        bindCourseType((ViewHolder) holder, (CourseTypeItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater,
                                      ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_course_sort, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindCourseType(ViewHolder holder,
                                  CourseTypeItem item) {
        Context context = holder.itemView.getContext();
        // The image path becomes the url query parameter of the file-resource endpoint, and the
        // default icon covers both loading and failure.
        String img = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getImg();
        String name = item.getCourseTypeName();
        int number = item.getNumber();
        ImageLoader.getInstance().load(holder.binding.ivAvatar, img,R.drawable.icon_default,R.drawable.icon_default);
        // A null or empty name leaves the recycled row's earlier name in the text view.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.tvName.setText(name);
        }
        // The count is always written, even when it is zero. For example, 5 shows as "5个课程".
        holder.binding.tvNum.setText(number+"个课程");
        holder.itemView.setOnClickListener(v -> {
            // The title is passed exactly as read from the item, so it can be null or empty even
            // though the text view skipped it. COURSE_TYPE_ID carries the item id.
            Router.build("ExcellenceAct")
                    .with("title", name)
                    .with("COURSE_TYPE_ID", item.getId())
                    .go(context);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AvatarNameNumBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs item_course_sort to produce an AvatarNameNumBinding.
            this.binding = (AvatarNameNumBinding) binding;
        }
    }
}
