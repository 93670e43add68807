/*
 * A bottom panel for the payment screen that lets the user apply coupons, an amount of account
 * balance, or points to an order, with sub-panels for redeeming a coupon code or a recharge card
 * code. showViewByType picks one of three sections, rebuilds it from the host PayNewActivity's
 * AppPayNewBean, and slides it in. Each section's confirm button stores the choice in this view's
 * fields and calls the callback with refreshData(false); a successful code redemption calls
 * refreshData(true) instead. All sections share one pair of enter and exit animations, and
 * hideFavourableContent reads viewType to know which section to slide out.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.adapter.PayBalanceInfoAdapter;
import com.dravadex.yunduoketang.view.adapter.PayIntegralsAdapter;
import com.dravadex.yunduoketang.view.bean.AppPayNewBean;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.bean.PayBalanceInfoBean;
import com.dravadex.yunduoketang.view.bean.PayIntegralsBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.QaProgressDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.fragment.PayFavourableFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Every bound field is filled by ButterKnife inside initView, so nothing here may touch them
 * before construction finishes.
 */
public class PayFavourableView extends LinearLayout {
    /**
     * Outer container whose height initView sets to two thirds of the screen height.
     */
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    /*******************************************************************
     *****************        优惠券          **************************
     *******************************************************************/
    @BindView(R.id.rl_favourable)
    View rl_favourable;
    //选择优惠券
    @BindView(R.id.li_pay_favourable_content)
    View li_pay_favourable_content;
    /**
     * Tab strip over vp_content; it always shows two tabs, usable coupons at index 0 and unusable
     * ones at index 1.
     */
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.scrollviewpager)
    ViewPager vp_content;
    /**
     * Confirms the coupon choice; the tab listener hides it on the unusable tab or when the
     * selected tab's list is empty.
     */
    @BindView(R.id.bt_ok)
    Button bt_ok;

    //兑换优惠券
    @BindView(R.id.li_favourable_exchange_content)
    View li_favourable_exchange_content;
    /**
     * Coupon code input; each text change enables or disables sb_exchange through
     * onFavourableViewTextChange.
     */
    @BindView(R.id.login_num_edit)
    EditText login_num_edit;
    @BindView(R.id.sb_exchange)
    SuperButton sb_exchange;;



    /*******************************************************************
     *****************       用户余额         **************************
     *******************************************************************/
    @BindView(R.id.rl_balance)
    View rl_balance;
    //已勾选的余额
    @BindView(R.id.li_pay_balance_content)
    View li_pay_balance_content;
    /**
     * Shows the user's balance in yuan, converted by CommonUtil.covertYuanToString.
     */
    @BindView(R.id.tv_current_recharge)
    TextView tv_current_recharge;
    /**
     * Its adapter and divider are attached lazily the first time the balance section opens.
     */
    @BindView(R.id.rv_balance)
    RecyclerView rv_balance;

    //充值余额
    @BindView(R.id.li_balance_exchange_content)
    View li_balance_exchange_content;
    /**
     * Recharge card code, sent as "code" to recharge/chargeCard; typing here toggles sb_balance.
     */
    @BindView(R.id.et_balance)
    EditText et_balance;
    @BindView(R.id.sb_balance)
    SuperButton sb_balance;

    /*******************************************************************
     *****************        积分          **************************
     *******************************************************************/
    @BindView(R.id.rl_integrals)
    View rl_integrals;

    //已勾选的积分
    @BindView(R.id.li_pay_integrals_content)
    View li_pay_integrals_content;
    @BindView(R.id.tv_user_integrals)
    TextView tv_user_integrals;
    @BindView(R.id.tv_current_integrals)
    TextView tv_current_integrals;
    @BindView(R.id.rv_integrals)
    RecyclerView rv_integrals;
    @BindView(R.id.tv_current_integrals_hint)
    TextView tv_current_integrals_hint;
    @BindView(R.id.tv_zhu_hint)
    TextView tv_zhu_hint;



    /**
     * Host activity cast from the constructor's context; it supplies the pay bean, the network
     * manager, the maximum usable values and the keyboard helpers.
     */
    PayNewActivity activity;
    /**
     * Both animations are shared by every section and sub-panel, and each use replaces the
     * listener, so only the last listener set on each one is active.
     */
    Animation slide_enter;
    Animation slide_exit;

    /**
     * Section codes passed to showViewByType; setViewType and hideFavourableContent treat any
     * other value like TYPE_FAVOURABLE.
     */
    public static final int TYPE_FAVOURABLE = 1000;
    public static final int TYPE_BALANCE = 1001;
    public static final int TYPE_INTEGRALS = 1002;

    /**
     * Remembers the open section so hideFavourableContent animates the right container out.
     */
    int viewType = TYPE_FAVOURABLE;
    /**
     * Replaced with a fresh list each time the coupon section opens.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Fragment of the usable tab; bt_ok reads the confirmed coupon set from it.
     */
    PayFavourableFragment validePayFavourableFragment;
    PayIntegralsAdapter payIntegralsAdapter;
    PayBalanceInfoAdapter payBalanceInfoAdapter;
    /**
     * May be null; every call through it is guarded, and the code-redemption success path does
     * nothing at all without it.
     */
    PayFavourableViewCallback callback;


    public  Set<String> getSelectPayFavourableBeanList() {
        return selectPayFavourableBeanList;
    }

    public void setSelectPayFavourableBeanList(Set<String> selectPayFavourableBeanList) {
        this.selectPayFavourableBeanList = selectPayFavourableBeanList;
    }


    /**
     * Coupon identifiers last confirmed with bt_ok; passed to the usable tab so earlier picks show
     * as selected, and replaced wholesale on each confirm.
     */
    Set<String> selectPayFavourableBeanList = new HashSet<>();        ;

    public double getSelectPayCoupon() {
        return selectPayCoupon;
    }

    public void setSelectPayCoupon(double selectPayCoupon) {
        this.selectPayCoupon = selectPayCoupon;
    }

    /**
     * Balance amount last confirmed with bt_balance_ok; zero means none, which makes the balance
     * list preselect row 0.
     */
    double selectPayCoupon=0;

    public int getSelectPayIntegral() {
        return selectPayIntegral;
    }

    public void setSelectPayIntegral(int selectPayIntegral) {
        this.selectPayIntegral = selectPayIntegral;
    }

    /**
     * Points last confirmed with bt_integrals_ok, truncated to an int when stored.
     */
    int selectPayIntegral=0;


    public void setCallback(PayFavourableViewCallback callback) {
        this.callback = callback;
    }

    public PayFavourableView(Context context) {
        this(context,null);
    }

    public PayFavourableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors chain here, so inflation and binding happen for every construction
     * path; a context that is not a PayNewActivity fails the cast in initView.
     */
    public PayFavourableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with this view as root so its children join this LinearLayout, then
     * binds fields before anything reads them.
     */
    private void   initView(Context context){
        activity = (PayNewActivity)context;
        View view = View.inflate(context, R.layout.dialog_pay_favourable, this);
        ButterKnife.bind(this,view);

        int screenHeight = ScreenUtils.getScreenHeight(activity);
        ViewGroup.LayoutParams layoutParams = rl_all.getLayoutParams();
        // For example, a screen height of 1920 px gives a panel height of 1280 px.
        layoutParams.height = (int) ((screenHeight*2.0)/3);
        slide_exit = AnimationUtils.loadAnimation(context, R.anim.slide_exit);
        slide_enter = AnimationUtils.loadAnimation(context, R.anim.slide_enter);

        CommonUtil.setGradientDrawable(sb_exchange,R.color.blue);
        CommonUtil.setGradientDrawable(sb_balance,R.color.blue);
    }

    /**
     * Shows only the requested section, rebuilds that section's data on every call, then slides it
     * in.
     */
    private void  setViewType(int viewType) {
        this.viewType = viewType;
        switch (viewType){
            case TYPE_FAVOURABLE:
            default:
                // Clearing the code also disables sb_exchange through the text-change handler, so
                // a reopened panel never starts with a live exchange button.
                login_num_edit.setText("");
                initFavourableData();
                rl_favourable.setVisibility(View.VISIBLE);
                rl_balance.setVisibility(View.GONE);
                rl_integrals.setVisibility(View.GONE);
                showFavourableContent();
                break;
            case TYPE_BALANCE:
                // The adapter is created once; keeping the divider inside this check stops
                // repeated openings from stacking extra item decorations.
                if(CheckUtil.isEmpty(payBalanceInfoAdapter)){
                    payBalanceInfoAdapter = new PayBalanceInfoAdapter(activity);
                    rv_balance.setAdapter(payBalanceInfoAdapter);
                    rv_balance.setLayoutManager(new LinearLayoutManager(activity));
                    rv_balance.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    rv_balance.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                            .paintProvider(payBalanceInfoAdapter)
                            .visibilityProvider(payBalanceInfoAdapter)
                            .marginProvider(payBalanceInfoAdapter)
                            .build());
                }
                // Must run after the adapter exists, because initBalanceData calls
                // setSelectPosition on it.
                initBalanceData();
                rl_favourable.setVisibility(View.GONE);
                rl_balance.setVisibility(View.VISIBLE);
                rl_integrals.setVisibility(View.GONE);
                showBalanceContent();
                break;
            case TYPE_INTEGRALS:
                if(CheckUtil.isEmpty(payIntegralsAdapter)){
                    payIntegralsAdapter = new PayIntegralsAdapter(activity);
                    rv_integrals.setAdapter(payIntegralsAdapter);
                    rv_integrals.setLayoutManager(new LinearLayoutManager(activity));
                    rv_integrals.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    rv_integrals.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                            .paintProvider(payIntegralsAdapter)
                            .visibilityProvider(payIntegralsAdapter)
                            .marginProvider(payIntegralsAdapter)
                            .build());
                }
                // Like the balance case, this depends on payIntegralsAdapter already being set.
                initIntegralsData();
                rl_favourable.setVisibility(View.GONE);
                rl_balance.setVisibility(View.GONE);
                rl_integrals.setVisibility(View.VISIBLE);
                showIntegralsContent();
                break;
        }
    }

    /**
     * Public entry point; it delegates to setViewType.
     */
    public void showViewByType (int type){
        setViewType(type);
    }

    /**
     * Rebuilds both coupon tabs from the activity's pay bean on every call: usable coupons receive
     * the current selection set, and unusable ones receive an empty set and are drawn folded.
     */
    public  void    initFavourableData(){
        tabFragments = new ArrayList<>();
        validePayFavourableFragment = PayFavourableFragment.newInstance(activity,0);
        //couponsUseWay (1, “可叠加”)
        validePayFavourableFragment.setCanMultiple(activity.getMAppPayNewBean().getCouponsUseWay()==1);
        tabFragments.add(validePayFavourableFragment);
        List<MyCouponBean.DataBean> didefit_coupons = activity.getMAppPayNewBean().getAllowUsedCoupons();
        validePayFavourableFragment.fillData(didefit_coupons, selectPayFavourableBeanList);
        PayFavourableFragment favourableFragment = PayFavourableFragment.newInstance(activity,1);
        tabFragments.add(favourableFragment);
        List<MyCouponBean.DataBean> undefit_coupons = activity.getMAppPayNewBean().getDeniedUsedCoupons();
        // Marks every denied coupon folded, changing the bean objects held by the activity's pay
        // bean itself.
        for(MyCouponBean.DataBean dataBean:undefit_coupons){
            dataBean.setFold(true);
        }
        // A new empty set, so no coupon on the unusable tab starts selected.
        favourableFragment.fillData(undefit_coupons, new HashSet<String>());
        vp_content.setAdapter(new BasePagerAdapter(activity.getSupportFragmentManager(), tabFragments));
        slidingtablayout.setIndicatorColor(CommonUtil.getColor(R.color.blue));
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, selecting tab 0 with three usable coupons gives show 1, which makes
                // bt_ok visible; tab 1 always gives 0, which hides it.
                int show = 0;
                show = position == 1 ? 0 :
                        CheckUtil.isEmpty(((PayFavourableFragment) tabFragments.get(position)).getDataList()) ? 0 : 1;
                bt_ok.setVisibility(show == 0?View.GONE:View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Made visible on every rebuild; after that, only the tab listener changes it.
        bt_ok.setVisibility(View.VISIBLE);
        int ableNum = activity.getMAppPayNewBean().getAllowUsedCoupons().size();
        int unableNum = activity.getMAppPayNewBean().getDeniedUsedCoupons().size();
        // Titles carry the counts, so three usable and two unusable coupons put 3 and 2 into the
        // formatted tab labels.
        String[] titles = {activity.getString(R.string.favourable_enable,ableNum),
                activity.getString(R.string.favourable_unable,unableNum)};
        slidingtablayout.setViewPager(vp_content, titles);
        slidingtablayout.notifyDataSetChanged();
    }

    /**
     * Handles the coupon section: bt_ok stores the usable tab's selection, then refreshes and
     * closes; the backdrop and close icon only close; tv_exchange and its close icon open and
     * close the code sub-panel; sb_exchange submits the code.
     */
    @OnClick({R.id.bt_ok,R.id.fl_all,R.id.tv_exchange,R.id.img_close, R.id.img_exchange_close,R.id.sb_exchange, 2131298201})
    protected void favourableViewClick(View view){
        switch (view.getId()){
            case R.id.bt_ok:
                // Replaces the previous set rather than merging with it, so coupons deselected in
                // the fragment are dropped.
                selectPayFavourableBeanList = validePayFavourableFragment.getSelectFavourableList();
                if(CheckUtil.isNotEmpty(callback)){
                    callback.refreshData(false);
                }
                hideFavourableContent();
                break;
            case R.id.fl_all:
            case R.id.img_close:
                hideFavourableContent();
                break;
            case R.id.tv_exchange:
                showExchangeContent();
                break;
            case R.id.img_exchange_close:
                hideExchangeContent();
                break;
            case R.id.sb_exchange:
                usersCouponsExchangeCoupon();
                break;
        }
    }

    /**
     * The exchange button is usable only when the code field has text; half alpha marks it
     * disabled.
     */
    @OnTextChanged(R.id.login_num_edit)
    public void onFavourableViewTextChange() {
        if(CheckUtil.isNotEmpty(StringUtils.getEditTextText(login_num_edit))){
            sb_exchange.setAlpha(1f);
            sb_exchange.setEnabled(true);
        }else{
            sb_exchange.setAlpha(0.5f);
            sb_exchange.setEnabled(false);
        }
    }

    /**
     * Resets the code sub-panel and removes any enter listener left by showExchangeContent, so the
     * keyboard does not pop up when the section slides in.
     */
    private void showFavourableContent(){
        li_favourable_exchange_content.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        li_pay_favourable_content.setVisibility(View.VISIBLE);
        slide_enter.setAnimationListener(null);
        rl_favourable.startAnimation(slide_enter);
    }
    /**
     * Slides out whichever section viewType names and hides the whole view only when the exit
     * animation ends, so the backdrop stays until then.
     */
    public  void hideFavourableContent(){
        slide_exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs for the section exit only; hideExchangeContent and
                // hideBalanceRechargContent clear this listener before reusing slide_exit.
                setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        switch (viewType) {
            case TYPE_BALANCE:
                // The integrals case hides no keyboard, since only the balance and coupon sections
                // have text inputs.
                activity.hideKeyboard(et_balance);
                rl_balance.startAnimation(slide_exit);
                break;
            case TYPE_INTEGRALS:
                rl_integrals.startAnimation(slide_exit);
                break;
            case TYPE_FAVOURABLE:
            default:
                activity.hideKeyboard(login_num_edit);
                rl_favourable.startAnimation(slide_exit);
                break;
        }
    }

    /**
     * Shows the code sub-panel and waits for the enter animation to finish before focusing the
     * input and opening the keyboard.
     */
    private void showExchangeContent(){
        li_favourable_exchange_content.setVisibility(View.VISIBLE);
        slide_enter.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                login_num_edit.setFocusable(true);
                login_num_edit.setFocusableInTouchMode(true);
                login_num_edit.requestFocus();
                activity.showKeyboard(login_num_edit);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        li_favourable_exchange_content.startAnimation(slide_enter);
    }
    /**
     * Hides the keyboard first, then slides the code sub-panel out without a listener, so the
     * whole panel stays open.
     */
    private void hideExchangeContent(){
        activity.hideKeyboard(login_num_edit);
        slide_exit.setAnimationListener(null);
        li_favourable_exchange_content.startAnimation(slide_exit);
        li_favourable_exchange_content.setVisibility(View.GONE);
    }

    /**
     * Redeems the typed coupon code. An empty code only shows a toast. On flag 0 it records the
     * code, adds it to the activity's list of new codes, and calls refreshData(true) so the host
     * reloads coupon data. A nonzero flag shows the server message, and an unparsed body is
     * ignored.
     */
    private void usersCouponsExchangeCoupon() {
        String code = StringUtils.getEditTextText(login_num_edit);
        if(CheckUtil.isEmpty(code)){
            noticeError(activity.getResources().getString(R.string.coupon_content_is_empty));
            return;
        }
        JsonObject json = BasicBean.newInstance(activity);
        json.addProperty("token", Setting.getInstance(activity).getToken());
        json.addProperty("userId", Setting.getInstance(activity).getUserId());
        json.addProperty("code", code);

        activity.getMNetManager().getApiData("usersCoupons/exchangeCoupon", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                // Parsed with the raw result type, because only the flag and the message are read.
                YunduoApiResult<String> yunduoApiResult = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult>() {});
                if(yunduoApiResult != null && yunduoApiResult.getFlag() == 0){
                    if(CheckUtil.isNotEmpty(callback)){
                        exchangeCode = code;
                        activity.getNewPayFavourableBeanList().add(code);
                        callback.refreshData(true);
                        hideFavourableContent();
                    }
                }else if(yunduoApiResult != null){
                    noticeError(yunduoApiResult.getMsg());
                }
            }
        });
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * Last code redeemed successfully; it stays null until a redemption succeeds with a callback
     * set.
     */
    String exchangeCode=null;


    /*****************************************
     * *****************余额***********************
     *****************************************/
    private void initBalanceData() {
        // Builds two rows: row 0 offers the current maximum and row 1 is a free input prefilled
        // with selectPayCoupon. The selected row comes from the last confirmed position when there
        // is one; otherwise an amount equal to the maximum picks row 0 and any other positive
        // amount picks row 1. For example, with a maximum of 50, an amount of 50 and no stored
        // position, row 0 is picked and the input is cleared; an amount of 20 picks row 1 with 20
        // prefilled.
        String rechargNumStr = CommonUtil.covertYuanToString(activity.getMAppPayNewBean().getRechargeNum());
        tv_current_recharge.setText(rechargNumStr+"元");

        double canInputMaxValue = activity.getCanInputMaxValue(TYPE_BALANCE);
        List<PayBalanceInfoBean>  payBalanceInfoList = new ArrayList<>();

        PayBalanceInfoBean balanceInfoTitle = new PayBalanceInfoBean();
        balanceInfoTitle.setInput(false);
        balanceInfoTitle.setIntegralMaxUse(canInputMaxValue);
        balanceInfoTitle.setItemName("当前最多可用");
        payBalanceInfoList.add(balanceInfoTitle);

        PayBalanceInfoBean balanceBean = new PayBalanceInfoBean();
        balanceBean.setInput(true);
        balanceBean.setInputValue(selectPayCoupon);
        balanceBean.setIntegralMaxUse(canInputMaxValue);
        balanceBean.setItemName("其他金额");
        payBalanceInfoList.add(balanceBean);

        // With no amount chosen, row 0 is preselected.
        if(selectPayCoupon>0){
            if(positionCoiupon>=0){
                payBalanceInfoAdapter.setSelectPosition(positionCoiupon);
                if(positionCoiupon==0){
                    // When row 0 was chosen, the input row must not also show the amount.
                    payBalanceInfoList.get(1).setInputValue(0);
                }
            }else{
                if(selectPayCoupon==canInputMaxValue){
                    payBalanceInfoAdapter.setSelectPosition(0);
                    payBalanceInfoList.get(1).setInputValue(0);
                }else{
                    payBalanceInfoAdapter.setSelectPosition(1);
                }
            }
        }else{
            payBalanceInfoAdapter.setSelectPosition(0);
        }
        // The selection is set before the data, so the new rows are bound with the chosen position
        // already in place.
        payBalanceInfoAdapter.setNewData(payBalanceInfoList);
    }

    /**
     * Balance row last confirmed; -1 until the first confirm, which makes initBalanceData infer
     * the row from the amount.
     */
    int positionCoiupon=-1;

    /**
     * Same pattern as showFavourableContent: reset the recharge sub-panel, clear the enter
     * listener, slide the section in.
     */
    private void  showBalanceContent(){
        li_balance_exchange_content.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        li_pay_balance_content.setVisibility(View.VISIBLE);
        slide_enter.setAnimationListener(null);
        rl_balance.startAnimation(slide_enter);
    }

    /**
     * Opens the recharge card sub-panel; focus and keyboard wait for the enter animation to end.
     */
    private void showBalanceRechargContent(){
        li_balance_exchange_content.setVisibility(View.VISIBLE);
        slide_enter.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                et_balance.setFocusable(true);
                et_balance.setFocusableInTouchMode(true);
                et_balance.requestFocus();
                activity.showKeyboard(et_balance);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        li_balance_exchange_content.startAnimation(slide_enter);
    }

    /**
     * Slides only the recharge sub-panel out; the balance section stays visible.
     */
    private void hideBalanceRechargContent(){
        activity.hideKeyboard(et_balance);
        slide_exit.setAnimationListener(null);
        li_balance_exchange_content.startAnimation(slide_exit);
        li_balance_exchange_content.setVisibility(View.GONE);
    }

    /**
     * Handles the balance section: confirm stores the amount and row and then closes;
     * tv_recharge_card opens the card sub-panel; sb_balance submits the card code.
     */
    @OnClick({R.id.bt_balance_ok,R.id.tv_recharge_card,R.id.img_balance_close, R.id.img_balance_exchange_close,R.id.sb_balance})
    protected void balanceViewClick(View view){
        switch (view.getId()){
            case R.id.bt_balance_ok:
                // Both the value and the row are kept so the next opening restores the same
                // choice.
                selectPayCoupon = payBalanceInfoAdapter.getSelectBalanceValue();
                positionCoiupon = payBalanceInfoAdapter.getSelectPosition();
                if(CheckUtil.isNotEmpty(callback)){
                    callback.refreshData(false);
                }
                hideFavourableContent();
                break;
            case R.id.tv_recharge_card:
                showBalanceRechargContent();
                break;
            case R.id.img_balance_close:
                hideFavourableContent();
                break;
            case R.id.img_balance_exchange_close:
                hideBalanceRechargContent();
                break;
            case R.id.sb_balance:
                rechargeChargeCard();
                break;
        }

    }

    /**
     * Same enable rule as the coupon code field, applied to the recharge button.
     */
    @OnTextChanged(R.id.et_balance)
    public void onBalanceViewTextChange() {
        if(CheckUtil.isNotEmpty(StringUtils.getEditTextText(et_balance))){
            sb_balance.setAlpha(1f);
            sb_balance.setEnabled(true);
        }else{
            sb_balance.setAlpha(0.5f);
            sb_balance.setEnabled(false);
        }

    }
    /**
     * Submits a recharge card code. An empty code only shows a toast. A progress dialog that
     * cannot be cancelled blocks input until onComplete dismisses it. On flag 0 the response data,
     * the recharged amount, goes to finishExchange.
     */
    private void rechargeChargeCard() {
        String editTextText = StringUtils.getEditTextText(et_balance);

        if(CheckUtil.isEmpty(editTextText)){
            noticeError(activity.getResources().getString(R.string.balance_content_is_empty));
            return;
        }
        QaProgressDialog progressDialog = new QaProgressDialog(activity, "提交中");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The request body is built from the application context rather than the activity.
        JsonObject json = BasicBean.newInstance(YunApplation.context);
        json.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        json.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        json.addProperty("code", editTextText);
        activity.getMNetManager().getApiData("recharge/chargeCard", json, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity,false) {
            @Override
            public void onComplete() {
                super.onComplete();
                progressDialog.dismiss();
            }

            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiResult<Double> yunduoApiResult = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<Double>>() {});
                if(yunduoApiResult != null && yunduoApiResult.getFlag() == 0){
                    finishExchange(yunduoApiResult.getData());
                }else if(yunduoApiResult != null){
                    noticeError(yunduoApiResult.getMsg());
                }

            }
        });

    }

    /**
     * Confirms a successful recharge with a dialog whose only button posts CourseStateChangeEvent,
     * then refreshes the host and closes the panel. The amount is formatted to two decimals, so
     * 12.5 shows as "12.50".
     */
    private  void   finishExchange(Double rechargeNumDouble){
        String rechargeNum = new DecimalFormat("0.00").format(rechargeNumDouble);
        String tipsExchange = activity.getResources().getString(R.string.tips_exchange, rechargeNum);
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setText("兑换成功",tipsExchange);
        confirmDialog.setRightBtnText(activity.getResources().getString(R.string.i_know));
        // Back cannot dismiss the dialog, so the refresh in its button handler always runs before
        // the user continues.
        confirmDialog.setCanBackCancel(false);
        confirmDialog.setOnlyOnclick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                EventBus.getDefault().post(new CourseStateChangeEvent());
                if(CheckUtil.isNotEmpty(callback)){
                    callback.refreshData(true);
                    hideFavourableContent();
                }
            }
        });
        confirmDialog.show();
    }

    /*****************************************
    * *****************积分***********************
    *****************************************/
    private void initIntegralsData() {
        // Builds the points section: labels are filled with the points name, the usable percentage
        // and the user's points, then two rows are made as in initBalanceData. Unlike the balance
        // section, choosing row 0 does not clear the input row.
        AppPayNewBean appPayNewBean = activity.getMAppPayNewBean();

        String integralName = CommonUtil.getIntegralName();
        tv_user_integrals.setText(StringUtils.getStringByKey(activity, R.string.integrals_used,integralName));
        tv_current_integrals_hint.setText(StringUtils.getStringByKey(activity,R.string.current_integrals,integralName));
        // The scale is appended with a percent sign, so a scale of 30 ends the note with "30%".
        String zhuText = StringUtils.getStringByKey(activity, R.string.integrals_remark,integralName)+appPayNewBean.getIntegralMaxUseScale()+"%";
        tv_zhu_hint.setText(zhuText);
        // Points are shown truncated to a whole number, so 88.9 displays as 88.
        TextViewUtils.setText(tv_current_integrals,""+(int)appPayNewBean.getIntegralNum());

        double canInputMaxValue = activity.getCanInputMaxValue(TYPE_INTEGRALS);
        List<PayIntegralsBean>  payIntegralsList = new ArrayList<>();


        PayIntegralsBean payIntegralsTitle = new PayIntegralsBean();
        payIntegralsTitle.setInput(false);
        payIntegralsTitle.setIntegralMaxUse(canInputMaxValue);
        payIntegralsTitle.setItemName("当前最多可用");
        payIntegralsList.add(payIntegralsTitle);

        PayIntegralsBean payIntegral = new PayIntegralsBean();
        payIntegral.setInput(true);
        payIntegral.setInputValue(selectPayIntegral);
        payIntegral.setIntegralMaxUse(canInputMaxValue);
        payIntegral.setItemName("其他"+integralName+"数");
        payIntegralsList.add(payIntegral);

        if(selectPayIntegral>0){
            if(positionIntegral>=0){
                payIntegralsAdapter.setSelectPosition(positionIntegral);
            }else{
                // An int compared with a double; for example, a maximum of 200.0 and a stored 200
                // pick row 0.
                if(selectPayIntegral==canInputMaxValue){
                    payIntegralsAdapter.setSelectPosition(0);
                }else{
                    payIntegralsAdapter.setSelectPosition(1);
                }
            }
        }else{
            payIntegralsAdapter.setSelectPosition(0);
        }

        payIntegralsAdapter.setNewData(payIntegralsList);
    }
    /**
     * Points row last confirmed; -1 until the first confirm.
     */
    int positionIntegral=-1;

    /**
     * The points section has no sub-panel to reset, so it only clears the enter listener and
     * slides in.
     */
    private void   showIntegralsContent(){
        setVisibility(View.VISIBLE);
        li_pay_integrals_content.setVisibility(View.VISIBLE);
        slide_enter.setAnimationListener(null);
        rl_integrals.startAnimation(slide_enter);
    }

    /**
     * Handles the points section: close only hides it, and confirm stores the points and row,
     * refreshes and hides.
     */
    @OnClick({R.id.img_integrals_close,R.id.bt_integrals_ok})
    protected void integralseViewClick(View view){
        switch (view.getId()){
            case R.id.img_integrals_close:
                hideFavourableContent();
                break;
            case R.id.bt_integrals_ok:
                // The fractional part is dropped, so a selected 150.7 is stored as 150.
                selectPayIntegral = (int)payIntegralsAdapter.getSelectBalanceValue();
                positionIntegral = payIntegralsAdapter.getSelectPosition();
                if(CheckUtil.isNotEmpty(callback)){
                    callback.refreshData(false);
                }
                hideFavourableContent();
                break;
        }
    }

    /**
     * Implemented by the host: isExchange is true after a code redemption or recharge succeeds,
     * and false after a selection is confirmed.
     */
    public  interface PayFavourableViewCallback{
        void refreshData(boolean isExchange);
    }


    /******************************************
     * *******************公共*******************
     *****************************************/
    public void noticeError(String message){
        // Every user-facing error in this panel is shown as a toast through the host activity.
        ToastUtil.showStringToast(activity,message);
    }
}
