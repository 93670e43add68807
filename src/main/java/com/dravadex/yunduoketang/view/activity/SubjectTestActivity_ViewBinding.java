/*
 * Binds SubjectTestActivity's toolbar: the toolbar_left button becomes mBack and calls back()
 * through a debounced listener, and the title TextView becomes mTitle. The one-argument
 * constructor looks up the views in the window's decor view. unbind clears both fields and removes
 * the listener; it nulls target first, so a second unbind throws IllegalStateException.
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

public class SubjectTestActivity_ViewBinding implements Unbinder {
  private SubjectTestActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View view7f09098b;

  @UiThread
  public SubjectTestActivity_ViewBinding(SubjectTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectTestActivity_ViewBinding(final SubjectTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f09098b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;

    view7f09098b.setOnClickListener(null);
    view7f09098b = null;
  }
}
