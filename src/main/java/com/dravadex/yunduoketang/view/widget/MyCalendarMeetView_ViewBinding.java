/*
 * Connects MyCalendarMeetView's annotated fields to the inflated layout and sends clicks on both
 * month arrows to viewClick. The constructor looks up each required view by id and casts it,
 * attaching a debouncing click listener to the two arrow images. unbind clears the fields and
 * those listeners, and may run only once.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ncalendar.calendar.MonthCalendar;
import com.dravadex.yunduoketang.R;

public class MyCalendarMeetView_ViewBinding implements Unbinder {
    private MyCalendarMeetView target;

    /**
     * Kept so unbind can detach the arrow click listeners; the field names come from the resource
     * ids.
     */
    private View view7f09039b;
    private View view7f09039c;

    @UiThread
    public MyCalendarMeetView_ViewBinding(MyCalendarMeetView target) {
        this(target, target);
    }

    @UiThread
    public MyCalendarMeetView_ViewBinding(final MyCalendarMeetView target, View source) {
        this.target = target;

        View view;
        target.monthcalendar = Utils.findRequiredViewAsType(source, R.id.monthcalendar, "field 'monthcalendar'", MonthCalendar.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
        target.li_time_content = Utils.findRequiredViewAsType(source, R.id.li_time_content, "field 'li_time_content'", LinearLayout.class);
        target.li_hint_empty = Utils.findRequiredViewAsType(source, R.id.li_hint_empty, "field 'li_hint_empty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_calendar_next, "field 'img_calendar_next' and method 'viewClick'");
        target.img_calendar_next = Utils.castView(view, R.id.img_calendar_next, "field 'img_calendar_next'", ImageView.class);
        view7f09039b = view;
        // A debouncing listener drops rapid repeat taps, so a double tap does not skip two months.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.li_times = Utils.findRequiredViewAsType(source, R.id.li_times, "field 'li_times'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_calendar_pre, "method 'viewClick'");
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCalendarMeetView target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthcalendar = null;
        target.tv_date = null;
        target.tv_time_title = null;
        target.li_time_content = null;
        target.li_hint_empty = null;
        target.img_calendar_next = null;
        target.li_times = null;

        // Listeners are detached so the arrow views no longer reference the target.
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
    }
}
