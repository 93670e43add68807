/*
 * Builds drawables for the UI: tinted copies of existing drawables and a drawn text badge. The
 * tint helpers wrap and mutate through DrawableCompat. This makes tinting work on older platform
 * versions and keeps it from spreading to drawables that share the same state. The badge is a
 * private Drawable that sizes itself from its text and the screen density, then paints a rounded
 * fill with the text centred on it.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    /**
     * Tints a mutated wrapper of the drawable, so other users of the same resource keep their colour.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /**
     * Like tintDrawable, but on a fresh copy of the resource's default drawable.
     */
    public static Drawable tintDrawableWithDefault(Drawable drawable, ColorStateList colors) {
        if (drawable == null) return null;
        Drawable.ConstantState state = drawable.getConstantState();
        // newDrawable builds a drawable from the shared resource state, so earlier changes to the
        // passed drawable are not carried over. Without a constant state, the passed drawable
        // itself is tinted.
        return tintDrawable(state == null ? drawable : state.newDrawable(), colors);
    }

    /**
     * A small rounded badge showing text in textColorRes on a fill of bgColorRes.
     */
    public static Drawable getShapeDrawable(String text, Context context, int textColorRes, int bgColorRes) {
        return new TextBadge(text == null ? "" : text, context.getResources().getDisplayMetrics().density,
                ContextCompat.getColor(context, textColorRes), ContextCompat.getColor(context, bgColorRes));
    }

    private static class TextBadge extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int textColor, bgColor, padH, padV;
        private final float radius;

        TextBadge(String text, float density, int textColor, int bgColor) {
            this.text = text;
            this.textColor = textColor;
            this.bgColor = bgColor;
            // Density scales every size. At density 2 the padding is 8 px across and 2 px down,
            // the corner radius is 4 px and the text is 22 px.
            padH = (int) (4 * density);
            padV = (int) (1 * density);
            radius = 2 * density;
            paint.setTextSize(11 * density);
        }

        @Override
        public int getIntrinsicWidth() {
            // The measured text width is rounded up so the last glyph stays inside the bounds.
            return (int) Math.ceil(paint.measureText(text)) + 2 * padH;
        }

        @Override
        public int getIntrinsicHeight() {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            return fm.descent - fm.ascent + 2 * padV;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(bgColor);
            // The fill is drawn before the text, and the paint colour is switched between the two,
            // because one Paint serves both.
            canvas.drawRoundRect(new RectF(b), radius, radius, paint);
            paint.setColor(textColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting the average of ascent and descent puts the visual
            // middle of the text on the centre line of the bounds.
            float y = b.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, b.left + padH, y, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
