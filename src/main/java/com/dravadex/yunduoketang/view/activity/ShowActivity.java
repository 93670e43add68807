/*
 * Runs the splash screen while it loads the organization, welcome page, access token, system
 * service settings, question-bank settings and menu bar from the server, storing each result in
 * Setting or the DAO session before MainActivity opens. onCreate starts two background services,
 * shows a saved or bundled splash image, and begins the chain with searchCompany when
 * Common.IS_PRIVATE is set, otherwise with searchSchool. Each success callback starts the next
 * request, so the order is fixed and later steps read values that earlier steps saved. A failed
 * step either shows a one-button dialog that closes the activity (private builds) or clears the
 * saved school and returns to LoginSchoolActivity. After the menu bar is stored, a countdown opens
 * MainActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.BarHide;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoadResponse;
import com.dravadex.yunduoketang.net.response.MechanismResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.LoadBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 用于广告显示以及全局初始化数据
 */
public class ShowActivity extends BaseActivity {

    /**
     * Splash image target; it first gets the bundled or saved image and may later be reloaded with
     * the URL returned by the welcome request.
     */
    @BindView(R.id.show_image)
    ImageView show;
    @BindView(R.id.showTxtSkip)
    TextView showTxtSkip;
    /**
     * Filled by the injection in createComponent; onCreate and every step that stores server data
     * use this session.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    /**
     * One dialog shared by every failure message in private builds; hideHintToDialog sets it to
     * null when the activity is destroyed.
     */
    ExamDialog mExamDialog;

    /**
     * Stays null until jump runs, which is why onDestroy, onBackPressed and goToMainActivity check
     * it before cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Only getIndexPage posts to this handler, so message.obj is always the LoadBean from the
     * welcome response and the player setup runs from the handler rather than inside the network
     * callback.
     */
    WeakReferenceHandler weakReferenceHandler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message message, Object reference) {
            LoadBean loadBean = (LoadBean) message.obj;
            initDownLoadConfig(loadBean);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);

        // 开启服务 获取班级等
        Intent it = new Intent(ShowActivity.this, SubjectService.class);
        // SubjectService receives key_type set to sync_UserRecord and is started before any
        // request this activity makes.
        it.putExtra("key_type", "sync_UserRecord");
        startService(it);

        // Starts the study-progress submission service as part of app startup, next to the
        // SubjectService start above.
        YunduoSubimtStudyProgresdService.startSubimtStudyService(this);
        // 清除 状态为正在下载的任务
        SqlUtil.changeDownLoadtoPause(mDaoSession);

        /*
         * 这个是初始化的本地的闪屏页
         */
        if (TextUtils.isEmpty(Setting.getInstance(this).getSplashUrl())) {
            // No splash URL has been saved yet, so the bundled image is used; thumbnail(0.1F)
            // makes Glide show a tenth-size version while the full image loads.
            GlideApp.with(mCtx).load(R.mipmap.appsplash)
                    .centerCrop()
                    .thumbnail(0.1F)
                    .into(show);
        } else {
            // Uses the URL that getIndexPage saved on an earlier launch, so the server's splash
            // can appear before any request finishes.
            GlideApp.with(mCtx).load(Setting.getInstance(this).getSplashUrl())
                    .centerCrop()
                    .thumbnail(0.1F)
                    .into(show);
        }

        // Built once with a title and a single button; because it cannot be cancelled and
        // background taps are cleared, the button is the only way out, and it closes the activity.
        mExamDialog = new ExamDialog(mCtx).setGreenTitle("提示").setSingleButton();
        mExamDialog.setCancelable(false);
        mExamDialog.clearBgClick();

        // Private builds first look up the company by its fixed IDs, which then leads into
        // searchSchool; other builds go straight to searchSchool.
        if (Common.IS_PRIVATE) {
            searchCompany();
        } else {
            searchSchool();
        }
    }

    @Override
    protected void initThemeMode() {
        // Resets the immersion bar, keeps light status-bar text over the splash image and hides
        // the navigation bar.
        mImmersionBar.reset()
                .statusBarDarkFont(false)
                // 隐藏虚拟键盘
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it reuses the shared dialog,
     * replacing its text and its button handler, so the latest message wins and confirming always
     * dismisses the dialog and finishes the activity.
     */
    private void setHintToDialog(String msg) {
        if (isFinishing()) return;
        mExamDialog
                .setContent(msg)
                .setButtonClick(new ExamDialog.ButtonClick() {
                    @Override
                    public void confirm(ExamDialog dialog) {
                        dialog.dismiss();
                        ShowActivity.this.finish();
                    }
                });
        mExamDialog.show();
    }

    /**
     * Called from onDestroy: cancels the dialog only if it is showing, then drops the reference.
     */
    private void hideHintToDialog() {
        if (isFinishing()) return;
        if (CheckUtil.isNotEmpty(mExamDialog) && mExamDialog.isShowing()) {
            mExamDialog.cancel();
        }
        mExamDialog = null;
    }

    /**
     * Used by public builds on failure: shows the message, clears the stored login school so
     * LoginSchoolActivity starts fresh, and finishes so Back does not return to the splash.
     */
    private void errorAndBackPrePage(String msg) {
        noticeError(msg);
        Setting.getInstance(this).clearLoginSchool();
        startActivity(new Intent(this, LoginSchoolActivity.class));
        this.finish();
    }

    /**
     * 请求机构信息 如果是多机构登录 使用此请求
     */
    void searchSchool() {
        // 有固定学校ID则使用这个ID
        if (Common.PRIVATE_SCHOOL_ID > 0) {
            // A fixed school ID overrides any stored one before the request is built, so the
            // request and modifyData both use it.
            Setting.getInstance(this).setSchoolId(Common.PRIVATE_SCHOOL_ID);
        }
        // Base request fields come from BasicBean; schoolSuffix is added only when a suffix has
        // been saved, so an empty suffix is left out of the request.
        JsonObject requestObj = BasicBean.newInstance(this);
        String domain = Setting.getInstance(this).getSchoolSuffix();
        if (CheckUtil.isNotEmpty(domain)) {
            requestObj.addProperty("schoolSuffix", domain);
        }
        // NO_CACHE forces a network fetch so organization data is never served from a stale cache.
        mNetManager.getApiData("company/getCurrtCompany", requestObj, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        MechanismResponse mMechanismResponse = JsonUtil.json2Bean(response.body(), new TypeToken<MechanismResponse>() {
                        });
                        // Flag 0 means success: the company and school data are written locally
                        // before the welcome page is requested, because getIndexPage reads the
                        // company ID that modifyData saves.
                        if (mMechanismResponse.getFlag() == 0) {
                            modifyData(mMechanismResponse);
                            getIndexPage();// 机构信息获取成功，直接加载欢迎页
                        } else {
                            // Non-zero flag: private builds show the server message in the dialog;
                            // public builds send the user back to school login with it.
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(mMechanismResponse.getMsg());
                            } else {
                                errorAndBackPrePage(mMechanismResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }
                });
    }

    /**
     * 请求机构信息 如果是企业账户
     */
    void searchCompany() {
        //~企业账户登录
        Map<String, String> params = new HashMap<>();
        // Both fixed IDs are sent as strings; this lookup only runs when Common.IS_PRIVATE is set.
        params.put("companyId", String.valueOf(Common.PRIVATE_COMPANY_ID));
        params.put("schoolId", String.valueOf(Common.PRIVATE_SCHOOL_ID));

        mNetManager.getMethodApiData("company/getCurrtCompanyById", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        MechanismResponse mMechanismResponse = JsonUtil.json2Bean(response.body(), new TypeToken<MechanismResponse>() {
                        });
                        if (mMechanismResponse.getFlag() == 0) {
                            // 检索机构
                            String domain = mMechanismResponse.getData().getCompany().getDomain();
                            // The company domain is saved as the school URL, which getSocketConfig
                            // later sends as the domain parameter; searchSchool then runs, so
                            // private builds make two organization requests in a row.
                            Setting.getInstance(getContext()).setSchoolUrl(domain);
                            searchSchool();
                        } else {
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(mMechanismResponse.getMsg());
                            } else {
                                errorAndBackPrePage(mMechanismResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Unlike the other steps, a network error here always shows the dialog,
                        // whether or not the build is private.
                        setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                    }
                });
    }


    /**
     * 修改班级、机构数据库数据
     *
     * @param mMechanismResponse MechanismResponse
     */
    private void modifyData(MechanismResponse mMechanismResponse) {
        // Saves the company ID, then picks the school ID in this order: the fixed
        // PRIVATE_SCHOOL_ID if positive, else the response's schoolId if non-zero, else the
        // default school's id. Example: fixed ID 0, response schoolId 0 and default school id 12
        // give a stored school ID of 12.
        Setting.getInstance(ShowActivity.this).setCompanyId(
                mMechanismResponse.getData().getCompany().getId());
        // 切换学校或者直接登录 数据都重新拉取刷新
        if (Common.PRIVATE_SCHOOL_ID > 0) {
            Setting.getInstance(ShowActivity.this).setSchoolId(Common.PRIVATE_SCHOOL_ID);
        } else if (mMechanismResponse.getData().getSchoolId() != 0) {
            Setting.getInstance(ShowActivity.this).setSchoolId(mMechanismResponse.getData().getSchoolId());
        } else {
            // 默认学校
            Setting.getInstance(ShowActivity.this).setSchoolId(mMechanismResponse.getData().getDefaultSchool().getId().intValue());
        }

        // Clearing the table before the insert leaves exactly one company row, the current one.
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getCompanyDao().insert(mMechanismResponse.getData().getCompany());

        mDaoSession.getSchoolDao().deleteAll();
        // The school table is emptied above and refilled with every school in the response, one
        // insert per school.
        List<School> school = mMechanismResponse.getData().getSchool();
        for (int i = 0; i < school.size(); i++) {
            mDaoSession.getSchoolDao().insert(school.get(i));
        }
    }

    @Override
    protected void createComponent() {
        // Fills mDaoSession and mNetManager from the application's component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * 获取欢迎页
     */
    private void getIndexPage() {
        // companyId comes from modifyData, which must have run before this request.
        JsonObject requestObj = BasicBean.newInstanceIncludeMore(this);
        requestObj.addProperty("companyId", Setting.getInstance(this).getCompanyId());
        mNetManager.getApiDataFirstNet("company/welcome", requestObj)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // Parsed straight into LoadResponse.class, unlike the other steps, which
                        // use TypeTokens.
                        LoadResponse mLoadResponse = JsonUtil.json2Bean(response.body(), LoadResponse.class);
                        if (mLoadResponse.getFlag() == 0) {
                            // 记录强制升级
                            Setting.getInstance(mCtx).setForceUpdate(mLoadResponse.getData().getForceUpdate() == 1);
                            // 初始化视频播放相关配置
                            Message message = Message.obtain();
                            // The welcome data is handed to weakReferenceHandler, which runs
                            // initDownLoadConfig with it.
                            message.obj = mLoadResponse.getData();
                            weakReferenceHandler.sendMessage(message);


                            // 这个是初始化的云点课堂获取到的闪屏页
                            if (!TextUtils.isEmpty(mLoadResponse.getData().getUrl())) {
                                // A non-empty splash URL is saved for the next launch and shown
                                // now; an empty one keeps the current image and the saved URL.
                                Setting.getInstance(ShowActivity.this).setSplashUrl(mLoadResponse.getData().getUrl());
                                GlideApp.with(mCtx).load(mLoadResponse.getData().getUrl())
                                        .centerCrop()
                                        .thumbnail(0.1F)
                                        .into(show);
                            }

                            // The token request runs only after the welcome data succeeds.
                            getUserToken();
                        } else {
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(mLoadResponse.getMsg());
                            } else {
                                errorAndBackPrePage(mLoadResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }
                });
    }

    /**
     * 视频播放器相关的配置初始化
     */
    private void initDownLoadConfig(LoadBean mLoadBean) {
        // Both the bean and its video account are optional; when either is missing, no player
        // settings are stored or initialized.
        if (CheckUtil.isEmpty(mLoadBean)) return;

        LoadBean.VideoAccount videoAccount = mLoadBean.getVideoAccount();
        if (CheckUtil.isEmpty(videoAccount)) return;

        String sdkSecretKey;
        String sdkPramsKey;
        String sdkScretStr;

        LoadBean.BLVSConfing blvsConfing = videoAccount.getBlvs();
        if (CheckUtil.isNotEmpty(blvsConfing)) {

            // 优先使用私有化配置
            if (CheckUtil.isNotEmpty(blvsConfing.getPrivate_sdkSecretKey())) {
                sdkSecretKey = blvsConfing.getPrivate_sdkSecretKey();
                sdkPramsKey = blvsConfing.getPrivate_sdkPramsKey();
                sdkScretStr = blvsConfing.getPrivate_sdkScretStr();
            } else {// 常规配置
                sdkSecretKey = blvsConfing.getSdkSecretKey();
                sdkPramsKey = blvsConfing.getSdkPramsKey();
                sdkScretStr = blvsConfing.getSdkScretStr();
            }

            // The three chosen values are saved to Setting before the SDK is initialized with the
            // same values.
            Setting.getInstance(mCtx).setBlvsSdkScretStr(sdkScretStr);
            Setting.getInstance(mCtx).setBlvsSecretKey(sdkSecretKey);
            Setting.getInstance(mCtx).setBlvsPramsKey(sdkPramsKey);

            // Live-streaming credentials are saved only when both the app ID and the app secret
            // are present; if either is missing, the stored values are left unchanged.
            if (CheckUtil.isNotEmpty(blvsConfing.getAppId()) && CheckUtil.isNotEmpty(blvsConfing.getAppSecret())) {
                // 直播配置
                Setting.getInstance(mCtx).setBlvsLiveAppSecret(blvsConfing.getAppSecret());
                Setting.getInstance(mCtx).setBlvsLiveAppId(blvsConfing.getAppId());
            }

            // 初始化 BLVS 的配置
            CommonUtil.initBlVSConfig(YunApplation.context, sdkSecretKey, sdkPramsKey, sdkScretStr, true);

        }

        String ccUserId, ccApiKey;
        LoadBean.CCConfing ccConfing = videoAccount.getCc();
        if (CheckUtil.isNotEmpty(ccConfing)) {
            // 优先使用私有化配置
            if (CheckUtil.isNotEmpty(ccConfing.getPrivate_ccApiKey())) {
                ccUserId = ccConfing.getPrivate_ccUserId();
                ccApiKey = ccConfing.getPrivate_ccApiKey();
            } else {// 常规配置
                ccUserId = ccConfing.getCcUserId();
                ccApiKey = ccConfing.getCcApiKey();
            }

            Setting.getInstance(mCtx).setCCUserId(ccUserId);
            Setting.getInstance(mCtx).setCCApiKey(ccApiKey);

            // The CC configuration is saved first and then initialized with the application
            // object.
            CommonUtil.initCCConfig((YunApplation) getApplication(), ccUserId, ccApiKey, true);
        }
    }

    /**
     * 获取 客户端访问服务器端时使用的token
     */
    private void getUserToken() {
        // companyId is always sent; userId is added only when it is not -1, and sign only when one
        // is stored, so a guest request carries neither.
        JsonObject requestObj = BasicBean.newInstance(this);
        Setting setting = Setting.getInstance(this);
        requestObj.addProperty("companyId", setting.getCompanyId());
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            requestObj.addProperty("userId", setting.getUserId());
        }
        String sign = setting.getSign();
        if (CheckUtil.isNotEmpty(sign)) {
            requestObj.addProperty("sign", sign);
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", requestObj)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<String> yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                        });

                        int returnId = yunduoApiResult.getFlag();
                        // On success the token is saved first because getQuerySysConfigService
                        // sends it; the socket setup runs alongside and does not block the splash
                        // steps.
                        if (returnId == 0) {
                            Setting.getInstance(ShowActivity.this).setToken(yunduoApiResult.getData());
                            getQuerySysConfigService(); //获取系统服务配置 这个权限页
                            getSocketConfig();
                        } else if (returnId == -4 || returnId == -2) {
                            // 用户登录过期，清除账号信息，重新游客登录
                            setting.clearUserInfo();
                            getUserToken();
                        } else {
                            // Any other flag ends the splash in the same way as the other steps.
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(yunduoApiResult.getMsg());
                            } else {
                                errorAndBackPrePage(yunduoApiResult.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }
                });
    }

    private void getSocketConfig() {
        // Socket setup is optional: its error callback is empty, so a failure here never stops the
        // splash chain.
        long company_Id = Setting.getInstance(ShowActivity.this).getCompanyId();
        mNetManager.getSocketConfig(company_Id).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                try {
                    // The socket URL uses the stored user, school and company values that earlier
                    // steps saved.
                    long userId = Setting.getInstance(mCtx).getUserId();
                    if (userId <= 0) {
                        userId = 0;
                    }
                    String schoolUrl = Setting.getInstance(mCtx).getSchoolUrl();
                    // The URL encoder is asked for UTF-8, so the device UUID is percent-encoded
                    // before it goes into the query string.
                    String yuid = URLEncoder.encode(DeviceInfoManager.getInstance(mCtx).getUUID(), "UTF-8");

                    // The socket URL is the response body followed by query parameters. yunId and
                    // sessionid both carry the device UUID, encoded as a query value since it may
                    // hold '+', and userId is sent as 0 for a guest,
                    // since any id of 0 or below is sent as 0.
                    StringBuffer socketUrl = new StringBuffer(response.body()).append("?yunId=" + yuid).append("&additional=" + 5).append("&domain=" + schoolUrl).append("&sessionid=" + yuid).append("&platform=app").append("&companyId=" + Setting.getInstance(mCtx).getCompanyId()).append("&schoolId=" + Setting.getInstance(mCtx).getSchoolId()).append("&userId=" + userId);

                    // Any exception while the URL is built or the socket starts is caught below,
                    // and the splash continues without a socket.
                    YunduoSocketService.getInstance().startSocket(socketUrl.toString());
                } catch (Exception e) {

                }
            }

            @Override
            protected void onHandleError(Throwable e) {

            }
        });
    }

    /**
     * 获取系统服务配置
     */
    private void getQuerySysConfigService() {
        // Sends the token saved by getUserToken.
        JsonObject requestObj = BasicBean.newInstance(this);
        requestObj.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager.getApiDataFirstNet("company/querySysConfigService", requestObj)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<SysConfigService> yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<SysConfigService>>() {
                        });
                        // On success the service settings are stored before the question-bank
                        // request starts.
                        if (yunduoApiResult.getFlag() == 0) {
                            modifySysConfigServiceData(yunduoApiResult.getData());

                            getTikuConfig();
                        } else {
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(yunduoApiResult.getMsg());
                            } else {
                                errorAndBackPrePage(yunduoApiResult.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }
                });
    }

    /**
     * Fetches the question-bank settings with the stored token, replaces the single local row,
     * then requests the menu bar.
     */
    private void getTikuConfig() {
        JsonObject requestObj = BasicBean.newInstance(this);
        requestObj.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager.getApiDataFirstNet("tiku/getTikuConfig", requestObj)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<TikuTopicConfig> yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<TikuTopicConfig>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            TikuTopicConfig newData = yunduoApiResult.getData();
                            // Clearing first leaves only the newly received settings in the table.
                            mDaoSession.getTikuTopicConfigDao().deleteAll();
                            // A missing or non-positive topic count becomes 15 before saving.
                            // Example: the server sends 0, so 15 is stored; a value of 20 is kept.
                            if (CheckUtil.isEmpty(newData.getGetTopicNum()) || newData.getGetTopicNum() <= 0) {
                                newData.setGetTopicNum(15);
                            }
                            mDaoSession.getTikuTopicConfigDao().insert(newData);


                            // The menu bar is requested only after the question-bank settings are
                            // saved.
                            getFootNew();
                        } else {
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(yunduoApiResult.getMsg());
                            } else {
                                errorAndBackPrePage(yunduoApiResult.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }
                });
    }

    /**
     * 本地SysConfigService数据更新
     *
     * @param mSysConfigService SysConfigService
     */
    private void modifySysConfigServiceData(SysConfigService mSysConfigService) {
        // A missing integral service name gets a default before saving; when the whole object is
        // empty, the default step is skipped.
        if (CheckUtil.isNotEmpty(mSysConfigService)
                && CheckUtil.isEmpty(mSysConfigService.getServiceIntegralName())) {
            mSysConfigService.setServiceIntegralName("积分");
        }
        // Clearing before insertOrReplace leaves only the current service settings in the table.
        mDaoSession.getSysConfigServiceDao().deleteAll();
        mDaoSession.getSysConfigServiceDao().insertOrReplace(mSysConfigService);
    }


    /**
     * 获取底部图标
     */
    private void getFootNew() {
        // Uses the school ID chosen in modifyData and the token from getUserToken.
        JsonObject requestObject = BasicBean.newInstanceIncludeMore(this);
        long schoolId = Setting.getInstance(this).getSchoolId();
        requestObject.addProperty("token", Setting.getInstance(this).getToken());
        requestObject.addProperty("schoolId", schoolId);
        mNetManager.getApiDataFirstNet("company/loadMenuBar", requestObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleError(Throwable e) {
                        if (Common.IS_PRIVATE) {
                            setHintToDialog(mCtx.getResources().getString(R.string.network_error));
                        } else {
                            errorAndBackPrePage("数据错误");
                        }
                    }

                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<TemplateStyle> yunduoApiResult = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<TemplateStyle>>() {
                                });
                        if (yunduoApiResult.getFlag() == 0) {

                            // Data with an empty navigator list counts as unusable: the message is
                            // shown, LoginSchoolActivity opens and the splash finishes, even in
                            // private builds. Otherwise the menu data is saved and a three-second
                            // countdown starts.
                            if (CheckUtil.isNotEmpty(yunduoApiResult.getData())) {
                                TemplateStyle dataBean = yunduoApiResult.getData();
                                if (CheckUtil.isEmpty(dataBean.getNavigators())) {
                                    setHintToDialog("暂无相应数据:" + yunduoApiResult.getMsg());
                                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                                    ShowActivity.this.finish();
                                    return;
                                }
                                // 更新配色数据
                                modifyMenuData(dataBean);
                                // 跳转显示
                                jump(3000);
                            } else {
                                // A success flag without data shows the dialog in every build, and
                                // no countdown starts.
                                setHintToDialog("暂无相应数据:" + yunduoApiResult.getMsg());
                            }
                        } else {
                            if (Common.IS_PRIVATE) {
                                setHintToDialog(yunduoApiResult.getMsg());
                            } else {
                                errorAndBackPrePage(yunduoApiResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 修改本地MenuData数据
     *
     * @param dataBean TemplateStyle
     */
    private void modifyMenuData(TemplateStyle dataBean) {
        // Does nothing for empty data. Otherwise it replaces all menu bar rows in one transaction
        // and fills in themeBlue when no theme color was sent.
        if (CheckUtil.isEmpty(dataBean)) return;
        // 配色
        mDaoSession.getMenuBarBeanDao().deleteAll();
        mDaoSession.getMenuBarBeanDao().insertInTx(dataBean.getNavigators());
        // 颜色
        if (CheckUtil.isEmpty(dataBean.getThemeColor())) {
            dataBean.setThemeColor("themeBlue");
        }

        // The template table is cleared so it holds only this one style.
        mDaoSession.getTemplateStyleDao().deleteAll();
        mDaoSession.getTemplateStyleDao().insertInTx(dataBean);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here keeps onFinish from opening MainActivity after the splash has
        // been destroyed.
        hideHintToDialog();
        if (CheckUtil.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 延时跳转
     *
     * @param timer 倒计时毫秒数
     */
    private void jump(long timer) {
        // Shows the seconds left, using integer division of the milliseconds. The timer runs one
        // second longer than requested and ticks every second, so jump(3000) shows 3 first, then
        // roughly 3, 2, 1 and 0 on the ticks, and after about four seconds onFinish sets 0 and
        // opens MainActivity.
        showTxtSkip.setVisibility(View.VISIBLE);
        showTxtSkip.setText(timer / 1000 + "秒");
        countDownTimer = new CountDownTimer(timer + 1 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                showTxtSkip.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                showTxtSkip.setText("0秒");
                // The only caller of goToMainActivity, reached when the countdown ends.
                goToMainActivity();
            }

        }.start();

    }

    private void goToMainActivity() {
        // Cancels the timer before MainActivity opens so it cannot fire again; finishing keeps
        // Back from returning to the splash.
        if (CheckUtil.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Cancels the countdown so leaving with Back does not still open MainActivity when it runs
        // out.
        if (CheckUtil.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }
}
