/*
 * Shows the user's course packages as a paged list from the "coursePackage/queryMyClassPackage"
 * endpoint, with pull-to-refresh and load-more. onCreate binds the views and shows a progress
 * dialog, then initView sets up the adapter and listeners and starts the first refresh. refresh
 * and loadMore send the same parameters from Setting; they differ only in the page number and in
 * how setData merges the rows. mNextRequestPage is the shared page cursor: refresh resets it to 1,
 * and each successful response advances it. Tapping an item opens the package, a child view opens
 * ProtocolActivity, and the empty hint links to CoursePackageActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.HomeCourseFooterAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 我的课程包
 * @PackageName: com.dravadex.yunduoketang.view.activity
 */
public class MyCoursePackageActivity extends BaseActivity {


    /**
     * Filled by the app component in createComponent; both list requests go through it.
     */
    @Inject
    NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    /**
     * Holds CoursePackageBeanSection wrappers. setData replaces its rows on a refresh and appends
     * to them on a load-more.
     */
    HomeCourseFooterAdapter mAdapter;

    /**
     * Sent to the server as the page size. setData also uses it as the threshold for deciding
     * whether another page may exist.
     */
    public static final int PAGE_SIZE = 12;
    /**
     * The 1-based number of the next page to request. refresh sets it to 1 and setData increments
     * it after each accepted response, so after the first refresh loadMore asks for page 2.
     */
    private int mNextRequestPage = 1;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_package);
        ButterKnife.bind(this);
        // The dialog stays up until the refresh request completes; refresh's onComplete dismisses
        // it.
        getIProgressDialog().show();
        // initView ends by calling refresh, so the first page load starts here.
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        mTitle.setText(R.string.my_coursepackage);
        Drawable backDrawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable tintDrawable = DrawableUtils.tintDrawable(backDrawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        tintDrawable.setBounds(0, 0, tintDrawable.getMinimumWidth(), tintDrawable.getMinimumHeight());
        mBack.setCompoundDrawables(tintDrawable, null, null, null);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive only through setData.
        mAdapter = new HomeCourseFooterAdapter(this, R.layout.item_home_footer_course, R.layout.item_home_title, new ArrayList<CoursePackageBeanSection>());
        mAdapter.setVisAgreement(true);
        mAdapter.setType(1002);
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is a CoursePackageBeanSection, and its field t carries the bean whose
                // id opens the package screen.
                CoursePackageBean bean = ((CoursePackageBeanSection) adapter.getItem(position)).t;
                ModeController.startCoursePackageActivity(mCtx,bean.getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click opens the purchase protocol for this package, not the package
                // itself.
                CoursePackageBean bean = ((CoursePackageBeanSection) adapter.getItem(position)).t;
                Intent intent = new Intent(mCtx, ProtocolActivity.class);
                intent.putExtra("key_protocolId", bean.getProtocolId());
                intent.putExtra("key_productid", bean.getId());
                intent.putExtra("key_producttype", "classPackage");
                // Passes an empty string when the bean has no protocol config, so no null content
                // reaches ProtocolActivity.
                intent.putExtra("key_protocol_content", bean.getCourseProtocolConfig() != null ? bean.getCourseProtocolConfig().getContent() : "");
                mCtx.startActivity(intent);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Loads page 1 as soon as the listeners are in place.
        refresh();
    }


    private void refresh() {
        // The cursor is reset before the parameters are built, so this request always asks for
        // page 1.
        mNextRequestPage = 1;
        // The adapter's own load-more is turned off. Paging uses SmartRefreshLayout's load-more
        // instead, which setData switches on or off.
        mAdapter.setEnableLoadMore(false);
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        params.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        params.addProperty("pageSize", PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        // Uses the same endpoint and parameters as loadMore; only the page value and the result
        // handling differ.
        mNetManager.<Response<String>>getApiDataFirstNet("coursePackage/queryMyClassPackage", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishRefresh();
                        YunduoApiListResult<CoursePackageBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        // Only flag 0 is treated as success. On any other flag the message is
                        // shown, the list stays as it was, and mNextRequestPage does not move.
                        if (result.getFlag() == 0) {
                            List<CoursePackageBean> list = result.getData();
                            List<CoursePackageBeanSection> sections = new ArrayList<>();
                            for (CoursePackageBean courseBean : list) {
                                sections.add(new CoursePackageBeanSection(courseBean));
                            }
                            // Only a refresh decides between the list and the empty hint; a
                            // load-more never changes their visibility.
                            if (CheckUtil.isNotEmpty(sections)) {
                                emptyView.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                            } else {
                                showEmptyHintView();
                                recyclerview.setVisibility(View.GONE);
                            }
                            // true makes setData replace all rows, which drops earlier pages.
                            setData(true, sections);
                        } else {
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also runs after a failed request, so the refresh indicator ends then too.
                        swipeToLoadLayout.finishRefresh();
                        // The progress dialog from onCreate is dismissed here, whether the request
                        // succeeded or failed.
                        getIProgressDialog().dismiss();
                    }
                });
    }

    /**
     * Sends the current mNextRequestPage without changing it. Only setData advances it, so after a
     * failed flag the next load-more asks for the same page again.
     */
    private void loadMore() {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        params.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        params.addProperty("pageSize", PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        mNetManager.<Response<String>>getApiDataFirstNet("coursePackage/queryMyClassPackage", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishLoadMore();
                        YunduoApiListResult<CoursePackageBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            List<CoursePackageBean> list = result.getData();
                            List<CoursePackageBeanSection> sections = new ArrayList<>();
                            for (CoursePackageBean courseBean : list) {
                                sections.add(new CoursePackageBeanSection(courseBean));
                            }
                            // false makes setData append the new rows after the ones already
                            // shown.
                            setData(false, sections);
                        } else {
                            noticeError(result.getMsg());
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
     * Builds the empty-state text with the course-package words in blue, and makes a tap on the
     * hint open the course package store.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("亲，您还没有购买课程包，不如去"));
        spanBuild.append(new SpecialTextUnit("课程包").setTextColor(getResources().getColor(R.color.blue)));
        spanBuild.append("看看吧.");
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
        emptyView.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCtx, CoursePackageActivity.class);
                mCtx.startActivity(intent);
            }
        });
    }

    /**
     * Merges a page and decides whether more pages may exist. For example, page 1 brings 12 rows:
     * they replace the list, the cursor becomes 2 and load-more is enabled. Page 2 then brings 5
     * rows: they are appended, the cursor becomes 3 and load-more is disabled.
     */
    private void setData(boolean isRefresh, List<CoursePackageBeanSection> list) {
        mNextRequestPage++;
        // A null list counts as zero rows.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            // On load-more an empty page leaves the adapter untouched. It still disables load-more
            // below.
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            //不足一页说明没有更多数据，关闭加载更多
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }

    }
}
