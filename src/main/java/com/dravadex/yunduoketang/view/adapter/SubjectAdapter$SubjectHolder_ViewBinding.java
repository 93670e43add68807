/*
 * Connects a SubjectAdapter.SubjectHolder to the name, description and flow-layout views of one
 * bank row, and clears those references again on unbind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.dravadex.yunduoketang.R;

public class SubjectAdapter$SubjectHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectHolder target;

  @UiThread
  public SubjectAdapter$SubjectHolder_ViewBinding(SubjectAdapter.SubjectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing under
    // source or the view's type differs.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_subject_name, "field 'name'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.item_subject_describe, "field 'describe'", TextView.class);
    target.subjectList = Utils.findRequiredViewAsType(source, R.id.item_subject_list, "field 'subjectList'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.SubjectHolder target = this.target;
    // unbind works only once: the target is dropped before its fields are cleared, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.describe = null;
    target.subjectList = null;
  }
}
