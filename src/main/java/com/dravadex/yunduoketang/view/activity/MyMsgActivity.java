/*
 * Hosts the three message-list fragments in a tabbed pager, and sends the read and delete requests
 * for single messages. Each request carries the common BasicBean fields plus the saved token, the
 * user id and the message id, and nothing is done with the response.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.fragment.MyMsgFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's messages in three tabs: all, unread and read (server searchType 0, 2 and 1). The
 * tabs' fragments mark a message read when it is opened and delete it on request through here.
 */
public class MyMsgActivity extends BaseActivity {
    /**
     * Used by post, so it must be injected through createComponent before readMsg or deleteMsg is
     * called.
     */
    @Inject
    public NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ((TextView) findViewById(R.id.title)).setText(R.string.my_msg);
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab order follows the titles passed below: searchType 0, then 2, then 1. Each fragment
        // receives this activity.
        fragments.add(MyMsgFragment.newInstance(this, 0));
        fragments.add(MyMsgFragment.newInstance(this, 2));
        fragments.add(MyMsgFragment.newInstance(this, 1));
        ViewPager pager = findViewById(R.id.viewpager);
        // A limit of 2 keeps both neighbours of any page alive, so with three tabs no fragment is
        // destroyed while switching.
        pager.setOffscreenPageLimit(2);
        ((SlidingTabLayout) findViewById(R.id.slidingtablayout)).setViewPager(pager, new String[]{"全部", "未读", "已读"}, this, fragments);
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    public void readMsg(int id) {
        post("user/readMessage", id);
    }

    public void deleteMsg(int id) {
        post("user/delMessage", id);
    }

    private void post(String url, int id) {
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("id", id);
        // The success handler is empty, so the caller gets no result back and the lists are not
        // refreshed from here.
        mNetManager.postApiDataNoCache(url, params).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
            }
        });
    }
}
