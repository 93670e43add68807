/*
 * Renders a money-change history as month header rows (type 1), each followed by record rows (type
 * 2). Binding a header records the position just below it in postions, and binding a record hides
 * its divider when its own position is in that set. The first record under each month therefore
 * has no divider line, as long as the header is bound before the record below it. setNewData
 * empties the set when the list is replaced. Changes of zero or more show a "+" in money_yellow,
 * and negative ones show in money_grey.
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
import com.dravadex.yunduoketang.view.bean.MyMoneyBean;
import com.dravadex.yunduoketang.view.bean.MyPointsHeadBean;

import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyMoneyAdapter extends BaseMultiItemQuickAdapter<MultipleItem<MyPointsHeadBean, MyMoneyBean.DataBean.DataListBean>, BaseViewHolder> {


    /**
     * Layout positions of rows directly below a header; repeated binds add no duplicates.
     */
    private Set<Integer> postions = new LinkedHashSet<>();

    public MyMoneyAdapter(List<MultipleItem<MyPointsHeadBean, MyMoneyBean.DataBean.DataListBean>> data) {
        super(data);
        // Type 1 uses the header layout and type 2 the record layout; items of any other type bind
        // nothing in convert.
        addItemType(1, R.layout.item_my_points_head);
        addItemType(2, R.layout.item_my_points);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<MyPointsHeadBean, MyMoneyBean.DataBean.DataListBean> item) {
        if (item.getItemType() == 1) {
            // 处理head数据
            MyPointsHeadBean headBean = item.getHead();
            if (CheckUtil.isNotEmpty(headBean)) {
                helper.setText(R.id.tv_points_month, headBean.getYearMonth());
                TextView desTv = helper.getView(R.id.tv_points_desc);
                desTv.setText(getSpannable(headBean));
                int layoutPosition = helper.getLayoutPosition();
                // A header at layout position 3 adds 4, marking the record right below it.
                postions.add(layoutPosition + 1);
            }
        } else if (item.getItemType() == 2) {
            int layoutPosition = helper.getLayoutPosition();
            // INVISIBLE keeps the divider's space, so first rows keep the same height as the
            // others.
            helper.getView(R.id.divider).setVisibility(postions.contains(layoutPosition) ? View.INVISIBLE : View.VISIBLE);

            // 处理data数据
            MyMoneyBean.DataBean.DataListBean dataBean = item.getData();

            if (CheckUtil.isNotEmpty(dataBean)) {
                // Two decimals, e.g. 5 becomes "+5.00" and -3.456 becomes "-3.46".
                DecimalFormat df = new DecimalFormat("0.00");
                String changeValue = df.format(dataBean.getChangeValue());

                // Zero counts as a gain and gets the "+" prefix.
                if (dataBean.getChangeValue() >= 0) {
                    helper.setTextColor(R.id.tv_points_record, CommonUtil.getColor(R.color.money_yellow)).setText(R.id.tv_points_record, "+" + changeValue);
                } else {
                    helper.setTextColor(R.id.tv_points_record, CommonUtil.getColor(R.color.money_grey)).setText(R.id.tv_points_record, changeValue);
                }

                helper.setText(R.id.tv_points_date, dataBean.getChangeTime()).setText(R.id.tv_points_reason, dataBean.getChangeDes());
            }
        }
    }


    private SpannableStringBuilder getSpannable(MyPointsHeadBean headBean) {

        SpanUtils spanUtils = new SpanUtils();
        spanUtils
                .append("获取: ").setForegroundColor(CommonUtil.getColor(R.color.gray_one))
                .append(String.valueOf(headBean.getObtain())).setBold().setForegroundColor(CommonUtil.getColor(R.color.money_yellow))
                .append("  使用： ").setForegroundColor(CommonUtil.getColor(R.color.gray_one))
                .append(headBean.getUse()).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));

        return spanUtils.create();
    }

    @Override
    public void setNewData(@Nullable List<MultipleItem<MyPointsHeadBean, MyMoneyBean.DataBean.DataListBean>> data) {
        super.setNewData(data);
        // Cleared so positions from the old list cannot hide dividers in the new one; binding the
        // headers again fills it.
        postions.clear();
    }
}
