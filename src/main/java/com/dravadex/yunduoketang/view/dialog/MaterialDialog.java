/*
 * Shows a bottom-anchored sheet listing lesson materials fetched from the server. newInstance
 * packs the lesson and class type ids into the arguments. onCreateView sizes the window to the
 * small height and starts getOnlineData, which posts those ids with the user's details to
 * course/getLessonDataById. On a successful, non-empty reply the list goes to fillData, which
 * binds it and, after the next layout pass, resizes the window once to the small or large height.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.adapter.MaterialAdapter;
import com.dravadex.yunduoketang.view.bean.MaterialBean;

import java.util.List;

public class MaterialDialog extends DialogFragment {
    public static final String LESSON_ID = "lessonId";
    public static final String CLASS_TYPE_ID = "classTypeId";
    /**
     * One NetManager per dialog, used for the fetch and also passed to each MaterialAdapter that
     * fillData builds.
     */
    private NetManager netManager = new NetManager(YunApplation.context);
    private RecyclerView mRecyclerView;

    /**
     * lessonId must be a decimal integer string. "12" is stored as 12, but "12a" or null makes
     * Integer.valueOf throw NumberFormatException before the fragment is returned.
     */
    public static MaterialDialog newInstance(String lessonId, long classTypeId) {
        MaterialDialog fragment = new MaterialDialog();
        Bundle args = new Bundle();
        args.putInt(LESSON_ID, Integer.valueOf(lessonId));
        args.putLong(CLASS_TYPE_ID, classTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_material, container);
        mRecyclerView = view.findViewById(R.id.recycler);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        // Start at the small height; the window is resized again only if fillData runs.
        setWindowHeight((int) getResources().getDimension(R.dimen.height_dialog_material_small));
        getOnlineData();
        return view;
    }

    /**
     * Anchors the window to the bottom at full width and the given pixel height, with a
     * transparent background, no decor padding and a 0.3 dim. Each call overwrites the height set
     * by the previous one.
     */
    private void setWindowHeight(int measureHeight) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//设置窗口背景透明
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        params.height = measureHeight;
        window.setAttributes(params);
        window.setDimAmount(0.3f);
    }

    /**
     * Skips show() when this instance's dialog is already on screen, so repeated calls do not add
     * it twice under the "MaterialDialog" tag.
     */
    public void showDialog(FragmentManager manager) {
        if (getDialog() != null && getDialog().isShowing()) return;
        MaterialDialog.this.show(manager, "MaterialDialog");
    }

    /**
     * Returns without a request when the host is not a BaseActivity or no arguments were set,
     * since the activity drives the progress subscriber and error notice. Flag 0 with a non-empty
     * list fills the list, and flag 0 with an empty list leaves it blank. Any other flag shows the
     * server message, and a null result changes nothing.
     */
    public void getOnlineData() {
        if (!(getActivity() instanceof BaseActivity)) return;
        Bundle bundle = getArguments();
        if (bundle == null) return;
        int lessonId = bundle.getInt(LESSON_ID);
        long classTypeId = bundle.getLong(CLASS_TYPE_ID);
        BaseActivity activity = (BaseActivity) getActivity();
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("lessonId", lessonId);
        jsonObject.addProperty("classTypeId", classTypeId);
        jsonObject.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        netManager.getApiDataFirstNet("course/getLessonDataById", jsonObject).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiListResult<MaterialBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<MaterialBean>>() {
                });
                if (result != null && result.getFlag() == 0) {
                    List<MaterialBean> data = result.getData();
                    if (CheckUtil.isNotEmpty(data)) {
                        fillData(data, activity);
                    }
                } else if (result != null) {
                    activity.noticeError(result.getMsg());
                }
            }
        });
    }

    /**
     * A new adapter and layout manager are created on each call, replacing any earlier ones.
     */
    private void fillData(List<MaterialBean> list, BaseActivity activity) {
        MaterialAdapter adapter = new MaterialAdapter(netManager, activity);
        adapter.setNewData(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The height is chosen after layout so the adapter's total row height reflects the bound
        // rows. The listener removes itself after the first pass, so later layouts do not resize
        // the window again.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setWindowHeight(getMeasureHeight(adapter));
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Small height when rows plus the extra allowance fit inside it, large otherwise. With small
     * 300 and extra 60, rows of 240 give exactly 300, which is not above it, so small stays; rows
     * of 241 give 301 and large is used.
     */
    private int getMeasureHeight(MaterialAdapter adapter) {
        int bigHeight = (int) getResources().getDimension(R.dimen.height_dialog_material_large);
        int smallHeight = (int) getResources().getDimension(R.dimen.height_dialog_material_small);
        int extraHeight = (int) getResources().getDimension(R.dimen.height_dialog_material_extra);
        int measureHeight = smallHeight;
        if (adapter.getTotalHeight() + extraHeight > smallHeight) {
            measureHeight = bigHeight;
        }
        return measureHeight;
    }
}
