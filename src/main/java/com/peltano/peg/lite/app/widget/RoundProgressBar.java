/*
 * Draws a progress ring in onDraw: a full grey oval as the track, then a green arc with round caps
 * whose sweep grows with progress. Both paints share one stroke width of 6 dp, set once in the
 * constructor. setProgress and setStartAngle store their value and invalidate, so the next draw
 * uses it.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress of 0 to 100: a light track with the progress drawn over it as an arc
 * from the start angle (degrees, 0 = three o'clock, -90 = twelve o'clock), clockwise.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private static final float STROKE_WIDTH_DP = 6f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int startAngle = -90;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#FFEEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF29D28B"));
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    /** Clamped to 0..100. */
    public void setProgress(int progress) {
        // E.g. 150 becomes 100 and -5 becomes 0, so the sweep never passes a full circle.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the bounds are inset by half its width to keep the
        // ring inside the padding: 6 dp at density 3 is 18 px, inset 9 px.
        float inset = trackPaint.getStrokeWidth() / 2f;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(arcBounds, trackPaint);
        // At 0 only the track shows; at 25 the sweep is 360 * 25 / 100 = 90 degrees, a quarter
        // turn from the start angle.
        if (progress > 0) {
            canvas.drawArc(arcBounds, startAngle, 360f * progress / MAX, false, progressPaint);
        }
    }
}
