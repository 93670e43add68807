/*
 * Lists the membership discount tiers of one course, each with an icon, a name, the course price
 * after that tier's discount and a buy button. The data starts as the course's own discount list,
 * and initUnCollapsed switches between showing only the tier with the lowest discount value and
 * showing all tiers. Only the buy button is registered as a clickable child, and a click on it
 * opens VipAreaActivity whatever the row.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.MemberBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;

import java.util.ArrayList;
import java.util.List;

public class MeetMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    Activity mActivity;
    CourseBean courseDetail;
    Resources res;

    public MeetMemberAdapter(Activity mActivity, CourseBean courseDetail) {
        // The course's discount list is the adapter's initial data, so the full list shows until
        // initUnCollapsed(true) narrows it.
        super(R.layout.item_meet_course_detail_member_item, courseDetail.getClassTypeMemberDiscounts());
        this.mActivity = mActivity;
        this.courseDetail = courseDetail;
        this.res = mActivity.getResources();
        // Fires for the children registered through addOnClickListener in convert, only sb_buy
        // here; the position is not used.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, VipAreaActivity.class);
                mActivity.startActivity(intent);
            }
        });

    }


    //同步状态
    public void initUnCollapsed(boolean isUncollapsed) {
        // Without course detail the data is left as it is.
        if (CheckUtil.isEmpty(courseDetail)) {
            return;
        }
        if (isUncollapsed) {
            List<MemberBean> tempList = new ArrayList();
            if (CheckUtil.isNotEmpty(courseDetail.getClassTypeMemberDiscounts())) {
                MemberBean minMember = null;
                for (MemberBean Bean : courseDetail.getClassTypeMemberDiscounts()) {
                    // Strict comparison keeps the first of equal values; for discounts 9.5, 8 and
                    // 8.5 the list becomes just the 8 tier. An empty discount list skips this
                    // block, so the data stays unchanged.
                    if (CheckUtil.isEmpty(minMember) || Bean.getMemberDiscount() < minMember.getMemberDiscount()) {
                        minMember = Bean;
                    }
                }
                tempList.add(minMember);
                setNewData(tempList);
            }
        } else {
            //通知刷新
            setNewData(courseDetail.getClassTypeMemberDiscounts());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        //会员的图标
        ImageView img = helper.getView(R.id.img_icon);
        TextView time = helper.getView(R.id.detail_live_item_time);
        //购买按钮
        SuperButton buy_button = helper.getView(R.id.sb_buy);
        //添加按钮点击事件
        helper.addOnClickListener(R.id.sb_buy);

        //加载图标

        GlideApp.with(mActivity)
                .load(item.getIco())
                .placeholder(R.mipmap.vip_default)
                .error(R.mipmap.vip_default)
                .into(img);
        //名称
        helper.setText(R.id.detail_live_item_name, item.getMemberLevel());
        //折扣值
        double price = courseDetail.getRealPrice() * item.getMemberDiscount() / 10.0;
        // The discount is read as tenths, so a real price of 200 at discount 8 gives 160 before
        // covertYuanToUp; a result of exactly 0 shows "免费" instead of a price.
        double value = CommonUtil.covertYuanToUp(price);

        //结果控制
        if (value == 0) {
            time.setText("免费");
            time.setTextColor(CommonUtil.getColor(R.color.free_color));
        } else {
            time.setText("￥" + CommonUtil.covertYuanToString(value));
            time.setTextColor(CommonUtil.getColor(R.color.price_color));
        }

        //按钮控制
        if (item.getOpenWay() == 1) {
            // openWay 1 shows buy_only_server on a disabled button, and any other value shows
            // buy_open enabled; both branches set text, colour and enabled state, so a recycled
            // row never keeps the previous tier's button.
            buy_button.setText(mActivity.getResources().getString(R.string.buy_only_server));
            buy_button.setShapeSolidColor(CommonUtil.getColor(R.color.buy_enable)).setUseShape();
            buy_button.setEnabled(false);
        } else {
            buy_button.setText(mActivity.getResources().getString(R.string.buy_open));
            buy_button.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
            buy_button.setEnabled(true);
        }
    }

}
