/*
 * Shows a list of questions and answers in a RecyclerView inside a pull-to-refresh layout. It
 * shows either the general board (intent TYPE 3, the default) or a course's board (any other
 * TYPE). QaPresenter does the loading and calls back through the CircleComponent.View methods,
 * chiefly update2loadData, which fills the adapter, toggles the empty hint and load-more, and adds
 * a header row. CURRENT_MODE switches between a normal list, a search screen with stored history
 * and a tag-filtered list; each load passes it to the presenter, and on the general board the back
 * button and the toolbar back arrow step out of search or tag mode before leaving. Posting opens
 * QaReplyActivity for a result, whose code decides whether to reload the list or report a saved
 * draft.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.QaHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;
import com.dravadex.yunduoketang.view.adapter.QaListAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.widget.BbsQaFilterPopWin;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.ShadowDrawable;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class QaListActivity extends BaseActivity implements CircleComponent.View {
    /**
     * Load kinds passed to the presenter and echoed back to update2loadData: 1 replaces the list
     * from the first page, 2 appends the next page.
     */
    public static final int TYPE_PULLREFRESH = 1;
    public static final int TYPE_UPLOADREFRESH = 2;

    /**
     * List modes kept in CURRENT_MODE. NORMAL is also compared with result codes: onActivityResult
     * treats a resultCode of 6 as the saved-draft signal.
     */
    public static int NORMAL = 6;
    public static int SEARCH = 7;
    public static int TAGS = 8;
    /**
     * Starts in NORMAL. The search and tag screens change it, and actionCancelSearch,
     * actionCancelTags and refreshDataRemoveHead set it back.
     */
    private int CURRENT_MODE = NORMAL;

    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    private QaPresenter presenter;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout mSwipeToLoadLayout;
    private QaListAdapter circleAdapter;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.bbs_filter)
    BbsQaFilterPopWin bbs_filter;

    /**
     * Value of the TYPE extra: 3 is the general board, and any other value is a course board, with
     * 2 handled specially. It is also the request code used when opening QaReplyActivity.
     */
    private int type;
    private long courseId;
    private int itemOneId;
    private int itemSecondId;
    private String courseName;
    /**
     * 0 for the general board, 1 for a course board; it is sent with every loadData call.
     */
    private int courseFlag;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.btn_push_qa)
    Button btn_push_qa;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private ConfirmDialog mConfirmDialog;
    /**
     * Filter positions of the current tag selection, handed to showBbsQaFilter so the popup
     * reopens at the chosen entries. refreshDataRemoveHead resets them to 0.
     */
    private int mPos1;
    private int mPos2;
    @BindView(R.id.content_empty)
    EmptyHintView content_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views. The presenter
        // takes the fields that createComponent injects, and it must exist before getIntentData,
        // which hands it the course ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);
        presenter = new QaPresenter(mNetManager, mDaoSession, this, this);
        getIntentData();
        initView();
    }

    private void getIntentData() {
        // A missing TYPE counts as 3. Course ids are read only for course boards; on the general
        // board the fields stay 0, and pushQaByType sends those zeros.
        type = getIntent().getIntExtra("TYPE", 3);
        if (type == 3) {
            courseFlag = 0;
        } else {
            courseFlag = 1;
            courseId = getIntent().getLongExtra("courseId", -1);
            itemOneId = getIntent().getIntExtra("itemOneId", -1);
            itemSecondId = getIntent().getIntExtra("itemSecondId", -1);
            courseName = getIntent().getStringExtra("courseName");
            presenter.setCourseIds(courseId, itemOneId, itemSecondId);
        }
    }

    /**
     * A user id of -1 means nobody is logged in. In that case the login screen opens and false
     * tells the caller not to continue, which the Ask button and pushQaByType both respect.
     */
    public boolean isLogined() {
        if (Setting.getInstance(mCtx).getUserId() == -1) {
            Intent intent = new Intent(mCtx, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Closes the filter popup so it does not stay open while the activity is in the
        // background.
        super.onPause();
        bbs_filter.dissmissPop();
    }

    private void initView() {
        initTitle();
        bbs_filter.dissmissPop();
        mConfirmDialog = new ConfirmDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);

        // The initial load runs as a pull refresh with the current mode, so it replaces the list
        // rather than appending to it.
        presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);

        // Load-more is not offered while the list does not fill the screen. Both gestures read
        // CURRENT_MODE at the moment they fire, so they reload whatever mode is active then.
        mSwipeToLoadLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSwipeToLoadLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE));
        mSwipeToLoadLayout.setOnLoadMoreListener(refreshlayout -> presenter.loadData(TYPE_UPLOADREFRESH, courseFlag, CURRENT_MODE));

        circleAdapter = new QaListAdapter(this, null);
        circleAdapter.setBbsCirclePresenter(presenter);
        circleAdapter.setType(type);
        rvList.setAdapter(circleAdapter);
        // While the search field has focus, the cancel text replaces the type selector. Losing
        // focus, as in actionCancelSearch, swaps them back.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tv_type.setVisibility(View.GONE);
                    tv_search.setVisibility(View.VISIBLE);
                }else {
                    tv_type.setVisibility(View.VISIBLE);
                    tv_search.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the same ConfirmDialog instance as the draft-notice overload further down, so whichever
     * call came last decides its text and click handling.
     */
    public void showConfirmDialog(String title, String content, View.OnClickListener listener) {
        mConfirmDialog.setText(title, content);
        mConfirmDialog.setOnclick(listener);
        mConfirmDialog.show();
    }

    /**
     * canAns is whether presenter.getAnsAuth() equals "canans". On a course board with type 2, the
     * post button is attached only when that holds; on every other board it is always attached.
     */
    private void showEmptyHintView(boolean canAns) {
        mSwipeToLoadLayout.finishRefresh();
        // Load-more stays off while the empty hint is shown. reloadData, or a normal refresh that
        // returns data, turns it back on.
        mSwipeToLoadLayout.setEnableLoadMore(false);
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("暂无问答"));
        content_empty.setHintContent(simplifySpanBuild.build());
        content_empty.setVisibility(View.VISIBLE);
        if(type==2){
            if(canAns)content_empty.setClickButtonLister("去发布问题",v -> pushQaByType());
        }else {
            content_empty.setClickButtonLister("去发布问题",v -> pushQaByType());
        }

        // The list is hidden while the hint is shown. goneEmptyHintView, called at the start of
        // each update2loadData, reverses both.
        rvList.setVisibility(View.GONE);
    }

    private void goneEmptyHintView() {
        content_empty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    private void  initTitle() {
        Drawable dra = CommonUtil.getDrawable(R.mipmap.fanhui);
        dra = DrawableUtils.tintDrawable(dra, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first or the icon would have no size.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(dra, null, null, null);
        // On the general board the back arrow leaves search or tag mode first, matching
        // onBackPressed; otherwise it closes the activity.
        toolbarLeft.setOnClickListener(view -> {
            if(CURRENT_MODE == SEARCH && type==3){
                actionCancelSearch();
            }else if(CURRENT_MODE == TAGS && type==3){
                actionCancelTags();
            }else {
                finish();
            }
        });
       // General board: title, an Ask button on the right and the shadowed search bar, with the
       // floating post button hidden. Course board: the floating post button is used and the right
       // button is hidden.
       if(3 == type){
           title.setText(R.string.bbs_qa);
           title.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
           toolbarRight.setText("提问");
           toolbarRight.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
           toolbarRight.setPadding(0,0,0,0);
           ShadowDrawable.setShadowDrawable(rlSearch, Color.parseColor("#ffffff"), 0, Color.parseColor("#26858689"), 8, 0, 8);
           rlSearch.setVisibility(View.VISIBLE);
           btn_push_qa.setVisibility(View.GONE);
       }else {
           title.setText(getString(R.string.course_qa));
           title.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
           btn_push_qa.setVisibility(View.VISIBLE);
           toolbarRight.setVisibility(View.GONE);
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QaReplyActivity is started with the board type as request code, so a result code equal
        // to it means a post or reply went through. The list reloads only in NORMAL mode, so an
        // open search or tag view is not replaced.
        if (requestCode == resultCode) {//回复帖子或者问题
            if (CURRENT_MODE == NORMAL){
                presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);}
        } else if (resultCode == NORMAL) {
            int isCache = data.getIntExtra("type", 0);//0是正常发布,1是缓存
            if (type == 3) {
                if (isCache == 1) {
                    showConfirmDialog("已存入草稿", "点击回复按钮，可再次编辑", "toolbarLeft", type);
                } else {
                    showConfirmDialog("已存入草稿", "点击提问按钮，可再次编辑", "toolbarLeft", type);
                }
            } else if (type == 2) {
                if (isCache == 1) {
                    showConfirmDialog("已存入草稿", "点击回复按钮，可再次编辑", "toolbarLeft", type);
                } else {
                    showConfirmDialog("已存入草稿", "点击蓝色发布按钮，可再次编辑", "toolbarLeft", type);
                }
            }
        }
    }

    @Override
    public void update2AddFavorite(int position) {

    }

    @Override
    public void update2DeleteCircle(int position, int subPosition) {
        // A deletion at any position reloads the whole list from the first page and re-enables
        // refresh and load-more, instead of removing one row.
        reloadData();

    }

    @Override
    public void update2DeleteFavort(int position, String name) {

    }

    @Override
    public void update2DeleteComment(int position, String text) {
    }

    @Override
    public void update2AddTags(QaClassifiesBean.DataBean.QcListBean qc, QaTagBean.DataBean qt,int pos1,int pos2) {
        View view_head = View.inflate(this, R.layout.item_qa_head_layout, null);
        removeHeadView();
        TextView tv_type_name = view_head.findViewById(R.id.tv_type_name);
        TagFlowLayout tag_flowlayout = view_head.findViewById(R.id.tag_flowlayout);
        if (qc != null) {
            tv_type_name.setText(qc.getClassifyName());
            tv_type_name.setVisibility(View.VISIBLE);
        } else {
            tv_type_name.setText("全部");
            tv_type_name.setVisibility(View.VISIBLE);
        }
        List<String> datas = new ArrayList<>();
        if (qt != null) {
            if (!qt.getClassifyName().equals("全部")){
                datas.add(qt.getClassifyName());
                tag_flowlayout.setVisibility(View.VISIBLE);
            }else {
                tag_flowlayout.setVisibility(View.GONE);
            }
        } else {
            tag_flowlayout.setVisibility(View.GONE);
        }
        mPos1=pos1;
        mPos2=pos2;
        tv_type_name.setClickable(true);
        tv_type_name.setOnClickListener(v -> {
            presenter.showBbsQaFilter(pos1,pos2,bbs_filter);
            //弹出弹窗
        });
       setFlowLayout(datas,tag_flowlayout,TAGS,pos1,pos2);
        circleAdapter.addHeaderView(view_head);
        circleAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the search-history header. Clearing deletes every QaHistory row and rebuilds this
     * header with an empty list, so the title stays while the tags disappear.
     */
    public void update2AddHistory(String type_name, List<String> datas) {
        View view_head = View.inflate(this, R.layout.item_qa_search_head_layout, null);
        removeHeadView();
        TextView tv_type_name = view_head.findViewById(R.id.tv_type_name);
        TagFlowLayout tag_flowlayout = view_head.findViewById(R.id.tag_flowlayout);
        TextView tv_type_clear = view_head.findViewById(R.id.tv_type_clear);
        tv_type_clear.setOnClickListener(v -> {
            //清空历史清除所有数据重置历史信息
            if (mDaoSession != null) {
                mDaoSession.getQaHistoryDao().deleteAll();
                update2AddHistory(type_name,new ArrayList<>());
            }
        });

        tv_type_name.setTextColor(Color.parseColor("#939CA5"));
        tv_type_name.setText(type_name);
        tv_type_name.setClickable(false);
        setFlowLayout(datas,tag_flowlayout,SEARCH,0,0);
        circleAdapter.addHeaderView(view_head);
        circleAdapter.notifyDataSetChanged();
    }

    /**
     * Header for search results: the count text takes the history title's place, and the clear
     * button and divider are hidden.
     */
    public void update2SearchResult(SpannableStringBuilder ssb) {
        View view_head = View.inflate(this, R.layout.item_qa_search_head_layout, null);
        removeHeadView();
        TextView tv_type_name = view_head.findViewById(R.id.tv_type_name);
        TextView tv_type_clear = view_head.findViewById(R.id.tv_type_clear);
        view_head.findViewById(R.id.line0).setVisibility(View.GONE);
        tv_type_clear.setVisibility(View.GONE);
        tv_type_name.setTextColor(getResources().getColor(R.color.gray_five));
        tv_type_name.setText(ssb);
        circleAdapter.addHeaderView(view_head);
        circleAdapter.notifyDataSetChanged();
    }


    /**
     * Here type is the flow mode, TAGS or SEARCH, not the activity's board type. It picks both the
     * tag background and what a tap does.
     */
    private void setFlowLayout(List<String> datas,TagFlowLayout tag_flowlayout,int type,int pos1,int pos2){
        tag_flowlayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mCtx).inflate(R.layout.item_tag_bbs_detail_qa, parent, false);
                if(type==TAGS){
                    linearLayout.setBackground(mCtx.getResources().getDrawable(R.drawable.shape_bbs_tag_bg));
                }else {
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.shape_bbs_search_tag_r25_bg));
                }
                TextView tv = linearLayout.findViewById(R.id.tv_tag);
                tv.setText(s);
                return linearLayout;
            }

            @Override
            public void onSelected(int position, View view) {
                //点击标签
                if(type==TAGS){
                    mPos1=pos1;
                    mPos2=pos2;
                    presenter.showBbsQaFilter(pos1,pos2,bbs_filter);
                    //弹出弹窗
                }else if(type==SEARCH){
                    String s = datas.get(position);
                    if(!TextUtils.isEmpty(s)){
                        edSearch.setText(s);
                        edSearch.setSelection(s.length());
                        doSearch(s, false);
                    }
                }
            }
        });
    }

    /**
     * Draft notice: back cannot dismiss it, and its single I-know button only closes it.
     */
    private void showConfirmDialog(String left, String right, String target_btn, int type) {
        mConfirmDialog.setText(left, right);
        mConfirmDialog.setCanBackCancel(false);
        mConfirmDialog.setMtextColor(CommonUtil.getColor(R.color.blue));
        mConfirmDialog.setRightBtnText(getString(R.string.i_know));
        mConfirmDialog.setOnlyOnclick(v -> mConfirmDialog.dismiss());
        mConfirmDialog.show();
        //点击发布贴子 问题出现弹窗
    }

    @Override
    public void update2loadData(long type, List<QaListBean.DataBean> datas, int mode) {
        goneEmptyHintView();
        if (type == TYPE_PULLREFRESH) {
            // A pull refresh replaces the adapter data. A null or empty result shows the empty
            // hint; otherwise load-more is re-enabled only in NORMAL mode, so search and tag lists
            // do not turn it back on here.
            circleAdapter.setNewData(datas);
            if (datas == null) showEmptyHintView(presenter.getAnsAuth().equals("canans"));
            else if (datas.size() == 0) showEmptyHintView(presenter.getAnsAuth().equals("canans"));
            else if (mode == NORMAL) mSwipeToLoadLayout.setEnableLoadMore(true);
            mSwipeToLoadLayout.finishRefresh(true);
        } else if (type == TYPE_UPLOADREFRESH) {
            // A further page is appended to the rows already shown.
            circleAdapter.addData(datas);
            mSwipeToLoadLayout.finishLoadMore(true);
        }
        if (mode==SEARCH && this.type==3) {
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            // The count is getItemCount() minus one, never below zero. With 6 adapter items the
            // header reads 6 - 1 = 5 related answers; with 0 items it reads 0.
            int size = circleAdapter.getItemCount() > 0 ? circleAdapter.getItemCount() - 1 : 0;
            simplifySpanBuild
                    .append(new SpecialTextUnit(String.format("%d",size), Color.parseColor("#00A9EE")))
                    .append("条相关问答")
                    .build();
            update2SearchResult(simplifySpanBuild.build());
        }else if(mode==TAGS && this.type==3){
            // A tag result puts the activity into TAGS mode and turns off refresh and load-more
            // until reloadData turns them back on.
            CURRENT_MODE = TAGS;
            rvList.setVisibility(View.VISIBLE);
            enableRefreshAndLoad(false);
        }
        // The post button shows only with answer rights and at least one adapter item. This can
        // show it on the general board too, even though initTitle hid it there.
        if(presenter.getAnsAuth().equals("canans") && circleAdapter.getItemCount()>0) {
            btn_push_qa.setVisibility(View.VISIBLE);
        }else {
            btn_push_qa.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // On the general board, back leaves search or tag mode and reloads the normal list instead
        // of closing.
        if(CURRENT_MODE == SEARCH && this.type==3){
            actionCancelSearch();
        }else if(CURRENT_MODE == TAGS && this.type==3){
            actionCancelTags();
        }else {
            super.onBackPressed();
        }
    }

    @OnEditorAction(R.id.ed_search)
    boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // Only the keyboard's search action is handled, and blank or whitespace-only input shows
        // an error instead. CURRENT_MODE is set to SEARCH after doSearch, so doSearch passes the
        // mode already current; tapping the field sets that to SEARCH in onViewClicked. Returning
        // true consumes every editor action from this field.
        if (v.getId() == R.id.ed_search) {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                String search_key = edSearch.getText().toString();
                hideKeyboard();
                if(!TextUtils.isEmpty(search_key.trim())){
                    doSearch(search_key,true);
                }else {
                    noticeError(getString(R.string.please_input_search_key));
                }
                CURRENT_MODE = SEARCH;
            }
        }
        return true;
    }
    private void doSearch(String search_key, boolean record) {
        //搜索点击
        JsonObject jsonObject = BasicBean.newInstance(this);
        // The query always goes out with courseFlag 0, the general-board value, along with the
        // stored token, user id and school id. Typed searches are saved as QaHistory rows, and the
        // history header is removed at the end.
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("courseFlag", 0);
        jsonObject.addProperty("userId", Setting.getInstance(this).getUserId());
        jsonObject.addProperty("schoolId",Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("searchKey", search_key);
        presenter.searchBbsQa(jsonObject, TYPE_PULLREFRESH, CURRENT_MODE);
        rvList.setVisibility(View.VISIBLE);
        if(record){
            QaHistory qaHistory = new QaHistory();
            qaHistory.setName(search_key);
            mDaoSession.getQaHistoryDao().insert(qaHistory);
        }
        removeHeadView();
    }
    @OnClick({R.id.tv_search,R.id.toolbar_right,R.id.btn_push_qa,R.id.ed_search,R.id.tv_type})
    public void onViewClicked(View view) {
        // Tapping the search field enters SEARCH mode and shows history. tv_type opens the filter
        // at the stored positions, the right toolbar button asks a general question, and tv_search
        // cancels the search.
        switch (view.getId()) {
            case R.id.btn_push_qa:
                //发布问题
                pushQaByType();
                break;
            case R.id.ed_search:
                // 输入框点击
                CURRENT_MODE = SEARCH;
                actionSearch((EditText) view);
                break;
            case R.id.tv_type:
                presenter.showBbsQaFilter(mPos1,mPos2,bbs_filter);
                //点击弹出标签选项
                break;
            case R.id.toolbar_right:
                if (isLogined()) {
                    Intent intent = new Intent(mCtx, QaReplyActivity.class);
                    intent.putExtra("TYPE", 3);
                    intent.putExtra("IsCorP",presenter.getIsCorP());
                    // The request code is the board type, which onActivityResult compares with the
                    // result code.
                    startActivityForResult(intent, type);
                }
                break;
            case R.id.tv_search:
                actionCancelSearch();
                break;
        }
    }

    private void pushQaByType() {
        // Both branches open QaReplyActivity with the same extras and differ only in the TYPE
        // sent: 2 for a course board, 3 for every other board.
        if (isLogined()) {
            if (type == 2) {//课程问答
                Intent intent = new Intent(mCtx, QaReplyActivity.class);
                intent.putExtra("TYPE", 2);
                intent.putExtra("courseId", courseId);
                intent.putExtra("itemOneId", itemOneId);
                intent.putExtra("itemSecondId", itemSecondId);
                intent.putExtra("courseName", courseName);
                intent.putExtra("IsCorP",presenter.getIsCorP());
                startActivityForResult(intent, type);
            } else {//贴子
                Intent intent = new Intent(mCtx, QaReplyActivity.class);
                intent.putExtra("TYPE", 3);
                intent.putExtra("courseId", courseId);
                intent.putExtra("itemOneId", itemOneId);
                intent.putExtra("itemSecondId", itemSecondId);
                intent.putExtra("courseName", courseName);
                intent.putExtra("IsCorP",presenter.getIsCorP());
                startActivityForResult(intent, type);
            }
        }
    }

    private void actionSearch(EditText editText) {
        // Refresh and load-more are off while history is shown. History names are read in loadAll
        // order and reversed before display. The adapter is then emptied, so only the history
        // header remains.
        enableRefreshAndLoad(false);
        showSoftInputFromWindow(editText);
        removeHeadView();
        goneEmptyHintView();
        rvList.setVisibility(View.GONE);
        List<QaHistory> qaHistories = mDaoSession.getQaHistoryDao().loadAll();
        List<String> datas = new ArrayList<>();
        if (qaHistories != null) {
            for (QaHistory item : qaHistories) {
                datas.add(item.getName());
            }
        }
        Collections.reverse(datas);
        update2AddHistory("搜索历史", datas);
        rvList.setVisibility(View.VISIBLE);
        circleAdapter.setNewData(null);

    }

    private void refreshData() {
        enableRefreshAndLoad(true);
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.finishRefresh(true);
        }
    }

    private void reloadData() {
        // Reloads from the first page in the current mode, after turning refresh and load-more
        // back on to undo any earlier enableRefreshAndLoad(false).
        enableRefreshAndLoad(true);
        presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);
    }

    public void refreshDataRemoveHead() {
        //筛选刷新信息
        mPos1=0;
        mPos2=0;
        CURRENT_MODE = NORMAL;
        removeHeadView();
        reloadData();

    }

    private void actionCancelSearch() {
        CURRENT_MODE = NORMAL;
        hideKeyboard();
        removeHeadView();
        // Making the field non-focusable drops its focus, which brings tv_type back through the
        // focus listener. The next tap then arrives as a click in onViewClicked, where
        // actionSearch makes the field focusable again.
        edSearch.setFocusable(false);
        edSearch.setText("");
        rvList.setVisibility(View.VISIBLE);
        reloadData();
    }

    private void actionCancelTags() {
        CURRENT_MODE = NORMAL;
        // refreshDataRemoveHead repeats the mode reset and the re-enabling, and it performs the
        // reload.
        enableRefreshAndLoad(true);
        hideKeyboard();
        rvList.setVisibility(View.VISIBLE);
        refreshDataRemoveHead();
        //刷新数据清空标签分类的位置
    }

    private void removeHeadView() {
        // Every header is removed before a new one is added, which keeps at most one header row in
        // the adapter.
        circleAdapter.removeAllHeaderView();
        circleAdapter.notifyDataSetChanged();
    }

    private void enableRefreshAndLoad(boolean flag) {
        // The null check covers calls made before the layout is bound.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnableLoadMore(flag);
            mSwipeToLoadLayout.setEnableRefresh(flag);
        }
    }

    private void showSoftInputFromWindow(EditText editText) {
        // Both focusable flags are set first, since actionCancelSearch turns focus off, so that
        // requestFocus can succeed before the keyboard is shown.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showKeyboard(editText);
    }
}
