/*
 * Shows a centered popup with a title and a message, and dims the host activity while it is open.
 * The constructor inflates the layout, finds the two text views, fills them and then sets the
 * popup's size, background and focus. show halves the window alpha before displaying, and dismiss
 * restores full alpha after closing.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;

public class TipWindow extends PopupWindow {
    private TextView tv_tip;
    private TextView tv_content;
    private Activity activity;
    private View mContentView;

    private String tip;
    private String content;

    public TipWindow(Activity context, String tip, String content) {
        this.activity = context;
        mContentView = View.inflate(context, R.layout.popup_tip, null);

        this.tip = tip;
        this.content = content;

        // initView must run before setView, because setView writes into the text views that
        // initView looks up.
        initView();
        setView();
    }

    private void initView() {
        tv_tip = mContentView.findViewById(R.id.tv_tip);
        tv_content = mContentView.findViewById(R.id.tv_content);
    }

    /**
     * 设置PopupWindow属性
     */
    private void setPopupWindow() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Width comes from a fixed dimension resource, while height wraps the text.
        setWidth((int) activity.getResources().getDimension(R.dimen.dp_300));
        //设置PopupWindow的View
        this.setContentView(mContentView);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With a background drawable set, a tap outside closes the popup through dismiss, which
        // also restores the alpha.
        this.setOutsideTouchable(true);

        this.setFocusable(true);

        this.setTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 设置初始化数据
     */
    private void setView() {

        // A null or empty value leaves the layout's own default text in place.
        if (EmptyUtils.isNotEmpty(tip)) {
            tv_tip.setText(tip);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            tv_content.setText(content);
        }
        setPopupWindow();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        WindowAlphaUtil.setAlpha(activity, 1f);
    }

    public void show(View view) {
        // Returning early stops a repeat call from dimming an already-open popup again.
        if (this.isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
