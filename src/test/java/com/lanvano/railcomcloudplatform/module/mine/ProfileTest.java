package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.AbsListView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.module.mine.about.AboutAct;
import com.lanvano.railcomcloudplatform.module.mine.person.activity.PersonActivity;
import com.lanvano.railcomcloudplatform.module.mine.visitingcard.VisitingCardAct;
import com.lanvano.railcomcloudplatform.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * M1 个人主页与换头像，M8 我的名片，S5 关于（版本）
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MineTestBase {

    @Test
    public void personPageShowsInfoAndNewAvatarIsUploadedAndSaved() throws Exception {
        putImageOnDevice("me.png");
        start("20230101", "123456");
        assertTrue(app.click("rl_content") instanceof PersonActivity);
        closeLeftLoading();
        assertEquals("林小雨", text("tv_name"));
        assertEquals("蓝湾实验中学", text("tv_school"));
        assertEquals("1年101班", text("tv_grade"));

        app.click("iv_avatar");
        AbsListView picker = find(app.screen(), AbsListView.class);
        picker.performItemClick(picker.getChildAt(0), 0, 0);
        app.settle();

        String stored = record("students", "studentId", "1001").get("stuImage").getAsString();
        assertEquals("me.png", new String(app.server.files().get(stored), "UTF-8"));
        assertEquals(stored, UserSession.getLoggedInUser().getStuImage());
    }

    @Test
    public void anotherStudentsPageShowsTheirInfoAndKeepsTheAvatar() throws Exception {
        start("20230101", "123456");
        // 课程成员、微博里的 @ 打开别人的主页时带上学生编号与姓名
        Router.build("PERSON_ACT").with("id", "1003").with("title", "王思远").go(app.current());
        app.settle();
        closeLeftLoading();
        app.findText("王思远主页");
        assertEquals("1年102班", text("tv_grade"));
        app.click("iv_avatar");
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
        assertEquals("1.0", text("tv_version"));
    }

    /** 设备存储里的一张图片：登记到 MediaStore（由它定下路径）再写入，相册选择器才列得出来 */
    private static void putImageOnDevice(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
    }
}
