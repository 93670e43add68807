// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models.roomresponse;

import com.baijiahulian.livecore.models.imodels.IUserInModel;

public class LPResRoomUserInModel implements IUserInModel {
}
