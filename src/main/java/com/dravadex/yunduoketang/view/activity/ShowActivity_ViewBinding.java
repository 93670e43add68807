/*
 * Connects ShowActivity's image and skip-text fields to views in its layout and later clears them;
 * the one-argument constructor searches the window's decor view, so the layout must already be set
 * when it runs.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.show = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'show'", ImageView.class);
    target.showTxtSkip = Utils.findRequiredViewAsType(source, R.id.showTxtSkip, "field 'showTxtSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show = null;
    target.showTxtSkip = null;
  }
}
