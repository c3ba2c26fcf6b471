/*
 * Shared setup and lookup helpers for the mine-tab tests. Each test gets a fresh AppDriver; start
 * logs in past the prompts and opens 我的. The view helpers resolve ids by resource name, walk the
 * current view tree, and read list adapter counts. The data helpers scan a named array in the test
 * server's JSON by a string key.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/** “我的”各项测试的共同部分：以种子学生登录后进入“我的”页 */
abstract class MineTestBase {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    void start(String stuNo, String password) throws Exception {
        app.loginPastPrompts(stuNo, password);
        app.clickText("我的");
    }

    String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    int rows(String listId) {
        // Counts adapter items, including rows not on screen, whereas inRow reaches only laid-out
        // children.
        return ((RecyclerView) app.find(listId)).getAdapter().getItemCount();
    }

    /** 列表第 row 行里的某个视图 */
    View inRow(String listId, int row, String id) {
        // row is a child index among laid-out views. A row not on screen gives null, and the next
        // line then throws.
        View item = ((ViewGroup) app.find(listId)).getChildAt(row);
        // The id name is resolved at run time in the app's own package.
        return item.findViewById(item.getResources().getIdentifier(id, "id", item.getContext().getPackageName()));
    }

    /** 最上层（最后加入）的网页视图所载入的地址 */
    String lastUrl() {
        java.util.List<WebView> webViews = new java.util.ArrayList<>();
        collect(app.current().getWindow().getDecorView(), webViews);
        // Views are collected depth-first in pre-order, so the last entry is the last WebView in
        // that order. This needs at least one WebView on screen.
        return shadowOf(webViews.get(webViews.size() - 1)).getLastLoadedUrl();
    }

    private static void collect(View v, java.util.List<WebView> found) {
        if (v instanceof WebView) {
            found.add((WebView) v);
        }
        // The loop condition checks for ViewGroup, so leaf views stop the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), found);
        }
    }

    static <T> T find(View v, Class<T> type) {
        // Returns the first match in pre-order, or null if there is none. ProfileTest uses the
        // null result to show that no list dialog is open.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 服务器状态里某列表中 key 为 value 的记录数 */
    int count(String list, String key, String value) {
        int n = 0;
        for (JsonElement e : app.server.data().getAsJsonArray(list)) {
            // Each record must have key, or get returns null and this line throws. Values are
            // compared as strings, so a number 12 matches "12".
            n += value.equals(((JsonObject) e).get(key).getAsString()) ? 1 : 0;
        }
        return n;
    }

    JsonObject record(String list, String key, String value) {
        for (JsonElement e : app.server.data().getAsJsonArray(list)) {
            if (value.equals(((JsonObject) e).get(key).getAsString())) {
                return (JsonObject) e;
            }
        }
        // Returns null when no record matches.
        return null;
    }
}
