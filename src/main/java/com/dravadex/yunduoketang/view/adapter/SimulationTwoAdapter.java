/*
 * Supplies ViewPager pages as cards, one per practice paper, and exposes each page's CardView and
 * a base elevation through CardAdapter. Papers and the user's exercise records, keyed by remote
 * id, arrive through setNewData. instantiateItem inflates a page, fills it through bind and
 * records its CardView; destroyItem forgets that card. Each card offers a start action, a resume
 * action, or analysis and redo actions, and forwards them to the fragment.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.widget.viewpagercards.CardAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimulationTwoAdapter  extends PagerAdapter implements CardAdapter {

    private List<TikuPaper> mData;
    /**
     * Runs parallel to mData: slot i holds the CardView of page i while that page is instantiated
     * and null otherwise, so getCardViewAt can return null.
     */
    private List<CardView> mViews;
    /**
     * Stays zero until the first page is created; after that it holds that card's elevation from
     * the layout.
     */
    private float mBaseElevation = 0;
    SubjectSimulationBaseFragment fragment;
    Map<Integer, TikuUserExerciseNet> userExercisMap;

    public SimulationTwoAdapter(SubjectSimulationBaseFragment fragment) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.fragment = fragment;
    }

    /**
     * Appends to the pages already held instead of replacing them, and sends no change
     * notification itself. One null slot is added to mViews per paper so both lists keep the same
     * length for the later set call. When data is null or empty, the map is left unchanged.
     */
    public void setNewData(List<TikuPaper> data, Map<Integer, TikuUserExerciseNet> userExercisMap) {
        if (CheckUtil.isNotEmpty(data)) {
            this.userExercisMap = userExercisMap;
            for (TikuPaper item : data) {
                mData.add(item);
                mViews.add(null);
            }
        }
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page itself as the key, so an identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_card_item, container, false);

        // The page has to be added to the container here; returning it alone does not put it on
        // screen.
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // If a card's layout elevation is zero, this check stays true, so the base is read again
        // on each new page until a nonzero value appears.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Max elevation is eight times the base, so a base of 2 gives 16.
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps getCardViewAt from returning a card that is no longer in the
        // container.
        mViews.set(position, null);
    }

    /**
     * Fills one card from a paper and its matching record, looking views up by id each time
     * because pages have no holder. ztButton's blue fill and stroke are set on every bind, while
     * jkjxButton is styled only in the finished branch.
     */
    private void bind(final TikuPaper data, View view) {

        TextView title = view.findViewById(R.id.simulation_item_name);
        TextView time = view.findViewById(R.id.simulation_item_time);
        TextView cost = view.findViewById(R.id.simulation_item_cost);
        TextView total = view.findViewById(R.id.simulation_item_total);
        TextView result = view.findViewById(R.id.simulation_item_result);
        View finishLayout = view.findViewById(R.id.li_finish);
        SuperButton jkjxButton = view.findViewById(R.id.sb_jkjx);
        final SuperButton ztButton = view.findViewById(R.id.sb_zt);
        final int remoteId = data.getRemote_id();
        final String paper_name = data.getPaper_name();
        title.setText(paper_name);
        time.setText("时间：" + data.getExam_time() + "分钟");
        total.setText("总分：" + data.getTotal_score().intValue());
        ztButton.setShapeSolidColor(CommonUtil.getColor(R.color.blue))
                .setShapeStrokeColor(CommonUtil.getColor(R.color.blue))
                .setUseShape();
        // Pages exist only after setNewData got a non-empty list, which also stored the map, so
        // the map passed then must not be null.
        final TikuUserExerciseNet userExercise = userExercisMap.get(remoteId);
        if (CheckUtil.isEmpty(userExercise)) {
            //开始做题
            finishLayout.setVisibility(View.GONE);
            jkjxButton.setVisibility(View.GONE);
            ztButton.setVisibility(View.VISIBLE);
            ztButton.setText(R.string.start_to_do);
            ztButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.createBatchTopic(data);
                }
            });
        } else {
            // A null or unrecognised status counts as an attempt in progress. Only a
            // case-insensitive match of EXERCISE_STATUS_FINISH shows the finished layout.
            if (!ExerciseStatusEnum.EXERCISE_STATUS_FINISH.name().equalsIgnoreCase(userExercise.getStatus())) { //继续做题
                finishLayout.setVisibility(View.GONE);
                jkjxButton.setVisibility(View.GONE);
                ztButton.setVisibility(View.VISIBLE);
                ztButton.setText(R.string.continue_to_do);
                ztButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.toContinuePage(userExercise, data);
                    }
                });
            } else {//已经做完
                finishLayout.setVisibility(View.VISIBLE);
                jkjxButton.setVisibility(View.VISIBLE);
                ztButton.setVisibility(View.VISIBLE);
                jkjxButton.setShapeStrokeColor(CommonUtil.getColor(R.color.blue))
                        .setShapeSolidColor( CommonUtil.getColor(R.color.white))
                        .setUseShape();
                jkjxButton.setTextColor(CommonUtil.getColor(R.color.blue));
                cost.setText("耗时：" + CommonUtil.secToTime(userExercise.getUseTime().intValue()));
                final String sc = userExercise.getExerciseScore() + "";
                result.setText("得分：" + sc);
                // For a finished paper both buttons show: ztButton starts the paper again and
                // jkjxButton opens the analysis for the record.
                ztButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.createBatchTopic(data);
                    }
                });

                jkjxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.toCkjxPage(userExercise);
                    }
                });
            }
        }
    }
}
