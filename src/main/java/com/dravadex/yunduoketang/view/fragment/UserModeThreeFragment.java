/*
 * Reuses the parent's profile list, swapping in another header layout through getHeadViewId.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.R;

public class UserModeThreeFragment extends UserModeTwoFragment{

    @Override
    protected int getHeadViewId() {
        return R.layout.fragment_user_mode3_head;
    }
}
