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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injector is keyed only by its exact class. A subclass of one of these activities has its
   * own injected members, so it needs its own entry rather than reusing its parent's.
   */
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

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

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity>
      meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<PointsExplanationActivity>
      pointsExplanationActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  /**
   * Non-static inner class, so every instance is tied to one DaggerAppComponent and can reach its
   * fields through DaggerAppComponent.this. It declares injectors with the same names as the outer
   * class, and those shadow the outer ones. Inside this class an unqualified name always means the
   * inner copy.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Final and set once in the constructor. It is the only per-instance input this subcomponent
     * takes, so two instances built from different modules keep separate state.
     */
    private final MainActivityModule mainActivityModule;

    /**
     * Shadows the outer meetMainActivityMembersInjector of the same name. To use the outer one
     * from here, write DaggerAppComponent.this.meetMainActivityMembersInjector explicitly.
     */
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

    /**
     * The base activity classes (SubjectListBaseActivity, SubjectPaperTypeBaseActivity) get their
     * own injectors next to their One and Two subclasses, because an injector only covers the type
     * it is declared for.
     */
    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    /**
     * Besides activities, this subcomponent also injects the application class and two services.
     * The outer component has no injector for any of these.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SubjectPaperTypeBaseActivity>
        subjectPaperTypeBaseActivityMembersInjector;

    /**
     * Private, so only code in DaggerAppComponent can create this subcomponent. The module is
     * required up front and cannot be swapped later.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {
      // Fails at construction with a message-less NullPointerException, before any field is
      // assigned. A missing module therefore never yields a half-built component.
      if (mainActivityModule == null) {
        throw new NullPointerException();
      }
      // This must stay ahead of initialize(): the field is final and is only readable with its
      // real value once assigned. If the two lines were swapped, initialize() would see null here.
      this.mainActivityModule = mainActivityModule;
      initialize();
    }
  }

  /**
   * Subcomponent for course screens. It exposes only a nested CourseComponent, so course fragments
   * are wired through two levels of components.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {

    /**
     * Inner class of an inner class, so each instance is bound to one CourseActivityComponentImpl
     * and, through it, to one DaggerAppComponent.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      /**
       * Two providers of the same type, CourseSortAdapter, are kept in separate fields so the two
       * bindings stay distinct. Merging them would make provideSortAdapter() and
       * provideCourseAdapter() return from the same binding.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      /**
       * Delegates entirely to the fragment's injector. Passing null, or calling this before
       * courseFragmentMembersInjector is assigned, leads to whatever that injector or the JVM does
       * on null. Nothing is checked here.
       */
      @Override
      public void inject(CourseFragment courseFragment) {
        courseFragmentMembersInjector.injectMembers(courseFragment);
      }

      /**
       * get() runs on every call. Whether callers get a shared adapter or a fresh one depends on
       * how provideSortAdapterProvider was built, not on this method.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Same rule as provideSortAdapter(), but it reads the other provider. Swapping the two
       * fields would silently swap which adapter each screen receives, since both have the same
       * type.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }
  }
}
