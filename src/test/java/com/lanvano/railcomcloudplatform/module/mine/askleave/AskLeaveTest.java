/*
 * Exercises the leave pages end to end through AppDriver. Each test logs in as the seeded student,
 * opens the leave list from the 我的 tab, drives the screens, and then reads the SchoolServer's data
 * directly. fillLeave and clickMenu walk the UI path to the form, while rows and text read the
 * list's adapter and a row's labels. The server starts with 3 leaves, so a count of 3 or 4
 * afterwards shows whether a submit was stored.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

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
 * L1 请假申请，L2 按状态查看我的请假、请假详情与审批进度
 */
@RunWith(RobolectricTestRunner.class)
public class AskLeaveTest {

    private AppDriver app;

    /**
     * Every test gets a fresh driver and therefore a fresh server; tearDown closes it to stop the
     * server and reset the Rx hooks.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.login("20230101", "123456");
        app.clickText("我的");
        app.click("ask_leave");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void applyForLeaveIsSentForApprovalAndListed() {
        fillLeave("事假", "上午第2节");
        app.type("edt_incident", "牙疼，去医院看牙");
        assertTrue(app.clickText("提交") instanceof AskLeaveListAct);

        JsonArray leaves = app.server.data().getAsJsonArray("leaves");
        // The newest leave is the last element of the server's array.
        JsonObject leave = leaves.get(leaves.size() - 1).getAsJsonObject();
        assertEquals("2", leave.get("leaveType").getAsString());
        assertEquals("牙疼，去医院看牙", leave.get("reason").getAsString());
        assertEquals("上午第2节", leave.getAsJsonArray("classHours").get(0).getAsJsonObject().get("timeRange").getAsString());
        // The list showed 2 rows before the submit, so 3 rows include the new leave, and the first
        // row carries its state.
        assertEquals(3, rows());
        assertEquals("待审核", text(((RecyclerView) app.find("rv_list")).getChildAt(0), R.id.tv_state));
    }

    @Test
    public void tabsFilterByStateAndDetailShowsApprovalTimeline() {
        assertEquals(2, rows());
        app.clickText("未通过");
        assertEquals(1, rows());

        assertTrue(app.clickItem("rv_list", 0) instanceof AskLeavedetailsAct);
        app.findText("请假类型：事假");
        app.findText("2026-11-23 周一 下午第1节");
        app.findText("林小雨提交了请假申请");
        app.findText("李老师（班主任） 不同意：期中复习期间，请安排在周末");
    }

    @Test
    public void twoTabsLoadingTogetherKeepTheirOwnLeaves() {
        // 已通过还没加载完就切到未通过：两页同时在刷新
        app.tap("已通过");
        // The first tab's request is still in flight when the second starts; each tab must keep
        // only rows of its own state.
        app.tap("未通过");
        app.settle();
        assertEquals(1, rows());
        assertEquals("未通过", text(((RecyclerView) app.find("rv_list")).getChildAt(0), R.id.tv_state));
        app.clickText("已通过");
        assertEquals(1, rows());
        assertEquals("已通过", text(((RecyclerView) app.find("rv_list")).getChildAt(0), R.id.tv_state));
    }

    @Test
    public void missingTimeOrReasonIsRefusedBeforeAnyRequest() {
        clickMenu();
        app.click("ll_start_time");
        // Confirming the time picker without a class hour keeps the picker open and shows a toast.
        app.clickText("确定");
        assertTrue(app.current() instanceof SelectLeaveTimeAct);
        assertEquals("请选择请假时间", app.lastToast());
        app.back();

        fillLeave("病假", "上午第1节");
        app.clickText("提交");
        assertTrue(app.current() instanceof AskLeaveAct);
        assertEquals("数据未填完整", app.lastToast());
        // Still 3: neither refusal reached the server.
        assertEquals(3, app.server.data().getAsJsonArray("leaves").size());
    }

    @Test
    public void sameClassHourTwiceIsRefusedByServer() {
        // After the first submit the app is on the list page, so fillLeave reopens the form. The
        // identical second submit is refused, and the count goes from 3 to only 4.
        for (int i = 0; i < 2; i++) {
            fillLeave("病假", "下午第1节");
            app.type("edt_incident", "发烧");
            app.clickText("提交");
        }
        assertTrue(app.current() instanceof AskLeaveAct);
        assertTrue(app.lastToast(), app.lastToast().startsWith("所选时间已请假："));
        assertEquals(4, app.server.data().getAsJsonArray("leaves").size());
    }

    /** 列表页右上角的“+”进入请假页，选类型与第一天的一节课 */
    private void fillLeave(String type, String classHour) {
        // A form still open after a refusal is reused; from the list page the title-bar button
        // opens it.
        if (!(app.current() instanceof AskLeaveAct)) {
            clickMenu();
        }
        app.click("ll_leave_type");
        app.clickText(type);
        app.clickText("确定");
        app.click("ll_start_time");
        app.clickText(classHour);
        app.clickText("确定");
        assertTrue(((TextView) app.find("tv_start_time")).getText().toString().contains(classHour));
    }

    private void clickMenu() {
        // The title-bar item's view id is an integer resource, which is why AppDriver.find falls
        // back to integer names.
        app.click(app.current().findViewById(R.integer.menu_item_confirm));
    }


    /**
     * Counts adapter items, including rows not laid out on screen.
     */
    private int rows() {
        return ((RecyclerView) app.find("rv_list")).getAdapter().getItemCount();
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
