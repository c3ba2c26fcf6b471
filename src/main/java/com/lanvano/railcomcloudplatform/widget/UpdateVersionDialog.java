/*
 * Shows a version-update prompt as a full-width dialog as soon as it is constructed, with the new
 * version number and its notes. On confirm, it downloads the APK through FileDownloader into a
 * folder on external storage, shows percentage progress, and then hands the file to the package
 * installer. If the download fails, a second alert offers to open the same URL in a browser. The
 * constructor must store every argument before calling showDialog, which binds the views that
 * onClick later uses. A type of 1 offers both buttons; any other value leaves only confirm, and
 * the back key and outside touches cannot close the dialog.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.FileDownloader;

import java.io.File;

/**
 * 系统更新提示窗口
 */
public class UpdateVersionDialog extends Dialog implements View.OnClickListener {

    /**
     * Assigned in windowDeploy from getWindow() and used to set the animation, the transparent
     * background and the layout parameters.
     */
    private Window window = null;
    private TextView mVersionCode = null;   //版本号
    private TextView mVersionContant = null;    //版本说明
    private ProgressBar mProgress;
    private TextView mProgressCount;
    private String DownUrl = "";    //Apk下载地址
    private String verCode;        //版本号
    private String verContant;
    /**
     * Only the value 1 shows the cancel button; for example, 2 hides it, so the user can only
     * confirm.
     */
    private int type = 1;           //1 可选更新，其他 强制更新
    /**
     * When this is 1, pressing cancel starts a background record with status "0" before
     * dismissing.
     */
    private int formWhere = 1;
    private Button mBtnCancel = null;
    private Button mBtnSure = null;
    private LinearLayout mLinProgress = null;
    private LinearLayout mLinButton = null;


    private String deviceId;    //终端Id

    Context context;

    /**
     * Fields are assigned before showDialog because showDialog reads verCode, verContant and type,
     * so creating the dialog also displays it and callers need not call show.
     */
    public UpdateVersionDialog(Context context, String DownUrl, String verCode, String verContant, int type, int formWhere, String deviceId) {
        super(context);
        this.context = context;
        this.DownUrl = DownUrl;
        this.type = type;
        this.verCode = verCode;
        this.verContant = verContant;
        this.formWhere = formWhere;
        this.deviceId = deviceId;
        showDialog();
    }

    /**
     * 启动一个线程添加记录
     */
    private void VersionRecordThread(final String status) {
        // Each call creates and starts a new thread and overwrites MyVersionRecord, so only the
        // most recent thread stays referenced; addAppVersionUser runs off the calling thread.
        MyVersionRecord = new Thread(new Runnable() {
            @Override
            public void run() {
                addAppVersionUser(status);
            }
        });
        MyVersionRecord.start();
    }

    public void addAppVersionUser(String status) {

    }


    public void dialogTitleLineColor() {
        // getIdentifier resolves the platform title divider by name and returns 0 when no such id
        // exists; findViewById then returns null, which the check below skips.
        int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = this.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundResource(R.color.transparent_color);
        }
    }

    /**
     * 启动浏览器下载
     */
    public void downloadForWebView(String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW on an http or https URI is handled by a browser; FLAG_ACTIVITY_NEW_TASK lets
        // the start succeed even when context is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //formWhere 为 1 时，点击取消记录版本
            case R.id.btn_version_cancel:
                if (formWhere == 1) {
                    VersionRecordThread("0");
                }
                dismiss();
                break;
            case R.id.btn_version_sure:
                // The buttons are swapped for the progress bar before the URL is checked, but both
                // invalid-URL branches dismiss the dialog anyway.
                mLinButton.setVisibility(View.GONE);
                mLinProgress.setVisibility(View.VISIBLE);
                if (DownUrl != null && !DownUrl.equals("")) {
                    if (DownUrl.startsWith("http://") || DownUrl.startsWith("https://")) {


                        // Downloads go to the ZXStudent folder under the external storage root,
                        // and the success callback rebuilds that same path with the returned
                        // fileName.
                        FileDownloader.getInstance().download(DownUrl, Environment.getExternalStorageDirectory()
                                + "/ZXStudent", new FileDownloader.DownloadListener() {
                            @Override
                            public void onDownloadSuccess(String filePath, String fileName) {
                                ToastUtils.showLong("apk下载成功+" + filePath);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0新特性
                                    //给目标文件临时授权
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    uri = FileProvider.getUriForFile(context, "com.lanvano.zx.student.provider",
                                            new File(Environment.getExternalStorageDirectory() + "/ZXStudent", fileName));
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                } else {
                                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ZXStudent", fileName));
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                                dismiss();
                                // Killing the current process ends the app right after the
                                // installer activity is started, so nothing after this line runs.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }

                            @Override
                            public void onDownloading(int progressValue) {
                                // progressValue is shown as a percentage; for example, 42 fills
                                // the bar to 42 and shows "42%".
                                mProgress.setProgress(progressValue);
                                mProgressCount.setText(progressValue + "%");
                            }

                            @Override
                            public void onDownloadFailed() {
                                ToastUtils.showLong("apk下载失败");
                                // Guards the alert below, which needs a context to be built.
                                if (context != null) {

                                    new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                            .setTitleText("")
                                            .setContentText("当前网络不好，是否用浏览器进行更新？")
                                            .setCancelText("否")
                                            .setConfirmText("是")
                                            .showCancelButton(true)
                                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismiss();
                                                    // Choosing "否" closes both the alert and this update
                                                    // dialog without further download.
                                                    dismiss();
                                                }
                                            })
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismiss();
                                                    // Choosing "是" retries through the browser with the
                                                    // same DownUrl, then closes both dialogs.
                                                    downloadForWebView(DownUrl);
                                                    dismiss();
                                                }
                                            }).show();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showLong("无效下载地址");
                        dismiss();
                    }
                } else {
                    ToastUtils.showLong("无效下载地址");
                    dismiss();
                }
                break;
        }
    }

    public void showDialog() {
        setContentView(R.layout.dialog_update_version);
        mVersionCode = (TextView) findViewById(R.id.tv_version_code);
        mVersionContant = (TextView) findViewById(R.id.tv_version_contant);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        mProgressCount = (TextView) findViewById(R.id.progress_count);
        mLinProgress = (LinearLayout) findViewById(R.id.lin_progress);
        mLinButton = (LinearLayout) findViewById(R.id.lin_button);
        mBtnCancel = (Button) findViewById(R.id.btn_version_cancel);
        mBtnSure = (Button) findViewById(R.id.btn_version_sure);
        mBtnCancel.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mVersionCode.setText("检测到新版本V" + verCode);
        mVersionContant.setText(verContant);
        mVersionContant.setMovementMethod(new ScrollingMovementMethod());

        // Any type other than 1 (for example 0 or 2) makes the update mandatory by removing
        // cancel, leaving confirm as the only exit.
        if (type == 1) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnSure.setVisibility(View.VISIBLE);
        } else {
            mBtnSure.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.GONE);
        }
        // Window settings and the title divider lookup run after setContentView and before show,
        // so the layout exists when they apply.
        windowDeploy(0, 0); // 设置默认窗口参数
        dialogTitleLineColor();

        show();

    }

    public void windowDeploy(int x, int y) {
        // Installs the back-key filter and blocks dismissal by touches outside the dialog, which
        // together keep a mandatory update from being skipped.
        setOnKeyListener(keylistener);
        setCanceledOnTouchOutside(false);
        window = getWindow(); // 得到对话框窗口
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent_color); // 设置对话框背景为透明
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is set to the full display width in pixels; x and y offset the window from its
        // default gravity position.
        wl.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        wl.x = x;
        wl.y = y;
        window.setAttributes(wl);
    }

    /******** 屏蔽back键 **********/
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Dialog calls this listener before its own key handling. The first down and the up of
            // a back press both have repeat count 0 and are consumed, so back does not cancel;
            // every other key returns false and is handled normally.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    /**
     * Holds the thread last started by VersionRecordThread; it stays null until cancel is pressed
     * with formWhere 1.
     */
    private Thread MyVersionRecord = null;
}
