/*
 * Binds the coupon screen's views to fields of a MyCouponActivity and wires its two toolbar
 * buttons to the activity's back and showExchange methods. The constructor looks up each view by
 * id, casts it and keeps both clickable views so that unbind can detach their listeners later.
 * unbind clears every bound field and both listeners, and it may run only once.
 */
package com.dravadex.yunduoketang.view.activity.myMoney;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  private View view7f090903;

  private View view7f090905;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    // Kept so that unbind can remove this listener.
    view7f090903 = view;
    // A debounced listener: a click that arrives just after another one is dropped instead of
    // reaching back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mExchange' and method 'showExchange'");
    target.mExchange = Utils.castView(view, R.id.toolbar_right, "field 'mExchange'", Button.class);
    view7f090905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExchange();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'mTabs'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // Unbinding a second time fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mExchange = null;
    target.mTitle = null;
    target.mViewPager = null;
    target.mTabs = null;

    // Removing the listeners drops the anonymous classes, which would otherwise keep the activity
    // reachable through these views.
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f090905.setOnClickListener(null);
    view7f090905 = null;
  }
}
