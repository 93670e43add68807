/*
 * Searches courses by keyword and keeps a search history for each school. A keyword goes into
 * mKeyWord when it is submitted from the keyboard or picked from the history list. refresh then
 * resets the page to 1 and posts the query to course/queryCourseNew, and loadMore posts the same
 * parameters for the current page value. Results go to a list adapter picked once from the theme
 * mode. History rows live in the SearchHistory table and are shown through loadHistoryData.
 * mListAdapter, mRecyclerView, mNextRequestPage, setData and swipeToLoadLayout are inherited.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SearchHistoryDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapter;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeTwo;
import com.dravadex.yunduoketang.view.adapter.CourseSearchAdapter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CourseSearchActivity extends BaseSearchActivity implements TextWatcher {

    /**
     * Filled by the injector from the application component and used by both refresh and loadMore.
     */
    @Inject
    NetManager mNetManager;

    /**
     * Injected database session; the history table and the fallback list adapter both depend on
     * it.
     */
    @Inject
    DaoSession mDaoSession;

    /**
     * Keyword of the last search; getNetParams sends it as "name", so it must be set before
     * refresh is called.
     */
    private String mKeyWord;
    /**
     * Shows SearchHistory rows; it starts empty and gets its data from loadHistoryData.
     */
    private CourseSearchAdapter mHistoryAdapter;

    @BindView(R.id.toolbar_back)
    Button toolbar_back;

    @Override
    protected void createComponent() {
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the back arrow with the navigation title color. setCompoundDrawables draws nothing
        // for a drawable without bounds, so the bounds are set to the drawable's own minimum size
        // first.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf( CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbar_back.setCompoundDrawables(drawable, null, null, null);
        initData();

    }

    /**
     * Picks the result adapter by theme mode, wires both lists and loads the saved history.
     */
    private void initData() {
        // A mode code that matches none of the three enum values falls back to CourseListAdapter,
        // the only adapter given the DaoSession.
        int mode = CommonUtil.querryMode();
        if (mode==ThemeModeEnum.MODE_ONE.getModeCode()) {
        	mListAdapter=new CourseListAdapterModeOne();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }else if(mode==ThemeModeEnum.MODE_TWO.getModeCode()) {
        	mListAdapter=new CourseListAdapterModeTwo();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_course_list));
        }else if(mode==ThemeModeEnum.MODE_THREE.getModeCode()){
    		mListAdapter=new CourseListAdapterModeThree();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_course_list));
		}else{
            mListAdapter = new CourseListAdapter(mDaoSession);
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        mRecyclerView.setAdapter(mListAdapter);

        mHistoryAdapter = new CourseSearchAdapter(null);
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);

        loadHistoryData();

        // Tapping a history entry searches again without calling addSearchHistory, because the
        // entry is already stored.
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String keyWord = ((SearchHistory)adapter.getData().get(position)).getName();
                mSearchEdit.setText(keyWord);
                mKeyWord = keyWord;
                getIProgressDialog().show();
                refresh();
            }
        });

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CourseNewBean> list = adapter.getData();
                // Empty data or a null item skips the tap. Otherwise the detail screen opens with
                // 0 and the item's class type id.
                if(CheckUtil.isNotEmpty(list)){
                    CourseNewBean item = list.get(position);
                    if (CheckUtil.isEmpty(item)){
                        return;
                    }
                    ModeController.startCourseDetailActivity(mCtx,0,item.getClassTypeId());
                }
            }
        });

    }

    @OnEditorAction(R.id.toolbar_search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.toolbar_search_edit && actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty text shows an error and sends no request. Text made only of spaces passes this
            // check and is searched.
            if ("".equals(mSearchEdit.getText().toString())) {
                noticeError("请输入搜索内容");
            } else {
                String keyword = mSearchEdit.getText().toString();
                // The keyword is saved to history before the request is sent, so it is listed even
                // if the search then fails.
                addSearchHistory(keyword);
                mKeyWord = keyword;
                getIProgressDialog().show();
                refresh();
            }
            return true;
        }
        return true;
    }

    @OnClick(R.id.search_clear)
    void clearHistory(){
        mDaoSession.getSearchHistoryDao().deleteAll();
        mHistoryAdapter.setNewData(null);
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            hideKeyboard();
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void refresh() {
        mNextRequestPage = 1;
        JsonObject param = getNetParams();
        mNetManager.getApiData("course/queryCourseNew", param, CacheMode.REQUEST_FAILED_READ_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            public void onHandleSuccess(Response<String> stringResponse) {
                swipeToLoadLayout.finishRefresh();
                // As in loadMore, a body that fails to parse gives a null result and stops here.
                YunduoApiListResult<CourseNewBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<CourseNewBean>>() {});
                if (result == null)
                    return;
                // Flag 0 means success. Any other flag shows the server's message, and the list is
                // left as it was.
                if (result.getFlag() == 0) {
                    List<CourseNewBean> list = result.getData();
                    if(CheckUtil.isEmpty(list)){
                        showEmptyHintView();
                        setHint(0);
                    } else{
                        showContentView();
                        // The total count shown in the hint comes from the first item's
                        // getTotalRecords. An empty result shows 0 and the empty view instead.
                        setHint(list.get(0).getTotalRecords());
                    }
                    // Passes true here, while loadMore passes false; this flag is the only
                    // difference between the two setData calls.
                    setData(true,list);
                }else{
                    ToastUtil.showStringToast(YunApplation.context,result.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh indicator ends then too.
                swipeToLoadLayout.finishRefresh();
                getIProgressDialog().dismiss();
            }
        });
    }

    @Override
    protected void loadMore() {
        JsonObject param = getNetParams();
        mNetManager.getApiData("course/queryCourseNew",param,CacheMode.REQUEST_FAILED_READ_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {

                swipeToLoadLayout.finishLoadMore();

                YunduoApiListResult<CourseNewBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<CourseNewBean>>() {});
                if (result == null)
                    return;
                if (result.getFlag() == 0) {
                    List<CourseNewBean> list = result.getData();
                    setData(false,list);
                }else{
                    ToastUtil.showStringToast(YunApplation.context,result.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the load-more indicator ends then too.
                swipeToLoadLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds the request body from BasicBean's base object plus token and schoolId from Setting.
     * For example, keyword "java" on page 2 gives name "java", page 2, pageSize 12 and cusorder 1.
     */
    private JsonObject getNetParams() {
        JsonObject basicParams = BasicBean.newInstance(YunApplation.context);
        basicParams.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        basicParams.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        basicParams.addProperty("cusorder",1);
        basicParams.addProperty("name",mKeyWord);
        basicParams.addProperty("page",mNextRequestPage);
        basicParams.addProperty("pageSize",12);
        return basicParams;
    }

    public void addSearchHistory(String keyword) {
        // An empty keyword is not stored. A keyword this school already has is not inserted again
        // and the list is not reloaded, so a repeated search keeps its old place.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        long schoolId = Setting.getInstance(YunApplation.context).getSchoolId();
        SearchHistoryDao searchHistoryDao = mDaoSession.getSearchHistoryDao();
        long count = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.Name.eq(keyword)).where(SearchHistoryDao.Properties.SchoolId.eq(schoolId)).count();
        if (count == 0) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setName(keyword);
            searchHistory.setSchoolId(schoolId);
            searchHistoryDao.insertOrReplace(searchHistory);
            loadHistoryData();
        }
    }

    private void loadHistoryData() {
        // Only the current school's rows are read. They are reversed so the row the query returned
        // last is shown first.
        long schoolId = Setting.getInstance(YunApplation.context).getSchoolId();
        SearchHistoryDao userinfoDao = mDaoSession.getSearchHistoryDao();
        List<SearchHistory> list = userinfoDao.queryBuilder().where(SearchHistoryDao.Properties.SchoolId.eq(schoolId)).list();
        Collections.reverse(list);
        // Keep only the 10 most recent entries, deleting older ones from the database
        if (list.size() > 10) {
            // Trimming deletes rows for good. With 12 rows, the entries at indexes 10 and 11 after
            // the reverse are deleted and indexes 0 to 9 are shown.
            List<SearchHistory> delList = list.subList(10, list.size());
            for (SearchHistory searchHistory : delList) {
                userinfoDao.delete(searchHistory);
            }
            List<SearchHistory> list2 = list.subList(0, 10);
            mHistoryAdapter.setNewData(list2);
        } else {
            mHistoryAdapter.setNewData(list);
        }
    }
}
