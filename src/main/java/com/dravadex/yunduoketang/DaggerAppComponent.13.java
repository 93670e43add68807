package com.dravadex.yunduoketang;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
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
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetail2Activity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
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
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListTwoActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeTwoActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, so it cannot be subclassed. It keeps one MembersInjector per injectable type, and inject
 * calls go through these. None of the fields is final, so each is assigned after construction and
 * is null until then.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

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

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  /**
   * Inner, non-static class, so each instance belongs to one DaggerAppComponent. Many of its
   * fields have the same names as the outer component's fields. Inside this class those names
   * refer to its own copies, not the outer ones.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<MoneyRechargeActivity> moneyRechargeActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

    private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetCourseDetail2Activity>
        meetCourseDetail2ActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivityModeTwo>
        coursePackageDetailActivityModeTwoMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    @Override
    public void inject(MainActivity activity) {
      // Forwards to the MembersInjector for MainActivity, which fills the activity's injectable
      // members. The field must be assigned before this is called; if it is still null, the call
      // throws NullPointerException.
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public HomeComponent plus(HomeModule module) {
      // A new HomeComponentImpl is built on every call and nothing is cached. Two calls with the
      // same module give two separate components.
      return new HomeComponentImpl(module);
    }

    @Override
    public CourseComponent plus(CourseModule module) {
      // As with the HomeModule overload, every call builds a new component.
      return new CourseComponentImpl(module);
    }

    @Override
    public UserComponent plus(UserModule module) {
      // Every call builds a new UserComponentImpl. A null module makes its constructor throw
      // NullPointerException.
      return new UserComponentImpl(module);
    }

    /**
     * Not static, so every instance is tied to the MainActivityComponentImpl that created it, and
     * through that to one DaggerAppComponent. Its fields reuse the names of the outer classes'
     * fields and hide them. An unqualified name here means this class's own injector. The outer
     * ones can only be reached as MainActivityComponentImpl.this or DaggerAppComponent.this.
     */
    private final class UserComponentImpl implements UserComponent {
      private final UserModule userModule;

      /**
       * These Provider fields are not final. Like the injectors, they are null until assigned, and
       * anything that calls get() on them must run after that.
       */
      private Provider<UserBaseFragment> provideFragmentProvider;

      private Provider<UserPresenter> providePresenterProvider;

      private Provider<UserGridAdapter> userGridAdapterProvider;

      /**
       * Besides activities, this component also keeps injectors for a fragment base class, two
       * services and YunApplation. Their types name exactly what each one can fill.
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
       * Private, so the only way to build this component is plus(UserModule) on the enclosing
       * MainActivityComponentImpl. A null module is rejected before any field is assigned, so no
       * half-built instance exists.
       */
      private UserComponentImpl(UserModule module) {
        // The exception carries no message. Callers only see a bare NullPointerException from this
        // constructor.
        if (module == null) {
          throw new NullPointerException();
        }
        // The module is stored before initialize() and initialize1() run, so both can read it. If
        // these lines were swapped, those calls would see userModule as null, because Java lets a
        // method read a final field before the constructor assigns it.
        this.userModule = module;
        // initialize1() always runs after initialize(), so anything it reads that initialize()
        // assigns is already set. The two calls must keep this order.
        initialize();
        initialize1();
      }
    }
  }
}
