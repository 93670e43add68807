/*
 * Connects the activity's layout views to its fields for ButterKnife. The constructor looks up
 * each required view in the source view, casts it to the field's type and stores it. The back,
 * menu and start views get debouncing click listeners that call back, clickMenu and viewClick.
 * unbind clears every field and listener so the views no longer point at the activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class CoursePackageDetailActivity_ViewBinding implements Unbinder {
  private CoursePackageDetailActivity target;

  /**
   * Kept so unbind can remove the listener attached to this view.
   */
  private View backClickView;

  private View menuClickView;

  private View startClickView;

  @UiThread
  public CoursePackageDetailActivity_ViewBinding(CoursePackageDetailActivity target) {
    // Defaults the search root to the window's decor view, so every id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageDetailActivity_ViewBinding(final CoursePackageDetailActivity target,
          View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    backClickView = view;
    // The debouncing listener drops clicks that come in too quickly after one it has just handled,
    // so double taps do not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views without a click handler are found and cast in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'clickMenu'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu();
      }
    });
    target.free = Utils.findRequiredViewAsType(source, R.id.item_course_free, "field 'free'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.courseDetailStatus = Utils.findRequiredViewAsType(source, R.id.course_detail_status, "field 'courseDetailStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_detail_start, "field 'courseDetailStart' and method 'viewClick'");
    target.courseDetailStart = Utils.castView(view, R.id.course_detail_start, "field 'courseDetailStart'", TextView.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view, which viewClick receives but ignores.
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.slidingtablayout = null;
    target.vp_content = null;
    target.mMenu = null;
    target.free = null;
    target.imgCover = null;
    target.courseDetailStatus = null;
    target.courseDetailStart = null;

    // Listeners are cleared before the view references are dropped so the views stop holding the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
