/*
 * Declares the app-wide Dagger graph, with AppModule as its only module; Dagger generates the
 * implementing class at build time. The graph supplies a shared Context, NetManager,
 * HomePageManager, CourseManager and DaoSession. Because the component and those provider methods
 * are @Singleton, each is built at most once per component instance and then reused by every
 * inject call and by every child graph made through the plus methods. AppModule's only constructor
 * takes an Application, so the component must be built with an AppModule instance before anything
 * calls inject. Screens and services then pass themselves in to have their @Inject fields filled.
 */
package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.activity.CourseCommentsActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.LeaningCodeActivity;
import com.dravadex.yunduoketang.view.activity.LeaningCodeListActivity;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.PayStep1Activity;
import com.dravadex.yunduoketang.view.activity.PushCommentsActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListTwoActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeTwoActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scoping ties the cached instances to this component object, not to the process.
 * Building a second AppComponent would create a second NetManager, DaoSession and so on, so code
 * that expects shared state across screens must use the same component instance.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(YunApplation yunApplation);

    /**
     * The framework creates services, and Dagger never sees that construction, so constructor
     * injection cannot apply. A service must call this method itself to have its fields filled.
     */
    void inject(SubjectService subjectService);

    void inject(AnswerCardActivity answerCardActivity);

    void inject(CacheManageActivity cacheManageActivity);

    void inject(CaptureActivity captureActivity);

    void inject(CourseClassifyActivity courseClassifyActivity);

    void inject(CourseCommentsActivity courseCommentsActivity);

    void inject(CoursePackageActivity coursePackageActivity);

    void inject(CoursePackageCategoryActivity coursePackageCategoryActivity);

    void inject(CoursePackageDetailActivity coursePackageDetailActivity);

    void inject(CoursePackageSearchActivity coursePackageSearchActivity);

    void inject(CourseSearchActivity courseSearchActivity);

    void inject(DevelopSettingActivity developSettingActivity);

    void inject(FavoriteActivity favoriteActivity);

    void inject(FileDisplayActivity fileDisplayActivity);

    /**
     * This second service receives the same graph. Any manager it gets is the same object the
     * screens hold, so any state kept inside those managers is shared between this service and the
     * UI.
     */
    void inject(YunduoSubimtStudyProgresdService yunduoSubimtStudyProgresdService);

    void inject(LeaningCodeActivity learningCodeActivity);

    void inject(LeaningCodeListActivity learningCodeListActivity);

    void inject(LoginSchoolActivity loginSchoolActivity);

    void inject(MeetCourseDetail2Activity meetCourseDetail2Activity);

    void inject(MeetCourseDetailActivity meetCourseDetailActivity);

    void inject(MeetMainActivity meetMainActivity);

    void inject(MeetMainTeacherTimeActivity meetMainTeacherTimeActivity);

    void inject(MeetMainTimeTeacherActivity meetMainTimeTeacherActivity);

    void inject(ModifyUserInfoActivity modifyUserInfoActivity);

    void inject(MsgDetailActivity msgDetailActivity);

    void inject(MyCourseActivity myCourseActivity);

    void inject(MyCoursePackageActivity myCoursePackageActivity);

    void inject(MyDownloadActivity myDownloadActivity);

    void inject(MyMsgActivity myMsgActivity);

    void inject(MyOrderActivity myOrderActivity);

    void inject(MyQaActivity myQaActivity);

    void inject(MyTimeTableActivity timeTableActivity);

    void inject(MyVipActivity myVipActivity);

    void inject(NewsActivity newsActivity);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(OpenCourseListActivity openCourseListActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(PayNewActivity payActivity);

    void inject(PayStep1Activity payStep1Activity);

    void inject(PushCommentsActivity pushCommentsActivity);

    void inject(QaAnswerDetailActivity qaAnswerDetailActivity);

    void inject(QaDetailActivity qaDetailActivity);

    void inject(QaListActivity qaListActivity);

    void inject(QaReplyActivity qaReplyActivity);

    void inject(QaTagActivity qaTagActivity);

    void inject(SettingActivity settingActivity);

    void inject(ShowActivity showActivity);

    void inject(SplashActivity splashActivity);

    void inject(SubjectHistoryActivity subjectHistoryActivity);

    void inject(SubjectListOneActivity subjectListOneActivity);

    void inject(SubjectListTwoActivity subjectListTwoActivity);

    void inject(SubjectPaperTypeOneActivity subjectPaperTypeOneActivity);

    void inject(SubjectPaperTypeTwoActivity subjectPaperTypeTwoActivity);

    void inject(TeacherListActivity teacherListActivity);

    void inject(TopicActivity topicActivity);

    void inject(TopicOptionConfigActivity topicOptionConfigActivity);

    void inject(VipAreaActivity vipAreaActivity);

    void inject(VipAreaMoreActivity vipAreaMoreActivity);

    /**
     * The playback screen in the cc package is listed here, so it is injected from the app-wide
     * graph, like the screens above.
     */
    void inject(SpeedIjkMediaPlayActivity speedIjkMediaPlayActivity);

    /**
     * Each of the two course-package detail screens needs its own method, because injection is
     * matched by declared type.
     */
    void inject(CoursePackageDetailActivityModeTwo coursePackageDetailActivityModeTwo);

    void inject(ControlActivity controlActivity);

    void inject(PhoneChangeActivity phoneChangeActivity);

    void inject(ModifyPWdActivity modifyPWdActivity);

    void inject(MoneyRechargeActivity moneyRechargeActivity);

    void inject(MyCouponActivity myCouponActivity);

    void inject(MyMoneyActivity myMoneyActivity);

    void inject(MyPointsActivity myPointsActivity);

    void inject(PointsExplanationActivity pointsExplanationActivity);

    /**
     * Dagger reads a method that returns a subcomponent and takes that subcomponent's module as an
     * argument as a factory for a child graph. Each call creates a new child that sees every
     * binding of this component plus those of the given module. The caller can therefore seed the
     * child with whatever that module's constructor takes.
     */
    @Singleton
    CourseActivityComponent plus(CourseActivityModule courseActivityModule);

    /**
     * Each call returns a fresh child, so any binding a child caches is kept per child object. The
     * singletons from AppModule stay shared with the parent.
     */
    @Singleton
    MainActivityComponent plus(MainActivityModule mainActivityModule);

    /**
     * Children are created on demand. Nothing here orders them relative to the inject calls, but
     * the parent component must already exist.
     */
    @Singleton
    ProtocolComponent plus(ProtocolModule protocolModule);

    /**
     * The fourth child graph follows the same pattern. Another child graph needs another plus
     * method here that takes its module.
     */
    @Singleton
    SubjectTestComponent plus(SubjectTestModule subjectTestModule);
}
