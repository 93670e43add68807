/*
 * Connects a ReplayFlexibleActivity to its layout by finding each required view under a root and
 * storing it, cast to the expected widget type, in the activity's fields. This class attaches no
 * click listeners, so replayBack, the three replay buttons, fullScreen and replaySpeed receive
 * only their references here. unbind clears every field once and throws if called again.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class ReplayFlexibleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ReplayFlexibleActivity target;

    @UiThread
    public ReplayFlexibleActivity_ViewBinding(ReplayFlexibleActivity target) {
        // Searches the decor view, so the activity's content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplayFlexibleActivity_ViewBinding(ReplayFlexibleActivity target, View source) {
        // No working View or saved view fields are needed, because no listener has to be removed
        // later.
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing under
        // source or the view has another type. If that happens, construction stops partway and
        // only the earlier fields among the twenty have been assigned.
        target.replayTextureView = Utils.findRequiredViewAsType(source, R.id.replay_textureview, "field 'replayTextureView'", TextureView.class);
        target.replayBack = Utils.findRequiredViewAsType(source, R.id.replay_back, "field 'replayBack'", ImageView.class);
        target.btnReplayOne = Utils.findRequiredViewAsType(source, R.id.replay_one, "field 'btnReplayOne'", Button.class);
        target.btnReplayTwo = Utils.findRequiredViewAsType(source, R.id.replay_two, "field 'btnReplayTwo'", Button.class);
        target.btnReplayThree = Utils.findRequiredViewAsType(source, R.id.replay_three, "field 'btnReplayThree'", Button.class);
        target.rlReplayPlayControlLayout = Utils.findRequiredViewAsType(source, R.id.replay_player_control_layout, "field 'rlReplayPlayControlLayout'", RelativeLayout.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.replay_play_icon, "field 'playIcon'", ImageView.class);
        // Uses the same pc_portrait_progressBar id as ReplayActivity's pcPortraitProgressBar, and
        // the info tab and view pager ids below also match that class.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pc_portrait_progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvReplayTitle = Utils.findRequiredViewAsType(source, R.id.replay_title, "field 'tvReplayTitle'", TextView.class);
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.replay_current_time, "field 'currentTime'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.replay_duration, "field 'durationTextView'", TextView.class);
        target.playSeekBar = Utils.findRequiredViewAsType(source, R.id.replay_progressbar, "field 'playSeekBar'", SeekBar.class);
        target.fullScreen = Utils.findRequiredViewAsType(source, R.id.replay_full_screen, "field 'fullScreen'", ImageView.class);
        target.replaySpeed = Utils.findRequiredViewAsType(source, R.id.replay_speed, "field 'replaySpeed'", Button.class);
        target.rlInfoLayout = Utils.findRequiredViewAsType(source, R.id.pc_live_infos_layout, "field 'rlInfoLayout'", RelativeLayout.class);
        target.tagRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'tagRadioGroup'", RadioGroup.class);
        target.docTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'docTag'", RadioButton.class);
        target.chatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'chatTag'", RadioButton.class);
        target.qaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'qaTag'", RadioButton.class);
        target.infoLayoutContainer = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target and then clears it, so a repeated call throws rather than clearing the
        // fields twice.
        ReplayFlexibleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are dropped; the views themselves and any state already
        // set on them stay as they are.
        target.replayTextureView = null;
        target.replayBack = null;
        target.btnReplayOne = null;
        target.btnReplayTwo = null;
        target.btnReplayThree = null;
        target.rlReplayPlayControlLayout = null;
        target.playIcon = null;
        target.progressBar = null;
        target.tvReplayTitle = null;
        target.currentTime = null;
        target.durationTextView = null;
        target.playSeekBar = null;
        target.fullScreen = null;
        target.replaySpeed = null;
        target.rlInfoLayout = null;
        target.tagRadioGroup = null;
        target.docTag = null;
        target.chatTag = null;
        target.qaTag = null;
        target.infoLayoutContainer = null;
    }
}
