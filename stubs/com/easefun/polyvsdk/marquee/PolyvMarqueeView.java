// Stand-in for the Polyv SDK's marquee container: shows each added item as a text line.
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PolyvMarqueeView extends LinearLayout {
    private final List<PolyvMarqueeItem> items = new ArrayList<>();

    public PolyvMarqueeView(Context context) { this(context, null); }

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<PolyvMarqueeItem> getAllItem() { return items; }

    public Set<PolyvMarqueeItem> copyAllItem() { return new LinkedHashSet<>(items); }

    public void addItem(PolyvMarqueeItem item) {
        if (item == null || items.contains(item)) return;
        items.add(item);
        TextView tv = new TextView(getContext());
        tv.setText(item.getText());
        addView(tv);
    }

    public void runOnUiRemoveAllItem() {
        items.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { removeAllViews(); } });
    }
}
