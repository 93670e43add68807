/*
 * Connects MyMsgFragment's fields to the views in its content view, and makes a tap on the
 * empty-hint view call refresh. The constructor looks up each required view by id and fails with a
 * message naming the field if a view is missing or of the wrong type. unbind clears the fields and
 * the click listener, then hands over to the base class.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyMsgFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyMsgFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View emptyViewRef;

  @UiThread
  public MyMsgFragment_ViewBinding(final MyMsgFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_favorite_empty, "field 'emptyView' and method 'refresh'");
    target.emptyView = Utils.castView(view, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    emptyViewRef = view;
    // A debouncing listener, so rapid repeated taps on the empty hint do not each start a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMsgFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;

    super.unbind();
  }
}
