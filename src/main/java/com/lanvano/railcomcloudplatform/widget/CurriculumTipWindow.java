/*
 * Shows a centered tip popup with the given text and a close button. Its width comes from the
 * dp_300 dimension. The constructor inflates the layout, binds the two text views, fills in the
 * text and applies the window settings, then wires the close click. show dims the activity to half
 * alpha and dismiss restores full alpha, so opening and closing must both go through this class to
 * keep the dimming balanced.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

public class CurriculumTipWindow extends PopupWindow {
    private Activity activity;
    private String content;
    private View mContentView;
    private TextView tv_content, tv_close;

    /**
     * CurriculumTipWindow 构造函数
     *
     * @param activity Activity
     */
    public CurriculumTipWindow(Activity activity, String content) {
        this.activity = activity;
        // Inflated before initView because every findViewById call in initView reads from this
        // view.
        this.mContentView = View.inflate(activity, R.layout.popup_curriculum_tip, null);
        this.content = content;
        initView();
        setView();
        setListener();

    }


    private void initView() {
        tv_content = mContentView.findViewById(R.id.tv_content);
        tv_close = mContentView.findViewById(R.id.tv_close);
    }

    private void setListener() {
        tv_close.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void setPopupWindow() {
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth((int) activity.getResources().getDimension(R.dimen.dp_300));
        setContentView(mContentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void setView() {
        // Empty or missing content leaves whatever text the layout already defines.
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
        // Returning early keeps an already visible popup from being dimmed and shown a second
        // time.
        if (isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
