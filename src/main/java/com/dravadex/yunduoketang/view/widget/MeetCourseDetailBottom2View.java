/*
 * Bottom action bar of a course detail screen. It turns the course state held by the host activity
 * into either a single main button or a price-and-buy strip, and it adds a collect toggle. The
 * host must call setActivity and setmNetManager, then call fillData. fillData saves the meet
 * settings and the live/face hint, reads the course from the activity, and hands off to
 * fillViewData; meet courses are routed on to fillMeetViewData. Taps go through viewClick to
 * toCommit, to the presenter's buy, or to favorite. favorite posts a collect or uncollect request
 * and, on success, flips the course's collect flag and calls fillData again to redraw.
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
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetail2Presenter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;

public class MeetCourseDetailBottom2View extends LinearLayout{


    @BindView(R.id.img_collect_icon)
    ImageView img_collect_icon;
    @BindView(R.id.tv_collect_state)
    TextView tv_collect_state;
    @BindView(R.id.tv_buy_price)
    TextView tv_buy_price;
    @BindView(R.id.tv_appointment)
    TextView tv_appointment;
    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;

    /**
     * Result of inflating the layout with this view as parent, which is this widget itself, so
     * hiding it hides the whole bar.
     */
    View rootView;

    /**
     * Host screen that supplies the course, the presenter, the class type id and navigation; it
     * must be set through setActivity before fillData or any tap, since most paths dereference it.
     */
    MeetCourseDetailBaseActivity activity;

    /**
     * Used only by favorite, so it must be set before the collect row is tapped.
     */
    NetManager mNetManager;
    /**
     * Copied from the activity by fillData; fillViewData, fillMeetViewData and the purchase checks
     * read it without a null check, so they work only after a fillData call that did not return
     * early.
     */
    CourseBean mCourseDetail;

    @BindView(R.id.li_buy)
    View li_buy;


    /**
     * Saved by fillData so that favorite can redraw with the same arguments; isOpenMeetServer
     * treats null as a closed meet service.
     */
    MeetSetBean meetSetBean;
    /**
     * Live or face-to-face state hint; null makes the purchased live and face tabs show their
     * empty labels.
     */
    CourseLiveFaceHintBean ch;

    public MeetCourseDetailBottom2View(Context context) {
        this(context,null);
    }

    public MeetCourseDetailBottom2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeetCourseDetailBottom2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the layout and the bound fields exist once construction
        // finishes.
        initView(context);
    }

    public void setmNetManager(NetManager mNetManager) {
        this.mNetManager = mNetManager;
    }
    public void setActivity(MeetCourseDetailBaseActivity activity) {
        this.activity = activity;
    }

    private void initView(Context mContext){
        // Passing this as parent attaches the layout to this LinearLayout and returns this same
        // view.
        View view = View.inflate(mContext, R.layout.view_meetcoursedetail_2_bottom,this);
        // Fills the @BindView fields and wires viewClick to the three clickable views; nothing
        // here ever unbinds them.
        ButterKnife.bind(this, view);
        rootView = view;
    }


    public void goneBottomView(){
        rootView.setVisibility(GONE);
    }

    public void showBottomView() {
        rootView.setVisibility(VISIBLE);
    }

    public void fillData(MeetSetBean meetSetBean,
                         CourseLiveFaceHintBean ch){
        this.meetSetBean = meetSetBean;
        this.ch = ch;

        // The arguments are stored before this check, so favorite can still reuse them even when
        // there is no host or course and the buttons keep their old state.
        if(CheckUtil.isEmpty(activity) || CheckUtil.isEmpty(activity.getmCourseDetail())){
            return;
        }

        mCourseDetail = activity.getmCourseDetail();

        // A collect flag of 1 means collected; null or any other value counts as not collected,
        // matching the check in favorite.
        if(mCourseDetail.getCollectFlag() != null && mCourseDetail.getCollectFlag() == 1 ){
            img_collect_icon.setImageResource(R.mipmap.collect_icon);
            tv_collect_state.setText(R.string.now_collect);
        }else {
            img_collect_icon.setImageResource(R.mipmap.uncollect_icon);
            tv_collect_state.setText(R.string.now_collect);
        }
        //根据情况初始化底部按钮状态
        fillViewData(ch);
    }

    /**
     * Chooses the button state from the purchase flag. Unpurchased courses show the bar with a
     * disabled reason, a free join button or the price strip; purchased ones hide the bar and set
     * the button for the current tab.
     */
    public void fillViewData(CourseLiveFaceHintBean ch) {
        // Meet courses follow their own rules, including the appointment limits.
        if(mCourseDetail.isMeet()){
            fillMeetViewData();
            return;
        }

        // A null buy flag counts as not purchased, as does any value other than 1.
        if (mCourseDetail.getBuyFlag() == null || mCourseDetail.getBuyFlag() != 1) {
            showBottomView();
            tv_appointment.setVisibility(VISIBLE);
            li_buy.setVisibility(GONE);
            // The checks run in order and the first match wins: expired, then full, then members
            // only, then price.
            if (!mCourseDetail.isDataValid()) {
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("已过期");

            } else if (mCourseDetail.getBuyNumMax()>0 && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) {
                // Reached when buyNumMax is positive and has been reached, e.g. max 30 with 30
                // sold; a max of 0 or less means no limit and skips this case.
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("已报满");
            } else if (mCourseDetail.getOnlyVipFlag() == 1 && mCourseDetail.getUserIsVip() == 0 && Setting.getInstance(activity).getUserId() > 0) {
                //仅VIP可购买,当前登录用户不是VIP
                tv_appointment.setEnabled(false);
                // Applies only to a logged-in user (id above 0); a logged-out user (id -1) falls
                // through to the price, so a tap there leads to login instead.
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("仅限会员购买");
            } else {
                // A current VIP price of zero or below makes the course free to join.
                double getcurrentVipPrice = mCourseDetail.getcurrentVipPrice();
                // For example, 0.0 shows the enabled blue join button, while 99.0 hides it and
                // shows the red strip with "￥ " plus the converted amount.
                if (getcurrentVipPrice<=0.0) {
                    tv_appointment.setVisibility(VISIBLE);
                    li_buy.setVisibility(GONE);
                    tv_appointment.setEnabled(true);
                    CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                    tv_appointment.setText(R.string.join_for_study);
                }else {
                    tv_appointment.setVisibility(GONE);
                    li_buy.setVisibility(VISIBLE);
                    // The strip, not tv_appointment, takes the buy tap, which viewClick routes to
                    // the presenter's buy after a login check.
                    CommonUtil.setGradientDrawable(li_buy, R.color.red);
                    String str_money = "￥ " + CommonUtil.covertYuanToString(getcurrentVipPrice);
                    tv_buy_price.setText(str_money);
                    tv_buy_hint.setText(R.string.now_buy);
                }

            }

            return;
        } else {
            // Purchased: the whole bar is hidden, but the button is still set for the current tab,
            // so a later showBottomView displays a matching state.
            goneBottomView();
            tv_appointment.setVisibility(VISIBLE);
            li_buy.setVisibility(GONE);

            MeetDetail2Presenter presenter2 = activity.getPresenter2();
            // Tab tags are string resource ids; a tag that matches no case leaves the button as it
            // was.
            switch(presenter2.getCurrentTabTag()){
                case R.string.video:
                    tv_appointment.setEnabled(true);
                    CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);

                    //已购买  如果没学过设置为开始学习  学过则设置为继续学习
                    String text = "开始学习";
                    // Any recorded study length above 0 switches the label from start learning to
                    // continue learning.
                    if (presenter2.getStudyLen()>0) {
                        text =  "继续学习";
                    }
                    tv_appointment.setText(text);
                    break;
                case R.string.meet_tab_detail:
                    // On the detail tab the button only states that the course is bought and
                    // cannot be tapped.
                    tv_appointment.setEnabled(false);
                    CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                    tv_appointment.setText("已购买");
                    break;
                case R.string.live:
                    //已购买
                    if(CheckUtil.isNotEmpty(ch)){
                        // With a hint, the live tab button is enabled and takes its text from the
                        // hint; a tap opens the live page through toCommit.
                        tv_appointment.setEnabled(true);
                        CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                        tv_appointment.setText(ch.getLiveStateHint());
                    }else {
                        tv_appointment.setEnabled(false);
                        CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                        tv_appointment.setText("暂无直播");
                    }
                    break;
                case R.string.on_face:
                    //已购买
                    if(CheckUtil.isNotEmpty(ch)){
                        // Unlike live, the face-to-face button stays disabled even with a hint and
                        // only shows the hint's text.
                        tv_appointment.setEnabled(false);
                        CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                        tv_appointment.setText(ch.getLiveStateHint());
                    }else {
                        tv_appointment.setEnabled(false);
                        CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                        tv_appointment.setText("暂无面授");
                    }
                    break;
            }
        }
    }

    /**
     * Uses the same unpurchased checks as fillViewData, except that the members-only case sets a
     * plain background. Purchased meet courses get an appointment button instead of tab-based
     * states.
     */
    private void fillMeetViewData() {
        if (mCourseDetail.getBuyFlag() == null || mCourseDetail.getBuyFlag() != 1) {
            showBottomView();
            tv_appointment.setVisibility(VISIBLE);
            li_buy.setVisibility(GONE);
            if (!mCourseDetail.isDataValid()) {
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("已过期");

            } else if (mCourseDetail.getBuyNumMax()>0 && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) {
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("已报满");
            } else if (mCourseDetail.getOnlyVipFlag() == 1 && mCourseDetail.getUserIsVip() == 0 && Setting.getInstance(activity).getUserId() > 0) {
                //仅VIP可购买,当前登录用户不是VIP
                tv_appointment.setEnabled(false);
                tv_appointment.setBackgroundResource(R.color.gray_four);
                tv_appointment.setText("仅限会员购买");
            } else {
                double getcurrentVipPrice = mCourseDetail.getcurrentVipPrice();
                if (getcurrentVipPrice<=0.0) {
                    tv_appointment.setVisibility(VISIBLE);
                    li_buy.setVisibility(GONE);
                    tv_appointment.setEnabled(true);
                    CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                    tv_appointment.setText(R.string.join_for_study);
                }else {
                    tv_appointment.setVisibility(GONE);
                    li_buy.setVisibility(VISIBLE);
                    CommonUtil.setGradientDrawable(li_buy, R.color.red);
                    String str_money = "￥ " + CommonUtil.covertYuanToString(getcurrentVipPrice);
                    tv_buy_price.setText(str_money);
                    tv_buy_hint.setText(R.string.now_buy);
                }

            }
            return;
        } else {
            goneBottomView();
            tv_appointment.setVisibility(VISIBLE);
            li_buy.setVisibility(GONE);

            // Purchased meet checks run in order and the first match wins: course out of date
            // (isOutDate 1), student may not book (stuCanMeet 0), hours used up, else booking
            // enabled; meetSetBean is dereferenced here, so it must be non-null.
            if(mCourseDetail.getIsOutDate() == 1){
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("课程已过期");
            }else if(meetSetBean.getStuCanMeet() == 0){
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText("不可约课");
            } else if (mCourseDetail.getMeet_totalClassHour() != 0 && mCourseDetail.getMeet_lessonPlan()>=mCourseDetail.getMeet_totalClassHour()) {
                tv_appointment.setEnabled(false);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.gray_four);
                tv_appointment.setText(R.string.meet_hour_out);
            }else {
                tv_appointment.setEnabled(true);
                CommonUtil.setGradientDrawable(tv_appointment, R.color.blue);
                tv_appointment.setText("立即约课");
            }
        }
    }


    /**
     * A single handler serves all three clicks; the collect row has no field, only this listener.
     */
    @OnClick({R.id.tv_appointment, R.id.li_buy, R.id.li_collect})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.tv_appointment:
                toCommit();
                break;

            case R.id.li_buy:
                // Buying needs a login; when logged out, idLogined opens the login screen and
                // nothing is bought.
                if (idLogined()) {
                    activity.getPresenter2().buy();
                }
                break;
            case R.id.li_collect:
                favorite();
                break;
        }
    }

    /**
     * Handles a tap on the main button. For meet courses it checks login, then the meet service,
     * then opens booking if bought or starts buying. Other courses open the unfinished video or
     * the live page when bought, and otherwise start buying after login.
     */
    private void toCommit(){
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if(mCourseDetail.isMeet()){
            if (idLogined() ) {
                // Booking requires meet_service 1 in the saved settings; otherwise only a toast
                // appears.
                if (!this.isOpenMeetServer()) {
                    ToastUtil.showToast(activity, R.string.no_open_meet_server);
                    return;
                }

                if (mCourseDetail.getBuyFlag() != null && mCourseDetail.getBuyFlag() == 1) {
                    Intent intent = new Intent(activity, MeetMainActivity.class);
                    // The booking screen receives the course through the COURSE_ID extra, taken
                    // from the activity's class type id.
                    intent.putExtra("COURSE_ID",activity.getClassTypeId());
                    activity.startActivity(intent);
                } else if (idLogined()) {
                    activity.getPresenter2().buy();
                }

            }
        }else {
            if (mCourseDetail.getBuyFlag() != null && mCourseDetail.getBuyFlag() == 1) {
                MeetDetail2Presenter presenter2 = activity.getPresenter2();
                // Only the video and live tabs act; taps on other tabs do nothing, which matches
                // the disabled buttons set there.
                switch (presenter2.getCurrentTabTag()){
                    case R.string.video:
                        try {
                            // Expects element 0 to be the video course and element 1 the lecture.
                            // Any exception, such as a short array or wrong element types, is only
                            // printed, so the tap does nothing.
                            Object[] array = presenter2.getUnFinishVideo();
                            activity.onVideoClick((VideoCourseBean) array[0], (YunduoLecture) array[1],true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.string.live:
                        activity.toLivePage();
                        break;
                }
            } else if (idLogined()) {
                activity.getPresenter2().buy();
            }
        }

    }

    /**
     * Returns true when logged in; a user id of -1 means logged out and opens the login screen as
     * a side effect, so callers simply stop on false.
     */
    private boolean idLogined(){
        if (Setting.getInstance(activity).getUserId() == -1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    private boolean isOpenMeetServer(){
        // Null settings count as a closed meet service.
        return CheckUtil.isNotEmpty(meetSetBean) && meetSetBean.getMeet_service() == 1;
    }

    /**
     * 收藏/取消收藏
     */
    private void favorite() {
        // Same guard as fillData: without a host or course the tap is ignored.
        if (CheckUtil.isEmpty(activity) || CheckUtil.isEmpty(activity.getmCourseDetail())) {
            return;
        }
        // Logged-out users (id -1) are sent to login instead of toggling.
        if (Setting.getInstance(activity).getUserId() == -1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        CourseBean bean = activity.getmCourseDetail();
        // The request starts from the common base fields, then adds the token and the user id.
        JsonObject para_json = BasicBean.newInstance(activity);
        para_json.addProperty("token", Setting.getInstance(activity).getToken());
        para_json.addProperty("userId", Setting.getInstance(activity).getUserId());
        // A collected course is uncollected by sending comId as a one-element array to the
        // uncollect endpoint; otherwise comId is sent as a plain value to the collect endpoint
        // with no cache.
        if (bean.getCollectFlag() != null && bean.getCollectFlag() == 1) {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(bean.getComId());
            para_json.add("comId", jsonArray);
            mNetManager.getApiDataFirstNet("course/unCollectionCourse", para_json).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                @Override
                protected void onHandleSuccess(Response<String> s) {
                    JsonObject parseJson = JsonUtil.json2Bean(s.body(), new TypeToken<JsonObject>() {
                    });
                    // Only flag 0 counts as success; other flags leave the state unchanged and
                    // show no message.
                    if (parseJson.get("flag").getAsInt() == 0) {
                        Toast.makeText(MeetCourseDetailBottom2View.this.activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                        // Changes the activity's course object in place, then fillData re-reads it
                        // and redraws with the saved meet settings and hint.
                        MeetCourseDetailBottom2View.this.activity.getmCourseDetail().setCollectFlag(0);
                        fillData(meetSetBean,ch);
                    }
                }
            });
        } else {
            para_json.addProperty("comId", bean.getComId());
            mNetManager.getApiData("course/collectionCourse", para_json, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                @Override
                protected void onHandleSuccess(Response<String> s) {
                    JsonObject parseJson = JsonUtil.json2Bean(s.body(), new TypeToken<JsonObject>() {
                    });
                    if (parseJson.get("flag").getAsInt() == 0) {
                        Toast.makeText(MeetCourseDetailBottom2View.this.activity, "收藏成功", Toast.LENGTH_SHORT).show();
                        // Mirrors the uncollect case, setting the flag to 1 and redrawing.
                        MeetCourseDetailBottom2View.this.activity.getmCourseDetail().setCollectFlag(1);
                        fillData(meetSetBean,ch);
                    }
                }
            });
        }
    }
}
