// 替身：GSYVideoPlayer 的 StandardGSYVideoPlayer（标题、返回键、全屏键、封面，用 android.media.MediaPlayer 播放网址）
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;

/**
 * 只放声音、不画画面（没有 Surface）。播放失败经 VideoAllCallBack.onPlayError 报告，不抛出。
 * 替身没有手势调音量、亮度、进度：setIsTouchWiget 只收下不用。
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    private String url;
    private String title;
    private VideoAllCallBack videoAllCallBack;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean completed;
    /** 页面暂停时为 true：准备好了也先不开播 */
    private boolean paused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Only the cover, title bar, back button and fullscreen button are built. The library's player
     * also has a play button, a seek bar and time labels.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("返回");
        backButton.setPadding(padding, padding, padding, padding);
        backButton.setVisibility(View.GONE);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(padding, padding, padding, padding);
        titleTextView.setVisibility(View.GONE);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setContentDescription("全屏");
        fullscreenButton.setPadding(padding, padding, padding, padding);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The cacheWithPlay flag is ignored and nothing is cached. The library can cache the stream to
     * disk while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return !TextUtils.isEmpty(url);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    /** 准备网址并在准备好后开播 */
    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        release();
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title);
        }
        if (TextUtils.isEmpty(url)) {
            reportError("没有视频地址");
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (!paused) {
                    mp.start();
                    thumbContainer.setVisibility(View.GONE);
                }
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                completed = true;
                thumbContainer.setVisibility(View.VISIBLE);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url, title);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                reportError("what=" + what + ", extra=" + extra);
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer = player;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mediaPlayer = null;
            player.release();
            reportError(String.valueOf(e.getMessage()));
        }
    }

    public void onVideoPause() {
        paused = true;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void onVideoResume() {
        paused = false;
        if (mediaPlayer != null && prepared && !completed && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            thumbContainer.setVisibility(View.GONE);
        }
    }

    /** 释放播放器，回到显示封面 */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        completed = false;
        thumbContainer.setVisibility(View.VISIBLE);
    }

    private void reportError(String reason) {
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title, reason);
        }
    }
}
