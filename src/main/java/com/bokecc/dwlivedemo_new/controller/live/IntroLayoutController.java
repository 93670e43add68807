/*
 * Fills the live intro panel's title once, when the controller is built, from the room info of the
 * DWLive singleton.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.controller.BaseLayoutController;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;

/** 直播简介操作类 */
public class IntroLayoutController extends BaseLayoutController {
    TextView title;
    LinearLayout content_layer;

    public IntroLayoutController(Context context, View view) {
        ButterKnife.bind(this, view);
        RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
        // Without room info the title is empty, rather than showing the prefix alone.
        title.setText(roomInfo == null ? "" : "直播间：" + roomInfo.getId());
    }
}
