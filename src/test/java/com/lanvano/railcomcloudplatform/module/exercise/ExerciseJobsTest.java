/*
 * Tests the activities tab. setUp logs in as the seeded student and opens 活动 before every test.
 * The tests then tap through card collecting, sharing, punch cards and the check-in page, checking
 * screen text, toasts and the server's JSON records. text() reads a TextView by id name, and
 * record() finds a server record by key. waitUntil() polls for results that arrive off the main
 * thread.
 */
package com.lanvano.railcomcloudplatform.module.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.exercise.activity.MyPunchCardActivity;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardActivity;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardDetailActivity;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * E1 集卡与五福合成，E2 分享活动，E3 打卡活动，E4 签到打卡网页
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseJobsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.login("20230101", "123456");
        app.clickText("活动");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private String text(String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Returns the first record whose key, read as a string, equals value, or null if none does.
     */
    private JsonObject record(String list, String key, String value) {
        for (JsonElement e : app.server.data().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void e1_receivingTheMissingCardCompletesTheSetWithARedeemCode() {
        app.clickText("集卡");
        app.clickText("新春集五福");
        // The seed leaves 2 unclaimed cards and 0 syntheses. The first claim completes the set, so
        // unclaimed drops to 1 and the synthesis count rises to 1.
        assertEquals("未领取 2", text("tv_content"));
        assertEquals("0", text("tv_number"));

        app.click("tv_get");
        // The screen description is the failure message; the same redeem code must be stored in
        // synthesis 304's prizeCode.
        assertTrue(app.describe(), app.describe().contains("恭喜集齐5张卡，合成成功！兑换码：JK1-1001-304"));
        assertEquals("JK1-1001-304", record("cardSyntheses", "id", "304").get("prizeCode").getAsString());
        assertEquals("未领取 1", text("tv_content"));
        assertEquals("1", text("tv_number"));
        // Back closes what the claim opened, so tv_get can be tapped again.
        app.back();

        // The second claim takes card 107 and sets its status to 1; a third claim finds no card
        // left.
        app.click("tv_get");
        assertEquals("领取成功", app.lastToast());
        assertEquals(1, record("studentCards", "id", "107").get("status").getAsInt());
        app.click("tv_get");
        assertEquals("暂无福卡可领取", app.lastToast());

        // tv_right opens the card rules, where each card is listed with how to earn it.
        app.click("tv_right");
        app.findText("敬业福:认真值日，打卡任务全部达成可得");
    }

    @Test
    public void e1_cardAlreadyReceivedElsewhereShowsTheServerRefusal() {
        app.clickText("集卡");
        app.clickText("新春集五福");
        // Card 106 is marked claimed on the server after the page has loaded, so the client still
        // offers it and shows the server's refusal as a toast.
        record("studentCards", "id", "106").addProperty("status", 1);

        app.click("tv_get");
        assertEquals("该卡片已领取", app.lastToast());
    }

    @Test
    public void e2_shareListsMyGradesActivitiesAndDetailsThenJoinGoesToTheMicroblogs() {
        app.clickText("分享");
        app.findText("我和我的祖国征文分享");
        // An activity for another grade is left out of the list.
        assertFalse(app.describe().contains("高二研学旅行分享"));

        app.clickText("校园风采摄影大赛");
        app.findText("#秋日印象#");
        assertEquals("1年级,2年级", text("tv_grade"));
        assertEquals("2026-10-20至2026-11-15", text("tv_apply_time"));

        // clickText returns the activity now on top; joining lands on MainActivity.
        assertTrue(app.clickText("立即参与") instanceof MainActivity);
    }

    @Test
    public void e3_punchWithHarvestAndPhotoIsStoredAndShownInTheCalendarDetail() throws Exception {
        // putPhoto provides the photo the picker returns; the stored file path must end with its
        // name.
        File photo = app.putPhoto("notes.jpg");
        app.clickText("打卡");
        app.clickText("读书打卡");
        assertTrue(app.clickText("去打卡") instanceof PunchCardActivity);
        assertEquals("摘抄好词好句", text("tv_theme"));

        app.type("et_sh", "摘抄了三句好句");
        app.click("iv_add");
        // Picks the first entry in the image-source dialog.
        app.clickItem("android:select_dialog_listview", 0);
        app.click("bt_submit");
        // The photo is compressed on a plain thread, so the list screen only appears after
        // waitUntil lets that result through.
        waitUntil(() -> app.current() instanceof PunchCardListActivity);
        assertEquals("打卡成功", app.lastToast());

        JsonObject punch = record("punches", "id", "510");
        assertEquals("摘抄了三句好句", punch.get("subContent").getAsString());
        byte[] stored = app.server.files().get(punch.get("subImg").getAsString());
        assertTrue(stored != null && stored.length > 0 && punch.get("subImg").getAsString().endsWith(photo.getName()));

        // Once the student has punched, the same button opens the detail view with the stored
        // harvest instead of the form.
        app.clickText("读书打卡");
        assertTrue(app.clickText("去打卡") instanceof PunchCardDetailActivity);
        assertEquals("摘抄好词好句", text("tv_theme"));
        assertEquals("摘抄了三句好句", text("tv_harvest"));
    }

    @Test
    public void e3_punchNeedsTheHarvestAndThePhotoItsTaskAsksFor() {
        app.clickText("打卡");
        app.clickText("读书打卡");
        app.clickText("去打卡");

        // Checks run in order: the harvest text first, then the photo the task asks for.
        app.click("bt_submit");
        assertEquals("请填写收获", app.lastToast());
        app.type("et_sh", "摘抄了三句好句");
        app.click("bt_submit");
        assertEquals("请选择图片", app.lastToast());
        assertTrue(app.current() instanceof PunchCardActivity);
        // The 9 seeded punches are still 9, so neither refused submission was stored.
        assertEquals(9, app.server.data().getAsJsonArray("punches").size());
    }

    @Test
    public void e3_myPunchCardsListOnlyUnfinishedActivities() {
        app.clickText("打卡");
        app.findText("暑期劳动实践");

        // The today-task count of 2 matches the two unfinished activities listed next.
        assertTrue(app.clickText("今日任务 2") instanceof MyPunchCardActivity);
        app.findText("读书打卡");
        app.findText("每日运动打卡");
        assertFalse(app.describe().contains("暑期劳动实践"));
    }

    @Test
    public void e4_checkInPageLoadsTheUrlTheServerGives() {
        app.open("PunchClockAct");

        // The WebView is the first child of frame_url's first child.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) app.find("frame_url")).getChildAt(0)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(app.server.address() + "/fileResource/show/?url=h5/checkIn/1_1001.html", url);
        String page = new String(app.server.files().get("h5/checkIn/1_1001.html"), StandardCharsets.UTF_8);
        // The test reads the page the server generated; its text is the failure message.
        assertTrue(page, page.contains("林小雨") && page.contains("已打卡 2 次"));
    }


    /** 打卡页在普通线程里压缩照片：等到它的结果到来 */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 15-second budget, polling every 50 ms; settle() runs posted main-thread work between
        // polls.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            app.settle();
        }
        // One last check after the loop, so a timeout fails with the screen description.
        assertTrue(app.describe(), done.getAsBoolean());
    }
}
