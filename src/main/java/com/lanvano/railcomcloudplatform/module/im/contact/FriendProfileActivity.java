/*
 * Shows one IM contact's name and account, lets the user toggle that contact on the blacklist, and
 * opens a one-to-one conversation. The contact comes from the content extra; each toggle re-reads
 * the blacklist to label the button.
 */
package com.lanvano.railcomcloudplatform.module.im.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

/**
 * 好友资料：昵称、帐号，加入/移出黑名单，发送消息
 */
public class FriendProfileActivity extends BaseActivity {
    private ContactItemBean contact;
    private Button btnBlack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_friend_profile);
        // Without a contact the screen has nothing to show and closes at once, before any view is
        // wired.
        contact = (ContactItemBean) getIntent().getSerializableExtra("content");
        if (contact == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_nickname)).setText(contact.getDisplayName());
        ((TextView) findViewById(R.id.tv_account)).setText("帐号：" + contact.getId());
        btnBlack = findViewById(R.id.btn_black);
        btnBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses delete or add from the live blacklist rather than a stored flag, so the
                // button always acts on the current state.
                if (isInBlackList()) {
                    TIMManager.getInstance().deleteBlackList(contact.getId());
                } else {
                    TIMManager.getInstance().addBlackList(contact.getId());
                }
                // Relabels from the blacklist after the change, so the text follows what the SDK
                // now reports.
                showBlackState();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有聊天页：建立与对方的会话，回到会话列表即可看到
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, contact.getId());
                // Closing returns to the previous screen; the conversation created above appears
                // in the conversation list.
                finish();
            }
        });
        showBlackState();
    }

    /**
     * Compares the contact's id with the ids the SDK reports as blacklisted.
     */
    private boolean isInBlackList() {
        return TIMManager.getInstance().getBlackList().contains(contact.getId());
    }

    private void showBlackState() {
        btnBlack.setText(isInBlackList() ? "移出黑名单" : "加入黑名单");
    }
}
