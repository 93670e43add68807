package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.SubjectService_MembersInjector;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseCommentsActivity;
import com.dravadex.yunduoketang.view.activity.CourseCommentsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.LeaningCodeActivity;
import com.dravadex.yunduoketang.view.activity.LeaningCodeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.LeaningCodeListActivity;
import com.dravadex.yunduoketang.view.activity.LeaningCodeListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.PayStep1Activity;
import com.dravadex.yunduoketang.view.activity.PayStep1Activity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.PushCommentsActivity;
import com.dravadex.yunduoketang.view.activity.PushCommentsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ShowActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SplashActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.presenter.CoursePackagePresenter;
import com.dravadex.yunduoketang.view.activity.presenter.CoursePackagePresenter_Factory;
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

// Generated component that wires the shared providers for context, session, network and
// manager objects, and the members injectors of the activities, services and presenters.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The login injector is built from NetManager and session providers, in that order.
   */
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  /**
   * Scoped. It holds the single Context handed out by this component.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Scoped. It holds one DaoSession shared by every injector that takes a session.
   */
  private Provider<DaoSession> provideSessionProvider;

  /**
   * Scoped. It holds one NetManager shared by every injector that takes network access.
   */
  private Provider<NetManager> provideNetManagerProvider;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  /**
   * Unscoped. Each get() yields a separate CoursePackagePresenter.
   */
  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  /**
   * Scoped. It holds one CourseManager for the lifetime of the component.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

  private MembersInjector<PointsExplanationActivity> pointsExplanationActivityMembersInjector;

  private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

  /**
   * Scoped. It holds one HomePageManager for the lifetime of the component.
   */
  private Provider<HomePageManager> provideHomeManagerProvider;

  /**
   * Builds every provider and members injector once, when the component is created. Each create
   * call captures the provider object it is handed at that moment. A provider must therefore be
   * assigned before any line that passes it on. If this order is changed, a later field would
   * capture null and fail only when an activity is injected. Every module-backed provider reads
   * builder.appModule, so the builder must have its module set before this runs.
   */
  private void initialize(final Builder builder) {

    // Context comes first because the session, network, course and home providers all take it as
    // input. ScopedProvider caches the first instance it gets, so the whole component shares one
    // Context.
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));

    // The DaoSession is scoped, so every activity, service and presenter wired below gets the same
    // session object, not a fresh one per injection. It needs provideContextProvider to be
    // assigned already.
    this.provideSessionProvider =
        ScopedProvider.create(
            AppModule_ProvideSessionFactory.create(builder.appModule, provideContextProvider));

    // The application injector takes only the session. The NetManager provider is assigned after
    // it, which works only because this injector does not need it.
    this.yunApplationMembersInjector =
        YunApplation_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    // The NetManager is scoped like the session, so all injectors share one network manager. It
    // must be assigned before line 270, the first injector that takes it.
    this.provideNetManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideNetManagerFactory.create(builder.appModule, provideContextProvider));

    // noOp() stands for the supertype injector and means no inherited members are injected. The
    // same pattern runs through the rest of this method.
    this.yunduoSubimtStudyProgresdServiceMembersInjector =
        YunduoSubimtStudyProgresdService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // This base injector has to exist before lines 282 and 285, which delegate to it.
    this.subjectPaperTypeBaseActivityMembersInjector =
        SubjectPaperTypeBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // The One and Two subclasses reuse the base injector as is. They get exactly the session and
    // NetManager members of the base activity and nothing of their own. If a subclass gains its
    // own injected field, this delegation would no longer fill it.
    this.subjectPaperTypeOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);

    this.subjectPaperTypeTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);

    this.subjectServiceMembersInjector =
        SubjectService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.subjectHistoryActivityMembersInjector =
        SubjectHistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    this.subjectListBaseActivityMembersInjector =
        SubjectListBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // Same delegation as the paper-type pair. Both list subclasses depend on the base injector
    // assigned just above.
    this.subjectListOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);

    this.subjectListTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);

    this.teacherListActivityMembersInjector =
        TeacherListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // Here the NetManager provider comes before the session provider. Argument order follows each
    // injector's own create signature, which is not the same for every activity, so it cannot be
    // made uniform.
    this.loginSchoolActivityMembersInjector =
        LoginSchoolActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    this.coursePackageCategoryActivityMembersInjector =
        CoursePackageCategoryActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myVipActivityMembersInjector =
        MyVipActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myQaActivityMembersInjector =
        MyQaActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.vipAreaActivityMembersInjector =
        VipAreaActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.vipAreaMoreActivityMembersInjector =
        VipAreaMoreActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.openCourseListActivityMembersInjector =
        OpenCourseListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myDownloadActivityMembersInjector =
        MyDownloadActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.cacheManageActivityMembersInjector =
        CacheManageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.developSettingActivityMembersInjector =
        DevelopSettingActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    this.meetCourseDetailActivityMembersInjector =
        MeetCourseDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.meetCourseDetail2ActivityMembersInjector =
        MeetCourseDetail2Activity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.qaListActivityMembersInjector =
        QaListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.qaDetailActivityMembersInjector =
        QaDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.qaReplyActivityMembersInjector =
        QaReplyActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.qaAnswerDetailActivityMembersInjector =
        QaAnswerDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.qaTagActivityMembersInjector =
        QaTagActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.meetMainActivityMembersInjector =
        MeetMainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.meetMainTeacherTimeActivityMembersInjector =
        MeetMainTeacherTimeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.meetMainTimeTeacherActivityMembersInjector =
        MeetMainTimeTeacherActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.fileDisplayActivityMembersInjector =
        FileDisplayActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.topicOptionConfigActivityMembersInjector =
        TopicOptionConfigActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    this.showActivityMembersInjector =
        ShowActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    this.captureActivityMembersInjector =
        CaptureActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    // This presenter factory is not wrapped in ScopedProvider, so each injection of
    // SettingActivity gets a new presenter. It must be assigned before line 463 uses it.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(provideNetManagerProvider, provideSessionProvider);

    // Takes the presenter provider as well as the shared session and NetManager, in that order.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            settingPresenterProvider,
            provideSessionProvider,
            provideNetManagerProvider);

    this.controlActivityMembersInjector =
        ControlActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.leaningCodeActivityMembersInjector =
        LeaningCodeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    this.leaningCodeListActivityMembersInjector =
        LeaningCodeListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    this.modifyUserInfoActivityMembersInjector =
        ModifyUserInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.modifyPWdActivityMembersInjector =
        ModifyPWdActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.favoriteActivityMembersInjector =
        FavoriteActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myCourseActivityMembersInjector =
        MyCourseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myTimeTableActivityMembersInjector =
        MyTimeTableActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myCoursePackageActivityMembersInjector =
        MyCoursePackageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.coursePackageActivityMembersInjector =
        CoursePackageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // The course package presenter is also unscoped. The detail activity and its mode-two variant
    // each get their own presenter instance, even though they share this one provider.
    this.coursePackagePresenterProvider =
        CoursePackagePresenter_Factory.create(provideNetManagerProvider);

    // This is the only injector here that takes the presenter together with the session and
    // NetManager. The presenter provider must already be assigned at line 530.
    this.coursePackageDetailActivityMembersInjector =
        CoursePackageDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider,
            coursePackagePresenterProvider);

    // The mode-two detail activity gets only the presenter and no session or NetManager of its
    // own.
    this.coursePackageDetailActivityModeTwoMembersInjector =
        CoursePackageDetailActivityModeTwo_MembersInjector.create(
            MembersInjectors.noOp(), coursePackagePresenterProvider);

    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    this.myMsgActivityMembersInjector =
        MyMsgActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.topicActivityMembersInjector =
        TopicActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    // CourseManager is scoped and depends on context, NetManager and session, so all three must
    // already be assigned. It is built after most injectors because only the injector at line 571
    // needs it.
    this.provideCourseManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideCourseManagerFactory.create(
                builder.appModule, provideContextProvider, provideNetManagerProvider, provideSessionProvider));

    // The one injector that needs the course manager. It must stay below line 566.
    this.courseClassifyActivityMembersInjector =
        CourseClassifyActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCourseManagerProvider,
            provideNetManagerProvider,
            provideSessionProvider);

    this.courseSearchActivityMembersInjector =
        CourseSearchActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.newsActivityMembersInjector =
        NewsActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.coursePackageSearchActivityMembersInjector =
        CoursePackageSearchActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.payNewActivityMembersInjector =
        PayNewActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.myCouponActivityMembersInjector =
        MyCouponActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myPointsActivityMembersInjector =
        MyPointsActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.myMoneyActivityMembersInjector =
        MyMoneyActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.moneyRechargeActivityMembersInjector =
        MoneyRechargeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.pointsExplanationActivityMembersInjector =
        PointsExplanationActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.payStep1ActivityMembersInjector =
        PayStep1Activity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.speedIjkMediaPlayActivityMembersInjector =
        SpeedIjkMediaPlayActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    this.pushCommentsActivityMembersInjector =
        PushCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.courseCommentsActivityMembersInjector =
        CourseCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.phoneChangeActivityMembersInjector =
        PhoneChangeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    // HomePageManager is scoped and built from context and NetManager. It comes last because no
    // injector in this method depends on it.
    this.provideHomeManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideHomeManagerFactory.create(
                builder.appModule, provideContextProvider, provideNetManagerProvider));
  }
}
