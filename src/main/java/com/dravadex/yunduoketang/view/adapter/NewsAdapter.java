/*
 * Renders news rows with a title, an optional picture and a single line of recommendation and
 * statistics text. When a picture URL is present it is loaded through GlideApp, and when it is
 * absent the image view is removed from layout. getRecommendText builds that line with SpanUtils
 * and adds a blue bold label only for recommended items.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        holder.setText(R.id.title, item.getNewsTitle())
                .setText(R.id.tv_recommand, getRecommendText(item));

        ImageView imageView = holder.getView(R.id.img_news);
        String path = item.getNewsPic();
        // Both branches set visibility, because a recycled row may have been hidden by an earlier
        // item without a picture.
        if (CheckUtil.isNotEmpty(path)) {
            imageView.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(path).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private SpannableStringBuilder getRecommendText(NewsBean item) {

        int flag = item.getRecommendFlag();

        SpanUtils spanUtils = new SpanUtils();
        // Only flag 1 adds the label, which is 12sp and followed by a 32 px space; any other flag
        // starts the line with the time.
        if (flag == 1) {
            spanUtils.append(mContext.getString(R.string.recommand))
                    .setForegroundColor(CommonUtil.getColor(R.color.blue))
                    .setFontSize(12, true).setBold()
                    .appendSpace(32);
        }

        // With a click count of 57 the line reads as the publish time, then " • 浏览 57", all in
        // 12sp grey.
        spanUtils.append(item.getPublishTimeStr() + " • 浏览 " + item.getClickCount())
                .setFontSize(12, true)
                .setForegroundColor(CommonUtil.getColor(R.color.news_grey));

        return spanUtils.create();

    }
}
