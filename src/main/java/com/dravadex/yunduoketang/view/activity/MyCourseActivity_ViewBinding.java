/*
 * Connects MyCourseActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup is of a required view, so a missing id or a wrong view type fails
 * during binding. The two toolbar buttons are also kept in fields so unbind can remove their click
 * listeners.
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

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  /**
   * Holds the back button so that unbind can clear its click listener.
   */
  private View view7f090903;

  /**
   * Holds the timetable button for the same reason.
   */
  private View view7f090905;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f090903 = view;
    // The debouncing listener drops a click that follows another too closely, then calls back(),
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'toTimeTablePage'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view7f090905 = view;
    // Tapping opens MyTimeTableActivity through toTimeTablePage, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTimeTablePage();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
  }

  /**
   * Clearing target first makes a second unbind throw. The activity's view fields are set to null
   * and both listeners are removed, so the views no longer refer back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.empty = null;

    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f090905.setOnClickListener(null);
    view7f090905 = null;
  }
}
