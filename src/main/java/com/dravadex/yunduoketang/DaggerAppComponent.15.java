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
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.base.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds the members injector for one target type. None of them is final or set where it
 * is declared, so each stays null until assigned, and calling one before that throws
 * NullPointerException. The nested components declare fields with the same names and types; those
 * are separate fields, not aliases of these.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;

  private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;

  private MembersInjector<CourseCommentsActivity> courseCommentsActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivityModeTwo>
      coursePackageDetailActivityModeTwoMembersInjector;

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<MeetCourseDetail2Activity>
      meetCourseDetail2ActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity>
      meetCourseDetailActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  /**
   * This is an inner class, not a static nested one, so every instance keeps a reference to the
   * enclosing DaggerAppComponent. It cannot be created without one.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * This field and the others in this class shadow the outer fields of the same name.
     * Unqualified uses inside this class read this class's copy. The outer one is reached only
     * through DaggerAppComponent.this.
     */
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

    /**
     * This component is nested inside MainActivityComponentImpl, so it can see both that instance
     * and the top-level component. It declares no injectors of its own for activities.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      /**
       * Both providers have the same type, CourseSortAdapter, so the type cannot tell them apart;
       * only the field names can. Keep provideCourseAdapter paired with
       * provideCourseAdapterProvider and provideSortAdapter with provideSortAdapterProvider. If
       * the two are swapped, the code still compiles but hands callers the wrong adapter.
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      /**
       * Injection goes straight through the stored injector. If courseFragmentMembersInjector has
       * not been assigned, this throws NullPointerException before the fragment is touched.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Every call goes through get(). Whether repeated calls return the same adapter or a new one
       * depends on how the provider was built, not on this method.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }

    /**
     * One HomeModule is fixed per instance and cannot be replaced after construction, because the
     * field is final.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private final HomeModule homeModule;

      private Provider<HomePresenter> providePresenterProvider;

      /**
       * This list repeats several types that MainActivityComponentImpl and DaggerAppComponent also
       * hold, for example MainActivity, CacheManageActivity and MyCouponActivity. Inside this
       * class the unqualified name always means this class's own field. Changing the wrong copy
       * leaves the injector used here unchanged.
       */
      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      /**
       * The type name is spelled YunApplation and must stay that way to match the class it refers
       * to.
       */
      private MembersInjector<YunApplation> yunApplationMembersInjector;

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

      /**
       * Besides activities and fragments, this component also holds injectors for two service
       * types. Their members are filled from the same component as the screens.
       */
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

      /**
       * PhoneChangeActivity has an injector only in this class. Neither MainActivityComponentImpl
       * nor DaggerAppComponent declares a field for it.
       */
      private MembersInjector<PhoneChangeActivity> phoneChangeActivityMembersInjector;

      /**
       * The constructor is private, so only code inside DaggerAppComponent can create this
       * component.
       */
      private HomeComponentImpl(HomeModule homeModule) {
        // The null check runs before anything is stored. A null module therefore fails here with
        // NullPointerException, before initialize() can run against a missing module.
        if (homeModule == null) {
          // The exception carries no message. The stack trace pointing at this constructor is the
          // only hint that the module argument was null.
          throw new NullPointerException();
        }
        // The module is assigned before initialize() is called, so the field is already set while
        // initialize() runs. Moving the call above this line would leave homeModule null during
        // it.
        this.homeModule = homeModule;
        initialize();
      }
    }
  }
}
