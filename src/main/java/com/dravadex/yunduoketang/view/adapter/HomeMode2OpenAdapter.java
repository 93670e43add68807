/*
 * Binds open-course rows with a cover image, a teacher line, the course name and a time line. The
 * time line joins a month-date string, the start time and a bold status word picked by playStatus.
 * Statuses 2 and 3 are drawn in a blue accent and every other value in grey. The time-line
 * building sits in a try block, so an exception from date formatting or span building is printed
 * and the rest of the bind still runs.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.StringUtils;

import java.util.ArrayList;

public class HomeMode2OpenAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {
    Context context;

    public HomeMode2OpenAdapter(Context context, ArrayList<OpenCourseBean> list) {
        super(R.layout.item_home_mode2_open, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {
        helper.addOnClickListener(R.id.item_open_root);

        ImageView imgIcon = helper.getView(R.id.img_icon);

        // The head mipmap fills the icon while the cover loads and again if loading fails.
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getCover())).error(R.mipmap.head).placeholder(R.mipmap.head).into(imgIcon);

        helper.setText(R.id.item_open_name, "主讲：" + StringUtils.getStringByKey(context, R.string.home_zj_name, item.getTeacherName()));
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());

        int playStatus = item.getPlayStatus();
        try {
            // The initial value covers any playStatus outside 0 to 3, which gets the same word as
            // status 1.
            String strStatus = "未开始";
            switch (playStatus) {
                case 0:
                    strStatus = "已结束";
                    break;
                case 1:
                    strStatus = "未开始";
                    break;
                case 2:
                    strStatus = "即将开始";
                    break;
                case 3:
                    strStatus = "直播中";
                    break;
            }
            SimplifySpanBuild simpleBuild = new SimplifySpanBuild();
            //0:已结束   1:未开始   2:即将开始   3:直播中
            simpleBuild.append(DateUtil.getMonthDateString(item.getStartOpenData()))
                    .append(" ")
                    .append(item.getStartTime()).build();

            // The status is read again from the item rather than from playStatus; any value
            // outside 2 and 3 falls to grey.
            if (item.getPlayStatus() == 2 || item.getPlayStatus() == 3) {
                simpleBuild.append("  ").append(new SpecialTextUnit(strStatus, Color.parseColor("#00A9FF")).useTextBold()).build();
            } else {
                simpleBuild.append("  ").append(new SpecialTextUnit(strStatus, Color.parseColor("#93999F")).useTextBold()).build();
            }
            helper.setText(R.id.item_open_course_time, simpleBuild.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same divider rule as the news rows: with 5 items, positions 0 to 3 set it visible.
        if (getItemCount() - 2 >= helper.getLayoutPosition()) {
            helper.setVisible(R.id.line0, true);
        }
    }
}
