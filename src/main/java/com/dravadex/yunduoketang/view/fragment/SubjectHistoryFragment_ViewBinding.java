package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

/**
 * Binds SubjectHistoryFragment's list and empty-hint fields from its view tree on top of the base
 * bindings, and clears both again on unbind.
 */
public class SubjectHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectHistoryFragment target;

  @UiThread
  public SubjectHistoryFragment_ViewBinding(SubjectHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is absent or of another class, so
    // the layout must contain both views.
    target.mSubjectHistoryView = Utils.findRequiredViewAsType(source, R.id.subject_history_view, "field 'mSubjectHistoryView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'emptyView'", EmptyHintView.class);
  }

  @Override
  public void unbind() {
    SubjectHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast.
    this.target = null;

    target.mSubjectHistoryView = null;
    target.emptyView = null;

    super.unbind();
  }
}
