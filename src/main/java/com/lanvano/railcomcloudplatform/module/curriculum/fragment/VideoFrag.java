/*
 * Plays an audio track from a URL with a play/pause button and a seek bar; a back button closes
 * the host activity. Nothing is set up unless type is "audio": then initPlayer creates the
 * MediaPlayer and prepares it asynchronously, and the prepared and playing flags gate togglePlay.
 * While playing, ProgressHandler re-posts message 0 every second to move the seek bar, whose
 * progress and max are in milliseconds. Completion and onStop both call stopPlayback, which resets
 * the controls and prepares the player again for the next play.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AudioPlayerBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.TimeFormatUtils;
import com.mimetor.base.fragment.BaseFragment;

import java.io.IOException;

public class VideoFrag extends BaseFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnClickListener {
    String title;
    String url;
    /**
     * audio表示音频
     */
    String type;

    private ProgressHandler progressHandler;

    private MediaPlayer mediaPlayer;

    private AudioPlayerBinding binding;

    /**
     * Set by play and cleared by pause and stopPlayback; onResume reads it to restart playback.
     */
    private boolean playing = false;
    /**
     * Set only by the prepared callback and cleared by stopPlayback; until then taps on the start
     * button are ignored.
     */
    private boolean prepared = false;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_video, container, false);
        binding.setHandler(this);
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAudioView();
        bindListeners();
    }

    /**
     * 初始化音频模块
     */
    public void initPlayer() {
        try {
            progressHandler = new ProgressHandler();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // If setting the source fails, the exception is only logged and prepareAsync is
            // skipped, so prepared stays false and the start button does nothing.
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                }
            });
            // Asynchronous, so playback cannot begin until onPrepared sets prepared.
            preparePlayer();

        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
    }

    /**
     * 控制播放
     */
    public void togglePlay() {
        if (!prepared) {
            return;
        }
        if (playing) {
            pause();
        } else {
            play();
        }
    }

    public void play() {
        playing = true;
        mediaPlayer.start();
        // Starts the one-second progress loop; pause and stopPlayback end it by removing message
        // 0.
        progressHandler.sendEmptyMessage(0);
        binding.ivStart.setImageResource(R.drawable.icon_pause);
    }

    public void pause() {
        playing = false;
        mediaPlayer.pause();
        progressHandler.removeMessages(0);
        binding.ivStart.setImageResource(R.drawable.icon_start);

    }

    public void stopPlayback() {
        playing = false;
        prepared = false;
        // A stopped player must be prepared again before start, hence preparePlayer at the end,
        // which also keeps prepared false until the callback arrives.
        mediaPlayer.stop();
        progressHandler.removeMessages(0);
        binding.ivStart.setImageResource(R.drawable.icon_start);
        binding.seekBar.setProgress(0);
        preparePlayer();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            requireActivity().finish();
        }
    }

    public class ProgressHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Each dispatched message updates the bar and schedules the next one a second later,
            // so the loop runs until message 0 is removed.
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(mediaPlayer)) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // stopPlayback in onStop clears playing, so this restarts playback only when the fragment
        // resumes without having been stopped.
        if (EmptyUtils.isNotEmpty(mediaPlayer) && playing) {
            play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // mediaPlayer is null when type is not audio; the check keeps stopPlayback from running
        // without a player.
        if (EmptyUtils.isNotEmpty(mediaPlayer)) {
            stopPlayback();
        }
    }

    private void preparePlayer() {
        mediaPlayer.prepareAsync();
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = mediaPlayer.getDuration();
                // getDuration returns -1 when no duration is known; the labels are then left
                // unchanged.
                if (duration == -1) {
                    return;
                }
                binding.tvProgress.setText(TimeFormatUtils.formatTime(progress));
                binding.tvTotal.setText(TimeFormatUtils.formatTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Progress is in milliseconds, matching the bar max taken from getDuration, so it
                // goes straight to seekTo. Releasing the thumb also starts playback if it was
                // paused.
                mediaPlayer.seekTo(progress);
                if (!playing) {
                    play();
                }
                binding.tvProgress.setText(TimeFormatUtils.formatTime(progress));
                binding.tvTotal.setText(TimeFormatUtils.formatTime(duration));

            }
        });
    }

    private void setupAudioView() {
        if ("audio".equals(type)) {
            initPlayer();
            binding.rlAudioContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新进度条
     */
    private void updateProgress() {
        int duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        binding.seekBar.setProgress(currentPosition);
        // E.g. 65000 ms into a 180000 ms track sets the bar to 65000 of a 180000 maximum.
        binding.seekBar.setMax(duration);
    }

}
