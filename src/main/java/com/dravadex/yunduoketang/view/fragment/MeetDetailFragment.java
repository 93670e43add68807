/*
 * Shows the detail page of one course: name, buyer count, lesson hours, price, validity, member
 * discounts, and an HTML description loaded into a web view. setData may run before or after the
 * views are bound. fillData checks both conditions and also runs from initView and onResume, so
 * whichever comes last fills the page. The host activity passed to newInstance supplies colours,
 * the lifecycle check for the web view callback, and the expand or collapse state of the member
 * list.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.MeetMemberAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;
import com.zrq.spanbuilder.Spans;

import java.util.Locale;

public class MeetDetailFragment extends ScrollBaseFragment {
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.li_member)
    LinearLayout li_member;
    @BindView(R.id.course_detail_describe)
    X5WebView mDescribe;
    @BindView(R.id.tv_more_member)
    TextView tv_more_member;
    @BindView(R.id.tv_desc_buy_info)
    TextView tv_desc_buy_info;
    @BindView(R.id.tv_desc_price)
    TextView tv_desc_price;
    @BindView(R.id.sb_valid_time)
    SuperButton sb_valid_time;
    @BindView(R.id.empty_view)
    EmptyHintView emptyHintView;
    MeetMemberAdapter memberAdapter;
    CourseBean courseDetail;
    MeetCourseDetailBaseActivity activity;
    /**
     * Web view progress at or above which the page counts as loaded and the web view is laid out
     * again.
     */
    public static final int MAX_PROGRESS = 100;

    public static MeetDetailFragment newInstance(MeetCourseDetailBaseActivity activity) {
        MeetDetailFragment detailFragment = new MeetDetailFragment();
        // The activity is held in a field and used without null checks by the price, member-list
        // and web view code.
        detailFragment.activity = activity;
        return detailFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_detail);
        ButterKnife.bind(this, mContentView);
        fillData();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the page from the last course received, so the views show it again after the
        // fragment resumes.
        if (CheckUtil.isNotEmpty(courseDetail)) {
            setData(courseDetail);
        }
    }

    @Override
    public void onUserInvisible() {

    }


    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    public void setData(CourseBean courseDetail) {
        // A null or empty course is ignored, which keeps any course already shown.
        if (CheckUtil.isEmpty(courseDetail)) {
            return;
        }
        this.courseDetail = courseDetail;
        fillData();
    }

    private void fillData() {
        // mDescribe is null until the views are bound. A course set that early is only stored, and
        // initView draws it later.
        if (CheckUtil.isEmpty(mDescribe)) {
            return;
        }
        if (CheckUtil.isEmpty(courseDetail)) {
            return;
        }
        // With no description text, the empty hint is shown and the web view is not loaded; the
        // top section is filled in both cases.
        if (TextUtils.isEmpty(courseDetail.getDetailDesc())) {
            emptyHintView.setVisibility(View.VISIBLE);
            emptyHintView.setHintContent("此课程暂时没有课程介绍");
        } else {
            emptyHintView.setVisibility(View.GONE);
            loadDescibe();
        }

        setDetailTop();
    }

    private void setDetailTop() {
        TextViewUtils.setText(tvName, courseDetail.getName());
        // The buyer count shown is the base count plus real purchases; for example, 100 + 23 gives
        // 123.
        int lockNum = courseDetail.getBaseNum() + courseDetail.getBuyNum();
        StringBuffer tvStudentStr = new StringBuffer();
        tvStudentStr.append("购买人数：" + lockNum);
        if (courseDetail.isMeet()) {
            // For a bought live course the remaining hours are the total minus planned lessons,
            // e.g. 20 − 5 = 15; otherwise the total is shown. A total of 0 shows the unlimited
            // text in both cases.
            if (courseDetail.getBuyFlag() == 1) {
                //直播课购买和未购买
                tvStudentStr.append("     剩余课时数：");
                if (courseDetail.getMeet_totalClassHour() == 0) {
                    tvStudentStr.append("不限数量");
                } else {
                    tvStudentStr.append("" + (courseDetail.getMeet_totalClassHour() - courseDetail.getMeet_lessonPlan()));
                }
            } else {
                tvStudentStr.append("     课时数：");
                if (courseDetail.getMeet_totalClassHour() == 0) {
                    tvStudentStr.append("不限数量");
                } else {
                    tvStudentStr.append(courseDetail.getMeet_totalClassHour());
                }
            }


        } else {
            // A course that is not live shows an hour count only when the count is positive, the
            // course is not mixed, and the video flag is 1.
            if (courseDetail.getMeet_totalClassHour() > 0
                    && !courseDetail.isMix()
                    && courseDetail.getVideoFlag() == 1) {
                tvStudentStr.append("     课时数：" + courseDetail.getMeet_totalClassHour());
            }
        }
        tv_desc_buy_info.setText(tvStudentStr.toString());
        courseDetail.getcurrentVipPrice();
        Spans.Builder builder = Spans.builder();
        // The struck-through original price, in smaller gray text, appears only next to a real
        // price; with no real price the price text is empty.
        if (CheckUtil.isNotEmpty(courseDetail.getRealPrice())) {
            builder.text("￥" + CommonUtil.covertYuanToString(courseDetail.getRealPrice()), 20, CommonUtil.getColor(R.color.price_color));
            builder.text("   ");
            if (CheckUtil.isNotEmpty(courseDetail.getOriginalPrice())) {
                String yuan = "￥" + CommonUtil.covertYuanToString(courseDetail.getOriginalPrice());
                builder.text(yuan, 16, activity.getResources().getColor(R.color.gray_four)).deleteLine();
            }
        }
        Spans spans = builder.build();
        tv_desc_price.setText(spans);
        int visible = View.VISIBLE;
        if (courseDetail.getBuyFlag() == 1) {
            visible = View.GONE;
        }
        tv_desc_price.setVisibility(visible);

        String tempStr;
        if (courseDetail.getBuyFlag() == 1) {
            // A validity-day flag of 1 shows a day count. Any other value shows an end date, and
            // the unlimited marker is replaced by the unlimited-days text.
            if (courseDetail.getIs_vali_day() == 1) {
                tempStr = "课程有效天数：" + courseDetail.getYxq();
            } else {
                if ("无限期".equals(courseDetail.getYxq()))
                    tempStr = "课程有效期至：" + "不限天数";
                else
                    tempStr = "课程有效期至：" + courseDetail.getYxq();
            }

        } else {
            if (courseDetail.getIs_vali_day() == 1) {
                tempStr = "课程有效天数：" + courseDetail.getYxq();
            } else {
                if ("无限期".equals(courseDetail.getYxq()))
                    tempStr = "课程有效期至：" + "不限天数";
                else
                    tempStr = "课程有效期至：" + courseDetail.getYxq();
            }
        }
        sb_valid_time.setTextColor(CommonUtil.getColor(R.color.price_color));
        sb_valid_time.setText(tempStr);


        // A new adapter is built on every fill. initFold runs after the adapter exists because it
        // configures that adapter with the fold state kept by the activity.
        if (CheckUtil.isNotEmpty(courseDetail.getClassTypeMemberDiscounts())) {
            li_member.setVisibility(View.VISIBLE);
            recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            memberAdapter = new MeetMemberAdapter(activity,courseDetail);
            initFold();
            recyclerview.setAdapter(memberAdapter);

        } else {
            li_member.setVisibility(View.GONE);
        }
    }

    private void loadDescibe() {
        String schoolUrl = Setting.getInstance(YunApplation.context).getSchoolUrl();
        // The description page address joins the school host from settings and the course id over
        // plain HTTP; Locale.CHINA fixes how the id is formatted.
        String webUrl = String.format(Locale.CHINA, "http://%1$s/interfaces/getVideoDetail?id=%2$d&type=class", schoolUrl, courseDetail.getId());
        mDescribe.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reported after the activity starts finishing or is destroyed is
                // ignored, so no layout work reaches a closing page.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // 页面已关闭，不再处理
                } else {

                    if (newProgress >= MAX_PROGRESS) {
                        reset();
                    }
                }
            }
        });
        mDescribe.loadUrl(webUrl);
    }

    /**
     * Sets the width to fill the parent and the height to wrap content, then requests a new
     * layout, so the web view's height follows the loaded page.
     */
    private void reset() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDescribe.setLayoutParams(params);
        mDescribe.requestLayout();
    }

    /**
     * The expanded or collapsed choice lives in the activity; the adapter and the toggle label are
     * both synced from it here.
     */
    private void initFold() {
        memberAdapter.initUnCollapsed(activity.isOnlyShowOneItem());
        if (activity.isOnlyShowOneItem()) {
            tv_more_member.setText("查看更多");
        } else {
            tv_more_member.setText("收起更多");
        }
    }

    @OnClick({R.id.tv_more_member})
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_member:
                // The activity flips the state first, and initFold then applies the new state to
                // the adapter and the label.
                activity.changeOnlyShowOneItem();
                initFold();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDescribe.destroy();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Unlike the materials fragment, there is no null check here, so these two methods require
        // bound views.
        return mScrollView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        mScrollView.smoothScrollBy(0, y);
    }

}
