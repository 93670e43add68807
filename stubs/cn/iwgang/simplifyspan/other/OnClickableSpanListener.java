// Stand-in for SimplifySpan OnClickableSpanListener.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

public interface OnClickableSpanListener {
    void onClick(TextView tv, String clickText);
}
