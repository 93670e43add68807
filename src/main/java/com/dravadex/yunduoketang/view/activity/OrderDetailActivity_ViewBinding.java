/*
 * Binds OrderDetailActivity's title, order number, info, pay button and cost views to its fields.
 * Clicks on the pay button go to pay() and clicks on the back view go to back(). Views with
 * listeners are stored so unbind can remove them; unbind clears the fields and may run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * This and the next field hold the pay button and the back view, only for clearing their
   * listeners in unbind.
   */
  private View view7f090a0a;

  private View view7f090a06;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Without a source view, ids are searched in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.order_detail_num, "field 'num'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.order_detail_info, "field 'info'", TextView.class);
    // The pay view is both a field and a click target, so it is found once, cast to Button for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.order_detail_pay, "field 'pay' and method 'pay'");
    target.pay = Utils.castView(view, R.id.order_detail_pay, "field 'pay'", Button.class);
    view7f090a0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.cost = Utils.findRequiredViewAsType(source, R.id.order_detail_cost, "field 'cost'", TextView.class);
    // The back view has only a click method, so it is never cast and no field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090a06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.num = null;
    target.info = null;
    target.pay = null;
    target.cost = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;
    view7f090a06.setOnClickListener(null);
    view7f090a06 = null;
  }
}
