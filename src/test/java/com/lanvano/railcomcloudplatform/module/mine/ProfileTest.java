/*
 * Tests mine-tab pages for a logged-in seeded student: the person page with avatar upload, another
 * student's page opened by route, the visiting card, the about page, and the map entry. Each test
 * logs in through start and then checks texts by view id. The avatar test also checks the students
 * record, the server's files and UserSession.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.module.mine.about.AboutAct;
import com.lanvano.railcomcloudplatform.module.mine.person.activity.PersonActivity;
import com.lanvano.railcomcloudplatform.module.mine.visitingcard.VisitingCardAct;
import com.lanvano.railcomcloudplatform.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * M1 个人主页与换头像，M8 我的名片，S5 关于（版本）
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MineTestBase {

    @Test
    public void personPageShowsInfoAndNewAvatarIsUploadedAndSaved() throws Exception {
        // The photo is placed before login so that the chooser's first entry can pick it.
        app.putPhoto("me.png");
        start("20230101", "123456");
        assertTrue(app.click("rl_content") instanceof PersonActivity);
        assertEquals("林小雨", text("tv_name"));
        assertEquals("蓝湾实验中学", text("tv_school"));
        assertEquals("1年101班", text("tv_grade"));

        app.click("iv_avatar");
        app.clickItem("android:select_dialog_listview", 0);

        // Picking the photo uploads it and updates student 1001's stuImage.
        String stored = record("students", "studentId", "1001").get("stuImage").getAsString();
        // The stored path contains the file name and is a key in the server's files; the session
        // shows the same path.
        assertTrue(stored.contains("me.png") && app.server.files().containsKey(stored));
        assertEquals(stored, UserSession.getLoggedInUser().getStuImage());
    }

    @Test
    public void anotherStudentsPageShowsTheirInfoAndKeepsTheAvatar() throws Exception {
        start("20230101", "123456");
        // 课程成员、微博里的 @ 打开别人的主页时带上学生编号与姓名
        Router.build("PERSON_ACT").with("id", "1003").with("title", "王思远").go(app.current());
        app.settle();
        app.findText("王思远主页");
        assertEquals("1年102班", text("tv_grade"));
        app.click("iv_avatar");
        // On someone else's page, tapping the avatar opens no list dialog, so find returns null.
        assertEquals(null, find(app.screen(), AbsListView.class));
    }

    @Test
    public void visitingCardShowsLoggedInStudent() throws Exception {
        start("20220101", "246810");
        assertTrue(app.click("visiting_card") instanceof VisitingCardAct);
        assertEquals("赵一鸣", text("tv_name"));
        assertEquals("学号：20220101", text("tv_stu_no"));
    }

    @Test
    public void aboutShowsVersionName() throws Exception {
        start("20230101", "123456");
        app.click("setting");
        assertTrue(app.click("tv_about") instanceof AboutAct);
        // The about page shows version 1.0, the version the version check tests treat as older
        // than 1.1.
        assertEquals("1.0", text("tv_version"));
    }

    @Test
    public void mapNeedsPurchaseFirst() throws Exception {
        start("20230102", "654321");
        app.click("map");
        // Student 20230102 has no map access, so the app stays on MainActivity and shows the
        // notice.
        assertTrue(app.current() instanceof com.lanvano.railcomcloudplatform.module.MainActivity);
        app.findText("体验地图需开通后使用，请联系班主任");
    }
}
