// 替身：腾讯 TUIKit 的 ContactListView（通讯录列表：新的联系人、群聊、黑名单，然后是好友）
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMFriend;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactListView extends LinearLayout {

    public interface OnItemClickListener {

        void onItemClick(int position, ContactItemBean contact);
    }

    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** 从 IM 服务取联系人，重建各行；被拉黑的好友不列出 */
    public void loadDataSource() {
        removeAllViews();
        TIMManager im = TIMManager.getInstance();
        List<ContactItemBean> items = new ArrayList<>();
        items.add(new ContactItemBean("新的联系人").setTop(true));
        items.add(new ContactItemBean("群聊").setTop(true));
        items.add(new ContactItemBean("黑名单").setTop(true));
        List<String> blackList = im.getBlackList();
        for (TIMFriend friend : im.getFriendList()) {
            if (blackList.contains(friend.getIdentifier())) {
                continue;
            }
            ContactItemBean bean = new ContactItemBean(friend.getIdentifier());
            bean.setNickname(friend.getNickName());
            bean.setFriend(true);
            items.add(bean);
        }
        int requests = im.getFriendRequestList().size();
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getDisplayName();
            if (i == 0 && requests > 0) {
                text = String.format(Locale.CHINA, "%s（%d）", text, requests);
            }
            addView(row(i, items.get(i), text));
        }
    }

    private View row(final int position, final ContactItemBean bean, String text) {
        TextView row = new TextView(getContext());
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(text);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
            }
        });
        return row;
    }
}
