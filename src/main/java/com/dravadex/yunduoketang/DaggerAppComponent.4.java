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
import com.dravadex.yunduoketang.view.activity.ProtocolActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PresenterProtocolPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PrividePayContractViewFactory;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires the app-wide providers into one injector per screen or service. Each provider field is
 * shared by many injectors, so changing how one is built changes what every screen that holds it
 * receives.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The DaoSession provider goes to almost every injector below. The injectors keep this provider
   * object itself, not a value taken from it, so it must be assigned before any injector is
   * created. A null captured at creation stays null for the life of that injector.
   */
  private Provider<DaoSession> provideSessionProvider;

  private Provider<NetManager> provideNetManagerProvider;

  /**
   * The course manager provider is passed to CourseClassifyActivity only. No other injector here
   * reads it.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  /**
   * This is read only when the settings injector is built. It has to be non-null by then, or
   * SettingActivity's injector holds a null provider.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Injector fields start out null and are filled once during initialize. Any use before that step
   * finds nothing to inject with.
   */
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  /**
   * The two course package detail screens share this provider. Whether they share a presenter
   * instance depends on how the provider is built, not on this wiring.
   */
  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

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

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

  private MembersInjector<PointsExplanationActivity> pointsExplanationActivityMembersInjector;

  private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

  /**
   * The nested component is an inner (non-static) class. It reaches the parent's session and net
   * manager providers through DaggerAppComponent.this, so both components draw on the same
   * providers. The protocol presenter provider belongs to this nested component alone, because it
   * is built from protocolModule.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    private final ProtocolModule protocolModule;

    /**
     * This only silences unchecked warnings from the generic factory and injector calls in this
     * method. It does not change any wiring.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // This must come before the presenter provider below, which takes it as an argument. If the
      // two are swapped, the presenter factory is handed a field that is still null.
      prividePayContractViewProvider =
          ProtocolModule_PrividePayContractViewFactory.create(protocolModule);
      // Argument order follows the factory's parameters: module, view provider, then net manager.
      // The provider's generic type stops a net manager provider from being passed where the view
      // provider belongs, and the reverse, at compile time.
      presenterProtocolPresenterProvider =
          ProtocolModule_PresenterProtocolPresenterFactory.create(
              protocolModule,
              prividePayContractViewProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // noOp() stands for a supertype injector that injects nothing. Only the members of this
      // class get filled, so any injectable field in a superclass would be left unset.
      protocolActivityMembersInjector =
          ProtocolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              presenterProtocolPresenterProvider);
      // The application injector gets only the session provider. Nothing else is injected into it.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.<YunApplation>noOp(), provideSessionProvider);
      yunduoSubimtStudyProgresdServiceMembersInjector =
          YunduoSubimtStudyProgresdService_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      subjectPaperTypeBaseActivityMembersInjector =
          SubjectPaperTypeBaseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // Both paper-type subclasses reuse the base class's injector unchanged. Only the base
      // class's fields get filled. An injectable field added to one of these subclasses would stay
      // unset until it gets its own injector.
      subjectPaperTypeOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      subjectPaperTypeTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      // The subject service gets the same session and net manager providers as the activities. It
      // shares their data source and network access.
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
      subjectListBaseActivityMembersInjector =
          SubjectListBaseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // Same pattern as the paper-type screens: the list subclasses inject only what the base list
      // class declares.
      subjectListOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      subjectListTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // Here the net manager comes first, unlike most injectors in this method. The order must
      // match this injector's create parameters. Because the two providers have different generic
      // types, a swap fails to compile rather than misroutes.
      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.<LoginSchoolActivity>noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.<CoursePackageCategoryActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.<MyVipActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.<MyQaActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      vipAreaActivityMembersInjector =
          VipAreaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      vipAreaMoreActivityMembersInjector =
          VipAreaMoreActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      openCourseListActivityMembersInjector =
          OpenCourseListActivity_MembersInjector.create(
              MembersInjectors.<OpenCourseListActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.<MyDownloadActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.<CacheManageActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // This screen takes the session provider only. No network manager is injected.
      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.<DevelopSettingActivity>noOp(), provideSessionProvider);
      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.<MeetCourseDetailActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetCourseDetail2ActivityMembersInjector =
          MeetCourseDetail2Activity_MembersInjector.create(
              MembersInjectors.<MeetCourseDetail2Activity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.<QaListActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.<QaDetailActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.<QaReplyActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.<QaAnswerDetailActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.<QaTagActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.<MeetMainActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.<MeetMainTeacherTimeActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.<MeetMainTimeTeacherActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // This screen takes the net manager only. It gets no DaoSession.
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.<FileDisplayActivity>noOp(), provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
      // Net manager first, session second, matching this injector's create order. The capture,
      // learning-code, topic and phone-change injectors below use the same order.
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.<CaptureActivity>noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      // This is the only injector that reads settingPresenterProvider, and it is passed ahead of
      // the session and net manager. If that field is not yet assigned when this line runs, the
      // injector holds null.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.<SettingActivity>noOp(),
              settingPresenterProvider,
              provideSessionProvider,
              provideNetManagerProvider);
      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.<ControlActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      leaningCodeActivityMembersInjector =
          LeaningCodeActivity_MembersInjector.create(
              MembersInjectors.<LeaningCodeActivity>noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      leaningCodeListActivityMembersInjector =
          LeaningCodeListActivity_MembersInjector.create(
              MembersInjectors.<LeaningCodeListActivity>noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.<ModifyUserInfoActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.<ModifyPWdActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.<FavoriteActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.<MyCourseActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.<MyTimeTableActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.<MyCoursePackageActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.<CoursePackageActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // The presenter provider comes last here, after session and net manager. The ModeTwo variant
      // below takes the presenter provider only, so that screen gets no session or net manager.
      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.<CoursePackageDetailActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider,
              coursePackagePresenterProvider);
      coursePackageDetailActivityModeTwoMembersInjector =
          CoursePackageDetailActivityModeTwo_MembersInjector.create(
              MembersInjectors.<CoursePackageDetailActivityModeTwo>noOp(),
              coursePackagePresenterProvider);
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.<MyOrderActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // Order details take the session provider only.
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.<OrderDetailActivity>noOp(), provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.<MyMsgActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      // This is the only place the course manager provider is used. Its order is course manager,
      // net manager, session. All three types differ, so a mix-up fails to compile.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.<CourseClassifyActivity>noOp(),
              provideCourseManagerProvider,
              provideNetManagerProvider,
              provideSessionProvider);
      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.<CourseSearchActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.<NewsActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // News detail takes the net manager only. So do pay-new, points explanation, pay step 1,
      // push comments and course comments below.
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.<NewsDetailActivity>noOp(), provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.<CoursePackageSearchActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      payNewActivityMembersInjector =
          PayNewActivity_MembersInjector.create(
              MembersInjectors.<PayNewActivity>noOp(), provideNetManagerProvider);
      myCouponActivityMembersInjector =
          MyCouponActivity_MembersInjector.create(
              MembersInjectors.<MyCouponActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myPointsActivityMembersInjector =
          MyPointsActivity_MembersInjector.create(
              MembersInjectors.<MyPointsActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myMoneyActivityMembersInjector =
          MyMoneyActivity_MembersInjector.create(
              MembersInjectors.<MyMoneyActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      moneyRechargeActivityMembersInjector =
          MoneyRechargeActivity_MembersInjector.create(
              MembersInjectors.<MoneyRechargeActivity>noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      pointsExplanationActivityMembersInjector =
          PointsExplanationActivity_MembersInjector.create(
              MembersInjectors.<PointsExplanationActivity>noOp(), provideNetManagerProvider);
      payStep1ActivityMembersInjector =
          PayStep1Activity_MembersInjector.create(
              MembersInjectors.<PayStep1Activity>noOp(), provideNetManagerProvider);
      // The player screen gets both session and net manager, like most list and detail screens.
      speedIjkMediaPlayActivityMembersInjector =
          SpeedIjkMediaPlayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      pushCommentsActivityMembersInjector =
          PushCommentsActivity_MembersInjector.create(
              MembersInjectors.<PushCommentsActivity>noOp(), provideNetManagerProvider);
      courseCommentsActivityMembersInjector =
          CourseCommentsActivity_MembersInjector.create(
              MembersInjectors.<CourseCommentsActivity>noOp(), provideNetManagerProvider);
      // Phone change puts net manager before session, like the capture and learning-code
      // injectors.
      phoneChangeActivityMembersInjector =
          PhoneChangeActivity_MembersInjector.create(
              MembersInjectors.<PhoneChangeActivity>noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
    }
  }
}
