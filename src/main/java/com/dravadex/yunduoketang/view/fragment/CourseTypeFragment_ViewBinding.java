/*
 * Extends the base binding by finding the two "more" views in the fragment's view and routing
 * their clicks, through ButterKnife debouncing listeners, to moreA and moreB. unbind detaches both
 * listeners before releasing the base bindings.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

/**
 * 课程分类呼出框
 */
public class CourseTypeFragment_ViewBinding extends BaseCourseTypeFragment_ViewBinding {
  private CourseTypeFragment target;

  private View typeMoreAView;
  private View typeMoreBView;

  @UiThread
  public CourseTypeFragment_ViewBinding(final CourseTypeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.type_moreA, "method 'moreA'");
    typeMoreAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreA();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreB, "method 'moreB'");
    typeMoreBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreB();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

    typeMoreAView.setOnClickListener(null);
    typeMoreAView = null;
    typeMoreBView.setOnClickListener(null);
    typeMoreBView = null;
    super.unbind();
  }
}
