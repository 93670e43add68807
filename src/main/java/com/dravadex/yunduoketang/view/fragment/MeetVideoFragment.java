/*
 * Shows a course's video modules as an expandable list inside a scroll view, plus a line of
 * studied over total lectures for bought courses. The factory sets only the host activity. The
 * module list arrives through setData, which stores it even before the views are bound, so
 * initView renders whatever was passed earlier, or the empty hint if nothing was. setData attaches
 * lectures to their modules, refreshes the study line, builds a new adapter and opens the first
 * module. Scroll queries and fling hand-offs from the parent are passed to the inner scroll view.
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.MeetVideoAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class MeetVideoFragment extends ScrollBaseFragment {
    MeetCourseDetailBaseActivity activity;
    /**
     * Null until setData is called, since newInstance does not set it.
     */
    List<VideoCourseBean> video;
    MeetVideoAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    EmptyHintView tv_hint_msg;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.li_content)
    View li_content;
    @BindView(R.id.tv_studylength)
    TextView tv_studylength;

    @Override
    protected void setListener() {

    }


    /**
     * Answers for the inner ScrollView, and returns false while that view is unbound.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return mScrollView != null && mScrollView.canScrollVertically(direction);
    }

    /**
     * Continues a fling handed over by the parent by scrolling the inner ScrollView by y pixels.
     */
    @Override
    public void onFlingOver(int y, long duration) {
        if (mScrollView != null){
            mScrollView.smoothScrollBy(0, y);
        }
    }

    public static MeetVideoFragment newInstance(MeetCourseDetailBaseActivity activity) {
        MeetVideoFragment fragment = new MeetVideoFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_video);
        ButterKnife.bind(this, mContentView);
        // Renders the list given to any earlier setData call, or the empty hint if none came.
        setData(video);
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isViewCreated) {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Redraws all rows, then recomputes the studied-count line from the current statuses.
     */
    public void refreshVideoStatus() {
        if (CheckUtil.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
        refreshStudylength();
    }

    /**
     * The line is visible only when the buy flag is 1 and the list is non-empty. It is hidden
     * again if no module has lectures. With modules of 3 and 2 lectures, 4 of them at status 3,
     * the text ends in "4/5".
     */
    private void refreshStudylength() {
        // Checks getBuyFlag() for null before comparing it to 1, like isShowDownLoadView.
        if (CheckUtil.isNotEmpty(activity.getmCourseDetail()) && activity.getmCourseDetail().getBuyFlag() != null && activity.getmCourseDetail().getBuyFlag() == 1 && !CheckUtil.isEmpty(video)) {
            tv_studylength.setVisibility(View.VISIBLE);
            int len = getLenth();
            int studyLen = getStudyLen();
            if (len == 0) {
                tv_studylength.setVisibility(View.GONE);
            }
            tv_studylength.setText("本课程已学" + studyLen + "/" + len);
        } else {
            tv_studylength.setVisibility(View.GONE);

        }
    }

    /**
     * Total lectures across all modules. For example, 3 and 2 give 5.
     */
    public int getLenth() {
        int len = 0;
        for (int i = 0; i < video.size(); i++) {
            for (int j = 0; j < video.get(i).getLectures().size(); j++) {
                len++;

            }
        }
        return len;
    }

    /**
     * Counts lectures whose study status is 3, across all modules.
     */
    public int getStudyLen() {
        int len = 0;
        for (int i = 0; i < video.size(); i++) {
            for (int j = 0; j < video.get(i).getLectures().size(); j++) {
                if (video.get(i).getLectures().get(j).getStudyStatus() == 3) {
                    len++;
                }
            }
        }
        return len;
    }

    public Object[] getUnFinishVideo() {
        return adapter.getUnFinishVideo();
    }


    public void setData(List<VideoCourseBean> video) {
        // Stored before the view check, so a call made before initView keeps its list for initView
        // to render.
        this.video = video;
        if (CheckUtil.isEmpty(recyclerView))
            return;
        // A null or empty list hides the content and the study line and shows the empty hint. No
        // adapter is built.
        if (CheckUtil.isEmpty(video)) {
            tv_hint_msg.setVisibility(View.VISIBLE);
            li_content.setVisibility(View.GONE);
            tv_studylength.setVisibility(View.GONE);
            tv_hint_msg.setHintContent(R.string.video_is_empty_hint);
            return;
        } else {
            tv_hint_msg.setVisibility(View.GONE);
            li_content.setVisibility(View.VISIBLE);
        }
        List<MultiItemEntity> datas = new ArrayList<MultiItemEntity>();
        for (int i = 0; i < video.size(); i++) {
            VideoCourseBean bean = video.get(i);
            List<YunduoLecture> subItems = bean.getLectures();
            if (CheckUtil.isNotEmpty(subItems)) {
                for (int j = 0; j < subItems.size(); j++) {
                    YunduoLecture lecture = subItems.get(j);
                    lecture.setParentPosition(i);
                    // Only the last lecture of a module gets true. With 3 lectures, that is j = 2.
                    lecture.setShowBottomLine(j != subItems.size() - 1 ? false : true);
                    lecture.setModuleId(bean.getModuleId());
                    // Lectures already under their module are not added again.
                    if (bean.getSubItems() == null || !bean.getSubItems().contains(lecture))
                        bean.addSubItem(lecture);
                }
            }
            datas.add(bean);

        }
        // Runs before the adapter is replaced and reads lecture statuses straight from the list.
        refreshStudylength();
        adapter = new MeetVideoAdapter(activity, datas, video);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Opens the first module, at position 0, without animation.
        adapter.expand(0, false);
    }


    /**
     * All three must hold: there are videos or attachments to download, the first config row's
     * download flag is 1, and the buy flag is 1.
     */
    public boolean isShowDownLoadView() {
        boolean isShow = false;
        boolean hasVideoFiles = false;
        boolean isServiceIsOpen = false;
        boolean isBuy = false;
        //判断是否有视频或者附件，无则不显示下载按钮
        if (CheckUtil.isNotEmpty(CommonUtil.getDownLoadVideoByVCB(activity.getmCourseDetail(), video, activity)))
            hasVideoFiles = true;
        //判断是否开启服务，不开启则不显示下载按钮
        List<SysConfigService> configs = activity.getMDaoSession().getSysConfigServiceDao().loadAll();
        // An empty config table leaves the service treated as off.
        if (CheckUtil.isNotEmpty(configs) && configs.get(0).getServiceVideoDownLoad().intValue() == 1)
            isServiceIsOpen = true;

        //判断课程是否购买
        if (CheckUtil.isNotEmpty(activity.getmCourseDetail()) && activity.getmCourseDetail().getBuyFlag() != null && activity.getmCourseDetail().getBuyFlag() == 1) {
            isBuy = true;
        }
        if (hasVideoFiles && isServiceIsOpen && isBuy) {
            isShow = true;
        }
        return isShow;
    }

}
