/*
 * Shows either an answer card or a topic-type picker, built from a JSON map passed in the
 * launching intent, and hands the user's choice back to the caller through a result code. onCreate
 * binds the views. initView then reads the mode and parses KEY_DATA into a TreeMap, copying its
 * keys into keyList, and shows one of two sliding layouts. Both adapters are built on keyList and
 * look each key up in the shared dataMap, so the map must be parsed before either adapter exists.
 * Tapping a type returns CODE_RESULT_TO_TOPIC. In mode 0 a footer button returns
 * CODE_RESULT_TO_SUBMIT, and an AutoSubmitTopicEvent closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.adapter.AnswerCardAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.AutoSubmitTopicEvent;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import lib.homhomlib.design.SlidingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题卡界面
 */
public class AnswerCardActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_list_type)
    RecyclerView rv_list_type;
    @BindView(R.id.slide1)
    SlidingLayout slide1;
    @BindView(R.id.slide2)
    SlidingLayout slide2;

    public static final String KEY_DATA = "key_data";
    public static final String KEY_MODE = "KEY_mode";
    /**
     * Extra that toNextPage adds to the returned intent; it holds the first element of the chosen
     * group's position list.
     */
    public static final String KEY_RESULT_TO_TOPIC = "KEY_RESULT_TO_TOPIC";
    public static final int CODE_REQUEST = 100;
    /**
     * Result codes set by this screen: CODE_RESULT_TO_TOPIC comes from toNextPage and
     * CODE_RESULT_TO_SUBMIT from the mode 0 footer button.
     */
    public static final int CODE_RESULT_TO_TOPIC = 101;
    public static final int CODE_RESULT_TO_SUBMIT = 102;

    DataListAdapter answerAdapter;
    TypeListAdapter typeListAdapter;

    /**
     * Filled by getFakeData. A TreeMap keeps keys in natural string order, and that order becomes
     * the row order of both lists; for example, keys "1", "10" and "2" appear in exactly that
     * order.
     */
    TreeMap<String, AnswerCardBean> dataMap;
    HorizontalDividerItemDecoration itemDecoration;
    /**
     * The same list object is handed to whichever adapter gets built, so getFakeData must fill it
     * before showAnswerCode or showTopicType runs.
     */
    List<String> keyList = new ArrayList() ;
    /**
     * Values 0 and 1 show the answer card and 2 and 3 show the type picker; any other value sets
     * no adapter and leaves the title empty.
     */
    int mMode;
    /**
     * Submit button inside the footer; it is only assigned in mode 0.
     */
    View answer_card_hand_btn;

    @OnClick({
            R.id.toolbar_back,
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_card);
        // Must run before initView, because initView reads the bound views.
        ButterKnife.bind(this);

        initView();

    }



    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }



    public void initView() {
        // Registered here and unregistered in onDestroy, so the subscriber lives exactly as long
        // as the screen.
        EventBus.getDefault().register(this);
        Drawable rtgLeft = getResources().getDrawable(R.mipmap.guanbi);
        // 这一步必须要做,否则不会显示.
        rtgLeft.setBounds(0, 0, rtgLeft.getMinimumWidth(), rtgLeft.getMinimumHeight());
        mBack.setCompoundDrawables(rtgLeft  , null, null, null);
        // Converts 3 dp to pixels through the screen density; for example, a density of 2.0 gives
        // 6 px.
        mTitle.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));


        // Falls back to 0 when the extra is absent, so the default is the answer card with the
        // submit footer.
        mMode = BundleUtil.getIntFormBundle(getIntent().getExtras(), KEY_MODE, 0);

        getFakeData();
        String title = "";
        switch (mMode) {
            case 0:
            case 1:
                showAnswerCode();
                title = "答题卡";
                break;
            case 2:
            case 3:
                showTopicType();
                title = "选择题型";
                break;
        }
        mTitle.setText(title);

    }



    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this event on a background thread, as BACKGROUND mode requires.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventAutoSubmitTopicEvent(AutoSubmitTopicEvent event) {
        finish();
    }

    private void showTopicType() {
        slide1.setVisibility(View.GONE);
        slide2.setVisibility(View.VISIBLE);
        typeListAdapter = new TypeListAdapter(keyList);
        rv_list_type.setLayoutManager(new GridLayoutManager(this, 2));
        rv_list_type.setAdapter(typeListAdapter);
    }

    private void showAnswerCode() {
        slide1.setVisibility(View.VISIBLE);
        slide2.setVisibility(View.GONE);
        // One decoration with size 40 is shared by every nested grid that DataListAdapter binds.
        itemDecoration = new HorizontalDividerItemDecoration.Builder(mCtx)
                .size(40)
                .build();



        answerAdapter = new DataListAdapter(keyList);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(answerAdapter);

        if (mMode == 0) {
            View headView = View.inflate(mCtx, R.layout.item_answer_card_foot, null);
            answer_card_hand_btn = headView.findViewById(R.id.answer_card_hand_btn);
            answerAdapter.addFooterView(headView);
            answer_card_hand_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the same intent that launched this screen back as the result data.
                    Intent data = getIntent();
                    setResult(CODE_RESULT_TO_SUBMIT, data);
                    finish();
                }
            });
        }
    }

    public void getFakeData() {

        // Expects the intent to carry extras containing KEY_DATA as a JSON object whose keys map
        // to AnswerCardBean values.
        String s = getIntent().getExtras().getString(KEY_DATA);

        dataMap = (TreeMap) JsonUtil.getGson().fromJson(s, new TypeToken<TreeMap<String, AnswerCardBean>>() {
        }.getType());

        // Clearing first keeps a repeated call from duplicating keys.
        keyList.clear();
        for (String key : dataMap.keySet()) {
            keyList.add(key);
        }
    }

    public class DataListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DataListAdapter(@Nullable List<String> data) {
            super(R.layout.answer_card_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView title = helper.getView(R.id.answer_title_tv);
            RecyclerView recyclerView = helper.getView(R.id.answer_card_view);
            // A new five-column layout manager is created on every bind of a row.
            recyclerView.setLayoutManager(new GridLayoutManager(mCtx, 5));

            AnswerCardBean answerCardBean = dataMap.get(item);

            // The flag lives on the bean, not on the view, so the shared decoration is added only
            // on the first bind of each key, and later binds skip it.
            if (!answerCardBean.isAddDecoration()) {
                answerCardBean.setAddDecoration(true);
                recyclerView.addItemDecoration(itemDecoration);
            }

            TextViewUtils.setText(title, answerCardBean.getTopicType().getDesc());
            // Each row gets a fresh nested adapter built from that key's bean and the current
            // mode.
            recyclerView.setAdapter(new AnswerCardAdapter(AnswerCardActivity.this, answerCardBean, mMode));

        }


    }

    public class TypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TypeListAdapter(@Nullable List<String> data) {
            super(R.layout.item_answer_topic_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            ImageView imgIcon = helper.getView(R.id.img_icon);
            SuperButton itemBg = helper.getView(R.id.item_bg);
            SuperButton itemBg2 = helper.getView(R.id.item_bg2);
            final AnswerCardBean answerCardBean = dataMap.get(item);
            TopicType topicType = answerCardBean.getTopicType();
            TextViewUtils.setText(tvName, topicType.getDesc());
            // The count is the size of the position list; for example, 12 positions display as
            // "共12道题".
            TextViewUtils.setText(tvContent, "共" + answerCardBean.getPositionList().size() + "道题");

            // Builds a mipmap name from "tixing", the type value, "_" and then "active" or
            // "default"; a selected type with value 3 gives "tixing3_active".
            StringBuilder drawableName = new StringBuilder("tixing");
            drawableName.append(topicType.value() + "_");
            if (answerCardBean.isSelected()) {
                itemBg2.setVisibility(View.VISIBLE);
                itemBg.setVisibility(View.GONE);

                drawableName.append("active");
            } else {
                itemBg2.setVisibility(View.GONE);
                itemBg.setVisibility(View.VISIBLE);
                drawableName.append("default");
            }
            // getIdentifier returns 0 when no mipmap has that name.
            int id = mCtx.getResources().getIdentifier(drawableName.toString(), "mipmap", mCtx.getPackageName());

            imgIcon.setImageResource(id);
            // All three click targets on a row lead to the same toNextPage call.
            itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNextPage(answerCardBean);
                }
            });
            itemBg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNextPage(answerCardBean);
                }
            });


            helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNextPage(answerCardBean);
                }
            });


        }


    }

    /**
     * Needs a non-empty position list, because get(0) throws on an empty one. Adds the first
     * position to the launching intent, sets CODE_RESULT_TO_TOPIC and closes.
     */
    public void toNextPage(AnswerCardBean answerCardBean) {
        Intent intent = getIntent().putExtra(KEY_RESULT_TO_TOPIC, (Serializable) answerCardBean.getPositionList().get(0));

        setResult(CODE_RESULT_TO_TOPIC, intent);
        finish();
    }
}
