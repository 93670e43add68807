/*
 * Shows one tab's list of LiveFace sessions in a RecyclerView, or a hint text when the request
 * message is not "成功" or the list is empty. The data can arrive through newInstance before the
 * views exist; initView then runs setData again once binding is done. getCurrentLiveFace builds a
 * status hint for the current time from the same list. setData and sort move sessions with status
 * 1 to the front, and sort also reverses the remaining order.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.MeetLive2Adapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MeetLive2Fragment extends ScrollBaseFragment {

    /**
     * The tab type chooses the hint texts and the status logic in the switches below; the adapter
     * also receives it.
     */
    public static final int TAB_LIVE = 1000;
    public static final int TAB_FACE = 1001;
    public static final int TAB_RECORDLIST = 1002;
    public static final int TAB_OTHER = 1003;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    TextView tv_hint_msg;

    MeetCourseDetailBaseActivity activity;
    MeetLive2Adapter mAdapter;

    /**
     * Used unless newInstance supplies another value.
     */
    int tabType = TAB_LIVE;
    List<LiveFace> live = new ArrayList<>();
    String liveFaceMsg;

    public static MeetLive2Fragment newInstance(MeetCourseDetailBaseActivity activity
            , int tabType, List<LiveFace> live, String liveFaceMsg) {
        MeetLive2Fragment fragment = new MeetLive2Fragment();
        fragment.activity = activity;
        fragment.tabType = tabType;
        // Stored by reference, and later reordering through getOrRemoveLiveIng changes this same
        // list.
        fragment.live = live;
        fragment.liveFaceMsg = liveFaceMsg;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_live2);
        ButterKnife.bind(this, mContentView);
        //直播适配器
        mAdapter = new MeetLive2Adapter(activity);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled( false );
        recyclerView.setAdapter(mAdapter);
        // Before binding, setData returns early because recyclerView is still null, so the data
        // saved in newInstance is only displayed here.
        setData(live, liveFaceMsg);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Reports false before the view is bound.
        return mScrollView!=null&&mScrollView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(final int y, final long duration) {
        if(mScrollView !=null ){
            // Scrolls this page's own ScrollView down by the fling distance in pixels, and ignores
            // the duration.
            mScrollView.smoothScrollBy(0, y);
        }
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Returns null for an empty list; otherwise it returns a bean with showHint set and state text
     * chosen by tab type. For live and record-list tabs, a recent session that starts today gives
     * "正在直播" when now lies in the inclusive start to end window. Any other time that day gives
     * "即将开始". For example, with a window of 19:00 to 21:00, 20:00 is live and 21:30 is "即将开始". A
     * session on another day clears liveFace and shows the next date as yyyy/MM/dd. A parse
     * failure is only logged, so the bean keeps liveFace without any state text.
     */
    public CourseLiveFaceHintBean getCurrentLiveFace() {
        if (CheckUtil.isEmpty(live)) {
            return null;
        }
        Date now = DateUtil.getNow();
        CourseLiveFaceHintBean bean = new CourseLiveFaceHintBean();
        bean.setShowHint(true);
        switch (tabType){
            case TAB_LIVE:
            case TAB_RECORDLIST:
                LiveFace recentLiveFace = CommonUtil.getRecentLive(now, live);
                if (CheckUtil.isEmpty(recentLiveFace)) {
                    bean.setLiveStateHint("暂无直播");
                } else {
                    bean.setLiveFace(recentLiveFace);
                    try {
                        String startTimeStr = recentLiveFace.getLessonDate() + " " + recentLiveFace.getLessonTimeStart();
                        String endTimeStr = recentLiveFace.getLessonDate() + " " + recentLiveFace.getLessonTimeEnd();
                        Date startDate = DateUtil.FORMATOR_HM.parse(startTimeStr);
                        Date endDate = DateUtil.FORMATOR_HM.parse(endTimeStr);
                        if(DateUtil.isSameDay(now,startDate)){
                            //最近一节直播是当天直播
                            if(startDate.getTime() <= now.getTime() && now.getTime() <= endDate.getTime()){
                                //正在直播
                                bean.setLiveStateHint("正在直播");
                                bean.setLiveTime(recentLiveFace.getLessonName());
                            }else {
                                //即将开始直播
                                bean.setLiveStateHint("即将开始");
                                bean.setLiveTime(recentLiveFace.getLessonName());
                            }
                        }else {
                            //最近一节直播不是当天直播
                            Date date = DateUtil.FORMATOR_YMD.parse(recentLiveFace.getLessonDate());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            String simpleTime = sdf.format(date);
                            bean.setLiveStateHint("暂无直播");
                            bean.setLiveTime("下次直播：" + simpleTime + "  " + recentLiveFace.getLessonTimeStart() + "-" + recentLiveFace.getLessonTimeEnd());
                            bean.setLiveFace(null);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case TAB_FACE:
                // Face tabs use only whether a session is in progress now, and never attach the
                // session or a time.
                LiveFace currentFace = CommonUtil.getCurrentFace(now, live);
                if (CheckUtil.isEmpty(currentFace)) {
                    bean.setLiveStateHint("暂无面授");
                } else {
                    bean.setLiveStateHint("正在面授");
                }
                break;
            // An unknown tab type falls through every case and returns a bean with only showHint
            // set.
            case TAB_OTHER:
                bean.setLiveStateHint("暂无课程");
                break;
        }
        return bean;
    }

    public void setData(List<LiveFace> live, String liveFaceMsg) {
        // A null list becomes an empty one, so later loops and size checks never see null.
        this.live = live==null?new ArrayList<LiveFace>():live;
        this.liveFaceMsg=liveFaceMsg;
        if(CheckUtil.isEmpty(recyclerView)){
            return;
        }
        //接口请求失败或者返回信息非成功
        if(CheckUtil.isNotEmpty(liveFaceMsg)&&!"成功".equalsIgnoreCase(liveFaceMsg)){
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_hint_msg.setText(liveFaceMsg);
            return;
        }else if(live == null || live.size()<=0){
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            switch (tabType){
                case TAB_LIVE:
                    tv_hint_msg.setText(R.string.live_is_empty_hint);
                    break;
                case TAB_FACE:
                    tv_hint_msg.setText(R.string.face_is_empty_hint);
                    break;
                case TAB_RECORDLIST:
                    tv_hint_msg.setText(R.string.recordlist_is_empty_hint);
                    break;
                case TAB_OTHER:
                    tv_hint_msg.setText("暂无课程");
                    break;
            }
            return;
        }
        // Moves in-progress sessions first without reversing, so the original order of the rest is
        // kept.
        getOrRemoveLiveIng(false);
        tv_hint_msg.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mAdapter.setTabType(tabType);
        mAdapter.setNewData(live);
    }

    /**
     * For example, [A(0), B(1), C(0), D(1)] by status becomes [B, D, C, A]. The in-progress
     * sessions come first, and the rest are reversed. Record-list tabs, and the adapter null
     * check, let this run before the view exists.
     */
    public void sort() {
        switch (tabType){
            case TAB_LIVE:
            case TAB_FACE:
            case TAB_RECORDLIST:
                getOrRemoveLiveIng(true);
                if(CheckUtil.isNotEmpty(mAdapter)){
                    mAdapter.setNewData(live);
                }
                break;
            case TAB_OTHER:
                break;
        }
    }

    /**
     * Takes the status-1 items out in order, optionally reverses what is left, then inserts them
     * back at indexes 0..n-1 so they lead in their first order.
     */
    private void getOrRemoveLiveIng(boolean reverse){
        List<LiveFace> liveIngs = new ArrayList<>();
        for (int i=0;i<live.size();i++){
            if(live.get(i).getStatus() == 1){
                //如果直播处于直播状态,将此item移到首位
                LiveFace liveFace = live.remove(i);
                // Removing shifts the next item into index i, so i is stepped back to check that
                // item too.
                i--;
                liveIngs.add(liveFace);
            }
        }

        if(reverse){
            Collections.reverse(live);
        }

        for (int i=0;i<liveIngs.size();i++){
            live.add(i,liveIngs.get(i));
        }
    }

}
