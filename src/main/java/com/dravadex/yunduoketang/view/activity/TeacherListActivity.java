/*
 * Lists the school's teachers in a two-column grid. onCreate sets up the toolbar, where back
 * finishes the screen, and builds a BaseQuickAdapter with no data. loadTeachers then requests the
 * home page payload and hands its teacher list to the adapter, which draws each card's name,
 * counts line and avatar. The list stays empty until that request succeeds.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.MainPageResponse;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

/**
 * The school's teachers ("名师"), all of those the home page shows a few of, in a two-column grid.
 */
public class TeacherListActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    private BaseQuickAdapter<TeacherBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ((TextView) findViewById(R.id.title)).setText("名师");
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Example counts line: courseNum 12 and stuNum 340 give "12门课程 · 340名学员". The avatar URL
        // goes through CommonUtil.getImageUrl, and head_big is shown while loading and on failure.
        mAdapter = new BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.item_home_mode3_footer_teacher, null) {
            @Override
            protected void convert(BaseViewHolder helper, TeacherBean item) {
                helper.setText(R.id.item_teacher_name, item.getName());
                helper.setText(R.id.item_teacher_people, item.getCourseNum() + "门课程 · " + item.getStuNum() + "名学员");
                Glide.with(mContext).load(CommonUtil.getImageUrl(item.getHeadpicUrl())).placeholder(R.mipmap.head_big)
                        .error(R.mipmap.head_big).into((ImageView) helper.getView(R.id.img_icon));
            }
        };
        list.setAdapter(mAdapter);
        loadTeachers();
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /** The teachers come with the home page data. */
    private void loadTeachers() {
        // Sends the same parameters as the home page: the user's token, id and school id, with
        // templateType "index".
        JsonObject params = BasicBean.newInstanceIncludeMore(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        params.addProperty("templateType", "index");
        // REQUEST_FAILED_READ_CACHE makes OkGo fall back to the cached response when the network
        // call fails, so an offline screen can still show the last list of teachers.
        mNetManager.getApiData("company/indexNew", params, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        MainPageResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<MainPageResponse>() {
                        });
                        // A non-zero flag shows the server message, and flag 0 with null data
                        // leaves the list as it was; otherwise setNewData replaces the whole list.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                        } else if (result.getData() != null) {
                            mAdapter.setNewData(result.getData().getTeachers());
                        }
                    }
                });
    }
}
