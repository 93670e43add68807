/*
 * Connects MeetVideoFragment's scroll view, list, empty hint, content container and study line to
 * views in the inflated layout, on top of the base binding. On unbind it nulls them before the
 * base unbind runs. Each lookup fails when its id is missing, and the typed lookups also fail when
 * the view has another type. li_content is kept as a plain View.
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
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MeetVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetVideoFragment target;

  @UiThread
  public MeetVideoFragment_ViewBinding(MeetVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", EmptyHintView.class);
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    target.tv_studylength = Utils.findRequiredViewAsType(source, R.id.tv_studylength, "field 'tv_studylength'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetVideoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.recyclerView = null;
    target.tv_hint_msg = null;
    target.li_content = null;
    target.tv_studylength = null;

    super.unbind();
  }
}
