/*
 * Binds news items into rows with an optional picture, a title and a meta line of publish time and
 * view count. Recommended items get a bold blue tag at the start of that line, and taps on the row
 * root go to the adapter's item-child click listener.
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

public class HomeMode1NewsAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {
    Context context;

    public HomeMode1NewsAdapter(Context context, ArrayList<NewsListBean> data) {
        super(R.layout.item_home_mode1_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean item) {
        helper.addOnClickListener(R.id.item_course_root);
        ImageView image = helper.getView(R.id.img_portrait);
        // Rows without a picture URL hide the image view so the text takes the whole row.
        if (CheckUtil.isNotEmpty(item.getNewsPic())) {
            image.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(item.getNewsPic())
                    .centerCrop()
                    .into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        SimplifySpanBuild spanBuilder = new SimplifySpanBuild();
        // Only a flag of exactly 1 adds the tag, and the time then follows after two spaces; a
        // click count of 36 ends the line with " · 浏览 36" in both branches.
        if (item.getRecommendFlag() == 1) {
            spanBuilder.append(new SpecialTextUnit("推荐", CommonUtil.getColor(R.color.blue)).useTextBold())
                    .append("  " + item.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(item.getClickCount()))
                    .build();
        } else {
            spanBuilder.append(item.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(item.getClickCount()))
                    .build();
        }
        helper.setText(R.id.item_news_time, spanBuilder.build());
        helper.setText(R.id.item_news_title, item.getNewsTitle());

        // Shows the divider on every row except the last when there is no header: with five items,
        // positions 0 to 3 pass 5 - 2 >= position and position 4 does not.
        if (getItemCount() - 2 >= helper.getLayoutPosition()) {
            helper.setVisible(R.id.line0,true);
        }
    }
}
