/*
 * Connects MeetMainTeacherTimeActivity's annotated fields to views found in a layout, and sends
 * clicks on three of those views to the activity's viewClick. The constructor does every lookup in
 * one pass and keeps its own references to the clickable views. After that, unbind must be called
 * exactly once: it nulls the activity's fields and detaches those listeners. A second unbind call
 * throws, because target is cleared on the first.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.MyCalendarMeetView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

public class MeetMainTeacherTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private MeetMainTeacherTimeActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's mBack field, which holds the
   * same view, is nulled separately.
   */
  private View mBackView;

  private View mViewBgView;

  /**
   * li_jiatou is wired for clicks only, so this field is the binding's sole reference to that
   * view.
   */
  private View mLiJiatouView;

  @UiThread
  public MeetMainTeacherTimeActivity_ViewBinding(MeetMainTeacherTimeActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetMainTeacherTimeActivity_ViewBinding(final MeetMainTeacherTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout without
    // toolbar_left stops binding here instead of leaving mBack null.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    mBackView = view;
    // The anonymous listener captures target, which is why unbind must remove it to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mycalendarmeetview = Utils.findRequiredViewAsType(source, R.id.mycalendarmeetview, "field 'mycalendarmeetview'", MyCalendarMeetView.class);
    target.img_teacher_icon = Utils.findRequiredViewAsType(source, R.id.img_teacher_icon, "field 'img_teacher_icon'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_teacher_score = Utils.findRequiredViewAsType(source, R.id.tv_teacher_score, "field 'tv_teacher_score'", TextView.class);
    target.tv_teacher_finishedmeetlesson = Utils.findRequiredViewAsType(source, R.id.tv_teacher_finishedmeetlesson, "field 'tv_teacher_finishedmeetlesson'", TextView.class);
    target.tv_teacher_canmeetcount = Utils.findRequiredViewAsType(source, R.id.tv_teacher_canmeetcount, "field 'tv_teacher_canmeetcount'", TextView.class);
    target.tv_teacher_desc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tv_teacher_desc'", TextView.class);
    target.img_desc_icon = Utils.findRequiredViewAsType(source, R.id.img_desc_icon, "field 'img_desc_icon'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", SlidingDrawer.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'viewClick'");
    target.view_bg = view;
    mViewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", MeetShopCartHeadView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MeetShopCartContentView.class);
    // No field receives this view; only the click handler is attached.
    view = Utils.findRequiredView(source, R.id.li_jiatou, "method 'viewClick'");
    mLiJiatouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetMainTeacherTimeActivity target = this.target;
    // The first call nulls target, so a repeated unbind throws here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mycalendarmeetview = null;
    target.img_teacher_icon = null;
    target.tv_teacher_name = null;
    target.tv_teacher_score = null;
    target.tv_teacher_finishedmeetlesson = null;
    target.tv_teacher_canmeetcount = null;
    target.tv_teacher_desc = null;
    target.img_desc_icon = null;
    target.drawer = null;
    target.view_bg = null;
    target.scrollview = null;
    target.handle = null;
    target.content = null;

    // Each listener reaches the activity through its captured target, so removing them stops views
    // that outlive the activity from keeping it alive.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mViewBgView.setOnClickListener(null);
    mViewBgView = null;
    mLiJiatouView.setOnClickListener(null);
    mLiJiatouView = null;
  }
}
