/*
 * Drives the add menu on the contacts title bar: a popup with two entries, each closing the popup
 * and opening an input dialog. The add-friend dialog checks the entered id before calling
 * addFriend, and the create-group dialog builds a group id and opens its conversation. After
 * either succeeds, the contact layout holding the title bar is reinitialised.
 */
package com.lanvano.railcomcloudplatform.module.im.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lanvano.railcomcloudplatform.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriend;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import java.util.UUID;

/**
 * 通讯录标题栏的添加菜单：添加好友、创建群聊
 */
public class AddressBookMenu {
    /**
     * Used as the context for dialogs, toasts and the popup's inflation.
     */
    private Activity activity;
    /**
     * The popup's anchor, and the view whose parent is refreshed after a change.
     */
    private TitleBarLayout titleBar;
    private PopupWindow popupWindow;

    /**
     * @param type 菜单类型，1：通讯录
     */
    public AddressBookMenu(Activity activity, TitleBarLayout titleBar, int type) {
        this.activity = activity;
        this.titleBar = titleBar;
        // Inflated with no parent; the PopupWindow below takes ownership of this view.
        View contentView = View.inflate(activity, R.layout.popup_address_book_menu, null);
        contentView.findViewById(R.id.tv_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the dialog opens, so the two are not on screen
                // together.
                hide();
                showAddFriendDialog();
            }
        });
        contentView.findViewById(R.id.tv_create_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                showCreateGroupDialog();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with outside-touchable so that taps outside dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        // Guards against calling showAsDropDown while the popup is already visible.
        if (!popupWindow.isShowing()) {
            // 在标题栏下方靠右弹出
            popupWindow.showAsDropDown(titleBar, 0, 0, Gravity.END);
        }
    }

    public void hide() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** 输入对方帐号加为好友 */
    private void showAddFriendDialog() {
        final EditText editText = new EditText(activity);
        editText.setId(R.id.et_friend_account);
        editText.setHint("请输入对方帐号");
        new AlertDialog.Builder(activity)
                .setTitle("添加好友")
                .setView(editText)
                .setPositiveButton("添加", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is trimmed, so "  bob " is checked and added as "bob", and
                        // input of only spaces counts as empty.
                        addFriend(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Checks run in order: empty id, own id, already a friend; only an id that passes all three
     * reaches addFriend.
     */
    private void addFriend(String id) {
        if (TextUtils.isEmpty(id)) {
            toast("帐号不能为空");
            return;
        }
        // If no user is logged in, getLoginUser returns null here and equals is simply false, so
        // the check passes.
        if (id.equals(TIMManager.getInstance().getLoginUser())) {
            toast("不能添加自己为好友");
            return;
        }
        // A linear scan of the friend list by identifier rejects ids that are already friends.
        for (TIMFriend friend : TIMManager.getInstance().getFriendList()) {
            if (friend.getIdentifier().equals(id)) {
                toast("对方已是您的好友");
                return;
            }
        }
        TIMManager.getInstance().addFriend(id, null);
        toast("添加成功");
        refreshContacts();
    }

    /** 输入群名创建群聊，同时建立群会话 */
    private void showCreateGroupDialog() {
        final EditText editText = new EditText(activity);
        editText.setId(R.id.et_group_name);
        editText.setHint("请输入群名称");
        new AlertDialog.Builder(activity)
                .setTitle("创建群聊")
                .setView(editText)
                .setPositiveButton("创建", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        createGroup(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * An empty or blank name stops here with a toast and creates nothing.
     */
    private void createGroup(String name) {
        if (TextUtils.isEmpty(name)) {
            toast("群名称不能为空");
            return;
        }
        // UUID strings start with eight hex digits before the first dash, so the id is @TGS# plus
        // eight hex characters, such as @TGS#1f3a9c0e.
        String groupId = "@TGS#" + UUID.randomUUID().toString().substring(0, 8);
        TIMManager.getInstance().addGroup(groupId, name);
        // Opening the group conversation right away makes the new group show in the conversation
        // list.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        toast("创建成功");
        refreshContacts();
    }

    /** 菜单挂在通讯录的标题栏上：刷新所在的通讯录 */
    private void refreshContacts() {
        // Only a ContactLayout that is the title bar's direct parent is refreshed; with any other
        // parent nothing is reloaded.
        ViewParent parent = titleBar.getParent();
        if (parent instanceof ContactLayout) {
            ((ContactLayout) parent).initDefault();
        }
    }

    private void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
