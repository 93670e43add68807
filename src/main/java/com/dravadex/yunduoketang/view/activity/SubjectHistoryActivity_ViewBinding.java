/*
 * Looks up the views of a SubjectHistoryActivity by resource id, stores them in its fields, and
 * routes back-button clicks to target.back(); unbind() reverses all of this. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given root
 * view. Each lookup throws if the view is missing or has the wrong type.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.ViewPager;
import com.dravadex.yunduoketang.view.widget.YunduoSlidingTabLayout;

public class SubjectHistoryActivity_ViewBinding implements Unbinder {
  private SubjectHistoryActivity target;

  /**
   * Keeps the back button view so unbind() can remove the click listener attached to it.
   */
  private View view7f090903;

  @UiThread
  public SubjectHistoryActivity_ViewBinding(SubjectHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectHistoryActivity_ViewBinding(final SubjectHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", YunduoSlidingTabLayout.class);
    target.mPaperViewPager = Utils.findRequiredViewAsType(source, R.id.subject_history_vp, "field 'mPaperViewPager'", ViewPager.class);
    // The back button is looked up once as a plain View, so the same reference can be cast into
    // mBack, kept for unbind(), and given the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f090903 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
    // clicks before they reach back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mMenu'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectHistoryActivity target = this.target;
    // target is set to null just below, so a second call to unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtablayout = null;
    target.mPaperViewPager = null;
    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
  }
}
