/*
 * Lists the membership levels for a course, each with an icon, a level name and the course price
 * after that level's discount, and highlights the level the user currently holds.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.MemberBean;
import com.dravadex.yunduoketang.util.CommonUtil;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    Activity mActivity;
    CourseBean courseDetail;
    Resources res;

    public MemberAdapter(Activity mActivity, CourseBean courseDetail) {
        // Rows come from the course's member discount list, so courseDetail must be present when
        // the adapter is built.
        super(R.layout.item_course_detail_member_item, courseDetail.getClassTypeMemberDiscounts());
        this.mActivity = mActivity;
        this.courseDetail = courseDetail;

        res = mActivity.getResources();
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        ImageView imageView = helper.getView(R.id.img_icon);
        TextView textView = helper.getView(R.id.detail_live_item_time);
        GlideApp.with(mActivity).load(item.getIco()).
                placeholder(R.mipmap.vip_default).error(R.mipmap.vip_default).into(imageView);
        helper.setText(R.id.detail_live_item_name, item.getMemberLevel());
        // The discount is on a ten-point scale: a real price of 200 with discount 8 gives 200 * 8
        // / 10.0 = 160.0. The result then passes through covertYuanToUp before the zero check
        // chooses the free label.
        double realPrice = courseDetail.getRealPrice() * item.getMemberDiscount() / 10.0;
        realPrice = CommonUtil.covertYuanToUp(realPrice);

        if (realPrice == 0) {
            textView.setText("免费");
        } else {
            textView.setText("￥" + CommonUtil.covertYuanToString(realPrice));
        }

        // Red marks the level whose id equals the user's member id while the user's member status
        // is 1; every other row is gray. The color is set on each bind, so recycled rows don't
        // keep an old color.
        if (courseDetail.getUserMemberId() == item.getMemberId() && courseDetail.getUserMemberStatus() == 1) {
            textView.setTextColor(res.getColor(R.color.red));
        } else {
            textView.setTextColor(res.getColor(R.color.gray_two));
        }
    }
}
