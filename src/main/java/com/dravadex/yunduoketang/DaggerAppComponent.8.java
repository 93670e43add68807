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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider per shared dependency (DaoSession, NetManager, CourseManager and the two
 * presenters) and one members injector per screen or service. The injectors read these provider
 * fields by value when they are built, so every provider must be assigned before any injector is
 * created. An injector built earlier would receive a null provider and keep it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Almost every injector below is given this session provider, so changing what it supplies
   * changes the DaoSession seen by nearly every screen and by both services.
   */
  private Provider<DaoSession> provideSessionProvider;

  /**
   * The usual second dependency handed to the injectors. Some create calls take it before the
   * session provider and some after, so check the order per call, not by copying a neighbour.
   */
  private Provider<NetManager> provideNetManagerProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Only the settings screen's injector takes this presenter provider. It is passed first there,
   * ahead of the session and network providers.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<PointsExplanationActivity> pointsExplanationActivityMembersInjector;

  private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

  private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

  private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  /**
   * Only CourseClassifyActivity's injector uses this provider. There it comes first, before the
   * network and session providers.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity>
      modifyUserInfoActivityMembersInjector;

  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  /**
   * Shared by the two course package detail screens. CoursePackageDetailActivity gets it last,
   * after session and network. CoursePackageDetailActivityModeTwo gets it as its only dependency.
   */
  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  /**
   * Unlike the other detail screen, this one is injected with the presenter alone. No session or
   * network fields are filled through this injector.
   */
  private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;

  /**
   * An inner class, so it can only exist alongside a DaggerAppComponent instance. It declares no
   * providers of its own and reaches the outer instance's providers through
   * DaggerAppComponent.this. Its initialize must therefore run after the outer providers are set.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {

    // Builds this subcomponent's members injectors from the component's shared providers.
    private void initialize() {
      // Every create call here passes MembersInjectors.noOp() as the supertype injector, so
      // nothing declared on a superclass is injected by these injectors. If a base class gains
      // injected fields, the matching call needs a real supertype injector in place of noOp.
      this.yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      // A service, not a screen, but it draws on the same session and network providers as the
      // activities. A change to either provider reaches background study-progress work too.
      this.yunduoSubimtStudyProgresdServiceMembersInjector =
          YunduoSubimtStudyProgresdService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // The base injector must be assigned before the One and Two injectors below. delegatingTo
      // receives the field's current value, so moving those lines above this one would hand them
      // null.
      this.subjectPaperTypeBaseActivityMembersInjector =
          SubjectPaperTypeBaseActivity_MembersInjector.create(
                  MembersInjectors.noOp(),
                  DaggerAppComponent.this.provideSessionProvider,
                  DaggerAppComponent.this.provideNetManagerProvider);
      // One and Two reuse the base injector unchanged. They get exactly the base class's session
      // and network fields, and a field declared only on the subclass is not injected by these
      // delegates.
      this.subjectPaperTypeOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      this.subjectPaperTypeTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      // A second service injector with the same session and network pair as the screens. Keep its
      // argument order in line with its own create signature.
      this.subjectServiceMembersInjector =
        SubjectService_MembersInjector.create(
            MembersInjectors.noOp(),
            DaggerAppComponent.this.provideSessionProvider,
            DaggerAppComponent.this.provideNetManagerProvider);
      // Takes only the session provider; no network provider is passed to this screen's injector.
      this.subjectHistoryActivityMembersInjector =
        SubjectHistoryActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider);
      // Same ordering rule as the paper-type base above. This assignment has to stay ahead of the
      // two delegating lines that follow it.
      this.subjectListBaseActivityMembersInjector =
              SubjectListBaseActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
                      DaggerAppComponent.this.provideNetManagerProvider);
      // Like the paper-type screens, the One and Two list screens only get what the list base
      // class declares.
      this.subjectListOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      this.subjectListTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      this.teacherListActivityMembersInjector =
        TeacherListActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      // Three providers, presenter first, then session, then network. The order follows this
      // injector's create parameters.
      this.settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.settingPresenterProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // Network comes before session here, the reverse of most calls in this method. The order is
      // set by this injector's create signature.
      this.loginSchoolActivityMembersInjector =
        LoginSchoolActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideNetManagerProvider,
          DaggerAppComponent.this.provideSessionProvider);
      this.coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.myQaActivityMembersInjector =
                MyQaActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.vipAreaActivityMembersInjector =
                VipAreaActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.vipAreaMoreActivityMembersInjector =
                VipAreaMoreActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.openCourseListActivityMembersInjector =
                OpenCourseListActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.myDownloadActivityMembersInjector =
                MyDownloadActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.cacheManageActivityMembersInjector =
                CacheManageActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        // Gets the session provider only; this settings screen has no network provider passed in.
        this.developSettingActivityMembersInjector =
                DevelopSettingActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider);
        this.meetCourseDetailActivityMembersInjector =
            MeetCourseDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideNetManagerProvider);
        this.meetCourseDetail2ActivityMembersInjector =
          MeetCourseDetail2Activity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.qaListActivityMembersInjector =
                QaListActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.qaDetailActivityMembersInjector =
                QaDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.qaReplyActivityMembersInjector =
                QaReplyActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.qaAnswerDetailActivityMembersInjector =
                QaAnswerDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.qaTagActivityMembersInjector =
                QaTagActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.meetMainTimeTeacherActivityMembersInjector =
                MeetMainTimeTeacherActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        // The file display screen gets only the network provider, never a session.
        this.fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.topicOptionConfigActivityMembersInjector =
                TopicOptionConfigActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        // The splash screen gets the session provider alone.
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider);

      // Show and capture screens both take network first, then session.
      this.showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      this.captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      this.modifyUserInfoActivityMembersInjector =
        ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      this.modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      this.favoriteActivityMembersInjector =
              FavoriteActivity_MembersInjector.create(
                  MembersInjectors.noOp(),
                  DaggerAppComponent.this.provideSessionProvider,
                  DaggerAppComponent.this.provideNetManagerProvider);
        this.myCourseActivityMembersInjector =
                MyCourseActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.myTimeTableActivityMembersInjector =
                MyTimeTableActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      this.coursePackageActivityMembersInjector =
        CoursePackageActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      this.coursePackageDetailActivityMembersInjector =
              CoursePackageDetailActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
            DaggerAppComponent.this.provideNetManagerProvider,
            DaggerAppComponent.this.coursePackagePresenterProvider);
      // Only the presenter provider is passed. A screen relying on session or network fields would
      // find them left unset by this injector.
      this.coursePackageDetailActivityModeTwoMembersInjector =
          CoursePackageDetailActivityModeTwo_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.coursePackagePresenterProvider);
      this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      // Order detail takes the session provider only, while the order list above takes both.
      this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider);
      this.myMsgActivityMembersInjector =
              MyMsgActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
                      DaggerAppComponent.this.provideNetManagerProvider);
        // Network before session, matching this injector's create parameters.
        this.topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
        // The only injector that takes CourseManager. Its three providers go in this order: course
        // manager, network, session.
        this.courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideCourseManagerProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
        this.courseSearchActivityMembersInjector =
                CourseSearchActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.newsActivityMembersInjector =
                NewsActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        // News detail receives the network provider only, unlike the news list just above, which
        // also gets the session.
        this.newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.coursePackageSearchActivityMembersInjector =
                CoursePackageSearchActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
      // The payment screen is given only the network provider.
      this.payNewActivityMembersInjector =
        PayNewActivity_MembersInjector.create(
          MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.moneyRechargeActivityMembersInjector =
                MoneyRechargeActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.myMoneyActivityMembersInjector =
          MyMoneyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
        this.myCouponActivityMembersInjector =
                MyCouponActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideNetManagerProvider);
            this.myPointsActivityMembersInjector =
              MyPointsActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The first payment step and the points explanation screen take the network provider
        // alone.
        this.payStep1ActivityMembersInjector =
                PayStep1Activity_MembersInjector.create(
                        MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.pointsExplanationActivityMembersInjector =
            PointsExplanationActivity_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // Both learning-code screens take network first, then session.
        this.leaningCodeActivityMembersInjector =
                LeaningCodeActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideNetManagerProvider,
                    DaggerAppComponent.this.provideSessionProvider);
        this.leaningCodeListActivityMembersInjector =
            LeaningCodeListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        this.controlActivityMembersInjector =
                ControlActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        // Network before session, as with the other screens that put the network provider first.
        this.phoneChangeActivityMembersInjector =
            PhoneChangeActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideNetManagerProvider,
                        DaggerAppComponent.this.provideSessionProvider);

          // The comment posting and course comments screens are injected with the network provider
          // only.
          this.pushCommentsActivityMembersInjector =
                  PushCommentsActivity_MembersInjector.create(
                          MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.courseCommentsActivityMembersInjector =
          CourseCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      // The player screen takes session then network. Both come from the outer component, like
      // every other injector in this method.
      this.speedIjkMediaPlayActivityMembersInjector =
          SpeedIjkMediaPlayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
    }
  }
}
