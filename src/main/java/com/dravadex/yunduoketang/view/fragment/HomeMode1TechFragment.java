/*
 * Shows a two-column grid of courses for one module, optionally narrowed to a second-level item,
 * fetched once when the view is created. newsInstance stores the module id and item in the
 * arguments. initView binds the views and calls init, which reads those arguments, attaches the
 * adapter and requests company/queryCourseItem. A successful reply replaces the grid's data.
 * Tapping a course opens its detail page. A tap on the "more" child view either switches
 * MainActivity to its course tab or starts CourseActivity, depending on whether the locally stored
 * footer menu has a course entry.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TechAdapter;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMode1TechFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    private MainActivity mainActivity;
    private DaoSession mDaoSession;
    NetManager mNetManager;
    int moduleId;
    //模块二级菜单
    private CourseModuleListBean.ItemsBean itemListBean;
    private HomeMode1TechAdapter mAdapter;

    /**
     * Everything travels in the arguments Bundle. The item goes in as a Serializable under
     * "CourseItemListBean", and init reads it back under the same key.
     */
    public static  HomeMode1TechFragment newsInstance(int moduleId, CourseModuleListBean.ItemsBean ItemListBean, ArrayList<CourseBean> courseBeans){
            HomeMode1TechFragment fragment = new HomeMode1TechFragment();
            Bundle bundle = new Bundle();
        bundle.putInt("moduleId",moduleId);
        bundle.putSerializable("CourseItemListBean",ItemListBean);
        bundle.putParcelableArrayList("coursesBeans",courseBeans);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_mode1_fragment_tech);
        // Binding must come before init, because init uses recyclerview.
        ButterKnife.bind(this,mContentView);
        init();
    }

    private void init() {
        // Casts the host to MainActivity, so this fragment only works inside that activity.
        mainActivity = (MainActivity) getActivity();
        mNetManager = mainActivity.getMNetManager();
        mDaoSession = YunApplation.getMDaoSession();
        Bundle arguments = getArguments();
        moduleId = arguments.getInt("moduleId");
        itemListBean = (CourseModuleListBean.ItemsBean) arguments.getSerializable("CourseItemListBean");
        // The adapter starts with no data. The only fill is the setNewData call made after the
        // request in loadMore succeeds.
        mAdapter = new HomeMode1TechAdapter(getContext(),null);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerview.setAdapter(mAdapter);
        // Sends a single request with no page number. Whatever the server returns for the module
        // is the whole list.
        loadMore(itemListBean);
    }



    private void loadMore(CourseModuleListBean.ItemsBean itemsBean) {
        JsonObject jsonObject = getNetParams(itemsBean);
        mNetManager.getApiData("company/queryCourseItem", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiListResult<CourseBean> apiResult = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });
                        // A body that JsonUtil cannot turn into a result is ignored, leaving the
                        // grid as it was.
                        if (apiResult == null) return;
                        if (apiResult.getFlag() == 0) {
                            List<CourseBean> dataList = apiResult.getData();
                           setData(dataList);
                        } else {
                            // Any non-zero flag shows the server message as a toast and leaves the
                            // grid unchanged.
                            ToastUtil.showStringToast(YunApplation.context, apiResult.getMsg());
                        }
                    }
                });
    }

    private JsonObject getNetParams(CourseModuleListBean.ItemsBean cnextRequestPage) {
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        jsonObject.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());

        jsonObject.addProperty("moduleId", moduleId);

        // itemSecondId is sent only for an item that passes CheckUtil.isNotEmpty and whose id is
        // not -1. For example, id 5 adds itemSecondId 5, while -1 narrows the request by moduleId
        // alone.
        if (CheckUtil.isNotEmpty(cnextRequestPage)) {
            if (-1 != cnextRequestPage.getId()) {
                jsonObject.addProperty("itemSecondId",cnextRequestPage.getId());
            }
        }

        return jsonObject;
    }
    public void setData(List<CourseBean> dataList) {

        mAdapter.setNewData(dataList);

    }

    @Override
    public void onFirstUserVisible(boolean isVisible) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
    protected void setListener() {
        // Uses mAdapter, so it relies on init having created it first.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseBean  courseItemBean= (CourseBean) adapter.getItem(position);
                    // Opens the detail page by the course's classTypeId, passing 0 as the second
                    // argument.
                    ModeController.startCourseDetailActivity(getActivity(),0,courseItemBean.getClassTypeId());

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.item_home_title_more){
                    // Clears the static CourseFragment.mCourseTypeBean before leaving, so
                    // whichever course list opens next sees it as null.
                    CourseFragment.mCourseTypeBean=null;
                    jumpCourseListPart();
                }
            }
        });
    }
    //跳转课程列表
    public void jumpCourseListPart(){
        // When the tab exists, the event is posted before the tab is selected, so subscribers hear
        // of the change as the course tab is brought forward.
        if(hasCourseTab()){
            EventBus.getDefault().post(new CourseListChangedEvent());
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.course));
        }else {
            mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
        }
    }
    //是否有课程列表Tab
    public boolean hasCourseTab(){
        // Reads the footer menu rows, those with pageType "appFoot", from the local database in
        // Sequence order. The order does not change the result.
        List<MenuBarBean> tabBeanList=mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appFoot"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence)
                .list();
        boolean hasCourseTab=false;
        for (MenuBarBean bean:tabBeanList){
            // Any row with page code 2 makes the answer true. An empty table gives false, so
            // jumpCourseListPart falls back to starting CourseActivity.
            if (bean.getPageCode()==2){
                hasCourseTab=true;
            }
        }
        return hasCourseTab;
    }
}
