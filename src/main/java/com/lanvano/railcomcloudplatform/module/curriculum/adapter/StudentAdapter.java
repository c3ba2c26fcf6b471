/*
 * Binds a student score card: bindStudent copies the name, student number, grade and class, and
 * score from a StudentListItem into the card, then loads the student's avatar through the session
 * user's resource address.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ScoreCardBinding;
import com.lanvano.railcomcloudplatform.data.model.item.StudentListItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class StudentAdapter extends ItemViewBinder {
    protected StudentViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_student, root, false);
        return new StudentViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The item must be a StudentListItem and the holder a StudentViewHolder, or the casts
        // throw.
        bindStudent((StudentViewHolder) holder, (StudentListItem) item);
    }

    protected void bindStudent(final StudentViewHolder holder, StudentListItem item) {
        String studentName = item.getStudentName();
        String studentNo = item.getStudentNo();
        String grade = item.getGrade();
        String studentClass = item.getStudentClass();
        int stuScore = item.getStuScore();
        // Each text field is written only when its value is non-empty; otherwise the view keeps
        // its current text.
        if (EmptyUtils.isNotEmpty(studentName))
            holder.binding.nameText.setText(studentName);
        if (EmptyUtils.isNotEmpty(studentNo))
            holder.binding.codeText.setText(studentNo);
        // The class line needs both values. Grade 3 and class 2 each get a fixed unit character
        // after their number; if either value is empty, the line is left unchanged.
        if (EmptyUtils.isNotEmpty(grade) && EmptyUtils.isNotEmpty(studentClass))
            holder.binding.classText.setText(grade + "年" + studentClass + "班");
        // The score is always written, with + "" turning the int into text, so a score of 0 shows
        // as 0.
        holder.binding.scoreText.setText(stuScore + "");

        String resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
        // The avatar is requested on every bind whatever stuImage holds, with icon_toux2 passed
        // for both drawable arguments.
        String imageUrl = resourceAddress + "/fileResource/show/?url=" + item.getStuImage();
        ImageLoader.getInstance()
                .loadImage(holder.binding.avatar2Image, imageUrl, R.drawable.icon_toux2, R.drawable.icon_toux2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        ScoreCardBinding binding;

        StudentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // item_student's generated binding must be ScoreCardBinding, or this cast throws.
            this.binding = (ScoreCardBinding) binding;
        }
    }
}
