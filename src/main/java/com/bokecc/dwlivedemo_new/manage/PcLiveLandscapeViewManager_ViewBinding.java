/*
 * Looks up the landscape live screen's views in a given root view, stores them in fields of a
 * PcLiveLandscapeViewManager, and sends clicks on ten of them to that manager's single onClick
 * method. The constructor does all the binding at once. It also keeps its own reference to each
 * clickable view so that unbind can detach the listeners later. The steps must run in that order:
 * unbind works on references the constructor set up, and it can be called only once.
 */
package com.bokecc.dwlivedemo_new.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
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

/**
 * Holds the bindings for one manager instance and keeps that instance until unbind clears it.
 */
public class PcLiveLandscapeViewManager_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which uses the null value to reject a
   * second call.
   */
  private PcLiveLandscapeViewManager target;

  /**
   * Clickable views are kept here as well as in the target's fields, because unbind must still
   * reach them to remove listeners after it has cleared those fields.
   */
  private View liveAnnounceView;

  private View barrageControlView;

  private View liveCloseView;

  private View emojiView;

  private View maskLayerView;

  private View changeSourceView;

  private View changeAudioVideoView;

  private View sendView;

  private View rtcVideoView;

  /**
   * The definition view has no target field, so this is the only reference through which its
   * listener can be removed.
   */
  private View definitionView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of another
   * class stops the binding with an exception instead of leaving a null field.
   */
  @UiThread
  public PcLiveLandscapeViewManager_ViewBinding(final PcLiveLandscapeViewManager target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is absent from source.
    target.mUserCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_live_user_count, "field 'mUserCount'", TextView.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_land_live_left_layout, "field 'mLeftLayout'", LinearLayout.class);
    // Clickable views are first found as plain views and then cast, so the same object can be
    // stored in the target field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_live_announce, "field 'mLiveAnnounce' and method 'onClick'");
    target.mLiveAnnounce = Utils.castView(view, R.id.tv_phone_live_announce, "field 'mLiveAnnounce'", TextView.class);
    liveAnnounceView = view;
    // Each listener passes the clicked view to target.onClick, so that method must tell the ten
    // controls apart by the view it receives. The debouncing base class ignores a click that
    // follows too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_live_barrage, "field 'mBarrageControl' and method 'onClick'");
    target.mBarrageControl = Utils.castView(view, R.id.iv_phone_live_barrage, "field 'mBarrageControl'", ImageView.class);
    barrageControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_live_close, "field 'mLiveClose' and method 'onClick'");
    target.mLiveClose = Utils.castView(view, R.id.iv_phone_live_close, "field 'mLiveClose'", ImageView.class);
    liveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'onClick'");
    target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input, chat layout and emoji grid get only fields and no listener.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
    target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.id_land_live_push_mask_layer, "field 'mMaskLayer' and method 'onClick'");
    target.mMaskLayer = Utils.castView(view, R.id.id_land_live_push_mask_layer, "field 'mMaskLayer'", FrameLayout.class);
    maskLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_land_live_change_source, "field 'mChangeSource' and method 'onClick'");
    target.mChangeSource = Utils.castView(view, R.id.iv_land_live_change_source, "field 'mChangeSource'", ImageView.class);
    changeSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_live_change_audio_video, "field 'ivChangeAudioVideo' and method 'onClick'");
    target.ivChangeAudioVideo = Utils.castView(view, R.id.iv_land_live_change_audio_video, "field 'ivChangeAudioVideo'", ImageView.class);
    changeAudioVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_push_chat_send, "field 'idPushChatSend' and method 'onClick'");
    target.idPushChatSend = Utils.castView(view, R.id.id_push_chat_send, "field 'idPushChatSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idPushBottom = Utils.findRequiredViewAsType(source, R.id.id_push_bottom, "field 'idPushBottom'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_live_title, "field 'mTitle'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.ll_pc_land_right_layout, "field 'mRightLayout'", LinearLayout.class);
    target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_announce_new, "field 'ivAnnounceNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_land_live_video_rtc, "field 'rtcView' and method 'onClick'");
    target.rtcView = Utils.castView(view, R.id.iv_land_live_video_rtc, "field 'rtcView'", ImageView.class);
    rtcVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks, so the target receives no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_phone_definition, "method 'onClick'");
    definitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the target's views and this binding's listeners; subclasses that override it must
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PcLiveLandscapeViewManager target = this.target;
    // A second call finds the target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer holds the manager even if a later
    // step fails.
    this.target = null;

    target.mUserCount = null;
    target.mLeftLayout = null;
    target.mLiveAnnounce = null;
    target.mBarrageControl = null;
    target.mLiveClose = null;
    target.mEmoji = null;
    target.mInput = null;
    target.mChatLayout = null;
    target.mEmojiGrid = null;
    target.mMaskLayer = null;
    target.mTopLayout = null;
    target.mChangeSource = null;
    target.ivChangeAudioVideo = null;
    target.idPushChatSend = null;
    target.idPushBottom = null;
    target.mTitle = null;
    target.mRightLayout = null;
    target.ivAnnounceNew = null;
    target.rtcView = null;

    // Setting each listener to null drops that listener's hold on target, which the view would
    // otherwise keep alive after unbinding.
    liveAnnounceView.setOnClickListener(null);
    liveAnnounceView = null;
    barrageControlView.setOnClickListener(null);
    barrageControlView = null;
    liveCloseView.setOnClickListener(null);
    liveCloseView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    maskLayerView.setOnClickListener(null);
    maskLayerView = null;
    changeSourceView.setOnClickListener(null);
    changeSourceView = null;
    changeAudioVideoView.setOnClickListener(null);
    changeAudioVideoView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    rtcVideoView.setOnClickListener(null);
    rtcVideoView = null;
    // Last of the ten clickable views; each reference is cleared only after its listener has been
    // removed.
    definitionView.setOnClickListener(null);
    definitionView = null;
  }
}
