/*
 * Bottom bar for a course package, with a collect toggle and a buy button. setData reads the
 * package bean to set the collected flag and icon, and to pick the buy button's label, colour and
 * enabled state. Clicks go only to the listeners the host sets. A collect click never flips the
 * flag itself, so the icon changes only through updateCollection.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.util.Locale;

public class CoursePackageBottomView extends FrameLayout {

    private TextView tvCollect;
    private TextView tvBuy;
    /**
     * Collected state as last set by setData or updateCollection; the collect listener receives it
     * unchanged on click.
     */
    private boolean mIsCollected;
    private CollectListener collectListener;
    private BuyListener buyListener;

    public interface CollectListener {
        void onCollect(boolean isCollected);
    }

    public CoursePackageBottomView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coursepackag_bottom, this);
        tvCollect = view.findViewById(R.id.tv_collect);
        tvBuy = view.findViewById(R.id.tv_buy);
        setListener();
    }

    public void setData(CoursePackageNewBean data) {
        if (data == null) return;
        // Only a hasColl of exactly 1 counts as collected.
        mIsCollected = data.getHasColl() == 1;
        updateCollection(mIsCollected);
        setPrice(data);
    }

    /** 设置各item点击监听 */

    private void setListener() {
        tvBuy.setOnClickListener(v -> {
            if (buyListener != null) {
                buyListener.toBuy();
            }
        });

        tvCollect.setOnClickListener(v -> {
            if (collectListener != null) {
                // Passes the state from before the click; the listener decides the new state.
                collectListener.onCollect(mIsCollected);
            }
        });
    }

    /**
     * Checks the cases in order, and the first match wins: expired, member-only, free, paid.
     * Expired and member-only keep the gray background and disable the button. Free turns it blue
     * with "加入学习". Paid turns it red with the price label, e.g. a converted price string "99"
     * gives "￥99 购买".
     */
    private void setPrice(CoursePackageNewBean data) {
        String price = CommonUtil.covertYuanToString(data.getcurrentVipPrice());
        String text = String.format(Locale.CHINA, "￥%s 购买", price);
        boolean buyEnabled = true;
        int bgColor = R.color.gray_four;
        if (data.isOutDate()) {
            text = "已过期";
            buyEnabled = false;
        } else if (isVipBuy(data)) {
            text = "仅限会员购买";
            buyEnabled = false;
        } else if (isFree(data)) {
            bgColor = R.color.blue;
            text = "加入学习";
        } else bgColor = R.color.red;
        tvBuy.setBackground(getBackgroundDrawable(bgColor));
        tvBuy.setEnabled(buyEnabled);
        tvBuy.setText(text);
    }

    /**
     * Pill-shaped background: the colour resource is resolved to a colour and the corners are
     * rounded by 40 dp converted to pixels.
     */
    private GradientDrawable getBackgroundDrawable(int actualColor) {
        int color = CommonUtil.getColor(actualColor);
        int dp = SizeUtils.dp2px(40);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(dp);
        return gradientDrawable;
    }

    /** 是否仅会员可购 */
    private boolean isVipBuy(CoursePackageNewBean packageBean) {
        return packageBean.getOnlyVipFlag() == 1 &&
                packageBean.getUserIsVip() == 0 &&
                Setting.getInstance(YunApplation.context).getUserId() > 0;
    }

    /** 是否免费 */
    private boolean isFree(CoursePackageNewBean packageBean) {
        // Free means the current member price is exactly 0.
        return packageBean.getcurrentVipPrice() == 0;
    }

    /** 更新收藏状态 */
    public void updateCollection(boolean collection) {
        this.mIsCollected = collection;
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                collection ? R.mipmap.shoucang_btn_pressed : R.mipmap.shoucang_btn_default, 0, 0, 0);
    }

    public void setCollectListener(CollectListener collectListener) {
        this.collectListener = collectListener;
    }

    public interface BuyListener {
        void toBuy();
    }

    public void setBuyListener(BuyListener buyListener) {
        this.buyListener = buyListener;
    }
}
