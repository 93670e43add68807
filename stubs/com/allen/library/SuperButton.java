// Stand-in for SuperTextView's SuperButton: a button whose background is a rounded shape (from the start), set from code.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {
    private int solidColor, strokeColor, strokeWidthDp, sizeHeightDp;
    private float topLeft, topRight, bottomLeft, bottomRight;

    public SuperButton(Context context) {
        super(context);
        setUseShape();
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub does not read shape attributes from attrs, unlike the library, which takes
        // them from XML. The background therefore starts as a transparent square until the setters
        // are followed by another setUseShape() call.
        setUseShape();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public SuperButton setShapeStrokeWidth(int widthDp) {
        strokeWidthDp = widthDp;
        return this;
    }

    public SuperButton setShapeSizeHeight(int heightDp) {
        sizeHeightDp = heightDp;
        return this;
    }

    public SuperButton setShapeCornersTopLeftRadius(float radiusDp) {
        topLeft = dp(radiusDp);
        return this;
    }

    public SuperButton setShapeCornersTopRightRadius(float radiusDp) {
        topRight = dp(radiusDp);
        return this;
    }

    public SuperButton setShapeCornersBottomLeftRadius(float radiusDp) {
        bottomLeft = dp(radiusDp);
        return this;
    }

    public SuperButton setShapeCornersBottomRightRadius(float radiusDp) {
        bottomRight = dp(radiusDp);
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        if (strokeColor != 0) shape.setStroke((int) dp(strokeWidthDp > 0 ? strokeWidthDp : 1), strokeColor);
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (sizeHeightDp > 0) shape.setSize(-1, (int) dp(sizeHeightDp));
        setBackground(shape);
    }
}
