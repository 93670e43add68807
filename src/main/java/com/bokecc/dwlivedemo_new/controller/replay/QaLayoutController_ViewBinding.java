/*
 * Binds the replay QaLayoutController's question list and input layout from a view tree and nulls
 * both on unbind; unlike the live binding, no click handlers are wired, so there is nothing else
 * to release.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class QaLayoutController_ViewBinding implements Unbinder {
  private QaLayoutController target;

  @UiThread
  public QaLayoutController_ViewBinding(QaLayoutController target, View source) {
    this.target = target;

    target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
    // Throws if rl_qa_input_layout is absent or not a RelativeLayout, so the replay layout must
    // include it.
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_qa_input_layout, "field 'mInputLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaLayoutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQaList = null;
    target.mInputLayout = null;
  }
}
