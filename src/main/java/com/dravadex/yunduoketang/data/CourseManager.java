/*
 * Course data helper. It stores the subject list fetched from the server, turns the flat list into
 * a two-level category tree, and supplies the filter and sort options. It maps the chosen options
 * to request parameters and records search terms. The integer codes from getTypes and getSorts are
 * the same ones the switches in genFiltrateParams expect, so the two lists must change together.
 * Database work goes through the injected DaoSession.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SearchHistoryDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseManager {
    private Context mContext;
    public NetManager mNetManager;
    private DaoSession mDaoSession;

    @Inject
    public CourseManager(Context context, NetManager netManager, DaoSession daoSession) {
        this.mContext = context;
        this.mNetManager = netManager;
        this.mDaoSession = daoSession;
    }

    /**
     * Replaces the stored course list with the response data on a background AsyncTask. The method
     * returns before the write finishes.
     */
    public void writeData(final SubjectResponse subjectResponse) {
        //写入数据库
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                // The table is cleared first, so rows missing from the new response do not
                // survive.
                mDaoSession.getCourseListDao().deleteAll();
                ArrayList<CourseList> courseList = subjectResponse.getData();
                for (int i = 0; i < courseList.size(); i++) {
                    mDaoSession.getCourseListDao().insertOrReplace(courseList.get(i));
                }
                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Builds a two-level tree. Items with a null or 0 parent become top-level entries, each given
     * a leading "全部" child. Other items attach to the first top-level entry whose id equals their
     * parent id. Example: A(id 1, parent 0), B(id 2, parent 1), C(id 3, parent 2) gives [全部, A[全部,
     * B]]. C is dropped because its parent is not top-level.
     */
    public ArrayList<CourseTypeBean> getTypeData(List<CourseList> data) {

        ArrayList<CourseTypeBean> courseTypeBeans = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            courseTypeBeans.add(new CourseTypeBean(data.get(i).getId(), data.get(i).getItemName(), data.get(i).getParentId()));
        }
        ArrayList<CourseTypeBean> typeBeans = new ArrayList<>();
        // The leading "全部" entry has id -1, so an item whose parent id is -1 would attach under
        // it.
        typeBeans.add(new CourseTypeBean(-1l, "全部", -1l));
        for (int i = 0; i < courseTypeBeans.size(); i++) {
            if (courseTypeBeans.get(i).getParentId() == null || courseTypeBeans.get(i).getParentId() == 0) {
                courseTypeBeans.get(i).addChild(new CourseTypeBean(-1l, "全部", courseTypeBeans.get(i).getId()));
                typeBeans.add(courseTypeBeans.get(i));
            }
        }
        // This second pass runs only after every top-level entry has been added, so children can
        // come before their parents in the input.
        for (int i = 0; i < courseTypeBeans.size(); i++) {
            if (courseTypeBeans.get(i).getParentId() != null && courseTypeBeans.get(i).getParentId() != 0) {
                for (int j = 0; j < typeBeans.size(); j++) {
                    if (courseTypeBeans.get(i).getParentId().equals(typeBeans.get(j).getId())) {
                        typeBeans.get(j).addChild(courseTypeBeans.get(i));
                        break;
                    }
                }
            }
        }
        return typeBeans;
    }

    //获取类型列表
    public ArrayList<GridCheckItem> getTypes() {
        // The third argument is the type code read by genFiltrateParams. "综合" starts checked and
        // adds no flag.
        ArrayList<GridCheckItem> items = new ArrayList<>();
        items.add(new GridCheckItem("综合", true, 10));
        items.add(new GridCheckItem("直播", false, 1));
        items.add(new GridCheckItem("录播", false, 2));
        items.add(new GridCheckItem("面授", false, 0));
        items.add(new GridCheckItem("一对一", false, 5));
        items.add(new GridCheckItem("混合", false, 4));
        items.add(new GridCheckItem("会员", false, 6));
        items.add(new GridCheckItem("其他", false, 3));
        return items;
    }

    //获取排序列表
    public ArrayList<GridCheckItem> getSorts() {
        Drawable sortPriceIcon = CommonUtil.getDrawable(R.drawable.selector_radio_back_price);
        // A Drawable needs bounds before it can be drawn next to text, so it is given its minimum
        // size here.
        sortPriceIcon.setBounds(0, 0, sortPriceIcon.getMinimumWidth(), sortPriceIcon.getMinimumHeight());
        ArrayList<GridCheckItem> items = new ArrayList<>();
        // The sort codes match the sort switch. Code 1002 ("按最新") is handled there but not offered
        // here.
        items.add(new GridCheckItem("综合", true, 1001));
        items.add(new GridCheckItem("按价格", sortPriceIcon, false, 1003));
        items.add(new GridCheckItem("按热度", false, 1004));
        return items;
    }

    //获取筛选的参数
    public JsonObject genFiltrateParams(int type, int sort) {
        //参数
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());

        // A code not listed here, such as 7, adds no flag, just like 10. Example: type 1 with sort
        // 1003 gives liveFlag=1 and cusorder=3.
        switch (type) {
            case 10://综合
                break;
            case 0://面授类
                params.addProperty("faceFlag", 1);
                break;
            case 1://直播
                params.addProperty("liveFlag", 1);
                break;
            case 2://录播
                params.addProperty("videoFlag", 1);
                break;
            case 3://其他
                params.addProperty("remoteFlag", 1);
                break;
            case 4://混合
                params.addProperty("mixedFlag", 1);
                break;
            case 5://一对一
                params.addProperty("meetFlag", 1);
                break;
            case 6://会员
                params.addProperty("memberFlag", 1);
                break;
        }

        switch (sort) {
            case 1001://综合
                params.addProperty("cusorder", 1);
                break;
            case 1002://按最新
                params.addProperty("cusorder", 2);
                break;
            case 1003://按价格
                params.addProperty("cusorder", 3);
                break;
            case 1004://按热度
                params.addProperty("cusorder", 4);
                break;
            // An unknown sort code falls back to cusorder 1, the same as "综合".
            default:
                params.addProperty("cusorder", 1);
                break;
        }
        return params;
    }


    /**
     * Saves a search term once. Empty or null text is ignored, and a name that is already stored
     * is not inserted again.
     */
    public void addSearchHistory(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        QueryBuilder<SearchHistory> queryBuilder = mDaoSession.getSearchHistoryDao().queryBuilder();
        if (queryBuilder.where(SearchHistoryDao.Properties.Name.eq(text)).count() == 0) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setName(text);
            mDaoSession.getSearchHistoryDao().insertOrReplace(searchHistory);
        }
    }
}
