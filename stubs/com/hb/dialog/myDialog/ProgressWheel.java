// 替身：hb dialog 的 ProgressWheel（圆环进度/转圈视图）
package com.hb.dialog.myDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 转圈时 getProgress() 为 -1；setProgress 停止转圈并把圆弧走到 0..1 的进度，setInstantProgress 直接跳到该进度。
 * spinSpeed 为每秒转的圈数。
 */
public class ProgressWheel extends View {

    private static final float SPIN_SWEEP = 90f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int circleRadius;
    private int barWidth;
    private int rimWidth;
    private int barColor = 0xAA000000;
    private int rimColor = 0x00FFFFFF;
    private float spinSpeed = 0.75f;

    private boolean spinning;
    private float spinAngle;
    /** 目标进度与当前显示的进度，0..1 */
    private float progress;
    private float shownProgress;
    private long lastFrameTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is only handed to View here. The library's wheel reads its bar, rim,
     * radius and speed settings from these XML attributes.
     */
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        circleRadius = (int) (28 * density);
        barWidth = (int) (4 * density);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = 2 * (circleRadius + barWidth);
        setMeasuredDimension(
                resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float maxRadius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - barWidth / 2f;
        float radius = Math.max(0, Math.min(circleRadius, maxRadius));
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (rimWidth > 0 && Color.alpha(rimColor) > 0) {
            rimPaint.setColor(rimColor);
            rimPaint.setStrokeWidth(rimWidth);
            canvas.drawArc(bounds, 0, 360, false, rimPaint);
        }
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(barWidth);

        long now = SystemClock.uptimeMillis();
        float seconds = lastFrameTime == 0 ? 0 : (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        if (spinning) {
            spinAngle = (spinAngle + seconds * spinSpeed * 360f) % 360f;
            // The spinning arc keeps a fixed 90-degree sweep here. The library's arc grows and
            // shrinks while it turns.
            canvas.drawArc(bounds, spinAngle - 90, SPIN_SWEEP, false, barPaint);
            invalidate();
        } else {
            if (shownProgress != progress) {
                float step = Math.max(seconds * spinSpeed, 0.01f);
                shownProgress = shownProgress < progress
                        ? Math.min(progress, shownProgress + step)
                        : Math.max(progress, shownProgress - step);
                invalidate();
            }
            canvas.drawArc(bounds, -90, shownProgress * 360f, false, barPaint);
        }
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void spin() {
        spinning = true;
        lastFrameTime = 0;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        progress = 0;
        shownProgress = 0;
        invalidate();
    }

    /** 转圈时为 -1，否则为 0..1 */
    public float getProgress() {
        return spinning ? -1 : progress;
    }

    public void setProgress(float progress) {
        spinning = false;
        this.progress = clamp(progress);
        lastFrameTime = 0;
        invalidate();
    }

    public void setInstantProgress(float progress) {
        spinning = false;
        this.progress = clamp(progress);
        shownProgress = this.progress;
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    public float getSpinSpeed() {
        return spinSpeed;
    }

    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        requestLayout();
        invalidate();
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public int getRimWidth() {
        return rimWidth;
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
        invalidate();
    }

    public int getRimColor() {
        return rimColor;
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
        invalidate();
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        requestLayout();
        invalidate();
    }
}
