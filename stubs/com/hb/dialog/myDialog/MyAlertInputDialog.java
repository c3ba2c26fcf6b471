// 替身：hb dialog 的 MyAlertInputDialog（带输入框的提示框，基于 AlertDialog）
package com.hb.dialog.myDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * 确定按钮只回调、不关闭（调用方校验输入后自己 dismiss）；取消按钮回调后关闭。
 */
public class MyAlertInputDialog {

    private final Context context;
    private AlertDialog dialog;
    private EditText contentEditText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public MyAlertInputDialog(Context context) {
        this.context = context;
    }

    public MyAlertInputDialog builder() {
        contentEditText = new EditText(context);
        // 输入框用框架的编辑框 id（android:id/edit），便于按 id 找到它
        contentEditText.setId(android.R.id.edit);
        contentEditText.setSingleLine(true);
        dialog = new AlertDialog.Builder(context).setView(contentEditText).create();
        return this;
    }

    public MyAlertInputDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public MyAlertInputDialog setMsg(String msg) {
        dialog.setMessage(msg);
        return this;
    }

    /** 输入框里的初始文字 */
    public MyAlertInputDialog setEditText(String text) {
        contentEditText.setText(text);
        return this;
    }

    public EditText getContentEditText() {
        return contentEditText;
    }

    public MyAlertInputDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveListener = listener;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        return this;
    }

    public MyAlertInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeListener = listener;
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
        return this;
    }

    public void show() {
        dialog.show();
        bindButtons();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** 显示后换掉 AlertDialog 按钮“点击即关闭”的默认行为 */
    private void bindButtons() {
        View positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
        }
        View negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negative != null) {
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
}
