/*
 * Connects QaLayoutController to its question list, input box, visibility toggle, tip text and
 * send button, and routes three clicks to the controller's inputQaMsg, changeShowQaStatus and
 * sendQaMsg. The views that got listeners are kept in this binding so unbind can detach them;
 * unbind nulls the target's fields, removes the listeners and may run only once.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class QaLayoutController_ViewBinding implements Unbinder {
  private QaLayoutController target;

  /**
   * These views are held only so their click listeners can be removed on unbind; the send button
   * has no field on the target, so this is its only reference.
   */
  private View qaInputView;

  private View qaVisibleStatusView;

  private View qaSendView;

  @UiThread
  public QaLayoutController_ViewBinding(final QaLayoutController target, View source) {
    this.target = target;

    View view;
    target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
    // The view is fetched untyped first because it serves both as the qaInput field and as a click
    // source; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
    target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
    qaInputView = view;
    // Debouncing ignores further clicks on any debounced view until a runnable posted to the main
    // thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputQaMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_qa_invisible, "field 'qaVisibleStatus' and method 'changeShowQaStatus'");
    target.qaVisibleStatus = Utils.castView(view, R.id.self_qa_invisible, "field 'qaVisibleStatus'", ImageView.class);
    qaVisibleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeShowQaStatus();
      }
    });
    target.qaTips = Utils.findRequiredViewAsType(source, R.id.qa_show_tips, "field 'qaTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_qa_send, "method 'sendQaMsg'");
    qaSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendQaMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QaLayoutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQaList = null;
    target.qaInput = null;
    target.qaVisibleStatus = null;
    target.qaTips = null;

    // The anonymous listeners capture target, so they must be removed for the views to stop
    // holding the controller.
    qaInputView.setOnClickListener(null);
    qaInputView = null;
    qaVisibleStatusView.setOnClickListener(null);
    qaVisibleStatusView = null;
    qaSendView.setOnClickListener(null);
    qaSendView = null;
  }
}
