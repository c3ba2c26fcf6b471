// 替身：BGA QRCode 的 ZXingView（“看到”的码来自宿主 Activity 的 Intent 附加值 scan_text 或系统属性 qrcode.scan）
package cn.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public static final String EXTRA_SCAN_TEXT = "scan_text";
    public static final String PROPERTY_SCAN_TEXT = "qrcode.scan";

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String processData() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).getIntent() != null) {
            String text = ((Activity) context).getIntent().getStringExtra(EXTRA_SCAN_TEXT);
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return System.getProperty(PROPERTY_SCAN_TEXT);
    }
}
