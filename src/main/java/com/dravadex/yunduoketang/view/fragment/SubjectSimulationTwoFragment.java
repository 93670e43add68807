/*
 * Card-pager variant of the simulated-exam list. Papers appear as swipeable cards in a ViewPager
 * with a shadow transformer and a dot indicator. A MultipleStatusView switches to an empty state
 * when there are no papers. initView binds the views, tints the indicator's selected dot and then
 * calls fillData; setData in the base calls fillData again whenever new data arrives. The
 * empty-state label uses the simulated-test name from the first stored TikuTopicConfig and falls
 * back to a fixed label.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ReflectUtils;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.adapter.SimulationTwoAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.widget.ViewPager;
import com.dravadex.yunduoketang.view.widget.viewpagercards.ShadowTransformer;

import java.util.List;

public class SubjectSimulationTwoFragment extends SubjectSimulationBaseFragment {

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;
    @BindView(R.id.li_content)
    View li_content;
    @BindView(R.id.recyclerview_pager_indicator)
    IndefinitePagerIndicator recyclerview_pager_indicator;

    ShadowTransformer mCardShadowTransformer;
    private ExamDialog mExamDialog;
    private SimulationTwoAdapter adapter = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_subject_simulate_two);

        ButterKnife.bind(this, mContentView);

        subjectPaperTypeBaseActivity = (SubjectPaperTypeBaseActivity) getActivity();
        // The indicator is tied to the pager here, before any adapter is set, so it follows
        // whatever pages fillData installs later.
        recyclerview_pager_indicator.attachToViewPager(vp);
        try {
            // The selected-dot paint is read from the indicator by reflection and recoloured, and
            // invalidate redraws it. If the lookup fails, the exception is only logged and the
            // default colour stays.
            Paint p = (Paint) ReflectUtils.reflect(recyclerview_pager_indicator, "selectedDotPaint");
            p.setColor(CommonUtil.getColor(R.color.blue));
            recyclerview_pager_indicator.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fillData();
    }

    private void initEmptyViewInfo() {
        String simulationStr = "模拟真题";
        // loadAll reads every config row but only the first is used. An empty table or a blank
        // name keeps the default label.
        List<TikuTopicConfig> tikuTopicConfigs = subjectPaperTypeBaseActivity.getDaoSession().getTikuTopicConfigDao().loadAll();
        if (CheckUtil.isNotEmpty(tikuTopicConfigs)) {
            TikuTopicConfig tikuTopicConfig = tikuTopicConfigs.get(0);
            if (CheckUtil.isNotEmpty(tikuTopicConfig.getSimulatedTestName())) {
                simulationStr = tikuTopicConfig.getSimulatedTestName();
            }
        }
        try {
            // mEmptyView is read from MultipleStatusView by reflection. Any failure, such as a
            // null view or missing child ids, is swallowed and the empty view keeps its default
            // image and text.
            View emptyView = ((View)ReflectUtils.reflect(multiple_status_view, "mEmptyView"));
            ImageView emptyViewImageView = emptyView.findViewById(R.id.img_icon);
            TextView emptyViewTextView = emptyView.findViewById(R.id.tv_empty_view_hint);
            emptyViewImageView.setImageResource(R.mipmap.tiku_kong_bg);
            emptyViewTextView.setText("暂无"+simulationStr);
        } catch (Exception e) {
        }
    }

    @Override
    public void fillData() {
        // A null or empty paper list leads to the empty state; unbound views are left untouched.
        if (CheckUtil.isNotEmpty(vp) && CheckUtil.isNotEmpty(exams)) {
            //试卷卡片适配器
            adapter = new SimulationTwoAdapter(this);
            // A new adapter is built on every fillData call that has papers, so each setData
            // replaces the pager's adapter and transformer instead of updating them.
            adapter.setNewData(exams, userExercisMap);

            // The transformer is built from this call's adapter, so it is rebuilt together with
            // the adapter.
            mCardShadowTransformer = new ShadowTransformer(vp, adapter);

            vp.setPageTransformer(false, mCardShadowTransformer);
            vp.setOffscreenPageLimit(4);
            vp.setAdapter(adapter);
            multiple_status_view.showContent();
            // The indicator is hidden when there is only one card. For example, one paper gives
            // GONE and three papers give VISIBLE.
            recyclerview_pager_indicator.setVisibility(CheckUtil.isEmpty(exams) || exams.size() <= 1 ? View.GONE : View.VISIBLE);
        } else if (multiple_status_view != null) {
            multiple_status_view.showEmpty();
            // This runs after showEmpty so that the label and image go onto the empty view that is
            // now displayed.
            initEmptyViewInfo();
        }

    }

}
