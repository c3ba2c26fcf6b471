/*
 * Collects a punch entry, a text harvest and/or photos depending on the comma-separated subType
 * codes "1" and "2", and saves it. On submit, validate checks the required sections. If real
 * photos were picked, CopyPhotosThread runs each path through PathUtil.processImage into localUrls
 * and then signals PotoUploadHandler, which starts the upload. The upload observer maps uploaded
 * objects back to local files by file name, builds the save request and saves it; without photos
 * the save happens directly. On save success it posts ADD_PUNCH_CARD_SAVE_SUCCESS, which
 * PunchCardDetailFrag also handles, and finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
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
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FormSubmitBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActSaveReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag3;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.PathUtil;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

/**
 * 功能：打卡资源
 */

public class PunchCardFrag extends BaseFrag3 implements View.OnClickListener {

    /**
     * Shown in themeText when not empty.
     */
    String title;

    /**
     * Activity id used in the save request and in the theme page route.
     */
    int punchActId;

    /**
     * Subtask id sent in the save request.
     */
    int taskId;

    String describe;

    /**
     * Comma-separated section codes: "1" shows the harvest field and "2" shows the image grid.
     * validate requires the same sections.
     */
    String subType;

    /**
     * Must be non-null by initView, which reads its punch title without a check.
     */
    PunchActivityTitle activityTitle;

    private FormSubmitBinding binding4;
    private ExerciseVm viewModel;
    private MultiTypeAdapter imageAdapter;
    /**
     * Processed image paths. CopyPhotosThread appends to this list, then the handler uploads it
     * and onUploadResult maps results back by file name. It is cleared before each copy.
     */
    private List<String> localUrls = new ArrayList<>();
    /**
     * Uploaded images in localUrls order; buildSaveReq joins their URLs.
     */
    private List<AlbumItem> albumItems = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the fragment. CopyPhotosThread's message is handled there.
     */
    private PotoUploadHandler refreshHandler = new PotoUploadHandler();
    /**
     * Rebuilt by buildSaveReq right before every save call.
     */
    private PunchActSaveReq saveReq;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding4 = DataBindingUtil.inflate(inflater, R.layout.frag_punch_card, container, false);
        binding4.setHandler(this);
        Router.injectParams(this);
        viewModel = PunchCardListActivity.getExerciseVm(this.requireActivity());
        return binding4.getRoot();
    }

    @Override
    protected void loadData() {
        // Upload observer with status 0 loading, 1 success and 2 failure; the loading dialog is
        // shared with the save observer through its tag.
        viewModel.uploadResult.observe(this, res -> {
            Preconditions.checkNotNull(res);
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null)
                dialogFrag = CustomDialogFragCompat.newInstance(null);
            switch (res.status) {
                case 0:
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    // The cast assumes a successful upload always carries a list of UploadRes.
                    onUploadResult((List<UploadRes>) res.data);
                    break;
                case 2:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    ToastUtils.showLong(res.message);
                    break;
            }
        });
        viewModel.punchSaveResult.observe(this, res -> {
            Preconditions.checkNotNull(res);
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null)
                dialogFrag = CustomDialogFragCompat.newInstance(null);
            switch (res.status) {
                case 0:
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    ToastUtils.showLong("打卡成功");
                    // The event is posted before finish so the detail fragment listening on
                    // EventBus can close as well.
                    EventBus.getDefault().post(new EventItem("ADD_PUNCH_CARD_SAVE_SUCCESS"));
                    getActivity().finish();
                    break;
                case 2:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    ToastUtils.showLong(res.message);
                    break;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
    }

    @Override
    public void onClick(View v) {
        // Only a click from the view with id bt_submit starts a submit; any other id is ignored.
        switch (v.getId()) {
            case R.id.bt_submit://提交
                submit();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindSubmitClick();
    }

    private void bindSubmitClick() {
        binding4.submitButton.setOnClickListener(this);
    }

    /**
     * For each local path in order, its last "/" segment is compared with every result's local
     * file name. For example, ".../Img/a.jpg" matches a result named "a.jpg" and adds that
     * result's object. A path with no match is dropped. An empty result list returns without
     * saving.
     */
    private void onUploadResult(List<UploadRes> data) {
        if (EmptyUtils.isEmpty2(data)) return;
        albumItems.clear();
        for (String path : localUrls) {
            for (UploadRes res : data) {
                if (EmptyUtils.isNotEmpty(path)) {
                    String[] tmpUrls = path.split("/");
                    if (tmpUrls[tmpUrls.length - 1].equals(res.getLocalFileName())) {
                        albumItems.add(new AlbumItem(res.getObject(), 1));
                    }
                }
            }
        }
        buildSaveReq();
        viewModel.savePunchActivity(saveReq);
    }

    private void initView() {
        // Only makes the listed sections visible and never hides any, so it runs once during
        // setup.
        toggleSections();
        setRightIcon(R.drawable.icon_left_black_arrow);
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setRightVisible(true);
        // The theme page always gets IS_SUCCESS 0 from here.
        setRightClickListener(v -> Router.build("PUNCH_CARD_THEME_ACT").with("PUNCH_ACT_ID", punchActId).with("IS_SUCCESS", 0).with("activityTitle", activityTitle).go(getContext()));
        setRightText("主题");
        setTitleText(activityTitle.getPunchTitle());
        initImageGrid();
        if (EmptyUtils.isNotEmpty(title)) binding4.themeText.setText(title);
        if (EmptyUtils.isNotEmpty(describe)) binding4.describeText.setText(describe);
    }

    /**
     * For example, "1,2" shows both the harvest field and the image grid; unknown codes are
     * ignored.
     */
    private void toggleSections() {
        if (EmptyUtils.isEmpty2(subType)) return;
        String[] values = subType.split(",");
        if (EmptyUtils.isEmpty2(values)) return;
        for (String value : values) {
            if ("1".equals(value)) {
                // 打卡收获
                binding4.searchEdit.setVisibility(View.VISIBLE);
            } else if ("2".equals(value)) {
                // 打卡发送图片
                binding4.listView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initImageGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding4.listView.setLayoutManager(layoutManager);
        imageAdapter = new MultiTypeAdapter();
        // The grid starts with a single add placeholder, AlbumItem(true, 1), which submit and
        // validate skip through isAdd.
        imageAdapter.register(AlbumItem.class, new PictureAdapter(false));
        List<AlbumItem> items = new ArrayList<>();
        items.add(new AlbumItem(true, 1));
        imageAdapter.setItems(items);
        binding4.listView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 提交
     */
    private void submit() {
        // Nothing is uploaded or saved unless every required section passes.
        if (!validate()) return;
        // The adapter list holds picked images plus the add placeholder, and only items that are
        // not the placeholder count as photos.
        List<AlbumItem> selectedItems = (List<AlbumItem>) imageAdapter.getItems();
        if (EmptyUtils.isNotEmpty(selectedItems)) {
            List<String> urls = new ArrayList<>();
            for (AlbumItem item : selectedItems) {
                if (!item.isAdd()) urls.add(item.getLocalUrl());
            }
            // With photos, saving waits for the copy thread and the upload chain; the return keeps
            // it from saving early.
            if (EmptyUtils.isNotEmpty(urls)) {
                localUrls.clear();
                new CopyPhotosThread(urls).start();
                return;
            }
            // Without photos, the request is built at once from the harvest text and saved. An
            // empty adapter list does nothing.
            buildSaveReq();
            viewModel.savePunchActivity(saveReq);
        }
    }

    /**
     * An empty subType passes. For "1", blank harvest text fails. For "2", the labelled continue
     * jumps to the next code as soon as one real image is found; otherwise the toast shows and
     * validation fails.
     */
    private boolean validate() {
        if (EmptyUtils.isEmpty2(subType)) return true;
        String[] tmpSty = subType.split(",");
        if (EmptyUtils.isEmpty2(tmpSty)) return true;
        outer:
        for (String sty : tmpSty) {
            if ("1".equals(sty)) {
                // 打卡收获
                if (EmptyUtils.isEmpty2(binding4.searchEdit.getText().toString().trim())) {
                    ToastUtils.showLong("请填写收获");
                    return false;
                }
            } else if ("2".equals(sty)) {
                // 打卡发送图片
                List<AlbumItem> selectItems = (List<AlbumItem>) imageAdapter.getItems();
                if (!EmptyUtils.isEmpty2(selectItems)) {
                    for (AlbumItem item : selectItems) {
                        if (!item.isAdd()) continue outer;
                    }
                }
                // Reached only when the list is empty or holds nothing but the placeholder.
                ToastUtils.showLong("请选择图片");
                return false;
            }
        }
        return true;
    }

    /**
     * 创建保存请求体
     */
    private void buildSaveReq() {
        // Joins the image URLs with commas and removes the trailing comma, so items u1 and u2 give
        // "u1,u2". The first request argument is fixed at 1.
        String harvest = binding4.searchEdit.getText().toString().trim();
        StringBuffer buffer = new StringBuffer();
        if (EmptyUtils.isNotEmpty(albumItems)) {
            for (AlbumItem item : albumItems) {
                if (!item.isAdd()) buffer.append(item.getUrl() + ",");
            }
            if (EmptyUtils.isNotEmpty(buffer.toString())) buffer.deleteCharAt(buffer.length() - 1);
        }
        saveReq = new PunchActSaveReq(1, punchActId, taskId, harvest, buffer.toString());
    }

    /**
     * Reacts only to what 2, sent by CopyPhotosThread when processing ends, and then uploads
     * localUrls.
     */
    private class PotoUploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // 文件保存完毕,上传至服务器
                    viewModel.uploadImages(localUrls);//上传图片
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Processes the picked images off the main thread. It makes sure the LxPhoto/Img folder exists
     * on external storage, stores each processed path in localUrls in the order picked, and then
     * posts message 2 to refreshHandler.
     */
    private class CopyPhotosThread extends Thread {

        private List<String> urls;

        public CopyPhotosThread(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public void run() {
            String resultFilePath = null;
            File file;
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "LxPhoto" + File.separator + "Img");
            if (!file.exists()) {
                file.mkdirs();
            }
            for (String path : urls) {
                resultFilePath = PathUtil.processImage(path);
                localUrls.add(resultFilePath);
            }
            // Sent after the loop, so the upload starts only once every path has been added.
            Message.obtain(refreshHandler, 2).sendToTarget();
        }
    }
}
