/*
 * Builds five star TextViews and colours the first `rating` of them as lit. Each star's click
 * handler sets the rating to that star's number and then calls the listener. setRating clamps the
 * value and recolours through redraw, which keeps the display in step with getRating.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of five stars; tapping star n sets the rating to n and tells the listener.
 */
public class ProperRatingBar extends LinearLayout {
    /**
     * Also the clamp limit in setRating.
     */
    public static final int TOTAL_TICKS = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");
    private int rating;
    private RatingListener listener;

    public interface RatingListener {
        void onRatePicked(ProperRatingBar ratingBar);
    }

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            star.setPadding(4, 0, 4, 0);
            // Stars are numbered from 1, so tapping the first star gives rating 1. The rating
            // stays at 0 only until a star is tapped or setRating is called.
            final int value = i + 1;
            star.setOnClickListener(v -> {
                // The rating is set before the listener runs, so getRating already returns the
                // tapped value inside onRatePicked.
                setRating(value);
                if (listener != null) listener.onRatePicked(this);
            });
            addView(star);
        }
        // rating starts at 0, so this first pass draws every star in COLOR_OFF.
        redraw();
    }

    public int getRating() {
        return rating;
    }

    /**
     * Clamped to 0..5.
     */
    public void setRating(int rating) {
        // For example, 7 becomes 5 and -2 becomes 0.
        this.rating = Math.max(0, Math.min(TOTAL_TICKS, rating));
        redraw();
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    private void redraw() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? COLOR_ON : COLOR_OFF);
        }
    }
}
