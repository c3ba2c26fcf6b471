/*
 * Tests teacher evaluation and the head teacher's message from the mine tab, using the
 * MineTestBase helpers. The flow runs from the evaluation task list to a task's teacher list and
 * then to a teacher's detail page. There, submit is checked in order: an option must be chosen
 * first, then a comment must be typed. After a successful submit the test checks the saved
 * studentEvaluations record. Other tests check the read-only view of a finished evaluation, the
 * split between evaluated and not-evaluated tabs, and the head teacher page for another seeded
 * student.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.AssessmentDetailAct;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.AssessmentTeacherListAct;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.EvaluateAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A1 评价任课老师，A2 班主任寄语
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest extends MineTestBase {

    @Test
    public void studentEvaluatesATeacher() throws Exception {
        start("20230101", "123456");
        app.click("tv_assessment");
        assertTrue(app.clickItem("rv_list", 0) instanceof AssessmentTeacherListAct);
        app.findText("未评价(2/3)");
        assertTrue(app.clickText("李强") instanceof AssessmentDetailAct);
        app.findText("良师益友");

        app.click("bt_submit");
        // The first check catches a missing option; the missing comment is only reported after an
        // option is chosen.
        assertEquals("请选择评价", app.lastToast());
        // Row index 1 is the second laid-out child of the list, where the option picker and the
        // comment field sit.
        app.click(inRow("rv_list", 1, "ll_evaluate_layout"));
        app.clickText("循循善诱");
        app.clickText("确定");
        app.click("bt_submit");
        assertEquals("请输入评语", app.lastToast());
        ((EditText) inRow("rv_list", 1, "et_evaluate_value2")).setText("李老师讲题很清楚");
        // A valid submit returns to the teacher list, whose header changes from 未评价 to 已评价.
        assertTrue(app.click("bt_submit") instanceof AssessmentTeacherListAct);
        assertEquals("评价成功", app.lastToast());
        app.findText("已评价(2/3)");

        JsonObject saved = record("studentEvaluations", "comments", "李老师讲题很清楚");
        // The record is looked up by its comment text and holds teacherId 302, meId 21 and terms
        // 2, taken from the seeded data.
        assertEquals("302", saved.get("teacherId").getAsString());
        assertEquals(21, saved.get("meId").getAsInt());
        assertEquals(2, saved.get("terms").getAsInt());
    }

    @Test
    public void evaluatedTeacherShowsMyEvaluationWithoutSubmit() throws Exception {
        start("20230101", "123456");
        app.click("tv_assessment");
        app.clickItem("rv_list", 0);
        app.clickText("张敏");
        app.findText("良师益友");
        assertEquals("张老师讲课生动，我们都喜欢语文课。", ((EditText) inRow("rv_list", 1, "et_evaluate_value2")).getText().toString());
        // For an already evaluated teacher, the saved comment is shown and the submit button is
        // GONE.
        assertEquals(View.GONE, app.current().findViewById(com.lanvano.railcomcloudplatform.R.id.bt_submit).getVisibility());
    }

    @Test
    public void tabsSplitEvaluatedFromNotEvaluated() throws Exception {
        start("20230101", "123456");
        app.click("tv_assessment");
        // Two tasks in all, and each tab then shows one.
        assertEquals(2, rows("rv_list"));
        app.clickText("已评价");
        assertEquals(1, rows("rv_list"));
        app.findText("2023学年第一学期期中互评");
        app.clickText("未评价");
        assertEquals(1, rows("rv_list"));
        app.findText("2023学年第一学期师生互评");
    }

    @Test
    public void headTeacherMessageOfMyClass() throws Exception {
        // A different seeded student, from 二班, whose head teacher message is seeded.
        start("20230201", "888888");
        app.click("tv_assessment");
        app.clickItem("rv_list", 0);
        assertTrue(app.click("menu_edit") instanceof EvaluateAct);
        app.findText("班主任寄语");
        app.findText("班主任对我的评价");
        app.findText("二班的同学们团结友爱，新学期继续加油！——班主任 周婷");
    }
}
