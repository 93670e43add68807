/*
 * Extends UserInfo with membership data: a member id and status as ints, and the level, an overdue
 * marker and an icon as strings. vipIsOverdue is a String, not a boolean, so callers must compare
 * its text rather than test it directly.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.UserInfo;

public class UserInfoBean extends UserInfo {
    /**
     * Package-visible like the other fields here, so code in this package can write it without
     * going through the setter.
     */
    int memberId;
    String memberLevel;
    String vipIsOverdue;
    String userVipConfigIco;
    int memberStatus;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getVipIsOverdue() {
        return vipIsOverdue;
    }

    public void setVipIsOverdue(String vipIsOverdue) {
        this.vipIsOverdue = vipIsOverdue;
    }

    public String getUserVipConfigIco() {
        return userVipConfigIco;
    }

    public void setUserVipConfigIco(String userVipConfigIco) {
        this.userVipConfigIco = userVipConfigIco;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
