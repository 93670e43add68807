/*
 * Profile editor for the stored user. onCreate loads the first UserInfo row and fills four text
 * rows and the head picture. A tapped row opens ModifySingleActivity with its index as request
 * code. The returned value is sent to user/modifyUser, and the local entity and row change only on
 * success. A head picture picked in Album is uploaded, and the returned value becomes the new head
 * picture, which is saved and shown.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.album.Album;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.modify.ModifySingleActivity;
import com.dravadex.yunduoketang.view.widget.UserInfoView;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's profile: head picture, nickname, name, e-mail and signature. A text field
 * is edited in ModifySingleActivity and saved with user/modifyUser.
 */
public class ModifyUserInfoActivity extends BaseActivity {
    /**
     * KEYS, TITLES and ROWS are parallel, and getValue and setValue use the same order. For
     * example, index 2 is the "email" key, the modify_email row and getEmail/setEmail.
     */
    private static final String[] KEYS = {"nickName", "name", "email", "userSign"};
    private static final String[] TITLES = {"昵称", "姓名", "邮箱", "个性签名"};
    private static final int[] ROWS = {R.id.modify_nickname, R.id.modify_name, R.id.modify_email, R.id.modify_sign};

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    private UserInfo mUserInfo;
    private ImageView mHead;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // An empty table means no signed-in user, so the screen shows a notice and closes.
        List<UserInfo> users = mDaoSession.getUserInfoDao().loadAll();
        if (users.isEmpty()) {
            noticeError("请先登录");
            finish();
            return;
        }
        // The first stored row is taken as the current user.
        mUserInfo = users.get(0);
        for (int i = 0; i < ROWS.length; i++) {
            // Final copy of the loop index for the click lambda.
            final int index = i;
            UserInfoView row = findViewById(ROWS[i]);
            row.setTitle(TITLES[i]);
            row.setText(getValue(i));
            // The request code is the row index, which onActivityResult checks against the KEYS
            // range.
            row.setOnClickListener(v -> ModifySingleActivity.startForResult(this, TITLES[index], getValue(index), index));
        }
        mHead = findViewById(R.id.modify_head_img);
        // With the selection count set to 1, files.get(0) is the one picked image.
        mHead.setOnClickListener(v -> Album.image(this).multipleChoice().selectCount(1)
                .onResult(files -> uploadHead(new File(files.get(0).getPath()))).start());
        showHead();
    }

    private String getValue(int index) {
        switch (index) {
            case 0: return mUserInfo.getNickName();
            case 1: return mUserInfo.getName();
            case 2: return mUserInfo.getEmail();
            // Index 3 and any other value read the signature.
            default: return mUserInfo.getUserSign();
        }
    }

    private void setValue(int index, String value) {
        switch (index) {
            case 0: mUserInfo.setNickName(value); break;
            case 1: mUserInfo.setName(value); break;
            case 2: mUserInfo.setEmail(value); break;
            // Index 3 and any other value write the signature.
            default: mUserInfo.setUserSign(value);
        }
    }

    private void showHead() {
        Glide.with(this).load(mUserInfo.getHeadPicMax()).placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(mHead);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code outside 0..3 is ignored, as is a cancelled or empty result.
        if (resultCode == RESULT_OK && data != null && requestCode >= 0 && requestCode < KEYS.length) {
            save(requestCode, data.getStringExtra(ModifySingleActivity.KEY_VALUE));
        }
    }

    private void save(final int index, final String value) {
        Setting setting = Setting.getInstance(this);
        JsonObject param = BasicBean.newInstance(this);
        param.addProperty("token", setting.getToken());
        param.addProperty("userId", setting.getUserId());
        // Only the edited field is sent, under its key from KEYS.
        param.addProperty(KEYS[index], value);
        mNetManager.getApiData(UrlList.USER_MODIFYUSER, param, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult>() {
                        });
                        // The entity, database row and screen row change only after a zero flag,
                        // so a failed save leaves the old value everywhere.
                        if (result.getFlag() == 0) {
                            setValue(index, value);
                            mDaoSession.getUserInfoDao().update(mUserInfo);
                            ((UserInfoView) findViewById(ROWS[index])).setText(value);
                            // noticeError is used for the success message too.
                            noticeError("修改成功");
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    private void uploadHead(File file) {
        // The image is sent as the "headPic" file part together with the token.
        mNetManager.postApiFile(UrlList.USER_MODIFYUSERHEADPIC, Setting.getInstance(this).getToken(), "headPic",
                Collections.singletonList(file))
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                        });
                        if (result.getFlag() == 0) {
                            // The returned data string is stored as headPicMax, written to the
                            // database, and reloaded into the head view.
                            mUserInfo.setHeadPicMax(result.getData());
                            mDaoSession.getUserInfoDao().update(mUserInfo);
                            showHead();
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }
}
