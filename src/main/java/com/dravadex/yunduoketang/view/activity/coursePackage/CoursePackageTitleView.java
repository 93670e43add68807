/*
 * Fills the course package title block: the name, a validity line, a right-hand text and a
 * left-hand text. The owner's isPaid answer picks the layout. Paid packages show stage and course
 * counts together with any limited validity. Unpaid ones show validity, price and buyer count.
 * getTimeText builds the validity string once and isUnlimited tests that same string, so both must
 * keep the same prefix.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;

import java.util.Locale;

public class CoursePackageTitleView extends FrameLayout {
    private CoursePackageDetailViewTwo mView;
    private TextView title;
    private TextView right;
    private TextView bottom;
    private TextView left;

    public CoursePackageTitleView(CoursePackageDetailViewTwo view) {
        this(view.getViewContext());
        this.mView = view;
    }

    private CoursePackageTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coursepackage_title, null, false);
        title = view.findViewById(R.id.title);
        right = view.findViewById(R.id.price);
        bottom = view.findViewById(R.id.timeSpan);
        left = view.findViewById(R.id.buy);
        left.setTextColor(CommonUtil.getColor(R.color.blue));
        addView(view);
    }

    public void setData(CoursePackageNewBean bean) {
        if (CheckUtil.isEmpty(bean)) return;
        title.setText(bean.getName());
        String timeSpan = getTimeText(bean);

        // Paid: the bottom line is hidden, and a limited validity moves to the right-hand text in
        // gray while the left shows the stage and course counts.
        if (mView.isPaid()) {
            bottom.setVisibility(GONE);
            String text = getStageText(bean);

            // With unlimited validity there is no time to show, so the right text becomes the blue
            // stage summary and left turns INVISIBLE, keeping its space.
            if (isUnlimited(timeSpan)) {
                left.setVisibility(INVISIBLE);
                SpannableStringBuilder spannableString = getStageSpan(text);
                right.setText(spannableString);
            } else {
                SpannableStringBuilder spannableStringBuilder = getPaidSpanTime(timeSpan);
                right.setText(spannableStringBuilder);
                left.setText(text);
            }

        } else {
            // Unpaid: the validity line appears only when it is limited.
            if (isUnlimited(timeSpan)) bottom.setVisibility(GONE);
            else {
                bottom.setVisibility(VISIBLE);
                bottom.setText(timeSpan);
            }
            right.setText(getPriceContent(bean));
            left.setText(String.format(Locale.CHINA, "%d人已购买", bean.getTotalCount()));
        }
    }

    private String getStageText(CoursePackageNewBean bean) {
        return String.format(Locale.CHINA, "阶段 %d | 课程 %d",
                bean.getStageCount(), bean.getClassTypeCount());
    }

    /**
     * Matches only the exact getTimeText output for the unlimited label, prefix included; expired,
     * day-count and dated validity never match.
     */
    private boolean isUnlimited(String timeSpan) {
        return timeSpan.equalsIgnoreCase("课程包有效期：无限期");
    }

    /**
     * An expired package reports expired whatever the flag. Otherwise flag 0 gives unlimited, and
     * flag 1 gives a day count, so 30 shows 30 days and 0 falls back to unlimited. Flag 2 gives a
     * date formatted from validityDate, or unlimited when that is 0 or negative. Any other flag
     * gives an empty label, leaving just the prefix.
     */
    private String getTimeText(CoursePackageNewBean bean) {
        boolean isOutDate = bean.isOutDate();
        long validityDate = bean.getValidityDate();
        int flag = bean.getValidityFlag();
        String text = "无限期";
        if (isOutDate) text = "已过期";
        else {
            switch (flag) {
                case 0: {
                    text = "无限期";
                    break;
                }
                case 1: {
                    int day = bean.getValidityDay();
                    text = day == 0 ? "无限期" : String.format(Locale.CHINA, "%d天", day);
                    break;
                }
                case 2: {
                    text = validityDate > 0 ? DateUtil.getYearMonthDay(validityDate) : "无限期";
                    break;
                }
                default: {
                    text = "";
                    break;
                }
            }
        }
        return String.format("课程包有效期：%s", text);
    }

    /**
     * A current VIP price above zero shows in red bold at 20sp, otherwise the free label shows.
     * The original price is appended struck through only when it is higher: VIP 0 with original 99
     * gives the free label plus a struck original, while 99 against 99 shows the price alone.
     */
    private SpannableStringBuilder getPriceContent(CoursePackageNewBean bean) {
        double currentVipPrice = bean.getcurrentVipPrice();
        double originPrice = bean.getOriginalPrice();
        SpanUtils spanUtils = new SpanUtils();
        if (currentVipPrice > 0) {
            spanUtils.append(String.format("￥%s", CommonUtil.covertYuanToString(currentVipPrice)))
                    .setForegroundColor(CommonUtil.getColor(R.color.red))
                    .setFontSize(SizeUtils.sp2px(20))
                    .setBold();
        } else {
            spanUtils.append("免费")
                    .setFontSize(SizeUtils.dp2px(16))
                    .setForegroundColor(CommonUtil.getColor(R.color.black_2a))
                    .setBold();
        }
        if (currentVipPrice < originPrice) {
            spanUtils.appendSpace(SizeUtils.dp2px(8)).append(String.format("原价:￥%s", CommonUtil.covertYuanToString(originPrice)))
                    .setForegroundColor(CommonUtil.getColor(R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10))
                    .setStrikethrough();
        }
        return spanUtils.create();
    }

    /**
     * Gray size-12 span used for the paid validity line.
     */
    private SpannableStringBuilder getPaidSpanTime(String timeSpan) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(timeSpan)
                .setForegroundColor(CommonUtil.getColor(R.color.gray_four))
                .setFontSize(SizeUtils.dp2px(12));
        return spanUtils.create();
    }

    /**
     * Blue span for the stage summary shown when validity is unlimited.
     */
    private SpannableStringBuilder getStageSpan(String text) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(text)
                .setForegroundColor(CommonUtil.getColor(R.color.blue))
                .setFontSize(SizeUtils.dp2px(12));
        return spanUtils.create();
    }
}
