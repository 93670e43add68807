/*
 * Declares the contract for the Q&A circle screen: Presenter takes user actions (liking, unliking,
 * replying, loading a category's tags, deleting replies and posts) and View receives results under
 * matching update2 names. Most calls carry a list position so a result can be tied to a single
 * loaded post.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;

import java.util.List;

/**
 * 精品课程-问答（圈子）页面
 */
public interface CircleComponent {
    interface View{
        //更新界面显示
        void update2loadData(long totalElements, List<QaListBean.DataBean> dataBeans, int action);
        //分类名字更新
        void update2AddTags(QaClassifiesBean.DataBean.QcListBean selectParentItem, QaTagBean.DataBean item, int position, int flag);
        void update2DeleteFavort(int position, String id);
        void update2AddFavorite(int parentPosition);
        void update2DeleteComment(int parentPosition, String commentId);
        void update2DeleteCircle(int parentPosition, int twoPage);
    }

    /**
     * Circle ids travel as ints while like and reply ids travel as strings, so callers must pass
     * them in those forms.
     */
    interface Presenter{
        //点赞
        void addFavort(int circleId);
        //取消点赞
        void deleteFavort(int parentPosition, String favortId);
        //添加回复评论
        void addComment(int parentPosition, int oneid, int twoid, String content);
        //加载一次分类数据
        void addTags(int dictionaryId);
        //删除回复评论
        void deleteComment(int parentPosition, String commentId);
        //删除帖子
        void deleteCircle(int circleId, int position);
    }
}
