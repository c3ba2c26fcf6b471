/*
 * Renders one praise notification in the message list: the user's name, time and avatar plus a
 * preview of the microblog it concerns. Tapping the row opens that microblog's detail screen.
 * bindItem first fills the preview through bindMedia, then sets each header field only when it is
 * non-empty. The binder holds no fields, so one instance serves every row alike.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommentRightBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MicroblogPraiseViewBinder extends ItemViewBinder<MicroblogPraiseMsgItem, MicroblogPraiseViewBinder.MicroblogPraiseViewHolder> {

    @NonNull
    @Override
    protected MicroblogPraiseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Kept apart from onCreateViewHolder so subclasses can swap the layout; the holder's cast
     * requires this layout to generate CommentRightBinding.
     */
    protected MicroblogPraiseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_microblog_praise_message, parent, false);
        return new MicroblogPraiseViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MicroblogPraiseViewHolder holder,@NonNull MicroblogPraiseMsgItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(MicroblogPraiseViewHolder holder, MicroblogPraiseMsgItem item) {

        Context context = holder.itemView.getContext();

        String userName = item.getUserName();
        String time = item.getCreateTime();
        String photoUrl = item.getPhoto();

        bindMedia(item, holder);

        // An empty value leaves the view's current text or image as it is.
        if(EmptyUtils.isNotEmpty(userName)){
            holder.binding.name.setText(userName);
        }

        if(EmptyUtils.isNotEmpty(time)){
            holder.binding.time.setText(time);
        }

        if(EmptyUtils.isNotEmpty(photoUrl)){
            String url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/show/?url=" + photoUrl;
            ImageLoader.getInstance().loadImage(holder.binding.avatar,url,R.drawable.icon_default,R.drawable.icon_default);
        }


        // Only the item's own id is sent, under WB_ID; unlike the comment binder, no comment id is
        // passed.
        holder.itemView.setOnClickListener(v -> {
            Router.build("MICROBLOG_DETAIL_ACT")
                    .with("WB_ID",item.getId())
                    .go(context);
        });
    }

    /**
     * Uses the same priority as the comment binder: video thumbnail, else first image, else text.
     * When all are empty, both views keep their previous visibility.
     */
    private void bindMedia(MicroblogPraiseMsgItem item, MicroblogPraiseViewHolder holder) {
        String wbContent = item.getWbContent();
        List<String> wbImgs = item.getWbImgs();
        String wbVideo = item.getWbVideo();

        String url;
        if (EmptyUtils.isNotEmpty(wbVideo)) {
            holder.binding.rightText.setVisibility(View.GONE);
            holder.binding.rightIcon.setVisibility(View.VISIBLE);
            url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/showMp4/?url=" + wbVideo;
        } else if (EmptyUtils.isNotEmpty(wbImgs)) {
            holder.binding.rightText.setVisibility(View.GONE);
            holder.binding.rightIcon.setVisibility(View.VISIBLE);
            // For images a.jpg and b.jpg with no video, only a.jpg is loaded, from the show
            // endpoint.
            wbVideo = wbImgs.get(0);
            url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/show/?url=" + wbVideo;
        } else {
            if (EmptyUtils.isNotEmpty(wbContent)) {
                holder.binding.rightText.setVisibility(View.VISIBLE);
                holder.binding.rightIcon.setVisibility(View.GONE);
                holder.binding.rightText.setText(wbContent);
            }
            return;
        }
        ImageLoader.getInstance().loadImage(holder.binding.rightIcon,url,R.drawable.icon_default,R.drawable.icon_default);
    }

    public class MicroblogPraiseViewHolder extends RecyclerView.ViewHolder {

        CommentRightBinding binding;

        /**
         * The cast throws ClassCastException if the inflated binding is not a CommentRightBinding.
         */
        MicroblogPraiseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (CommentRightBinding) binding;
        }
    }
}
