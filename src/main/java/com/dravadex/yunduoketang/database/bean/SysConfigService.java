/*
 * Holds one set of on/off switches for the platform's optional services, plus the display name
 * used for points. It is a plain bean with a no-argument constructor, a full constructor and a
 * getter and setter for each field. Every switch is an Integer whose existing comments define 0 as
 * off and 1 as on. Nothing in the class checks that range, so any Integer, or null, is stored
 * exactly as given. No field is derived from another, and no method depends on another having been
 * called first.
 */
package com.dravadex.yunduoketang.database.bean;

public class SysConfigService {
    /**
     * Identifier of this record; as a Long wrapper it is null when unset, and the no-argument
     * constructor leaves it null.
     */
    private Long id;
    /**
     * Each service switch is a boxed Integer, so an unset switch is null rather than 0; a test
     * such as getServiceOpenClass() == 1 unboxes the value and throws NullPointerException when it
     * is null.
     */
    private Integer serviceOpenClass; //服务--开放课程： 0-关闭，1-开启
    private Integer serviceTiKu;//服务--开放题库：0-关闭，1-开启
    private Integer serviceClassPackage;//服务--课程套餐：0-关闭，1-开启
    private Integer serviceTeacher;//服务--明星教师：0-关闭，1-开启
    private Integer serviceQA;//服务--在线答疑：0-关闭，1-开启
    private Integer serviceMember;//服务--学员管理：0-关闭，1-开启
    private Integer serviceMemberPage;//服务--前台会员中心：0-关闭，1-开启
    private Integer serviceVideoDownLoad;//服务--视频缓存：0-关闭，1-开启
    private Integer serviceCustomExcel;//服务--自定义表格：0-关闭，1-开启
    private Integer serviceSchoolIndependence;//服务--校区独立审核：0-关闭，1-开启
    private Integer serviceIntegral;//服务--积分：0-关闭，1-开启
    /**
     * The only non-numeric field is the label paired with the serviceIntegral switch;
     * setServiceIntegral never touches it, so the name stays whatever was last set, whatever the
     * switch holds.
     */
    private String serviceIntegralName;//服务--积分：积分名称
    private Integer servicePromotion;//服务--推广：0-关闭，1-开启
    private Integer couponsOpenflag;//服务--优惠券：0-关闭，1-开启

    /**
     * The remaining switches follow the same 0/1 rule, and their accessor names copy each field's
     * spelling and case, so getRechargecardOpenflag and getServiceStudycard must be called exactly
     * as spelled here.
     */
    private Integer rechargecardOpenflag;//服务--充值卡：0-关闭，1-开启
    private Integer serviceStudycard;//服务--学习卡：0-关闭，1-开启
    private Integer courseComment;// 服务--课程评论 :0课程评价关闭，1开启

    /**
     * Assigns all eighteen fields straight from its arguments, in declaration order. Sixteen of
     * the parameters are Integer and carry no names at the call site, so swapping two adjacent
     * switches still compiles; callers must match the field list above one by one.
     */
    public SysConfigService(Long id, Integer serviceOpenClass, Integer serviceTiKu, Integer serviceClassPackage, Integer serviceTeacher, Integer serviceQA, Integer serviceMember, Integer serviceMemberPage, Integer serviceVideoDownLoad, Integer serviceCustomExcel, Integer serviceSchoolIndependence, Integer serviceIntegral, String serviceIntegralName, Integer servicePromotion, Integer couponsOpenflag, Integer rechargecardOpenflag, Integer serviceStudycard, Integer courseComment) {
        this.id = id;
        this.serviceOpenClass = serviceOpenClass;
        this.serviceTiKu = serviceTiKu;
        this.serviceClassPackage = serviceClassPackage;
        this.serviceTeacher = serviceTeacher;
        this.serviceQA = serviceQA;
        this.serviceMember = serviceMember;
        this.serviceMemberPage = serviceMemberPage;
        this.serviceVideoDownLoad = serviceVideoDownLoad;
        this.serviceCustomExcel = serviceCustomExcel;
        this.serviceSchoolIndependence = serviceSchoolIndependence;
        this.serviceIntegral = serviceIntegral;
        this.serviceIntegralName = serviceIntegralName;
        this.servicePromotion = servicePromotion;
        this.couponsOpenflag = couponsOpenflag;
        this.rechargecardOpenflag = rechargecardOpenflag;
        this.serviceStudycard = serviceStudycard;
        this.courseComment = courseComment;
    }

    /**
     * Leaves every field null, including every switch, so each one reads as neither on nor off
     * until its setter runs.
     */
    public SysConfigService() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getServiceOpenClass() {
        return serviceOpenClass;
    }

    public void setServiceOpenClass(Integer serviceOpenClass) {
        this.serviceOpenClass = serviceOpenClass;
    }

    public Integer getServiceTiKu() {
        return serviceTiKu;
    }

    public void setServiceTiKu(Integer serviceTiKu) {
        this.serviceTiKu = serviceTiKu;
    }

    public Integer getServiceClassPackage() {
        return serviceClassPackage;
    }

    public void setServiceClassPackage(Integer serviceClassPackage) {
        this.serviceClassPackage = serviceClassPackage;
    }

    public Integer getServiceTeacher() {
        return serviceTeacher;
    }

    public void setServiceTeacher(Integer serviceTeacher) {
        this.serviceTeacher = serviceTeacher;
    }

    public Integer getServiceQA() {
        return serviceQA;
    }

    public void setServiceQA(Integer serviceQA) {
        this.serviceQA = serviceQA;
    }

    public Integer getServiceMember() {
        return serviceMember;
    }

    public void setServiceMember(Integer serviceMember) {
        this.serviceMember = serviceMember;
    }

    public Integer getServiceMemberPage() {
        return serviceMemberPage;
    }

    public void setServiceMemberPage(Integer serviceMemberPage) {
        this.serviceMemberPage = serviceMemberPage;
    }

    public Integer getServiceVideoDownLoad() {
        return serviceVideoDownLoad;
    }

    public void setServiceVideoDownLoad(Integer serviceVideoDownLoad) {
        this.serviceVideoDownLoad = serviceVideoDownLoad;
    }

    public Integer getServiceCustomExcel() {
        return serviceCustomExcel;
    }

    public void setServiceCustomExcel(Integer serviceCustomExcel) {
        this.serviceCustomExcel = serviceCustomExcel;
    }

    public Integer getServiceSchoolIndependence() {
        return serviceSchoolIndependence;
    }

    public void setServiceSchoolIndependence(Integer serviceSchoolIndependence) {
        this.serviceSchoolIndependence = serviceSchoolIndependence;
    }

    public Integer getServiceIntegral() {
        return serviceIntegral;
    }

    public void setServiceIntegral(Integer serviceIntegral) {
        this.serviceIntegral = serviceIntegral;
    }

    public String getServiceIntegralName() {
        return serviceIntegralName;
    }

    public void setServiceIntegralName(String serviceIntegralName) {
        this.serviceIntegralName = serviceIntegralName;
    }

    public Integer getServicePromotion() {
        return servicePromotion;
    }

    public void setServicePromotion(Integer servicePromotion) {
        this.servicePromotion = servicePromotion;
    }

    public Integer getCouponsOpenflag() {
        return couponsOpenflag;
    }

    public void setCouponsOpenflag(Integer couponsOpenflag) {
        this.couponsOpenflag = couponsOpenflag;
    }

    public Integer getRechargecardOpenflag() {
        return rechargecardOpenflag;
    }

    public void setRechargecardOpenflag(Integer rechargecardOpenflag) {
        this.rechargecardOpenflag = rechargecardOpenflag;
    }

    public Integer getServiceStudycard() {
        return serviceStudycard;
    }

    public void setServiceStudycard(Integer serviceStudycard) {
        this.serviceStudycard = serviceStudycard;
    }

    public Integer getCourseComment() {
        return courseComment;
    }

    /**
     * Stores the value without a range check, so a number outside 0 and 1 is kept as given.
     */
    public void setCourseComment(Integer courseComment) {
        this.courseComment = courseComment;
    }
}
