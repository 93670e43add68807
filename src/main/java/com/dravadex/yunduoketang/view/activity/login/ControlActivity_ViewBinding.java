/*
 * Unbinder for ControlActivity with no views of its own. It only keeps the target so that unbind
 * can clear it. A second unbind throws IllegalStateException, and
 * RegisterAccountActivity_ViewBinding calls this unbind last.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class ControlActivity_ViewBinding implements Unbinder {
  private ControlActivity target;

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
