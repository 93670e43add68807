/*
 * Builds the rows of a user-profile menu and opens the login screen for a fragment. getItemDatas
 * picks one of three list builders by theme mode. Each builder loads every stored SysConfigService
 * row and calls a fixed sequence of add methods that append UserHold entries to one shared output
 * list, so the call order sets the row order. Optional entries are appended only when the matching
 * switch in the first config row equals 1, and each add method sets top-space and divider flags
 * per mode. The fragment supplies the context for icon lookup and the activity for navigation; the
 * DaoSession supplies the config table.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.LeaningCodeActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserPresenter {
    /**
     * Source of the context passed to CommonUtil.getResId and of the activity used to start the
     * login screen.
     */
    private UserBaseFragment mUserFragment;

    /**
     * Used only to reach the SysConfigService DAO, which is read in full on every list build.
     */
    private DaoSession mDaoSession;
    /**
     * The injected constructor only stores both arguments; nothing is read until a method is
     * called.
     */
    @Inject
    public UserPresenter(UserBaseFragment userFragment,DaoSession daoSession) {
        mUserFragment = userFragment;
        mDaoSession = daoSession;
    }

    public void login(){
        // The fragment's host activity is used both as the Intent's context and to start
        // LoginActivity, so this relies on getActivity() returning an activity at call time.
        Intent intent = new Intent(mUserFragment.getActivity(), LoginActivity.class);
        mUserFragment.getActivity().startActivity(intent);
    }

    /**
     * Returns a new list on each call, so no two callers share one.
     */
    public ArrayList<UserHold>  getItemDatas(ThemeModeEnum tme){
        ArrayList<UserHold> list = new ArrayList<>();
        // MODE_DEFAULT has no case body and falls through to MODE_ONE, so both get the same menu.
        // A mode not named here skips every case and returns the empty list created above.
        switch (tme){
            case MODE_DEFAULT:
            case MODE_ONE:
                list = initOneItemDatas(tme);
                break;
            case MODE_TWO:
                list = initTwoItemDatas(tme);
                break;
            case MODE_THREE:
                list = initThreeItemDatas(tme);
                break;
        }
        return list;
    }

    /**
     * 我的课程，我的课程包，我的收藏，我的题库，我的订单，我的消息，我的会员，我的问答，离线视频，我的积分，我的余额，我的优惠券
     * @return
     */
    public ArrayList<UserHold> initOneItemDatas(ThemeModeEnum tme){
        // All rows are loaded, but every add method consults only list.get(0); any further rows
        // are ignored.
        List<SysConfigService> list = mDaoSession.getSysConfigServiceDao().loadAll();
        ArrayList<UserHold> list1 = new ArrayList<>();
        // The order of these calls is the display order. Five entries (course, favorite, question
        // bank, order, message) are unconditional here and the other seven depend on config flags.
        // With all flags equal to 1 the list holds 12 entries; with an empty config table it holds
        // 5.
        addMyCourse(list,list1,tme);
        addMyCoursePackage(list,list1,tme);
        addMyFavorite(list,list1,tme);
        addMyTiKu(list,list1,tme);
        addMyOrder(list,list1,tme);
        addMyMsg(list,list1,tme);
        addMyVip(list,list1,tme);
        addMyQA(list,list1,tme);
        addMyVideoDownLoad(list,list1,tme);
        addMyPoints(list,list1,tme);
        addMyMoney(list,list1,tme);
        addMyCoupon(list,list1,tme);

        return list1;
    }

    /**
     * 我的课程，我的课程包，我的题库，我的会员，我的问答，离线视频，我的积分，我的余额，我的优惠券，学习码兑换
     * @param tme
     * @return
     */
    public ArrayList<UserHold> initTwoItemDatas(ThemeModeEnum tme){
        // Same source as the mode-one builder, but the favorite, order and message rows are left
        // out and learning-code exchange is added last.
        List<SysConfigService> list = mDaoSession.getSysConfigServiceDao().loadAll();
        ArrayList<UserHold> list1 = new ArrayList<>();
        // With all flags equal to 1 this yields 10 entries in call order. With no config row only
        // course and question bank remain, so the result has 2 entries.
        addMyCourse(list,list1,tme);
        addMyCoursePackage(list,list1,tme);
        addMyTiKu(list,list1,tme);
        addMyVip(list,list1,tme);
        addMyQA(list,list1,tme);
        addMyVideoDownLoad(list,list1,tme);
        addMyPoints(list,list1,tme);
        addMyMoney(list,list1,tme);
        addMyCoupon(list,list1,tme);
        addMyLearnCode(list,list1,tme);
        return list1;
    }

    /**
     * 我的课程，我的课程包，我的题库，我的会员，我的问答，离线视频，我的积分，我的余额，我的优惠券，学习码兑换，设置
     * @param tme
     * @return
     */
    public ArrayList<UserHold> initThreeItemDatas(ThemeModeEnum tme){
        // Same sequence as the mode-two builder, plus a trailing settings entry.
        List<SysConfigService> list = mDaoSession.getSysConfigServiceDao().loadAll();
        ArrayList<UserHold> list1 = new ArrayList<>();
        addMyCourse(list,list1,tme);
        addMyCoursePackage(list,list1,tme);
        addMyTiKu(list,list1,tme);
        addMyVip(list,list1,tme);
        addMyQA(list,list1,tme);
        addMyVideoDownLoad(list,list1,tme);
        addMyPoints(list,list1,tme);
        addMyMoney(list,list1,tme);
        addMyCoupon(list,list1,tme);
        addMyLearnCode(list,list1,tme);

        // Settings is appended after every other row and has no config check, so in this mode it
        // is present even when the config table is empty; the minimum result is 3 entries.
        addSetting(list,list1,tme);
        return list1;
    }

    //-----------------add item----------------

    /**
     * 添加我的课程
     * @param list
     * @param list1
     */
    private void addMyCourse( List<SysConfigService> list,ArrayList<UserHold> list1,ThemeModeEnum tme){
        // The icon id is resolved from a base name plus the mode through CommonUtil.getResId, so
        // each mode can map to its own drawable; every add method uses the same pattern.
        UserHold hold = new UserHold(R.string.my_course,
                CommonUtil.getResId(mUserFragment.context,"persona_kech",tme),
                MyCourseActivity.class);
        // Course is the first row in modes two and three and is the only entry given both top
        // space and divider in both modes. Mode one and default set neither flag here.
        switch (tme){
            case MODE_TWO:
            case MODE_THREE:
                hold.setShowTopSpace(true);
                hold.setShowDivider(true);
                break;
        }
        list1.add(hold);
    }

    private void addMyCoursePackage( List<SysConfigService> list,ArrayList<UserHold> list1,ThemeModeEnum tme){
        // The flag is read only after CheckUtil.isNotEmpty has passed for the list and for the
        // flag value, so an empty config table skips the entry instead of reading index 0.
        // Example: a first row with serviceClassPackage 0 or 2 omits the row; only 1 adds it.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceClassPackage())
                && list.get(0).getServiceClassPackage() == 1){
            UserHold hold = new UserHold(R.string.my_coursepackage,
                    CommonUtil.getResId(mUserFragment.context,"persona_kechbao",tme),
                    MyCoursePackageActivity.class);
            // Unlike the other optional rows, course package sets no top space in mode two, so it
            // sits directly under the course row. In mode three it only gets a divider.
            switch (tme){
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }
    /**
     * 添加我的收藏
     * @param list
     * @param list1
     */
    private void addMyFavorite(List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // Only initOneItemDatas calls this method, so its mode-two and mode-three branches run
        // only when that builder is called directly with those modes rather than through
        // getItemDatas.
        UserHold hold = new UserHold(R.string.my_favorte,
                CommonUtil.getResId(mUserFragment.context,"persona_shoucang",tme)
                ,FavoriteActivity.class);
        switch (tme){
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }
        list1.add(hold);
    }

    /**
     * 添加我的题库
     * @param list
     * @param list1
     */
    private void addMyTiKu( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The question bank opens SubjectListBaseActivity with a Bundle whose "key_type" entry is
        // 1000. This is the only entry that carries extras.
        Bundle bundle = new Bundle();
        bundle.putInt("key_type",1000);
        UserHold hold = new UserHold(R.string.my_tiku,
                CommonUtil.getResId(mUserFragment.context,"persona_tiku",tme)
                ,SubjectListBaseActivity.class,bundle);
        switch (tme){
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }
        list1.add(hold);
    }
    /**
     * 添加我的订单
     * @param list
     * @param list1
     */
    private void addMyOrder( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // Like favorite, the order row is added only by the mode-one builder and follows the same
        // per-mode layout rules. The message row below works the same way.
        UserHold hold = new UserHold(R.string.my_order,
                CommonUtil.getResId(mUserFragment.context,"persona_dingdan",tme)
                ,MyOrderActivity.class);
        switch (tme){
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }
        list1.add(hold);
    }
    /**
     * 添加我的消息
     * @param list
     * @param list1
     */
    private void addMyMsg( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        UserHold hold = new UserHold(R.string.my_msg,
                CommonUtil.getResId(mUserFragment.context,"persona_xiaoxi",tme)
                ,MyMsgActivity.class);
        switch (tme){
            case MODE_TWO:
                hold.setShowTopSpace(true);
                break;
            case MODE_THREE:
                hold.setShowDivider(true);
                break;
        }
        list1.add(hold);
    }
    /**
     * 添加我的Vip
     * @param list
     * @param list1
     */
    private void addMyVip( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The membership row is gated by serviceMember == 1 on the first config row, using the
        // same empty checks as the course-package row.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceMember())
                && list.get(0).getServiceMember()==1){
            UserHold hold = new UserHold(R.string.my_vip,
                    CommonUtil.getResId(mUserFragment.context,"persona_huiyuan",tme)
                    ,MyVipActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }
    /**
     * 添加我的问答
     * @param list
     * @param list1
     */
    private void addMyQA( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The question-and-answer row requires serviceQA == 1.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceQA())
                && list.get(0).getServiceQA()==1){
            UserHold hold = new UserHold(R.string.my_qa,
                    CommonUtil.getResId(mUserFragment.context,"persona_wenda",tme)
                    ,MyQaActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }

    /**
     * 添加离线视频下载
     * @param list
     * @param list1
     */
    private void addMyVideoDownLoad( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The offline download row requires serviceVideoDownLoad == 1.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceVideoDownLoad())
                && list.get(0).getServiceVideoDownLoad() == 1){
            UserHold hold = new UserHold(R.string.my_download,
                    CommonUtil.getResId(mUserFragment.context,"persona_huancuen",tme)
                    ,MyDownloadActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }

    /**
     * 添加设置
     * @param list
     * @param list1
     */
    private void addSetting( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // Settings is added unconditionally, without reading the config list.
        UserHold hold = new UserHold(R.string.setting,
                CommonUtil.getResId(mUserFragment.context,"persona_shezhi",tme)
                ,SettingActivity.class);
        // Every other entry keeps the login requirement UserHold sets itself; only this one is
        // explicitly marked as not needing login.
        hold.setRequireLogin(false);

        // Only mode three sets top space here, which separates settings from the rows above. Only
        // initThreeItemDatas calls this method.
        switch (tme){
            case MODE_THREE:
                hold.setShowTopSpace(true);
                break;
        }
        list1.add(hold);
    }

    /**
     * 添加我的积分
     * @param list
     * @param list1
     */
    private void addMyPoints( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The points row requires serviceIntegral == 1.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceIntegral())
                && list.get(0).getServiceIntegral()==1){
            UserHold hold = new UserHold(R.string.my_points,
                    CommonUtil.getResId(mUserFragment.context,"persona_jifen",tme)
                    ,MyPointsActivity.class);
            // After the string resource given to the constructor, setHoleName receives "我的" joined
            // to CommonUtil.getIntegralName(). No other entry calls setHoleName.
            hold.setHoleName("我的"+ CommonUtil.getIntegralName());
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }

    /**
     * 添加学习码管理
     * @param list
     * @param list1
     */
    private void addMyLearnCode( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // Learning-code exchange requires serviceStudycard == 1 and is appended only by the
        // mode-two and mode-three builders.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getServiceStudycard())
                && list.get(0).getServiceStudycard()==1){
            // Its icon base name carries a "user_" prefix, unlike the "persona_" names of the
            // other entries.
            UserHold hold = new UserHold(R.string.learning_code_exchange,
                    CommonUtil.getResId(mUserFragment.context,"user_persona_xuexima",tme)
                    ,LeaningCodeActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }

    /**
     * 添加我的优惠券
     * @param list
     * @param list1
     */
    private void addMyCoupon( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The coupon row requires couponsOpenflag == 1.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getCouponsOpenflag())
                && list.get(0).getCouponsOpenflag()==1){
            UserHold hold = new UserHold(R.string.my_coupon,
                    CommonUtil.getResId(mUserFragment.context,"persona_youhui",tme)
                    ,MyCouponActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }

    /**
     * 添加我的余额
     * @param list
     * @param list1
     */
    private void addMyMoney( List<SysConfigService> list, ArrayList<UserHold> list1,ThemeModeEnum tme) {
        // The balance row requires rechargecardOpenflag == 1. Every builder calls this before the
        // coupon method, so balance comes before coupons in the list.
        if(CheckUtil.isNotEmpty(list) && CheckUtil.isNotEmpty(list.get(0).getRechargecardOpenflag())
                && list.get(0).getRechargecardOpenflag()==1){
            UserHold hold = new UserHold(R.string.my_money,
                    CommonUtil.getResId(mUserFragment.context,"persona_yue",tme)
                    ,MyMoneyActivity.class);
            switch (tme){
                case MODE_TWO:
                    hold.setShowTopSpace(true);
                    break;
                case MODE_THREE:
                    hold.setShowDivider(true);
                    break;
            }
            list1.add(hold);
        }
    }
}
