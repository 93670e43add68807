/*
 * Connects MyDownloadActivity's toolbar, list, empty hint and favorite-option views to its fields,
 * and sends four clicks to back, option, choseAll and delete. The constructor finds each view by
 * id in a source view and casts it where the field needs a concrete type. It keeps every view that
 * got a listener so unbind can detach it. unbind clears the activity's fields, removes those
 * listeners and drops the stored views; it may run only once, and a second call throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. Its being null is how a repeated unbind is detected.
   */
  private MyDownloadActivity target;

  /**
   * This and the next three fields hold the views that received click listeners, only so unbind
   * can remove those listeners.
   */
  private View view7f09098b;

  private View view7f09098c;

  private View view7f090987;

  private View view7f090988;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so every id below
    // must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f09098b = view;
    // DebouncingOnClickListener forwards a click to doClick and suppresses rapid repeats, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'option'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", Button.class);
    view7f09098c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    target.favorite_option_layout = Utils.findRequiredViewAsType(source, R.id.favorite_option_layout, "field 'favorite_option_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.favorite_chose_all, "field 'favorite_chose_all' and method 'choseAll'");
    target.favorite_chose_all = Utils.castView(view, R.id.favorite_chose_all, "field 'favorite_chose_all'", Button.class);
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAll();
      }
    });
    // favorite_delete has a click method but no field, so only the view used for its listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.favorite_delete, "method 'delete'");
    view7f090988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadActivity target = this.target;
    // A second unbind fails here rather than touching already cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.toolbar_right = null;
    target.swipe_target = null;
    target.empty = null;
    target.favorite_option_layout = null;
    target.favorite_chose_all = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    view7f09098b.setOnClickListener(null);
    view7f09098b = null;
    view7f09098c.setOnClickListener(null);
    view7f09098c = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
    view7f090988.setOnClickListener(null);
    view7f090988 = null;
  }
}
