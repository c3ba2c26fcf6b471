/*
 * Checks the microblog message centre opened from the mine tab. Its tabs show @ mentions, received
 * comments (with a switch to sent ones) and likes, and one test replies to a received comment. The
 * class uses HomeTestBase for login and row helpers, and the reply test reads the last stored
 * wbDiscusses record.
 */
package com.lanvano.railcomcloudplatform.module.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.homepage.HomeTestBase;
import com.lanvano.railcomcloudplatform.module.mine.message.activity.MicroblogCommentActivity;
import com.lanvano.railcomcloudplatform.module.mine.message.activity.MicroblogMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MSG1 微博消息：@我、收到与发出的评论、赞；MSG2 回复收到的评论
 */
@RunWith(RobolectricTestRunner.class)
public class MicroblogMessageTest extends HomeTestBase {

    /**
     * Fails right away if the message entry does not open the message screen, so the tests stop
     * before reading any rows.
     */
    private void openMessages() throws Exception {
        loginHome();
        app.clickText("我的");
        app.click("message");
        assertTrue(app.current() instanceof MicroblogMsgActivity);
    }

    @Test
    public void atMeCommentsAndLikes() throws Exception {
        openMessages();
        assertEquals(2, rows("rv_list"));
        row("rv_list", "接力赛我们班第二名");

        // The comments tab first shows received comments, and the reply text names who was replied
        // to. tv_send switches to sent comments, which also number two.
        app.clickText("评论");
        assertEquals(2, rows("rv_list"));
        assertEquals("回复@林小雨:对，读完可以交流一下", text(inRow("rv_list", "赵一鸣", "tv_content1")));
        app.click("tv_send");
        assertEquals(2, rows("rv_list"));
        row("rv_list", "每天傍晚跑两圈就行");

        // The likes tab shows three rows, each with the liked post's text in its right-hand field.
        app.clickText("赞");
        assertEquals(3, rows("rv_list"));
        assertEquals("图书馆三楼的自习室很安静", text(inRow("rv_list", "赵一鸣", "tv_right")));
    }

    @Test
    public void replyToAReceivedComment() throws Exception {
        openMessages();
        app.clickText("评论");
        app.click(inRow("rv_list", "太厉害了，教教我", "ll_comment"));
        assertTrue(app.current() instanceof MicroblogCommentActivity);
        app.clickText("回复");
        assertEquals("评论内容不能为空", app.lastToast());

        app.type("et_content", "周末一起练");
        app.clickText("回复");
        assertEquals("评论成功", app.lastToast());
        JsonObject reply = last("wbDiscusses");
        assertEquals(1, reply.get("wbDiscussId").getAsInt());
        assertEquals(3, reply.get("wbReleaseId").getAsInt());
        assertTrue(app.current() instanceof MicroblogMsgActivity);
    }
}
