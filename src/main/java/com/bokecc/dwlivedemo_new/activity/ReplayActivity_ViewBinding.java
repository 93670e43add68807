/*
 * Connects a ReplayActivity to its layout by finding each required view under a root and assigning
 * it to the activity's fields. Only the top layout also gets a debounced click listener, which
 * passes the tapped view to onPlayOnClick. That view is also kept here so unbind, which may run
 * only once, can detach the listener after clearing the activity's fields.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.dwlivedemo_new.R;

public class ReplayActivity_ViewBinding implements Unbinder {
    private ReplayActivity target;

    /**
     * Same view as rlLiveTopLayout, kept so unbind can remove its click listener after the
     * activity field is nulled.
     */
    private View view7f09011c;

    @UiThread
    public ReplayActivity_ViewBinding(ReplayActivity target) {
        // Searches the decor view, so the content view must be set before this constructor runs or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplayActivity_ViewBinding(final ReplayActivity target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first so one view serves both the field cast and the listener; a missing
        // id, or a view that is not a RelativeLayout, throws IllegalStateException here.
        view = Utils.findRequiredView(source, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout' and method 'onPlayOnClick'");
        target.rlLiveTopLayout = Utils.castView(view, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout'", RelativeLayout.class);
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, which for this listener is always the top layout
                // itself.
                target.onPlayOnClick(p0);
            }
        });
        // Each remaining lookup throws IllegalStateException if its id is absent under source or
        // has another widget type.
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.textureview_pc_live_play, "field 'mPlayerContainer'", TextureView.class);
        target.playerControlLayout = Utils.findRequiredViewAsType(source, R.id.replay_player_control_layout, "field 'playerControlLayout'", RelativeLayout.class);
        target.rlLiveInfosLayout = Utils.findRequiredViewAsType(source, R.id.pc_live_infos_layout, "field 'rlLiveInfosLayout'", RelativeLayout.class);
        target.pcPortraitProgressBar = Utils.findRequiredViewAsType(source, R.id.pc_portrait_progressBar, "field 'pcPortraitProgressBar'", ProgressBar.class);
        target.tagRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'tagRadioGroup'", RadioGroup.class);
        target.docTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'docTag'", RadioButton.class);
        target.chatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'chatTag'", RadioButton.class);
        target.qaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'qaTag'", RadioButton.class);
        target.infoLayoutContainer = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplayActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLiveTopLayout = null;
        target.mPlayerContainer = null;
        target.playerControlLayout = null;
        target.rlLiveInfosLayout = null;
        target.pcPortraitProgressBar = null;
        target.tagRadioGroup = null;
        target.docTag = null;
        target.chatTag = null;
        target.qaTag = null;
        target.infoLayoutContainer = null;

        // The listener captures the activity, so removing it stops the view from holding the
        // activity after unbind.
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
    }
}
