/*
 * Walks a seeded student through a course's challenge screens with AppDriver. It uses the app,
 * courses() and record() members inherited from CourseTestBase, and checks both what the screens
 * show and what the server's JSON data holds afterwards. Some tests edit the server data before
 * the app starts, so the screens load the prepared state. The qrcode.scan system property supplies
 * the scanned content and is cleared after each test.
 */
package com.lanvano.railcomcloudplatform.module.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.GuanKaActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.GuanKaDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.HelpTaskActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.OnLineAnswerActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.ShouHuoActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.SummaryActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.VideoActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.ZuYuanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * C8 闯关：关卡、关键字与提示；C9 求助任务与挑战关卡：现场扫码，提交文字、照片、录音与小结；
 * C10 关卡的收获与小结；C11 小组在线答题；C12 组员与口号；C13 播放收获里的录音
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest extends CourseTestBase {

    /** 林小雨进入“校园篮球 - 第一课 运球基础”的闯关 */
    void challenge() throws Exception {
        // Opens a fixed course, lesson and its challenge screen, so each test that calls this
        // starts from the level list.
        courses("20230101", "123456");
        app.clickText("我的");
        app.clickText("校园篮球");
        app.clickText("第一课 运球基础");
        app.click("iv_avatar");
    }

    /** 点关键字列表的第 row 项，在弹出的输入框里输入并确定 */
    void key(int row, String answer) {
        // android:edit resolves to the framework's edit id, so the text goes into the input inside
        // the dialog the row opens.
        app.clickItem("rv_list", row);
        app.type("android:edit", answer);
        app.clickText("确定");
    }

    JsonObject record(int id) {
        // Ids are passed to record() as strings, so the number is converted first.
        return record("challengeRecords", "id", String.valueOf(id));
    }

    @After
    public void forgetScan() {
        // System properties are JVM-wide; without this, a later test would scan the previous code.
        System.clearProperty("qrcode.scan");
    }

    @Test
    public void workThroughALevelsKeysAndHints() throws Exception {
        challenge();
        assertTrue(app.current() instanceof GuanKaActivity);
        assertTrue(app.shows("旋风队") && app.shows("LV1") && app.shows("第3关"));
        // Level 3 is locked, so only a toast appears and the level list stays.
        app.clickText("第3关");
        assertEquals("该关卡未解锁", app.lastToast());

        app.click("bt_submit");
        assertTrue(app.current() instanceof GuanKaDetailActivity);
        assertTrue(app.shows("从底线运球到中线，途中完成两次变向。"));
        app.back();
        app.click("tv3");
        app.clickText("求助：请教练示范");
        assertEquals("需要解锁全部关键词,才能进入求助任务", app.lastToast());
        app.click("tv1");

        key(0, "转身");
        // A wrong keyword leaves the key locked, and the same row is then answered correctly.
        assertEquals("关键字错误", app.lastToast());
        key(0, "体前变向");
        key(1, "护球");
        // After the second correct answer, key index 1 is stored as unlocked ("1") on the server.
        assertEquals("1", record(7002).getAsJsonArray("keys").get(1).getAsJsonObject().get("status").getAsString());
        assertTrue(app.shows("变向") && app.shows("护球") && app.shows("挑战关卡"));

        app.click("tv2");
        assertTrue(app.shows("变向前先降低重心。"));
        app.back();
        // Opening the hint records on the server which help level was viewed.
        assertEquals("9021", record(7002).get("helpLevelId").getAsString());

        app.click("tv3");
        // With all keys unlocked, the help task now opens instead of showing the refusal toast.
        app.clickText("求助：请教练示范");
        assertTrue(app.current() instanceof HelpTaskActivity);
        assertTrue(app.shows("求助任务"));
    }

    @Test
    public void scanOnSiteThenSubmitTextPhotoAudioAndSummary() throws Exception {
        // Marks every key of record 7002 unlocked before the app loads it, so the challenge level
        // can be entered directly.
        for (com.google.gson.JsonElement k : record(7002).getAsJsonArray("keys")) {
            k.getAsJsonObject().addProperty("status", "1");
        }
        // The photo is stored before the app starts, so the picker lists it.
        File photo = app.putPhoto("layup.jpg");
        challenge();
        app.click("bt_submit");
        app.back();
        app.clickText("挑战关卡");
        assertTrue(app.current() instanceof HelpTaskActivity);

        // 未进入现场：先扫码；扫错了码由服务器拒绝
        System.setProperty("qrcode.scan", "LZX-SITE-901");
        // The code in qrcode.scan does not match this level, so the server's refusal comes back as
        // a toast.
        app.click("iv1");
        app.clickText("确定");
        assertEquals("二维码与本关卡不符", app.lastToast());
        System.setProperty("qrcode.scan", "LZX-SITE-902");
        app.click("iv_right");
        assertEquals("已进入体育馆二号场", app.lastToast());
        assertEquals("LZX-SITE-902", record(7002).get("scanCode").getAsString());

        app.type("et_content", "两次变向都没丢球");
        app.click("bt_submit");
        // Text alone is refused while the photo and the audio are still missing.
        assertEquals("填写信息不全", app.lastToast());

        app.click("iv1");
        // Picks the first row of the framework list dialog that the photo icon opens.
        app.clickItem("android:select_dialog_listview", 0);
        assertEquals(View.VISIBLE, app.find("iv_delete1").getVisibility());

        app.click("iv3");
        // Holding for 2 s records 2000 ms, which AppDriver's microphone writes as 16000 bytes, the
        // length checked below.
        app.hold("bt_voice", 2);
        assertEquals(View.VISIBLE, app.find("iv_delete3").getVisibility());

        // The first submit leads on to the summary field; the second submit sends the summary.
        app.click("bt_submit");
        app.type("et_1", "变向前先降重心");
        app.click("bt_submit");
        assertTrue(app.current() instanceof GuanKaActivity);
        assertTrue(app.shows("LV2"));
        JsonObject done = record(7002);
        assertEquals("1", done.get("status").getAsString());
        assertEquals("两次变向都没丢球", done.get("submitCont").getAsString());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()),
                app.server.files().get(done.get("submitImg").getAsString())));
        assertEquals(2 * 8000, app.server.files().get(done.get("submitAudio").getAsString()).length);
        JsonObject summary = record("challengeSummaries", "summary", "变向前先降重心");
        assertEquals(902, summary.get("levelId").getAsInt());
        assertEquals(30, record("challengeGroups", "id", "801").get("groupScore").getAsInt());
    }

    @Test
    public void lastLevelsVideoProofPlaysBackAndCompletesTheChallenge() throws Exception {
        // Record 7002 is marked done and copied into a new record 7003 for level 903, with one key
        // already unlocked, so the last level is ready for a submission.
        JsonObject r = record(7002);
        r.addProperty("status", "1");
        JsonObject last = r.deepCopy();
        last.addProperty("id", 7003);
        last.addProperty("levelId", 903);
        last.addProperty("status", "0");
        last.addProperty("scanCode", "LZX-SITE-903");
        last.getAsJsonArray("keys").remove(1);
        last.getAsJsonArray("keys").get(0).getAsJsonObject().addProperty("status", "1");
        app.server.data().getAsJsonArray("challengeRecords").add(last);
        // A few bytes are enough, because AppDriver's media info provider accepts any source.
        File video = app.putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "layup.mp4", "video/mp4",
                new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        challenge();
        app.click("bt_submit");
        app.back();
        app.clickText("挑战关卡");
        System.setProperty("qrcode.scan", "LZX-SITE-903");
        app.click("iv_right");
        app.type("et_content", "三次上篮进了两个");

        // The first click on iv2 picks a video; the second plays the chosen one.
        app.click("iv2");
        app.clickItem("android:select_dialog_listview", 0);
        app.click("iv2");
        assertTrue(app.current() instanceof com.lanvano.railcomcloudplatform.module.curriculum.activity.VideoActivity1);
        String url = app.current().getIntent().getStringExtra("URL");
        assertTrue(url, url.startsWith(app.server.address() + "/fileResource/showMp4/?url=upload/"));
        app.back();

        app.click("bt_submit");
        assertEquals("提交成功", app.lastToast());
        assertTrue(app.shows("LV3") && !app.shows("闯关"));
        // The stored path must be the part of the playback URL after url=.
        assertEquals(url.substring(url.indexOf("url=") + 4), record(7003).get("submitVideo").getAsString());
    }



    @Test
    public void harvestShowsProofPlaysTheRecordingAndShowsTheSummary() throws Exception {
        challenge();
        // Opening level 1 and going back returns to the level list before the gift icon is used.
        app.clickText("第1关");
        app.back();
        app.click("iv_gift");
        assertTrue(app.current() instanceof ShouHuoActivity);
        assertTrue(app.shows("我用左手连续运球一分钟没有丢球。"));
        app.click("iv1");
        assertTrue(app.shows("1/1"));
        app.back();

        app.click("iv3");
        assertTrue(app.current() instanceof VideoActivity);
        assertEquals(app.server.address() + "/fileResource/show/?url=upload/sclSysApp/dribble.m4a",
                app.current().getIntent().getStringExtra("URL"));
        // After start, the button shows the pause drawable.
        app.click("iv_start");
        android.widget.ImageView start = (android.widget.ImageView) app.find("iv_start");
        assertEquals(com.lanvano.railcomcloudplatform.R.drawable.icon_pause,
                org.robolectric.Shadows.shadowOf(start.getDrawable()).getCreatedFromResId());
        app.back();

        app.click("iv4");
        assertTrue(app.current() instanceof SummaryActivity);
        EditText first = (EditText) app.find("et_1");
        assertEquals("非惯用手运球要多练。", first.getText().toString());
        // A finished summary is shown read-only, with its field disabled.
        assertTrue(!first.isEnabled() && app.shows("重心低了，球更好控制。"));
    }

    @Test
    public void leaderAnswersTheGroupQuizOnce() throws Exception {
        challenge();
        app.click("tv_zwjx");
        assertTrue(app.current() instanceof OnLineAnswerActivity);
        assertTrue(app.shows("运球时眼睛应该看哪里？") && app.shows("1/2"));
        app.clickText("B. 看前方");
        app.click("bt_submit");
        assertTrue(app.shows("下列哪些属于运球基本功？（多选）") && app.shows("2/2"));
        app.clickText("A. 高运球");
        app.clickText("C. 跳投");
        app.click("bt_submit");
        assertEquals("答题完成", app.lastToast());
        assertTrue(app.current() instanceof GuanKaActivity);
        JsonObject result = record("quizResults", "groupId", "801");
        assertEquals(5, result.get("score").getAsInt());
        assertEquals(25, record("challengeGroups", "id", "801").get("groupScore").getAsInt());

        // A second run through the quiz is refused when it is submitted.
        app.click("tv_zwjx");
        app.clickText("B. 看前方");
        app.click("bt_submit");
        // The second submit reaches the server, which refuses a group that has already answered.
        app.click("bt_submit");
        assertEquals("本组已经答过题了", app.lastToast());
    }

    @Test
    public void groupMembersAndSlogan() throws Exception {
        challenge();
        app.clickText("旋风队");
        assertTrue(app.current() instanceof ZuYuanActivity);
        assertTrue(app.shows("组员信息") && app.shows("口号：团结拼搏，永不言弃") && app.shows("20"));
        assertTrue(app.shows("林小雨") && app.shows("20230101") && app.shows("赵一鸣") && app.shows("20220101"));
    }

    @Test
    public void memberSeesNoQuizAndStudentWithoutGroupIsRefused() throws Exception {
        // A second seeded student, whom the assertions below show as a member of the same group.
        courses("20220101", "246810");
        app.clickText("我的");
        app.clickText("校园篮球");
        app.clickText("第一课 运球基础");
        app.click("iv_avatar");
        // The quiz entry is absent for this student.
        assertTrue(app.shows("旋风队") && !app.shows("在线答题"));
        app.back();
        app.back();
        app.clickText("全部");
        app.clickText("趣味物理实验");
        // tv_submit is clicked for this course on the full list before the course is opened from
        // the student's own list.
        app.click("tv_submit");
        app.clickText("我的");
        app.clickText("趣味物理实验");
        app.clickText("第一章 力与运动");
        app.click("iv_avatar");
        // Entering this chapter's challenge is refused with a toast, because the student is in no
        // group for it.
        assertEquals("你还没有加入本章节的闯关小组", app.lastToast());
    }
}
