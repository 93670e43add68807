/*
 * Shows the coupons for the payment screen in one of two tabs, usable or unusable, with the user's
 * selections kept as a set of strings. The host passes data in through fillData, which may run
 * before or after initView. The list and the set are stored, and initData draws them once the
 * RecyclerView exists, so whichever call comes last puts them on screen. An empty list is replaced
 * by an empty hint. getSelectFavourableList reads the selections back from the adapter.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.adapter.FavourableAdapter;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayFavourableFragment extends BaseFragment {
    @BindView(R.id.subject_history_view)
    RecyclerView subject_history_view;

    @BindView(R.id.my_course_empty)
    EmptyHintView myEmptyView;

    public static final int TYPE_ENABLE = 0;
    public static final int TYPE_UNABLE = 1;
    int tabType;
    FavourableAdapter adapter;
    boolean isCanMultiple = false;  //是否可多选
    public List<MyCouponBean.DataBean> dataList;
    /**
     * Starts as an empty set rather than null, before fillData supplies one.
     */
    Set<String> positionList = new HashSet<>();
    PayNewActivity activity;

    /**
     * Read only when initView builds the adapter, so setCanMultiple must run before initView to
     * have any effect.
     */
    public boolean isCanMultiple() {
        return isCanMultiple;
    }

    public void setCanMultiple(boolean canMultiple) {
        isCanMultiple = canMultiple;
    }

    public List<MyCouponBean.DataBean> getDataList() {
        return dataList;
    }

    public Set<String> getPositionList() {
        return positionList;
    }

    public void setPositionList(Set<String> positionList) {
        this.positionList = positionList;
    }

    /**
     * Keeps the tab type in arguments as well, so a fragment recreated by the system still has it;
     * the activity is taken from the host when it is missing.
     */
    public static PayFavourableFragment newInstance(PayNewActivity activity, int tabType) {
        PayFavourableFragment fragment = new PayFavourableFragment();
        fragment.tabType = tabType;
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_history);
        ButterKnife.bind(this, mContentView);
        if (getArguments() != null) {
            // The argument takes precedence; the field only serves as the default.
            tabType = getArguments().getInt("tabType", tabType);
        }
        if (activity == null && getActivity() instanceof PayNewActivity) {
            activity = (PayNewActivity) getActivity();
        }
        // The third argument is true only on the TYPE_ENABLE tab.
        adapter = new FavourableAdapter(activity, isCanMultiple, tabType == TYPE_ENABLE);
        subject_history_view.setLayoutManager(new LinearLayoutManager(activity));
        subject_history_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        subject_history_view.setAdapter(adapter);

        // Shows data stored by an earlier fillData; if there is none, the empty hint appears.
        initData(dataList, positionList);
    }

    public void fillData(List<MyCouponBean.DataBean> dataBeanList, Set<String> favourablePositionList) {
        this.dataList = dataBeanList;
        this.positionList = favourablePositionList;
        initData(dataList, favourablePositionList);
    }

    /**
     * Stops when CheckUtil.isEmpty reports the RecyclerView unset, as it is before initView binds
     * it. The selections reach the adapter before the list does.
     */
    private void initData(List<MyCouponBean.DataBean> dataList, Set<String> favourablePositionList) {
        if (CheckUtil.isEmpty(subject_history_view)) {
            return;
        }
        if (CheckUtil.isNotEmpty(dataList)) {
            adapter.setPositionList(favourablePositionList);
            adapter.setNewData(dataList);
            subject_history_view.setVisibility(View.VISIBLE);
            myEmptyView.setVisibility(View.GONE);
        } else {
            subject_history_view.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    private void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("暂无可用优惠劵"));
        myEmptyView.setHintContent(simplifySpanBuild.build());
        myEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the adapter's current set, so it is only valid after initView has created the adapter.
     */
    public Set<String> getSelectFavourableList(){
        return adapter.getPositionList();
    }
}
