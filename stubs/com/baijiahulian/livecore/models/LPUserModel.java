// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models;

import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    public String userId, name, number, avatar;
    public LPConstants.LPUserType type;
    public LPConstants.LPEndType endType;
    public LPConstants.LPUserState status;

    public String getUserId() {
        return userId;
    }

    public LPConstants.LPUserType getType() {
        return type;
    }
}
