/*
 * Binds the two views HomeModeThreeFragment reads from its layout. The constructor first runs the
 * base binding, then looks up the swipe_target RecyclerView and the swipeToLoadLayout
 * SmartRefreshLayout in the source view and stores them on the target; unbind clears them again.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class HomeModeThreeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeModeThreeFragment target;

  @UiThread
  public HomeModeThreeFragment_ViewBinding(HomeModeThreeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeModeThreeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    // The base unbind runs only after this class has cleared its own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseList = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
