/*
 * Fills the scroll view, list and hint text fields of MeetLive2Fragment from the layout by id, and
 * requires each view to exist with the stated type. unbind nulls them and then hands off to the
 * base binding.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class MeetLive2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetLive2Fragment target;

  @UiThread
  public MeetLive2Fragment_ViewBinding(MeetLive2Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetLive2Fragment target = this.target;
    // unbind can run only once; the target reference is the marker that it has not run yet.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.recyclerView = null;
    target.tv_hint_msg = null;

    super.unbind();
  }
}
