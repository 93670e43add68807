/*
 * Base fragment that builds its content view once, reuses it whenever the view is recreated, and
 * turns lifecycle and setUserVisibleHint calls into lazy-load callbacks. Subclasses call
 * setContentView from initView; after that, onCreateView detaches the same view from its old
 * parent and returns it. initPrepare is a two-step handshake. The first call, from either
 * onActivityCreated on a new view or the first visible hint, only sets isPrepared, and the next
 * call fires onFirstUserVisible. A fragment that never receives a visible hint therefore never
 * gets onFirstUserVisible. Later resumes, pauses and hints report onUserVisible and
 * onUserInvisible.
 */
package com.gensee.rtdemo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach to the host activity; setContentView inflates with it.
     */
    public Activity context;
    public String TAG;
    protected View mContentView;
    protected int moreSpanCount = 4;
    protected int oneSpanCount = 1;

    //-----------------fragment懒加载所用字段start----------------//
    /**是否在onResume方法里*/
    private boolean isFirstResume = true;
    /**是否在setUserVisibleHint方法里可见*/
    private boolean isFirstVisible = true;
    /**是否在setUserVisibleHint方法里不可见*/
    private boolean isFirstInvisible = true;
    /**是否准备好了*/
    public boolean isPrepared;
    /**内容View是否刚刚创建*/
    private boolean isViewNewlyBuilt;
    //-----------------fragment懒加载所用字段end----------------//

    /**
     * 显示错误
     *
     * @param text
     */
    protected void noticeError(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity context) {
        this.context = context;
        // Taken from the runtime subclass, so a ZSChatFragment logs as "ZSChatFragment".
        TAG = getClass().getSimpleName();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass hook that runs after super.onCreate, before any view exists.
        onCreateComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mContentView == null) {
            initView(savedInstanceState);
            setListener();
            // Marks the view as newly built, so onActivityCreated takes part in the first-visible
            // handshake only once.
            isViewNewlyBuilt = true;
        } else {
            // A view can have only one parent, so the reused view is removed from its previous
            // container; adding it again while still attached would throw.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isViewNewlyBuilt) {
            isViewNewlyBuilt = false;
            initPrepare();
        }
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 组件创建后调用
     */
    protected void onCreateComponent() {
    }

    /**
     * 绑定监听
     */
    protected abstract void setListener();


    protected void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void hideKeyboard(View view) {
        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 布置View
     *
     * @param resId 控件ID
     */
    protected void setContentView(int resId) {
        // With a null root the inflated layout comes back unattached, ready for onCreateView to
        // return; the root element's layout params are not applied here.
        mContentView = LayoutInflater.from(context).inflate(resId, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because first visibility is reported through initPrepare and
        // onFirstUserVisible instead.
        if(isFirstResume){
            isFirstResume = false;
            return;
        }
        if(getUserVisibleHint()){
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment currently marked visible reports going invisible, which matches the
        // onUserVisible condition in onResume.
        if(getUserVisibleHint()){
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(isFirstVisible){
                isFirstVisible = false;
                initPrepare();
            }else{
                onUserVisible();
            }
        }else{
            if(isFirstInvisible){
                isFirstInvisible = false;
                onFirstUserInvisible();
            }else{
                onUserInvisible();
            }
        }
    }

    //-----------------fragment懒加载所用的方法start----------------//
    public synchronized void initPrepare() {
        // The first call only marks readiness. The second passes true to onFirstUserVisible, and
        // any later call passes false. For example, onActivityCreated sets isPrepared, then
        // setUserVisibleHint(true) triggers onFirstUserVisible(true).
        if(isPrepared){
            onFirstUserVisible(isFirstUserVisible);
            isFirstUserVisible=false;
        }else{
            isPrepared = true;
        }
    }
    /** 是否第一次可见 */
    private boolean isFirstUserVisible = true;
    /** 第一次用户可见 */
    public abstract void onFirstUserVisible(boolean isFirstVisible);

    /** 用户可见 */
    public abstract void onUserVisible();

    /** 第一次用户不可见 */
    public void onFirstUserInvisible() {}

    /** 用户不可见 */
    public abstract void onUserInvisible();
    //-----------------fragment懒加载所用的方法end----------------//


}
