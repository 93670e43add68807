/*
 * Lists coupons on the payment screen and, when isCanSelected is true, lets the user pick them by
 * tapping rows. Chosen coupons are kept as a set of coupon codes in positionList. A tap asks the
 * PayNewActivity whether the coupon may join the current set, and only then changes the set and
 * redraws the rows. isCanMultiple decides whether the set may hold several codes or at most one.
 * When selection is off, each row instead shows why the coupon cannot be used, and an arrow folds
 * or unfolds that reason by flipping the item's fold flag.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.typeEnum.CouponTypeEnum;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FavourableAdapter extends BaseQuickAdapter<MyCouponBean.DataBean, BaseViewHolder> {
    /**
     * Payment screen, asked to validate selections and for the codes to mark as new.
     */
    PayNewActivity context;
    boolean isCanMultiple = false;
    boolean isCanSelected = false;
    /**
     * Holds coupon codes, not row positions; as a HashSet it keeps each code at most once.
     * setPositionList swaps in the caller's set, which later taps then change in place.
     */
    Set<String> positionList = new HashSet<>();
    Resources res;
    /**
     * Colour for the price text: the price colour when selectable, grey otherwise.
     */
    int grey_coupon_time = 0;
    /**
     * Colour for the type label and the unusable reason: black when selectable, the same grey
     * otherwise.
     */
    int black_color = 0;

    public FavourableAdapter(final PayNewActivity context, final boolean isCanMultiple, boolean isCanSelected) {
        super(R.layout.item_favourable);
        this.context = context;
        this.isCanMultiple = isCanMultiple;
        res = context.getResources();
        this.isCanSelected = isCanSelected;

        // Colours are resolved once from the constructor's flag, so setCanSelected later changes
        // what convert shows but not these colours.
        if (isCanSelected) {
            grey_coupon_time = res.getColor(R.color.favourable_price_color);
            black_color = res.getColor(R.color.black);
        } else {
            grey_coupon_time = res.getColor(R.color.grey_coupon_time);
            black_color = res.getColor(R.color.grey_coupon_time);
        }
        // The listener is attached only here, so rows of an adapter built as non-selectable ignore
        // taps even if setCanSelected(true) is called later.
        if (isCanSelected) {
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyCouponBean.DataBean item = (MyCouponBean.DataBean) adapter.getItem(position);
                    // Multiple mode toggles. A selected code is removed without any check, and an
                    // unselected one is added only if the activity approves it against the current
                    // set.
                    if (isCanMultiple) {
                        if (positionList.contains(item.getCode())) {
                            positionList.remove(item.getCode());
                        } else {
                            if (context.isValideForCouponsCanSelectWithPrice(isCanMultiple, positionList, item)) {
                                positionList.add(item.getCode());
                            } else {
                                // Returning early skips the redraw, because the set is unchanged.
                                return;
                            }
                        }
                    } else {
                        // Single mode: tapping an unselected coupon replaces the whole set with it
                        // if approved, and tapping the selected one empties the set. Example: with
                        // {A}, an approved tap on B gives {B}, and a second tap on B gives {}.
                        if (!positionList.contains(item.getCode())) {
                            if (context.isValideForCouponsCanSelectWithPrice(isCanMultiple, positionList, item)) {
                                positionList.clear();
                                positionList.add(item.getCode());
                            } else {
                                return;
                            }
                        } else {
                            positionList.clear();
                        }
                    }
                    // Redraws every row because in single mode the previously selected row must
                    // also lose its mark.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setCanSelected(boolean canSelected) {
        isCanSelected = canSelected;
    }

    public boolean isCanSelected() {
        return isCanSelected;
    }

    public Set<String> getPositionList() {
        return positionList;
    }

    public void setPositionList(Set<String> positionList) {
        this.positionList = positionList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCouponBean.DataBean item) {
        ImageView imgSelect = helper.getView(R.id.img_pay_select);
        ImageView imgNew = helper.getView(R.id.img_new);
        TextView tvDesc = helper.getView(R.id.tv_myCoupon_desc);
        final TextView tv_unable_used = helper.getView(R.id.tv_unable_used);
        final ImageView img_up = helper.getView(R.id.img_up);

        TextViewUtils.setText(tvDesc, StringUtils.getStringByKey(context, R.string.valide_scope, item.getRangeDesc()));
        // INVISIBLE rather than GONE keeps the badge's space, so the layout is the same whether or
        // not the coupon is new.
        imgNew.setVisibility(context.getNewPayFavourableBeanList().contains(item.getCode()) ? View.VISIBLE : View.INVISIBLE);

        int position = helper.getLayoutPosition();
        boolean isSelected = positionList.contains(item.getCode());
        // Rows are recycled, so each branch sets the visibility of every view it uses.
        if (isCanSelected) {
            tvDesc.setTextColor(CommonUtil.getColor(R.color.grey_coupon_bottom));
            tv_unable_used.setVisibility(View.GONE);
            img_up.setVisibility(View.GONE);
            imgSelect.setVisibility(View.VISIBLE);
            if (isSelected) {
                // The selected icon is tinted blue, and unselected rows use the plain icon.
                imgSelect.setImageDrawable(DrawableUtils.tintDrawableWithDefault(CommonUtil.getDrawable(R.mipmap.selected), ColorStateList.valueOf(CommonUtil.getColor(R.color.blue))));
            } else {
                imgSelect.setImageResource(R.mipmap.unselected);
            }
        } else {
            tvDesc.setTextColor(CommonUtil.getColor(R.color.grey_coupon_time));
            tv_unable_used.setTextColor(black_color);
            tv_unable_used.setVisibility(View.VISIBLE);
            tv_unable_used.setText(StringUtils.getStringByKey(context, R.string.unvalide_content, item.getCantUseReason()));
            img_up.setVisibility(View.VISIBLE);
            // Applies the item's stored fold flag first, so a recycled row reflects this coupon
            // before any tap.
            initViewStateByState(item.isFold(), tv_unable_used, img_up);
            // Flips the flag on the item itself, so the folded state survives scrolling, and
            // updates only these two views without notifying the adapter.
            img_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setFold(!item.isFold());
                    initViewStateByState(item.isFold(), tv_unable_used, img_up);
                }
            });
            // INVISIBLE keeps the checkbox's space, so unusable rows line up with selectable ones.
            imgSelect.setVisibility(View.INVISIBLE);
        }
        setUsedAndExpired(helper, item);

    }

    /**
     * Folded hides the reason and shows the down arrow; unfolded shows the reason and the up
     * arrow.
     */
    private void initViewStateByState(boolean isFold, TextView textView, ImageView imageView) {
        if (isFold) {
            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.favourable_arrow_down);
        } else {
            textView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.favourable_arrow_up);
        }
    }

    /**
     * Builds the price text with SpanUtils, where each append starts a new span and the setters
     * after it style only that span. It also sets the type label and the expiry line.
     */
    private void setUsedAndExpired(final BaseViewHolder helper, MyCouponBean.DataBean item) {
        SpanUtils spanUtils = new SpanUtils();
        TextView tvPrice = helper.getView(R.id.tv_myCoupon_price);
        TextView tvType = helper.getView(R.id.tv_myCoupon_type);
        TextView tvValideTime = helper.getView(R.id.tv_valide_time);
        CouponTypeEnum typeEnum = CouponTypeEnum.getTypeEnumByType(item.getUseWay());
        // Cash and OKBUY coupons show the currency sign at 15sp, then the amount in bold at 22sp.
        if (CouponTypeEnum.CASH == typeEnum || CouponTypeEnum.OKBUY == typeEnum) {
            spanUtils.append("￥")
                    .setForegroundColor(grey_coupon_time).setFontSize(SizeUtils.sp2px(15))
                    .append(String.valueOf(item.getInsCashNum())).setForegroundColor(grey_coupon_time)
                    .setFontSize(SizeUtils.sp2px(22)).setBold();
        } else if (CouponTypeEnum.CUT == typeEnum) {
            // Cut coupons add a second line with the threshold; e.g. overCutNum 20 and overNum 100
            // give "￥20" and then "  满100可用".
            spanUtils.append("￥").setForegroundColor(grey_coupon_time).setFontSize(SizeUtils.sp2px(15))
                    .append(String.valueOf(item.getOverCutNum())).setForegroundColor(grey_coupon_time)
                    .setFontSize(SizeUtils.sp2px(22)).setBold()
                    .appendLine()
                    .append(String.format(Locale.CHINA, "  满%s可用", item.getOverNum()))
                    .setForegroundColor(grey_coupon_time).setFontSize(SizeUtils.sp2px(13));
        } else if (CouponTypeEnum.DISCOUNT == typeEnum) {
            // Discount coupons show the bold discount number followed by the 折 unit at 15sp, with
            // no currency sign.
            spanUtils.append(String.valueOf(item.getDiscountNum()))
                    .setForegroundColor(grey_coupon_time).setFontSize(SizeUtils.sp2px(22)).setBold().append("折")
                    .setForegroundColor(grey_coupon_time).setFontSize(SizeUtils.sp2px(15));
        }
        tvType.setTextColor(black_color);
        tvType.setText(typeEnum.getDes());
        TextViewUtils.setText(tvValideTime, StringUtils.getStringByKey(context, R.string.valide_time_to, item.getTimeLimitTo()));
        tvPrice.setText(spanUtils.create());
    }
}
