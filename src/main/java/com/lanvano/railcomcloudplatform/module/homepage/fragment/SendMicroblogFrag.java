/*
 * Lets the user compose and publish a microblog post with text, a visibility level, mentioned
 * users, topics and, optionally, images or one video. Visibility and mention picks come back from
 * a selection screen as EventBus events, and topics come from a popup window. All of these are
 * written into one WeiboSaveReq that lives as long as the fragment. On send, a text-only post is
 * saved directly. Media is first prepared on a worker thread (images are processed; a video is
 * compressed and a cover frame is taken), then handed through UploadHandler to the view model for
 * upload. A successful upload chains into the save call, whose success broadcasts a refresh event
 * and closes the activity.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FeedbackPublishBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogSelectItem;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.request.WbTopicReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogVisibleAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.VideoAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.activity.SendMicroblogAct;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.PathUtil;
import com.lanvano.railcomcloudplatform.util.PhoneValidator;
import com.lanvano.railcomcloudplatform.widget.MicroblogPointWindow;
import com.lanvano.railcomcloudplatform.widget.MicroblogTopicWindow;
import com.lanvano.railcomcloudplatform.widget.MicroblogVisibleWindow;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;

/**
 * Listens to its own row clicks and to the visibility, mention and topic popups, so every user
 * choice ends up in the fields below.
 */
public class SendMicroblogFrag extends BaseTitleFragment implements View.OnClickListener, MicroblogVisibleAdapter.OnVisibleSelectListener,
        MicroblogPointWindow.OnPointWindowClickListener, MicroblogTopicWindow.OnTopicWindowClickListener {
    private FeedbackPublishBinding binding;
    private HomePageVm viewModel;
    /**
     * Only created when mediaType is not 1, and only the image and video branches of
     * validateAndUpload read it.
     */
    private MultiTypeAdapter adapter;
    /**
     * One dialog shared by all observers and worker threads. It is always shown under the tag
     * "TAG_LOADING_DIALOG" so initLoadingDialog can find it again after the fragment is recreated.
     */
    private CustomDialogFragCompat loadingDialog;
    private MicroblogVisibleWindow visibleWindow;
    private MicroblogTopicWindow topicWindow;
    /**
     * Says which selection the next REFRESH_SEND_MICROBLOG_FRAG result belongs to: 1 for private
     * visibility, 2 for mentions. It is set just before openSelectActivity.
     */
    private int visibleType;
    /**
     * Accumulates every field of the post as the user makes choices; it is sent by whichever save
     * call ends the current send path.
     */
    private WeiboSaveReq saveRequest;
    /**
     * Local path of the video cover image, filled by VideoCompressThread and passed along when the
     * video post is saved.
     */
    private List<String> coverFrames = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor during field initialization, so it is bound
     * to the looper of the thread that constructs the fragment. Worker threads use it to get back
     * to that thread.
     */
    private UploadHandler uiHandler = new UploadHandler();
    /**
     * Local files ready for upload. Each worker thread refills this list before sending its
     * message, so the handler reads the finished list.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Visibility level sent as the request's releaseGrade. It is "1" by default, the chosen option
     * id from the popup, or "3" once specific users are picked.
     */
    private String releaseGrade;
    /**
     * These buffers are reused across events. Each is emptied with setLength(0) before refilling
     * and loses its trailing comma when copied into saveRequest.
     */
    private StringBuffer topicIds, teachIds, studentIds, teachAtIds, studentAtIds;

    /**
     * Selects the media mode: 1 shows no album grid, 2 images, 3 a single video. Any other value
     * gets an empty grid and a text-only save.
     */
    int mediaType;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FeedbackPublishBinding) DataBindingUtil.inflate(inflater, R.layout.frag_send_microblog, container, false);
        // Exposes this fragment to the layout's data binding.
        binding.setFragment(this);

        applyDefaultNavigation();

        setTitle("发布微博");
        addMenuItemWithTitle(R.integer.menu_send, "发布");
        Router.injectParams(this);
        // The view model comes from the hosting activity, so the fragment and its activity share
        // it.
        viewModel = SendMicroblogAct.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Every observer here uses the same status scheme. Status 0 shows the loading dialog
        // unless it is already added; 1 dismisses it and continues; 2 dismisses it and shows the
        // error message. Here a finished video upload moves on to saving the post.
        viewModel.uploadedImages.observe(this, it -> {
            Preconditions.checkNotNull(it);
            switch (it.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    saveVideoMicroblog(it.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(it.message);
                    break;
            }
        });

        // A finished image upload moves on to saving the post with the returned references.
        viewModel.uploadedFiles.observe(this, it -> {
            Preconditions.checkNotNull(it);
            switch (it.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    saveImageMicroblog(it.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(it.message);
                    break;
            }
        });

        // Last step of every send path, whether text-only, image or video.
        viewModel.weiboSave.observe(this, it -> {
            Preconditions.checkNotNull(it);
            switch (it.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(it.data);
                    // Tells listeners elsewhere to reload their microblog list before this
                    // activity closes.
                    EventBus.getDefault().post(new EventItem("REFRESH_MICROBLOG_FRAG"));
                    getActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(it.message);
                    break;
            }
        });

        // Topics are loaded only the first time the selector opens; the popup is built from them
        // here and reused afterwards.
        viewModel.wbTopics.observe(this, it -> {
            Preconditions.checkNotNull(it);
            switch (it.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    showTopicWindow(it.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(it.message);
                    break;
            }
        });
    }

    private void openSelectActivity() {
        // Private visibility gets the title "私密" (private); mentions get "提醒谁看" (remind whom to
        // see).
        String title = visibleType == 1 ? "私密" : "提醒谁看";
        Router.build("MICROBLOG_SELECT_ACT")
                .with("title", title)
                .go(getContext());
    }

    private void showVisibleWindow(View v) {
        // The popup is created once, on first use, and reused after that.
        if (EmptyUtils.isEmpty2(visibleWindow)) {
            visibleWindow = new MicroblogVisibleWindow(getActivity(), this);
        }
        visibleWindow.show(v);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first so the buffers and saveRequest exist before any click or EventBus
        // result can touch them.
        initData();
        isDefaultToolbar();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.llStatus.setOnClickListener(this);
        binding.llPoint.setOnClickListener(this);
        binding.llTopic.setOnClickListener(this);
    }

    private void initData() {
        // Starts with visibility level "1" until the user picks another option.
        releaseGrade = "1";
        topicIds = new StringBuffer();
        teachIds = new StringBuffer();
        studentIds = new StringBuffer();
        teachAtIds = new StringBuffer();
        studentAtIds = new StringBuffer();
        saveRequest = new WeiboSaveReq(1);
    }

    private void isDefaultToolbar() {
        // Sets up the loading dialog and the media grid, both of which need the created view.
        initLoadingDialog();
        initAlbumList();
    }

    @Subscribe
    public void OnMessageEvent(EventItem event) {
        if (EmptyUtils.isEmpty2(event)) {
            return;
        }
        if ("REFRESH_SEND_MICROBLOG_FRAG".equals(event.getCode())) {
            // Joins user names with commas and drops the last comma. For example, the names Li and
            // Wang give "Li,Wang", and an empty result gives "".
            StringBuffer buffer = new StringBuffer();
            List<MicroblogSelectItem> resultList = (List<MicroblogSelectItem>) event.getObject();
            if (EmptyUtils.isNotEmpty(resultList)) {
                for (MicroblogSelectItem item : resultList) {
                    buffer.append(item.getUserName() + ",");
                }
            }
            String str = EmptyUtils.isEmpty2(buffer.toString()) ? "" : buffer.deleteCharAt(buffer.length() - 1).toString();
            // A private-visibility result forces releaseGrade to "3" and labels the row with the
            // names, or with "仅自己可见" (only visible to self) when no one was picked.
            if (visibleType == 1) {
                releaseGrade = "3";
                if (EmptyUtils.isNotEmpty(str)) {
                    binding.tvStatusValue.setText(str);
                } else {
                    binding.tvStatusValue.setText("仅自己可见");
                }

                // Only a non-empty result replaces the stored ids; an empty result leaves any ids
                // already in saveRequest as they were.
                if (EmptyUtils.isNotEmpty(resultList)) {
                    teachIds.setLength(0);
                    studentIds.setLength(0);
                    // Items without a stuNo count as teachers. For example, ids 5 (no stuNo), 7
                    // (with stuNo) and 9 (no stuNo) give teacher ids "5,9" and student ids "7".
                    for (MicroblogSelectItem item : resultList) {
                        if (EmptyUtils.isEmpty2(item.getStuNo())) {
                            teachIds.append(item.getId() + ",");
                        } else {
                            studentIds.append(item.getId() + ",");
                        }
                    }

                    // This check matters because deleteCharAt on an empty buffer would throw
                    // StringIndexOutOfBoundsException.
                    if (EmptyUtils.isNotEmpty(teachIds.toString())) {
                        saveRequest.setWbTeachIds(teachIds.deleteCharAt(teachIds.length() - 1).toString());
                    }

                    if (EmptyUtils.isNotEmpty(studentIds.toString())) {
                        saveRequest.setWbStudentIds(studentIds.deleteCharAt(studentIds.length() - 1).toString());
                    }
                }
            } else {
                // Mentions never change releaseGrade; only the mention label and the @ id lists
                // are updated.
                binding.tvPointValue.setText(str);
                if (EmptyUtils.isNotEmpty(resultList)) {
                    teachAtIds.setLength(0);
                    studentAtIds.setLength(0);
                    for (MicroblogSelectItem item : resultList) {
                        if (EmptyUtils.isEmpty2(item.getStuNo())) {
                            teachAtIds.append(item.getId() + ",");
                        } else {
                            studentAtIds.append(item.getId() + ",");
                        }
                    }

                    if (EmptyUtils.isNotEmpty(teachAtIds.toString())) {
                        saveRequest.setWbTeachATIds(teachAtIds.deleteCharAt(teachAtIds.length() - 1).toString());
                    }

                    if (EmptyUtils.isNotEmpty(studentAtIds.toString())) {
                        saveRequest.setWbStudentATIds(studentAtIds.deleteCharAt(studentAtIds.length() - 1).toString());
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(OpvItem item) {
        if (EmptyUtils.isNotEmpty(visibleWindow)) {
            visibleWindow.dismiss();
        }

        // Option id "3" means "chosen users", so it opens the selection screen instead of setting
        // the level here. The level becomes "3" only when the result comes back.
        if ("3".equals(item.getId())) {
            visibleType = 1;
            openSelectActivity();
        } else {
            String visibleTitle = item.getTitle();
            releaseGrade = item.getId();
            if (EmptyUtils.isNotEmpty(visibleTitle)) {
                binding.tvStatusValue.setText(visibleTitle);
            }
        }
    }

    /**
     * 提醒谁看
     */
    @Override
    public void onPointConfirmClick() {
    }

    /**
     * 话题添加
     */
    @Override
    public void onTopicConfirmClick() {
        // Only builds the label shown to the user; the topic ids are read from the window later,
        // by collectTopicIds at send time.
        if (EmptyUtils.isNotEmpty(topicWindow)) {
            topicWindow.dismiss();
        }
        List<WbTopicItem> selectTopicList = getSelectedTopics(topicWindow);
        StringBuffer buffer = new StringBuffer();
        if (EmptyUtils.isNotEmpty(selectTopicList)) {
            for (WbTopicItem item : selectTopicList) {
                if (item.isSelect()) {
                    // For example, selected topics A and B show as "#A# #B# ".
                    buffer.append("#" + item.getTopicNm() + "# ");
                }
            }
        }

        if (EmptyUtils.isNotEmpty(buffer.toString())) {
            binding.tvTopicValue.setText(buffer.toString());
        } else {
            binding.tvTopicValue.setText("");
        }
    }

    private void initAlbumList() {
        // Mode 1 skips the grid entirely and leaves adapter null.
        if (mediaType != 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Every cell takes exactly one of the three columns.
                    return 1;
                }
            });
            binding.rvPicture.setLayoutManager(gridLayoutManager);
            adapter = new MultiTypeAdapter();
            adapter.register(AlbumItem.class)
                    .to(new PictureAdapter(false, 9, false), new VideoAdapter(false)).withClassLinker(new ClassLinker<AlbumItem>() {
                @Override
                public Class<? extends ItemViewBinder<AlbumItem, ?>> index(int position, AlbumItem item) {
                    if (item.getType() == 1) {
                        return (Class) PictureAdapter.class;
                    } else {
                        return (Class) VideoAdapter.class;
                    }
                }
            });

            List<AlbumItem> list = new ArrayList<>();
            // Seeds one starting cell: type 1 for image mode, type 2 plus the visible hint for
            // video mode.
            if (mediaType == 2) {
                list.add(new AlbumItem(true, 1));
            } else if (mediaType == 3) {
                binding.tvHint.setVisibility(View.VISIBLE);
                list.add(new AlbumItem(true, 2));
            }
            adapter.setItems(list);
            binding.rvPicture.setAdapter(adapter);
        }
    }

    private void initLoadingDialog() {
        // Reuses a dialog still registered under the tag, for example after recreation, instead of
        // creating a second one.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    @Override
    protected boolean onMenuItemClick(int menuId, String menuTitle) {
        if (menuId == R.integer.menu_send) {
            submitMicroblog();
        }
        // Still delegates to the base class, so its return value decides whether the click is
        // consumed.
        return super.onMenuItemClick(menuId, menuTitle);
    }

    private void submitMicroblog() {
        // Only the text-only path saves here; the media paths return false and save later from the
        // upload observers.
        if (validateAndUpload()) {
            viewModel.saveWeibo(saveRequest);
        }
    }

    /**
     * Fills the request; returns true only when the microblog has no media and can be saved directly.
     * With media, an upload thread is started instead and false is returned.
     */
    private boolean validateAndUpload() {
        String wbContent = binding.etContent.getText().toString();
        if (EmptyUtils.isEmpty2(wbContent)) {
            ToastUtils.showLong("请输入微博内容");
            return false;
        }
        // The request is filled before any media check, so the later save calls send the same
        // content and visibility.
        saveRequest.setReleaseGrade(releaseGrade);
        saveRequest.setWbContent(wbContent);
        collectTopicIds();
        hasMenuItem(1);
        hasMenuItem(2);
        if (mediaType == 2) {
            List<AlbumItem> list = (List<AlbumItem>) adapter.getItems();
            List<String> mlist = new ArrayList<>();
            for (AlbumItem it : list) {
                // Cells without a local file, such as an empty add cell, are skipped.
                if (EmptyUtils.isNotEmpty(it.getLocalUrl())) mlist.add(it.getLocalUrl());
            }
            if (EmptyUtils.isEmpty2(mlist)) {
                ToastUtils.showLong("请选择图片");
                return false;
            }

            // Processing runs off the UI thread; the post is saved later by the uploadedFiles
            // observer, so returning false stops submitMicroblog from saving now.
            new ImageCopyThread(mlist).start();
            return false;
        } else if (mediaType == 3) {
            // get(0) expects the video cell that initAlbumList seeded to still be first in the
            // list.
            List<AlbumItem> list = new ArrayList(Collections2.filter(adapter.getItems(), o -> o instanceof AlbumItem));
            if (EmptyUtils.isEmpty2(list.get(0).getLocalUrl())) {
                ToastUtils.showLong("请选择视频");
                return false;
            }
            // The 30000 limit matches the 30-second message, so the duration is compared in
            // milliseconds.
            if (PhoneValidator.getVideoDuration(list.get(0).getLocalUrl()) > 30000) {
                ToastUtils.showLong("录制视频时长要小于30秒,请重新录制");
                return false;
            }
            new VideoCompressThread(list.get(0).getLocalUrl()).start();
            return false;
        }
        return true;
    }

    private void hasMenuItem(int itemId) {
    }

    private void collectTopicIds() {
        // If the topic popup was never opened, wbTopicIds in the request is left untouched.
        if (EmptyUtils.isNotEmpty(topicWindow)) {
            List<WbTopicItem> topicList = topicWindow.getmTopicList();
            topicIds.setLength(0);
            if (EmptyUtils.isNotEmpty(topicList)) {
                for (WbTopicItem item : topicList) {
                    if (item.isSelect()) {
                        topicIds.append(item.getId() + ",");
                    }
                }
            }
            if (EmptyUtils.isNotEmpty(topicIds.toString())) {
                // For example, selected topics with ids 4 and 8 give "4,8".
                saveRequest.setWbTopicIds(topicIds.deleteCharAt(topicIds.length() - 1).toString());
            }
        }
    }

    private void saveVideoMicroblog(List<UploadRes> resList) {
        // An empty result list returns early, so no save request is sent and the user sees no
        // further feedback.
        if (EmptyUtils.isEmpty2(resList)) return;
        StringBuffer buffer = new StringBuffer();
        // Joins each upload result's object with commas. For example, results "a" and "b" give
        // "a,b".
        for (UploadRes item : resList) {
            buffer.append(item.getObject() + ",");
        }

        if (EmptyUtils.isNotEmpty(buffer.toString())) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        saveRequest.setWbVideo(buffer.toString());
        // Passes the cover paths collected during compression along with the request.
        viewModel.saveWeiboWithImages(saveRequest, coverFrames);
    }

    private void saveImageMicroblog(List<UploadRes> resList) {
        if (EmptyUtils.isEmpty2(resList)) return;
        StringBuffer buffer = new StringBuffer();
        for (UploadRes item : resList) {
            buffer.append(item.getObject() + ",");
        }

        if (EmptyUtils.isNotEmpty(buffer.toString())) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        // Image references go into wbImg, and the normal save call sends the request.
        saveRequest.setWbImg(buffer.toString());
        viewModel.saveWeibo(saveRequest);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Always true; OnMessageEvent is this fragment's @Subscribe method for selection results.
        return true;
    }

    private void showTopicWindow(List<WbTopicItem> topicList) {
        // Replaces any earlier window, but it is only reached from the wbTopics success branch.
        topicWindow = new MicroblogTopicWindow(getActivity(), topicList, this);
        topicWindow.show(binding.getRoot());
    }

    private void showTopicSelector() {
        // A window that already exists is shown again as it is, so earlier topic selections are
        // kept.
        if (EmptyUtils.isEmpty2(topicWindow)) {
            viewModel.loadWbTopics(new WbTopicReq(1));
        } else {
            topicWindow.show(binding.getRoot());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_status) {
            showVisibleWindow(v);
        } else if (v.getId() == R.id.ll_point) {
            // Setting 2 routes the returned selection to the mention branch of OnMessageEvent.
            visibleType = 2;
            openSelectActivity();
        } else if (v.getId() == R.id.ll_topic) {
            showTopicSelector();
        }
    }

    private List<WbTopicItem> getSelectedTopics(MicroblogTopicWindow popupWindow) {
        // Returns a new list holding only the topics marked selected; an empty or missing topic
        // list gives an empty result.
        List<WbTopicItem> list = popupWindow.getmTopicList();
        List<WbTopicItem> selectedList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(list)) {
            for (WbTopicItem it : list) {
                if (it.isSelect()) {
                    selectedList.add(it);
                }
            }
        }
        return selectedList;
    }

    /**
     * Compresses the chosen video and captures a cover frame, then signals the handler with
     * message 1.
     */
    private class VideoCompressThread extends Thread {
        private String videoPath;

        public VideoCompressThread(String videoPath) {
            this.videoPath = videoPath;
        }

        @Override
        public void run() {
            // UI work is posted to uiHandler because run executes off the main thread.
            uiHandler.post(() -> {
                if (!loadingDialog.isAdded()) {
                    loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                }
            });
            File storageDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "LxPhoto" + File.separator + "Video");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            try {
                // This blocks the worker thread until compression finishes and returns the output
                // file path. The numeric arguments are fixed output settings.
                String filePath = SiliCompressor.with(requireActivity()).compressVideo(videoPath,
                        storageDir.getPath(), 360, 400, 1500000);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(new File(filePath).getAbsolutePath());
                // Takes a frame from the compressed file to use as the cover image.
                Bitmap coverFrame = mediaMetadataRetriever.getFrameAtTime();
                // Both lists are cleared first so only this video and its cover are uploaded.
                // Message 1 is sent only after both are filled.
                coverFrames.clear();
                uploadedPaths.clear();
                coverFrames.add(PhoneValidator.saveBitmap(coverFrame));
                uploadedPaths.add(filePath);
                Message.obtain(uiHandler, 1).sendToTarget();
            } catch (URISyntaxException e) {
                uiHandler.post(() -> {
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                });
                ToastUtils.showLong("视频压缩出问题");
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns each selected image into an upload-ready file, then signals the handler with message
     * 2.
     */
    private class ImageCopyThread extends Thread {
        private List<String> paths;

        public ImageCopyThread(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public void run() {
            File storageDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "LxPhoto" + File.separator + "Img");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // The results keep the order of the selected images.
            uploadedPaths.clear();
            for (String path : paths) {
                uploadedPaths.add(PathUtil.processImage(path));
            }
            Message.obtain(uiHandler, 2).sendToTarget();
        }
    }

    /**
     * Message 1 (video) goes to uploadImages and message 2 (images) goes to uploadFiles. The
     * matching observers in loadData then continue to the save.
     */
    private class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                viewModel.uploadImages(uploadedPaths);
            } else if (msg.what == 2) {
                viewModel.uploadFiles(uploadedPaths);
            }
        }
    }
}
