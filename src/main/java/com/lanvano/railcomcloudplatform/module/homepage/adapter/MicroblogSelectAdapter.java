/*
 * Binds student MicroblogSelectItem rows for a multi-select list, showing name, number, grade and
 * class, an avatar and a selection icon. onCreateViewHolder inflates the row into a
 * MicroblogSelectViewHolder, and onBindViewHolder passes the cast item to bindItem. A click
 * toggles the item's flag and reports the item to the OnSelectListener given to the constructor.
 * The adapter does not rebind the row itself, so the icon changes only when the row is bound
 * again.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mimetor.base.image.ImageLoader;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogSelectItem;
import com.lanvano.railcomcloudplatform.databinding.ItemStudentSelectBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 微博选择（可多选）数据
 */
public class MicroblogSelectAdapter extends ItemViewBinder {
    // 选择回调
    public interface OnSelectListener {
        /**
         * Called after the item's select flag has already been flipped, so the receiver sees the
         * new state.
         */
        void onItemSelected(MicroblogSelectItem item);
    }

    private OnSelectListener listener;

    public MicroblogSelectAdapter(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The call goes through only when EmptyUtils reports the listener as present; otherwise clicks
     * still toggle the flag.
     */
    private void notifySelected(MicroblogSelectItem item){
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onItemSelected(item);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindItem((MicroblogSelectViewHolder) holder, (MicroblogSelectItem) o);
    }

    protected MicroblogSelectViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_microblog_select, viewGroup, false);
        return new MicroblogSelectViewHolder(binding);
    }


    protected void bindItem(final MicroblogSelectViewHolder holder, MicroblogSelectItem item) {
        final Context context = holder.itemView.getContext();

        String name = item.getUserName(); //姓名
        String code = item.getStuNo(); //学号
        // The avatar URL is the logged-in user's resource address, then the file-show path, with
        // the photo as the url query value, so binding needs a logged-in session.
        String avatar = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getPhoto(); //头像url
        String grade = item.getGrade(); //年级
        String classnum = item.getStudentClass(); //班级
        boolean isSelect = item.isSelect(); //是否被选择

        if (EmptyUtils.isNotEmpty(name)) { // 姓名
            holder.binding.nameText.setText(name);
        }
        // Number and class are always set, to an empty string when missing, so a recycled row
        // never keeps another student's values; the class text needs both grade and class number.
        holder.binding.codeText.setText(EmptyUtils.isNotEmpty(code) ? code : "");
        holder.binding.classText.setText(EmptyUtils.isNotEmpty(grade) && EmptyUtils.isNotEmpty(classnum) ? grade + "\u5e74"+ classnum + "\u73ed" : "");
        ImageLoader.getInstance().loadImage(holder.binding.avatar, avatar, R.drawable.icon_default, R.drawable.icon_default);

        updateSelectIcon(holder, isSelect);

        // Toggles the model only and reports it; no notify call is made here.
        holder.itemView.setOnClickListener((v) -> {
            item.setSelect(!item.isSelect());
            notifySelected(item);
        });
    }

    /**
     * Chooses the selected or unselected drawable from the flag read at bind time.
     */
    private void updateSelectIcon(MicroblogSelectViewHolder holder, boolean isSelect) {
        if (isSelect) {
            holder.binding.selectIcon.setImageResource(R.drawable.icon_has_select);
        } else {
            holder.binding.selectIcon.setImageResource(R.drawable.icon_not_select);
        }
    }

    class MicroblogSelectViewHolder extends RecyclerView.ViewHolder {

        ItemStudentSelectBinding binding;

        public MicroblogSelectViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemStudentSelectBinding) binding;

        }
    }
}
