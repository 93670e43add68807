/*
 * Binds coupon rows for one fixed list mode. Unused coupons get their amounts in
 * favourable_price_color, while used and expired coupons get a corner tag image and the same
 * layout all in grey_coupon_time. convert sets the scope line for every row, picks a branch by the
 * type field, and hands off to setNotUsed or setUsedAndExpired. Each of these builds two SpanUtils
 * texts from the coupon's useWay: the price block and the type label, which may carry an expiry
 * line. Sizes are kept in sp and converted to pixels on every bind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.typeEnum.CouponTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.MyCouponEunm;

import java.util.List;
import java.util.Locale;

/**
 * 我的优惠券列表
 */

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean.DataBean, BaseViewHolder> {

    /**
     * Font sizes in sp for the currency sign, the main amount and the type label; each goes
     * through SizeUtils.sp2px where it is applied.
     */
    int preCashSize = 15;
    int cashSize = 22;
    int typeSize = 16;

    /**
     * Size in sp of the "满…可用" threshold line under a cut amount, and of the discount suffix and
     * label in grey rows.
     */
    int typeDes = 13;


    /**
     * List mode compared with the MyCouponEunm types in convert; a value matching none of the
     * three sets only the scope text and leaves the price, type and tag views as the recycled
     * holder had them.
     */
    private int type;

    /**
     * The type given here decides the rendering of every row in this adapter; data may be null and
     * is handed to BaseQuickAdapter.
     */
    public MyCouponAdapter(@Nullable List<MyCouponBean.DataBean> data, int type) {
        super(R.layout.item_my_coupon, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean.DataBean item) {

        // Runs in every mode; the coupon description is formatted into the valide_scope string
        // resource.
        helper.setText(R.id.tv_myCoupon_desc, mContext.getResources().getString(R.string.valide_scope, item.getMyCouponDesc()));

        if (type == MyCouponEunm.COUPON_NOT_USED.getType()) {//我的未使用优惠券的数据
            // Unused coupons carry no tag image.
            helper.getView(R.id.img_myCoupon_tag).setVisibility(View.GONE);
            setNotUsed(helper, item);
        } else if (type == MyCouponEunm.COUPON_USED.getType()) {
            helper.setVisible(R.id.img_myCoupon_tag, true);
            // Used and expired rows differ only in this tag image; their text styling is shared in
            // setUsedAndExpired.
            helper.setImageResource(R.id.img_myCoupon_tag, R.mipmap.used_tag);

            setUsedAndExpired(helper, item);

        } else if (type == MyCouponEunm.COUPON_EXPIRED.getType()) {
            helper.setVisible(R.id.img_myCoupon_tag, true);
            helper.setImageResource(R.id.img_myCoupon_tag, R.mipmap.overdue_tag);

            setUsedAndExpired(helper, item);
        }
    }

    /**
     * 未使用优惠券
     */
    private void setNotUsed(BaseViewHolder helper, MyCouponBean.DataBean item) {
        // priceSpanUtils fills tv_myCoupon_price and typeSpanUtils fills tv_myCoupon_type; both
        // are new on every bind, so no spans carry over between recycled rows.
        SpanUtils priceSpanUtils = new SpanUtils();
        SpanUtils typeSpanUtils = new SpanUtils();

        TextView tv_price = helper.getView(R.id.tv_myCoupon_price);
        TextView tv_type = helper.getView(R.id.tv_myCoupon_type);

        // The constant sits on the left of equals, so a null useWay matches no branch and only the
        // optional expiry line is built.
        if (CouponTypeEnum.CASH.getType().equals(item.getUseWay())) {
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getInsCashNum())).setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setBold().setFontSize(SizeUtils.sp2px(cashSize));

            typeSpanUtils.append(CouponTypeEnum.CASH.getDes()).setFontSize(SizeUtils.sp2px(typeSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));

        } else if (CouponTypeEnum.OKBUY.getType().equals(item.getUseWay())) {
            // OKBUY uses the same currency-and-amount layout as CASH, reading insCashNum, and
            // differs only in its label.
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getInsCashNum())).setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setBold().setFontSize(SizeUtils.sp2px(cashSize));

            typeSpanUtils.append(CouponTypeEnum.OKBUY.getDes()).setFontSize(SizeUtils.sp2px(typeSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));


        } else if (CouponTypeEnum.CUT.getType().equals(item.getUseWay())) {
            // Cut coupons show the cut amount with the spend threshold on a second line, e.g.
            // overCutNum 20 and overNum 100 give "￥20" above "满100可用".
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getOverCutNum())).setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px(cashSize)).setBold()
                    .appendLine().append(String.format(Locale.CHINA, "满%s可用", item.getOverNum())).setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px((typeDes)));

            // The cut label uses preCashSize (15 sp), while the other labels use typeSize (16 sp).
            typeSpanUtils.append(CouponTypeEnum.CUT.getDes()).setFontSize(SizeUtils.sp2px((preCashSize))).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));


        } else if (CouponTypeEnum.DISCOUNT.getType().equals(item.getUseWay())) {
            // Discount puts the number first and " 折" after it with no currency sign, e.g. a value
            // of 8.5 renders "8.5 折".
            priceSpanUtils
                    .append(String.valueOf(item.getDiscountNum())).setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize((SizeUtils.sp2px((cashSize)))).setBold()
                    .append(" 折").setForegroundColor(CommonUtil.getColor(R.color.favourable_price_color)).setFontSize(SizeUtils.sp2px(typeSize));

            typeSpanUtils.append(CouponTypeEnum.DISCOUNT.getDes()).setFontSize(SizeUtils.sp2px(typeSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.gray_one));
        }

        // The expiry line is added under the label only when timeLimitTo is non-empty, in 12 sp
        // grey, in both branches.
        if (CheckUtil.isNotEmpty(item.getTimeLimitTo())) {
            typeSpanUtils.appendLine().append("有效期至：" + item.getTimeLimitTo()).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(12));
        }

        // create() turns each builder into the spannable text the views show.
        tv_price.setText(priceSpanUtils.create());
        tv_type.setText(typeSpanUtils.create());


    }


    /**
     * Mirrors setNotUsed with every span in grey_coupon_time; here the discount suffix and label
     * use typeDes (13 sp) instead of typeSize.
     */
    private void setUsedAndExpired(BaseViewHolder helper, MyCouponBean.DataBean item) {
        SpanUtils priceSpanUtils = new SpanUtils();
        SpanUtils typeSpanUtils = new SpanUtils();

        TextView tv_price = helper.getView(R.id.tv_myCoupon_price);
        TextView tv_type = helper.getView(R.id.tv_myCoupon_type);

        // The branch order differs from setNotUsed, but each useWay reads the same fields.
        if (CouponTypeEnum.CASH.getType().equals(item.getUseWay())) {
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getInsCashNum())).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setBold().setFontSize(SizeUtils.sp2px(cashSize));

            typeSpanUtils.append(CouponTypeEnum.CASH.getDes()).setFontSize(SizeUtils.sp2px(typeSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time));
        } else if (CouponTypeEnum.CUT.getType().equals(item.getUseWay())) {
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getOverCutNum())).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(cashSize)).setBold()
                    .appendLine().append(String.format(Locale.CHINA, "满%s可用", item.getOverNum())).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(typeDes));

            typeSpanUtils.append(CouponTypeEnum.CUT.getDes()).setFontSize(SizeUtils.sp2px(preCashSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time));


        } else if (CouponTypeEnum.DISCOUNT.getType().equals(item.getUseWay())) {
            priceSpanUtils
                    .append(String.valueOf(item.getDiscountNum())).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize((SizeUtils.sp2px((cashSize)))).setBold()
                    .append(" 折").setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(typeDes));

            typeSpanUtils.append(CouponTypeEnum.DISCOUNT.getDes()).setFontSize(SizeUtils.sp2px(typeDes)).setBold().setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time));

        } else if (CouponTypeEnum.OKBUY.getType().equals(item.getUseWay())) {
            priceSpanUtils
                    .append("￥").setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(preCashSize))
                    .append(String.valueOf(item.getInsCashNum())).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setBold().setFontSize(SizeUtils.sp2px(cashSize));

            typeSpanUtils.append(CouponTypeEnum.OKBUY.getDes()).setFontSize(SizeUtils.sp2px(typeSize)).setBold().setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time));


        }
        if (CheckUtil.isNotEmpty(item.getTimeLimitTo())) {
            typeSpanUtils.appendLine().append("有效期至：" + item.getTimeLimitTo()).setForegroundColor(CommonUtil.getColor(R.color.grey_coupon_time)).setFontSize(SizeUtils.sp2px(12));
        }

        tv_price.setText(priceSpanUtils.create());
        tv_type.setText(typeSpanUtils.create());
    }
}
