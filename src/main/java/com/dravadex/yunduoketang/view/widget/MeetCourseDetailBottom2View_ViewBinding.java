/*
 * Binds the bottom bar's views and clicks for ButterKnife. The constructor finds each bound view
 * in the source, stores it on the target, and gives the three clickable views a debounced listener
 * that forwards to viewClick. Those clickable views are also held in the numbered fields so unbind
 * can remove their listeners. unbind clears the target's view fields and may run only once.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MeetCourseDetailBottom2View_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MeetCourseDetailBottom2View target;
    private View view2131297560;
    private View view2131298619;
    private View view2131297555;

    @UiThread
    public MeetCourseDetailBottom2View_ViewBinding(MeetCourseDetailBottom2View target) {
        // The widget serves as its own source, since its layout was inflated into itself.
        this(target, target);
    }

    @UiThread
    public MeetCourseDetailBottom2View_ViewBinding(final MeetCourseDetailBottom2View target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws here with the field named in the
        // message.
        target.img_collect_icon = Utils.findRequiredViewAsType(source, R.id.img_collect_icon, "field 'img_collect_icon'", ImageView.class);
        target.tv_collect_state = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tv_collect_state'", TextView.class);
        target.tv_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tv_buy_price'", TextView.class);
        // A single lookup serves both the field and the click listener.
        View tv_appointment = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tv_appointment' and method 'viewClick'");
        target.tv_appointment = Utils.castView(tv_appointment, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
        view2131298619 = tv_appointment;
        // The debounced listener ignores repeat clicks that arrive before the main thread has run
        // the reset posted after the first one.
        tv_appointment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
        View li_buy = Utils.findRequiredView(source, R.id.li_buy, "field 'li_buy' and method 'viewClick'");
        target.li_buy = li_buy;
        this.view2131297555 = li_buy;
        li_buy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // li_collect has no field on the target; only its listener is bound, and the view is kept
        // so unbind can remove it.
        View li_collect = Utils.findRequiredView(source, R.id.li_collect, "method 'viewClick'");
        view2131297560 = li_collect;
        li_collect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetCourseDetailBottom2View target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_collect_icon = null;
        target.tv_collect_state = null;
        target.tv_buy_price = null;
        target.tv_appointment = null;
        target.tv_buy_hint = null;
        target.li_buy = null;

        // Removing the listeners drops the views' references to the target.
        view2131298619.setOnClickListener(null);
        view2131298619 = null;
        view2131297555.setOnClickListener(null);
        view2131297555 = null;
        view2131297560.setOnClickListener(null);
        view2131297560 = null;
    }
}
