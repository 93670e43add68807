/*
 * Abstract base for a live room screen. It declares every SDK callback interface plus click and
 * touch handling, so one subclass receives the room, chat, video, audio, vote, Q&A and task-result
 * callbacks. Only the two Q&A callbacks get empty bodies here, so subclasses need not implement
 * them.
 */
package com.gensee.rtdemo;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.net.RtComp;
import com.gensee.qa.QaQuestion;
import com.gensee.taskret.OnTaskRet;

/**
 * 直播间页面的基类：接住 SDK 的全部回调，由子类实现；问答列表由问答页自己接收。
 */
public abstract class AbsMutiVideoActivity extends FragmentActivity implements RtComp.Callback, IRoomCallBack,
        IChatCallBack, IVideoCallBack, IAudioCallBack, IAsCallBack, ILodCallBack, IVoteCallBack, IQACallback,
        OnTaskRet, View.OnClickListener, View.OnTouchListener {

    /**
     * 聊天表情选中后插入输入框。
     */
    public abstract void selectAvatar(String avatar, Drawable drawable);

    @Override
    public void onQaJoinConfirm(int result) {
    }

    @Override
    public void onQaQuestion(QaQuestion question, int action) {
    }
}
