// 替身：腾讯 TUIKit 的 ConversationListLayout（会话列表：标题、最后一条消息、未读数，新的在前）
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriend;
import com.tencent.imsdk.TIMGroupBaseInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ConversationListLayout extends LinearLayout {

    public interface OnItemClickListener {

        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** 从 IM 服务取会话，重建各行 */
    public void loadConversation() {
        removeAllViews();
        TIMManager im = TIMManager.getInstance();
        List<TIMConversation> conversations = im.getConversationList();
        Collections.sort(conversations, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                return Long.compare(b.getLastMsgTime(), a.getLastMsgTime());
            }
        });
        for (int i = 0; i < conversations.size(); i++) {
            TIMConversation conversation = conversations.get(i);
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            info.setTitle(titleOf(im, conversation));
            info.setUnRead((int) conversation.getUnreadMessageNum());
            info.setLastMessageTime(conversation.getLastMsgTime());
            addView(row(i, info, conversation.getLastMsgText()));
        }
    }

    /** 单聊显示好友昵称，群聊显示群名，找不到就用帐号或群号 */
    private static String titleOf(TIMManager im, TIMConversation conversation) {
        String peer = conversation.getPeer();
        if (conversation.getType() == TIMConversationType.Group) {
            for (TIMGroupBaseInfo group : im.getGroupList()) {
                if (group.getGroupId().equals(peer) && group.getGroupName() != null) {
                    return group.getGroupName();
                }
            }
        } else {
            for (TIMFriend friend : im.getFriendList()) {
                if (friend.getIdentifier().equals(peer) && friend.getNickName() != null) {
                    return friend.getNickName();
                }
            }
        }
        return peer;
    }

    private View row(final int position, final ConversationInfo info, String lastText) {
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        final LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setText(info.getUnRead() > 0
                ? String.format(Locale.CHINA, "%s（%d）", info.getTitle(), info.getUnRead())
                : info.getTitle());
        row.addView(title);
        if (lastText != null) {
            TextView message = new TextView(getContext());
            message.setText(lastText);
            row.addView(message);
        }
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(row, position, info);
                }
            }
        });
        return row;
    }
}
