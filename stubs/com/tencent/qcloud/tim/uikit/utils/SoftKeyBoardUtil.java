// 替身：腾讯 TUIKit 的 SoftKeyBoardUtil（收起输入框的软键盘）
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class SoftKeyBoardUtil {

    private SoftKeyBoardUtil() {
    }

    public static void hideKeyBoard(EditText editor) {
        InputMethodManager imm = (InputMethodManager) editor.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
        }
    }
}
