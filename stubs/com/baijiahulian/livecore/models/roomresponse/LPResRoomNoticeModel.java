// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models.roomresponse;

import com.baijiahulian.livecore.models.imodels.IAnnouncementModel;

public class LPResRoomNoticeModel implements IAnnouncementModel {
    public String content = "", link = "";

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
