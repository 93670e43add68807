/*
 * Binds the portrait live overlay and reacts to its clicks. Close finishes the activity, the
 * full-screen handler requests landscape orientation, and the document and other buttons only flip
 * their selected state.
 */
package com.bokecc.dwlivedemo_new.manage;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;

/**
 * 竖屏直播上的控制层：关闭、全屏，其余按钮为开关。
 */
public class PcLivePortraitViewManager {
    RelativeLayout mTopLayout;
    ImageView ivPortraitLiveClose;
    TextView mTitle;
    TextView tvPortraitLiveAnnounce;
    ImageView ivAnnounceNew;
    LinearLayout mRightLayout;
    ImageView ivChangeAudioVideo;
    ImageView ivPortraitLiveBarrage;
    ImageView ivFullScreen;
    LinearLayout mLeftLayout;
    ImageView rtcView;
    ImageView ivPortraitLiveChangeLine;
    TextView tvPortraitLiveUserCount;
    RelativeLayout rlPcPortraitLayout;

    private final Activity activity;

    public PcLivePortraitViewManager(Activity activity, View root) {
        this.activity = activity;
        ButterKnife.bind(this, root);
    }

    void onClick(View view) {
        if (view.getId() == R.id.iv_portrait_live_close) {
            // Unlike the landscape overlay, close here ends the activity instead of changing
            // orientation.
            activity.finish();
        } else {
            view.setSelected(!view.isSelected());
        }
    }

    void showLandscapeLayout(View view) {
        // Only requests landscape; nothing here hides the portrait layout.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    void showFullDoc(View view) {
        // Flips the selected state of the clicked view only, and touches no document view.
        view.setSelected(!view.isSelected());
    }
}
