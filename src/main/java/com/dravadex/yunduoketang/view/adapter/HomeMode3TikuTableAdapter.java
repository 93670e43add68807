/*
 * Shows question-bank entries as tab-style items with an icon and a name. The icon URL goes
 * through CommonUtil.getImageUrl before Glide loads it, falling back to head_big.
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

public class HomeMode3TikuTableAdapter extends BaseQuickAdapter<TikuListBean, BaseViewHolder> {

    Context context;

    public HomeMode3TikuTableAdapter(Context context, ArrayList<TikuListBean> data){

        super(R.layout.item_home_mode3_lib_tab,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TikuListBean item) {

        // This only marks item_root as clickable through the adapter; what a tap does is decided
        // by whoever sets the child-click listener.
        helper.addOnClickListener(R.id.item_root);
        ImageView imageView = helper.getView(R.id.item_image);
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getIconUrl())).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).into(imageView);
        helper.setText(R.id.item_name, item.getTikuName());
    }

}
