/*
 * Shows a course's live, face-to-face or recording schedule as a list inside a scroll view,
 * grouping lessons into today, upcoming and past sections, and builds a status hint for the
 * current or next lesson. newInstance sets the host activity and tab type before any view exists.
 * setData stores the list and message before it touches views, so it can be called before
 * initView, which later replays the stored values. getCurrentLiveFace reads the same stored list,
 * and the scroll callbacks forward queries and flings to the inner ScrollView.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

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
import com.dravadex.yunduoketang.view.adapter.MeetLiveAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeetLiveFragment extends ScrollBaseFragment{

    /**
     * Tab types pick the empty-list hint text, the branch in getCurrentLiveFace and the mode
     * passed to the adapter.
     */
    public static final int TAB_LIVE = 1000;
    public static final int TAB_FACE = 1001;
    public static final int TAB_RECORDLIST = 1002;


    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    EmptyHintView tv_hint_msg;


    MeetLiveAdapter mAdapter;

    /**
     * Stays TAB_LIVE when the fragment is built without newInstance.
     */
    int tabType = TAB_LIVE;

    /**
     * Starts as an empty list so that initView's replay and getCurrentLiveFace have a list to read
     * before setData is first called.
     */
    List<LiveFace> live = new ArrayList<>();

    String liveFaceMsg;


    MeetCourseDetailBaseActivity activity;

    /**
     * Rebuilt on each setData call that finds entries, and filled section by section by initDatas.
     */
    List<LiveFace> datas;
    public MeetLiveFragment() {
    }


    /**
     * The activity and tab type are set directly on the new instance; the activity is later handed
     * to the adapter in initView.
     */
    public static MeetLiveFragment newInstance(MeetCourseDetailBaseActivity activity, int tabType) {
        MeetLiveFragment fragment = new MeetLiveFragment();
        fragment.activity = activity;
        fragment.tabType = tabType;
        return fragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setContentView(R.layout.fragment_meet_course_live);
        // Binding needs the layout inflated first, because the views are looked up in
        // mContentView.
        ButterKnife.bind(this, mContentView);
        mAdapter = new MeetLiveAdapter(activity);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Replays the data that setData stored before the views were bound.
        setData(live, liveFaceMsg);
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisibleToUser) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Reports false while the scroll view is unbound, including after unbind clears it.
        if (mScrollView != null) {
            return mScrollView.canScrollVertically(direction);
        } else {
            return false;
        }
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (mScrollView != null) {
            // Only y is used, as a vertical pixel distance; duration is ignored.
            mScrollView.smoothScrollBy(0, y);
        }
    }

    /**
     * Returns null for an empty list; otherwise it returns a bean whose showHint is true. A tab
     * value other than the three constants leaves the state hint unset.
     */
    public CourseLiveFaceHintBean getCurrentLiveFace(){
        if (CheckUtil.isEmpty(live)){
            return null;
        }
        Date toDate = DateUtil.getNow();
        Date liveDate;
        CourseLiveFaceHintBean bean = new CourseLiveFaceHintBean();
        bean.setShowHint(true);
        switch (tabType){
            case MeetLiveFragment.TAB_FACE:
                boolean flag = CheckUtil.isEmpty(CommonUtil.getCurrentFace(toDate, live));
                if (flag) {
                    bean.setLiveStateHint("暂无面授");
                }else{
                    bean.setLiveStateHint("正在面授");
                }
                break;
            case MeetLiveFragment.TAB_LIVE:
            case MeetLiveFragment.TAB_RECORDLIST:
                // For the live and recording tabs, CommonUtil picks the lesson to report; it is
                // stored on the bean before its times are checked.
                LiveFace currentLiveFace = CommonUtil.getRecentLive(toDate, live);
                if (CheckUtil.isEmpty(currentLiveFace)){
                    bean.setLiveStateHint("暂无直播");
                }else{
                    bean.setLiveFace(currentLiveFace);
                    try {
                        // Joins the lesson date with its start and end times so FORMATOR_HM can
                        // parse full timestamps. A parse failure jumps to the catch, leaving the
                        // lesson set and the state hint unset.
                        String sDate = currentLiveFace.getLessonDate() + " " + currentLiveFace.getLessonTimeStart();
                        String eDate = currentLiveFace.getLessonDate() + " " + currentLiveFace.getLessonTimeEnd();
                        Date sl = DateUtil.FORMATOR_HM.parse(sDate);
                        Date el = DateUtil.FORMATOR_HM.parse(eDate);
                        boolean isSameDay = DateUtil.isSameDay(toDate, sl);
                        if (isSameDay) {
                            // The range check is inclusive: for a 19:00–20:30 lesson on the same
                            // day, 19:30 gives "正在直播", while 18:00 gives "即将开始".
                            if(sl.getTime() <= toDate.getTime() && toDate.getTime() <= el.getTime()){
                                bean.setLiveStateHint("正在直播");
                                bean.setLiveTime(currentLiveFace.getLessonName());
                            }else{
                                bean.setLiveStateHint("即将开始");
                                bean.setLiveTime(currentLiveFace.getLessonName());
                            }
                        }else{
                            // For a lesson on another day, the date is parsed with FORMATOR_YMD
                            // and reformatted with slashes into the next-live text.
                            liveDate = DateUtil.FORMATOR_YMD.parse(currentLiveFace.getLessonDate());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            bean.setLiveStateHint("暂无直播");
                            bean.setLiveTime("下次直播：" + sdf.format(liveDate) + "  " + currentLiveFace.getLessonTimeStart() + "-" + currentLiveFace.getLessonTimeEnd());
                            // Clears the lesson stored earlier, so callers get only the next-live
                            // text and no lesson.
                            bean.setLiveFace(null);
                        }
                    } catch (Exception e) {
                        // unparsable lesson dates leave the hint as set so far
                    }
                }
                break;
        }
        return bean;
    }


    public void setData(List<LiveFace> live,String liveFaceMsg) {
        this.live = live;
        this.liveFaceMsg = liveFaceMsg;
        if(CheckUtil.isEmpty(recyclerView)){
            return;
        }
        // When there are no entries and a message other than "成功" is present, the message is shown
        // as-is in place of the list.
        if(CheckUtil.isEmpty(live)&& CheckUtil.isNotEmpty(liveFaceMsg)&&!"成功".equalsIgnoreCase(liveFaceMsg)){
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_hint_msg.setHintContent(liveFaceMsg);
            return;
        }
        List<LiveFace> today = new ArrayList<>();
        List<LiveFace> future = new ArrayList<>();
        List<LiveFace> history = new ArrayList<>();

        if(CheckUtil.isNotEmpty(this.live)){
            for (int i = 0; i < this.live.size(); i++) {
                // Entries whose day status is none of the three values are left out of every
                // section.
                if (this.live.get(i).getDayStatus().equals("today")){
                    today.add(this.live.get(i));
                }else if (this.live.get(i).getDayStatus().equals("tommorow")){
                    future.add(this.live.get(i));
                }else if (this.live.get(i).getDayStatus().equals("yestoday")){
                    history.add(this.live.get(i));
                }
            }
        }
        // The tab-specific empty hint appears only when all three sections are empty.
        if (CheckUtil.isEmpty(today) && CheckUtil.isEmpty(future) && CheckUtil.isEmpty(history)){
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            switch (tabType){
                case TAB_LIVE:
                    tv_hint_msg.setHintContent(R.string.live_is_empty_hint);
                    break;
                case TAB_FACE:
                    tv_hint_msg.setHintContent(R.string.face_is_empty_hint);
                    break;
                case TAB_RECORDLIST:
                    tv_hint_msg.setHintContent(R.string.recordlist_is_empty_hint);
                    break;
            }
        }else{
            tv_hint_msg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            //数据处理
            datas = new ArrayList<>();
            // The call order fixes the section order: today, then future, then history. Each call
            // adds at least one item.
            initDatas(today,R.string.today_course);
            initDatas(future,R.string.future_course);
            initDatas(history,R.string.history_course);
            // The tab type is set before the new data, so rows are bound with the current mode.
            mAdapter.setTabType(tabType);
            mAdapter.setNewData(datas);
        }
    }

    /**
     * Appends one titled section to the adapter data; an empty section becomes a single placeholder item.
     */
    private void initDatas(List<LiveFace> sections,int title){
        // For three lessons, item 0 gets the title id, items 0 and 1 show a divider and item 2
        // does not. With no lessons, a single placeholder item carries the title and is flagged
        // empty.
        if(CheckUtil.isNotEmpty(sections)){
            for (int i = 0; i < sections.size(); i++) {
                LiveFace liveFace = sections.get(i);
                if(i==0) {
                    liveFace.setMeetHeadTitleId(title);
                }
                if(i<sections.size()-1) {
                    liveFace.setMeetShowDivider(true);
                }else {
                    liveFace.setMeetShowDivider(false);
                }
                liveFace.setMeetIsEmpty(false);
                datas.add(liveFace);
            }
        }else{
            LiveFace liveFace = new LiveFace();
            liveFace.setMeetHeadTitleId(title);
            liveFace.setMeetShowDivider(false);
            liveFace.setMeetIsEmpty(true);
            datas.add(liveFace);
        }
    }

}
