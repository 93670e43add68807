/*
 * Drives the course detail screen through MeetDetailPresenter. onResume asks the presenter for the
 * course only while isRefreshData is set, and initData and setCourseDetail take the new tab pages
 * and the course itself. Playback choices pass from onVideoClick to the presenter and come back
 * into play, which picks a player fragment by file and storage type and swaps it into the header
 * container. The EventBus handlers registered in onCreate only set the reload flag or refresh the
 * bar; the actual reload waits for the next resume.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetailPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.PaySuccessEvent;
import com.dravadex.yunduoketang.view.event.ProtocolStateChangeEvent;
import com.dravadex.yunduoketang.view.event.SubmitStudyEvent;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.event.TryTopicEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoBjyFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoCCFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoPolyvFragment;
import com.dravadex.yunduoketang.view.fragment.video.VideoWebFragment;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.MeetCourseDetailBottomView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixtavan.player.playback.dataloader.PlaybackConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * The default course detail screen (extras COURSE_ID, COURSE_PKG_ID): a player header over the
 * cover, tabs that MeetDetailPresenter builds from the course (directory, detail, materials,
 * teachers, replays) and the buy/study bar. The course reloads on resume after a purchase,
 * protocol or course change.
 */
public class MeetCourseDetailActivity extends MeetCourseDetailBaseActivity {
    /**
     * Injected in createComponent and handed to the presenter and the bottom bar in onCreate, so
     * injection must come first.
     */
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    private MeetDetailPresenter presenter;
    private long classTypeId;
    private int coursePkgId;
    /**
     * Flipped by changeOnlyShowOneItem and read back through isOnlyShowOneItem; this class only
     * stores it.
     */
    private boolean onlyShowOneItem = true;
    /**
     * Starts true so the first resume loads the course; the course, payment and protocol events
     * set it again.
     */
    private boolean isRefreshData = true;
    /**
     * The lecture currently marked as playing, kept so the mark can be taken off when another one
     * starts.
     */
    private YunduoLecture mPlayingBean;
    private FrameLayout mHeader;
    private FrameLayout mShowLayout;
    private ImageView mCover;
    private View mScrollLayout;
    private SlidingTabLayout mTabs;
    private MeetCourseDetailBottomView mBottomView;
    private View mDownloadBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_course_detail);
        classTypeId = getIntent().getLongExtra("COURSE_ID", 0);
        coursePkgId = getIntent().getIntExtra("COURSE_PKG_ID", 0);
        mHeader = findViewById(R.id.yd_fl_header);
        mShowLayout = findViewById(R.id.yd_fl_detail_show_view);
        mCover = findViewById(R.id.yd_detail_head_img);
        mScrollLayout = findViewById(R.id.scrollable_layout);
        mTabs = findViewById(R.id.yd_detail_tabs);
        mBottomView = findViewById(R.id.yd_detail_bottom_view);
        mDownloadBtn = findViewById(R.id.yd_tv_download_btn);
        findViewById(R.id.yd_detail_back_btn).setOnClickListener(v -> finish());
        // Built before the listener below, which calls it from the download button.
        presenter = new MeetDetailPresenter(mNetManager, mDaoSession, this);
        mDownloadBtn.setOnClickListener(v -> presenter.cacheDownload());
        // The bar gets the NetManager and the activity here, before refreshBottom first fills it.
        mBottomView.setmNetManager(mNetManager);
        mBottomView.setActivity(this);
        // Registered once the presenter exists, because the handlers below use it or the flag;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void refreshData() {
        // The flag is cleared once the request is sent, so returning from another screen reloads
        // only after an event sets it again. For example, paying posts PaySuccessEvent, the flag
        // turns true, and the next onResume fetches the course anew.
        if (isRefreshData) {
            presenter.getOnlineData();
            isRefreshData = false;
        }
    }

    /**
     * New tabs for a (re)loaded course. The pages of the last load are dropped with their pager, so
     * a fresh pager (new id, so new fragment tags) shows the new pages; the player stays.
     */
    @Override
    public void initData(BasePagerAdapter adapter) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fragments that are not BaseFragment, and the one in the player container, are left
        // alone.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BaseFragment && f.getId() != R.id.yd_fl_detail_show_view) transaction.remove(f);
        }
        // Committed now, so the old pages are gone before the new adapter adds its own.
        transaction.commitNowAllowingStateLoss();
        ViewGroup box = findViewById(R.id.vp_content);
        box.removeAllViews();
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        // Up to three pages on each side of the current one stay created, so tabs keep their
        // loaded content while swiping.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The presenter tracks the tab by the adapter's tag, not by position, and the bar
                // is redrawn for the new tab.
                presenter.setCurrentTabTag((int) adapter.getOtherTagByPosition(position));
                refreshBottom();
            }
        });
        box.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setAdapter(adapter);
        // The pages are made and laid out now, not at the next frame: the course's other replies fill them, and the
        // directory page's own pager makes its pages at once only once it has had its first layout.
        pager.measure(View.MeasureSpec.makeMeasureSpec(box.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(box.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, box.getWidth(), box.getHeight());
        mTabs.setViewPager(pager);
        // The listener is not relied on for the first page, so the tag at position 0 is set here.
        presenter.setCurrentTabTag((int) adapter.getOtherTagByPosition(0));
    }

    @Override
    public void setCourseDetail(CourseBean courseDetail) {
        // The booking screens read the course's hour totals from here.
        SqlUtil.updateMeetInfo(mDaoSession, courseDetail.getMeet_totalClassHour(), courseDetail.getMeet_lessonPlan());
        ((TextView) findViewById(R.id.yd_activity_course_detail_name)).setText(courseDetail.getName());
        ((TextView) findViewById(R.id.yd_activity_course_detail_money)).setText(courseDetail.getRealPrice() == null
                || courseDetail.getRealPrice() == 0 ? "免费" : "￥" + CommonUtil.covertYuanToString(courseDetail.getRealPrice()));
        // The cover shows the default image while loading and on error.
        Glide.with(this).load(courseDetail.getCover()).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(mCover);
        // The bar is refreshed once the course is known, since refreshBottom does nothing before
        // that.
        refreshBottom();
    }

    /** The bar and the download button follow the current tab, whose pages may still be filling in. */
    private void refreshBottom() {
        // Before the first course reply there is nothing to show, so the bar stays as it is.
        if (getmCourseDetail() == null) return;
        try {
            mBottomView.fillData(presenter.getSetBean(), presenter.getCourseLiveFaceHintBean());
            mDownloadBtn.setVisibility(presenter.isShowDownLoadView() ? View.VISIBLE : View.GONE);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public MeetDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public long getClassTypeId() {
        return classTypeId;
    }

    @Override
    public int getCoursePkgId() {
        return coursePkgId;
    }

    @Override
    public CourseBean getmCourseDetail() {
        // Null before onCreate has built the presenter.
        return presenter == null ? null : presenter.getMCourseDetail();
    }

    @Override
    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    @Override
    public NetManager getMNetManager() {
        return mNetManager;
    }

    @Override
    public boolean isOnlyShowOneItem() {
        return onlyShowOneItem;
    }

    @Override
    public void changeOnlyShowOneItem() {
        onlyShowOneItem = !onlyShowOneItem;
    }

    @Override
    public View getScrollableLayout() {
        return mScrollLayout;
    }

    @Override
    public void toLivePage() {
        CourseLiveFaceHintBean hint = presenter.getCourseLiveFaceHintBean();
        // Nothing happens unless both the hint and its live face are present.
        if (CheckUtil.isNotEmpty(hint) && CheckUtil.isNotEmpty(hint.getLiveFace())) onLiveClick(hint.getLiveFace());
    }

    @Override
    public void onLiveClick(LiveFace liveFace) {
        presenter.onLiveClick(liveFace);
    }

    @Override
    public void onVideoClick(VideoCourseBean videoItem, YunduoLecture yunduoLecture, boolean isPlaying) {
        presenter.onVideoClick(videoItem, yunduoLecture, isPlaying);
    }

    /** Videos play in the header with the player their storage needs; documents and audio open by path. */
    @Override
    public void play(VideoCourseBean videoItem, YunduoLecture lecture) {
        // The old lecture loses its mark unless it is the one starting again. The field is then
        // cleared, so documents and unsupported files leave nothing marked.
        if (mPlayingBean != null && mPlayingBean != lecture) mPlayingBean.setPlaying(false);
        mPlayingBean = null;
        // Each play gets a new playUUID, which the player builders receive with the study info.
        playUUID = CommonUtil.toCreatePlayUUID();
        String fileType = lecture.getFileType();
        if ("video".equalsIgnoreCase(fileType)) {
            mPlayingBean = lecture;
            lecture.setPlaying(true);
            // The status is refreshed after the mark has moved, so it reflects the new lecture.
            presenter.refreshVideoStatus();
            showPlayer(videoPlayer(lecture));
        } else if ("doc".equalsIgnoreCase(fileType) || "ppt".equalsIgnoreCase(fileType)) {
            presenter.getCourseVideoPath(lecture.getFileId(), 1001);
        } else if ("audio".equalsIgnoreCase(fileType)) {
            // Audio is marked as playing at once, before its path has been fetched.
            mPlayingBean = lecture;
            lecture.setPlaying(true);
            presenter.refreshVideoStatus();
            presenter.getCourseVideoPath(lecture.getFileId(), 1003);
        } else {
            ToastUtil.showStringToast(this, "暂不支持此类文件的播放");
        }
    }

    private Fragment videoPlayer(YunduoLecture l) {
        CourseBean c = getmCourseDetail();
        // A null buy flag counts as 0 in the overflow info.
        int buyFlag = c.getBuyFlag() == null ? 0 : c.getBuyFlag();
        String storage = l.getStorageType();
        try {
            if (VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_SCORM.getName().equals(storage)) {
                // SCORM content opens through the presenter at the image host plus "/" plus the
                // web video id, and null is returned so showPlayer does nothing.
                presenter.toFileDisplay(1000, presenter.getVideoListResult().getImgHost() + "/" + l.getWebVideoId());
                return null;
            } else if (VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BJY.getName().equals(storage)) {
                // CUSTOM_DOMAIN is a static field of the player library, so a private domain set
                // here stays for later BJY plays until another lecture sets its own.
                if (CheckUtil.isNotEmpty(l.getPrivateDomain())) PlaybackConstants.CUSTOM_DOMAIN = l.getPrivateDomain();
                // Both ids must parse as longs. A value such as "abc" throws
                // NumberFormatException, which the catch turns into the config-error toast and no
                // player.
                return new VideoBjyFragment.Builder(Long.parseLong(l.getVideoCcId()), Long.parseLong(presenter.getVideoListResult().getBjy().getPartnerId()),
                        l.getBjyToken(), false).playingBean(l).overFlowInfo(c.getOver_flow_time(), c.getOver_flow_info(), buyFlag)
                        .studyInfo(c.getStudyCountPercentDouble(), c.getStudyFinishPercentDouble(), playUUID).build();
            } else if (VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS.getName().equals(storage)) {
                return new VideoPolyvFragment.Builder(l.getWebVideoId()).playingBean(l).overFlowInfo(c.getOver_flow_time(), c.getOver_flow_info(), buyFlag)
                        .studyInfo(c.getStudyCountPercentDouble(), c.getStudyFinishPercentDouble(), playUUID).build();
            } else if (VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC.getName().equals(storage)) {
                return new VideoCCFragment.Builder(l.getId(), l.getVideoCcId(), "").playingBean(l).overFlowInfo(c.getOver_flow_time(), c.getOver_flow_info(), buyFlag)
                        .studyInfo(c.getStudyCountPercentDouble(), c.getStudyFinishPercentDouble(), playUUID).build();
            }
            // Any other storage type, including null, plays the web video domain in a web
            // fragment.
            return VideoWebFragment.newInstance(l.getWebVideoDomain());
        } catch (RuntimeException e) {
            ToastUtil.showToast(this, R.string.config_info_is_error);
            return null;
        }
    }

    private void showPlayer(Fragment player) {
        // A null player, from SCORM or a failed build, leaves the header as it was.
        if (player == null) return;
        mShowLayout.setVisibility(View.VISIBLE);
        mCover.setVisibility(View.INVISIBLE);
        // replace keeps a single player in the container, and allowing state loss means a play
        // started late in the lifecycle does not throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.yd_fl_detail_show_view, player).commitAllowingStateLoss();
    }

    @Override
    public void toPlayMp3(String audio) {
        // An audio path plays in the same web fragment that the video fallback uses.
        showPlayer(VideoWebFragment.newInstance(audio));
    }

    @Override
    public void prepareTest() {
        Fragment player = getSupportFragmentManager().findFragmentById(R.id.yd_fl_detail_show_view);
        if (player != null) getSupportFragmentManager().beginTransaction().remove(player).commitAllowingStateLoss();
        mShowLayout.setVisibility(View.INVISIBLE);
        mCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void reSetDetailShowView() {
        // Only the container is shown again; the fragment in it is left untouched.
        mShowLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void flagStudyLength(long currentPosition, long totalLenght, YunduoLecture lecture, long courseId) {
        // Reports without a lecture are ignored.
        if (lecture == null) return;
        // The position is capped at the total, so 125000 against 120000 submits 120000; the status
        // is refreshed after the submit.
        presenter.submitStudy(getmCourseDetail(), Math.min(currentPosition, totalLenght), lecture, this, courseId);
        presenter.refreshVideoStatus();
    }

    /** Full screen in landscape: the header takes the whole screen. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = mHeader.getLayoutParams();
        // Portrait restores the voide_height dimension. Landscape also hides the tabs area and the
        // bar, so the header is alone on screen.
        params.height = land ? ViewGroup.LayoutParams.MATCH_PARENT : (int) getResources().getDimension(R.dimen.voide_height);
        mHeader.setLayoutParams(params);
        mScrollLayout.setVisibility(land ? View.GONE : View.VISIBLE);
        mBottomView.setVisibility(land ? View.GONE : View.VISIBLE);
        super.onConfigurationChanged(newConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubmitStudyEvent(SubmitStudyEvent event) {
        YunduoLecture lecture = presenter.getYunduoLectureByLeid(event.getLectureId());
        // The event length is in milliseconds and is stored in whole seconds, so 90500 becomes 90;
        // lectures not found in this course are skipped.
        if (lecture != null) lecture.setStudyLength((int) (event.getStudyLength() / 1000));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        // These three handlers only set the flag. The reload happens in refreshData on the next
        // resume, so several events lead to one request.
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccessEvent(PaySuccessEvent event) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProtocolStateChangeEvent(ProtocolStateChangeEvent event) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTryTopicEvent(TryTopicEvent event) {
        // A try-topic event reinitialises the examination manager from the data it already holds.
        presenter.getExaminationManager().initDataWithOldData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabChangeEvent(TabChangeEvent event) {
        refreshBottom();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no event reaches a screen being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The presenter's dialog is dismissed if it is still showing, so it does not outlive the
        // activity's window.
        if (presenter.mDialog.isShowing()) presenter.mDialog.dismiss();
    }
}
