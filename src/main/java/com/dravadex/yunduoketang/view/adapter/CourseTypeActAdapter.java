/*
 * Shows a two-level course category list. Each row has a parent category name and, under it, a
 * wrapping group of radio buttons for its children. Touching a child stores it in
 * Utils.mCourseTypeBean and passes it to the activity's finishClassify. Tapping row 0 clears that
 * stored bean and passes null instead. setData replaces the list and collapses every row.
 * clearCheck marks the child that matches a given bean and records its parent row in current, so
 * that row is shown expanded after the rebind. The adapter also supplies the paint, visibility and
 * margins for a divider decoration.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Utils;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.LinesRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课程分类
 */
@Deprecated
public class CourseTypeActAdapter extends RecyclerView.Adapter<CourseTypeActAdapter.TypeHolder> implements
        FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {
    private static final String TAG = "CourseTypeAdapter";
    //数据集合
    private ArrayList<CourseTypeBean> mDatas = new ArrayList<>();
    /**
     * Supplies the layout inflater and resources, and receives the finishClassify callbacks.
     */
    private CourseClassifyActivity  mActivity;
    /**
     * Index of the parent row to show expanded when rows are bound. -1 means every row is
     * collapsed.
     */
    private int                     current = -1;

    public CourseTypeActAdapter(CourseClassifyActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflated row take its layout params from
        // the RecyclerView, while the RecyclerView itself attaches the row.
        return new TypeHolder(mActivity.getLayoutInflater().inflate(R.layout.item_course_type, parent, false));
    }

    //设置数据
    public void setData(ArrayList<CourseTypeBean> data) {
        // The beans are copied into the adapter's own list, so later changes to the caller's list
        // do not change what is shown. A null argument leaves the list empty.
        mDatas.clear();
        // The old expanded index may not point to the same category in the new data, so all rows
        // start collapsed.
        current = -1;
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * With null, every child of every parent is unchecked and no row is expanded. Otherwise each
     * parent whose id differs from cb's parentId has all its children unchecked. The matching
     * parent becomes current, and only its child whose id equals cb's id is checked. Example:
     * parents with ids "1" and "2", and cb with parentId "2" and id "5". Then current is 1 and
     * only child "5" under parent "2" stays checked. Each parent must have a non-null id and a
     * non-null children list.
     */
    public void clearCheck(CourseTypeBean cb) {
        if (cb == null) {

            Logger.t(TAG).d("bean = null");

            current = -1;
            //重置checkbox状态
            for (int i = 0; i < mDatas.size(); i++) {
                for (int j = 0; j < mDatas.get(i).getChildren().size(); j++) {
                    mDatas.get(i).getChildren().get(j).setChecked(false);
                }
            }
        } else {

            Logger.t(TAG).d("bean != null " + " name:" + cb.getItemName() + "  pid:" + cb.getParentId() + "    cid:" + cb.getId());

            for (int i = 0; i < mDatas.size(); i++) {
                if (!mDatas.get(i).getId().equals(cb.getParentId())) {
                    for (int j = 0; j < mDatas.get(i).getChildren().size(); j++) {
                        mDatas.get(i).getChildren().get(j).setChecked(false);
                    }
                    continue;
                }
                current = i;
                for (int j = 0; j < mDatas.get(i).getChildren().size(); j++) {

                    Logger.d(TAG, mDatas.get(i).getChildren().get(j).getId() + "  -  " + cb.getId());

                    if (mDatas.get(i).getChildren().get(j) == null || mDatas.get(i).getChildren().get(j).getId() == null || !mDatas.get(i).getChildren().get(j).getId().equals(cb.getId())) {
                        mDatas.get(i).getChildren().get(j).setChecked(false);
                        continue;
                    }
                    mDatas.get(i).getChildren().get(j).setChecked(true);
                }
            }
        }
        // A full rebind is needed because holder.setData reads both the checked flags and current.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //分割线
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mActivity.getResources().getColor(R.color.gray_five));

        return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // A divider is drawn after every row.
        return false;
    }


    /************************************************************************************
     * ViewHolder
     ***********************************************************************************/
    public class TypeHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by the generated binding class when ButterKnife.bind runs in the constructor.
         */
        @BindView(R.id.item_course_type_name)  TextView          name;
        @BindView(R.id.item_course_type_gird)  LinesRadioGroup   grid;
        /**
         * Up-arrow icon, shown while the child grid is visible.
         */
        private                                Drawable          show;
        /**
         * Down-arrow icon, shown while the child grid is hidden.
         */
        private                                Drawable          hide;
        //点击事件
        @OnClick(R.id.item_course_type_name)
        void click() {
            //第一个全部课程
            if (getAdapterPosition() == 0) {
                // Tapping row 0 clears the last remembered choice, and finishClassify gets null
                // instead of a category.
                Utils.mCourseTypeBean = null;  //清空上次点击记录

                mActivity.finishClassify(null);
            } else {
                // Tapping any other row only toggles its grid and arrow. This is not written to
                // current, so a later rebind sets expansion from current again.
                if (grid.getVisibility() == View.GONE) {
                    name.setCompoundDrawables(null, null, show, null);
                    grid.setVisibility(View.VISIBLE);
                } else {
                    name.setCompoundDrawables(null, null, hide, null);
                    grid.setVisibility(View.GONE);
                }
            }

        }

        public TypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // setCompoundDrawables uses each drawable's existing bounds, unlike the
            // WithIntrinsicBounds variant. Without the setBounds calls below, the arrows would
            // have zero size.
            show = mActivity.getResources().getDrawable(R.mipmap.xigrig_up);
            hide = mActivity.getResources().getDrawable(R.mipmap.xigrig_down);
            show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
            hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
        }

        //设置数据
        public void setData(CourseTypeBean bean) {
            name.setText(bean.getItemName());

            List<CourseTypeBean> children = bean.getChildren();
            // Holders are recycled, so the previous row's buttons must be removed before new ones
            // are added.
            grid.removeAllViews();
            if (children == null || children.size() == 0) return;
            //创造流式布局的参数
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    (int) (30 * mActivity.getResources().getDisplayMetrics().density));
            //边界
            int margin = (int) (2 * mActivity.getResources().getDisplayMetrics().density);
            // One params object is shared by all buttons: 30dp high, with 2dp margins and a 12dp
            // bottom margin. Example at density 3: height 90 px, margins 6 px, bottom margin 36
            // px.
            params.setMargins(margin, margin, margin, margin * 6);
            //布置一个一个的RadioButton
            for (int i = 0; i < children.size(); i++) {
                final CourseTypeBean ctb = children.get(i);
                final RadioButton rb = new RadioButton(mActivity);
                rb.setButtonDrawable(R.drawable.radio_button_style);
                rb.setBackgroundResource(R.drawable.radio_back_style);
                rb.setText(children.get(i).getItemName());
                rb.setSingleLine();
                rb.setEllipsize(TextUtils.TruncateAt.END);
                rb.setTextSize(12);
                // The button keeps a reference to the child bean it stands for.
                rb.setTag(children.get(i));
                ColorStateList csl = CommonUtil.createColorStateList(
                        CommonUtil.getColor(R.color.gray_four),
                        CommonUtil.getColor(R.color.blue),
                        CommonUtil.getColor(R.color.blue),
                        CommonUtil.getColor(R.color.blue));
                rb.setTextColor(csl);
                // The checked state comes from the bean's flag, as set by clearCheck, so a rebind
                // restores the selection.
                if (children.get(i).isChecked()) {
                    rb.setChecked(true);
                }
                grid.addView(rb, params);
                // The listener returns true for every event, so it consumes all touches on the
                // button. The selection is acted on at ACTION_DOWN, and finishClassify receives
                // the child bean captured for this button.
                rb.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            //记录上次点击的课程类型对象
                            Utils.mCourseTypeBean = ctb;

                            mActivity.finishClassify(ctb);
                        }
                        return true;
                    }
                });

            }
            // Only the row equal to current opens with its grid visible and the up arrow. Every
            // other row is collapsed with the down arrow.
            if (getAdapterPosition() == current) {
                name.setCompoundDrawables(null, null, show, null);
                grid.setVisibility(View.VISIBLE);
            } else {
                name.setCompoundDrawables(null, null, hide, null);
                grid.setVisibility(View.GONE);
            }
        }
    }
}
