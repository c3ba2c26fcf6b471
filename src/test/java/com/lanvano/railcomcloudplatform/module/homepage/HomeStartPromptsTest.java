/*
 * Checks which prompt the home screen raises at login. A student without today's health punch is
 * asked to punch. The seeded student who has punched is asked to answer a questionnaire once an
 * open one is added. Each confirm is followed to the screen it opens.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.mine.healthpunch.HealthPunchAct;
import com.lanvano.railcomcloudplatform.module.mine.questionnaire.QuestionnaireCatalogAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * 首页启动时（版本已是最新）的提醒：今天没做健康打卡时提醒打卡，打过卡而有没答的问卷时提醒答问卷
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartPromptsTest extends HomeTestBase {

    @Test
    public void healthPunchNotDoneTodayIsPrompted() throws Exception {
        // A second seed student who has no health punch for today.
        app.login("20230102", "654321");
        app.findText("今天健康打卡未填写，是否立即进入？");
        app.clickText("确认");
        assertTrue(app.current() instanceof HealthPunchAct);
    }

    @Test
    public void unansweredQuestionnaireIsPromptedAfterTodaysPunch() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("id", 21);
        q.addProperty("schoolId", "1");
        q.addProperty("status", 1);
        q.addProperty("quesTtile", "本周课堂反馈");
        q.addProperty("studentSour", 100);
        // Start and end dates are relative to today, so the questionnaire is open whenever the
        // test runs.
        q.addProperty("startTime", LocalDate.now().minusDays(1).toString());
        q.addProperty("endTime", LocalDate.now().plusDays(6).toString());
        list("questionnaires").add(q);
        loginHome();
        app.findText("您有一份问卷调查，是否立即进入？");
        app.clickText("确认");
        assertTrue(app.current() instanceof QuestionnaireCatalogAct);
    }
}
