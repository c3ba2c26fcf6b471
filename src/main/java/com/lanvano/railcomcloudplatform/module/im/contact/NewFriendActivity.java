/*
 * Lists pending friend requests with the sender's id and message, each with an agree button that
 * adds the sender as a friend. The list is rebuilt on each resume and after each agree.
 */
package com.lanvano.railcomcloudplatform.module.im.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;
import com.tencent.imsdk.TIMFriendPendencyItem;
import com.tencent.imsdk.TIMManager;

import java.util.List;

/**
 * 新的联系人：待处理的好友申请，同意后成为好友
 */
public class NewFriendActivity extends BaseActivity {
    private LinearLayout llList;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_friend);
        llList = findViewById(R.id.ll_list);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume keeps the list in step with requests that arrive or are handled
        // elsewhere.
        loadRequests();
    }

    private void loadRequests() {
        // Rows are cleared before rebuilding, because loadRequests also runs from inside a row's
        // own click handler.
        llList.removeAllViews();
        List<TIMFriendPendencyItem> requests = TIMManager.getInstance().getFriendRequestList();
        tvEmpty.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        for (final TIMFriendPendencyItem item : requests) {
            View row = getLayoutInflater().inflate(R.layout.item_new_friend, llList, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getIdentifier());
            ((TextView) row.findViewById(R.id.tv_wording)).setText(item.getAddWording());
            row.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 同意：加为好友，申请随之移除
                    TIMManager.getInstance().addFriend(item.getIdentifier(), null);
                    // Rebuilds the whole list from getFriendRequestList, so the row goes away only
                    // if the SDK no longer reports that request.
                    loadRequests();
                }
            });
            llList.addView(row);
        }
    }
}
