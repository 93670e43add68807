/*
 * Contract between a course detail screen and the helpers that drive it. The abstract methods
 * cover course data, DAO and network access, the list display mode, and play, audio, live and test
 * actions, and every screen must implement them. The other methods have empty or null defaults, so
 * a screen overrides only the presenter, tab setup and scroll view it really uses. Callers of
 * those getters must handle null.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetail2Presenter;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetailPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Base of the course detail screens. The fragments, adapters, players and presenters of a detail
 * screen talk to it through these members; each screen fills in its own course and player.
 */
public abstract class MeetCourseDetailBaseActivity extends BaseActivity {
    /** Id of the current play session, new for each play. */
    protected long playUUID;

    public abstract long getClassTypeId();

    public abstract int getCoursePkgId();

    public abstract CourseBean getmCourseDetail();

    public abstract DaoSession getMDaoSession();

    public abstract NetManager getMNetManager();

    public abstract boolean isOnlyShowOneItem();

    /**
     * The base keeps no field for this mode, so each subclass owns the value that
     * isOnlyShowOneItem reports.
     */
    public abstract void changeOnlyShowOneItem();

    public abstract void refreshData();

    public abstract void toLivePage();

    public abstract void onLiveClick(LiveFace liveFace);

    public abstract void onVideoClick(VideoCourseBean videoItem, YunduoLecture yunduoLecture, boolean isPlaying);

    /**
     * Direct playback entry, unlike onVideoClick, which is also told whether the item is already
     * playing.
     */
    public abstract void play(VideoCourseBean videoItem, YunduoLecture yunduoLecture);

    public abstract void toPlayMp3(String audio);

    public abstract void prepareTest();

    public abstract void reSetDetailShowView();

    /** Called by the players with the position reached in a lecture. */
    public abstract void flagStudyLength(long currentPosition, long totalLenght, YunduoLecture lecture, long courseId);

    /** Presenter of the tabbed detail screen; null on screens that use another one. */
    public MeetDetailPresenter getPresenter() {
        return null;
    }

    /**
     * Second presenter getter. It is null by default like getPresenter, so callers check it before
     * use.
     */
    public MeetDetail2Presenter getPresenter2() {
        return null;
    }

    /**
     * No-op by default; only a subclass that keeps the course overrides it.
     */
    public void setCourseDetail(CourseBean courseDetail) {
    }

    /** Tabs of the tabbed detail screen, built by its presenter. */
    public void initData(BasePagerAdapter adapter) {
    }

    /**
     * Other tab setup form, taking the tab entries, their tags and the course. It does nothing
     * unless overridden.
     */
    public void initData(ArrayList<CustomTabEntity> tabList, ArrayList<Integer> tabTags, CourseBean courseBean) {
    }

    /** The view that scrolls the page under the player, if the screen has one. */
    public View getScrollableLayout() {
        return null;
    }
}
