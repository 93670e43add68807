/*
 * A download button that draws its state's icon in the middle and, in the in-progress states, a
 * grey ring with a blue progress arc. State and progress change only through initStateWtihProgress
 * and changeState, which both redraw. COMPLETED forces the progress to a full 360.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

/**
 * Download button: the state's icon in the middle and, while a download is under way, a ring
 * around it whose sweep is the progress in degrees (0-360).
 */
public class DownProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private DownloadState state;
    private Drawable icon;
    /**
     * Held in degrees from 0 to 360, not as a percentage.
     */
    private double progress;

    public DownProgressView(Context context) {
        this(context, null);
    }

    public DownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 2 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#3C8CF0"));
        // Starting in NORMAL means icon and state are set before the first draw.
        changeState(DownloadState.NORMAL);
    }

    /**
     * A NaN or infinite progress (from a total of 0) is shown as 0.
     */
    public void initStateWtihProgress(DownloadState state, double progress) {
        // Clamped to 0–360, so 400 becomes 360 and −5 becomes 0. It is set before changeState so
        // that COMPLETED can still override it.
        this.progress = Double.isNaN(progress) || Double.isInfinite(progress) ? 0 : Math.max(0, Math.min(360, progress));
        changeState(state);
    }

    public void changeState(DownloadState state) {
        // null is treated as NORMAL, so getState never returns null after construction.
        this.state = state == null ? DownloadState.NORMAL : state;
        // The icon is reloaded from the state's resource on every change, even when the state is
        // the same.
        icon = ContextCompat.getDrawable(getContext(), this.state.getResid());
        if (this.state == DownloadState.COMPLETED) {
            progress = 360;
        }
        invalidate();
    }

    public DownloadState getState() {
        return state;
    }

    public double getProgress() {
        return progress;
    }

    private boolean showsRing() {
        // NORMAL and COMPLETED show only the icon.
        return state == DownloadState.DOWNLOGING || state == DownloadState.WAITING
                || state == DownloadState.PAUSEING || state == DownloadState.ERROR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The ring fits the shorter side and is centred, so a wide view draws a centred circle.
        float size = Math.min(w, h);
        if (showsRing()) {
            float half = ringPaint.getStrokeWidth() / 2;
            oval.set((w - size) / 2 + half, (h - size) / 2 + half, (w + size) / 2 - half, (h + size) / 2 - half);
            canvas.drawArc(oval, 0, 360, false, ringPaint);
            canvas.drawArc(oval, -90, (float) progress, false, progressPaint);
        }
        if (icon != null) {
            // The icon is drawn at its intrinsic size, capped at 60% of the ring. For a 100 px
            // view a 48 px icon stays 48 and a 200 px icon becomes 60. A drawable without an
            // intrinsic size fills the 60%.
            int iw = (int) Math.min(size * 0.6f, icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : size);
            int ih = (int) Math.min(size * 0.6f, icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : size);
            icon.setBounds((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
            icon.draw(canvas);
        }
    }
}
