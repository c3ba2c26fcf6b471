/*
 * Builds and submits a comment on a conference: text, images from a three-column grid, and
 * optionally one recording and one video. Audio and video are uploaded as soon as they are
 * recorded or picked, and the returned paths are kept in audioAddress and videoAddress. Once a
 * path is kept, tapping the audio or video button plays the uploaded file instead of recording or
 * picking again, and the delete icons clear the path. All three LiveData observers go through
 * handle, which drives the shared loading dialog and yields data only on success. submit sends the
 * images' local paths, the stored media paths and the trimmed text.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.databinding.CommentInputBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.widget.VoicePopupWindow;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 会议评论：文字 + 图片（必选），可附一段录音和一段视频
 */
public class MeetingCommentFrag extends BaseTitleFragment implements View.OnClickListener, VoicePopupWindow.OnVoiceListener {
    /**
     * Injected from the arguments and sent as a string by submitConferenceComment.
     */
    int conferenceId;

    private CommentInputBinding binding;
    private MineModel mineModel;
    private MultiTypeAdapter imageAdapter;
    /**
     * An empty string means there is no recording; onClick uses this to choose between playing and
     * recording, and submit sends the value as it is.
     */
    private String audioAddress = "";   // 已上传的录音
    /**
     * The same rule applies to the video button and its delete icon.
     */
    private String videoAddress = "";   // 已上传的视频

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_meeting_comment, container, false);
        Router.injectParams(this);
        mineModel = MeetingCommentAct.createViewModel(requireActivity());
        applyDefaultNavigation();
        setTitle("会议评论");

        binding.audioButton.setOnClickListener(this);
        binding.ivDeleteAudio.setOnClickListener(this);
        binding.videoButton.setOnClickListener(this);
        binding.ivDeleteVideo.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        initImageGrid();
        return binding.getRoot();
    }

    private void initImageGrid() {
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new MultiTypeAdapter();
        imageAdapter.register(AlbumItem.class, new PictureAdapter(false, 3, false));
        List<AlbumItem> items = new ArrayList<>();
        // The grid starts with a single AlbumItem(true, 1) entry; submit keeps only items whose
        // isAdd() is false.
        items.add(new AlbumItem(true, 1));
        imageAdapter.setItems(items);
        binding.rvList.setAdapter(imageAdapter);
    }

    @Override
    protected void loadData() {
        // 录音上传
        mineModel.uploadImagesResult.observe(this, resource -> {
            // Fed by onVoiceFinished, which uploads one recording through uploadImages; only the
            // first returned object is kept, and the shadow and delete icons then appear.
            List<UploadRes> uploaded = handle(resource);
            if (EmptyUtils.isNotEmpty(uploaded)) {
                audioAddress = uploaded.get(0).getObject();
                binding.ivShadowAudio.setVisibility(View.VISIBLE);
                binding.ivDeleteAudio.setVisibility(View.VISIBLE);
            }
        });
        // 视频上传
        mineModel.uploadFilesResult.observe(this, resource -> {
            // Fed by pickVideo's single choice; the first returned object becomes videoAddress.
            List<UploadRes> uploaded = handle(resource);
            if (EmptyUtils.isNotEmpty(uploaded)) {
                videoAddress = uploaded.get(0).getObject();
                binding.ivShadowVideo.setVisibility(View.VISIBLE);
                binding.ivDeleteVideo.setVisibility(View.VISIBLE);
            }
        });
        // handle still toggles the dialog and shows errors; the screen closes with RESULT_OK only
        // on status 1.
        mineModel.submitConferenceCommentResult.observe(this, resource -> {
            handle(resource);
            if (resource.status == 1) {
                ToastUtils.showLong("评论成功");
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }
        });
    }

    // 加载框随状态开关，失败时提示；成功时返回数据
    private <T> T handle(Resource<T> resource) {
        // Shared by all three observers; checkNotNull throws on a null resource, and the tag
        // lookup means every call sees the same attached dialog.
        Preconditions.checkNotNull(resource);
        CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (null == loadingDialog) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
        switch (resource.status) {
            case 0:
                if (!loadingDialog.isAdded()) {
                    loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                }
                break;
            case 1:
                // isVisible keeps dismiss from running on a new instance that was never shown.
                if (loadingDialog.isVisible()) {
                    loadingDialog.dismiss();
                }
                // Only success returns data, and that data may itself be null; loading and error
                // fall through to null, which the callers treat as nothing to do.
                return resource.data;
            case 2:
                if (loadingDialog.isVisible()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showLong(resource.message);
                break;
        }
        return null;
    }

    private String resourceUrl(String path, String address) {
        UserBean user = UserSession.getLoggedInUser();
        // With no logged-in user the address part is empty, so path P and address A give just P +
        // A.
        return (user == null ? "" : user.getResourceAddress()) + path + address;
    }

    private void pickVideo() {
        Album.video(getContext())
                .singleChoice()
                .widget(CloudPlatformApp.buildImagePickerWidget(getContext(), R.string.sel_video))
                .camera(true)
                .columnCount(4)
                .limitBytes(90 * 1024 * 1024)
                .afterFilterVisibility(true)
                .onResult((requestCode, result) -> {
                    // Only the first result is uploaded, in line with singleChoice;
                    // uploadFilesResult then stores its path.
                    if (EmptyUtils.isNotEmpty(result)) {
                        List<String> paths = new ArrayList<>();
                        paths.add(result.get(0).getPath());
                        mineModel.uploadFiles(paths);
                    }
                })
                .start();
    }

    @SuppressWarnings("unchecked")
    private void submit() {
        List<String> paths = new ArrayList<>();
        // The unchecked cast relies on AlbumItem being the only type registered on the grid.
        for (AlbumItem item : (List<AlbumItem>) imageAdapter.getItems()) {
            if (!item.isAdd()) {
                paths.add(item.getLocalUrl());
            }
        }
        // Images go as local paths while audio and video go as already uploaded paths; media that
        // was never added is sent as an empty string.
        mineModel.submitConferenceComment(String.valueOf(conferenceId), videoAddress, audioAddress,
                binding.etComment.getText().toString().trim(), paths);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio:
                if (EmptyUtils.isNotEmpty(audioAddress)) {//已上传，播放录音
                    // Audio plays through the "VIDEO_ACT" route with type "audio" and the
                    // /fileResource/show/ path, whereas video uses "VIDEO_ACT1" and the showMp4
                    // path.
                    Router.build("VIDEO_ACT").with("URL", resourceUrl("/fileResource/show/?url=", audioAddress))
                            .with("title", "音频").with("type", "audio").go(getContext());
                } else {//未上传，录音
                    // The popup reports back through onVoiceFinished on this fragment.
                    new VoicePopupWindow(getActivity(), this).show(v);
                }
                break;
            case R.id.iv_delete_audio:
                // Clearing only drops the path locally; no server call is made here.
                audioAddress = "";
                binding.ivShadowAudio.setVisibility(View.GONE);
                binding.ivDeleteAudio.setVisibility(View.GONE);
                break;
            case R.id.video:
                if (EmptyUtils.isNotEmpty(videoAddress)) {//已上传，播放视频
                    Router.build("VIDEO_ACT1").with("URL", resourceUrl("/fileResource/showMp4/?url=", videoAddress))
                            .with("title", "视频").go(getContext());
                } else {//未上传，选视频
                    pickVideo();
                }
                break;
            case R.id.iv_delete_video:
                videoAddress = "";
                binding.ivShadowVideo.setVisibility(View.GONE);
                binding.ivDeleteVideo.setVisibility(View.GONE);
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    /**
     * Nothing needs to happen when recording starts.
     */
    @Override
    public void onVoiceStart() {
    }

    @Override
    public void onVoiceFinished(float seconds, String filePath) {
        // Each finished recording is uploaded at once; the seconds value is not used.
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        // 录音按音频上传
        mineModel.uploadImages(paths);
    }
}
