/*
 * Lists the IM groups the user has joined; tapping one opens that group's conversation and closes
 * the screen. The rows are rebuilt on every resume.
 */
package com.lanvano.railcomcloudplatform.module.im.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupBaseInfo;
import com.tencent.imsdk.TIMManager;

import java.util.List;

/**
 * 群聊：已加入的群，点一个群即打开它的会话
 */
public class GroupListActivity extends BaseActivity {
    private LinearLayout llList;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_group_list);
        llList = findViewById(R.id.ll_list);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume keeps the list current after groups are created elsewhere.
        loadGroups();
    }

    private void loadGroups() {
        // Old rows are removed so each reload starts empty instead of appending.
        llList.removeAllViews();
        List<TIMGroupBaseInfo> groups = TIMManager.getInstance().getGroupList();
        // The empty hint shows only when no groups are returned.
        tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        for (final TIMGroupBaseInfo group : groups) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_im_contact, llList, false);
            row.setText(group.getGroupName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 没有聊天页：打开群会话，回到会话列表即可看到
                    TIMManager.getInstance().getConversation(TIMConversationType.Group, group.getGroupId());
                    finish();
                }
            });
            llList.addView(row);
        }
    }
}
