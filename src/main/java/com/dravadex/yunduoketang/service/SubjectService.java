/*
 * Keeps the signed-in user's question-bank data in step with the server. Wrong-answer and
 * favourite lists are each pulled by local max id, merged in one transaction, and then unsynced
 * local rows are pushed. Exercise records are downloaded five at a time by recursing until the
 * local maximum stops changing, then optionally uploaded one bundle per request, again by
 * recursion. Each network reply is handled in an AsyncTask on the shared thread pool, so these
 * chains keep running after onHandleIntent returns. The record chain is guarded by the static
 * YunApplation.isTikuSyning flag, set before it starts and cleared on the paths where it stops,
 * and by preMaxNetUserRecord, which detects a download page that changed nothing.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserCollect;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SyncResBean;
import com.dravadex.yunduoketang.net.response.bean.TikuUserExeriseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户刷题记录的数据同步
 * 0. 保证token，userid有值
 * 1. 调用SubjectService尽可能保证见异步情况；尽可能简单代码，有问题也避免奔溃情况
 */
public class SubjectService extends IntentService {

    /**
     * Filled through the application component; onHandleIntent starts that injection itself while
     * this is still empty.
     */
    @Inject
    DaoSession mDaoSession;

    /**
     * Injected together with mDaoSession by the same injector, so the single emptiness check on
     * mDaoSession covers this field too.
     */
    @Inject
    NetManager mNetManager;

    public SubjectService() {
        super("SubjectService");
    }

    /**
     * KEY_TYPE value that runs only the record sync with isSynLocal true, so uploads follow once
     * downloads stop changing the local maximum.
     */
    public static final String SYNC_USERRECORD = "sync_UserRecord";
    /**
     * Default KEY_TYPE value: syncs wrong and favourite topics both ways, then starts a
     * download-only record sync.
     */
    public static final String SYNC_WRONG_COLLECT = "sync_Wrong_collect";

    /**
     * Pause in milliseconds taken before every record download page and every record upload,
     * spacing out the recursive requests.
     */
    private int SYN_TIME_SPACE = 100;
    /**
     * Set for each intent from the extras, with SYNC_WRONG_COLLECT passed as the fallback.
     */
    String type = SYNC_WRONG_COLLECT;
    public static final String KEY_TYPE = "key_type";

    /**
     * Local exercise max id recorded before the last download request; -1 means no request has
     * been made yet for the current intent. It is read and written by the callbacks of one chain.
     */
    int preMaxNetUserRecord = -1;

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Injection happens here instead of in onCreate, and only while the session is empty, so
        // an instance that is already injected is not injected again.
        if (CheckUtil.isEmpty(mDaoSession)) {
            ((YunApplation) getApplication()).getAppComponent().inject(this);
        }
        // Extras are read before the user check, so the type is updated even when the sync is then
        // skipped.
        type = BundleUtil.getStringFormBundle(intent.getExtras(), KEY_TYPE, SYNC_WRONG_COLLECT);

        // Every request carries the stored token and user id, so an invalid user stops here before
        // any request is made.
        if (Setting.getInstance(this).isUnValidUser()) {
            return;
        }

        // Reset so that the first synNetUserRecord call of this intent always queries the server
        // rather than treating the current maximum as already seen.
        preMaxNetUserRecord = -1;
        if (SYNC_WRONG_COLLECT.equalsIgnoreCase(type)) {
            // These two calls only subscribe; their replies are processed later on pool threads
            // and do not wait for, or block, the record sync below.
            synNetUserWrong();
            synNetUserCollect();

            //优先处理错题与收藏，再处理做题统计
            if (!YunApplation.isTikuSyning) {
                // The check-then-set on the static flag skips the record sync while an earlier
                // chain is still running; that chain clears the flag where it ends.
                YunApplation.isTikuSyning = true;
                // false means records are only refreshed from the server; no local upload follows
                // the download loop.
                synNetUserRecord(false);
            }
        } else if (SYNC_USERRECORD.equalsIgnoreCase(type)) {
            if (!YunApplation.isTikuSyning) {
                YunApplation.isTikuSyning = true;
                // true means that, once downloads stop adding rows, the chain continues into
                // synLocalUserRecord to upload unsynced records.
                synNetUserRecord(true);
            }
        }
    }

    //先与本地最大netId做比较，两个值一样，表示无新数据，正常退出；否则网络查询最新做题数据
    // 如果isSynLocal为false, 则只更新做题统计便可
    private void synNetUserRecord(final boolean isSynLocal) {
        // Recomputed on every recursion, so rows stored by the previous page are counted. Example:
        // preMax is -1 and the local max is 40, so a request goes out with maxId 40; if the stored
        // page raises the max to 45, the next call requests with 45; when a page leaves it at 45,
        // the comparison below matches and the download loop ends.
        final int userExerciseMaxid = SqlUtil.getUserExerciseMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId());
        // The -1 test forces at least one request for each intent even when the local maximum
        // happens to match.
        if (preMaxNetUserRecord != -1 && preMaxNetUserRecord == userExerciseMaxid) {
            if (isSynLocal)
                synLocalUserRecord();
            else
                YunApplation.isTikuSyning = false;
            return;
        }

        //保持预处理没有变化
        preMaxNetUserRecord = userExerciseMaxid;

        try {
            // Blocks the current thread: the IntentService worker on the first call and a pool
            // thread on each recursive call.
            Thread.sleep(SYN_TIME_SPACE);
        } catch (Exception e) {
        }

        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        // At most five exercises come back per page, each with its batch, topic list and answer
        // list; maxId carries the local maximum computed above.
        params.addProperty("pageSize", 5);
        params.addProperty("thumb", 1);
        params.addProperty("maxId", userExerciseMaxid);
        mNetManager.getApiData("tiku/queryLastExercise", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleError(Throwable e) {
                        // Clearing the flag lets a later intent start a new record sync; no retry
                        // is made here.
                        YunApplation.isTikuSyning = false;
                    }

                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        // Parsing and database writes run on the shared pool, and the recursive
                        // call made at the end of the handler also continues on that thread.
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageQueryLastExercise(response, isSynLocal);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    /**
     * Stores one page of server exercises, then recurses into synNetUserRecord. A non-zero flag
     * clears isTikuSyning and returns.
     */
    private void manageQueryLastExercise(final Response<String> response, final boolean isSynLocal) {
        YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
        });
        if (result.getFlag() != 0) {
            YunApplation.isTikuSyning = false;
            return;
        }

        final JsonArray ja = result.getData();
        // Missing or empty data stores nothing but still reaches the recursive call at the end,
        // whose max-id comparison decides whether to stop.
        if (CheckUtil.isNotEmpty(ja) && ja.size() > 0) {
            for (int i = 0; i < ja.size(); i++) {
                final JsonObject jo = ja.get(i).getAsJsonObject();
                final TikuUserExerciseNet tikuUserExercise = JsonUtil.json2Bean(jo.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
                if (CheckUtil.isNotEmpty(tikuUserExercise)) {
                    tikuUserExercise.setRemoteId(tikuUserExercise.getId().intValue());
                    tikuUserExercise.setId(null); //注意，这里原始的ID 存放了远程的ID, 当前ID本地的ID
                    // isNet 1 and syncFlag 0 are the marking that every downloaded exercise,
                    // batch, topic and answer row gets in this class.
                    tikuUserExercise.setIsNet(1);
                    tikuUserExercise.setSyncFlag(0);

                    if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equalsIgnoreCase(tikuUserExercise.getStatus())) {
                        if (CheckUtil.isEmpty(tikuUserExercise.getUseTime())) {
                            tikuUserExercise.setUseTime(0);  //完成状态下useTime为空时置0
                        }
                    }
                }

                //注意：只有15分钟测试与专项练习才会处理tiku_user_batch表
                final TikuUserBatchNet tikuUserBatchCopy;
                // This reads the type before the emptiness check of the next line.
                boolean isBatchExercise = ExerciseTypeEnum.EXERCISE_TYPE_15.getName().equalsIgnoreCase(tikuUserExercise.getExerciseType())
                        || ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName().equalsIgnoreCase(tikuUserExercise.getExerciseType());
                if (CheckUtil.isNotEmpty(tikuUserExercise) && isBatchExercise) {
                    try {
                        TikuUserBatchNet tikuUserBatch = JsonUtil.json2Bean(jo.getAsJsonObject("tikuUserBatch").toString(), TikuUserBatchNet.class);
                        if (CheckUtil.isNotEmpty(tikuUserBatch)) {
                            tikuUserBatch.setRemoteId(tikuUserBatch.getId().intValue());
                            tikuUserBatch.setId(null);
                            tikuUserBatch.setIsNet(1);
                            tikuUserBatch.setSyncFlag(0);
                        }
                        tikuUserBatchCopy = tikuUserBatch;
                    } catch (Exception e) {
                        // A batch that fails to parse, or has no id, throws here, and continue
                        // skips the whole element, so its exercise, topics and answers are not
                        // stored either.
                        continue;
                    }
                } else {
                    tikuUserBatchCopy = null;
                }

                // Each topic gets the same remote-id and local-id swap and the same server marking
                // as the exercise.
                final List<TikuUserBatchTopicNet> tbnetListCopy = JsonUtil.json2List(jo.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
                });
                if (CheckUtil.isNotEmpty(tbnetListCopy)) {
                    for (int j = 0; j < tbnetListCopy.size(); j++) {
                        TikuUserBatchTopicNet tbNet = tbnetListCopy.get(j);
                        //注意，这里原始的ID 存放了远程的ID, 当前ID本地的ID
                        tbNet.setRemoteId(tbNet.getId().intValue());
                        tbNet.setId(null);
                        tbNet.setIsNet(1);
                        tbNet.setSyncFlag(0);
                        tbnetListCopy.set(j, tbNet);
                    }
                }


                final List<TikuUserExerciseAnswerNet> teListCopy;
                JsonArray teaArray = jo.getAsJsonArray("tikuUserExerciseAnswerList");
                // A missing answer array leaves teListCopy null, and that null is what
                // syncUserExerciseAnswer receives.
                if (CheckUtil.isNotEmpty(teaArray)) {
                    List<TikuUserExerciseAnswerNet> teList = JsonUtil.json2List(teaArray.toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                    });
                    if (CheckUtil.isNotEmpty(teList)) {
                        for (int j = 0; j < teList.size(); j++) {
                            TikuUserExerciseAnswerNet teNet = teList.get(j);
                            teNet.setRemoteId(teNet.getId().intValue());
                            teNet.setId(null);
                            teNet.setIsNet(1);
                            teNet.setSyncFlag(0);
                            teList.set(j, teNet);
                        }
                    }

                    teListCopy = teList;
                } else {
                    teListCopy = null;
                }

                // One transaction per element, so an element's batch, exercise, answers and topics
                // are written together, with the batch first.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        SqlUtil.syncUserBatch(mDaoSession, tikuUserBatchCopy);
                        SqlUtil.syncUserExercise(mDaoSession, tikuUserExercise);
                        SqlUtil.syncUserExerciseAnswer(mDaoSession, teListCopy);
                        SqlUtil.addUserBatchTopic(mDaoSession, tbnetListCopy);
                    }
                });
            }
        }

        // Recursion runs even after an empty page; only the max-id comparison at the top of
        // synNetUserRecord ends the loop.
        synNetUserRecord(isSynLocal);
    }

    private void synLocalUserRecord() {
        // Fetches one unsynced bundle for this user; an empty result means nothing is left to
        // upload, and the chain ends with the flag cleared.
        final TikuUserExeriseBean tb = SqlUtil.getUnTikuUserExeriseBean(mDaoSession, (int) Setting.getInstance(this).getUserId());
        if (CheckUtil.isEmpty(tb)) {
            YunApplation.isTikuSyning = false;
            return;
        }

        try {
            Thread.sleep(SYN_TIME_SPACE);
        } catch (Exception e) {
        }

        JsonUtil.getGson();
        JsonParser parser = new JsonParser();
        // The bean is serialised to a string and parsed back, so it can be nested as a JsonObject
        // under the data key.
        JsonObject TikuUserExeriseBean4Json = parser.parse(JsonUtil.bean2Json(tb)).getAsJsonObject();
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.add("data", TikuUserExeriseBean4Json);

        // The reply carries the server's copies of the uploaded batch, exercise, topics and
        // answers, which manageSubmitPaper uses to replace the local rows.
        mNetManager.getApiData("tiku/submitPaper", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleError(Throwable e) {
                        // An upload error ends the chain; bundles still unsynced wait for a later
                        // SYNC_USERRECORD intent.
                        YunApplation.isTikuSyning = false;}

                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageSubmitPaper(response, tb);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    /**
     * Replaces the uploaded local rows with the server copies. Every failure inside clears
     * isTikuSyning, including a non-zero flag or missing data.
     */
    private void manageSubmitPaper(final Response<String> response, final TikuUserExeriseBean tb) {
        try {
            YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
            });
            if (result.getFlag() != 0) {
                YunApplation.isTikuSyning = false;
                return;
            }
            final JsonObject jo = result.getData();
            if (CheckUtil.isEmpty(jo)) {
                YunApplation.isTikuSyning = false;
                return;
            }

            TikuUserBatchNet tikuUserBatch = null;
            // The batch is optional: any failure while parsing it is swallowed and it stays null,
            // unlike the exercise below, whose failure goes to the outer catch.
            try {
                tikuUserBatch = JsonUtil.json2Bean(jo.getAsJsonObject("tikuUserBatch").toString(), TikuUserBatchNet.class);
                if (CheckUtil.isNotEmpty(tikuUserBatch)) {
                    tikuUserBatch.setRemoteId(tikuUserBatch.getId().intValue());
                    tikuUserBatch.setId(null);
                    tikuUserBatch.setIsNet(1);
                    tikuUserBatch.setSyncFlag(0);
                }
            } catch (Exception e) {
            }
            final TikuUserBatchNet tikuUserBatchCopy = tikuUserBatch;

            final TikuUserExerciseNet tikuUserExerciseCopy;
            // There is no guard here, so a missing tikuUserExercise throws and the outer catch
            // ends the chain with the flag cleared.
            TikuUserExerciseNet tikuUserExercise = JsonUtil.json2Bean(jo.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
            if (CheckUtil.isNotEmpty(tikuUserExercise)) {
                tikuUserExercise.setRemoteId(tikuUserExercise.getId().intValue());
                tikuUserExercise.setId(null);
                tikuUserExercise.setIsNet(1);
                tikuUserExercise.setSyncFlag(0);
            }
            tikuUserExerciseCopy = tikuUserExercise;

            final List<TikuUserBatchTopicNet> tbnetList;
            // Topics and answers get the same remote-id swap and server marking as the downloaded
            // rows in manageQueryLastExercise.
            tbnetList = JsonUtil.json2List(jo.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
            });
            if (CheckUtil.isNotEmpty(tbnetList)) {
                for (int j = 0; j < tbnetList.size(); j++) {
                    TikuUserBatchTopicNet tbNet = tbnetList.get(j);
                    tbNet.setRemoteId(tbNet.getId().intValue());
                    tbNet.setId(null);
                    tbNet.setIsNet(1);
                    tbNet.setSyncFlag(0);
                    tbnetList.set(j, tbNet);
                }
            }

            final List<TikuUserExerciseAnswerNet> teList;
            teList = JsonUtil.json2List(jo.getAsJsonArray("tikuUserExerciseAnswerList").toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
            });
            if (CheckUtil.isNotEmpty(teList)) {
                for (int j = 0; j < teList.size(); j++) {
                    TikuUserExerciseAnswerNet teNet = teList.get(j);
                    teNet.setRemoteId(teNet.getId().intValue());
                    teNet.setId(null);
                    teNet.setIsNet(1);
                    teNet.setSyncFlag(0);
                    teList.set(j, teNet);
                }
            }

            // Each WithDelOld call receives the server copy together with the local original from
            // tb, so in one transaction the uploaded rows give way to server rows, and the
            // bundle's course-after-test history is cleared.
            mDaoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    SqlUtil.syncUserBatchWithDelOld(mDaoSession, tikuUserBatchCopy, tb.getTikuUserBatch());
                    SqlUtil.syncUserExerciseWithDelOld(mDaoSession, tikuUserExerciseCopy, tb.getTikuUserExercise());
                    SqlUtil.syncUserBatchTopicWithDelOld(mDaoSession, tbnetList, tb.getTikuUserBatchTopicList());
                    SqlUtil.syncUserExerciseAnswerWithDelOld(mDaoSession, teList, tb.getTikuUserExerciseAnswerList());
                    SqlUtil.clearCourseAfterTestHis(mDaoSession, tb.getCourseAfterTestHis());
                    }
            });

            synLocalUserRecord();  //递规将local表中的字段，全部上传
        } catch (Exception e) {
            // Any parse or database failure ends the upload chain here; only a SYNC_USERRECORD
            // intent starts uploads again.
            YunApplation.isTikuSyning = false;
        }
    }

    private void synNetUserCollect() {
        JsonObject params = BasicBean.newInstanceIncludeMore(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        // maxId carries this user's highest local favourite id, computed when the request is
        // built.
        params.addProperty("maxId", SqlUtil.getTopicCollectMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId()));
        // Only success is overridden, and isTikuSyning is not involved, so favourite syncing can
        // overlap with a record sync.
        mNetManager.getApiData("tiku/queryUserCollect", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageQueryUserCollect(response);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    private void manageQueryUserCollect(Response<String> response) {
        YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
        });
        // A non-zero flag returns before the merge and before the local upload.
        if (result.getFlag() != 0) {
            return;
        }
        final JsonArray ja = result.getData();

        // The local upload runs only after the server data is merged. Missing data skips both
        // steps; an empty array (a user with none on the server yet) still uploads.
        if (CheckUtil.isNotEmpty(ja)) {
            final List<TikuUserCollect> netWrongList = JsonUtil.json2List(ja.toString(), new TypeToken<List<TikuUserCollect>>() {
            });
            if (CheckUtil.isNotEmpty(netWrongList)) {
                // Favourites get the id swap and syncFlag 0 but no isNet marking, unlike exercise
                // rows.
                for (TikuUserCollect collect : netWrongList) {
                    //注意，这里原始的ID 存放了远程的ID, 当前ID本地的ID
                    collect.setRemoteId(collect.getId().intValue());
                    collect.setId(null);
                    collect.setSyncFlag(0);
                }

                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike syncTikuUserWrong, this merge also receives the service and the
                        // user id.
                        SqlUtil.syncTopicCollect(SubjectService.this, mDaoSession, (int) Setting.getInstance(SubjectService.this).getUserId(), netWrongList);
                    }
                });
            }

            synLocalUserCollect();
        }
    }

    private void synLocalUserCollect() {
        JsonObject params = BasicBean.newInstanceIncludeMore(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());

        // Only this user's unsynced favourites are sent; with none, no request is made.
        List<TikuUserCollect> collectList = SqlUtil.getUnSyncTikuUserCollect(mDaoSession, (int) Setting.getInstance(this).getUserId());
        if (CheckUtil.isEmpty(collectList)) {
            return;
        }

        JsonParser parser = new JsonParser();
        // The list is serialised to a string and parsed back, so it can be added under data as a
        // JsonArray.
        JsonArray dataArray = parser.parse(JsonUtil.list2Json(collectList)).getAsJsonArray();
        params.add("data", dataArray);

        mNetManager.getApiData("tiku/syncUserCollect", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageSyncUserCollect(response);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    private void manageSyncUserCollect(Response<String> response) {
        YunduoApiListResult<SyncResBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<SyncResBean>>() {
        });
        // A non-zero flag leaves the local favourites unsynced, so a later SYNC_WRONG_COLLECT run
        // sends them again.
        if (result.getFlag() != 0) {
            return;
        }

        // The server's per-row sync results are passed on to update local favourite rows; no
        // transaction wraps this call.
        SqlUtil.syncTopicCollectNet(mDaoSession, result.getData());
     }

    /**
     * Follows the same download, merge and upload order as favourites, using queryUserWrong and
     * the local wrong-topic maximum.
     */
    private void synNetUserWrong() {
        JsonObject params = BasicBean.newInstanceIncludeMore(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("maxId", SqlUtil.getTopicWrongMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId()));
        mNetManager.getApiData("tiku/queryUserWrong", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageSynNetUserWrong(response);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    private void manageSynNetUserWrong(Response<String> response) {
        YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
        });
        if (result.getFlag() != 0) {
            return;
        }
        final JsonArray ja = result.getData();

        // Missing data skips both the merge and the upload; an empty array still goes on to
        // synLocalUserWrong.
        if (CheckUtil.isNotEmpty(ja)) {
            List<TikuUserWrong> netWrongList = JsonUtil.json2List(ja.toString(), new TypeToken<List<TikuUserWrong>>() {
            });
            if (CheckUtil.isNotEmpty(netWrongList)) {
                for (TikuUserWrong net : netWrongList) {
                    // Wrong topics get the id swap and syncFlag 0 but no isNet marking.
                    net.setRemoteId(net.getId().intValue());
                    net.setId(null);
                    net.setSyncFlag(0);
                }

                final List<TikuUserWrong> netWrongListCopy = netWrongList;
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        SqlUtil.syncTikuUserWrong(mDaoSession, netWrongListCopy);
                    }
                });
            }

            synLocalUserWrong();
        }
    }

    private void synLocalUserWrong() {
        JsonObject params = BasicBean.newInstanceIncludeMore(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());

        // Only this user's unsynced wrong topics are sent; with none, no request is made.
        List<TikuUserWrong> wrongList = SqlUtil.getUnSyncTikuUserWrong(mDaoSession, (int) Setting.getInstance(this).getUserId());
        if (CheckUtil.isEmpty(wrongList)) {
            return;
        }

        JsonUtil.getGson();
        JsonParser parser = new JsonParser();
        JsonArray dataArray = parser.parse(JsonUtil.list2Json(wrongList)).getAsJsonArray();
        params.add("data", dataArray);

        mNetManager.getApiData("tiku/syncUserWrong", params, CacheMode.NO_CACHE).subscribe(
                new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> response) {
                        new AsyncTask<Object, Object, Object>() {
                            @Override
                            protected Object doInBackground(Object... params) {
                                manageSynLocalUserWrong(response);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    private void manageSynLocalUserWrong(Response<String> response) {
        YunduoApiListResult<SyncResBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<SyncResBean>>() {
        });
        // A non-zero flag leaves the local wrong topics unsynced for a later run.
        if (result.getFlag() != 0) {
            return;
        }
        // The per-row results are applied outside a transaction, unlike the download merge.
        SqlUtil.syncTopicWrongNet(mDaoSession, result.getData());
    }
}
