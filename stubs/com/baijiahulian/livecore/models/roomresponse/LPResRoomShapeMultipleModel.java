// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models.roomresponse;

public class LPResRoomShapeMultipleModel {
}
