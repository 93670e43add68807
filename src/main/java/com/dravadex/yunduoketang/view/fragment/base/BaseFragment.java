/*
 * Base for the app's fragments. It inflates the layout that subclasses choose in initView, and
 * turns a ViewPager's user-visible hint and the resume and pause events into four callbacks: first
 * visible, visible, first invisible and invisible. A view must be ready, which means
 * onActivityCreated has run, before any of these fire. All flags except isFirstCreate reset in
 * onDestroyView, so each new view goes through its first-visible pass again. The fragment also
 * serves as the holder of a lazily made progress dialog for network subscribers.
 */
package com.dravadex.yunduoketang.view.fragment.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;

/**
 * 基类Fragment: subclasses set their layout in initView through setContentView, and get lazy
 * visibility callbacks from the pager's user-visible hint (or at once when not in a pager), and
 * from resume and pause once shown.
 */
public abstract class BaseFragment extends Fragment implements IProgressDialog {
    /**
     * The runtime subclass's simple name, not "BaseFragment".
     */
    protected final String TAG = this.getClass().getSimpleName();
    /** The host activity, from attach on. */
    public Activity context;
    private LayoutInflater inflater;
    private ViewGroup container;
    protected View mContentView;
    /** The page's title text (a TextView with id title in the layout), if it has one. */
    protected TextView mTitle;
    /** Columns of a wrapping home tab grid, and rows of a single-line one. */
    protected int moreSpanCount = 4;
    protected int oneSpanCount = 1;
    /** True from view creation (before initView) until the view is destroyed. */
    protected boolean isPrepared;
    private ProgressDialog mLoadDialog;
    /**
     * True from onActivityCreated until onDestroyView; the visibility callbacks wait for it.
     */
    private boolean isViewReady;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /** false once a first-visible pass has been made, so a re-created view reports false. */
    private boolean isFirstCreate = true;
    /** true until the view's first resume, which follows its first-visible pass. */
    private boolean isFirstResume = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is always the activity, not the Context argument. It stays null if getActivity
        // returns null.
        this.context = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateComponent();
    }

    protected void onCreateComponent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        isPrepared = true;
        initView(savedInstanceState);
        setListener();
        // Returns whatever initView passed to setContentView; it is null if initView never called
        // it.
        return mContentView;
    }

    /**
     * inflater and container are set only in onCreateView, so this works only from initView or
     * later. attachToRoot is false because the fragment manager adds the returned view itself.
     */
    public void setContentView(int layoutResID) {
        setContentView(inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        mContentView = view;
        // mTitle is null when the layout has no R.id.title view.
        mTitle = view.findViewById(R.id.title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        // A fragment outside a pager keeps the default hint true and counts as visible now.
        if (getUserVisibleHint() && isFirstVisible) {
            firstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the hint can arrive before the view is ready. The first pass is then skipped
        // here and made in onActivityCreated.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                if (isViewReady) firstVisible();
            } else if (isViewReady) {
                onUserVisible();
            }
        } else if (!isFirstVisible || isViewReady) {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /** Back at the front (e.g. from a screen it opened), a shown fragment past its first pass refreshes. */
    @Override
    public void onResume() {
        super.onResume();
        // An example: a pager tab is shown via the hint after its first resume. Later, returning
        // from another screen resumes it with the hint true, so onUserVisible fires.
        if (!isFirstResume && getUserVisibleHint() && !isFirstVisible) onUserVisible();
        isFirstResume = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing a fragment that has been shown counts as hidden, the counterpart of the resume
        // refresh.
        if (getUserVisibleHint() && !isFirstVisible) onUserInvisible();
    }

    private void firstVisible() {
        isFirstVisible = false;
        boolean first = isFirstCreate;
        isFirstCreate = false;
        onFirstUserVisible(first);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own first-visible pass.
        isPrepared = false;
        isViewReady = false;
        // isFirstCreate is not reset, so the re-created view's first pass calls
        // onFirstUserVisible(false).
        isFirstVisible = true;
        isFirstInvisible = true;
        isFirstResume = true;
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    /**
     * First time the view is shown to the user; isFirst is false when the view was re-created.
     */
    public abstract void onFirstUserVisible(boolean isFirst);

    public abstract void onUserVisible();

    public void onFirstUserInvisible() {
    }

    public abstract void onUserInvisible();

    public void noticeError(String content) {
        // Falls back to getActivity when called before attach set context.
        ToastUtil.showStringToast(context != null ? context : getActivity(), content);
    }

    public void notice(String content) {
        noticeError(content);
    }

    @Override
    public Dialog getIProgressDialog() {
        // Made once and reused. The result is null while no activity is attached.
        if (mLoadDialog == null && getActivity() != null) {
            mLoadDialog = new ProgressDialog(getActivity());
        }
        return mLoadDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so that an open dialog does not outlive the fragment.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }
}
