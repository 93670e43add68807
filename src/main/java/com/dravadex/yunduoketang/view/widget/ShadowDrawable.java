/*
 * Draws a rounded rectangle twice, first with a shadow layer and then plain on top, so only the
 * shadow halo shows around the shape. The static setShadowDrawable converts dp to pixels and
 * installs the drawable as a view's background. setBounds shrinks the shape rectangle so that the
 * blur and the offset still fit inside the bounds.
 */
package com.dravadex.yunduoketang.view.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded background with a soft shadow around it. Sizes are in dp.
 */
public class ShadowDrawable extends Drawable {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All four values are in pixels, already converted by setShadowDrawable.
     */
    private final int shapeRadius, shadowRadius, offsetX, offsetY;
    private final RectF rect = new RectF();

    /**
     * Private so that every instance goes through setShadowDrawable, which does the dp conversion
     * and switches the layer type.
     */
    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        bgPaint.setColor(bgColor);
    }

    /**
     * The shadow is drawn inside the view's bounds; the view is switched to a software layer,
     * which shadow layers need.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        // The int casts truncate; for example, an 8 dp shadow at density 2.5 becomes 20 px.
        float d = view.getResources().getDisplayMetrics().density;
        ShadowDrawable drawable = new ShadowDrawable(bgColor, (int) (shapeRadius * d), shadowColor,
                (int) (shadowRadius * d), (int) (offsetX * d), (int) (offsetY * d));
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by shadowRadius on each side and shifted against the offset.
        // Example: bounds 0,0,200,100 with radius 10 and offset (0,4) give a rect of 10,6,190,86.
        // The shadow, moved down by 4 to 10..190 by 10..90 and blurred by 10, then fills 0..200 by
        // 0..100.
        rect.set(left + shadowRadius - offsetX, top + shadowRadius - offsetY,
                right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow pass comes first; the second pass covers the shape so that only the shadow
        // outside it is visible.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The corners and the shadow are partly transparent, so the view behind has to be drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
