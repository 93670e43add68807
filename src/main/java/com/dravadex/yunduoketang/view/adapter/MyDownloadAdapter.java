/*
 * Binds one row per downloaded course group in the download screen. On each bind it reads the edit
 * mode from the owning MyDownloadActivity to show or hide a selection mark. The course name and
 * cover come from the first video in the group, and a summary line counts total, downloading and
 * completed videos through SqlUtil.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;

import java.util.List;

/**
 * 我的下载
 */

public class MyDownloadAdapter extends BaseQuickAdapter<CourseDownloadBean, BaseViewHolder>{

    /**
     * Owning screen, asked on every bind for its edit status and used as the Glide context.
     */
    MyDownloadActivity activity;


    /**
     * No initial list is passed; rows appear once data is set on the adapter.
     */
    public MyDownloadAdapter(MyDownloadActivity context) {
        super(R.layout.item_my_download);
        this.activity = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDownloadBean item) {
        ImageView item_course_image = helper.getView(R.id.item_course_image);
        TextView tv_name = helper.getView(R.id.item_course_name);
        TextView tv_num = helper.getView(R.id.item_download_num);
        ImageView img_select = helper.getView(R.id.img_select);
        //正常
        if (activity.getEditStatusEnum() == EditStatusEnum.NORMAL) {
            // In normal mode the selection mark is hidden; in any other mode it shows the selected
            // or unselected icon from item.isSelected.
            img_select.setVisibility(View.GONE);
        } else {
            img_select.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                img_select.setImageResource(R.mipmap.yes_default);
            } else {
                img_select.setImageResource(R.mipmap.no_active);
            }
        }

        // Name and cover come from element 0, so each group needs at least one video.
        List<DownLoadVideo> downLoadVideos = item.getList();
        TextViewUtils.setText(tv_name, downLoadVideos.get(0).getCourseName());

        GlideApp.with(activity).load(downLoadVideos.get(0).getCover()).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(item_course_image);
        StringBuffer sb = new StringBuffer();
        // A null state fills the total slot, e.g. 5 videos with 2 downloading and 3 completed give
        // "总下载:5  下载中:2  已经完成:3".
        sb.append("总下载:").append(SqlUtil.getNumByDownLoadVideoType(downLoadVideos, null))
                .append("  下载中:").append(SqlUtil.getNumByDownLoadVideoType(downLoadVideos, DownloadState.DOWNLOGING))
                .append("  已经完成:").append(SqlUtil.getNumByDownLoadVideoType(downLoadVideos, DownloadState.COMPLETED));
        tv_num.setText(sb.toString());
    }
}
