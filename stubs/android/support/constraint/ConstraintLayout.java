// 替身：ConstraintLayout 1.1：按子视图的 layout_constraint*（左/右/上/下/起/止/基线 对齐父布局或兄弟视图）
// 和 bias 摆放子视图；两边都约束时居中（按 bias），宽高为 0dp 时撑满两约束之间。
// 布局属性按名字从 AttributeSet 读取（app 命名空间），“parent” 是枚举值 0；不支持链、比例和辅助线
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    private static final int NONE = Integer.MIN_VALUE;
    private static final int NOT_READY = Integer.MIN_VALUE + 1;

    private int[] xs = new int[0];
    private int[] ys = new int[0];
    private int[] ws = new int[0];
    private int[] hs = new int[0];
    private boolean[] done = new boolean[0];

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- 测量 ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        if (xs.length != n) {
            xs = new int[n];
            ys = new int[n];
            ws = new int[n];
            hs = new int[n];
            done = new boolean[n];
        }
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int wSize = MeasureSpec.getSize(widthSpec);
        int hSize = MeasureSpec.getSize(heightSpec);

        int width;
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else {
            int limit = wMode == MeasureSpec.AT_MOST ? wSize : Integer.MAX_VALUE / 4;
            int needed = resolveHorizontal(limit, wMode != MeasureSpec.UNSPECIFIED, true);
            width = Math.min(limit, Math.max(needed, getSuggestedMinimumWidth()));
        }
        resolveHorizontal(width, true, false);

        int height;
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else {
            int limit = hMode == MeasureSpec.AT_MOST ? hSize : Integer.MAX_VALUE / 4;
            int needed = resolveVertical(limit, hMode != MeasureSpec.UNSPECIFIED, true);
            height = Math.min(limit, Math.max(needed, getSuggestedMinimumHeight()));
        }
        resolveVertical(height, true, false);
        setMeasuredDimension(width, height);
    }

    private int indexOfChildId(int id) {
        if (id == View.NO_ID) {
            return -1;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    // 一侧的锚点坐标：toStart 为目标的起边（左/上），否则为终边（右/下）
    private int anchor(int target, boolean toStart, int parentStart, int parentEnd, boolean wrapPass,
                       int[] pos, int[] size, boolean force) {
        if (target == LayoutParams.UNSET) {
            return NONE;
        }
        if (target == LayoutParams.PARENT_ID) {
            if (toStart) {
                return parentStart;
            }
            return wrapPass ? NONE : parentEnd;
        }
        int index = indexOfChildId(target);
        if (index < 0) {
            return NONE;
        }
        if (!done[index]) {
            return force ? NONE : NOT_READY;
        }
        return toStart ? pos[index] : pos[index] + size[index];
    }

    // 横向：算出每个子视图的 x 和宽；返回所需的总宽
    private int resolveHorizontal(int parentWidth, boolean bounded, boolean wrapPass) {
        int n = getChildCount();
        int padL = getPaddingLeft();
        int padR = getPaddingRight();
        int parentEnd = parentWidth - padR;
        for (int i = 0; i < n; i++) {
            done[i] = false;
        }
        int needed = padL + padR;
        boolean force = false;
        int remaining = n;
        while (remaining > 0) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                if (done[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int la = anchor(lp.leftToLeft, true, padL, parentEnd, wrapPass, xs, ws, force);
                if (la == NONE) {
                    la = anchor(lp.leftToRight, false, padL, parentEnd, wrapPass, xs, ws, force);
                }
                int ra = anchor(lp.rightToRight, false, padL, parentEnd, wrapPass, xs, ws, force);
                if (ra == NONE) {
                    ra = anchor(lp.rightToLeft, true, padL, parentEnd, wrapPass, xs, ws, force);
                }
                if (la == NOT_READY || ra == NOT_READY) {
                    continue;
                }
                boolean gone = child.getVisibility() == GONE;
                // A gone child's own margins count as 0, as in the library, but layout_goneMargin
                // attributes are never read, so views anchored to a gone view keep their usual
                // margins.
                int ml = gone ? 0 : lp.leftMargin;
                int mr = gone ? 0 : lp.rightMargin;
                int w;
                if (gone) {
                    w = 0;
                } else if (lp.width == LayoutParams.MATCH_CONSTRAINT && la != NONE && ra != NONE) {
                    w = Math.max(0, ra - la - ml - mr);
                } else if (lp.width == LayoutParams.MATCH_PARENT && !wrapPass) {
                    w = Math.max(0, parentWidth - padL - padR - ml - mr);
                } else if (lp.width >= 0 && lp.width != LayoutParams.MATCH_CONSTRAINT) {
                    w = lp.width;
                } else {
                    int spec = bounded
                            ? MeasureSpec.makeMeasureSpec(Math.max(0, parentWidth - padL - padR - ml - mr),
                            MeasureSpec.AT_MOST)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    child.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    w = child.getMeasuredWidth();
                }
                int x;
                if (la != NONE && ra != NONE) {
                    int avail = ra - la - ml - mr;
                    x = la + ml + Math.round((avail - w) * lp.horizontalBias);
                } else if (la != NONE) {
                    x = la + ml;
                } else if (ra != NONE) {
                    x = ra - mr - w;
                } else {
                    x = padL + ml;
                }
                xs[i] = x;
                ws[i] = w;
                done[i] = true;
                remaining--;
                progress = true;
                needed = Math.max(needed, x + w + mr + padR);
            }
            if (!progress) {
                if (force) {
                    break;
                }
                // 互相依赖（环）：把还没定的兄弟当作没有约束
                force = true;
            }
        }
        return needed;
    }

    // 纵向：按已定的宽量出高，算出每个子视图的 y 和高；返回所需的总高
    private int resolveVertical(int parentHeight, boolean bounded, boolean wrapPass) {
        int n = getChildCount();
        int padT = getPaddingTop();
        int padB = getPaddingBottom();
        int parentEnd = parentHeight - padB;
        for (int i = 0; i < n; i++) {
            done[i] = false;
        }
        int needed = padT + padB;
        boolean force = false;
        int remaining = n;
        while (remaining > 0) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                if (done[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int baselineTarget = lp.baselineToBaseline != LayoutParams.UNSET
                        ? indexOfChildId(lp.baselineToBaseline) : -1;
                if (baselineTarget >= 0 && !done[baselineTarget] && !force) {
                    continue;
                }
                int ta = anchor(lp.topToTop, true, padT, parentEnd, wrapPass, ys, hs, force);
                if (ta == NONE) {
                    ta = anchor(lp.topToBottom, false, padT, parentEnd, wrapPass, ys, hs, force);
                }
                int ba = anchor(lp.bottomToBottom, false, padT, parentEnd, wrapPass, ys, hs, force);
                if (ba == NONE) {
                    ba = anchor(lp.bottomToTop, true, padT, parentEnd, wrapPass, ys, hs, force);
                }
                if (ta == NOT_READY || ba == NOT_READY) {
                    continue;
                }
                boolean gone = child.getVisibility() == GONE;
                int mt = gone ? 0 : lp.topMargin;
                int mb = gone ? 0 : lp.bottomMargin;
                int h;
                if (gone) {
                    h = 0;
                } else {
                    int widthSpec = MeasureSpec.makeMeasureSpec(ws[i], MeasureSpec.EXACTLY);
                    int heightSpec;
                    if (lp.height == LayoutParams.MATCH_CONSTRAINT && ta != NONE && ba != NONE) {
                        heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, ba - ta - mt - mb), MeasureSpec.EXACTLY);
                    } else if (lp.height == LayoutParams.MATCH_PARENT && !wrapPass) {
                        heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, parentHeight - padT - padB - mt - mb),
                                MeasureSpec.EXACTLY);
                    } else if (lp.height > 0) {
                        heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                    } else if (bounded) {
                        heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, parentHeight - padT - padB - mt - mb),
                                MeasureSpec.AT_MOST);
                    } else {
                        heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    }
                    child.measure(widthSpec, heightSpec);
                    h = child.getMeasuredHeight();
                }
                int y;
                if (baselineTarget >= 0 && done[baselineTarget] && !gone) {
                    View target = getChildAt(baselineTarget);
                    int tb = target.getBaseline();
                    int cb = child.getBaseline();
                    y = ys[baselineTarget] + (tb >= 0 && cb >= 0 ? tb - cb : 0);
                } else if (ta != NONE && ba != NONE) {
                    int avail = ba - ta - mt - mb;
                    y = ta + mt + Math.round((avail - h) * lp.verticalBias);
                } else if (ta != NONE) {
                    y = ta + mt;
                } else if (ba != NONE) {
                    y = ba - mb - h;
                } else {
                    y = padT + mt;
                }
                ys[i] = y;
                hs[i] = h;
                done[i] = true;
                remaining--;
                progress = true;
                needed = Math.max(needed, y + h + mb + padB);
            }
            if (!progress) {
                if (force) {
                    break;
                }
                force = true;
            }
        }
        return needed;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = Math.min(getChildCount(), xs.length);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(xs[i], ys[i], xs[i] + ws[i], ys[i] + hs[i]);
        }
    }

    // ---- 布局参数 ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
            }
            if (source instanceof LayoutParams) {
                LayoutParams o = (LayoutParams) source;
                leftToLeft = o.leftToLeft;
                leftToRight = o.leftToRight;
                rightToLeft = o.rightToLeft;
                rightToRight = o.rightToRight;
                topToTop = o.topToTop;
                topToBottom = o.topToBottom;
                bottomToTop = o.bottomToTop;
                bottomToBottom = o.bottomToBottom;
                baselineToBaseline = o.baselineToBaseline;
                startToEnd = o.startToEnd;
                startToStart = o.startToStart;
                endToStart = o.endToStart;
                endToEnd = o.endToEnd;
                horizontalBias = o.horizontalBias;
                verticalBias = o.verticalBias;
            }
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf":
                        leftToLeft = readAnchor(attrs, i);
                        break;
                    case "layout_constraintLeft_toRightOf":
                        leftToRight = readAnchor(attrs, i);
                        break;
                    case "layout_constraintRight_toLeftOf":
                        rightToLeft = readAnchor(attrs, i);
                        break;
                    case "layout_constraintRight_toRightOf":
                        rightToRight = readAnchor(attrs, i);
                        break;
                    case "layout_constraintTop_toTopOf":
                        topToTop = readAnchor(attrs, i);
                        break;
                    case "layout_constraintTop_toBottomOf":
                        topToBottom = readAnchor(attrs, i);
                        break;
                    case "layout_constraintBottom_toTopOf":
                        bottomToTop = readAnchor(attrs, i);
                        break;
                    case "layout_constraintBottom_toBottomOf":
                        bottomToBottom = readAnchor(attrs, i);
                        break;
                    case "layout_constraintBaseline_toBaselineOf":
                        baselineToBaseline = readAnchor(attrs, i);
                        break;
                    case "layout_constraintStart_toStartOf":
                        startToStart = readAnchor(attrs, i);
                        break;
                    case "layout_constraintStart_toEndOf":
                        startToEnd = readAnchor(attrs, i);
                        break;
                    case "layout_constraintEnd_toStartOf":
                        endToStart = readAnchor(attrs, i);
                        break;
                    case "layout_constraintEnd_toEndOf":
                        endToEnd = readAnchor(attrs, i);
                        break;
                    case "layout_constraintHorizontal_bias":
                        horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    case "layout_constraintVertical_bias":
                        verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    default:
                        break;
                }
            }
            // 从左到右的布局：起 = 左，止 = 右
            if (leftToLeft == UNSET && leftToRight == UNSET) {
                leftToLeft = startToStart;
                leftToRight = startToEnd;
            }
            if (rightToRight == UNSET && rightToLeft == UNSET) {
                rightToRight = endToEnd;
                rightToLeft = endToStart;
            }
        }

        // 引用兄弟视图时是 id；“parent” 是整数 0
        private static int readAnchor(AttributeSet attrs, int index) {
            int ref = attrs.getAttributeResourceValue(index, UNSET);
            if (ref != UNSET && ref != 0) {
                return ref;
            }
            return attrs.getAttributeIntValue(index, UNSET);
        }
    }
}
