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
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo;
import com.dravadex.yunduoketang.view.activity.coursePackage.CoursePackageDetailActivityModeTwo_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.presenter.SettingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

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
    /**
     * Both course package detail screens take their presenter from this one provider. Changing its
     * scope affects both screens.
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
     * CourseClassifyActivity is the one injector shown that reads this provider.
     */
    private Provider<CourseManager> provideCourseManagerProvider;
    /**
     * Nearly every injector built below captures this provider. It has to be assigned before any
     * of them are created.
     */
    private Provider<NetManager> provideNetManagerProvider;
    /**
     * Handed to almost every injector below, so screens and services read their data through
     * whatever DaoSession this provider returns.
     */
    private Provider<DaoSession> provideSessionProvider;
    private MembersInjector<PushCommentsActivity> pushCommentsActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    /**
     * Read by SettingActivity's injector when that injector is created. If it is still null at
     * that point, the injector keeps the null.
     */
    private Provider<SettingPresenter> settingPresenterProvider;

    /**
     * Inner (non-static) class, so it reads the enclosing component's providers directly. The test
     * screens therefore share the same session and network providers as every other screen.
     * Several fields assigned in initialize belong to the enclosing component, so those injectors
     * are not set until initialize has run.
     */
    private final class SubjectTestComponentImpl implements SubjectTestComponent {
        /**
         * Final and used for the presenter factory, so it must be set before initialize runs.
         */
        private final SubjectTestModule subjectTestModule;

        /**
         * Silences unchecked warnings from the generic injector helpers (noOp, delegatingTo) used
         * below.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Must come first. The next line passes this provider into the test screen's injector,
            // which stores whatever reference it gets at that moment.
            providePresenterProvider = SubjectTestModule_ProvidePresenterFactory.create(subjectTestModule, provideSessionProvider, provideNetManagerProvider);
            // noOp() stands for the supertype injector. The superclass has no members of its own
            // to fill, so only this class's presenter, NetManager and DaoSession fields get set.
            subjectTestActivityMembersInjector = SubjectTestActivity_MembersInjector.create(MembersInjectors.noOp(), providePresenterProvider, provideNetManagerProvider, provideSessionProvider);
            // The application object receives the DaoSession only.
            yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            yunduoSubimtStudyProgresdServiceMembersInjector = YunduoSubimtStudyProgresdService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Must run before the two delegatingTo lines that follow. They wrap this reference,
            // and a null here would be wrapped as null.
            subjectPaperTypeBaseActivityMembersInjector = SubjectPaperTypeBaseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // The paper-type subclasses add no injected fields, so they reuse the base injector
            // and receive exactly the base's DaoSession and NetManager.
            subjectPaperTypeOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
            subjectPaperTypeTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectPaperTypeBaseActivityMembersInjector);
            // The service is filled the same way as the activities, with DaoSession and
            // NetManager.
            subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            // Must be assigned before the two list subclasses below delegate to it.
            subjectListBaseActivityMembersInjector = SubjectListBaseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // The list subclasses share the base class's injection and add no members of their
            // own.
            subjectListOneActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
            subjectListTwoActivityMembersInjector = MembersInjectors.delegatingTo(subjectListBaseActivityMembersInjector);
            teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Arguments follow each injector's create signature, which here takes NetManager
            // before DaoSession. The provider types differ, so swapping them does not compile.
            loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Receives the DaoSession only, with no NetManager.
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
            // This screen gets only NetManager. Any DaoSession field added to it would stay unset
            // until this create call also receives provideSessionProvider.
            fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Receives the DaoSession only.
            splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            // NetManager comes first here, matching this injector's create order.
            showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            // The presenter provider comes first, then DaoSession, then NetManager.
            // settingPresenterProvider belongs to the enclosing component and has to be assigned
            // before this line.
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
            // The presenter is the last argument, after DaoSession and NetManager. This screen and
            // the one below draw on the same coursePackagePresenterProvider.
            coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider, coursePackagePresenterProvider);
            // Only the presenter is filled. This screen receives no DaoSession or NetManager from
            // the component.
            coursePackageDetailActivityModeTwoMembersInjector = CoursePackageDetailActivityModeTwo_MembersInjector.create(MembersInjectors.noOp(), coursePackagePresenterProvider);
            myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Receives the DaoSession only.
            orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            // The one injector that uses provideCourseManagerProvider. Its order is CourseManager,
            // NetManager, DaoSession.
            courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
            courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Receives NetManager only.
            newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // The payment screens get NetManager alone, so no DaoSession is available to them
            // through injection.
            payNewActivityMembersInjector = PayNewActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            myCouponActivityMembersInjector = MyCouponActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myPointsActivityMembersInjector = MyPointsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myMoneyActivityMembersInjector = MyMoneyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            moneyRechargeActivityMembersInjector = MoneyRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Receives NetManager only.
            pointsExplanationActivityMembersInjector = PointsExplanationActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            payStep1ActivityMembersInjector = PayStep1Activity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            // The player screen is filled with DaoSession and NetManager, like most screens here.
            speedIjkMediaPlayActivityMembersInjector = SpeedIjkMediaPlayActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // The comment screens receive NetManager only.
            pushCommentsActivityMembersInjector = PushCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            courseCommentsActivityMembersInjector = CourseCommentsActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            // NetManager comes before DaoSession, matching this injector's create signature.
            phoneChangeActivityMembersInjector = PhoneChangeActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
        }
    }
}
