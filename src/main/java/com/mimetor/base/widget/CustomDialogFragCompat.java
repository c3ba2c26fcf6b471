/*
 * A loading dialog fragment that inflates frag_custom_dialog through data binding. Cancel and
 * dismiss events go to the target fragment if one is set, or else to the host activity, but only
 * when that object implements the matching DialogInterface listener. newInstance ignores its tag
 * and returns an instance with no arguments.
 */
package com.mimetor.base.widget;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimetor.base.R;

/**
 * 加载中对话框：取消与关闭交给目标 Fragment 或所在 Activity 处理
 */
public class CustomDialogFragCompat extends DialogFragment {

    public static CustomDialogFragCompat newInstance(Object tag) {
        return new CustomDialogFragCompat();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.frag_custom_dialog, container, false).getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A target fragment takes priority even when it does not implement the listener; the
        // activity is then not tried. After detaching, getActivity is null and nothing is
        // forwarded.
        Object listener = getTargetFragment() != null ? getTargetFragment() : getActivity();
        if (listener instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) listener).onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A cancelled dialog is also dismissed, so a cancel reaches both listeners, cancel first.
        super.onDismiss(dialog);
        Object listener = getTargetFragment() != null ? getTargetFragment() : getActivity();
        if (listener instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) listener).onDismiss(dialog);
        }
    }
}
