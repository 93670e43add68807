/*
 * Binds CoursePackageNewBean items into the item_course_package_mode1 row: a cover image, a
 * one-line summary of stages, courses and learners, a styled price and the name. Each convert call
 * builds its own summary string and price span.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;

public class CoursePackageAdapterModeOne extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {

    public CoursePackageAdapterModeOne() {
        super(R.layout.item_course_package_mode1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        ImageView iImage = helper.getView(R.id.item_image);

        // img_default serves as both placeholder and error image, so a recycled row does not keep
        // its previous cover while the new one loads.
        GlideApp.with(mContext)
                .load(CommonUtil.getImageUrl(item.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(iImage);
        // For example, stage count 3, course count 5 and 120 learners give 阶段 3 • 课程 5 • 120人已学习.
        String tip = "阶段" + " "+item.getStageCount()+" "+ "•" + " " + "课程" + " "+
        item.getClassTypeCount() + " "+ "•" + " "+item.getTotalCount()+"人已学习";

        SpanUtils spanUtils = new SpanUtils();
        // Free items get a bold 14sp label. Paid items show only the 12sp real price, with no
        // original price shown.
        if (item.getRealPrice() == 0) {
            spanUtils.append("免费")
                    .setForegroundColor(CommonUtil.getColor(R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(14))
                    .setBold();
        } else {
            spanUtils.append("￥" + CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(CommonUtil.getColor(R.color.price_color))
                    .setFontSize(SizeUtils.sp2px(12));
        }
        helper.setText(R.id.tv_price, spanUtils.create())
                .setText(R.id.tv_tip, tip)
                .setText(R.id.tv_name, item.getName());



    }
}
