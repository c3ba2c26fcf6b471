// 替身：Y_DividerItemDecoration（按条目位置给 RecyclerView 画分割线）
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    /** 第 itemPosition 个条目的分割线 */
    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom space is reserved and drawn, while the library also offsets and paints the
        // left, top and right sides of each item.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Y_Divider divider = getDivider(position);
        if (divider != null && divider.hasBottomLine) {
            outRect.bottom = dpToPx(divider.bottomWidthDp);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Y_Divider divider = getDivider(position);
            if (divider == null || !divider.hasBottomLine) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin + dpToPx(divider.bottomStartPaddingDp);
            int right = child.getRight() + params.rightMargin - dpToPx(divider.bottomEndPaddingDp);
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dpToPx(divider.bottomWidthDp);
            paint.setColor(divider.bottomColor);
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    private int dpToPx(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
