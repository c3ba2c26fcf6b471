/*
 * Plays one video from the injected url in a StandardGSYVideoPlayer, titled with the injected
 * title. createContentView inflates the layout and injects arguments, and loadData then builds the
 * player and starts playback. The fullscreen button rotates the screen through OrientationUtils.
 * The back button and handleBackPressed first rotate back from landscape before finishing the
 * activity. Lifecycle callbacks pause, resume and release the player.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.VideoPlayerBinding;
import com.mimetor.base.fragment.BaseFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoFrag1 extends BaseFragment {
    String url;
    String title;

    private VideoPlayerBinding binding;

    StandardGSYVideoPlayer player;

    OrientationUtils orientationUtils;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_video1, container, false);
        binding.setHandler(this);
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        setupPlayer();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * A back press in landscape only rotates back, by clicking the fullscreen button, which runs
     * resolveByClick; a second press clears the player callbacks and finishes the activity.
     */
    public void handleBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player.getFullscreenButton().performClick();
            return;
        }
        player.setVideoAllCallBack(null);
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video through the global GSYVideoManager, not just this player;
        // orientationUtils is null-checked because setupPlayer may never have run.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // onPause and onResume use player, which is assigned only in setupPlayer, so they depend
        // on loadData having already run.
        super.onPause();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    private void setupPlayer() {
        player = (StandardGSYVideoPlayer) findRootViewById(R.id.video_player);
        String source1 = url;
        player.setUp(source1, true, title);
        //增加封面
        ImageView imageView = new ImageView(requireActivity());
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.icon_yinyue);
        player.setThumbImageView(imageView);
        //增加title
        player.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        player.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(requireActivity(), player);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        player.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        //是否可以滑动调整
        player.setIsTouchWiget(true);
        //设置返回按键功能
        player.getBackButton().setOnClickListener(v -> handleBackPressed());

        // Playback starts as soon as setup finishes, without waiting for a tap.
        player.startPlayLogic();
    }
}
