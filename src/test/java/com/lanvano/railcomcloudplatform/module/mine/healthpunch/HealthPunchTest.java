/*
 * Covers the daily health check-in: answering today's questionnaire from the home prompt, reading
 * an earlier answer sheet, and refusals made on the device and by the server. Tests log in as
 * different seeded students because their states differ. One has not checked in today, one has
 * past sheets, and one has a missed earlier day while today is already done. Assertions read the
 * state label of list rows and the last element of the server's healthAnswers array.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;
import com.lanvano.railcomcloudplatform.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HP1 今天的健康打卡（问卷与地址），HP2 查看以前的打卡
 */
@RunWith(RobolectricTestRunner.class)
public class HealthPunchTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void homePromptLeadsToTodaysPunchWhichIsStored() throws Exception {
        app.login("20230102", "654321");
        app.findText("今天健康打卡未填写，是否立即进入？");
        // The home prompt's confirm button opens the check-in list, whose first row is today and
        // is still unfinished.
        assertTrue(app.clickText("确认") instanceof HealthPunchAct);
        assertEquals("未完成", state(0));

        app.clickItem("rv_refreshable", 0);
        // The address picker is tapped for city and district, then confirmed, then the street is
        // typed and confirmed again.
        app.click("tv_address");
        app.click("tv_provinces");
        app.clickText("厦门市");
        app.clickText("湖里区");
        app.clickText("确定");
        app.type("edt_add", "吕岭路1号");
        app.clickText("确定");
        // The area picker is a separate dialog and needs its own confirm.
        app.click("tv_area");
        app.clickText("中风险地区");
        app.clickText("确定");
        answer("无");
        // Submitting returns to the check-in list, whose first row now reads finished.
        assertTrue(app.click("bt_submit") instanceof HealthPunchAct);

        assertEquals("已完成", state(0));
        JsonArray answers = app.server.data().getAsJsonArray("healthAnswers");
        JsonObject stored = answers.get(answers.size() - 1).getAsJsonObject();
        // The stored address is the province, city, district and street joined with no separators.
        assertEquals("福建省厦门市湖里区吕岭路1号", stored.get("leaveAdd").getAsString());
        assertEquals("中风险地区", stored.get("area").getAsString());
        // Answering no to the health question is stored as "0" in the Health field.
        assertEquals("0", stored.get("Health").getAsString());
    }

    @Test
    public void pastPunchShowsItsAnswers() throws Exception {
        // The third row opens an earlier sheet. The relative field joins the name and phone with
        // one space.
        openPunchList("20230101", "123456");
        assertTrue(app.clickItem("rv_refreshable", 2) instanceof HealthQuestionnaireDetailsAct);
        assertEquals("轻微咳嗽", ((TextView) app.find("tv_anomaly")).getText().toString());
        assertEquals("是", ((TextView) app.find("tv_fever")).getText().toString());
        assertEquals("林建国 13800000001", ((TextView) app.find("tv_kinsfolk")).getText().toString());
    }

    /**
     * Submitting an empty questionnaire gives the fill-everything prompt. Confirming the address
     * picker with no district or street keeps the address screen open with its incomplete-address
     * prompt. The server still holds its ten seeded answers.
     */
    @Test
    public void missingAnswersOrAddressAreRefusedBeforeAnyRequest() throws Exception {
        app.login("20230102", "654321");
        app.clickText("确认");
        app.clickItem("rv_refreshable", 0);
        app.click("bt_submit");
        assertEquals("请填写完整信息", app.lastToast());

        app.click("tv_address");
        app.click("tv_provinces");
        app.clickText("确定");
        app.clickText("确定");
        assertTrue(app.current() instanceof AddressAct);
        assertEquals("请填写完整地址!", app.lastToast());
        assertEquals(10, app.server.data().getAsJsonArray("healthAnswers").size());
    }

    /**
     * For this student the third row is an unfinished earlier day. Filling and submitting it is
     * refused by the server because today is already done, and the questionnaire stays open.
     */
    @Test
    public void missedDayCannotBeMadeUpOnceTodayIsDone() throws Exception {
        openPunchList("20230201", "888888");
        assertEquals("未完成", state(2));
        app.clickItem("rv_refreshable", 2);
        app.click("tv_address");
        app.click("tv_provinces");
        app.clickText("确定");
        app.type("edt_add", "上三路9号");
        app.clickText("确定");
        answer("无");
        app.click("bt_submit");
        assertTrue(app.current() instanceof HealthQuestionnaireAct);
        assertEquals("今天已经打过卡了", app.lastToast());
    }

    private void openPunchList(String stuNo, String password) throws Exception {
        app.login(stuNo, password);
        app.clickText("我的");
        app.click("health_punch");
    }

    private void answer(String otherHealth) {
        // Ticks the "no" button of each of the four yes/no questions, then fills the free-text
        // health note, the parent's name and phone, and the school address. Address and area are
        // left to the caller.
        for (String id : new String[]{"rb_health_no", "rb_contact_no", "rb_travel_no", "rb_parents_no"}) {
            app.click(id);
        }
        app.type("et_other_health", otherHealth);
        app.type("et_parents_name", "陈伟");
        app.type("et_parents_ph", "13900000002");
        app.type("et_school_add", "宿舍1号楼");
    }

    private String state(int n) {
        // getChildAt takes an index among the attached child views, so row n must be on screen.
        // Rows that are scrolled away cannot be read this way.
        View item = ((RecyclerView) app.find("rv_refreshable")).getChildAt(n);
        return ((TextView) item.findViewById(R.id.tv_state)).getText().toString();
    }

}
