/*
 * Shows one first-level answer from a Q&A thread as a list header and pages its second-level
 * replies below it, and lets a logged-in user post a reply to the answer or to any reply. onCreate
 * reads the answer and flags from the Intent and builds the adapter. fillData then builds the
 * header and calls loadData, which posts the answer id, page and pageSize to
 * qa/loadSecondLevelAnswer and hands the rows to setData. The reply target (answerId, questionId,
 * answerLevel) is set by canReply or by the adapter callback and read by sendMessage. On exit,
 * finalCount minus oldCount goes back to the caller as addCount.
 */
package com.dravadex.yunduoketang.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.component.QaDetailInitComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.QaDetailInitReplyTwoAdapter;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements QaDetailInitComponent.View; through update2AddCommentInit, a tapped second-level
 * reply becomes the target of the next reply.
 */
public class QaAnswerDetailActivity extends BaseActivity implements QaDetailInitComponent.View {

    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout mSwipeToLoadLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.rl_bottom2)
    LinearLayout rlBottom2;
    @BindView(R.id.ed_content)
    EditText edContent;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    /**
     * Last page number requested, 0 before any request; loadData pre-increments it, so the first
     * request sends page 1.
     */
    private int page = 0;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 12;
    /**
     * Chooses append or replace in setData, and whether a failed request steps page back; set by
     * both swipe listeners and by sendMessage.
     */
    boolean isLoadMore;
    private OneAnswersBean.DataBean bean;
    /**
     * Intent TYPE, default 3; also the result code. Type 3 lets any logged-in user reply, type 2
     * only when replyPrivilege is 1, and any other type ignores reply taps.
     */
    private int type;

    private QaDetailInitReplyTwoAdapter circleDetailReplyAdapter;
    /**
     * Id of the first-level answer, sent as "id"; fillData sets it before the first loadData.
     */
    private int oneId;

    /**
     * Intent ReplyPrivilege, default 0; only 1 shows the comment counter and the bottom bar.
     */
    private int replyPrivilege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_replay_detail_layout);
        ButterKnife.bind(this);
        // Order matters: initView reads replyPrivilege from the Intent, and fillData, run by
        // initData, adds its header to the adapter that initView creates.
        getIntentData();
        initTitle();
        initView();
        initData();
    }

    private void getIntentData() {
        type = getIntent().getIntExtra("TYPE",3);
        replyPrivilege = getIntent().getIntExtra("ReplyPrivilege",0);
        // fillData reads this bean without a null check, so the caller must put it in the Intent.
        bean = (OneAnswersBean.DataBean) getIntent().getSerializableExtra("Bean");
    }

    private void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSwipeToLoadLayout.setEnableLoadMore(true);
        mSwipeToLoadLayout.setOnRefreshListener(refreshLayout -> {
            // loadData resets page as well when isLoadMore is false, so a refresh always asks for
            // page 1.
            page = 0;
            isLoadMore = false;
            loadData();
        });

        // The adapter starts with no rows and is attached to rvList only in setData.
        circleDetailReplyAdapter = new QaDetailInitReplyTwoAdapter(this, null, this);
        circleDetailReplyAdapter.setReplyPrivilege(replyPrivilege);
        mSwipeToLoadLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            loadData();
        });
    }

    @Override
    protected void createComponent() {
        // Fills mNetManager and mDaoSession; loadData and sendMessage both call mNetManager.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initData() {
        fillData(bean);
    }

    private void loadData() {

        JsonObject infoObject = BasicBean.newInstance(this);
        infoObject.addProperty("token", Setting.getInstance(this).getToken());
        infoObject.addProperty("id", oneId);
        // Example: after the first load page is 1; a load-more sends 2, and a refresh resets to 0
        // and sends 1 again.
        if (!isLoadMore) {
            page = 0;
        }
        infoObject.addProperty("page", ++page);
        infoObject.addProperty("pageSize", pageSize);

        mNetManager.getApiData("qa/loadSecondLevelAnswer", infoObject, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> responseAllInfo) {

                TwoAnswersBean yunduoApiResult = JsonUtil.json2Bean(responseAllInfo.body(), new TypeToken<TwoAnswersBean>() {
                });
                int flag = yunduoApiResult.getFlag();
                // Only flag 0 fills the list; other flags end the refresh or load-more indicator
                // and step the page back.
                if (flag == 0) {
                    setData(yunduoApiResult.getData());
                } else if (isLoadMore) {
                    page--;
                    mSwipeToLoadLayout.finishLoadMore();
                } else {
                    mSwipeToLoadLayout.finishRefresh();
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                super.onHandleError(e);
                // As for a server error, the failed page is asked for again next time.
                if (isLoadMore) page--;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh and load-more indicators end then too.
                mSwipeToLoadLayout.finishRefresh();
                mSwipeToLoadLayout.finishLoadMore();
            }
        });
    }
    private void setData(List<TwoAnswersBean.DataBean> data){
        // Load-more appends the new rows; a refresh replaces all rows.
        if (isLoadMore) {
            circleDetailReplyAdapter.addData(data);
            mSwipeToLoadLayout.finishLoadMore(true);
        } else {
            circleDetailReplyAdapter.setNewData(data);
            // rvList gets the adapter here and nowhere else, so the header built in fillData shows
            // only once a first page with flag 0 has arrived.
            rvList.setAdapter(circleDetailReplyAdapter);
            mSwipeToLoadLayout.finishRefresh(true);
        }
    }

    /**
     * Kept so canReply can take the answer's id, question id and name.
     */
    OneAnswersBean.DataBean detailsBean;

    private void fillData(OneAnswersBean.DataBean detailsBean) {
        //填充头一级回复的数据，然后去获取二级回复的数据填充
        this.oneId = detailsBean.getId();
        this.detailsBean = detailsBean;
        View headerView = View.inflate(this, R.layout.head_text_view, null);
        TextView nameTv = (TextView) headerView.findViewById(R.id.nameTv);
        TextView timeTv = (TextView) headerView.findViewById(R.id.timeTv);
        TextView contentTv = (TextView) headerView.findViewById(R.id.contentTv);
        tv_comment =  headerView.findViewById(R.id.tv_comment);
        MultiHorizontalImageViews multi_horizontal_img = headerView.findViewById(R.id.multi_horizontal_img);
        String[] listImgs = detailsBean.getImgPaths();//服务器上的图片url
        setImages(multi_horizontal_img, listImgs);

        // Both counts start equal, and each successful send raises finalCount. Example:
        // commentCount 5 and two replies sent gives finalCount 7, and doFinish returns addCount 2.
        oldCount = detailsBean.getCommentCount();
        finalCount = detailsBean.getCommentCount();
        tv_comment.setVisibility(replyPrivilege == 1 ? View.VISIBLE : View.GONE);
        showBottom(replyPrivilege == 1);
        tv_comment.setText(String.valueOf(finalCount));
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canReply();
            }
        });
        ImageView imageView = (ImageView) headerView.findViewById(R.id.headIv);
        GlideApp.with(mCtx)
                .load(detailsBean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon)
                .error(R.mipmap.icon)
                .into(imageView);
        nameTv.setText(detailsBean.getName());
        timeTv.setText(detailsBean.getTimes());
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
        contentTv.setTextIsSelectable(true);
        contentTv.setText(detailsBean.getAnswerDesc());
        // The header goes in before loadData, so the first setData already has it.
        circleDetailReplyAdapter.addHeaderView(headerView);

        // isLoadMore is still false here, so this fetches page 1.
        loadData();
    }

    private void setImages(MultiHorizontalImageViews multiHorizontalImg, String[] listImgs) {
        // With a null array the image strip keeps its layout state and gets no click listener.
        if (listImgs != null) {
            List<String> photoUrls = Arrays.asList(listImgs);
            multiHorizontalImg.setVisibility(View.VISIBLE);
            multiHorizontalImg.setCanSetClick(true);
            multiHorizontalImg.setList(photoUrls);
            multiHorizontalImg.setOnItemClickListener(new MultiHorizontalImageViews.OnItemClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped view's measured size and its position go to the pager.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(QaAnswerDetailActivity.this, photoUrls, "sharedView", view, position,imageSize);
                }
            });
        }
    }

    private TextView tv_comment;

    private void initTitle() {
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        drawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set
        // first from its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);
        toolbarLeft.setPadding(10, 0, 0, 0);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doFinish();
            }
        });

        title.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        title.setText("回复详情");
    }

    private void doFinish() {
        // The result code is type, and addCount is the number of replies posted on this screen.
        setResult(type, new Intent().putExtra("addCount", finalCount - oldCount));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through doFinish too, so the caller gets addCount either way.
        doFinish();
    }

    @OnClick(R.id.btn_push_qa)
    public void reply() {
        canReply();
    }

    private int answerId;
    private int questionId;
    private int answerLevel;
    private int finalCount = 0;
    private int oldCount = 0;

    private void canReply() {
        if (!isLogined()) {
            return;
        }
        if(type ==3){
            answerId = detailsBean.getId();
            questionId = detailsBean.getQuestionId();
            // A reply to the first-level answer is always level 2.
            answerLevel = 2;
            ctrlBottom(true, detailsBean.getName());
        }else if(type ==2){
            if(replyPrivilege==1){
                answerId = detailsBean.getId();
                questionId = detailsBean.getQuestionId();
                answerLevel = 2;
                ctrlBottom(true, detailsBean.getName());
            }else{
                noticeError("无回复权限");
            }
        }
    }

    @Override
    public void update2AddComment(int pos) {
    }

    @Override
    public void update2AddCommentInit(int pos, TwoAnswersBean.DataBean bean) {
        if (!isLogined()) {
            return;
        }
        if(type ==3){
            ctrlBottom(true, bean.getName());
            answerId = bean.getId();
            questionId = bean.getQuestionId();
            // Here the level comes from the tapped reply itself, unlike canReply, which always
            // uses 2.
            answerLevel = bean.getAnswerLevel();
        }else if(type ==2){
            if(replyPrivilege==1){
                ctrlBottom(true, bean.getName());
                answerId = bean.getId();
                questionId = bean.getQuestionId();
                answerLevel = bean.getAnswerLevel();
            }else{
                noticeError("无回复权限");
            }
        }
    }

    public void ctrlBottom(boolean visible, String name) {
        // The two bottom bars are exclusive: opening the editor hides rlBottom, and closing it
        // shows rlBottom again.
        rlBottom.setVisibility(visible ? View.GONE : View.VISIBLE);
        rlBottom2.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            edContent.setHint("回复:" + name);
            edContent.requestFocus();
            showKeyboard(edContent);
        } else {
            // Closing clears the typed text and hides the keyboard.
            edContent.setText("");
            hideKeyboard(edContent);
        }
    }

    public void ctrlBottom(boolean visible) {
        ctrlBottom(visible, "");
    }

    public void showBottom(boolean visible) {
        rlBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel needs a login as well; without one it opens the login page and leaves the
                // editor open.
                if (isLogined()) {
                    ctrlBottom(false);
                }
                break;
            case R.id.tv_send:
                // An empty text shows an error and sends nothing.
                if (StringUtils.getEditTextText(edContent).length() <= 0) {
                    noticeError("回复不能为空");
                    return;
                }
                sendMessage(StringUtils.getEditTextText(edContent));
                break;
        }
    }

    private void sendMessage(String replyDetails) {
        // The target fields come from the last canReply or update2AddCommentInit call.
        JsonObject jsonObject = BasicBean.newInstance(mCtx);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(this).getUserId());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("answerDesc", replyDetails);
        jsonObject.addProperty("answerId", answerId);
        jsonObject.addProperty("questionId", questionId);
        jsonObject.addProperty("answerLevel", answerLevel);

        mNetManager.postApiDataNoCache("qa/addAnswer", jsonObject).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> responseAllInfo) {
                YunduoApiResult<JsonObject> yunduoApiResult = JsonUtil.json2Bean(responseAllInfo.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                int flag = yunduoApiResult.getFlag();
                if (flag == 0) {
                    noticeError("回复" + yunduoApiResult.getMsg());
                    // With isLoadMore false, loadData reloads from page 1 and replaces the list,
                    // so the new reply shows up.
                    isLoadMore = false;
                    tv_comment.setText(String.valueOf(++finalCount));
                    // Sets the result without data; doFinish later sets it again with addCount.
                    setResult(type);
                    loadData();
                }
            }
        });
        // Runs right after the request is started, not after it completes. The text is already in
        // jsonObject, so clearing the editor here does not change what is sent.
        ctrlBottom(false);
    }

    private boolean isLogined() {
        // A user id of -1 means nobody is logged in; callers stop when this returns false.
        if (Setting.getInstance(this).getUserId() == -1L) {
            startActivity(new Intent(this, LoginActivity.class));//跳转到登录页面
            return false;
        }
        return true;
    }
}
