/*
 * Keeps a subject's local question-bank database in step with the server. checkTikuVersion
 * compares the stored TikuDBVersion timestamp for the subject with the one the server returns.
 * When they match and the known file still exists, it ends the activity's progress state;
 * otherwise it downloads the archive into a folder keyed by tiku id and timestamp. A successful
 * download is unpacked by UnZipTask, which records the new path and timestamp before calling
 * progressOver, and parse or download failures also call progressOver.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.Zip;
import com.dravadex.yunduoketang.util.download.AsyncTask;
import com.dravadex.yunduoketang.util.download.DownloadListener;
import com.dravadex.yunduoketang.util.download.DownloadManager;
import com.dravadex.yunduoketang.util.download.DownloadTaskInfo;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class SubjectTestPresenter {

    private DaoSession mDaoSession;
    private NetManager mNetManager;
    private SubjectTestActivity activity;
    /**
     * Replaced on each downLoadData call with a manager for that version's folder.
     */
    private DownloadManager mDownloadManager;

    @Inject
    public SubjectTestPresenter(SubjectTestActivity activity, DaoSession mDaoSession, NetManager mNetManager) {
        this.mDaoSession = mDaoSession;
        this.mNetManager = mNetManager;
        this.activity = activity;
    }

    public void checkTikuVersion() {

        List<TikuDBVersion> tikuDBSet = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(activity.getSubjectId())).list();

        // Only the first stored record for the subject is compared; null means no local database
        // is known.
        final TikuDBVersion tikuDB = CheckUtil.isNotEmpty(tikuDBSet) ? tikuDBSet.get(0) : null;


        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("userId", Setting.getInstance(activity).getUserId());
        param.addProperty("subjectId", activity.getSubjectId());
        mNetManager.getApiData("tiku/checkTikuVersion", param).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiResult<JsonObject> bean = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                // Any missing field or null data in the response is swallowed by the catch below.
                // In that case progressOver is still called.
                try {
                    JsonObject subjectObj = bean.getData();


                    long timestamp = subjectObj.get("timestamp").getAsLong();

                    int getTopicNum = subjectObj.get("getTopicNum").getAsInt();

                    // A non-positive topic count from the server falls back to 15.
                    getTopicNum = getTopicNum <= 0 ? 15 : getTopicNum;

                    long createTime = 0;
                    File tikuFile = null;
                    if (CheckUtil.isNotEmpty(tikuDB)) {
                        createTime = tikuDB.getCreateTime();
                        tikuFile = new File(tikuDB.getPath());
                    }

                    // Skips the download when timestamps match and either no file is known or the
                    // file exists. With no record, createTime stays 0 and tikuFile null, so a
                    // server timestamp of 0 skips the download; a stored 1000 against a server
                    // 1200 downloads.
                    if (createTime == timestamp && (!CheckUtil.isNotEmpty(tikuFile) || tikuFile.exists())) {
                        activity.progressOver();
                    } else {
                        // The archive URL comes from the same response data.
                        downLoadData(bean.getData().get("url").getAsString(), activity.getTikuId(), timestamp, getTopicNum);
                    }

                } catch (Exception e) {
                    activity.progressOver();

                }

            }
        });
    }

    /**
     * Each version goes into its own folder, e.g. tiku 7 at timestamp 1200 goes to
     * "<files>/subject/7/1200/". The listener is set before start so success and error callbacks
     * reach this presenter.
     */
    public void downLoadData(String url, int tikuId, long timestamp, int getTopicNum) {
        mDownloadManager = DownloadManager.getInstance(activity, DeviceInfoManager.getInstance(activity).getFilePath() + "/subject/" + tikuId + "/" + timestamp + "/");
        DownloadTaskInfo downloadTaskBuilder = new DownloadTaskInfo(activity, url);
        downloadTaskBuilder.setTikuId(tikuId);
        downloadTaskBuilder.setTopicNum(getTopicNum);
        downloadTaskBuilder.setTimestamp(timestamp);
        mDownloadManager.setListener(downloadListener);

        mDownloadManager.start(downloadTaskBuilder);
    }

    /**
     * Runs the unzip off the main thread; the result is always 0, and onPostExecute ends the
     * progress state whether or not unZip succeeded.
     */
    private class UnZipTask extends AsyncTask<DownloadTaskInfo, Integer, Integer> {

        @Override
        protected Integer doInBackground(DownloadTaskInfo... downloads) {
            String path = downloads[0].getPath();
            int tikuId = downloads[0].getTikuId();
            int getTopicNum = downloads[0].getTopicNum();
            unZip(tikuId, downloads[0].getTimestamp(), path, getTopicNum);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer check) {
            super.onPostExecute(check);
            activity.progressOver();
        }

    }

    /**
     * Extracts the archive into its own folder and records the database path for the subject,
     * updating the first matching version row or inserting a new one. It returns the folder path,
     * or "" on IOException, in which case no record is written.
     */
    private String unZip(int tikuId, long timestamp, String dbPath, int getTopicNum) {

        File file = null;
        try {
            file = new File(dbPath);

            // For a download at "/f/subject/7/1200/a.zip" and subject 3 this gives
            // "/f/subject/7/1200/subject3.db".
            String destPath = file.getParentFile().getAbsolutePath() + "/subject" + activity.getSubjectId() + ".db";


            String parentPath = file.getParentFile().getAbsolutePath() + "/";

            Zip.upZipFile(file, parentPath);

            List<TikuDBVersion> tikuDBVersionSet = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(activity.getSubjectId())).list();
            if (CheckUtil.isNotEmpty(tikuDBVersionSet)) {
                TikuDBVersion tikuDB = tikuDBVersionSet.get(0);
                tikuDB.setPath(destPath);
                tikuDB.setCreateTime(timestamp);
                mDaoSession.getTikuDBVersionDao().update(tikuDB);
            } else {
                TikuDBVersion tikuDBVersion = new TikuDBVersion();
                tikuDBVersion.setPath(destPath);
                tikuDBVersion.setSubjectId(activity.getSubjectId());
                tikuDBVersion.setCreateTime(timestamp);
                mDaoSession.getTikuDBVersionDao().insertOrReplace(tikuDBVersion);
            }


            return file.getParentFile().getAbsolutePath() + "/";
        } catch (IOException e) {
            return "";
        }

    }

    /**
     * Only success and error act; the other callbacks do nothing.
     */
    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onStart(DownloadTaskInfo task) {

        }

        @Override
        public void onFirstStart(DownloadTaskInfo task) {

        }

        @Override
        public void onAddWait(DownloadTaskInfo task) {

        }

        @Override
        public void onAdded(DownloadTaskInfo task) {

        }

        @Override
        public void onPause(DownloadTaskInfo task) {

        }

        @Override
        public void onProgressUpdate(Integer progress, DownloadTaskInfo task) {
        }

        // Success unzips the download; an error ends the progress state.
        @Override
        public void onSuccess(DownloadTaskInfo task) {


            // Keeps a reference to the latest unzip task in a field.
            mTask = new UnZipTask();
            mTask.execute(task);
        }

        @Override
        public void onError(DownloadTaskInfo task, int errorInfo) {
            activity.progressOver();

        }

        @Override
        public void onAdd(DownloadTaskInfo task) {
        }
    };

    private UnZipTask mTask;
}
