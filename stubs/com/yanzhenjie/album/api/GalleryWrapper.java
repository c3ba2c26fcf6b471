// 替身：yanzhenjie Album 2.1 的画廊（在对话框里逐张预览给定的图片路径或网址）
package com.yanzhenjie.album.api;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumLoader;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 图片经 Album 配置的 AlbumLoader 加载；打开时滚到 currentPosition。
 * 替身只预览：没有人接收勾选结果，checkable 只收下不用。
 */
public class GalleryWrapper {

    private final Context context;
    private Widget widget;
    private ArrayList<String> checkedList;
    private int currentPosition;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public GalleryWrapper checkedList(ArrayList<String> checked) {
        this.checkedList = checked;
        return this;
    }

    public GalleryWrapper checkable(boolean checkable) {
        return this;
    }

    public GalleryWrapper currentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    /**
     * Stacks every image in one vertical scroll and starts loading all of them at once, unlike the
     * library's full-screen pager, which shows one image at a time.
     */
    public void start() {
        if (checkedList == null || checkedList.isEmpty()) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AlbumLoader loader = Album.getAlbumConfig().getAlbumLoader();
        final ScrollView scrollView = new ScrollView(context);
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        final View[] pageViews = new View[checkedList.size()];
        for (int i = 0; i < checkedList.size(); i++) {
            TextView index = new TextView(context);
            index.setText(String.format(Locale.CHINA, "%d/%d", i + 1, checkedList.size()));
            pages.addView(index);
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pages.addView(image, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            loader.loadImage(image, checkedList.get(i), metrics.widthPixels, metrics.heightPixels);
            pageViews[i] = index;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ChoiceWrapper.applyTitle(context, builder, widget, "预览");
        builder.setView(scrollView);
        builder.setNegativeButton("关闭", null);
        builder.show();
        final int position = Math.max(0, Math.min(currentPosition, pageViews.length - 1));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, pageViews[position].getTop());
            }
        });
    }
}
