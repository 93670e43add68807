/*
 * Binds course-package entries into cards with a cover image, a total count, a stage-and-course
 * summary and the package name. Images use img_default as both placeholder and error fallback.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CodeCoursePkgBean;
import com.dravadex.yunduoketang.util.CommonUtil;

public class LeanCodeCoursePkgAdapterModeOne extends BaseQuickAdapter<CodeCoursePkgBean.DataBean.ArraysBean, BaseViewHolder> {
    public LeanCodeCoursePkgAdapterModeOne() {
        super(R.layout.item_leancode_package_mode1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeCoursePkgBean.DataBean.ArraysBean item) {
        final ImageView imageView = helper.getView(R.id.item_image);
        GlideApp.with(mContext).load(CommonUtil.getImageUrl(item.getCover())).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);

        // With 3 stages and 12 course types this reads "阶段 3 | 课程 12". The summary goes into
        // tv_price, and the total count goes into tv_tip.
        String str = "阶段 " + item.getStageCount() + " | 课程 " + item.getClassTypeCount();
        helper.setText(R.id.tv_tip, String.valueOf(item.getTotalCount()))
                .setText(R.id.tv_price, str)
                .setText(R.id.tv_name, item.getName());
    }

}
