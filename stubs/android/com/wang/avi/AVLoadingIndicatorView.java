// Stand-in for com.wang.avi:library's AVLoadingIndicatorView, which no registry here serves:
// a plain spinner (an orange arc that turns while the view is shown, redrawn frame by frame, no threads).
// The app only inflates it and calls setVisibility.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a 270-degree stroked arc, 24 dp by default, and turns it 8 degrees each frame while the
 * view is shown. It stops requesting frames once hidden, so nothing runs off-screen.
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFE9700);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(Math.max(size, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(size, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, angle, 270, false, paint);
        if (isShown()) {
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
