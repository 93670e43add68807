/*
 * Binds each membership level to a list row showing its icon, name, discount text and a condition
 * line. When the shared config's becomeMember is 0, the level has cmld entries and its openWay is
 * not 1, one sub-row per cmld is added with a price and a buy button. The button's label and the
 * member type it sends to PayNewActivity depend on isVip and on whether the level's id equals
 * userMemberId. The setters only store values; convert reads all three on each bind, so a change
 * appears only on rows bound afterwards.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import java.util.List;

public class VipAreaAdpater extends BaseQuickAdapter<VipAreabBean.CompanyMemberLevelAndLevelDetial, BaseViewHolder> {
    /**
     * Read on every bind through getBecomeMember, so it must be non-null before any row is bound.
     */
    VipAreabBean.CompanyMemberConfig config;
    /**
     * Compared with each level's id to choose between renewing the current level and upgrading to
     * another one.
     */
    int userMemberId;
    Context context;

    public int isVip;
    /**
     * Recomputed from isVip at the start of the buy-button logic in convert, so a value passed to
     * setIsVip takes effect at the next bind even though that setter leaves this flag alone.
     */
    boolean userIsVip = false;

    public VipAreaAdpater(Context context, int isVip, int userMemberId,
                   VipAreabBean.CompanyMemberConfig config,
                   @Nullable List<VipAreabBean.CompanyMemberLevelAndLevelDetial> data) {
        super(R.layout.item_vip_area, data);
        this.config = config;
        this.userMemberId = userMemberId;
        this.context = context;
        this.isVip = isVip;

        userIsVip = isVip == 1;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setUserMemberId(int userMemberId) {
        this.userMemberId = userMemberId;
    }

    public void setConfig(VipAreabBean.CompanyMemberConfig config) {
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipAreabBean.CompanyMemberLevelAndLevelDetial item) {
        ImageView imgIcon = (ImageView) helper.getView(R.id.img_section_icon);
        TextView vipName = (TextView) helper.getView(R.id.tv_name);
        TextView vipPrivilege = (TextView) helper.getView(R.id.tv_privilege);
        TextView vipCondition = (TextView) helper.getView(R.id.tv_consumption);

        LinearLayout liItems = (LinearLayout) helper.getView(R.id.li_items);

        Glide.with(context).load(CommonUtil.getImageUrl(item.getIco())).into(imgIcon);
        TextViewUtils.setText(vipName, item.getVipName());
        // A discount of 0 shows the free-courses text; otherwise the float is appended as is, so
        // 8.5 gives "优惠：部分课程8.5折".
        TextViewUtils.setText(vipPrivilege, item.getDiscount() == 0.0F ?
                "优惠：部分课程免费" : "优惠：部分课程" + item.getDiscount() + "折");

        // For a level opened through an administrator, the condition line is always shown in red,
        // and the sub-row list is hidden further down because openWay is 1.
        if(item.getOpenWay()==1){
            // 通过联系管理员开通
            helper.setVisible(R.id.tv_consumption, true);
            vipCondition.setTextColor(CommonUtil.getColor(R.color.red));
            TextViewUtils.setText(vipCondition, "开通此会员需要联系管理员");
        }else {
            //成为会用条件
            vipCondition.setTextColor(CommonUtil.getColor(R.color.text_black));
            helper.setVisible(R.id.tv_consumption, config.getBecomeMember() == 1);
            TextViewUtils.setText(vipCondition, "累积消费" + item.getConsumption() + "元，即可成为"
                    + item.getVipName());
        }

        userIsVip = isVip == 1;

        // Example: becomeMember 0, two cmld entries and openWay 2 give true, so two buy rows are
        // built; becomeMember 1 hides the list whatever the entries are.
        boolean isVisibleVipLevelAndLevelDetial =
                (config.getBecomeMember()==0
                        && CheckUtil.isNotEmpty(item.getCmld())
                        && item.getOpenWay()!=1);

        if (isVisibleVipLevelAndLevelDetial){
            liItems.setVisibility(View.VISIBLE);
            // Recycled holders may still contain sub-rows from a previously bound level; without
            // clearing them, rows would pile up on each rebind.
            liItems.removeAllViews();

            boolean isCurrentVipLevel = item.getId() == userMemberId;

            String btText = "";
            String buy_memberType = "";

            // The type codes are "xx" to renew the user's own level, "sj" to upgrade to a
            // different level, and "gm" to buy when the user is not a VIP.
            if (userIsVip) {
                btText = isCurrentVipLevel ? "续费" : "升级";
                buy_memberType = isCurrentVipLevel ? "xx" : "sj";
            }else{
                btText = "去开通";
                buy_memberType = "gm";
            }


            for (VipAreabBean.Cmld cmld : item.getCmld()) {
                View view = View.inflate(context, R.layout.item_vip_area_item, null);
                TextView vipItemName = (TextView) view.findViewById(R.id.tv_cmld_name);
                TextView vipItemPrice = (TextView) view.findViewById(R.id.tv_price);
                Button vipItemButton = (Button) view.findViewById(R.id.bt_buy);

                TextViewUtils.setText(vipItemName, cmld.getName());

                // An exact comparison, so only a price of exactly zero shows the free label in its
                // own colour.
                if(cmld.getPrice() == 0.00){
                    vipItemPrice.setText("免费");
                    vipItemPrice.setTextColor(CommonUtil.getColor(R.color.free_color));
                }
                else{
                    vipItemPrice.setText("￥" + CommonUtil.covertYuanToString(cmld.getPrice()));
                    vipItemPrice.setTextColor(CommonUtil.getColor(R.color.price_color));
                }

                CommonUtil.setGradientDrawable(vipItemButton, R.color.blue);
                vipItemButton.setText(btText);

                // buy_memberType is assigned more than once, so the anonymous listener needs this
                // single-assignment copy to capture it.
                String buy_membertype = buy_memberType;
                vipItemButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user id of -1 sends the tap to the login screen instead of payment.
                        if(Setting.getInstance(context).getUserId() == -1){
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }

                        Intent intent = new Intent(context, PayNewActivity.class);
                        // Both extras carry the same cmld id.
                        intent.putExtra(Common.PAY_KEY_MEMBERID, cmld.getId());
                        intent.putExtra("comId", cmld.getId());
                        //传值类型
                        intent.putExtra(Common.PAY_KEY_MEMBERTYPE, buy_membertype);
                        context.startActivity(intent);
                    }
                });
                liItems.addView(view);
            }

        }else {
            // GONE rather than invisible, so levels without buy options take up no space.
            liItems.setVisibility(View.GONE);
        }
    }
}
