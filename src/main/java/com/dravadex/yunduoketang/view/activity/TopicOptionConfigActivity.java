/*
 * Lets the user choose a question category, a question count and question types for one chapter
 * and section of an offline question bank, then builds an exercise batch and opens TopicActivity.
 * initView reads the intent extras and the bank config, counts questions per type, labels the
 * count buttons and selects every enabled type. Each selection change then runs down a chain:
 * refreshTypeItems, then refreshCategoryItems, then onCategoryViewClick on the first category,
 * then refreshNumberItems, then onNumberViewClick on the first count. The topic id lists filled in
 * refreshCategoryItems and the two selected view ids are read by getBatchTopicList when a start
 * image is tapped. A login event reruns the category refresh.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.RandomDataUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.event.LoginRefreshEvent;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;
import com.zrq.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicOptionConfigActivity extends SubjectBaseActivity{

	//----------view
    @BindView(R.id.toolbar_left)
    Button mBack;
	@BindView(R.id.title)
    TextView mTitle;
	@BindView(R.id.tv_bottom_title)
	TextView tv_bottom_title;
	@BindView(R.id.tv_top_title)
	TextView tv_top_title;
	@BindView(R.id.img_lx)
	ImageView img_lx;

	@BindViews({R.id.sb_category1, R.id.sb_category2, R.id.sb_category3})
	List<SuperButton> categoryViews;
	@BindViews({R.id.sb_topicnumber1, R.id.sb_topicnumber2, R.id.sb_topicnumber3})
	List<SuperButton> numberViews;
	@BindViews({R.id.sb_topictype1, R.id.sb_topictype2, R.id.sb_topictype3, R.id.sb_topictype4, R.id.sb_topictype5, R.id.sb_topictype6})
	List<SuperButton> typeViews;
	
	@Inject
    DaoSession mDaoSession;
	@Inject
    NetManager mNetManager;
    
	//---------data
    int selectCategoryViewId;
    /**
     * View ids of the highlighted category and count buttons; getBatchTopicList switches on them.
     */
    int selectNumberViewId;
    /**
     * Type names (the type buttons' tags) currently chosen; once it is non-empty, onTypeViewClick
     * never lets it become empty.
     */
    List<String> selectedTypeList = new ArrayList<>();
    Map<String, Integer> typeTopicNum = new HashMap<>();
    /**
     * The three question counts offered, indexed the same as numberViews.
     */
    List<Integer> numberList = new ArrayList<>();
    /**
     * Replaced by the first TikuTopicConfig row when one loads.
     */
    int nologinTopicNum = 10;
    /**
     * Bank config; only its "paperType" and "allowTopicRange" entries are read, and they are
     * passed to every SqlUtil query here.
     */
    Map<String, Object> configMap = null;
    String ptValue = "";
    List<String> paperRangeList = null;
    /**
     * Chapter and section from the intent, 0 when absent.
     */
    int chapterid;
    int sectionid;
    String batchName;
    
	SQLiteDatabase offLineDb = null;
	/**
	 * Topic ids matching the selected types, then the subsets the user has done and got wrong; all
	 * three are rebuilt on every category refresh.
	 */
	List<Integer> valideTopicList;
	List<Integer> errorTopicList;
	List<Integer> historyTopicList;
	
	Resources resources;
	/**
	 * Bundle keys callers use to pass the chapter and section.
	 */
	public final static String KEY_CHAPTERID = "key_chapterid";
	public final static String KEY_SECTIONID = "key_sectionid";
	
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_option_config);

        // Must bind before initView, which reads the bound views.
        ButterKnife.bind(this);
    	resources = getContext().getResources();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens inside initView, so this check keeps unregistering conditional.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    
	@OnClick(R.id.toolbar_left)
	void back(){
		finish();
	}

	@OnClick(2131298625)
	protected void OnBottomViewClick(View v){
		startActivity(new Intent(this, LoginActivity.class));
	}

    private void initView(){
        try {
            // Any failure here, such as an empty config table making get(0) throw, keeps the
            // default of 10.
            nologinTopicNum = mDaoSession.getTikuTopicConfigDao().loadAll().get(0).getNologinTopicNum();
		} catch (Exception e) {
		}
    	
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        EventBus.getDefault().register(this);

        mBack.setCompoundDrawables(drawable, null, null, null);
        // Both ids are -1 when the intent lacks them.
        mTikuId = getIntent().getIntExtra("key_tikuId", -1);
        mSubjectId = getIntent().getIntExtra("key_subjectId", -1);
        Bundle bundle = getIntent().getExtras();
        batchName = BundleUtil.getStringFormBundle(bundle, "key_title_name");
        chapterid = BundleUtil.getIntFormBundle(bundle, KEY_CHAPTERID, 0);
        sectionid = BundleUtil.getIntFormBundle(bundle, KEY_SECTIONID, 0);
        
        mTitle.setText(R.string.topic_config_title);
        
        Spans.Builder builder = Spans.builder();
        builder.text("部分选项  ");
        // Only the middle span is enlarged to 16 and coloured blue.
        builder.text("注册/登录", 16, CommonUtil.getColor(R.color.blue));
        builder.text("  后即可开启");
        tv_bottom_title.setText(builder.build());
        
		configMap = getYunduoSubjectTikuConfig();
		ptValue = (String) configMap.get("paperType");
		paperRangeList = (List<String>) configMap.get("allowTopicRange");
		offLineDb = getYunduoSubjectDb();
		// Total for the whole chapter and section across all types, shown in the top title.
		int topicNum = SqlUtil.getTopicNumberbyConfigWithChapterAndSection(this, offLineDb, ptValue, paperRangeList, chapterid, sectionid);
		TextViewUtils.setText(tv_top_title, "共" + topicNum + "道题");
		
        // Order matters: initTopicType sets the tags and enabled states that onAllTypeViewClick
        // reads, and numberList must be loaded before the cascade reaches refreshNumberItems.
        initTopicType();
        initTopicNumber();
        
        onAllTypeViewClick();
    }
    
    /**
     * Selects every type that has questions and starts the refresh cascade.
     */
    private void onAllTypeViewClick(){
        for(SuperButton button : typeViews){
        	if(button.isEnabled()){
        		selectedTypeList.add((String) button.getTag());
        	}
        }
        refreshTypeItems();
    }

	/**
	 * Walks the TopicType values in order, skipping TOPIC_TYPE_CASE, and gives each remaining type
	 * the next type button; i advances only for types that are not skipped.
	 */
	private void initTopicType() {
		TopicType[] topicTypes = TopicType.values();
        int i = 0;
        for(TopicType typeItem : topicTypes){
        	if(typeItem == TopicType.TOPIC_TYPE_CASE){
        		continue;
        	}
        	SuperButton button = typeViews.get(i++);
        	String typeName = typeItem.getName();
        	String typeDesc = typeItem.getDesc();
        	// Counts questions of this one type within the same paper type, range, chapter and
        	// section.
        	int count = SqlUtil.getTopicNumberbyConfigWithChapterAndSectionAndType(this, offLineDb, ptValue, paperRangeList, chapterid, sectionid, typeName);
        	button.setText(typeDesc + "(" + count + ")");
        	button.setTag(typeName);
        	
        	typeTopicNum.put(typeName, count);
        	
        	// A type with no questions is disabled; onAllTypeViewClick then skips it and it is
        	// drawn in the unable style.
        	if(count <= 0){
        		button.setEnabled(false);
        	}else{
        		button.setEnabled(true);
        	}
        }
	}
    
	private void initTopicNumber(){
		// Each button shows its entry by index, e.g. a value of 10 gives "10道题".
		numberList = SqlUtil.getTopicOptionSelectTopicNum(mDaoSession, getSubjectId());
		for(int i = 0;i < numberViews.size();i++){
			SuperButton button = numberViews.get(i);
			button.setText(String.valueOf(numberList.get(i)) + "道题");
		}
	}
	
    
	@Override
	protected void createComponent() {
		super.createComponent();
		((YunApplation) getApplication()).getAppComponent().inject(this);
	}

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
    
    @OnClick({R.id.sb_topictype1, R.id.sb_topictype2, R.id.sb_topictype3, R.id.sb_topictype4, R.id.sb_topictype5, R.id.sb_topictype6})
    protected void onTypeViewClick(SuperButton v){
    	String tag = (String) v.getTag();
    	if(selectedTypeList.contains(tag)){
    		if(selectedTypeList.size() > 1){
        		selectedTypeList.remove(tag);
        		refreshTypeItems();
        	}
    	}else{
    		selectedTypeList.add(tag);
    		refreshTypeItems();
    	}
    }
    
    /**
     * Restyles every type button from its enabled state and membership in selectedTypeList.
     */
    private void refreshTypeItems(){
    	for(SuperButton button : typeViews){
    		if(button.isEnabled()){
	    		if(selectedTypeList.contains(button.getTag())){
	    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_SELECTED);
	    		}else{
	    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_NORMAL);
	    		}
    		}else{
    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_UNABLE);
    		}
    	}
    	//计算各种项对应的题目数量
    	refreshCategoryItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(LoginRefreshEvent event) {
    	refreshCategoryItems();
    }

    /**
     * Each category button's tag stores its count as an Integer, which onCategoryViewClick passes
     * on to refreshNumberItems. This always reselects the first category, so an earlier category
     * or count choice is reset.
     */
    private void refreshCategoryItems(){
    	long userid = Setting.getInstance(this).getUserId();
		initViewsByUserid(userid);
		
		valideTopicList = SqlUtil.getTopicListbyConfigWithChapterAndSectionAndType(mCtx, offLineDb, ptValue, paperRangeList, chapterid, sectionid, selectedTypeList);
		
		SuperButton button1 = categoryViews.get(0);
		int count1 = valideTopicList.size();
		button1.setText("全部题(" + count1 + ")");
		button1.setEnabled(true);
		button1.setTag(count1);
		
		SuperButton button2 = categoryViews.get(1);
		historyTopicList = SqlUtil.getUserHistoryTopicidList(valideTopicList, getDaoSession(), (int) Setting.getInstance(mCtx).getUserId());
		// Undone = matching minus done; e.g. 50 matching ids with 20 done gives 30.
		int count2 = valideTopicList.size() - historyTopicList.size();
		button2.setText("未做题(" + count2 + ")");
		// With no logged-in user (id 0 or less) the undone and wrong-answer categories stay
		// disabled whatever their counts.
		if (userid > 0) {
			button2.setEnabled(count2 > 0);
		}else{
			button2.setEnabled(false);
		}
		button2.setTag(count2);
		
		SuperButton button3 = categoryViews.get(2);
		errorTopicList = SqlUtil.getUserErrorTopicidListByTopicList(valideTopicList, getDaoSession(), (int) Setting.getInstance(mCtx).getUserId());
		int count3 = errorTopicList.size();
		button3.setText("错题(" + count3 + ")");
		if (userid > 0) {
			button3.setEnabled(count3 > 0);
		}else{
			button3.setEnabled(false);
		}
		button3.setTag(count3);
		
		onCategoryViewClick(categoryViews.get(0));
    }
    
    private void initViewsByUserid(long userid){
    	if(userid > 0){
			tv_bottom_title.setVisibility(View.GONE);
		}else{
			tv_bottom_title.setVisibility(View.VISIBLE);
		}
    }

    @OnClick({R.id.sb_category1, R.id.sb_category2, R.id.sb_category3})
    protected void onCategoryViewClick(SuperButton v){
    	// Remembered for getBatchTopicList.
    	selectCategoryViewId = v.getId();
    	for(int i = 0;i < categoryViews.size(); i++){
    		SuperButton button = categoryViews.get(i);
    		if(button.getId() == v.getId()){
    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_SELECTED);
    		}else{
    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_NORMAL);
    		}
    	}
    	//计算各种项对应的题目数量
    	refreshNumberItems((int) v.getTag());
    }
    
    /**
     * Enables the count buttons by comparing totalCount with numberList[0] and numberList[1]. With
     * counts [10, 20, 30]: a total of 25 enables all three, 8 enables only the first, and 15
     * enables the first two.
     */
    private void refreshNumberItems(int totalCount){
    	if(totalCount > numberList.get(1)){
    		for(int i = 0; i < numberViews.size();i++){
    			SuperButton button = numberViews.get(i);
    			button.setEnabled(true);
    		}
    	}else{
    		if(totalCount <= numberList.get(0)){
    			for(int i = 0; i < numberViews.size();i++){
	    			SuperButton button = numberViews.get(i);
	    			if(i == 0){
	    				button.setEnabled(true);
	    			}else{
	    				button.setEnabled(false);
	    			}
	    		}
    		}else{
        		for(int i = 0; i < numberViews.size();i++){
	    			SuperButton button = numberViews.get(i);
	    			if(i == numberViews.size() - 1){
	    				button.setEnabled(false);
	    			}else{
	    				button.setEnabled(true);
	    			}
	    		}
        	}
    	}
    	// Always reselects the first count after the enabled states change.
    	onNumberViewClick(numberViews.get(0));
    }
    
    
    @OnClick({R.id.sb_topicnumber1, R.id.sb_topicnumber2, R.id.sb_topicnumber3})
    protected void onNumberViewClick(View v){
    	// Remembered for getBatchTopicList, which maps it to an index into numberList.
    	selectNumberViewId = v.getId();
    	for(int i = 0;i < numberViews.size(); i++){
    		SuperButton button = numberViews.get(i);
    		if(button.getId() == v.getId()){
    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_SELECTED);
    		}else{
    			initSuperButtonViewByState(button, StateTypeEnum.TYPE_NORMAL);
    		}
    	}
    }
    
    protected enum StateTypeEnum {TYPE_UNABLE, TYPE_NORMAL, TYPE_SELECTED};
    /**
     * A disabled button is always drawn as unable, whatever state is requested.
     */
    private void initSuperButtonViewByState(SuperButton button, final StateTypeEnum stateType){
    	StateTypeEnum realStateType = stateType;
    	if(!button.isEnabled()){
    		realStateType = StateTypeEnum.TYPE_UNABLE;
    	}
    	switch (realStateType) {
		case TYPE_UNABLE:
			button.setTextColor(CommonUtil.getColor(R.color.topic_option_unable_text_color));
			button.setShapeStrokeColor(CommonUtil.getColor(R.color.topic_option_unable_border_color))
	        .setShapeSolidColor(CommonUtil.getColor(R.color.white))
	        .setUseShape();
			break;
		case TYPE_NORMAL:
			button.setTextColor(CommonUtil.getColor(R.color.black));
			button.setShapeStrokeColor(CommonUtil.getColor(R.color.topic_option_normal_border_color))
	        .setShapeSolidColor(CommonUtil.getColor(R.color.white))
	        .setUseShape();
			break;
		case TYPE_SELECTED:
			// Selected type buttons get a solid blue fill with white text; selected category and
			// count buttons get blue text on select_blue.
			if(typeViews.contains(button)){
				button.setTextColor(CommonUtil.getColor(R.color.white));
	        	button.setShapeStrokeColor(CommonUtil.getColor(R.color.blue))
		        .setShapeSolidColor(CommonUtil.getColor(R.color.blue))
		        .setUseShape();
	        }else{
	        	button.setTextColor(CommonUtil.getColor(R.color.blue));
	        	button.setShapeStrokeColor(CommonUtil.getColor(R.color.blue))
		        .setShapeSolidColor(CommonUtil.getColor(R.color.select_blue))
		        .setUseShape();
	        }
			break;

		default:
			break;
		}
    }
    

    @OnClick({R.id.img_ks, R.id.img_lx})
    protected void OnCTViewClick(View v){
    	List<Integer> batchTopicIdList = getBatchTopicList();
    	//跳转到题目界面开始做题
    	int batchType = 2;
    	int chapterMode = 0;
    	switch (v.getId()) {
		case R.id.img_lx:
        	if(Setting.getInstance(this).getUserId() <= 0){
        		ToastUtil.showToast(mCtx, R.string.login_after_lx);
        		Intent intent = new Intent(mCtx, LoginActivity.class);
        		startActivity(intent);
        		return;
        	}
        	batchType = 1;
        	chapterMode = 4;
			break;
		case R.id.img_ks:
			break;
		default:
			break;
		}

    	// The returned array holds the batch id at index 0 and the exercise id at index 1.
    	int[] batchInfo = SqlUtil.createChapterSectionBatch(mCtx, getDaoSession(), batchName, chapterid, sectionid,
	    		getTikuId(), getSubjectId(), batchTopicIdList, ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER, batchType);
    	int batchId = batchInfo[0];
    	int exerciseId = batchInfo[1];
    	Intent intent = new Intent(getContext(), TopicActivity.class);
		intent.putExtra("MODE", 0);
		intent.putExtra("BATCHID_ORG", 0);
		intent.putExtra("CHAPTERMODE", chapterMode);
		intent.putExtra("BATCHID", batchId);
		intent.putExtra("KEY_EXERCISEID", exerciseId);
		intent.putExtra("key_title_name", batchName);
		intent.putExtra("key_subjectId", getSubjectId());
		intent.putExtra("key_tikuId", getTikuId());
		getContext().startActivity(intent);
		// Closing this screen means back from TopicActivity skips it.
		finish();
    }
    
    /**
     * Picks the topic list for the selected category and a count from numberList, then returns
     * min(list size, count) ids drawn at random without repeats; e.g. 12 wrong-answer ids with a
     * count of 20 yields all 12 ids in random order. An unmatched category id leaves the list
     * empty, and an unmatched count id falls back to index 0.
     */
    private List<Integer> getBatchTopicList(){
    	List<Integer> categoryTopicList = new ArrayList<>();
    	switch (selectCategoryViewId) {
		case R.id.sb_category1:
			categoryTopicList = valideTopicList;
			break;
		case R.id.sb_category2:
			// Removes the done ids from valideTopicList itself, leaving only the undone ones.
			valideTopicList.removeAll(historyTopicList);
			categoryTopicList = valideTopicList;
			break;
		case R.id.sb_category3:
			categoryTopicList = errorTopicList;
			break;
		default:
			break;
		}
    	List<Integer> randomNumberList;
    	int numberIndex = 0;
    	switch (selectNumberViewId) {
		case R.id.sb_topicnumber1:
			numberIndex = 0;
			break;
		case R.id.sb_topicnumber2:
			numberIndex = 1;
			break;
		case R.id.sb_topicnumber3:
			numberIndex = 2;
			break;
		default:
			break;
		}
    	int topicNumber = numberList.get(numberIndex);
    	int maxNumber = categoryTopicList.size() <= topicNumber ? categoryTopicList.size() : topicNumber;
    	randomNumberList = RandomDataUtil.generateRandomDataNoRepeat(categoryTopicList, maxNumber);
    	
        return randomNumberList;
    }
}
