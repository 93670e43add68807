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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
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
 * The root component. It holds the app-wide providers for CourseManager, DaoSession, NetManager
 * and the presenters, plus one member injector per activity, which the nested components fill in.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nested components read these provider fields through DaggerAppComponent.this. An injector
   * built earlier keeps the provider it was given, so later changes to these fields do not reach
   * it.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  private Provider<DaoSession> provideSessionProvider;

  private Provider<NetManager> provideNetManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * This and the other activity injectors below sit on the outer component but are assigned inside
   * CourseComponentImpl.initialize(). They stay null until that method runs, and every later run
   * replaces them with new injectors.
   */
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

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

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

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

  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

  private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

  private MembersInjector<PointsExplanationActivity>
      pointsExplanationActivityMembersInjector;

  private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

  /**
   * A non-static inner class: it reads the outer component's providers through
   * DaggerAppComponent.this, so it can only exist alongside an outer instance.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {

    /**
     * Scoped providers are held per instance of this class. Two instances therefore hold two
     * presenters and two sets of adapters, and share none of them.
     */
    private final class CourseComponentImpl implements CourseComponent {
      /**
       * The presenter and both adapter providers are built from this module. It is final, so one
       * module serves the component for its whole life.
       */
      private final CourseModule courseModule;

      /**
       * Builds every provider and injector for this component. Each create call gets the provider
       * object held in the field at that moment, so a provider must be assigned above any line
       * that passes it. The outer component's providers (CourseManager, DaoSession, NetManager and
       * both presenter providers) must already be set before this runs, or null is passed in.
       */
      private void initialize() {
        // ScopedProvider caches the first presenter it builds, so every CourseFragment injected
        // through this component shares one instance. The presenter is built from the outer
        // CourseManager and DaoSession providers, so both must be assigned first.
        providePresenterProvider = ScopedProvider.create(CourseModule_ProvidePresenterFactory.create(courseModule, DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideSessionProvider));
        // Needs the scoped presenter provider from the line above. Moving this line higher would
        // give the fragment injector a null provider. noOp() means no superclass fields are
        // injected for the fragment.
        courseFragmentMembersInjector = CourseFragment_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider);
        // ScopedProvider caches each adapter per component instance, so repeated requests get the
        // same sort adapter and the same course adapter.
        provideSortAdapterProvider = ScopedProvider.create(CourseModule_ProvideSortAdapterFactory.create(courseModule));
        provideCourseAdapterProvider = ScopedProvider.create(CourseModule_ProvideCourseAdapterFactory.create(courseModule));
        yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // The One and Two subclasses reuse the base class's injector, so they get only the fields
        // SubjectPaperTypeBaseActivity declares. The list One/Two activities further down work the
        // same way.
        subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        // The provider order in each create call follows that injector's own parameter list, and
        // it differs by class: NetManager comes first here, DaoSession first in most others. The
        // two Provider types differ, so a swapped pair fails to compile instead of silently mixing
        // them up.
        loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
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
        // File display, news detail, pay, points explanation and the comment screens take only the
        // NetManager provider, so no DaoSession is injected into them.
        fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        // Only the setting injector takes the outer settingPresenterProvider, and it is passed
        // ahead of DaoSession and NetManager.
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
        // Both package detail screens take their presenter from the same outer
        // coursePackagePresenterProvider. The mode-two screen gets nothing else.
        coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.coursePackagePresenterProvider);
        coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        // Course classify is the only activity here given the CourseManager provider directly; the
        // others reach it only through the fragment presenter.
        courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        payNewActivityMembersInjector = PayNewActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        myCouponActivityMembersInjector = MyCouponActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myPointsActivityMembersInjector = MyPointsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        myMoneyActivityMembersInjector = MyMoneyActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        moneyRechargeActivityMembersInjector = MoneyRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        pointsExplanationActivityMembersInjector = PointsExplanationActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        payStep1ActivityMembersInjector = PayStep1Activity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        speedIjkMediaPlayActivityMembersInjector = SpeedIjkMediaPlayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        pushCommentsActivityMembersInjector = PushCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        courseCommentsActivityMembersInjector = CourseCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        phoneChangeActivityMembersInjector = PhoneChangeActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
      }
    }
  }
}
