/*
 * Shared fixture for the course tests: each test gets a new AppDriver, closed after it. Helpers
 * log in and open the course page, and look up one record in the server's JSON lists.
 */
package com.lanvano.railcomcloudplatform.module.curriculum;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;

/** 课程与闯关测试共用：登录后进入“课程”页、服务器里的记录 */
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

    /** 服务器列表 name 中 key 为 value 的记录 */
    JsonObject record(String name, String key, String value) {
        for (JsonElement e : app.server.data().getAsJsonArray(name)) {
            // Values are compared as strings, so numeric ids match when passed as text; a record
            // without the key throws.
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        // null when nothing matches, which tests use to show that a record was deleted.
        return null;
    }
}
