/*
 * Lists the user's downloaded courses from the local database and lets the user open one or delete
 * a selection. fillData reloads the list on every onResume, and initViewByData switches between
 * the list and the empty hint based on the adapter's item count. The right toolbar button toggles
 * editStatusEnum between NORMAL and EDITED through initViewByStatus. In NORMAL an item tap opens
 * CacheManageActivity; in EDITED it toggles that item's selected flag. Delete asks for
 * confirmation, removes the selected rows, asks YunduoDownloadService to delete their videos, and
 * returns to NORMAL.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.adapter.MyDownloadAdapter;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyDownloadActivity extends BaseActivity{
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button toolbar_right;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    @BindView(R.id.favorite_option_layout)
    LinearLayout favorite_option_layout;
    @BindView(R.id.favorite_chose_all)
    Button favorite_chose_all;
    MyDownloadAdapter adapter;
    /**
     * The same list object is handed to the adapter, so an adapter position indexes datas
     * directly. It is replaced on each resume and after each deletion.
     */
    List<CourseDownloadBean> datas;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    //==============================================编辑相关start==============================================
    EditStatusEnum editStatusEnum;   //编辑的枚举变量
    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    //编辑操作 暂时只有删除
    @OnClick(R.id.toolbar_right)
    void option(){
        initViewByStatus(changeEditStatus());
    }

    //全选和全不选
    boolean allSelected = false;

    //选中全部操作
    @OnClick(R.id.favorite_chose_all)
    void choseAll(){
        // allSelected holds what the next press applies, not the current state. Entering EDITED
        // sets it true, so the first press selects every item and flips it to false; the next
        // press clears them all.
        if(CheckUtil.isNotEmpty(datas)){
            for (int i = 0 ; i < datas.size() ; i++){
                datas.get(i).setSelected(allSelected);
            }
            adapter.setNewData(datas);
        }
        initAllSelectView(!allSelected);
    }

    //全选、全不选切换
    private void initAllSelectView(boolean allSelected) {
        // The label names the next action: all_chose while a press would select everything,
        // all_cancel while it would clear.
        this.allSelected = allSelected;
        if(this.allSelected){
            favorite_chose_all.setText(R.string.all_chose);
        }else{
            favorite_chose_all.setText(R.string.all_cancel);
        }
    }
    /**
     * A new dialog is built and stored on every delete press.
     */
    ExamDialog mExamDialog;
    //删除操作
    @OnClick(R.id.favorite_delete)
    void delete(){
        mExamDialog = new ExamDialog(this)
                .setGreenTitle("删除所选内容")
                .setContent("确定删除所选内容吗？")
                .setLeft("取消")
                .setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                        // deletes is created outside the emptiness check. When nothing is loaded,
                        // deleteData gets an empty list and does nothing.
                        List<CourseDownloadBean> deletes = new ArrayList<>();
                        if(CheckUtil.isNotEmpty(datas)){
                            List<CourseDownloadBean> leftDatas = new ArrayList<>();
                            for (int i = 0 ; i < datas.size() ; i++){
                                if(!datas.get(i).isSelected()){
                                    leftDatas.add(datas.get(i));
                                }else{   //删除动作
                                    deletes.add(datas.get(i));
                                }
                            }
                            // Unselected items go into a new list, which is also given to the
                            // adapter, so positions stay aligned with datas.
                            datas = leftDatas;
                            adapter.setNewData(datas);
                        }
                        deleteData(deletes);
                        // Returning to NORMAL also clears any leftover selections and re-checks
                        // whether the empty hint is needed.
                        initViewByStatus(EditStatusEnum.NORMAL);
                    }
                });
        mExamDialog.show();
    }

    private void deleteData(List<CourseDownloadBean> deletes) {

        if(CheckUtil.isNotEmpty(deletes)){
            for (CourseDownloadBean bean: deletes ) {
                // Each selected course is deleted through its list of video entries. The rows have
                // already left the screen before these calls.
                YunduoDownloadService.getInstance().deleteDownLoadVideoList(bean.getList());
            }
        }
    }

    /**
     * Returns the current mode. It is set to NORMAL in initView, during onCreate.
     */
    public EditStatusEnum getEditStatusEnum() {
        return editStatusEnum;
    }
//==============================================编辑相关end==============================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        mTitle.setText(R.string.my_download);
        Drawable backDrawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable tintDrawable = DrawableUtils.tintDrawable(backDrawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        tintDrawable.setBounds(0, 0, tintDrawable.getMinimumWidth(), tintDrawable.getMinimumHeight());
        mBack.setCompoundDrawables(tintDrawable, null, null, null);
        adapter = new MyDownloadAdapter(this);
        swipe_target.setAdapter(adapter);
        swipe_target.setLayoutManager(new LinearLayoutManager(mCtx));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up datas by position, which relies on the adapter holding the same list.
                CourseDownloadBean bean = datas.get(position);
                // In NORMAL a tap navigates; in EDITED it only flips this item's selection and
                // redraws.
                if(editStatusEnum == EditStatusEnum.NORMAL){
                    toNextPage(bean);
                }else{
                    bean.setSelected(!bean.isSelected());
                    datas.set(position,bean);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // datas is still null at this point; onResume fills it right after.
        initViewByStatus(EditStatusEnum.NORMAL);
    }

    private void fillData() {
        // Rows are filtered by both user id and company id. The list is reloaded on every resume,
        // so it matches the database whenever the screen comes back to the front.
        datas = SqlUtil.getCourseDownLoadList(mDaoSession, Setting.getInstance(this).getUserId(), Setting.getInstance(this).getCompanyId());
        adapter.setNewData(datas);
        initViewByData();
    }

    @Override
    protected void onResume() {
        // Also runs on first show, since onResume follows onCreate.
        fillData();
        super.onResume();
    }

    //跳转到该课程的缓存管理页
    private void toNextPage(CourseDownloadBean bean) {
        Intent intent = new Intent(this, CacheManageActivity.class);
        // The course id comes from the first video entry, so each CourseDownloadBean's list must
        // hold at least one entry.
        intent.putExtra("COURSE_ID",bean.getList().get(0).getCourseId());
        startActivity(intent);
    }


    //==============================================编辑相关start==============================================
    //初始化编辑状态
    private void initViewByStatus(EditStatusEnum status){
        // The new mode is stored first; the item click handler and changeEditStatus read it.
        editStatusEnum = status;
        switch (editStatusEnum){
            case NORMAL:
                toolbar_right.setText(R.string.option_edited);
                favorite_option_layout.setVisibility(View.GONE);
                // Leaving edit mode clears every selection, so the next edit starts with nothing
                // selected.
                if(CheckUtil.isNotEmpty(datas)){
                    for (int i = 0 ; i < datas.size() ; i++){datas.get(i).setSelected(false);}
                }

                adapter.setNewData(datas);
                break;
            case EDITED:
                toolbar_right.setText(R.string.option_complete);
                favorite_option_layout.setVisibility(View.VISIBLE);
                // Entering edit mode resets the toggle, so the first all-select press selects
                // everything.
                initAllSelectView(true);
                break;
        }
        initViewByData();
    }

    private EditStatusEnum changeEditStatus() {
        if(editStatusEnum == EditStatusEnum.NORMAL){
            return EditStatusEnum.EDITED;
        }else{
            return EditStatusEnum.NORMAL;
        }
    }

    //==============================================编辑相关end==============================================

    //根据数据来 加载不同的布局
    private void initViewByData() {
        if(CheckUtil.isNotEmpty(adapter)){
            adapter.notifyDataSetChanged();
            // When there are no items, the edit button is hidden as well, so edit mode cannot be
            // entered on an empty list.
            if(adapter.getItemCount()>0){
                toolbar_right.setVisibility(View.VISIBLE);
                swipe_target.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }else{
                toolbar_right.setVisibility(View.GONE);
                swipe_target.setVisibility(View.GONE);
                showEmptyHintView();
            }
        }
    }

    /**
     * Unlike the course-package screen, this hint is plain text with no click action.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("暂无缓存内容"));
        empty.setHintContent(spanBuild.build());
        empty.setVisibility(View.VISIBLE);
    }

}
