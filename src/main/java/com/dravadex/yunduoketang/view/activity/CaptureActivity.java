/*
 * Turns scanned text into a school selection. handleDecode splits the text into a domain and an
 * optional school suffix, then asks the server for the matching company. On a successful reply it
 * overwrites the stored school settings and replaces the cached company and school rows. It also
 * clears the stored user and the search history. Only that path returns a result and closes the
 * screen; every error keeps the screen open.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.MechanismResponse;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;

import javax.inject.Inject;

/**
 * Scans a school's QR code (its address, optionally with "/schools/<suffix>"), looks the school
 * up and stores it. The camera is a device: its decoder hands the text to handleDecode. On
 * success the scanned text goes back to the caller under KEY_RESULT with RESULT_OK.
 */
public class CaptureActivity extends BaseActivity {
    /**
     * Extra key under which the raw scanned text, untrimmed, goes back to the caller.
     */
    public static final String KEY_RESULT = "result";

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    public void handleDecode(final String text) {
        // Null or empty text shows an error and sends nothing to the server.
        if (TextUtils.isEmpty(text)) {
            noticeError("未识别到二维码");
            return;
        }
        // Example: if getDomain yields "host/schools/abc", the split gives ["host","abc"], so the
        // domain is host and the suffix is abc. Text ending in "/schools/" splits to one piece,
        // which leaves the suffix empty. If the marker appears more than once, the last piece is
        // used as the suffix.
        String domain = CommonUtil.getDomain(text.trim());
        String suffix = "";
        if (domain.contains("/schools/")) {
            String[] split = domain.split("/schools/");
            domain = split[0];
            suffix = split.length > 1 ? split[split.length - 1] : "";
        }
        // Copied into finals so the anonymous subscriber can capture them.
        final String schoolUrl = domain;
        final String schoolSuffix = suffix;
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("domain", schoolUrl);
        // The suffix is sent only when non-empty, so a bare domain lookup carries just the domain.
        if (!schoolSuffix.isEmpty()) {
            params.addProperty("schoolSuffix", schoolSuffix);
        }
        mNetManager.getApiData(UrlList.COMPANY_CURRT_COMPANY, params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        MechanismResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<MechanismResponse>() {
                        });
                        // A non-zero flag means the server rejected the lookup; its message is
                        // shown and nothing is stored.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        Company company = result.getData().getCompany();
                        // Applies only to a non-private build bound to one company (positive id).
                        // A school that belongs to another company is refused with a toast, and
                        // nothing is stored.
                        if (!Common.IS_PRIVATE && Common.COMPANY_DOMAIN_ID > 0 && Common.COMPANY_DOMAIN_ID != company.getId()) {
                            ToastUtil.showToast(mCtx, R.string.private_domain_error);
                            return;
                        }
                        Setting setting = Setting.getInstance(mCtx);
                        setting.setSchoolUrl(schoolUrl);
                        setting.setSchoolSuffix(schoolSuffix);
                        setting.setCompanyId(company.getId());
                        // A school id of zero in the reply falls back to the id of the company's
                        // default school.
                        setting.setSchoolId(result.getData().getSchoolId() != 0 ? result.getData().getSchoolId()
                                : result.getData().getDefaultSchool().getId());
                        // Old rows are deleted before the inserts, so these tables hold only the
                        // scanned school's company and schools.
                        mDaoSession.getCompanyDao().deleteAll();
                        mDaoSession.getCompanyDao().insert(company);
                        mDaoSession.getSchoolDao().deleteAll();
                        for (School school : result.getData().getSchool()) {
                            mDaoSession.getSchoolDao().insert(school);
                        }
                        // A school switch drops the stored user rows, search history and the user
                        // info in Setting, so nothing of the previous school's user remains.
                        mDaoSession.getUserInfoDao().deleteAll();
                        mDaoSession.getSearchHistoryDao().deleteAll();
                        setting.clearUserInfo();
                        // This is the only place that sets RESULT_OK.
                        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
                        finish();
                    }
                });
    }
}
