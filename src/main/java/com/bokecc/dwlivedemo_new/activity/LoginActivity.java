/*
 * Login screen for live viewing or replay. onCreate builds six input fields and a login button
 * into the fl container, and showMode switches between the two modes. The mode starts from the
 * intent's replay extra and flips when the title bar is tapped, and only replay mode shows the
 * last two fields. login hands the trimmed field values to CCLive in the order each mode needs.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.dwlivedemo_new.CCLive;
import com.bokecc.dwlivedemo_new.R;

/**
 * 直播/回放登录页：点标题切换直播与回放，填写参数后进入。
 */
public class LoginActivity extends Activity {
    public static final String KEY_REPLAY = "replay";
    /**
     * The positions in this array are fixed: showMode and login read inputs 0 to 5 by index, so
     * reordering the hints changes which value goes where.
     */
    private static final String[] HINTS = {"用户 id", "直播间 id", "昵称", "密码", "直播 id", "回放 id"};
    ImageView ivBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    ImageView ivNavCbb;
    RelativeLayout rlNaTitle;
    ImageView ivScan;
    RelativeLayout toolbar;
    @BindView(R.id.fl)
    FrameLayout fl;

    private final EditText[] inputs = new EditText[HINTS.length];
    private boolean replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_login);
        // Has to follow setContentView so tvNavTitle and fl resolve, and has to precede fl.addView
        // and showMode below.
        ButterKnife.bind(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < HINTS.length; i++) {
            inputs[i] = new EditText(this);
            inputs[i].setHint(HINTS[i]);
            form.addView(inputs[i]);
        }
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        form.addView(login);
        fl.addView(form);
        // Runs after the inputs exist, because showMode hides or shows inputs 4 and 5.
        showMode(getIntent().getBooleanExtra(KEY_REPLAY, false));
    }

    private void showMode(boolean replay) {
        this.replay = replay;
        tvNavTitle.setText(replay ? "观看回放" : "观看直播");
        inputs[4].setVisibility(replay ? View.VISIBLE : View.GONE);
        inputs[5].setVisibility(replay ? View.VISIBLE : View.GONE);
    }

    private String text(int i) {
        // Trimmed, so a field holding only spaces is passed on as an empty string.
        return inputs[i].getText().toString().trim();
    }

    private void login() {
        if (replay) {
            // Replay passes user id, room id, live id, replay id, nickname, then password. The
            // live branch below passes room id first, then user id, password and nickname.
            CCLive.getSingleton(this).toBack(this, text(0), text(1), text(4), text(5), text(2), text(3));
        } else {
            CCLive.getSingleton(this).toLive(this, text(1), text(0), text(3), text(2));
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_na_title, R.id.iv_scan})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_na_title) {
            showMode(!replay);
        } else if (id == R.id.iv_scan) {
            Toast.makeText(this, "暂不支持扫码登录", Toast.LENGTH_SHORT).show();
        }
    }
}
