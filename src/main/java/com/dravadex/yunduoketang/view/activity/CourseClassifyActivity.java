/*
 * Shows course categories and returns the user's pick. The list first renders the categories saved
 * in the database. loadTypes then fetches the server's set, passes it to CourseManager.writeData
 * and shows it through CourseManager.getTypeData. After every showing, showTypes restores the
 * earlier pick held in Utils.mCourseTypeBean. The adapter ends the screen by calling
 * finishClassify, which puts the pick into the result intent.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.Utils;
import com.dravadex.yunduoketang.view.adapter.CourseTypeActAdapter;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import java.util.List;

import javax.inject.Inject;

/**
 * Course category picker: top categories with their sub categories. Picking one records it in
 * Utils.mCourseTypeBean and returns its id and name; "全部" returns no category.
 */
public class CourseClassifyActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @Inject
    CourseManager mCourseManager;

    private CourseTypeActAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_classify);
        ((TextView) findViewById(R.id.title)).setText("课程分类");
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseTypeActAdapter(this);
        // The adapter also serves as the divider's paint, visibility and margin provider, so it
        // decides each row's separator.
        list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paintProvider(mAdapter)
                .visibilityProvider(mAdapter).marginProvider(mAdapter).build());
        list.setAdapter(mAdapter);
        // Categories saved by the last load show at once; the server's list then replaces them.
        showTypes(mDaoSession.getCourseListDao().loadAll());
        loadTypes();
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void loadTypes() {
        JsonObject params = BasicBean.newInstance(this);
        // The token and school id are read from Setting at call time, so a school switch takes
        // effect the next time this screen loads.
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        mNetManager.getApiDataFirstNet("system/queryConfigItem", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        SubjectResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<SubjectResponse>() {
                        });
                        // A null result, a non-zero flag or missing data leaves the saved list on
                        // screen, and nothing is written.
                        if (result != null && result.getFlag() == 0 && result.getData() != null) {
                            mCourseManager.writeData(result);
                            showTypes(result.getData());
                        }
                    }
                });
    }

    private void showTypes(List<CourseList> data) {
        // A null or empty list returns early, so an empty server answer never clears categories
        // already shown.
        if (CheckUtil.isEmpty(data)) return;
        mAdapter.setData(mCourseManager.getTypeData(data));
        // Reapplies the earlier pick, kept in the static Utils.mCourseTypeBean, to the freshly set
        // rows.
        mAdapter.clearCheck(Utils.mCourseTypeBean);
    }

    /** Called by the adapter with the picked category, or null for all courses. */
    public void finishClassify(CourseTypeBean bean) {
        Intent data = new Intent();
        // For null (all courses) the intent has no extras, so the caller gets RESULT_OK with
        // neither id nor name.
        if (bean != null) {
            data.putExtra("id", bean.getId());
            data.putExtra("name", bean.getItemName());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
