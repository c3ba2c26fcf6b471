/*
 * Tests composing a microblog in SendMicroblogAct, opened from the home send menu with a picture,
 * with text plus topic, class visibility and reminders, or with a video. openSend logs in and
 * chooses the kind of post. Each test then fills the form, presses 发布, and checks the last toast,
 * the newest weibos record on the test server, and which activity is current. The picture post
 * finishes asynchronously, so that test settles the driver in a bounded loop.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.homepage.activity.SendMicroblogAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;


/**
 * H4 发微博（图片、话题、公开范围、提醒谁看），H5 选人（搜索、勾选）
 */
@RunWith(RobolectricTestRunner.class)
public class SendMicroblogTest extends HomeTestBase {



    /**
     * kind is the resource name of a send option; the assertion fails at once if the composer did
     * not open.
     */
    private void openSend(String kind) throws Exception {
        loginHome();
        app.click("tv_send");
        app.click(kind);
        assertTrue(app.current() instanceof SendMicroblogAct);
    }

    @Test
    public void postWithAPictureFromTheDevice() throws Exception {
        openSend("tv_send_pic");
        // The photo has to be in the device store before the chooser opens, because item 0 of the
        // dialog list then picks it.
        app.putPhoto("playground.jpg");
        app.click("iv_add");
        app.clickItem("android:select_dialog_listview", 0);
        app.clickText("确定");
        app.type("et_content", "操场的晚霞");
        app.clickText("发布");
        // Settles up to 50 times until MainActivity is current. If it never gets there, the toast
        // and record assertions below fail instead.
        for (int i = 0; i < 50 && !(app.current() instanceof MainActivity); i++) {
            app.settle();
        }
        assertEquals("发布成功", app.lastToast());
        JsonObject weibo = last("weibos");
        assertEquals("操场的晚霞", weibo.get("wbContent").getAsString());
        String picture = weibo.getAsJsonArray("wbImgs").get(0).getAsString();
        // The stored image path must be a key in the server's uploaded files; the path is the
        // failure message.
        assertTrue(picture, app.server.files().containsKey(picture));
        inRow("rv_list", "操场的晚霞", "rv_content");
    }

    @Test
    public void postWithTopicClassVisibilityAndReminders() throws Exception {
        openSend("tv_send_word");
        app.click("ll_topic");
        app.clickText("读书月");
        app.click("bt_submit");
        // The chosen topic is shown as #读书月# followed by a trailing space.
        assertEquals("#读书月# ", text(app.find("tv_topic_value")));
        app.click("ll_status");
        app.clickText("班级");
        // 提醒谁看：搜索“王”，勾上王思远，回到全部名单再勾上陈子航
        app.click("ll_point");
        app.type("et_search", "王");
        app.click("iv_search");
        app.clickText("王思远");
        app.click("tv_right");
        app.clickText("陈子航");
        app.click("tv_right");
        // The names read 陈子航,王思远 although 王思远 was ticked first, and the stored ids below follow
        // the same order, 1002 then 1003.
        assertEquals("陈子航,王思远", text(app.find("tv_point_value")));

        app.clickText("发布");
        // Publishing with empty content is refused with a toast and the composer stays open.
        assertEquals("请输入微博内容", app.lastToast());
        app.type("et_content", "一起来读书");
        app.clickText("发布");
        JsonObject weibo = last("weibos");
        // The topic 读书月 is stored as id "2", and class visibility is stored as releaseGrade 2, the
        // same value the feed test sets.
        assertEquals("[\"2\"]", weibo.get("topicIds").toString());
        assertEquals(2, weibo.get("releaseGrade").getAsInt());
        assertEquals("[\"1002\",\"1003\"]", weibo.get("atStudentIds").toString());
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void theVideoAddTileCannotBeDeleted() throws Exception {
        openSend("tv_send_video");
        // describe renders the view tree as text; the absence of iv_delete means the add tile has
        // no delete control.
        assertFalse(app.describe().contains("iv_delete"));
    }

    @Test
    public void videoLongerThan30SecondsIsRefused() throws Exception {
        openSend("tv_send_video");
        String video = app.putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "run.mp4", "video/mp4", "run".getBytes()).getPath();
        // The shadow retriever reports 45000 ms, which is 45 seconds and over the 30-second limit.
        // Publishing is refused and the composer stays current.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
        app.click("iv_add");
        app.clickItem("android:select_dialog_listview", 0);
        app.type("et_content", "百米冲刺");
        app.clickText("发布");
        assertEquals("录制视频时长要小于30秒,请重新录制", app.lastToast());
        assertTrue(app.current() instanceof SendMicroblogAct);
    }
}
