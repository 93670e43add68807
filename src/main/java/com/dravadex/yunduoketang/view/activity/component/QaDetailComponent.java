/*
 * View callbacks for the post detail screen: like and reply updates, plus Init variants that carry
 * a second-level answer item under a given parent position.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;

/**
 * 精品课程-帖子详情页面
 */
public interface QaDetailComponent {
    interface View{
        void update2AddFavorite(int position);

        void update2AddComment(int parentPosition, OneAnswersBean.DataBean item);

        void update2AddCommentInit(int parentPosition, OneAnswersBean.DataBean.TwoAnswersBean item);

        void update2AddFavoriteInit(int parentPosition, OneAnswersBean.DataBean.TwoAnswersBean item);
    }
}
