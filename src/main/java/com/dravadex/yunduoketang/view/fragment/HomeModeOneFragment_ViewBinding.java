/*
 * Connects HomeModeOneFragment's mCourseList to swipe_target and its swipeToLoadLayout to
 * swipeToLoadLayout, after the base binding runs. unbind sets both fields back to null and then
 * lets the base class release its own bindings.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class HomeModeOneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeModeOneFragment target;

  @UiThread
  public HomeModeOneFragment_ViewBinding(HomeModeOneFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails if either view id is missing from the layout or has a different
    // type.
    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeModeOneFragment target = this.target;
    // Clearing target first makes any further unbind call throw instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCourseList = null;
    target.swipeToLoadLayout = null;
    super.unbind();
  }
}
