/*
 * Entry screen with two buttons. A tap opens LoginActivity and sets the replay extra to true only
 * for the replay button.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.view.PilotButton;

/**
 * 引导页：选择看直播或看回放，进入对应的登录页。
 */
public class PilotActivity extends Activity {
    PilotButton btnStartLive;
    PilotButton btnStartReplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_pilot);
        ButterKnife.bind(this);
    }

    void onClick(View view) {
        // Compares by reference, so any view other than btnStartReplay, btnStartLive included,
        // opens live mode.
        startActivity(new Intent(this, LoginActivity.class).putExtra(LoginActivity.KEY_REPLAY, view == btnStartReplay));
    }
}
