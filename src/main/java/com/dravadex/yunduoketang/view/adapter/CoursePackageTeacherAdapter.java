/*
 * Binds teacher rows: a circular avatar loaded through Glide with head_big as placeholder and
 * error fallback. The name, course and student counts, and résumé text are set through
 * TextViewUtils.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

public class CoursePackageTeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    /**
     * Context given at construction; every avatar load uses it as the owner of the Glide request.
     */
    Context context;
    public CoursePackageTeacherAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView imageView = helper.getView(R.id.img_icon);
        TextView tv_name = helper.getView(R.id.tv_teacher_name);
        TextView tv_zs = helper.getView(R.id.tv_zs);
        TextView tv_resume = helper.getView(R.id.tv_resume);
        GlideApp.with(context).load(item.getHeadpicUrl())
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(imageView);
        TextViewUtils.setText(tv_name, item.getName());
        // Counts are joined as "开课：N  招生：M"; e.g. 8 courses and 300 students give "开课：8  招生：300".
        TextViewUtils.setText(tv_zs,"开课："+item.getCourseNum()+"  招生："+item.getStuNum());
        TextViewUtils.setText(tv_resume,item.getResume());
    }
}
