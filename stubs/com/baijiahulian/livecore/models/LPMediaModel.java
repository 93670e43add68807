// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models;

public class LPMediaModel {
    public LPUserModel user;
    public boolean videoOn, audioOn;

    public LPUserModel getUser() {
        return user;
    }
}
