/*
 * Binds the four views of SubjectSimulationTwoFragment's layout after the base binding and sets
 * them back to null on unbind. Each lookup fails at bind time if its id is missing. The typed
 * lookups also fail if the view has another class, while li_content is taken as a plain View.
 * Unbind works only once; afterwards vp and multiple_status_view are null, so fillData does
 * nothing.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.ViewPager;

public class SubjectSimulationTwoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectSimulationTwoFragment target;

  @UiThread
  public SubjectSimulationTwoFragment_ViewBinding(SubjectSimulationTwoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
    // vp must be declared in the layout with the app's own ViewPager widget class, not the
    // androidx one, or the typed lookup fails.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    target.recyclerview_pager_indicator = Utils.findRequiredViewAsType(source, R.id.recyclerview_pager_indicator, "field 'recyclerview_pager_indicator'", IndefinitePagerIndicator.class);
  }

  @Override
  public void unbind() {
    SubjectSimulationTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw before touching the fields.
    this.target = null;

    target.multiple_status_view = null;
    target.vp = null;
    target.li_content = null;
    target.recyclerview_pager_indicator = null;

    super.unbind();
  }
}
