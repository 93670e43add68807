/*
 * Binds a flat list of news rows. Each row has an optional picture, the title, and a span line
 * with the publish time and click count. A bold blue tag leads that line when recommendFlag is 1.
 * Taps on the row root go through addOnClickListener to the adapter's item-child click listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.ArrayList;

public class HomeMode2NewsAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {
    Context context;

    public HomeMode2NewsAdapter(Context context, ArrayList<NewsListBean> list) {
        super(R.layout.item_home_mode2_news, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean bean) {
        helper.addOnClickListener(R.id.item_news_root);

        ImageView img_portrait = helper.getView(R.id.img_portrait);
        String imgUrl = bean.getNewsPic();

        // The picture view is shown or hidden on every bind, so a row without a URL does not keep
        // a recycled row's image area.
        if (CheckUtil.isNotEmpty(imgUrl)) {
            img_portrait.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(imgUrl).centerCrop().into(img_portrait);
        } else {
            img_portrait.setVisibility(View.GONE);
        }

        SimplifySpanBuild simpleBuild = new SimplifySpanBuild();
        // Only a flag of exactly 1 adds the tag; with flag 0 and 35 clicks the line is the publish
        // time, the dot separator and 35.
        if (bean.getRecommendFlag() == 1) {
            simpleBuild.append(new SpecialTextUnit("推荐", CommonUtil.getColor(R.color.blue)).useTextBold())
                    .append("  " + bean.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(bean.getClickCount()))
                    .build();
        } else {
            simpleBuild.append(bean.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(bean.getClickCount()))
                    .build();
        }

        helper.setText(R.id.item_news_time, simpleBuild.build());

        helper.setText(R.id.item_news_title, bean.getNewsTitle());

        // With 5 items, positions 0 to 3 satisfy 3 >= position and set the divider visible;
        // position 4 is not touched here.
        if (getItemCount() - 2 >= helper.getLayoutPosition()) {
            helper.setVisible(R.id.line0, true);
        }
    }
}
