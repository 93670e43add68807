/*
 * Summarises a cart of booked class hours kept in the local database and submits it to the server.
 * initMeetInfo stores the activity, class type id, network manager and DaoSession, then fills the
 * consumed and remaining hour labels and enables or greys out the commit button. Pressing the
 * button checks the cart for clashing hours and asks for confirmation. It then sends the cart,
 * merged into continuous ranges per teacher and date, to "course/saveMeetHour". A success clears
 * the cart, a failure corrects local records, and EventBus events tell other screens. initMeetInfo
 * must run first, since every step reads the stored DaoSession.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.RequestMeetHouBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.typeEnum.MeetErrorTypeEnum;
import com.zrq.spanbuilder.Spans;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetShopCartHeadView extends LinearLayout {


    @BindView(R.id.tv_all_consume)
    TextView tv_all_consume;

    @BindView(R.id.tv_remain_num)
    TextView tv_remain_num;
    @BindView(R.id.sb_commit)
    SuperButton sb_commit;


    /**
     * Context the view was built with; it is used for resources, toasts, the confirmation dialog
     * and the request's base JSON.
     */
    Context mCtx;


    private ExamDialog mExamDialog;

    /**
     * These four stay null until initMeetInfo runs; saveMeetHour uses the activity for the
     * progress subscriber and error notices, and sends classTypeId with the request.
     */
    NetManager mNetManager;
    BaseActivity activity;
    long classTypeId;
    DaoSession mDaoSession;

    /**
     * Returns the commit button itself, the same view whose enabled state and colour fillDatas
     * sets.
     */
    public View getBuyView() {
        return sb_commit;
    }

    /**
     * fillDatas is private, so calling this again is the only way from outside to refresh the
     * labels and the button after the cart changes.
     */
    public void initMeetInfo(BaseActivity activity, long classTypeId, NetManager netManager, DaoSession daoSession) {
        this.mNetManager = netManager;
        this.activity = activity;
        this.classTypeId = classTypeId;
        mDaoSession = daoSession;
        fillDatas();
    }


    public MeetShopCartHeadView(Context context) {
        this(context, null);
    }

    public MeetShopCartHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetShopCartHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors delegate here, so the layout is inflated and bound whichever
        // constructor creates the view.
        initView(context);
    }

    private void initView(Context context) {
        mCtx = context;
        View view = View.inflate(mCtx, R.layout.view_meet_shop_cart_head, this);
        // Binding has to come before the listener setup below, because sb_commit stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);

        // Returning true consumes every touch event, so the dialog opens on the press itself and
        // no click listener on the button would fire. Android does not pass touches to this
        // listener while the button is disabled, which is how fillDatas blocks submission.
        sb_commit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showHintDialog();
                }
                return true;
            }
        });
    }


    /*************** 弹窗 ***************/
    private void showHintDialog() {
        // The clash check comes first: if SqlUtil.isContainSameHourBdifferentTeacher flags any
        // cart hour, a toast shows that hour's date, start time and the meet_hour_same text, and
        // no dialog opens.
        List<TeacherHourBean> list = SqlUtil.getLocalMeetHour(mDaoSession);
        TeacherHourBean teacherHourBean = isContainSameTime(list);
        if (CheckUtil.isNotEmpty(teacherHourBean)){
            StringBuffer sb=new StringBuffer(DateUtil.getYearMonthDay(teacherHourBean.getTimeDate()));
            sb.append(" ").append(teacherHourBean.getTimeBegin()).append(" ").append(mCtx.getResources().getString(R.string.meet_hour_same));
            ToastUtil.showStringToast(mCtx,sb.toString());
            return;
        }
        // An empty cart shows no dialog at all.
        if (CheckUtil.isEmpty(list)) return;
        int size = list.size();

        Spans.Builder builder = Spans.builder();
        // The message says the booking will use this many class hours, with the number drawn at
        // size 20 in blue; each cart row counts as one hour, so three rows read as 3.
        builder.text("本次约课将耗费您 ").text(size + "", 20, CommonUtil.getColor(R.color.blue)).text(" 课时,是否\r\n确认约课");

        Spans spans = builder.build();
        mExamDialog = new ExamDialog(mCtx)
                .setGreenTitle(mCtx.getResources().getString(R.string.affirm_meet_hour))
                .setContent(spans)
                .setLeftWithColor(mCtx.getResources().getString(R.string.reflect_again), CommonUtil.getColor(R.color.gray_four))

                .setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRight(mCtx.getResources().getString(R.string.affirm))
                .setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        // saveMeetHour reads the cart from the database again rather than reusing
                        // the list counted for this dialog.
                        dialog.dismiss();
                        saveMeetHour();
                    }
                });
        mExamDialog.show();
    }

    /**
     * Reads the number of cart hours, a count named meetedInServer, and the total and planned
     * hours held in MeetNumInfo.
     */
    private void fillDatas() {

        long meetHourNum = SqlUtil.getLocalMeetHourNum(mDaoSession);
        long meetedInServer = SqlUtil.getLocalMeetedInServer(mDaoSession);

        MeetNumInfo meetNumInfo = SqlUtil.getMeetInfo(mDaoSession);
        int totalClassHour = meetNumInfo.getTotalClassHour();
        int lessonPlan = meetNumInfo.getLessonPlan();

        String total = "总计消耗课时: "+(meetHourNum)+" 课时";
        TextViewUtils.setText(tv_all_consume, total);

        // Example: 20 total hours, 5 planned and 3 in the cart give 20 - 5 - 3 = 12 remaining. The
        // label is hidden when the total is 0 or less, or when the result is negative, e.g. 20 -
        // 18 - 3 = -1.
        int remainNum= (int) (totalClassHour - lessonPlan-meetHourNum);
        if (totalClassHour > 0 && remainNum >= 0) {
            String remainStr = "当前剩余" + (remainNum) + "课时";
            TextViewUtils.setText(tv_remain_num, remainStr);
            tv_remain_num.setVisibility(VISIBLE);
        } else {
            tv_remain_num.setVisibility(GONE);
        }

        // Submission is enabled only with at least one cart hour and meetedInServer equal to 0.
        // The fill colour changes together with the enabled state.
        if (meetHourNum > 0 && meetedInServer == 0) {
            sb_commit.setEnabled(true);
            sb_commit.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
        } else {
            sb_commit.setEnabled(false);
            sb_commit.setShapeSolidColor(CommonUtil.getColor(R.color.gray_four)).setUseShape();
        }
    }

    /**
     * Returns the first cart hour the database check flags, or null when the list is null or empty
     * or when none is flagged.
     */
    private TeacherHourBean isContainSameTime(List<TeacherHourBean> list) {
        if (CheckUtil.isNotEmpty(list)) {
            for (TeacherHourBean bean : list) {
                if (SqlUtil.isContainSameHourBdifferentTeacher(mDaoSession, bean))
                    return bean;
            }
        }
        return null;
    }



    /**
     * Builds the lessons array from the cart, posts it together with the token, class type id and
     * student id, and then applies the server's answer to the local database.
     */
    private void saveMeetHour() {
        List<TeacherHourBean> list = SqlUtil.getLocalMeetHour(mDaoSession);

        // Merge adjacent hours of the same teacher and date into one request entry
        List<RequestMeetHouBean> resultList = new ArrayList();
        // Example: for one teacher and date, 09:00-10:00 followed by 10:00-11:00 becomes one
        // entry, 09:00-11:00, holding both ids. In reverse order the two join through the start
        // instead. Each hour is compared only with entries already built and joins the first one
        // it touches. So cart order 09-10, 11-12, 10-11 yields two entries, 09-11 and 11-12.
        for (TeacherHourBean bean : list) {
            boolean put = false;

            if (CheckUtil.isNotEmpty(resultList)) {
                for (RequestMeetHouBean requestMeetHouBean : resultList) {
                    if (requestMeetHouBean.getTeachers() == bean.getTeacherId() && requestMeetHouBean.getLessonDate() == bean.getTimeDate()) {
                        // Times match by their exact text, ignoring case only, so "9:00" and
                        // "09:00" count as different times.
                        if (requestMeetHouBean.getLessonTimeEnd().equalsIgnoreCase(bean.getTimeBegin())) {
                            requestMeetHouBean.setLessonTimeEnd(bean.getTimeEnd());
                            requestMeetHouBean.getMeetIdArr().add(bean.getId());
                            put = true;
                            break;
                        }
                        if (requestMeetHouBean.getLessonTimeStart().equalsIgnoreCase(bean.getTimeEnd())){
                            requestMeetHouBean.setLessonTimeStart(bean.getTimeBegin());
                            requestMeetHouBean.getMeetIdArr().add(bean.getId());
                            put = true;
                            break;
                        }

                    }
                }
            }
            // An hour that touches no existing entry for its teacher and date starts a new entry
            // holding only its own id.
            if (!put) {
                RequestMeetHouBean meetHouBean = new RequestMeetHouBean();
                meetHouBean.setTeachers(bean.getTeacherId());
                meetHouBean.setLessonDate(bean.getTimeDate());
                meetHouBean.setLessonTimeStart(bean.getTimeBegin());
                meetHouBean.setLessonTimeEnd(bean.getTimeEnd());

                List<Integer> meetList = new ArrayList<>();
                meetList.add(bean.getId());
                meetHouBean.setMeetIdArr(meetList);
                resultList.add(meetHouBean);
            }


        }


        Gson gson = new Gson();

        // The TypeToken keeps the element type, so Gson writes a JSON array of RequestMeetHouBean
        // objects, which getAsJsonArray below requires.
        Type type = new TypeToken<List<RequestMeetHouBean>>() {
        }.getType();

        JsonElement element = gson.toJsonTree(resultList,type);

        JsonArray array = element.getAsJsonArray();


        // BasicBean supplies the base request object. The token is read from the Setting singleton
        // through the activity, and the student id through mCtx.
        JsonObject json = BasicBean.newInstance(mCtx);
        json.addProperty("token", Setting.getInstance(activity).getToken());
        json.addProperty("classTypeId", classTypeId);
        json.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        json.add("lessons", array);


        mNetManager.getApiDataFirstNet("course/saveMeetHour", json)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<JsonObject> commonResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });


                        // Flag 0 is success: the cart rows are deleted locally, then
                        // CourseStateChangeEvent and MeetCommitEvent are posted before the success
                        // toast.
                        if (commonResult.getFlag() == 0) {
                            SqlUtil.removeAllTeacherHourBean(mDaoSession);
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            EventBus.getDefault().post(new MeetCommitEvent());


                            ToastUtil.showToast(mCtx,R.string.meet_hour_succeed);



                        } else {

                            // On failure the server message is shown first. When the data object
                            // carries errorType, that value decides how the local records are
                            // corrected.
                            activity.noticeError(commonResult.getMsg());
                            JsonObject jsonObject = commonResult.getData();
                            if (CheckUtil.isNotEmpty(jsonObject)&&jsonObject.has("errorType")){

                                int errorType = jsonObject.getAsJsonPrimitive("errorType").getAsInt();
                                String message=commonResult.getMsg();
                                MeetErrorTypeEnum typeEnum = MeetErrorTypeEnum.getTypeEnumByKey(errorType);
                                switch (typeEnum){
                                    // The ids under hasMeetedIds have their local rows updated
                                    // with this error type and message, and MeetChangeEvent is
                                    // posted. Nothing happens if the key is absent.
                                    case TYPE_MEETED:
                                        if (jsonObject.has("hasMeetedIds")){
                                            JsonArray array = jsonObject.getAsJsonArray("hasMeetedIds");
                                            String arrayString = array.toString();
                                            List<Integer>list=JsonUtil.json2List(arrayString, new TypeToken<List<Integer>>() {});
                                            SqlUtil.updateTeacherHourBeanOut(mDaoSession,list,errorType,message);
                                            EventBus.getDefault().post(new MeetChangeEvent());
                                        }
                                        break;
                                    // Same handling as above, using the ids listed under
                                    // delMeetedIds.
                                    case TYPE_DEL_MEETED:
                                        if (jsonObject.has("delMeetedIds")){
                                            JsonArray array = jsonObject.getAsJsonArray("delMeetedIds");
                                            String arrayString = array.toString();
                                            List<Integer>list=JsonUtil.json2List(arrayString, new TypeToken<List<Integer>>() {});
                                            SqlUtil.updateTeacherHourBeanOut(mDaoSession,list,errorType,message);
                                            EventBus.getDefault().post(new MeetChangeEvent());
                                        }
                                        break;
                                    // The server's totalClassHour and used counts are written to
                                    // the local meet info through SqlUtil.updateMeetInfo before
                                    // MeetChangeEvent is posted.
                                    case TYPE_OUT:
                                        int totalClassHour = jsonObject.getAsJsonPrimitive("totalClassHour").getAsInt();
                                        int used = jsonObject.getAsJsonPrimitive("used").getAsInt();
                                        SqlUtil.updateMeetInfo(mDaoSession,totalClassHour,used);
                                        EventBus.getDefault().post(new MeetChangeEvent());
                                        break;
                                }


                            }

                        }

                    }


                });
    }


}
