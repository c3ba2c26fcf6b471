/*
 * Shared fixture for the home and microblog tests: each test gets a new AppDriver, closed after
 * it. The helpers find list rows by text, views inside a row by id name, and clickable spans by
 * their text, and they read the test server's JSON lists. row() and inRow() fail with an
 * AssertionError naming what was missing, while record() returns null so tests can assert a
 * deletion.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.AppDriver;

import org.junit.After;
import org.junit.Before;

/**
 * 首页与微博测试共用：启动与关闭应用、弹窗里的点按、列表里某一条、文字里的链接、服务器的状态
 */
public abstract class HomeTestBase {

    protected AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** 以林小雨（20230101）登录，停在首页的微博页 */
    protected void loginHome() throws Exception {
        app.login("20230101", "123456");
    }

    /** 列表 listId 中文字含 text 的第一条 */
    protected View row(String listId, String text) {
        // Only attached child rows are searched and the first match wins, so text must be specific
        // enough to pick one row.
        ViewGroup list = (ViewGroup) app.find(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message includes the screen description.
        throw new AssertionError("no row with " + text + "\n" + app.describe());
    }

    /** 列表 listId 中文字含 text 的那一条里的 idName 视图 */
    protected View inRow(String listId, String text, String idName) {
        View row = row(listId, text);
        // The id is resolved from its name in the row's own package, so tests can name ids as
        // strings; an unknown name ends in the AssertionError below.
        View v = row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
        if (v == null) {
            throw new AssertionError("no " + idName + " in row " + text);
        }
        return v;
    }


    /** 点文字里的链接（话题、@的人、微博），如同点在那段文字上 */
    protected void clickSpan(TextView view, String spanText) {
        // The cast fails if the view holds plain, unspanned text.
        Spanned text = (Spanned) view.getText();
        // Checks every ClickableSpan in the whole text. The first one whose covered text contains
        // spanText is fired directly without touch handling, and settle() then runs the work it
        // posted.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(spanText)) {
                span.onClick(view);
                app.settle();
                return;
            }
        }
        throw new AssertionError("no link " + spanText + " in " + text);
    }

    /**
     * Counts only the rows currently attached to the list.
     */
    protected int rows(String listId) {
        return ((ViewGroup) app.find(listId)).getChildCount();
    }

    protected String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected JsonArray list(String name) {
        return app.server.data().getAsJsonArray(name);
    }

    /** 服务器列表 name 里 key 为 value 的记录，没有则为 null */
    protected JsonObject record(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 最后一条记录 */
    protected JsonObject last(String name) {
        JsonArray a = list(name);
        // Throws on an empty list.
        return a.get(a.size() - 1).getAsJsonObject();
    }
}
