/*
 * Shows a full-width popup at the bottom of the screen holding a recording button, dims the
 * activity while it is open, and passes recording start and finish on to a listener supplied by
 * the caller. The constructor inflates the layout, looks up the views, sets up the window, then
 * wires the button callbacks. Finishing a recording closes the popup, and the dismiss override
 * restores the window's brightness.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

//语音录制PopupWindow
public class VoicePopupWindow extends PopupWindow {

    private Activity activity;
    private View mContentView;
    private AudioRecordButton bt_voice;
    private TextView tv_status;
    private OnVoiceListener mListener;

    public VoicePopupWindow(Activity context,OnVoiceListener listener) {
        activity = context;
        mListener = listener;
        mContentView = View.inflate(activity, R.layout.popup_voice, null);
        // Must run before setListener, which uses bt_voice.
        initView();
        setView();
        setListener();
    }

    private void initView() {
        bt_voice = (AudioRecordButton) mContentView.findViewById(R.id.bt_voice);
        tv_status = (TextView) mContentView.findViewById(R.id.tv_status);
    }

    private void setListener() {
        bt_voice.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                tv_status.setText("录音结束");
                // Dismissing first closes the popup and undims the activity before the listener
                // runs.
                dismiss();
                ToastUtils.showLong("录制成功");
                // The listener may be null; then the callback is skipped.
                if (EmptyUtils.isNotEmpty(mListener)) {
                    mListener.onVoiceFinished(seconds,filePath);
                }
            }

            @Override
            public void onStart() {
                tv_status.setText("开始录音");
                if (EmptyUtils.isNotEmpty(mListener)) {
                    mListener.onVoiceStart();
                }
            }
        });
    }

    private void setPopupWindow() {
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setContentView(mContentView);
        this.setBackgroundDrawable(new ColorDrawable(0x8f000000));
        this.setOutsideTouchable(true);
        // Focusable and outside-touchable let touches outside the popup close it.
        this.setFocusable(true);
        this.setTouchable(true);
    }

    private void setView() {
        setPopupWindow();
    }

    public interface OnVoiceListener {

        //录音开始
        void onVoiceStart();

        //录音结束
        void onVoiceFinished(float seconds,String filePath);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Any call to dismiss resets the alpha to 1, undoing the 0.5 set in show.
        WindowAlphaUtil.setAlpha(activity, 1f);
    }

    public void show(View view) {
        // A second call while open is ignored, so the window is not dimmed again.
        if (this.isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
