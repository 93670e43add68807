/*
 * Assigns MeetCourseDetail2Activity's bottom bar, scroll view, top tab layout, back icon,
 * move-to-top text and two linear layouts from the view tree, and nulls them all again on unbind.
 * Binding happens once per instance. After unbind the target reference is cleared, so the binding
 * no longer holds the activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MeetCourseDetailBottom2View;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds this activity's views by id. A missing view, or one of the wrong type, throws while
 * binding.
 */
public class MeetCourseDetail2Activity_ViewBinding implements Unbinder {
  private MeetCourseDetail2Activity target;

  @UiThread
  public MeetCourseDetail2Activity_ViewBinding(MeetCourseDetail2Activity target) {
    // The decor view is searched, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetCourseDetail2Activity_ViewBinding(MeetCourseDetail2Activity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the lookup fails.
    target.meetbottomview = Utils.findRequiredViewAsType(source, R.id.yd_detail_bottom_view, "field 'meetbottomview'", MeetCourseDetailBottom2View.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scroll_view'", ScrollView.class);
    target.topNavTabLayout = Utils.findRequiredViewAsType(source, R.id.yd_detail_tabs, "field 'topNavTabLayout'", CommonTabLayout.class);
    target.yd_iv_tab_back = Utils.findRequiredViewAsType(source, R.id.yd_iv_tab_back, "field 'yd_iv_tab_back'", ImageView.class);
    target.yd_tv_move_top = Utils.findRequiredViewAsType(source, R.id.yd_tv_move_top, "field 'yd_tv_move_top'", TextView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.yd_app_bar_layout = Utils.findRequiredViewAsType(source, R.id.yd_app_bar_layout, "field 'yd_app_bar_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetCourseDetail2Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running later must not touch them.
    target.meetbottomview = null;
    target.scroll_view = null;
    target.topNavTabLayout = null;
    target.yd_iv_tab_back = null;
    target.yd_tv_move_top = null;
    target.ll_list = null;
    target.yd_app_bar_layout = null;
  }
}
