/*
 * Connects MyCoursePackageActivity's view fields to views found by id, and later detaches them.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor finds each view, casts it to the field's type, and sends back-button clicks through
 * a debouncing listener to back(). unbind nulls every field and removes the click listener; it
 * works only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyCoursePackageActivity_ViewBinding implements Unbinder {

  private MyCoursePackageActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View toolbarLeftView;

  @UiThread
  public MyCoursePackageActivity_ViewBinding(MyCoursePackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoursePackageActivity_ViewBinding(MyCoursePackageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoursePackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
