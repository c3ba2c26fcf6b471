// 替身：BGA QRCode 的 QRCodeView（相机预览与扫描框；识别到的文字交给 Delegate）
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 替身相机：开始识别后在主线程上问一次 processData() 看到了什么，看到文字就交给 Delegate
 * 并停止识别（和原库一样，要继续识别须再调 startSpot）。同一段文字只交付一次，
 * 免得界面在成功后重开识别时反复收到同一个码。
 */
public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls onCameraAmbientBrightnessChanged or onScanQRCodeOpenCameraError;
         * the library reports brightness changes and camera failures through them.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View scanBoxView;
    private Delegate delegate;
    private boolean spotting;
    private String delivered;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(Math.round(2 * density), Color.GREEN);
        scanBoxView = new View(context);
        scanBoxView.setBackground(frame);
        scanBoxView.setVisibility(View.GONE);
        int side = Math.round(200 * density);
        LayoutParams params = new LayoutParams(side, side);
        params.addRule(CENTER_IN_PARENT);
        addView(scanBoxView, params);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** 替身相机总能打开：预览是一块黑底 */
    public void startCamera() {
        setBackgroundColor(Color.BLACK);
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void startSpot() {
        startCamera();
        spotting = true;
        // Only one recognition attempt is posted per call; the library keeps decoding preview
        // frames until one of them yields a result or spotting stops.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!spotting || delegate == null) {
                    return;
                }
                String result = processData();
                if (TextUtils.isEmpty(result) || result.equals(delivered)) {
                    return;
                }
                spotting = false;
                delivered = result;
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** 识别一帧：返回看到的文字，看不到码时返回 null */
    protected abstract String processData();
}
