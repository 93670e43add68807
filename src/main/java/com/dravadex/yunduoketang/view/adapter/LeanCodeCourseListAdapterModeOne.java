/*
 * Binds course entries into list cards showing cover, type, name and a learner count, plus a
 * class-hour label for video courses. The adapter starts with no data and uses the base adapter's
 * mContext for Glide. The class-hour figure comes only from the first class module.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CodeCourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

public class LeanCodeCourseListAdapterModeOne extends BaseQuickAdapter<CodeCourseBean.DataBean.ArraysBean, BaseViewHolder> {
    public LeanCodeCourseListAdapterModeOne() {
        super(R.layout.item_leancode_course_mode1, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, CodeCourseBean.DataBean.ArraysBean item) {
        ImageView imageView = helper.getView(R.id.item_course_image);
        GlideApp.with(mContext).load(CommonUtil.getImageUrl(item.getCover())).error(R.mipmap.img_default).into(imageView);

        TextView tvitem_course_free = helper.getView(R.id.item_course_free);
        TextView tvitem_course_time = helper.getView(R.id.item_course_time);
        // The learner count is the base number plus the purchase number; for example, a base of
        // 100 and 25 purchases shows 125.
        tvitem_course_free.setText(String.valueOf(item.getBaseNum() + item.getBuyNum()));
        if (item.getVideoFlag() == 1) {
            tvitem_course_time.setVisibility(View.VISIBLE);
            // Stays 0 when the module list is empty or its first entry fails the non-empty check,
            // so the label then shows 0 hours.
            int classTime = 0;

            if (CheckUtil.isNotEmpty(item.getClassModuleList())) {
                CodeCourseBean.DataBean.ClassModuleListBean module = item.getClassModuleList().get(0);
                if (CheckUtil.isNotEmpty(module)) {
                    classTime = module.getTotalClassHour();
                }
            }
            tvitem_course_time.setText("课时" + classTime);
        }else {
            // Any video flag other than 1 hides the class-hour label.
            tvitem_course_time.setVisibility(View.GONE);
        }

        helper.setText(R.id.item_course_type, item.getTypeName())
                .setText(R.id.item_course_name, item.getName());
    }

}
