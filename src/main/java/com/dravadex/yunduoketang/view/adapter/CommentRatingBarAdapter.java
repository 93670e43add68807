/*
 * Binds one rating bar per scoring dimension and posts each rating change on the default EventBus
 * as an event carrying the dimension's id and the new rating. A subscriber elsewhere can then
 * collect scores per dimension.
 */
package com.dravadex.yunduoketang.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.CommentRatingBarBean;
import com.dravadex.yunduoketang.view.event.CommentDetailStrEvent;
import com.dravadex.yunduoketang.view.widget.ProperRatingBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评分维度适配器
 */
public class CommentRatingBarAdapter extends BaseQuickAdapter<CommentRatingBarBean.CommentDetailsBean, BaseViewHolder> {

    private int startsOne=0;


    public CommentRatingBarAdapter(int layoutResId, @Nullable List<CommentRatingBarBean.CommentDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentRatingBarBean.CommentDetailsBean item) {
        ProperRatingBar ratingBarOne =   helper.getView(R.id.ratingBarOne);
        helper.setText(R.id.tvBarNameOne,item.getDimensionName());
        //课程评分
        ratingBarOne.setRating(item.getRabNum());

        //监听
        ratingBarOne.setListener(ratingBar -> {
            EventBus.getDefault().post(new CommentDetailStrEvent(item.getId(), ratingBar.getRating()));
        });
    }
}
