/*
 * Robolectric tests that drive the home feed through the driver and helpers inherited from
 * HomeTestBase. Each test logs in to the home screen, taps views by id or visible text, and then
 * checks two things: the list on screen and the records in the test server's JSON data. The tests
 * cover paging, the class filter combined with keyword search, likes and collections, changing a
 * microblog's visibility and deleting it, topic links, and the collection list under the mine tab.
 * Every expected count comes from the seeded server data, so editing that data means updating
 * these numbers.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.homepage.activity.MicroblogTopicAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H1 首页微博列表（筛选、搜索、分页），H2 点赞、收藏、删除、改公开范围，H6 话题，M2 我的收藏
 */
@RunWith(RobolectricTestRunner.class)
public class MicroblogFeedTest extends HomeTestBase {

    @Test
    public void homeFeedShowsVisibleMicroblogsNewestFirstInPages() throws Exception {
        loginHome();
        // The first page holds ten rows, and loadMore on srl_common fetches the next page.
        assertEquals(10, rows("rv_list"));
        inRow("rv_list", "周末一起去爬山吗", "tv_content");
        // 第二页只剩 1 条：别班的班级微博、没给我看的私密微博不在列表里
        app.loadMore("srl_common");
        assertEquals(11, rows("rv_list"));
        inRow("rv_list", "兵马俑", "tv_content");
    }

    @Test
    public void filterByClassAndSearchByKeyword() throws Exception {
        loginHome();
        app.click("iv_filter");
        app.clickText("班级微博");
        app.clickText("高一(2)班");
        app.click("tv_filter");
        // Filtering on 高一(2)班 leaves three rows, and one of them is a private post that the
        // logged-in student is allowed to see.
        assertEquals(3, rows("rv_list"));
        inRow("rv_list", "只给小雨看的悄悄话", "tv_content");

        app.type("et_search", "图书馆");
        app.click("iv_search");
        // The keyword search applies on top of the active class filter, so it finds nothing there.
        // After the filter is switched to public posts, the same keyword finds one row.
        assertEquals(0, rows("rv_list"));
        app.click("iv_filter");
        app.clickText("公开微博");
        app.click("tv_filter");
        assertEquals(1, rows("rv_list"));
    }

    @Test
    public void likeCollectAndUnlike() throws Exception {
        loginHome();
        app.click(inRow("rv_list", "图书馆三楼", "ll_praise"));
        assertEquals("点赞成功", app.lastToast());
        // The like count goes from 1 to 2 here and back to 1 after the unlike below, so the row
        // text follows each toggle.
        assertEquals("2", text(inRow("rv_list", "图书馆三楼", "tv_praise")));
        app.click(inRow("rv_list", "图书馆三楼", "ll_collection"));
        assertEquals("收藏成功", app.lastToast());
        // last reads the newest record in the named server list; the collection stores objectId
        // 1001 and microblog id 12.
        assertEquals("1001", last("wbCollections").get("objectId").getAsString());
        assertEquals(12, last("wbCollections").get("wbReleaseId").getAsInt());

        app.click(inRow("rv_list", "图书馆三楼", "ll_praise"));
        assertEquals("已取消点赞", app.lastToast());
        assertEquals("1", text(inRow("rv_list", "图书馆三楼", "tv_praise")));
        assertEquals("2001", last("wbLikes").get("objectId").getAsString());
    }

    @Test
    public void changeVisibilityOfMyMicroblogThenDeleteIt() throws Exception {
        loginHome();
        app.click(inRow("rv_list", "借到了《三体》", "iv_right"));
        app.click("tv_class");
        assertEquals("修改成功", app.lastToast());
        // tv_class stores releaseGrade 2 on weibo 8. The secret option below stores 3, together
        // with the chosen viewers.
        assertEquals(2, record("weibos", "id", "8").get("releaseGrade").getAsInt());

        // 私密：再选可见的人
        app.click(inRow("rv_list", "借到了《三体》", "iv_right"));
        app.click("tv_secret");
        app.clickText("陈子航");
        app.click("tv_right");
        JsonObject weibo = record("weibos", "id", "8");
        assertEquals(3, weibo.get("releaseGrade").getAsInt());
        // Picking 陈子航 stores his id 1002 as a one-element JSON array.
        assertEquals("[\"1002\"]", weibo.get("privateStudentIds").toString());

        app.click(inRow("rv_list", "借到了《三体》", "iv_right"));
        app.click("tv_delete");
        assertEquals("删除成功", app.lastToast());
        // Deleting sets status to 0 and keeps the record, and the feed drops from ten rows to
        // nine.
        assertEquals(0, record("weibos", "id", "8").get("status").getAsInt());
        assertEquals(9, rows("rv_list"));
    }

    @Test
    public void topicLinkOpensTheTopicsMicroblogs() throws Exception {
        loginHome();
        // clickSpan taps only the topic text inside the content; the topic screen then lists three
        // microblogs.
        clickSpan((TextView) inRow("rv_list", "借到了《三体》", "tv_content"), "#读书月#");
        assertTrue(app.current() instanceof MicroblogTopicAct);
        app.findText("读书月");
        assertEquals(3, rows("rv_list"));
    }

    @Test
    public void myCollectionsFromMineTab() throws Exception {
        loginHome();
        app.clickText("我的");
        app.click("tv_collect");
        app.findText("我的收藏");
        assertEquals(2, rows("rv_list"));
        inRow("rv_list", "运动会加油", "tv_content");
        // No collection record for microblog 12 exists in this test's server data, so both rows
        // come from other seeded collections.
        assertNull(record("wbCollections", "wbReleaseId", "12"));
    }
}
