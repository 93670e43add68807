/*
 * ButterKnife binding for VipProgressBar: the constructor looks up each annotated view by id in
 * the source view and assigns it to the widget's fields, and unbind clears them again.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dravadex.yunduoketang.R;

public class VipProgressBar_ViewBinding implements Unbinder {
  private VipProgressBar target;

  @UiThread
  public VipProgressBar_ViewBinding(VipProgressBar target) {
    // Using the widget as its own source works because the layout was inflated into the widget
    // itself.
    this(target, target);
  }

  @UiThread
  public VipProgressBar_ViewBinding(VipProgressBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is of
    // another type.
    target.roundcornerprogressbar = Utils.findRequiredViewAsType(source, R.id.roundcornerprogressbar, "field 'roundcornerprogressbar'", RoundCornerProgressBar.class);
    target.tv_progerss = Utils.findRequiredViewAsType(source, R.id.tv_progerss, "field 'tv_progerss'", TextView.class);
    target.tv_limit_level_space = Utils.findRequiredViewAsType(source, R.id.tv_limit_level_space, "field 'tv_limit_level_space'", TextView.class);
    target.img_level = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'img_level'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipProgressBar target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundcornerprogressbar = null;
    target.tv_progerss = null;
    target.tv_limit_level_space = null;
    target.img_level = null;
  }
}
