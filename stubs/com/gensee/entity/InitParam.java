// Stand-in for the Gensee SDK's room/VOD join parameters.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    private String domain, number, k, loginAccount, loginPwd, nickName, joinPwd, vodPwd;
    private long userId;
    private ServiceType serviceType;
    private boolean download;

    public void setDomain(String domain) { this.domain = domain; }
    public String getDomain() { return domain; }
    public void setNumber(String number) { this.number = number; }
    public String getNumber() { return number; }
    public void setK(String k) { this.k = k; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getUserId() { return userId; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getNickName() { return nickName; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public void setVodPwd(String vodPwd) { this.vodPwd = vodPwd; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
    public ServiceType getServiceType() { return serviceType; }
    public void setDownload(boolean download) { this.download = download; }
}
