/*
 * levels is a 20-slot ring buffer. addSpectrum clamps each value, writes it at head and then
 * advances head, and onDraw reads from head onward, so the oldest value is leftmost and the newest
 * rightmost.
 */
package com.gensee.rtdemo.gsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音量频谱：最近的若干个音量值画成竖条，新值从右侧进入。
 */
public class SpectrumView extends View {
    private static final int COUNT = 20;
    private final int[] levels = new int[COUNT];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The next slot to overwrite, which also holds the oldest value.
     */
    private int head;

    public SpectrumView(Context context) {
        this(context, null);
    }

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    /**
     * @param level 0–100
     */
    public void addSpectrum(int level) {
        levels[head] = Math.max(0, Math.min(100, level));
        head = (head + 1) % COUNT;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) COUNT;
        int h = getHeight();
        for (int i = 0; i < COUNT; i++) {
            // A bar's height is its level's share of the view height: level 50 in a 200 px view
            // draws 100 px up from the bottom. Each bar is inset 1 px on each side.
            float bar = h * levels[(head + i) % COUNT] / 100f;
            canvas.drawRect(i * w + 1, h - bar, (i + 1) * w - 1, h, paint);
        }
    }
}
