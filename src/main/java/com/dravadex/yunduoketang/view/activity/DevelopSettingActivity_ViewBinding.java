/*
 * Binds DevelopSettingActivity's title, four switches, back button and save button from a root
 * view, and undoes it in unbind. All four switches report to the same onCheckedChanged, so the
 * activity tells them apart by the CompoundButton passed in. The same four views are also gathered
 * into swList. Each view with a listener is kept in a private field, so unbind removes exactly
 * those listeners; unbind may run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;

public class DevelopSettingActivity_ViewBinding implements Unbinder {
  private DevelopSettingActivity target;

  private View view7f0909b2;

  private View view7f0909b4;

  private View view7f0909b3;

  private View view7f0909b5;

  private View view7f09097c;

  private View view7f0909b1;

  /**
   * Roots the lookups at the decor view, so the content view must be set first.
   */
  @UiThread
  public DevelopSettingActivity_ViewBinding(DevelopSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopSettingActivity_ViewBinding(final DevelopSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each switch's listener forwards both the button and its new checked state.
    view = Utils.findRequiredView(source, R.id.sw_cn, "method 'onCheckedChanged'");
    view7f0909b2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_org, "method 'onCheckedChanged'");
    view7f0909b4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_com, "method 'onCheckedChanged'");
    view7f0909b3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_sdk_k8s, "method 'onCheckedChanged'");
    view7f0909b5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f09097c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The clicked view is passed on, so viewClick receives the view that was clicked.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'viewClick'");
    view7f0909b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Built in the order cn, org, com, sdk_k8s. Each lookup is required and throws when absent, so
    // no null is ever filtered out and swList always holds these four switches in that order.
    target.swList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sw_cn, "field 'swList'", SwitchButton.class),
        Utils.findRequiredViewAsType(source, R.id.sw_org, "field 'swList'", SwitchButton.class),
        Utils.findRequiredViewAsType(source, R.id.sw_com, "field 'swList'", SwitchButton.class),
        Utils.findRequiredViewAsType(source, R.id.sw_sdk_k8s, "field 'swList'", SwitchButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopSettingActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    // Only the list reference is dropped; the switches' listeners are removed below through the
    // saved views.
    target.swList = null;

    ((CompoundButton) view7f0909b2).setOnCheckedChangeListener(null);
    view7f0909b2 = null;
    ((CompoundButton) view7f0909b4).setOnCheckedChangeListener(null);
    view7f0909b4 = null;
    ((CompoundButton) view7f0909b3).setOnCheckedChangeListener(null);
    view7f0909b3 = null;
    ((CompoundButton) view7f0909b5).setOnCheckedChangeListener(null);
    view7f0909b5 = null;
    // The back and save buttons lose their click listeners; the switches above needed a cast
    // because their checked-change listener is set on CompoundButton while the saved fields are
    // typed View.
    view7f09097c.setOnClickListener(null);
    view7f09097c = null;
    view7f0909b1.setOnClickListener(null);
    view7f0909b1 = null;
  }
}
