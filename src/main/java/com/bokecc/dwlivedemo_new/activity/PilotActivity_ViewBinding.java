/*
 * Links PilotActivity's two PilotButtons, start live and start replay, to the views in its layout
 * and sends both of their clicks to the activity's onClick. unbind clears both fields and both
 * listeners.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.view.PilotButton;

public class PilotActivity_ViewBinding implements Unbinder {
  private PilotActivity target;

  /**
   * Held only so unbind can remove its click listener; the same holds for btnStartReplayView.
   */
  private View btnStartLiveView;

  private View btnStartReplayView;

  @UiThread
  public PilotActivity_ViewBinding(PilotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PilotActivity_ViewBinding(final PilotActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the field and method, if the id is missing; castView then checks that the view
    // is a PilotButton.
    view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'btnStartLive' and method 'onClick'");
    target.btnStartLive = Utils.castView(view, R.id.btn_start_live, "field 'btnStartLive'", PilotButton.class);
    btnStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_replay, "field 'btnStartReplay' and method 'onClick'");
    target.btnStartReplay = Utils.castView(view, R.id.btn_start_replay, "field 'btnStartReplay'", PilotButton.class);
    btnStartReplayView = view;
    // Both buttons use the same onClick, which tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PilotActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStartLive = null;
    target.btnStartReplay = null;

    // Removing the listeners stops a late tap from reaching the activity after unbind.
    btnStartLiveView.setOnClickListener(null);
    btnStartLiveView = null;
    btnStartReplayView.setOnClickListener(null);
    btnStartReplayView = null;
  }
}
