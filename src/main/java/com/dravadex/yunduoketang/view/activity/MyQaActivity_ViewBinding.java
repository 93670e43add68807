/*
 * Binds MyQaActivity's back button, tab layout, title and pager by id and sends back-button clicks
 * to target.back(); unbind reverses this. When only the activity is given, views are searched
 * under the window's decor view, so the content view must already be set. The back view is stored
 * in mBackView so its listener can be removed later.
 */
package com.dravadex.yunduoketang.view.activity;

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

public class MyQaActivity_ViewBinding implements Unbinder {
  private MyQaActivity target;

  private View mBackView;

  @UiThread
  public MyQaActivity_ViewBinding(MyQaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQaActivity_ViewBinding(final MyQaActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with its description string if the id is missing or the view's type
    // does not match, so fields are never left null.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    mBackView = view;
    // Debouncing keeps a quick run of taps from calling back() more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQaActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.slidingtablayout = null;
    target.mTitle = null;
    target.mVpContent = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
