/*
 * Connects the views of AnswerCardActivity's layout to its fields, wires the back button to
 * viewClick, and undoes all of this in unbind. The one-argument constructor searches the window's
 * decor view. The two-argument one looks up each id under the given root and throws if a view is
 * missing or has the wrong type.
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

import com.dravadex.yunduoketang.R;

import lib.homhomlib.design.SlidingLayout;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  private AnswerCardActivity target;

  /**
   * The back view is kept here so that unbind can detach its click listener.
   */
  private View view7f090900;

  @UiThread
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    view7f090900 = view;
    // The debouncing listener drops further clicks that arrive right after one has been handled,
    // then forwards to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_list_type = Utils.findRequiredViewAsType(source, R.id.rv_list_type, "field 'rv_list_type'", RecyclerView.class);
    target.slide1 = Utils.findRequiredViewAsType(source, R.id.slide1, "field 'slide1'", SlidingLayout.class);
    target.slide2 = Utils.findRequiredViewAsType(source, R.id.slide2, "field 'slide2'", SlidingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.rv_list = null;
    target.rv_list_type = null;
    target.slide1 = null;
    target.slide2 = null;

    view7f090900.setOnClickListener(null);
    view7f090900 = null;
  }
}
