// 替身：hb dialog 的 MyAlertDialog（标题、内容、确定/取消按钮的提示框，基于 AlertDialog）
package com.hb.dialog.myDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class MyAlertDialog {

    private final Context context;
    private AlertDialog dialog;
    private boolean hasButton;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        dialog = new AlertDialog.Builder(context).create();
        hasButton = false;
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        dialog.setMessage(msg);
        return this;
    }

    /** 点击后先回调再关闭 */
    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public void show() {
        if (!hasButton) {
            // 一个按钮都没设置时给一个“确定”用来关闭
            setButton(DialogInterface.BUTTON_POSITIVE, "确定", null);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void setButton(final int which, String text, final View.OnClickListener listener) {
        hasButton = true;
        dialog.setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                if (listener != null) {
                    listener.onClick(dialog.getButton(which));
                }
            }
        });
    }
}
