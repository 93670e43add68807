/*
 * Shows a month calendar and, for the chosen day, a grid of bookable time buttons built from the
 * meeting settings row and a per-day map of teacher hours. setDaoSession loads the settings and
 * setCanMeetMap supplies the slots; calendar callbacks then set selectDate and rebuild the grid
 * through initTimeContent. That method splits the configured range into morning, afternoon and
 * evening rows via getTime and getCCB, and styles each button with initSBTView. A tap acts by
 * mType: it shows a toast, opens another screen, or plays an animation whose end listener saves or
 * removes the slot locally and posts a MeetChangeEvent.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ncalendar.bean.CalTeacherHourBean;
import com.ncalendar.calendar.MonthCalendar;
import com.ncalendar.listener.OnMonthCalendarChangedListener;
import com.nex3z.flowlayout.FlowLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.CalendarTimeContentBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.GoodsAnimUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class MyCalendarMeetView extends LinearLayout {

    public static final String KEY_TYPE = "key_type";
    /**
     * The TYPE_ values are stored in mType by setType and choose what a tapped slot button does in
     * the click handler built in initTimeContent.
     */
    public static final int TYPE_NOBUY_TEACHER_TIME = 1000; //未报名
    public static final int TYPE_BUYED_TEACHER_TIME = 1001; //已报名
    public static final int TYPE_BUYED_TIMES = 1002; //已有次数
    @BindView(R.id.monthcalendar)
    MonthCalendar monthcalendar;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.li_time_content)
    LinearLayout li_time_content;
    @BindView(R.id.li_hint_empty)
    LinearLayout li_hint_empty;
    @BindView(R.id.li_times)
    LinearLayout li_times;
    @BindView(R.id.img_calendar_next)
    ImageView img_calendar_next;


    Context mCtx;


    MeetFunctionSetBean setBean;
    Map<String, List<TeacherHourBean>> canMeetMap;
    /**
     * Both are set once in initView; sbtWith is applied to every slot button and sbtHeight to its
     * shape.
     */
    int sbtWith = 0, sbtHeight = 0;
    String headpicUrl;
    String teacherName;
    long classTypeId;
    /**
     * Target view the slot animation flies to when a slot is being added rather than removed.
     */
    View moveToView;
    int mType;
    DaoSession mDaoSession;
    /**
     * Set only by fillDataByDateTime; getTime and findHourInMeetMap both format it, so the grid is
     * always built for this single day.
     */
    Date selectDate;//已被选择的日期
    DateTime selectDateTime;

    /**
     * Produces the canMeetMap key form and the lower bound of the calendar's date interval.
     */
    DateFormat FORMATOR_YMD = new SimpleDateFormat("yyyy-MM-dd");//"2020-05-05"
    /**
     * Captured once when the view is built; it is the earliest selectable day and the default
     * month for findValidFirstDate.
     */
    Date nowDate = DateUtil.getNow();

    public MyCalendarMeetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setBuyCommitView(View view) {
        moveToView = view;
    }

    public void initTeacherInfo(String url, String name) {
        headpicUrl = url;
        teacherName = name;
    }

    /**
     * Only the first stored settings row is used; if the table is empty, setBean keeps its
     * previous value, and while it is null the grid shows the empty hint.
     */
    public void setDaoSession(DaoSession session) {
        mDaoSession = session;
        List<MeetFunctionSetBean> list = mDaoSession.getMeetFunctionSetBeanDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) setBean = list.get(0);
    }

    public void setType(int type, long classtypeid) {
        mType = type;
        classTypeId = classtypeid;
    }

    public MyCalendarMeetView(Context context) {
        this(context, null);
    }

    public MyCalendarMeetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Keeps the raw map for slot lookups, passes a converted copy to the calendar, then jumps to
     * the first day with slots in the current month.
     */
    public void setCanMeetMap(Map<String, List<TeacherHourBean>> canMeetMap) {
        this.canMeetMap = canMeetMap;
        monthcalendar.setCanMeetMap(changeBean(canMeetMap));
        monthcalendar.setDateInterval(FORMATOR_YMD.format(nowDate), "2030-12-30");
        findValidFirstDate(null);
    }

    /**
     * Copies each TeacherHourBean field by field into the calendar library's bean type, keeping
     * each day's key and list order, and prints every entry to standard output.
     */
    private Map<String, List<CalTeacherHourBean>> changeBean(Map<String, List<TeacherHourBean>> canMeetMap) {
        Iterator iter = canMeetMap.entrySet().iterator();
        Map<String, List<CalTeacherHourBean>> calmap = new HashMap<>();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            System.out.println("Key = " + key + ", Value = " + entry.getValue());
            List<CalTeacherHourBean> calthbs = new ArrayList<>();
            for (int i = 0; i < ((List<TeacherHourBean>) entry.getValue()).size(); i++) {
                TeacherHourBean thb = ((List<TeacherHourBean>) entry.getValue()).get(i);
                CalTeacherHourBean tb = new CalTeacherHourBean();
                tb.setColId(thb.getColId());
                tb.setErrorMsg(thb.getErrorMsg());
                tb.setErrorType(thb.getErrorType());
                tb.setHeadpicUrl(thb.getHeadpicUrl());
                tb.setId(thb.getId());
                tb.setIsHasMeetHour(thb.getIsHasMeetHour());
                tb.setStatus(thb.getStatus());
                tb.setTeacherId(thb.getTeacherId());
                tb.setTeachername(thb.getTeachername());
                tb.setTimeBegin(thb.getTimeBegin());
                tb.setTimeEnd(thb.getTimeEnd());
                tb.setTimeDate(thb.getTimeDate());
                tb.setTimeLenth(thb.getTimeLenth());
                calthbs.add(tb);
            }
            calmap.put(key, calthbs);
        }
        return calmap;
    }

    private void initView(Context context) {
        mCtx = context;
        int minWidth = (int) mCtx.getResources().getDimension(R.dimen.home_space);
        // Splits the screen width minus six home_space gaps into five equal button widths, e.g.
        // (1080 - 6 * 20) / 5 = 192 px.
        sbtWith = (ScreenUtils.getScreenWidth(mCtx) - minWidth * 6) / 5;
        sbtHeight = CommonUtil.dip2px(mCtx, 30);
        // Inflates with this view as parent, so ButterKnife can bind the annotated fields and
        // arrow clicks from the result.
        View view = inflate(context, R.layout.view_mycalendar_meet, this);
        ButterKnife.bind(this, view);
        // With no default selection, the grid stays empty until a date is chosen or
        // findValidFirstDate sets one.
        monthcalendar.setDefaultSelect(false);
        monthcalendar.setSelectColor(CommonUtil.getColor(R.color.blue));
        monthcalendar.setDateInterval(FORMATOR_YMD.format(nowDate), "2030-12-30");
        // A day pick rebuilds the grid for that day; a page swipe instead looks for the first day
        // with slots in the new month.
        monthcalendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(DateTime dateTime) {
                initHintTitle(dateTime);
                fillDataByDateTime(dateTime);
            }

            @Override
            public void onMonthCalendarPagerChanged(DateTime dateTime) {
                initHintTitle(dateTime);
                findValidFirstDate(dateTime.toDate());
            }
        });
        // Registers the listener that finishes a slot tap once the fly animation ends.
        GoodsAnimUtil.setOnEndAnimListener(endAnimListener);
        // Runs during construction, before any DAO session is set, so setBean is still null here
        // and the empty hint is shown.
        initTimeContent();
        Drawable drawableRight = img_calendar_next.getDrawable();
        img_calendar_next.setImageDrawable(DrawableUtils.tintDrawable(drawableRight, ColorStateList.valueOf(CommonUtil.getColor(R.color.blue))));
    }

    /**
     * A null date means the current month. The first key, in the map's iteration order, whose day
     * falls in that month is selected; keys that fail to parse are skipped. If none match, the
     * empty hint is shown.
     */
    private void findValidFirstDate(Date date) {
        if (CheckUtil.isEmpty(date)) date = nowDate;
        if (CheckUtil.isNotEmpty(canMeetMap)) {
            for (String tdate : canMeetMap.keySet()) {
                try {
                    if (DateUtil.isSameMonth(date, FORMATOR_YMD.parse(tdate))) {
                        monthcalendar.setDate(tdate);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        hasData(false);
    }

    /**
     * Requires that a date was already selected, because fillDataByDateTime dereferences the
     * stored DateTime.
     */
    public void refreshTimeContent() {
        fillDataByDateTime(selectDateTime);
    }

    private void fillDataByDateTime(DateTime time) {
        selectDateTime = time;
        selectDate = time.toDate();
        initTimeContent();
    }

    private void initHintTitle(DateTime dateTime) {
        Date date = dateTime.toDate();
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        tv_date.setText(df.format(date));
    }

    @OnClick({R.id.img_calendar_pre, R.id.img_calendar_next})
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_calendar_pre: {
                monthcalendar.toLastPager();
            }
            break;
            case R.id.img_calendar_next: {
                monthcalendar.toNextPager();
            }
            break;
        }
    }

    private void hasData(boolean has) {
        if (has) {
            li_time_content.setVisibility(View.VISIBLE);
            li_hint_empty.setVisibility(View.GONE);
        } else {
            li_time_content.setVisibility(View.GONE);
            li_hint_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs setBean for the time range and step; without it, or when getTime yields no periods,
     * only the empty hint is shown.
     */
    private void initTimeContent() {
        if (CheckUtil.isEmpty(setBean)) {
            hasData(false);
            return;
        }
        String timescope = setBean.getColumn3(); // 可约时间范围，如 08:00-21:00，程序根据这个时间分为 上午，下午，晚上
        String batch = setBean.getColumn1();//一次预约最小分钟时长 / 步进分钟时长

        List<CalendarTimeContentBean> list = getTime(timescope, batch);
        if (CheckUtil.isEmpty(list)) {
            hasData(false);
            return;
        }
        tv_time_title.setText("*以下为可约课时，单课时时长：" + batch + "分钟");
        hasData(true);
        // Old rows are removed first, so repeated renders do not stack grids.
        if (li_times.getChildCount() > 0) li_times.removeAllViews();

        int meet_totalClassHour;
        int meet_lessonPlan;

        // The quota numbers are read once per render and captured by every click handler below;
        // only the local booking count is re-read on each tap.
        MeetNumInfo info = SqlUtil.getMeetInfo(mDaoSession);
        meet_totalClassHour = info.getTotalClassHour();
        meet_lessonPlan = info.getLessonPlan();

        for (int timeIndex = 0; timeIndex < list.size(); timeIndex++) {
            CalendarTimeContentBean bean = list.get(timeIndex);
            View item_time = View.inflate(mCtx, R.layout.item_meet_main_time_item, null);
            TextView tv_time_name = item_time.findViewById(R.id.tv_time_name);
            FlowLayout item_flowlayout = item_time.findViewById(R.id.item_flowlayout);
            tv_time_name.setText(bean.getTitle());
            // Slot count is the period length in whole steps, e.g. 08:00 to 12:30 with a 45-minute
            // step gives 270 / 45 = 6 buttons.
            long sbtsize = (bean.getEndDate().getTime() - bean.getBeginDate().getTime()) / bean.getStepTime();
            for (int j = 0; j < sbtsize; j++) {
                SuperButton superButton = (SuperButton) View.inflate(mCtx, R.layout.item_meet_main_time_bt, null);
                superButton.setWidth(sbtWith);
                long longtime = bean.getBeginDate().getTime() + j * bean.getStepTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(longtime);
                Date searchDate = calendar.getTime();
                String meetBegin = DateUtil.getHourMinute(longtime);
                // Null when the selected day has no slot starting at this label; initSBTView then
                // disables the button.
                TeacherHourBean thb = findHourInMeetMap(searchDate, meetBegin);
                initSBTView(superButton, meetBegin, thb);
                item_flowlayout.addView(superButton);
                superButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user id of -1 sends the tap to the login screen, whatever the type.
                        if (Setting.getInstance(mCtx).getUserId() == -1) {
                            mCtx.startActivity(new Intent(mCtx, LoginActivity.class));
                            return;
                        }
                        switch (mType) {
                            case TYPE_NOBUY_TEACHER_TIME: {
                                ToastUtil.showToast(mCtx, R.string.meet_no_buy_tomeet);
                            }
                            break;
                            case TYPE_BUYED_TEACHER_TIME: {
                                //课时是否超出
                                if (!SqlUtil.isContainInTeacherHourBeans(mDaoSession, thb)) {
                                    if (meet_totalClassHour > 0) {
                                        long localtime = SqlUtil.getLocalMeetHourNum(mDaoSession);
                                        // Remaining hours are the total minus the planned lessons
                                        // minus the locally saved slots, e.g. 10 - 6 - 4 = 0,
                                        // which blocks the tap.
                                        int hourBalance = (int) (meet_totalClassHour - meet_lessonPlan - localtime);
                                        if (hourBalance <= 0) {//超出课时不响应
                                            ToastUtil.showToast(mCtx, R.string.meet_hour_out);
                                            return;
                                        }
                                    }
                                }
                                // Taps during a running animation are ignored, so the copy fields
                                // below can hold only one pending slot at a time.
                                if (!isAnimEnd) return;
                                isAnimEnd = false;//set back to true when the animation ends
                                copyStr = meetBegin;
                                copyHhb = thb;
                                copySbt = superButton;
                                // A slot already saved is animated with no target, since the end
                                // listener will remove it; a new slot flies to moveToView.
                                if (SqlUtil.isContainInTeacherHourBeans(mDaoSession, thb)) {
                                    GoodsAnimUtil.setAnim((Activity) mCtx, superButton, null);
                                } else
                                    GoodsAnimUtil.setAnim((Activity) mCtx, superButton, moveToView);
                            }
                            break;
                            case TYPE_BUYED_TIMES: {
                                // Opens the teacher screen for this course and the slot's date,
                                // start, end and length.
                                Intent intent = new Intent(mCtx, MeetMainTimeTeacherActivity.class);
                                intent.putExtra("COURSE_ID", classTypeId);
                                intent.putExtra("KEY_TIMEDATE", thb.getTimeDate());
                                intent.putExtra("KEY_TIMEBEGIN", thb.getTimeBegin());
                                intent.putExtra("KEY_TIMEEND", thb.getTimeEnd());
                                intent.putExtra("KEY_TIMELENTH", thb.getTimeLenth());
                                mCtx.startActivity(intent);
                            }
                            break;
                        }
                    }
                });
            }
            li_times.addView(item_time);
        }
    }

    //初始化显示状态
    private void initSBTView(SuperButton superButton, String time, TeacherHourBean thb) {
        // Default look is gray text, blue border and white fill; the branches below swap these
        // three colors.
        int textColor = CommonUtil.getColor(R.color.gray_five);
        int borderColor = CommonUtil.getColor(R.color.blue);
        int backgroundColor = CommonUtil.getColor(R.color.white);

        // A time with no teacher-hour record is shown disabled with a gray border.
        if (CheckUtil.isEmpty(thb)) {//没有数据的情况
            superButton.setEnabled(false);
            borderColor = textColor;
        } else {
            // Writes the teacher's picture and name into the shared bean, so a saved slot carries
            // them.
            thb.setHeadpicUrl(headpicUrl);
            thb.setTeachername(teacherName);
            if (thb.getStatus() == 0) {// 0 空闲 1已约
                // A free slot that the server already records as booked is disabled and
                // relabelled, with a gray border.
                if (SqlUtil.isServerMeeted(mDaoSession, thb)) {
                    superButton.setEnabled(false);
                    time = "有课";
                    borderColor = textColor;
                } else {
                    // A slot saved locally is drawn inverted, white text on a blue fill; an
                    // unsaved free slot gets blue text. Both stay tappable.
                    if (SqlUtil.isContainInTeacherHourBeans(mDaoSession, thb)) {
                        textColor = backgroundColor;
                        backgroundColor = borderColor;
                    } else {
                        textColor = borderColor;
                    }
                    superButton.setEnabled(true);
                }
            } else if (thb.getStatus() == 1) {//已被预约
                // A slot booked by the current student is relabelled; any booked slot is disabled
                // and gets a gray border.
                if (thb.getStuId() == Setting.getInstance(mCtx).getStuId()) {
                    superButton.setEnabled(false);
                    time = "已约";
                } else {
                    superButton.setEnabled(false);
                }
                borderColor = textColor;
            } else {
                // Any other status keeps the button's inflated enabled state and shows blue text.
                textColor = borderColor;
            }
        }

        superButton.setText(time);
        superButton.setTextColor(textColor);
        superButton.setShapeStrokeColor(borderColor).
                setShapeSolidColor(backgroundColor).
                setShapeSizeHeight(sbtHeight).setUseShape();
    }

    //从数据中查找对应时间，如果找到数据为button赋值
    private TeacherHourBean findHourInMeetMap(Date searchDate, String meetBegin) {
        // Looks only in the list for selectDate's day and returns the first bean whose start
        // string matches the label, ignoring case; otherwise it returns null.
        if (CheckUtil.isEmpty(canMeetMap)) return null;
        String key = FORMATOR_YMD.format(selectDate);
        List<TeacherHourBean> timeList = canMeetMap.get(key);
        if (CheckUtil.isNotEmpty(timeList)) {
            for (TeacherHourBean thb : timeList) {
                if (thb.getTimeBegin().equalsIgnoreCase(meetBegin)) {
                    return thb;
                }
            }
        }
        return null;
    }

    //分析参数，返回时间段列表
    private List<CalendarTimeContentBean> getTime(String timescope, String singleStep) {
        // Any parse or format failure, such as a malformed range or step, is caught and yields an
        // empty list, which the caller shows as the empty hint.
        List<CalendarTimeContentBean> list = new ArrayList<>();
        try {//分隔开始结束时间
            String[] times = timescope.split("-");
            // The step is given in minutes, e.g. "30" becomes 1,800,000 ms.
            long step = Long.parseLong(singleStep) * 1000 * 60;//步进毫秒数
            //得到所选日期的数据
            DateFormat FORMATOR_SS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//"2020-05-05 12:12:12"
            String beginStr = FORMATOR_YMD.format(selectDate) + " " + times[0] + ":00";
            String endStr = FORMATOR_YMD.format(selectDate) + " " + times[1] + ":00";

            String upNoon = "13:00:00";
            String aftNoon = "19:00:00";
            // With a 60-minute step and a range starting at half past, both boundaries move to :30
            // so that hourly slots line up with them.
            if (Integer.parseInt(singleStep) == 60 && times[0].split(":")[1].equalsIgnoreCase("30")) {
                upNoon = "13:30:00";
                aftNoon = "19:30:00";
            }
            String upNoonStr = FORMATOR_YMD.format(selectDate) + " " + upNoon;
            String aftNoonStr = FORMATOR_YMD.format(selectDate) + " " + aftNoon;
            Date beginDate = FORMATOR_SS.parse(beginStr);
            Date endDate = FORMATOR_SS.parse(endStr);
            Date upNoonDate = FORMATOR_SS.parse(upNoonStr);
            Date aftNoonDate = FORMATOR_SS.parse(aftNoonStr);

            // Periods are cut at the noon and evening boundaries. For example, 08:00-21:00 falls
            // into the last branch and becomes 08:00-13:00, 13:00-19:00 and 19:00-21:00.
            if (beginDate.getTime() < upNoonDate.getTime() && endDate.getTime() <= upNoonDate.getTime()) {
                list.add(getCCB("上午", beginDate.getTime(), endDate.getTime(), step));
            } else if (beginDate.getTime() >= upNoonDate.getTime() && endDate.getTime() <= aftNoonDate.getTime()) {
                list.add(getCCB("下午", beginDate.getTime(), endDate.getTime(), step));
            } else if (beginDate.getTime() >= aftNoonDate.getTime()) {
                list.add(getCCB("晚上", beginDate.getTime(), endDate.getTime(), step));
            } else if (beginDate.getTime() < upNoonDate.getTime() && endDate.getTime() > upNoonDate.getTime() && endDate.getTime() <= aftNoonDate.getTime()) {
                list.add(getCCB("上午", beginDate.getTime(), upNoonDate.getTime(), step));
                list.add(getCCB("下午", upNoonDate.getTime(), endDate.getTime(), step));
            } else if (beginDate.getTime() >= upNoonDate.getTime() && endDate.getTime() > aftNoonDate.getTime()) {
                list.add(getCCB("下午", beginDate.getTime(), aftNoonDate.getTime(), step));
                list.add(getCCB("晚上", aftNoonDate.getTime(), endDate.getTime(), step));
            } else if (beginDate.getTime() < upNoonDate.getTime() && endDate.getTime() > aftNoonDate.getTime()) {
                list.add(getCCB("上午", beginDate.getTime(), upNoonDate.getTime(), step));
                list.add(getCCB("下午", upNoonDate.getTime(), aftNoonDate.getTime(), step));
                list.add(getCCB("晚上", aftNoonDate.getTime(), endDate.getTime(), step));
            }
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * The end is trimmed down to a whole number of steps from begin, so the caller's count of
     * buttons is exact.
     */
    private CalendarTimeContentBean getCCB(String title, long begin, long end, long batch) {
        CalendarTimeContentBean bean = new CalendarTimeContentBean();
        bean.setTitle(title);
        bean.setStepTime(batch);
        bean.setBeginDate(getDateByTimeInMillis(begin));
        long deal = end - begin;
        if (deal % batch != 0) {//有截取后的数据
            // Example: 08:00 to 13:00 with a 45-minute step is 300 minutes; 300 / 45 * 45 = 270,
            // so the end becomes 12:30.
            end = deal / batch * batch + begin;
        }
        bean.setEndDate(getDateByTimeInMillis(end));
        return bean;
    }

    private Date getDateByTimeInMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Milliseconds are cleared so period bounds are exact to the second.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();//得到精确到秒的date
    }

    /**
     * These three fields hold the tapped label, bean and button from tap until the animation ends,
     * when the end listener uses them.
     */
    String copyStr;
    TeacherHourBean copyHhb;
    SuperButton copySbt;
    /**
     * After the animation, the slot is toggled in local storage, listeners are told by event, the
     * same button is restyled for its new state, and taps are accepted again.
     */
    GoodsAnimUtil.OnEndAnimListener endAnimListener = new GoodsAnimUtil.OnEndAnimListener() {
        @Override
        public void onEndAnim() {
            SqlUtil.saveOrRemoveTeacherHourBean(mCtx, mDaoSession, copyHhb);
            EventBus.getDefault().post(new MeetChangeEvent());
            initSBTView(copySbt, copyStr, copyHhb);
            isAnimEnd = true;
        }
    };
    /**
     * True when no slot animation is running; cleared on tap and set again by endAnimListener.
     */
    boolean isAnimEnd = true;

}
