// Stand-in for the CC live SDK's document view (draws no document).
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DocView extends View {
    public DocView(Context context) { super(context); }
    public DocView(Context context, AttributeSet attrs) { super(context, attrs); }
}
