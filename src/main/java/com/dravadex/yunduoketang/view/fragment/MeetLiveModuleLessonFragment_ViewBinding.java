/*
 * Binds and unbinds the three views of MeetLiveModuleLessonFragment by id and lets the base
 * binding handle the base fragment's views. unbind may run once only.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class MeetLiveModuleLessonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetLiveModuleLessonFragment target;

  @UiThread
  public MeetLiveModuleLessonFragment_ViewBinding(MeetLiveModuleLessonFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", TextView.class);
    target.tvModuleMoadMore = Utils.findRequiredViewAsType(source, R.id.tv_module_load_more, "field 'tvModuleMoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetLiveModuleLessonFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_hint_msg = null;
    target.tvModuleMoadMore = null;

    super.unbind();
  }
}
