/*
 * Shows a course list that can be refreshed by pulling and extended by loading more, with a filter
 * panel hosted in a child CourseTypeFragment. initView binds the views, picks a list adapter by
 * theme mode, and attaches or reuses the filter fragment, registering itself as its params
 * listener. On first visibility the filter's params are copied into the injected CoursePresenter
 * before the first refresh. Pull-to-refresh and load-more only delegate to the presenter.
 * Confirming a filter, and the two EventBus events handled here, all end in onConfirm, which
 * stores the new params and refreshes. Events are received between onCreate and onDestroy.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapter;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeTwo;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnParamsListener so the filter fragment can hand its confirmed params to onConfirm.
 */
public class CourseFragment extends BaseFragment implements BaseCourseTypeFragment.OnParamsListener {

    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    @BindView(R.id.course_sort_layout)
    FrameLayout mSortLayout;
    @BindView(R.id.toolbar_sort)
    CheckBox mSortBox;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.toolbar_search_edit)
    TextView mSearchEdit;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.title)
    TextView title;

    @Inject
    CoursePresenter mCoursePresenter;

    private CourseComponent mCourseComponent;
    /**
     * Typed as the raw BaseQuickAdapter because the concrete adapter class is only chosen at run
     * time in initView, from the theme mode.
     */
    public BaseQuickAdapter mCourseListAdapter;
    private CourseTypeFragment mTypeFragment;
    public static CourseTypeBean mCourseTypeBean;
    /**
     * Tab title taken from the arguments; it is shown in the toolbar and also passed to the search
     * screen under the "title" extra.
     */
    private String mTitleContent;

    public Button getMBack() {
        return mBack;
    }

    /**
     * The title is stored under "homeTabTitle", the key initView reads back. initView calls
     * getArguments() without a null check, so an instance needs arguments such as those set here.
     */
    public static CourseFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("homeTabTitle", title);
        CourseFragment courseFragment = new CourseFragment();
        courseFragment.setArguments(bundle);
        return courseFragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course);
        // Binding has to follow setContentView, because ButterKnife looks the views up inside
        // mContentView.
        ButterKnife.bind(this, mContentView);
        mTitleContent = getArguments().getString("homeTabTitle");
        // A null or empty tab title falls back to the R.string.course text.
        if (CheckUtil.isNotEmpty(mTitleContent)){
            title.setText(mTitleContent);
        }else {
            title.setText(R.string.course);
        }
        // INVISIBLE hides the back button but still keeps its space in the toolbar, where GONE
        // would give that space up.
        mBack.setVisibility(View.INVISIBLE);
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        drawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // here to the tinted icon's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        // The mode code picks one of three themed adapters. Any other code falls through to
        // CourseListAdapter, which reads mCoursePresenter.mDaoSession, so the presenter must
        // already be injected when this runs.
        int modeCode = CommonUtil.querryMode();
        if (modeCode == ThemeModeEnum.MODE_ONE.getModeCode()){
            mCourseListAdapter = new CourseListAdapterModeOne();
        }else if (modeCode == ThemeModeEnum.MODE_TWO.getModeCode()){
            mCourseListAdapter = new CourseListAdapterModeTwo();
        }else if (modeCode == ThemeModeEnum.MODE_THREE.getModeCode()){
            mCourseListAdapter = new CourseListAdapterModeThree();
        }else {
            mCourseListAdapter = new CourseListAdapter(mCoursePresenter.mDaoSession);
        }
        mCourseList.setAdapter(mCourseListAdapter);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // After the fragment is recreated, the child fragment manager may already hold a restored
        // filter fragment in the container. Looking it up first avoids adding a second one on top
        // of it.
        if (CheckUtil.isEmpty(mTypeFragment)) {
            mTypeFragment = (CourseTypeFragment) getChildFragmentManager().findFragmentById(R.id.course_sort_layout);
        }
        if (CheckUtil.isEmpty(mTypeFragment)) {
            // The filter fragment goes into the child fragment manager, because its container
            // sits inside this fragment's view.
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            mTypeFragment = CourseTypeFragment.newInstance();
            transaction.add(R.id.course_sort_layout, mTypeFragment);
            transaction.commit();
        }
        // Set on every initView, since a restored filter fragment would not otherwise point back
        // at this instance.
        mTypeFragment.setOnParamsListener(this);
    }

    @Override
    protected void setListener() {
        mCourseList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to CourseNewBean, and a null entry is ignored. Otherwise the
                // detail screen opens for that item's classTypeId.
                List data = adapter.getData();
                if (CheckUtil.isNotEmpty(data)){
                    CourseNewBean courseNewBean = (CourseNewBean) data.get(position);
                    if (CheckUtil.isEmpty(courseNewBean)){
                        return;
                    }
                    ModeController.startCourseDetailActivity(context,0,courseNewBean.getClassTypeId());
                }
            }
        });
        // Paging and refresh state live in the presenter; these listeners only forward the
        // gestures.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mCoursePresenter.loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCoursePresenter.refresh();
            }
        });
    }

    /**
     * The filter params have to be copied before refresh(), so that the first request already uses
     * the filter's current state. The sort box's selected state mirrors whether a filter is
     * active.
     */
    @Override
    public void onFirstUserVisible(boolean isVisible) {
        mCoursePresenter.mParams = mTypeFragment.genAddParams();
        mSortBox.setSelected(mTypeFragment.isSelected);
        mCoursePresenter.getCourseTypeData();
        mCoursePresenter.refresh();
    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        FragmentActivity activity = getActivity();
        if (activity instanceof  MainActivity){
            mCourseComponent = ((MainActivity)getActivity()).getComponent().plus(new CourseModule(this));
            mCourseComponent.inject(this);
        }else if (activity instanceof  CourseActivity){
            mCourseComponent = ((CourseActivity)getActivity()).getComponent().plus(new CourseModule(this));
            mCourseComponent.inject(this);
        }
    }

    /**
     * Toggles the filter panel between VISIBLE and INVISIBLE each time the sort box is tapped.
     */
    @OnClick(R.id.toolbar_sort)
    void filter() {
        if (mSortLayout.getVisibility() == View.VISIBLE) {
            mSortLayout.setVisibility(View.INVISIBLE);
        } else {
            mSortLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on the panel's container background closes it without applying anything.
     */
    @OnClick(R.id.course_sort_layout)
    void sortCancel() {
        mSortLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the progress dialog, replaces the presenter's params, refreshes from the first page
     * and hides the panel. It then syncs the sort box highlight with the filter's isSelected flag.
     */
    @Override
    public void onConfirm(JsonObject mParams) {
        getIProgressDialog().show();
        mCoursePresenter.mParams = mParams;
        mCoursePresenter.refresh();
        mSortLayout.setVisibility(View.INVISIBLE);
        mSortBox.setSelected(mTypeFragment.isSelected);
    }


    @OnClick(R.id.toolbar_search_edit)
    void startSearch() {
        Intent searchIntent = new Intent(getContext(), CourseSearchActivity.class);
        searchIntent.putExtra("title",mTitleContent);
        startActivity(searchIntent);
    }

    /**
     * Sets the fixed hint text through a span builder, then swaps visibility so that only the
     * empty hint shows.
     */
    public void showEmptyHintView(){
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("暂无课程."));
        CharSequence build = simplifySpanBuild.build();
        emptyView.setHintContent(build);
        emptyView.setVisibility(View.VISIBLE);
        mCourseList.setVisibility(View.INVISIBLE);

    }

    /**
     * The reverse of showEmptyHintView: hides the hint and shows the list again.
     */
    public void showCourseView(){
        emptyView.setVisibility(View.INVISIBLE);
        mCourseList.setVisibility(View.VISIBLE);
    }




   /**
    * Forwards the category data to the filter fragment; mTypeFragment must already be set, which
    * initView does.
    */
   public void setTypeDatas(ArrayList<CourseList> typeDatas) {
       mTypeFragment.setData(typeDatas);
   }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }
    /**
     * Clears the filter's selection and reloads its data, then goes through onConfirm so the
     * refresh follows the same path as a manual confirm. MAIN thread mode is required because
     * views are changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseListChanged(CourseListChangedEvent event){
        mTypeFragment.resetId();
        mTypeFragment.reloadData();
        onConfirm(mTypeFragment.genAddParams());
    }

    /**
     * Handled the same way as courseListChanged: the filter is reset and the list is refreshed
     * with default params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseSchoolChanged(HomeSchoolChangEvent event){
        mTypeFragment.resetId();
        mTypeFragment.reloadData();
        onConfirm(mTypeFragment.genAddParams());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard is needed because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy mirrors the registration in onCreate, so events stop reaching
        // this instance once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
