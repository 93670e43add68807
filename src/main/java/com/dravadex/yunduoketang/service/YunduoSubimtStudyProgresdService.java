/*
 * Uploads the logged-in user's locally stored study-progress rows that are not yet marked synced,
 * one row per round. A round fetches the course detail to learn its completion thresholds. If the
 * row lacks a play-history id, it obtains one from the server, then submits the progress and marks
 * the row synced before starting the next round. The static isStudyProgresSyning flag is set when
 * a round begins and cleared on every stopping path, so intents that arrive while a chain is
 * running return at once. A failed request or a non-zero flag ends the chain and leaves the row
 * unsynced for a later start.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SubmitStudyProgressBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.PlayVideoHistoryBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 将本地未同步的学习进度逐条提交到服务器
 */
public class YunduoSubimtStudyProgresdService extends IntentService {
    /**
     * Filled on the first onHandleIntent through the application component, not at construction.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;


    /**
     * 提交服务
     *
     * @param mContext
     */
    public static void startSubimtStudyService(Context mContext) {
        // The intent carries no extras because the service reads everything it needs from Setting
        // and the database.
        Intent inServie = new Intent(mContext, YunduoSubimtStudyProgresdService.class);
        mContext.startService(inServie);
    }

    public YunduoSubimtStudyProgresdService() {
        super("YunduoSubimtStudyProgresdService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The fields are still null on the first handled intent, so injection happens here once;
        // later intents on the same instance reuse them.
        if (CheckUtil.isEmpty(mDaoSession)) {
            YunApplation yunApplation = (YunApplation) getApplication();
            yunApplation.getAppComponent().inject(this);
        }
        // The flag is static, so it also blocks a new chain while callbacks from an earlier
        // instance's chain are still pending.
        if (isStudyProgresSyning) {
            return;
        }

        synStudyProgressStep1();
    }
    /**
     * Captured at the start of each round and reused by all three requests of that round.
     */
    long userId;
    String token;
    /**
     * Static, so every instance of the service shares it.
     */
    public static boolean isStudyProgresSyning = false;

    private void toEndSyc() {
        isStudyProgresSyning = false;
    }

    private void toBeginSyc() {
        isStudyProgresSyning = true;
    }

    private void synStudyProgressStep1() {
        toBeginSyc();
        userId = Setting.getInstance(this).getUserId();
        token = Setting.getInstance(this).getToken();
        // Without a positive user id and a token no request can be made, so the chain ends before
        // the database is touched.
        if (userId <= 0 || CheckUtil.isEmpty(token)) {
            toEndSyc();
            return;
        }

        // At most one unsynced row for this user is read; the next row is handled by the new round
        // that starts after a successful submit.
        List<SubmitStudyProgressBean> list = mDaoSession.getSubmitStudyProgressBeanDao().queryBuilder()
                .where(SubmitStudyProgressBeanDao.Properties.UserId.eq(userId),
                        SubmitStudyProgressBeanDao.Properties.IsSync.eq(0))
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(list)) {
            SubmitStudyProgressBean bean = list.get(0);
            // A row without a history-all id takes both ids from the row SqlUtil returns for the
            // same play UUID, if there is one. These copied ids are saved only when a later update
            // of the row runs.
            if (bean.getHistoryAllId() <= 0) {
                SubmitStudyProgressBean beanHistory = SqlUtil.getSubmitStudyProgressBeanByPalyUUIDForHistoryId(mDaoSession, bean.getPalyUUID());
                if (CheckUtil.isNotEmpty(beanHistory)) {
                    bean.setHistoryAllId(beanHistory.getHistoryAllId());
                    bean.setHistoryId(beanHistory.getHistoryId());
                }

            }
            queryCourseDetail(bean);
        } else {
            toEndSyc();
        }
    }

    public void queryCourseDetail(final SubmitStudyProgressBean bean) {
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", token);
        param.addProperty("classTypeId", bean.getClassTypeId());
        // The package id is always sent as 0.
        param.addProperty("classPackageId", 0);
        param.addProperty("userId", userId);
        mNetManager.getApiData("course/queryCourseDetail", param, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CourseBean>>() {
                        });
                        // Flag 0 means success; any other flag ends the chain without marking the
                        // row.
                        if (yunduoApiResult.getFlag() == 0) {
                            CourseBean mCourseDetail = (CourseBean) yunduoApiResult.getData();
                            playVideo(bean, mCourseDetail);
                        } else {
                            toEndSyc();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        toEndSyc();
                    }
                });
    }

    public void playVideo(final SubmitStudyProgressBean bean, final CourseBean mCourseDetail) {
        // A row that already has a history id skips the playVideo request and goes straight to
        // submission.
        if (bean.getHistoryId() > 0) {
            toSubmitStudy(bean, mCourseDetail);
            return;
        }

        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", token);
        param.addProperty("commodityId", mCourseDetail.getComId());
        param.addProperty("classTypeId", bean.getClassTypeId());
        param.addProperty("lectureId", bean.getLectureId());
        param.addProperty("userId", userId);

        mNetManager.getApiData("course/playVideo", param, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<PlayVideoHistoryBean>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            PlayVideoHistoryBean data = (PlayVideoHistoryBean) yunduoApiResult.getData();
                            // The new ids are saved at once, so a later round can skip this
                            // request even if the submission below fails.
                            bean.setHistoryId(data.getHistoryId());
                            bean.setHistoryAllId(data.getHistoryAllId());
                            mDaoSession.getSubmitStudyProgressBeanDao().update(bean);
                            toSubmitStudy(bean, mCourseDetail);
                        } else {
                            toEndSyc();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        toEndSyc();
                    }
                });

    }

    private void toSubmitStudy(final SubmitStudyProgressBean bean, final CourseBean mCourseDetail) {
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", token);
        param.addProperty("historyId", bean.getHistoryId());
        param.addProperty("historyAllId", bean.getHistoryAllId());
        // The stored length is in milliseconds and the server receives whole seconds; for example,
        // 90500 ms is sent as 90.
        param.addProperty("studyLength", bean.getStudyLength() / 1000);
        long totalMills =   bean.getTotalMills();
        long studyLength=   bean.getStudyLength();

        // Doubles keep the fractional percentage, and a negative length counts as 0.
        double dStudyLength = studyLength;

        if (studyLength <= 0) {
            dStudyLength = 0;
        }

        // For example, 90000 of 120000 ms gives 75.0, and values above 100 are capped. With
        // totalMills 0, a positive length gives infinity, which is capped to 100, while a zero
        // length gives NaN, which fails both comparisons below.
        double studyPercentNumber = 100 * dStudyLength / totalMills;
        if (studyPercentNumber > 100) {
            studyPercentNumber = 100;
        }
        double finishPercentNumber = mCourseDetail.getStudyFinishPercentDouble();

        // Status 3 means the course's finish threshold was reached, otherwise 2; with 75.0 against
        // a threshold of 80, status 2 is sent.
        if (studyPercentNumber >= finishPercentNumber) {
            param.addProperty("studyStatus", 3);
        } else {
            param.addProperty("studyStatus", 2);
        }

        // Valid stays 2 unless the percentage reaches the count threshold; with 75.0 against a
        // threshold of 50, it becomes 1.
        int studyValidNumber = 2;
        double invalidPercentNumber = mCourseDetail.getStudyCountPercentDouble();

        if (studyPercentNumber >= invalidPercentNumber) {
            studyValidNumber = 1;
        }
        param.addProperty("studyValid", studyValidNumber);

        mNetManager.getApiData("course/submitStudyProgress", param, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            // If saving the synced mark fails, the error is ignored and the next
                            // round still starts.
                            try {
                                bean.setIsSync(1);
                                mDaoSession.getSubmitStudyProgressBeanDao().update(bean);
                            } catch (Exception e) {
                            }
                            // Starts the next round; the flag stays set until a round finds no row
                            // or a request fails.
                            synStudyProgressStep1();
                        } else {
                            toEndSyc();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        toEndSyc();
                    }
                });


    }
}
