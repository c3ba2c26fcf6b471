/*
 * Shows each AssessmentTeacherItem as a card with course name, teacher name and photo, and opens
 * the detail screen for it on tap. The assessment id given to the constructor is shared by every
 * row and sent with each click. onCreateViewHolder inflates item_teacher_assessment into a
 * TeacherViewHolder, and onBindViewHolder casts and forwards to bindItem.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;
import com.lanvano.railcomcloudplatform.databinding.ContentItemBinding2;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;
import me.drakeet.multitype.ItemViewBinder;

public class AssessmentTeacherAdapter extends ItemViewBinder {

    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        ContentItemBinding2 binding;

        TeacherViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ContentItemBinding2) binding;
        }
    }

    /**
     * Set once in the constructor and passed unchanged as "id" for every row, where
     * AssessmentDetailAct's injector reads it into assessmentId.
     */
    private int assessmentId;

    public AssessmentTeacherAdapter(int id) {
        this.assessmentId = id;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((TeacherViewHolder)holder, (AssessmentTeacherItem)item);
    }

    protected void bindItem(TeacherViewHolder holder, AssessmentTeacherItem item) {
        final Context context = holder.itemView.getContext();
        String courseName = item.getCourseName();
        String teacherName = item.getUserName();
        // Requires a logged-in user. The photo URL is built from that user's resource address: a
        // photo path p gives the address followed by "/fileResource/show/?url=" and p, appended
        // without encoding.
        String resIP = UserSession.getLoggedInUser().getResourceAddress();
        String iconUrl = resIP + "/fileResource/show/?url=" + item.getPhoto();

        if (EmptyUtils.isNotEmpty(courseName)) {
            holder.binding.nameText.setText(courseName);
        }

        if (EmptyUtils.isNotEmpty(teacherName)) {
            holder.binding.contentText.setText(teacherName);
        }

        // The same default drawable serves as placeholder and error image, so a row with no usable
        // photo still shows an icon.
        ImageLoader.getInstance().load(holder.binding.avatarImage, iconUrl, R.drawable.icon_default,
                R.drawable.icon_default);


        // The extras match AssessmentDetailAct's injector: "title" gets the course name, "res"
        // gets the whole item as a parcelable and "id" gets the adapter's assessment id.
        holder.itemView.setOnClickListener(v ->
                Router.build("ASSESSMENT_DETAIL_ACT")
                        .with("title", courseName)
                        .with("res", item)
                        .with("id", assessmentId)
                        .go(context)
        );
    }

    protected TeacherViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_assessment, parent,
                false);
        return new TeacherViewHolder(binding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }
}
