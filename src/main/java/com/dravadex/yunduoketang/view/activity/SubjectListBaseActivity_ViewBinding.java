/*
 * Binds the shared views of the tiku list screen to a SubjectListBaseActivity by id and routes
 * back-button clicks to target.back(), which finishes the activity; unbind() clears all of it. The
 * binding must run before initBaseView, which reads these fields. A missing view, or one of the
 * wrong type, makes the constructor throw.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;

public class SubjectListBaseActivity_ViewBinding implements Unbinder {
  private SubjectListBaseActivity target;

  /**
   * Kept so unbind() can detach the back button's listener.
   */
  private View view7f090903;

  @UiThread
  public SubjectListBaseActivity_ViewBinding(SubjectListBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectListBaseActivity_ViewBinding(final SubjectListBaseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both mBack and the click listener. Its description names both, so a
    // missing view's error mentions each.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListBaseActivity target = this.target;
    // unbind() works only once: target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;

    // Clearing the listener releases the reference the anonymous listener holds to the activity.
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
  }
}
