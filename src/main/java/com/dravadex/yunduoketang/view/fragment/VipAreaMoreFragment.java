/*
 * Shows VIP courses in a two-column grid with pull-to-refresh, and a hint when there are none. The
 * hosting VipAreaMoreActivity fetches the data: a pull calls its getData, and the activity hands
 * the courses back through initData, which stores them and calls fillData. fillData does nothing
 * until isPrepared is set. initView calls it again at the end, so courses stored earlier are shown
 * once the views exist.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseAdapter;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class VipAreaMoreFragment extends BaseFragment {


    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.my_course_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    HomeCourseAdapter mHomeCourseAdapter;


    /**
     * Set by newInstance; if it is still null, initView takes it from getActivity.
     */
    VipAreaMoreActivity activity;
    List<CourseBean> vipCourses;

    /**
     * Becomes true on the first initData call and stays true; isInitData exposes it to callers.
     */
    boolean initData=false;

    public static VipAreaMoreFragment newInstance(VipAreaMoreActivity activity){
        VipAreaMoreFragment fragment=new VipAreaMoreFragment();
        fragment.activity=activity;
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (activity == null) {
            activity = (VipAreaMoreActivity) getActivity();
        }
        setContentView(R.layout.fragment_viparea_more);
        ButterKnife.bind(this,mContentView);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Price display defaults to on. When any config rows exist, it is on only if the first
        // row's service member value equals Integer 1, so a null or other value turns it off.
        List<SysConfigService> configServices = activity.mDaoSession.getSysConfigServiceDao().loadAll();
        boolean showPrice = true;
        if (CheckUtil.isNotEmpty(configServices)) {
            showPrice = Integer.valueOf(1).equals(configServices.get(0).getServiceMember());
        }
        mHomeCourseAdapter = new HomeCourseAdapter(getActivity(), showPrice, R.layout.item_home_course, R.layout.item_home_title, new ArrayList<CourseBeanSection>());
        mHomeCourseAdapter.setShowCurrentPrice(true);
        recyclerView.setAdapter(mHomeCourseAdapter);


        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBeanSection courseBeanSection = (CourseBeanSection) adapter.getItem(position);
                // Header sections are ignored, and a course item opens its detail page by id.
                if (!courseBeanSection.isHeader) {
                    CourseBean courseBean = courseBeanSection.t;
                    ModeController.startCourseDetailActivity(activity, 0, courseBean.getId());
                }
            }
        });
        fillData();
    }

    @Override
    protected void setListener() {
        // Load-more is disabled and only refresh is handled; the spinner stops when
        // refreshComplete runs.
        swipeToLoadLayout.setEnableLoadMore(false);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                activity.getData();
            }
        });
    }

    public void refreshComplete() {
        // Guarded so it does nothing if swipeToLoadLayout is not bound yet.
        if(CheckUtil.isNotEmpty(swipeToLoadLayout)){
            swipeToLoadLayout.finishRefresh();
        }
    }

    public boolean isInitData(){
        return initData;
    }

    public void initData(List<CourseBean> courseBeans){
        this.initData=true;
        this.vipCourses=courseBeans;
        fillData();


    }

    public void  fillData(){

        if(!isPrepared)
            return;
        // Any fill ends a pending refresh, whether or not courses arrived.
        refreshComplete();
        // A null or empty list hides the grid and shows the hint instead.
        if (CheckUtil.isNotEmpty(vipCourses)) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            List<CourseBeanSection> courseBeanSections = new ArrayList<>();
            // i is advanced inside the constructor call: get(i) is read first, then ++i passes the
            // next value. So the first course gets 1 and the third gets 3, and the loop ends after
            // the last course.
            for(int i=0;i<vipCourses.size();){
                courseBeanSections.add(new CourseBeanSection(vipCourses.get(i),++i,true));
            }
            // setNewData replaces the adapter's list, so each fill shows only the latest courses.
            mHomeCourseAdapter.setNewData(courseBeanSections);
        }else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }

    }

    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("还没有添加会员课程,请耐心等待."));
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFirstUserVisible(boolean initData) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
