/*
 * Abstract base for favorites list fragments. It holds a page counter and page size, an edit
 * status (NORMAL or DELETE) with a select-all flag, and which list Mode is shown. Subclasses
 * implement choseAll, deleteAll and option and report results through the CallBack interface.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

public abstract class FavoriteBaseFragment extends BaseFragment {
    public FavoriteActivity activity;
    /**
     * Next page to request, starting at 1.
     */
    public int mNextRequestPage = 1;
    /**
     * Mode 分页与当前的编辑模式
     **/
    public static final int PAGE_SIZE = 12;

    public static final int NORMAL = 0;
    public static final int DELETE = 1;

    public enum Mode {
        MODE_COURSE,
        MODE_COURSE_PACKAGE
    }

    Mode mode;

    /**
     * Holds NORMAL or DELETE; initState sets it back to NORMAL and clears checkAllStatus.
     */
    public int mStatus = NORMAL;

    public boolean checkAllStatus = false;


    public int getStatus() {
        return mStatus;
    }

    /**
     * 重置编辑状态
     **/
    public void initState() {
        mStatus = NORMAL;
        checkAllStatus = false;
    }


    CallBack callBack;

    public abstract void choseAll();

    public abstract void deleteAll();

    public abstract void option();

    public interface CallBack {
        public void checkAllCallBack(Mode mode, boolean checkAllStatus);

        public void delectCallBack(Mode mode);

        /**
         * isHaveData tells the receiver whether the list currently has entries.
         */
        public void optionCallBack(Mode mode, int status, boolean isHaveData);
    }

}
