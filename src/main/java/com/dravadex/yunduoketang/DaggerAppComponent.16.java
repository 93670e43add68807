package com.dravadex.yunduoketang;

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
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule_ProvidePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one members injector per activity type plus the shared providers for CourseManager,
 * HomePageManager, NetManager and DaoSession. None of these fields is final or set where it is
 * declared. They stay null until a HomeComponentImpl runs its initialize step, which writes them.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  /**
   * Both course package detail activities read their presenter from this one provider, so a change
   * to how it is built reaches both screens.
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

  /**
   * The four app-wide providers are passed by reference into every injector built below. They must
   * be assigned before a HomeComponentImpl is constructed. An injector keeps the provider object
   * it was given, so reassigning one of these fields later does not reach injectors that already
   * exist.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  private Provider<HomePageManager> provideHomeManagerProvider;

  private Provider<NetManager> provideNetManagerProvider;

  private Provider<DaoSession> provideSessionProvider;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * An inner, non-static class, so it and its nested HomeComponentImpl can reach the outer
   * providers through DaggerAppComponent.this.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * Nested inside MainActivityComponentImpl. It adds a HomeModule-backed presenter on top of the
     * outer providers and builds every injector listed in initialize.
     */
    private final class HomeComponentImpl implements HomeComponent {
      /**
       * Kept because the presenter factory reads the module each time the scoped provider first
       * creates a presenter.
       */
      private final HomeModule homeModule;

      private HomeComponentImpl(HomeModule homeModule) {
        // Java assertions run only when they are enabled. With them off, a null module is not
        // rejected here and is passed on to the presenter factory.
        assert homeModule != null;
        this.homeModule = homeModule;
        // Runs last in the constructor so that homeModule is already set when the presenter
        // factory captures it.
        initialize();
      }

      // Creates the scoped home presenter and the members injectors built on the app-wide providers.
      private void initialize() {
        // ScopedProvider caches the first presenter it creates and returns that same instance
        // afterwards. Each HomeComponentImpl gets its own cache, so two home components never
        // share a presenter.
        providePresenterProvider =
            ScopedProvider.create(
                HomeModule_ProvidePresenterFactory.create(
                    homeModule,
                    DaggerAppComponent.this.provideCourseManagerProvider,
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideHomeManagerProvider));
        // Must come after providePresenterProvider is assigned, because the value of that field is
        // captured at this point. The noOp first argument means no supertype members are injected
        // before this class's own members.
        homeBaseFragmentMembersInjector =
            HomeBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                providePresenterProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Takes only the session and network providers. The scoped home presenter is not passed to
        // the main activity injector.
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the DaoSession provider. The application instance gets no NetManager
        // through this injector.
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        // The study-progress service is injected from the same shared session and network
        // providers as the activities.
        yunduoSubimtStudyProgresdServiceMembersInjector =
            YunduoSubimtStudyProgresdService_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // This base injector must be assigned before the two delegating injectors below.
        // delegatingTo takes the field's value at the moment it is called.
        subjectPaperTypeBaseActivityMembersInjector =
            SubjectPaperTypeBaseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The One and Two paper-type activities reuse the base injector unchanged. Only members
        // declared in SubjectPaperTypeBaseActivity are filled for them.
        subjectPaperTypeOneActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        // Same delegation as the line above. If the Two variant needs members of its own, it needs
        // its own injector instead.
        subjectPaperTypeTwoActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectServiceMembersInjector =
            SubjectService_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the session provider, unlike the neighbouring subject injectors, which
        // also get NetManager.
        subjectHistoryActivityMembersInjector =
            SubjectHistoryActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        // Must be assigned before the One and Two list injectors, which delegate to whatever this
        // field holds at that point.
        subjectListBaseActivityMembersInjector =
            SubjectListBaseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The list activity variants inherit exactly the base list injection. No member of their
        // own is injected.
        subjectListOneActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector =
            TeacherListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // This create takes NetManager before DaoSession, the reverse of most neighbours.
        // Provider<NetManager> and Provider<DaoSession> are different types, so swapping them
        // fails to compile instead of misinjecting.
        loginSchoolActivityMembersInjector =
            LoginSchoolActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // This assignment writes the outer component's field. Constructing another
        // HomeComponentImpl replaces it, and every other outer injector field, with new instances.
        coursePackageCategoryActivityMembersInjector =
            CoursePackageCategoryActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myVipActivityMembersInjector =
            MyVipActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myQaActivityMembersInjector =
            MyQaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaActivityMembersInjector =
            VipAreaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaMoreActivityMembersInjector =
            VipAreaMoreActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        openCourseListActivityMembersInjector =
            OpenCourseListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myDownloadActivityMembersInjector =
            MyDownloadActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        cacheManageActivityMembersInjector =
            CacheManageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the session provider, with no network manager.
        developSettingActivityMembersInjector =
            DevelopSettingActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        meetCourseDetailActivityMembersInjector =
            MeetCourseDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetCourseDetail2ActivityMembersInjector =
            MeetCourseDetail2Activity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaListActivityMembersInjector =
            QaListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaDetailActivityMembersInjector =
            QaDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaReplyActivityMembersInjector =
            QaReplyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaAnswerDetailActivityMembersInjector =
            QaAnswerDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaTagActivityMembersInjector =
            QaTagActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainActivityMembersInjector =
            MeetMainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTeacherTimeActivityMembersInjector =
            MeetMainTeacherTimeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTimeTeacherActivityMembersInjector =
            MeetMainTimeTeacherActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only NetManager. The file display activity gets no DaoSession from this
        // injector.
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the session provider. The splash activity gets no NetManager here.
        splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        // NetManager comes first, then the session. The argument order follows each injector's own
        // create signature, not a shared pattern.
        showActivityMembersInjector =
            ShowActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector =
            CaptureActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // Settings is the one screen here that also receives a presenter provider, read from the
        // outer component and passed ahead of the session and network providers.
        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.settingPresenterProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        controlActivityMembersInjector =
            ControlActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Both learning-code injectors take NetManager before DaoSession.
        leaningCodeActivityMembersInjector =
            LeaningCodeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        leaningCodeListActivityMembersInjector =
            LeaningCodeListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        modifyUserInfoActivityMembersInjector =
            ModifyUserInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        modifyPWdActivityMembersInjector =
            ModifyPWdActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        favoriteActivityMembersInjector =
            FavoriteActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCourseActivityMembersInjector =
            MyCourseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myTimeTableActivityMembersInjector =
            MyTimeTableActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCoursePackageActivityMembersInjector =
            MyCoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageActivityMembersInjector =
            CoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The presenter provider is the fourth argument here but the only one for the ModeTwo
        // variant below. Both injectors hand out presenters from the same
        // coursePackagePresenterProvider.
        coursePackageDetailActivityMembersInjector =
            CoursePackageDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.coursePackagePresenterProvider);
        // The ModeTwo detail activity receives no session or network manager, only the presenter.
        coursePackageDetailActivityModeTwoMembersInjector =
            CoursePackageDetailActivityModeTwo_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector =
            MyOrderActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the session provider. The order detail activity gets no NetManager from
        // this injector.
        orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector =
            MyMsgActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Topic takes NetManager before the session, like the login-school and learning-code
        // injectors.
        topicActivityMembersInjector =
            TopicActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // The only activity injector here that also takes the CourseManager provider. It is listed
        // first, ahead of NetManager and the session.
        courseClassifyActivityMembersInjector =
            CourseClassifyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideCourseManagerProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        courseSearchActivityMembersInjector =
            CourseSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        newsActivityMembersInjector =
            NewsActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only NetManager, as do the pay, points explanation and comment injectors that
        // follow.
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only the network provider. No DaoSession is passed for the new pay screen.
        payNewActivityMembersInjector =
            PayNewActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        myCouponActivityMembersInjector =
            MyCouponActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myPointsActivityMembersInjector =
            MyPointsActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myMoneyActivityMembersInjector =
            MyMoneyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        moneyRechargeActivityMembersInjector =
            MoneyRechargeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        pointsExplanationActivityMembersInjector =
            PointsExplanationActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // Receives only NetManager, matching PayNewActivity above.
        payStep1ActivityMembersInjector =
            PayStep1Activity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // The player activity gets the same session and network providers as the ordinary activity
        // screens.
        speedIjkMediaPlayActivityMembersInjector =
            SpeedIjkMediaPlayActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The comment-posting and comment-list injectors both receive only NetManager.
        pushCommentsActivityMembersInjector =
            PushCommentsActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        courseCommentsActivityMembersInjector =
            CourseCommentsActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        // The phone change injector takes NetManager before DaoSession, the same order as
        // ControlActivity's sibling login screens that use this ordering.
        phoneChangeActivityMembersInjector =
            PhoneChangeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
      }
    }
  }
}
