/*
 * Connects MeetVideo2Fragment's list and hint fields to views in the inflated layout, on top of
 * the base binding, and nulls them on unbind. Each lookup fails when its id is missing or the view
 * has another type.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class MeetVideo2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetVideo2Fragment target;

  @UiThread
  public MeetVideo2Fragment_ViewBinding(MeetVideo2Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetVideo2Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_hint_msg = null;

    super.unbind();
  }
}
