package com.lanvano.railcomcloudplatform.module.curriculum;

import com.lanvano.railcomcloudplatform.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.support.v4.app.*;

@RunWith(RobolectricTestRunner.class)
public class DebugCourseTest {
    AppDriver app;
    @Before public void setUp() throws Exception { app = new AppDriver(); }
    @After public void tearDown() { app.close(); }

    @Test public void debug() throws Exception {
        app.login("20230101", "123456");
        app.clickText("课程");
        app.clickText("趣味物理实验");
        dump();
        closeLoading();
        app.clickText("评论");
        dump();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        dump();
    }
    void closeLoading() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getClass() == android.app.Dialog.class) d.cancel();
        app.settle();
    }
    void dump() {
        System.out.println("DIALOGS " + ShadowDialog.getShownDialogs().size());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) System.out.println("  " + d + " showing=" + d.isShowing());
        FragmentActivity a = (FragmentActivity) app.current();
        dumpFm(a.getSupportFragmentManager(), "");
    }
    void dumpFm(FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + f + " added=" + f.isAdded() + " visible=" + f.isVisible() + " hint=" + f.getUserVisibleHint()
              + " view=" + f.getView() + " token=" + (f.getView()==null?null:f.getView().getWindowToken()) + " attached=" + (f.getView()==null?null:f.getView().isAttachedToWindow()));
            dumpFm(f.getChildFragmentManager(), ind + "  ");
        }
    }
}
