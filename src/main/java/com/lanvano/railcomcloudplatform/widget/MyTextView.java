/*
 * A TextView subclass that adds nothing: each of its three constructors passes its arguments
 * straight to TextView, so it behaves exactly like one.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 项目通用的文字控件：布局里用它显示标题、分数、按钮文字等
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
