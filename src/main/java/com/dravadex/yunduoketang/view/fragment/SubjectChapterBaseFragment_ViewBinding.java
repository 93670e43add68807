/*
 * Binds and releases the subjectChapterList view of a SubjectChapterBaseFragment. The subclass
 * bindings call this constructor through super, and their unbind methods chain into this one.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class SubjectChapterBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectChapterBaseFragment target;

  @UiThread
  public SubjectChapterBaseFragment_ViewBinding(SubjectChapterBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with an error that names the field if the layout lacks this id or the view
    // is not a RecyclerView.
    target.subjectChapterList = Utils.findRequiredViewAsType(source, R.id.subject_chapter_list, "field 'subjectChapterList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectChapterBaseFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectChapterList = null;

    super.unbind();
  }
}
