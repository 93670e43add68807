/*
 * Shows the details of a course package: a description line, an introduction page loaded into an
 * X5 web view, and a list of teachers. initView binds the views and sets up the web view for a
 * single-column, non-zoomable page. A caller then passes the bean to initData, which fills each
 * section and hides any section that has no data. loadDescibe builds the page URL from the stored
 * school host and the package id, and resizes the web view once loading reaches full progress.
 * onDestroyView destroys the web view and then unbinds the views.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.adapter.CoursePackageTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.util.Locale;

public class CoursePackageDetailFragment extends BaseFragment {


    /**
     * Web view progress runs from 0 to 100, so this value marks a fully loaded page.
     */
    public static final int MAX_PROGRESS =100;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.li_desc)
    LinearLayout liDesc;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.li_teacher)
    LinearLayout liTeacher;
    @BindView(R.id.course_detail_describe)
    X5WebView mDescribe;

    Unbinder unbinder;
    /**
     * Set only by newInstance and kept in a plain field rather than in the arguments. It is used
     * as the teacher adapter's context.
     */
    CoursePackageDetailActivity activity;
    CoursePackageNewBean cb;

    public static CoursePackageDetailFragment newInstance(CoursePackageDetailActivity activity) {
        CoursePackageDetailFragment fragment = new CoursePackageDetailFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course_package_detail);
        unbinder = ButterKnife.bind(this, mContentView);
        // Returning true after loadUrl keeps followed links inside this same web view.
        mDescribe.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        mDescribe.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDescribe.getSettings().setSupportZoom(false);
        mDescribe.getSettings().setDisplayZoomControls(false);
        // A wide viewport with overview mode fits the page to the view's width. Single-column
        // layout and disabled zoom keep the page at that width.
        mDescribe.getSettings().setUseWideViewPort(true);
        mDescribe.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mDescribe.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * A null or empty bean is ignored, leaving the views untouched. Otherwise tvName shows the
     * description, or a fixed placeholder text when the description is empty.
     */
    public void initData(CoursePackageNewBean cb) {
        if (CheckUtil.isEmpty(cb)) {
            return;
        }
        this.cb = cb;
        String desc = cb.getDescription();
        if (TextUtils.isEmpty(desc)) {
            TextViewUtils.setText(tvName, "暂无课程包详情");
        } else {
            TextViewUtils.setText(tvName, desc);
        }

        // The introduction falls back to the description and only decides whether the section
        // shows. The page itself is fetched by package id. For example, with a null introduce and
        // a description "abc", the section is shown and the page for cb.getId() is loaded.
        String introduce = "";
        if (CheckUtil.isNotEmpty(cb.getIntroduce())) {
            introduce = cb.getIntroduce();
        }
        if (CheckUtil.isEmpty(introduce) && CheckUtil.isNotEmpty(cb.getDescription())) {
            introduce = cb.getDescription();
        }
        if (CheckUtil.isEmpty(introduce)) {
            liDesc.setVisibility(View.GONE);
        } else {
            liDesc.setVisibility(View.VISIBLE);
            loadDescibe(cb.getId());
        }

        if (CheckUtil.isEmpty(cb.getTeachers())) {
            liTeacher.setVisibility(View.GONE);
        } else {
            liTeacher.setVisibility(View.VISIBLE);
            // The adapter, layout manager and divider are set up only when there are teachers;
            // otherwise the whole teacher block is GONE.
            teacherAdapter = new CoursePackageTeacherAdapter(
                    activity,
                    R.layout.item_course_package_teacher);
            recyclerview.setLayoutManager(new LinearLayoutManager(context));
            recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                    .color(context.getResources().getColor(R.color.gray_five))
                    .size(1).build());
            recyclerview.setAdapter(teacherAdapter);
            teacherAdapter.setNewData(cb.getTeachers());
        }
    }


    CoursePackageTeacherAdapter teacherAdapter;

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {
        getActivity();

    }


    /**
     * The id is formatted with %2$d, so it must be an int. Locale.CHINA fixes how the digits are
     * rendered, so id 42 gives "id=42". The host comes from the school URL stored in Setting.
     */
    private void loadDescibe(int packageId) {
        mDescribe.reload();
        String schoolUrl = Setting.getInstance(YunApplation.context).getSchoolUrl();
        String url = String.format(Locale.CHINA,
                "http://%1$s/interfaces/getVideoDetail?id=%2$d&type=package",
                schoolUrl,packageId);
        mDescribe.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress callbacks can arrive after the host has finished or been destroyed;
                // layout changes are skipped in that case.
                Activity host = getActivity();
                if (host == null || host.isFinishing() || host.isDestroyed()) {
                    return;
                }
                if (newProgress >= MAX_PROGRESS) {

                    // Once the page has fully loaded, new layout params make the web view
                    // re-measure its height.
                    reset();
                }
            }
        });
        mDescribe.loadUrl(url);
    }

    private void reset(){
        // MATCH_PARENT width with WRAP_CONTENT height lets the view take the loaded content's
        // height. requestLayout then applies it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mDescribe.setLayoutParams(lp);
        mDescribe.requestLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy must run before unbinder.unbind, because unbinding sets mDescribe to null.
        mDescribe.destroy();
        unbinder.unbind();
    }
}
