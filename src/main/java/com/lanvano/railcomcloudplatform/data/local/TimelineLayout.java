/*
 * Draws a vertical timeline behind the children of a LinearLayout: a filled circle beside the
 * first child, a bitmap beside the last, one line joining them, and a circle beside each child but
 * the last. Sizes, colors and the bitmap come from styled attributes read once in the constructor.
 * Each mark sits at x = lineMarginLeft and y = child top + paddingTop + topOffset. drawStartNode
 * and drawEndNode store firstX/firstY and lastX/lastY, which drawConnectors then reads, so they
 * must run first in each pass.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class TimelineLayout extends LinearLayout {

    private Context context;

    private int lineWidth, lineColor;
    private int circleRadius, circleColor;
    private int lineMarginLeft;
    /**
     * Bitmap drawn beside the last child, taken from attribute index 0 or the ic_ok drawable by
     * default.
     */
    private Bitmap endBitmap;
    private int topOffset;
    private Paint linePaint, circlePaint;
    //   the first and the last node
    private int firstX, firstY, lastX, lastY;

    public TimelineLayout(Context context) {
        this(context, null);
    }

    public TimelineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index into the TimelineLayout styleable array; each second
        // argument is the default used when the attribute is absent, e.g. a 10 px margin and a 2
        // px line.
        final TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TimelineLayout);
        lineMarginLeft = t.getDimensionPixelOffset(2, 10);
        topOffset = t.getDimensionPixelOffset(3, 0);
        lineWidth = t.getDimensionPixelOffset(4, 2);
        lineColor = t.getColor(1, 0xff3DD1A5);
        circleRadius = t.getDimensionPixelSize(6, 8);
        circleColor = t.getColor(5, 0xff3DD1A5);
        // The resource must be a BitmapDrawable, since it is cast to one to get the bitmap.
        Drawable drawable = context.getResources().getDrawable(t.getResourceId(0, R.drawable.ic_ok));
        if (drawable != null) {
            this.endBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        // The TypedArray goes back to the pool here, so every attribute must be read before this
        // line.
        t.recycle();

        // ViewGroups skip onDraw by default; without this the timeline would never be painted.
        setWillNotDraw(false);
        initPaints(context);
    }

    //  paints parameters setup
    private void initPaints(Context context) {
        this.context = context;
        //  line paint
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //  circle paint
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    private void drawTimeline(Canvas canvas) {
        int childCount = getChildCount();
        if (childCount <= 0)
            return;
        if (childCount > 1) {
            //  1）the first start circle
            drawStartNode(canvas);
            //  2) the last checked bitmap
            drawEndNode(canvas);
            //  3) draw connectors
            drawConnectors(canvas);
        } else if (childCount == 1) {
            // A single child gets only the start circle, with no bitmap or line.
            drawStartNode(canvas);
        }
    }

    private void drawStartNode(Canvas canvas) {
        View firstNode = getChildAt(0);
        if (firstNode == null)
            return;
        int top = firstNode.getTop();
        int pTop = firstNode.getPaddingTop();
        firstX = lineMarginLeft;
        // E.g. top 120, paddingTop 16 and topOffset 4 give y = 140.
        firstY = top + pTop + topOffset;
        //  draw initial circle @(lineMarginLeft, top + paddingTop + topOffset)
        canvas.drawCircle(firstX, firstY, circleRadius, circlePaint);
    }

    private void drawEndNode(Canvas canvas) {
        int lastIndex = this.getChildCount() - 1;
        View lastNode = getChildAt(lastIndex);
        if (lastNode == null)
            return;
        int top = lastNode.getTop();
        int pTop = lastNode.getPaddingTop();
        lastX = lineMarginLeft;
        lastY = top + pTop + topOffset;
        //  draw ok
        canvas.drawBitmap(endBitmap, lastX - (endBitmap.getWidth() >> 1), lastY, null);
    }

    private void drawConnectors(Canvas canvas) {
        //  draw connecting line
        canvas.drawLine(firstX, firstY, lastX, lastY, linePaint);
        // The last child is left out because the end bitmap marks it.
        int count = getChildCount() - 1;
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            int top = child.getTop();
            int pTop = child.getPaddingTop();
            canvas.drawCircle(firstX, top + pTop + topOffset, circleRadius, circlePaint);
        }
    }

    //  ===========getter/setter

    public int getLineMarginLeft() {
        return lineMarginLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //  draw timeline
        drawTimeline(canvas);
    }

    public void setLineMarginLeft(int lineMarginLeft) {
        this.lineMarginLeft = lineMarginLeft;
        // Schedules a redraw so the timeline moves to the new x.
        invalidate();
    }
}
