/*
 * Fragment with a two-column RecyclerView inside a SmartRefreshLayout and an empty-state view,
 * shown under TeacherListActivity. newInstance stores the activity directly on the fragment.
 * initView sets the layout, binds the views and sets up the grid. refreshComplete lets the host
 * end the pull-to-refresh animation.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseAdapter;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.List;

//讲师阵容渲染
public class TeacherListFragment extends BaseFragment {
    HomeCourseAdapter mHomeCourseAdapter;
    /**
     * Set only by newInstance. A fragment the system recreates through the no-argument constructor
     * has this field null.
     */
    TeacherListActivity activity;
    public static TeacherListFragment newInstance(TeacherListActivity activity) {
        TeacherListFragment fragment = new TeacherListFragment();
        fragment.activity=activity;
        return fragment;
    }

    @BindView(R.id.my_favorite_empty)
    View emptyView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.fragment_viparea_more);
        ButterKnife.bind(this, mContentView);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Two columns per row; overscroll glow is turned off on the line above.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @Override
    protected void setListener() {

    }
    public void refreshComplete(){
        // swipeToLoadLayout is null before binding and after unbind, so a refresh completion that
        // arrives then is ignored.
        if( CheckUtil.isNotEmpty(swipeToLoadLayout)){
            swipeToLoadLayout.finishRefresh();
            }
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Starts false; isInitData reports its current value.
     */
    boolean initData=false;
    public boolean isInitData(){
        return initData;
    }

    public void initData(List<CourseBean> data){
    }
}
