/*
 * Shows one task level. The user scans a QR code to "enter" the level, then fills in text and
 * attaches an image, a video and an audio recording, and submits them. onViewCreated runs three
 * steps in order: loadTaskState copies the injected GuanKaItem and its TaskGroupRecordAppItem into
 * fields, initView sets up the views from those fields, and bindListeners wires the clicks. Scans,
 * uploads and submission go through a HelpTaskVm taken from the host activity. loadData observes
 * the view model's LiveData streams and writes each returned server address into the shared
 * record. validateSubmit turns the filled-in parts into a code string that must match subType
 * exactly before the record is submitted or passed on to the summary screen.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ComposeBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.data.model.request.StoreScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.HelpTaskActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.HelpTaskVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.widget.TipWindow;
import com.lanvano.railcomcloudplatform.widget.VoicePopupWindow;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.google.common.base.Preconditions;

/**
 * 任务关卡页面
 **/
public class HelpTaskFrag extends BaseFrag1 implements View.OnClickListener, VoicePopupWindow.OnVoiceListener {

    /**
     * Set by the generated injector during createContentView: title from "title", helpId from
     * "HELPID", guanKaItem from "res" and content from "content".
     */
    String title;
    int helpId;
    GuanKaItem guanKaItem;
    String content;

    private ComposeBinding binding;
    private HelpTaskVm viewModel;
    /**
     * With a 1920-pixel-high screen, etContent gets a top margin of (int)(1920 × 0.234375) = 450
     * pixels.
     */
    private float topMarginRatio = 0.234375f;   //topMargin / height

    /**
     * Zero means the submit button stays invisible on a level that is not complete; it is also
     * zero when loadTaskState returns early.
     */
    private int isSub;
    /**
     * subType is a comma list of required part codes (1 text, 2 image, 3 video, 4 audio) and must
     * equal the string built by validateSubmit; a summaryStatus of "1" sends submission through
     * the summary screen.
     */
    private String subType, summaryStatus;
    /**
     * complete == 1 marks the level as done: the view turns read-only and entered starts true. The
     * four ids are sent with the scanned code in onActivityResult.
     */
    private int complete, courseId, sectionId, groupId, levelId;
    private TaskGroupRecordAppItem taskGroupRecord;
    /**
     * Gates every click in onClick. It is set true by a successful scan (onEntered) or by complete
     * == 1 in loadTaskState.
     */
    private boolean entered;
    /**
     * Assigned only when a video is picked in this fragment instance, so a video uploaded earlier
     * leaves it null and getVideoDuration returns 0 for it.
     */
    String videoPath;           //视频路径

    /**
     * Handles the docUploads stream, which carries the voice recording. It stores the first
     * returned object as the record's audio address and switches slot 3 to its "selected" icon
     * with the delete button shown.
     */
    private void onAudioUploaded(List<UploadRes> uploadRes) {
        if (EmptyUtils.isEmpty2(uploadRes)) {
            return;
        }
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        // Each upload sends a one-element list, so only the first result is used.
        String address = uploadRes.get(0).getObject();
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitAudio(address);
        }
        binding.ivDelete3.setVisibility(View.VISIBLE);
        binding.ivPhoto3.setImageResource(R.drawable.icon_audio_select);
    }

    /**
     * msg is the data of a successful scan; besides showing it, this unlocks editing and every
     * click in onClick.
     */
    private void onEntered(String msg) {
        if (EmptyUtils.isNotEmpty(msg)) {
            ToastUtils.showLong("已进入" + msg);
        }
        entered = true;
        binding.etContent.setEnabled(true);
    }

    /**
     * Handles the audioUploads stream, which carries the video picked in pickVideo. It stores the
     * address as the record's video and marks slot 2 as selected.
     */
    private void onVideoUploaded(List<UploadRes> uploadRes) {
        if (EmptyUtils.isEmpty2(uploadRes)) {
            return;
        }
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        String address = uploadRes.get(0).getObject();
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitVideo(address);
        }
        binding.ivDelete2.setVisibility(View.VISIBLE);
        binding.ivPhoto2.setImageResource(R.drawable.icon_video_select);
    }

    /**
     * Handles the imageUploads stream: it stores the address as the record's image and marks slot
     * 1 as selected.
     */
    private void onImageUploaded(List<UploadRes> uploadRes) {
        if (EmptyUtils.isEmpty2(uploadRes)) {
            return;
        }
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        String address = uploadRes.get(0).getObject();
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitImg(address);
        }
        binding.ivDelete1.setVisibility(View.VISIBLE);
        binding.ivPhoto1.setImageResource(R.drawable.icon_picture_select);
    }

    /**
     * Reached only through requestAudioPermission once all three permissions are held. With a
     * stored address it plays the upload; otherwise it opens the recorder, whose onVoiceFinished
     * callback uploads the file.
     */
    private void onAudioClicked(View source) {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }

        String address = "";
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            address = taskGroupRecord.getSubmitAudio();
        }

        if (EmptyUtils.isNotEmpty(address)) {//如果已上传，回显音频
            UserBean userBean = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(userBean)) {
                return;
            }

            // The stored address is appended raw after "?url=", with no URL encoding.
            String url = userBean.getResourceAddress() + "/fileResource/show/?url=" + address;
            Router.build("VIDEO_ACT")
                    .with("URL", url)
                    .with("title", title)
                    .with("type", "audio")
                    .go(getContext());
        } else {//如果未上传，采集声音文件
            VoicePopupWindow voicePopupWindow = new VoicePopupWindow(getActivity(), this);

            voicePopupWindow.show(source);
        }
    }

    /**
     * entered is reset first so a missing item or record leaves the level locked. Other fields
     * then keep their defaults (complete 0, isSub 0), so initView hides the submit button.
     */
    private void loadTaskState() {
        entered = false;
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        taskGroupRecord = guanKaItem.getTaskGroupRecordApp();
        if (EmptyUtils.isEmpty2(taskGroupRecord)) {
            return;
        }
        isSub = guanKaItem.getIsSub();
        subType = guanKaItem.getSubType();
        summaryStatus = guanKaItem.getSummaryStatus();
        complete = guanKaItem.getComplete();
        courseId = guanKaItem.getCourseId();
        sectionId = guanKaItem.getSectionId();
        groupId = taskGroupRecord.getGroupId();
        levelId = taskGroupRecord.getLevelId();
        // Only the value 1 skips the scan; any other value still needs a scan to enter.
        if (complete == 1) {
            entered = true;
        }
    }

    /**
     * Every media and submit view routes to onClick, so all of them obey the entered gate. The
     * task-card button is the only one handled here, and it works before scanning.
     */
    private void bindListeners() {
        binding.btSubmit.setOnClickListener(this);
        binding.ivPhoto1.setOnClickListener(this);
        binding.ivPhoto2.setOnClickListener(this);
        binding.ivPhoto3.setOnClickListener(this);
        binding.ivDelete1.setOnClickListener(this);
        binding.ivDelete2.setOnClickListener(this);
        binding.ivDelete3.setOnClickListener(this);
        binding.btTask.setOnClickListener(view -> {
            // A non-empty "content" argument wins; otherwise the level content is fetched and
            // cached in the field for later clicks.
            if (EmptyUtils.isEmpty2(content)) {
                content = guanKaItem.getLevelContent();
            }
            new TipWindow(getActivity(), "任务卡", content).show(view);
        });
    }

    private void initView() {
        // Text entry stays locked until onEntered; on a completed level it is never unlocked here.
        binding.etContent.setEnabled(false);

        setRightVisible(true);
        // Request code 99 is what onActivityResult matches to read the scan result.
        setRightClickListener(view -> {
            Router.build("scanQrCodeResult").requestCode(99).go(this);
        });
        setTitleText(title);
        // Labels the button "下一步" when a summary step follows (summaryStatus "1"), else "提交".
        binding.btSubmit.setText("1".equals(summaryStatus) ? "下一步" : "提交");
        int height = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.etContent.getLayoutParams();
        // The existing LayoutParams object is changed in place and takes effect at the next layout
        // pass.
        params.topMargin = (int) (height * topMarginRatio);
        // helpId 0 picks a different avatar image from any other id.
        if (helpId == 0) {
            binding.ivAvatar.setImageResource(R.drawable.icon_guanka4_3);
        } else {
            binding.ivAvatar.setImageResource(R.drawable.icon_guanka4_1);
        }

        if (complete == 0) {
            if (isSub != 0) {
                binding.btSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.btSubmit.setVisibility(View.INVISIBLE);

            }
        } else {
            // A completed level shows the previously submitted text read-only and hides
            // submission.
            binding.etContent.setFocusable(false);
            binding.etContent.setEnabled(false);
            String content = "";
            if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
                content = taskGroupRecord.getSubmitCont();
            }

            if (EmptyUtils.isNotEmpty(content)) {
                binding.etContent.setText(content);
            }
            binding.btSubmit.setVisibility(View.INVISIBLE);
        }
        // Runs in both branches, so a completed level still shows its required input sections.
        applySubTypeVisibility();
    }

    /**
     * Only makes views visible and never hides any. Tokens are compared exactly: subType "1,3"
     * shows etContent and rl2, while " 3" with a space falls through to rl3.
     */
    private void applySubTypeVisibility() {
        if (EmptyUtils.isEmpty2(subType)) {
            return;
        }
        String[] types = subType.split(",");

        // split never returns null, but a string of only commas such as ",," splits into an empty
        // array.
        if (EmptyUtils.isEmpty2(types)) {
            return;
        }

        for (String type : types) {
            View view;
            if (type.equals("1")) {
                view = binding.etContent;
            } else if (type.equals("2")) {
                view = binding.rl1;
            } else if (type.equals("3")) {
                view = binding.rl2;
            } else {
                view = binding.rl3;
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown for any click in onClick before the level is entered; confirming starts the same
     * scanner as the title-bar button.
     */
    private void showScanDialog() {
        showDialog(true, R.string.please_scan, R.string.confirm, (dialog, w) -> {
            Router.build("scanQrCodeResult").requestCode(99).go(this);
        }, R.string.cancel, null, null);
    }

    /**
     * Setting the address to "" makes validateSubmit treat the image as missing and makes the next
     * slot click open the picker again.
     */
    private void clearImage() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitImg("");
        }
        binding.ivPhoto1.setImageResource(R.drawable.icon_picture);
        binding.ivDelete1.setVisibility(View.GONE);
    }

    /**
     * Clears the stored video address; videoPath keeps its last value.
     */
    private void clearVideo() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitVideo("");
        }
        binding.ivPhoto2.setImageResource(R.drawable.icon_video1);
        binding.ivDelete2.setVisibility(View.GONE);
    }

    /**
     * Clears the stored audio address so the next slot click records again.
     */
    private void clearAudio() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            taskGroupRecord.setSubmitAudio("");
        }
        binding.ivPhoto3.setImageResource(R.drawable.icon_audio);
        binding.ivDelete3.setVisibility(View.GONE);
    }

    /**
     * With a stored address it opens a read-only gallery preview of the server image. Otherwise it
     * picks one image (camera allowed) and uploads it through uploadImages; the reply arrives on
     * imageUploads.
     */
    private void pickImage() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }

        String address = "";
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            address = taskGroupRecord.getSubmitImg();
        }

        if (EmptyUtils.isNotEmpty(address)) {//如果已上传，回显图片
            UserBean userBean = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(userBean)) {
                return;
            }

            String url = userBean.getResourceAddress() + "/fileResource/show/?url=" + address;
            ArrayList<String> imagePath = new ArrayList<>();
            imagePath.add(url);

            Album.gallery(this)
                    .checkedList(imagePath)
                    .checkable(false)
                    .start();
        } else {//如果未上传，采集图片
            Album.image(getContext())
                    .singleChoice()
                    .widget(CloudPlatformApp.buildImagePickerWidget(getContext(), R.string.sel_img))
                    .camera(true)
                    .columnCount(4)
                    .afterFilterVisibility(true)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                            // Leaving the picker without a choice uploads nothing.
                            if (result.size() > 0) {
                                String path = result.get(0).getPath();
                                List<String> list = new ArrayList<>();
                                list.add(path);
                                viewModel.uploadImages(list);
                            }
                        }
                    }).start();
        }
    }

    /**
     * The picker filters out files over 90 × 1024 × 1024 = 94,371,840 bytes. The chosen file goes
     * through uploadAudio, and its reply arrives on audioUploads and onVideoUploaded.
     */
    private void pickVideo() {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }

        String address = "";
        if (EmptyUtils.isNotEmpty(taskGroupRecord)) {
            address = taskGroupRecord.getSubmitVideo();
        }

        if (EmptyUtils.isNotEmpty(address)) {//如果已上传，回显视频
            UserBean userBean = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(userBean)) {
                return;
            }

            // Videos use the showMp4 path and the VIDEO_ACT1 route, while images and audio use
            // show.
            String url = userBean.getResourceAddress() + "/fileResource/showMp4/?url=" + address;
            Router.build("VIDEO_ACT1")
                    .with("URL", url)
                    .with("title", title)
                    .go(getContext());
        } else {//如果未上传，采集视频
            Album.video(getContext())
                    .singleChoice()
                    .widget(CloudPlatformApp.buildImagePickerWidget(getContext(), R.string.sel_video))
                    .camera(true)
                    .columnCount(4)
                    .limitBytes(90 * 1024 * 1024)
                    .afterFilterVisibility(true)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                            // Kept so validateSubmit can later measure the duration of the local
                            // file.
                            videoPath = result.get(0).getPath();
                            List<String> list = new ArrayList<>();
                            list.add(videoPath);
                            viewModel.uploadAudio(list);
                        }
                    })
                    .start();
        }
    }

    /**
     * Copies the typed text into the record before any check, so it is saved even when validation
     * fails. It appends codes in the fixed order 1, 2, 3, 4 and drops the trailing comma. For
     * example, text plus image gives "1,2": this passes for subType "1,2", but fails for "2,1" or
     * when an extra part such as audio makes it "1,2,4".
     */
    private boolean validateSubmit() {
        if (EmptyUtils.isEmpty2(taskGroupRecord)) {
            return false;
        }

        String content = binding.etContent.getText().toString();
        taskGroupRecord.setSubmitCont(content);

        StringBuffer sb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(taskGroupRecord.getSubmitCont())) {
            sb.append("1,");
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord.getSubmitImg())) {
            sb.append("2,");
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord.getSubmitVideo())) {
            // Duration is in milliseconds; anything over 30000 (30 s) stops validation, and a
            // duration of 0 passes.
            if (getVideoDuration() > 30000) {
                ToastUtils.showLong("录制视频时长要小于30秒,请重新录制");
                return false;
            } else {
                sb.append("3,");
            }
        }
        if (EmptyUtils.isNotEmpty(taskGroupRecord.getSubmitAudio())) {
            sb.append("4,");
        }
        // An empty buffer means no part was filled in.
        if (!EmptyUtils.isEmpty2(sb.toString())) {
            sb.delete(sb.length() - 1, sb.length());
        } else {
            ToastUtils.showLong("填写信息不全");
            return false;
        }

        if (sb.toString().equals(subType)) {
            // helpId is written into the record only when validation passes.
            taskGroupRecord.setHelpTaskId(helpId);
            return true;
        } else {
            ToastUtils.showLong("填写信息不全");
            return false;
        }
    }

    /**
     * This method and the submit button are the only two callers of submitRecord. It runs the same
     * validation on the current fields when an event with code SUBMIT_SUMMARY_SUCCESS arrives.
     */
    @Subscribe
    public void OnMessageEvent(EventItem message) {
        if (!EmptyUtils.isNotEmpty(message)) {
            return;
        }
        if ("SUBMIT_SUMMARY_SUCCESS".equals(message.getCode())) {
            if (validateSubmit())
                viewModel.submitRecord(taskGroupRecord);
        }
    }

    /**
     * injectParams fills title, helpId, guanKaItem and content here, which must happen before
     * onViewCreated reads them. The view model belongs to the host activity, so its streams are
     * shared with that activity.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_help_task, container, false);
        binding.setFragment(this);
        viewModel = HelpTaskActivity.getHelpTaskVm(requireActivity());
        Router.injectParams(this);
        return binding.getRoot();
    }

    /**
     * All four observers follow the same protocol: status 0 shows the loading dialog, 1 dismisses
     * it and handles result.data, and 2 dismisses it and toasts result.message. The dialog is
     * found by the shared tag, so all streams reuse one instance; a fresh one is made only when
     * none is attached.
     */
    @Override
    protected void loadData() {
        viewModel.scanCodeResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // The success data is cast to String and becomes the "entered" toast text.
                    onEntered((String) result.data);
                    break;
            }
        });

        viewModel.recordResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong("提交成功");
                    // The activity is finished before SUBMIT_HELP_TASK_SUCCESS is posted for other
                    // subscribers.
                    requireActivity().finish();
                    EventBus.getDefault().post(new EventItem("SUBMIT_HELP_TASK_SUCCESS"));
                    break;
            }
        });

        viewModel.imageUploads.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            String msg;
            switch (result.status) {
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    msg = result.message;
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    // Returning here skips the toast below while the upload is in progress; the
                    // default case returns for the same reason on any unknown status.
                    return;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    onImageUploaded((List<UploadRes>) result.data);
                    msg = "提交成功";
                    break;
                default:
                    return;
            }
            ToastUtils.showLong(msg);
        });

        viewModel.audioUploads.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            String msg;
            switch (result.status) {
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    msg = result.message;
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    return;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // This stream carries the video upload started in pickVideo.
                    onVideoUploaded((List<UploadRes>) result.data);
                    msg = "提交成功";
                    break;
                default:
                    return;
            }
            ToastUtils.showLong(msg);
        });

        viewModel.docUploads.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            String msg;
            switch (result.status) {
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    msg = result.message;
                    break;
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    return;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // This stream carries the voice recording uploaded in onVoiceFinished.
                    onAudioUploaded((List<UploadRes>) result.data);
                    msg = "提交成功";
                    break;
                default:
                    return;
            }
            ToastUtils.showLong(msg);
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returns true so the fragment opts into the base class's EventBus support that
        // OnMessageEvent relies on.
        return true;
    }

    /**
     * Reads the duration metadata of the local file at videoPath in milliseconds. Any failure,
     * such as a null path, an unreadable file or a missing value, is caught and gives 0.
     */
    public int getVideoDuration() {
        int duration = 0;
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(videoPath);
            duration = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return duration;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 is the request code used by both scanner launches. A null Intent, as when the scanner
        // returns no data, is ignored.
        if (requestCode == 99) {
            if (EmptyUtils.isNotEmpty(data)) {
                String result = data.getStringExtra("code_result");
                // The scan is sent with the level's course, section, group and level ids; the
                // reply arrives on scanCodeResult, and a success calls onEntered.
                viewModel.scanCode(new StoreScanCodeReq(courseId, sectionId, groupId, levelId, result));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Before entering, every bound view, including the delete buttons, only prompts for a
        // scan.
        if (!entered) {
            showScanDialog();
            return;
        }
        if (v.getId() == R.id.bt_submit) {
            if (validateSubmit()) {
                // With summaryStatus "1", a valid record is handed to the summary screen with type
                // 1 instead of being submitted here.
                if ("1".equals(summaryStatus)) {
                    Router.build("SUMMARY_ACT")
                            .with("title", title)
                            .with("res", guanKaItem)
                            .with("type", 1)
                            .go(getContext());
                } else {
                    viewModel.submitRecord(taskGroupRecord);

                }
            }
        } else if (v.getId() == R.id.iv1) {
            pickImage();
        } else if (v.getId() == R.id.iv2) {
            pickVideo();
        } else if (v.getId() == R.id.iv3) {
            // The audio slot goes through the permission check before onAudioClicked.
            requestAudioPermission(v);
        } else if (v.getId() == R.id.iv_delete1) {
            clearImage();
        } else if (v.getId() == R.id.iv_delete2) {
            clearVideo();
        } else if (v.getId() == R.id.iv_delete3) {
            clearAudio();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView reads complete, isSub, summaryStatus and subType, which
        // loadTaskState sets.
        loadTaskState();
        initView();
        bindListeners();
    }

    @Override
    public void onVoiceStart() {

    }

    @Override
    public void onVoiceFinished(float time, String file) {
        if (EmptyUtils.isEmpty2(guanKaItem)) {
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(file);
        viewModel.uploadDocs(list);
    }

    @AfterPermissionGranted(3)
    public void requestAudioPermission(View view) {
        // All three permissions must be held; otherwise they are requested with request code 3 and
        // nothing opens.
        String[] perms = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            onAudioClicked(view);
        } else {
            EasyPermissions.requestPermissions(this, "需要录制音频相关权限！", 3, perms);
        }
    }
}
