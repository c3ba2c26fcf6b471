/*
 * A press-and-hold button that drives the AudioRecorder it gets at construction. ACTION_DOWN
 * starts a take, and the recorder's wellPrepared callback marks it live and starts the clock.
 * Moving the finger past the side edges, or more than 50 dp above or below the button, switches to
 * the cancel state. Releasing there deletes the file, and so does a take under 0.6 s, an
 * ACTION_CANCEL, or an error message reaching the main-thread handler. Otherwise the take is
 * stopped and the listener gets its length and path. Every ending goes through reset, which
 * restores the idle label.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.util.AudioRecorder;
import com.lanvano.railcomcloudplatform.util.StoragePaths;

/**
 * 按住录音的按钮：按下开始录音，松开结束并回调录音文件和时长，上滑松开取消
 */
public class AudioRecordButton extends Button implements AudioRecorder.OnPreparedListener {

    /**
     * Each state maps to one button label in changeState.
     */
    private static final int STATE_NORMAL = 1;       // 默认状态
    private static final int STATE_RECORDING = 2;    // 正在录音
    private static final int STATE_WANT_TO_CANCEL = 3; // 希望取消

    private static final int DISTANCE_Y_CANCEL = 50; // 上滑取消的距离（dp）
    private static final float MIN_SECONDS = 0.6f;   // 最短录音时长（秒）
    /**
     * Only this message code is consumed; the handler returns false for any other, leaving it
     * unhandled.
     */
    private static final int MSG_RECORD_ERROR = -4;  // 录音器出错

    private int currentState = STATE_NORMAL;
    /**
     * This flag is true only from wellPrepared until reset. It gates move tracking, deleting on
     * cancel or error, and whether a release counts as a take.
     */
    private boolean recording;
    /**
     * elapsedRealtime is used so that changes to the wall clock cannot distort the measured
     * length.
     */
    private long startTime;

    private AudioRecorder audioRecorder;
    private AudioFinishRecorderListener audioFinishRecorderListener;

    /**
     * The handler is bound to the main looper, so reset and the toast always run on the UI thread,
     * whichever thread sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RECORD_ERROR) {
                // 录音器无法启动或出错：丢弃这次录音
                if (recording) {
                    // The file is deleted only if wellPrepared already ran; an error before that
                    // just resets the label.
                    audioRecorder.deleteRecording();
                }
                reset();
                ToastUtils.showLong("录音失败");
                return true;
            }
            return false;
        }
    });

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioRecorder = AudioRecorder.getInstance(StoragePaths.voiceDataDir);
        setText("按住 说话");
    }

    /**
     * 录音完成的回调
     */
    public interface AudioFinishRecorderListener {

        //录音结束：时长（秒）和文件路径
        void onFinished(float seconds, String filePath);

        //录音开始
        void onStart();
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        audioFinishRecorderListener = listener;
    }

    // 录音器准备完毕，开始计时
    @Override
    public void wellPrepared() {
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        if (audioFinishRecorderListener != null) {
            audioFinishRecorderListener.onStart();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeState(STATE_RECORDING);
                // The listener and handler are attached on every press, before startRecording, so
                // this take's callbacks reach this button.
                audioRecorder.setListener(this);
                audioRecorder.setHandler(handler);
                audioRecorder.startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves before the recorder is prepared are ignored, so the cancel label cannot
                // appear before recording really starts.
                if (recording) {
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    audioRecorder.deleteRecording();
                }
                reset();
                break;
        }
        // Returning true for every action, DOWN included, keeps MOVE and UP events coming to this
        // view. Because super.onTouchEvent is never called, click listeners and pressed-state
        // handling of Button do not run.
        return true;
    }

    private void finishRecording() {
        // A release before wellPrepared has nothing to stop, so only the label is reset.
        if (!recording) {
            reset();
            return;
        }
        // For example, releasing 1500 ms after wellPrepared gives 1.5f and the take is sent; 500
        // ms gives 0.5f, which is below 0.6, so the take is deleted with a toast.
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        // Cancel is tested before the length, so a short cancelled take is deleted without the
        // "too short" toast.
        if (currentState == STATE_WANT_TO_CANCEL) {
            audioRecorder.deleteRecording();
        } else if (seconds < MIN_SECONDS) {
            audioRecorder.deleteRecording();
            ToastUtils.showLong("录音时间过短");
        } else {
            // The recorder is stopped before its output path is read and handed to the listener.
            audioRecorder.stopRecording();
            String filePath = audioRecorder.getOutputPath();
            if (audioFinishRecorderListener != null) {
                audioFinishRecorderListener.onFinished(seconds, filePath);
            }
        }
        reset();
    }

    private boolean wantToCancel(int x, int y) {
        // Any x outside 0..width cancels, whatever y is; event coordinates are relative to this
        // view.
        if (x < 0 || x > getWidth()) {
            return true;
        }
        // The 50 dp is converted to pixels: at density 2.0 it is 100 px, so y below -100 or above
        // height+100 cancels.
        float distance = DISTANCE_Y_CANCEL * getResources().getDisplayMetrics().density;
        return y < -distance || y > getHeight() + distance;
    }

    private void reset() {
        recording = false;
        startTime = 0;
        changeState(STATE_NORMAL);
    }

    private void changeState(int state) {
        // Returning early skips a redundant setText on every MOVE event that does not change the
        // state.
        if (currentState == state) {
            return;
        }
        currentState = state;
        switch (state) {
            case STATE_NORMAL:
                setText("按住 说话");
                break;
            case STATE_RECORDING:
                setText("松开 结束");
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                break;
        }
    }
}
