/*
 * Binds question-bank entries into tiles showing an icon and the bank name. Taps on the tile root
 * go to the adapter's item-child click listener, so the host decides what to open.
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

public class HomeMode1QuestionLibAdapter extends BaseQuickAdapter<TikuListBean, BaseViewHolder> {
    Context context;

    public HomeMode1QuestionLibAdapter(Context context, ArrayList<TikuListBean> data) {
        super(R.layout.item_home_mode1_footer_lib, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TikuListBean item) {
        helper.addOnClickListener(R.id.item_course_root);
        ImageView image = helper.getView(R.id.img_icon);
        // The icon path goes through CommonUtil.getImageUrl before loading. The large head image
        // shows while loading and when loading fails.
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(item.getIconUrl()))
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .into(image);
        helper.setText(R.id.item_lib_name, item.getTikuName());
    }
}
