/*
 * Binds six views of a SubjectPaperTypeBaseActivity by resource id and clears them again in
 * unbind(). Unlike the list and history bindings, it attaches no click listener, so unbind() only
 * nulls fields. Each lookup throws if its view is missing or not of the expected type, so the
 * layout must contain all six ids.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;
import com.dravadex.yunduoketang.view.widget.YunduoSlidingTabLayout;

public class SubjectPaperTypeBaseActivity_ViewBinding implements Unbinder {
  private SubjectPaperTypeBaseActivity target;

  @UiThread
  public SubjectPaperTypeBaseActivity_ViewBinding(SubjectPaperTypeBaseActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPaperTypeBaseActivity_ViewBinding(SubjectPaperTypeBaseActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mBack'", Button.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mMenu'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // These field names match SubjectHistoryActivity's binding, but the views come from the tabs
    // and view_pager ids, and the pager here is a NoScrollViewPager.
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'slidingtablayout'", YunduoSlidingTabLayout.class);
    target.mPaperViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPaperViewPager'", NoScrollViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectPaperTypeBaseActivity target = this.target;
    // unbind() works only once: target becomes null just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;
    target.slidingtablayout = null;
    target.mPaperViewPager = null;
    target.emptyView = null;
  }
}
