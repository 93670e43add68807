/*
 * Shows a paged list of course packages for one category and lets the user filter, refresh, page
 * through and open them. On start it loads the category list, passes it to the filter fragment
 * with the category code from the intent, takes the fragment's request parameters, and only then
 * fetches page one. Pull-to-refresh, the filter's confirm callback and load-more all call the same
 * list endpoint with the shared mParams object, stamped with the current page and page size.
 * Replies are parsed and cut down to packages whose publish status maps to on-sale. setData then
 * replaces or appends the adapter data and decides whether paging stays enabled.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.CategoryResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapter;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeTwo;
import com.dravadex.yunduoketang.view.fragment.BaseCourseTypeFragment;
import com.dravadex.yunduoketang.view.fragment.CoursePackageTypeFragment;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the user's filter choices from the category fragment through onConfirm.
 */
public class CoursePackageActivity extends BaseActivity implements BaseCourseTypeFragment.OnParamsListener {

    public static final int REQUEST_CODE = 1000;
    public static final int RESULT_CODE = 1001;
    /**
     * Items requested per page, and the count that setData compares the server's reply against to
     * decide whether another page may exist.
     */
    public static final int PAGE_SIZE = 12;
    /**
     * Intent extra keys written by startActivity and read back in initView.
     */
    private final static String TITLE = "title";
    public final static String KEY_CATEGORYCODE = "categoryCode";


    /**
     * Page number sent with the next list request. refresh resets it to 1 and setData adds one
     * after each successful reply, so a refresh followed by two load-mores requests pages 1, 2 and
     * 3.
     */
    private int mNextRequestPage = 1;
    private final static int POSITION_DEFAULT = -1;
    /** Number of items the server returned for the last page, before filtering. */
    private int mResponseSize;


    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_sort)
    CheckBox mSortBox;
    @BindView(R.id.sort_layout)
    FrameLayout mSortLayout;
    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    /**
     * Filter fragment placed inside mSortLayout; it builds the request parameters and reports
     * through isSelected whether a filter is in effect.
     */
    private CoursePackageTypeFragment mFrament;

    /**
     * Set in initView to one of four adapters chosen by theme mode; the item click handler casts
     * every item to CoursePackageNewBean.
     */
    BaseQuickAdapter mListAdapter;
    /**
     * Request body shared by every list request: replaced by the fragment's output when categories
     * load and on each confirm, and given page fields in place by getNetParams.
     */
    JsonObject mParams;
    /**
     * Filled with mNetManager when createComponent asks the application component to inject this
     * activity.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    /**
     * Category code from the launching intent, handed to the fragment together with the category
     * list once that list arrives.
     */
    String categoryCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and bound before initView runs, because initView reads the
        // bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Watch the argument order: key becomes the category code extra and parmKey becomes the title
     * extra.
     */
    public static void startActivity(Context mCtx, String key, String parmKey) {
        Intent intent = new Intent(mCtx, CoursePackageActivity.class);
        intent.putExtra(TITLE, parmKey);
        intent.putExtra(KEY_CATEGORYCODE,key);
        mCtx.startActivity(intent);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // Stays up until the first list request finishes, because refresh's onComplete dismisses
        // it.
        getIProgressDialog().show();
        Bundle bundle = getIntent().getExtras();
        categoryCode = BundleUtil.getStringFormBundle(bundle,KEY_CATEGORYCODE);
        String title = BundleUtil.getStringFormBundle(bundle,TITLE);
        // When the intent carries no usable title, a fixed string resource is shown instead.
        if(CheckUtil.isNotEmpty(title)){
            mTitle.setText(title);
        }else{
            mTitle.setText(R.string.coursepackage);
        }
        mFrament = CoursePackageTypeFragment.newInstance();
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.sort_layout,mFrament).commitAllowingStateLoss();
        // Initial parameters taken before any categories exist; getTypeList replaces them once the
        // fragment has its data.
        mParams = mFrament.genAddParams();
        mFrament.setOnParamsListener(this);
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds are set here first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Any mode code other than the three listed falls through to the default
        // CoursePackageAdapter.
        int mode = CommonUtil.querryMode();
        if(mode == ThemeModeEnum.MODE_ONE.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeOne();
        }else if(mode ==ThemeModeEnum.MODE_TWO.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeTwo();
        }else if(mode ==ThemeModeEnum.MODE_THREE.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeThree();
        }else{
            mListAdapter = new CoursePackageAdapter();
        }
        recyclerview.setAdapter(mListAdapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoursePackageNewBean mCourseSchemeBean = (CoursePackageNewBean) adapter.getItem(position);
                // Opens the selected package by its id.
                ModeController.startCoursePackageActivity(mCtx,mCourseSchemeBean.getId());
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Starts the chain that leads to the first list request; the list itself is only requested
        // after the categories arrive.
        getTypeList();
    }

    @OnClick(R.id.toolbar_sort)
    void filter(){
        // INVISIBLE hides the filter panel but keeps its place in the layout, so toggling it does
        // not shift the list.
        if(mSortLayout.getVisibility() == View.VISIBLE){
            mSortLayout.setVisibility(View.INVISIBLE);
        }else{
            mSortLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.sort_layout)
    void sortCancel(){
        mSortLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConfirm(JsonObject params) {
        getIProgressDialog().show();
        this.mParams = params;
        refresh();
        mSortLayout.setVisibility(View.INVISIBLE);
        mSortBox.setSelected(mFrament.isSelected);
    }
    @OnClick(R.id.toolbar_search_edit)
    void toSearch(){
        Intent intent = new Intent(mCtx, CoursePackageSearchActivity.class);
        mCtx.startActivity(intent);
    }

    /**
     * Reloads page one and replaces the whole list.
     */
    private void refresh() {
        // The page must be reset before getNetParams, which writes mNextRequestPage into the
        // request.
        mNextRequestPage = 1;
        mListAdapter.setEnableLoadMore(false);
        JsonObject gsonObject = getNetParams();
        mNetManager.getApiDataFirstNet("coursePackage/queryClassPackageNew",gsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                swipeToLoadLayout.finishRefresh();
                YunduoApiListResult<CoursePackageNewBean> listResultNetData = JsonUtil.json2Bean(response.body(),new TypeToken<YunduoApiListResult<CoursePackageNewBean>>() {});
                // Only flag 0 is treated as success here; any other flag shows the server's
                // message and leaves the list as it was.
                if(listResultNetData.getFlag() == 0){
                    List<CoursePackageNewBean> mReponseList = listResultNetData.getData();
                    // The filtered list is what gets shown, but the unfiltered count is kept for
                    // setData's paging decision.
                    ArrayList<CoursePackageNewBean> mCourseSchemeList = removeUnValidData(mReponseList);
                    mResponseSize = mReponseList == null ? 0 : mReponseList.size();
                    setData(true, mCourseSchemeList);
                    // If nothing is left after filtering, the list is hidden and the empty hint is
                    // shown in its place.
                    if(CheckUtil.isNotEmpty(mCourseSchemeList)){
                        emptyView.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }else{
                        showEmptyHintView();
                        recyclerview.setVisibility(View.GONE);
                    }
                }else{
                    noticeError(listResultNetData.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh indicator ends then too.
                swipeToLoadLayout.finishRefresh();
                getIProgressDialog().dismiss();
            }
        });
    }
    /**
     * Requests mNextRequestPage with the current parameters and appends the results. It does not
     * reset the page; it relies on setData having moved the page forward after the previous reply.
     */
    private void loadMore() {
        JsonObject gsonObject = getNetParams();
        mNetManager.getApiDataFirstNet("coursePackage/queryClassPackageNew",gsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                swipeToLoadLayout.finishLoadMore();
                YunduoApiListResult<CoursePackageNewBean> dataBean = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CoursePackageNewBean>>(){});
                if(dataBean.getFlag() == 0){
                    List<CoursePackageNewBean>  mReponseList = dataBean.getData();
                    ArrayList<CoursePackageNewBean> mCourseSchemeList = removeUnValidData(mReponseList);
                    mResponseSize = mReponseList == null ? 0 : mReponseList.size();
                    setData(false, mCourseSchemeList);
                }else {
                    noticeError(dataBean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the load-more indicator ends then too.
                swipeToLoadLayout.finishLoadMore();
            }
        });
    }

    /**
     * Also decides whether more pages can be loaded. The count used is the one the server returned
     * before filtering: with PAGE_SIZE 12, 12 returned keeps paging on (even if only 7 are kept),
     * while fewer than 12 returned turns it off.
     */
    private void setData(boolean isRefresh, List data) {
        // Moves forward on every successful reply, even when nothing survives filtering, so the
        // next load-more asks for the following page instead of repeating this one.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On a refresh the adapter's data is replaced outright, even with an empty list.
            mListAdapter.setNewData(data);
        } else {
            // An empty later page adds nothing, and the size check below stops further loading
            // when the server returned less than a page.
            if (size > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mListAdapter.addData(data);
            }
        }
        if (mResponseSize < PAGE_SIZE) {
            //不足一页则关闭加载更多
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }
    @NonNull
    private JsonObject getNetParams() {
        mFrament.genAddParams();
        if(mParams != null){
            mParams.addProperty("page", mNextRequestPage);
            mParams.addProperty("pageSize", PAGE_SIZE);
        }
        return mParams;
    }


    /**
     * Keeps, in their original order, only the items whose publish status maps to CLASS_ON_SALE. A
     * null or empty input gives an empty list, never null. For example, 12 returned with 5 not on
     * sale yields 7.
     */
    private ArrayList<CoursePackageNewBean> removeUnValidData(List<CoursePackageNewBean> mReponseList) {
        ArrayList<CoursePackageNewBean> mCourseSchemeList = new ArrayList<>();
        if(CheckUtil.isNotEmpty(mReponseList)){
            for(CoursePackageNewBean mCoursePackageNewBean: mReponseList){
                PublishStatusEnum publishStatusEnum = PublishStatusEnum.getTypeEnumByName(mCoursePackageNewBean.getPublishStatus());
                if(publishStatusEnum == PublishStatusEnum.CLASS_ON_SALE){
                    mCourseSchemeList.add(mCoursePackageNewBean);
                }
            }
        }
        return mCourseSchemeList;
    }

    /**
     * Puts a fixed line of text into the empty hint view and makes it visible.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        SpecialTextUnit descTextUnit = new SpecialTextUnit("此类别下无课程包.");
        simplifySpanBuild.append(descTextUnit);
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads categories using the stored token and school id. Only a successful, non-empty reply
     * feeds the fragment and triggers the first refresh, so on an error flag or an empty list no
     * course request is made.
     */
    private void getTypeList() {
        JsonObject jsonObject = BasicBean.newInstance(mCtx);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/queryCategory",jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                CategoryResponse categoryNetData = JsonUtil.json2Bean(response.body(), new TypeToken<CategoryResponse>(){});
                if(categoryNetData != null&&categoryNetData.getFlag() == 0){
                    List<CategoryBean> list = categoryNetData.getData();
                    if(CheckUtil.isNotEmpty(list)){
                        // The fragment gets the categories and the preselected code before its
                        // parameters are read, so the first request is built from that selection.
                        mFrament.setData(list,categoryCode);
                        mParams = mFrament.genAddParams();
                        // Mirrors the fragment's selection state on the toolbar sort box.
                        mSortBox.setSelected(mFrament.isSelected);
                        refresh();
                    }
                }else if(categoryNetData != null){
                    noticeError(categoryNetData.getMsg());
                }
            }
        });
    }
}
