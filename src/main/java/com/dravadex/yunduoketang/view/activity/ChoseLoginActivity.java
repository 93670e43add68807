/*
 * Offers two ways to pick a school. The domain button opens the domain-entry screen and closes
 * this one. The scan button opens the QR screen for a result; only a RESULT_OK for that request
 * moves on to ShowActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dravadex.yunduoketang.R;

/**
 * School choice for builds without a fixed school: enter the school's domain, or scan its QR
 * code.
 */
public class ChoseLoginActivity extends BaseActivity {
    /**
     * Matched in onActivityResult; any other code, or a cancelled scan, leaves this screen open.
     */
    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_login);
        findViewById(R.id.chose_domain_btn).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginSchoolActivity.class));
            // Finishing removes this screen from the back stack, so pressing back on the domain
            // screen does not return here.
            finish();
        });
        findViewById(R.id.chose_scan_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan screen has stored the school, so the app starts as after a domain search.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            startActivity(new Intent(this, ShowActivity.class));
            finish();
        }
    }
}
