// 替身：yanzhenjie Album 2.1 的 Widget（选择界面的标题与配色）
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * 替身的选择界面是一个对话框：用到标题、工具栏颜色和深浅风格（标题字色）；
 * 状态栏颜色、勾选框颜色、按钮风格属于原库的全屏界面，这里只收下不用。
 */
public class Widget {

    private static final int STYLE_DARK = 2;

    private final int uiStyle;
    private final String title;
    private final int toolBarColor;

    private Widget(Builder builder) {
        uiStyle = builder.uiStyle;
        title = builder.title;
        toolBarColor = builder.toolBarColor;
    }

    /**
     * Only the dark style can be built here; the library also offers a light builder.
     */
    public static Builder newDarkBuilder(Context context) {
        return new Builder(context, STYLE_DARK);
    }

    public String getTitle() {
        return title;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    /** 标题栏上的字色：深色风格用白字 */
    public int getTitleTextColor() {
        return uiStyle == STYLE_DARK ? Color.WHITE : Color.BLACK;
    }

    public static final class Builder {

        private final Context context;
        private final int uiStyle;
        private String title;
        private int toolBarColor = Color.DKGRAY;

        private Builder(Context context, int uiStyle) {
            this.context = context;
            this.uiStyle = uiStyle;
        }

        public Builder title(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            this.toolBarColor = color;
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int checkedColor) {
            return this;
        }

        public Builder bucketItemCheckSelector(int normalColor, int checkedColor) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle buttonStyle) {
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }

    public static class ButtonStyle {

        private ButtonStyle() {
        }

        public static ButtonStyle.Builder newLightBuilder(Context context) {
            return new ButtonStyle.Builder();
        }

        public static final class Builder {

            private Builder() {
            }

            public ButtonStyle build() {
                return new ButtonStyle();
            }
        }
    }
}
