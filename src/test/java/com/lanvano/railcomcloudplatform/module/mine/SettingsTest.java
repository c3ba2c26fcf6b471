/*
 * Drives the settings screens through the shared app driver and checks both what the screen shows
 * and the server records for logout, parent phone binding and password change. Each test starts
 * with a student number and password, opens the settings entry, then acts on view ids and button
 * texts. The refusal tests also assert that the stored record still holds its seeded value, which
 * shows the form was rejected before anything reached the server.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity.ChangePwdAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * M3 退出登录，M4 绑定/修改家长手机号，M5 修改密码
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestBase {

    /**
     * Logout must end the session. The confirm dialog lands on the login screen, and a fresh
     * launch afterwards opens the login screen too, not the main screen.
     */
    @Test
    public void logoutGoesToLoginAndNextStartAsksToLogIn() throws Exception {
        start("20230101", "123456");
        app.click("setting");
        app.click("tv_logout");
        assertTrue(app.clickText("确定") instanceof LoginActivity);
        assertTrue(app.launch() instanceof LoginActivity);
    }

    /**
     * This student starts with an empty parent name, so the first submit creates the binding and
     * the second submit changes it.
     */
    @Test
    public void parentPhoneIsBoundThenChanged() throws Exception {
        start("20230102", "654321");
        app.click("setting");
        app.click("tv_bind_phone");
        assertEquals("", text("tv_name"));
        app.type("tv_name", "陈国栋");
        app.type("tv_phone", "13511112222");
        app.click("bt_submit");
        assertEquals("提交成功", app.lastToast());
        assertEquals("13511112222", record("studentParents", "stuNo", "20230102").get("telphone").getAsString());

        app.type("tv_phone", "13633334444");
        app.click("bt_submit");
        assertEquals("13633334444", record("studentParents", "stuNo", "20230102").get("telphone").getAsString());
        // Exactly one parent record for this student means the second submit replaced the binding
        // instead of adding another one.
        assertEquals(1, count("studentParents", "stuNo", "20230102"));
        // The form shows the updated number after the second submit, not the first.
        assertEquals("13633334444", text("tv_phone"));
    }

    /**
     * The checks run in order: a seven-digit phone number is refused with the phone message, then
     * clearing the name gives the name message. The stored number stays the seeded one, so neither
     * submit reached the server.
     */
    @Test
    public void wrongPhoneOrEmptyNameIsRefusedBeforeAnyRequest() throws Exception {
        start("20230101", "123456");
        app.click("setting");
        app.click("tv_bind_phone");
        assertEquals("林建国", text("tv_name"));
        app.type("tv_phone", "1381234");
        app.click("bt_submit");
        assertEquals("输入手机号码错误", app.lastToast());
        app.type("tv_name", "");
        app.click("bt_submit");
        assertEquals("请输入家长姓名", app.lastToast());
        assertEquals("13812345678", record("studentParents", "stuNo", "20230101").get("telphone").getAsString());
    }

    /**
     * After the change succeeds and is stored, the session is ended through the repository rather
     * than the UI. The old password is then refused with the account-or-password message, and the
     * new one reaches the main screen.
     */
    @Test
    public void changedPasswordIsTheOneLoginAccepts() throws Exception {
        start("20230101", "123456");
        app.click("setting");
        assertTrue(app.click("tv_change_password") instanceof ChangePwdAct);
        fillPasswordForm("8866", "abc789", "abc789");
        app.click("tv_change");
        assertEquals("密码修改成功", app.lastToast());
        assertEquals("abc789", record("students", "stuNo", "20230101").get("password").getAsString());

        // Logging out here only clears the local session, so the next login call starts from a
        // logged-out app.
        RepositoryProvider.createRepository(RuntimeEnvironment.getApplication()).logout();
        assertTrue(app.login("20230101", "123456") instanceof LoginActivity);
        assertEquals("账号或密码错误", app.lastToast());
        assertTrue(app.login("20230101", "abc789") instanceof MainActivity);
    }

    /**
     * An empty verification code is refused first, then a repeat that differs by one character.
     * The screen stays on the password form and the stored password is still the original.
     */
    @Test
    public void passwordFormChecksCodeAndRepeat() throws Exception {
        start("20230101", "123456");
        app.click("setting");
        app.click("tv_change_password");
        fillPasswordForm("", "abc789", "abc789");
        app.click("tv_change");
        assertEquals("请输入验证码", app.lastToast());
        fillPasswordForm("8866", "abc789", "abc788");
        app.click("tv_change");
        assertEquals("两次输入的密码不一致", app.lastToast());
        assertTrue(app.current() instanceof ChangePwdAct);
        assertEquals("123456", record("students", "stuNo", "20230101").get("password").getAsString());
    }

    /**
     * The phone field always gets the student's seeded number. Every call retypes all four fields,
     * so a test can refill the form between submits without clearing it first.
     */
    private void fillPasswordForm(String code, String password, String again) {
        app.type("edt_phone", "13812345678");
        app.type("edt_code", code);
        app.type("edt_new_pwd", password);
        app.type("edt_pwd_again", again);
    }
}
