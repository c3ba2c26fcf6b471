/*
 * A dialog whose layout is built in code: a vertical column holding a mark, a title, the content
 * and a row of cancel and confirm buttons. Setters return this, so calls chain before show. Only
 * SUCCESS_TYPE shows a mark, a check in the success colour; any other type hides it. The title and
 * content stay hidden until given non-empty text, and the cancel button stays hidden until
 * showCancelButton(true). A click calls the matching listener with the dialog, and that listener
 * must dismiss it; with no listener, the click just dismisses.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * 提示对话框（图标 + 标题 + 内容 + 取消/确定），按 SweetAlert 的用法：
 * new SweetAlertDialog(context, SUCCESS_TYPE).setTitleText(..).setConfirmClickListener(..).show()
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    public static final int SUCCESS_TYPE = 2;

    /**
     * The type is fixed at construction and read once by showMark, so the mark cannot change
     * afterwards.
     */
    private final int alertType;
    private final TextView markText;
    private final TextView titleText;
    private final TextView contentText;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // requestWindowFeature must come before setContentView; the platform rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels: at density 3 this is 48, giving 48 px of root padding and 24 px above
        // and 48 px below the content text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        markText = new TextView(context);
        markText.setTextSize(32);
        markText.setGravity(Gravity.CENTER);
        root.addView(markText);

        titleText = new TextView(context);
        titleText.setTextSize(18);
        titleText.setGravity(Gravity.CENTER);
        titleText.setVisibility(View.GONE);
        root.addView(titleText);

        contentText = new TextView(context);
        contentText.setGravity(Gravity.CENTER);
        contentText.setPadding(0, pad / 2, 0, pad);
        contentText.setVisibility(View.GONE);
        root.addView(contentText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        // Default labels come from string resources; setCancelText and setConfirmText replace
        // them.
        cancelButton.setText(R.string.cancel);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(this);
        buttons.addView(confirmButton);
        root.addView(buttons);

        setContentView(root);
        showMark();
    }

    private void showMark() {
        if (alertType == SUCCESS_TYPE) {
            markText.setText("✓");
            markText.setTextColor(getContext().getResources().getColor(R.color.success_stroke_color));
        } else {
            markText.setVisibility(View.GONE);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title again.
        titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText.setText(text);
        contentText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The view is compared by identity; only the two buttons register this listener, so any
        // view other than cancelButton is the confirm button.
        OnSweetClickListener listener = v == cancelButton ? cancelClickListener : confirmClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            // Without a listener, dismissing is the default for both buttons.
            dismiss();
        }
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
