/*
 * Ties every DAO in the package to one database at schema version 1. createAllTables and
 * dropAllTables call each DAO's static createTable or dropTable in turn. The constructor registers
 * each DAO class so its configuration lands in daoConfigMap, and newSession hands that map and the
 * database to a DaoSession, through which the DAOs are used. OpenHelper creates all tables when
 * Android opens a new database file. DevOpenHelper answers a version rise by dropping every table
 * and creating them again, which loses all stored rows.
 */
package com.dravadex.yunduoketang.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Android stores this as the database's version. Raising it makes the next open call onUpgrade
     * with the old and new numbers, for example onUpgrade(db, 1, 2). All tables share this one
     * number, so a column change in any DAO needs a raise here and an upgrade path.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Runs the 52 createTable calls in sequence. With ifNotExists false, the first table that
        // already exists stops the run with an SQL error, and the tables listed after it are not
        // created.
        SubmitStudyProgressBeanDao.createTable(db, ifNotExists);
        TikuUserExerciseDao.createTable(db, ifNotExists);
        TikuListDao.createTable(db, ifNotExists);
        TikuUserWrongDao.createTable(db, ifNotExists);
        TikuUserExerciseAnswerDao.createTable(db, ifNotExists);
        CourseVideoDao.createTable(db, ifNotExists);
        OpenCourseDao.createTable(db, ifNotExists);
        SchoolDao.createTable(db, ifNotExists);
        SubjectDao.createTable(db, ifNotExists);
        TikuPaperDao.createTable(db, ifNotExists);
        CourseAfterTestHisDao.createTable(db, ifNotExists);
        MarqueeBeanDao.createTable(db, ifNotExists);
        TopicOptionCategoryDao.createTable(db, ifNotExists);
        MyExamDao.createTable(db, ifNotExists);
        TikuUserBatchNetDao.createTable(db, ifNotExists);
        WaterHomePageDao.createTable(db, ifNotExists);
        TikuUserBatchTopicNetDao.createTable(db, ifNotExists);
        TikuTopicOptionDao.createTable(db, ifNotExists);
        SubjectDetailDao.createTable(db, ifNotExists);
        TikuUserBatchDao.createTable(db, ifNotExists);
        SearchPackageHistoryDao.createTable(db, ifNotExists);
        CourseLiveDao.createTable(db, ifNotExists);
        TopicOptionTypeDao.createTable(db, ifNotExists);
        TikuTopicDao.createTable(db, ifNotExists);
        MeetNumInfoDao.createTable(db, ifNotExists);
        TopicOptionConfigDao.createTable(db, ifNotExists);
        SaveMeetHourBeanDao.createTable(db, ifNotExists);
        TikuUserExerciseAnswerNetDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        QaSaveDataDao.createTable(db, ifNotExists);
        TeacherHourBeanDao.createTable(db, ifNotExists);
        TikuTopicConfigDao.createTable(db, ifNotExists);
        TikuDBVersionDao.createTable(db, ifNotExists);
        CourseListDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        TemplateStyleDao.createTable(db, ifNotExists);
        TikuUserCollectDao.createTable(db, ifNotExists);
        DownLoadVideoDao.createTable(db, ifNotExists);
        QaHistoryDao.createTable(db, ifNotExists);
        MenuBarBeanDao.createTable(db, ifNotExists);
        CourseFaceDao.createTable(db, ifNotExists);
        CourseDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        MeetFunctionSetBeanDao.createTable(db, ifNotExists);
        TikuChapterDao.createTable(db, ifNotExists);
        TikuSectionDao.createTable(db, ifNotExists);
        TikuUserBatchTopicDao.createTable(db, ifNotExists);
        DownLoadVideoPermissionDao.createTable(db, ifNotExists);
        CourseAfterTestResultDao.createTable(db, ifNotExists);
        TikuUserExerciseNetDao.createTable(db, ifNotExists);
        SysConfigServiceDao.createTable(db, ifNotExists);
        TikuPaperTopicDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops the same 52 tables as createAllTables. A DAO added to one list must also be added
        // to the other and to the constructor, or it is skipped on create, drop or session setup.
        SubmitStudyProgressBeanDao.dropTable(db, ifExists);
        TikuUserExerciseDao.dropTable(db, ifExists);
        TikuListDao.dropTable(db, ifExists);
        TikuUserWrongDao.dropTable(db, ifExists);
        TikuUserExerciseAnswerDao.dropTable(db, ifExists);
        CourseVideoDao.dropTable(db, ifExists);
        OpenCourseDao.dropTable(db, ifExists);
        SchoolDao.dropTable(db, ifExists);
        SubjectDao.dropTable(db, ifExists);
        TikuPaperDao.dropTable(db, ifExists);
        CourseAfterTestHisDao.dropTable(db, ifExists);
        MarqueeBeanDao.dropTable(db, ifExists);
        TopicOptionCategoryDao.dropTable(db, ifExists);
        MyExamDao.dropTable(db, ifExists);
        TikuUserBatchNetDao.dropTable(db, ifExists);
        WaterHomePageDao.dropTable(db, ifExists);
        TikuUserBatchTopicNetDao.dropTable(db, ifExists);
        TikuTopicOptionDao.dropTable(db, ifExists);
        SubjectDetailDao.dropTable(db, ifExists);
        TikuUserBatchDao.dropTable(db, ifExists);
        SearchPackageHistoryDao.dropTable(db, ifExists);
        CourseLiveDao.dropTable(db, ifExists);
        TopicOptionTypeDao.dropTable(db, ifExists);
        TikuTopicDao.dropTable(db, ifExists);
        MeetNumInfoDao.dropTable(db, ifExists);
        TopicOptionConfigDao.dropTable(db, ifExists);
        SaveMeetHourBeanDao.dropTable(db, ifExists);
        TikuUserExerciseAnswerNetDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        QaSaveDataDao.dropTable(db, ifExists);
        TeacherHourBeanDao.dropTable(db, ifExists);
        TikuTopicConfigDao.dropTable(db, ifExists);
        TikuDBVersionDao.dropTable(db, ifExists);
        CourseListDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        TemplateStyleDao.dropTable(db, ifExists);
        TikuUserCollectDao.dropTable(db, ifExists);
        DownLoadVideoDao.dropTable(db, ifExists);
        QaHistoryDao.dropTable(db, ifExists);
        MenuBarBeanDao.dropTable(db, ifExists);
        CourseFaceDao.dropTable(db, ifExists);
        CourseDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        MeetFunctionSetBeanDao.dropTable(db, ifExists);
        TikuChapterDao.dropTable(db, ifExists);
        TikuSectionDao.dropTable(db, ifExists);
        TikuUserBatchTopicDao.dropTable(db, ifExists);
        DownLoadVideoPermissionDao.dropTable(db, ifExists);
        CourseAfterTestResultDao.dropTable(db, ifExists);
        TikuUserExerciseNetDao.dropTable(db, ifExists);
        SysConfigServiceDao.dropTable(db, ifExists);
        TikuPaperTopicDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android SQLiteDatabase in StandardDatabase so all DAO work goes through
        // greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // AbstractDaoMaster keeps the database and the schema version for the sessions made later.
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for each DAO class and stores it in daoConfigMap. A
        // DAO missing from this list has no configuration, so sessions from newSession cannot
        // provide it.
        registerDaoClass(SubmitStudyProgressBeanDao.class);
        registerDaoClass(TikuUserExerciseDao.class);
        registerDaoClass(TikuListDao.class);
        registerDaoClass(TikuUserWrongDao.class);
        registerDaoClass(TikuUserExerciseAnswerDao.class);
        registerDaoClass(CourseVideoDao.class);
        registerDaoClass(OpenCourseDao.class);
        registerDaoClass(SchoolDao.class);
        registerDaoClass(SubjectDao.class);
        registerDaoClass(TikuPaperDao.class);
        registerDaoClass(CourseAfterTestHisDao.class);
        registerDaoClass(MarqueeBeanDao.class);
        registerDaoClass(TopicOptionCategoryDao.class);
        registerDaoClass(MyExamDao.class);
        registerDaoClass(TikuUserBatchNetDao.class);
        registerDaoClass(WaterHomePageDao.class);
        registerDaoClass(TikuUserBatchTopicNetDao.class);
        registerDaoClass(TikuTopicOptionDao.class);
        registerDaoClass(SubjectDetailDao.class);
        registerDaoClass(TikuUserBatchDao.class);
        registerDaoClass(SearchPackageHistoryDao.class);
        registerDaoClass(CourseLiveDao.class);
        registerDaoClass(TopicOptionTypeDao.class);
        registerDaoClass(TikuTopicDao.class);
        registerDaoClass(MeetNumInfoDao.class);
        registerDaoClass(TopicOptionConfigDao.class);
        registerDaoClass(SaveMeetHourBeanDao.class);
        registerDaoClass(TikuUserExerciseAnswerNetDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(QaSaveDataDao.class);
        registerDaoClass(TeacherHourBeanDao.class);
        registerDaoClass(TikuTopicConfigDao.class);
        registerDaoClass(TikuDBVersionDao.class);
        registerDaoClass(CourseListDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(TemplateStyleDao.class);
        registerDaoClass(TikuUserCollectDao.class);
        registerDaoClass(DownLoadVideoDao.class);
        registerDaoClass(QaHistoryDao.class);
        registerDaoClass(MenuBarBeanDao.class);
        registerDaoClass(CourseFaceDao.class);
        registerDaoClass(CourseDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(MeetFunctionSetBeanDao.class);
        registerDaoClass(TikuChapterDao.class);
        registerDaoClass(TikuSectionDao.class);
        registerDaoClass(TikuUserBatchTopicDao.class);
        registerDaoClass(DownLoadVideoPermissionDao.class);
        registerDaoClass(CourseAfterTestResultDao.class);
        registerDaoClass(TikuUserExerciseNetDao.class);
        registerDaoClass(SysConfigServiceDao.class);
        registerDaoClass(TikuPaperTopicDao.class);
    }

    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so within one session, loading the
        // same key twice returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to get a
        // fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION so Android compares it with the stored version each time the
            // database is opened.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Tables are created without IF NOT EXISTS because onCreate runs for a new database,
            // which is expected to be empty; an existing table there would raise an error.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs when the stored version is below SCHEMA_VERSION, for example 1 to 2. Every row
            // in every table is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a table absent from the old version does not stop the drop
            // partway.
            dropAllTables(db, true);
            // onCreate must follow the drop, or the database would be left with no tables at the
            // new version.
            onCreate(db);
        }
    }

}
