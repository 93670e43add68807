/*
 * Shows one tab of a course class's content (live, face-to-face, recordings or other) as a paged
 * list of modules, with lesson pages loaded per module, and builds the live/face status hint for
 * the host screen. initView resolves the host activity, turns tabType into a teachMethod value,
 * then starts the module request, the now-live request and the load-more button wiring. Module
 * replies go through setModulesData into setData, which shows either hint text or the adapter's
 * rows, while loadMoreType tracks what the next button tap does. getNowLiveing fills liveFaceList
 * and posts a TabChangeEvent, and getCurrentLiveFace reads that list to build the hint bean.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.MeetLiveFaceBean;
import com.dravadex.yunduoketang.net.response.bean.MeetLiveLessonBean;
import com.dravadex.yunduoketang.net.response.bean.MeetLiveModuleBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.MeetLiveLessonAdapter;
import com.dravadex.yunduoketang.view.adapter.MeetLiveModuleAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetLiveModuleLessonFragment extends BaseFragment {

    /**
     * The tab constants pick the teachMethod in initView, the empty-list hint in setData and the
     * branch in getCurrentLiveFace; TAB_OTHER matches no branch in initView, so teachMethod stays
     * at its default 0.
     */
    public static final int TAB_LIVE = 1000;
    public static final int TAB_FACE = 1001;
    public static final int TAB_RECORDLIST = 1002;
    public static final int TAB_OTHER = 1003;

    /**
     * Only newInstance sets this, so an instance made through the empty constructor shows the live
     * tab.
     */
    int tabType = TAB_LIVE;

    public long classTypeId;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    TextView tv_hint_msg;
    @BindView(R.id.tv_module_load_more)
    TextView tvModuleMoadMore;

    /**
     * This is assigned in newInstance. If the system recreates the fragment through the empty
     * constructor, initView takes it from the host activity.
     */
    MeetCourseDetailBaseActivity activity;
    /**
     * Holds 0 for the live and recording tabs and 1 for the face tab; it is sent as the
     * teachMethod parameter and reused when the load-more button asks for the next page.
     */
    private int teachMethod;
    /*按钮状态*/
    private int loadMoreType = TYPE_LOADMORE;
    /**
     * Button states: TYPE_LOADMORE requests the next module page, TYPE_PUT collapses the list on
     * tap, TYPE_SHOW expands it on tap. setModulesData picks the state after each reply.
     */
    private static final int TYPE_LOADMORE = 2001;
    private static final int TYPE_PUT = 2002;
    private static final int TYPE_SHOW = 2003;
    /**
     * Keeps the last message given to setData, stored even when the views are not there to show
     * it.
     */
    String liveFaceMsg;
    /*课程模块列表*/
    MeetLiveModuleAdapter mAdapter;

    //正在直播集合
    private List<LiveFace> liveFaceList = null;

    /*加载更多使用的变量*/
    int pageModule = 1;
    /**
     * The module and lesson lists page separately. Each module keeps its own lesson page in
     * lessonPages.
     */
    int pageSizeModule = 10;
    private final SparseIntArray lessonPages = new SparseIntArray();
    /**
     * Also the divisor that decides whether a module has another lesson page.
     */
    int pageSizeLesson = 10;

    public MeetLiveModuleLessonFragment() {

    }

    /**
     * Both values are written straight into fields; no argument bundle is used.
     */
    public static MeetLiveModuleLessonFragment newInstance(MeetCourseDetailBaseActivity activity,int tabType) {
        MeetLiveModuleLessonFragment fragment = new MeetLiveModuleLessonFragment();
        fragment.activity = activity;
        fragment.tabType = tabType;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_live_modulelesson);
        // Binding has to happen right after the content view is set, because every later step
        // touches the bound views.
        ButterKnife.bind(this, mContentView);
        if (activity == null) {
            activity = (MeetCourseDetailBaseActivity) getActivity();
        }
        // Cached here, but the request methods read the id from the activity again each time.
        classTypeId = activity.getClassTypeId();

        // Starts with no rows; setData fills it once the first module page arrives.
        mAdapter = new MeetLiveModuleAdapter(this, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        if (tabType == TAB_LIVE) {
            teachMethod = 0;
        } else if (tabType == TAB_FACE) {
            teachMethod = 1;
        } else if (tabType == TAB_RECORDLIST) {
            teachMethod = 0;
        }
        // addMore false resets pageModule to 1, so this is always the first page.
        getClassModulesByClasssId(teachMethod, false);
        // Runs in parallel with the module request; the two replies do not depend on each other.
        getNowLiveing();
        initLoadMore();

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isSelected) {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }


    private void initLoadMore() {
        initMore();
        tvModuleMoadMore.setOnClickListener(view -> {
            // Example: with more pages the tap fetches the next page; after the last page the
            // state becomes TYPE_PUT, so later taps alternate collapse and expand.
            switch (loadMoreType) {
                case TYPE_LOADMORE:
                    // The real next state is set by setModulesData when the reply comes back.
                    loadMoreType = TYPE_LOADMORE;
                    getClassModulesByClasssId(teachMethod, true);
                    break;
                case TYPE_PUT:
                    loadMoreType = TYPE_SHOW;
                    // Clears the loading icon that initMore placed on the button.
                    tvModuleMoadMore.setCompoundDrawables(null, null, null, null);
                    tvModuleMoadMore.setText("展开");
                    mAdapter.doActionPut();
                    break;
                case TYPE_SHOW:
                    loadMoreType = TYPE_PUT;
                    tvModuleMoadMore.setCompoundDrawables(null, null, null, null);
                    tvModuleMoadMore.setText("收起");
                    mAdapter.doActionShow();
                    break;

            }
        });
    }

    /**
     * Restores the button's loading look; size unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text
     * is 14sp.
     */
    private void initMore() {
        tvModuleMoadMore.setVisibility(View.VISIBLE);
        tvModuleMoadMore.setTextColor(CommonUtil.getColor(R.color.black_2a));
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.course_chapter_loading_icon);
        tvModuleMoadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        tvModuleMoadMore.setTextSize(2, 14);
        tvModuleMoadMore.setText(R.string.load_more);
    }


    /**
     * showHint is always true, and an unknown tabType returns a bean with only that flag. On the
     * live and recording tabs the recent live lesson has its date joined with its start and end
     * times and parsed with FORMATOR_HM. On the same day, now inside the window gives the
     * in-progress hint; before or after it gives the starting-soon hint. Example: a 10:00 to 11:00
     * lesson is in progress at 10:30 and starting soon at 09:00 or at 11:30. A later day gives the
     * no-live hint plus the next time, and clears liveFace.
     */
    public CourseLiveFaceHintBean getCurrentLiveFace() {
        CourseLiveFaceHintBean courseLiveFaceHintBean = new CourseLiveFaceHintBean();
        Date now = DateUtil.getNow();

        courseLiveFaceHintBean.setShowHint(true);

        switch (tabType) {
            case TAB_LIVE:
            case TAB_RECORDLIST:
                LiveFace recentLive = CommonUtil.getRecentLive(now, liveFaceList);
                if (CheckUtil.isEmpty(recentLive)) {
                    courseLiveFaceHintBean.setLiveStateHint("暂无直播");
                } else {
                    courseLiveFaceHintBean.setLiveFace(recentLive);

                    try {
                        String startDate = recentLive.getLessonDate() + " " + recentLive.getLessonTimeStart();
                        String endDate = recentLive.getLessonDate() + " " + recentLive.getLessonTimeEnd();
                        Date start = DateUtil.FORMATOR_HM.parse(startDate);
                        Date end = DateUtil.FORMATOR_HM.parse(endDate);

                        if (DateUtil.isSameDay(now, start)) {
                            if (start.getTime() <= now.getTime() && now.getTime() <= end.getTime()) {
                                courseLiveFaceHintBean.setLiveStateHint("直播中");
                                courseLiveFaceHintBean.setLiveTime(recentLive.getLessonName());
                                courseLiveFaceHintBean.setLiveName(recentLive.getClassModuleName());
                            } else {
                                courseLiveFaceHintBean.setLiveStateHint("即将开始");
                                courseLiveFaceHintBean.setLiveTime(recentLive.getLessonName());
                                courseLiveFaceHintBean.setLiveName(recentLive.getClassModuleName());
                            }
                        } else {
                            Date parse = DateUtil.FORMATOR_YMD.parse(recentLive.getLessonDate());
                            // Reformats the FORMATOR_YMD lesson date as yyyy/MM/dd for the
                            // next-live text, followed by the start-end time range.
                            SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd");
                            courseLiveFaceHintBean.setLiveStateHint("暂无直播");
                            courseLiveFaceHintBean.setLiveTime("下次直播：" + sdf.format(parse) + "  "+recentLive.getLessonTimeStart() + "-" + recentLive.getLessonTimeEnd());
                            courseLiveFaceHintBean.setLiveFace(null);
                        }
                    } catch (Exception e) {
                        // A parse failure leaves the bean with liveFace already set but no state
                        // hint.
                        e.printStackTrace();
                    }

                }

                break;
            case TAB_FACE:
                // The face tab only sets a state hint; it never fills liveFace or the time and
                // name fields.
                LiveFace currentFace = CommonUtil.getCurrentFace(now, liveFaceList);


                if (CheckUtil.isEmpty(currentFace)) {
                    courseLiveFaceHintBean.setLiveStateHint("暂无面授");
                } else {
                    courseLiveFaceHintBean.setLiveStateHint("正在面授");
                }

                break;
            case TAB_OTHER:
                courseLiveFaceHintBean.setLiveStateHint("暂无课程");
                break;

        }

        return courseLiveFaceHintBean;
    }

    // 显示模块列表，或显示提示信息
    public void setData(List<MeetLiveModuleBean.DataBeanX.DataBean> beanList, String msg, boolean addMore) {

        liveFaceMsg = msg;

        if(CheckUtil.isEmpty(recyclerView)){
            return;
        }

        // Any non-empty message other than the success text (compared ignoring case) wins over the
        // list and is shown in place of it.
        if (CheckUtil.isNotEmpty(msg)&&!"成功".equalsIgnoreCase(msg)) {
            tv_hint_msg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_hint_msg.setText(msg);
        } else {
            // An empty or null page hides the list and shows the tab-specific empty hint.
            if (beanList == null || beanList.size() <= 0) {
                tv_hint_msg.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                switch (tabType) {
                    case TAB_LIVE:
                        tv_hint_msg.setText(R.string.live_is_empty_hint);
                        break;
                    case TAB_FACE:
                        tv_hint_msg.setText(R.string.face_is_empty_hint);
                        break;
                    case TAB_RECORDLIST:
                        tv_hint_msg.setText(R.string.recordlist_is_empty_hint);
                        break;
                    case TAB_OTHER:
                        tv_hint_msg.setText(R.string.course_is_empty_hint);
                        break;
                }

            } else {
                tv_hint_msg.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.setTabType(tabType);
                // addMore appends the page to the rows already shown; otherwise the rows are
                // replaced.
                if (addMore) {
                    mAdapter.addData(beanList);
                } else {
                    mAdapter.setNewData(beanList);
                }
            }
        }
    }

    // 根据课堂下课程模块id获取模块信息
    public void getClassModulesByClasssId(int teachMethod, boolean addMore) {
        JsonObject obj = BasicBean.newInstance(activity);
        obj.addProperty("token", Setting.getInstance(activity).getToken());
        obj.addProperty("classTypeId", activity.getClassTypeId());
        obj.addProperty("teachMethod", teachMethod);

        // A userId of -1 sends the request without student and user ids.
        if (Setting.getInstance(activity).getUserId() != -1) {
            obj.addProperty("studentId", Setting.getInstance(activity).getStuId());
            obj.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        // The page counter moves before the request is sent. Example: the first load uses page 1
        // and two button taps ask for pages 2 and 3.
        if (addMore) {
            pageModule++;
        } else {
            pageModule = 1;
        }

        obj.addProperty("page", pageModule);
        obj.addProperty("pageSize", pageSizeModule);
        activity.getMNetManager().<String>getApiData("course/getClassModulesByClassId", obj, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                MeetLiveModuleBean json2Bean = JsonUtil.json2Bean(response.body(), MeetLiveModuleBean.class);
                // A flag of 0 means success; any other flag only shows the reply message.
                if (json2Bean.getFlag() == 0) {
                    setModulesData(json2Bean, addMore);
                } else {
                    notice(json2Bean.getMsg());
                }
            }
        });

    }

    /**
     * Rows are handed to setData only while pageModule is within pageCount, or when pageCount is
     * 0; the button state is updated either way. Example: with pageCount 3, a reply for page 4
     * changes no rows. When there are no more pages, a load-more reply turns the button into the
     * collapse control, while a first load hides the button.
     */
    private void setModulesData(MeetLiveModuleBean json2Bean, boolean addMore) {
        int pageCount = json2Bean.getData().getPageCount();
        boolean hasNext = json2Bean.getData().isHasNext();

        if (pageModule <= pageCount || pageCount == 0) {
            setData(json2Bean.getData().getData(),json2Bean.getMsg(), addMore);
        }
        if (addMore) {
            if (hasNext) {
                tvModuleMoadMore.setVisibility(View.VISIBLE);
                initMore();
                loadMoreType = TYPE_LOADMORE;
            } else {
                tvModuleMoadMore.setCompoundDrawables(null, null, null, null);
                tvModuleMoadMore.setText(R.string.module_put);
                loadMoreType = TYPE_PUT;
            }
        } else {
            if (hasNext) {
                initMore();
                loadMoreType = TYPE_LOADMORE;
            } else {
                tvModuleMoadMore.setVisibility(View.GONE);
                loadMoreType = TYPE_LOADMORE;
            }
        }
    }

    // 根据课时模块的id获取课程课时信息

    public void getClassModuleLessonsBymid(int moduleid, final MeetLiveLessonAdapter adapter, boolean addMore, TextView textView) {
        JsonObject obj = BasicBean.newInstance(activity);
        obj.addProperty("token", Setting.getInstance(activity).getToken());
        obj.addProperty("classTypeId", activity.getClassTypeId());
        obj.addProperty("moduleId", moduleid);
        if (Setting.getInstance(activity).getUserId() != -1) {
            obj.addProperty("studentId", Setting.getInstance(activity).getStuId());
            obj.addProperty("userId", Setting.getInstance(activity).getUserId());
        }

        // Each module continues from its own page counter.
        final int page = addMore ? lessonPages.get(moduleid, 1) + 1 : 1;
        lessonPages.put(moduleid, page);
        obj.addProperty("page", page);
        obj.addProperty("pageSize", pageSizeLesson);
        activity.getMNetManager().<String>getApiData("course/getClassModuleLessonsBymid", obj, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                MeetLiveLessonBean json2Bean = JsonUtil.json2Bean(response.body(), MeetLiveLessonBean.class);

                if (json2Bean.getFlag() == 0) {

                    if (addMore) {
                        // adapter is the lesson list of that one module, separate from the module
                        // adapter mAdapter.
                        adapter.addData(json2Bean.getData());
                    } else {
                        adapter.setNewData(json2Bean.getData());
                    }

                    // Integer division: with totalCount 25 and page size 10, 25/10 is 2, so pages
                    // 1 and 2 report more and page 3 does not.
                    boolean hasMore = json2Bean.getTotalCount() / pageSizeLesson >= page ? true : false;
                    // 3001：加载更多，3002：收起
                    if (addMore) {
                        if (hasMore) {
                            // The lesson button state is stored on the module adapter, so one
                            // field is shared by every module's button.
                            mAdapter.initMore(textView);
                            mAdapter.loadMoreType = 3001;
                        } else {
                            textView.setCompoundDrawables(null, null, null, null);
                            textView.setText(R.string.module_put);
                            mAdapter.loadMoreType = 3002;
                        }
                    } else {
                        if (hasMore) {
                            mAdapter.initMore(textView);
                            mAdapter.loadMoreType = 3001;
                        } else {
                            // On a first load with no further page the module's button is hidden,
                            // and the state is reset to load-more.
                            textView.setVisibility(View.GONE);
                            mAdapter.loadMoreType = 3001;
                        }
                    }

                } else {
                    notice(json2Bean.getMsg());
                }
            }
        });
    }

    /*获取正在直播*/
    public void getNowLiveing() {
        // Cleared first, so hints built while the request is pending see no live lessons.
        liveFaceList = null;

                JsonObject obj = BasicBean.newInstance(activity);

        obj.addProperty("token", Setting.getInstance(activity).getToken());
        obj.addProperty("classTypeId", activity.getClassTypeId());

        if (Setting.getInstance(activity).getUserId() != -1) {
            obj.addProperty("studentId", Setting.getInstance(activity).getStuId());
            obj.addProperty("userId", Setting.getInstance(activity).getUserId());
        }

        activity.getMNetManager().<String>getApiData("course/getNowLiveing", obj, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                MeetLiveFaceBean json2Bean = JsonUtil.json2Bean(response.body(), MeetLiveFaceBean.class);
                if (CheckUtil.isNotEmpty(json2Bean) && CheckUtil.isNotEmpty(json2Bean.getData())) {
                    // Converting through JSON turns the reply data into a typed List<LiveFace>.
                    String json = JsonUtil.bean2Json(json2Bean.getData());
                    liveFaceList = JsonUtil.json2List(json, new TypeToken<List<LiveFace>>() {
                    });
                    // Listeners can then recompute hints with getCurrentLiveFace. Nothing is
                    // posted when the reply has no data, so the list stays null.
                    EventBus.getDefault().post(new TabChangeEvent());
                }
            }
        });
    }

    public CourseBean getmCourseDetail() {
        return activity.getmCourseDetail();
    }


    public void onLiveClick(MeetLiveLessonBean.DataBean dataBean) {
        // A JSON round trip copies the lesson's fields onto a LiveFace by matching JSON names
        // before the activity handles the click.
        LiveFace liveFace = JsonUtil.json2Bean(JsonUtil.bean2Json(dataBean), LiveFace.class);
        activity.onLiveClick(liveFace);
    }

}
