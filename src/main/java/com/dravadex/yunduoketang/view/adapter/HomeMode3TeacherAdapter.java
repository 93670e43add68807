/*
 * Binds home-page teacher section items into footer cards. Each bind loads the bundled head_big
 * image into the icon and writes fixed text into the name and people fields, so every card looks
 * the same whatever item it receives.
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

public class HomeMode3TeacherAdapter extends BaseQuickAdapter<HomeTeacherBeanSection, BaseViewHolder> {

    Context context;

    public HomeMode3TeacherAdapter(Context context, List<HomeTeacherBeanSection> data) {
        super(R.layout.item_home_mode3_footer_teacher, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTeacherBeanSection item) {

        TeacherBean teacher = item.t;

        final ImageView imageView = helper.getView(R.id.img_icon);
        // Glide loads a local drawable resource here rather than a URL, with that same resource as
        // placeholder and error fallback.
        GlideApp.with(context).load(R.mipmap.head_big).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).into(imageView);

        helper.setText(R.id.item_teacher_name, "老师好");
        helper.setText(R.id.item_teacher_people, "ssssss");
    }
}
