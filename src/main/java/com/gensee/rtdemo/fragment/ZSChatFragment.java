/*
 * Chat tab fragment that shows chat messages in a ListView through an OnChatAdapter built from the
 * nickname and RtSdk given to newInstance.
 */
package com.gensee.rtdemo.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.gensee.demo.R;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.adapter.OnChatAdapter;
import com.gensee.rtlib.ChatResource;
import com.gensee.utils.CheckUtil;

/***
 * 互动
 */
public class ZSChatFragment extends BaseFragment {
    RtSdk rtSdkInstance;
    String nickName;
    private ListView mContextListView;
    private OnChatAdapter mOnChatAdapter;

    /**
     * The fields are set directly on the new instance, not through arguments, so they must be in
     * place before the view is built, since initView passes them to the adapter.
     */
    public static ZSChatFragment newInstance(String nickName, RtSdk rtSdkInstance) {
        ZSChatFragment fragment = new ZSChatFragment();
        fragment.nickName = nickName;
        fragment.rtSdkInstance = rtSdkInstance;
        return fragment;
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_mutvideo_chat);
        ChatResource.initChatResource(context);
        mContextListView = (ListView) mContentView.findViewById(R.id.chat_context_listview);
        mOnChatAdapter = new OnChatAdapter(context, nickName, rtSdkInstance);
        mContextListView.setAdapter(mOnChatAdapter);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Can be called before the view exists: the adapter is then created here so init(attendId)
     * still has a target, and the list scroll is skipped while mContextListView is null.
     */
    public void initChat(long attendId){
        if(CheckUtil.isEmpty(mOnChatAdapter)){
            mOnChatAdapter = new OnChatAdapter(context, nickName, rtSdkInstance);
        }
        mOnChatAdapter.init(attendId);
        if (mContextListView != null) {
            mContextListView.setSelection(mContextListView.getBottom());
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
