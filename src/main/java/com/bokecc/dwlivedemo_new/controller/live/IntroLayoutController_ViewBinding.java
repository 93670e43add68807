/*
 * Fills IntroLayoutController's title text and content container from the given layout, then
 * clears both on unbind so the controller stops holding those views.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class IntroLayoutController_ViewBinding implements Unbinder {
  private IntroLayoutController target;

  @UiThread
  public IntroLayoutController_ViewBinding(IntroLayoutController target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'title'", TextView.class);
    // Both lookups throw if the id is absent or has the wrong type, so the layout must carry
    // tv_intro_title and content_layer.
    target.content_layer = Utils.findRequiredViewAsType(source, R.id.content_layer, "field 'content_layer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroLayoutController target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content_layer = null;
  }
}
