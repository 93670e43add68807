/*
 * Searches course packages by keyword and keeps a short search history for each school in the
 * local database. On create, the list adapter and background colour are picked from the theme mode
 * returned by CommonUtil.querryMode, and the stored history is shown. A keyboard search or a tap
 * on a history item sets mKeyWord and calls refresh, which requests page 1. loadMore requests
 * further pages with the same parameters. Each server page is filtered down to on-sale packages
 * before it reaches setData, and tapping a package opens its screen by id.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.bean.SearchPackageHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SearchPackageHistoryDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapter;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeTwo;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CoursePackageSearchActivity extends BaseSearchActivity{

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    /**
     * Sent as the "name" request parameter by getNetParams. It is only set just before refresh, so
     * loadMore keeps using the keyword of the last search.
     */
    private String mKeyWord; //关键字
    private HisAdapter mHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDatas works on mRecyclerView, mRecylerPart and the history list, so it is called
        // only after super.onCreate has returned.
        initDatas();
    }

    @Override
    protected void createComponent() {
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initDatas() {
        // Modes one and the fallback use a white background, while modes two and three use
        // bg_course_list. Any code that matches none of the three enum values gets the plain
        // CoursePackageAdapter.
        int querryMode = CommonUtil.querryMode();

        if (querryMode == ThemeModeEnum.MODE_ONE.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeOne();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        }else if (querryMode == ThemeModeEnum.MODE_TWO.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeTwo();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_course_list));
        }else if (querryMode == ThemeModeEnum.MODE_THREE.getModeCode()){
            mListAdapter = new CoursePackageAdapterModeThree();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_course_list));
        }else {
            mListAdapter = new CoursePackageAdapter();
            mRecylerPart.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        }
        mRecyclerView.setAdapter(mListAdapter);

        // The adapter starts with null data and is filled at once by loadHistoryData. It must
        // exist first, because loadHistoryData calls setNewData on it.
        mHistoryAdapter = new HisAdapter(null);
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);
        loadHistoryData();

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike a keyboard search, a tapped history entry is not passed to
                // addSearchHistory, so the stored history is left as it is.
                SearchPackageHistory history = (SearchPackageHistory)adapter.getData().get(position);
                String name = history.getName();
                mSearchEdit.setText(name);
                mKeyWord = name;
                getIProgressDialog().show();
                refresh();
            }
        });

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoursePackageNewBean packageBean =(CoursePackageNewBean)adapter.getItem(position);
                // The tapped item is checked with CheckUtil.isNotEmpty before its id is used to
                // open the package screen.
                if (CheckUtil.isNotEmpty(packageBean)){
                    ModeController.startCoursePackageActivity(mCtx,packageBean.getId());
                }
            }
        });
    }


    @OnEditorAction(R.id.toolbar_search_edit)
    boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Both branches return true, so every editor action on this field is reported as handled,
        // including actions other than search.
        if (view.getId() == R.id.toolbar_search_edit && actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only a fully empty string is rejected. Whitespace-only text is still stored in the
            // history and searched.
            if ("".equals(mSearchEdit.getText().toString())) {
                noticeError("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
            } else {
                // 搜索功能代码
                String keyword = mSearchEdit.getText().toString();
                // The keyword is saved, and the history list reloaded if it is new, before the
                // request is sent.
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
        // deleteAll removes every history row for all schools, not only the current one, and the
        // list is then emptied to match.
        mDaoSession.getSearchPackageHistoryDao().deleteAll();
        mHistoryAdapter.setNewData(null);
    }

    @Override
    public void refresh() {
        // The page is reset before the parameters are built, because getNetParams reads
        // mNextRequestPage.
        mNextRequestPage = 1;
        JsonObject params = getNetParams();
        // The first page is fetched with CacheMode.NO_CACHE, while loadMore uses
        // getApiDataFirstNet.
        mNetManager.getApiData("coursePackage/queryClassPackageNew", params, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                swipeToLoadLayout.finishRefresh();
                YunduoApiListResult<CoursePackageNewBean> result = JsonUtil.json2Bean(stringResponse.body(),
                        new TypeToken<YunduoApiListResult<CoursePackageNewBean>>(){});
                // A flag of 0 is handled as success; any other flag only shows the server message
                // as a toast.
                if (result.getFlag() == 0) {
                    List<CoursePackageNewBean> courseBeans = result.getData();
                    List<CoursePackageNewBean> removeUnValidDatas = removeUnValidData(courseBeans);
                    // setData gets the filtered list together with the raw server count. For
                    // example, 12 returned packages of which 9 are on sale give 9 items and a
                    // count of 12; a null list gives a count of 0.
                    setData(true, removeUnValidDatas, courseBeans == null ? 0 : courseBeans.size());
                    if (CheckUtil.isNotEmpty(removeUnValidDatas)){
                        showContentView();
                        CoursePackageNewBean packagecBean = removeUnValidDatas.get(0);
                        // The total shown comes from the first on-sale item's getTotalRecords. If
                        // the page has no on-sale items, the empty view is shown with 0, even when
                        // the server returned other packages.
                        setHint(packagecBean.getTotalRecords());
                    }else{
                        showEmptyHintView();
                        setHint(0);
                    }
                }else {
                    ToastUtil.showStringToast(YunApplation.context,result.getMsg());
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                // Also runs after a failed request, so the refresh indicator ends then too.
                swipeToLoadLayout.finishRefresh();
                // Closes the progress dialog that each caller shows before calling refresh.
                getIProgressDialog().dismiss();
            }
        });
    }

    @Override
    protected void loadMore() {
        // loadMore does not change mNextRequestPage, so the page sent is whatever value the field
        // holds at call time.
        JsonObject params = getNetParams();
        mNetManager.getApiDataFirstNet("coursePackage/queryClassPackageNew", params).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                swipeToLoadLayout.finishLoadMore();
                YunduoApiListResult<CoursePackageNewBean> result = JsonUtil.json2Bean(stringResponse.body(),
                        new TypeToken<YunduoApiListResult<CoursePackageNewBean>>(){});
                if (result.getFlag() == 0) {
                    List<CoursePackageNewBean> courseBeans = result.getData();
                    List<CoursePackageNewBean> removeUnValidDatas = removeUnValidData(courseBeans);
                    // false marks the data as a further page rather than a replacement of the
                    // first page.
                    setData(false, removeUnValidDatas, courseBeans == null ? 0 : courseBeans.size());
                } else {
                    // A non-zero flag is reported through noticeError here, not through a toast as
                    // in refresh.
                    noticeError(result.getMsg());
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
     *获取上架数据
     */
    private ArrayList<CoursePackageNewBean> removeUnValidData(List<CoursePackageNewBean> courseBeans) {
        // Always returns a new list, never null. A null or empty input gives an empty list, and
        // only items whose publish status maps to CLASS_ON_SALE are kept.
        ArrayList<CoursePackageNewBean> removeUnValidDatas = new ArrayList<>();
        if (CheckUtil.isNotEmpty(courseBeans)){
            for (CoursePackageNewBean courseBean:courseBeans) {
                if (PublishStatusEnum.getTypeEnumByName(courseBean.getPublishStatus()) == PublishStatusEnum.CLASS_ON_SALE){
                    removeUnValidDatas.add(courseBean);
                }
            }
        }
        return removeUnValidDatas;
    }

    /**
     * Builds the request from the basic fields plus token and schoolId from Setting, a fixed
     * orderBy of "zh", the current keyword, the page number and a fixed page size of 12.
     */
    private JsonObject getNetParams() {
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("schoolId",Setting.getInstance(YunApplation.context).getSchoolId());
        params.addProperty("orderBy","zh");
        params.addProperty("name",mKeyWord);
        params.addProperty("page",mNextRequestPage);
        params.addProperty("pageSize",12);
        return params;
    }

    public void addSearchHistory(String keyword){
        // A null or empty keyword is ignored, so nothing is stored for it.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        long schoolId = Setting.getInstance(YunApplation.context).getSchoolId();

        SearchPackageHistoryDao dao = mDaoSession.getSearchPackageHistoryDao();
        // Duplicates are matched on both name and school. The same keyword typed under another
        // school gets its own row, and an existing keyword is neither inserted again nor moved up.
        long count = dao.queryBuilder().where(SearchPackageHistoryDao.Properties.Name.eq(keyword)).
                where(SearchPackageHistoryDao.Properties.SchoolId.eq(schoolId)).count();
        if (count == 0) {
            SearchPackageHistory history = new SearchPackageHistory();
            history.setName(keyword);
            history.setSchoolId(schoolId);
            dao.insertOrReplace(history);
            // The list is reloaded only when a row was added, which also trims the stored history
            // to ten entries.
            loadHistoryData();
        }
    }

    private void loadHistoryData() {

        long schoolId = Setting.getInstance(YunApplation.context).getSchoolId();

        SearchPackageHistoryDao dao = mDaoSession.getSearchPackageHistoryDao();
        // Only rows for the current school are read. The list is then reversed, and the first ten
        // entries after that reversal are the ones kept.
        List<SearchPackageHistory> historys = dao.queryBuilder().where(SearchPackageHistoryDao.Properties.SchoolId.eq(schoolId)).list();

        Collections.reverse(historys);

        // 只保留最近10条
        if (historys.size() > 10) {
            // Trimming is permanent. With 13 stored rows, the reversed entries at positions 10, 11
            // and 12 are deleted from the database and only 10 are shown.
            for (SearchPackageHistory h:historys.subList(10, historys.size())){
                dao.delete(h);
            }

            historys = historys.subList(0, 10);
        }

        mHistoryAdapter.setNewData(historys);
    }

    /**
     * Shows each stored search in item_name of item_course_search_history; a tap on a row is
     * handled by the listener set in initDatas.
     */
    class HisAdapter extends BaseQuickAdapter<SearchPackageHistory, BaseViewHolder>{

        HisAdapter(@Nullable List<SearchPackageHistory> data) {
            super(R.layout.item_course_search_history, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchPackageHistory item) {
            helper.setText(R.id.item_name, item.getName());
        }
    }
}
