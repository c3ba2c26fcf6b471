// 替身：Y_DividerItemDecoration 的 Y_Divider（一个条目的分割线：底边线的有无、颜色、宽度和两端留白，单位 dp）
package com.yanyusong.y_divideritemdecoration;

/**
 * Bottom side only, unlike the library's four-sided divider.
 */
public class Y_Divider {

    final boolean hasBottomLine;
    final int bottomColor;
    final float bottomWidthDp;
    final float bottomStartPaddingDp;
    final float bottomEndPaddingDp;

    Y_Divider(boolean hasBottomLine, int bottomColor, float bottomWidthDp,
              float bottomStartPaddingDp, float bottomEndPaddingDp) {
        this.hasBottomLine = hasBottomLine;
        this.bottomColor = bottomColor;
        this.bottomWidthDp = bottomWidthDp;
        this.bottomStartPaddingDp = bottomStartPaddingDp;
        this.bottomEndPaddingDp = bottomEndPaddingDp;
    }
}
