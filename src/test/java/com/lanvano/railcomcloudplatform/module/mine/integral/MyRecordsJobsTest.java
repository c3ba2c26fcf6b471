/*
 * Walks the record screens under the mine tab: points with their history, redeem codes, received
 * and composed cards, and the medal wall. Texts and counts are checked after logging in. openMine
 * closes the home check-in prompt when it shows, so that the tab click reaches the page. Tests may
 * edit the server's data between visits to force an empty state.
 */
package com.lanvano.railcomcloudplatform.module.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.AppDriver;
import com.lanvano.railcomcloudplatform.module.mine.redeemcode.RedeemCodeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 我的：I1 积分与明细，I2 兑换码，I3 领卡与合成记录，I4 勋章墙
 */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsJobsTest {

    /**
     * A fresh driver is built for each test and closed in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void openMine(String stuNo, String password) throws Exception {
        app.login(stuNo, password);
        // 今天还没做健康打卡的学生，主页先问是否去打卡
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns null if no dialog was ever shown, and the prompt only appears
        // for some students, so cancel is clicked only when a dialog is actually showing.
        if (dialog != null && dialog.isShowing()) {
            app.clickText("取消");
        }
        app.clickText("我的");
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void i1_integralBalanceAndHistoryLoadTenAtATime() throws Exception {
        openMine("20230101", "123456");
        app.click("integral");
        // The balance reads 42. The first load gives 11 adapter items, and one load-more adds two
        // more for 13.
        assertEquals("42", text("tv_integral"));
        RecyclerView list = (RecyclerView) app.find("rv_refreshable");
        assertEquals(11, list.getAdapter().getItemCount());
        app.findText("兑换文具礼包");
        app.findText("-30");

        app.loadMore("srl_common");
        assertEquals(13, list.getAdapter().getItemCount());
        app.findText("暑期劳动实践打卡");
        // Once the last page has arrived, autoLoadMore returns false, so no further load starts.
        assertFalse(((com.scwang.smartrefresh.layout.SmartRefreshLayout) app.find("srl_common")).autoLoadMore());
    }

    @Test
    public void i2_redeemCodesListEveryCodeOrSayThereIsNone() throws Exception {
        openMine("20230102", "654321");
        assertTrue(app.click("redeem_code") instanceof RedeemCodeAct);
        assertEquals("陈子航", text("tv_name"));
        // Every code is shown in one title, in descending order, joined by the enumeration comma
        // after a label.
        assertEquals("兑换码：JK2-1002-303、JK2-1002-302", text("tv_title"));

        // The screen is left before the data changes, so reopening it fetches again.
        app.back();
        // With the cardSyntheses array replaced by an empty one, the screen shows the no-code
        // text. So the codes are read from that array.
        app.server.data().add("cardSyntheses", new com.google.gson.JsonArray());
        app.click("redeem_code");
        assertEquals("暂无兑换码", text("tv_title"));
    }

    @Test
    public void i3_receivedCardsNewestFirstAndComposedSets() throws Exception {
        openMine("20230101", "123456");
        app.click("receipt_card");
        RecyclerView received = (RecyclerView) app.find("rv_refreshable");
        // The received tab holds eight cards, and the first child shows the latest time.
        assertEquals(8, received.getAdapter().getItemCount());
        assertEquals("时间：2026-12-07 11:05:00", ((TextView) received.getChildAt(0).findViewById(
                com.lanvano.railcomcloudplatform.R.id.tv_time)).getText().toString());

        // The composed tab lists the finished sets with their activity name and time.
        app.clickText("合成记录");
        app.findText("秋季集卡赛");
        app.findText("时间：2026-11-02 10:00:00");
    }

    @Test
    public void i4_medalWallIsTheMedalTabOfMyPage() throws Exception {
        openMine("20230101", "123456");
        app.click("rl_content");
        // 主页的加载框在数据到来前还没挂上窗口时不会被关掉：像用户一样按返回键关掉它
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            app.back();
        }
        // The medal wall is a tab of the personal page that opens from the rl_content header.
        app.clickText("勋章");
        app.findText("摄影达人");
        app.findText("阅读之星");
    }
}
