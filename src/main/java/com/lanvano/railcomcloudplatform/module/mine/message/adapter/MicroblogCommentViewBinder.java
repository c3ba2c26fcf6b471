/*
 * Renders one comment notification in the message list: the commenter's name, time and avatar, the
 * comment text with link spans, an optional quoted comment it replied to, and a thumbnail or text
 * preview of the microblog it belongs to. For one message type it also shows a reply entry.
 * bindItem calls four private helpers, each filling its own views from the same item. It then sets
 * the header fields and makes the whole row open the microblog detail screen at this comment. The
 * messageType field is the only state shared across rows, and it only decides the reply entry.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CommentItemBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.module.homepage.span.MicroblogLinkSpan;
import com.lanvano.railcomcloudplatform.module.homepage.span.UserLinkSpan;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MicroblogCommentViewBinder extends ItemViewBinder<MicroblogCommentMsgItem, MicroblogCommentViewBinder.MicroblogCommentViewHolder> {

    /**
     * Read at bind time by bindReplyButton; only the value 1 shows the reply entry, and any other
     * value hides it.
     */
    private int messageType;

    public MicroblogCommentViewBinder(int messageType) {
        super();
        this.messageType = messageType;
    }

    /**
     * A new type only affects rows when they are next bound; rows already on screen keep their
     * reply entry state until the adapter rebinds them.
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @NonNull
    @Override
    protected MicroblogCommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Separate from onCreateViewHolder so subclasses can swap the layout; the cast in the holder
     * requires this layout to generate CommentItemBinding2.
     */
    protected MicroblogCommentViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_microblog_comment_message, parent, false);
        return new MicroblogCommentViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MicroblogCommentViewHolder holder,@NonNull MicroblogCommentMsgItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(MicroblogCommentViewHolder holder, MicroblogCommentMsgItem item) {

        Context context = holder.itemView.getContext();

        String userName = item.getUserName();
        String time = item.getCreateTime();
        String photoUrl = item.getPhoto();

        // Each helper touches a different set of views (content1, content2, the right-hand
        // preview, the reply container), so their order among themselves does not matter.
        bindCommentContent(context, item, holder);
        bindQuotedComment(context, item, holder);
        bindMedia(item, holder);
        bindReplyButton(context, item, holder);

        // Name, time and avatar are written only when non-empty; an empty value leaves whatever
        // the view already shows.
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

        // Both the microblog id and this comment's id are sent, so the detail screen is told which
        // comment the message is about.
        holder.itemView.setOnClickListener(v -> {
            Router.build("MICROBLOG_DETAIL_ACT")
                    .with("WB_ID",item.getWbReleaseId())
                    .with("COMMENT_ID",item.getId())
                    .go(context);
        });
    }

    /**
     * Builds the main text in content1. Without a quoted comment, the whole content becomes one
     * microblog link. With one, the text becomes a reply prefix followed by the content. Empty
     * content returns before content1 is touched. A quoted comment whose user name is empty leaves
     * content1 with empty text.
     */
    private void bindCommentContent(Context context, MicroblogCommentMsgItem parent,
                                    MicroblogCommentViewHolder holder) {
        MicroblogCommentMsgItem comment = parent.getComment();
        String wbDiscussContent = parent.getWbDiscussContent();

        if (EmptyUtils.isEmpty2(wbDiscussContent)) {
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Taken when isEmpty2 reports no quoted comment on this item.
        if (EmptyUtils.isEmpty2(comment)) {
            MicroblogLinkSpan microblogLinkSpan = new MicroblogLinkSpan(true, context,parent.getWbReleaseId(),parent.getId());
            spannableStringBuilder.append(wbDiscussContent);
            spannableStringBuilder.setSpan(microblogLinkSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            String userName = comment.getUserName();
            if (EmptyUtils.isNotEmpty(userName)) {
                UserLinkSpan userLinkSpan = new UserLinkSpan(context, parent.getObjectId(), parent.getUserName(),parent.getObjectType());
                // Separate MicroblogLinkSpan objects are needed because setting the same span
                // object again on a Spannable moves it instead of adding a second range. That
                // would take the link off the prefix.
                MicroblogLinkSpan microblogLinkSpan = new MicroblogLinkSpan(true, context,parent.getWbReleaseId(),parent.getId());
                MicroblogLinkSpan spannable = new MicroblogLinkSpan(true, context,parent.getWbReleaseId(),parent.getId());
                spannableStringBuilder.append("回复" + "@" + userName + ":");
                // Worked example: for user name Tom the prefix 回复@Tom: has length 7. The microblog
                // link covers 0 to 2 (回复), the user link covers 2 to 7 (@Tom:), and the content
                // starts at 7.
                int end = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(microblogLinkSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The user link is built from the outer item's object id, user name and object
                // type, while the displayed name comes from the quoted comment.
                spannableStringBuilder.setSpan(userLinkSpan, 2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(wbDiscussContent);
                // EXCLUSIVE_INCLUSIVE lets this link grow if text is later appended at its end,
                // while the EXCLUSIVE_EXCLUSIVE prefix spans keep their fixed ranges.
                spannableStringBuilder.setSpan(spannable, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        // Without a LinkMovementMethod, a TextView does not pass taps to clickable spans in its
        // text.
        holder.binding.content1.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.content1.setText(spannableStringBuilder);
    }


    private void bindQuotedComment(Context context, MicroblogCommentMsgItem parent, MicroblogCommentViewHolder holder) {
        MicroblogCommentMsgItem comment = parent.getComment();
        if (EmptyUtils.isEmpty2(comment)) {
            holder.binding.content2.setVisibility(View.GONE);
            return;
        }
        String wbContent = comment.getWbDiscussContent();
        String userName = comment.getUserName();

        holder.binding.content2.setVisibility(View.VISIBLE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (EmptyUtils.isNotEmpty(wbContent) && EmptyUtils.isNotEmpty(userName)) {
            UserLinkSpan userLinkSpan = new UserLinkSpan(context, parent.getObjectId(), parent.getUserName(),parent.getObjectType());
            MicroblogLinkSpan microblogLinkSpan = new MicroblogLinkSpan(true, context,parent.getWbReleaseId(),parent.getId());
            // Example: for user Ann the @Ann: prefix spans 0 to 5 and the quoted text starts at 5.
            // Both spans take the outer item's ids, as in bindCommentContent.
            spannableStringBuilder.append("@" + userName + ":");
            spannableStringBuilder.setSpan(userLinkSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(wbContent);
            spannableStringBuilder.setSpan(microblogLinkSpan, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.binding.content2.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.content2.setText(spannableStringBuilder);
    }

    /**
     * Picks the right-hand preview in priority order: a video thumbnail from the showMp4 endpoint,
     * else the first image from the show endpoint, else the microblog text. An item with both a
     * video and images therefore shows the video. When all three are empty, the method returns
     * without changing either view's visibility.
     */
    private void bindMedia(MicroblogCommentMsgItem item, MicroblogCommentViewHolder holder) {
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
            // The variable is reused only to hold the path being appended; only the first image is
            // loaded.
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

    private void bindReplyButton(Context context, MicroblogCommentMsgItem item, MicroblogCommentViewHolder holder) {
        // 消息类型为1时显示回复入口
        if (messageType == 1) {
            holder.binding.commentContainer.setVisibility(View.VISIBLE);
            // The whole item is handed to the comment screen as an extra under the key
            // item_send_microblog_bottom.
            holder.binding.commentContainer.setOnClickListener(v -> {
                Router.build("MICROBLOG_COMMENT_ACT")
                        .with("item_send_microblog_bottom", item).go(context);
            });
        } else {
            holder.binding.commentContainer.setVisibility(View.GONE);
        }
    }

    public class MicroblogCommentViewHolder extends RecyclerView.ViewHolder {

        CommentItemBinding2 binding;

        MicroblogCommentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // This cast throws ClassCastException if item_microblog_comment_message generates a
            // binding class other than CommentItemBinding2.
            this.binding = (CommentItemBinding2) binding;
        }
    }
}
