/*
 * Exercises SqlUtil against two databases: the app's DaoSession, which holds searches, downloads
 * and a user's question-bank records, and the subject database that SubjectTestActivity opens for
 * a downloaded question bank. The second test lets that activity open the subject database. It
 * then queries topics there and checks that wrong, collected and marked records kept in the app
 * database join against it. It also checks how these records sync with rows from the server.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.TestDetail;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.bean.WebCallBackBean;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SqlUtilTest extends AppTest {

    @Test
    public void searchesAndDownloadsAreKeptInTheAppDatabase() {
        DaoSession app = YunApplation.getMDaoSession();
        CourseManager courses = new CourseManager(YunApplation.context, new NetManager(YunApplation.context), app);
        courses.addSearchHistory("Excel");
        // Adding the same search term twice leaves a single stored row.
        courses.addSearchHistory("Excel");
        assertEquals(1, app.getSearchHistoryDao().count());
        // Lessons 1 and 2 belong to course 1 and lesson 3 to course 2; only lesson 2 is completed,
        // the others are still downloading.
        for (long lesson = 1; lesson <= 3; lesson++) {
            DownLoadVideo v = new DownLoadVideo();
            v.setLessonId(lesson);
            v.setVid("v" + lesson);
            v.setCourseId(lesson < 3 ? 1 : 2);
            v.setUserId(1001);
            v.setCompanyId(122803);
            v.setState((lesson == 2 ? DownloadState.COMPLETED : DownloadState.DOWNLOGING).getName());
            app.getDownLoadVideoDao().insertOrReplace(v);
        }
        // Downloads still in progress become paused, and completed ones stay completed.
        SqlUtil.changeDownLoadtoPause(app);
        List<CourseDownloadBean> byCourse = SqlUtil.getCourseDownLoadList(app, 1001, 122803);
        // Rows are grouped by course, which gives two groups; the checks expect course 1 first,
        // with lesson 1 before lesson 2.
        assertEquals(2, byCourse.size());
        assertEquals(DownloadState.PAUSEING.getName(), byCourse.get(0).getList().get(0).getState());
        assertEquals(DownloadState.COMPLETED.getName(), byCourse.get(0).getList().get(1).getState());
    }

    @Test
    public void downloadedQuestionBankAnswersQueriesAndJoinsTheUsersRecords() {
        login();
        Intent i = new Intent(YunApplation.context, SubjectTestActivity.class).putExtra(SubjectTestActivity.KEY_DETAIL,
                JsonUtil.json2Bean("{\"categoryId\":1,\"subjectId\":1}", TestDetail.class));
        SubjectTestActivity a = Robolectric.buildActivity(SubjectTestActivity.class, i).setup().get();
        settle();
        // The activity has already finished, and the checks below expect its subject database to
        // remain readable afterwards.
        assertTrue(a.isFinishing());
        SQLiteDatabase db = a.getYunduoSubjectDb();
        assertEquals("TOPIC_OF_ALL", SqlUtil.getTopicConfig(db, 122803, 1).get("paperType"));
        assertTrue(SqlUtil.isOpenSectionInChapter(db, 122803, 1));
        // Under TOPIC_OF_ALL, chapter 1 counts 3 topics.
        assertEquals(3, SqlUtil.getTopicNumberbyConfigWithChapter(a, db, "TOPIC_OF_ALL", null, 1));
        // Chapter 1, section 2 holds topics 2 and 3.
        assertEquals(Arrays.asList(2, 3), SqlUtil.getTopicListbyChapterAndSection(db, 1, 2));
        assertEquals(5, SqlUtil.getPaperTopicNum(1, db));

        DaoSession subject = a.getYunduoSubjectDaoSession(), app = YunApplation.getMDaoSession();
        TypeToken<List<TikuUserWrong>> rows = new TypeToken<List<TikuUserWrong>>() {};
        String fromServer = "[{\"remoteId\":5,\"userId\":1001,\"topicId\":2,\"subjectId\":1,\"delFlag\":0,\"syncFlag\":0}]";
        SqlUtil.syncTikuUserWrong(app, JsonUtil.json2List(fromServer, rows));
        // Syncing the same server row twice still leaves topic 2 listed only once.
        SqlUtil.syncTikuUserWrong(app, JsonUtil.json2List(fromServer, rows));
        assertEquals(Collections.singletonList(2), SqlUtil.topicWrongList(subject, app, 1001, 1));
        // Answering topic 2 with "A" changes its wrong record locally.
        assertTrue(SqlUtil.changeTikuUserWrong(a, app, SqlUtil.getTikuTopic(subject, 2), 2, 1, WebCallBackBean.getBeanFromJsonStr("{\"data\":{\"answer\":\"A\"}}")));
        // Re-syncing the same server row afterwards does not restore it: the wrong count stays 0
        // and the local change remains as one unsynced row.
        SqlUtil.syncTikuUserWrong(app, JsonUtil.json2List(fromServer, rows));
        assertEquals(0, SqlUtil.topicWrongNum(subject, app, 1001, 1));
        assertEquals(1, SqlUtil.getUnSyncTikuUserWrong(app, 1001).size());

        SqlUtil.collectTopicWithParame(a, app, 1, 1, 3, "TOPIC_TYPE_MULTIPLE", 1001, true);
        assertEquals(Collections.singletonList(3), SqlUtil.topicCollectList(subject, app, 1001, 1));
        // Removing the collection from topic 3 takes it off the list, and the change is kept as
        // one unsynced collect row.
        SqlUtil.collectTopicWithParame(a, app, 1, 1, 3, "TOPIC_TYPE_MULTIPLE", 1001, false);
        assertFalse(SqlUtil.topicIsCollect(app, 3, 1001));
        assertEquals(1, SqlUtil.getUnSyncTikuUserCollect(app, 1001).size());

        SqlUtil.markerTopic(a, app, 7, 1, 1, 4, 1001, true, 0);
        assertTrue(SqlUtil.topicIsMarker(app, 7, 4, 1001, 0));
        // Of the ids 1, 4 and 5, only 4 has a record for user 1001, so only 4 is returned.
        assertEquals(Collections.singletonList(4), SqlUtil.getUserHistoryTopicidList(Arrays.asList(1, 4, 5), app, 1001));
    }
}
