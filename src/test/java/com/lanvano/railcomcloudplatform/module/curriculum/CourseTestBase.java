package com.lanvano.railcomcloudplatform.module.curriculum;

import android.app.Dialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** 课程与闯关测试共用：登录后进入“课程”页、关掉留下的“加载中”、服务器里的记录 */
abstract class CourseTestBase {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** 以种子学生登录，关掉首页的提示框，进入“课程”（学习 - 全部） */
    void courses(String stuNo, String password) throws Exception {
        app.loginPastPrompts(stuNo, password);
        app.clickText("课程");
    }

    /** 打开“课程”页里的一门课（关掉留下的“加载中”） */
    void openCourse(String name) {
        app.clickText(name);
        closeDialogs();
    }

    void tab(String title) {
        app.clickText(title);
        closeDialogs();
    }

    /** 本机服务器应答得比“加载中”对话框挂上窗口还快时，对话框会留下：像用户一样按返回关掉 */
    void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getClass() == Dialog.class) {
                d.cancel();
                app.settle();
            }
        }
    }



    /** 服务器列表 name 中 key 为 value 的记录 */
    JsonObject record(String name, String key, String value) {
        for (JsonElement e : app.server.data().getAsJsonArray(name)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
