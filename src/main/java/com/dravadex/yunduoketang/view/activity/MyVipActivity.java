/*
 * Shows the signed-in user's membership screen. The screen has a header with the avatar, name and
 * current level, a list of the company's member levels, and a footer button that opens
 * VipAreaMoreActivity. onCreate binds the views and builds the header and footer once in initView.
 * Each onResume calls getData, which posts the token and user id to "vip/myVip" and, on flag 0,
 * passes the parsed VipAreabBean to initData. initData stores that bean and switches between the
 * disabled hint, the empty hint and the list. It creates the adapter on the first non-empty
 * response, updates it afterwards, and fills the header through getUserLevel and getNextLevel,
 * which both read the stored bean.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean.CompanyMemberLevelAndLevelDetial;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.adapter.VipAreaAdpater;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.VipProgressBar;

import java.util.List;

import javax.inject.Inject;

public class MyVipActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.li_vip_disable_hint) View li_vip_disable_hint;
    @BindView(R.id.li_empty)
    View emptyView;
    @BindView(R.id.my_favorite_empty) EmptyHintView myEmptyView;

    /**
     * The header and footer are inflated once in initView and handed to the adapter when it is
     * first created. The view fields below point into the header, so initData can refill them on
     * every refresh.
     */
    View header,footer;
    ImageView img_head;
    TextView tv_username;//用户名
    LinearLayout li_level;
    ImageView img_section_icon;//当前用户图标
    TextView tv_level_name;//当前用户级别
    LinearLayout li_limit_time;
    TextView tv_time_desc;//时间描述
    TextView tv_time_limitday;//剩余时间
    LinearLayout li_member_acc;//会员累计详情
    VipProgressBar vipprogressbar;
    View li_section;

    @Inject DaoSession mDaoSession;
    @Inject NetManager mNetManager;

    /**
     * Holds the latest successful response and is set only by initData. It stays null until the
     * first load, so the footer click and getUserLevel both check for it.
     */
    VipAreabBean vipAreabBean;
    /**
     * Created on the first response that carries a non-empty level list, then kept and updated on
     * later refreshes.
     */
    VipAreaAdpater vipAreaAdpater;

    @OnClick(R.id.toolbar_left)
    void back(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initView(){
        // Tints the back arrow with the navigation title colour. The bounds are set by hand
        // because setCompoundDrawables draws nothing for a drawable whose bounds are empty.
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        mTitle.setText(R.string.my_vip);

        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(mCtx));
        // Inflated with no parent, so the header's child views are looked up here once and kept in
        // fields for initData to update.
        header = View.inflate(mCtx,R.layout.activity_my_vip_header,null);
        img_head = (ImageView) header.findViewById(R.id.img_head);
        tv_username = (TextView) header.findViewById(R.id.tv_username);
        li_level = header.findViewById(R.id.li_level);
        img_section_icon = header.findViewById(R.id.img_section_icon);
        tv_level_name = header.findViewById(R.id.tv_level_name);
        li_limit_time = header.findViewById(R.id.li_limit_time);
        tv_time_desc = header.findViewById(R.id.tv_time_desc);
        tv_time_limitday = header.findViewById(R.id.tv_time_limitday);
        li_member_acc = header.findViewById(R.id.li_member_acc);
        vipprogressbar = header.findViewById(R.id.vipprogressbar);
        li_section = header.findViewById(R.id.li_section);

        footer = View.inflate(mCtx,R.layout.activity_vip_area_footer,null);
        Button bt_enter = (Button) footer.findViewById(R.id.bt_enter);
        CommonUtil.setGradientDrawable(bt_enter,R.color.blue);
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCtx, VipAreaMoreActivity.class);
                // Before the first response arrives the bean is null, and the next screen opens
                // without a member id extra.
                if (CheckUtil.isNotEmpty(vipAreabBean)){
                    intent.putExtra(VipAreaMoreActivity.KEY_MEMBERID, vipAreabBean.getUserMemberId());
                }
                startActivity(intent);
            }
        });
        // Takes the first stored UserInfo row, so a user must already be saved locally; with an
        // empty table get(0) throws.
        UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        // Loads the large avatar clipped to a circle, showing the default head image while loading
        // and on failure.
        GlideApp.with(mCtx)
                .load(userInfo.getHeadPicMax())
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(img_head);
        TextViewUtils.setText(tv_username, CommonUtil.getUserNickName(userInfo))
        ;
    }
    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate reloads the data every time the screen returns to
        // the foreground, for example after VipAreaMoreActivity closes.
        getData();
        super.onResume();
    }
    public void getData(){
        JsonObject object = BasicBean.newInstance(mCtx);
        object.addProperty("token", Setting.getInstance(mCtx).getToken());
        // The user id is wrapped as a Long, so the JSON body carries it as a number rather than a
        // string.
        object.addProperty("userId", Long.valueOf(Setting.getInstance(mCtx).getUserId()));
        mNetManager.getApiDataFirstNet("vip/myVip",object).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiResult<VipAreabBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<VipAreabBean>>() {
                });
                // Flag 0 means success. Any other flag shows the server message and leaves the
                // views as they were.
                if (result.getFlag() == 0){
                    VipAreabBean vipAreabBean = result.getData();
                    initData(vipAreabBean);
                }else {
                    noticeError(result.getMsg());
                }
            }
        });

    }
    private void showEmptyHintView(){
        // Sets the hint text on the empty view and reveals it. initData hides it again on the next
        // response that has levels.
        SimplifySpanBuild build = new SimplifySpanBuild()
                .append(new SpecialTextUnit("暂无会员等级信息."));
        myEmptyView.setHintContent(build.build());
        emptyView.setVisibility(View.VISIBLE);
    }
    private void initData(VipAreabBean _vipAreabBean){
        // When CheckUtil reports the bean empty, the earlier bean and views stay unchanged.
        if (CheckUtil.isEmpty(_vipAreabBean)){
            return;
        }
        this.vipAreabBean = _vipAreabBean;
        // A member status of 0 shows only the disabled hint and returns before the list and header
        // are touched.
        if (this.vipAreabBean.getMemberStatus() == 0){
            emptyView.setVisibility(View.GONE);
            li_vip_disable_hint.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            return;
        }
        // All three panels are reset on every response, so a hint left visible by an earlier
        // response is cleared.
        emptyView.setVisibility(View.GONE);
        li_vip_disable_hint.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        List<VipAreabBean.CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetialList =  _vipAreabBean.getCompanyMemberLevelAndLevelDetial();
        if (CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetialList)){
            emptyView.setVisibility(View.GONE);
            li_section.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
            // The adapter, header and footer are set up once. Later refreshes swap the level list,
            // the VIP flag, the member id and the config.
            if (CheckUtil.isEmpty(vipAreaAdpater)){
                // The header and footer are attached only on this branch, so each is added to the
                // adapter exactly once.
                vipAreaAdpater = new VipAreaAdpater(this, vipAreabBean.getIsVip(),vipAreabBean.getUserMemberId(), vipAreabBean.getCompanyMemberConfig(), companyMemberLevelAndLevelDetialList);
                vipAreaAdpater.addHeaderView(header);
                vipAreaAdpater.addFooterView(footer);
                recyclerview.setAdapter(vipAreaAdpater);
            }else {
                vipAreaAdpater.setNewData(companyMemberLevelAndLevelDetialList);
                vipAreaAdpater.setIsVip(vipAreabBean.getIsVip());
                vipAreaAdpater.setUserMemberId(vipAreabBean.getUserMemberId());
                vipAreaAdpater.setConfig(vipAreabBean.getCompanyMemberConfig());
            }
        }else {
            // With no levels, the empty hint replaces the list and the header's level section is
            // hidden.
            showEmptyHintView();
            li_section.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        }
        // Null here means the user is not a VIP or no level id matches the member id. In that case
        // the else branch below hides the level row.
        CompanyMemberLevelAndLevelDetial companyMemberLevelAndLevelDetial = getUserLevel();
        if (CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetial)){
            li_level.setVisibility(View.VISIBLE);
            GlideApp.with(mCtx)
                    .load(CommonUtil.getImageUrl(companyMemberLevelAndLevelDetial.getIco()))
                    .into(img_section_icon);
            TextViewUtils.setText(tv_level_name,companyMemberLevelAndLevelDetial.getVipName());
            // becomeMember 0 shows the end date and the days left. Any other value shows spending
            // progress toward the next level instead.
            if (vipAreabBean.getCompanyMemberConfig().getBecomeMember() == 0){//按时间算
                li_limit_time.setVisibility(View.VISIBLE);
                li_member_acc.setVisibility(View.GONE);
                // memberBuyLength -1 shows the lifetime text in red. The days-left text is set to
                // empty so that a count from an earlier refresh does not remain.
                if (vipAreabBean.getMemberBuyLength() == -1){//终生会员
                    tv_time_desc.setTextColor(getResources().getColor(R.color.red));
                    TextViewUtils.setText(tv_time_desc,"有效期限："+"终生");
                    TextViewUtils.setText(tv_time_limitday,"");

                }else {
                    tv_time_desc.setTextColor(getResources().getColor(R.color.gray_four));
                    TextViewUtils.setText(tv_time_desc,"到期时间："+ DateUtil.getYearMonthDay(vipAreabBean.getVipEndDate()));
                    TextViewUtils.setText(tv_time_limitday,"剩余："+vipAreabBean.getLimitDay()+"天");
                }
            }else {//按累计消费算
                // When getNextLevel finds nothing, both detail rows are hidden and only the icon
                // and level name stay visible.
                CompanyMemberLevelAndLevelDetial nextLevel = getNextLevel(vipAreabBean);
                if (CheckUtil.isNotEmpty(nextLevel)){
                    li_limit_time.setVisibility(View.GONE);
                    li_member_acc.setVisibility(View.VISIBLE);
                    vipprogressbar.initData((int) vipAreabBean.getLjxf(),nextLevel);
                }else {
                    li_limit_time.setVisibility(View.GONE);
                    li_member_acc.setVisibility(View.GONE);
                }
            }
        }else {
            // With no matching level, the level row is hidden and the not-a-member text is written
            // into tv_time_desc.
            li_level.setVisibility(View.GONE);
            TextViewUtils.setText(tv_time_desc,"您当前还不是会员");
        }

    }
    //下个等级的对象
    private CompanyMemberLevelAndLevelDetial getNextLevel(VipAreabBean vipAreabBean){
        // Finds the user's level in the stored bean's list by id and returns the entry after it in
        // list order, clamped to the last entry. Example with three levels and the match at index
        // 2: currentIndex becomes 3, is clamped to 2, and the last level is returned. Users whose
        // isVip is not 1 get null.
        if (CheckUtil.isEmpty(this.vipAreabBean)){
            return null;
        }
        int currentIndex = -1;
        if (this.vipAreabBean.getIsVip() == 1){
            List<VipAreabBean.CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetialList =  this.vipAreabBean.getCompanyMemberLevelAndLevelDetial();
            if (CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetialList)){
                for (int i = 0; i < companyMemberLevelAndLevelDetialList.size(); i++) {
                    VipAreabBean.CompanyMemberLevelAndLevelDetial companyMemberLevelAndLevelDetial = companyMemberLevelAndLevelDetialList.get(i);
                    if (this.vipAreabBean.getUserMemberId() == companyMemberLevelAndLevelDetial.getId()){
                        currentIndex = i + 1;
                        break;
                    }
                }
            }
            if (currentIndex >=  companyMemberLevelAndLevelDetialList.size()){
                currentIndex = companyMemberLevelAndLevelDetialList.size() -1;
            }
            return  companyMemberLevelAndLevelDetialList.get(currentIndex);

        }
        return null;
    }
    private CompanyMemberLevelAndLevelDetial getUserLevel(){
        // Returns the first level whose id equals the user's member id, and only when isVip is 1;
        // otherwise it returns null.
        if (CheckUtil.isEmpty(vipAreabBean)){
            return null;
        }
        if (this.vipAreabBean.getIsVip() == 1){
            List<VipAreabBean.CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetialList =  this.vipAreabBean.getCompanyMemberLevelAndLevelDetial();
            if (CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetialList)){
                for (VipAreabBean.CompanyMemberLevelAndLevelDetial companyMemberLevelAndLevelDetial:companyMemberLevelAndLevelDetialList) {
                    if (vipAreabBean.getUserMemberId() == companyMemberLevelAndLevelDetial.getId()){
                        return companyMemberLevelAndLevelDetial;
                    }
                }
            }
        }
        return null;
    }
}
