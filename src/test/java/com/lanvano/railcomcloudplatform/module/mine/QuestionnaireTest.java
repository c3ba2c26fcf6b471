/*
 * Tests answering a questionnaire for a teacher from the mine tab. rv_list picks the respondent
 * group: row 0 for the student, row 1 for the parent. rv_refreshable then lists questionnaires
 * and, after btn_evaluate, the teachers. The answer page steps through the questions with
 * next_page and finishes with done. The student test then sums optionSour over quesresults for
 * teacher 301 to check the scores of the chosen options.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.mine.questionnaire.QuestionnaireAnswerAct;
import com.lanvano.railcomcloudplatform.module.mine.questionnaire.QuestionnaireTeacherAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Q1 学生或家长答问卷，为任课老师作答
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends MineTestBase {

    @Test
    public void studentAnswersTheQuestionnaireForATeacher() throws Exception {
        start("20230101", "123456");
        app.click("questionnaire_survey");
        app.clickItem("rv_list", 0);
        assertEquals(1, rows("rv_refreshable"));
        app.clickItem("rv_refreshable", 0);
        app.findText("学生问卷");
        app.findText("2023学年第一学期教学满意度调查");
        assertTrue(app.click("btn_evaluate") instanceof QuestionnaireTeacherAct);
        // In the seed data, row 0 is not yet evaluated and row 2 already is.
        assertEquals("进入评价", teacherState(0));
        assertEquals("已评价", teacherState(2));

        assertTrue(app.click(inRow("rv_refreshable", 0, "tv_evaluate")) instanceof QuestionnaireAnswerAct);
        app.click("next_page");
        // Moving on without choosing an option is refused with a toast.
        assertEquals("请选择选项!", app.lastToast());
        app.clickText("非常同意");
        app.click("next_page");
        app.findText("老师认真批改作业并及时反馈");
        app.clickText("不同意");
        // done returns to the teacher list, where row 0 now reads 已评价.
        assertTrue(app.click("done") instanceof QuestionnaireTeacherAct);

        assertEquals("已评价", teacherState(0));
        int score = 0;
        for (JsonElement e : app.server.data().getAsJsonArray("quesresults")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("objectId").getAsString().equals("301")) {
                assertEquals("1", r.get("quesType").getAsString());
                score += r.get("optionSour").getAsInt();
            }
        }
        // The expected 6 is 5 for 非常同意 plus 1 for 不同意. It holds only if the two answers just given
        // are the only results for teacher 301.
        assertEquals(5 + 1, score);
    }

    @Test
    public void parentSeesTheParentQuestionnaires() throws Exception {
        start("20230101", "123456");
        app.click("questionnaire_survey");
        // The parent group lists two questionnaires, and row 1 opens the parent one.
        app.clickItem("rv_list", 1);
        assertEquals(2, rows("rv_refreshable"));
        app.findText("家校沟通问卷");
        app.clickItem("rv_refreshable", 1);
        app.findText("家长问卷");
        app.findText("请家长评价任课老师与家庭的沟通情况。");
    }

    private String teacherState(int row) {
        // Reads the evaluate label of a laid-out teacher row.
        return ((TextView) inRow("rv_refreshable", row, "tv_evaluate")).getText().toString();
    }
}
