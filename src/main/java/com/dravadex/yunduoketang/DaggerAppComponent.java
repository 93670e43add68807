/*
 * Builds the app's dependency graph with Dagger's runtime types. A Builder takes the one required
 * AppModule, the constructor's initialize step turns the module's factories into providers, and
 * each inject method hands its target to a prepared MembersInjector that sets the target's fields.
 * The context, database session, network manager, course manager and home manager providers are
 * wrapped in ScopedProvider, so each object is created at most once per component and shared by
 * every injector and by the nested components. The plus methods open nested components that read
 * those same providers through DaggerAppComponent.this and add module-backed presenters or
 * adapters of their own. A provider must be assigned before any factory or injector that takes it,
 * because each keeps the reference it was given.
 */
package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.SubjectService_MembersInjector;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService_MembersInjector;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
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
import com.dravadex.yunduoketang.view.activity.MainActivity;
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
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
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
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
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
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListTwoActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeTwoActivity;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PresenterProtocolPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PrividePayContractViewFactory;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule_ProvidePresenterFactory;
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
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter;
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter_Factory;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter_Factory;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.CourseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideCourseAdapterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideSortAdapterFactory;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvideFragmentFactory;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

// Generated component that wires the shared providers for context, session, network and
// manager objects, and the members injectors of the activities, services and presenters.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Sets the net manager and session on a LoginSchoolActivity. Its create call takes the net
   * manager provider before the session provider, the reverse of most injectors in this class, so
   * when this wiring is edited the argument order must follow this injector's own create
   * parameters rather than the pattern of its neighbours.
   */
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  /**
   * Application Context, cached by ScopedProvider. No members injector takes it directly; it is
   * only an input to the session, net manager, course manager and home manager factories, so all
   * four build on one Context instance per component. It has to be assigned before any of those
   * factories is created.
   */
  private Provider<Context> provideContextProvider;

  /**
   * DaoSession provider, cached by ScopedProvider, so every injector that receives it hands its
   * targets the same session object for the life of this component. Most injectors here take it,
   * as do several presenter factories in the nested components, so it is the first thing to look
   * at when a screen's local data source changes.
   */
  private Provider<DaoSession> provideSessionProvider;

  /**
   * NetManager provider, also cached by ScopedProvider so one instance serves the whole component.
   * Its factory needs the context provider. It is passed to most injectors and to the setting,
   * course package, subject test and protocol presenter factories as well as the course manager
   * factory, so all of them share one network object.
   */
  private Provider<NetManager> provideNetManagerProvider;

  /**
   * Sets the session and net manager on CoursePackageCategoryActivity; like every top-level
   * injector field it is assigned once in initialize and reused by each call to the matching
   * inject method, so injecting many category screens never builds a new injector.
   */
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
   * Course package presenter provider taken straight from its factory with no ScopedProvider
   * around it, so no presenter is cached at this level. Both course package detail injectors
   * capture it, and every nested component reads this same field, so a change to its wiring
   * reaches all of them at once.
   */
  private Provider<CoursePackagePresenter> coursePackagePresenterProvider;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  /**
   * CourseManager provider cached by ScopedProvider; its factory combines the context, net manager
   * and session. CourseClassifyActivity and the course and home presenters in the nested
   * components all take it, so they operate on one CourseManager per component instance.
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
   * HomePageManager provider cached by ScopedProvider. No top-level injector uses it; only the
   * home component's presenter factory reads it. Its late assignment at the end of initialize is
   * enough, because nested components can only be created through plus after the constructor has
   * returned.
   */
  private Provider<HomePageManager> provideHomeManagerProvider;
  /**
   * Injector for the fields declared on SubjectListBaseActivity. This component has no inject
   * method for the base type itself; the One and Two list activities reach it through
   * delegatingTo, so a change to this injector's arguments changes what both subclasses receive.
   */
  private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;

  /**
   * Same role for SubjectPaperTypeBaseActivity: the One and Two paper type activities delegate to
   * this injector, and there is no direct inject method for the base class, so it is only ever
   * used through those two subclass fields.
   */
  private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
    /**
     * Filled by MembersInjectors.delegatingTo, which gives back the base injector cast to the
     * subclass type. This field and the Two field below therefore refer to the same object as
     * subjectListBaseActivityMembersInjector, and only base-class fields get set on either
     * subclass.
     */
    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
    /**
     * Injector for SubjectService. It receives the same scoped session and net manager providers
     * as the activities, so the service and any screen injected by this component work with
     * identical session and network objects.
     */
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
    /**
     * Sets only the session on YunApplation. It is assigned right after the session provider
     * because that provider is its one dependency, and it is the first injector built in
     * initialize.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    /**
     * Injector for YunduoSubimtStudyProgresdService; it takes the session and the net manager, so
     * it must be assigned after both providers exist, which is why it follows the net manager line
     * in initialize.
     */
    private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;
  /**
   * Injector for SpeedIjkMediaPlayActivity from the cc package; it gets the session and net
   * manager like most screens, and is built late in initialize though it depends only on providers
   * assigned near the top.
   */
  private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;

  /**
   * Setting presenter provider taken straight from SettingPresenter_Factory with the net manager
   * and session, without a ScopedProvider, so no presenter is cached here. SettingActivity's
   * injector in this component and in each nested component reads this one field.
   */
  private Provider<SettingPresenter> settingPresenterProvider;
  /**
   * Private, so a component can only come from Builder.build(), which has already rejected a
   * missing AppModule. The assert catches a null builder only when assertions are enabled;
   * otherwise a null builder would fail inside initialize when builder.appModule is read.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: they obtain a Builder, set an AppModule on it, then call build. The
   * Builder constructor is private, so this method is the only way to get one from outside.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector in dependency order. A provider passed to a factory or
   * injector before it is assigned would be captured as null, so any new entry must go below the
   * providers it takes. For example, the session factory takes provideContextProvider, so the
   * context line comes first.
   */
  private void initialize(final Builder builder) {

    // Wraps the context factory in ScopedProvider, so the first get() caches the Context that
    // appModule returns and later calls reuse it. It comes first because the session, net manager
    // and both manager factories below capture this provider.
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));

    // The session factory captures provideContextProvider, which is why the context line must run
    // first; in the other order the factory would hold a null provider. The ScopedProvider wrapper
    // then keeps a single DaoSession for this component, created on the first get() rather than
    // here.
    this.provideSessionProvider =
        ScopedProvider.create(
            AppModule_ProvideSessionFactory.create(builder.appModule, provideContextProvider));

    // The leading MembersInjectors.noOp() stands for YunApplation's supertypes, so nothing is
    // injected on their behalf; the injector itself sets the session, read from the scoped
    // provider when injectMembers runs rather than when this line runs.
    this.yunApplationMembersInjector =
        YunApplation_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    // The net manager factory also depends only on the context. It must be assigned before the
    // first injector that takes a net manager, which is the study progress service injector on the
    // next statement.
    this.provideNetManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideNetManagerFactory.create(builder.appModule, provideContextProvider));

    // Gives YunduoSubimtStudyProgresdService both the session and the net manager. Because both
    // providers are scoped, a service injected after an activity receives the very same session
    // and net manager objects that activity got.
    this.yunduoSubimtStudyProgresdServiceMembersInjector =
        YunduoSubimtStudyProgresdService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // Base injector for the paper type activities, created before the One and Two fields because
    // delegatingTo stores the reference it is given. Swapping these statements would leave both
    // subclass fields holding null, and their inject methods would then throw.
    this.subjectPaperTypeBaseActivityMembersInjector =
        SubjectPaperTypeBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // SubjectPaperTypeOneActivity gets no injector of its own: delegatingTo returns the base
    // injector cast to the subclass type, so injecting a One activity sets exactly the session and
    // net manager fields that SubjectPaperTypeBaseActivity's injector knows about.
    this.subjectPaperTypeOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);

    // Same delegation for the Two variant. Both variants therefore share one injector object, and
    // adding a provider to the base injector's create call reaches both of them without touching
    // these lines.
    this.subjectPaperTypeTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);

    // SubjectService gets the session and net manager in the session-first order; its injector is
    // independent of the activities' injectors, but the objects it injects are the same scoped
    // instances.
    this.subjectServiceMembersInjector =
        SubjectService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // SubjectHistoryActivity is wired with the session alone, so it is one of the few screens here
    // that never receives the NetManager through injection.
    this.subjectHistoryActivityMembersInjector =
        SubjectHistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    // Base injector for the subject list activities; like the paper type base, it must be assigned
    // before the two delegating fields that follow, since they copy whatever reference this field
    // holds at that moment.
    this.subjectListBaseActivityMembersInjector =
        SubjectListBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // One and Two list activities both resolve to the base list injector through delegatingTo, so
    // they receive identical session and net manager objects from the shared scoped providers.
    this.subjectListOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);

    this.subjectListTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);

    this.teacherListActivityMembersInjector =
        TeacherListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // Provider order here is net manager first, then session. The order differs from class to
    // class in this method, so whenever a create call is edited it has to follow that injector's
    // own parameters, not the order of the line above it.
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

    // From here through the cache manage screen, each injector takes the session and then the net
    // manager and nothing else; none of these screens gets a presenter, so all they see through
    // injection are the two scoped shared objects.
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

    // Developer settings get only the session; no net manager provider is passed, unlike the
    // screens just above, so that screen has to obtain network access some other way if it needs
    // it.
    this.developSettingActivityMembersInjector =
        DevelopSettingActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    // The meeting and Q&A screens from here to the time-teacher screen all follow the
    // session-then-net pattern. Each still gets its own injector object even though the arguments
    // are identical, because every create call belongs to its own target class.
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

    // FileDisplayActivity takes only the net manager, so no DaoSession reaches it through this
    // component.
    this.fileDisplayActivityMembersInjector =
        FileDisplayActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    // Topic option configuration receives the session and net manager in session-first order,
    // unlike TopicActivity further down, whose injector takes them net manager first.
    this.topicOptionConfigActivityMembersInjector =
        TopicOptionConfigActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // SplashActivity gets only the session. If a splash screen is the first thing injected by this
    // component, its injection is what makes the session provider create and cache the DaoSession.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    // ShowActivity and CaptureActivity below take the net manager before the session, matching the
    // login and learning code injectors rather than the session-first majority.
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

    // Must be assigned before the SettingActivity injector below captures it.
    // SettingPresenter_Factory receives the net manager and session providers; with no
    // ScopedProvider around it this is an unscoped binding, so each get() goes back to the factory
    // instead of returning a cached presenter.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(provideNetManagerProvider, provideSessionProvider);

    // SettingActivity receives a presenter in addition to the session and net manager, and the
    // presenter provider is the first argument after noOp. It is the only top-level injector that
    // takes the setting presenter, and every nested component repeats this same wiring.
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

    // LeaningCodeActivity and LeaningCodeListActivity below pass the net manager before the
    // session, like login, show and capture; the profile and course list screens between here and
    // the course package presenter go back to session first.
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

    // The course package presenter factory needs only the net manager. It is assigned before
    // either course package detail injector, both of which capture this provider reference when
    // they are created.
    this.coursePackagePresenterProvider =
        CoursePackagePresenter_Factory.create(provideNetManagerProvider);

    // CoursePackageDetailActivity receives the session, net manager and course package presenter,
    // presenter last. Since the presenter provider is unscoped, two detail screens injected one
    // after the other are each handed whatever the factory produces on its own get().
    this.coursePackageDetailActivityMembersInjector =
        CoursePackageDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider,
            coursePackagePresenterProvider);

    // CoursePackageDetailActivityModeTwo gets the presenter alone, without session or net manager,
    // while sharing the same presenter provider object with the detail screen above.
    this.coursePackageDetailActivityModeTwoMembersInjector =
        CoursePackageDetailActivityModeTwo_MembersInjector.create(
            MembersInjectors.noOp(), coursePackagePresenterProvider);

    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // OrderDetailActivity is given only the session, while MyOrderActivity above takes both
    // session and net manager; the two order screens are wired independently.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideSessionProvider);

    this.myMsgActivityMembersInjector =
        MyMsgActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // TopicActivity takes the net manager before the session, which is the opposite order to the
    // topic option configuration screen built earlier.
    this.topicActivityMembersInjector =
        TopicActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    // The course manager factory combines appModule with the context, net manager and session
    // providers, so it must sit after all three. It is scoped, giving CourseClassifyActivity and
    // the course and home presenters one shared manager per component.
    this.provideCourseManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideCourseManagerFactory.create(
                builder.appModule, provideContextProvider, provideNetManagerProvider, provideSessionProvider));

    // CourseClassifyActivity is the only top-level screen that takes the course manager, and it is
    // built directly after that provider so the reference it captures is already assigned. Its
    // order is course manager, net manager, session.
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

    // NewsDetailActivity receives only the net manager, whereas NewsActivity above also gets the
    // session.
    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.coursePackageSearchActivityMembersInjector =
        CoursePackageSearchActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // The payment screens take only the net manager: PayNewActivity here, and
    // PointsExplanationActivity and PayStep1Activity further down.
    this.payNewActivityMembersInjector =
        PayNewActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    // Coupon, points, money and recharge screens from here on take the session and net manager in
    // session-first order, unlike the net-only payment screens around them.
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

    // The media play activity from the cc package receives the session and net manager like the
    // other screens; its position late in the method is not required, since both providers were
    // assigned near the top.
    this.speedIjkMediaPlayActivityMembersInjector =
        SpeedIjkMediaPlayActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSessionProvider,
            provideNetManagerProvider);

    // PushCommentsActivity and CourseCommentsActivity below both take only the net manager, so
    // neither receives the session through this component.
    this.pushCommentsActivityMembersInjector =
        PushCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    this.courseCommentsActivityMembersInjector =
        CourseCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideNetManagerProvider);

    // PhoneChangeActivity takes the net manager first and the session second, one of several
    // injectors that reverse the usual order.
    this.phoneChangeActivityMembersInjector =
        PhoneChangeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideNetManagerProvider,
            provideSessionProvider);

    // Last assignment. The home manager factory needs the context and net manager, not the
    // session. Nothing earlier in this method captures provideHomeManagerProvider, so placing it
    // at the end leaves no factory or injector holding a null reference.
    this.provideHomeManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideHomeManagerFactory.create(
                builder.appModule, provideContextProvider, provideNetManagerProvider));
  }

    /**
     * Each inject method below hands its argument to the injector built for that type. The
     * injector reads its providers at call time, so scoped objects are created lazily by the first
     * injection that needs them rather than during construction.
     */
    @Override
    public void inject(YunApplation yunApplation) {
        yunApplationMembersInjector.injectMembers(yunApplation);
    }

    /**
     * The study progress service is injected through the same path as the activities; calling this
     * twice on one service sets its fields again with the same scoped session and net manager.
     */
    @Override
    public void inject(YunduoSubimtStudyProgresdService yunduoSubimtStudyProgresdService) {
        yunduoSubimtStudyProgresdServiceMembersInjector.injectMembers(yunduoSubimtStudyProgresdService);
    }

    /**
     * A SubjectPaperTypeOneActivity goes through the delegating injector, which is the base
     * injector itself, so only the base class's injected fields are set on it.
     */
    @Override
    public void inject(SubjectPaperTypeOneActivity subjectPaperTypeOneActivity) {
        subjectPaperTypeOneActivityMembersInjector.injectMembers(subjectPaperTypeOneActivity);
    }

    /**
     * The Two variant uses the same base injector object as the One variant, so both receive
     * identical scoped objects.
     */
    @Override
    public void inject(SubjectPaperTypeTwoActivity subjectPaperTypeTwoActivity) {
        subjectPaperTypeTwoActivityMembersInjector.injectMembers(subjectPaperTypeTwoActivity);
    }

    @Override
    public void inject(SubjectService subjectService) {
        subjectServiceMembersInjector.injectMembers(subjectService);
    }

    @Override
    public void inject(SubjectHistoryActivity subjectHistoryActivity) {
        subjectHistoryActivityMembersInjector.injectMembers(subjectHistoryActivity);
    }

    /**
     * There is no injector field for AnswerCardActivity; the call goes to MembersInjectors.noOp(),
     * which returns without touching the activity, so it gets no session, net manager or presenter
     * from this component.
     */
    @Override
    public void inject(AnswerCardActivity answerCardActivity) {
        MembersInjectors.<AnswerCardActivity>noOp().injectMembers(answerCardActivity);
    }

    /**
     * SubjectListOneActivity is injected through the base list injector; any injected field
     * declared only on the subclass would not be set by that base injector.
     */
    @Override
    public void inject(SubjectListOneActivity subjectListOneActivity) {
        subjectListOneActivityMembersInjector.injectMembers(subjectListOneActivity);
    }

    @Override
    public void inject(SubjectListTwoActivity subjectListTwoActivity) {
        subjectListTwoActivityMembersInjector.injectMembers(subjectListTwoActivity);
    }

    @Override
    public void inject(TeacherListActivity teacherListActivity) {
        teacherListActivityMembersInjector.injectMembers(teacherListActivity);
    }

    @Override
    public void inject(LoginSchoolActivity loginSchoolActivity) {
        // Passing the same LoginSchoolActivity twice is harmless in the sense that both calls set
        // the same scoped net manager and session objects.
        loginSchoolActivityMembersInjector.injectMembers(loginSchoolActivity);
    }

    @Override
    public void inject(CoursePackageCategoryActivity coursePackageCategoryActivity) {
        coursePackageCategoryActivityMembersInjector.injectMembers(coursePackageCategoryActivity);
    }

    @Override
    public void inject(MyVipActivity myVipActivity) {
        myVipActivityMembersInjector.injectMembers(myVipActivity);
    }

    @Override
    public void inject(MyQaActivity myQaActivity) {
        myQaActivityMembersInjector.injectMembers(myQaActivity);
    }

    @Override
    public void inject(VipAreaActivity vipAreaActivity) {
        vipAreaActivityMembersInjector.injectMembers(vipAreaActivity);
    }

    @Override
    public void inject(VipAreaMoreActivity vipAreaMoreActivity) {
        vipAreaMoreActivityMembersInjector.injectMembers(vipAreaMoreActivity);
    }

    @Override
    public void inject(OpenCourseListActivity openCourseListActivity) {
        openCourseListActivityMembersInjector.injectMembers(openCourseListActivity);
    }

    @Override
    public void inject(MyDownloadActivity myDownloadActivity) {
        myDownloadActivityMembersInjector.injectMembers(myDownloadActivity);
    }

    @Override
    public void inject(CacheManageActivity cacheManageActivity) {
        cacheManageActivityMembersInjector.injectMembers(cacheManageActivity);
    }

    @Override
    public void inject(DevelopSettingActivity developSettingActivity) {
        developSettingActivityMembersInjector.injectMembers(developSettingActivity);
    }

    @Override
    public void inject(MeetCourseDetailActivity meetCourseDetailActivity) {
        meetCourseDetailActivityMembersInjector.injectMembers(meetCourseDetailActivity);
    }

    @Override
    public void inject(MeetCourseDetail2Activity meetCourseDetail2Activity) {
        meetCourseDetail2ActivityMembersInjector.injectMembers(meetCourseDetail2Activity);
    }

    @Override
    public void inject(QaListActivity qaListActivity) {
        qaListActivityMembersInjector.injectMembers(qaListActivity);
    }

    @Override
    public void inject(QaDetailActivity qaDetailActivity) {
        qaDetailActivityMembersInjector.injectMembers(qaDetailActivity);
    }

    @Override
    public void inject(QaReplyActivity qaReplyActivity) {
        qaReplyActivityMembersInjector.injectMembers(qaReplyActivity);
    }

    @Override
    public void inject(QaAnswerDetailActivity qaAnswerDetailActivity) {
        qaAnswerDetailActivityMembersInjector.injectMembers(qaAnswerDetailActivity);
    }

    @Override
    public void inject(QaTagActivity qaTagActivity) {
        qaTagActivityMembersInjector.injectMembers(qaTagActivity);
    }

    @Override
    public void inject(MeetMainActivity meetMainActivity) {
        meetMainActivityMembersInjector.injectMembers(meetMainActivity);
    }

    @Override
    public void inject(MeetMainTeacherTimeActivity meetMainTeacherTimeActivity) {
        meetMainTeacherTimeActivityMembersInjector.injectMembers(meetMainTeacherTimeActivity);
    }

    @Override
    public void inject(MeetMainTimeTeacherActivity meetMainTimeTeacherActivity) {
        meetMainTimeTeacherActivityMembersInjector.injectMembers(meetMainTimeTeacherActivity);
    }

    @Override
    public void inject(FileDisplayActivity fileDisplayActivity) {
        fileDisplayActivityMembersInjector.injectMembers(fileDisplayActivity);
    }

    @Override
    public void inject(TopicOptionConfigActivity topicOptionConfigActivity) {
        topicOptionConfigActivityMembersInjector.injectMembers(topicOptionConfigActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        // Session-only injection; see the splash injector's wiring in initialize.
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(ShowActivity showActivity) {
        showActivityMembersInjector.injectMembers(showActivity);
    }

    @Override
    public void inject(CaptureActivity captureActivity) {
        captureActivityMembersInjector.injectMembers(captureActivity);
    }

    /**
     * SettingActivity's injector also pulls a presenter from the unscoped
     * settingPresenterProvider, so each activity instance injected here is handed a presenter from
     * a fresh get() on that provider.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
        settingActivityMembersInjector.injectMembers(settingActivity);
    }

    @Override
    public void inject(ControlActivity controlActivity) {
        controlActivityMembersInjector.injectMembers(controlActivity);
    }

    @Override
    public void inject(LeaningCodeActivity leaningCodeActivity) {
        leaningCodeActivityMembersInjector.injectMembers(leaningCodeActivity);
    }

    @Override
    public void inject(LeaningCodeListActivity leaningCodeListActivity) {
        leaningCodeListActivityMembersInjector.injectMembers(leaningCodeListActivity);
    }

    @Override
    public void inject(ModifyUserInfoActivity modifyUserInfoActivity) {
        modifyUserInfoActivityMembersInjector.injectMembers(modifyUserInfoActivity);
    }

    @Override
    public void inject(ModifyPWdActivity modifyPWdActivity) {
        modifyPWdActivityMembersInjector.injectMembers(modifyPWdActivity);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
        favoriteActivityMembersInjector.injectMembers(favoriteActivity);
    }

    @Override
    public void inject(MyCourseActivity myCourseActivity) {
        myCourseActivityMembersInjector.injectMembers(myCourseActivity);
    }

    @Override
    public void inject(MyTimeTableActivity myTimeTableActivity) {
        myTimeTableActivityMembersInjector.injectMembers(myTimeTableActivity);
    }

    @Override
    public void inject(MyCoursePackageActivity myCoursePackageActivity) {
        myCoursePackageActivityMembersInjector.injectMembers(myCoursePackageActivity);
    }

    @Override
    public void inject(CoursePackageActivity coursePackageActivity) {
        coursePackageActivityMembersInjector.injectMembers(coursePackageActivity);
    }

    /**
     * The detail screen gets session, net manager and a course package presenter from the unscoped
     * provider shared with the mode-two screen.
     */
    @Override
    public void inject(CoursePackageDetailActivity coursePackageDetailActivity) {
        coursePackageDetailActivityMembersInjector.injectMembers(coursePackageDetailActivity);
    }

    /**
     * The parameter is named as if it were the first detail activity, but its type is
     * CoursePackageDetailActivityModeTwo, and it is routed to the mode-two injector that sets only
     * the presenter.
     */
    @Override
    public void inject(CoursePackageDetailActivityModeTwo coursePackageDetailActivity) {
        coursePackageDetailActivityModeTwoMembersInjector.injectMembers(coursePackageDetailActivity);
    }

    @Override
    public void inject(MyOrderActivity myOrderActivity) {
        myOrderActivityMembersInjector.injectMembers(myOrderActivity);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    @Override
    public void inject(MyMsgActivity myMsgActivity) {
        myMsgActivityMembersInjector.injectMembers(myMsgActivity);
    }

    /**
     * MsgDetailActivity, like AnswerCardActivity, has no injector of its own and goes to
     * MembersInjectors.noOp(), so this call leaves the activity exactly as it was.
     */
    @Override
    public void inject(MsgDetailActivity msgDetailActivity) {
        MembersInjectors.<MsgDetailActivity>noOp().injectMembers(msgDetailActivity);
    }

    @Override
    public void inject(TopicActivity topicActivity) {
        topicActivityMembersInjector.injectMembers(topicActivity);
    }

    @Override
    public void inject(CourseClassifyActivity courseClassifyActivity) {
        // CourseClassifyActivity is the one screen injected with the scoped CourseManager at this
        // level, together with the net manager and session.
        courseClassifyActivityMembersInjector.injectMembers(courseClassifyActivity);
    }

    @Override
    public void inject(CourseSearchActivity courseSearchActivity) {
        courseSearchActivityMembersInjector.injectMembers(courseSearchActivity);
    }

    @Override
    public void inject(NewsActivity newsActivity) {
        newsActivityMembersInjector.injectMembers(newsActivity);
    }

    @Override
    public void inject(NewsDetailActivity target) {
        // The parameter here is called target instead of following the naming of the other inject
        // methods; behaviour is the same, handing it to the news detail injector, which sets only
        // the net manager.
        newsDetailActivityMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(CoursePackageSearchActivity coursePackageSearchActivity) {
        coursePackageSearchActivityMembersInjector.injectMembers(coursePackageSearchActivity);
    }

    @Override
    public void inject(PayNewActivity payNewActivity) {
        payNewActivityMembersInjector.injectMembers(payNewActivity);
    }

    @Override
    public void inject(MyCouponActivity myCouponActivity) {
        myCouponActivityMembersInjector.injectMembers(myCouponActivity);
    }

    @Override
    public void inject(MyPointsActivity myPointsActivity) {
        myPointsActivityMembersInjector.injectMembers(myPointsActivity);
    }

    @Override
    public void inject(MyMoneyActivity myMoneyActivity) {
        myMoneyActivityMembersInjector.injectMembers(myMoneyActivity);
    }

    @Override
    public void inject(MoneyRechargeActivity moneyRechargeActivity) {
        moneyRechargeActivityMembersInjector.injectMembers(moneyRechargeActivity);
    }

    @Override
    public void inject(PointsExplanationActivity pointsExplanationActivity) {
        pointsExplanationActivityMembersInjector.injectMembers(pointsExplanationActivity);
    }

    @Override
    public void inject(PayStep1Activity payStep1Activity) {
        payStep1ActivityMembersInjector.injectMembers(payStep1Activity);
    }

  @Override
  public void inject(SpeedIjkMediaPlayActivity speedIjkMediaPlayActivity) {
    // Injects the media play activity with the shared session and net manager.
    speedIjkMediaPlayActivityMembersInjector.injectMembers(speedIjkMediaPlayActivity);
  }

  @Override
  public void inject(PushCommentsActivity pushCommentsActivity) {
    pushCommentsActivityMembersInjector.injectMembers(pushCommentsActivity);
  }

  @Override
  public void inject(CourseCommentsActivity courseCommentsActivity) {
    courseCommentsActivityMembersInjector.injectMembers(courseCommentsActivity);
  }

  @Override
  public void inject(PhoneChangeActivity phoneChangeActivity) {
    phoneChangeActivityMembersInjector.injectMembers(phoneChangeActivity);
  }

  /**
   * Returns a new MainActivityComponentImpl on every call. Its injectors reuse this component's
   * scoped providers, so the session and net manager are shared, while scoped providers belonging
   * to the fragment components it opens are created anew with each of those nested instances.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule module) {
    return new MainActivityComponentImpl(module);
  }

  /**
   * Each call builds a fresh CourseActivityComponentImpl around the given module; a null module is
   * rejected by that constructor with a NullPointerException.
   */
  @Override
  public CourseActivityComponent plus(CourseActivityModule module) {
    return new CourseActivityComponentImpl(module);
  }

  /**
   * Returns a new subject test component; the SubjectTestModule passed in is what its presenter
   * factory draws on, so two calls with two modules give two independent presenter sources.
   */
  @Override
  public SubjectTestComponent plus(SubjectTestModule module) {
    return new SubjectTestComponentImpl(module);
  }

  /**
   * Returns a new protocol component bound to the given ProtocolModule, whose view provider and
   * presenter factory depend on that module.
   */
  @Override
  public ProtocolComponent plus(ProtocolModule module) {
    return new ProtocolComponentImpl(module);
  }

  /**
   * Nested component for ProtocolActivity. Its one inject method uses
   * protocolActivityMembersInjector, which combines the outer session and net manager with a
   * protocol presenter built from the ProtocolModule passed to plus.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
    private MembersInjector<CaptureActivity> captureActivityMembersInjector;
    private MembersInjector<ControlActivity> controlActivityMembersInjector;
    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
    private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;
    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
    private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;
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
     * Protocol presenter provider; it is not wrapped in ScopedProvider, so each get() calls the
     * module factory with the view provider and the outer net manager provider.
     */
    private Provider<ProtocolPresenter> presenterProtocolPresenterProvider;

    /**
     * Provider of the ProtocolActivity object supplied by the module. The presenter factory takes
     * it, which is why it is assigned first in initialize.
     */
    private Provider<ProtocolActivity> prividePayContractViewProvider;

    /**
     * The injector used by inject(ProtocolActivity): it sets the outer session and net manager
     * plus the protocol presenter.
     */
    private MembersInjector<ProtocolActivity> protocolActivityMembersInjector;

    private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;
    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;

    /**
     * The module given to plus; the view provider and presenter factories are both built from it.
     */
    private final ProtocolModule protocolModule;

    /**
     * Rejects a null module with a bare NullPointerException before initialize runs, so every
     * factory in this component is created with a real ProtocolModule.
     */
    private ProtocolComponentImpl(ProtocolModule protocolModule) {
      if (protocolModule == null) {
        throw new NullPointerException();
      }
      this.protocolModule = protocolModule;
      initialize();
    }

    /**
     * Order matters here: the view provider comes first, then the presenter provider that captures
     * it, then the activity injector that captures the presenter provider. Reordering any of the
     * three would leave one holding null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The view factory is created from the module alone and is unscoped, so each get() asks the
      // module again.
      prividePayContractViewProvider =
          ProtocolModule_PrividePayContractViewFactory.create(protocolModule);
      // The presenter factory takes the module, the view provider just assigned and the outer net
      // manager provider, qualified with DaggerAppComponent.this.
      presenterProtocolPresenterProvider =
          ProtocolModule_PresenterProtocolPresenterFactory.create(
              protocolModule,
              prividePayContractViewProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // ProtocolActivity's injector takes the outer session and net manager plus the presenter
      // provider, presenter last.
      protocolActivityMembersInjector =
          ProtocolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              presenterProtocolPresenterProvider);
      // This and the following assignments use unqualified provider names. ProtocolComponentImpl
      // declares no provider fields with those names, so they resolve to DaggerAppComponent's
      // fields, the same objects the qualified calls above use.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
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
      subjectPaperTypeOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      subjectPaperTypeTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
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
      subjectListOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      subjectListTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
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
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetCourseDetail2ActivityMembersInjector =
          MeetCourseDetail2Activity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      // settingPresenterProvider here is the outer component's unscoped field, already assigned by
      // the time any nested component can be constructed.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              settingPresenterProvider,
              provideSessionProvider,
              provideNetManagerProvider);
      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      leaningCodeActivityMembersInjector =
          LeaningCodeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      leaningCodeListActivityMembersInjector =
          LeaningCodeListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      // coursePackagePresenterProvider is likewise the outer field, so the detail screens wired in
      // this component share the provider object with the top-level injectors.
      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider,
              coursePackagePresenterProvider);
      coursePackageDetailActivityModeTwoMembersInjector =
          CoursePackageDetailActivityModeTwo_MembersInjector.create(
              MembersInjectors.noOp(),
              coursePackagePresenterProvider);
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
      // The course manager comes from the outer scoped provider, so this component hands out the
      // same CourseManager instance as the outer one.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideCourseManagerProvider,
              provideNetManagerProvider,
              provideSessionProvider);
      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      payNewActivityMembersInjector =
          PayNewActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      myCouponActivityMembersInjector =
          MyCouponActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myPointsActivityMembersInjector =
          MyPointsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      myMoneyActivityMembersInjector =
          MyMoneyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      moneyRechargeActivityMembersInjector =
          MoneyRechargeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      pointsExplanationActivityMembersInjector =
          PointsExplanationActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      payStep1ActivityMembersInjector =
          PayStep1Activity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      speedIjkMediaPlayActivityMembersInjector =
          SpeedIjkMediaPlayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider);
      pushCommentsActivityMembersInjector =
          PushCommentsActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      courseCommentsActivityMembersInjector =
          CourseCommentsActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider);
      phoneChangeActivityMembersInjector =
          PhoneChangeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideNetManagerProvider,
              provideSessionProvider);
    }

    /**
     * Sets session, net manager and protocol presenter on the activity; the presenter is obtained
     * through the view and presenter providers built from this component's module.
     */
    @Override
    public void inject(ProtocolActivity protocolActivity) {
      protocolActivityMembersInjector.injectMembers(protocolActivity);
    }
  }

  /**
   * Nested component for SubjectTestActivity. Its inject method uses an injector that combines a
   * module-backed presenter with the outer net manager and session.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;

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
     * Presenter provider for the subject test screen, built from the module with the outer session
     * and net manager; not scoped, so each get() goes back to the module factory.
     */
    private Provider<SubjectTestPresenter> providePresenterProvider;

    private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;

    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;

    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    /**
     * The injector used by inject(SubjectTestActivity); it sets the presenter, net manager and
     * session.
     */
    private MembersInjector<SubjectTestActivity> subjectTestActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;

    /**
     * The module given to plus; only the presenter factory reads it.
     */
    private final SubjectTestModule subjectTestModule;

    /**
     * Throws NullPointerException on a null module before initialize, so the presenter factory
     * never receives null.
     */
    private SubjectTestComponentImpl(SubjectTestModule subjectTestModule) {
      if (subjectTestModule == null) {
        throw new NullPointerException();
      }
      this.subjectTestModule = subjectTestModule;
      initialize();
    }

        /**
         * The presenter provider is assigned first because the SubjectTestActivity injector on the
         * next line captures it. Unqualified provider names resolve to the outer component's
         * fields, except providePresenterProvider, which this class declares itself.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Without a ScopedProvider, each injected SubjectTestActivity obtains its presenter by
            // a fresh call to the module factory, which receives the outer session and net manager
            // providers.
            providePresenterProvider = SubjectTestModule_ProvidePresenterFactory.create(subjectTestModule, provideSessionProvider, provideNetManagerProvider);
            // Provider order for this injector is presenter, net manager, session.
            subjectTestActivityMembersInjector = SubjectTestActivity_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider, provideNetManagerProvider, provideSessionProvider);
            yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
            subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
            subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
            subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
            teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetCourseDetail2ActivityMembersInjector = MeetCourseDetail2Activity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            // The setting screen wiring reads the outer unscoped settingPresenterProvider.
            settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider, provideSessionProvider, provideNetManagerProvider);
            controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            leaningCodeActivityMembersInjector = LeaningCodeActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            leaningCodeListActivityMembersInjector = LeaningCodeListActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Both course package detail injectors in this component read the outer
            // coursePackagePresenterProvider.
            coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider, coursePackagePresenterProvider);
            coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), coursePackagePresenterProvider);
            myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            // CourseClassifyActivity's injector here takes the outer scoped course manager, net
            // manager and session.
            courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
            courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            payNewActivityMembersInjector = PayNewActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            myCouponActivityMembersInjector = MyCouponActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myPointsActivityMembersInjector = MyPointsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myMoneyActivityMembersInjector = MyMoneyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            moneyRechargeActivityMembersInjector = MoneyRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            pointsExplanationActivityMembersInjector = PointsExplanationActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            payStep1ActivityMembersInjector = PayStep1Activity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            speedIjkMediaPlayActivityMembersInjector = SpeedIjkMediaPlayActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            pushCommentsActivityMembersInjector = PushCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            courseCommentsActivityMembersInjector = CourseCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            phoneChangeActivityMembersInjector = PhoneChangeActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
        }

    /**
     * Injects the test activity with a presenter from this component's provider together with the
     * outer net manager and session.
     */
    @Override
    public void inject(SubjectTestActivity activity) {
      subjectTestActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Nested component reached by plus(CourseActivityModule). Its inject for CourseActivity sets
   * nothing; its use lies in plus(CourseModule), which opens the course fragment component defined
   * inside it.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;
    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
    private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;
    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;
    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
    private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<CaptureActivity> captureActivityMembersInjector;
    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;
    private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;
    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;
    private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<ControlActivity> controlActivityMembersInjector;
    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;
    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
    private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<PointsExplanationActivity> pointsExplanationActivityMembersInjector;
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<PayNewActivity> payNewActivityMembersInjector;
    private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
    private MembersInjector<NewsActivity> newsActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
    private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;
    private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;
    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
    private MembersInjector<YunduoSubimtStudyProgresdService>
        yunduoSubimtStudyProgresdServiceMembersInjector;
    private final CourseActivityModule courseActivityModule;

    /**
     * A null module triggers a NullPointerException before initialize runs.
     */
    private CourseActivityComponentImpl(CourseActivityModule courseActivityModule) {
      if (courseActivityModule == null) {
        throw new NullPointerException();
      }
      this.courseActivityModule = courseActivityModule;
      initialize();
    }

    // Builds this subcomponent's members injectors from the component's shared providers.
    private void initialize() {
      // Every provider in this method is written with DaggerAppComponent.this, making explicit
      // that each injector uses the outer component's scoped objects.
      this.yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      this.yunduoSubimtStudyProgresdServiceMembersInjector =
          YunduoSubimtStudyProgresdService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      this.subjectPaperTypeBaseActivityMembersInjector =
          SubjectPaperTypeBaseActivity_MembersInjector.create(
                  MembersInjectors.noOp(),
                  DaggerAppComponent.this.provideSessionProvider,
                  DaggerAppComponent.this.provideNetManagerProvider);
      // The One and Two paper type fields reuse the base injector assigned just above, so that
      // base must be assigned first.
      this.subjectPaperTypeOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      this.subjectPaperTypeTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      this.subjectServiceMembersInjector =
        SubjectService_MembersInjector.create(
            MembersInjectors.noOp(),
            DaggerAppComponent.this.provideSessionProvider,
            DaggerAppComponent.this.provideNetManagerProvider);
      this.subjectHistoryActivityMembersInjector =
        SubjectHistoryActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider);
      this.subjectListBaseActivityMembersInjector =
              SubjectListBaseActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
                      DaggerAppComponent.this.provideNetManagerProvider);
      this.subjectListOneActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      this.subjectListTwoActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      this.teacherListActivityMembersInjector =
        TeacherListActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      // SettingActivity again receives the outer setting presenter provider first, then the
      // session and net manager.
      this.settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.settingPresenterProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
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
        this.fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.topicOptionConfigActivityMembersInjector =
                TopicOptionConfigActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider);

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
      // The detail screen receives the outer session, net manager and course package presenter
      // provider, presenter last.
      this.coursePackageDetailActivityMembersInjector =
              CoursePackageDetailActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
            DaggerAppComponent.this.provideNetManagerProvider,
            DaggerAppComponent.this.coursePackagePresenterProvider);
      this.coursePackageDetailActivityModeTwoMembersInjector =
          CoursePackageDetailActivityModeTwo_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.coursePackagePresenterProvider);
      this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider,
          DaggerAppComponent.this.provideNetManagerProvider);
      this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
          MembersInjectors.noOp(),
          DaggerAppComponent.this.provideSessionProvider);
      this.myMsgActivityMembersInjector =
              MyMsgActivity_MembersInjector.create(
                      MembersInjectors.noOp(),
                      DaggerAppComponent.this.provideSessionProvider,
                      DaggerAppComponent.this.provideNetManagerProvider);
        this.topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
        // The course manager is read through DaggerAppComponent.this, so this component and the
        // outer one share the same scoped manager.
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
        this.newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.coursePackageSearchActivityMembersInjector =
                CoursePackageSearchActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideSessionProvider,
                        DaggerAppComponent.this.provideNetManagerProvider);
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
        this.payStep1ActivityMembersInjector =
                PayStep1Activity_MembersInjector.create(
                        MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.pointsExplanationActivityMembersInjector =
            PointsExplanationActivity_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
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
        this.phoneChangeActivityMembersInjector =
            PhoneChangeActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        DaggerAppComponent.this.provideNetManagerProvider,
                        DaggerAppComponent.this.provideSessionProvider);

          this.pushCommentsActivityMembersInjector =
                  PushCommentsActivity_MembersInjector.create(
                          MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        this.courseCommentsActivityMembersInjector =
          CourseCommentsActivity_MembersInjector.create(
            MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      this.speedIjkMediaPlayActivityMembersInjector =
          SpeedIjkMediaPlayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
    }

    /**
     * CourseActivity goes to MembersInjectors.noOp(), so injecting it through this component sets
     * nothing on it.
     */
    @Override
    public void inject(CourseActivity activity) {
      MembersInjectors.<CourseActivity>noOp().injectMembers(activity);
    }

    /**
     * Returns a new course fragment component each call; its scoped presenter and adapters belong
     * to that returned object, so two calls produce two independent sets.
     */
    @Override
    public CourseComponent plus(CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * Course fragment component nested under the course activity component. It builds a scoped
     * course presenter and two scoped adapters from the CourseModule; the fragment injector and
     * the two adapter accessors read from them.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
      private MembersInjector<CaptureActivity> captureActivityMembersInjector;
      private MembersInjector<ControlActivity> controlActivityMembersInjector;
      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
      private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;
      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
      private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
      private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
      private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;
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
       * Two providers of the same type, CourseSortAdapter, backed by different module factories.
       * Each is scoped separately, so provideCourseAdapter and provideSortAdapter each return
       * their own cached result.
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;
      /**
       * Scoped course presenter; every CourseFragment injected by one instance of this component
       * receives the same presenter.
       */
      private Provider<CoursePresenter> providePresenterProvider;
      private Provider<CourseSortAdapter> provideSortAdapterProvider;
      private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;
      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
      private MembersInjector<QaListActivity> qaListActivityMembersInjector;
      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
      private MembersInjector<SettingActivity> settingActivityMembersInjector;
      private MembersInjector<ShowActivity> showActivityMembersInjector;
      private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;
      private MembersInjector<SplashActivity> splashActivityMembersInjector;
      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
      private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;
      private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
      private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
      private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;
      private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
      private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
      private MembersInjector<SubjectService> subjectServiceMembersInjector;
      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
      private MembersInjector<TopicActivity> topicActivityMembersInjector;
      private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
      private MembersInjector<YunApplation> yunApplationMembersInjector;
      private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;
      /**
       * The module given to plus; the presenter and both adapter factories are built from it.
       */
      private final CourseModule courseModule;

      /**
       * The constructor parameter is named courseModuleParam, so the field assignment below needs
       * no this qualifier to avoid shadowing; a null module throws before initialize.
       */
      private CourseComponentImpl(CourseModule courseModuleParam) {
        if (courseModuleParam == null) {
          throw new NullPointerException();
        }
        this.courseModule = courseModuleParam;
        initialize();
      }

      /**
       * The presenter provider is built first because the fragment injector captures it; the
       * adapter providers have no dependency on it and could sit anywhere.
       */
      private void initialize() {
        // Course presenter wrapped in ScopedProvider: the first CourseFragment injected here
        // creates it from the module with the outer course manager and session, and later
        // fragments injected through the same component get the same presenter. A second
        // plus(CourseModule) call builds a new component and so a new presenter.
        providePresenterProvider = ScopedProvider.create(CourseModule_ProvidePresenterFactory.create(courseModule, DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideSessionProvider));
        // Created right after the presenter provider, which it captures; the fragment receives
        // only the presenter, no session or net manager.
        courseFragmentMembersInjector = CourseFragment_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider);
        // The sort adapter comes from the module alone and is cached by ScopedProvider.
        provideSortAdapterProvider = ScopedProvider.create(CourseModule_ProvideSortAdapterFactory.create(courseModule));
        // The course adapter is also cached; a caller asking for it twice on one component gets
        // the same object both times.
        provideCourseAdapterProvider = ScopedProvider.create(CourseModule_ProvideCourseAdapterFactory.create(courseModule));
        // From here the method wires the wider injector set against the outer providers, using the
        // same arguments as the top-level initialize.
        yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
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
        fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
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
        coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.coursePackagePresenterProvider);
        coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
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

      /**
       * Sets the scoped course presenter on the fragment.
       */
      @Override
      public void inject(CourseFragment courseFragment) {
        courseFragmentMembersInjector.injectMembers(courseFragment);
      }

      /**
       * Returns the cached sort adapter; the first call makes the module factory build it.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Returns the cached course adapter from its own scoped provider, separate from the sort
       * adapter's.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }
  }

  /**
   * Nested component for MainActivity. Besides injecting the activity with the session and net
   * manager, it opens the home, course and user fragment components through its three plus
   * methods.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityModule mainActivityModule;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivityModeTwo>
        coursePackageDetailActivityModeTwoMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

    private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

    private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

    private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

    private MembersInjector<MeetCourseDetail2Activity>
        meetCourseDetail2ActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<PointsExplanationActivity>
        pointsExplanationActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;

    private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeOneActivity>
        subjectPaperTypeOneActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeTwoActivity>
        subjectPaperTypeTwoActivityMembersInjector;

    private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<YunduoSubimtStudyProgresdService>
        yunduoSubimtStudyProgresdServiceMembersInjector;

    private MembersInjector<SpeedIjkMediaPlayActivity>
        speedIjkMediaPlayActivityMembersInjector;

    private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * The injector used by inject(MainActivity); it sets the outer session and net manager.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeBaseActivity>
        subjectPaperTypeBaseActivityMembersInjector;

    /**
     * A null module triggers a NullPointerException before initialize.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException();
      }
      this.mainActivityModule = mainActivityModule;
      initialize();
    }

    // Builds every members injector from the enclosing component's shared providers.
    private void initialize() {
      // MainActivity's injector is assigned first; it takes the session before the net manager.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      yunduoSubimtStudyProgresdServiceMembersInjector =
          YunduoSubimtStudyProgresdService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      subjectPaperTypeBaseActivityMembersInjector =
          SubjectPaperTypeBaseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // Both paper type variants reuse the base injector assigned just before them.
      subjectPaperTypeOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      subjectPaperTypeTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      subjectListBaseActivityMembersInjector =
          SubjectListBaseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      subjectListOneActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      subjectListTwoActivityMembersInjector =
          MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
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
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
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
      // The setting screen again receives the outer setting presenter provider first.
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
      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.coursePackagePresenterProvider);
      coursePackageDetailActivityModeTwoMembersInjector =
          CoursePackageDetailActivityModeTwo_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.coursePackagePresenterProvider);
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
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
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      payNewActivityMembersInjector =
          PayNewActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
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
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      payStep1ActivityMembersInjector =
          PayStep1Activity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      speedIjkMediaPlayActivityMembersInjector =
          SpeedIjkMediaPlayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      pushCommentsActivityMembersInjector =
          PushCommentsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      courseCommentsActivityMembersInjector =
          CourseCommentsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
      phoneChangeActivityMembersInjector =
          PhoneChangeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
    }

    /**
     * Sets the outer session and net manager on MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each call returns a new home component with its own scoped presenter.
     */
    @Override
    public HomeComponent plus(HomeModule module) {
      return new HomeComponentImpl(module);
    }

    /**
     * Returns a new course fragment component of the class nested inside this one, a separate
     * class from the one nested under the course activity component.
     */
    @Override
    public CourseComponent plus(CourseModule module) {
      return new CourseComponentImpl(module);
    }

    /**
     * Returns a new user component whose scoped fragment, presenter and grid adapter are tied to
     * that instance.
     */
    @Override
    public UserComponent plus(UserModule module) {
      return new UserComponentImpl(module);
    }

    /**
     * User fragment component. It caches a fragment, presenter and grid adapter per instance, and
     * injects UserBaseFragment with the presenter plus the outer session and net manager.
     */
    private final class UserComponentImpl implements UserComponent {
      private final UserModule userModule;

      /**
       * Provider of the UserBaseFragment supplied by the module, scoped so the grid adapter built
       * from it and any repeated get() see one fragment per user component.
       */
      private Provider<UserBaseFragment> provideFragmentProvider;

      /**
       * Scoped user presenter built from the module with the outer session.
       */
      private Provider<UserPresenter> providePresenterProvider;

      /**
       * Scoped grid adapter; its factory takes the fragment provider, so it is built in the second
       * initialization step.
       */
      private Provider<UserGridAdapter> userGridAdapterProvider;

      /**
       * The injector used by inject(UserBaseFragment): session, presenter and net manager.
       */
      private MembersInjector<UserBaseFragment> userBaseFragmentMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivityModeTwo>
          coursePackageDetailActivityModeTwoMembersInjector;

      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;

      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

      private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

      private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<MeetCourseDetail2Activity>
          meetCourseDetail2ActivityMembersInjector;

      private MembersInjector<MeetCourseDetailActivity>
          meetCourseDetailActivityMembersInjector;

      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;

      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;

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

      private MembersInjector<PointsExplanationActivity>
          pointsExplanationActivityMembersInjector;

      private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

      private MembersInjector<QaListActivity> qaListActivityMembersInjector;

      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<ShowActivity> showActivityMembersInjector;

      private MembersInjector<SpeedIjkMediaPlayActivity>
          speedIjkMediaPlayActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

      private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;

      private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;

      private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeBaseActivity>
          subjectPaperTypeBaseActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeOneActivity>
          subjectPaperTypeOneActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeTwoActivity>
          subjectPaperTypeTwoActivityMembersInjector;

      private MembersInjector<SubjectService> subjectServiceMembersInjector;

      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

      private MembersInjector<TopicActivity> topicActivityMembersInjector;

      private MembersInjector<TopicOptionConfigActivity>
          topicOptionConfigActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      private MembersInjector<YunApplation> yunApplationMembersInjector;

      private MembersInjector<YunduoSubimtStudyProgresdService>
          yunduoSubimtStudyProgresdServiceMembersInjector;

      /**
       * Null check, then two initialization steps run in a fixed order.
       */
      private UserComponentImpl(UserModule module) {
        if (module == null) {
          throw new NullPointerException();
        }
        this.userModule = module;
        // initialize must run before initialize1, because the grid adapter and fragment injector
        // capture the fragment and presenter providers assigned in the first step; reversed, they
        // would hold null.
        initialize();
        initialize1();
      }
      /**
       * First step: the module-backed fragment and presenter providers, both scoped.
       */
      private void initialize() {
        // The fragment factory reads only the module.
        provideFragmentProvider =
            ScopedProvider.create(UserModule_ProvideFragmentFactory.create(userModule));
        // The presenter factory reads the module and the outer session provider.
        providePresenterProvider =
            ScopedProvider.create(
                UserModule_ProvidePresenterFactory.create(
                    userModule, DaggerAppComponent.this.provideSessionProvider));
      }

      /**
       * Second step: the objects that depend on the first step's providers.
       */
      private void initialize1() {
        // The grid adapter factory gets a noOp members injector and the fragment provider, so the
        // adapter is built with the user component's cached fragment.
        userGridAdapterProvider =
            ScopedProvider.create(
                UserGridAdapter_Factory.create(
                    MembersInjectors.noOp(), provideFragmentProvider));
        // The fragment injector's order is session, presenter, net manager.
        userBaseFragmentMembersInjector =
            UserBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
      }

      /**
       * Sets the session, scoped presenter and net manager on the fragment.
       */
      @Override
      public void inject(UserBaseFragment baseFragment) {
        userBaseFragmentMembersInjector.injectMembers(baseFragment);
      }

      /**
       * Returns the cached grid adapter, building it through the fragment provider on first use.
       */
      @Override
      public UserGridAdapter provideAdapter() {
        return userGridAdapterProvider.get();
      }
    }

    /**
     * Course fragment component nested under the main activity component; it wires the presenter
     * and adapters the same way as the one under the course activity component.
     */
    private final class CourseComponentImpl implements CourseComponent {
      /**
       * Scoped course presenter, one per instance of this component.
       */
      private Provider<CoursePresenter> providePresenterProvider;
      private final CourseModule courseModule;
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      /**
       * The constructor parameter shadows the field of the same name, so the assignment below
       * needs this.
       */
      private CourseComponentImpl(CourseModule courseModule) {
        if (courseModule == null) {
          throw new NullPointerException();
        }
        this.courseModule = courseModule;
        initialize();
      }

      // Wires the course presenter and adapters, then the members injectors of the app's screens and services.
      private void initialize() {
        // Presenter cached by ScopedProvider, created from the module with the outer course
        // manager and session.
        providePresenterProvider = ScopedProvider.create(CourseModule_ProvidePresenterFactory.create(courseModule, DaggerAppComponent.this.provideCourseManagerProvider, DaggerAppComponent.this.provideSessionProvider));
        // Captures the presenter provider assigned just above; the fragment gets only the
        // presenter.
        courseFragmentMembersInjector = CourseFragment_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider);
        // Sort adapter cached per component instance.
        provideSortAdapterProvider = ScopedProvider.create(CourseModule_ProvideSortAdapterFactory.create(courseModule));
        // Course adapter cached separately from the sort adapter.
        provideCourseAdapterProvider = ScopedProvider.create(CourseModule_ProvideCourseAdapterFactory.create(courseModule));
        // This class declares no mainActivityMembersInjector or any of the other injector fields
        // assigned from here on, so these writes land on the enclosing MainActivityComponentImpl's
        // fields, replacing the injectors it built with new ones wired to the same outer
        // providers. Creating a course component therefore changes which injector objects the main
        // component holds, though the values they inject stay the same.
        mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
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
        fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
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
        coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.coursePackagePresenterProvider);
        coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider, DaggerAppComponent.this.provideNetManagerProvider);
        topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider, DaggerAppComponent.this.provideSessionProvider);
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

      /**
       * Sets the scoped course presenter on the fragment.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Returns the cached sort adapter.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Returns the cached course adapter.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }

    /**
     * Home fragment component. It caches a home presenter built from the outer course manager,
     * session and home manager, and injects HomeBaseFragment with it.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private final HomeModule homeModule;

      /**
       * Scoped home presenter; the only reader of the outer home manager provider.
       */
      private Provider<HomePresenter> providePresenterProvider;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private MembersInjector<YunApplation> yunApplationMembersInjector;

      /**
       * The injector used by inject(HomeBaseFragment): presenter, session, net manager.
       */
      private MembersInjector<HomeBaseFragment> homeBaseFragmentMembersInjector;

      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

      private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

      private MembersInjector<PointsExplanationActivity>
          pointsExplanationActivityMembersInjector;

      private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

      private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

      private MembersInjector<NewsActivity> newsActivityMembersInjector;

      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

      private MembersInjector<ShowActivity> showActivityMembersInjector;

      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

      private MembersInjector<TopicActivity> topicActivityMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

      private MembersInjector<SubjectListBaseActivity>
          subjectListBaseActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeBaseActivity>
          subjectPaperTypeBaseActivityMembersInjector;

      private MembersInjector<SubjectListOneActivity>
          subjectListOneActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeOneActivity>
          subjectPaperTypeOneActivityMembersInjector;

      private MembersInjector<SubjectHistoryActivity>
          subjectHistoryActivityMembersInjector;

      private MembersInjector<SubjectListTwoActivity>
          subjectListTwoActivityMembersInjector;

      private MembersInjector<SubjectPaperTypeTwoActivity>
          subjectPaperTypeTwoActivityMembersInjector;

      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;

      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;

      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

      private MembersInjector<MeetCourseDetailActivity>
          meetCourseDetailActivityMembersInjector;

      private MembersInjector<MeetCourseDetail2Activity>
          meetCourseDetail2ActivityMembersInjector;

      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;

      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivityModeTwo>
          coursePackageDetailActivityModeTwoMembersInjector;

      private MembersInjector<MyCoursePackageActivity>
          myCoursePackageActivityMembersInjector;

      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

      private MembersInjector<QaAnswerDetailActivity>
          qaAnswerDetailActivityMembersInjector;

      private MembersInjector<QaListActivity> qaListActivityMembersInjector;

      private MembersInjector<TopicOptionConfigActivity>
          topicOptionConfigActivityMembersInjector;

      private MembersInjector<SpeedIjkMediaPlayActivity>
          speedIjkMediaPlayActivityMembersInjector;

      private MembersInjector<PayNewActivity> payNewActivityMembersInjector;

      private MembersInjector<PayStep1Activity> payStep1ActivityMembersInjector;

      private MembersInjector<PushCommentsActivity>
          pushCommentsActivityMembersInjector;

      private MembersInjector<YunduoSubimtStudyProgresdService>
          yunduoSubimtStudyProgresdServiceMembersInjector;

      private MembersInjector<SubjectService> subjectServiceMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

      private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

      private MembersInjector<LeaningCodeListActivity>
          leaningCodeListActivityMembersInjector;

      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

      private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

      /**
       * A null module triggers a NullPointerException before initialize.
       */
      private HomeComponentImpl(HomeModule homeModule) {
        if (homeModule == null) {
          throw new NullPointerException();
        }
        this.homeModule = homeModule;
        initialize();
      }

      // Creates the scoped home presenter and the members injectors built on the app-wide providers.
      private void initialize() {
        // The presenter factory takes the module with the outer course manager, session and home
        // manager, and ScopedProvider keeps one presenter per home component.
        providePresenterProvider =
            ScopedProvider.create(
                HomeModule_ProvidePresenterFactory.create(
                    homeModule,
                    DaggerAppComponent.this.provideCourseManagerProvider,
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideHomeManagerProvider));
        // Assigned after the presenter provider, which it captures; its order is presenter,
        // session, net manager.
        homeBaseFragmentMembersInjector =
            HomeBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                providePresenterProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Main activity injector wired against the outer session and net manager, stored in this
        // class's own field.
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        yunduoSubimtStudyProgresdServiceMembersInjector =
            YunduoSubimtStudyProgresdService_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeBaseActivityMembersInjector =
            SubjectPaperTypeBaseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        subjectPaperTypeOneActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectPaperTypeTwoActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
        subjectServiceMembersInjector =
            SubjectService_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        subjectHistoryActivityMembersInjector =
            SubjectHistoryActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        subjectListBaseActivityMembersInjector =
            SubjectListBaseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        subjectListOneActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        subjectListTwoActivityMembersInjector =
            MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
        teacherListActivityMembersInjector =
            TeacherListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        loginSchoolActivityMembersInjector =
            LoginSchoolActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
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
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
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
        // The setting screen receives the outer setting presenter provider first.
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
        coursePackageDetailActivityMembersInjector =
            CoursePackageDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.coursePackagePresenterProvider);
        coursePackageDetailActivityModeTwoMembersInjector =
            CoursePackageDetailActivityModeTwo_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.coursePackagePresenterProvider);
        myOrderActivityMembersInjector =
            MyOrderActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector =
            MyMsgActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        topicActivityMembersInjector =
            TopicActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // CourseClassifyActivity's injector gets the outer course manager, net manager and
        // session.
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
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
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
        payStep1ActivityMembersInjector =
            PayStep1Activity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        speedIjkMediaPlayActivityMembersInjector =
            SpeedIjkMediaPlayActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        pushCommentsActivityMembersInjector =
            PushCommentsActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        courseCommentsActivityMembersInjector =
            CourseCommentsActivity_MembersInjector.create(
                MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
        phoneChangeActivityMembersInjector =
            PhoneChangeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
      }
      /**
       * Sets the scoped home presenter, session and net manager on the fragment.
       */
      @Override
      public void inject(HomeBaseFragment homeFragment) {
        homeBaseFragmentMembersInjector.injectMembers(homeFragment);
      }
    }
  }
  /**
   * Collects the one required module before building the component; it cannot be instantiated
   * outside this class.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build checks it.
     */
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {
    }

    /**
     * Builds the component from the module set so far.
     */
    public AppComponent build() {
      // A missing module is a usage error, reported as IllegalStateException, not
      // NullPointerException.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // The constructor runs initialize, so every provider and injector is assigned before this
      // returns.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the module and returns the same builder for chaining; a later call replaces the
     * earlier module.
     */
    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here, so build never sees a module that was set
      // to null.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      // Returning this lets callers chain the call straight into build().
      return this;
    }
  }
}
