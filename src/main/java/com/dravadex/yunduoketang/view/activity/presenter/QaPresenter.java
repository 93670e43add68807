/*
 * Drives the question-and-answer list screen by building request JSON from the stored token and
 * user and school ids, sending it through the network manager, and passing parsed results to the
 * CircleComponent.View and the hosting QaListActivity. Both loadData and the filter pop-up's query
 * callback end in searchBbsQa, which keeps the page counter and stores the showCourseType, isCorP
 * and ansAuth values from the list response. getNewList, the filter callbacks and the intents read
 * those stored values, so until a list load succeeds they hold their empty-string defaults. The
 * filter pop-up chains requests: categories first, then, outside project mode, label status and
 * then tags, all sharing hasQaClassifiesBean to decide whether to show the "暂无筛选条件" toast. recycle
 * clears the view, so callbacks that check it stop updating the screen.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.module.BbsCircleModule;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.BbsQaFilterPopWin;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QaPresenter extends BasePresenter implements CircleComponent.Presenter {
    private BbsCircleModule circleModel;
    private CircleComponent.View view;
    QaListActivity context;
    /**
     * Last parsed list response, replaced on every successful searchBbsQa.
     */
    private QaListBean qaListBean; //  当前的 QaListBean
    /**
     * Sent only in QaListActivity.NORMAL mode; filter queries carry no paging fields.
     */
    private int mPageSize = 12;
    /**
     * One-based page counter: request type 1 resets it to 1 and type 2 advances it by one.
     */
    private int mPage = 1;
    /**
     * Set by the category response and read later by the label-status and tag responses. It is
     * true only when a non-empty category list reached the pop-up, and the toast shows only when
     * both this and the tag list come up empty.
     */
    private boolean hasQaClassifiesBean;
    private long courseId; //课程id
    private int itemOneId;//一级目录id
    private int itemSecondId;//二级目录id
    /**
     * Never set to null by a list response, because a null or empty server value is stored as "".
     */
    private String ansAuth = "";//问答回复权限
    /**
     * Can become null if the response omits it; getShowCourseType maps that to "". A value of "1"
     * adds the synthetic course-Q&A category in getNewList.
     */
    private String ShowCourseType = "";//是否显示课程问答
    /**
     * A value of "1" hides the tag rows, sends itemSecondId instead of classifyId when filtering,
     * and skips the label-status request.
     */
    private String isCorP = ""; //课程还是项目

    /**
     * The same QaListActivity serves as the base context and as the host whose swipe layout,
     * dialogs and startActivity calls this presenter uses directly.
     */
    public QaPresenter(NetManager netManager, DaoSession session, QaListActivity context, CircleComponent.View view) {
        super(netManager, session, context);
        circleModel = new BbsCircleModule(context);
        this.view = view;
        this.context = context;
    }

    /**
     * These ids are sent only when loadData runs with courseFlag 1, so they must be set first or
     * their default zeros are sent.
     */
    public void setCourseIds(long courseId, int itemOneId, int itemSecondId) {
        this.courseId = courseId;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
    }

    public String getAnsAuth() {
        return ansAuth;
    }

    public void setAnsAuth(String ansAuth) {
        this.ansAuth = ansAuth;
    }

    /**
     * 加载数据
     */
    public void loadData(int type, int courseFlag, int mode) {
        // Course scope is added only when courseFlag is exactly 1; any other value asks for the
        // list without course fields. The type and mode values are passed through unchanged to
        // searchBbsQa.
        JsonObject jsonObject = BasicBean.newInstance(context);
        jsonObject.addProperty("token", Setting.getInstance(context).getToken());
        if (courseFlag == 1) {
            jsonObject.addProperty("courseFlag", courseFlag);
            jsonObject.addProperty("courseId", courseId);
            jsonObject.addProperty("itemOneId", itemOneId);
            jsonObject.addProperty("itemSecondId", itemSecondId);
        }
        jsonObject.addProperty("userId", Setting.getInstance(context).getUserId());
        jsonObject.addProperty("schoolId", Setting.getInstance(context).getSchoolId());
        searchBbsQa(jsonObject, type, mode);
    }

    /**
     * 获取数据
     *
     * @param jsonObject
     * @param type
     */
    public void searchBbsQa(JsonObject jsonObject, int type, int mode) {
        // Type 1 restarts at page 1 and type 2 asks for the next page; any other type leaves the
        // counter as it is. For example, with mPage at 3, type 2 requests page 4, and a failure
        // sets it back to 3.
        if (1 == type)
            mPage = 1;
        else if (2 == type) {
            // mPage is incremented before the request is sent and rolled back if the request
            // fails, so the next "load more" asks for the same page.
            mPage++;
        }
        // In TAGS mode, used by the filter query, the request has no page or pageSize fields.
        if (mode == QaListActivity.NORMAL) {
            jsonObject.addProperty("page", mPage);
            jsonObject.addProperty("pageSize", mPageSize);
        }
        mNetManager.getApiData("qa/loadQuestionList", jsonObject, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(context, true) {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                qaListBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaListBean>() {
                });
                if (view != null) {
                    setShowCourseType(qaListBean.getShowCourseType());//是否显示课程问答
                    setIsCorP(qaListBean.getIsCorP());
                    // Stores "" for a null or empty ansAuth, which keeps getAnsAuth from returning
                    // null after a load.
                    setAnsAuth(TextUtils.isEmpty(qaListBean.getAnsAuth()) ? "" : qaListBean.getAnsAuth());
                    // The list data goes to the view together with the original type and mode, so
                    // the view knows which kind of load produced it.
                    view.update2loadData(type, qaListBean.getData(), mode);
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                super.onHandleError(e);
                if (2 == type) mPage--;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh and load-more indicators end then too.
                if (view != null) {
                    context.mSwipeToLoadLayout.finishRefresh();
                    context.mSwipeToLoadLayout.finishLoadMore();
                }
            }
        });

    }


    /**
     * 获取整个一级标签的列表和二级标签的列表
     * 请求列表
     */
    public void showBbsQaFilter(int classfyPos, int tagPos, BbsQaFilterPopWin bbsQaFilterPopWin) {
        // Only the token and schoolId are sent for categories. The pop-up's mode, its reset and
        // filter listeners, and showPop are all set up in this same call, while the category and
        // tag lists are filled in later by the success callbacks.
        JsonObject js = BasicBean.newInstance(context);
        js.addProperty("token", Setting.getInstance(context).getToken());
        js.addProperty("schoolId", Setting.getInstance(context).getSchoolId());
        // 初始化数据 分别请求数据
        mNetManager.getApiData("qa/queryQACategory", js, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(context, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        QaClassifiesBean qaClassifiesBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaClassifiesBean>() {
                        });
                        // A flag other than 0, or a missing data object, hides both category views
                        // and marks categories as absent.
                        if (qaClassifiesBean.getFlag() == 0) {
                            if (qaClassifiesBean.getData() != null) {
                                // getNewList may prepend synthetic entries, so an empty server
                                // list can still show a single course-Q&A entry; the flag is true
                                // only if the final list is non-empty.
                                List qcList = getNewList(qaClassifiesBean, bbsQaFilterPopWin);
                                bbsQaFilterPopWin.setOneFlowData(qcList, classfyPos);
                                hasQaClassifiesBean = true;
                                if (qcList.size() <= 0) {
                                    hasQaClassifiesBean = false;
                                }
                            } else {
                                bbsQaFilterPopWin.setQcFlowViewVisibility(false);
                                bbsQaFilterPopWin.setQcViewVisibility(false);
                                hasQaClassifiesBean = false;
                            }
                        } else {
                            bbsQaFilterPopWin.setQcFlowViewVisibility(false);
                            bbsQaFilterPopWin.setQcViewVisibility(false);
                            hasQaClassifiesBean = false;
                        }

                        // For project Q&A, no label-status or tag request is made, so the toast
                        // decision rests on the categories alone.
                        if (isCorP.equals("1")) {//项目问答

                            //标签栏和标签流式布局view不显示
                            bbsQaFilterPopWin.setTagViewVisibility(false);
                            bbsQaFilterPopWin.setTagFlowViewVisibility(false);
                            if (!hasQaClassifiesBean) {
                                ToastUtil.showStringToast(context, "暂无筛选条件");
                            }
                        } else {
                            // Outside project mode, this starts the chain of label status and then
                            // tags, which may end in getTags.
                            getLabelStatus(bbsQaFilterPopWin, tagPos);
                        }

                    }
                });
        // Uses the value stored by the last list load, read directly rather than through
        // getShowCourseType.
        bbsQaFilterPopWin.setCurrentMode(ShowCourseType);
        bbsQaFilterPopWin.setmResetData(new BbsQaFilterPopWin.ResetListenr() {
            @Override
            public void rest() {
                // Resetting the filter hands the reload to the activity instead of calling
                // searchBbsQa here.
                context.refreshDataRemoveHead();
            }
        });
        bbsQaFilterPopWin.setFilterClick(new BbsQaFilterPopWin.FilterClick() {
            @Override
            public void queryItems(QaClassifiesBean.DataBean.QcListBean qcId, QaTagBean.DataBean tagObject, int qcPosition, int tagPosition) {
                // 设置请求的参数 对我的数据进行筛选

                JsonObject js = BasicBean.newInstance(context);
                js.addProperty("token", Setting.getInstance(context).getToken());
                js.addProperty("userId", Setting.getInstance(context).getUserId());
                js.addProperty("schoolId", Setting.getInstance(context).getSchoolId());
                // The tag's itemId is sent, not its id; id -1 is the "all" entry and adds no tag
                // filter.
                if (tagObject != null && -1 != tagObject.getId()) {
                    // id为-1时表示全部
                    js.addProperty("biaoSecItemId", tagObject.getItemId());
                }

                if (qcId != null) {
                    // Ids -1 ("全部") and -2 ("课程问答") come from the synthetic entries added in
                    // getNewList and add no category field. A real entry sends its itemId as
                    // itemSecondId in project mode, or otherwise its id as classifyId.
                    if (-1 != qcId.getId() && -2 != qcId.getId()) {
                        if (isCorP.equals("1"))
                            js.addProperty("itemSecondId", qcId.getItemId());
                        else
                            js.addProperty("classifyId", qcId.getId());
                    }

                    // The course-Q&A entry overrides any tag choice. For example, choosing tag 5
                    // together with this entry sends courseFlag 1 with no biaoSecItemId and no
                    // courseId fields.
                    if (-2 == qcId.getId()) {
                        js.remove("biaoSecItemId");
                        js.addProperty("courseFlag", 1);
                    }
                }
                // 准备进行加载。。。
                view.update2AddTags(qcId, tagObject, qcPosition, tagPosition);
                // Type 1 resets the page counter, and TAGS mode leaves paging fields out of the
                // filtered request.
                searchBbsQa(js, 1, QaListActivity.TAGS);

            }
        });
        bbsQaFilterPopWin.showPop();
    }

    @NonNull
    private List getNewList(QaClassifiesBean qaClassifiesBean, BbsQaFilterPopWin bbsQaFilterPopWin) {
        // Entries are inserted at index 0 of the list returned by getQcList. For example, with [A,
        // B], course mode and showCourseType "1", the list becomes [课程问答, A, B] and then [全部,
        // 课程问答, A, B]. A single [A] gets no "全部" entry, and an empty list with showCourseType "1"
        // becomes just [课程问答].
        List<QaClassifiesBean.DataBean.QcListBean> qcList = qaClassifiesBean.getData().getQcList();
        if (isCorP.equals("1")) {
            // Project mode relabels the tag row and never adds the course-Q&A entry.
            bbsQaFilterPopWin.setTagViewText("标签");
        } else {
            if (getShowCourseType().equals("1")) {
                QaClassifiesBean.DataBean.QcListBean comseObject = new QaClassifiesBean.DataBean.QcListBean();
                comseObject.setClassifyName("课程问答");
                comseObject.setId(-2);
                qcList.add(0, comseObject);
            }
        }
        if (qcList.size() > 1) {// 根据数据数量值判断列表中是否包含全部分项目
            QaClassifiesBean.DataBean.QcListBean allObject = new QaClassifiesBean.DataBean.QcListBean();
            allObject.setClassifyName("全部");
            allObject.setId(-1);
            qcList.add(0, allObject);
        }
        return qcList;
    }

    /**
     * 获取标签流的标签数据
     *
     * @param bbsQaFilterPopWin
     */
    private void getTags(BbsQaFilterPopWin bbsQaFilterPopWin, int tagPosition) {
        // Only the token is sent. A response flag other than 0 leaves the tag row untouched and
        // shows no toast.
        JsonObject js = BasicBean.newInstance(context);
        js.addProperty("token", Setting.getInstance(context).getToken());
        mNetManager.getApiData("qa/searchBiaoqian", js, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(context, true) {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                QaTagBean qaTagBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaTagBean>() {
                });
                if (qaTagBean.getFlag() == 0) {
                    if (qaTagBean.getData() != null) {
                        // An empty tag list is still handed to the pop-up, and the toast appears
                        // only if categories were also absent.
                        bbsQaFilterPopWin.setTwoFlowData(qaTagBean.getData(), tagPosition);//分项目列表和标签列表
                        if (qaTagBean.getData().size() <= 0) {
                            if (!hasQaClassifiesBean) {
                                ToastUtil.showStringToast(context, "暂无筛选条件");
                            }
                        }
                    } else {
                        if (!hasQaClassifiesBean) {
                            ToastUtil.showStringToast(context, "暂无筛选条件");
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除问答
     * @param circleId
     * @param circlePosition
     */
    @Override
    public void deleteCircle(final int circleId, final int circlePosition) {
        // Nothing is sent unless the user confirms the dialog. After a successful delete, the view
        // removes the item and a CourseStateChangeEvent is posted on the default EventBus; both
        // steps are skipped if the view has already been recycled.
        context.showConfirmDialog("删除问答", "确定要删除该条问答吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject js = BasicBean.newInstance(context);
                js.addProperty("token", Setting.getInstance(context).getToken());
                js.addProperty("id", circleId);
                mNetManager.postApiDataNoCache("qa/deleteQuestionById", js)
                        .subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
                            @Override
                            protected void onHandleSuccess(Response<String> stringResponse) {
                                if (view != null) {
                                    view.update2DeleteCircle(circleId, circlePosition);
                                    EventBus.getDefault().post(new CourseStateChangeEvent());
                                }
                            }
                        });
            }
        });
    }

    /**
     * 请求标签状态是否启用
     */
    public void getLabelStatus(BbsQaFilterPopWin bbsQaFilterPopWin, int tagPosition) {
        // A status of "1" goes on to getTags, and any other status hides the tag row and may show
        // the toast. A non-zero flag or a missing status does nothing. A body that is not JSON, or
        // that lacks the flag, raises a JSONException that is caught and only printed.
        JsonObject js = BasicBean.newInstance(context);
        js.addProperty("token", Setting.getInstance(context).getToken());
        mNetManager.postApiDataNoCache("qa/getLabelStatus", js)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(stringResponse.body());
                            if (jsonObject.getInt("flag") == 0 && jsonObject.has("status")) {
                                if (jsonObject.getString("status").equals("1")) {
                                    getTags(bbsQaFilterPopWin, tagPosition);
                                } else {
                                    if (!hasQaClassifiesBean) {
                                        ToastUtil.showStringToast(context, "暂无筛选条件");
                                    }
                                    bbsQaFilterPopWin.setTagViewVisibility(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /******************* 具体评论的回复 **************/
    @Override
    public void addComment(int circlePosition, int id, int commentId, String toUserName) { // 弹出回复话框

        // Does nothing when the user is not logged in. circlePosition is sent both as the TYPE
        // extra and as the request code, so the activity's result callback receives the same
        // value.
        if (context.isLogined()) {
            Intent intent = new Intent(context, QaReplyActivity.class);
            intent.putExtra("TYPE", circlePosition);
            intent.putExtra("questionId", id);
            intent.putExtra("answerLevel", commentId);
            intent.putExtra("ReplyName", toUserName);
            intent.putExtra("IsCorP", getIsCorP());
            context.startActivityForResult(intent, circlePosition);
        }

    }


    @Override
    public void addFavort(int circlePosition) {
        // 列表中的点赞

    }

    @Override
    public void deleteFavort(int circlePosition, String favortId) {
        //取消点赞

        JsonObject js = BasicBean.newInstance(context);
        mNetManager.postApiDataNoCache("", js)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        if (view != null)
                            view.update2DeleteFavort(circlePosition, favortId);
                    }
                });

    }

    @Override
    public void deleteComment(int circlePosition, String id) {
        JsonObject js = BasicBean.newInstance(context);
        mNetManager.postApiDataNoCache("", js).subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                if (view != null)
                    view.update2DeleteComment(circlePosition, id);
            }
        });
    }

    @Override
    public void addTags(int tagPosition) {


    }

    /**
     * Callbacks that check the view then skip their UI updates, but they still run.
     */
    public void recycle() { // 生命周期结束
        view = null;

    }

    /**
     * When circlePosition is 3, canReply must be an integer string, because Integer.parseInt
     * throws NumberFormatException otherwise; for any other position it is passed on unparsed as
     * AnsAuth.
     */
    public void jumpToQaDetail(int circlePosition, boolean deleteSign, int circleId, String canReply) {
        // 跳转到问答的详细页面
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", circlePosition);
        intent.putExtra("CanDel", deleteSign);
        intent.putExtra("ID", circleId);
        intent.putExtra("IsCorP", getIsCorP());
        if (circlePosition == 3)
            intent.putExtra("ReplyPrivilege", Integer.parseInt(canReply));
        else
            intent.putExtra("AnsAuth", canReply);
        context.startActivity(intent);
    }

    public void setShowCourseType(String showCourseType) {
        ShowCourseType = showCourseType;
    }

    /**
     * Returns "" in place of null, so the equals("1") check in getNewList cannot throw on this
     * value.
     */
    public String getShowCourseType() {
        if (ShowCourseType == null)
            return "";
        return ShowCourseType;
    }

    public String getIsCorP() {
        return isCorP;
    }

    public void setIsCorP(String isCorP) {
        this.isCorP = isCorP;
    }
}
