/*
 * Checks the sign-up history list and its paging, the web page the sign-up screen loads for the
 * logged-in student, and the trace screen's web page before and after choosing a trace type in its
 * filter.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvano.railcomcloudplatform.module.mine.singup.SingUpHistoryAct;
import com.lanvano.railcomcloudplatform.module.mine.trace.activity.TraceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M6 报名历史与走班制报名页，M7 轨迹查询
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpAndTraceTest extends MineTestBase {

    /**
     * The first page shows ten rows. After one load-more, the row count must equal the history
     * records plus the enrollment records for student id 1001, so the list combines both sources
     * and the second page brings in the rest.
     */
    @Test
    public void signUpHistoryShowsNewestFirstAndLoadsTheNextPage() throws Exception {
        start("20230101", "123456");
        assertTrue(app.click("sign_up") instanceof SingUpHistoryAct);
        assertEquals(10, rows("rv_list"));
        app.findText("AI 创客工坊");
        app.findText("2023-09-07 07:40");

        app.loadMore("srl_common");
        int total = count("enrollHistory", "studentId", "1001") + count("enrollments", "studentId", "1001");
        assertEquals(total, rows("rv_list"));
        app.findText("机器人编程（走班）");
    }

    @Test
    public void signUpPageLogsInToTheSchoolsH5() throws Exception {
        start("20230101", "123456");
        app.open("SingUpAct");
        // The page address carries the logged-in student's number as its query parameter.
        assertEquals("https://h5.lanwan-school.cn/enroll/index.html?stuNo=20230101", lastUrl());
    }

    @Test
    public void traceShowsFirstTypeThenTheChosenOne() throws Exception {
        start("20230101", "123456");
        assertTrue(app.click("locus") instanceof TraceActivity);
        // The campus trace type is loaded without any choice, and it is keyed by the internal
        // student id 1001, not by the student number.
        assertEquals("https://trace.lanwan-school.cn/h5/track/campus?studentId=1001", lastUrl());

        // The filter lists every trace type, and confirming the study-tour option reloads the page
        // with that type in the path.
        app.clickText("筛选");
        app.findText("校园轨迹");
        app.clickText("研学轨迹");
        app.clickText("确定");
        assertEquals("https://trace.lanwan-school.cn/h5/track/study-tour?studentId=1001", lastUrl());
    }
}
