/*
 * Bottom sheet for a microblog's more menu, offering a permission level of all, class or private,
 * or a delete. It forwards the choice to the caller's OnMoreWindowClickListener instead of acting
 * on it itself. The constructor stores the listener, inflates and binds five options, applies
 * full-width window settings and registers this class as their click handler. Every tap, including
 * cancel, ends in dismiss, which restores the activity alpha that show lowered to half.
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

public class MicroblogMoreWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private OnMoreWindowClickListener mOnMoreWindowClickListener;
    private View mContentView;
    private TextView tv_all, tv_class, tv_secret, tv_delete, tv_cancel;

    /**
     * MicroblogMoreWindow 构造函数
     *
     * @param activity Activity
     */
    public MicroblogMoreWindow(Activity activity, OnMoreWindowClickListener mOnMoreWindowClickListener) {
        this.activity = activity;
        this.mOnMoreWindowClickListener = mOnMoreWindowClickListener;
        this.mContentView = View.inflate(activity, R.layout.popup_microblog_more, null);
        initView();
        setView();
        setListener();
    }


    private void clickDelete() {
        // The listener may be absent: calls are forwarded only when EmptyUtils.isNotEmpty accepts
        // it, so a sheet built without one still closes normally.
        if (EmptyUtils.isNotEmpty(mOnMoreWindowClickListener)) {
            mOnMoreWindowClickListener.clickDelete();
        }
    }

    /**
     * Receives the permission level chosen in onClick: 1 for all, 2 for class, 3 for private.
     */
    private void clikGrade(int id) {
        if (EmptyUtils.isNotEmpty(mOnMoreWindowClickListener)) {
            mOnMoreWindowClickListener.clikGrade(id);
        }
    }

    private void initView() {
        tv_all = mContentView.findViewById(R.id.tv_all);
        tv_class = mContentView.findViewById(R.id.tv_class);
        tv_secret = mContentView.findViewById(R.id.tv_secret);
        tv_delete = mContentView.findViewById(R.id.tv_delete);
        tv_cancel = mContentView.findViewById(R.id.tv_cancel);
    }

    private void setListener() {
        tv_all.setOnClickListener(this);
        tv_class.setOnClickListener(this);
        tv_secret.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    private void setPopupWindow() {
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(mContentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void setView() {
        setPopupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowAlphaUtil.setAlpha(activity, 1f);
    }

    @Override
    public void onClick(View view) {
        // Cancel has no branch here, so tapping it falls through to dismiss alone.
        if (view.getId() == R.id.tv_all) {//全部
            clikGrade(1);
        } else if (view.getId() == R.id.tv_class) {//班级
            clikGrade(2);
        } else if (view.getId() == R.id.tv_secret) {//私密
            clikGrade(3);
        } else if (view.getId() == R.id.tv_delete) {//删除
            clickDelete();
        }
        // Runs after any callback, so the listener learns the choice while the sheet is still
        // showing.
        dismiss();
    }

    public void show(View view) {
        if (isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Implemented by the host screen, which carries out the actual delete or permission change;
     * this window only reports which option was tapped.
     */
    public interface OnMoreWindowClickListener {
        //删除
        void clickDelete();

        //权限
        void clikGrade(int id);
    }
}
