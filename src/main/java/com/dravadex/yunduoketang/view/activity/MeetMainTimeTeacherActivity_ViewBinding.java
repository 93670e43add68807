/*
 * ButterKnife binding for MeetMainTimeTeacherActivity. The constructor finds each view by id under
 * the source view, casts it and stores it in the activity's fields. It also routes clicks on the
 * back button and the background overlay to viewClick through debouncing listeners. unbind clears
 * the fields and removes both listeners, and a second unbind throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

public class MeetMainTimeTeacherActivity_ViewBinding implements Unbinder {
  private MeetMainTimeTeacherActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f09097c;

  private View view7f0909dd;

  @UiThread
  public MeetMainTimeTeacherActivity_ViewBinding(MeetMainTimeTeacherActivity target) {
    // Binds against the window's decor view, so all ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetMainTimeTeacherActivity_ViewBinding(final MeetMainTimeTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    view7f09097c = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so viewClick
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", SlidingDrawer.class);
    // Stored as a plain View with no cast, since the activity field is a View.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'viewClick'");
    target.view_bg = view;
    view7f0909dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", MeetShopCartHeadView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MeetShopCartContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetMainTimeTeacherActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerView = null;
    target.empty = null;
    target.swipeToLoadLayout = null;
    target.drawer = null;
    target.view_bg = null;
    target.handle = null;
    target.content = null;

    // Listeners are removed before the references are dropped; the views may outlive this binding.
    view7f09097c.setOnClickListener(null);
    view7f09097c = null;
    view7f0909dd.setOnClickListener(null);
    view7f0909dd = null;
  }
}
