/*
 * Lets the user pick up to three question tags or categories from a server list and returns the
 * chosen ids to the caller. onCreate binds the views, sets up the toolbar with a zero count, and
 * then calls initData. initData picks one of two endpoints by the IsCorP extra and turns either
 * response into TagBean items for setFlowLayout. setFlowLayout preselects the ids passed in the
 * label extra, enforces the selection limit and keeps the count label current. The right toolbar
 * button packs the selected ids into a comma-separated "list" extra and finishes with result code
 * 5.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 标签页
 * */
public class QaTagActivity extends BaseActivity {

    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowlayout;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.tool_bar_double_layout)
    FrameLayout toolBarDoubleLayout;
    /**
     * Set only in initData and read again in the response callback, so the reply is parsed with
     * the bean type of the endpoint that was called; "1" selects the category endpoint.
     */
    private String IsCorP;
    /**
     * Filled during createComponent; initData uses it to send the request.
     */
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_tag);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so the bound views are non-null. The back listener set in
        // initTitle replaces the one that bind attached, and both end in finish().
        initTitle();
        initData();
    }

    private void initTitle() {
        Drawable back = DrawableUtils.tintDrawable(
                CommonUtil.getDrawable(R.mipmap.fanhui),
                ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // applied first.
        back.setBounds(0, 0, back.getMinimumWidth(), back.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(back, null, null, null);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("选择标签");
        title.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));

        toolbarRight.setText("确定");
        toolbarRight.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        toolbarRight.setPadding(0,0,0,0);
        // Shows a count of zero until setFlowLayout restores a preselection or the user picks
        // tags.
        setSelectText(0);
    }

    /**
     * Injection through the app component fills mNetManager and mDaoSession on this activity.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initData(){
        IsCorP = getIntent().getStringExtra("IsCorP");
        // Both endpoints take the base request fields plus the login token; only the category
        // endpoint also gets the school id.
        JsonObject map = BasicBean.newInstance(this);
        map.addProperty("token", Setting.getInstance(this).getToken());
        String url =  "qa/searchBiaoqian";
        if(IsCorP.equals("1")){
            map.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
            url = "qa/queryQACategory";
        }
        // Results arrive in onHandleSuccess. A body whose flag is not 0 builds nothing, so the tag
        // area stays empty.
        mNetManager.getApiData(url,map,CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        if(IsCorP.equals("1")){
                            QaClassifiesBean bean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaClassifiesBean>(){});
                            if (bean.getFlag() == 0) {
                                List<TagBean> mDatas = new ArrayList<>();
                                // Categories come from data.qcList and tags from the data list.
                                // Both are mapped to TagBean so that setFlowLayout handles one
                                // shape.
                                for(QaClassifiesBean.DataBean.QcListBean qcListBean : bean.getData().getQcList()){
                                    mDatas.add(new TagBean(qcListBean.getId(),qcListBean.getClassifyName()));
                                }
                                setFlowLayout(mDatas);
                            }
                        }else {
                            QaTagBean bean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaTagBean>(){});
                            if (bean.getFlag() == 0) {
                                List<TagBean> mDatas = new ArrayList<>();
                                for(QaTagBean.DataBean dataBean : bean.getData()){
                                    mDatas.add(new TagBean(dataBean.getId(),dataBean.getClassifyName()));
                                }
                                setFlowLayout(mDatas);
                            }
                        }
                    }
                });
    }

    private void setFlowLayout(List<TagBean> mDatas){
        HashSet<Integer> selectPosSet = null;
        String names = getIntent().getStringExtra("label");
        // The label extra is a comma-separated list of ids. Each position whose id string equals a
        // token is preselected, so label "7,12" with ids [3,7,12] selects positions {1,2}. Tokens
        // are compared exactly, so " 12" with a space matches nothing.
        if(!TextUtils.isEmpty(names)){
            selectPosSet = new HashSet<Integer>();
            String[] split = names.split(",");
            for(int i=0;i<mDatas.size();i++){
                for(int j=0;j<split.length;j++){
                    if(String.valueOf(mDatas.get(i).getId()).equals(split[j])){
                        selectPosSet.add(i);
                    }
                }
            }
        }
        TagAdapter<TagBean> tagAdapter = new TagAdapter<TagBean>(mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean tag) {
                // A state selector background and a color list let selection switch the look
                // between normal and filled and the text between gray and white. The tag id is
                // kept on the view's tag.
                TextView tv = (TextView) LayoutInflater.from(mCtx).inflate(R.layout.item_tag_bbs_qa, parent, false);
                Drawable drawable = CommonUtil.newSelector(R.drawable.radio_back_normal, R.drawable.select_filter_popwin_table_fill_bg);
                ColorStateList colorStateList = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_three), CommonUtil.getColor(R.color.white));
                tv.setBackground(drawable);
                tv.setTextColor(colorStateList);
                tv.setText(tag.getName());
                tv.setTag(tag.getId());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };

        // The restored positions are set on the adapter before setAdapter, so the layout can check
        // them when it builds its views, and the label shows the same count.
        if(selectPosSet != null){
            tagAdapter.setSelectedList(selectPosSet);
            setSelectText(selectPosSet.size());
        }

        tagFlowlayout.setMaxSelectCount(3);
        tagFlowlayout.setAdapter(tagAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Together with the limit of 3 above, this warns only when an unchecked tag is
                // tapped while three are already selected. Deselecting when three are selected
                // stays silent.
                if(!((TagView)view).isChecked() && tagFlowlayout.getSelectedList().size() == 3){
                    noticeError("最多选三个！");
                }
                return false;
            }
        });
        tagFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Receives the current selected positions after each change, keeping the count
                // label in step.
                setSelectText(selectPosSet.size());
            }
        });
    }

    private void setSelectText(int count){
        // Builds the prefix, then the count in blue, then the suffix; for a count of 2 the text
        // reads 已选择2个 with only the 2 colored.
        SimplifySpanBuild pointSpanBuild = new SimplifySpanBuild("已选择");
        SpecialTextUnit current_credit = new SpecialTextUnit(String.format("%d", count), CommonUtil.getColor(R.color.blue));
        pointSpanBuild
                .append(current_credit)
                .append("个")
                .build();
        tv_select_count.setText(pointSpanBuild.build());
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                Set<Integer> selectedList = tagFlowlayout.getSelectedList();
                Intent intent = new Intent();
                if(selectedList.size()>0){
                    StringBuilder stringBuilder = new StringBuilder();
                    for(Integer i : selectedList){
                        TagBean tagBean = (TagBean) tagFlowlayout.getAdapter().getItem(i);
                        stringBuilder.append(tagBean.getId()).append(",");
                    }
                    // Each id is followed by a comma and the last comma is removed, so ids 3 and
                    // 12 give "3,12", in set iteration order. With nothing selected no "list"
                    // extra is added, but result 5 is still set.
                    intent.putExtra("list", stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1).toString());
                }
                setResult(5,intent);
                finish();
                break;
        }
    }


    /**
     * Inner class that pairs the server id, used for preselection and the result, with the display
     * name.
     */
    class TagBean{

        private int id;
        private String name;

        public TagBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
