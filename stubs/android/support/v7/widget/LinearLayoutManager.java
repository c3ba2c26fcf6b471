// 替身：RecyclerView v7 28 的 LinearLayoutManager：条目沿主轴（竖直或水平）一行一个依次排开；
// GridLayoutManager 在它上面按跨度把一行分成几格
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    private boolean mReverseLayout;

    // 每个子视图（按位置）所在的行、行内起始格、所占格数；每行的主轴长度
    private int[] lineOf = new int[0];
    private int[] spanIndexOf = new int[0];
    private int[] spanSizeOf = new int[0];
    private int[] lineSizes = new int[0];
    private int lineCount;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("方向无效: " + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    // 一行几格；线性布局为 1
    int lineSpanCount() {
        return 1;
    }

    // 第 position 个条目占几格
    int spanSizeAt(int position) {
        return 1;
    }

    private boolean vertical() {
        return mOrientation == VERTICAL;
    }

    /**
     * Measures every child the RecyclerView holds and sizes itself to fit all of them, with no
     * scrolling; the library lays out only the items that fit the visible area and recycles the
     * others as the list scrolls.
     */
    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int n = rv.getChildCount();
        int spanCount = Math.max(1, lineSpanCount());
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossMode = View.MeasureSpec.getMode(crossSpec);
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int crossAvail = Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad);
        int mainAvail = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad);
        int mainMode = View.MeasureSpec.getMode(mainSpec);

        // 分行
        lineOf = new int[n];
        spanIndexOf = new int[n];
        spanSizeOf = new int[n];
        int line = 0;
        int spanIndex = 0;
        for (int i = 0; i < n; i++) {
            int size = Math.max(1, Math.min(spanCount, spanSizeAt(i)));
            if (spanIndex + size > spanCount) {
                line++;
                spanIndex = 0;
            }
            lineOf[i] = line;
            spanIndexOf[i] = spanIndex;
            spanSizeOf[i] = size;
            spanIndex += size;
        }
        lineCount = n == 0 ? 0 : line + 1;
        lineSizes = new int[lineCount];

        // 量每个条目
        int widestCross = 0;
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = rv.getItemDecorInsetsForChild(child);
            int crossUsed = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainUsed = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int crossDim = vertical ? lp.width : lp.height;
            int mainDim = vertical ? lp.height : lp.width;

            int childCrossSpec;
            if (crossMode == View.MeasureSpec.UNSPECIFIED) {
                childCrossSpec = ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), crossUsed, crossDim);
            } else {
                int cellStart = crossAvail * spanIndexOf[i] / spanCount;
                int cellEnd = crossAvail * (spanIndexOf[i] + spanSizeOf[i]) / spanCount;
                childCrossSpec = ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(cellEnd - cellStart, View.MeasureSpec.EXACTLY),
                        crossUsed, crossDim);
            }
            int childMainSpec;
            if (mainDim == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != View.MeasureSpec.UNSPECIFIED) {
                childMainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainUsed),
                        View.MeasureSpec.EXACTLY);
            } else {
                childMainSpec = ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), mainUsed, mainDim);
            }
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
            } else {
                child.measure(childMainSpec, childCrossSpec);
            }
            int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainUsed;
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossUsed;
            lineSizes[lineOf[i]] = Math.max(lineSizes[lineOf[i]], childMain);
            widestCross = Math.max(widestCross, childCross * spanCount / spanSizeOf[i]);
        }

        int total = mainPad;
        for (int s : lineSizes) {
            total += s;
        }
        contentSize = total;

        int mainSize;
        if (mainMode == View.MeasureSpec.EXACTLY) {
            mainSize = View.MeasureSpec.getSize(mainSpec);
        } else if (mainMode == View.MeasureSpec.AT_MOST) {
            mainSize = Math.min(total, View.MeasureSpec.getSize(mainSpec));
        } else {
            mainSize = total;
        }
        int crossSize;
        if (crossMode == View.MeasureSpec.EXACTLY) {
            crossSize = View.MeasureSpec.getSize(crossSpec);
        } else if (crossMode == View.MeasureSpec.AT_MOST) {
            crossSize = spanCount > 1 ? View.MeasureSpec.getSize(crossSpec)
                    : Math.min(widestCross + crossPad, View.MeasureSpec.getSize(crossSpec));
        } else {
            crossSize = widestCross + crossPad;
        }
        if (vertical) {
            rv.setMeasuredSize(crossSize, mainSize);
        } else {
            rv.setMeasuredSize(mainSize, crossSize);
        }
    }

    @Override
    void layout(RecyclerView rv) {
        boolean vertical = vertical();
        int n = Math.min(rv.getChildCount(), lineOf.length);
        int spanCount = Math.max(1, lineSpanCount());
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossAvail = vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int[] lineStarts = new int[lineCount];
        int offset = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        for (int k = 0; k < lineCount; k++) {
            // With reverse layout, the lines are only stacked in opposite order from the start
            // padding; the library anchors a reversed list at its end edge, so a short reversed
            // list sits at the bottom or right.
            int line = mReverseLayout ? lineCount - 1 - k : k;
            lineStarts[line] = offset;
            offset += lineSizes[line];
        }
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            // Spans always count from the left or top edge here; the library mirrors span
            // positions when the layout direction is right-to-left.
            int cellCross = crossStart + crossAvail * spanIndexOf[i] / spanCount;
            int mainPos = lineStarts[lineOf[i]];
            int left;
            int top;
            if (vertical) {
                left = cellCross + insets.left + lp.leftMargin;
                top = mainPos + insets.top + lp.topMargin;
            } else {
                left = mainPos + insets.left + lp.leftMargin;
                top = cellCross + insets.top + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
