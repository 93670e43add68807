/*
 * Binds question-bank entries into home-page footer cards, showing the bank name and an icon whose
 * URL goes through CommonUtil.getImageUrl before Glide loads it. Taps on the card root are
 * registered as child clicks for the host list to handle.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.ArrayList;

public class HomeMode3QuestionLibAdapter extends BaseQuickAdapter<TikuListBean, BaseViewHolder> {

    Context context;

    public HomeMode3QuestionLibAdapter(Context context, ArrayList<TikuListBean> data){
        super(R.layout.item_home_mode3_footer_lib,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TikuListBean item) {

        helper.addOnClickListener(R.id.item_course_root);
        ImageView imageView = helper.getView(R.id.img_icon);
        // The same head_big image serves as placeholder and error fallback, so a missing or failed
        // icon looks like one still loading.
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getIconUrl())).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).into(imageView);
        helper.setText(R.id.item_lib_name, item.getTikuName());
    }

}
