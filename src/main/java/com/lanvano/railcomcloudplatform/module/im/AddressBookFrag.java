/*
 * Shows the instant-messaging contact list with a title-bar menu and routes each tap to the
 * matching screen. The first three rows open the new-friend, group-list and blacklist activities;
 * any other row opens the tapped contact's profile. The list is initialised on every resume rather
 * than in loadData, which is empty, so it is set up again each time the fragment comes back to the
 * front.
 */
package com.lanvano.railcomcloudplatform.module.im;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ContactBinding;
import com.lanvano.railcomcloudplatform.module.im.contact.BlackListActivity;
import com.lanvano.railcomcloudplatform.module.im.contact.FriendProfileActivity;
import com.lanvano.railcomcloudplatform.module.im.contact.GroupListActivity;
import com.lanvano.railcomcloudplatform.module.im.contact.NewFriendActivity;
import com.lanvano.railcomcloudplatform.module.im.menu.AddressBookMenu;
import com.mimetor.base.fragment.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class AddressBookFrag extends BaseFragment {
    private ContactBinding binding;
    private AddressBookMenu menu;

    public static AddressBookFrag newInstance() {
        Bundle args = new Bundle();
        AddressBookFrag fragment = new AddressBookFrag();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_address_book, container, false);
        initListeners();
        return binding.getRoot();
    }
    @Override
    protected void loadData() {

    }

    private void initListeners() {
        // The menu is built against the contact layout's title bar, and the bar's right button
        // toggles it between shown and hidden.
        menu = new AddressBookMenu(getActivity(),binding.contactLayout.getTitleBar(),1);
        binding.contactLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menu.isShowing()) {
                    menu.hide();
                } else {
                    menu.show();
                }
            }
        });
        binding.contactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Intent intent;
                // Positions 0 to 2 are fixed entry rows, so a profile opens only from position 3
                // on. For example, position 5 opens FriendProfileActivity with that row's
                // ContactItemBean under "content".
                if (position == 0) {
                    intent = new Intent(CloudPlatformApp.getAppContext(), NewFriendActivity.class);
                    // Each branch starts its activity from the application context rather than
                    // from an activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (position == 1) {
                    intent = new Intent(CloudPlatformApp.getAppContext(), GroupListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (position == 2) {
                    intent = new Intent(CloudPlatformApp.getAppContext(), BlackListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(CloudPlatformApp.getAppContext(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", contact);
                }
                CloudPlatformApp.getAppContext().startActivity(intent);
            }
        });

    }
    private void loadContactList() {
        binding.contactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDefault runs on every resume, including the first one after creation, so the contact
        // layout is set up each time the fragment returns.
        loadContactList();
    }
}
