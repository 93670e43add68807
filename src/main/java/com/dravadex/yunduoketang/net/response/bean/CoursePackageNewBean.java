/*
 * Holds one course package record whose fields are mostly exposed through getters only. Setters
 * exist just for hasColl, hasBuy and the four VIP fields onlyVipFlag, userIsVip, userMemberId and
 * userMemberStatus. The class has an outDate flag and returns isAgreeProtocol and protocolIsAgree
 * as raw values instead of deriving a show-protocol decision. getcurrentVipPrice chooses the price
 * to display from realPrice, the user's VIP state and the first VIP price entry. Fields are
 * package-private, so same-package code can also write the rest directly.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.List;

public class CoursePackageNewBean {

    int page;
    int pageSize;
    int totalRecords;
    int id;
    String name;
    double originalPrice;
    double realPrice;
    int baseNum;
    String description;
    String categoryCode;
    String publishStatus;
    long publishTime;
    long companyId;
    long schoolId;
    long creator;
    int comId;
    long createTime;
    long updateTime;
    long updator;
    int delFlag;
    String cover;
    int recommendFlag;
    int payCount;
    int stageCount;
    int classTypeCount;
    /**
     * A plain boolean read through isOutDate. It starts false, and nothing here derives it from
     * validityDate or validityDay.
     */
    boolean outDate;
    String orderBy;
    long userId;
    long stuId;
    long colId;
    String categoryName;
    String introduce;
    int totalCount;
    /**
     * isAgreeProtocol and protocolIsAgree are separate int fields, each returned unchanged. A
     * caller that wants the rule CoursePackageBean.isShowProtocol applies must combine
     * isAgreeProtocol == 1 with protocolId > 0 itself.
     */
    long protocolId;
    int isAgreeProtocol;
    int protocolIsAgree;
    int protocolConfig;
    ProtocalBean courseProtocolConfig;
    int hasColl;
    int hasBuy;
    String classPackageLearnPercent;
    int hasStage;
    int previousPageNo;
    int firstIndex;
    int lastPageNo;
    int totalPages;
    int nextPageNo;
    int limit;
    int start;
    String detailDesc;
    /**
     * Has only a getter here, so it stays false unless same-package code writes the field.
     */
    boolean chose;
    int validityFlag;
    int validityDay;
    long validityDate;
    int countLesson;
    /**
     * These VIP fields have setters, so the user's VIP state can change after construction, and
     * that changes what getcurrentVipPrice returns on its next call.
     */
    int onlyVipFlag;
    int userIsVip;
    int userMemberId;
    int userMemberStatus;
    List<MemberBean> commodityVipPrices;
    List<TeacherBean> teachers;
    List<CourseBean> outStageClasses;
    List<StageAndClassTypesBean> stageAndClassTypes;
    List<RelatedTeachers> relatedTeachers;
    String todayLessonInfo;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public long getCreator() {
        return creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUpdator() {
        return updator;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getCover() {
        return cover;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public int getComId() {
        return comId;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getStageCount() {
        return stageCount;
    }

    public int getClassTypeCount() {
        return classTypeCount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public long getUserId() {
        return userId;
    }

    public long getStuId() {
        return stuId;
    }

    public long getColId() {
        return colId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getProtocolId() {
        return protocolId;
    }

    public int getIsAgreeProtocol() {
        return isAgreeProtocol;
    }

    public int getProtocolIsAgree() {
        return protocolIsAgree;
    }

    public int getProtocolConfig() {
        return protocolConfig;
    }

    public ProtocalBean getCourseProtocolConfig() {
        return courseProtocolConfig;
    }

    /**
     * hasColl and hasBuy are the only non-VIP fields with setters; a new value is seen by the next
     * getter call.
     */
    public void setHasColl(int hasColl) {
        this.hasColl = hasColl;
    }

    public int getHasColl() {
        return hasColl;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public String getClassPackageLearnPercent() {
        return classPackageLearnPercent;
    }

    public int getHasStage() {
        return hasStage;
    }

    public int getPreviousPageNo() {
        return previousPageNo;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getLastPageNo() {
        return lastPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public int getLimit() {
        return limit;
    }

    public int getStart() {
        return start;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public int getValidityFlag() {
        return validityFlag;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public long getValidityDate() {
        return validityDate;
    }

    public int getCountLesson() {
        return countLesson;
    }

    public int getOnlyVipFlag() {
        return onlyVipFlag;
    }

    public void setOnlyVipFlag(int onlyVipFlag) {
        this.onlyVipFlag = onlyVipFlag;
    }

    public int getUserIsVip() {
        return userIsVip;
    }

    public void setUserIsVip(int userIsVip) {
        this.userIsVip = userIsVip;
    }

    public int getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(int userMemberId) {
        this.userMemberId = userMemberId;
    }

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }

    /**
     * getcurrentVipPrice reads only the first entry of this list.
     */
    public List<MemberBean> getCommodityVipPrices() {
        return commodityVipPrices;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    public List<CourseBean> getOutStageClasses() {
        return outStageClasses;
    }

    public List<StageAndClassTypesBean> getStageAndClassTypes() {
        return stageAndClassTypes;
    }

    public List<RelatedTeachers> getRelatedTeachers() {
        return relatedTeachers;
    }

    public String getTodayLessonInfo() {
        return todayLessonInfo;
    }

    public boolean isOutDate() {
        return outDate;
    }

    public boolean isChose() {
        return chose;
    }

    /**
     * Returns realPrice unless userMemberStatus and userIsVip are both exactly 1 and
     * CheckUtil.isNotEmpty accepts commodityVipPrices. In that case, index 0's memberDiscount,
     * converted by Double.valueOf, becomes the price. Example: realPrice 199.0 with both flags 1
     * and a first discount of 150 gives 150.0; with userMemberStatus 0 it gives 199.0.
     */
    public double getcurrentVipPrice() {
        double realPrice = getRealPrice();
        try {
            if (getUserMemberStatus() == 1 && getUserIsVip() == 1 && CheckUtil.isNotEmpty(getCommodityVipPrices())) {
                realPrice = Double.valueOf(getCommodityVipPrices().get(0).getMemberDiscount());
            }
        } catch (Exception e) {
            // Any failure reading the first entry or converting its discount falls back to
            // realPrice, so callers always get a number and never an exception from this step.
            realPrice = getRealPrice();
        }
        return realPrice;
    }


}
