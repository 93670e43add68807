// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models.imodels;

import com.baijiahulian.livecore.context.LPConstants;

public interface IUserModel {
    String getUserId();

    LPConstants.LPUserType getType();
}
