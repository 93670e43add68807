/*
 * Connects the quick_start view of SubjectQuickTwoFragment to its start method, after the base
 * binding has handled the inherited views. Unbind works only once: it clears the click listener
 * and then hands over to the base.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectQuickTwoFragment_ViewBinding extends SubjectQuickBaseFragment_ViewBinding {
  private SubjectQuickTwoFragment target;

  private View view7f090732;

  @UiThread
  public SubjectQuickTwoFragment_ViewBinding(final SubjectQuickTwoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no quick_start, so a missing id shows
    // up at once rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.quick_start, "method 'start'");
    view7f090732 = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap does not call start
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds the
    // fragment after unbind.
    view7f090732.setOnClickListener(null);
    view7f090732 = null;

    super.unbind();
  }
}
