/*
 * Base for fragments that show the current user's state. newInstance picks one of three concrete
 * subclasses from a ThemeModeEnum and stores the title and mode in the arguments, and onCreateView
 * reads them back. onCreateComponent builds a UserComponent from the hosting MainActivity and
 * injects the presenter, DAO session and network manager. Each time the fragment becomes visible,
 * it fetches the current user from the server, rewrites the local UserInfo table and asks the
 * subclass to draw a logged-in or logged-out state. EventBus dot events and UserHold navigation go
 * to subclass hooks or to other activities.
 */
package com.dravadex.yunduoketang.view.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.UserModeOneFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeThreeFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeTwoFragment;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class UserBaseFragment extends BaseFragment {
    protected UserComponent mUserComponent;

    @Inject
    public UserPresenter mUserPresenter;
    @Inject
    public DaoSession mDaoSession;
    @Inject
    public NetManager mNetManager;
    private Unbinder unbinder;
    private ConfirmDialog mConfirmDialog;
    public String titleContent="";
    //不设置的话，使用默认模式
    public   ThemeModeEnum themeModeEnum;


    public ThemeModeEnum getThemeModeEnum() {
        return themeModeEnum;
    }


    /**
     * The bundle keeps the mode exactly as it was passed, so a null mode is stored as null even
     * though MODE_ONE then decides the class. MODE_DEFAULT and MODE_ONE both give a
     * UserModeOneFragment.
     */
    public static UserBaseFragment newInstance(String content,ThemeModeEnum themeModeEnum){
        Bundle bundle=new Bundle();
        bundle.putString("content",content);
        bundle.putSerializable("ThemeModeEnum",themeModeEnum);
        UserBaseFragment fragment=null;
        if (CheckUtil.isEmpty(themeModeEnum))
            themeModeEnum=ThemeModeEnum.MODE_ONE;
        switch (themeModeEnum) {
            case MODE_TWO:
                fragment=new UserModeTwoFragment();
                break;
            case MODE_THREE:
                fragment=new UserModeThreeFragment();
                break;
            case MODE_DEFAULT:
            case MODE_ONE:
                fragment=new UserModeOneFragment();
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are copied into the fields before delegating to the base view creation.
        // Without arguments, themeModeEnum stays null and titleContent stays empty.
        if(CheckUtil.isNotEmpty(getArguments())){
            themeModeEnum= (ThemeModeEnum) getArguments().getSerializable("ThemeModeEnum");
            titleContent=BundleUtil.getStringFormBundle(getArguments(),"content");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowDotEvent(EventShowDotEvent event) {
        showDot(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoneDotEvent(EventGoneDotEvent event) {
        goneDot(event);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, mContentView);
        mConfirmDialog = new ConfirmDialog(getContext());
        // From this point, the two @Subscribe methods receive dot events on the main thread and
        // forward them to the subclass's showDot and goneDot.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFirstUserVisible(boolean isCreate) {
        // On first visibility with isCreate true, the server refresh is skipped, but the login
        // state is still drawn from local settings straight away.
        if(!isCreate){
            initData();
        }
        loginInfo();
    }

    @Override
    public void onUserVisible() {
        // On each later return to visibility, the theme is reapplied and the user is fetched
        // again. initLogin or initLogout therefore runs once now from local state and, if a
        // request is sent, again inside the response callback.
        initTheme();
        initData();
        loginInfo();
    }

    public void loginInfo(){
        // The hook is chosen only from the stored user id. This is why initData calls this method
        // again after it changes local data.
        if(isLogin()){
            initLogin();
        }else {
            initLogout();
        }
    }

    public abstract void initTheme();

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This relies on initView having already assigned unbinder, because it is unbound here
        // without a check, after the base teardown.
        unbinder.unbind();
    }

    protected void initData(){
        final Setting setting = Setting.getInstance(getContext());
        long userId = setting.getUserId();
        // A userId of -1 means no one is signed in, and then no request is sent at all.
        if(userId != -1){
            JsonObject jsonObject = BasicBean.newInstance(this.getContext());
            jsonObject.addProperty("token",setting.getToken());
            jsonObject.addProperty("userId",setting.getUserId());
            mNetManager.getApiData("user/getCurrentUser", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
                @Override
                protected void onHandleSuccess(Response<String> stringResponse) {
                    // The same body is parsed twice: once as UserInfoBean for initLvInfo, and once
                    // as the UserInfo database entity for storage.
                    YunduoApiResult<UserInfoBean> result = JsonUtil.json2Bean(stringResponse.body(),
                            new TypeToken<YunduoApiResult<UserInfoBean>>(){});

                    // Flag 0 counts as success. Any other flag signs the user out locally by
                    // clearing the settings and the UserInfo table before the state is redrawn.
                    if(result.getFlag() == 0){
                        UserInfo userInfo = JsonUtil.json2Bean(stringResponse.body(),
                                new TypeToken<YunduoApiResult<UserInfo>>(){}).getData();
                        // Deleting before inserting keeps at most one UserInfo row, the user just
                        // returned by the server.
                        mDaoSession.getUserInfoDao().deleteAll();
                        mDaoSession.getUserInfoDao().insert(userInfo);
                        loginInfo();
                        initLvInfo(result.getData());
                    }else {
                        setting.clearUserInfo();
                        mDaoSession.getUserInfoDao().deleteAll();
                        loginInfo();
                    }
                }
            });
        }
    }
    protected abstract void goneDot(EventGoneDotEvent event);

    protected abstract void showDot(EventShowDotEvent event);

    protected abstract void initLogin();
    protected abstract void initLogout();
    protected abstract void initLvInfo(UserInfoBean result);

    @Override
    protected void onCreateComponent() {//创建Component
        super.onCreateComponent();
        // The host activity must be a MainActivity, or this cast throws. Its component is extended
        // with a UserModule bound to this fragment, and inject then fills the @Inject fields.
        mUserComponent = ((MainActivity)getActivity()).getComponent().plus(new UserModule(this));
        mUserComponent.inject(this);
    }

    public abstract void setHoldDatas(ArrayList<UserHold> holds);

    protected void toSetting() {
        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    protected void toModifyUserInfo() {
        getActivity().startActivity(new Intent(getActivity(), ModifyUserInfoActivity.class));
    }

    protected void toLogin() {
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    protected boolean isLogin() {
        return Setting.getInstance(getContext()).getUserId() != -1;
    }

    protected boolean isShowVip(){
        // Only the first stored SysConfigService row is read. Calling Integer.valueOf(1).equals
        // makes a null serviceMember give false instead of throwing: null gives false, 1 gives
        // true, and an empty table gives false.
        List<SysConfigService> lists = mDaoSession.getSysConfigServiceDao().loadAll();
        if(CheckUtil.isNotEmpty(lists) && Integer.valueOf(1).equals(lists.get(0).getServiceMember())){
            return true;
        }else {
            return false;
        }
    }

    public void toNextPage(UserHold userHold) {
        Intent intent = new Intent();

        // A hold that requires login sends a signed-out user (id -1) to LoginActivity instead, and
        // the hold's extras are not attached.
        if(userHold.isRequireLogin()&&Setting.getInstance(context).getUserId() == -1){
            intent.setClass(context, LoginActivity.class);
        }
        else{
            intent.setClass(context, userHold.getClazz());

            if (CheckUtil.isNotEmpty(userHold.getBd())) {
                intent.putExtras(userHold.getBd());
            }
            // This target is opened through toTikuListPage with the DAO session and the hold's
            // bundle. The return skips startActivity, so the intent built above is never launched
            // for it.
            if (userHold.getClazz() == SubjectListBaseActivity.class) {//题库列表
                SubjectListBaseActivity.toTikuListPage(mDaoSession, context, userHold.getBd());
                return;
            }
        }
        context.startActivity(intent);
    }
}
