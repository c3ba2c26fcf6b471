/*
 * Drives the app under Robolectric the way a device and a user would. The constructor hooks RxJava
 * scheduling, starts the SchoolServer and logs out; after that, launch, open and the click, type
 * and back helpers each act and then call settle. settle advances the main looper's clock in 16 ms
 * frames and lets background work run only 50 ms later on that clock. It also calls follow, which
 * pushes newly started activities onto a stack of controllers and pops finished ones, delivering
 * results. View lookups search whatever the screen shows: a popup, the top dialog or the top
 * activity.
 */
package com.lanvano.railcomcloudplatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import schoolserver.SchoolServer;

/**
 * 宿主的一部分：像设备一样启动应用、跟随它打开的页面、传递返回结果，并按用户的输入点按与输入。
 * 启动命令 AppHost 与各项测试共用。
 */
public class AppDriver {

    /**
     * Counts Rx tasks scheduled but not yet finished; settle treats the app as idle only at 0. It
     * is raised when a task is scheduled, not when it starts, so queued work that no thread has
     * picked up yet still counts.
     */
    private static final AtomicInteger pendingWork = new AtomicInteger();
    /** 网络应答的延迟（设备时钟） */
    private static final long NETWORK_LATENCY_MS = 50;
    /** 这么久之内到期的消息（如延时翻页）也等它：界面静止了用户才有下一步 */
    private static final long STILL_MS = 300;
    /**
     * Set by tick while the main looper runs messages. It is volatile because background Rx
     * threads poll it to hold their work until the main thread is between frames.
     */
    private static volatile boolean mainBusy;

    /**
     * Controllers of the open activities, bottom to top. requestCodes is a parallel list: entry i
     * belongs to stack entry i, and -1 marks an activity not started for a result.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Started at the address in the app's base_url resource; tests read and check its data
     * directly.
     */
    public final SchoolServer server;

    public AppDriver() throws Exception {
        // 统计 Rx 后台任务，便于等到应用“空闲”；后台任务像走真实网络一样稍晚才开始：
        // 按设备的时钟计，界面（如加载框）先画出几帧，机器再忙也是这个顺序
        RxJavaPlugins.setScheduleHandler(runnable -> {
            pendingWork.incrementAndGet();
            long due = SystemClock.uptimeMillis() + NETWORK_LATENCY_MS;
            return () -> {
                try {
                    // Only off the main thread: waiting here on the main thread would block the
                    // very clock that settle advances, so main-thread runs go straight through.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // 主线程正在处理消息（时钟走到这里的那几帧）时，网络的应答不会插进来
                        while (SystemClock.uptimeMillis() < due || mainBusy) {
                            Thread.sleep(2);
                        }
                    }
                    runnable.run();
                } catch (InterruptedException e) {
                    // An interrupt skips the runnable but restores the flag; the finally block
                    // still decrements the counter, so settle does not wait on it forever.
                    Thread.currentThread().interrupt();
                } finally {
                    pendingWork.decrementAndGet();
                }
            };
        });
        Application app = RuntimeEnvironment.getApplication();
        // 播放器能打开任何地址（服务器上的音视频）
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        // 设备上已允许应用申请的权限
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // The server is up before any activity exists, so the app's first request can reach it.
        server = SchoolServer.start(app.getString(R.string.base_url));
        // 新设备：没有已登录的用户
        com.lanvano.railcomcloudplatform.module.RepositoryProvider.createRepository(app).logout();
    }

    /** 以种子学生的身份走一遍登录页 */
    public Activity login(String stuNo, String password) throws Exception {
        // launch, each type and the final click all settle, so the returned activity is whatever
        // page the login leads to.
        launch();
        type("et_user_identity", stuNo);
        type("et_user_pwd", password);
        return click("btn_login");
    }

    /**
     * Pops from the top down, pausing, stopping and destroying only activities not already
     * destroyed. It then stops the server and resets the global Rx hooks so they do not carry into
     * the next test's driver.
     */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        server.stop();
        RxJavaPlugins.reset();
    }

    /** 像桌面图标一样启动清单里的启动页 */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for this package's MAIN/LAUNCHER activity, as a home screen
        // would.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(query, 0);
        Intent intent = new Intent(query).setClassName(app.getPackageName(), info.activityInfo.name);
        // -1: the launcher page is not started for a result.
        start(intent, -1);
        return settle();
    }

    /** 像应用一样按路由键打开页面 */
    public Activity open(String route) {
        // Nothing is pushed onto the stack here; the start this causes is picked up by settle.
        Router.build(route).go(RuntimeEnvironment.getApplication());
        return settle();
    }

    /** 应用之外的页面（浏览器、安装器、文档查看等）：只记下，不打开 */
    public final List<Intent> external = new ArrayList<>();

    /**
     * Intents without a component, i.e. implicit ones, are only recorded in external. Otherwise
     * the current top is paused and stopped before the new activity is set up (created, started,
     * resumed), in device order. Its request code goes into the parallel list at the same index.
     */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            external.add(intent);
            if (Boolean.getBoolean("host.trace")) {
                System.out.println("[external] " + intent);
            }
            return;
        }
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        try {
            // The component's class must be on the test classpath; a missing class surfaces as
            // IllegalStateException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (Boolean.getBoolean("host.trace")) {
                System.out.println("[open] " + cls.getSimpleName());
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Needs a non-empty stack; callers check isEmpty first.
     */
    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Null once every page has finished; describe reports that as a closed app.
     */
    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** 运行主线程与后台的待办，跟随新打开与结束的页面，直到应用空闲 */
    public Activity settle() {
        // The 15 s wall-clock deadline ends the loop even if the app never goes quiet, e.g. during
        // a repeating animation; the caller then gets whatever activity is on top.
        long deadline = System.currentTimeMillis() + 15000;
        // Three idle rounds in a row are required because background work can post a new message
        // between checks: idle, an Rx reply posts, busy, and the count resets to 0.
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            // 像设备一样让时钟走动：界面绘制一帧，延时的消息到期
            tick(16);
            boolean moved = follow();
            // Device-clock time of the main looper's next queued message; 0 is taken as nothing
            // queued.
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // A round is idle when nothing opened or closed, no Rx task is pending and no message
            // is due within 300 ms. Example: with the clock at 2000 and the next message at 2200
            // the round stays busy and another frame runs; a message due at 2400 counts as quiet.
            if (!moved && pendingWork.get() == 0 && (next == 0 || next > SystemClock.uptimeMillis() + STILL_MS)) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                // The real 10 ms sleep gives background threads wall time to run, since they wait
                // on the device clock advanced above.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return current();
    }

    /** 设备的时钟走 ms 毫秒，其间到期的消息在主线程上运行 */
    private static void tick(long ms) {
        // mainBusy spans the whole idleFor, so the Rx wait above cannot release mid-frame; finally
        // clears it even if a message throws.
        mainBusy = true;
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        } finally {
            mainBusy = false;
        }
    }

    /**
     * Returns true if the stack changed. At most one start-for-result is handled per call,
     * searched from the top activity down. Only when none is found is a plain start taken from the
     * application's queue. Every finishing activity is removed afterwards.
     */
    private boolean follow() {
        boolean moved = false;
        for (int i = stack.size() - 1; i >= 0 && !moved; i--) {
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult =
                    shadowOf(stack.get(i).get()).getNextStartedActivityForResult();
            if (forResult != null) {
                // 同一次启动也记在应用的列表里：取掉它，免得打开两次
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                start(forResult.intent, forResult.requestCode);
                moved = true;
            }
        }
        Intent next = moved ? null : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            start(next, -1);
            moved = true;
        }
        // 结束了的页面不论在栈的哪一层都移走；最上层的走了，才回到下面仍在的那一页
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> done = stack.get(i);
            if (!done.get().isFinishing()) {
                continue;
            }
            // wasTop is measured against the current size, so when the top and the one beneath it
            // both finish in one pass, each counts as top in turn.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            // Removing at the same index keeps requestCodes aligned with the stack.
            int requestCode = requestCodes.remove(i);
            if (wasTop) {
                // Only the visible activity needs pausing and stopping; lower ones were stopped
                // when they were covered.
                done.pause().stop();
            }
            done.destroy();
            // A result goes only from a finished top that had a request code of 0 or more, to the
            // activity now on top, with the result code and data it set.
            if (wasTop && !stack.isEmpty() && requestCode >= 0) {
                shadowOf(top().get()).receiveResult(done.getIntent(),
                        shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            topGone |= wasTop;
            moved = true;
        }
        // The page returned to is restarted and resumed once, after all removals.
        if (topGone && !stack.isEmpty()) {
            top().restart().resume();
        }
        return moved;
    }

    /** 当前可见的界面：最上层的对话框，或最上层的页面 */
    public View screen() {
        // A showing popup wins over a dialog, and a dialog over the page. The popup's content root
        // is used because the popup has its own window.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** 仍在显示的对话框中最上层的一个 */
    private static Dialog showingDialog() {
        // Scanned from the newest entry back, skipping dialogs no longer showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public View find(String idName) {
        View root = screen();
        // Looks the name up as an id in the app package; the result is 0 when no such resource
        // exists.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (id == 0) {
            // 标题栏菜单项以整数资源的 id 为 id
            id = root.getResources().getIdentifier(idName, "integer", root.getContext().getPackageName());
        }
        // If the top window is a dialog or popup without the view, the page underneath is searched
        // too.
        View found = id == 0 ? null : findVisible(root, id);
        if (found == null && root != current().getWindow().getDecorView()) {
            found = findVisible(current().getWindow().getDecorView(), id);
        }
        if (found == null) {
            // The message includes describe(), so a failing test shows what was on screen.
            throw new AssertionError("no visible view " + idName + "\n" + describe());
        }
        return found;
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE hides its whole subtree, so views
     * inside gone or invisible parents are never found.
     */
    private static View findVisible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findVisible(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 显示该文字的可见视图（从它向上找可点击的那一个） */
    public View findText(String text) {
        // Matches the whole text exactly, unlike shows, which matches a substring. The match may
        // be a non-clickable label, which clickText and tap climb from.
        View v = findTextIn(screen(), text);
        if (v == null) {
            throw new AssertionError("no visible text " + text + "\n" + describe());
        }
        return v;
    }

    private static View findTextIn(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findTextIn(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 在该 id 的第一个可输入（可见且启用）的输入框里输入 */
    public Activity type(String idName, String text) {
        // Prefers the first enabled match, so disabled fields sharing the id are skipped. If none
        // is enabled it falls back to find, which also reports a missing view.
        View root = screen();
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View field = findEnabled(root, id);
        if (field == null) {
            field = find(idName);
        }
        ((EditText) field).setText(text);
        return settle();
    }

    /**
     * Like findVisible, but a disabled match is passed over and its children are still searched.
     */
    private static View findEnabled(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && v.isEnabled()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEnabled(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 以种子学生登录，并像用户一样关掉首页弹出的提示（如健康打卡提醒） */
    public Activity loginPastPrompts(String stuNo, String password) throws Exception {
        login(stuNo, password);
        // Each back closes a popup first or else the top dialog, then settles, so a dialog that
        // opens another is handled on the next pass.
        while (showingDialog() != null) {
            back();
        }
        return current();
    }

    /** 当前界面上是否有含该文字的可见文字 */
    public boolean shows(String text) {
        return contains(screen(), text);
    }

    /**
     * Substring match in any visible TextView under v, EditText included, since it extends
     * TextView.
     */
    public static boolean contains(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 点可见文字里的链接（话题、@的人等） */
    public Activity clickLink(String linkText) {
        // Only the first visible Spanned TextView containing the text is examined. Its spans are
        // tried in getSpans order, and the first whose covered text contains linkText is clicked.
        View v = findTextContaining(screen(), linkText);
        if (v != null) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
            for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(linkText)) {
                    span.onClick(v);
                    return settle();
                }
            }
        }
        throw new AssertionError("no link " + linkText + "\n" + describe());
    }

    private static View findTextContaining(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Requires Spanned text, because clickLink casts to Spanned to read the ClickableSpans.
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned
                && String.valueOf(((TextView) v).getText()).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findTextContaining(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 设备里存一个媒体文件：登记到 MediaStore（由它定下文件夹）再写入内容，相册选择器才列得出来；文件保留原名与大小 */
    public java.io.File putMedia(android.net.Uri collection, String name, String mime, byte[] content) throws java.io.IOException {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DCIM);
        // Inserting the row first lets MediaStore decide the folder under DCIM; the DATA column
        // read next reveals that path.
        android.net.Uri uri = resolver.insert(collection, values);
        java.io.File file;
        try (android.database.Cursor c = resolver.query(uri, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            // Only the folder of the stored DATA path is used; the file itself is named exactly
            // name.
            file = new java.io.File(new java.io.File(c.getString(0)).getParentFile(), name);
        }
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), content);
        values.clear();
        // Updating DATA and SIZE makes the row point at the written file with its real length,
        // e.g. 3000 bytes of content gives SIZE 3000.
        values.put(android.provider.MediaStore.MediaColumns.DATA, file.getPath());
        values.put(android.provider.MediaStore.MediaColumns.SIZE, content.length);
        resolver.update(uri, values, null, null);
        return file;
    }

    /** 设备里存一张照片 */
    public java.io.File putPhoto(String name) throws java.io.IOException {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A blank 40×30 bitmap compressed at quality 90 yields JPEG bytes that image decoders can
        // read.
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        return putMedia(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/jpeg", jpeg.toByteArray());
    }

    public Activity click(String idName) {
        return click(find(idName));
    }

    public Activity clickText(String text) {
        View v = findText(text);
        // Climbs from the matched text toward a clickable ancestor. If an AdapterView parent comes
        // first, the row is clicked as a list item instead, because such rows respond through the
        // list's item listener.
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // 列表（ListView 等）的一行：像手指点中这一行
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                // The adapter position of the row, which can differ from its child index once the
                // list has scrolled.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            v = (View) v.getParent();
        }
        // If no ancestor is clickable, the climb ends at the root and that view is clicked.
        return click(v);
    }

    /** 点文字所在的可点视图，不等应用空闲：紧接着的下一点几乎同时发生 */
    public void tap(String text) {
        // The same climb as clickText, without the list-row case. It does not settle, so work this
        // click starts is still pending when the next call runs; tests tap twice and then settle
        // to have two loads in flight.
        View v = findText(text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public Activity click(View v) {
        v.performClick();
        return settle();
    }

    /** 按住该视图 seconds 秒再松开（如“按住 说话”），其间设备的时钟照常走动 */
    public Activity hold(String idName, int seconds) {
        View v = find(idName);
        // The down and up events share downTime t. The up's event time comes after the tick, e.g.
        // a 3 s hold from t = 5000 sends the up at 8000.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // tick, not settle, keeps the finger down while the clock moves, so timers started on
        // ACTION_DOWN fire during the hold.
        tick(seconds * 1000L);
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        return settle();
    }

    /**
     * 设备的麦克风（robolectric.properties 里登记的影子）：Robolectric 的录音机不写文件，
     * 录音机停下时，麦克风把录下的这段声音（静音，每秒 8000 字节）写进录音机的输出文件
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Device elapsed time at the last start, in milliseconds.
         */
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.elapsedRealtime();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                // 8 bytes per elapsed millisecond, i.e. 8000 per second: a 2 s hold is 2000 ms on
                // the device clock and 16000 zero bytes.
                java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()),
                        new byte[(int) (SystemClock.elapsedRealtime() - started) * 8]);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 列表（RecyclerView 等）里的第 n 项 */
    public Activity clickItem(String idName, int n) {
        // n indexes laid-out children, not adapter positions.
        ViewGroup list = (ViewGroup) find(idName);
        View item = list.getChildAt(n);
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> rows = (android.widget.AdapterView<?>) list;
            // The adapter position is the first visible position plus n, e.g. first visible 4 and
            // n 2 gives position 6.
            int position = rows.getFirstVisiblePosition() + n;
            rows.performItemClick(item, position, rows.getItemIdAtPosition(position));
            return settle();
        }
        // A row with its own listener is clicked directly; otherwise its first clickable
        // descendant is clicked.
        if (item.hasOnClickListeners()) {
            return click(item);
        }
        return click(firstClickable(item));
    }

    /**
     * Checks v before its children, so a clickable container beats a clickable child; returns null
     * when none is clickable.
     */
    private static View firstClickable(View v) {
        if (v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = firstClickable(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 下拉刷新或上拉加载下一页，如同用户的手势 */
    public Activity refresh(String idName) {
        ((SmartRefreshLayout) find(idName)).autoRefresh();
        // settle lets the load triggered by the layout run until the app is idle.
        return settle();
    }

    public Activity loadMore(String idName) {
        ((SmartRefreshLayout) find(idName)).autoLoadMore();
        return settle();
    }

    /**
     * Same order as screen(): a showing popup is dismissed, else the top dialog is cancelled so
     * its cancel listeners run, else the page gets onBackPressed. A page that finishes is popped
     * by follow during settle.
     */
    public Activity back() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return settle();
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.cancel();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    public String lastToast() {
        // Null when no toast has been shown; describe then omits the toast line.
        return ShadowToast.getTextOfLatestToast();
    }

    /** 当前界面的可见文字，以及可点击视图的 id */
    public String describe() {
        // Output has the form "[PageName + dialog]", then one line per visible text, the clickable
        // ids, and the latest toast.
        if (current() == null) {
            return "[closed] the app has no screen left\n";
        }
        StringBuilder text = new StringBuilder();
        StringBuilder clickable = new StringBuilder();
        View root = screen();
        walk(root, text, clickable);
        String toast = lastToast();
        return "[" + current().getClass().getSimpleName() + (root != current().getWindow().getDecorView() ? " + dialog" : "") + "]\n"
                + text + "clickable: " + clickable + "\n" + (toast == null ? "" : "toast: " + toast + "\n");
    }

    private static void walk(View v, StringBuilder text, StringBuilder clickable) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // 应用的 id 照写，框架的（对话框自带的视图）写作 android:<名字>；其余（无 id、生成的 id）不写
        int pkg = v.getId() >>> 24;
        String id = pkg == 0x7f ? v.getResources().getResourceEntryName(v.getId())
                : pkg == 0x01 ? "android:" + v.getResources().getResourceEntryName(v.getId()) : null;
        if (v instanceof EditText) {
            // EditTexts are listed even when empty, prefixed by their id, so a test knows what it
            // can type into.
            text.append("  [").append(id).append("] ").append(((EditText) v).getText()).append('\n');
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text.append("  ").append(((TextView) v).getText()).append('\n');
        }
        // Only views with a named id are listed as clickable.
        if (id != null && v.isClickable()) {
            clickable.append(id).append(' ');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), text, clickable);
            }
        }
    }
}
