/*
 * Wires BbsQaFilterPopWin's view fields and click handlers to views found under a source view, and
 * undoes that wiring in unbind. tv_query calls query(), and both ll_null and tv_reset call
 * reset(). Each clickable view is kept in its own field so unbind can detach its listener. Clicks
 * go through DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BbsQaFilterPopWin_ViewBinding implements Unbinder {
  private BbsQaFilterPopWin target;

  /**
   * Holds tv_query, set below, so unbind can remove its click listener.
   */
  private View view2131298814;

  /**
   * Holds ll_null for the same purpose.
   */
  private View view2131297685;

  /**
   * Holds tv_reset, which has a click handler but no target field.
   */
  private View view2131298826;

  /**
   * Uses the target itself as the search root, so the ids are looked up among its descendants.
   */
  @UiThread
  public BbsQaFilterPopWin_ViewBinding(BbsQaFilterPopWin target) {
    this(target, target);
  }

  @UiThread
  public BbsQaFilterPopWin_ViewBinding(final BbsQaFilterPopWin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tv_query' and method 'query'");
    target.tv_query = Utils.castView(view, R.id.tv_query, "field 'tv_query'", TextView.class);
    view2131298814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'll_null' and method 'reset'");
    target.ll_null = Utils.castView(view, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_qc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tv_qc'", TextView.class);
    target.filter_flow_list = Utils.findRequiredViewAsType(source, R.id.filter_flow_list, "field 'filter_flow_list'", TagFlowLayout.class);
    target.filter_flow_list_next = Utils.findRequiredViewAsType(source, R.id.filter_flow_list_next, "field 'filter_flow_list_next'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    view2131298826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Otherwise it nulls the target's view fields and
   * removes the three click listeners, so those views no longer reference the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BbsQaFilterPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_query = null;
    target.ll_null = null;
    target.tv_tag = null;
    target.tv_qc = null;
    target.filter_flow_list = null;
    target.filter_flow_list_next = null;

    view2131298814.setOnClickListener(null);
    view2131298814 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131298826.setOnClickListener(null);
    view2131298826 = null;
  }
}
