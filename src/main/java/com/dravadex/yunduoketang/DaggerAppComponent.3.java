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
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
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
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Component that fills the injectable members of the app's activities and services, and builds the
 * four subcomponents through the plus(...) overloads. Each inject method only hands its argument
 * to the injector field for that exact type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * There is one injector field per injectable type because MembersInjector is typed per class.
   * Adding an inject method for a new type also needs a matching field here.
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
  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

  /**
   * Overloads of inject are chosen at compile time from the argument's static type. Callers must
   * pass a reference typed as the concrete activity. A reference typed as a supertype selects
   * another overload, or none at all.
   */
  @Override
  public void inject(SpeedIjkMediaPlayActivity speedIjkMediaPlayActivity) {
    // The activity passed in is filled in place and nothing is returned. The injector works only
    // on the fields of this one instance.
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
   * Every call builds a new subcomponent from the module given. Nothing is cached, so two calls
   * give two independent instances that share only this outer component.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule module) {
    return new MainActivityComponentImpl(module);
  }

  @Override
  public CourseActivityComponent plus(CourseActivityModule module) {
    return new CourseActivityComponentImpl(module);
  }

  @Override
  public SubjectTestComponent plus(SubjectTestModule module) {
    return new SubjectTestComponentImpl(module);
  }

  @Override
  public ProtocolComponent plus(ProtocolModule module) {
    return new ProtocolComponentImpl(module);
  }

  /**
   * This is an inner, non-static class, so each instance is tied to the DaggerAppComponent that
   * created it. It can read that component's members through DaggerAppComponent.this.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    /**
     * These fields have the same names as the outer component's injector fields and shadow them
     * inside this class. An unqualified name here means this subcomponent's own field. Reaching
     * the outer one needs DaggerAppComponent.this.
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

    /**
     * This provider is held as a Provider rather than an instance. Each get() call decides whether
     * a presenter is built or reused, so callers should not assume one shared presenter per
     * subcomponent.
     */
    private Provider<ProtocolPresenter> presenterProtocolPresenterProvider;

    /**
     * This is a provider of the ProtocolActivity type itself, kept next to the presenter provider.
     * ProtocolActivity is the one type here that appears both as a provided value and as an
     * injected target.
     */
    private Provider<ProtocolActivity> prividePayContractViewProvider;

    /**
     * Among the types listed in both classes, only this subcomponent carries an injector for
     * ProtocolActivity; the outer component declares none. Its members can therefore be filled
     * only through a ProtocolComponent.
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
    /**
     * The subject list and paper type activities, and the types after them, have injector fields
     * here but not in the outer component. Moving one of their inject calls to the outer component
     * needs a field added there as well.
     */
    private MembersInjector<SubjectListBaseActivity> subjectListBaseActivityMembersInjector;
    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeBaseActivity> subjectPaperTypeBaseActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
    /**
     * Not every injected type is an activity. SubjectService, YunApplation and
     * YunduoSubimtStudyProgresdService are filled through the same mechanism. Their members come
     * from whatever this subcomponent can reach.
     */
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;

    /**
     * The module is final and set once, in the constructor, so every binding built from it in this
     * instance sees the same module object.
     */
    private final ProtocolModule protocolModule;

    private ProtocolComponentImpl(ProtocolModule protocolModule) {
      // A null module is rejected as soon as the subcomponent is built. The failure then points at
      // the plus(ProtocolModule) call rather than surfacing later, when some injection first
      // reaches the module.
      if (protocolModule == null) {
        throw new NullPointerException();
      }
      // Keep this assignment before initialize(). Any binding set up there from protocolModule
      // would otherwise read null, because a final field holds null until it is assigned.
      this.protocolModule = protocolModule;
      // Initialization runs once, inside the constructor. A ProtocolComponentImpl is never visible
      // to callers before its injector and provider fields have been through initialize().
      initialize();
    }
  }
}
