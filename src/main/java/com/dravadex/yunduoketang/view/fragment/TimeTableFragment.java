/*
 * Shows one week of the user's lessons, Monday to Sunday, as a list that groups them by day under
 * headers that stay pinned at the top while scrolling. setWeek moves mWeekStart to the Monday of a
 * week and writes the date range. loadWeek asks the server for that range and passes the lessons
 * to groupByDay, which builds the adapter rows. mWeekStart is the shared state: the arrows,
 * pull-to-refresh and each return to the page all reload whatever week it holds. A reply is
 * dropped if the user has since moved to another week.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseScheduleBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.adapter.BaseHeaderAdapter;
import com.dravadex.yunduoketang.view.adapter.TimeTableHeadAdapter;
import com.dravadex.yunduoketang.view.bean.TimeTablePinnedHeaderEntity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 我的课表: the lessons of one week (Monday to Sunday), a pinned header per day with its lesson
 * count and a placeholder row on days without lessons. Starts on the current week; the arrows
 * step a week back or forward. Data: UrlList.COURSE_SCHEDULE for the week's first and last day.
 */
public class TimeTableFragment extends BaseFragment {
    /**
     * Used to finish the page and to test whether the host is the main page; it is null after
     * re-creation until initView sets it.
     */
    private Activity mActivity;
    private NetManager mNetManager;
    private String mTitleName;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mWeekText;
    /**
     * Holds the flat row list that groupByDay builds: seven headers, each followed by that day's
     * lesson rows.
     */
    private TimeTableHeadAdapter mAdapter;
    /** Monday 00:00 of the week shown. */
    private final Calendar mWeekStart = Calendar.getInstance();

    /** A day without lessons; the adapter shows its "no lessons" hint for it. */
    private static class EmptyDay extends CourseScheduleBean {
        @Override
        public boolean isEmpty() {
            return true;
        }
    }

    /** daoSession is not needed: the timetable comes from the server only. */
    public static TimeTableFragment newInstance(Activity activity, DaoSession daoSession, NetManager netManager, String title) {
        TimeTableFragment fragment = new TimeTableFragment();
        fragment.mActivity = activity;
        fragment.mNetManager = netManager;
        fragment.mTitleName = title;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must come first, because it fills mContentView and mTitle, and every lookup below
        // reads them.
        setContentView(R.layout.fragment_timetable);
        // After the system re-creates the fragment the fields given to newInstance are gone.
        if (mActivity == null) mActivity = getActivity();
        if (mNetManager == null) mNetManager = new NetManager(getContext());
        mTitle.setText(mTitleName);
        // Opened on its own page (not as a tab of the main page), it offers a way back.
        View back = mContentView.findViewById(R.id.timetable_back);
        back.setVisibility(mActivity instanceof MainActivity ? View.GONE : View.VISIBLE);
        back.setOnClickListener(v -> mActivity.finish());
        mWeekText = mContentView.findViewById(R.id.timetable_week);
        mRefreshLayout = mContentView.findViewById(R.id.timetable_refresh);
        // A week always arrives whole, so there is no paging, only pull-down reload.
        mRefreshLayout.setEnableLoadMore(false);
        RecyclerView list = mContentView.findViewById(R.id.timetable_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Rows whose type is TYPE_HEADER, the day headers built in groupByDay, stick to the top
        // while their day scrolls past.
        list.addItemDecoration(new PinnedHeaderItemDecoration.Builder(BaseHeaderAdapter.TYPE_HEADER).create());
        mAdapter = new TimeTableHeadAdapter(new ArrayList<>());
        list.setAdapter(mAdapter);
        // This sets mWeekStart and the range text before any load, since loadWeek reads
        // mWeekStart. mWeekText must already be bound for it.
        setWeek(new Date());
    }

    @Override
    protected void setListener() {
        mContentView.findViewById(R.id.timetable_prev).setOnClickListener(v -> moveWeek(-1));
        mContentView.findViewById(R.id.timetable_next).setOnClickListener(v -> moveWeek(1));
        // Pull-down reloads the same week; it does not change mWeekStart.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadWeek());
    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {
        // Requests use NO_CACHE, so each showing fetches fresh data.
        loadWeek();
    }

    @Override
    public void onUserVisible() {
        loadWeek();
    }

    @Override
    public void onUserInvisible() {
        // Stops a running pull-down animation when the page is hidden.
        mRefreshLayout.finishRefresh();
    }

    /** Shows the week holding day. */
    private void setWeek(Date day) {
        // The time is cleared to midnight so that mWeekStart is an exact instant; the reply check
        // in loadWeek compares whole times.
        mWeekStart.setTime(day);
        mWeekStart.set(Calendar.HOUR_OF_DAY, 0);
        mWeekStart.set(Calendar.MINUTE, 0);
        mWeekStart.set(Calendar.SECOND, 0);
        mWeekStart.set(Calendar.MILLISECOND, 0);
        // Calendar's Sunday is 1: Sunday goes back six days, Monday none.
        int fromMonday = (mWeekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        mWeekStart.add(Calendar.DAY_OF_MONTH, -fromMonday);
        mWeekText.setText(DateUtil.getStringYMD(mWeekStart.getTime()) + " ~ " + DateUtil.getStringYMD(dayOfWeek(6)));
    }

    private void moveWeek(int weeks) {
        // The week is stepped on a copy. setWeek then normalises it again, so a Monday plus 7 ×
        // weeks days lands on the target Monday.
        Calendar c = (Calendar) mWeekStart.clone();
        c.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        setWeek(c.getTime());
        loadWeek();
    }

    /**
     * Index 0 is Monday and 6 is Sunday of the shown week. The result is a new Date at 00:00.
     */
    private Date dayOfWeek(int index) {
        Calendar c = (Calendar) mWeekStart.clone();
        c.add(Calendar.DAY_OF_MONTH, index);
        return c.getTime();
    }

    private void loadWeek() {
        JsonObject params = BasicBean.newInstance(getContext());
        params.addProperty("token", Setting.getInstance(getContext()).getToken());
        params.addProperty("userId", Setting.getInstance(getContext()).getUserId());
        params.addProperty("startTime", DateUtil.getStringYMD(mWeekStart.getTime()));
        // Both ends go to the server as year-month-day strings, so the range covers Sunday as a
        // whole day.
        params.addProperty("endTime", DateUtil.getStringYMD(dayOfWeek(6)));
        // The week at the time of sending; getTime returns a new Date, so later moves don't change
        // this copy.
        final Date shownWeek = mWeekStart.getTime();
        mNetManager.getApiData(UrlList.COURSE_SCHEDULE, params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiListResult<CourseScheduleBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiListResult<CourseScheduleBean>>() {
                                });
                        // A reply for a week the user has already left is dropped.
                        if (result == null || !shownWeek.equals(mWeekStart.getTime())) return;
                        // Flag 0 means success. Any other flag shows the server's message as a
                        // toast and keeps the old rows.
                        if (result.getFlag() == 0) {
                            // Replaces all rows; nothing from the previous week is kept.
                            mAdapter.setNewData(groupByDay(result.getData()));
                        } else {
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Also reached after an error.
                        super.onHandleComplete();
                        // Ends the pull-down animation whether the call succeeded or failed.
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Seven day blocks in order: a header (date, lesson count) then that day's lessons by start
     * time, or one EmptyDay row. Lessons whose start time is outside the week are left out.
     */
    private List<TimeTablePinnedHeaderEntity<CourseScheduleBean>> groupByDay(List<CourseScheduleBean> lessons) {
        List<TimeTablePinnedHeaderEntity<CourseScheduleBean>> rows = new ArrayList<>();
        // There are always seven day blocks. With null or empty lessons every day gets a header
        // with count 0 and an EmptyDay row. For example, lessons on Monday at 10:00 and 08:00 and
        // on Wednesday at 14:00 give 15 rows: seven headers, Monday's 08:00 then 10:00,
        // Wednesday's one lesson, and five EmptyDay rows.
        for (int i = 0; i < 7; i++) {
            Date day = dayOfWeek(i);
            List<CourseScheduleBean> ofDay = new ArrayList<>();
            if (CheckUtil.isNotEmpty(lessons)) {
                for (CourseScheduleBean lesson : lessons) {
                    // Each lesson's start is parsed once per day, and lessons with an unparseable
                    // start never match any day.
                    Date start = DateUtil.getYMDHMFromDate(lesson.getStartTime());
                    if (start != null && DateUtil.isSameDay(start, day)) ofDay.add(lesson);
                }
            }
            // Every lesson here passed the non-null check above, so the comparator only sees
            // parsed dates.
            Collections.sort(ofDay, (a, b) -> DateUtil.getYMDHMFromDate(a.getStartTime()).compareTo(DateUtil.getYMDHMFromDate(b.getStartTime())));
            // The count is taken before an EmptyDay is added, so an empty day's header says 0.
            rows.add(new TimeTablePinnedHeaderEntity<>(null, BaseHeaderAdapter.TYPE_HEADER, day, ofDay.size()));
            if (ofDay.isEmpty()) ofDay.add(new EmptyDay());
            for (CourseScheduleBean lesson : ofDay) {
                // Data rows carry their day, plus a count of 0 that only headers use.
                rows.add(new TimeTablePinnedHeaderEntity<>(lesson, BaseHeaderAdapter.TYPE_DATA, day, 0));
            }
        }
        return rows;
    }
}
