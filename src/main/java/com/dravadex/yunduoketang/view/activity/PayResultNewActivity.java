/*
 * Shows the outcome of a payment from the intent extras and decides where the confirm button
 * leads. On a paid result it posts PaySuccessEvent and CourseStateChangeEvent on the default
 * EventBus for any subscribers. Nothing is kept between calls, because all state is read from the
 * intent in onCreate.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Outcome of a payment: KEY_RESULT 1000 paid, anything else (1001) not paid.
 */
public class PayResultNewActivity extends BaseActivity {
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_ISFROMORDER = "KEY_ISFROMORDER";
    public static final String FLAG = "FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_new);
        // A missing KEY_RESULT defaults to 1001, so only an explicit 1000 counts as paid.
        boolean paid = getIntent().getIntExtra(KEY_RESULT, 1001) == 1000;
        // Opened from the order list, going back lands there again.
        boolean fromOrder = getIntent().getBooleanExtra(KEY_ISFROMORDER, false);
        ((TextView) findViewById(R.id.title)).setText(R.string.pay_title);
        ((TextView) findViewById(R.id.tv_pay_state)).setText(paid ? "支付成功" : "支付未完成");
        ((TextView) findViewById(R.id.tv_hint)).setText(paid ? "订单已支付" : "订单未支付，可在我的订单中继续支付");
        Button ok = findViewById(R.id.bt_ok);
        ok.setText(fromOrder ? "返回订单" : "查看订单");
        // When opened from the order list, finishing is enough to go back there; otherwise
        // MyOrderActivity is started first and this screen closes behind it.
        ok.setOnClickListener(v -> {
            if (!fromOrder) startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        });
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // The events are posted every time onCreate runs with a paid result, including when the
        // activity is re-created with the same intent.
        if (paid) {
            EventBus.getDefault().post(new PaySuccessEvent());
            EventBus.getDefault().post(new CourseStateChangeEvent());
        }
    }
}
