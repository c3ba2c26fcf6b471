/*
 * A bottom popup offering three fixed visibility choices, with the first one preselected. Choices
 * reach the caller only through the OnVisibleSelectListener handed to MicroblogVisibleAdapter,
 * since the popup exposes no getter. As with the topic popup, show dims the activity and dismiss
 * restores it, and choosing an item does not close the popup.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogVisibleAdapter;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 发布微博时选择谁可以看（单选）：1 公开，2 班级，3 私密（再选可见的人）
 */
public class MicroblogVisibleWindow extends PopupWindow {
    private Activity activity;
    private View mContentView;

    /**
     * MicroblogVisibleWindow 构造函数
     *
     * @param activity Activity
     * @param listener 选中某一项时回调
     */
    public MicroblogVisibleWindow(Activity activity, MicroblogVisibleAdapter.OnVisibleSelectListener listener) {
        this.activity = activity;
        this.mContentView = View.inflate(activity, R.layout.popup_microblog_visible, null);
        initList(listener);
        setPopupWindow();
    }

    private void initList(MicroblogVisibleAdapter.OnVisibleSelectListener listener) {
        // The items are rebuilt in every constructor, so each new popup starts at 公开 whatever was
        // chosen before.
        List<OpvItem> items = new ArrayList<>();
        items.add(new OpvItem("公开", "1"));
        items.add(new OpvItem("班级", "2"));
        items.add(new OpvItem("私密", "3"));
        // Only the initial flag is set here; moving the selection to another item is left to the
        // adapter.
        items.get(0).setSelect(true);   // 默认公开

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(OpvItem.class, new MicroblogVisibleAdapter(listener));
        adapter.setItems(items);
        // The layout must contain rv_list; otherwise findViewById returns null and the next call
        // throws a NullPointerException.
        RecyclerView list = mContentView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
    }

    private void setPopupWindow() {
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(mContentView);
        // The transparent background, outside-touchable and focusable settings let touches outside
        // the popup and the back key close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowAlphaUtil.setAlpha(activity, 1f);
    }

    public void show(View view) {
        // A second show while visible is ignored, so the window is not dimmed twice.
        if (isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
