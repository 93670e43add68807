/*
 * Fills the three view fields of MeetDirectoryFragment from the inflated layout by id, and
 * requires each view to exist with the stated type. unbind nulls those fields and then lets the
 * base binding release its own.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class MeetDirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetDirectoryFragment target;

  @UiThread
  public MeetDirectoryFragment_ViewBinding(MeetDirectoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.commontablayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commontablayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MeetDirectoryFragment target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.commontablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
