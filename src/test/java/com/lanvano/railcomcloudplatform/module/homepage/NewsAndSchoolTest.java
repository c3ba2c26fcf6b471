/*
 * Checks the home page's news and announcement lists against the seeded SchoolServer data, using
 * the driver and helpers inherited from HomeTestBase. The tests cover paging, detail pages, two
 * lists loading at once, and the headline opening the school overview.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvano.railcomcloudplatform.module.homepage.schooloverview.SchoolOverviewAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H7 资讯与公告（分页、详情），H8 学校简介
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndSchoolTest extends HomeTestBase {

    @Test
    public void newsPagesAndOpensDetailThenAnnouncements() throws Exception {
        loginHome();
        app.clickText("资讯");
        // The first page shows 10 news rows; one load-more brings the count to 12.
        assertEquals(10, rows("rv_refreshable"));
        app.loadMore("srl_common");
        assertEquals(12, rows("rv_refreshable"));
        app.click(row("rv_refreshable", "春季运动会圆满落幕"));
        app.findText("资讯详情");
        assertEquals("为期两天的春季运动会圆满落幕，高一(1)班获得团体总分第一。", text(app.find("tv_details")));
        app.back();

        app.clickText("公告");
        assertEquals(3, rows("rv_refreshable"));
        app.click(row("rv_refreshable", "期中考试安排"));
        app.findText("公告详情");
        assertEquals("2024-03-25 10:00:00", text(app.find("tv_time")));
    }

    @Test
    public void newsAndAnnouncementsLoadingTogetherKeepTheirOwnItems() throws Exception {
        loginHome();
        // 资讯还没加载完就切到公告：两页同时在刷新
        app.tap("资讯");
        app.tap("公告");
        app.settle();
        assertEquals(3, rows("rv_refreshable"));
        row("rv_refreshable", "期中考试安排");
        app.clickText("资讯");
        assertEquals(10, rows("rv_refreshable"));
        row("rv_refreshable", "数学建模社团招新");
    }

    @Test
    public void schoolOverviewFromTheHeadline() throws Exception {
        loginHome();
        app.click("ll_headline");
        assertTrue(app.current() instanceof SchoolOverviewAct);
        app.findText("蓝湾实验中学");
        assertTrue(text(app.find("tv_content")).startsWith("蓝湾实验中学创办于1958年"));
    }
}
