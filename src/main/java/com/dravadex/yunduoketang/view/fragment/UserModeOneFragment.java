/*
 * Renders one layout variant of the member-center page: a header that switches between a logged-in
 * and a logged-out view, plus a three-column grid of entries supplied by the presenter. initView
 * sets up the grid and its dividers, then fills it from mUserPresenter for the current theme. The
 * remaining methods override hooks of UserBaseFragment, and initLogin falls back to initLogout
 * when no stored user exists. The message entry's red dot is set or hidden through the adapter's
 * message holder.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.LeaningCodeActivity;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.divider.VerticalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.widget.Fglass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心模式一
 */
public class UserModeOneFragment extends UserBaseFragment {
    @BindView(R.id.toolbar_setting)
    TextView mSetting;

    @BindView(R.id.user_logout_layout)
    LinearLayout mLogoutLayout;

    @BindView(R.id.user_logout_login_btn)
    TextView mLogin;

    @BindView(R.id.user_my_list)
    RecyclerView mUserList;


    @BindView(R.id.user_login_layout)
    LinearLayout mLoginLayout;

    @BindView(R.id.user_login_picture)
    CircleImageView mLoginPicture;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.user_sign)
    TextView mUserSign;
    @BindView(R.id.user_vip)
    ImageView user_vip;

    @BindView(R.id.rl_top)
    RelativeLayout mRl_top;

    @BindView(R.id.user_today_course)
    LinearLayout mTodayCourse;

    @BindView(R.id.user_today_is_course)
    TextView mHasCourse;
    //适配器
    private UserGridAdapter mUserGridAdapter;
    

    /**
     * One handler for three areas: the logged-out header opens login, the logged-in header opens
     * profile editing, and the toolbar item opens settings.
     */
    @OnClick({R.id.user_login_layout, R.id.user_logout_layout, R.id.toolbar_setting})
    protected void onViewClick(View view){
        switch (view.getId()){
            //点击跳转到登录页面
            case R.id.user_logout_layout:
                toLogin();
                break;
            //点击设置直接跳转
            case R.id.toolbar_setting:
                toSetting();
                break;
            //点击跳转到修改用户信息
            case R.id.user_login_layout:
                toModifyUserInfo();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user_mode1);
        super.initView(savedInstanceState);
        //适配器
        mUserGridAdapter = mUserComponent.provideAdapter();
        // Three columns, with dividers of size 1 drawn both horizontally and vertically between
        // cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        mUserList.setLayoutManager(gridLayoutManager);
        mUserList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUserList.setAdapter(mUserGridAdapter);

        //添加分割线
        mUserList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(context.getResources().getColor(R.color.gray_five)).size(1).build());
        mUserList.addItemDecoration(new VerticalDividerItemDecoration.Builder(context).color(context.getResources().getColor(R.color.gray_five)).size(1).build());

        // This color stays as the header background until initLogin or initLogout replaces it.
        mRl_top.setBackgroundColor(CommonUtil.getColor(R.color.user_center_color));
        setHoldDatas(mUserPresenter.getItemDatas(themeModeEnum));
    }

    /**
     * 初始化会员信息
     *
     * @param userInfoBean 会员信息
     */
    @Override
    protected void initLvInfo(UserInfoBean userInfoBean) {
        boolean showVip=isShowVip();
        try {
            //网络请求会员信息
            if (showVip&&userInfoBean.getMemberId() > 0 && userInfoBean.getMemberStatus() != 0&&!userInfoBean.getVipIsOverdue().equals("0")) {
                user_vip.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load(CommonUtil.getImageUrl(userInfoBean.getUserVipConfigIco()))
                        .into(user_vip);
            } else {
                user_vip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            user_vip.setVisibility(View.GONE);
        }

    }



    @Override
    public void setHoldDatas(ArrayList<UserHold> holdDatas) {
        mUserGridAdapter.setData(holdDatas);
    }

    
    /**
     * 清理小红点
     * @param goneDotEvent
     */
    @Override
    protected void goneDot(EventGoneDotEvent goneDotEvent) {
        // Skipped while initView has not yet created the adapter.
        if (CheckUtil.isNotEmpty(mUserGridAdapter)) {
            mUserGridAdapter.getMsgHolder().hide();
        }
    }

    /**
     * 显示小红点
     * @param showDotEvent
     */
    @Override
    protected void showDot(EventShowDotEvent showDotEvent) {
        if (CheckUtil.isNotEmpty(mUserGridAdapter)) {
            // The count from the event is passed straight to the message holder.
            mUserGridAdapter.getMsgHolder().setDot(showDotEvent.getCount());
        }
    }

    @Override
    protected void initLogin() {
        //在登录页面的时候显示登录的头部信息
        mLogoutLayout.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.VISIBLE);

        // Only the first stored row is used; an empty table shows the logged-out header instead.
        List<UserInfo> infoList = mDaoSession.getUserInfoDao().loadAll();
        if (infoList.size() > 0) {
            UserInfo userInfo = infoList.get(0);
            // The avatar is loaded twice: here into the round image, with the default head as
            // placeholder and on error, and below as the blurred header background.
            GlideApp.with(getActivity())
                    .load(userInfo.getHeadPicMax())
                    .placeholder(R.mipmap.head_big)
                    .error(R.mipmap.head_big)
                    .into(mLoginPicture);

            // Without an avatar URL the header turns plain gray instead of blurred.
            if (CheckUtil.isEmpty(userInfo.getHeadPicMax())) {
                mRl_top.setBackgroundColor(CommonUtil.getColor(R.color.gray_five));
            } else {
                GlideApp.with(getActivity())
                        .load(userInfo.getHeadPicMax())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                               // Runs once Glide has loaded the image and draws the blurred result
                               // onto mRl_top.
                               Fglass.toBlur(resource,5,15,mRl_top);
                            }
                        });
            }

            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            mUserName.setTypeface(typeface);
            mUserName.setText(CommonUtil.getUserNickName(userInfo));

            List<SysConfigService> list = mDaoSession.getSysConfigServiceDao().loadAll();
            // The learning-code entry replaces the signature only when the first SysConfigService
            // row has serviceStudycard equal to 1; the emptiness check guards that comparison
            // against a missing value.
            if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceStudycard()) && list.get(0).getServiceStudycard() == 1){
                mUserSign.setBackgroundResource(R.drawable.shape_user_learning_code_bg);
                mUserSign.setTextColor(Color.parseColor("#FFF5C481"));
                mUserSign.setText(getString(R.string.learning_code_exchange));
                // Padding is 5dp left and right and half of that top and bottom; if dip2px returns
                // 10 the padding is 10, 5, 10, 5 pixels, and an odd value loses its half under
                // integer division.
                int paddingLeftAndRight = CommonUtil.dip2px(getContext(),5);
                mUserSign.setPadding(paddingLeftAndRight, paddingLeftAndRight / 2, paddingLeftAndRight,paddingLeftAndRight / 2);
                mUserSign.setCompoundDrawablePadding(paddingLeftAndRight);
                mUserSign.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtil.getDrawable(R.mipmap.user_persona_xuexima),null,CommonUtil.getDrawable(R.mipmap.xuexima_arrow_right),null);
                // Tapping the entry opens LeaningCodeActivity.
                mUserSign.setOnClickListener((v)->{
                    Intent intent = new Intent(getActivity(), LeaningCodeActivity.class);
                    startActivity(intent);
                });
            }else{
                // Without the learning-code entry, an empty signature shows a default string
                // resource.
                if (CheckUtil.isEmpty(userInfo.getUserSign())) {
                    mUserSign.setText(R.string.sign_not_exist);
                } else {
                    mUserSign.setText(userInfo.getUserSign());
                }
            }
        } else {
            initLogout();
        }
    }



    @Override
    protected void initLogout() {
        //在登出页面的时候显示登出的头部信息
        mLogoutLayout.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
        // Resets the header to gray, replacing any blurred avatar background that initLogin drew.
        mRl_top.setBackgroundColor(CommonUtil.getColor(R.color.gray_five));

    }

    @Override
    public void initTheme() {

    }

}
