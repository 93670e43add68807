/*
 * Shows the user profile as a RecyclerView whose rows come from the presenter's item list and
 * whose header is a separately inflated layout. HeadHolder wraps that header and fills the avatar,
 * name, signature and VIP icon for the logged-in and logged-out states. It also routes header
 * clicks to login, profile editing, settings or the order, favorite and message screens, and shows
 * a badge count on the message entry. goneDot and showDot reach that badge through headHolder, and
 * getHeadViewId lets subclasses swap the header layout.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.UserModeTwoAdapter;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class UserModeTwoFragment extends UserBaseFragment {
    @BindView(R.id.user_my_list)
    RecyclerView mUserList;
    private UserModeTwoAdapter mUserGridAdapter;
    /**
     * Created in initView and null until then, which goneDot and showDot check for.
     */
    HeadHolder headHolder;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user_mode2);
        // mUserList is used right after this call, so the views of the layout set above must be
        // bound by then.
        super.initView(savedInstanceState);

        mUserGridAdapter = new UserModeTwoAdapter(context, themeModeEnum);



        // The header layout comes from getHeadViewId, so a subclass override changes only this
        // inflation. HeadHolder then binds to the same view that the adapter shows as its header.
        View headView=View.inflate(context, getHeadViewId(),null);
        mUserGridAdapter.setHeaderView(headView);
        headHolder=new HeadHolder(headView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mUserList.setLayoutManager(linearLayoutManager);
        mUserList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUserList.setAdapter(mUserGridAdapter);

        // Rows are the presenter's items for the current theme mode, and setHoldDatas replaces the
        // adapter's data wholesale.
        setHoldDatas(mUserPresenter.getItemDatas(themeModeEnum));

    }

    @Override
    protected void setListener() {
        mUserGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row item is a UserHold, handed unchanged to toNextPage.
                UserHold userHold = (UserHold) adapter.getItem(position);
                toNextPage(userHold);
            }
        });
    }

    @Override
    protected void goneDot(EventGoneDotEvent event) {
        // Does nothing while headHolder is null, so an event arriving before initView has run is
        // ignored.
        if (CheckUtil.isNotEmpty(headHolder)) {
            headHolder.hide();
        }

    }

    @Override
    protected void showDot(EventShowDotEvent event) {
        if(CheckUtil.isNotEmpty(headHolder)){
            headHolder.setDot(event.getCount());
        }

    }


    @Override
    protected void initLvInfo(UserInfoBean userInfo) {
        // The VIP icon shows only when isShowVip is true, memberId is positive, memberStatus is
        // non-zero and vipIsOverdue is not the string "0". For example, a user with memberId 0
        // gets the icon hidden.
        boolean ischeckvip = isShowVip();
        try {
            if (ischeckvip && userInfo.getMemberId() > 0 && userInfo.getMemberStatus() != 0
                    && !userInfo.getVipIsOverdue().equals("0")) {
                headHolder.user_vip.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(CommonUtil.getImageUrl(userInfo.getUserVipConfigIco())).into(headHolder.user_vip);
            } else {
                headHolder.user_vip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            headHolder.user_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHoldDatas(ArrayList<UserHold> arrayList) {
        mUserGridAdapter.setNewData(arrayList);
    }



    @Override
    protected void initLogin() {
        try {
            // Only the first stored UserInfo row is used; with no rows, a new empty UserInfo is
            // used instead.
            List<UserInfo> loadAllArray = mDaoSession.getUserInfoDao().loadAll();

            UserInfo loadAll;
            if (loadAllArray.size() > 0) {
                loadAll = loadAllArray.get(0);
            } else {
                loadAll = new UserInfo();
            }

            // 设置头像
            GlideApp.with(getActivity()).load(loadAll.getHeadPicMax()).placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(headHolder.mLoginPicture);


            headHolder.mUserName.setText(CommonUtil.getUserNickName(loadAll));
            if (CheckUtil.isEmpty(loadAll.getUserSign())) {
                headHolder.mUserSign.setText(R.string.sign_not_exist);
            } else {
                headHolder.mUserSign.setText(loadAll.getUserSign());
            }
        } catch (Exception e) {
            // A failure is only logged, so the header may be left partly filled.
            e.printStackTrace();
        }
    }

    @Override
    protected void initLogout() {
        // Logged-out state: the default avatar and login prompts replace whatever initLogin set.
        headHolder.mLoginPicture.setImageResource(R.mipmap.head_big);

        headHolder.mUserName.setText(R.string.registerOrLogin);

        headHolder.mUserSign.setText(R.string.clickLogingetmoreinfo);
    }

    @Override
    public void initTheme() {
    }

    /**
     * Overridden by UserModeThreeFragment to use another header layout; it is read once per
     * initView.
     */
    protected int getHeadViewId() {
        return  R.layout.fragment_user_mode2_head;
    }

    /**
     * Inner rather than static, so the holder can call the fragment's isLogin, toLogin, toSetting
     * and context.
     */
    public class HeadHolder{

        @BindView(R.id.user_login_picture)
        CircleImageView mLoginPicture; // 用户头像
        @BindView(R.id.user_name)
        TextView mUserName; // 用户名
        @BindView(R.id.user_sign)
        TextView mUserSign; // 用户签名
        @BindView(R.id.toolbar_setting)
        @Nullable
        View toolbar_setting; //设置
        @BindView(R.id.tv_mymsg)
        TextView tv_mymsg;
        @BindView(R.id.user_vip)
        ImageView user_vip;
        private QBadgeView qBadgeView;

        @OnClick(R.id.user_login_layout)
        protected void onHeadViewClick(View view){
            switch (view.getId()) {
                case R.id.user_login_layout: // 点击用户头像
                    // A logged-out user is sent to login; a logged-in user opens profile editing.
                    if (!isLogin()) {
                        toLogin();
                    } else {
                        toModifyUserInfo();
                    }
                    break;
            }
        }

        @OnClick({R.id.li_myorder,R.id.li_myfavorite,R.id.li_mymsg})
        protected void toNextPageWithRequireLogin(View v){
            Intent intent = new Intent();
            // Without login, every row leads to LoginActivity whatever was clicked. Only a
            // logged-in user reaches the screen matching the row's id.
            if (!isLogin()) {
                intent.setClass(context,LoginActivity.class);
            } else {
                switch (v.getId()) {
                    case R.id.li_myorder: // 点击我的订单
                        intent.setClass(context, MyOrderActivity.class);
                        break;

                    case R.id.li_mymsg: // 点击我的消息
                        intent.setClass(context, MyMsgActivity.class);
                        break;

                    case R.id.li_myfavorite: // 点击我的收藏
                        intent.setClass(context, FavoriteActivity.class);
                        break;
                }
            }
            context.startActivity(intent);
        }


        public HeadHolder(View view) {
            // Binding happens first, so toolbar_setting is already resolved when it is checked
            // below.
            ButterKnife.bind(this,view);

            // toolbar_setting is optional in the header layout, so the settings listener is
            // attached only when that view exists.
            if (CheckUtil.isNotEmpty(toolbar_setting)) {
                toolbar_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toSetting();
                    }
                });
            }
            qBadgeView = new QBadgeView(getContext());

        }

        public void setDot(int num){
            if(qBadgeView!=null){
                // Each call binds the badge to tv_mymsg and sets the count and style. The true
                // flags give text size, padding and offsets in dp, so the text is 8 dp with 2 dp
                // padding, placed at the top end corner.
                qBadgeView.bindTarget(tv_mymsg)
                        .setBadgeNumber(num)
                        .setBadgeGravity(Gravity.END|Gravity.TOP)
                        .setBadgeTextSize(8,true)
                        .setBadgeBackgroundColor(Color.RED)
                        .setBadgePadding(2,true)
                        .setGravityOffset(0,0,true)
                        .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                            @Override
                            public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                            }
                        });
            }

        }
        public void hide(){
            // Runs the same badge setup with a count of zero.
            setDot(0);
        }
    }
}
