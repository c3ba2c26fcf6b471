/*
 * Bottom sheet that offers three kinds of microblog post: text, picture or video. Tapping one
 * routes to the SEND_MICROBLOG_ACT screen with a matching numeric id and closes the sheet. The
 * constructor inflates the layout, binds the three options, applies full-width window settings and
 * registers this class as the single click listener. show dims the activity to half alpha before
 * anchoring the sheet to the bottom, and dismiss undoes the dimming.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;

public class MicroblogGradeWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View mContentView;
    private TextView tv_send_word, tv_send_pic, tv_send_video;

    /**
     * MicroblogGradeWindow 构造函数
     *
     * @param activity Activity
     */
    public MicroblogGradeWindow(Activity activity) {
        this.activity = activity;
        this.mContentView = View.inflate(activity, R.layout.popup_microblog_type, null);
        initView();
        setView();
        setListener();
    }


    private void initView() {
        tv_send_word = mContentView.findViewById(R.id.tv_send_word);
        tv_send_pic = mContentView.findViewById(R.id.tv_send_pic);
        tv_send_video = mContentView.findViewById(R.id.tv_send_video);
    }

    private void setListener() {
        tv_send_word.setOnClickListener(this);
        tv_send_pic.setOnClickListener(this);
        tv_send_video.setOnClickListener(this);
    }

    private void setPopupWindow() {
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Full width, combined with Gravity.BOTTOM in show, makes the sheet span the bottom edge
        // of the screen.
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
        // Stays 0 only if a view other than the three registered options reaches this handler;
        // tapping the picture option, for example, yields 2.
        int id = 0;
        if (view.getId() == R.id.tv_send_word) {//文字
            id = 1;
        } else if (view.getId() == R.id.tv_send_pic) {//图片
            id = 2;
        } else if (view.getId() == R.id.tv_send_video) {//视频
            id = 3;
        }
        // The value travels as an Integer extra under the key id, so the receiving screen must
        // read it under that key.
        Router.build("SEND_MICROBLOG_ACT")
                .with("id", Integer.valueOf(id))
                .go(activity);
        // Dismissing after navigation restores full alpha on this activity.
        dismiss();
    }

    public void show(View view) {
        if (isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
