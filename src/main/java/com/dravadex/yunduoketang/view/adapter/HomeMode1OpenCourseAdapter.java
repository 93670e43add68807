/*
 * Binds open courses into cards with a cover, the teacher name, the course name and a line of
 * start date, start time and play status. When the list holds exactly one course, its card gets a
 * fixed 165dp height and 60dp side margins. Taps on the card root go to the adapter's item-child
 * click listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.StringUtils;

import java.util.ArrayList;

public class HomeMode1OpenCourseAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {
    Context context;

    public HomeMode1OpenCourseAdapter(Context context, ArrayList<OpenCourseBean> data) {
        super(R.layout.item_home_mode1_footer_open, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {
        RelativeLayout layout = helper.getView(R.id.item_course_root);
        // Replaces the root's layout params only when the data holds exactly one item; longer
        // lists keep the params from the layout.
        if (getData().size() == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(165));
            params.setMargins(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            layout.setLayoutParams(params);
        }
        helper.addOnClickListener(R.id.item_course_root);
        ImageView image = helper.getView(R.id.img_icon);
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(item.getCover()))
                .error(R.mipmap.head)
                .centerCrop()
                .placeholder(R.mipmap.head)
                .into(image);
        // The teacher name is inserted into the home_zj_name string resource.
        helper.setText(R.id.item_open_name, StringUtils.getStringByKey(context, R.string.home_zj_name, item.getTeacherName()));
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());

        String status = "未开始";
        // Play status 0 to 3 maps to ended, not started, starting soon and live. Any other value
        // keeps the default not-started label.
        switch (item.getPlayStatus()) {
            case 0:
                status = "已结束";
                break;
            case 1:
                status = "未开始";
                break;
            case 2:
                status = "即将开始";
                break;
            case 3:
                status = "直播中";
                break;
        }

        // Any exception while building the time line, such as one from the date conversion, is
        // printed, and the time view keeps whatever text it had before.
        try {
            SimplifySpanBuild spanBuilder = new SimplifySpanBuild();
            // The date, the start time and the status are joined with one space and then two:
            // status 3 puts "  直播中" after the time.
            spanBuilder.append(DateUtil.getMonthDateString(item.getStartOpenData()))
                    .append(" ")
                    .append(item.getStartTime())
                    .append("  ")
                    .append(status)
                    .build();
            helper.setText(R.id.item_open_course_time,spanBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
