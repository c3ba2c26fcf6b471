/*
 * Lists the IM blacklist, using a friend's nickname where one is known, and opens
 * FriendProfileActivity for the tapped entry. The list is rebuilt on every resume so that a
 * removal made on the profile screen is reflected on return.
 */
package com.lanvano.railcomcloudplatform.module.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;
import com.tencent.imsdk.TIMFriend;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.List;

/**
 * 黑名单：点一项进入其资料页，可在那里移出黑名单
 */
public class BlackListActivity extends BaseActivity {
    private LinearLayout llList;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_black_list);
        llList = findViewById(R.id.ll_list);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate picks up changes made on the profile screen.
        loadBlackList();
    }

    private void loadBlackList() {
        // Clears the old rows first so repeated resumes do not stack duplicates.
        llList.removeAllViews();
        TIMManager im = TIMManager.getInstance();
        List<String> blackList = im.getBlackList();
        List<TIMFriend> friends = im.getFriendList();
        // The empty hint shows exactly when the blacklist has no ids.
        tvEmpty.setVisibility(blackList.isEmpty() ? View.VISIBLE : View.GONE);
        for (String id : blackList) {
            final ContactItemBean contact = new ContactItemBean(id);
            // Matches each blacklisted id against the friend list by identifier; an id with no
            // friend match keeps only its id and is not marked as a friend.
            for (TIMFriend friend : friends) {
                if (friend.getIdentifier().equals(id)) {
                    contact.setNickname(friend.getNickName());
                    contact.setFriend(true);
                }
            }
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_im_contact, llList, false);
            row.setText(contact.getDisplayName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BlackListActivity.this, FriendProfileActivity.class);
                    // Passed under the key content, which FriendProfileActivity reads back with
                    // getSerializableExtra.
                    intent.putExtra("content", contact);
                    startActivity(intent);
                }
            });
            llList.addView(row);
        }
    }
}
