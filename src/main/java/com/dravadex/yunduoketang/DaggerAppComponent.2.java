package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoSubimtStudyProgresdService;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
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
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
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
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListTwoActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeOneActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeTwoActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Component that fills the injectable members of each listed application, service and activity
 * type. It has one inject overload per target type, and each overload hands the instance to the
 * MembersInjector held for that exact type. Java picks the overload from the argument's static
 * type at compile time. A caller holding a subclass instance in a variable of a listed base type
 * therefore reaches the base type's injector, and only the base type's members are set.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * One injector per target type, and each field name matches its type parameter. Each inject
     * method reads its field on every call and never checks it. Renaming or retyping a field means
     * changing the method that reads it too.
     */
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
    private MembersInjector<CaptureActivity> captureActivityMembersInjector;
    private MembersInjector<ControlActivity> controlActivityMembersInjector;
    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
    private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivityModeTwo> coursePackageDetailActivityModeTwoMembersInjector;
    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
    private MembersInjector<LeaningCodeActivity> leaningCodeActivityMembersInjector;
    private MembersInjector<LeaningCodeListActivity> leaningCodeListActivityMembersInjector;
    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
    /**
     * MeetCourseDetail2Activity and MeetCourseDetailActivity are separate types, each with its own
     * injector. Sharing one injector between them would fill only the members that injector knows
     * about.
     */
    private MembersInjector<MeetCourseDetail2Activity> meetCourseDetail2ActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    /**
     * MeetMainTeacherTimeActivity and MeetMainTimeTeacherActivity differ only in word order, but
     * they are distinct types. Each keeps its own field and its own inject overload, so keep the
     * pairing when editing either one.
     */
    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
    private MembersInjector<NewsActivity> newsActivityMembersInjector;
    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
    private MembersInjector<SubjectListOneActivity> subjectListOneActivityMembersInjector;
    private MembersInjector<SubjectListTwoActivity> subjectListTwoActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeOneActivity> subjectPaperTypeOneActivityMembersInjector;
    private MembersInjector<SubjectPaperTypeTwoActivity> subjectPaperTypeTwoActivityMembersInjector;
    /**
     * Services are injected through this component as well as activities. SubjectService and
     * YunduoSubimtStudyProgresdService each get a dedicated injector, the same as any screen.
     */
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
    /**
     * Injector for the application object itself. The YunApplation overload is the only path here
     * that sets its members.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<YunduoSubimtStudyProgresdService> yunduoSubimtStudyProgresdServiceMembersInjector;

    /**
     * Entry point for the application instance. Calling it again on the same instance runs the
     * same injector again, so its members are set a second time.
     */
    @Override
    public void inject(YunApplation yunApplation) {
        yunApplationMembersInjector.injectMembers(yunApplation);
    }

    /**
     * Fills the study-progress service's members through its own injector, the same way an
     * activity is filled.
     */
    @Override
    public void inject(YunduoSubimtStudyProgresdService yunduoSubimtStudyProgresdService) {
        yunduoSubimtStudyProgresdServiceMembersInjector.injectMembers(yunduoSubimtStudyProgresdService);
    }

    @Override
    public void inject(SubjectPaperTypeOneActivity subjectPaperTypeOneActivity) {
        subjectPaperTypeOneActivityMembersInjector.injectMembers(subjectPaperTypeOneActivity);
    }

    @Override
    public void inject(SubjectPaperTypeTwoActivity subjectPaperTypeTwoActivity) {
        subjectPaperTypeTwoActivityMembersInjector.injectMembers(subjectPaperTypeTwoActivity);
    }

    /**
     * SubjectService gets its own overload, so a SubjectService instance passed here is filled by
     * subjectServiceMembersInjector.
     */
    @Override
    public void inject(SubjectService subjectService) {
        subjectServiceMembersInjector.injectMembers(subjectService);
    }

    @Override
    public void inject(SubjectHistoryActivity subjectHistoryActivity) {
        subjectHistoryActivityMembersInjector.injectMembers(subjectHistoryActivity);
    }

    /**
     * AnswerCardActivity has no stored injector. This overload uses Dagger's no-op
     * MembersInjector, which leaves the instance untouched. Any members the activity expects to be
     * injected stay at their defaults until a real injector replaces this call.
     */
    @Override
    public void inject(AnswerCardActivity answerCardActivity) {
        MembersInjectors.<AnswerCardActivity>noOp().injectMembers(answerCardActivity);
    }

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

    @Override
    public void inject(CoursePackageDetailActivity coursePackageDetailActivity) {
        coursePackageDetailActivityMembersInjector.injectMembers(coursePackageDetailActivity);
    }

    /**
     * The parameter is named coursePackageDetailActivity, but the type is
     * CoursePackageDetailActivityModeTwo, and the call goes to the ModeTwo injector. The overload
     * is chosen by the declared type, not by the name. A ModeTwo instance held as a
     * CoursePackageDetailActivity reference would land in the overload above instead.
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
     * MsgDetailActivity, like AnswerCardActivity, goes through the no-op injector. Calling this
     * changes nothing on the instance, so members must not be read as if they were filled here.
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

    /**
     * The parameter is named target rather than after its type. Behaviour is the same as the other
     * overloads: the instance goes to the injector for NewsDetailActivity.
     */
    @Override
    public void inject(NewsDetailActivity target) {
        newsDetailActivityMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(CoursePackageSearchActivity coursePackageSearchActivity) {
        coursePackageSearchActivityMembersInjector.injectMembers(coursePackageSearchActivity);
    }

    /**
     * PayNewActivity and PayStep1Activity are separate targets, each with its own overload and
     * injector. Filling one does not fill the other.
     */
    @Override
    public void inject(PayNewActivity payNewActivity) {
        payNewActivityMembersInjector.injectMembers(payNewActivity);
    }

    /**
     * The money and points screens each have their own injector. That covers the coupon, points,
     * wallet, recharge and points-explanation screens in the myMoney package, so injecting one of
     * them sets nothing on another.
     */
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
}
