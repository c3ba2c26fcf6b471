// 替身：Y_DividerItemDecoration 的 Y_DividerBuilder
package com.yanyusong.y_divideritemdecoration;

/**
 * Bottom side only; the library's builder also sets left, top and right lines.
 */
public class Y_DividerBuilder {

    private boolean hasBottomLine;
    private int bottomColor;
    private float bottomWidthDp;
    private float bottomStartPaddingDp;
    private float bottomEndPaddingDp;

    /** 底边线：有无、颜色、线宽(dp)、左端留白(dp)、右端留白(dp) */
    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp,
                                              float startPaddingDp, float endPaddingDp) {
        this.hasBottomLine = isHave;
        this.bottomColor = color;
        this.bottomWidthDp = widthDp;
        this.bottomStartPaddingDp = startPaddingDp;
        this.bottomEndPaddingDp = endPaddingDp;
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(hasBottomLine, bottomColor, bottomWidthDp, bottomStartPaddingDp, bottomEndPaddingDp);
    }
}
