/*
 * Base for a course filter panel with three single-choice tag groups, each folded to
 * MAX_CONTROL_LINE lines, two three-column grids of checkable options, and reset and confirm
 * buttons. initView binds the views, configures the tag groups and fetches the DaoSession, then
 * hands off to the subclass's intType, which can fill the grids through initCourseType or
 * initCoursePackageType. Confirm passes the JsonObject from the subclass's genAddParams to the
 * registered OnParamsListener, and reset is left to the subclass.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.GridCheckAdapter;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

import java.util.ArrayList;

/**
 *@描述        筛选页面的Fragment的基类
 */
public abstract class BaseCourseTypeFragment extends BaseFragment {
    @BindView(R.id.titleA)
    TextView titleA;
    @BindView(R.id.flowlayoutA)
    CourseTagFlowLayout flowlayoutA;

    @BindView(R.id.titleB)
    TextView titleB;
    @BindView(R.id.flowlayoutB)
    CourseTagFlowLayout flowlayoutB;
    @BindView(R.id.partB)
    LinearLayout partB;

    @BindView(R.id.titleC)
    TextView titleC;
    @BindView(R.id.flowlayoutC)
    CourseTagFlowLayout flowlayoutC;
    @BindView(R.id.partC)
    LinearLayout partC;
    @BindView(R.id.titleD)
    TextView titleD;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.titleE)
    TextView titleE;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    /**
     * Set by bind in initView and released in onDestroyView; the null check there covers a view
     * that was never bound.
     */
    Unbinder unbinder;
    /**
     * Fetched in initView before intType runs, so subclass setup can already use it.
     */
    DaoSession mDaoSession;
    GridCheckAdapter mTypeAdapter;
    GridCheckAdapter mSortAdapter;

    private OnParamsListener onParamsListener;
    @BindView(R.id.type_moreA)
    ImageView typeMoreA;
    @BindView(R.id.type_moreB)
    ImageView typeMoreB;
    @BindView(R.id.type_moreC)
    ImageView typeMoreC;

    public static final int MAX_CONTROL_LINE = 3;//tag多行显示折叠最大行数
    public  static final int ALL_LINE=10000;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is set before binding because ButterKnife looks the views up inside
        // mContentView.
        setContentView(R.layout.fragment_course_type);
        unbinder=ButterKnife.bind(this, mContentView);
        // Each tag group allows at most one selected tag.
        flowlayoutA.setMaxSelectCount(1);
        flowlayoutB.setMaxSelectCount(1);
        flowlayoutC.setMaxSelectCount(1);

        flowlayoutA.setMaxLine(MAX_CONTROL_LINE);
        flowlayoutB.setMaxLine(MAX_CONTROL_LINE);
        flowlayoutC.setMaxLine(MAX_CONTROL_LINE);

        mDaoSession = YunApplation.getMDaoSession();
        intType();

    }

    protected abstract void intType();

    /**
     * Fills both grids: recyclerType from getTypes and recyclerSort from getSorts. Each grid has
     * its own adapter in single-check mode and three columns.
     */
    protected void initCourseType() {
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        recyclerType.setHasFixedSize(true);

        recyclerType.setNestedScrollingEnabled(false);

        recyclerType.setLayoutManager(gridLayoutManager2);
        recyclerType.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTypeAdapter = new GridCheckAdapter(this);
        mTypeAdapter.setSingleCheck(true);
        recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setData(getTypes());
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 3);
        recyclerSort.setHasFixedSize(true);
        recyclerSort.setNestedScrollingEnabled(false);

        recyclerSort.setLayoutManager(gridLayoutManager3);
        recyclerSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSortAdapter = new GridCheckAdapter(this);
        mSortAdapter.setSingleCheck(true);
        recyclerSort.setAdapter(mSortAdapter);
        mSortAdapter.setData(getSorts());
    }
    /**
     * Package variant: only the sort grid is filled, using getPkgSorts, and mTypeAdapter is not
     * created on this path.
     */
    protected void initCoursePackageType() {
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 3);
        recyclerSort.setHasFixedSize(true);
        recyclerSort.setNestedScrollingEnabled(false);

        recyclerSort.setLayoutManager(gridLayoutManager3);
        recyclerSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSortAdapter = new GridCheckAdapter(this);
        mSortAdapter.setSingleCheck(true);
        recyclerSort.setAdapter(mSortAdapter);
        mSortAdapter.setData(getPkgSorts());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    /**
     * Only confirm and reset have actions; the three more icons reach the empty default branch.
     * Confirm builds params only when a listener is registered.
     */
    @OnClick({R.id.type_moreA, R.id.type_moreB, R.id.type_moreC, R.id.reset, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:

                if (onParamsListener != null) {
                    onParamsListener.onConfirm(genAddParams());

                }
                break;
            case R.id.reset:
                reset();

                break;
            default:
                break;

        }

    }

    protected abstract JsonObject genAddParams();

    protected abstract void reset();

    public  ArrayList<GridCheckItem> getSorts(){
        // Bounds are set from the drawable's minimum size so it has a size when drawn; when it is
        // null, the price item is built with a null drawable.
        Drawable drawable = CommonUtil.getDrawable(R.drawable.selector_radio_back_price);
        if (drawable != null) {
            //设置边界
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Sort options use codes 1001, 1004 and 1005, and the first starts checked.
        ArrayList<GridCheckItem> list3 = new ArrayList<>();
        list3.add(new GridCheckItem("综合", true, 1001));
        list3.add(new GridCheckItem("按热度", false, 1004));
        list3.add(new GridCheckItem("按价格", drawable, false, 1005));
        return list3;
    }
    /**
     * Package sort options use codes 1101, 1104 and 1105, with the first checked.
     */
    public  ArrayList<GridCheckItem> getPkgSorts(){
        ArrayList<GridCheckItem> list3 = new ArrayList<>();
        list3.add(new GridCheckItem("综合", true, 1101));
        list3.add(new GridCheckItem("最热", false, 1104));
       list3.add(new GridCheckItem("最新", false, 1105));
        return list3;
    }
    public  ArrayList<GridCheckItem> getTypes(){
        // Each item's code differs from its list position (the second carries 1, the fourth 7), so
        // selections must be read by code. The first item, code 10, starts checked.
        ArrayList<GridCheckItem> list2 = new ArrayList<>();
         list2.add(new GridCheckItem("综合", true, 10));
        list2.add(new GridCheckItem("直播", false, 1));
        list2.add(new GridCheckItem("录播", false, 2));
        list2.add(new GridCheckItem("面授", false, 7));
        list2.add(new GridCheckItem("一对一", false, 5));
        list2.add(new GridCheckItem("混合", false, 4));
        list2.add(new GridCheckItem("会员", false, 6));
        list2.add(new GridCheckItem("其他", false, 3));
        return  list2;
    }

    public void setOnParamsListener(OnParamsListener onParamsListener) {
        this.onParamsListener = onParamsListener;
    }

    /**
     * Receives the parameters built by genAddParams when confirm is clicked.
     */
    public interface OnParamsListener {

        void onConfirm(JsonObject params);

    }

    /**
     * No visibility hook does any work in this panel.
     */
    @Override
    public void onFirstUserVisible(boolean isVisible) {

    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onUserVisible() {
    }

}
