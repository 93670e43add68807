/*
 * Lays out a search screen and switches between the history part and the results part. Results
 * appear through showContentView or showEmptyHintView, and clearing the box hides them again
 * through the TextWatcher. Subclasses set mListAdapter, run their query in refresh and loadMore,
 * and pass each page to setData. setData advances mNextRequestPage and uses the returned count to
 * decide whether more pages may be loaded.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Search screen frame: a search box, the search history shown while the box is empty, and a paged
 * result list. Subclasses set the adapters and run the query in refresh and loadMore.
 */
public abstract class BaseSearchActivity extends BaseActivity implements TextWatcher {
    /**
     * Threshold for a full page: at least 12 returned items keep loading more on, and anything
     * shorter turns it off.
     */
    private static final int PAGE_SIZE = 12;

    @BindView(R.id.toolbar_search_edit)
    protected EditText mSearchEdit;
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerViewHistory;
    @BindView(R.id.li_content)
    protected View mRecylerPart;
    @BindView(R.id.swipeToLoadLayout)
    protected SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    protected RecyclerView mRecyclerView;

    /**
     * Must be set by the subclass before the first setData call, which uses it without a check.
     */
    protected BaseQuickAdapter mListAdapter;
    /** Page the next request asks for; refresh resets it to 1, each result page advances it. */
    protected int mNextRequestPage = 1;
    private View mHistoryPart;
    private TextView mHint;
    private EmptyHintView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_search);
        ButterKnife.bind(this);
        mHistoryPart = findViewById(R.id.li_history);
        mHint = findViewById(R.id.tv_hint);
        mEmptyView = findViewById(R.id.my_favorite_empty);
        // An optional "title" extra names what is searched in the hint; without it the hint is
        // only the prefix.
        String what = getIntent().getStringExtra("title");
        mSearchEdit.setHint("搜索" + (what == null ? "" : what));
        mSearchEdit.addTextChangedListener(this);
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeToLoadLayout.setOnRefreshListener(l -> refresh());
        swipeToLoadLayout.setOnLoadMoreListener(l -> loadMore());
    }

    protected abstract void refresh();

    protected abstract void loadMore();

    @OnClick(R.id.toolbar_back)
    void back() {
        // The soft keyboard is closed before finishing when it is showing.
        if (KeyboardUtils.isSoftInputVisible(this)) hideKeyboard();
        finish();
    }

    /** A refresh replaces the list, a later page is appended; a short page ends loading more. */
    protected void setData(boolean isRefresh, List data) {
        // A null list counts as 0 returned items, which turns loading more off.
        setData(isRefresh, data, data == null ? 0 : data.size());
    }

    /** As above, for a page the server returned with {@code returned} items before some were filtered out: a short page from the server ends loading more. */
    protected void setData(boolean isRefresh, List data, int returned) {
        // The page advances on every call, refresh included: after a refresh that a subclass
        // started at page 1, the next loadMore asks for page 2.
        mNextRequestPage++;
        if (isRefresh) {
            // A refresh always replaces the list, even with null or empty data, which clears
            // earlier results; an empty later page adds nothing.
            mListAdapter.setNewData(data);
        } else if (data != null && data.size() > 0) {
            mListAdapter.addData(data);
        }
        // The server's count decides, not the filtered size: 12 returned with 3 filtered out still
        // allows another page, while 11 returned ends it.
        swipeToLoadLayout.setEnableLoadMore(returned >= PAGE_SIZE);
    }

    protected void setHint(int count) {
        mHint.setText("共找到" + count + "条结果");
    }

    protected void showContentView() {
        showResults();
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    protected void showEmptyHintView() {
        showResults();
        mEmptyView.setHintContent("没有找到相关内容");
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showResults() {
        mHistoryPart.setVisibility(View.GONE);
        mRecylerPart.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Clearing the box brings the history back in place of the results. */
    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty box switches back; typing new text leaves the current results until a
        // subclass shows new ones.
        if (s.length() == 0) {
            mRecylerPart.setVisibility(View.GONE);
            mHistoryPart.setVisibility(View.VISIBLE);
        }
    }
}
