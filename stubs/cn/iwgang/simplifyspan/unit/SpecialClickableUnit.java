// Stand-in for SimplifySpan SpecialClickableUnit: a click on a text part of a TextView.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    public final TextView textView;
    public final OnClickableSpanListener listener;

    public SpecialClickableUnit(TextView curTextView, OnClickableSpanListener onClickListener) {
        textView = curTextView;
        listener = onClickListener;
    }
}
