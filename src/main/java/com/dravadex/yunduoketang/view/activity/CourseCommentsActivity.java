/*
 * Shows a course's comments in a pull-to-refresh list and lets buyers open the comment editor.
 * Every refresh or load-more goes through load, which asks the presenter for rows starting at an
 * offset. The presenter answers through getCommentData, which uses the isRefresh flag set by load
 * to decide whether to replace the rows or append to them. EventBus registration lasts from
 * onCreate to onDestroy, so a CommentSuccessEvent in that time fetches the first page again.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.CourseCommentsActivityPresenter;
import com.dravadex.yunduoketang.view.adapter.CourseCommentsActivityAdapter;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;
import com.dravadex.yunduoketang.view.event.CommentSuccessEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * All comments of a course, paged by offset. Buyers (extra buyFlag 1) get a button to write one;
 * a published comment reloads the list.
 */
public class CourseCommentsActivity extends BaseActivity {
    /**
     * A page with fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    @Inject
    NetManager mNetManager;

    private CourseCommentsActivityPresenter mPresenter;
    private CourseCommentsActivityAdapter mAdapter;
    public SmartRefreshLayout mRefreshLayout;
    private EmptyHintView mEmptyView;
    /**
     * Set by load and read by getCommentData to choose between replacing and appending rows.
     */
    private boolean isRefresh;
    private long classId;
    private int teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_comments);
        boolean meetFlag = getIntent().getBooleanExtra("meetflag", false);
        classId = getIntent().getLongExtra("classid", 0);
        teacherId = getIntent().getIntExtra("teachid", 0);
        ((TextView) findViewById(R.id.title)).setText("评论");
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        TextView write = findViewById(R.id.toolbar_right);
        write.setText("写评论");
        // Only buyFlag 1 shows the button; a missing extra defaults to 0 and hides it.
        write.setVisibility(getIntent().getIntExtra("buyFlag", 0) == 1 ? View.VISIBLE : View.GONE);
        write.setOnClickListener(v -> startActivity(new Intent(this, PushCommentsActivity.class)
                .putExtra("meetflag", meetFlag).putExtra("classid", classId)));
        mEmptyView = findViewById(R.id.my_favorite_empty);
        mRefreshLayout = findViewById(R.id.swipeToLoadLayout);
        mRefreshLayout.setOnRefreshListener(l -> load(true));
        mRefreshLayout.setOnLoadMoreListener(l -> load(false));
        RecyclerView list = findViewById(R.id.swipe_target);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseCommentsActivityAdapter(R.layout.course_comment_item, null, 1, meetFlag);
        list.setAdapter(mAdapter);
        mPresenter = new CourseCommentsActivityPresenter(mNetManager, this);
        EventBus.getDefault().register(this);
        load(true);
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void load(boolean refresh) {
        isRefresh = refresh;
        // The offset is the number of rows already shown: a refresh asks from 0, and after two
        // full pages a load-more asks from 20.
        mPresenter.getHttpData((int) classId, teacherId, refresh ? 0 : mAdapter.getData().size());
    }

    /** One page of comments from the presenter; a short page is the last one. */
    public void getCommentData(CourseCommetnsBean bean) {
        List<CourseCommetnsBean.DataBean> data = bean.getData();
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            // On refresh the page replaces every row, so a reload after a new comment rebuilds the
            // list from the start.
            mAdapter.setNewData(data);
        } else {
            mRefreshLayout.finishLoadMore();
            // An empty load-more page leaves the shown rows untouched.
            if (size > 0) mAdapter.addData(data);
        }
        // Example: a page of 10 keeps load-more on, while a page of 7 or an empty page turns it
        // off.
        mRefreshLayout.setEnableLoadMore(size >= PAGE_SIZE);
        // The hint follows the adapter's total rather than this page, so an empty load-more page
        // after earlier rows keeps it hidden.
        boolean empty = mAdapter.getData().isEmpty();
        mEmptyView.setHintContent("暂无评论");
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccess(CommentSuccessEvent event) {
        // Reloads from offset 0 instead of inserting the new comment into the shown rows.
        load(true);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
