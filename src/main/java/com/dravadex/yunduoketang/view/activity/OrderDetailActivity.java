/*
 * Shows the order detail screen: onCreate sets the layout, binds the views and sets the title text
 * before running initData and initView, and the back button closes the activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;

import javax.inject.Inject;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity {
    /**
     * Filled by createComponent through the application component.
     */
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.order_detail_num)
    TextView num;
    @BindView(R.id.order_detail_info)
    TextView info;
    @BindView(R.id.order_detail_pay)
    Button pay;
    @BindView(R.id.order_detail_cost)
    TextView cost;
    @OnClick(R.id.back)
    void back() {
        this.finish();
    }
    @OnClick(R.id.order_detail_pay)
    void pay() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        title.setText(R.string.order_detail);
        initData();
        initView();
    }

    private void initData() {
        getIntent().getStringExtra("data");
    }

    /**
     * Injects mDaoSession from the application component after the base class has done its own
     * setup.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
    }

}
