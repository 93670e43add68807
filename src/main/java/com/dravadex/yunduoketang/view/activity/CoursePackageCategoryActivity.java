/*
 * Shows a two-pane category picker for course packages and hands the chosen category code back to
 * the caller. onCreate binds the views and calls initView, which sets up both lists and requests
 * the category tree. On a successful reply the left list gets the top-level categories with an
 * extra entry in front, and the first server category is preselected. Selecting a left row fills
 * the right list with that row's children, each shown as a title plus a wrap of radio buttons for
 * its own children. Tapping a right-hand title or button, or a left row with id -1, ends the
 * activity through backPrePage with result code 1001.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.CategoryResponse;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.LinesRadioGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CoursePackageCategoryActivity extends BaseActivity {


    /**
     * Distinct tags passed to each QuickAdapter; convert switches on them, so any other value
     * would bind nothing.
     */
    private static final int TYPE_LV1 = 1000;
    private static final int TYPE_LV2 = 1002;


    @BindView(R.id.toolbar_left)
    Button mBack;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Bound to the toolbar's left button; finishing without setResult leaves the caller with the
     * default canceled result.
     */
    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;

    /**
     * Left-pane contents, replaced by the server list (with the extra entry at index 0) after a
     * successful request.
     */
    List<CategoryBean> data = new ArrayList<>();


    QuickAdapter leftAdapter;
    QuickAdapter rightAdapter;

    /**
     * getTypeList calls this from initView, so injection has to have happened before onCreate
     * reaches initView.
     */
    @Inject
    NetManager mNetManager;


    @Override
    protected void onCreate(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package_type);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        // Fills the @Inject fields mNetManager and mDaoSession from the application's component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        mTitle.setText(R.string.coursepackage);
        // Tints the back icon with the navigation title colour.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws a drawable at the bounds it already has, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        rv_left.setLayoutManager(new LinearLayoutManager(mCtx));
        rv_left.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Both panes get a gray_five divider of size 1 between rows and no overscroll effect.
        rv_left.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mCtx).color(mCtx.getResources().getColor(R.color.gray_five)).size(1).build());

        rv_right.setLayoutManager(new LinearLayoutManager(mCtx));
        rv_right.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rv_right.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mCtx).color(mCtx.getResources().getColor(R.color.gray_five)).size(1).build());

        leftAdapter = new QuickAdapter(R.layout.item_category_lv1, TYPE_LV1);
        rv_left.setAdapter(leftAdapter);
        // A left row whose id is -1 returns at once with its code instead of opening a sub-list;
        // any other row becomes the highlighted selection, and its children from getNextLeve fill
        // the right pane.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryBean categoryBean = leftAdapter.getItem(position);
                if (categoryBean != null && categoryBean.getId() == -1) {
                    backPrePage(categoryBean);
                } else {
                    leftAdapter.setSelectPosition(position);
                    if (CheckUtil.isNotEmpty(categoryBean))
                        initRightRV(categoryBean.getNextLeve(), categoryBean);
                }
            }
        });
        rightAdapter = new QuickAdapter(R.layout.item_category_lv2, TYPE_LV2);
        rv_right.setAdapter(rightAdapter);

        getTypeList();
    }

    /**
     * Fills the right pane with a parent's children, prefixed by a "全部分类" entry that carries the
     * parent's own id and code, so tapping that entry returns the parent's code. If the list
     * passed in already starts with an entry whose id equals the parent's, nothing is added: for
     * parent id 5 and children [5, 12, 13] the list stays as is, while [12, 13] becomes [5, 12,
     * 13]. A null or empty list is replaced by a new list that holds only the added entry.
     */
    private void initRightRV(ArrayList<CategoryBean> list, CategoryBean categoryBean) {
        // Each call shows the right pane and hides the empty image, even when only the added entry
        // will be listed.
        rv_right.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        CategoryBean categoryBean1 = new CategoryBean();
        categoryBean1.setName("全部分类");
        categoryBean1.setId(categoryBean.getId());
        categoryBean1.setCode(categoryBean.getCode());
        if (CheckUtil.isEmpty(list)) {
            list = new ArrayList<>();
            list.add(categoryBean1);
        } else {
            if (categoryBean.getId() != list.get(0).getId()) {
                list.add(0, categoryBean1);
            }
        }
        rightAdapter.setNewData(list);
    }

    /**
     * Posts the basic request fields plus token and schoolId to coursePackage/queryCategory; the
     * reply is handled in the subscriber's success callback.
     */
    private void getTypeList() {
        JsonObject json = BasicBean.newInstance(mCtx);
        json.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        json.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/queryCategory", json).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {

                CategoryResponse response = JsonUtil.json2Bean(stringResponse.body(),
                        new TypeToken<CategoryResponse>() {
                        }
                );
                // A flag of 0 counts as success; any other flag shows the server message, and a
                // body that parses to null is dropped without notice.
                if (null != response && response.getFlag() == 0) {
                    data = response.getData();
                    // The entry from createALLCategoryBean takes index 0, so the first server
                    // category sits at position 1, which is why position 1 is preselected below.
                    data.add(0, CategoryBean.createALLCategoryBean());
                    leftAdapter.setNewData(data);
                    if (CheckUtil.isNotEmpty(data)) {
                        leftAdapter.setSelectPosition(1);
                        // If the server sent no categories, position 1 holds no category, and the
                        // CheckUtil guard leaves the right pane unfilled.
                        CategoryBean categoryBean = leftAdapter.getItem(1);
                        if (CheckUtil.isNotEmpty(categoryBean))
                            initRightRV(categoryBean.getNextLeve(), categoryBean);
                    }
                } else if (null != response) {
                    noticeError(response.getMsg());
                }

            }



        });
    }

    /**
     * Writes the category's code as the "categoryCode" extra on the launching intent and finishes
     * with result code 1001; every selection path on this screen ends here.
     */
    private void backPrePage(CategoryBean item) {
        Intent intent = getIntent();
        intent.putExtra("categoryCode", item.getCode());
        setResult(1001, intent);
        finish();
    }

    /**
     * One adapter class serves both panes: type picks the row binding, and selectPosition,
     * starting at 0, marks the highlighted row in the left pane.
     */
    public class QuickAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

        int type;
        int selectPosition = 0;

        private QuickAdapter(@LayoutRes int layoutResId, int type) {
            super(layoutResId);
            this.type = type;
        }

        /**
         * Rebinds every row so both the old and the new selection repaint their background.
         */
        private void setSelectPosition(int position) {
            this.selectPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryBean item) {
            switch (type) {
                case TYPE_LV1:
                    helper.setText(R.id.tv_title, item.getName());
                    // Compares against the holder's layout position, so the highlight follows the
                    // row index rather than the bean.
                    if (selectPosition == helper.getLayoutPosition()) {
                        helper.setBackgroundRes(R.id.tv_title, R.color.white);
                    } else {
                        helper.setBackgroundRes(R.id.tv_title, R.color.category_bg_color);
                    }
                    break;
                case TYPE_LV2:
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    TextViewUtils.setText(tvTitle, item.getName());
                    LinesRadioGroup gridView = helper.getView(R.id.item_course_type_gird);
                    ArrayList<CategoryBean> nextLeve = item.getNextLeve();
                    if (CheckUtil.isNotEmpty(nextLeve)) {
                        // Each button is 30 dp tall with 2 dp margins and a 12 dp bottom margin;
                        // at density 3.0 that is 90 px high, 6 px margins and 36 px below. All
                        // buttons in the row share this one params object.
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                (int) (30 * mCtx.getResources().getDisplayMetrics().density)
                        );//这里注意使用FlexboxLayout.LayoutParams
                        int margin = (int) (2 * mCtx.getResources().getDisplayMetrics().density);
                        params.setMargins(margin, margin, margin, margin * 6);// 这里的是项目之间的间距
                        // Rows are recycled, so the buttons from the previously bound item are
                        // removed before this item's are added.
                        gridView.removeAllViews();//移除全部
                        for (int i = 0; i < nextLeve.size(); i++) {
                            RadioButton radioButton = new RadioButton(mCtx);
                            radioButton.setButtonDrawable(R.drawable.radio_button_style);
                            radioButton.setBackgroundResource(R.drawable.radio_type_bg);
                            radioButton.setText(nextLeve.get(i).getName());
                            radioButton.setSingleLine();
                            radioButton.setEllipsize(TextUtils.TruncateAt.END);
                            radioButton.setTextSize(12);
                            radioButton.setTag(nextLeve.get(i));
                            gridView.addView(radioButton, params);
                            // The loop index is copied into an effectively final local so each
                            // listener returns its own child.
                            int position = i;
                            // The listener returns true for every event, so the button's own click
                            // and checked state are never triggered; the result is sent as soon as
                            // the finger goes down.
                            radioButton.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        backPrePage(nextLeve.get(position));
                                    }
                                    return true;
                                }
                            });
                        }
                    } else {
                        // An item with no children shows only its title.
                        gridView.removeAllViews();
                    }
                    // Tapping the title returns this category itself, including the added "全部分类"
                    // entry, which carries its parent's code.
                    tvTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backPrePage(item);
                        }
                    });
                    break;
            }

        }

    }
}
