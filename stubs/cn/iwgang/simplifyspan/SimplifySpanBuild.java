// Stand-in for SimplifySpan SimplifySpanBuild: joins plain and styled text parts into a SpannableStringBuilder.
package cn.iwgang.simplifyspan;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder sb = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(String text) {
        append(text);
    }

    public SimplifySpanBuild append(String text) {
        if (text != null) sb.append(text);
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        if (unit == null || unit.text == null) return this;
        int start = sb.length(), end = start + unit.text.length();
        sb.append(unit.text);
        if (unit.textColor != 0) sb.setSpan(new ForegroundColorSpan(unit.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (unit.textSizeSp > 0) sb.setSpan(new AbsoluteSizeSpan(Math.round(unit.textSizeSp), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (unit.bold) sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final SpecialClickableUnit click = unit.clickableUnit;
        if (click != null) {
            final String text = unit.text;
            final int color = unit.textColor;
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (click.listener != null) click.listener.onClick(click.textView, text);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (color != 0) ds.setColor(color);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv = click.textView;
            if (tv != null && !(tv.getMovementMethod() instanceof LinkMovementMethod)) tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return sb;
    }
}
