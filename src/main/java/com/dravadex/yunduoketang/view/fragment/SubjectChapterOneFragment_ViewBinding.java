/*
 * Extends the base binding so that it also binds the placeholder image and the top hint text of
 * SubjectChapterOneFragment. unbind clears these two fields before it hands over to the base.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectChapterOneFragment_ViewBinding extends SubjectChapterBaseFragment_ViewBinding {
  private SubjectChapterOneFragment target;

  @UiThread
  public SubjectChapterOneFragment_ViewBinding(SubjectChapterOneFragment target, View source) {
    // Calling super first binds subjectChapterList and sets the base binding's own target
    // reference, which the base unbind later clears.
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectChapterOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tv_top_hint = null;

    super.unbind();
  }
}
