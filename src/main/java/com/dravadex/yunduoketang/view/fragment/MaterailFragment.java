/*
 * Shows the study materials of one class type in a list that an enclosing scroll container can
 * drive. newInstance puts the class type id in the fragment arguments. The first time the fragment
 * becomes visible, the id is read back and sent to the server. A successful reply fills a
 * MaterialAdapter, or shows the empty hint when the list is empty. canScrollVertically and
 * onFlingOver pass scroll checks and leftover fling distance to the list.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.adapter.MaterialAdapter;
import com.dravadex.yunduoketang.view.bean.MaterialBean;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

public class MaterailFragment extends ScrollBaseFragment {
    /**
     * Argument key under which newInstance stores the class type id and onFirstUserVisible reads
     * it back.
     */
    private static final String TYPE_ID = "classTypeId";

    public static MaterailFragment newInstance(long classTypeId) {
        MaterailFragment materailFragment = new MaterailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(TYPE_ID, classTypeId);
        materailFragment.setArguments(bundle);
        return materailFragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;
    /**
     * Created with the application context when the fragment object is built; this one instance is
     * handed to every MaterialAdapter the fragment creates.
     */
    private NetManager netManager = new NetManager(YunApplation.context);

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_materail);
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Loads the materials of the given class type and shows them.
     *
     * @param classTypeId
     */
    public void queryMaterialData(long classTypeId) {
        // A request is sent only when the host is a BaseActivity, because both the progress
        // subscriber and the adapter take it; under any other host nothing is loaded.
        if (getActivity() instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) getActivity();
            JsonObject bean = BasicBean.newInstance(YunApplation.context);
            bean.addProperty("classTypeId", classTypeId);
            long userId = Setting.getInstance(YunApplation.context).getUserId();
            // A user id of -1 is treated as no signed-in user, so the field is left out of the
            // request instead of being sent as -1.
            if (userId != -1) {
                bean.addProperty("userId", userId);
            }
            bean.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
            bean.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
            netManager.getApiDataFirstNet("course/getClassResource", bean)
                    .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                        @Override
                        protected void onHandleSuccess(Response<String> t) {
                            YunduoApiListResult<MaterialBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<MaterialBean>>() {
                            });
                            // Failure means either the body did not parse or the flag is not 0.
                            // The server message, or null when nothing parsed, goes to
                            // noticeError, and the list is left as it was.
                            if (result == null || result.getFlag() != 0) {
                                MaterailFragment.this.noticeError(result == null ? null : result.getMsg()); //数据没有拿到
                            } else {
                                List<MaterialBean> data = result.getData();
                                setMaterialViewData(data, activity);
                            }

                        }
                    });
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter, so a second call replaces the earlier
     * rows instead of appending to them. An empty or null list hides the list and shows the empty
     * hint.
     */
    public void setMaterialViewData(List<MaterialBean> data, BaseActivity activity) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialAdapter materialAdapter = new MaterialAdapter(netManager, activity);
        recyclerView.setAdapter(materialAdapter);
        if (CheckUtil.isEmpty(data)) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            materialAdapter.setNewData(data);
        }

    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        // Loads only on the first visibility, so coming back to the fragment keeps the shown list
        // without a new request; without arguments nothing is loaded.
        if (isFirstVisible) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                queryMaterialData(BundleUtil.getLongFormBundle(arguments, TYPE_ID));
            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // recyclerView is null until the views are bound, so until then the fragment reports that
        // it cannot scroll and ignores flings.
        if (recyclerView != null) {
            return recyclerView.canScrollVertically(direction);
        }
        return false;
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(0, y);
        }
    }
}
