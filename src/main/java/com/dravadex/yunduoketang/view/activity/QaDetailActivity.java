/*
 * Shows one question with its paged first-level answers, and handles answering it, replying to an
 * answer and deleting the question. onCreate turns the extras into type, questionId and
 * replyPrivilege and builds the adapter with a header view for the question. It then loads the
 * question and the first answer page as two separate requests; pull-to-refresh repeats both, and
 * load-more fetches the next page. loadQuestion fills the header through showQuestion, while
 * loadAnswers keeps a 1-based page counter that is rolled back when a load-more fails. A reply to
 * an answer starts in the adapter's update2AddComment callback, which stores answerId and swaps
 * the bottom bars until onViewClicked sends or cancels.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.component.QaDetailComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.QaDetailAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A question (extra ID) with its answers, paged. TYPE 3 is a forum post, whose answer right comes
 * as ReplyPrivilege 1; other types pass AnsAuth. Answering the question opens QaReplyActivity, a
 * reply to an answer is typed in the bottom bar. CanDel lets the asker delete the question.
 */
public class QaDetailActivity extends BaseActivity implements QaDetailComponent.View {
    /**
     * A page with fewer answers than this ends load-more.
     */
    private static final int PAGE_SIZE = 12;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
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

    private int type;
    private int questionId;
    /**
     * 1 allows answering and replying; any other value hides the answer bar and the header's
     * answer count.
     */
    private int replyPrivilege;
    /**
     * Number of the last page asked for; 1 after a refresh request, and 2, 3 and so on after each
     * load-more.
     */
    private int page;
    private boolean isLoadMore;
    /**
     * Answer chosen in update2AddComment; sendReply posts the reply under it.
     */
    private int answerId;
    /**
     * Null until loadQuestion succeeds; until then reply sends an empty ReplyName.
     */
    private QaListBean.DataBean question;
    private QaDetailAdapter mAdapter;
    /**
     * Header holding the question; showQuestion fills it, and its tv_comment count also opens the
     * answer editor.
     */
    private View mHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_detail);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("TYPE", 3);
        questionId = getIntent().getIntExtra("ID", 0);
        String ansAuth = getIntent().getStringExtra("AnsAuth");
        // Example: TYPE 3 without ReplyPrivilege gives 1; another TYPE with AnsAuth "0" gives 0,
        // while a null, "canans" or "1" AnsAuth gives 1. A missing TYPE counts as 3.
        replyPrivilege = type == 3 ? getIntent().getIntExtra("ReplyPrivilege", 1)
                : ansAuth == null || "canans".equals(ansAuth) || "1".equals(ansAuth) ? 1 : 0;
        title.setText("问答详情");
        toolbarLeft.setOnClickListener(v -> finish());
        toolbarRight.setText("删除");
        // Without CanDel the delete button stays hidden, so confirmDelete cannot be reached.
        toolbarRight.setVisibility(getIntent().getBooleanExtra("CanDel", false) ? View.VISIBLE : View.GONE);
        toolbarRight.setOnClickListener(v -> confirmDelete());
        rlBottom.setVisibility(replyPrivilege == 1 ? View.VISIBLE : View.GONE);
        // The reply bar for an answer starts hidden; update2AddComment shows it.
        rlBottom2.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QaDetailAdapter(this, null, this);
        mAdapter.setReplyPrivilege(replyPrivilege);
        mAdapter.setType(type);
        mHeader = View.inflate(this, R.layout.head_text_view, null);
        mHeader.findViewById(R.id.tv_comment).setOnClickListener(v -> reply());
        mAdapter.addHeaderView(mHeader);
        rvList.setAdapter(mAdapter);
        // A refresh also reloads the header, so its answer count and text stay in step with the
        // list.
        mSwipeToLoadLayout.setOnRefreshListener(l -> {
            loadQuestion();
            loadAnswers(false);
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(l -> loadAnswers(true));
        loadQuestion();
        loadAnswers(false);
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Base fields from BasicBean plus token and user id; each call builds a new object, so callers
     * can add their own keys.
     */
    private JsonObject params() {
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        return params;
    }

    private void loadQuestion() {
        JsonObject params = params();
        params.addProperty("id", questionId);
        mNetManager.getApiData("qa/queryQuestAnswerDetail", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<QaListBean.DataBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<QaListBean.DataBean>>() {
                                });
                        // Flag 0 with data is success; anything else shows the server message and
                        // leaves the header as it was.
                        if (result.getFlag() == 0 && result.getData() != null) {
                            showQuestion(result.getData());
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    private void showQuestion(QaListBean.DataBean q) {
        question = q;
        // The same URL is drawn twice, into the toolbar avatar and into the header.
        String head = CommonUtil.getImageUrl(q.getHeadimg());
        Glide.with(this).load(head).placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(ivAvatar);
        Glide.with(this).load(head).placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into((ImageView) mHeader.findViewById(R.id.headIv));
        ((TextView) mHeader.findViewById(R.id.nameTv)).setText(q.getUserName());
        ((TextView) mHeader.findViewById(R.id.timeTv)).setText(q.getLaunchTime());
        ((TextView) mHeader.findViewById(R.id.contentTv)).setText(Html.fromHtml("<b>" + q.getQuestionTitle() + "</b><br>"
                + (q.getQuestionDesc() == null ? "" : q.getQuestionDesc())));
        TextView count = mHeader.findViewById(R.id.tv_comment);
        count.setText(String.valueOf(q.getAnswerCount()));
        // The count is hidden from users who cannot answer, since tapping it starts an answer.
        count.setVisibility(replyPrivilege == 1 ? View.VISIBLE : View.GONE);
        MultiHorizontalImageViews images = mHeader.findViewById(R.id.multi_horizontal_img);
        // The imgUrl array is wrapped as a list; null or empty hides the image strip.
        List<String> urls = q.getImgUrl() == null ? null : Arrays.asList(q.getImgUrl());
        images.setVisibility(urls == null || urls.isEmpty() ? View.GONE : View.VISIBLE);
        if (images.getVisibility() == View.VISIBLE) {
            images.setCanSetClick(true);
            images.setList(urls);
            // Opens the image pager at the tapped index, passing the tapped view's measured size.
            images.setOnItemClickListener((view, position) -> ImagePagerActivity.startImagePagerActivity(this, urls, "sharedView", view,
                    position, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight())));
        }
    }

    /** First-level answers; a refresh starts again at page 1. */
    private void loadAnswers(boolean more) {
        isLoadMore = more;
        // A refresh resets the counter to 0, so the pre-increment below asks for page 1; a
        // load-more after page 1 asks for page 2.
        if (!more) page = 0;
        JsonObject params = params();
        params.addProperty("questionId", questionId);
        params.addProperty("page", ++page);
        params.addProperty("pageSize", PAGE_SIZE);
        mNetManager.getApiData("qa/loadFirstLevelAnswer", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        OneAnswersBean result = JsonUtil.json2Bean(response.body(), new TypeToken<OneAnswersBean>() {
                        });
                        // A non-zero flag is a failure reported by the server.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            if (isLoadMore) {
                                // Rolls the counter back so the next load-more asks for the same
                                // page; a failed page 3 leaves the counter at 2.
                                page--;
                                mSwipeToLoadLayout.finishLoadMore();
                            } else {
                                mSwipeToLoadLayout.finishRefresh();
                            }
                            return;
                        }
                        List<OneAnswersBean.DataBean> data = result.getData();
                        int size = data == null ? 0 : data.size();
                        if (isLoadMore) {
                            mSwipeToLoadLayout.finishLoadMore();
                            // An empty page appends nothing.
                            if (size > 0) mAdapter.addData(data);
                        } else {
                            mSwipeToLoadLayout.finishRefresh();
                            // A refresh replaces all answers shown.
                            mAdapter.setNewData(data);
                        }
                        // Example: 12 answers keep load-more on, 5 turn it off.
                        mSwipeToLoadLayout.setEnableLoadMore(size >= PAGE_SIZE);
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

    private boolean isLogined() {
        // A user id of -1 means no session; the login screen opens and the caller stops.
        if (Setting.getInstance(this).getUserId() == -1L) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /** Answers the question itself, in the full editor. */
    @OnClick(R.id.btn_push_qa)
    void reply() {
        if (!isLogined()) return;
        // Checked after the login test, so a user without a session is sent to log in first.
        if (replyPrivilege != 1) {
            noticeError("无回复权限");
            return;
        }
        Intent intent = new Intent(this, QaReplyActivity.class);
        intent.putExtra("TYPE", QaReplyActivity.TYPE_REPLY);
        intent.putExtra("questionId", questionId);
        // Level 1 answers the question itself; sendReply uses level 2 for a reply to an answer.
        intent.putExtra("answerLevel", 1);
        intent.putExtra("ReplyName", question == null ? "" : question.getUserName());
        intent.putExtra("IsCorP", getIntent().getStringExtra("IsCorP"));
        // The request code TYPE_REPLY is compared with the result code in onActivityResult.
        startActivityForResult(intent, QaReplyActivity.TYPE_REPLY);
    }

    /** A published answer or reply (result code equal to the request code) reloads the answers. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The header is reloaded as well as the answers, so the answer count includes the new
        // answer.
        if (requestCode == resultCode) {
            loadQuestion();
            loadAnswers(false);
        }
    }

    @Override
    public void update2AddComment(int parentPosition, OneAnswersBean.DataBean item) {
        if (!isLogined()) return;
        // The answer is remembered before the bar opens; sendReply reads it when Send is pressed.
        answerId = item.getId();
        rlBottom.setVisibility(View.GONE);
        rlBottom2.setVisibility(View.VISIBLE);
        edContent.setHint("回复:" + item.getName());
        edContent.requestFocus();
        showKeyboard(edContent);
    }

    @Override
    public void update2AddFavorite(int position) {
    }

    @Override
    public void update2AddCommentInit(int parentPosition, OneAnswersBean.DataBean.TwoAnswersBean item) {
    }

    @Override
    public void update2AddFavoriteInit(int parentPosition, OneAnswersBean.DataBean.TwoAnswersBean item) {
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    void onViewClicked(View view) {
        // Cancel goes straight to the reset below; Send needs non-blank text first.
        if (view.getId() == R.id.tv_send) {
            String text = edContent.getText().toString().trim();
            // Blank or whitespace-only input stops here with the bar still open and the text kept.
            if (text.isEmpty()) {
                noticeError("回复不能为空");
                return;
            }
            sendReply(text);
        }
        // Runs for Cancel and right after a send is started, so the box is cleared before the
        // reply request returns.
        edContent.setText("");
        hideKeyboard(edContent);
        rlBottom2.setVisibility(View.GONE);
        // The answer bar comes back only for users with the privilege.
        rlBottom.setVisibility(replyPrivilege == 1 ? View.VISIBLE : View.GONE);
    }

    private void sendReply(String text) {
        JsonObject params = params();
        // schoolId is added only for this request.
        params.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        params.addProperty("answerDesc", text);
        params.addProperty("answerId", answerId);
        params.addProperty("questionId", questionId);
        params.addProperty("answerLevel", 2);
        mNetManager.postApiDataNoCache("qa/addAnswer", params).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                // The success text and the server's message are both shown through noticeError.
                noticeError(result.getFlag() == 0 ? "回复成功" : result.getMsg());
                // Only the answer list is reloaded, from page 1; the header is left as it was.
                if (result.getFlag() == 0) loadAnswers(false);
            }
        });
    }

    private void confirmDelete() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText("确定删除这个问题吗？");
        // Confirming the dialog sends the delete request; dismissing it sends nothing.
        dialog.setOnclick(v -> {
            JsonObject params = params();
            params.addProperty("id", questionId);
            mNetManager.postApiDataNoCache("qa/deleteQuestionById", params).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                @Override
                protected void onHandleSuccess(Response<String> response) {
                    YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                    });
                    if (result.getFlag() == 0) {
                        // The event and the result code both carry type, so listeners and the
                        // caller can tell which kind of question was removed.
                        EventBus.getDefault().post(new BaseEvent(type));
                        setResult(type);
                        // The screen closes only on success; a failure keeps it open with the
                        // message.
                        finish();
                    } else {
                        noticeError(result.getMsg());
                    }
                }
            });
        });
        dialog.show();
    }
}
