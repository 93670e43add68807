/*
 * Looks up MeetLiveFragment's scroll view, list and hint view in the inflated layout, and clears
 * those fields on unbind before the base binding releases its own.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MeetLiveFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetLiveFragment target;

  @UiThread
  public MeetLiveFragment_ViewBinding(MeetLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has a different type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", EmptyHintView.class);
  }

  @Override
  public void unbind() {
    MeetLiveFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.recyclerView = null;
    target.tv_hint_msg = null;

    super.unbind();
  }
}
