/*
 * Binds a BaseSearchActivity's search field, history list, content area, refresh layout, result
 * list and back button from a view tree, and undoes that in unbind(). The one-argument constructor
 * searches the window's decor view, so the activity's content view must be set before binding. The
 * two-argument form accepts any root view. unbind() may run only once: it clears the activity's
 * fields and detaches the back listener, and a second call throws.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseSearchActivity_ViewBinding implements Unbinder {
  private BaseSearchActivity target;

  private View viewToolbarBack;

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchActivity_ViewBinding(final BaseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerViewHistory'", RecyclerView.class);
    target.mRecylerPart = Utils.findRequiredView(source, R.id.li_content, "field 'mRecylerPart'");
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    viewToolbarBack = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one burst of taps
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerViewHistory = null;
    target.mRecylerPart = null;
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;

    // The back view is held in a field only so its listener can be removed here.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
