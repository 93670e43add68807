/*
 * Connects MeetCourseDetailBottomView's fields to the views in a given source view and sends taps
 * from four views to its viewClick method. The constructor looks up each id and fails with a
 * message naming the field if the id is missing or has the wrong type. unbind reverses this by
 * clearing the fields and listeners.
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

import com.dravadex.yunduoketang.R;

public class MeetCourseDetailBottomView_ViewBinding implements Unbinder {
  private MeetCourseDetailBottomView target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; li_collect has no
   * field on the target and is held only here.
   */
  private View tvAppointmentClick;
  private View liBuyClick;
  private View liQaClick;
  private View liCollectClick;

  @UiThread
  public MeetCourseDetailBottomView_ViewBinding(MeetCourseDetailBottomView target) {
    // Uses the target itself as the view tree, which works because the target inflated its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public MeetCourseDetailBottomView_ViewBinding(final MeetCourseDetailBottomView target,
      View source) {
    this.target = target;

    View view;
    target.img_collect_icon = Utils.findRequiredViewAsType(source, R.id.img_collect_icon, "field 'img_collect_icon'", ImageView.class);
    target.tv_collect_state = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tv_collect_state'", TextView.class);
    target.tv_qa_state = Utils.findRequiredViewAsType(source, R.id.tv_qa_state, "field 'tv_qa_state'", TextView.class);
    target.tv_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tv_buy_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tv_appointment' and method 'viewClick'");
    target.tv_appointment = Utils.castView(view, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    tvAppointmentClick = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not start a purchase
    // or booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_buy, "field 'li_buy' and method 'viewClick'");
    target.li_buy = view;
    liBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_qa, "field 'li_qa' and method 'viewClick'");
    target.li_qa = Utils.castView(view, R.id.li_qa, "field 'li_qa'", LinearLayout.class);
    liQaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    view = Utils.findRequiredView(source, R.id.li_collect, "method 'viewClick'");
    liCollectClick = view;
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
    MeetCourseDetailBottomView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_collect_icon = null;
    target.tv_collect_state = null;
    target.tv_qa_state = null;
    target.tv_buy_price = null;
    target.tv_appointment = null;
    target.tv_buy_hint = null;
    target.li_buy = null;
    target.li_qa = null;
    target.line0 = null;

    // Listeners are removed so the views no longer hold references back to the target after
    // unbind.
    tvAppointmentClick.setOnClickListener(null);
    tvAppointmentClick = null;
    liBuyClick.setOnClickListener(null);
    liBuyClick = null;
    liQaClick.setOnClickListener(null);
    liQaClick = null;
    liCollectClick.setOnClickListener(null);
    liCollectClick = null;
  }
}
