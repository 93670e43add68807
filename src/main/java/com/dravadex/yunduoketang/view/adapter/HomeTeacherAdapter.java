/*
 * Binds a sectioned teacher list for the home page. Header items show a title and expose a "more"
 * button as a child click. Content items show a circular portrait, the name, and a line of course
 * and student counts. Content cards get mirrored left and right padding chosen by the parity of
 * their postion field. The spacing values are read once from dimension resources in the
 * constructor.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.List;

public class HomeTeacherAdapter extends BaseSectionQuickAdapter<HomeTeacherBeanSection, BaseViewHolder> {

    Context context;
    /**
     * Pixel sizes of the home_space and home_bottom_space dimensions, truncated to int.
     */
    int home_space,home_bottom_space;

    public HomeTeacherAdapter(Context context, List<HomeTeacherBeanSection> data){
        super(R.layout.item_home_footer_teacher, R.layout.item_home_title, data);
        this.context = context;
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeTeacherBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTeacherBeanSection item) {

        TeacherBean teacher = item.t;

        LinearLayout item_course_root = helper.getView(R.id.item_course_root);
        final ImageView imageView = helper.getView(R.id.img_icon);

        // Even positions get half spacing on the left and full spacing on the right, and odd
        // positions the reverse. With home_space at 20px, an even card pads 10 left and 20 right,
        // and an odd card pads 20 left and 10 right; both get home_bottom_space below.
        if (item.postion % 2 == 0) {
            item_course_root.setPadding((int)(home_space/2.0),0,home_space, home_bottom_space);
        }else {
            item_course_root.setPadding(home_space,0,(int)(home_space/2.0), home_bottom_space);
        }

        GlideApp.with(context).load(CommonUtil.getImageUrl(teacher.getHeadpicUrl())).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).transform(new GlideCircleTransform()).into(imageView);
        helper.setText(R.id.item_teacher_name, teacher.getName());
        // Shows the number of courses and the number of students, each with a Chinese label and
        // unit, separated by four spaces.
        helper.setText(R.id.item_teacher_people, "开课："+teacher.getCourseNum()+"课"+"    学员："+ teacher.getStuNum()+"人");
    }
}
