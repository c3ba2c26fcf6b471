/*
 * Covers expert meetings reached from the study map. setUp enables the map for the first seeded
 * student, logs in and opens the current meeting's details. Tests check the paged comments and the
 * meeting history, then submit a comment with a photo, a video and a held voice recording. They
 * verify the stored comment and the uploaded files in the server's data. The seeded
 * meetingComments array holds twelve records.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * MAP2 会议详情与历史会议，MAP3 评论会议（文字、图片、视频、录音）
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // 研学地图需开通：这位学生已开通
        app.server.data().getAsJsonArray("students").get(0).getAsJsonObject().addProperty("ifBuyMap", "1");
        app.login("20230101", "123456");
        app.clickText("我的");
        app.click("map");
        app.click("expert_meeting");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void meetingShowsContentAndPagedCommentsThenHistory() {
        assertTrue(app.current() instanceof MeetingDetailsAct);
        app.findText("2026 福州研学交流会");
        app.findText("期待交流会的分享环节");
        // The list has one leading row before the comments, ten comments on the first page, and
        // one more after a load-more.
        assertEquals(1 + 10, rows());
        app.loadMore("srl_common");
        assertEquals(1 + 11, rows());

        assertTrue(app.clickText("历史会议") instanceof MeetingHistoryAct);
        // History lists two meetings. Opening the second one shows its details with its own
        // comments.
        assertEquals(2, rows());
        assertTrue(app.clickItem("rv_list", 1) instanceof MeetingDetailsAct);
        app.findText("鼓浪屿的琴声很好听");
    }

    @Test
    public void commentWithPictureAndVideoIsUploadedAndShown() throws Exception {
        // The photo and the video are placed in device media before the form opens, so each picker
        // dialog's first item selects them.
        app.putPhoto("hall.jpg");
        app.putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "talk.mp4", "video/mp4", "talk".getBytes());
        assertTrue(app.clickText("评论") instanceof MeetingCommentAct);
        app.type("et_comment", "分享会很精彩");
        app.click("iv_add");
        app.clickItem("android:select_dialog_listview", 0);
        app.clickText("确定");
        app.click("video");
        app.clickItem("android:select_dialog_listview", 0);
        app.click("audio");
        // Holding the voice button for two seconds records audio. The stored audio file is 2 *
        // 8000 bytes, which is 8000 bytes for each second held.
        app.hold("bt_voice", 2);
        assertTrue(app.click("bt_submit") instanceof MeetingDetailsAct);

        JsonArray comments = app.server.data().getAsJsonArray("meetingComments");
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("分享会很精彩", comment.get("commentContent").getAsString());
        // The image and video fields store keys of files the server received, so finding each key
        // proves its upload happened.
        assertTrue(app.server.files().containsKey(comment.get("commentImg").getAsString()));
        assertTrue(app.server.files().containsKey(comment.get("commentVideo").getAsString()));
        assertEquals(2 * 8000, app.server.files().get(comment.get("commentAudio").getAsString()).length);
        app.findText("分享会很精彩");
    }

    @Test
    public void commentNeedsTextAndPicture() {
        app.clickText("评论");
        app.click("bt_submit");
        assertEquals("未填写评论", app.lastToast());
        app.type("et_comment", "分享会很精彩");
        app.click("bt_submit");
        assertEquals("未选择图片", app.lastToast());
        assertTrue(app.current() instanceof MeetingCommentAct);
        assertEquals(12, app.server.data().getAsJsonArray("meetingComments").size());
    }

    private int rows() {
        return ((RecyclerView) app.find("rv_list")).getAdapter().getItemCount();
    }


}
