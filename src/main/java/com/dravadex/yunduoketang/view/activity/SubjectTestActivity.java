/*
 * A screen that opens with a TestDetail taken from the intent extras and copies its category id
 * and subject id into the base fields mTikuId and mSubjectId. It then asks the presenter to check
 * the question bank version. Its DAO session, network manager and presenter come from a
 * subcomponent built with SubjectTestModule. The presenter can call progressOver, which closes the
 * screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.TestDetail;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import javax.inject.Inject;

public class SubjectTestActivity extends SubjectBaseActivity {
    /**
     * The extra key under which the starting intent must carry the TestDetail that initView reads.
     */
    public static String KEY_DETAIL = "getTestDetail";
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    @Inject
    public SubjectTestPresenter mPresenter;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    TestDetail testDetail;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }


    /**
     * Hands the base activity the injected session, so database access goes through the session
     * given by the subcomponent.
     */
    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_test);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void createComponent() {
        // The base setup runs first. The application component is then extended with a
        // SubjectTestModule tied to this activity, and that subcomponent injects the fields.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().plus(new SubjectTestModule(this)).inject(this);
    }


    private void initView() {
        Drawable left = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        mBack.setCompoundDrawables(left, null, null, null);
        // Requires the starting intent to carry a serializable TestDetail under KEY_DETAIL.
        testDetail = (TestDetail) BundleUtil.getSerializableFormBundle(getIntent().getExtras(), KEY_DETAIL);
        // The detail's category id becomes the tiku id used by the base activity.
        mTikuId = testDetail.getCategoryId();
        mSubjectId = testDetail.getSubjectId();
        // The version check starts only after both ids are set.
        mPresenter.checkTikuVersion();
    }

    /**
     * Only closes the activity.
     */
    public void progressOver() {
        finish();
    }

}
