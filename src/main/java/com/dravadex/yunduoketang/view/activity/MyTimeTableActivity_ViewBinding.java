/*
 * Binds MyTimeTableActivity's pager by id, searching under the window's decor view when only the
 * activity is given, and clears that field on unbind. The lookup throws if the id is missing or
 * the view is not a NoScrollViewPager.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class MyTimeTableActivity_ViewBinding implements Unbinder {
  private MyTimeTableActivity target;

  @UiThread
  public MyTimeTableActivity_ViewBinding(MyTimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTimeTableActivity_ViewBinding(MyTimeTableActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimeTableActivity target = this.target;
    // The first call nulls target, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
