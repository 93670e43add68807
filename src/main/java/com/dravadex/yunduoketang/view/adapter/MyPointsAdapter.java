/*
 * Shows a points history as month heads followed by their records, where each row is a
 * MultipleItem of item type 1 for a head or type 2 for a record. Binding a head adds the position
 * just below it to postions, and record rows consult that set to hide their top divider.
 * setNewData clears the set, because positions from the old list no longer apply. The set fills
 * only as heads are bound, so a head must be bound before the row beneath it, which holds when
 * scrolling down from the top.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.bean.MultipleItem;
import com.dravadex.yunduoketang.view.bean.MyPointsBean;
import com.dravadex.yunduoketang.view.bean.MyPointsHeadBean;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyPointsAdapter extends BaseMultiItemQuickAdapter<MultipleItem<MyPointsHeadBean, MyPointsBean.DataBean.DataListBean>, BaseViewHolder> {

    // Positions of the first item after each section head; their divider is hidden
    private Set<Integer> postions = new LinkedHashSet<>();


    public MyPointsAdapter(List<MultipleItem<MyPointsHeadBean, MyPointsBean.DataBean.DataListBean>> list) {
        super(list);
        // These type numbers must match what MultipleItem.getItemType returns for heads and
        // records.
        addItemType(1, R.layout.item_my_points_head);
        addItemType(2, R.layout.item_my_points);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<MyPointsHeadBean, MyPointsBean.DataBean.DataListBean> item) {
        if (item.getItemType() == 1) {
            MyPointsHeadBean head = item.getHead();
            if (CheckUtil.isNotEmpty(head)) {
                helper.setText(R.id.tv_points_month, head.getYearMonth());
                TextView tv_points_desc = helper.getView(R.id.tv_points_desc);
                tv_points_desc.setText(getSpannable(head));

                int layoutPosition = helper.getLayoutPosition();
                // A head at position 4 marks position 5, so that record hides its divider; entries
                // are only removed in setNewData, so appended data keeps earlier marks.
                postions.add(layoutPosition + 1);
            }
        } else if (item.getItemType() == 2) {

            Integer integer = helper.getLayoutPosition();
            boolean contains = postions.contains(integer);
            View divider = helper.getView(R.id.divider);
            // INVISIBLE keeps the divider's height, so the first record under a head lines up with
            // the others.
            divider.setVisibility(contains ? View.INVISIBLE : View.VISIBLE);

            MyPointsBean.DataBean.DataListBean data = item.getData();
            if (CheckUtil.isNotEmpty(data)) {
                int record = data.getRecord();
                // Zero counts as a gain, so 0 shows "+0" in green, while -20 shows "-20" in grey,
                // its minus sign coming from String.valueOf.
                if (record >= 0) {
                    helper.setTextColor(R.id.tv_points_record, CommonUtil.getColor(R.color.green)).setText(R.id.tv_points_record, "+" + String.valueOf(record));
                } else {
                    helper.setTextColor(R.id.tv_points_record, CommonUtil.getColor(R.color.money_grey)).setText(R.id.tv_points_record, String.valueOf(record));
                }
                helper.setText(R.id.tv_points_date, data.getUpdateTime()).setText(R.id.tv_points_reason, data.getReason());
            }

        }
    }

    private SpannableStringBuilder getSpannable(MyPointsHeadBean data) {
        SpanUtils spanUtils = new SpanUtils();
        // The head line is four spans: two gray labels, the obtained count in bold green, and the
        // used amount in bold gray; getUse is appended as given while getObtain passes through
        // String.valueOf.
        spanUtils.append("获取: ").setForegroundColor(CommonUtil.getColor(R.color.gray_one))
                .append(String.valueOf(data.getObtain())).setBold().setForegroundColor(CommonUtil.getColor(R.color.green))
                .append("  使用： ").setForegroundColor(CommonUtil.getColor(R.color.gray_one))
                .append(data.getUse()).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));
        return spanUtils.create();
    }

    @Override
    public void setNewData(@Nullable List<MultipleItem<MyPointsHeadBean, MyPointsBean.DataBean.DataListBean>> data) {
        super.setNewData(data);
        // The set is cleared after super, so marks from the previous list cannot hide dividers in
        // the new one; rows of the new list bind on a later layout pass and refill it.
        postions.clear();
    }
}
