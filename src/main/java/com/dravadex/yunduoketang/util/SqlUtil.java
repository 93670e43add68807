/*
 * Static helpers over the app's greenDAO sessions and, through raw SQL on SQLiteDatabase, the tiku
 * tables. They cover teacher class hours, downloaded videos, and tiku batches, exercises, answers,
 * wrong-book and favourite records. Most user data has both a local entity and a Net entity:
 * methods take an isNet flag (mostly 0 local, 1 Net) and convert local rows to the Net type so
 * callers handle one type. Methods with two DaoSession parameters read user records from one and
 * chapters, papers and topics from the other. SyncFlag 1 marks rows waiting for upload;
 * getUnSyncTikuUserWrong, getUnSyncTikuUserCollect and getUnTikuUserExeriseBean collect them, and
 * syncTopicWrongNet and syncTopicCollectNet reset them to 0 from server replies.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestHis;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestResult;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuTopicOption;
import com.dravadex.yunduoketang.database.bean.TikuUserBatch;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserCollect;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.CourseAfterTestHisDao;
import com.dravadex.yunduoketang.database.dao.CourseAfterTestResultDao;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.DownLoadVideoDao;
import com.dravadex.yunduoketang.database.dao.DownLoadVideoPermissionDao;
import com.dravadex.yunduoketang.database.dao.SchoolDao;
import com.dravadex.yunduoketang.database.dao.SubjectDao;
import com.dravadex.yunduoketang.database.dao.SubmitStudyProgressBeanDao;
import com.dravadex.yunduoketang.database.dao.TeacherHourBeanDao;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuSectionDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserCollectDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseAnswerDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseAnswerNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserWrongDao;
import com.dravadex.yunduoketang.net.response.bean.SyncResBean;
import com.dravadex.yunduoketang.net.response.bean.TikuUserExeriseBean;
import com.dravadex.yunduoketang.view.activity.SubjectBaseActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.bean.WebCallBackBean;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.MeetErrorTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.database.Database;

/**
 * SQLITE通用方法
 */
public class SqlUtil {

    /**
     * 保存会议期课时
     *
     * @param mDaoSession
     */
    public static void updateMeetInfo(final DaoSession mDaoSession, final int meet_totalClassHour, final int meet_lessonPlan) {
        // Clearing and inserting share one transaction, so if the insert fails the deletion rolls
        // back and the previous row survives. The table is kept to a single row, which getMeetInfo
        // reads back.
        mDaoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                mDaoSession.getMeetNumInfoDao().deleteAll();
                MeetNumInfo mMeetNumInfo = new MeetNumInfo();
                mMeetNumInfo.setTotalClassHour(meet_totalClassHour);
                mMeetNumInfo.setLessonPlan(meet_lessonPlan);
                // The table was just emptied, so insertOrReplace here always adds the one new row.
                mDaoSession.getMeetNumInfoDao().insertOrReplace(mMeetNumInfo);

            }
        });
    }


    /**
     * Returns the single row written by updateMeetInfo. The table must already hold a row: on an
     * empty table loadAll returns an empty list and get(0) throws IndexOutOfBoundsException.
     */
    public static MeetNumInfo getMeetInfo(DaoSession mDaoSession) {
        List<MeetNumInfo> list = mDaoSession.getMeetNumInfoDao().loadAll();
        return list.get(0);
    }

    /**
     * 获取本地所有未上课的会议
     *
     * @param session
     * @return
     */
    public static List<TeacherHourBean> getLocalMeetHour(DaoSession session) {
        // Pending rows are those with IsHasMeetHour 0, the value saveTeacherHourBean stamps.
        // Sorting by teacher, then date, then start time groups each teacher's hours together in
        // time order.
        List<TeacherHourBean> list = session.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0))
                .orderAsc(TeacherHourBeanDao.Properties.TeacherId, TeacherHourBeanDao.Properties.TimeDate, TeacherHourBeanDao.Properties.TimeBegin)
                .list();
        return list;
    }


    public static long getLocalMeetHourNum(DaoSession session) {
        // Same pending filter as getLocalMeetHour, but the database counts the rows instead of
        // loading them.
        return session.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0)).count();
    }

    public static long getLocalMeetedInServer(DaoSession session) {
        // Counts pending rows whose ErrorType is TYPE_MEETED, TYPE_DEL_MEETED or TYPE_OTHER. These
        // are values that updateTeacherHourBeanOut can write onto rows after a server reply. Rows
        // still at TYPE_NORMAL are not counted.
        return session.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                TeacherHourBeanDao.Properties.ErrorType.in(MeetErrorTypeEnum.TYPE_MEETED.getType(), MeetErrorTypeEnum.TYPE_DEL_MEETED.getType(), MeetErrorTypeEnum.TYPE_OTHER.getType()))
                .count();
    }


    /**
     * 判断期课是否已经存在于服务器上，如果已经存在就不必在保存到本地,因为当消课时，已经进行最精确的判断（该课 期课时已消课数量>= 总课时），所以会存在一节课对应多个期课
     */
    public static boolean isServerMeeted(DaoSession session, TeacherHourBean teacherHourBean) {
        // Only rows with IsHasMeetHour 1 are considered, and they are matched on date and start
        // time alone. A server row from any teacher at the same slot therefore makes the result
        // true.
        long count = session.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(1),
                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin()))
                .count();
        return count > 0;
    }

    /**
     * 保存服务器中已消课程到本地，方便期课时判断
     *
     * @param mDaoSession
     * @param tempList
     */
    public static void saveHasMeetHour(final DaoSession mDaoSession, final List<TeacherHourBean> tempList) {
        // Deleting the old flag-1 rows and inserting the new list share one transaction, so a
        // failed insert restores the old rows. tempList is inserted exactly as given. Its beans
        // must already carry IsHasMeetHour 1, or a later call will not delete them and
        // isServerMeeted will not see them.
        mDaoSession.runInTx(new Runnable() {
            public void run() {
                List<TeacherHourBean> teacherHourBeansList = mDaoSession.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(1)).list();
                if (CheckUtil.isNotEmpty(teacherHourBeansList)) {
                    mDaoSession.getTeacherHourBeanDao().deleteInTx(teacherHourBeansList);
                }
                mDaoSession.getTeacherHourBeanDao().insertInTx(tempList);
            }
        });
    }

    /**
     * 保存需要消课程到本地
     *
     * @param teacherHourBean
     */
    public static void saveOrRemoveTeacherHourBean(Context context, DaoSession session, TeacherHourBean teacherHourBean) {
        // A null or empty bean is ignored, so neither a save nor a removal happens.
        if (CheckUtil.isEmpty(teacherHourBean)) {
            return;
        }
        // Acts as a toggle keyed on teacher, date and start time. An existing pending row for that
        // slot is removed; otherwise a new pending row is written. Calling twice with the same
        // slot undoes the first call.
        if (isContainInTeacherHourBeans(session, teacherHourBean)) {
            removeTeacherHourBean(session, teacherHourBean);

        } else {
            saveTeacherHourBean(context, session, teacherHourBean);

        }
    }


    /**
     * 保存需要消课程到本地
     *
     * @param teacherHourBean
     */
    public static void saveTeacherHourBean(Context context, DaoSession session, TeacherHourBean teacherHourBean) {
        if (CheckUtil.isEmpty(teacherHourBean) || CheckUtil.isEmpty(session)) {
            return;
        }
        // Stamps the current student ID from Setting and overwrites status, pending flag and error
        // fields. Whatever these fields held on the incoming bean is replaced, so the row is
        // stored as a fresh pending hour with no error.
        teacherHourBean.setStuId((int) Setting.getInstance(context).getStuId());
        teacherHourBean.setStatus(0);//需要消的课程
        teacherHourBean.setIsHasMeetHour(0);//本地期课时
        teacherHourBean.setErrorType(MeetErrorTypeEnum.TYPE_NORMAL.getType());
        teacherHourBean.setErrorMsg("");
        // A plain insert with no duplicate check for the slot. saveOrRemoveTeacherHourBean
        // performs that check through isContainInTeacherHourBeans before it calls this method.
        session.getTeacherHourBeanDao().insert(teacherHourBean);
    }

    /**
     * 更新本地课程的错误类型和错误信息
     *
     * @param session
     * @param meetHourSaveToLocalIdList
     * @param errorType
     * @param msg
     */

    public static void updateTeacherHourBeanOut(DaoSession session, List<Integer> meetHourSaveToLocalIdList, int errorType, String msg) {
        // With an empty ID list or a null session nothing is read or written.
        if (CheckUtil.isEmpty(meetHourSaveToLocalIdList) || CheckUtil.isEmpty(session)) {
            return;
        }
        // Restricted to pending rows, so IDs that belong to flag-1 server rows stay untouched even
        // when they appear in the list.
        List<TeacherHourBean> teacherHourBeansList = session.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0), TeacherHourBeanDao.Properties.Id.in(meetHourSaveToLocalIdList)).list();
        if (CheckUtil.isNotEmpty(teacherHourBeansList)) {
            for (TeacherHourBean hourBean : teacherHourBeansList) {
                hourBean.setErrorType(errorType);
                hourBean.setErrorMsg(msg);
            }
            // All changed rows are written back in one batch transaction; the same errorType and
            // msg go to every row.
            session.getTeacherHourBeanDao().updateInTx(teacherHourBeansList);
        }
    }

    /**
     * 删除需要消课程
     *
     * @param session
     * @param teacherHourBean
     */
    public static void removeTeacherHourBean(DaoSession session, TeacherHourBean teacherHourBean) {
        if (CheckUtil.isEmpty(teacherHourBean) || CheckUtil.isEmpty(session)) {
            return;
        }

        // Deletes every pending row for the slot, not just one, so duplicate pending rows for the
        // same teacher, date and start time are all removed together.
        List<TeacherHourBean> teacherHourBeanList = session.getTeacherHourBeanDao().queryBuilder().where(


                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                TeacherHourBeanDao.Properties.TeacherId.eq(teacherHourBean.getTeacherId()),
                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())).list();
        if (CheckUtil.isNotEmpty(teacherHourBeanList)) {
            session.getTeacherHourBeanDao().deleteInTx(teacherHourBeanList);
        }
    }

    /**
     * 删除所有本地需要消课程
     */
    public static void removeAllTeacherHourBean(DaoSession session) {
        if (CheckUtil.isEmpty(session)) {
            return;
        }

        // Only pending rows (IsHasMeetHour 0) are removed; the flag-1 rows kept by saveHasMeetHour
        // stay in place.
        List<TeacherHourBean> teacherHourBeanList = session.getTeacherHourBeanDao().queryBuilder()
                .where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0)).list();
        if (CheckUtil.isNotEmpty(teacherHourBeanList)) {
            session.getTeacherHourBeanDao().deleteInTx(teacherHourBeanList);
        }

    }


    /**
     * 判断同一日期和时间是否已有其他老师的课程存在于本地
     *
     * @param mDaoSession
     * @param teacherHourBean
     * @return
     */
    public static boolean isContainSameHourBdifferentTeacher(DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // Looks for a pending row at the same date and start time whose TeacherId differs from the
        // bean's. A flag-1 server row at that slot does not make this true.
        long count = mDaoSession.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                TeacherHourBeanDao.Properties.TeacherId.notEq(teacherHourBean.getTeacherId()),
                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())).count();

        return count > 0;
    }
    /**
     * 判断日期和时间是否已经存在于本地
     */
    public static boolean isContainInTeacherHourBeans(DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // A pending hour is identified by teacher plus date plus start time; removeTeacherHourBean
        // and the toggle use the same three fields.
        long count = mDaoSession.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                TeacherHourBeanDao.Properties.TeacherId.eq(teacherHourBean.getTeacherId()),
                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())).count();
        return count > 0;

    }


    /**
     * 判断日期和时间是否已经存在于本地
     */
    public static boolean isContainInTeacherHourBeans(DaoSession mDaoSession, int teacherId, long timeDate, String timeBegin) {
        // Same rule as the bean overload, taking the three key values directly.
        long count = mDaoSession.getTeacherHourBeanDao().queryBuilder().where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0), TeacherHourBeanDao.Properties.TeacherId.eq(teacherId), TeacherHourBeanDao.Properties.TimeDate.eq(timeDate), TeacherHourBeanDao.Properties.TimeBegin.eq(timeBegin)).count();
        return count > 0;
    }


    /**
     * 删除cc 完整源
     */
    public static void delectCCDownLoadVideo(String ccVid, boolean isOpenCacheAsRecord) {
        // Any failure inside, including a null download info, is caught and ignored. The caller
        // gets no signal when only some of the steps ran.
        try {
            //删除已下载的视频
            //1: 根据视频vid，查询已下载的视频的downloaderWrapper
            DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(ccVid);
            // When there is no wrapper for the vid, nothing was downloaded through
            // DownloadController and the method does nothing.
            if (CheckUtil.isNotEmpty(downloaderWrapper)) {
                //2:清除本地下载资源
                DownloadController.deleteDownloadInfo(downloaderWrapper);

                // The downloader is cancelled after its stored info is deleted, so a running
                // transfer stops before its file is removed below.
                downloaderWrapper.cancel();
                //3:删除CCSDK缓存记录
                if (!isOpenCacheAsRecord) {
                    // When isOpenCacheAsRecord is true, the DataSet entry keyed by the title is
                    // kept and only the file is deleted. delecteDownLoadVideo always passes false.
                    DataSet.removeDownloadInfo(downloaderWrapper.getDownloadInfo().getTitle());
                }
                // The file path is rebuilt from the download title through MediaUtil.createFile.
                // The wrapper's download info must therefore still be readable at this point.
                File f = MediaUtil.createFile(downloaderWrapper.getDownloadInfo().getTitle());
                if (CheckUtil.isNotEmpty(f) && f.exists()) {
                    f.delete();
                }
            }
        } catch (Exception e) {
        }

    }

    public static void delecteDownLoadVideo(PolyvDownloadSQLiteHelper instance, DaoSession session, List<DownLoadVideo> list, long userId, long companyId) {
        // An empty or null list means nothing to delete.
        if (CheckUtil.isEmpty(list)) {
            return;
        }
        for (DownLoadVideo downLoadVideo : list) {
            // The stored storage-type string is mapped to its enum. The switch below picks the SDK
            // that owns the media files from this value.
            VideoStorageTypeEnum mVideoStorageTypeEnum = VideoStorageTypeEnum.getTypeEnumByName(downLoadVideo.getStorageType());
            // The count covers all users and lessons and is taken before this record's rows are
            // deleted, so it includes the current record. Example: a vid saved under lessons 3 and
            // 9 gives 2; only the lesson-3 rows go and the file stays. Deleting lesson 9 later
            // sees 1 and removes the file too.
            boolean isVideoDownLoadCopy = (getDownLoadVideoNumbyVid(session, downLoadVideo.getVid()) > 1);
            // Rows are matched on vid, lesson and the record's own user, so the same video listed
            // under another lesson or user stays in place.
            List<DownLoadVideo> downLoadVideoTemp = session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.Vid.eq(downLoadVideo.getVid()), DownLoadVideoDao.Properties.LessonId.eq(downLoadVideo.getLessonId()), DownLoadVideoDao.Properties.UserId.eq(downLoadVideo.getUserId())).list();
            if (CheckUtil.isNotEmpty(downLoadVideoTemp)) {
                session.getDownLoadVideoDao().deleteInTx(downLoadVideoTemp);
            }
            //相同的視頻不要刪除，在下載列表中還存在該視頻
            if (isVideoDownLoadCopy) {
                // Another record still uses this vid, so only the database rows were removed and
                // the media is kept.
                continue;
            }


            switch (mVideoStorageTypeEnum) {
                // CC-stored media is removed through delectCCDownLoadVideo with the cache record
                // also cleared.
                case VIDEO_STORAGE_TYPE_CC:
                    SqlUtil.delectCCDownLoadVideo(downLoadVideo.getVid(), false);
                    break;
                case VIDEO_STORAGE_TYPE_BLVS:
                    // The Polyv helper's own table is looked up by vid. If it has no entry, there
                    // is nothing to clear for this storage type.
                    PolyvDownloadInfo downloadFileByVid = instance.getDownloadFileByVid(downLoadVideo.getVid());
                    if (CheckUtil.isNotEmpty(downloadFileByVid)) {
                        // The Polyv downloader for this vid and bitrate deletes the video files,
                        // then the helper's row is deleted so the SDK stops listing the download.
                        PolyvDownloaderManager.clearPolyvDownload(downloadFileByVid.getVid(), downloadFileByVid.getBitrate()).deleteVideo();
                        instance.delete(downloadFileByVid);

                    }
                    break;
                // Other storage types lose only their database rows; no media files are touched.
                default:
                    break;
            }


        }
    }

    /**
     * 获取某一种的下载状态的数量
     */


    public static int getNumByDownLoadVideoType(List<DownLoadVideo> list, DownloadState downloadState) {
        // The result is 0 for a null or empty list.
        int num = 0;
        if (CheckUtil.isEmpty(list)) {
            return num;
        }
        //不含有状态，计算全部的数量
        if (CheckUtil.isEmpty(downloadState)) {
            // A null state means count everything. Example: a list of 5 videos with state null
            // returns 5.
            return list.size();
        }

        for (DownLoadVideo temp : list) {
            // Each row's stored state string is mapped to the enum and compared by identity.
            // Example: states WAITING, PAUSEING, WAITING counted for WAITING return 2.
            DownloadState downTemp = DownloadState.getTypeEnumByName(temp.getState());
            if (downloadState == downTemp) {
                num++;
            }
        }
        return num;
    }


    public static long getDownLoadVideoNum(DaoSession session, long userId, long courseId) {
        // Counts the user's video records for one course without loading them.
        return session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.UserId.eq(userId), DownLoadVideoDao.Properties.CourseId.eq(courseId)).count();

    }


    /**
     * 更新下载视频的记录
     */
    public static void updateDownLoadVideo(DaoSession session, DownLoadVideo temp) {
        // update matches on the entity's primary key, so temp must be a row loaded from this DAO.
        session.getDownLoadVideoDao().update(temp);

    }


    public static void updateDownLoadVideoState(DaoSession session, long lessonId, String vid, String state) {
        // Rows are matched by vid and lesson with no user filter, so every user's record for that
        // video in that lesson gets the new state.
        List<DownLoadVideo> temp = session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.Vid.eq(vid),
                DownLoadVideoDao.Properties.LessonId.eq(lessonId)).list();
        if (CheckUtil.isNotEmpty(temp)) {
            for (DownLoadVideo downLoadVideo : temp) {
                downLoadVideo.setState(state);
            }
            session.getDownLoadVideoDao().updateInTx(temp);

        }

    }

    /**
     * 将全部的下载中改未暂停状态
     */
    public static void changeDownLoadtoPause(DaoSession session) {

        // WAITING, DOWNLOGING and ERROR rows of every user become PAUSEING. Rows in any other
        // state, for example already paused or finished, are left as they are.
        List<DownLoadVideo> temp = session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.State.in
                (DownloadState.WAITING.getName(), DownloadState.DOWNLOGING.getName(), DownloadState.ERROR.getName()))
                .list();
        if (CheckUtil.isNotEmpty(temp)) {
            for (DownLoadVideo downLoadVideo : temp) {
                downLoadVideo.setState(DownloadState.PAUSEING.getName());
            }
            session.getDownLoadVideoDao().updateInTx(temp);

        }

    }


    /**
     * 根据vid 和章节ID 获取下载视频
     */
    public static DownLoadVideo getDownLoadVideoByVid(Context context, DaoSession session, long lessonId, String vid, long userId) {
        // limit(1) returns at most one row. The result is null when this user has no record of the
        // vid in that lesson.
        List<DownLoadVideo> downLoadVideo = session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.Vid.eq(vid), DownLoadVideoDao.Properties.LessonId.eq(lessonId), DownLoadVideoDao.Properties.UserId.eq(userId)).limit(1).list();
        if (CheckUtil.isNotEmpty(downLoadVideo)) {
            return downLoadVideo.get(0);
        } else {
            return null;
        }

    }

    /**
     * 根据课程ID获取获取下载视频
     */
    public static List<DownLoadVideo> getCourseVideoListByKey(DaoSession session, long courseId, long userId, long companyId) {
        // Filters on user, company and course together, so the same course under another company
        // is not included.
        List<DownLoadVideo> mDownLoadVideoList = session.getDownLoadVideoDao().queryBuilder()
                .where(DownLoadVideoDao.Properties.UserId.eq(userId),
                        DownLoadVideoDao.Properties.CompanyId.eq(companyId),
                        DownLoadVideoDao.Properties.CourseId.eq(courseId)).list();

        return mDownLoadVideoList;
    }


    public static List<DownLoadVideo> getDownLoadVideoListWithUserAndCompany(DaoSession session, long userId, long companyId) {
        // All of the user's videos within the company, across every course; getCourseDownLoadList
        // groups these by course.
        List<DownLoadVideo> mDownLoadVideoList = session.getDownLoadVideoDao().queryBuilder()
                .where(DownLoadVideoDao.Properties.UserId.eq(userId),
                        DownLoadVideoDao.Properties.CompanyId.eq(companyId)).list();

        return mDownLoadVideoList;

    }

    /**
     * 根据vid 获取下载视频的次数
     */
    public static long getDownLoadVideoNumbyVid(DaoSession session, String vid) {
        // There is no user or lesson filter, so every record holding the vid is counted.
        // delecteDownLoadVideo uses this to tell whether a file is shared.
        return session.getDownLoadVideoDao().queryBuilder().where(DownLoadVideoDao.Properties.Vid.eq(vid)).count();
    }

    /**
     * 下载列表转换下载集合
     *
     * @param session
     * @return
     */
    public static List<CourseDownloadBean> getCourseDownLoadList(DaoSession session, long userId, long companyId) {
        // Groups the user's videos into one CourseDownloadBean per courseId, in first-seen order.
        // Example: videos with course IDs 5, 7, 5 give two beans, course 5 holding two videos and
        // then course 7 holding one.
        List<CourseDownloadBean> mList = new ArrayList<>();

        List<DownLoadVideo> allVideo = SqlUtil.getDownLoadVideoListWithUserAndCompany(session, userId, companyId);

        if (CheckUtil.isNotEmpty(allVideo)) {
            for (DownLoadVideo downLoadVideo : allVideo) {
                // Selection flags on both the videos and the groups are cleared, so each rebuild
                // starts with nothing selected.
                downLoadVideo.setSelected(false);
                CourseDownloadBean courseDownloadBean = null;
                if (CheckUtil.isNotEmpty(mList)) {
                    // A linear search over the groups built so far; the work grows with the number
                    // of videos times the number of courses.
                    for (CourseDownloadBean temp : mList) {
                        if (temp.getCourseId() == downLoadVideo.getCourseId()) {
                            courseDownloadBean = temp;
                            break;
                        }
                    }
                }

                // No group yet for this course, so one is created holding this video as its first
                // entry.
                if (CheckUtil.isEmpty(courseDownloadBean)) {
                    courseDownloadBean = new CourseDownloadBean();
                    courseDownloadBean.setSelected(false);
                    List<DownLoadVideo> mList1 = new ArrayList<>();
                    mList1.add(downLoadVideo);
                    courseDownloadBean.setList(mList1);
                    courseDownloadBean.setCourseId(downLoadVideo.getCourseId());
                    mList.add(courseDownloadBean);
                } else {
                    courseDownloadBean.getList().add(downLoadVideo);
                }
            }
        }
        return mList;

    }

    /**
     * 通过题号查出选项
     *
     * @param session
     * @param topic_id
     * @return
     */
    public static List<TikuTopicOption> getTikuTopicOption(DaoSession session, int topic_id) {
        // Options are matched on the topic's Topic_id column; the list is empty when the topic has
        // none.
        return session.getTikuTopicOptionDao().queryBuilder().where(TikuTopicOptionDao.Properties.Topic_id.eq(topic_id)).list();
    }


    /**
     * 通过题号查出题目
     *
     * @param mDaoSession
     * @param topicId
     * @return
     */
    public static TikuTopic getTikuTopic(DaoSession mDaoSession, int topicId) {
        // Looks up by Remote_id, the server topic ID, not by the local primary key. Returns null
        // when the topic is absent.
        List<TikuTopic> temp = mDaoSession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(topicId)).limit(1).list();
        if (CheckUtil.isNotEmpty(temp)) {
            return temp.get(0);
        }

        return null;
    }

    /**
     * 根据章是否有节的返回值判断
     */
    public static boolean isOpenSectionInChapter(SQLiteDatabase database, long companyId, long schoolId) {

        // A raw count on tiku_config for the company and school. The result is true when at least
        // one row with this config type, value and del_flag 1 exists.
        Cursor cursor = database.rawQuery(" select count(*) from tiku_config where  config_type='TIKU_CHAPTER_SCOPE' and config_value='TIKU_CHAPTER_SCOPE_TRUE' and  del_flag=1 and company_id=" + companyId + " and school_id=" + schoolId, null);

        int result = 0;
        // An empty cursor leaves the count at 0, so the answer is false.
        if (cursor != null && cursor.moveToFirst()) {
            result = cursor.getInt(0);

        }
        cursor.close();
        return result > 0;

    }

    /**
     * 根据章是否有节的返回值判断
     */
    public static boolean isOpenSectionInChapter(DaoSession session) {
        // Only the first config row is read. The result is true only when its SectionTopicFlag is
        // non-null and equals 0; no config or any other value gives false.
        boolean result = false;
        List<TikuTopicConfig> list = session.getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            TikuTopicConfig mTikuTopicConfig = list.get(0);
            if (CheckUtil.isNotEmpty(mTikuTopicConfig) && CheckUtil.isNotEmpty(mTikuTopicConfig.getSectionTopicFlag()) && mTikuTopicConfig.getSectionTopicFlag() == 0) {
                result = true;
            }

        }

        return result;

    }

    /**
     * 做几道题的数据
     */
    public static List<Integer> getTopicOptionSelectTopicNum(DaoSession session, int company_id) {
        // Defaults of 10, 20 and 30 are used when the config supplies no usable list.
        List<Integer> num = new ArrayList<>();
        num.add(10);
        num.add(20);
        num.add(30);

        List<TikuTopicConfig> list = session.getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            TikuTopicConfig mTikuTopicConfig = list.get(0);
            // The config's section topic number string is parsed by CommonUtil. A non-empty result
            // replaces the defaults entirely instead of merging with them.
            List<Integer> temp = CommonUtil.StringToIntegerList(mTikuTopicConfig.getSectionTopicNum());
            if (CheckUtil.isNotEmpty(temp)) {
                num.clear();
                num = temp;
            }

        }
        // The list is sorted ascending either way. Example: a parsed list of 50 and 20 is returned
        // as 20, 50.
        Collections.sort(num);

        return num;
    }


    /**
     * 根据条件获取章下面的题目总数
     */
    public static int getTopicNumberbyConfigWithChapter(Context context, SQLiteDatabase database, String topicOfRange, List<String> allowTopicRange, int chapterID) {
        // Section ID 0 turns off the section filter in the called method, so this counts the whole
        // chapter.
        return getTopicNumberbyConfigWithChapterAndSection(context, database, topicOfRange, allowTopicRange, chapterID, 0);
    }

    /**
     * 根据条件获取章节下面的题目总数
     */
    public static int getTopicNumberbyConfigWithChapterAndSection(Context context, SQLiteDatabase database, String topicOfRange, List<String> allowTopicRange, int chapterID, int section_id) {
        // An empty type string skips the topic-type filter in the called method.
        return getTopicNumberbyConfigWithChapterAndSectionAndType(context, database, topicOfRange, allowTopicRange, chapterID, section_id, "");
    }


    /**
     * 根据条件获取章节下面的题目总数
     */
    public static int getTopicNumberbyConfigWithChapterAndSectionAndType(Context context, SQLiteDatabase database, String topicOfRange, List<String> allowTopicRange, int chapterID, int section_id, String topic_type) {
        int chapterNumber = 0;
        // Counts published top-level topics (parent_id 0) of the current company, excluding case
        // topics, joined to their exam points for the chapter. Although written as a LEFT JOIN,
        // the condition on te.chapter_id drops topics that have no matching exam point.
        String sql = "select count(*) from tiku_topic t LEFT JOIN tiku_topic_exampoint te on te.topic_id = t.remote_id where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = " + 0 +
                " and t.company_id = " + Setting.getInstance(context).getCompanyId() +
                " and  t.topic_type not in ('" + TopicType.TOPIC_TYPE_CASE.name() + "') " +
                "and te.chapter_id = " + chapterID + " ";
        // Only a positive section ID narrows the count; 0 or a negative value counts across all
        // sections of the chapter.
        if (section_id > 0) {
            sql += " and te.section_id=" + section_id + " ";
        }
        if (CheckUtil.isNotEmpty(topic_type)) {
            sql += " and t.topic_type='" + topic_type + "' ";
        }
        // topicOfRange takes priority whenever it is set. Only TOPIC_OF_ALL_NOT_PAPER adds a
        // filter, limiting to topics not taken from papers. Any other value, such as TOPIC_OF_ALL,
        // adds none, and allowTopicRange is then ignored.
        if (CheckUtil.isNotEmpty(topicOfRange)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(topicOfRange)) {
                sql += "and (t.paper_flag = 0) ";
            }


        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {
            // Otherwise a topic counts when it is not from a paper, or when it belongs to at least
            // one paper whose type is in allowTopicRange. Example: PAPER_TYPE_PAST and
            // PAPER_TYPE_MODEL end the clause with paper_type in
            // ('PAPER_TYPE_PAST','PAPER_TYPE_MODEL'))), closing the in-list, the EXISTS and the
            // outer group.
            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            // Each allowed type is quoted, with a comma between entries but none after the last.
            for (int i = 0; i < allowTopicRange.size(); i++) {
                sql += ("'" + allowTopicRange.get(i) + "'");
                if (i < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            sql += ")))";
        }

        Cursor cursor = database.rawQuery(sql, null);

        // count(*) always yields one row; the check only protects against a missing cursor.
        if (cursor != null && cursor.moveToFirst()) {
            chapterNumber = cursor.getInt(0);
        }
        cursor.close();
        return chapterNumber;
    }

    /**
     * 根据条件获取章节下面的题目ID
     */
    public static List<Integer> getTopicListbyChapterAndSection(SQLiteDatabase database, int chapterID, int section_id) {
        List<Integer> topicList = new ArrayList<>();
        // Unlike the config-driven variant, no company or range filter is applied here. Any
        // published top-level non-case topic of the chapter qualifies.
        String sql = "select t.remote_id from tiku_topic t LEFT JOIN tiku_topic_exampoint te on te.topic_id = t.remote_id where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = 0 " +

                " and  t.topic_type not in ('" + TopicType.TOPIC_TYPE_CASE.name() + "') " +
                "and te.chapter_id = " + chapterID + " ";
        if (section_id > 0) {
            sql += " and te.section_id=" + section_id + " ";
        }


        Cursor cursor = database.rawQuery(sql, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // A topic joined to several exam-point rows comes back once per row. contains()
                // keeps only its first occurrence while preserving query order.
                int topicId = cursor.getInt(cursor.getColumnIndex("remote_id"));
                if (!topicList.contains(topicId)) {
                    topicList.add(topicId);
                }
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return topicList;
    }


    /**
     * 根据条件获取章节下面的题目ID
     */
    public static List<Integer> getTopicListbyConfigWithChapterAndSectionAndType(Context context, SQLiteDatabase database, String topicOfRange, List<String> allowTopicRange, int chapterID, int section_id, List<String> topic_type) {
        List<Integer> topicList = new ArrayList<>();
        // Builds the same base query as getTopicNumberbyConfigWithChapterAndSectionAndType, but
        // selects topic IDs instead of counting them.
        String sql = "select t.remote_id from tiku_topic t LEFT JOIN tiku_topic_exampoint te on te.topic_id = t.remote_id where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = " + 0 +
                " and t.company_id = " + Setting.getInstance(context).getCompanyId() +
                " and  t.topic_type not in ('" + TopicType.TOPIC_TYPE_CASE.name() + "') " +
                "and te.chapter_id = " + chapterID + " ";
        if (section_id > 0) {
            sql += " and te.section_id=" + section_id + " ";
        }
        if (CheckUtil.isNotEmpty(topic_type)) {

            // A non-empty type list is turned into an SQL in-list by CommonUtil.ListToSqlString;
            // an empty or null list adds no type filter.
            sql += " and t.topic_type in(" + CommonUtil.ListToSqlString(topic_type) + ") ";
        }
        // The range rules match the counting variant: topicOfRange wins when set, otherwise
        // allowTopicRange limits paper-sourced topics.
        if (CheckUtil.isNotEmpty(topicOfRange)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(topicOfRange)) {
                sql += "and (t.paper_flag = 0) ";
            }

        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {

            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            for (int i = 0; i < allowTopicRange.size(); i++) {
                sql += ("'" + allowTopicRange.get(i) + "'");
                if (i < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            sql += ")))";
        }

        Cursor cursor = database.rawQuery(sql, null);

        if (cursor != null && cursor.moveToFirst()) {


            do {

                // Duplicates from multiple exam-point rows are skipped here as well, so each topic
                // ID appears once.
                int topicId = cursor.getInt(cursor.getColumnIndex("remote_id"));
                if (!topicList.contains(topicId)) {
                    topicList.add(topicId);
                }
            }
            while (cursor.moveToNext());

        }
        cursor.close();
        return topicList;
    }


    /**
     * 获取题库相关配置
     */
    public static Map<String, Object> getTopicConfig(SQLiteDatabase database, long companyId, long schoolId) {
        // Without a database the result is an empty map. Otherwise the map may hold paperType, a
        // single range string, and allowTopicRange, a list of paper types; createQuickBatch reads
        // these two keys.
        Map<String, Object> map = new HashMap<>();
        if (CheckUtil.isEmpty(database)) {
            return map;
        }

        List<String> config_valueList = new ArrayList<>(); // 取题范围配置
        List<String> allowTopicRange = new ArrayList<>();  // 允许的试卷类型

        // Collects every non-deleted range value (del_flag 0) for the company and school; one
        // school can have several rows.
        String sql1 = " select config_value from tiku_config where del_flag=0 and config_type='TIKU_OBTAIN_TOPIC_RANGE'  and company_id=" + companyId + " and school_id=" + schoolId;
        Cursor cursor = database.rawQuery(sql1, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                config_valueList.add(cursor.getString(cursor.getColumnIndex("config_value")));
            }
            while (cursor.moveToNext());

        }
        cursor.close();
        // TOPIC_OF_ALL wins over every other value. Only paperType is set and allowTopicRange is
        // not put at all, so readers get null for that key.
        if (config_valueList.contains("TOPIC_OF_ALL")) {
            config_valueList.remove("TOPIC_OF_ALL");
            map.put("paperType", "TOPIC_OF_ALL");

        } else {
            // When TOPIC_OF_ALL_NOT_PAPER comes with other values, those values are mapped to
            // paper types; alone, it becomes paperType. Example: TOPIC_OF_ALL_NOT_PAPER,
            // TOPIC_OF_PAST and TOPIC_OF_EXAM give allowTopicRange PAPER_TYPE_PAST,
            // PAPER_TYPE_EXAM and no paperType.
            if (config_valueList.contains("TOPIC_OF_ALL_NOT_PAPER")) {
                config_valueList.remove("TOPIC_OF_ALL_NOT_PAPER");
                if (config_valueList.size() > 0) {
                    // Values outside the four known range names match no branch and are skipped.
                    for (int i = 0; i < config_valueList.size(); i++) {
                        String temp = config_valueList.get(i);
                        if ("TOPIC_OF_PAST".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_PAST");
                        } else if ("TOPIC_OF_MODEL".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_MODEL");
                        } else if ("TOPIC_OF_AFTER_CLASS".equals(temp)) {
                            allowTopicRange.add("PRACTICE_AFTER_CLASS");
                        } else if ("TOPIC_OF_EXAM".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_EXAM");
                        }
                    }
                } else {
                    map.put("paperType", "TOPIC_OF_ALL_NOT_PAPER");
                }
            }
            // The list is put even when empty. Without TOPIC_OF_ALL_NOT_PAPER it stays empty, so
            // the query builders above add no range filter.
            map.put("allowTopicRange", allowTopicRange);
        }


        return map;
    }

    /**
     * 获取题库相关配置
     */
    public static Map<String, Object> getTopicConfig(DaoSession mDaoSession) {
        // Produces the same map shape as the SQLiteDatabase variant, but from the first
        // TikuTopicConfig row. Each per-range Integer flag counts as enabled when it equals 0.
        Map<String, Object> map = new HashMap<>();
        if (CheckUtil.isEmpty(mDaoSession)) {
            return map;
        }

        List<String> config_valueList = new ArrayList<>(); // 取题范围配置
        List<String> allowTopicRange = new ArrayList<>();  // 允许的试卷类型
        List<TikuTopicConfig> list = mDaoSession.getTikuTopicConfigDao().loadAll();

        if (CheckUtil.isEmpty(list)) {
            return map;
        }
        TikuTopicConfig mTikuTopicConfig = list.get(0);
        try {

            // The else-if chain stops at the first flag equal to 0, in the order ALL, PAST, MODEL,
            // ALL_NOT_PAPER, AFTER_CLASS, EXAM, so at most one value is collected. Example: PAST 0
            // and EXAM 0 yield only TOPIC_OF_PAST.
            if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_ALL()) && mTikuTopicConfig.getTOPIC_OF_ALL().intValue() == 0) {
                config_valueList.add("TOPIC_OF_ALL");
            } else if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_PAST()) && mTikuTopicConfig.getTOPIC_OF_PAST().intValue() == 0) {
                config_valueList.add("TOPIC_OF_PAST");
            } else if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_MODEL()) && mTikuTopicConfig.getTOPIC_OF_MODEL().intValue() == 0) {
                config_valueList.add("TOPIC_OF_MODEL");
            } else if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_ALL_NOT_PAPER()) && mTikuTopicConfig.getTOPIC_OF_ALL_NOT_PAPER().intValue() == 0) {
                config_valueList.add("TOPIC_OF_ALL_NOT_PAPER");
            } else if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_AFTER_CLASS()) && mTikuTopicConfig.getTOPIC_OF_AFTER_CLASS().intValue() == 0) {
                config_valueList.add("TOPIC_OF_AFTER_CLASS");
            } else if (CheckUtil.isNotEmpty(mTikuTopicConfig.getTOPIC_OF_EXAM()) && mTikuTopicConfig.getTOPIC_OF_EXAM().intValue() == 0) {
                config_valueList.add("TOPIC_OF_EXAM");

            }

        } catch (Exception e) {
            // Any exception while reading the flags yields an empty map, the same result as having
            // no config.
            return new HashMap<>();
        }


        // From here the mapping to paperType and allowTopicRange is the same as in the
        // SQLiteDatabase variant.
        if (config_valueList.contains("TOPIC_OF_ALL")) {
            config_valueList.remove("TOPIC_OF_ALL");
            map.put("paperType", "TOPIC_OF_ALL");

        } else {
            if (config_valueList.contains("TOPIC_OF_ALL_NOT_PAPER")) {
                config_valueList.remove("TOPIC_OF_ALL_NOT_PAPER");
                if (config_valueList.size() > 0) {
                    for (int i = 0; i < config_valueList.size(); i++) {
                        String temp = config_valueList.get(i);
                        if ("TOPIC_OF_PAST".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_PAST");
                        } else if ("TOPIC_OF_MODEL".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_MODEL");
                        } else if ("TOPIC_OF_AFTER_CLASS".equals(temp)) {
                            allowTopicRange.add("PRACTICE_AFTER_CLASS");
                        } else if ("TOPIC_OF_EXAM".equals(temp)) {
                            allowTopicRange.add("PAPER_TYPE_EXAM");
                        }
                    }
                } else {
                    map.put("paperType", "TOPIC_OF_ALL_NOT_PAPER");
                }
            }
            map.put("allowTopicRange", allowTopicRange);
        }

        return map;
    }


    /**
     * 获取一套试卷的题量
     */
    public static int getPaperTopicNum(int paperId, SQLiteDatabase database) {

        // The total is the paper's top-level non-case topics plus the child topics of its case
        // topics; the case parents themselves are not counted. Example: 8 ordinary topics and 2
        // case topics with 3 and 4 children give 8 + 7 = 15.
        int topicNum = 0;

        //不是案例题型的试题数量
        String sql = "select count(*) from tiku_topic  tt where  tt.remote_id in( select pt.topic_id from tiku_paper  paper , " +
                "tiku_paper_topic pt where  paper.remote_id=pt.paper_id and paper.remote_id=" + paperId + " and pt.topic_type !='" + TopicType.TOPIC_TYPE_CASE.name() + "' " +
                "and pt.parent_id=0 )";


        // The first query counts only paper-topic rows with parent_id 0 that are not case topics
        // and that still exist in tiku_topic.
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {

            topicNum += cursor.getInt(0);

        }
        cursor.close();


        //案例题子题的试题数量
        String sql2 = "select count(ttopic.remote_id) from tiku_topic  ttopic where ttopic.parent_id in( select tt.remote_id from tiku_topic tt," +
                " tiku_paper  paper , tiku_paper_topic pt where  paper.remote_id=pt.paper_id and paper.remote_id=" + paperId + " and pt.topic_type =='" + TopicType.TOPIC_TYPE_CASE.name() + "'  and pt.parent_id=0 and tt.remote_id=pt.topic_id )";


        // In SQLite == means the same as =, so this selects the paper's case topics; their
        // children are then counted through parent_id.
        Cursor cursor2 = database.rawQuery(sql2, null);

        if (cursor2 != null && cursor2.moveToFirst()) {
            topicNum += cursor2.getInt(0);


        }
        cursor2.close();

        return topicNum;
    }


    /**
     * 创建章节、章节批次
     */

    public static int[] createChapterSectionBatch(Context context, DaoSession mDasession, String paperName, int chapterId, int section_id, int tikuId, int subjectId, List<Integer> topicListInBatch, ExerciseTypeEnum exerciseTypeEnum, int topicMode) {
        // Writes three kinds of rows in sequence without a surrounding transaction: the batch, one
        // batch-topic row per topic ID, then an in-progress exercise pointing at the batch.
        // Returns the batch row ID and the exercise row ID, both cast from long to int.
        int[] back = new int[2];
        TikuUserBatch mTikuUserBatch = new TikuUserBatch();
        mTikuUserBatch.setBatchName(paperName);
        mTikuUserBatch.setBatchType(exerciseTypeEnum.getName());
        mTikuUserBatch.setUserId((int) Setting.getInstance(context).getUserId());
        mTikuUserBatch.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        mTikuUserBatch.setCategoryId(tikuId);
        mTikuUserBatch.setSubjectId(subjectId);
        // The total equals the list size, so duplicate IDs in the list are counted twice.
        mTikuUserBatch.setTotalTopic(topicListInBatch.size());
        // insert returns the new row ID, which becomes the key that the topic rows and the
        // exercise refer to.
        long batch_id = mDasession.getTikuUserBatchDao().insert(mTikuUserBatch);
        back[0] = (int) batch_id;

        for (Integer topicId : topicListInBatch) {
            TikuUserBatchTopic mTikuUserBatchTopic = new TikuUserBatchTopic();
            mTikuUserBatchTopic.setBatchId((int) batch_id);
            mTikuUserBatchTopic.setTopicId(topicId);
            mDasession.getTikuUserBatchTopicDao().insert(mTikuUserBatchTopic);
        }
        TikuUserExercise mTikuUserExercise = new TikuUserExercise();
        // ExerciseId holds the batch ID. getBatchByUserExercise and getUnTikuUserExeriseBean use
        // this link to reach the batch from a local exercise.
        mTikuUserExercise.setExerciseId((int) batch_id);
        mTikuUserExercise.setUserId((int) Setting.getInstance(context).getUserId());
        mTikuUserExercise.setExerciseType(exerciseTypeEnum.getName());
        mTikuUserExercise.setStartTime(DateUtil.getNow().getTime());
        mTikuUserExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        mTikuUserExercise.setTotalTopic(topicListInBatch.size());
        mTikuUserExercise.setCategoryId(tikuId);
        mTikuUserExercise.setSubjectId(subjectId);
        mTikuUserExercise.setChapterId(chapterId);
        mTikuUserExercise.setTopicMode(topicMode);
        mTikuUserExercise.setSectionId((long) section_id);
        mTikuUserExercise.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        // insertOrReplace returns the row ID of the new exercise; it is returned as the second
        // element.
        long exercise_id = mDasession.getTikuUserExerciseDao().insertOrReplace(mTikuUserExercise);
        back[1] = (int) exercise_id;
        return back;
    }

    /**
     * 创建快速做题批次
     */
    public static int[] createQuickBatch(SubjectBaseActivity mContext, final int topicCount, int subjectId) {
        // Builds a random quick-test batch of up to topicCount topics for one subject, preferring
        // topics the user has not answered, then stores it in the same way as
        // createChapterSectionBatch. Returns null when there is no subject database or no topic at
        // all.
        int[] resultReturnBatch;
        List<Integer> mTopicList = new ArrayList<>();
        SQLiteDatabase tm = mContext.getYunduoSubjectDb();
        if (CheckUtil.isEmpty(tm)) {
            return null;
        }
        // The activity's cached config map supplies paperType and allowTopicRange. Either may be
        // null, in which case no range filter is added.
        Map<String, Object> map = mContext.getYunduoSubjectTikuConfig();
        String paperType = (String) map.get("paperType");
        List<String> allowTopicRange = (List<String>) map.get("allowTopicRange");
        // Besides case topics, answer-type topics (TOPIC_TYPE_ANSWER) are also excluded here, and
        // the subject filter uses the tiku_subject_id column.
        String sql = "select t.remote_id,t.topic_type from tiku_topic t  where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = " + 0 +
                " and t.company_id = " + Setting.getInstance(mContext).getCompanyId() +
                " and t.topic_type not in ('TOPIC_TYPE_ANSWER','" + TopicType.TOPIC_TYPE_CASE.name() + "') and t.tiku_subject_id=" + subjectId + " ";
        if (CheckUtil.isNotEmpty(paperType)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(paperType)) {
                sql += "and (t.paper_flag = 0) ";
            }

        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {

            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            for (int i = 0; i < allowTopicRange.size(); i++) {
                sql += ("'" + allowTopicRange.get(i) + "'");
                if (i < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            sql += ")))";
        }
        try {
            // A failing query is caught and leaves the pool empty, which leads to the no-topics
            // toast below.
            Cursor cursor = tm.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    mTopicList.add(cursor.getInt(cursor.getColumnIndex("remote_id")));
                } while (cursor.moveToNext());

            }
            cursor.close();

        } catch (Exception e) {

        }

        // The requested size is capped by the pool. Example: 30 requested from 18 candidates gives
        // 18.
        int totalTopic = topicCount;
        if (totalTopic > mTopicList.size()) {
            totalTopic = mTopicList.size();//批次可选题少于总题目数，以实际总题数为主
        }

        // Topics the user already answered, in either answer table, are taken out of the pool
        // first.
        List<Integer> userHistoryTopicidList = getUserHistoryTopicidList(mTopicList, mContext.getDaoSession(), (int) Setting.getInstance(mContext).getUserId());
        //排去历史做过的题
        mTopicList.removeAll(userHistoryTopicidList);

        List<Integer> topicListInBatch = new ArrayList<>();
        // Three cases. More fresh topics than needed: a random pick without repetition. Fewer: all
        // fresh ones plus a random top-up from history. Equal: all fresh ones. Example: total 20,
        // 50 candidates and 40 answered leave 10 fresh, so 10 answered topics are added at random.
        if (mTopicList.size() > totalTopic) {
            topicListInBatch = RandomDataUtil.generateRandomDataNoRepeat(mTopicList, totalTopic);
        } else if (mTopicList.size() < totalTopic) {
            // This aliases mTopicList, so addAll below also grows that local list.
            topicListInBatch = mTopicList;

            int dif_num = totalTopic - mTopicList.size();

            //继续添加做过的那部分
            List<Integer> temp_topicListInBatch = RandomDataUtil.generateRandomDataNoRepeat(userHistoryTopicidList, dif_num);
            topicListInBatch.addAll(temp_topicListInBatch);

        } else {
            topicListInBatch = mTopicList;
        }
        // An empty selection shows a toast and returns null before any row is written.
        if (CheckUtil.isEmpty(topicListInBatch)) {
            ToastUtil.showStringToast(mContext, "目前没有题可做");
            return null;
        }
        TikuUserBatch mTikuUserBatch = new TikuUserBatch();
        // The batch name comes from the enum's description; getFinshUserExerciseByType may later
        // show the configured quick-test name instead.
        mTikuUserBatch.setBatchName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
        mTikuUserBatch.setBatchType(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        mTikuUserBatch.setUserId((int) Setting.getInstance(mContext).getUserId());
        mTikuUserBatch.setCompanyId((int) Setting.getInstance(mContext).getCompanyId());
        // Category and subject are taken from the activity; the subjectId argument only filters
        // the candidate topics.
        mTikuUserBatch.setCategoryId(mContext.getTikuId());
        mTikuUserBatch.setSubjectId(mContext.getSubjectId());
        mTikuUserBatch.setTotalTopic(topicListInBatch.size());
        long batch_id = mContext.getDaoSession().getTikuUserBatchDao().insert(mTikuUserBatch);
        resultReturnBatch = new int[2];
        resultReturnBatch[0] = (int) batch_id;

        for (Integer topicId : topicListInBatch) {
            TikuUserBatchTopic mTikuUserBatchTopic = new TikuUserBatchTopic();
            mTikuUserBatchTopic.setBatchId((int) batch_id);
            mTikuUserBatchTopic.setTopicId(topicId);
            mContext.getDaoSession().getTikuUserBatchTopicDao().insert(mTikuUserBatchTopic);
        }
        TikuUserExercise mTikuUserExercise = new TikuUserExercise();
        mTikuUserExercise.setExerciseId((int) batch_id);
        mTikuUserExercise.setUserId((int) Setting.getInstance(mContext).getUserId());
        mTikuUserExercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        mTikuUserExercise.setStartTime(DateUtil.getNow().getTime());
        mTikuUserExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        mTikuUserExercise.setTotalTopic(topicListInBatch.size());
        mTikuUserExercise.setCategoryId(mContext.getTikuId());
        mTikuUserExercise.setSubjectId(mContext.getSubjectId());
        mTikuUserExercise.setCompanyId((int) Setting.getInstance(mContext).getCompanyId());
        // Topic mode is fixed at 2 for quick batches, whereas createChapterSectionBatch takes it
        // as a parameter.
        mTikuUserExercise.setTopicMode(2);
        long exercise_id = mContext.getDaoSession().getTikuUserExerciseDao().insertOrReplace(mTikuUserExercise);
        resultReturnBatch[1] = (int) exercise_id;


        return resultReturnBatch;
    }

    /**
     * 根据批放记录获取批次题目
     */
    public static List<TikuUserBatchTopicNet> getBatchTopicNetByBatchId(DaoSession mDasession, int batch_id, int is_net) {

        // is_net 0 reads local batch-topic rows and converts each to the Net type, so callers
        // handle one type. Any other value reads the Net table directly. An empty list is returned
        // when nothing matches.
        List<TikuUserBatchTopicNet> back = new ArrayList<>();

        if (is_net == 0) { // 本地数据
            List<TikuUserBatchTopic> temp = mDasession.getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(batch_id)).list();
            if (CheckUtil.isNotEmpty(temp)) {


                for (int i = 0; i < temp.size(); i++) {
                    back.add(SubjectCommonUtil.tikuUserBatchTopic2TikuUserBatchTopicNet(temp.get(i)));
                }
            }

        } else {
            List<TikuUserBatchTopicNet> netTemp = mDasession.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(batch_id)).list();
            if (CheckUtil.isNotEmpty(netTemp)) {
                return netTemp;
            }

        }


        return back;

    }

    /**
     * 根据批放记录获取试卷批次题目
     */
    public static List<Integer> getBatchTopicNetByPaperId(DaoSession mDasession, int paper_id) {

        // Returns topic IDs in answer order. Ordinary top-level topics come first, in stored
        // paper-topic order, then the sub-topics of each case topic sorted by remote ID. Case
        // parents are not included, and IDs whose topic is missing from TikuTopic are dropped.
        List<Integer> back = new ArrayList<>();


        List<TikuPaperTopic> temp = mDasession.getTikuPaperTopicDao().queryBuilder().where(TikuPaperTopicDao.Properties.Paper_id.eq(paper_id), TikuPaperTopicDao.Properties.Parent_id.eq(0), TikuPaperTopicDao.Properties.Topic_type.notEq(TopicType.TOPIC_TYPE_CASE.name())).list();
        if (CheckUtil.isNotEmpty(temp)) {
            for (int i = 0; i < temp.size(); i++) {
                // Each paper-topic entry is resolved against TikuTopic, so entries without a topic
                // row are dropped.
                List<TikuTopic> temp_tiku = mDasession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(temp.get(i).getTopic_id())).orderAsc(TikuTopicDao.Properties.Remote_id).list();
                if (CheckUtil.isNotEmpty(temp_tiku)) {
                    for (int j = 0; j < temp_tiku.size(); j++) {
                        back.add(temp_tiku.get(j).getRemote_id());
                    }

                }

            }
        }
        List<TikuPaperTopic> temp_case = mDasession.getTikuPaperTopicDao().queryBuilder().where(TikuPaperTopicDao.Properties.Paper_id.eq(paper_id), TikuPaperTopicDao.Properties.Parent_id.eq(0), TikuPaperTopicDao.Properties.Topic_type.eq(TopicType.TOPIC_TYPE_CASE.name())).list();
        if (CheckUtil.isNotEmpty(temp_case)) {

            // Each case topic contributes its children through Parent_id. Example: case 500 with
            // children 503 and 501 adds 501, then 503.
            for (int i = 0; i < temp_case.size(); i++) {

                //获取案例题的子题
                List<TikuTopic> temp_tiku = mDasession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Parent_id.eq(temp_case.get(i).getTopic_id())).orderAsc(TikuTopicDao.Properties.Remote_id).list();
                if (CheckUtil.isNotEmpty(temp_tiku)) {
                    for (int j = 0; j < temp_tiku.size(); j++) {
                        back.add(temp_tiku.get(j).getRemote_id());
                    }

                }

            }
        }




        return back;

    }


    /**
     * 根据id 获取试卷的详细信息
     */
    public static TikuPaper getTikuPaperById(DaoSession mDaoSession, int id) {
        // A null session gives null instead of throwing.
        if (CheckUtil.isEmpty(mDaoSession)) {
            return null;
        }
        TikuPaper mTikuPaper = null;
        // Query errors are printed and produce a null result.
        try {
            List<TikuPaper> mTikuPaperList = mDaoSession.getTikuPaperDao().queryBuilder().where(TikuPaperDao.Properties.Remote_id.eq(id)).limit(1).list();
            if (CheckUtil.isNotEmpty(mTikuPaperList)) {
                mTikuPaper = mTikuPaperList.get(0);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mTikuPaper;

    }

    /**
     * 根据id 获取节的详细信息
     */
    public static TikuSection getTikuSectionById(DaoSession mDaoSession, int id) {
        // Looks up a section by server ID; null for a missing session or row.
        TikuSection mTikuSection = null;
        if (CheckUtil.isEmpty(mDaoSession)) {
            return null;
        }
        List<TikuSection> mTikuSectionList = mDaoSession.getTikuSectionDao().queryBuilder().where(TikuSectionDao.Properties.Remote_id.eq(id)).limit(1).list();
        if (CheckUtil.isNotEmpty(mTikuSectionList)) {
            mTikuSection = mTikuSectionList.get(0);

        }
        return mTikuSection;

    }

    /**
     * 根据id 获取章的详细信息
     */
    public static TikuChapter getTikuChapterById(DaoSession mDaoSession, int id) {
        // Looks up a chapter by server ID; null for a missing session or row.
        TikuChapter mTikuChapter = null;
        if (CheckUtil.isEmpty(mDaoSession)) {
            return null;
        }
        List<TikuChapter> mTikuSectionList = mDaoSession.getTikuChapterDao().queryBuilder().where(TikuChapterDao.Properties.Remote_id.eq(id)).limit(1).list();
        if (CheckUtil.isNotEmpty(mTikuSectionList)) {
            mTikuChapter = mTikuSectionList.get(0);

        }
        return mTikuChapter;

    }


    /**
     * 根据userExerciseId和topicId获取用户答案
     *
     * @param daoSession
     * @return
     */
    public static TikuUserExerciseAnswerNet getUserExerciseAnswerByCollect(DaoSession daoSession, int userExerciseId, int topicId, int userId) {
        // Looks in the local answer table first, then in the Net table. When both hold an answer,
        // the local one is returned because it was added to the list first.
        List<TikuUserExerciseAnswerNet> list = new ArrayList<>();
        TikuUserExerciseAnswerNet localAnswer = getUserExerciseAnswer(daoSession, userExerciseId, topicId, userId, 0);
        if (CheckUtil.isNotEmpty(localAnswer)) {
            list.add(localAnswer);
        }
        TikuUserExerciseAnswerNet netAnswer = getUserExerciseAnswer(daoSession, userExerciseId, topicId, userId, 1);
        if (CheckUtil.isNotEmpty(netAnswer)) {
            list.add(netAnswer);
        }
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 获取批次的错题数目
     */
    public static int getUserErrorTopicidListNumByTopicList(List<Integer> mTopicList, DaoSession session, int userid) {
        // One count query per topic. A topic adds 1 no matter how many wrong-book rows it has, and
        // rows are counted whatever their DelFlag.
        int num = 0;

        for (int i = 0; i < mTopicList.size(); i++) {
            int topic_id = mTopicList.get(i);
            long count = session.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(userid), TikuUserWrongDao.Properties.TopicId.eq(topic_id)).count();
            if (count > 0) {
                num++;
            }
        }
        return num;

    }

    /**
     * 获取批次错题的集合
     */
    public static List<Integer> getUserErrorTopicidListByTopicList(List<Integer> mTopicList, DaoSession session, int userid) {
        // Keeps topics that have a live (DelFlag 0) wrong-book row for the user, in input order.
        List<Integer> back = new ArrayList<>();
        if (CheckUtil.isEmpty(mTopicList)) {
            return back;
        }

        for (int i = 0; i < mTopicList.size(); i++) {
            int topic_id = mTopicList.get(i);
            long count = session.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(userid), TikuUserWrongDao.Properties.TopicId.eq(topic_id), TikuUserWrongDao.Properties.DelFlag.eq(0)).count();
            if (count > 0) {
                back.add(topic_id);
            }
        }
        return back;

    }

    /**
     * 获取用户曾做的题目ID
     */
    public static List<Integer> getUserHistoryTopicidList(List<Integer> mTopicList, DaoSession session, int userid) {

        // Delegates with a null type list.
        return getUserHistoryTopicidListWithType(mTopicList, session, userid, null);

    }

    /**
     * 获取用户历史做题记录ID根据类型
     */
    public static List<Integer> getUserHistoryTopicidListWithType(List<Integer> mTopicList, DaoSession session, int userid, List<String> topic_type) {


        // Returns the subset of mTopicList the user has answered, local table first and then the
        // Net table, without duplicates. Example: pool 1 to 4, local answers 3 and 1, Net answers
        // 1 and 4 give 3, 1, 4. Order follows query results, not mTopicList.
        List<Integer> temp_keys = new ArrayList<>();
        if (CheckUtil.isEmpty(mTopicList)) {
            return temp_keys;
        }
        // The candidate IDs are inlined as one SQL in-list string, reused for both queries.
        String mTopicList_sql = CommonUtil.ListToSqlString(mTopicList);
        // The set gives constant-time duplicate checks while temp_keys keeps the order of
        // discovery.
        Set<Integer> back = new HashSet<>();
        //查询出所有本地做过的题目ID
        String sql = "select topic_id from tiku_user_exercise_answer where user_id=" + userid + " and topic_id in (" + mTopicList_sql + ")";
        // Both raw queries run on this session's own database, which holds the two answer tables.
        Database tm = session.getDatabase();
        Cursor cursor = tm.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {

                int topicId = cursor.getInt(0);
                if (!back.contains(topicId)) {
                    back.add(topicId);
                    temp_keys.add(topicId);

                }
            } while (cursor.moveToNext());

        }
        cursor.close();



        //查询出所有做过的题目ID(网络数据)
        String sql_net = "select topic_id from tiku_user_exercise_answer_net  where user_id=" + userid + " and topic_id in (" + mTopicList_sql + ")";
        // Net answers add only IDs not already found among local answers.
        Cursor cursor_net = tm.rawQuery(sql_net, null);

        if (cursor_net != null && cursor_net.moveToFirst()) {
            do {

                int topicId = cursor_net.getInt(0);
                if (!back.contains(topicId)) {
                    back.add(topicId);
                    temp_keys.add(topicId);
                }
            } while (cursor_net.moveToNext());

        }
        cursor_net.close();
        return temp_keys;

    }

    /**
     * Returns the newest row (highest Id) with a non-null answer for the topic and user. The
     * search is restricted to one exercise when userExerciseId is positive, otherwise it spans all
     * exercises. Local rows are converted to the Net type.
     */
    public static TikuUserExerciseAnswerNet getUserExerciseAnswer(DaoSession daoSession, int userExerciseId, int topicId, int userId, int isNet) {
        TikuUserExerciseAnswerNet back = null;

        if (isNet == 0) {
            List<TikuUserExerciseAnswer> temp = null;


            if (userExerciseId > 0) {
                temp = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull(), TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId)).orderDesc(TikuUserExerciseAnswerDao.Properties.Id).limit(1).list();
            } else {
                temp = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull(), TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId)).orderDesc(TikuUserExerciseAnswerDao.Properties.Id).limit(1).list();
            }


            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswer mTikuUserExerciseAnswer = temp.get(0);
                // A row blanked to an empty string by clearUserAnswer passes the isNotNull filter
                // but is rejected here, so it reads as unanswered.
                if (CheckUtil.isNotEmpty(mTikuUserExerciseAnswer.getUserAnswer())) {
                    back = SubjectCommonUtil.tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(mTikuUserExerciseAnswer);
                }

            }
        } else {
            List<TikuUserExerciseAnswerNet> temp = null;

            if (userExerciseId > 0) {
                temp = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull(), TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId)).orderDesc(TikuUserExerciseAnswerNetDao.Properties.Id).limit(1).list();
            } else {
                temp = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull(), TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId)).orderDesc(TikuUserExerciseAnswerNetDao.Properties.Id).limit(1).list();
            }

            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswerNet mTikuUserExerciseAnswerNet = temp.get(0);
                // The same emptiness check applies to Net rows.
                if (CheckUtil.isNotEmpty(mTikuUserExerciseAnswerNet.getUserAnswer())) {
                    back = mTikuUserExerciseAnswerNet;
                }

            }

        }

        return back;
    }

    /**
     * Withdraws an answer. A local row carrying a key marker is kept and reset, with an empty
     * answer, not correct and score 0, so the marker survives; an unmarked local row is deleted.
     * Net rows are always reset in place.
     */
    public static void clearUserAnswer(TopicActivity mTopicActivity, int topicId, int userExerciseId, int isNet) {
        double score = 0;
        if (isNet == 0) {
            List<TikuUserExerciseAnswer> temp = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerDao.Properties.KeyMarker.eq(1), TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();
            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswer mNewTikuUserExerciseAnswer = temp.get(0);
                mNewTikuUserExerciseAnswer.setUserAnswer("");
                mNewTikuUserExerciseAnswer.setCorrectFlag(0);
                mNewTikuUserExerciseAnswer.setScore(score);
                // SyncFlag 1 queues the blanked answer for upload like any other change.
                mNewTikuUserExerciseAnswer.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().update(mNewTikuUserExerciseAnswer);


            } else {


                // No marked row exists, so the first row for the topic, exercise and user is
                // deleted outright.
                List<TikuUserExerciseAnswer> temp_all = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();
                if (CheckUtil.isNotEmpty(temp_all)) {
                    TikuUserExerciseAnswer del = temp_all.get(0);
                    mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().delete(del);

                }


            }


        } else if (isNet == 1) {


            // The Net lookup has no KeyMarker filter, so any matching row is blanked in place and
            // queued for sync rather than deleted.
            List<TikuUserExerciseAnswerNet> temp = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();

            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswerNet mNewTikuUserExerciseAnswer = temp.get(0);
                mNewTikuUserExerciseAnswer.setUserAnswer("");
                mNewTikuUserExerciseAnswer.setCorrectFlag(0);
                mNewTikuUserExerciseAnswer.setScore(score);
                mNewTikuUserExerciseAnswer.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().update(mNewTikuUserExerciseAnswer);
            } else {

                List<TikuUserExerciseAnswerNet> temp_all = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();
                if (CheckUtil.isNotEmpty(temp_all)) {
                    TikuUserExerciseAnswerNet del = temp_all.get(0);
                    mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().delete(del);

                }


            }


        }
    }

    /**
     * Upserts the user's answer for a topic in one exercise, into the local or Net table depending
     * on isNet, storing correctness and score and setting SyncFlag 1.
     */
    public static void saveUserAnswer(TopicActivity mTopicActivity, TikuTopic mTopic, int topicId, int userExerciseId, WebCallBackBean message, int isNet) {
        String key = "";
        // A message with no data or answer throws inside and leaves key empty.
        try {
            key = message.getData().getAnswer();
        } catch (Exception e) {
        }
        // An empty answer means the answer is withdrawn, not that it is wrong.
        if (CheckUtil.isEmpty(key)) {//空答案清楚原先答案
            clearUserAnswer(mTopicActivity, topicId, userExerciseId, isNet);
            return;
        }
        double score = 0;

        // The score is computed only when the chapter mode is 2 or 6; in other modes it stays 0.
        if (mTopicActivity.getmChapterMode() == 2 || mTopicActivity.getmChapterMode() == 6) {
            score = SubjectCommonUtil.getUserAnswerScore(mTopicActivity.getYunduoSubjectDaoSession(), mTopicActivity.getBatchid(), mTopic, key);
        }
        if (isNet == 0) {
            // A row is identified by topic, exercise and current user; limit(1) means at most one
            // existing row is updated.
            List<TikuUserExerciseAnswer> temp = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();
            // Correctness is computed in every mode, even when the score stays 0.
            int correct = SubjectCommonUtil.getUserAnswerCorrectFlag(mTopic, key) ? 1 : 0;
            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswer mNewTikuUserExerciseAnswer = temp.get(0);
                mNewTikuUserExerciseAnswer.setUserAnswer(key);
                mNewTikuUserExerciseAnswer.setCorrectFlag(correct);
                mNewTikuUserExerciseAnswer.setScore(score);
                mNewTikuUserExerciseAnswer.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().update(mNewTikuUserExerciseAnswer);


            } else {
                // A new row copies parent ID and type from the topic and starts unmarked, with
                // ClientId 0 and SyncFlag 1.
                TikuUserExerciseAnswer mNewTikuUserExerciseAnswer = new TikuUserExerciseAnswer();
                mNewTikuUserExerciseAnswer.setUserExerciseId(userExerciseId);
                mNewTikuUserExerciseAnswer.setTopicId(topicId);
                mNewTikuUserExerciseAnswer.setParentId(mTopic.getParent_id());
                mNewTikuUserExerciseAnswer.setTopicType(mTopic.getTopic_type());
                mNewTikuUserExerciseAnswer.setUserAnswer(key);
                mNewTikuUserExerciseAnswer.setCorrectFlag(correct);
                mNewTikuUserExerciseAnswer.setScore(score);
                mNewTikuUserExerciseAnswer.setUserId((int) Setting.getInstance(mTopicActivity).getUserId());
                mNewTikuUserExerciseAnswer.setCategoryId(mTopicActivity.getTikuId());
                mNewTikuUserExerciseAnswer.setSubjectId(mTopicActivity.getSubjectId());
                mNewTikuUserExerciseAnswer.setCompanyId((int) Setting.getInstance(mTopicActivity).getCompanyId());
                mNewTikuUserExerciseAnswer.setKeyMarker(0);
                mNewTikuUserExerciseAnswer.setClientId(0);
                mNewTikuUserExerciseAnswer.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerDao().insert(mNewTikuUserExerciseAnswer);


            }


        } else {


            // The Net path follows the same upsert rules on the Net table.
            List<TikuUserExerciseAnswerNet> temp = mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId), TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).limit(1).list();


            int correct = SubjectCommonUtil.getUserAnswerCorrectFlag(mTopic, key) ? 1 : 0;
            if (CheckUtil.isNotEmpty(temp)) {
                TikuUserExerciseAnswerNet mNewTikuUserExerciseAnswerNet = temp.get(0);
                mNewTikuUserExerciseAnswerNet.setUserAnswer(key);
                mNewTikuUserExerciseAnswerNet.setCorrectFlag(correct);
                mNewTikuUserExerciseAnswerNet.setScore(score);
                mNewTikuUserExerciseAnswerNet.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().update(mNewTikuUserExerciseAnswerNet);
            } else {
                TikuUserExerciseAnswerNet mNewTikuUserExerciseAnswerNet = new TikuUserExerciseAnswerNet();
                mNewTikuUserExerciseAnswerNet.setUserExerciseId(userExerciseId);
                mNewTikuUserExerciseAnswerNet.setTopicId(topicId);
                mNewTikuUserExerciseAnswerNet.setParentId(mTopic.getParent_id());
                mNewTikuUserExerciseAnswerNet.setTopicType(mTopic.getTopic_type());
                mNewTikuUserExerciseAnswerNet.setUserAnswer(key);
                mNewTikuUserExerciseAnswerNet.setCorrectFlag(correct);
                mNewTikuUserExerciseAnswerNet.setScore(score);
                mNewTikuUserExerciseAnswerNet.setUserId((int) Setting.getInstance(mTopicActivity).getUserId());
                mNewTikuUserExerciseAnswerNet.setCategoryId(mTopicActivity.getTikuId());
                mNewTikuUserExerciseAnswerNet.setSubjectId(mTopicActivity.getSubjectId());
                mNewTikuUserExerciseAnswerNet.setCompanyId((int) Setting.getInstance(mTopicActivity).getCompanyId());
                mNewTikuUserExerciseAnswerNet.setKeyMarker(0);
                mNewTikuUserExerciseAnswerNet.setClientId(0);
                mNewTikuUserExerciseAnswerNet.setSyncFlag(1);
                mTopicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().insert(mNewTikuUserExerciseAnswerNet);


            }


        }
    }


    /**
     * 把之前的没登录时候做的试卷，（userid=-1）,换成登录用户的数据
     */
    public static void upNoLoginUserExercise2LoginUserExercise(DaoSession session, Context mContext) {
        // Locked on the session object, so two callers of this method do not move the same rows at
        // the same time. Writers that do not lock the session are not held back.
        synchronized (session) {
            // The target user ID is read once, so all five tables get the same value.
            int temp_userId = (int) Setting.getInstance(mContext).getUserId();
            try {
                // Rows with user ID -1 are reassigned table by table, each in its own batch
                // transaction. An exception stops the remaining tables and is ignored, leaving
                // earlier tables already moved.
                List<TikuUserBatch> packageList01 = session.getTikuUserBatchDao().queryBuilder().where(TikuUserBatchDao.Properties.UserId.eq(-1)).list();
                if (CheckUtil.isNotEmpty(packageList01)) {
                    for (TikuUserBatch mTikuUserBatch : packageList01) {
                        mTikuUserBatch.setUserId(temp_userId);
                    }
                    session.getTikuUserBatchDao().updateInTx(packageList01);
                }

                List<TikuUserExercise> packageList02 = session.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.UserId.eq(-1)).list();

                if (CheckUtil.isNotEmpty(packageList02)) {
                    for (TikuUserExercise mTikuUserExercise : packageList02) {
                        mTikuUserExercise.setUserId(temp_userId);
                    }
                    session.getTikuUserExerciseDao().updateInTx(packageList02);
                }
                //exeriseAnswer 答案单独处理
                List<TikuUserExerciseAnswer> packageList03 = session.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserId.eq(-1)).list();
                if (CheckUtil.isNotEmpty(packageList03)) {
                    for (TikuUserExerciseAnswer mTikuUserExerciseAnswer : packageList03) {
                        mTikuUserExerciseAnswer.setUserId(temp_userId);
                    }
                    session.getTikuUserExerciseAnswerDao().updateInTx(packageList03);

                }

                //错题更改
                List<TikuUserWrong> packageList04 = session.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(-1)).list();
                if (CheckUtil.isNotEmpty(packageList04)) {
                    for (TikuUserWrong mTikuUserWrong : packageList04) {
                        mTikuUserWrong.setUserId(temp_userId);
                    }
                    session.getTikuUserWrongDao().updateInTx(packageList04);

                }

                //收藏题目更改
                List<TikuUserCollect> packageList05 = session.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.UserId.eq(-1)).list();
                if (CheckUtil.isNotEmpty(packageList05)) {
                    for (TikuUserCollect mTikuUserCollect : packageList05) {
                        mTikuUserCollect.setUserId(temp_userId);
                    }
                    session.getTikuUserCollectDao().updateInTx(packageList05);

                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 获取未登录做题答案数量
     */
    public static long getNoLoginUserExerciseAnswerNum(DaoSession session, int userid) {


        // Counts answer rows with a non-null answer for the given user ID; passing -1 counts
        // answers still stored under that ID.
        long count = session.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserId.eq(userid), TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull()).count();
        return count;

    }

    /**
     * 获取用户当前批次的回答数量
     */
    public static long getUserExerciseAnswerNum(DaoSession daoSession, int userExerciseId, int userId, int isNet, int subjectId) {


        // isNet 0 counts local rows, any other value counts Net rows. Rows created only for a
        // marker have a null answer and are not counted.
        if (isNet == 0) {
            return daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull()).count();

        }

        return daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull()).count();


    }

    /**
     * 用户已经完成的批次数量
     */
    public static long userExerciseNum(DaoSession daoSession, DaoSession session, int userId, int subjectId) {
        // Adds finished chapter, quick and paper exercises of the subject from both tables.
        // Example: 3 local and 5 Net give 8.
        List<String> exerciseTypeList = new ArrayList<>();
        exerciseTypeList.add(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName());
        exerciseTypeList.add(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        exerciseTypeList.add(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName());

        long local = session.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.UserId.eq(userId), TikuUserExerciseDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseDao.Properties.ExerciseType.in(exerciseTypeList), TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).count();
        long net = session.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.UserId.eq(userId), TikuUserExerciseNetDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseNetDao.Properties.ExerciseType.in(exerciseTypeList), TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).count();

        return local + net;
    }

    /**
     * 获取已完成练习
     */
    public static List<TikuUserExerciseNet> getFinshUserExerciseByType(DaoSession daoSession, DaoSession session, int userId, List<String> exerciseTypeList, int subjectId) {
        // Only the first config row matters here; it may supply a custom quick-test name.
        List<TikuTopicConfig> tikuTopicConfigList = session.getTikuTopicConfigDao().loadAll();
        TikuTopicConfig mTikuTopicConfig = null;
        if (CheckUtil.isNotEmpty(tikuTopicConfigList)) {
            mTikuTopicConfig = tikuTopicConfigList.get(0);
        }
        List<TikuUserExerciseNet> list = new ArrayList<>();
        Map<Integer, String> chapterMap = new HashMap<>();
        Map<Integer, String> paperMap = new HashMap<>();
        // The type list is flattened to one string and tested with contains(). Exactly one naming
        // branch runs, with priority chapter, then paper, then quick, even if several types are
        // listed.
        String topicType = CommonUtil.ListToString(exerciseTypeList);
        //本地练习记录
        List<TikuUserExercise> temp_total = new ArrayList<>();
        List<TikuUserExercise> list1 = session.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.UserId.eq(userId), TikuUserExerciseDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseDao.Properties.ExerciseType.in(exerciseTypeList), TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).list();
        if (CheckUtil.isNotEmpty(list1)) {


            if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {
                for (TikuUserExercise mTikuUserExercise : list1) {
                    // A null use time is set to 0 on the entity, so later reads get 0 instead of
                    // null.
                    if (CheckUtil.isEmpty(mTikuUserExercise.getUseTime())) {
                        mTikuUserExercise.setUseTime(0);
                    }
                    // Exercises without a chapter are dropped. Chapter names are cached in
                    // chapterMap so each chapter is read once, and exercises whose chapter no
                    // longer exists are dropped.
                    if (CheckUtil.isNotEmpty(mTikuUserExercise.getChapterId())) {
                        if (chapterMap.containsKey(mTikuUserExercise.getChapterId())) {
                            mTikuUserExercise.setExerciseName(chapterMap.get(mTikuUserExercise.getChapterId()));
                            temp_total.add(mTikuUserExercise);

                        } else {
                            TikuChapter mTikuChapter = SqlUtil.getTikuChapterById(daoSession, mTikuUserExercise.getChapterId());
                            if (CheckUtil.isNotEmpty(mTikuChapter)) {
                                chapterMap.put(mTikuUserExercise.getChapterId(), mTikuChapter.getChapter_name());
                                mTikuUserExercise.setExerciseName(mTikuChapter.getChapter_name());
                                temp_total.add(mTikuUserExercise);

                            }


                        }

                    }
                }
            } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {
                for (TikuUserExercise mTikuUserExercise : list1) {
                    if (CheckUtil.isEmpty(mTikuUserExercise.getUseTime())) {
                        mTikuUserExercise.setUseTime(0);
                    }
                    // Paper exercises use ExerciseId as the paper's server ID. Names are cached in
                    // paperMap, and records whose paper is missing are dropped.
                    if (paperMap.containsKey(mTikuUserExercise.getExerciseId())) {
                        mTikuUserExercise.setExerciseName(paperMap.get(mTikuUserExercise.getExerciseId()));
                        temp_total.add(mTikuUserExercise);
                    } else {

                        TikuPaper mTikuPaper = SqlUtil.getTikuPaperById(daoSession, mTikuUserExercise.getExerciseId());
                        if (CheckUtil.isNotEmpty(mTikuPaper)) {
                            paperMap.put(mTikuUserExercise.getExerciseId(), mTikuPaper.getPaper_name());
                            mTikuUserExercise.setExerciseName(mTikuPaper.getPaper_name());
                            temp_total.add(mTikuUserExercise);

                        }


                    }
                }
            } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {
                for (TikuUserExercise mTikuUserExercise : list1) {
                    if (CheckUtil.isEmpty(mTikuUserExercise.getUseTime())) {
                        mTikuUserExercise.setUseTime(0);
                    }

                    // The configured quick-test name overrides the enum description when present.
                    String quickName = ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc();
                    if (CheckUtil.isNotEmpty(mTikuTopicConfig) && CheckUtil.isNotEmpty(mTikuTopicConfig.getQuickTestName())) {
                        quickName = mTikuTopicConfig.getQuickTestName();
                    }
                    mTikuUserExercise.setExerciseName(quickName);
                    temp_total.add(mTikuUserExercise);
                }
            }
            for (TikuUserExercise temp : temp_total) {
                // Local entities are converted to the Net type, so both sources share one result
                // list.
                TikuUserExerciseNet temp_net = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(temp);
                if (CheckUtil.isNotEmpty(temp_net)) {
                    list.add(temp_net);
                }
            }
        }
        List<TikuUserExerciseNet> temp_net_total = new ArrayList<>();
        //云端练习记录
        List<TikuUserExerciseNet> list2 = session.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                TikuUserExerciseNetDao.Properties.ExerciseType.in(exerciseTypeList), TikuUserExerciseNetDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).list();
        // Net records go through the same naming rules and reuse the name caches filled during the
        // local pass.
        if (CheckUtil.isNotEmpty(list2)) {

            if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {

                for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                    if (CheckUtil.isEmpty(mTikuUserExerciseNet.getUseTime())) {
                        mTikuUserExerciseNet.setUseTime(0);
                    }

                    if (CheckUtil.isNotEmpty(mTikuUserExerciseNet.getChapterId())) {
                        if (chapterMap.containsKey(mTikuUserExerciseNet.getChapterId())) {
                            mTikuUserExerciseNet.setExerciseName(chapterMap.get(mTikuUserExerciseNet.getChapterId()));
                            temp_net_total.add(mTikuUserExerciseNet);


                        } else {
                            TikuChapter mTikuChapter = SqlUtil.getTikuChapterById(daoSession, mTikuUserExerciseNet.getChapterId());
                            if (CheckUtil.isNotEmpty(mTikuChapter)) {
                                chapterMap.put(mTikuUserExerciseNet.getChapterId(), mTikuChapter.getChapter_name());
                                mTikuUserExerciseNet.setExerciseName(mTikuChapter.getChapter_name());
                                temp_net_total.add(mTikuUserExerciseNet);

                            }


                        }

                    }
                }
            } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {
                for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                    if (CheckUtil.isEmpty(mTikuUserExerciseNet.getUseTime())) {
                        mTikuUserExerciseNet.setUseTime(0);
                    }

                    if (paperMap.containsKey(mTikuUserExerciseNet.getExerciseId())) {
                        mTikuUserExerciseNet.setExerciseName(paperMap.get(mTikuUserExerciseNet.getExerciseId()));
                        temp_net_total.add(mTikuUserExerciseNet);


                    } else {

                        TikuPaper mTikuPaper = SqlUtil.getTikuPaperById(daoSession, mTikuUserExerciseNet.getExerciseId());
                        if (CheckUtil.isNotEmpty(mTikuPaper)) {
                            paperMap.put(mTikuUserExerciseNet.getExerciseId(), mTikuPaper.getPaper_name());
                            mTikuUserExerciseNet.setExerciseName(mTikuPaper.getPaper_name());
                            temp_net_total.add(mTikuUserExerciseNet);

                        }


                    }
                }
            } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {
                for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                    if (CheckUtil.isEmpty(mTikuUserExerciseNet.getUseTime())) {
                        mTikuUserExerciseNet.setUseTime(0);
                    }
                    String quickName = ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc();
                    if (CheckUtil.isNotEmpty(mTikuTopicConfig) && CheckUtil.isNotEmpty(mTikuTopicConfig.getQuickTestName())) {
                        quickName = mTikuTopicConfig.getQuickTestName();
                    }
                    mTikuUserExerciseNet.setExerciseName(quickName);
                    temp_net_total.add(mTikuUserExerciseNet);


                }

            }
            list.addAll(temp_net_total);

        }
        // Newest finish first. Null end times are written as 0 onto the records themselves, so
        // they sort last and keep 0 afterwards. Example: end times 300, null and 500 sort as 500,
        // 300, 0.
        Collections.sort(list, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {

                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = o1.getEndTime();
                long num2 = o2.getEndTime();
                // 按照结束时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }
        });


        return list;


    }

    /**
     * 根据科目ID 和 章节ID 获取考试记录，如果有节，则考虑到节
     */
    public static TikuUserExerciseNet getUnFinshUserExerciseWithSubjectChapter(DaoSession daoSession, DaoSession session, int userId, List<String> exerciseTypeList, int subjectId, int chapterId, int data_section_id) {
        TikuUserExerciseNet temp_data = null;


        // Exceptions inside the search, such as unboxing a null ID, are caught; the result is then
        // null or the match found before the failure.
        try {
            // The list arrives sorted newest start first, so the first match is the most recent
            // one.
            List<TikuUserExerciseNet> list = getUnFinshUserExerciseByType(daoSession, session, userId, exerciseTypeList);
            if (CheckUtil.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    TikuUserExerciseNet tempData = list.get(i);
                    // With a positive section, subject, chapter and section must all match.
                    if (data_section_id > 0) {


                        if (tempData.getSubjectId() == subjectId && tempData.getChapterId() == chapterId && tempData.getSectionId() == data_section_id) {
                            temp_data = tempData;
                            break;
                        }
                    } else {
                        // Without a section, the first record of the subject and chapter ends the
                        // search. It is returned only if it has no section (null or below 1).
                        // Example: the newest match has section 4, so the result is null even if
                        // an older sectionless record exists.
                        if (tempData.getSubjectId() == subjectId && tempData.getChapterId() == chapterId) {
                            if (CheckUtil.isEmpty(tempData.getSectionId()) || tempData.getSectionId() < 1) {
                                temp_data = tempData;

                            }


                            break;

                        }


                    }
                }
            }
        } catch (Exception e) {

        }
        return temp_data;
    }

    /**
     * 根据科目ID 获取最新的考试记录
     */
    public static TikuUserExerciseNet getUnFinshUserExerciseWithSubject(DaoSession daoSession, DaoSession session, int userId, List<String> exerciseTypeList, int subjectId) {
        // The first match in newest-start order is returned; null when the subject has no
        // unfinished exercise.
        List<TikuUserExerciseNet> list = getUnFinshUserExerciseByType(daoSession, session, userId, exerciseTypeList);
        if (CheckUtil.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                TikuUserExerciseNet tempData = list.get(i);
                if (tempData.getSubjectId() == subjectId) {
                    return tempData;
                }

            }
        }

        return null;
    }

    /***
     * 获取最新的未完成的练习
     *
     * @return
     */
    public static List<TikuUserExerciseNet> getUnFinshUserExerciseByType(DaoSession daoSession, DaoSession session, int userId, List<String> exerciseTypeList) {
        // Collects unfinished exercises from both tables and names them as
        // getFinshUserExerciseByType does, but without name caches or the configured quick name.
        // The result is sorted newest start first.
        List<TikuUserExerciseNet> list = new ArrayList<>();
        String topicType = CommonUtil.ListToString(exerciseTypeList);
        //本地练习记录
        List<TikuUserExercise> temp_total = new ArrayList<>();
        // There is no subject filter here; the WithSubject callers filter afterwards.
        List<TikuUserExercise> list1 = session.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.UserId.eq(userId),
                TikuUserExerciseDao.Properties.ExerciseType.in(exerciseTypeList), TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).list();
        // Records whose chapter or paper is missing are left out.
        if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {


            for (TikuUserExercise mTikuUserExercise : list1) {
                TikuChapter mTikuChapter = SqlUtil.getTikuChapterById(daoSession, mTikuUserExercise.getChapterId());
                if (CheckUtil.isNotEmpty(mTikuChapter)) {
                    mTikuUserExercise.setExerciseName(mTikuChapter.getChapter_name());
                    temp_total.add(mTikuUserExercise);
                }
            }
        } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {

            for (TikuUserExercise mTikuUserExercise : list1) {
                TikuPaper mTikuPaper = SqlUtil.getTikuPaperById(daoSession, mTikuUserExercise.getExerciseId());
                if (CheckUtil.isNotEmpty(mTikuPaper)) {
                    mTikuUserExercise.setExerciseName(mTikuPaper.getPaper_name());
                    temp_total.add(mTikuUserExercise);
                }
            }
        } else if (topicType.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {


            for (TikuUserExercise mTikuUserExercise : list1) {
                mTikuUserExercise.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                temp_total.add(mTikuUserExercise);
            }
        }
        for (TikuUserExercise temp : temp_total) {
            TikuUserExerciseNet temp_net = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(temp);
            if (CheckUtil.isNotEmpty(temp_net)) {
                list.add(temp_net);
            }
        }

        List<TikuUserExerciseNet> temp_net_total = new ArrayList<>();
        //云端练习记录
        List<TikuUserExerciseNet> list2 = session.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                TikuUserExerciseNetDao.Properties.ExerciseType.eq(topicType), TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())).list();
        // The Net query matches ExerciseType against the joined type string, and these branches
        // compare that string with equalsIgnoreCase. Net records are therefore included when the
        // joined string equals a single type name.
        if (ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName().equalsIgnoreCase(topicType)) {


            for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                TikuChapter mTikuChapter = SqlUtil.getTikuChapterById(daoSession, mTikuUserExerciseNet.getChapterId());
                if (CheckUtil.isNotEmpty(mTikuChapter)) {
                    mTikuUserExerciseNet.setExerciseName(mTikuChapter.getChapter_name());
                    temp_net_total.add(mTikuUserExerciseNet);


                }
            }
        } else if (ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName().equalsIgnoreCase(topicType)) {

            for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                TikuPaper mTikuPaper = SqlUtil.getTikuPaperById(daoSession, mTikuUserExerciseNet.getExerciseId());
                if (CheckUtil.isNotEmpty(mTikuPaper)) {
                    mTikuUserExerciseNet.setExerciseName(mTikuPaper.getPaper_name());
                    temp_net_total.add(mTikuUserExerciseNet);

                }
            }
        } else if (ExerciseTypeEnum.EXERCISE_TYPE_15.getName().equalsIgnoreCase(topicType)) {
            for (TikuUserExerciseNet mTikuUserExerciseNet : list2) {
                mTikuUserExerciseNet.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                temp_net_total.add(mTikuUserExerciseNet);

            }

        }

        list.addAll(temp_net_total);

        // Sorted by start time, newest first. The end-time defaults only rewrite nulls on the
        // records and do not affect the order.
        Collections.sort(list, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = o1.getStartTime();
                long num2 = o2.getStartTime();
                // 按照开始时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }


        });


        return list;
    }

    /**
     * 从批次获取到批次网络数据
     *
     * @param exerciseBean
     * @return
     */
    public static TikuUserBatchNet getBatchByUserExercise(DaoSession mDaoSession, TikuUserExerciseNet exerciseBean) {
        // A local exercise points at a local batch by row Id, a Net one at a Net batch by
        // RemoteId; the local batch is converted to the Net type. Returns null when no batch is
        // found.
        TikuUserBatchNet mTikuUserBatchNet = null;
        if (exerciseBean.getIsNet() == 0) {
            List<TikuUserBatch> temp = mDaoSession.getTikuUserBatchDao().queryBuilder().where(TikuUserBatchDao.Properties.Id.eq(exerciseBean.getExerciseId())).limit(1).list();
            if (CheckUtil.isNotEmpty(temp)) {
                mTikuUserBatchNet = SubjectCommonUtil.tikuUserBatch2TikuUserBatchNet(temp.get(0));
            }
        } else {
            List<TikuUserBatchNet> temp = mDaoSession.getTikuUserBatchNetDao().queryBuilder().where(TikuUserBatchNetDao.Properties.RemoteId.eq(exerciseBean.getExerciseId())).limit(1).list();
            if (CheckUtil.isNotEmpty(temp)) {
                mTikuUserBatchNet = temp.get(0);
            }
        }


        return mTikuUserBatchNet;
    }

    /**
     * 获取进行中的课后测试练习
     *
     * @param session
     * @param userId
     * @param testId
     * @return
     */
    public static TikuUserExerciseNet getLastUserTestExercise(DaoSession session, int userId, long testId) {
        // Scans in-progress course-paper and course-chapter exercises of the user. It returns the
        // first whose ExerciseId appears as RemoteId in a test-history row for testId, in query
        // order.
        List<TikuUserExercise> tikuUserExerciseRetestList = session.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.ExerciseType.in(ExerciseTypeEnum.EXERCISE_TYPE_COURSEPAPER.getName(), ExerciseTypeEnum.EXERCISE_TYPE_COURSECHAPTER.getName()), TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName()), TikuUserExerciseDao.Properties.UserId.eq(userId)).list();
        if (CheckUtil.isNotEmpty(tikuUserExerciseRetestList)) {
            for (TikuUserExercise tikuUserExercise : tikuUserExerciseRetestList) {

                List<CourseAfterTestHis> mTestHis = session.getCourseAfterTestHisDao().queryBuilder().where(CourseAfterTestHisDao.Properties.TestId.eq(testId), CourseAfterTestHisDao.Properties.RemoteId.eq(tikuUserExercise.getExerciseId())
                ).limit(1).list();
                if (CheckUtil.isNotEmpty(mTestHis)) {
                    return SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(tikuUserExercise);

                }


            }
        }

        return null;
    }

    /**
     * 获取指定类型最近未完成的练习
     *
     * @param session1
     * @param session2
     * @param userId
     * @param
     * @return
     */
    public static TikuUserExerciseNet getLastUserExerciseWithType(DaoSession session1, DaoSession session2, int userId, int subjectId, ExerciseTypeEnum exerciseTypeEnum) {
        // Takes the newest unfinished exercise, by Id, from each table, drops any whose topics are
        // gone from the bank, and returns the survivor that started later. Returns null if none
        // remains.
        List<TikuUserExercise> temp_total = new ArrayList<>();
        List<TikuUserExercise> list1 = session1.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseDao.Properties.UserId.eq(userId), TikuUserExerciseDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseDao.Properties.ExerciseType.in(exerciseTypeEnum.getName())).orderDesc(TikuUserExerciseDao.Properties.Id).limit(1).list();
        // Both tables are read from session1; session2 is only used to check that the topics still
        // exist.
        List<TikuUserExerciseNet> list2 = session1.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseNetDao.Properties.UserId.eq(userId), TikuUserExerciseNetDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseNetDao.Properties.ExerciseType.in(exerciseTypeEnum.getName())).orderDesc(TikuUserExerciseNetDao.Properties.Id).limit(1).list();
        List<TikuUserExerciseNet> unCompleteExeriseList = new ArrayList<>();

        if (CheckUtil.isNotEmpty(list1)) {

            temp_total.add(list1.get(0));
        }


        if (CheckUtil.isNotEmpty(temp_total)) {
            for (TikuUserExercise temp : temp_total) {
                TikuUserExerciseNet temp_net = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(temp);
                if (CheckUtil.isNotEmpty(temp_net)) {
                    unCompleteExeriseList.add(temp_net);
                }
            }
        }

        if (CheckUtil.isNotEmpty(list2)) {
            unCompleteExeriseList.add(list2.get(0));
        }

        List<TikuUserExerciseNet> temp_exerise_total = new ArrayList<>();
        if (CheckUtil.isNotEmpty(unCompleteExeriseList)) {
            for (TikuUserExerciseNet temp_tikuUserExercise : unCompleteExeriseList) {
                // The validity check also sets the display name from the batch or paper.
                if (checkTikuUserExerciseNetValide(session1, session2, temp_tikuUserExercise)) {
                    temp_exerise_total.add(temp_tikuUserExercise);
                }
            }
        }

        // At most two records remain, so the sort just puts the later start time first.
        Collections.sort(temp_exerise_total, new Comparator<TikuUserExerciseNet>() {

            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {

                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = o1.getStartTime();
                long num2 = o2.getStartTime();
                // 按照开始时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }


        });
        if (CheckUtil.isNotEmpty(temp_exerise_total)) {
            TikuUserExerciseNet back = temp_exerise_total.get(0);


            return back;
        }

        return null;
    }

    /**
     * 获取最近未完成的练习
     *
     * @param session1
     * @param session2
     * @param userId
     * @return
     */
    public static TikuUserExerciseNet getLastUserExercise(DaoSession session1, DaoSession session2, int userId, int subjectId) {
        // Same as getLastUserExerciseWithType but over chapter, quick and paper types together.
        // Example: local newest started at 1000 and Net newest at 1500, both valid, so the Net
        // record is returned.
        List<TikuUserExercise> temp_total = new ArrayList<>();
        List<TikuUserExercise> list1 = session1.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseDao.Properties.UserId.eq(userId), TikuUserExerciseDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseDao.Properties.ExerciseType.in(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName(), ExerciseTypeEnum.EXERCISE_TYPE_15.getName(), ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())).orderDesc(TikuUserExerciseDao.Properties.Id).limit(1).list();
        List<TikuUserExerciseNet> list2 = session1.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseNetDao.Properties.UserId.eq(userId), TikuUserExerciseNetDao.Properties.SubjectId.eq(subjectId),
                TikuUserExerciseNetDao.Properties.ExerciseType.in(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName(), ExerciseTypeEnum.EXERCISE_TYPE_15.getName(), ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())).orderDesc(TikuUserExerciseNetDao.Properties.Id).limit(1).list();
        List<TikuUserExerciseNet> unCompleteExeriseList = new ArrayList<>();

        if (CheckUtil.isNotEmpty(list1)) {

            temp_total.add(list1.get(0));
        }

        if (CheckUtil.isNotEmpty(temp_total)) {
            for (TikuUserExercise temp : temp_total) {
                TikuUserExerciseNet temp_net = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(temp);
                if (CheckUtil.isNotEmpty(temp_net)) {
                    unCompleteExeriseList.add(temp_net);
                }
            }
        }
        if (CheckUtil.isNotEmpty(list2)) {
            unCompleteExeriseList.add(list2.get(0));
        }

        List<TikuUserExerciseNet> temp_exerise_total = new ArrayList<>();
        if (CheckUtil.isNotEmpty(unCompleteExeriseList)) {
            for (TikuUserExerciseNet temp_tikuUserExercise : unCompleteExeriseList) {
                // Records whose batch or paper no longer has any topic in the bank are discarded
                // here.
                if (checkTikuUserExerciseNetValide(session1, session2, temp_tikuUserExercise)) {
                    temp_exerise_total.add(temp_tikuUserExercise);
                }
            }
        }

        Collections.sort(temp_exerise_total, new Comparator<TikuUserExerciseNet>() {

            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {

                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = o1.getStartTime();
                long num2 = o2.getStartTime();
                // 按照开始时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }


        });
        if (CheckUtil.isNotEmpty(temp_exerise_total)) {
            TikuUserExerciseNet back = temp_exerise_total.get(0);

            return back;
        }

        return null;
    }

    /**
     * 判断做过的练习数据是否在题库中还存在题目
     *
     * @return
     */
    public static boolean checkTikuUserExerciseNetValide(DaoSession session1, DaoSession session2, TikuUserExerciseNet temp) {
        // A null record is never valid.
        if (CheckUtil.isEmpty(temp)) {
            return false;
        }
        boolean isValide = false;


        // Quick and chapter exercises are checked through their batch topics. Every other type is
        // treated as a paper whose ExerciseId is the paper's server ID.
        ExerciseTypeEnum exerciseTypeEnum = ExerciseTypeEnum.getTypeEnumByName(temp.getExerciseType());
        if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15) {
            TikuUserBatchNet mTikuUserBatchNet = getBatchByUserExercise(session1, temp);
            if (CheckUtil.isNotEmpty(mTikuUserBatchNet)) {
                isValide = checkTikuUserBatchNetValide(session1, session2, mTikuUserBatchNet);
                // Side effect: the exercise's display name is replaced with the batch name, or the
                // paper name below, whether or not the check passes.
                temp.setExerciseName(mTikuUserBatchNet.getBatchName());

            }
        } else if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER) {
            TikuUserBatchNet mTikuUserBatchNet = getBatchByUserExercise(session1, temp);
            if (CheckUtil.isNotEmpty(mTikuUserBatchNet)) {
                isValide = checkTikuUserBatchNetValide(session1, session2, mTikuUserBatchNet);
                temp.setExerciseName(mTikuUserBatchNet.getBatchName());

            }
        } else {
            // The paper is looked up in session2, the session that holds the tiku tables.
            List<TikuPaper> list = session2.getTikuPaperDao().queryBuilder().where(TikuPaperDao.Properties.Remote_id.eq(temp.getExerciseId())).limit(1).list();
            if (CheckUtil.isNotEmpty(list)) {
                isValide = checkTikuPaperValide(session2, list.get(0).getRemote_id());
                temp.setExerciseName(list.get(0).getPaper_name());
            }
        }

        return isValide;
    }

    /**
     * 判断试卷是否在题库中还存在题目
     *
     * @param session
     * @param paperId
     * @return
     */
    public static boolean checkTikuPaperValide(DaoSession session, int paperId) {
        // Valid when at least one of the paper's topic IDs still exists in TikuTopic; a paper with
        // no resolvable topics is invalid.
        List<Integer> temp = new ArrayList<>();
        temp = getBatchTopicNetByPaperId(session, paperId);
        if (CheckUtil.isNotEmpty(temp)) {
            //获取有效题目数量
            long count = session.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.in(temp)).count();
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断批次是否在题库中还存在题目
     */
    public static boolean checkTikuUserBatchNetValide(DaoSession session1, DaoSession session2, TikuUserBatchNet temp) {
        // A null batch is never valid.
        if (CheckUtil.isEmpty(temp)) {
            return false;
        }

        List<Integer> temp_topic_id = new ArrayList<>();
        List<TikuUserBatchTopicNet> temp_topic = new ArrayList<>();
        // Local batches are keyed by row Id and Net batches by RemoteId; any other isNet value
        // looks up batch 0. The batch topics come from session1 and the existence check uses
        // session2.
        temp_topic = getBatchTopicNetByBatchId(session1, temp.getIsNet() == 0 ? temp.getId().intValue() : temp.getIsNet() == 1 ? temp.getRemoteId().intValue() : 0, temp.getIsNet());
        if (CheckUtil.isNotEmpty(temp_topic)) {
            for (int i = 0; i < temp_topic.size(); i++) {
                temp_topic_id.add(temp_topic.get(i).getTopicId());

            }
            //获取有效题目数量
            long count = session2.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.in(temp_topic_id)).count();
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新做题记录
     */
    public static void updateUserExercise(DaoSession daoSession, TikuUserExerciseNet tikuUserExerciseNet, int isNet) {
        // Local records are converted back to the local entity before the update. Any isNet other
        // than 0 or 1 does nothing, and the record must carry its primary key for update to find
        // the row.
        if (isNet == 0) {
            daoSession.getTikuUserExerciseDao().update(SubjectCommonUtil.tikuUserExerciseNet2TikuUserExercise(tikuUserExerciseNet));

        } else if (isNet == 1) {
            daoSession.getTikuUserExerciseNetDao().update(tikuUserExerciseNet);

        }
    }

    /**
     * 获取当前批次答对的题目数量
     */
    public static int getUserExerciseCorrectNum(DaoSession daoSession, int userExerciseId, int userId, int isNet) {


        // Counts rows with CorrectFlag 1 in the chosen table, narrowed from long to int.
        if (isNet == 0) {
            return (int) daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerDao.Properties.CorrectFlag.eq(1)).count();

        }

        return (int) daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerNetDao.Properties.CorrectFlag.eq(1)).count();


    }

    /**
     * 获取当前批次答案得分
     */
    public static double getUserExerciseCorrectScore(DaoSession daoSession, int userExerciseId, int userId, int isNet) {
        // Adds the scores of correct answers only. Example: three correct rows scoring 2.0, 2.0
        // and 1.5 give 5.5; wrong answers add nothing.
        double correct = 0;

        if (isNet == 0) {
            List<TikuUserExerciseAnswer> temp = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerDao.Properties.CorrectFlag.eq(1)).list();
            if (CheckUtil.isNotEmpty(temp)) {
                for (int i = 0; i < temp.size(); i++) {
                    correct += temp.get(i).getScore();
                }

            }
            return correct;

        }
        List<TikuUserExerciseAnswerNet> temp = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId), TikuUserExerciseAnswerNetDao.Properties.CorrectFlag.eq(1)).list();
        if (CheckUtil.isNotEmpty(temp)) {
            for (int i = 0; i < temp.size(); i++) {
                correct += temp.get(i).getScore();
            }

        }
        return correct;


    }

    /**
     * 根据ExerciseID获取当前批次信息
     */
    public static TikuUserExerciseNet getUserExerciseByExerciseID(DaoSession daoSession, int userId, int exerciseId, int isNet) {
        // Local records are looked up by row Id and Net records by RemoteId. Any other isNet value
        // returns null.
        TikuUserExerciseNet batch = null;
        if (isNet == 0) {
            List<TikuUserExercise> temp = daoSession.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.UserId.eq(userId), TikuUserExerciseDao.Properties.Id.eq(exerciseId)).orderDesc(TikuUserExerciseDao.Properties.Id).limit(1).list();
            if (CheckUtil.isNotEmpty(temp)) {
                batch = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(temp.get(0));
            }


        } else if (isNet == 1) {

            List<TikuUserExerciseNet> temp_net = daoSession.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.UserId.eq(userId), TikuUserExerciseNetDao.Properties.RemoteId.eq(exerciseId)).orderDesc(TikuUserExerciseNetDao.Properties.Id).limit(1).list();
            if (CheckUtil.isNotEmpty(temp_net)) {
                batch = temp_net.get(0);
            }
        }

        return batch;
    }


    /**
     * 根据试卷信息获取未完成的练习记录
     *
     * @param session
     * @param userId
     * @param paperId
     * @param isNet   为true时只查找本地记录
     * @return
     */
    public static TikuUserExerciseNet getUnFINISHUserExerciseByPaper(DaoSession session, int userId, int paperId, boolean isNet) {
        // The local query matches ExerciseId against the paper ID. When isNet is true the Net
        // table is skipped, leaving only the local record. Of the newest local and newest Net
        // record, the one with the later start time wins.
        List<TikuUserExercise> list1 = session.getTikuUserExerciseDao().queryBuilder().where(
                TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseDao.Properties.UserId.eq(userId),
                TikuUserExerciseDao.Properties.ExerciseId.eq(paperId)).orderDesc(TikuUserExerciseDao.Properties.Id).limit(1).list();

        List<TikuUserExerciseNet> list2 = new ArrayList<>();
        if (!isNet) {
            list2 = session.getTikuUserExerciseNetDao().queryBuilder().where(
                    TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                    TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                    TikuUserExerciseNetDao.Properties.ExerciseId.eq(paperId)).orderDesc(TikuUserExerciseNetDao.Properties.Id).limit(1).list();
        }

        List<TikuUserExerciseNet> list3 = new ArrayList<>();

        if (CheckUtil.isNotEmpty(list1)) {
            list3.add(SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(list1.get(0)));
        }

        if (CheckUtil.isNotEmpty(list2)) {
            list3.add(list2.get(0));
        }
        // At most two records, ordered by start time, newest first.
        Collections.sort(list3, new Comparator<TikuUserExerciseNet>() {

            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {

                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = o1.getStartTime();
                long num2 = o2.getStartTime();
                // 按照开始时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }


        });
        if (CheckUtil.isNotEmpty(list3)) {
            TikuUserExerciseNet temp = list3.get(0);


            return temp;
        }

        return null;
    }

    /**
     * 根据试卷信息获已完成的练习记录
     *
     * @param session
     * @param userId
     * @param paperId
     * @return
     */
    public static TikuUserExerciseNet getFINISHUserExerciseByPaper(DaoSession session, int userId, int paperId) {


        // Of the newest finished local and Net record for the paper, the later finish wins.
        // Example: local finished at 900 and Net at 700, so the local record is returned.
        List<TikuUserExercise> list1 = session.getTikuUserExerciseDao().queryBuilder().where(
                TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseDao.Properties.UserId.eq(userId),
                TikuUserExerciseDao.Properties.ExerciseId.eq(paperId)).orderDesc(TikuUserExerciseDao.Properties.Id).limit(1).list();

        List<TikuUserExerciseNet> list2 = session.getTikuUserExerciseNetDao().queryBuilder().where(
                TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                TikuUserExerciseNetDao.Properties.ExerciseId.eq(paperId)).orderDesc(TikuUserExerciseNetDao.Properties.Id).limit(1).list();

        List<TikuUserExerciseNet> list3 = new ArrayList<>();

        if (CheckUtil.isNotEmpty(list1)) {
            list3.add(SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(list1.get(0)));
        }

        if (CheckUtil.isNotEmpty(list2)) {
            list3.add(list2.get(0));
        }
        Collections.sort(list3, new Comparator<TikuUserExerciseNet>() {

            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {

                if (CheckUtil.isEmpty(o1.getEndTime())) {
                    o1.setEndTime(0l);

                }
                if (CheckUtil.isEmpty(o2.getEndTime())) {
                    o2.setEndTime(0l);

                }
                long num1 = 0l;
                try {
                    num1 = o1.getEndTime();

                } catch (Exception e) {


                }

                long num2 = 0l;
                try {
                    num2 = o2.getEndTime();
                } catch (Exception e) {


                }
                // 按照结束时间从大到小排序
                if (num1 > num2) {
                    return -1;
                }
                if (num1 < num2) {
                    return 1;
                }
                return 0;
            }


        });
        if (CheckUtil.isNotEmpty(list3)) {
            TikuUserExerciseNet temp = list3.get(0);
            // A null use time is replaced with 0 on the returned record.
            if (CheckUtil.isEmpty(temp.getUseTime())) {
                temp.setUseTime(0);

            }

            return temp;
        }

        return null;
    }


    /**
     * 插入错题记录
     */
    public static void insertTikuUserWrong(final DaoSession daoSession, TikuUserWrong tikuUserWrong) {
        // Deletes every row for the user and topic, then inserts, so each user keeps at most one
        // wrong-book row per topic. The two steps are not in one transaction.
        List<TikuUserWrong> list = daoSession.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(tikuUserWrong.getUserId()), TikuUserWrongDao.Properties.TopicId.eq(tikuUserWrong.getTopicId())).list();
        daoSession.getTikuUserWrongDao().deleteInTx(list);
        daoSession.getTikuUserWrongDao().insert(tikuUserWrong);

    }

    /**
     * 提交答案之后，判断答案的正确性，并更新至错题库中
     */
    public static boolean changeTikuUserWrong(Context context, DaoSession daoSession, TikuTopic mTopic, int topicId, int subjectId, WebCallBackBean message) {
        String key = "";
        try {
            key = message.getData().getAnswer();
        } catch (Exception e) {
        }
        // An empty answer returns false and leaves the wrong book unchanged.
        if (CheckUtil.isEmpty(key)) {//空答案不予计入错题
            return false;
        }
        // Wrong answers are not written here. A correct answer soft-deletes the topic's first
        // wrong-book row (DelFlag 1) and queues it for sync (SyncFlag 1). The method returns
        // whether the answer was correct.
        boolean correct = SubjectCommonUtil.getUserAnswerCorrectFlag(mTopic, key);
        if (correct) {//回答正确，错题库删除该题目

            List<TikuUserWrong> list = daoSession.getTikuUserWrongDao().queryBuilder().where(
                    TikuUserWrongDao.Properties.TopicId.eq(topicId),
                    TikuUserWrongDao.Properties.UserId.eq((int) Setting.getInstance(context).getUserId())).
                    limit(1).
                    list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuUserWrong userWrong = list.get(0);
                userWrong.setSyncFlag(1);
                userWrong.setDelFlag(1);
                daoSession.getTikuUserWrongDao().update(userWrong);


            }

        }
        return correct;
    }



    /**
     * 获取未同步至服务器的错题库
     */
    public static List<TikuUserWrong> getUnSyncTikuUserWrong(DaoSession daoSession, int userId) {

        // SyncFlag 1 rows are the ones not yet confirmed by the server; syncTopicWrongNet clears
        // the flag.
        return daoSession.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(userId),
                TikuUserWrongDao.Properties.SyncFlag.eq(1)
        ).list();


    }

    /**
     * 同步合并在线错题本至本地
     *
     * @return
     */
    public static void syncTikuUserWrong(DaoSession daoSession, List<TikuUserWrong> serverTikuUserWrongList) {
        // Merges server rows into the local wrong book. A topic with an unsynced local row
        // (SyncFlag 1) keeps the local version; other topics have their local rows replaced.
        // Example: a pending local delete on topic 12 causes the server row for 12 to be skipped.
        if (CheckUtil.isEmpty(serverTikuUserWrongList)) {
            return;
        }

        List<String> list = new ArrayList<>();


        for (TikuUserWrong wrong : serverTikuUserWrongList) {


            // The check uses the server row's own user and topic IDs.
            long count = daoSession.getTikuUserWrongDao().queryBuilder().where(
                    TikuUserWrongDao.Properties.UserId.eq(wrong.getUserId()),
                    TikuUserWrongDao.Properties.SyncFlag.eq(1),
                    TikuUserWrongDao.Properties.TopicId.eq(wrong.getTopicId())
            ).count();
            if (count > 0) {

            } else {
                insertTikuUserWrong(daoSession, wrong);
            }


        }


    }

    /**
     * 同步错题库网络数据
     *
     * @param daoSession
     * @param mSyncResBeanList
     */
    public static void syncTopicWrongNet(final DaoSession daoSession, final List<SyncResBean> mSyncResBeanList) {
        // Each server reply carries the local row Id as clientId. That row gets its server ID and
        // SyncFlag 0, so it is not uploaded again; all updates share one transaction.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mSyncResBeanList.size(); i++) {
                    SyncResBean mSyncResBean = mSyncResBeanList.get(i);
                    List<TikuUserWrong> tikuUserWrongList = daoSession.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.Id.eq(mSyncResBean.getClientId())).limit(1).list();
                    if (CheckUtil.isNotEmpty(tikuUserWrongList)) {
                        TikuUserWrong tikuUserWrong = tikuUserWrongList.get(0);
                        tikuUserWrong.setRemoteId(mSyncResBean.getId());
                        tikuUserWrong.setSyncFlag(0);
                        daoSession.getTikuUserWrongDao().update(tikuUserWrong);
                    }
                }
            }
        });


    }

    /**
     * 获取错题id 最大值
     */
    public static int getTopicWrongMaxid(DaoSession daoSession, int userId) {
        int maxId = 0;

        // Returns the highest server ID among the user's wrong-book rows, or 0 when none has one;
        // intValue narrows the Long.
        List<TikuUserWrong> mList = daoSession.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(userId), TikuUserWrongDao.Properties.RemoteId.isNotNull()).orderDesc(TikuUserWrongDao.Properties.RemoteId).limit(1).list();

        if (CheckUtil.isNotEmpty(mList)) {
            maxId = mList.get(0).getRemoteId().intValue();
        }
        return maxId;

    }


    /**
     * 题目错题记录
     *
     * @param daoSession
     * @param session
     * @param userId
     * @return
     */
    public static int topicWrongNum(DaoSession daoSession, DaoSession session, int userId, int subjectId) {

        // The count is the size of topicWrongList, so it applies the same filters.
        List<Integer> list = topicWrongList(daoSession, session, userId, subjectId);
        return list.size();

    }

    /**
     * 题目错题记录集合
     *
     * @param daoSession
     * @param session2
     * @param userId
     * @return
     */
    public static List<Integer> topicWrongList(DaoSession daoSession, DaoSession session2, int userId, int subjectId) {
        // Returns topic IDs of live wrong-book rows for the subject, read from session2. Only
        // topics that still exist in daoSession's TikuTopic table are kept. Example: 5 wrong rows
        // with one topic removed from the bank give 4 IDs.
        List<Integer> back = new ArrayList<>();

        List<TikuUserWrong> list1 = session2.getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.UserId.eq(userId), TikuUserWrongDao.Properties.SubjectId.eq(subjectId),
                TikuUserWrongDao.Properties.DelFlag.eq(0)).list();
        for (TikuUserWrong mTikuUserWrong : list1) {
            List<TikuTopic> mTikuTopicList = daoSession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(mTikuUserWrong.getTopicId())).limit(1).list();
            if (CheckUtil.isNotEmpty(mTikuTopicList)) {
                TikuTopic mTikuTopic = mTikuTopicList.get(0);
                if (mTikuTopic.getParent_id() > 0) {
                    List<TikuTopic> mTikuTopicList2 = daoSession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(mTikuTopic.getRemote_id())).limit(1).list();
                    if (CheckUtil.isNotEmpty(mTikuTopicList2)) {
                        back.add(mTikuTopic.getRemote_id());
                    }

                } else {
                    back.add(mTikuTopic.getRemote_id());
                }

            }


        }


        return back;

    }

    /**
     * 快速测试同步
     *
     * @param daoSession
     * @param mTikuUserBatchNet
     * @return
     */
    public static void syncUserBatch(final DaoSession daoSession, final TikuUserBatchNet mTikuUserBatchNet) {

        // Replaces any Net batch that has the same RemoteId, so each server batch is stored once.
        if (CheckUtil.isEmpty(mTikuUserBatchNet)) {
            return;
        }
        List<TikuUserBatchNet> list = daoSession.getTikuUserBatchNetDao().queryBuilder().where(TikuUserBatchNetDao.Properties.RemoteId.eq(mTikuUserBatchNet.getRemoteId())).list();
        if (CheckUtil.isNotEmpty(list)) {
            daoSession.getTikuUserBatchNetDao().deleteInTx(list);
        }
        daoSession.getTikuUserBatchNetDao().insert(mTikuUserBatchNet);


    }

    /**
     * 删除旧网络批次数据，并在使用最新的网络批次数据
     *
     * @param daoSession
     * @param mTikuUserBatchNet
     * @param oldExerciseNet
     */
    public static void syncUserBatchWithDelOld(final DaoSession daoSession, final TikuUserBatchNet mTikuUserBatchNet, final TikuUserBatchNet oldExerciseNet) {

        // Both batches are required; otherwise nothing happens. An old local batch is kept but
        // given SyncFlag 0, while an old Net batch with that RemoteId is deleted. The new Net
        // batch is then inserted.
        if (CheckUtil.isEmpty(mTikuUserBatchNet) || CheckUtil.isEmpty(oldExerciseNet)) {
            return;
        }

        //处理旧批次
        if (oldExerciseNet.getIsNet() == 0) {//如果是本地
            List<TikuUserBatch> list = daoSession.getTikuUserBatchDao().queryBuilder().where(TikuUserBatchDao.Properties.Id.eq(oldExerciseNet.getId())
            ).list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuUserBatch tikuUserBatch = list.get(0);
                tikuUserBatch.setSyncFlag(0);
                daoSession.getTikuUserBatchDao().update(tikuUserBatch);
            }
        } else if (oldExerciseNet.getIsNet() == 1) {//如果是网络
            List<TikuUserBatchNet> list = daoSession.getTikuUserBatchNetDao().queryBuilder().where(TikuUserBatchNetDao.Properties.RemoteId.eq(oldExerciseNet.getRemoteId())).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserBatchNetDao().deleteInTx(list);
            }

        }


        //保存批次网络数据
        daoSession.getTikuUserBatchNetDao().insert(mTikuUserBatchNet);


    }


    /**
     * 删除旧网络练习数据，并在使用最新的网络练习数据
     *
     * @param daoSession
     * @param mTikuUserExerciseNet
     * @param oldExerciseNet
     */
    public static void syncUserExerciseWithDelOld(final DaoSession daoSession, final TikuUserExerciseNet mTikuUserExerciseNet, final TikuUserExerciseNet oldExerciseNet) {

        // Same rules as syncUserBatchWithDelOld, applied to exercises; the old local exercise is
        // matched by row Id and stays, with SyncFlag 0.
        if (CheckUtil.isEmpty(mTikuUserExerciseNet) || CheckUtil.isEmpty(oldExerciseNet)) {
            return;
        }

        //处理旧练习
        if (oldExerciseNet.getIsNet() == 0) {//如果是本地
            List<TikuUserExercise> list = daoSession.getTikuUserExerciseDao().queryBuilder().where(TikuUserExerciseDao.Properties.Id.eq(oldExerciseNet.getId())
            ).limit(1).list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuUserExercise mTikuUserExercise = list.get(0);
                mTikuUserExercise.setSyncFlag(0);
                daoSession.getTikuUserExerciseDao().update(mTikuUserExercise);
            }

        } else if (oldExerciseNet.getIsNet() == 1) {//如果是网络
            List<TikuUserExerciseNet> list = daoSession.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.RemoteId.eq(oldExerciseNet.getRemoteId())).limit(1).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserExerciseNetDao().deleteInTx(list);
            }

        }


        //保存练习网络数据
        daoSession.getTikuUserExerciseNetDao().insert(mTikuUserExerciseNet);


    }

    /**
     * 删除旧网络批次题库数据，并在使用最新的网络批次题库数据
     *
     * @param daoSession
     * @param exerciseId
     * @param oldExerciseNet
     */
    public static void syncUserBatchTopicWithDelOld(final DaoSession daoSession, final List<TikuUserBatchTopicNet> exerciseId, final List<TikuUserBatchTopicNet> oldExerciseNet) {

        // Only the first element of the old list is inspected; its isNet and BatchId decide what
        // gets cleared. For a local batch, only the first of its topic rows gets SyncFlag 0.
        if (CheckUtil.isEmpty(exerciseId) || CheckUtil.isEmpty(oldExerciseNet)) {
            return;
        }

        //处理旧批次题目
        TikuUserBatchTopicNet temp = oldExerciseNet.get(0);
        if (temp.getIsNet() == 0) {//如果是本地
            List<TikuUserBatchTopic> localBatchTopicList = daoSession.getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(temp.getBatchId())).list();
            if (CheckUtil.isNotEmpty(localBatchTopicList)) {
                TikuUserBatchTopic tikuUserBatchTopic = localBatchTopicList.get(0);
                tikuUserBatchTopic.setSyncFlag(0);
                daoSession.getTikuUserBatchTopicDao().update(tikuUserBatchTopic);
            }
        } else if (temp.getIsNet() == 1) {//如果是网络
            List<TikuUserBatchTopicNet> list = daoSession.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(temp.getBatchId())).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserBatchTopicNetDao().deleteInTx(list);
            }

        }


        //保存批次题库关联数据
        addUserBatchTopic(daoSession, exerciseId);


    }

    /**
     * 添加网络关联数据
     *
     * @param daoSession
     * @param batch_topicLsit
     */
    public static void addUserBatchTopic(final DaoSession daoSession, final List<TikuUserBatchTopicNet> batch_topicLsit) {
        // The first element's isNet and BatchId decide which table's rows for that batch are
        // deleted. The whole list is then inserted into the Net table, so rows of any other batch
        // in the list are added without clearing their old rows.
        if (CheckUtil.isEmpty(batch_topicLsit)) {
            return;
        }

        TikuUserBatchTopicNet temp = batch_topicLsit.get(0);
        //删除旧数据
        if (temp.getIsNet() == 0) {//如果是本地
            List<TikuUserBatchTopic> localBatchTopicList = daoSession.getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(temp.getBatchId())).list();
            if (CheckUtil.isNotEmpty(localBatchTopicList)) {
                daoSession.getTikuUserBatchTopicDao().deleteInTx(localBatchTopicList);
            }
        } else if (temp.getIsNet() == 1) {//如果是网络
            List<TikuUserBatchTopicNet> list = daoSession.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(temp.getBatchId())).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserBatchTopicNetDao().deleteInTx(list);
            }

        }


        // Every element goes into the Net table, whatever its own isNet value.
        daoSession.getTikuUserBatchTopicNetDao().insertInTx(batch_topicLsit);


    }

    /**
     * 根据批次获取本地和远程关联数据
     *
     * @param daoSession
     * @param exerciseId
     * @return
     */
    public static long getUserBatchTopicNum(final DaoSession daoSession, int exerciseId, int syncFlag) {


        // The local count comes first; the Net table is consulted only when no local rows exist
        // for the ID.
        long num = 0;
        num = daoSession.getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(exerciseId)).count();
        if (num > 0) {
            return num;
        } else {
            num = daoSession.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(exerciseId)).count();
            return num;
        }


    }

    /**
     * 批次快速测试答案同步
     *
     * @param daoSession
     * @param newMessage
     */
    public static void syncUserExerciseAnswer(final DaoSession daoSession, final List<TikuUserExerciseAnswerNet> newMessage) {

        // A plain insert with no replacement; use addUserExerciseAnswer to clear old rows first.
        if (CheckUtil.isEmpty(newMessage)) {
            return;
        }


        daoSession.getTikuUserExerciseAnswerNetDao().insertInTx(newMessage);


    }

    /**
     * 批次快速测试答案同步，删除之前的本地或远程答案
     *
     * @param daoSession
     * @param newMessage
     * @param oldMessage
     */
    public static void syncUserExerciseAnswerWithDelOld(final DaoSession daoSession, final List<TikuUserExerciseAnswerNet> newMessage, final List<TikuUserExerciseAnswerNet> oldMessage) {

        // Both lists are required. Only the first old answer is inspected: for local data a single
        // row of that exercise gets SyncFlag 0, while for Net data all rows of that exercise are
        // deleted.
        if (CheckUtil.isEmpty(newMessage) || CheckUtil.isEmpty(oldMessage)) {
            return;
        }

        //处理旧数据
        TikuUserExerciseAnswerNet temp = oldMessage.get(0);
        if (temp.getIsNet() == 0) {//如果是本地
            List<TikuUserExerciseAnswer> localBatchTopicList = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(temp.getUserExerciseId())).list();
            if (CheckUtil.isNotEmpty(localBatchTopicList)) {
                TikuUserExerciseAnswer tikuUserExerciseAnswer = localBatchTopicList.get(0);
                tikuUserExerciseAnswer.setSyncFlag(0);
                daoSession.getTikuUserExerciseAnswerDao().update(tikuUserExerciseAnswer);
            }
        } else if (temp.getIsNet() == 1) {//如果是网络
            List<TikuUserExerciseAnswerNet> list = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(temp.getUserExerciseId())).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(list);
            }

        }


        //保存答案数据
        addUserExerciseAnswer(daoSession, newMessage);


    }

    /**
     * 添加网络关联数据
     *
     * @param daoSession
     * @param newMessage
     */
    public static void addUserExerciseAnswer(final DaoSession daoSession, final List<TikuUserExerciseAnswerNet> newMessage) {
        // Clears the existing answers of the first answer's exercise from the table its isNet
        // names, then inserts the whole list into the Net table.
        if (CheckUtil.isEmpty(newMessage)) {
            return;
        }

        TikuUserExerciseAnswerNet temp = newMessage.get(0);
        //删除旧数据
        if (temp.getIsNet() == 0) {//如果是本地
            List<TikuUserExerciseAnswer> localBatchTopicList = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(temp.getUserExerciseId())).list();
            if (CheckUtil.isNotEmpty(localBatchTopicList)) {
                daoSession.getTikuUserExerciseAnswerDao().deleteInTx(localBatchTopicList);
            }
        } else if (temp.getIsNet() == 1) {//如果是网络
            List<TikuUserExerciseAnswerNet> list = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(temp.getUserExerciseId())).list();
            if (CheckUtil.isNotEmpty(list)) {
                daoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(list);
            }

        }


        daoSession.getTikuUserExerciseAnswerNetDao().insertInTx(newMessage);


    }

    /**
     * 添加收藏网络答案,替换之前的答案，保持批量替换题目唯一、
     *
     * @param daoSession
     * @param newMessage
     */
    public static void addUserExerciseAnswerForCollect(final DaoSession daoSession, final List<TikuUserExerciseAnswerNet> newMessage) {
        if (CheckUtil.isEmpty(newMessage)) {
            return;
        }
        // Replaces answers per topic rather than per exercise. For each answer, rows with the same
        // exercise and topic are deleted from the table its isNet names, then the answer is
        // inserted into the Net table. Example: answers for topics 7 and 8 of exercise 40 replace
        // only those two topics' rows.
        for (int i = 0; i < newMessage.size(); i++) {
            TikuUserExerciseAnswerNet temp = newMessage.get(i);
            //删除旧数据
            if (temp.getIsNet() == 0) {//如果是本地
                List<TikuUserExerciseAnswer> localBatchTopicList = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(temp.getUserExerciseId()), TikuUserExerciseAnswerDao.Properties.TopicId.eq(temp.getTopicId())).list();
                if (CheckUtil.isNotEmpty(localBatchTopicList)) {
                    daoSession.getTikuUserExerciseAnswerDao().deleteInTx(localBatchTopicList);
                }
            } else if (temp.getIsNet() == 1) {//如果是网络
                List<TikuUserExerciseAnswerNet> list = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(temp.getUserExerciseId()), TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(temp.getTopicId())).list();
                if (CheckUtil.isNotEmpty(list)) {
                    daoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(list);
                }

            }

            // insertInTx takes a single entity through its varargs parameter, so each answer is
            // its own transaction.
            daoSession.getTikuUserExerciseAnswerNetDao().insertInTx(temp);

        }


    }

    /**
     * 获取批次数据的最大ID
     *
     * @param daoSession
     * @param userId
     * @return
     */
    public static int getUserExerciseMaxid(DaoSession daoSession, int userId) {
        // Returns the highest server ID among the user's Net exercises; 0 when there is none or
        // the query fails.
        int remoteId = 0;
        try {
            List<TikuUserExerciseNet> mList = daoSession.getTikuUserExerciseNetDao().queryBuilder().where(TikuUserExerciseNetDao.Properties.UserId.eq(userId), TikuUserExerciseNetDao.Properties.RemoteId.isNotNull()).orderDesc(TikuUserExerciseNetDao.Properties.RemoteId).limit(1).list();
            if (CheckUtil.isNotEmpty(mList)) {
                remoteId = mList.get(0).getRemoteId();
            }

        } catch (Exception e) {
        }


        return remoteId;

    }

    /**
     * 插入练习历史记录
     */
    public static void syncUserExercise(final DaoSession daoSession, final TikuUserExerciseNet mTikuUserExerciseNet) {
        if (CheckUtil.isEmpty(mTikuUserExerciseNet)) {
            return;
        }
        // Inserted without a duplicate check on RemoteId; syncUserExerciseWithDelOld handles
        // replacement.
        daoSession.getTikuUserExerciseNetDao().insertInTx(mTikuUserExerciseNet);


    }

    /**
     * 更新本地数据为完成数据状态
     *
     * @param daoSession
     * @param userId
     * @param batchId
     * @param isNet
     */
    public static void updateUserExercise(final DaoSession daoSession, int userId, int batchId, int isNet) {

        // Marks the first exercise whose ExerciseId equals batchId as finished. Further matches,
        // and isNet values other than 0 or 1, are left untouched.
        if (isNet == 0) {
            List<TikuUserExercise> userExercises = daoSession.getTikuUserExerciseDao().queryBuilder().where(
                    TikuUserExerciseDao.Properties.UserId.eq(userId),
                    TikuUserExerciseDao.Properties.ExerciseId.eq(batchId)).limit(1).list();

            if (CheckUtil.isNotEmpty(userExercises)) {
                TikuUserExercise userExercise = userExercises.get(0);
                userExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
                daoSession.getTikuUserExerciseDao().update(userExercise);


            }

        } else if (isNet == 1) {

            List<TikuUserExerciseNet> userExercises_net = daoSession.getTikuUserExerciseNetDao().queryBuilder().where(
                    TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                    TikuUserExerciseNetDao.Properties.ExerciseId.eq(batchId)).limit(1).list();

            if (CheckUtil.isNotEmpty(userExercises_net)) {
                TikuUserExerciseNet userExercise_net = userExercises_net.get(0);
                userExercise_net.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
                daoSession.getTikuUserExerciseNetDao().update(userExercise_net);


            }


        }


    }

    /**
     * 获取已完成但未同步的用户练习记录，用于同步至服务器
     */
    public static TikuUserExeriseBean getUnTikuUserExeriseBean(DaoSession daoSession, int userId) {
        // Builds one upload bundle: the first finished, unsynced exercise, preferring the Net
        // table over the local one. It adds the exercise's answers, the batch and batch topics for
        // batch-based types, and course test data for local course types. Returns null when
        // nothing is pending.
        TikuUserExeriseBean backWebSynBean = null;
        //先查询网络记录中是否存在未同步的已完成练习
        List<TikuUserExerciseNet> userExercise_nets = daoSession.getTikuUserExerciseNetDao().queryBuilder().where(
                TikuUserExerciseNetDao.Properties.SyncFlag.eq(1), TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                TikuUserExerciseNetDao.Properties.UserId.eq(userId)).limit(1).list();

        // Net records are checked first; the local table is read only when no Net record is
        // pending.
        if (CheckUtil.isNotEmpty(userExercise_nets)) {

            backWebSynBean = new TikuUserExeriseBean();
            //同步web service
            TikuUserExerciseNet tikuUserExercise = userExercise_nets.get(0);

            //用户批次
            tikuUserExercise.setClientId(tikuUserExercise.getRemoteId());
            // For Net records, ClientId is set to the server ID, the same key the answers and
            // batch below are linked by.
            backWebSynBean.setTikuUserExercise(tikuUserExercise);

            //答案
            List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tikuUserExercise.getRemoteId()), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId)).list();
            // Net answers are found through the exercise's RemoteId and get that ID as ClientId;
            // set(j, …) puts back the same object.
            if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNetList)) {
                for (int j = 0; j < tikuUserExerciseAnswerNetList.size(); j++) {
                    TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet = tikuUserExerciseAnswerNetList.get(j);
                    tikuUserExerciseAnswerNet.setClientId(tikuUserExercise.getRemoteId());
                    tikuUserExerciseAnswerNetList.set(j, tikuUserExerciseAnswerNet);
                }

            }
            backWebSynBean.setTikuUserExerciseAnswerList(tikuUserExerciseAnswerNetList);

            // In this branch only quick and chapter exercises carry a batch.
            ExerciseTypeEnum exerciseTypeEnum = ExerciseTypeEnum.getTypeEnumByName(tikuUserExercise.getExerciseType());
            //快速练习批次
            if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15 || exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER) {


                //用户批次记录
                List<TikuUserBatchNet> userBatches_net = daoSession.getTikuUserBatchNetDao().queryBuilder().where(
                        TikuUserBatchNetDao.Properties.RemoteId.eq(tikuUserExercise.getExerciseId())).limit(1).list();
                if (CheckUtil.isNotEmpty(userBatches_net)) {
                    TikuUserBatchNet mTikuUserBatchNet = userBatches_net.get(0);
                    // 用户批次
                    mTikuUserBatchNet.setClientId(mTikuUserBatchNet.getRemoteId());
                    backWebSynBean.setTikuUserBatch(mTikuUserBatchNet);
                    //用户批次包含的题目
                    List<TikuUserBatchTopicNet> tikuUserBatchTopicList = daoSession.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(mTikuUserBatchNet.getRemoteId())).list();
                    if (CheckUtil.isNotEmpty(tikuUserBatchTopicList)) {

                        for (int j = 0; j < tikuUserBatchTopicList.size(); j++) {
                            TikuUserBatchTopicNet tikuUserBatchTopicNet = tikuUserBatchTopicList.get(j);
                            tikuUserBatchTopicNet.setClientId(tikuUserBatchTopicNet.getRemoteId());
                            tikuUserBatchTopicList.set(j, tikuUserBatchTopicNet);
                        }

                        backWebSynBean.setTikuUserBatchTopicList(tikuUserBatchTopicList);

                    }


                }

            }

        } else {
            // Local fallback: the first finished local exercise still flagged for sync.
            List<TikuUserExercise> list1 = daoSession.getTikuUserExerciseDao().queryBuilder().where(

                    TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()), TikuUserExerciseDao.Properties.SyncFlag.eq(1),
                    TikuUserExerciseDao.Properties.UserId.eq(userId)).limit(1).list();
            if (CheckUtil.isNotEmpty(list1)) {
                backWebSynBean = new TikuUserExeriseBean();

                TikuUserExercise userExercise = list1.get(0);
                TikuUserExerciseNet tikuUserExercise = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(userExercise);
                // A local record without a server ID gets 0, so ClientId is never null.
                if (CheckUtil.isEmpty(tikuUserExercise.getRemoteId())) {
                    tikuUserExercise.setRemoteId(0);
                }
                tikuUserExercise.setClientId(tikuUserExercise.getRemoteId());

                //用户批次
                backWebSynBean.setTikuUserExercise(tikuUserExercise);

                //用户考试已做答案
                List<TikuUserExerciseAnswer> tikuUserExerciseAnswerNetList = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tikuUserExercise.getId()), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId)).list();
                // Local answers are found by the local exercise Id. Each is converted and gets the
                // exercise's server ID (0 if new) as ClientId.
                List<TikuUserExerciseAnswerNet> userExerciseAnswerNetList = new ArrayList<>();
                if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNetList)) {
                    for (int j = 0; j < tikuUserExerciseAnswerNetList.size(); j++) {
                        TikuUserExerciseAnswerNet net = SubjectCommonUtil.tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(tikuUserExerciseAnswerNetList.get(j));
                        if (CheckUtil.isEmpty(net.getRemoteId())) {
                            net.setRemoteId(0);
                        }
                        net.setClientId(tikuUserExercise.getRemoteId());
                        userExerciseAnswerNetList.add(net);
                    }

                }
                backWebSynBean.setTikuUserExerciseAnswerList(userExerciseAnswerNetList);

                ExerciseTypeEnum exerciseTypeEnum = ExerciseTypeEnum.getTypeEnumByName(tikuUserExercise.getExerciseType());
                // Local course-chapter exercises also carry a batch, which the Net branch does not
                // include.
                if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15 || exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER || exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_COURSECHAPTER) {

                    // A local exercise's ExerciseId is the local batch row Id, as set by
                    // createChapterSectionBatch and createQuickBatch.
                    List<TikuUserBatch> userBatchList = daoSession.getTikuUserBatchDao().queryBuilder().where(TikuUserBatchDao.Properties.Id.eq(tikuUserExercise.getExerciseId())).limit(1).list();
                    if (CheckUtil.isNotEmpty(userBatchList)) {

                        TikuUserBatchNet userBatch_net = SubjectCommonUtil.tikuUserBatch2TikuUserBatchNet(userBatchList.get(0));
                        if (CheckUtil.isEmpty(userBatch_net.getRemoteId())) {
                            userBatch_net.setRemoteId(0);

                        }
                        userBatch_net.setClientId(userBatch_net.getRemoteId());

                        //用户批次
                        backWebSynBean.setTikuUserBatch(userBatch_net);


                        //批次题目
                        List<TikuUserBatchTopic> tikuUserBatchTopicList = daoSession.getTikuUserBatchTopicDao().queryBuilder().where(TikuUserBatchTopicDao.Properties.BatchId.eq(userBatch_net.getId())).list();
                        // Batch topics are found by the converted batch's Id, the local batch row
                        // key.
                        List<TikuUserBatchTopicNet> tikuUserBatchTopicNetList = new ArrayList<>();
                        if (CheckUtil.isNotEmpty(tikuUserBatchTopicList)) {

                            for (int j = 0; j < tikuUserBatchTopicList.size(); j++) {
                                TikuUserBatchTopicNet tikuUserBatchTopicNet = SubjectCommonUtil.tikuUserBatchTopic2TikuUserBatchTopicNet(tikuUserBatchTopicList.get(j));
                                if (CheckUtil.isEmpty(tikuUserBatchTopicNet.getRemoteId())) {
                                    tikuUserBatchTopicNet.setRemoteId(0);
                                }
                                tikuUserBatchTopicNet.setClientId(tikuUserBatchTopicNet.getRemoteId());
                                tikuUserBatchTopicNetList.add(tikuUserBatchTopicNet);
                            }
                            backWebSynBean.setTikuUserBatchTopicList(tikuUserBatchTopicNetList);

                        }


                    }
                }

                // Course exercises also send their test-history row, matched by the exercise's
                // local Id, together with the user's stored result for that test.
                if (exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_COURSECHAPTER || exerciseTypeEnum == ExerciseTypeEnum.EXERCISE_TYPE_COURSEPAPER) {
                    CourseAfterTestHis mCourseAfterTestHis = getCourseAfterTestHis(daoSession, tikuUserExercise.getId());
                    if (CheckUtil.isNotEmpty(mCourseAfterTestHis)) {
                        backWebSynBean.setCourseAfterTestHis(mCourseAfterTestHis);
                        backWebSynBean.setCourseAfterTestResult(getCourseAfterTestResult(daoSession, mCourseAfterTestHis.getTestId(), userId));
                    }
                }


            }
        }
        if (CheckUtil.isNotEmpty(backWebSynBean)) {
        }
        return backWebSynBean;
    }

    /**
     * 获取有效测试记录数据
     *
     * @param daoSession
     * @param exeriseId
     * @return
     */
    public static CourseAfterTestHis getCourseAfterTestHis(DaoSession daoSession, long exeriseId) {
        // Returns the first test-history row whose ExerciseId matches, or null.
        List<CourseAfterTestHis> list = daoSession.getCourseAfterTestHisDao().queryBuilder().where(CourseAfterTestHisDao.Properties.ExerciseId.eq(exeriseId)).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 删除测试记录
     *
     * @param courseAfterTestHis
     */
    public static void clearCourseAfterTestHis(DaoSession daoSession, CourseAfterTestHis courseAfterTestHis) {
        // Deletion errors are caught and ignored; a null record is skipped.
        try {

            if (CheckUtil.isNotEmpty(courseAfterTestHis)) {
                daoSession.getCourseAfterTestHisDao().delete(courseAfterTestHis);
            }

        } catch (Exception e) {
        }

    }

    /**
     * 获取课后测试结果
     *
     * @param daoSession
     * @param testId
     * @param userId
     * @return
     */
    public static CourseAfterTestResult getCourseAfterTestResult(DaoSession daoSession, long testId, long userId) {
        // Returns the stored result for the test and user, or null when none exists.
        List<CourseAfterTestResult> list = daoSession.getCourseAfterTestResultDao().queryBuilder().where(CourseAfterTestResultDao.Properties.TestId.eq(testId),
                CourseAfterTestResultDao.Properties.UserId.eq(userId)).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 更新课后业务测试结果
     *
     * @param daoSession
     * @param userId
     * @param courseLectureTestId
     * @param passFlag
     */
    public static void updateCourseAfterTestResult(DaoSession daoSession, long userId, long courseLectureTestId, int passFlag) {
        // A pass is final: once PassFlag is 1, later results are ignored; otherwise the new flag
        // overwrites the old one. Example: fail (0) then pass (1) stores 1, while pass then fail
        // keeps 1.
        CourseAfterTestResult mCourseAfterTestResult = getCourseAfterTestResult(daoSession, courseLectureTestId, userId);
        if (CheckUtil.isEmpty(mCourseAfterTestResult)) {
            mCourseAfterTestResult = new CourseAfterTestResult();
            mCourseAfterTestResult.setTestId(courseLectureTestId);
            mCourseAfterTestResult.setUserId(userId);
            mCourseAfterTestResult.setPassFlag(passFlag);//测试结果
            mCourseAfterTestResult.setIsNet(0);//未同步至服务器
        } else {

            //该题已通过，则不需要修改结果
            if (mCourseAfterTestResult.getPassFlag() == 1) {
                return;
            }

            mCourseAfterTestResult.setPassFlag(passFlag);
        }
        // insertOrReplace covers both the new row and the loaded one, which keeps its key.
        daoSession.getCourseAfterTestResultDao().insertOrReplace(mCourseAfterTestResult);
    }

    /**
     * 同步收藏网络数据，使得离线数据和网络数据完整关联
     *
     * @param daoSession
     * @param mSyncResBeanList
     */
    public static void syncTopicCollectNet(final DaoSession daoSession, final List<SyncResBean> mSyncResBeanList) {
        // Maps server replies back to local favourites by row Id, storing the server ID and
        // clearing SyncFlag, all in one transaction.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mSyncResBeanList.size(); i++) {
                    SyncResBean mSyncResBean = mSyncResBeanList.get(i);
                    List<TikuUserCollect> tikuUserCollectList = daoSession.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.Id.eq(mSyncResBean.getClientId())).limit(1).list();
                    if (CheckUtil.isNotEmpty(tikuUserCollectList)) {
                        TikuUserCollect tikuUserCollect = tikuUserCollectList.get(0);
                        tikuUserCollect.setRemoteId(mSyncResBean.getId());
                        tikuUserCollect.setSyncFlag(0);
                        daoSession.getTikuUserCollectDao().update(tikuUserCollect);
                    }
                }
            }
        });


    }

    /**
     * 获取未同步至服务器的本地收藏数据
     */
    public static List<TikuUserCollect> getUnSyncTikuUserCollect(DaoSession daoSession, int userId) {
        // Favourites with SyncFlag 1 are the ones not yet confirmed by the server.
        return daoSession.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.UserId.eq(userId), TikuUserCollectDao.Properties.SyncFlag.eq(1)).list();
    }

    /**
     * 获取收藏题id 最大值
     */
    public static int getTopicCollectMaxid(DaoSession daoSession, int userId) {
        int maxId = 0;

        // Returns the highest server ID among the user's favourites, or 0; rows without a server
        // ID are excluded.
        List<TikuUserCollect> mList = daoSession.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.UserId.eq(userId),
                TikuUserCollectDao.Properties.RemoteId.isNotNull())
                .orderDesc(TikuUserCollectDao.Properties.RemoteId).limit(1).list();

        if (CheckUtil.isNotEmpty(mList)) {
            maxId = mList.get(0).getRemoteId().intValue();
        }
        return maxId;

    }

    /**
     * 把服务器的收藏记录同步至本地
     *
     * @param daoSession
     * @param serverList
     */
    public static void syncTopicCollect(Context context, DaoSession daoSession, int userId, List<TikuUserCollect> serverList) {
        // Same merge rule as syncTikuUserWrong: a topic with a pending local change keeps it,
        // other server rows replace the local ones.
        if (CheckUtil.isEmpty(serverList)) {
            return;
        }
        List<String> list = new ArrayList<>();


        for (TikuUserCollect collect : serverList) {


            // The pending check uses the server row's own topic and user IDs.
            long count = daoSession.getTikuUserCollectDao().queryBuilder().where(
                    TikuUserCollectDao.Properties.TopicId.eq(collect.getTopicId()),
                    TikuUserCollectDao.Properties.SyncFlag.eq(1),
                    TikuUserCollectDao.Properties.UserId.eq(collect.getUserId())
            ).count();
            if (count > 0) {

            } else {
                collectTopic(daoSession, collect);
            }


        }


    }

    /**
     * 题目收藏记录
     */
    public static int topicCollectNum(DaoSession daoSession, DaoSession session, int userId, int subjectId) {
        // The count is the size of topicCollectList, so it applies the same existence filter.
        List<Integer> list = topicCollectList(daoSession, session, userId, subjectId);
        return list.size();

    }

    /**
     * 记录是否收藏
     *
     * @return
     */
    public static boolean topicIsCollect(DaoSession daoSession, int topicId, int userId) {
        // Only live favourites (DelFlag 0) count as collected.
        return daoSession.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.TopicId.eq(topicId), TikuUserCollectDao.Properties.UserId.eq(userId), TikuUserCollectDao.Properties.DelFlag.eq(0)).count() > 0;
    }

    /**
     * Un-collecting writes a row with DelFlag 1 rather than deleting, and SyncFlag 1 queues the
     * change for upload. RemoteId is cleared because the replacement row is new.
     */
    public static void collectTopicWithParame(Context context, DaoSession daoSession, int categoryId, int subject_id, int topic_id, String topicType, int userId, boolean collect) {
        TikuUserCollect mTikuUserCollect = new TikuUserCollect();
        mTikuUserCollect.setUserId(userId);
        mTikuUserCollect.setTopicId(topic_id);
        mTikuUserCollect.setTopicType(topicType);
        mTikuUserCollect.setAddTime(DateUtil.getNow().getTime());
        mTikuUserCollect.setCategoryId(categoryId);
        mTikuUserCollect.setSubjectId(subject_id);
        // The company ID is stored as a string in this entity.
        mTikuUserCollect.setCompanyId("" + Setting.getInstance(context).getCompanyId());
        mTikuUserCollect.setRemoteId(null);
        mTikuUserCollect.setDelFlag(!collect ? 1 : 0);
        mTikuUserCollect.setSyncFlag(1);


        collectTopic(daoSession, mTikuUserCollect);

    }

    /**
     * 收藏记录
     */
    public static void collectTopic(final DaoSession daoSession, final TikuUserCollect tikuUserCollect) {
        // A null record is ignored.
        if (CheckUtil.isEmpty(tikuUserCollect)) {
            return;
        }
        // All rows for the user and topic are deleted before insertOrReplace, so one row per pair
        // remains. The two steps are not in one transaction.
        List<TikuUserCollect> temp = daoSession.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.TopicId.eq(tikuUserCollect.getTopicId()), TikuUserCollectDao.Properties.UserId.eq(tikuUserCollect.getUserId())).list();
        daoSession.getTikuUserCollectDao().deleteInTx(temp);
        daoSession.insertOrReplace(tikuUserCollect);

    }

    /**
     * 题目收藏记录集合
     *
     * @param daoSession
     * @param session2
     * @param userId
     * @return
     */
    public static List<Integer> topicCollectList(DaoSession daoSession, DaoSession session2, int userId, int subjectId) {
        // Returns topic IDs of live favourites for the subject, read from session2. Only topics
        // still present in daoSession's TikuTopic table are kept.
        List<Integer> back = new ArrayList<>();

        List<TikuUserCollect> list1 = session2.getTikuUserCollectDao().queryBuilder().where(TikuUserCollectDao.Properties.DelFlag.eq(0), TikuUserCollectDao.Properties.SubjectId.eq(subjectId),
                TikuUserCollectDao.Properties.UserId.eq(userId)).list();
        for (TikuUserCollect mTikuUserCollect : list1) {
            List<TikuTopic> mTikuTopicList = daoSession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(mTikuUserCollect.getTopicId())).limit(1).list();
            if (CheckUtil.isNotEmpty(mTikuTopicList)) {
                TikuTopic mTikuTopic = mTikuTopicList.get(0);
                if (mTikuTopic.getParent_id() > 0) {
                    List<TikuTopic> mTikuTopicList2 = daoSession.getTikuTopicDao().queryBuilder().where(TikuTopicDao.Properties.Remote_id.eq(mTikuTopic.getRemote_id())).limit(1).list();
                    if (CheckUtil.isNotEmpty(mTikuTopicList2)) {
                        back.add(mTikuTopic.getRemote_id());
                    }

                } else {
                    back.add(mTikuTopic.getRemote_id());
                }

            }


        }


        return back;

    }

    /**
     * 题目是否标记
     */
    public static boolean topicIsMarker(DaoSession daoSession, int userExerciseId, int keyId, int userId, int isNet) {

        // isNet 0 checks local rows, 1 checks Net rows, and any other value returns false.
        if (isNet == 0) {
            List<TikuUserExerciseAnswer> temp = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerDao.Properties.KeyMarker.eq(1), TikuUserExerciseAnswerDao.Properties.TopicId.eq(keyId), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId)).limit(1).list();
            return CheckUtil.isNotEmpty(temp);

        } else if (isNet == 1) {
            List<TikuUserExerciseAnswerNet> temp = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId), TikuUserExerciseAnswerNetDao.Properties.KeyMarker.eq(1), TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(keyId), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId)).limit(1).list();
            return CheckUtil.isNotEmpty(temp);


        } else {

            return false;
        }

    }

    /**
     * 记录重点
     *
     * @param daoSession
     * @param exerciseId
     * @param topicCategory
     * @param subjectId
     * @param topicid
     * @param userId
     * @param marker
     */
    public static void markerTopic(Context context, final DaoSession daoSession, int exerciseId, int topicCategory, int subjectId, int topicid, int userId, boolean marker, int isNet) {

        // Upserts a marker. An existing answer row for the exercise, topic and user gets KeyMarker
        // set; otherwise a new row without an answer is created, which the isNotNull answer
        // filters do not count as answered.
        if (isNet == 0) {
            List<TikuUserExerciseAnswer> temp = daoSession.getTikuUserExerciseAnswerDao().queryBuilder().where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(exerciseId), TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicid), TikuUserExerciseAnswerDao.Properties.UserId.eq(userId)).limit(1).list();

            TikuUserExerciseAnswer mNewTikuUserExerciseAnswer = null;
            if (CheckUtil.isNotEmpty(temp)) {
                mNewTikuUserExerciseAnswer = temp.get(0);

            } else {
                mNewTikuUserExerciseAnswer = new TikuUserExerciseAnswer();
                mNewTikuUserExerciseAnswer.setUserExerciseId(exerciseId);
                mNewTikuUserExerciseAnswer.setUserId(userId);
                mNewTikuUserExerciseAnswer.setTopicId(topicid);
                mNewTikuUserExerciseAnswer.setCategoryId(topicCategory);
                mNewTikuUserExerciseAnswer.setSubjectId(subjectId);
                mNewTikuUserExerciseAnswer.setCompanyId((int) Setting.getInstance(context).getCompanyId());
            }
            mNewTikuUserExerciseAnswer.setKeyMarker(marker ? 1 : 0);
            // The session's insertOrReplace picks the DAO from the entity class. A loaded row
            // keeps its key and is replaced, while a new row gets a fresh key.
            daoSession.insertOrReplace(mNewTikuUserExerciseAnswer);


        } else if (isNet == 1) {

            List<TikuUserExerciseAnswerNet> temp = daoSession.getTikuUserExerciseAnswerNetDao().queryBuilder().where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(exerciseId), TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicid), TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId)).limit(1).list();

            TikuUserExerciseAnswerNet mNewTikuUserExerciseAnswerNet = null;
            if (CheckUtil.isNotEmpty(temp)) {
                mNewTikuUserExerciseAnswerNet = temp.get(0);

            } else {
                mNewTikuUserExerciseAnswerNet = new TikuUserExerciseAnswerNet();
                mNewTikuUserExerciseAnswerNet.setUserExerciseId(exerciseId);
                mNewTikuUserExerciseAnswerNet.setUserId(userId);
                mNewTikuUserExerciseAnswerNet.setTopicId(topicid);
                mNewTikuUserExerciseAnswerNet.setCategoryId(topicCategory);
                mNewTikuUserExerciseAnswerNet.setSubjectId(subjectId);
                mNewTikuUserExerciseAnswerNet.setCompanyId((int) Setting.getInstance(context).getCompanyId());
            }
            mNewTikuUserExerciseAnswerNet.setKeyMarker(marker ? 1 : 0);
            daoSession.insertOrReplace(mNewTikuUserExerciseAnswerNet);

        }
    }

    /**
     * 根据题目类型和case排序题目
     *
     * @param mTikuTopicList
     */
    public static void sortTikuTopic(List<TikuTopic> mTikuTopicList) {
        // Sorts in place. Top-level topics (parent 0) come before sub-topics, and inside each
        // group the order is by TopicType value, then local Id. Example: top-level value 2 Id 9,
        // top-level value 1 Id 12 and sub-topic value 1 Id 3 sort as 12, 9, 3.
        Collections.sort(mTikuTopicList, new Comparator<TikuTopic>() {

            @Override
            public int compare(TikuTopic o1, TikuTopic o2) {
                int parentId1 = 0, parentId2 = 0;
                // A failing parent read, such as unboxing a null, leaves the parent at 0, so the
                // topic counts as top-level.
                try {
                    parentId1 = o1.getParent_id();
                } catch (Exception e) {
                }

                try {
                    parentId2 = o2.getParent_id();
                } catch (Exception e) {
                }
                if (parentId1 > 0 && parentId2 > 0) {
                    return caseSubTopic(o1, o2);
                } else if (parentId1 > 0 && parentId2 == 0) {
                    return 1;
                } else if (parentId2 > 0 && parentId1 == 0) {
                    return -1;
                }
                return caseSubTopic(o1, o2);
            }

            private int caseSubTopic(TikuTopic o1, TikuTopic o2) {
                TopicType t1 = TopicType.getTypeByName(o1.getTopic_type());
                TopicType t2 = TopicType.getTypeByName(o2.getTopic_type());
                if (t1.value() > t2.value()) {
                    return 1;
                }
                if (t1.value() < t2.value()) {
                    return -1;
                }
                // Topics of equal type keep a stable order by local Id, ascending.
                if (o1.getId() > o2.getId()) {
                    return 1;
                }
                if (o1.getId() < o2.getId()) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     *获取公司缩写，如果已经配置，则使用配置名称，否则使用公司名称
     */
    public static String getCompanyIdentification(DaoSession session, int schoolId) {
       // Uses the school's own identification when it is set. Otherwise it falls back to the short
       // name of the first company row; any exception gives an empty string.
       String companyIdentification="";
       try {
           List<School> schoolList=session.getSchoolDao().queryBuilder().where(SchoolDao.Properties.Id.eq(schoolId)).limit(1).list();
          String temp=CheckUtil.isNotEmpty(schoolList)?schoolList.get(0).getCompanyIdentification():"";
          if(CheckUtil.isEmpty(temp)){
              List<Company> companyList=session.getCompanyDao().loadAll();
             if(CheckUtil.isNotEmpty(companyList)){
                 // The first company row's short name is returned directly, without checking it
                 // for emptiness.
                 return companyList.get(0).getCompanyNameShort();
             }
          }
          companyIdentification=temp;

       }catch (Exception ex){

       }
        return companyIdentification;
    }


    /**
     * 插入科目
     *
     * @param mDaoSession
     * @param tikuId
     * @param subjectDataList
     */
    public static void insertSubjectData(final DaoSession mDaoSession, final long tikuId, final ArrayList<Subject> subjectDataList) {
        // Replaces all subjects of the bank in one transaction. A null session or empty list does
        // nothing, so an empty incoming list never wipes the existing subjects.
        if (CheckUtil.isEmpty(mDaoSession) || CheckUtil.isEmpty(subjectDataList)) {
            return;
        }

        mDaoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                List<Subject> subjectList = querySubjectData(mDaoSession, tikuId);
                if (CheckUtil.isNotEmpty(subjectList)) {
                    mDaoSession.getSubjectDao().deleteInTx(subjectList);
                }
                mDaoSession.getSubjectDao().insertInTx(subjectDataList);
            }
        });

    }

    /**
     * 根据tikuId获取科目记录
     */
    public static List<Subject> querySubjectData(DaoSession mDaoSession, long tikuId) {
        // Always returns a list, empty when there is no session or no subject for the bank.
        ArrayList<Subject> data = new ArrayList<>();
        if (CheckUtil.isEmpty(mDaoSession)) {
            return data;
        }

        List<Subject> subjectList = mDaoSession.getSubjectDao().queryBuilder().where(SubjectDao.Properties.TikuId.eq(tikuId)).list();
        if (CheckUtil.isNotEmpty(subjectList)) {
            return subjectList;
        }

        return new ArrayList<>();

    }

    /**
     * 根据课程类型ID 获取
     *
     * @param mDaoSession
     * @return
     */
    public static SubmitStudyProgressBean getLastSubmitStudyProgressBeanByClassTypeId(DaoSession mDaoSession, long userId, long classTypeId) {
        // Non-positive IDs or a missing session return null without querying.
        if (CheckUtil.isEmpty(mDaoSession) || userId <= 0 || classTypeId <= 0) {
            return null;
        }
        SubmitStudyProgressBean submitStudyProgressBean = null;
        // The newest record by Id for the user and class type.
        List<SubmitStudyProgressBean> list = mDaoSession.getSubmitStudyProgressBeanDao().queryBuilder().where(SubmitStudyProgressBeanDao.Properties.UserId.eq(userId),
                SubmitStudyProgressBeanDao.Properties.ClassTypeId.eq(classTypeId)).orderDesc(SubmitStudyProgressBeanDao.Properties.Id).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            submitStudyProgressBean = list.get(0);
        }
        return submitStudyProgressBean;
    }

    /**
     * 根据章ID 获取
     *
     * @param mDaoSession
     * @return
     */
    public static SubmitStudyProgressBean getLastSubmitStudyProgressBeanByLectureId(DaoSession mDaoSession, long userId, long lectureId) {
        if (CheckUtil.isEmpty(mDaoSession) || userId <= 0 || lectureId <= 0) {
            return null;
        }
        SubmitStudyProgressBean submitStudyProgressBean = null;
        // The newest record by Id for the user and lecture.
        List<SubmitStudyProgressBean> list = mDaoSession.getSubmitStudyProgressBeanDao().queryBuilder().where(SubmitStudyProgressBeanDao.Properties.UserId.eq(userId),
                SubmitStudyProgressBeanDao.Properties.LectureId.eq(lectureId)).orderDesc(SubmitStudyProgressBeanDao.Properties.Id).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            submitStudyProgressBean = list.get(0);
        }
        return submitStudyProgressBean;
    }


    /**
     * 获取已向服务器提交播放纪录
     *
     * @param mDaoSession
     * @return
     */
    public static SubmitStudyProgressBean getSubmitStudyProgressBeanByPalyUUIDForHistoryId(DaoSession mDaoSession, long palyUUID) {
        // PalyUUID identifies one playback; only rows whose HistoryId is above 0 match.
        List<SubmitStudyProgressBean> list = mDaoSession.getSubmitStudyProgressBeanDao().queryBuilder().where(SubmitStudyProgressBeanDao.Properties.PalyUUID.eq(palyUUID),
                SubmitStudyProgressBeanDao.Properties.HistoryId.gt(0)
        ).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public static DownLoadVideoPermission getDownLoadVideoPermissionByFilter(DaoSession mDaoSession, long userId, long courseId, long lessonId) {
        // User and lesson must be positive, while courseId is not range-checked and is matched by
        // equality.
        if (CheckUtil.isEmpty(mDaoSession) || userId <= 0 || lessonId <= 0) {
            return null;
        }
        DownLoadVideoPermission data = null;
        List<DownLoadVideoPermission> list = mDaoSession.getDownLoadVideoPermissionDao().queryBuilder().where(DownLoadVideoPermissionDao.Properties.UserId.eq(userId),
                DownLoadVideoPermissionDao.Properties.CourseId.eq(courseId),
                DownLoadVideoPermissionDao.Properties.LessonId.eq(lessonId)
        ).limit(1).list();
        if (CheckUtil.isNotEmpty(list)) {
            data = list.get(0);
        }
        return data;

    }
}
