/*
 * Adds the MultipleStatusView to the base binding for SubjectChapterTwoFragment. unbind clears
 * that field, then lets the base clear the list and its own target.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.dravadex.yunduoketang.R;

public class SubjectChapterTwoFragment_ViewBinding extends SubjectChapterBaseFragment_ViewBinding {
  private SubjectChapterTwoFragment target;

  @UiThread
  public SubjectChapterTwoFragment_ViewBinding(SubjectChapterTwoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    SubjectChapterTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any repeated unbind throw instead of clearing the views
    // twice.
    this.target = null;

    target.multiple_status_view = null;

    super.unbind();
  }
}
