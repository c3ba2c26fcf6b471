/*
 * Renders one row of a flattened reply thread. It shows "X回复Y" when the item carries a response
 * name, the reply text, a reply button, and a delete view that appears when the current student
 * wrote the item; taps on these go to the shared MicroblogListener.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ReplyItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MicroblogDiscussChildBinder extends ItemViewBinder<MicroblogDiscussItem, MicroblogDiscussChildBinder.MicroblogDiscussChildHolder> {

    private MicroblogBinder.MicroblogListener listener;

    public MicroblogDiscussChildBinder(MicroblogBinder.MicroblogListener listener) {
        this.listener = listener;
    }

    /**
     * Both notify methods forward only when EmptyUtils reports the listener as non-empty.
     */
    private void notifyLikeClick(MicroblogDiscussItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onDiscussLikeClick(item);
        }
    }

    private void notifyDiscussClick(MicroblogDiscussItem item) {
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onDiscussClick(item);
        }
    }

    @NonNull
    @Override
    protected MicroblogDiscussChildHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder casts this binding to ReplyItemBinding, so the layout must generate that
        // binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_microblog_discuss_child, parent, false);
        return new MicroblogDiscussChildHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MicroblogDiscussChildHolder holder, @NonNull MicroblogDiscussItem item) {
        this.bindChild(holder, item);
    }

    protected void bindChild(MicroblogDiscussChildHolder holder, MicroblogDiscussItem item) {
        Context context = holder.itemView.getContext();

        String responseName = item.getResponseName();
        String replyName = item.getObjectNm();

        String content = item.getWbDiscussContent();
        // Compared as text with objectId below, e.g. id 42 matches the student id "42".
        String studentId = UserSession.getStudentId();
        int objectId = item.getObjectId();  //评论用户Id。

        //判断是否为回复他人信息
        if(EmptyUtils.isEmpty2(responseName)){   //为空
            holder.binding.name.setVisibility(View.GONE);
        }else{
            holder.binding.name.setText(replyName + "回复" + responseName);
            holder.binding.name.setVisibility(View.VISIBLE);
        }

        // Content is only written when non-empty; otherwise a recycled row keeps its earlier text.
        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.content.setText(content);
        }

        // Handlers capture the bound item and are replaced on each bind, so they report the reply
        // the row currently shows.
        holder.binding.response.setOnClickListener(view -> {
            notifyDiscussClick(item);
        });

        // The delete view is shown only for the student's own replies; its handler below is set
        // either way.
        if(studentId.equals(objectId + "")){            //判断该用户信息是否为用户自己
            holder.binding.delete.setVisibility(View.VISIBLE);
        }else{
            holder.binding.delete.setVisibility(View.GONE);
        }

        holder.binding.delete.setOnClickListener(view -> {
            notifyLikeClick(item);
        });
    }

    class MicroblogDiscussChildHolder extends RecyclerView.ViewHolder {
        ReplyItemBinding binding;

        public MicroblogDiscussChildHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ReplyItemBinding) binding;
        }
    }
}
