/*
 * Binds CourseFragment's fields to views found under a source root, failing at once if a required
 * id is missing or has the wrong type. Three views are also wired to fragment methods: the sort
 * layout to sortCancel, the sort box to filter, and the search field to startSearch. unbind nulls
 * every field and removes those listeners, and it can run only once per binding.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class CourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseFragment target;

  /**
   * References to the three clickable views are kept so that unbind can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View sortLayoutView;
  private View sortBoxView;
  private View searchEditView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    View view;
    // The description string names both the field and the method, and appears in the exception
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.course_sort_layout, "field 'mSortLayout' and method 'sortCancel'");
    target.mSortLayout = Utils.castView(view, R.id.course_sort_layout, "field 'mSortLayout'", FrameLayout.class);
    sortLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not toggle or
    // start things twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_sort, "field 'mSortBox' and method 'filter'");
    target.mSortBox = Utils.castView(view, R.id.toolbar_sort, "field 'mSortBox'", CheckBox.class);
    sortBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_search_edit, "field 'mSearchEdit' and method 'startSearch'");
    target.mSearchEdit = Utils.castView(view, R.id.toolbar_search_edit, "field 'mSearchEdit'", TextView.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBack'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseList = null;
    target.mSortLayout = null;
    target.mSortBox = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;
    target.mSearchEdit = null;
    target.mBack = null;
    target.title = null;

    // The listeners hold the fragment through target, so removing them lets the fragment be
    // released along with these view references.
    sortLayoutView.setOnClickListener(null);
    sortLayoutView = null;
    sortBoxView.setOnClickListener(null);
    sortBoxView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
