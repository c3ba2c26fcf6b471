/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager.
 */
package com.lanvano.railcomcloudplatform.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的弹出与收起
 */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        // The view takes focus first, because showSoftInput works on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the window that the view is attached to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
