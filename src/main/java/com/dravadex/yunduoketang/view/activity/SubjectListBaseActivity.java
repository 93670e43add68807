/*
 * Shows the tiku list loaded from the server and opens the paper-type page for a chosen subject.
 * onCreate binds the views and starts SubjectService with a sync request. initBaseView then reads
 * the entry type, styles the toolbar and triggers an automatic pull-to-refresh, and each refresh
 * calls initData, which posts tiku/queryTikuList. A reply with flag 0 has its subjects stamped
 * with their tikuId, saved through SqlUtil and passed to the subclass's setData. onHandleComplete
 * stops the refresh indicator. Subclasses supply initView and setData, and toTikuListPage picks
 * the subclass from the current theme mode.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class SubjectListBaseActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;

    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;

    @Inject
    DaoSession mDaoSession;

    @Inject
    NetManager mNetManager;

    /**
     * Defaults to KEY_SUBJECTS and is overwritten in initBaseView from the KEY_TYPE extra. Any
     * value other than KEY_SUBJECTS, not only KEY_SUBJECT_MY, is treated as the user's own list.
     */
    int enterType=KEY_SUBJECTS;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    /**
     * KEY_TYPE names the int extra read in initBaseView; KEY_SUBJECT_MY and KEY_SUBJECTS are the
     * values the code compares against.
     */
    public static final String KEY_TYPE="key_type";
    public static final int KEY_SUBJECT_MY=1000;
    public static final int KEY_SUBJECTS=1001;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    /**
     * 跳转到题库列表页
     * @param daoSession
     * @param context
     * @param bundle
     */
    public static void toTikuListPage(DaoSession daoSession,Context context,Bundle bundle){
        // Only MODE_TWO opens SubjectListTwoActivity; every other theme mode falls to the default
        // branch and opens SubjectListOneActivity.
        ThemeModeEnum themeModeEnum=CommonUtil.guerryTikuMode();
        Intent intent=null;
        switch (themeModeEnum){
            case MODE_TWO:{
                intent=new Intent(context,SubjectListTwoActivity.class);
            }break;
            default:{
                intent=new Intent(context,SubjectListOneActivity.class);
            }break;
        }

        // Extras are copied only when CheckUtil.isNotEmpty accepts the bundle; otherwise the
        // target starts with no extras.
        if (CheckUtil.isNotEmpty(bundle)){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);
        // startService returns without waiting for the service, so the list request below may run
        // before or alongside the sync.
        Intent intent=new Intent(this,SubjectService.class);

        intent.putExtra("key_type","sync_Wrong_collect");
        startService(intent);
        // initBaseView must come after ButterKnife.bind, because it uses mTitle, mBack and
        // swipeToLoadLayout.
        initBaseView();
    }


    /**
     *baseview
     */
    private void initBaseView(){
        enterType= BundleUtil.getIntFormBundle(getIntent().getExtras(),KEY_TYPE,KEY_SUBJECTS);
        if (isSubjects()){
            mTitle.setText(R.string.tiku);
        }else{
            mTitle.setText(R.string.my_tiku);
        }

        // The back arrow is tinted with navigation_title_color and given bounds of its minimum
        // size. setCompoundDrawables draws with whatever bounds are set, unlike the
        // WithIntrinsicBounds variant, so without setBounds the icon would not appear at its size.
        final Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable topic_detail_top_back =  DrawableUtils.tintDrawable(drawable,  ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        topic_detail_top_back.setBounds(0, 0, topic_detail_top_back.getMinimumWidth(),topic_detail_top_back.getMinimumHeight());
        mBack.setCompoundDrawables(topic_detail_top_back, null, null, null);


        // The listener is set before autoRefresh, because the refresh that autoRefresh starts
        // reaches this listener, and that is what issues the first request.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        swipeToLoadLayout.autoRefresh();
        // Subclasses create their adapter in initView, and setData fills it later when the request
        // returns.
        initView();
    }

    public void refreshComplete(){
        // The null check lets a late reply call this without failing when the layout field is
        // null.
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)){
            swipeToLoadLayout.finishRefresh();
        }
    }

    public boolean isSubjects(){
        return enterType==KEY_SUBJECTS;
    }

    public void initData(){
        getTikuList();
    }


    /**
     * Each subject is stamped with its bank's tikuId before SqlUtil.insertSubjectData stores the
     * list under that id. Banks with no subjects skip storage but are still passed to setData. A
     * null or empty list shows emptyView and leaves the adapter's contents as they were.
     */
    private void fillData(List<TikuBean> data){
        if (CheckUtil.isNotEmpty(data)){
            for (TikuBean tikuBean:data){
                ArrayList<Subject> subjectList=tikuBean.getSubject();
                if (CheckUtil.isNotEmpty(subjectList)){

                    for (Subject subject:subjectList){
                        subject.setTikuId(tikuBean.getTikuId());
                    }
                    SqlUtil.insertSubjectData(mDaoSession,tikuBean.getTikuId(),subjectList);
                }
            }


            recyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            setData(data);
        }else{
            recyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取题库列表
     */
    private void getTikuList() {
        // exed is true for the user's own list (any enterType other than KEY_SUBJECTS) and false
        // for the full list.
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(getContext());
        jsonObject.addProperty("token", Setting.getInstance(mCtx).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        jsonObject.addProperty("exed", !isSubjects());
        mNetManager.getApiData("tiku/queryTikuList", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // Only flag 0 updates the list; any other flag leaves the previous
                        // contents and empty state unchanged.
                        YunduoApiListResult<TikuBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<TikuBean>>() {});
                               if (result.getFlag()==0){
                               fillData(result.getData());
                               }

                    }

                    @Override
                    protected void onHandleComplete() {
                        refreshComplete();
                        super.onHandleComplete();
                    }
                });
    }

    /**
     * Called once from initBaseView; subclasses set up the RecyclerView and its adapter here.
     */
    public abstract void initView();


    /**
     * 填充数据
     * @param data
     */
    public abstract void setData(List<TikuBean> data);


    /**
     * 检查权限
     * @param tikuBean
     * @param subject
     */
    public void checkVerison(TikuBean tikuBean,Subject subject){
        // An allowUse of 0 blocks entry with a single-button dialog whose button only dismisses
        // it; any other value goes on to turnToTopic.
        if(tikuBean.getAllowUse()==0){
            new ExamDialog(SubjectListBaseActivity.this).setContent("您没有做题权限").setSingleButton().setButtonClick(new ExamDialog.ButtonClick() {
                @Override
                public void confirm(ExamDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }else{
            turnToTopic(subject,tikuBean);
        }
    }



    public void turnToTopic(Subject subject,TikuBean tikuBean){
        // tikuId is cast to int for the bundle, so the receiving page must read it with getInt, as
        // it does for subjectId.
        Bundle bundle=new Bundle();
        bundle.putInt("subjectId",subject.getSubjectId());
        bundle.putString("subjectName",subject.getSubjectName());
        bundle.putInt("tikuId", (int) tikuBean.getTikuId());
        SubjectPaperTypeBaseActivity.toTikuTypePage(mDaoSession,this,bundle);
    }
}
