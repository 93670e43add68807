/*
 * Q&A tab fragment that registers itself as the RtSdk Q&A callback and shows incoming questions in
 * a RecyclerView. Question callbacks are moved onto the main thread before the adapter is touched.
 * Q&A setting changes are forwarded to the hosting MutiVideoActivity.
 */
package com.gensee.rtdemo.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gensee.callback.IQACallback;
import com.gensee.demo.R;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.rtdemo.adapter.ZSQaAdpater;
import com.gensee.utils.CheckUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/***
 * 问答
 */
public class ZSQaFragment extends BaseFragment implements IQACallback {
    RtSdk rtSdk;
    String nickName;
    private final static int MSG_REFRESH_LIST = 1000;

    RecyclerView mRecyclerView;
    ZSQaAdpater adapter;
    public static ZSQaFragment newInstance(String nickName, RtSdk rtSdk) {
        ZSQaFragment fragment = new ZSQaFragment();
        fragment.nickName=nickName;
        fragment.rtSdk=rtSdk;
        return fragment;
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_mutvideo_qa);
        mRecyclerView=(RecyclerView)mContentView.findViewById(R.id.rv_qa);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list anchored to the bottom, so new entries appear
        // where the scroll lands.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter=new ZSQaAdpater(nickName,context);
        mRecyclerView.setAdapter(adapter);
        adapter.expandAll();
    }

    @Override
    protected void setListener() {
        // rtSdk is set only by newInstance, so a fragment the system recreates through its
        // no-argument constructor has it null and receives no Q&A callbacks.
        if(CheckUtil.isNotEmpty(rtSdk)){
            rtSdk.setQACallback(this);
        }else{
            Log.e("ZSQaFragment","异常退出导致rtSdk为空，没能成功设置QACallback监听");
        }
    }

    @Override
    public void onQaSettingUpdate(boolean b, boolean b1, boolean b2) {
        FragmentActivity activity= getActivity();
        // The three flags are passed through unchanged, and only when the host is a
        // MutiVideoActivity.
        if(activity instanceof MutiVideoActivity){
            ((MutiVideoActivity)activity).setMQaEnable(b,b1,b2);
        }
    }


    @Override
    public void onQaJoinConfirm(int i) {

    }

    @Override
    public void onQaQuestion(final QaQuestion qaQuestion, int i) {
        // Only callback codes 0 and 1 are handled; all others are ignored. Observable.just serves
        // only to hop to the main thread, where the adapter and RecyclerView must be updated. The
        // question is inserted or updated, and the list then scrolls to its last position.
        if (1 == i || i == 0) {
                Observable.just(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer params) {
                                adapter.insertOrUpdateEntity(qaQuestion);
                                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                            }
                        });
        }
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

}
