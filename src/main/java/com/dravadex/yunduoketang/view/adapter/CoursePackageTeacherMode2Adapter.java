/*
 * Binds compact teacher rows on a fixed layout: the name, one line of course and student counts,
 * and a circular avatar loaded through Glide with head_big as placeholder and error image, using
 * the adapter's own context.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.Locale;

public class CoursePackageTeacherMode2Adapter extends BaseQuickAdapter<TeacherBean,BaseViewHolder> {

    public CoursePackageTeacherMode2Adapter() {
        super(R.layout.item_couresepackage_teacher_mode2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        // "%1$d" and "%2$d" take integer counts; 8 and 300 give "开课8  |  招生300".
        helper.setText(R.id.name, item.getName())
                .setText(R.id.amount, String.format(Locale.CHINA, "开课%1$d  |  招生%2$d", item.getCourseNum(), item.getStuNum()));

        ImageView imageView = helper.getView(R.id.image);
        GlideApp.with(mContext).load(item.getHeadpicUrl())
                .transform(new GlideCircleTransform())
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .into(imageView);

    }

}
