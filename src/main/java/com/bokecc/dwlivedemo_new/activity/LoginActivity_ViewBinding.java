/*
 * Links LoginActivity's view fields to the views in its layout and sends clicks on the back,
 * title-bar and scan views to the activity's onClick. Each field is looked up by id under the
 * window's decor view, or under a given root view. The three clickable views are also kept here,
 * so unbind can remove their listeners after clearing the activity's fields.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View rlNaTitleView;

  private View ivScanView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the root, so every id must be somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with a message naming the field and method, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is stored in the activity.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener sends the click to the activity's shared onClick, which tells the
    // three views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavCbb = Utils.findRequiredViewAsType(source, R.id.iv_nav_cbb, "field 'ivNavCbb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_na_title, "field 'rlNaTitle' and method 'onClick'");
    target.rlNaTitle = Utils.castView(view, R.id.rl_na_title, "field 'rlNaTitle'", RelativeLayout.class);
    rlNaTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNavTitle = null;
    target.ivNavCbb = null;
    target.rlNaTitle = null;
    target.ivScan = null;
    target.toolbar = null;
    target.fl = null;

    // Removing the listeners stops a click that arrives after unbind from reaching the cleared
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNaTitleView.setOnClickListener(null);
    rlNaTitleView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
