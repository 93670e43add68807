/*
 * Connects the views of one order row to the fields of MyOrderAdapter.Holder and routes two click
 * targets to its methods. The constructor looks up each view by id in the inflated row and fails
 * with a message naming the field if a view is missing or of the wrong type. It also keeps the two
 * clicked views so their listeners can be removed later. unbind reverses all of this by nulling
 * every bound field and detaching both listeners, and it can run only once per binding.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MyOrderAdapter$Holder_ViewBinding implements Unbinder {
  private MyOrderAdapter.Holder target;

  private View cancelClickView;

  private View rootClickView;

  @UiThread
  public MyOrderAdapter$Holder_ViewBinding(final MyOrderAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.order_course_name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.order_order_num, "field 'num'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_order_time, "field 'orderTime'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.order_order_money, "field 'cost'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.order_pay_status, "field 'status'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'payTime'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.order_pay_retry, "field 'retry'", Button.class);
    // The cancel button is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_pay_cancel, "field 'cancel' and method 'clickCancel'");
    target.cancel = Utils.castView(view, R.id.order_pay_cancel, "field 'cancel'", Button.class);
    cancelClickView = view;
    // The debouncing listener suppresses a rapid second tap, so a double tap calls clickCancel
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_layout, "field 'payLayout'", RelativeLayout.class);
    // The row root has no field; it is looked up only to attach the listener that calls click.
    view = Utils.findRequiredView(source, R.id.order_item_root, "method 'click'");
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.Holder target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.num = null;
    target.orderTime = null;
    target.cost = null;
    target.type = null;
    target.status = null;
    target.payTime = null;
    target.retry = null;
    target.cancel = null;
    target.payLayout = null;

    // Removing the listeners stops the row views from holding the holder through the anonymous
    // listener classes.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
