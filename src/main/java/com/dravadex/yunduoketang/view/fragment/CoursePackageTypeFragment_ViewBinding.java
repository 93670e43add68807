/*
 * Connects the three "more" buttons of CoursePackageTypeFragment to moreA, moreB and moreC through
 * ButterKnife, on top of the base class's bindings. The constructor requires each view to exist,
 * keeps a reference to it and installs a DebouncingOnClickListener that calls the matching method.
 * unbind removes these listeners, drops the references and then runs the base unbind.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CoursePackageTypeFragment_ViewBinding extends BaseCourseTypeFragment_ViewBinding {
  private CoursePackageTypeFragment target;

  /**
   * Kept only so that unbind can detach the click listeners it installed.
   */
  private View moreAView;
  private View moreBView;
  private View moreCView;

  @UiThread
  public CoursePackageTypeFragment_ViewBinding(final CoursePackageTypeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_moreA, "method 'moreA'");
    moreAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreA();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreB, "method 'moreB'");
    moreBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreB();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreC, "method 'moreC'");
    moreCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreC();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    moreAView.setOnClickListener(null);
    moreAView = null;
    moreBView.setOnClickListener(null);
    moreBView = null;
    moreCView.setOnClickListener(null);
    moreCView = null;

    super.unbind();
  }
}
