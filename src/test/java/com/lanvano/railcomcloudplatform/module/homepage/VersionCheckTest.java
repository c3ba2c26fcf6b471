/*
 * Tests the version check that runs when the home screen starts. publishNewVersion adds an
 * appVersions record for 1.1 to the test server before login, and with it an UpdateVersionDialog
 * appears. Confirming downloads the apk into external storage and hands it to the installer
 * through an intent that leaves the app. When the server has been stopped, the app offers a
 * browser URL instead. Intents that leave the app are collected in app.external, and both waits
 * poll that list or the toast.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.widget.UpdateVersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * S4 首页启动时的版本检查：有新版时提示更新，从服务器下载安装包交给安装器；下载失败时可改用浏览器
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest extends HomeTestBase {

    /** 学校发布了 1.1 版（应用是 1.0） */
    private void publishNewVersion() {
        // This must run before loginHome, because the check happens as the home screen starts.
        JsonObject v = new JsonObject();
        v.addProperty("softType", "1");
        v.addProperty("terminal", "1");
        v.addProperty("versions", "1.1");
        v.addProperty("isForce", 1);
        v.addProperty("content", "1.1 微博话题");
        // The server-side path serves as the key into app.server.files() for the byte comparison,
        // and as the url query in the browser fallback.
        v.addProperty("file", "apk/railcom-student-1.1.apk");
        list("appVersions").add(v);
    }

    private void waitForExternalPage() {
        // Waits at most 100 settle rounds; callers then read app.external.get(0), which throws if
        // nothing has arrived.
        for (int i = 0; i < 100 && app.external.isEmpty(); i++) {
            app.settle();
        }
    }

    @Test
    public void upToDateAppShowsNoUpdateDialog() throws Exception {
        loginHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or some other dialog, so the test fails only if an update
        // dialog is showing.
        assertFalse(dialog instanceof UpdateVersionDialog && dialog.isShowing());
    }

    @Test
    public void olderAppDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        publishNewVersion();
        loginHome();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        assertEquals("检测到新版本V1.1 微博话题", text(app.find("tv_version_code")));
        app.click("btn_version_sure");
        waitForExternalPage();

        // The download is saved under ZXStudent in external storage, named after the last segment
        // of the server path.
        File apk = new File(Environment.getExternalStorageDirectory(), "ZXStudent/railcom-student-1.1.apk");
        assertArrayEquals(app.server.files().get("apk/railcom-student-1.1.apk"), Files.readAllBytes(apk.toPath()));
        Intent install = app.external.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's file provider, not a file path.
        assertEquals("content://com.lanvano.zx.student.provider/ZXStudent/railcom-student-1.1.apk", install.getDataString());
    }

    @Test
    public void failedDownloadOffersTheBrowser() throws Exception {
        publishNewVersion();
        loginHome();
        // The expected browser URL points at the server's file resource endpoint with the apk path
        // as its query. It is built while the server is still running.
        String url = app.server.address() + "/fileResource/show/?url=apk/railcom-student-1.1.apk";
        app.server.stop();
        app.click("btn_version_sure");
        // Waits up to 100 rounds for the failed-download toast; the browser prompt is checked
        // afterwards.
        for (int i = 0; i < 100 && !"apk下载失败".equals(app.lastToast()); i++) {
            app.settle();
        }
        app.findText("当前网络不好，是否用浏览器进行更新？");
        app.clickText("是");
        assertEquals(url, app.external.get(0).getDataString());
    }
}
