/*
 * Builds one database session that owns a data-access object for each of the app's 52 entity
 * classes and hands them out through getters. The constructor works in three passes. First it
 * takes a shared template config for each DAO class from the map, clones it for this session and
 * sets up its identity cache. Next it builds each DAO over its own cloned config with this session
 * as its parent. Last it registers each DAO under its entity class so the greenDAO base class can
 * route generic calls to it. clear() empties every per-session identity cache at once, and the
 * getters return the single DAO instance built for each entity.
 */
package com.dravadex.yunduoketang.database.dao;

import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.Course;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestHis;
import com.dravadex.yunduoketang.database.bean.CourseAfterTestResult;
import com.dravadex.yunduoketang.database.bean.CourseFace;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.CourseLive;
import com.dravadex.yunduoketang.database.bean.CourseVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.MarqueeBean;
import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.MyExam;
import com.dravadex.yunduoketang.database.bean.OpenCourse;
import com.dravadex.yunduoketang.database.bean.QaHistory;
import com.dravadex.yunduoketang.database.bean.QaSaveData;
import com.dravadex.yunduoketang.database.bean.SaveMeetHourBean;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.database.bean.SearchPackageHistory;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.SubjectDetail;
import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuList;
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
import com.dravadex.yunduoketang.database.bean.TopicOptionCategory;
import com.dravadex.yunduoketang.database.bean.TopicOptionConfig;
import com.dravadex.yunduoketang.database.bean.TopicOptionType;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.bean.WaterHomePage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which keeps the Database handle and a map from entity
 * class to DAO. That map is what lets the inherited generic methods, such as insert, update,
 * delete or load by entity class, find the right DAO. Each session instance is independent: two
 * sessions built from the same template map share table metadata but get separate identity caches,
 * because every config is cloned in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's config. A config carries the table description and, after
     * initIdentityScope, this session's identity cache for that table. The fields are final and
     * assigned only in the constructor, and clear() reaches the caches through them. Order within
     * this block has no meaning; it only has to stay in step with the clone, construct, register
     * and clear blocks below.
     */
    private final DaoConfig submitStudyProgressBeanDaoConfig;
    private final DaoConfig tikuUserExerciseDaoConfig;
    private final DaoConfig tikuListDaoConfig;
    private final DaoConfig tikuUserWrongDaoConfig;
    private final DaoConfig tikuUserExerciseAnswerDaoConfig;
    private final DaoConfig courseVideoDaoConfig;
    private final DaoConfig openCourseDaoConfig;
    private final DaoConfig schoolDaoConfig;
    private final DaoConfig subjectDaoConfig;
    private final DaoConfig tikuPaperDaoConfig;
    private final DaoConfig courseAfterTestHisDaoConfig;
    private final DaoConfig marqueeBeanDaoConfig;
    private final DaoConfig topicOptionCategoryDaoConfig;
    private final DaoConfig myExamDaoConfig;
    private final DaoConfig tikuUserBatchNetDaoConfig;
    private final DaoConfig waterHomePageDaoConfig;
    private final DaoConfig tikuUserBatchTopicNetDaoConfig;
    private final DaoConfig tikuTopicOptionDaoConfig;
    private final DaoConfig subjectDetailDaoConfig;
    private final DaoConfig tikuUserBatchDaoConfig;
    private final DaoConfig searchPackageHistoryDaoConfig;
    private final DaoConfig courseLiveDaoConfig;
    private final DaoConfig topicOptionTypeDaoConfig;
    private final DaoConfig tikuTopicDaoConfig;
    private final DaoConfig meetNumInfoDaoConfig;
    private final DaoConfig topicOptionConfigDaoConfig;
    private final DaoConfig saveMeetHourBeanDaoConfig;
    private final DaoConfig tikuUserExerciseAnswerNetDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig qaSaveDataDaoConfig;
    private final DaoConfig teacherHourBeanDaoConfig;
    private final DaoConfig tikuTopicConfigDaoConfig;
    private final DaoConfig tikuDBVersionDaoConfig;
    private final DaoConfig courseListDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig templateStyleDaoConfig;
    private final DaoConfig tikuUserCollectDaoConfig;
    private final DaoConfig downLoadVideoDaoConfig;
    private final DaoConfig qaHistoryDaoConfig;
    private final DaoConfig menuBarBeanDaoConfig;
    private final DaoConfig courseFaceDaoConfig;
    private final DaoConfig courseDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig meetFunctionSetBeanDaoConfig;
    private final DaoConfig tikuChapterDaoConfig;
    private final DaoConfig tikuSectionDaoConfig;
    private final DaoConfig tikuUserBatchTopicDaoConfig;
    private final DaoConfig downLoadVideoPermissionDaoConfig;
    private final DaoConfig courseAfterTestResultDaoConfig;
    private final DaoConfig tikuUserExerciseNetDaoConfig;
    private final DaoConfig sysConfigServiceDaoConfig;
    private final DaoConfig tikuPaperTopicDaoConfig;

    /**
     * One DAO per entity class, each built over the matching config field above. They live as long
     * as this session. Every getter below returns the same instance on each call, so callers share
     * that DAO's cache and prepared statements.
     */
    private final SubmitStudyProgressBeanDao submitStudyProgressBeanDao;
    private final TikuUserExerciseDao tikuUserExerciseDao;
    private final TikuListDao tikuListDao;
    private final TikuUserWrongDao tikuUserWrongDao;
    private final TikuUserExerciseAnswerDao tikuUserExerciseAnswerDao;
    private final CourseVideoDao courseVideoDao;
    private final OpenCourseDao openCourseDao;
    private final SchoolDao schoolDao;
    private final SubjectDao subjectDao;
    private final TikuPaperDao tikuPaperDao;
    private final CourseAfterTestHisDao courseAfterTestHisDao;
    private final MarqueeBeanDao marqueeBeanDao;
    private final TopicOptionCategoryDao topicOptionCategoryDao;
    private final MyExamDao myExamDao;
    private final TikuUserBatchNetDao tikuUserBatchNetDao;
    private final WaterHomePageDao waterHomePageDao;
    private final TikuUserBatchTopicNetDao tikuUserBatchTopicNetDao;
    private final TikuTopicOptionDao tikuTopicOptionDao;
    private final SubjectDetailDao subjectDetailDao;
    private final TikuUserBatchDao tikuUserBatchDao;
    private final SearchPackageHistoryDao searchPackageHistoryDao;
    private final CourseLiveDao courseLiveDao;
    private final TopicOptionTypeDao topicOptionTypeDao;
    private final TikuTopicDao tikuTopicDao;
    private final MeetNumInfoDao meetNumInfoDao;
    private final TopicOptionConfigDao topicOptionConfigDao;
    private final SaveMeetHourBeanDao saveMeetHourBeanDao;
    private final TikuUserExerciseAnswerNetDao tikuUserExerciseAnswerNetDao;
    private final SearchHistoryDao searchHistoryDao;
    private final QaSaveDataDao qaSaveDataDao;
    private final TeacherHourBeanDao teacherHourBeanDao;
    private final TikuTopicConfigDao tikuTopicConfigDao;
    private final TikuDBVersionDao tikuDBVersionDao;
    private final CourseListDao courseListDao;
    private final UserInfoDao userInfoDao;
    private final TemplateStyleDao templateStyleDao;
    private final TikuUserCollectDao tikuUserCollectDao;
    private final DownLoadVideoDao downLoadVideoDao;
    private final QaHistoryDao qaHistoryDao;
    private final MenuBarBeanDao menuBarBeanDao;
    private final CourseFaceDao courseFaceDao;
    private final CourseDao courseDao;
    private final CompanyDao companyDao;
    private final MeetFunctionSetBeanDao meetFunctionSetBeanDao;
    private final TikuChapterDao tikuChapterDao;
    private final TikuSectionDao tikuSectionDao;
    private final TikuUserBatchTopicDao tikuUserBatchTopicDao;
    private final DownLoadVideoPermissionDao downLoadVideoPermissionDao;
    private final CourseAfterTestResultDao courseAfterTestResultDao;
    private final TikuUserExerciseNetDao tikuUserExerciseNetDao;
    private final SysConfigServiceDao sysConfigServiceDao;
    private final TikuPaperTopicDao tikuPaperTopicDao;

    /**
     * The daoConfigMap key is the DAO class and the value is a template config, normally taken
     * from the database master object. It must hold an entry for every DAO class listed here. A
     * missing entry makes Map.get return null, and the following clone() call throws
     * NullPointerException, so the session is never built. The type argument decides caching for
     * every table in this session: IdentityScopeType.Session keeps one live object per primary
     * key, while None disables the cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Passes the database to the base class, which stores it and creates its entity-to-DAO
        // registry. This has to come first in the constructor, and every DAO built below works
        // against this same database handle.
        super(db);

        // The template config is cloned rather than used directly. initIdentityScope on the next
        // line then attaches a cache to this session's copy only, and the template in the map
        // stays unchanged for any other session built from it. Without the clone, two sessions
        // would overwrite each other's cache on the shared config.
        submitStudyProgressBeanDaoConfig = daoConfigMap.get(SubmitStudyProgressBeanDao.class).clone();
        // Creates the identity cache chosen by type. Under Session, greenDAO uses a cache keyed by
        // long when the primary key is numeric and a generic object-keyed cache otherwise. Under
        // None no cache is made, and every load builds a fresh entity object.
        submitStudyProgressBeanDaoConfig.initIdentityScope(type);

        tikuUserExerciseDaoConfig = daoConfigMap.get(TikuUserExerciseDao.class).clone();
        tikuUserExerciseDaoConfig.initIdentityScope(type);

        tikuListDaoConfig = daoConfigMap.get(TikuListDao.class).clone();
        tikuListDaoConfig.initIdentityScope(type);

        tikuUserWrongDaoConfig = daoConfigMap.get(TikuUserWrongDao.class).clone();
        tikuUserWrongDaoConfig.initIdentityScope(type);

        tikuUserExerciseAnswerDaoConfig = daoConfigMap.get(TikuUserExerciseAnswerDao.class).clone();
        tikuUserExerciseAnswerDaoConfig.initIdentityScope(type);

        courseVideoDaoConfig = daoConfigMap.get(CourseVideoDao.class).clone();
        courseVideoDaoConfig.initIdentityScope(type);

        openCourseDaoConfig = daoConfigMap.get(OpenCourseDao.class).clone();
        openCourseDaoConfig.initIdentityScope(type);

        schoolDaoConfig = daoConfigMap.get(SchoolDao.class).clone();
        schoolDaoConfig.initIdentityScope(type);

        subjectDaoConfig = daoConfigMap.get(SubjectDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        tikuPaperDaoConfig = daoConfigMap.get(TikuPaperDao.class).clone();
        tikuPaperDaoConfig.initIdentityScope(type);

        courseAfterTestHisDaoConfig = daoConfigMap.get(CourseAfterTestHisDao.class).clone();
        courseAfterTestHisDaoConfig.initIdentityScope(type);

        marqueeBeanDaoConfig = daoConfigMap.get(MarqueeBeanDao.class).clone();
        marqueeBeanDaoConfig.initIdentityScope(type);

        topicOptionCategoryDaoConfig = daoConfigMap.get(TopicOptionCategoryDao.class).clone();
        topicOptionCategoryDaoConfig.initIdentityScope(type);

        myExamDaoConfig = daoConfigMap.get(MyExamDao.class).clone();
        myExamDaoConfig.initIdentityScope(type);

        tikuUserBatchNetDaoConfig = daoConfigMap.get(TikuUserBatchNetDao.class).clone();
        tikuUserBatchNetDaoConfig.initIdentityScope(type);

        waterHomePageDaoConfig = daoConfigMap.get(WaterHomePageDao.class).clone();
        waterHomePageDaoConfig.initIdentityScope(type);

        // Each entity with a Net suffix, such as TikuUserBatchTopicNet here, is a separate class
        // from its unsuffixed counterpart (TikuUserBatchTopic at 315). It gets its own config and
        // its own cache, so an object loaded through one of the pair never shows up in the other's
        // cache.
        tikuUserBatchTopicNetDaoConfig = daoConfigMap.get(TikuUserBatchTopicNetDao.class).clone();
        tikuUserBatchTopicNetDaoConfig.initIdentityScope(type);

        tikuTopicOptionDaoConfig = daoConfigMap.get(TikuTopicOptionDao.class).clone();
        tikuTopicOptionDaoConfig.initIdentityScope(type);

        subjectDetailDaoConfig = daoConfigMap.get(SubjectDetailDao.class).clone();
        subjectDetailDaoConfig.initIdentityScope(type);

        tikuUserBatchDaoConfig = daoConfigMap.get(TikuUserBatchDao.class).clone();
        tikuUserBatchDaoConfig.initIdentityScope(type);

        searchPackageHistoryDaoConfig = daoConfigMap.get(SearchPackageHistoryDao.class).clone();
        searchPackageHistoryDaoConfig.initIdentityScope(type);

        courseLiveDaoConfig = daoConfigMap.get(CourseLiveDao.class).clone();
        courseLiveDaoConfig.initIdentityScope(type);

        topicOptionTypeDaoConfig = daoConfigMap.get(TopicOptionTypeDao.class).clone();
        topicOptionTypeDaoConfig.initIdentityScope(type);

        tikuTopicDaoConfig = daoConfigMap.get(TikuTopicDao.class).clone();
        tikuTopicDaoConfig.initIdentityScope(type);

        meetNumInfoDaoConfig = daoConfigMap.get(MeetNumInfoDao.class).clone();
        meetNumInfoDaoConfig.initIdentityScope(type);

        topicOptionConfigDaoConfig = daoConfigMap.get(TopicOptionConfigDao.class).clone();
        topicOptionConfigDaoConfig.initIdentityScope(type);

        saveMeetHourBeanDaoConfig = daoConfigMap.get(SaveMeetHourBeanDao.class).clone();
        saveMeetHourBeanDaoConfig.initIdentityScope(type);

        // Same clone-then-scope step for the answer entity with the Net suffix. Its cache is
        // independent of tikuUserExerciseAnswerDaoConfig set up at 189, even though the class
        // names differ only by that suffix.
        tikuUserExerciseAnswerNetDaoConfig = daoConfigMap.get(TikuUserExerciseAnswerNetDao.class).clone();
        tikuUserExerciseAnswerNetDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        qaSaveDataDaoConfig = daoConfigMap.get(QaSaveDataDao.class).clone();
        qaSaveDataDaoConfig.initIdentityScope(type);

        teacherHourBeanDaoConfig = daoConfigMap.get(TeacherHourBeanDao.class).clone();
        teacherHourBeanDaoConfig.initIdentityScope(type);

        tikuTopicConfigDaoConfig = daoConfigMap.get(TikuTopicConfigDao.class).clone();
        tikuTopicConfigDaoConfig.initIdentityScope(type);

        tikuDBVersionDaoConfig = daoConfigMap.get(TikuDBVersionDao.class).clone();
        tikuDBVersionDaoConfig.initIdentityScope(type);

        courseListDaoConfig = daoConfigMap.get(CourseListDao.class).clone();
        courseListDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        templateStyleDaoConfig = daoConfigMap.get(TemplateStyleDao.class).clone();
        templateStyleDaoConfig.initIdentityScope(type);

        tikuUserCollectDaoConfig = daoConfigMap.get(TikuUserCollectDao.class).clone();
        tikuUserCollectDaoConfig.initIdentityScope(type);

        downLoadVideoDaoConfig = daoConfigMap.get(DownLoadVideoDao.class).clone();
        downLoadVideoDaoConfig.initIdentityScope(type);

        qaHistoryDaoConfig = daoConfigMap.get(QaHistoryDao.class).clone();
        qaHistoryDaoConfig.initIdentityScope(type);

        menuBarBeanDaoConfig = daoConfigMap.get(MenuBarBeanDao.class).clone();
        menuBarBeanDaoConfig.initIdentityScope(type);

        courseFaceDaoConfig = daoConfigMap.get(CourseFaceDao.class).clone();
        courseFaceDaoConfig.initIdentityScope(type);

        courseDaoConfig = daoConfigMap.get(CourseDao.class).clone();
        courseDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        meetFunctionSetBeanDaoConfig = daoConfigMap.get(MeetFunctionSetBeanDao.class).clone();
        meetFunctionSetBeanDaoConfig.initIdentityScope(type);

        tikuChapterDaoConfig = daoConfigMap.get(TikuChapterDao.class).clone();
        tikuChapterDaoConfig.initIdentityScope(type);

        tikuSectionDaoConfig = daoConfigMap.get(TikuSectionDao.class).clone();
        tikuSectionDaoConfig.initIdentityScope(type);

        tikuUserBatchTopicDaoConfig = daoConfigMap.get(TikuUserBatchTopicDao.class).clone();
        tikuUserBatchTopicDaoConfig.initIdentityScope(type);

        downLoadVideoPermissionDaoConfig = daoConfigMap.get(DownLoadVideoPermissionDao.class).clone();
        downLoadVideoPermissionDaoConfig.initIdentityScope(type);

        courseAfterTestResultDaoConfig = daoConfigMap.get(CourseAfterTestResultDao.class).clone();
        courseAfterTestResultDaoConfig.initIdentityScope(type);

        tikuUserExerciseNetDaoConfig = daoConfigMap.get(TikuUserExerciseNetDao.class).clone();
        tikuUserExerciseNetDaoConfig.initIdentityScope(type);

        sysConfigServiceDaoConfig = daoConfigMap.get(SysConfigServiceDao.class).clone();
        sysConfigServiceDaoConfig.initIdentityScope(type);

        // Last config step. Every DaoConfig field is assigned before any DAO is constructed below,
        // because each DAO reads its config, cache included, when it is built.
        tikuPaperTopicDaoConfig = daoConfigMap.get(TikuPaperTopicDao.class).clone();
        tikuPaperTopicDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope. A DAO created over a
        // config whose scope was not yet set would start without the cache that type asks for.
        // Each DAO receives this session as its parent, which it can use to reach the other DAOs.
        submitStudyProgressBeanDao = new SubmitStudyProgressBeanDao(submitStudyProgressBeanDaoConfig, this);
        tikuUserExerciseDao = new TikuUserExerciseDao(tikuUserExerciseDaoConfig, this);
        tikuListDao = new TikuListDao(tikuListDaoConfig, this);
        tikuUserWrongDao = new TikuUserWrongDao(tikuUserWrongDaoConfig, this);
        tikuUserExerciseAnswerDao = new TikuUserExerciseAnswerDao(tikuUserExerciseAnswerDaoConfig, this);
        courseVideoDao = new CourseVideoDao(courseVideoDaoConfig, this);
        openCourseDao = new OpenCourseDao(openCourseDaoConfig, this);
        schoolDao = new SchoolDao(schoolDaoConfig, this);
        subjectDao = new SubjectDao(subjectDaoConfig, this);
        tikuPaperDao = new TikuPaperDao(tikuPaperDaoConfig, this);
        courseAfterTestHisDao = new CourseAfterTestHisDao(courseAfterTestHisDaoConfig, this);
        marqueeBeanDao = new MarqueeBeanDao(marqueeBeanDaoConfig, this);
        topicOptionCategoryDao = new TopicOptionCategoryDao(topicOptionCategoryDaoConfig, this);
        myExamDao = new MyExamDao(myExamDaoConfig, this);
        tikuUserBatchNetDao = new TikuUserBatchNetDao(tikuUserBatchNetDaoConfig, this);
        waterHomePageDao = new WaterHomePageDao(waterHomePageDaoConfig, this);
        tikuUserBatchTopicNetDao = new TikuUserBatchTopicNetDao(tikuUserBatchTopicNetDaoConfig, this);
        tikuTopicOptionDao = new TikuTopicOptionDao(tikuTopicOptionDaoConfig, this);
        subjectDetailDao = new SubjectDetailDao(subjectDetailDaoConfig, this);
        tikuUserBatchDao = new TikuUserBatchDao(tikuUserBatchDaoConfig, this);
        searchPackageHistoryDao = new SearchPackageHistoryDao(searchPackageHistoryDaoConfig, this);
        courseLiveDao = new CourseLiveDao(courseLiveDaoConfig, this);
        topicOptionTypeDao = new TopicOptionTypeDao(topicOptionTypeDaoConfig, this);
        tikuTopicDao = new TikuTopicDao(tikuTopicDaoConfig, this);
        meetNumInfoDao = new MeetNumInfoDao(meetNumInfoDaoConfig, this);
        topicOptionConfigDao = new TopicOptionConfigDao(topicOptionConfigDaoConfig, this);
        saveMeetHourBeanDao = new SaveMeetHourBeanDao(saveMeetHourBeanDaoConfig, this);
        // Pairs with the config cloned at 258. Passing the wrong config to a DAO would make it
        // read and write another entity's table layout, so each constructor argument must match
        // its own field name.
        tikuUserExerciseAnswerNetDao = new TikuUserExerciseAnswerNetDao(tikuUserExerciseAnswerNetDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        qaSaveDataDao = new QaSaveDataDao(qaSaveDataDaoConfig, this);
        teacherHourBeanDao = new TeacherHourBeanDao(teacherHourBeanDaoConfig, this);
        tikuTopicConfigDao = new TikuTopicConfigDao(tikuTopicConfigDaoConfig, this);
        tikuDBVersionDao = new TikuDBVersionDao(tikuDBVersionDaoConfig, this);
        courseListDao = new CourseListDao(courseListDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        templateStyleDao = new TemplateStyleDao(templateStyleDaoConfig, this);
        tikuUserCollectDao = new TikuUserCollectDao(tikuUserCollectDaoConfig, this);
        downLoadVideoDao = new DownLoadVideoDao(downLoadVideoDaoConfig, this);
        qaHistoryDao = new QaHistoryDao(qaHistoryDaoConfig, this);
        menuBarBeanDao = new MenuBarBeanDao(menuBarBeanDaoConfig, this);
        courseFaceDao = new CourseFaceDao(courseFaceDaoConfig, this);
        courseDao = new CourseDao(courseDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        meetFunctionSetBeanDao = new MeetFunctionSetBeanDao(meetFunctionSetBeanDaoConfig, this);
        tikuChapterDao = new TikuChapterDao(tikuChapterDaoConfig, this);
        tikuSectionDao = new TikuSectionDao(tikuSectionDaoConfig, this);
        tikuUserBatchTopicDao = new TikuUserBatchTopicDao(tikuUserBatchTopicDaoConfig, this);
        downLoadVideoPermissionDao = new DownLoadVideoPermissionDao(downLoadVideoPermissionDaoConfig, this);
        courseAfterTestResultDao = new CourseAfterTestResultDao(courseAfterTestResultDaoConfig, this);
        tikuUserExerciseNetDao = new TikuUserExerciseNetDao(tikuUserExerciseNetDaoConfig, this);
        sysConfigServiceDao = new SysConfigServiceDao(sysConfigServiceDaoConfig, this);
        tikuPaperTopicDao = new TikuPaperTopicDao(tikuPaperTopicDaoConfig, this);

        // Registration maps each entity class to its DAO in the base-class registry. Generic
        // session calls, such as insert(entity), look up the DAO by entity.getClass(). An entity
        // class left out of this block would make those calls fail even though its typed getter
        // still works. Each entity class is registered exactly once here.
        registerDao(SubmitStudyProgressBean.class, submitStudyProgressBeanDao);
        registerDao(TikuUserExercise.class, tikuUserExerciseDao);
        registerDao(TikuList.class, tikuListDao);
        registerDao(TikuUserWrong.class, tikuUserWrongDao);
        registerDao(TikuUserExerciseAnswer.class, tikuUserExerciseAnswerDao);
        registerDao(CourseVideo.class, courseVideoDao);
        registerDao(OpenCourse.class, openCourseDao);
        registerDao(School.class, schoolDao);
        registerDao(Subject.class, subjectDao);
        registerDao(TikuPaper.class, tikuPaperDao);
        registerDao(CourseAfterTestHis.class, courseAfterTestHisDao);
        registerDao(MarqueeBean.class, marqueeBeanDao);
        registerDao(TopicOptionCategory.class, topicOptionCategoryDao);
        registerDao(MyExam.class, myExamDao);
        registerDao(TikuUserBatchNet.class, tikuUserBatchNetDao);
        registerDao(WaterHomePage.class, waterHomePageDao);
        registerDao(TikuUserBatchTopicNet.class, tikuUserBatchTopicNetDao);
        registerDao(TikuTopicOption.class, tikuTopicOptionDao);
        registerDao(SubjectDetail.class, subjectDetailDao);
        registerDao(TikuUserBatch.class, tikuUserBatchDao);
        registerDao(SearchPackageHistory.class, searchPackageHistoryDao);
        registerDao(CourseLive.class, courseLiveDao);
        registerDao(TopicOptionType.class, topicOptionTypeDao);
        registerDao(TikuTopic.class, tikuTopicDao);
        registerDao(MeetNumInfo.class, meetNumInfoDao);
        registerDao(TopicOptionConfig.class, topicOptionConfigDao);
        registerDao(SaveMeetHourBean.class, saveMeetHourBeanDao);
        registerDao(TikuUserExerciseAnswerNet.class, tikuUserExerciseAnswerNetDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(QaSaveData.class, qaSaveDataDao);
        registerDao(TeacherHourBean.class, teacherHourBeanDao);
        registerDao(TikuTopicConfig.class, tikuTopicConfigDao);
        registerDao(TikuDBVersion.class, tikuDBVersionDao);
        registerDao(CourseList.class, courseListDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(TemplateStyle.class, templateStyleDao);
        registerDao(TikuUserCollect.class, tikuUserCollectDao);
        registerDao(DownLoadVideo.class, downLoadVideoDao);
        registerDao(QaHistory.class, qaHistoryDao);
        registerDao(MenuBarBean.class, menuBarBeanDao);
        registerDao(CourseFace.class, courseFaceDao);
        registerDao(Course.class, courseDao);
        registerDao(Company.class, companyDao);
        registerDao(MeetFunctionSetBean.class, meetFunctionSetBeanDao);
        registerDao(TikuChapter.class, tikuChapterDao);
        registerDao(TikuSection.class, tikuSectionDao);
        registerDao(TikuUserBatchTopic.class, tikuUserBatchTopicDao);
        registerDao(DownLoadVideoPermission.class, downLoadVideoPermissionDao);
        registerDao(CourseAfterTestResult.class, courseAfterTestResultDao);
        registerDao(TikuUserExerciseNet.class, tikuUserExerciseNetDao);
        registerDao(SysConfigService.class, sysConfigServiceDao);
        // Registration closes the constructor. After this point, the typed getters and the generic
        // class-keyed lookups of the base class resolve to the same 52 DAO instances.
        registerDao(TikuPaperTopic.class, tikuPaperTopicDao);
    }
    
    /**
     * Empties the identity cache of every DAO in this session without touching the database. After
     * this call, loading a row builds a new entity object from the database instead of returning
     * the cached one. Objects already handed out stay valid but are no longer tracked. For
     * example, under Session scope, loading the same TikuTopic key twice returns one object; after
     * clear() the next load returns a different object with current column values. With
     * IdentityScopeType.None there is no cache, and each call here does nothing.
     */
    public void clear() {
        // Works through the per-session config fields rather than the DAOs. The caches hang off
        // the cloned configs, so clearing here leaves the template configs in the constructor's
        // map untouched.
        submitStudyProgressBeanDaoConfig.clearIdentityScope();
        tikuUserExerciseDaoConfig.clearIdentityScope();
        tikuListDaoConfig.clearIdentityScope();
        tikuUserWrongDaoConfig.clearIdentityScope();
        tikuUserExerciseAnswerDaoConfig.clearIdentityScope();
        courseVideoDaoConfig.clearIdentityScope();
        openCourseDaoConfig.clearIdentityScope();
        schoolDaoConfig.clearIdentityScope();
        subjectDaoConfig.clearIdentityScope();
        tikuPaperDaoConfig.clearIdentityScope();
        courseAfterTestHisDaoConfig.clearIdentityScope();
        marqueeBeanDaoConfig.clearIdentityScope();
        topicOptionCategoryDaoConfig.clearIdentityScope();
        myExamDaoConfig.clearIdentityScope();
        tikuUserBatchNetDaoConfig.clearIdentityScope();
        waterHomePageDaoConfig.clearIdentityScope();
        tikuUserBatchTopicNetDaoConfig.clearIdentityScope();
        tikuTopicOptionDaoConfig.clearIdentityScope();
        subjectDetailDaoConfig.clearIdentityScope();
        tikuUserBatchDaoConfig.clearIdentityScope();
        searchPackageHistoryDaoConfig.clearIdentityScope();
        courseLiveDaoConfig.clearIdentityScope();
        topicOptionTypeDaoConfig.clearIdentityScope();
        tikuTopicDaoConfig.clearIdentityScope();
        meetNumInfoDaoConfig.clearIdentityScope();
        topicOptionConfigDaoConfig.clearIdentityScope();
        saveMeetHourBeanDaoConfig.clearIdentityScope();
        tikuUserExerciseAnswerNetDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        qaSaveDataDaoConfig.clearIdentityScope();
        teacherHourBeanDaoConfig.clearIdentityScope();
        tikuTopicConfigDaoConfig.clearIdentityScope();
        tikuDBVersionDaoConfig.clearIdentityScope();
        courseListDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        templateStyleDaoConfig.clearIdentityScope();
        tikuUserCollectDaoConfig.clearIdentityScope();
        downLoadVideoDaoConfig.clearIdentityScope();
        qaHistoryDaoConfig.clearIdentityScope();
        menuBarBeanDaoConfig.clearIdentityScope();
        courseFaceDaoConfig.clearIdentityScope();
        courseDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        meetFunctionSetBeanDaoConfig.clearIdentityScope();
        tikuChapterDaoConfig.clearIdentityScope();
        tikuSectionDaoConfig.clearIdentityScope();
        tikuUserBatchTopicDaoConfig.clearIdentityScope();
        downLoadVideoPermissionDaoConfig.clearIdentityScope();
        courseAfterTestResultDaoConfig.clearIdentityScope();
        tikuUserExerciseNetDaoConfig.clearIdentityScope();
        sysConfigServiceDaoConfig.clearIdentityScope();
        // Last of the 52 cache clears. A new entity added to this session needs a matching line in
        // this method, or its cache would keep stale objects across clear().
        tikuPaperTopicDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the final field assigned in the constructor, so this getter never returns null on a
     * fully built session and always returns the same instance. The same DAO is also reachable
     * through the base class by passing SubmitStudyProgressBean.class.
     */
    public SubmitStudyProgressBeanDao getSubmitStudyProgressBeanDao() {
        return submitStudyProgressBeanDao;
    }

    public TikuUserExerciseDao getTikuUserExerciseDao() {
        return tikuUserExerciseDao;
    }

    public TikuListDao getTikuListDao() {
        return tikuListDao;
    }

    public TikuUserWrongDao getTikuUserWrongDao() {
        return tikuUserWrongDao;
    }

    public TikuUserExerciseAnswerDao getTikuUserExerciseAnswerDao() {
        return tikuUserExerciseAnswerDao;
    }

    public CourseVideoDao getCourseVideoDao() {
        return courseVideoDao;
    }

    public OpenCourseDao getOpenCourseDao() {
        return openCourseDao;
    }

    public SchoolDao getSchoolDao() {
        return schoolDao;
    }

    public SubjectDao getSubjectDao() {
        return subjectDao;
    }

    public TikuPaperDao getTikuPaperDao() {
        return tikuPaperDao;
    }

    public CourseAfterTestHisDao getCourseAfterTestHisDao() {
        return courseAfterTestHisDao;
    }

    public MarqueeBeanDao getMarqueeBeanDao() {
        return marqueeBeanDao;
    }

    public TopicOptionCategoryDao getTopicOptionCategoryDao() {
        return topicOptionCategoryDao;
    }

    public MyExamDao getMyExamDao() {
        return myExamDao;
    }

    /**
     * Returns the DAO for the batch entity with the Net suffix, which is separate from the one
     * returned by getTikuUserBatchDao at 571. Writes through one DAO do not refresh objects cached
     * by the other.
     */
    public TikuUserBatchNetDao getTikuUserBatchNetDao() {
        return tikuUserBatchNetDao;
    }

    public WaterHomePageDao getWaterHomePageDao() {
        return waterHomePageDao;
    }

    public TikuUserBatchTopicNetDao getTikuUserBatchTopicNetDao() {
        return tikuUserBatchTopicNetDao;
    }

    public TikuTopicOptionDao getTikuTopicOptionDao() {
        return tikuTopicOptionDao;
    }

    public SubjectDetailDao getSubjectDetailDao() {
        return subjectDetailDao;
    }

    public TikuUserBatchDao getTikuUserBatchDao() {
        return tikuUserBatchDao;
    }

    public SearchPackageHistoryDao getSearchPackageHistoryDao() {
        return searchPackageHistoryDao;
    }

    public CourseLiveDao getCourseLiveDao() {
        return courseLiveDao;
    }

    public TopicOptionTypeDao getTopicOptionTypeDao() {
        return topicOptionTypeDao;
    }

    /**
     * The DAO returned here shares this session's identity cache for its table. Code holding a
     * TikuTopic loaded through it sees the same object on later loads by key until clear() is
     * called, under Session scope.
     */
    public TikuTopicDao getTikuTopicDao() {
        return tikuTopicDao;
    }

    public MeetNumInfoDao getMeetNumInfoDao() {
        return meetNumInfoDao;
    }

    public TopicOptionConfigDao getTopicOptionConfigDao() {
        return topicOptionConfigDao;
    }

    public SaveMeetHourBeanDao getSaveMeetHourBeanDao() {
        return saveMeetHourBeanDao;
    }

    public TikuUserExerciseAnswerNetDao getTikuUserExerciseAnswerNetDao() {
        return tikuUserExerciseAnswerNetDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public QaSaveDataDao getQaSaveDataDao() {
        return qaSaveDataDao;
    }

    public TeacherHourBeanDao getTeacherHourBeanDao() {
        return teacherHourBeanDao;
    }

    public TikuTopicConfigDao getTikuTopicConfigDao() {
        return tikuTopicConfigDao;
    }

    public TikuDBVersionDao getTikuDBVersionDao() {
        return tikuDBVersionDao;
    }

    public CourseListDao getCourseListDao() {
        return courseListDao;
    }

    /**
     * Like every getter here, this returns the session's own DAO. Code that keeps the returned DAO
     * after building a new session keeps working against the old session's cache, not the new one.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public TemplateStyleDao getTemplateStyleDao() {
        return templateStyleDao;
    }

    public TikuUserCollectDao getTikuUserCollectDao() {
        return tikuUserCollectDao;
    }

    public DownLoadVideoDao getDownLoadVideoDao() {
        return downLoadVideoDao;
    }

    public QaHistoryDao getQaHistoryDao() {
        return qaHistoryDao;
    }

    public MenuBarBeanDao getMenuBarBeanDao() {
        return menuBarBeanDao;
    }

    public CourseFaceDao getCourseFaceDao() {
        return courseFaceDao;
    }

    public CourseDao getCourseDao() {
        return courseDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public MeetFunctionSetBeanDao getMeetFunctionSetBeanDao() {
        return meetFunctionSetBeanDao;
    }

    public TikuChapterDao getTikuChapterDao() {
        return tikuChapterDao;
    }

    public TikuSectionDao getTikuSectionDao() {
        return tikuSectionDao;
    }

    public TikuUserBatchTopicDao getTikuUserBatchTopicDao() {
        return tikuUserBatchTopicDao;
    }

    public DownLoadVideoPermissionDao getDownLoadVideoPermissionDao() {
        return downLoadVideoPermissionDao;
    }

    public CourseAfterTestResultDao getCourseAfterTestResultDao() {
        return courseAfterTestResultDao;
    }

    public TikuUserExerciseNetDao getTikuUserExerciseNetDao() {
        return tikuUserExerciseNetDao;
    }

    public SysConfigServiceDao getSysConfigServiceDao() {
        return sysConfigServiceDao;
    }

    /**
     * Last getter. Each getter pairs one-to-one with a final DAO field and a registration line in
     * the constructor, so adding an entity means extending all five blocks: config, DAO field,
     * constructor steps, clear() and getter.
     */
    public TikuPaperTopicDao getTikuPaperTopicDao() {
        return tikuPaperTopicDao;
    }

}
