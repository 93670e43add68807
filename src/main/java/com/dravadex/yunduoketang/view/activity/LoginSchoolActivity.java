/*
 * Lets the user enter a school domain, checks it with the server, and stores the returned company
 * and schools before moving on. searchSchool parses the input and saves the domain in Setting,
 * plus a branch-school suffix when the input contains "/schools/". It then posts both to
 * "company/getCurrtCompany" through NetManager. On a success flag, modifyData writes the company
 * and school data to Setting and the DAO tables, clearUserInfo wipes stored login data, and
 * ShowActivity starts. In develop builds, a hidden tap sequence on the develop label opens the
 * developer settings.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;

import java.util.List;

import javax.inject.Inject;

public class LoginSchoolActivity extends BaseActivity {
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.school_url_edit)
    EditText mUrl;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.search_school_btn)
    Button search_school_btn;
    private ProgressDialog mDialog;
    @BindView(R.id.toolbar_back)
    Button toolbar_back;
    @BindView(R.id.yd_tv_develop)
    TextView tv_develop;
    /**
     * State for the developer-settings tap sequence: the time of the last accepted tap, the count
     * of quick taps after the first, and the count that opens the screen.
     */
    long firstClickTime = 0;
    int clickNum = 0;
    int MAX_CLICKNUM = 2;

    @OnClick(R.id.search_school_btn)
    void searchSchool() {
        String text = StringUtils.getEditTextText(mUrl);

        if (TextUtils.isEmpty(text)) {
            noticeError("输入为空");
            return;
        }
        // CommonUtil.getDomain normalises the typed text, and everything below works on its
        // result.
        String domain = CommonUtil.getDomain(text);

        // The dialog is shown before the format checks, so every early return below must cancel
        // it.
        mDialog.show();
        JsonObject params = BasicBean.newInstance(this);
        if (domain.contains("/schools/")) {
            // "a.com/schools/b1" splits into ["a.com","b1"], so b1 becomes the suffix and a.com
            // the domain. String.split drops trailing empty parts, so "a.com/schools/" yields one
            // element and reaches the length check.
            String[] split = domain.split("/schools/");
            if (split.length > 1) {
                if (TextUtils.isEmpty(split[split.length - 1])) {
                    noticeError("请输入分校地址");
                    mDialog.cancel();
                    return;
                } else {
                    String schoolSuffix = split[split.length - 1];
                    // These Setting writes happen before the request, so the values stay stored
                    // even if the request fails or the company check rejects them.
                    Setting.getInstance(this).setSchoolSuffix(schoolSuffix);
                    params.addProperty("schoolSuffix", schoolSuffix);
                    Setting.getInstance(this).setSchoolUrl(split[0]);
                    params.addProperty("domain", split[0]);
                }
            } else {
                noticeError("请输入分校地址");
                mDialog.cancel();
                return;
            }
        } else {
            Setting.getInstance(this).setSchoolUrl(domain);
            params.addProperty("domain", domain);
        }
        // NO_CACHE makes each search reach the server rather than reuse an earlier answer.
        mNetManager.getApiData("company/getCurrtCompany", params, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                MechanismResponse mechanismResponse = JsonUtil.json2Bean(response.body(), new TypeToken<MechanismResponse>() {
                });

                mDialog.dismiss();
                // Flag 0 marks success; any other flag shows the server's message instead.
                if (mechanismResponse.getFlag() == 0) {
                    if(modifyData(mechanismResponse)) {
                        // Stored user data is cleared before ShowActivity opens, so the new school
                        // starts with no logged-in user and no search history.
                        clearUserInfo();
                        Intent intent =new Intent(LoginSchoolActivity.this,ShowActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtil.showToast(mCtx, R.string.private_domain_error);
                    }
                } else {
                    noticeError(mechanismResponse.getMsg());
                }

            }

            @Override
            protected void onHandleError(Throwable t) {
                noticeError("网络错误");
                mDialog.dismiss();
            }
        });
    }

    private void clearUserInfo() {
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        Setting.getInstance(this).clearUserInfo();
    }

    /**
     * Returns false and writes nothing when a fixed company id is set for a non-private build and
     * the response's company differs. Otherwise it stores the company and school ids, then
     * replaces the Company table with the returned company and the School table with the returned
     * schools.
     */
    private boolean modifyData(MechanismResponse mechanismResponse) {
        boolean modifyFlag = true;
        if (!Common.IS_PRIVATE&&Common.COMPANY_DOMAIN_ID>0){
            try {
                Company company = mechanismResponse.getData().getCompany();
                if (Common.COMPANY_DOMAIN_ID != company.getId())
                    modifyFlag = false;
            }catch (Exception e){

            }
            if (!modifyFlag){
                return modifyFlag;
            }
        }
        Setting.getInstance(this).setCompanyId(mechanismResponse.getData().getCompany().getId());
        // A schoolId of 0 means none was given, so the default school's id is stored instead.
        if (mechanismResponse.getData().getSchoolId()!=0){
            Setting.getInstance(this).setSchoolId(mechanismResponse.getData().getSchoolId());
        }else {
            Setting.getInstance(this).setSchoolId(mechanismResponse.getData().getDefaultSchool().getId().intValue());
        }
        // Each table is emptied before the inserts, so only the latest response's rows remain.
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getCompanyDao().insert(mechanismResponse.getData().getCompany());
        mDaoSession.getSchoolDao().deleteAll();
        List<School> schoolSet =mechanismResponse.getData().getSchool();
        for (int i = 0; i < schoolSet.size(); i++) {
            mDaoSession.getSchoolDao().insert(schoolSet.get(i));
        }
        return modifyFlag;
    }

    @Inject
    DaoSession mDaoSession;

    @OnClick(R.id.toolbar_back)
    void back() {
        returnBack();
    }

    private void returnBack() {
        startActivity(new Intent(this, ChoseLoginActivity.class));
        finish();
    }

    @Override
    protected void createComponent() {
        // Injects NetManager and DaoSession through the application component after the base
        // setup.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_login);
        ButterKnife.bind(this);
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        drawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbar_back.setCompoundDrawables(drawable, null, null, null);

        mTitle.setText("输入域名");
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        // searchSchool shows and dismisses this dialog, so it relies on the dialog being created
        // here.
        mDialog = new ProgressDialog(this);

        CommonUtil.setGradientDrawable(search_school_btn, R.color.blue);

        // The develop label shows the root URL and is visible only in develop builds. Its tap
        // handler also checks the same flag.
        if (Common.IS_DEVELOP) {
            tv_develop.setVisibility(View.VISIBLE);
            tv_develop.setText("SDK环境:" + UrlList.ROOT_URL);
        } else {
            tv_develop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initThemeMode() {
        super.initThemeMode();
    }

    @OnClick(R.id.yd_tv_develop)
    protected void toDevelopSetting() {
        if (Common.IS_DEVELOP) {
            // A worked sequence with MAX_CLICKNUM 2: tap one sets firstClickTime. Tap two, within
            // 500 ms, makes clickNum 1 and shows a toast asking for 1 more tap. Tap three, within
            // 500 ms of tap two, makes clickNum 2 and opens DevelopSettingActivity. Each gap is
            // measured from the previous accepted tap, because firstClickTime is moved to now.
            if (firstClickTime > 0) {
                long now = System.currentTimeMillis();
                if (now - firstClickTime < 500) {
                    clickNum++;
                    if (clickNum >= MAX_CLICKNUM) {
                        Intent intent = new Intent(LoginSchoolActivity.this, DevelopSettingActivity.class);
                        startActivity(intent);
                        firstClickTime = 0;
                        clickNum = 0;
                    } else {
                        firstClickTime = now;
                        ToastUtil.showStringToast(mCtx, "再点击" + (MAX_CLICKNUM - clickNum) + "次打开发者配置!");
                    }
                } else {

                    // A slow tap resets the sequence and is not counted itself, so the next tap
                    // starts over.
                    firstClickTime = 0;
                    clickNum = 0;
                }
            } else {
                firstClickTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any back press leads to ChoseLoginActivity, the same screen the toolbar back button
        // opens.
        returnBack();
    }
}
