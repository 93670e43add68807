/*
 * View callbacks that receive a newly added second-level answer, or just the parent position, for
 * a detail screen.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;

public interface QaDetailInitComponent {
    interface View{
        void update2AddCommentInit(int parentPosition, TwoAnswersBean.DataBean item);

        void update2AddComment(int parentPosition);
    }

}
