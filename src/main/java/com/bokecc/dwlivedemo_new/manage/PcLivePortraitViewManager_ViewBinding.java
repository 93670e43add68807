/*
 * Wires a PcLivePortraitViewManager to the views of a portrait live layout. The constructor looks
 * up each required view under source by id, stores it in a field of the target, and routes clicks
 * on eight of those views to the target's onClick, showLandscapeLayout or showFullDoc. Each
 * clicked view is also kept in a field of this object, so unbind can later detach its listener.
 * Construction must run on the UI thread before unbind, and unbind may run only once.
 */
package com.bokecc.dwlivedemo_new.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class PcLivePortraitViewManager_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once unbind clears it, a repeated unbind is detected
   * and rejected.
   */
  private PcLivePortraitViewManager target;

  /**
   * Each ...ClickView field keeps the view that received a listener, apart from the target's own
   * field. This lets unbind clear the listener even after it has nulled the target's references.
   */
  private View closeClickView;

  private View announceClickView;

  private View changeAudioVideoClickView;

  private View barrageClickView;

  private View fullScreenClickView;

  private View rtcClickView;

  private View changeLineClickView;

  /**
   * The only click view with no matching field on the target, so this reference is the only way
   * unbind can reach the doc-full button.
   */
  private View docFullClickView;

  @UiThread
  public PcLivePortraitViewManager_ViewBinding(PcLivePortraitViewManager target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is absent under source or the view is not a RelativeLayout. A layout
    // missing any of these views therefore fails here instead of later with a null.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_portrait_live_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    View view;
    // The view is fetched once and then cast, so the same instance is stored on the target and in
    // closeClickView.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose' and method 'onClick'");
    target.ivPortraitLiveClose = Utils.castView(view, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose'", ImageView.class);
    closeClickView = view;
    // DebouncingOnClickListener passes only clicks that are not rapid repeats on to doClick. The
    // target's onClick receives the clicked view and must tell the buttons apart itself, because
    // close, announce, audio/video, barrage, rtc and change-line all share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_live_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce' and method 'onClick'");
    target.tvPortraitLiveAnnounce = Utils.castView(view, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce'", TextView.class);
    announceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_portrait_announce_new, "field 'ivAnnounceNew'", ImageView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.ll_portrait_live_right_layout, "field 'mRightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_change_audio_video, "field 'ivChangeAudioVideo' and method 'onClick'");
    target.ivChangeAudioVideo = Utils.castView(view, R.id.iv_portrait_live_change_audio_video, "field 'ivChangeAudioVideo'", ImageView.class);
    changeAudioVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage' and method 'onClick'");
    target.ivPortraitLiveBarrage = Utils.castView(view, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage'", ImageView.class);
    barrageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the other buttons, the full-screen button calls showLandscapeLayout instead of
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_full, "field 'ivFullScreen' and method 'showLandscapeLayout'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_portrait_live_full, "field 'ivFullScreen'", ImageView.class);
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showLandscapeLayout(clicked);
      }
    });
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_portrait_live_left_layout, "field 'mLeftLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_rtc, "field 'rtcView' and method 'onClick'");
    target.rtcView = Utils.castView(view, R.id.iv_portrait_live_rtc, "field 'rtcView'", ImageView.class);
    rtcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine' and method 'onClick'");
    target.ivPortraitLiveChangeLine = Utils.castView(view, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine'", ImageView.class);
    changeLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPortraitLiveUserCount = Utils.findRequiredViewAsType(source, R.id.tv_portrait_live_user_count, "field 'tvPortraitLiveUserCount'", TextView.class);
    target.rlPcPortraitLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_portrait_layout, "field 'rlPcPortraitLayout'", RelativeLayout.class);
    // Bound only for its click: this view is neither cast nor stored on the target, so its type is
    // never checked.
    view = Utils.findRequiredView(source, R.id.iv_portrait_doc_full, "method 'showFullDoc'");
    docFullClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFullDoc(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any other work. A second call
    // then fails at the null check instead of touching fields that were already cleared.
    PcLivePortraitViewManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields read as null, so any code on the target that uses them
    // must not run after unbind.
    target.mTopLayout = null;
    target.ivPortraitLiveClose = null;
    target.mTitle = null;
    target.tvPortraitLiveAnnounce = null;
    target.ivAnnounceNew = null;
    target.mRightLayout = null;
    target.ivChangeAudioVideo = null;
    target.ivPortraitLiveBarrage = null;
    target.ivFullScreen = null;
    target.mLeftLayout = null;
    target.rtcView = null;
    target.ivPortraitLiveChangeLine = null;
    target.tvPortraitLiveUserCount = null;
    target.rlPcPortraitLayout = null;

    // Listeners are removed through the saved views so a view that is still alive can no longer
    // call back into the target; the saved references are then dropped.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    announceClickView.setOnClickListener(null);
    announceClickView = null;
    changeAudioVideoClickView.setOnClickListener(null);
    changeAudioVideoClickView = null;
    barrageClickView.setOnClickListener(null);
    barrageClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
    rtcClickView.setOnClickListener(null);
    rtcClickView = null;
    changeLineClickView.setOnClickListener(null);
    changeLineClickView = null;
    docFullClickView.setOnClickListener(null);
    docFullClickView = null;
  }
}
