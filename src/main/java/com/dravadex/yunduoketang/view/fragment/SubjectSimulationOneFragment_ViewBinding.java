/*
 * Finds the RecyclerView and empty ImageView in SubjectSimulationOneFragment's content and assigns
 * them to its fields after the base binding runs. Unbind sets the fields back to null, which makes
 * the null check in fillData skip rendering again.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class SubjectSimulationOneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectSimulationOneFragment target;

  @UiThread
  public SubjectSimulationOneFragment_ViewBinding(SubjectSimulationOneFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // RecyclerView; the same holds for the ImageView below.
    target.mSimulateList = Utils.findRequiredViewAsType(source, R.id.subject_simulate_list, "field 'mSimulateList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectSimulationOneFragment target = this.target;
    // Unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimulateList = null;
    target.emptyView = null;

    super.unbind();
  }
}
