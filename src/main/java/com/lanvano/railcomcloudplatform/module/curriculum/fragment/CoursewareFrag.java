/*
 * Lists the file attachments of one course section and opens each one by type. Route parameters
 * supply the title and the section; createContentView injects them, sets the title and fills a
 * non-refreshing list once from the section's file list. Tapping a row previews images in a
 * gallery and routes videos and web pages to other screens. Document types either open an already
 * downloaded copy from external storage or are downloaded first, with a loading dialog shown until
 * the download ends.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.hb.dialog.dialog.LoadingDialog;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PictureNameDownBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.FileListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.FileDownloader;
import com.lanvano.railcomcloudplatform.util.PhoneValidator;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;

/**
 * 教材
 */
public class CoursewareFrag extends BaseTitleFragment {

    /**
     * Both fields are filled by Router.injectParams in createContentView; sectionAppList must be
     * non-null by then, since isDefaultToolbar reads it straight away.
     */
    String title;//标题
    SectionAppList sectionAppList;//内容

    private RefreshableListBinding2 binding;
    private FileAdapter adapter;
    /**
     * Shared by every download; created in isDefaultToolbar, shown by downloadFile, and dismissed
     * by either download callback.
     */
    private LoadingDialog loadingDialog;

    /**
     * Despite its name, this builds the list: pull-to-refresh and load-more are both switched off,
     * and loadData below does nothing, so the items set here are never reloaded.
     */
    private void isDefaultToolbar() {
        loadingDialog = new LoadingDialog(requireActivity());
        loadingDialog.setMessage("下载中");

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        //列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new FileAdapter();
        binding.list.setAdapter(adapter);
        // The list is set only when the section has files; otherwise the adapter stays as it was
        // created.
        if (EmptyUtils.isNotEmpty(sectionAppList.getFileList())) {
            adapter.setItemsWithDiff(sectionAppList.getFileList());
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setFragment(this);
        // Injection must come before setTitle and isDefaultToolbar, because both read the injected
        // fields.
        Router.injectParams(this);
        applyDefaultNavigation();

        setTitle(title);
        isDefaultToolbar();
        return binding.getRoot();
    }

    /**
     * Nothing is fetched here; all data arrives through the route parameters.
     */
    @Override
    protected void loadData() {

    }

    private class FileAdapter extends BaseRecyclerAdapter<FileListItem, FileAdapter.FileViewHolder> {

        @Override
        public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PictureNameDownBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_courseware, parent, false);
            return new FileViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(FileViewHolder holder, int position) {
            FileListItem item = getItem(position);
            // Holders are recycled, so the icon, download marker and name are reset before the
            // type checks; a type that matches none of the branches ends with no icon.
            holder.binding.imgDown.setVisibility(View.GONE);
            holder.binding.imgPicture.setImageDrawable(null);
            holder.binding.tvName.setText("");
            // Types are compared exactly and case-sensitively; only docx, pdf, xlsx and txt rows
            // show the download marker, which matches the types onClick downloads.
            if (TextUtils.equals("png", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_picture_2);
            } else if (TextUtils.equals("docx", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_word);
                holder.binding.imgDown.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("mp4", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_video_3);
            } else if (TextUtils.equals("pdf", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_pdf);
                holder.binding.imgDown.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("xlsx", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_xls);
                holder.binding.imgDown.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("txt", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_txt);
                holder.binding.imgDown.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("html", item.getFileType())) {
                holder.binding.imgPicture.setImageResource(R.drawable.icon_html);
            }

            if (EmptyUtils.isNotEmpty(item.getFileUrl())) {
                // For a file named "notes" of type "pdf" this gives "notes.pdf"; html rows show a
                // fixed label instead, and rows with an empty URL keep a blank name.
                String fileName = item.getFileName() + "." + item.getFileType();
                if (TextUtils.equals("html", item.getFileType())) {
                    fileName = "浏览网页";
                }
                holder.binding.tvName.setText(fileName);
            }
        }

        class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            PictureNameDownBinding binding;

            public FileViewHolder(ViewDataBinding viewDataBinding) {
                super(viewDataBinding.getRoot());
                this.binding = (PictureNameDownBinding) viewDataBinding;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                Context context = itemView.getContext();

                // NO_POSITION means the row has no current adapter position, so the tap is
                // dropped.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                FileListItem item = getItem(position);
                if (EmptyUtils.isEmpty2(item.getFileUrl())) {
                    ToastUtils.showLong("文件地址有问题!");
                    return;
                }

                // The local name comes from the URL, so the opener below is chosen by the URL's
                // extension, not by fileType.
                String fileNamea = PhoneValidator.getFileNameFromUrl(item.getFileUrl());
                if (TextUtils.equals("png", item.getFileType())) {
                    // Preview and download URLs join the logged-in user's resource address, a
                    // server path and the raw file URL; with address R and file URL f this gives
                    // R/fileResource/show/?url=f.
                    String previewUrl = UserSession.getLoggedInUser().getResourceAddress()
                            + "/fileResource/show/?url=" + item.getFileUrl();
                    ArrayList<String> strings = Lists.newArrayList(new String[]{previewUrl});
                    // Opens a gallery with one image that cannot be selected, for preview only.
                    Album.gallery(context)
                            .widget(CloudPlatformApp.buildImagePickerWidget(context, R.string.preview))
                            .checkedList(strings)
                            .checkable(false)
                            .start();
                } else if (TextUtils.equals("mp4", item.getFileType())) {
                    String videoUrl = UserSession.getLoggedInUser().getResourceAddress()
                            + "/fileResource/showMp4/?url=" + item.getFileUrl();
                    Router.build("VIDEO_ACT1")
                            .with("URL", videoUrl)
                            .with("title","视频")
                            .go(getContext2());
                } else if (TextUtils.equals("docx", item.getFileType())
                        || TextUtils.equals("pdf", item.getFileType())
                        || TextUtils.equals("xlsx", item.getFileType())
                        || TextUtils.equals("txt", item.getFileType())) {

                    String downUrl = UserSession.getLoggedInUser().getResourceAddress() +
                            "/fileResource/show/?url=" + item.getFileUrl();
                    // This must stay the same folder that downloadFile saves into, or a finished
                    // download would never be found and every tap would download again.
                    String spath = Environment.getExternalStorageDirectory() + "/LzxAPP";
                    File file = new File(spath + File.separator + fileNamea);
                    // The first tap only downloads, and the user has to tap again to open the
                    // saved copy.
                    if (!file.exists()) {
                        downloadFile(downUrl);
                    } else {
                        // Names ending in .doc or .xls are also accepted, because the check uses
                        // the URL's extension; any other ending shows an error toast.
                        if (fileNamea.endsWith(".doc") || fileNamea.endsWith(".docx")) {
                            PhoneValidator.openWord(file.getPath(), getContext2());
                        } else if (fileNamea.endsWith(".pdf")) {
                            PhoneValidator.openPdf(file.getPath(), getContext2());
                        } else if (fileNamea.endsWith(".xls") || fileNamea.endsWith(".xlsx")) {
                            PhoneValidator.openExcel(file.getPath(), getContext2());
                        } else if (fileNamea.endsWith(".txt")) {
                            PhoneValidator.openText(file.getPath(), getContext2());
                        } else {
                            ToastUtils.showLong("文件有问题，无法打开");
                        }
                    }
                } else if (TextUtils.equals("html", item.getFileType())) {
                    // Web pages use the raw file URL without the resource-address prefix.
                    String htmlUrl = item.getFileUrl();
                    Router.build("WebHtmlAct").with("URL", htmlUrl)
                            .with("title","浏览网页")
                            .go(getContext2());
                } else {
                    ToastUtils.showLong("文件格式无法支持打开!");
                }

            }
        }
    }

    /**
     * 下载文件
     */
    public void downloadFile(String fileUrl) {
        // The dialog is shown before the download starts and dismissed in both the success and
        // failure callbacks; progress updates are ignored.
        loadingDialog.show();
        String folderPath = Environment.getExternalStorageDirectory() + "/LzxAPP";
        FileDownloader.getInstance().download(fileUrl, folderPath, new FileDownloader.DownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath, String fileName) {
                // On success the user is only told to tap again; the list is not refreshed and
                // nothing opens automatically.
                loadingDialog.dismiss();
                ToastUtils.showLong("文件下载成功，请点击打开");
            }

            @Override
            public void onDownloadFailed() {
                loadingDialog.dismiss();
                ToastUtils.showLong("文件下载失败");
            }

            @Override
            public void onDownloading(int progress) {
            }
        });
    }

}
