/*
 * Connects CoursePackageCategoryActivity's annotated fields to views in its layout and clears them
 * again. The constructor looks up each id under the given root, failing if a view is missing or of
 * the wrong type, and wires the back button to the activity's back method through a debouncing
 * click listener. unbind nulls the fields, detaches that listener, and may run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CoursePackageCategoryActivity_ViewBinding implements Unbinder {
  private CoursePackageCategoryActivity target;

  private View mBackView;

  @UiThread
  public CoursePackageCategoryActivity_ViewBinding(CoursePackageCategoryActivity target) {
    // Without an explicit root, lookups start at the window's decor view, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageCategoryActivity_ViewBinding(final CoursePackageCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    // The button is kept here so unbind can still remove its listener after the field itself is
    // cleared.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageCategoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.rv_left = null;
    target.rv_right = null;
    target.emptyView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
