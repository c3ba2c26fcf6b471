/*
 * An activity hosting the zxingView scanner. The camera starts and spotting begins in onStart, the
 * camera stops in onStop, and the view is released in onDestroy. The first decoded string is
 * returned as RESULT_OK under the "code_result" extra before the activity finishes. The back
 * button finishes without setting a result, which the caller receives as RESULT_CANCELED.
 * Brightness changes and camera-open errors are ignored.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ScanViewBinding;
import com.mimetor.base.activity.BaseActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 扫描二维码：识别出的文字以 code_result 返回给调用页
 */
public class ScanQrCodeResultAct extends BaseActivity implements QRCodeView.Delegate {

    private ScanViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_scan_qr_code);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens each time the activity becomes visible, matching stopCamera in onStop,
        // so it is not held while the activity is in the background.
        binding.zxingView.startCamera();
        binding.zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        binding.zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("code_result", result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
