/*
 * Checks the boards of the ranking tab. Each test logs in, opens the tab and picks a board, then
 * compares the top three names and values as one string. The moral board test also reads the
 * fourth row's fields. Boards with an activity or metric choice open a picker from tv_right or
 * ll_sort, and pick taps an option and confirms it.
 */
package com.lanvano.railcomcloudplatform.module.ranking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R1 排行榜：各榜单的前三名与其余名次，按活动与统计项筛选
 */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.login("20230101", "123456");
        app.clickText("排行");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** 前三名的“名字 数值” */
    private String podium() {
        return text("tv_name1") + " " + text("tv_score1") + ", " + text("tv_name2") + " " + text("tv_score2")
                + ", " + text("tv_name3") + " " + text("tv_score3");
    }

    private void pick(String option) {
        app.clickText(option);
        app.clickText("确定");
    }

    @Test
    public void r1_moralBoardShowsThePodiumAndTheRestInOrder() {
        // The moral board shows the top three first and then rank 4 with its name and number.
        app.clickText("德育总榜");

        assertEquals("赵一鸣 108, 林小雨 98, 陈子航 92", podium());
        assertEquals("4", text("tv_rank"));
        assertEquals("王思远", text("tv_name"));
        assertEquals("75", text("tv_num"));
    }

    @Test
    public void r1_cardBoardFollowsTheChosenActivity() {
        app.clickText("集卡榜");
        assertEquals("新春集五福", text("tv_activity"));

        app.click("tv_right");
        pick("秋季集卡赛");
        assertEquals("秋季集卡赛", text("tv_activity"));
        assertEquals("陈子航 2, 林小雨 1, 赵一鸣 0", podium());
    }

    @Test
    public void r1_shareBoardRanksByTheChosenMetric() {
        // The share board starts on one metric. Choosing likes ranks the same activity again by
        // like count.
        app.clickText("分享榜");
        assertEquals("校园风采摄影大赛", text("tv_activity"));
        assertEquals("王思远 3, 林小雨 2, 赵一鸣 1", podium());

        app.click("ll_sort");
        pick("点赞");
        assertEquals("陈子航 30, 林小雨 20, 赵一鸣 15", podium());
    }

    @Test
    public void r1_punchAndIntegralBoards() {
        // With the daily sport activity only one student is ranked, so places two and three show
        // the placeholder text.
        app.clickText("打卡榜");
        assertEquals("赵一鸣 3, 陈子航 2, 林小雨 1", podium());
        app.click("tv_right");
        pick("每日运动打卡");
        assertEquals("赵一鸣", text("tv_name1"));
        assertEquals("暂无", text("tv_name2"));
        app.back();

        app.clickText("积分榜");
        assertEquals("陈子航 60, 林小雨 42, 赵一鸣 35", podium());
    }

    @Test
    public void r1_schoolWithoutCardActivitiesShowsAnEmptyBoardAndNoChoice() {
        // With cardActivities emptied, the card board hides its content. The activity picker shows
        // a no-data toast instead of opening.
        app.server.data().add("cardActivities", new JsonArray());
        app.clickText("集卡榜");
        assertEquals(View.GONE, app.current().findViewById(com.lanvano.railcomcloudplatform.R.id.ll_content).getVisibility());

        app.click("tv_right");
        assertEquals("暂无数据", app.lastToast());
    }
}
