/*
 * Sets the replay DocLayoutController's mDocView from a layout's live_doc view and clears it on
 * unbind, which may run only once per binding.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DocLayoutController_ViewBinding implements Unbinder {
  private DocLayoutController target;

  @UiThread
  public DocLayoutController_ViewBinding(DocLayoutController target, View source) {
    this.target = target;

    // Fails with IllegalStateException, naming mDocView, when live_doc is missing or is not a
    // DocView.
    target.mDocView = Utils.findRequiredViewAsType(source, R.id.live_doc, "field 'mDocView'", DocView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocLayoutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocView = null;
  }
}
