/*
 * Connects the activity's views to its handlers on top of the BaseSearchActivity bindings: clicks
 * on search_clear call clearHistory, and editor actions on toolbar_search_edit call
 * onEditorAction. unbind detaches both listeners and then clears the base bindings.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity_ViewBinding;

public class CoursePackageSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private CoursePackageSearchActivity target;

  /**
   * Both views are kept so that unbind can remove the listeners that were attached to them.
   */
  private View view7f09083a;

  private View view7f090906;

  @UiThread
  public CoursePackageSearchActivity_ViewBinding(CoursePackageSearchActivity target) {
    // When only the activity is given, its window's decor view is used as the root for finding
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageSearchActivity_ViewBinding(final CoursePackageSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'clearHistory'");
    view7f09083a = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so
    // clearHistory is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_search_edit, "method 'onEditorAction'");
    view7f090906 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value is passed straight back to the text field as the handled
        // flag.
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is cleared by the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09083a.setOnClickListener(null);
    view7f09083a = null;
    ((TextView) view7f090906).setOnEditorActionListener(null);
    view7f090906 = null;

    super.unbind();
  }
}
