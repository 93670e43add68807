// Stand-in for spanbuilder's Spans (com.zrq.spanbuilder): styled text built piece by piece.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

public class Spans extends SpannableStringBuilder {
    private Spans(CharSequence text) {
        super(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Size and style calls apply to the piece added last; sizes are in dp. */
    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public Builder text(CharSequence s) {
            start = text.length();
            text.append(s);
            return this;
        }

        public Builder text(CharSequence s, int size, int color) {
            return text(s).size(size).color(color);
        }

        public Builder size(int dp) {
            return span(new AbsoluteSizeSpan(dp, true));
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder deleteLine() {
            return span(new StrikethroughSpan());
        }

        private Builder span(Object what) {
            text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Spans build() {
            return new Spans(text);
        }
    }
}
