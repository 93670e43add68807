/*
 * Holds one user profile as thirteen mutable fields, filled through the full constructor or
 * through setters after the no-arg constructor, with getters that return the stored values
 * unchanged. All fields are reference types and may be null. No value, mobile and email included,
 * is validated or normalised here.
 */
package com.dravadex.yunduoketang.database.bean;

public class UserInfo {

    private Long id;
    /**
     * Three separate Long identifiers, id, userId and stuId, sit side by side. The full
     * constructor takes them in that order, so swapping two compiles and stores them silently in
     * the wrong fields.
     */
    private Long userId;
    private Long stuId;
    private String username;
    private String name;
    private String nickName;
    private String mobile;
    private String email;
    private String headPicMax;
    private String userSign;
    /**
     * vipFlag is an Integer, not a boolean, so callers must test its value and guard against null
     * before unboxing it.
     */
    private Integer vipFlag;
    /**
     * recharge is a Double while integralRemaining is an Integer, so only the first can hold
     * fractions. Neither is checked here for a negative value.
     */
    private Double recharge;
    private Integer integralRemaining;

    public UserInfo(Long id, Long userId, Long stuId, String username, String name, String nickName, String mobile, String email, String headPicMax, String userSign, Integer vipFlag, Double recharge, Integer integralRemaining) {
        this.id = id;
        this.userId = userId;
        this.stuId = stuId;
        this.username = username;
        this.name = name;
        this.nickName = nickName;
        this.mobile = mobile;
        this.email = email;
        this.headPicMax = headPicMax;
        this.userSign = userSign;
        this.vipFlag = vipFlag;
        this.recharge = recharge;
        this.integralRemaining = integralRemaining;
    }

    /**
     * Everything starts null, so an unguarded int total = getIntegralRemaining() throws
     * NullPointerException until a value is set.
     */
    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStuId() {
        return this.stuId;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPicMax() {
        return this.headPicMax;
    }

    public void setHeadPicMax(String headPicMax) {
        this.headPicMax = headPicMax;
    }

    public String getUserSign() {
        return this.userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public Integer getVipFlag() {
        return this.vipFlag;
    }

    public void setVipFlag(Integer vipFlag) {
        this.vipFlag = vipFlag;
    }

    public Double getRecharge() {
        return this.recharge;
    }

    public void setRecharge(Double recharge) {
        this.recharge = recharge;
    }

    public Integer getIntegralRemaining() {
        return this.integralRemaining;
    }

    public void setIntegralRemaining(Integer integralRemaining) {
        this.integralRemaining = integralRemaining;
    }
}
