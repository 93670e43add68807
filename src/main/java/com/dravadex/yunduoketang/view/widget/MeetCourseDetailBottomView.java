/*
 * A bottom action bar for a course detail screen that draws the collect toggle, the Q&A entry and
 * one main action button from the host activity's course detail, then turns taps into buy, study,
 * live, booking, Q&A or collect actions. The host must call setActivity and setmNetManager before
 * fillData, because both drawing and clicks read the activity and the network manager. fillData
 * stores the meet settings and live/face hint, then paints the collect state and calls
 * fillViewData, which picks between the meet-course and regular-course layouts. A successful
 * collect or uncollect request flips the activity's collect flag and calls fillData again to
 * repaint.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetailPresenter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;

/**
 * A LinearLayout that inflates its own layout and binds its children in the constructor, so the
 * views exist before any fill method runs.
 */
public class MeetCourseDetailBottomView extends LinearLayout {

    @BindView(R.id.img_collect_icon)
    ImageView img_collect_icon;
    @BindView(R.id.tv_collect_state)
    TextView tv_collect_state;
    @BindView(R.id.tv_qa_state)
    TextView tv_qa_state;
    @BindView(R.id.tv_buy_price)
    TextView tv_buy_price;
    @BindView(R.id.tv_appointment)
    TextView tv_appointment;
    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;
    @BindView(R.id.li_buy)
    View li_buy;
    @BindView(R.id.li_qa)
    LinearLayout li_qa;
    @BindView(R.id.line0)
    View line0;

    /**
     * The host activity supplies the course detail, the presenter and the current tab; most
     * methods dereference it, so it must be set first.
     */
    MeetCourseDetailBaseActivity activity;
    /**
     * Meet settings from the last fillData; fillMeetViewData reads getStuCanMeet from it, and
     * isOpenMeetServer treats null as "service not open".
     */
    MeetSetBean meetSetBean;
    CourseBean mCourseDetail;
    NetManager mNetManager;
    /**
     * The live/face hint from the last fillData, kept so the collect callbacks can repaint with
     * the same hint.
     */
    CourseLiveFaceHintBean ch;

    public MeetCourseDetailBottomView(Context context) {
        this(context,null);
    }

    public MeetCourseDetailBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetCourseDetailBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setmNetManager(NetManager mNetManager) {
        this.mNetManager = mNetManager;
    }

    public void setActivity(MeetCourseDetailBaseActivity activity) {
        this.activity = activity;
    }

    private void initView(Context mCtx) {
        View view = View.inflate(mCtx, R.layout.view_meetcoursedetail_bottom, this);
        ButterKnife.bind(this,view);
    }

    /**
     * The beans are stored before the early return, so a later repaint from a collect callback
     * reuses them even if nothing was drawn this time.
     */
    public void fillData(MeetSetBean meetSetBean,CourseLiveFaceHintBean ch){
        this.meetSetBean=meetSetBean;
        this.ch=ch;
        if (CheckUtil.isEmpty(activity) || CheckUtil.isEmpty(activity.getmCourseDetail()))
            return;
        mCourseDetail = activity.getmCourseDetail();
        // A null collect flag counts as "not collected", the same as any value other than 1.
        if (mCourseDetail.getCollectFlag() != null && mCourseDetail.getCollectFlag() == 1){
            //has collect
            img_collect_icon.setImageResource(R.mipmap.collect_icon);
            tv_collect_state.setText(R.string.now_uncollect);
        } else {
            img_collect_icon.setImageResource(R.mipmap.uncollect_icon);
            tv_collect_state.setText(R.string.now_collect);
        }
        tv_qa_state.setText(R.string.mv_qa);
        fillViewData(ch);
    }

    /**
     * Expects mCourseDetail to have been set by fillData. The Q&A entry and its divider are shown
     * only when getStuAuth() is 1.
     */
    public void fillViewData(CourseLiveFaceHintBean ch){
        line0.setVisibility(mCourseDetail.getStuAuth()==1? VISIBLE:GONE);
        li_qa.setVisibility(mCourseDetail.getStuAuth()==1? VISIBLE:GONE);
        if (mCourseDetail.isMeet()){
            fillMeetViewData();
        } else {
            // For a purchased regular course, the label follows the presenter's current tab, which
            // is compared against string resource ids; a tab not listed here leaves the button as
            // it was.
            if (mCourseDetail.getBuyFlag()!=null
                    && mCourseDetail.getBuyFlag()==1) {
                //显示立即学习
                tv_appointment.setVisibility(View.VISIBLE);
                li_buy.setVisibility(View.GONE);
                MeetDetailPresenter presenter = activity.getPresenter();
                switch (presenter.getCurrentTabTag()) {
                    case R.string.video:
                        tv_appointment.setEnabled(true);
                        tv_appointment.setBackgroundResource(R.color.blue);
                        // A study length above zero means the student has started, so the label
                        // reads "continue" rather than "start".
                        String text = presenter.getMDirectoryFragment().getStudyLen() > 0 ? "继续学习" : "开始学习";
                        tv_appointment.setText(text);
                        break;
                    case R.string.meet_tab_detail:
                        tv_appointment.setEnabled(false);
                        tv_appointment.setBackgroundResource(R.color.blue);
                        tv_appointment.setText("已购买");
                        break;
                    case R.string.live:
                        if (CheckUtil.isNotEmpty(ch)) {
                            tv_appointment.setEnabled(true);
                            tv_appointment.setBackgroundResource(R.color.blue);
                            tv_appointment.setText(ch.getLiveStateHint());
                        } else {
                            tv_appointment.setEnabled(false);
                            tv_appointment.setBackgroundResource(R.color.gray_four);
                            tv_appointment.setText("暂无直播");
                        }
                        break;
                    // On the face-to-face tab the button stays disabled even when a hint exists;
                    // the hint is only shown as text.
                    case R.string.on_face:
                        if (CheckUtil.isNotEmpty(ch)) {
                            tv_appointment.setEnabled(false);
                            tv_appointment.setBackgroundResource(R.color.blue);
                            tv_appointment.setText(ch.getLiveStateHint());
                        } else {
                            tv_appointment.setEnabled(false);
                            tv_appointment.setBackgroundResource(R.color.gray_four);
                            tv_appointment.setText("暂无面授");
                        }
                        break;
                }
            } else {
                //显示购买
                tv_appointment.setVisibility(View.VISIBLE);
                li_buy.setVisibility(View.GONE);
                // The unpurchased checks run in this order, so an expired course shows "expired"
                // even when it is also full or VIP-only.
                if (!mCourseDetail.isDataValid()){
                    tv_appointment.setEnabled(false);
                    tv_appointment.setBackgroundResource(R.color.gray_four);
                    tv_appointment.setText("已过期");
                } else if (mCourseDetail.getBuyNumMax()>0 && mCourseDetail.getBuyNumMax()<=mCourseDetail.getBuyNum()){
                    tv_appointment.setEnabled(false);
                    tv_appointment.setBackgroundResource(R.color.gray_four);
                    tv_appointment.setText("已报满");
                } else if (mCourseDetail.getOnlyVipFlag()==1
                        && mCourseDetail.getUserIsVip()==0
                        && Setting.getInstance(activity).getUserId()>0){
                    tv_appointment.setEnabled(false);
                    tv_appointment.setBackgroundResource(R.color.gray_four);
                    tv_appointment.setText("仅限会员购买");
                } else {
                    double currentPrice = mCourseDetail.getcurrentVipPrice();
                    // A zero or negative VIP-adjusted price shows a red join button on
                    // tv_appointment; a positive price hides it and shows the red li_buy panel
                    // with the formatted yuan amount instead.
                    if (currentPrice <= 0) {
                        tv_appointment.setVisibility(View.VISIBLE);
                        li_buy.setVisibility(View.GONE);
                        tv_appointment.setEnabled(true);
                        tv_appointment.setBackgroundResource(R.color.red);
                        tv_appointment.setText( R.string.join_for_study);
                    } else {
                        tv_appointment.setVisibility(View.GONE);
                        li_buy.setVisibility(View.VISIBLE);
                        li_buy.setBackgroundColor(CommonUtil.getColor(R.color.red));
                        tv_buy_price.setText("￥ " + CommonUtil.covertYuanToString(currentPrice));
                        tv_buy_hint.setText(R.string.now_buy);
                    }
                }
            }
        }

    }

    /**
     * Meet-course version of the button logic. A purchased course checks expiry, then whether
     * booking is allowed, then remaining class hours; an unpurchased course repeats the regular
     * checks but uses a blue free-join button.
     */
    private void fillMeetViewData(){
        if (mCourseDetail.getBuyFlag()!=null
                && mCourseDetail.getBuyFlag()==1) {
            //显示立即约课
            tv_appointment.setVisibility(View.VISIBLE);
            li_buy.setVisibility(View.GONE);
            if (mCourseDetail.getIsOutDate() == 1) {
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("课程已过期");
            } else if (meetSetBean.getStuCanMeet() == 0){
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("不可约课");
            } else if (mCourseDetail.getMeet_totalClassHour() != 0
                    && mCourseDetail.getMeet_lessonPlan() >= mCourseDetail.getMeet_totalClassHour()) {
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText(R.string.meet_hour_out);
            } else {
                tv_appointment.setEnabled(true);
                tv_appointment.setBackgroundResource(R.color.blue);
                tv_appointment.setText("立即约课");
            }
        } else {
            //显示购买
            tv_appointment.setVisibility(View.VISIBLE);
            li_buy.setVisibility(View.GONE);
            if (!mCourseDetail.isDataValid()){
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("已过期");
            } else if (mCourseDetail.getBuyNumMax()>0 && mCourseDetail.getBuyNumMax()<=mCourseDetail.getBuyNum()){
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("已报满");
            } else if (mCourseDetail.getOnlyVipFlag()==1
                    && mCourseDetail.getUserIsVip()==0
                    && Setting.getInstance(activity).getUserId()>0){
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("仅限会员购买");
            } else {
                double currentPrice = mCourseDetail.getcurrentVipPrice();
                if (currentPrice <= 0) {
                    tv_appointment.setVisibility(View.VISIBLE);
                    li_buy.setVisibility(View.GONE);
                    tv_appointment.setEnabled(true);
                    tv_appointment.setBackgroundResource(R.color.blue);
                    tv_appointment.setText( R.string.join_for_study);
                } else {
                    tv_appointment.setVisibility(View.GONE);
                    li_buy.setVisibility(View.VISIBLE);
                    li_buy.setBackgroundColor(CommonUtil.getColor(R.color.red));
                    tv_buy_price.setText("￥ " + CommonUtil.covertYuanToString(currentPrice));
                    tv_buy_hint.setText(R.string.now_buy);
                }
            }
        }
    }

    @OnClick({R.id.tv_appointment, R.id.li_buy, R.id.li_qa, R.id.li_collect})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_appointment:
                toCommit();
                break;
            case R.id.li_buy:
                if (idLogined())
                    activity.getPresenter().buy();
                break;
            case R.id.li_qa:
                //问答
                if (CheckUtil.isNotEmpty(mCourseDetail)) {
                    Intent toQA = new Intent(getContext(), QaListActivity.class);
                    toQA.putExtra("TYPE", 2);
                    toQA.putExtra("courseId", mCourseDetail.getId());
                    toQA.putExtra("itemOneId", mCourseDetail.getItemOneId());
                    toQA.putExtra("itemSecondId", mCourseDetail.getItemSecondId());
                    toQA.putExtra("courseName", mCourseDetail.getName());
                    getContext().startActivity(toQA);
                }
                break;
            case R.id.li_collect:
                favorite();
                break;
        }
    }

    /**
     * Does nothing until a course detail has been loaded. Login is checked before the meet-service
     * check, so a guest is sent to login even when the service is off.
     */
    private void toCommit(){
        if (CheckUtil.isEmpty(mCourseDetail))
            return;
        if (mCourseDetail.isMeet()) {
            //约课
            if (!idLogined())
                return;
            if (!isOpenMeetServer()){
                //没有开通面授约课服务
                ToastUtil.showToast(activity,R.string.no_open_meet_server);
            } else if (mCourseDetail.getBuyFlag()==null || mCourseDetail.getBuyFlag()!=1){
                //未购买，需要进行购买
                if (idLogined())
                    activity.getPresenter().buy();
            } else {
                //需要进行约课
                activity.getmCourseDetail();
                // Booking opens the meet screen keyed by the activity's class type id, not by the
                // course id.
                Intent intent = new Intent(activity, MeetMainActivity.class);
                intent.putExtra("COURSE_ID", activity.getClassTypeId());
                activity.startActivity(intent);
            }
        } else {
            if (mCourseDetail.getBuyFlag()!=null
                    && mCourseDetail.getBuyFlag().intValue()==1){
                //购买过非面授课程
                MeetDetailPresenter presenter = activity.getPresenter();
                switch (presenter.getCurrentTabTag()){
                    case R.string.video:
                        try {
                            // getUnFinishVideo is expected to return a VideoCourseBean at index 0
                            // and a YunduoLecture at index 1. Any exception while fetching or
                            // casting is caught, and the tap then has no effect.
                            Object[] last = presenter.getMDirectoryFragment().getUnFinishVideo();
                            activity.onVideoClick((VideoCourseBean)last[0],(YunduoLecture)last[1],true);
                        } catch (Exception e){

                        }
                        break;
                    case R.string.live:
                        activity.toLivePage();
                        break;
                }
            } else if (idLogined()){
                //立即报名
                activity.getPresenter().buy();
            }
        }

    }

    /**
     * A user id of -1 means no login; the login screen is opened and false is returned so callers
     * stop.
     */
    private boolean idLogined(){
        if (Setting.getInstance(activity).getUserId() == -1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    private boolean isOpenMeetServer(){
        return CheckUtil.isNotEmpty(meetSetBean) && meetSetBean.getMeet_service()==1;
    }

    /**
     * Collect and uncollect use different endpoints and argument shapes. Uncollect sends comId as
     * a one-element JSON array through getApiDataFirstNet, while collect sends a plain comId with
     * caching disabled. Both add the stored token and user id to the basic params.
     */
    private void favorite() {
        if (CheckUtil.isEmpty(activity) || CheckUtil.isEmpty(activity.getmCourseDetail()))
            return;
        if (Setting.getInstance(activity).getUserId() == -1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        final CourseBean mItemCourse =activity. getmCourseDetail();
        JsonObject params= BasicBean.newInstance(activity);
        params.addProperty("token",Setting.getInstance(activity).getToken());
        params.addProperty("userId",Setting.getInstance(activity).getUserId());
        if (mItemCourse.getCollectFlag() != null && mItemCourse.getCollectFlag() == 1) {
            JsonArray arrayCom=new JsonArray();
            arrayCom.add(mItemCourse.getComId());
            params.add("comId",arrayCom);
            mNetManager.getApiDataFirstNet("course/unCollectionCourse",params).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                @Override
                protected void onHandleSuccess(Response<String> t) {
                    JsonObject res = JsonUtil.json2Bean(t.body(), new TypeToken<JsonObject>() {});
                    // Only a response flag of 0 counts as success; any other flag leaves both the
                    // local flag and the view unchanged.
                    if (res.get("flag").getAsInt()==0) {
                        Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                        // The new state is written to the activity's course detail, which is the
                        // value fillData reads, so the repaint shows the toggled icon and text.
                        activity.getmCourseDetail().setCollectFlag(0);
                        fillData(meetSetBean,ch);
                    }
                }
            });
        } else {
            params.addProperty("comId",mItemCourse.getComId());
            mNetManager.getApiData("course/collectionCourse", params, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                @Override
                protected void onHandleSuccess(Response<String> t) {
                    JsonObject res = JsonUtil.json2Bean(t.body(), new TypeToken<JsonObject>() {});
                    if (res.get("flag").getAsInt()==0) {
                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                        activity.getmCourseDetail().setCollectFlag(1);
                        fillData(meetSetBean,ch);
                    }
                }
            });
        }
    }
}
