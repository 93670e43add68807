/*
 * Binds open-course records into home-page cards. Each card shows a cover image loaded through
 * Glide, the teacher name formatted from a string resource, the course name, and a line joining
 * the start date, start time and a play-status label. When the adapter holds exactly one item, the
 * card gets a fixed 165dp height with 60dp side margins in place of its layout size. Taps on the
 * card root are registered so the owning list's child-click listener receives them.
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

public class HomeMode3OpenCourseAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {

    Context context;

    public HomeMode3OpenCourseAdapter(Context context, ArrayList<OpenCourseBean> data){
        super(R.layout.item_home_mode3_footer_open,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OpenCourseBean item) {
        RelativeLayout item_course_root = helper.getView(R.id.item_course_root);

        // The size check runs on every bind, so the fixed height and margins are applied only
        // while the list holds a single item.
        if (getData().size() ==1 && getData().size() == 1) {
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(165));
            ((RelativeLayout.LayoutParams)params).setMargins(SizeUtils.dp2px(60),0,SizeUtils.dp2px(60),0);
            item_course_root.setLayoutParams(params);
        }

        helper.addOnClickListener(R.id.item_course_root);

        ImageView imageView = helper.getView(R.id.img_icon);
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getCover())).error(R.mipmap.head).centerCrop().placeholder(R.mipmap.head).into(imageView);

        helper.setText(R.id.item_open_name, StringUtils.getStringByKey(context,R.string.home_zj_name,item.getTeacherName()));
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());
        // Play status codes 0 to 3 map to ended, not started, starting soon and live; any other
        // code keeps this default not-started label.
        String strPlayStatus = "未开始";
        switch (item.getPlayStatus()) {
            case 0:
                strPlayStatus = "已结束";
                break;
            case 1:
                strPlayStatus = "未开始";
                break;
            case 2:
                strPlayStatus = "即将开始";
                break;
            case 3:
                strPlayStatus = "直播中";
                break;

        }

        // If date formatting or span building throws, the exception is only printed and the time
        // text is not updated in this bind.
        try {
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            // Builds text shaped like "<month-date> <start time>  <status>", with one space before
            // the time and two before the status label.
            simplifySpanBuild.append(DateUtil.getMonthDateString(item.getStartOpenData())).append(" ")
                    .append(item.getStartTime()).append("  ").append(strPlayStatus).build();
            helper.setText(R.id.item_open_course_time, simplifySpanBuild.build());
        }catch ( Exception e){
            e.printStackTrace();
        }
    }
}
