/*
 * Opens the detail of one seeded microblog from the home list and checks commenting, replying and
 * deleting, both on screen and in the server's wbDiscusses list. New comments are read as the
 * list's last record. The first comment's id is kept so its removal can be checked later.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.homepage.activity.MicroblogDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H3 微博详情：评论、回复评论、删除自己的评论
 */
@RunWith(RobolectricTestRunner.class)
public class MicroblogDetailTest extends HomeTestBase {

    private void openDetail() throws Exception {
        loginHome();
        // The post row is found by a phrase from its text; tapping it must open
        // MicroblogDetailAct.
        app.click(row("rv_list", "800米终于跑进了三分钟"));
        assertTrue(app.current() instanceof MicroblogDetailAct);
    }

    @Test
    public void commentReplyAndDeleteMyComment() throws Exception {
        openDetail();
        app.findText("林小雨微博");
        app.findText("林小雨回复陈子航");
        app.click("ll_discuss");
        app.type("et_comment", "谢谢大家");
        app.click("tv_send");
        JsonObject comment = last("wbDiscusses");
        // A comment on the post itself has wbDiscussId 0, while the reply below gets 1.
        assertEquals(0, comment.get("wbDiscussId").getAsInt());
        assertEquals("评论3", text(inRow("rv_list", "800米", "tv_discuss")));

        // The reply control on another comment sends the same input box's text as a reply to it.
        app.click(inRow("rv_list", "太厉害了，教教我", "tv_response"));
        app.type("et_comment", "明天一起跑");
        app.click("tv_send");
        assertEquals(1, last("wbDiscusses").get("wbDiscussId").getAsInt());
        app.findText("明天一起跑");

        app.click(inRow("rv_list", "谢谢大家", "tv_delete"));
        assertEquals("删除成功", app.lastToast());
        // Looking up the deleted comment by its id returns null once the server has dropped it.
        assertEquals(null, record("wbDiscusses", "id", comment.get("id").getAsString()));
        assertEquals("评论3", text(inRow("rv_list", "800米", "tv_discuss")));
    }

    @Test
    public void emptyCommentIsRefusedByTheServer() throws Exception {
        openDetail();
        int before = list("wbDiscusses").size();
        app.click("ll_discuss");
        // Sending with an empty input leaves the list size unchanged, so nothing was stored.
        app.click("tv_send");
        assertEquals("评论内容不能为空", app.lastToast());
        assertEquals(before, list("wbDiscusses").size());
    }
}
