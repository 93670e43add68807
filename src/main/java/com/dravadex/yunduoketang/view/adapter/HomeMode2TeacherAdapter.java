/*
 * Binds teacher rows from HomeTeacherBeanSection items, reading the TeacherBean from each
 * section's t. Each row shows the name, a student count and a course count. The image view is
 * loaded with the bundled head_big mipmap rather than with an address taken from the bean.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;

import java.util.List;

public class HomeMode2TeacherAdapter extends BaseQuickAdapter<HomeTeacherBeanSection, BaseViewHolder> {

    Context context;

    public HomeMode2TeacherAdapter(Context context, List<HomeTeacherBeanSection> list) {
        super(R.layout.item_home_mode2_footer_teacher, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTeacherBeanSection item) {
        TeacherBean bean = item.t;
        ImageView imgIcon = helper.getView(R.id.img_icon);

        GlideApp.with(context).load(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .into(imgIcon);


        helper.setText(R.id.item_teacher_name, bean.getName());
        // 120 students reads 120 followed by the learner suffix; the course count is wrapped
        // between a prefix and a suffix the same way.
        helper.setText(R.id.item_teacher_people, "" + bean.getStuNum() + "人学习");
        helper.setText(R.id.item_teacher_count_course, "已开" + bean.getCourseNum() + "课");

        // The check is strict here, so with 5 items only positions 0 to 2 set the divider visible.
        if (getItemCount() - 2 > helper.getLayoutPosition()) {
            helper.setVisible(R.id.line0, true);
        }
    }
}
