/*
 * Shows a course's video modules as an expandable list, with each module's lectures nested under
 * it. The factory stores the host activity and the module list in fields. initView inflates the
 * layout, binds the views and passes that list to setData, which attaches the lectures to their
 * modules, builds a fresh adapter and opens the first module. Later calls can redraw rows, count
 * all or studied lectures, read the adapter's unfinished videos, or decide whether a download
 * button applies. The counting and download methods read the field list, while setData works on
 * its argument.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.dravadex.yunduoketang.view.adapter.MeetVideo2Adapter;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MeetVideo2Fragment extends BaseFragment {
    /**
     * Host screen. It supplies the course detail, the database session and the context used by the
     * adapter and the layout manager.
     */
    MeetCourseDetailBaseActivity activity;
    List<VideoCourseBean> video;
    /**
     * Stays null until setData receives a non-empty list while the views are bound.
     */
    MeetVideo2Adapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    TextView tv_hint_msg;

    @Override
    protected void setListener() {

    }




    public static MeetVideo2Fragment newInstance(MeetCourseDetailBaseActivity activity, List<VideoCourseBean> video) {
        MeetVideo2Fragment fragment = new MeetVideo2Fragment();
        fragment.activity = activity;
        fragment.video = video;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_video2);
        ButterKnife.bind(this, mContentView);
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
     * Redraws every row from the current data, for example after study statuses change. It does
     * nothing before an adapter exists.
     */
    public void refreshVideoStatus() {
        if (CheckUtil.isNotEmpty(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts lectures across all modules by visiting each one. For example, modules with 3 and 2
     * lectures give 5.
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
     * Walks the modules the same way as getLenth but counts only lectures whose study status is 3.
     * For example, statuses 3, 1 and 3 give 2.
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

    /**
     * Delegates to the adapter, so setData must have built one first.
     */
    public Object[] getUnFinishVideo() {

        return adapter.getUnFinishVideo();
    }

    public void setData(List<VideoCourseBean> video) {
        // The views are not bound before initView, so an earlier call does nothing.
        if (CheckUtil.isEmpty(recyclerView))
            return;
        // A null or empty list shows the hint text in place of the list and builds no adapter.
        if (CheckUtil.isEmpty(video)) {
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_hint_msg.setText(R.string.video_is_empty_hint);
            return;
        } else {
            tv_hint_msg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        List<MultiItemEntity> datas = new ArrayList<MultiItemEntity>();
        for (int i = 0; i < video.size(); i++) {
            VideoCourseBean bean = video.get(i);
            List<YunduoLecture> subItems = bean.getLectures();
            if (CheckUtil.isNotEmpty(subItems)) {
                for (int j = 0; j < subItems.size(); j++) {
                    YunduoLecture lecture = subItems.get(j);
                    lecture.setParentPosition(i);
                    // Only the last lecture of a module gets true. With 3 lectures, j = 0 and 1
                    // give false and j = 2 gives true.
                    lecture.setShowBottomLine(j != subItems.size() - 1 ? false : true);
                    lecture.setModuleId(bean.getModuleId());
                    // Lectures already under their module are not added again.
                    if (bean.getSubItems() == null || !bean.getSubItems().contains(lecture))
                        bean.addSubItem(lecture);
                }
            }
            // Only the module goes into the flat list. Its lectures stay as its sub items and
            // appear when it is expanded.
            datas.add(bean);

        }
        adapter = new MeetVideo2Adapter(activity, datas, video);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        // Opens the module at position 0 without animation, so its lectures show at once.
        adapter.expand(0, false);
    }




    /**
     * Returns true only when three conditions hold: the course has downloadable videos or
     * attachments, the first stored config row has video download set to 1, and the course's buy
     * flag is 1.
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
        // Only the first config row is read. An empty table leaves the service treated as off.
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
