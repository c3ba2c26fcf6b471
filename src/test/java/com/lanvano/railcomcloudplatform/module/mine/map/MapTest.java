/*
 * Drives the study map. setUp marks the first seeded student as having bought the map, logs in and
 * opens the map. Markers are the children of the first view inside the map fragment container.
 * Tapping one adds a MarkerInfoDialog fragment, and the decor view of its dialog window is the
 * root for card lookups. Tests check marker counts after filtering, praise and comment counts on
 * the card, the last stored map comment, and the viewer each media button opens.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * MAP1 研学地图：小组标记、筛选、标记卡片（提交的内容与媒体、评价、点赞）
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // 研学地图需开通：这位学生已开通
        app.server.data().getAsJsonArray("students").get(0).getAsJsonObject().addProperty("ifBuyMap", "1");
        app.login("20230101", "123456");
        app.clickText("我的");
        app.click("map");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void markerCardTakesPraiseAndComment() {
        // Four markers appear before any filter. Praising changes the count on the same open card
        // from 2 to 3 without reopening it.
        assertEquals(4, markers().getChildCount());
        View card = openCard(0);
        assertEquals("第一小组-三坊七巷\n第一关", text(card, R.id.name));
        assertEquals("2", text(card, R.id.tv_dianzan));
        app.click(card.findViewById(R.id.dianzan));
        assertEquals("3", text(card, R.id.tv_dianzan));

        // img_up expands the card's comment list to the two existing comments.
        app.click(card.findViewById(R.id.img_up));
        assertEquals(2, comments(card));
        app.click(card.findViewById(R.id.tv_comment));
        // Tapping the fourth star fills the content box with a preset phrase for that rating, so
        // no text is typed.
        app.click(card.findViewById(R.id.img_star_4));
        assertEquals("很有收获", text(card, R.id.edt_content));
        app.click(card.findViewById(R.id.tv_submit));
        // Submitting adds a third comment row. The stored record carries the student id 1001 as
        // creator and four stars.
        assertEquals(3, comments(card));
        JsonArray stored = app.server.data().getAsJsonArray("mapComments");
        JsonObject comment = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("1001", comment.get("createId").getAsString());
        assertEquals(4, comment.get("starNumber").getAsInt());
    }

    @Test
    public void filterShowsOneConferenceOrOneGroup() {
        app.clickText("筛选");
        select("2025 厦门研学交流会");
        assertEquals(2, markers().getChildCount());
        // 选了会议，筛选框翻到它的小组页
        app.clickText("会务");
        select("2026 福州研学交流会");
        assertEquals(4, markers().getChildCount());
        // shows confirms that the group page has replaced the conference list.
        assertTrue(app.shows("第三小组") && !app.shows("2025 厦门研学交流会"));
        app.clickItem("rv_refreshable", 1);
        assertEquals(1, markers().getChildCount());
        assertEquals("第二小组-上下杭\n第一关", text(openCard(0), R.id.name));
    }

    @Test
    public void levelMediaOpenTheirViewersOrSayThereIsNone() {
        // A level with no video says so in a toast. The summary opens its text, and back closes
        // it.
        View card = openCard(0);
        app.click(card.findViewById(R.id.video));
        assertEquals("没有视频", app.lastToast());
        app.click(card.findViewById(R.id.summary));
        app.findText("我们参观了林觉民故居，读了《与妻书》。");
        app.back();
        // The old card view belongs to a dismissed dialog, so the marker is tapped again to get a
        // live one.
        card = openCard(0);
        // 设备上的播放器能打开任何音频（Robolectric 的 MediaPlayer 要先知道媒体信息）
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        app.click(card.findViewById(R.id.audio));
        // The audio viewer gets its file address as the "URL" extra: the server address, the file
        // show path, and the upload path as the url parameter.
        assertEquals(app.server.address() + "/fileResource/show/?url=upload/map/sfqx.mp3",
                app.current().getIntent().getStringExtra("URL"));
    }

    private ViewGroup markers() {
        return (ViewGroup) ((ViewGroup) app.find("fl_map_frag")).getChildAt(0);
    }

    /** 点第 n 个标记，返回弹出的标记卡片 */
    private View openCard(int n) {
        app.click(markers().getChildAt(n));
        // The fragment manager can still list fragments that are no longer added, so only an added
        // MarkerInfoDialog counts. If none is found, an AssertionError fails the test at the tap
        // rather than at a later null.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MarkerInfoDialog && f.isAdded()) {
                return ((MarkerInfoDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no marker card");
    }

    /** 筛选框里点选一个会议或小组 */
    private void select(String label) {
        // An option's radio button is a sibling of its label, so it is found through the label's
        // parent.
        app.click(((View) app.findText(label).getParent()).findViewById(R.id.rb_select));
    }

    private static int comments(View card) {
        // Counts adapter items in the card's comment list, including rows that are not laid out.
        return ((RecyclerView) card.findViewById(R.id.rv_refreshable)).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
