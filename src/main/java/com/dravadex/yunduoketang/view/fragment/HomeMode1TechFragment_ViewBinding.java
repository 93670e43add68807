/*
 * Connects HomeMode1TechFragment's recyclerview field to the swipe_target view once the base
 * binding has run, and sets it back to null on unbind.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class HomeMode1TechFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeMode1TechFragment target;

  @UiThread
  public HomeMode1TechFragment_ViewBinding(HomeMode1TechFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMode1TechFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerview = null;
    super.unbind();
  }
}
