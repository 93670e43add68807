/*
 * Binds CourseSearchActivity's views on top of the base search screen's bindings. It sets
 * toolbar_back, sends clicks on the back button and the clear button to back and clearHistory, and
 * sends editor actions on the search field to onEditorAction. It keeps each view so that unbind
 * can remove its listener again.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity_ViewBinding;

public class CourseSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private CourseSearchActivity target;

  private View viewToolbarBack;

  private View viewSearchClear;

  private View viewToolbarSearchEdit;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Uses the window's decor view as the root when the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    // The base class binds the shared search views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'back'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", Button.class);
    viewToolbarBack = view;
    // DebouncingOnClickListener ignores a quick repeat click before it reaches back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'clearHistory'");
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_search_edit, "method 'onEditorAction'");
    viewToolbarSearchEdit = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Passes the activity's result back, and that result is always true, so the search field
        // never handles the action itself.
        return target.onEditorAction(textView, actionId, event);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSearchActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the bound field and each listener before the base class unbinds its own views.
    target.toolbar_back = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    ((TextView) viewToolbarSearchEdit).setOnEditorActionListener(null);
    viewToolbarSearchEdit = null;

    super.unbind();
  }
}
