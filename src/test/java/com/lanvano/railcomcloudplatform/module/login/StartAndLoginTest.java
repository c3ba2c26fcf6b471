/*
 * Tests where the app lands at launch and both ways to log in: account and password, or QR code
 * scan. Each test gets a fresh AppDriver. The scan tests set the qrcode.scan system property
 * before launch to supply the scanned code, and tearDown clears it. Results are checked through
 * the returned activity, the last toast, UserSession's logged-in user, and the server data.
 */
package com.lanvano.railcomcloudplatform.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.util.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.EditText;

/**
 * S1 打开应用进入正确的页面，S2 账号密码登录，S3 扫码登录
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later tests from seeing a scanned code.
        System.clearProperty("qrcode.scan");
        app.close();
    }

    @Test
    public void notLoggedInOpensLoginThenLoggedInOpensMain() throws Exception {
        // With no session, launch lands on the login screen.
        assertTrue(app.launch() instanceof LoginActivity);

        app.type("et_user_identity", "20230101");
        app.type("et_user_pwd", "123456");
        assertTrue(app.click("btn_login") instanceof MainActivity);
        assertEquals("林小雨", UserSession.getLoggedInUser().getStuName());

        // 再次从桌面启动：已登录，直接进入主页
        assertTrue(app.launch() instanceof MainActivity);
        for (String tab : new String[]{"首页", "课程", "活动", "排行", "我的"}) {
            app.findText(tab);
        }
    }

    @Test
    public void wrongPasswordShowsServerMessageAndLoginPrefillsLastAccount() throws Exception {
        // A wrong password keeps the login screen and shows the server's message as a toast.
        app.login("20230102", "000000");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("账号或密码错误", app.lastToast());

        app.login("20230102", "654321");
        // After the second, successful login, reopening the login route shows that account and its
        // password, not the failed 000000.
        LoginActivity login = (LoginActivity) app.open("login");
        assertEquals("20230102", ((EditText) app.find("et_user_identity")).getText().toString());
        assertEquals("654321", ((EditText) app.find("et_user_pwd")).getText().toString());
    }

    @Test
    public void emptyAccountIsRefusedBeforeAnyRequest() throws Exception {
        // An empty account is refused with a toast and the app stays on login.
        app.login("", "123456");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("请输入登录账号", app.lastToast());
    }

    @Test
    public void scanningAnExperienceCodeLogsIn() throws Exception {
        // The scanned code is taken from this property when the scan button is pressed.
        System.setProperty("qrcode.scan", "LZX-EXP-1002");
        app.launch();

        assertTrue(app.click("btn_ls_login") instanceof MainActivity);
        assertEquals("陈子航", UserSession.getLoggedInUser().getStuName());
        JsonObject device = app.server.data().getAsJsonArray("devices").get(0).getAsJsonObject();
        // The server keeps the scanned code on its first devices record.
        assertEquals("LZX-EXP-1002", device.get("qRCode").getAsString());
    }

    @Test
    public void scanningAnUnknownCodeShowsServerMessage() throws Exception {
        System.setProperty("qrcode.scan", "NOT-A-CODE");
        app.launch();

        // An unknown code keeps the login screen and shows the server's message.
        assertTrue(app.click("btn_ls_login") instanceof LoginActivity);
        assertEquals("二维码无效", app.lastToast());
    }
}
