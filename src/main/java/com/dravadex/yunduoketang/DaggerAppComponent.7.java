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
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;

import dagger.MembersInjector;

/**
 * Holds one MembersInjector per activity type that this component can fill in. The fields are not
 * final, so each one is null until assigned. Calling an injector before it is assigned throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The activity types here are also listed in CourseActivityComponentImpl, which keeps its own
   * injectors for them. Which injector runs depends on which component's inject method is called,
   * so a binding change has to be made for both.
   */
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

  /**
   * This inner class is not static, so each instance holds a reference to the DaggerAppComponent
   * that created it. It can read the outer component's state, and it keeps the outer component
   * alive as long as it is reachable.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    /**
     * Only SubjectTestActivity is served here. The field must be set before inject is called.
     */
    private MembersInjector<SubjectTestActivity> subjectTestActivityMembersInjector;

    /**
     * This only delegates to the per-type injector and adds no logic of its own. A null activity
     * is passed straight to injectMembers, so this method adds no check for it.
     */
    @Override
    public void inject(SubjectTestActivity activity) {
      subjectTestActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This inner class is tied to one CourseActivityModule for its whole life, because the module
   * field is final and is set once in the constructor. It covers more types than the outer
   * component. Besides the shared activities, it also has injectors for YunApplation,
   * SubjectService, YunduoSubimtStudyProgresdService, and the Subject*, Topic*, VipArea* and
   * TeacherList activities. None of those can be injected through the outer component's fields.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {
    /**
     * The field names repeat the outer class's names. Inside this class they refer to this
     * instance's own injectors, not the outer ones. To reach the outer fields, code here would
     * need DaggerAppComponent.this.
     */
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
    /**
     * The application class is injected through the same kind of MembersInjector as the
     * activities. Its dependencies therefore come from this component and its
     * CourseActivityModule.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<SpeedIjkMediaPlayActivity> speedIjkMediaPlayActivityMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    /**
     * Services are listed with the activities. A service handed to this component gets the same
     * kind of member injection as an activity.
     */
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
    /**
     * The type name is used exactly as declared.
     */
    private MembersInjector<YunduoSubimtStudyProgresdService>
        yunduoSubimtStudyProgresdServiceMembersInjector;
    /**
     * The module is final and can be reached from every injector this instance sets up. Swapping
     * the module means building a new CourseActivityComponentImpl.
     */
    private final CourseActivityModule courseActivityModule;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this
     * subcomponent.
     */
    private CourseActivityComponentImpl(CourseActivityModule courseActivityModule) {
      // A missing module fails here, when the component is built. Without this check it would fail
      // later, at the first injection that needs the module, and be harder to trace. The thrown
      // NullPointerException has no message.
      if (courseActivityModule == null) {
        throw new NullPointerException();
      }
      // The module must be stored before initialize() runs. Anything initialize() reads from
      // courseActivityModule would see null if these two lines were swapped.
      this.courseActivityModule = courseActivityModule;
      // Runs once per instance, as the last step of construction. Nothing after this line in the
      // constructor depends on what it sets up.
      initialize();
    }
  }
}
