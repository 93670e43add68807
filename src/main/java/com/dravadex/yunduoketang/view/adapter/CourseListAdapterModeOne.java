/*
 * Binds CourseNewBean items into the item_course_course_mode1 row: a cover image through Glide,
 * the type and name text, and a styled price line built with SpanUtils. No state is kept between
 * rows, because each convert call builds a fresh span.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;

public class CourseListAdapterModeOne extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeOne() {
        super(R.layout.item_course_course_mode1, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        ImageView image = helper.getView(R.id.item_course_image);
        // The cover path goes through CommonUtil.getImageUrl before loading, and img_default is
        // shown if the load fails.
        GlideApp.with(mContext)
                .load(CommonUtil.getImageUrl(item.getCover()))
                .error(R.mipmap.img_default)
                .into(image);
        SpanUtils spanUtils = new SpanUtils();
        // Free items show a single bold 16sp label in free_color. Paid items show the bold 14sp
        // real price, two spaces, then the original price at 12sp in gray with strikethrough, all
        // on one line.
        if (item.getRealPrice() == 0) {
            spanUtils.append("免费")
                    .setForegroundColor(CommonUtil.getColor(R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16))
                    .setBold();
        } else {
            spanUtils.append("￥" + CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(14))
                    .setBold()
                    .append("  ")
                    .append("￥" + CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(12))
                    .setStrikethrough();
        }
        // create() turns the accumulated spans into one CharSequence for item_course_free; the
        // type and name are plain text.
        helper.setText(R.id.item_course_type, item.getTypeName())
                .setText(R.id.item_course_name, item.getName())
                .setText(R.id.item_course_free, spanUtils.create());
    }

}
