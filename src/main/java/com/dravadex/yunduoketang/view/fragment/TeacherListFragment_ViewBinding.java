/*
 * Binds the empty view, RecyclerView and SmartRefreshLayout of TeacherListFragment's layout after
 * the base binding, and sets them back to null on unbind. emptyView is taken as a plain View and
 * the other two by type, so a layout where swipe_target or swipeToLoadLayout has another class
 * fails at bind time.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class TeacherListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TeacherListFragment target;

  @UiThread
  public TeacherListFragment_ViewBinding(TeacherListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredView(source, R.id.my_favorite_empty, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeacherListFragment target = this.target;
    // Unbind works only once: target was cleared by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    // With swipeToLoadLayout null, refreshComplete does nothing after unbind.
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
