/*
 * Binds SubjectQuickOneFragment's start view and sends its clicks to start(), after the base
 * binding has set the empty view; unbind detaches the click listener and clears the fields before
 * delegating to the base.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectQuickOneFragment_ViewBinding extends SubjectQuickBaseFragment_ViewBinding {
  private SubjectQuickOneFragment target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View view7f090732;

  @UiThread
  public SubjectQuickOneFragment_ViewBinding(SubjectQuickOneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.quick_start, "field 'quick_start' and method 'start'");
    target.quick_start = view;
    view7f090732 = view;
    // DebouncingOnClickListener ignores clicks that come before its re-enable post has run,
    // filtering near-simultaneous taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectQuickOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quick_start = null;

    // The listener holds target, so it is removed here to release the fragment.
    view7f090732.setOnClickListener(null);
    view7f090732 = null;

    super.unbind();
  }
}
