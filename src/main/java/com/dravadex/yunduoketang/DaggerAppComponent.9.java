package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Dagger MembersInjector per activity type. Each field
 * fills the injected members of exactly the type in its generic parameter, so a new injectable
 * activity needs its own field here.
 */
public final class DaggerAppComponent implements AppComponent {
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

  /**
   * A non-static inner class, so every instance is tied to the DaggerAppComponent that created it
   * and can reach that component's state. Its fields repeat the outer names, so inside this class
   * an unqualified name such as cacheManageActivityMembersInjector means the inner field, not the
   * outer one.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {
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

    /**
     * Uses Dagger's no-op injector, so this call sets nothing on the activity and only passes it
     * through. If CourseActivity gains members that must be injected, this body has to switch to a
     * real injector, or those members stay at their defaults.
     */
    @Override
    public void inject(CourseActivity activity) {
      MembersInjectors.<CourseActivity>noOp().injectMembers(activity);
    }

    /**
     * Every call builds a new CourseComponentImpl around the given module, and nothing is cached.
     * Two calls therefore give two separate subcomponents with their own providers, and state held
     * inside one is not seen by the other.
     */
    @Override
    public CourseComponent plus(CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * Nested inside CourseActivityComponentImpl and also non-static, so each instance belongs to
     * one CourseActivityComponentImpl and, through it, to one DaggerAppComponent. Besides the
     * activity injectors repeated from the outer levels, it also covers CourseFragment, the two
     * services and YunApplation, and it is the only level shown that holds Provider fields.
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
       * provideCourseAdapterProvider and provideSortAdapterProvider both yield CourseSortAdapter.
       * Since the type is the same, which adapter a member receives depends on which of the two
       * fields is wired to it, and the compiler will not catch a swap.
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;
      /**
       * Supplies the CoursePresenter for this subcomponent. Because each plus call makes a new
       * CourseComponentImpl, presenters from different calls come from different providers.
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
       * Set once in the constructor and never reassigned. After construction it is never null,
       * because the constructor rejects a null argument before assigning it.
       */
      private final CourseModule courseModule;

      /**
       * Private, so inside the shown code instances come only from plus(CourseModule).
       */
      private CourseComponentImpl(CourseModule courseModuleParam) {
        // Fails fast with a bare NullPointerException on a null module. Nothing is assigned and
        // initialize() never runs, so no half-built subcomponent exists.
        if (courseModuleParam == null) {
          throw new NullPointerException();
        }
        // The module is stored before initialize() runs, so anything initialize() reads from
        // courseModule sees the argument and not null. Moving initialize() above this line would
        // break that.
        this.courseModule = courseModuleParam;
        initialize();
      }
    }
  }
}
