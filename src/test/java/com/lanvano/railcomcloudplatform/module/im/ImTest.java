/*
 * Tests the chat module against the TIMManager singleton, which the tests seed and inspect
 * directly: friends, conversations, friend requests, forced offline, and the logged-in IM user.
 * setUp resets that singleton before building a new AppDriver, so one test's friends or login do
 * not reach the next. signIn logs in to the school app and opens chat from the mine tab. Tests
 * check screens by visible text, check the IM login user, and check the auto_login flag in the
 * userInfo preferences.
 */
package com.lanvano.railcomcloudplatform.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.lanvano.railcomcloudplatform.AppDriver;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.im.contact.FriendProfileActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IM1 从“我的”登录聊天看会话，IM2 管理联系人，IM3 IM 资料与退出登录
 */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    private AppDriver app;
    /**
     * One process-wide instance, so it keeps state between tests until reset.
     */
    private final TIMManager im = TIMManager.getInstance();

    @Before
    public void setUp() throws Exception {
        im.reset();
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** 登录学校应用，到“我的”点消息图标进入聊天 */
    private void signIn(String stuNo, String password) throws Exception {
        app.loginPastPrompts(stuNo, password);
        app.clickText("我的");
        app.click("tv_message");
    }


    /**
     * Returns true when the key is absent, so false means the app wrote false.
     */
    private boolean autoLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .getBoolean("auto_login", true);
    }

    @Test
    public void signInShowsConversations() throws Exception {
        im.addFriend("20230102", "陈子航");
        // The incoming message is seeded before sign-in, so the conversation shows the friend's
        // name with an unread count of 1.
        im.getConversation(TIMConversationType.C2C, "20230102").receiveText("明天一起去图书馆吗");

        signIn("20230101", "123456");
        assertTrue(app.current() instanceof ImMainAct);
        assertEquals("20230101", im.getLoginUser());
        app.findText("会话");
        app.findText("陈子航（1）");
        app.findText("明天一起去图书馆吗");
    }

    @Test
    public void refusedSignatureShowsServerMessageAndStaysOut() throws Exception {
        app.login("20230101", "123456");
        JsonArray students = app.server.data().getAsJsonArray("students");
        // The student is removed after login, so the chat signature request fails. The server
        // message is shown as a toast, the app stays on MainActivity, and IM has no logged-in
        // user.
        students.remove(0); // 学校已注销该学号（20230101）
        app.clickText("我的");
        app.click("tv_message");

        assertTrue(app.current() instanceof MainActivity);
        assertEquals("学号不存在", app.lastToast());
        assertNull(im.getLoginUser());
    }

    @Test
    public void forcedOfflineShowsNoticeAndReturns() throws Exception {
        signIn("20230101", "123456");
        im.forceOffline();
        // One settle lets the offline notice dialog appear.
        app.settle();
        app.findText("下线通知");

        assertTrue(app.clickText("确认") instanceof MainActivity);
        // Confirming the notice clears auto login.
        assertFalse(autoLogin());
    }

    @Test
    public void agreeRequestThenBlacklistAndRestoreFriend() throws Exception {
        im.addFriendRequest("20230201", "我是王同学");
        im.addFriendRequest("20220101", "一起学习吧");
        signIn("20230101", "123456");
        app.clickText("通讯录");
        // There are two pending requests; agreeing to one leaves the count at one.
        app.clickText("新的联系人（2）");
        app.findText("一起学习吧");
        app.click("btn_agree");
        app.findText("20220101");
        app.back();
        app.findText("新的联系人（1）");

        assertTrue(app.clickText("20230201") instanceof FriendProfileActivity);
        app.clickText("加入黑名单");
        app.back();
        // A blacklisted friend leaves the contact list, and removing them from the blacklist
        // brings the account back further down.
        assertFalse(app.shows("20230201"));

        app.clickText("黑名单");
        app.clickText("20230201");
        app.clickText("移出黑名单");
        app.back();
        app.findText("黑名单为空");
        app.back();
        app.findText("20230201");
    }

    @Test
    public void addMenuAddsFriendAndCreatesGroupWithConversation() throws Exception {
        signIn("20230101", "123456");
        app.clickText("通讯录");
        app.clickText("添加");
        app.clickText("添加好友");
        app.type("et_friend_account", "20230102");
        app.clickText("添加");
        assertEquals("添加成功", app.lastToast());
        app.findText("20230102");

        app.clickText("添加");
        app.clickText("创建群聊");
        app.type("et_group_name", "学习小组");
        app.clickText("创建");
        app.clickText("群聊");
        app.clickText("学习小组");
        app.clickText("消息");
        app.findText("学习小组");
    }

    @Test
    public void addMenuRefusesBadInput() throws Exception {
        // This friend is seeded with a null name. The count check at the end expects exactly this
        // one friend after every refused attempt.
        im.addFriend("20230201", null);
        signIn("20230101", "123456");
        app.clickText("通讯录");
        // Each pair is an input and its expected toast: empty account, own account, and an
        // existing friend.
        String[][] cases = {{"", "帐号不能为空"}, {"20230101", "不能添加自己为好友"}, {"20230201", "对方已是您的好友"}};
        for (String[] c : cases) {
            app.clickText("添加");
            app.clickText("添加好友");
            app.type("et_friend_account", c[0]);
            app.clickText("添加");
            assertEquals(c[1], app.lastToast());
        }
        app.clickText("添加");
        app.clickText("创建群聊");
        // Pressing create with no group name is refused; the group list stays empty.
        app.clickText("创建");
        assertEquals("群名称不能为空", app.lastToast());
        assertEquals(1, im.getFriendList().size());
        assertTrue(im.getGroupList().isEmpty());
    }

    @Test
    public void profileShowsAccountAndLogoutAsksFirst() throws Exception {
        signIn("20230102", "654321");
        app.clickText("我");
        app.findText("帐号：20230102");

        app.clickText("退出登录");
        // Cancelling the prompt keeps the IM login.
        app.clickText("取消");
        assertEquals("20230102", im.getLoginUser());

        app.clickText("退出登录");
        assertTrue(app.clickText("确定") instanceof MainActivity);
        assertNull(im.getLoginUser());
        assertFalse(autoLogin());

        // After logging out, tapping the message icon signs in again as 20230102 without any new
        // credentials.
        assertTrue(app.click("tv_message") instanceof ImMainAct);
        assertEquals("20230102", im.getLoginUser());
    }
}
