package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.data.CourseManager;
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
import com.dravadex.yunduoketang.view.activity.MainActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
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
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideCourseAdapterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideSortAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Top-level component. Its providers for NetManager, DaoSession and CourseManager are reached from
 * the nested components through DaggerAppComponent.this, so every screen wired below shares these
 * provider objects rather than getting its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by nested components when their injectors are built. Those injectors keep this provider
   * object, so it has to hold its final value before the nested initialize runs.
   */
  private Provider<NetManager> provideNetManagerProvider;
  private Provider<DaoSession> provideSessionProvider;
  private Provider<CourseManager> provideCourseManagerProvider;
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private MembersInjector<ControlActivity> controlActivityMembersInjector;
  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;
  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;
  /**
   * Shared by both course package detail screens, so the two get presenters from one source.
   */
  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;
  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;
  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
  private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;
  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
  private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;
  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private MembersInjector<PayNewActivity> payNewActivityMembersInjector;
  private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;
  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;
  private MembersInjector<PointsExplanationActivity> pointsExplanationActivityMembersInjector;
  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;
  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
  private MembersInjector<QaListActivity> qaListActivityMembersInjector;
  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  /**
   * Read only as an argument for the SettingActivity injector inside the course component.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Inner, non-static class. It needs the enclosing DaggerAppComponent instance so nested code can
   * reach the app-wide providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * Nested under MainActivityComponentImpl. One instance owns one courseModule and one set of
     * scoped course providers, so two instances do not share a presenter or adapters.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private final CourseModule courseModule;

      // Wires the course presenter and adapters, then the members injectors of the app's screens and services.
      private void initialize() {
        // ScopedProvider keeps the first object get() returns, so one CourseComponentImpl hands
        // every caller the same presenter. It is built from the app-wide CourseManager and
        // DaoSession providers, not from copies. This line must stay ahead of
        // courseFragmentMembersInjector, which receives this provider object when it is created.
        providePresenterProvider = ScopedProvider.create(CourseModule_ProvidePresenterFactory.create(courseModule, DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideSessionProvider));
        // noOp() as the supertype injector means no fields declared in CourseFragment's
        // superclasses are injected here. Only CourseFragment's own members receive the scoped
        // presenter.
        courseFragmentMembersInjector = CourseFragment_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider);
        // Scoped like the presenter, so the sort adapter and the course adapter below are each
        // made once per course component. Both take only courseModule.
        provideSortAdapterProvider = ScopedProvider.create(CourseModule_ProvideSortAdapterFactory.create(courseModule));
        provideCourseAdapterProvider = ScopedProvider.create(CourseModule_ProvideCourseAdapterFactory.create(courseModule));
        // The session provider comes first and the net manager second, matching this injector's
        // create signature. Other screens below take them the other way round, and the differing
        // Provider types mean a swap does not compile.
        mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Application-level members are also wired from inside the course component, with only the
        // session provider.
        yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        // A service, not a screen, gets the same session and net manager providers as the
        // activities. It therefore uses the same provider objects as the UI.
        yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // The One and Two paper-type screens have no injector of their own. They delegate to the
        // base injector, so only members declared on SubjectPaperTypeBaseActivity are filled. A
        // field added to either subclass would need its own injector.
        subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        // Another service wired here. It receives the same two app-wide providers as the
        // activities.
        subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Only the session provider is passed, so this screen gets no NetManager from injection.
        subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Same delegation pattern as the paper-type screens: both list screens inject only what
        // SubjectListBaseActivity declares.
        subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager first, then session. This order is fixed by this injector's create method
        // and differs from most neighbours.
        loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Session only, no NetManager.
        developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        meetCourseDetail2ActivityMembersInjector = MeetCourseDetail2Activity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager only. Nothing here gives this screen a DaoSession.
        fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Session only.
        splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        // Here and on the next line the net manager comes before the session, unlike the screens
        // around them.
        showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        // The presenter comes from the outer component's settingPresenterProvider, not from
        // courseModule. Its lifetime follows that outer provider, not this course component.
        settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.settingPresenterProvider, DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        leaningCodeActivityMembersInjector = LeaningCodeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        leaningCodeListActivityMembersInjector = LeaningCodeListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // The detail screen gets session, net manager and the shared course package presenter
        // provider, in that order.
        coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.coursePackagePresenterProvider);
        // Mode two takes only the presenter provider. It relies on the same outer provider as the
        // detail screen above, so both screens follow one creation policy for their presenter.
        coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Session only. Unlike the order list above it, this screen receives no NetManager.
        orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager first, then session.
        topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        // The CourseManager provider here is the same outer provider the course presenter was
        // built from on the first line. Both therefore draw on one source of course data.
        courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager only.
        newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager only. Both payment screens, this one and PayStep1Activity, get no DaoSession
        // from injection.
        payNewActivityMembersInjector = PayNewActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        myCouponActivityMembersInjector = MyCouponActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myPointsActivityMembersInjector = MyPointsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myMoneyActivityMembersInjector = MyMoneyActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        moneyRechargeActivityMembersInjector = MoneyRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager only.
        pointsExplanationActivityMembersInjector = PointsExplanationActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        payStep1ActivityMembersInjector = PayStep1Activity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // The player screen in the cc package is wired like the other activities, with session
        // then net manager.
        speedIjkMediaPlayActivityMembersInjector = SpeedIjkMediaPlayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // Both comment screens, this one and the next, take only the net manager.
        pushCommentsActivityMembersInjector = PushCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        courseCommentsActivityMembersInjector = CourseCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // Net manager first, then session, as the create signature for this screen expects.
        phoneChangeActivityMembersInjector = PhoneChangeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
      }
    }
  }
}
