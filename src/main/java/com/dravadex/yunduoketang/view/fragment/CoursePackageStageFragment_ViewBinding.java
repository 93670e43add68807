/*
 * Connects CoursePackageStageFragment to its layout through ButterKnife. The constructor looks up
 * the empty image and the recycler view by id and fails if either is missing or has the wrong
 * type. unbind clears both fields before the base binding runs its own cleanup.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class CoursePackageStageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CoursePackageStageFragment target;

  @UiThread
  public CoursePackageStageFragment_ViewBinding(CoursePackageStageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoursePackageStageFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerview = null;

    super.unbind();
  }
}
