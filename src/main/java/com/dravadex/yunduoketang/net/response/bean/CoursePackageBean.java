/*
 * Holds one course package record as mutable fields with paired accessors, plus two derived reads.
 * getcurrentVipPrice picks the price to show for the current user from realPrice, the user's VIP
 * state and the VIP price list. isShowProtocol uses isAgreeProtocol and protocolId to decide
 * whether a protocol is shown. Fields are package-private, so same-package code can read and write
 * them directly as well as through the accessors. Lists hold the package's teachers, classes
 * outside stages, stages with their class types, VIP price entries and related teachers.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.List;

public class CoursePackageBean  {

    /**
     * Paging fields are stored independently. Nothing here computes one from another, so each
     * keeps whatever value was set.
     */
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
    String orderBy;
    long userId;
    long stuId;
    long colId;
    String categoryName;
    String introduce;
    int totalCount;
    long protocolId;
    int protocolConfig;
    /**
     * Protocol state spans several fields: protocolId and isAgreeProtocol feed isShowProtocol,
     * while protocolConfig, courseProtocolConfig and protocolIsAgree are only stored and returned.
     */
    ProtocalBean courseProtocolConfig;
    int hasColl;
    int hasBuy;
    /**
     * Held as a String, so callers must parse it before doing arithmetic.
     */
    String classPackageLearnPercent;
    int hasStage;
    int previousPageNo;
    int firstIndex;
    int lastPageNo;
    int totalPages;
    int nextPageNo;
    int limit;
    int start;
    List<TeacherBean> teachers;
    List<CourseBean> outStageClasses;
    List<StageAndClassTypesBean> stageAndClassTypes;
    String todayLessonInfo;
    String detailDesc;
    /**
     * Starts false on a new instance and changes only through setChose or direct same-package
     * access.
     */
    boolean chose;
    int validityFlag;
    int validityDay;
    long validityDate;
    int countLesson;
    /**
     * These four VIP fields and commodityVipPrices drive getcurrentVipPrice; userMemberId is
     * stored but not read there.
     */
    int onlyVipFlag;
    int userIsVip;
    int userMemberId;
    int userMemberStatus;
    List<MemberBean> commodityVipPrices;
    List<RelatedTeachers> relatedTeachers;
    int protocolIsAgree;
    /**
     * This field has no accessor, and isShowProtocol is its only reader in this class.
     */
    int isAgreeProtocol;

    /**
     * validityDate has a getter but no setter, so it changes only through direct same-package
     * access. validityFlag, validityDay and countLesson are only stored and returned.
     */
    public long getValidityDate() {
        return validityDate;
    }

    public int getOnlyVipFlag() {
        return onlyVipFlag;
    }

    /**
     * onlyVipFlag is not read by getcurrentVipPrice, so setting it alone does not change the
     * computed price.
     */
    public void setOnlyVipFlag(int onlyVipFlag) {
        this.onlyVipFlag = onlyVipFlag;
    }

    public int getUserIsVip() {
        return userIsVip;
    }

    /**
     * Changing userIsVip or userMemberStatus changes what getcurrentVipPrice returns on its next
     * call, because it reads both each time.
     */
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

    public List<MemberBean> getCommodityVipPrices() {
        return commodityVipPrices;
    }

    /**
     * Starts from realPrice and replaces it with the first commodityVipPrices entry only when
     * userMemberStatus and userIsVip are both exactly 1 and CheckUtil.isNotEmpty accepts the list.
     * Only index 0 is read, and later entries are ignored. Example: realPrice 99.0, both flags 1
     * and a first discount of 79.5 give 79.5; userIsVip 0 gives 99.0.
     */
    public double getcurrentVipPrice() {
        double realPrice = getRealPrice();
        try {
            if (getUserMemberStatus() == 1 && getUserIsVip() == 1 && CheckUtil.isNotEmpty(getCommodityVipPrices())) {
                // The entry's memberDiscount is used as the price itself, not applied as a rate to
                // realPrice.
                realPrice = Double.valueOf(getCommodityVipPrices().get(0).getMemberDiscount());
            }
        } catch (Exception e) {
            // Any exception while reading the entry or converting the discount, such as a value
            // Double.valueOf cannot parse, resets the result to realPrice, so this step never
            // throws to the caller.
            realPrice = getRealPrice();
        }
        return realPrice;
    }

    public List<RelatedTeachers> getRelatedTeachers() {
        return relatedTeachers;
    }

    public void setRelatedTeachers(List<RelatedTeachers> relatedTeachers) {
        this.relatedTeachers = relatedTeachers;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
    }

    public int getCountLesson() {
        return countLesson;
    }

    public void setCountLesson(int countLesson) {
        this.countLesson = countLesson;
    }

    public int getValidityFlag() {
        return validityFlag;
    }

    public void setValidityFlag(int validityFlag) {
        this.validityFlag = validityFlag;
    }

    /**
     * 是否显示协议
     */
    public boolean isShowProtocol() {
        // Both conditions must hold. Example: isAgreeProtocol 1 with protocolId 7 gives true,
        // while protocolId 0 gives false. protocolIsAgree plays no part even though it has its own
        // accessors.
        return isAgreeProtocol == 1 && protocolId > 0;
    }
    public int getProtocolIsAgree() {
        return protocolIsAgree;
    }

    public void setProtocolIsAgree(int protocolIsAgree) {
        this.protocolIsAgree = protocolIsAgree;
    }

    public int getProtocolConfig() {
        return protocolConfig;
    }

    public void setProtocolConfig(int protocolConfig) {
        this.protocolConfig = protocolConfig;
    }

    /**
     * Returns the stored ProtocalBean by reference, or null if none was set.
     */
    public ProtocalBean getCourseProtocolConfig() {
        return courseProtocolConfig;
    }

    public void setCourseProtocolConfig(ProtocalBean courseProtocolConfig) {
        this.courseProtocolConfig = courseProtocolConfig;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    /**
     * Setters store values as given, with no range or null checks. For example, setRealPrice(-1)
     * is accepted and becomes the fallback in getcurrentVipPrice.
     */
    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * publishTime, createTime and updateTime are longs stored as given; no method here formats or
     * compares them.
     */
    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdator() {
        return updator;
    }

    public void setUpdator(long updator) {
        this.updator = updator;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getStageCount() {
        return stageCount;
    }

    public void setStageCount(int stageCount) {
        this.stageCount = stageCount;
    }

    public int getClassTypeCount() {
        return classTypeCount;
    }

    public void setClassTypeCount(int classTypeCount) {
        this.classTypeCount = classTypeCount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Only a positive value lets isShowProtocol return true.
     */
    public long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(long protocolId) {
        this.protocolId = protocolId;
    }

    /**
     * hasColl, hasBuy and hasStage are plain ints with no derived logic here; any meaning given to
     * 0 or 1 lives in callers.
     */
    public int getHasColl() {
        return hasColl;
    }

    public void setHasColl(int hasColl) {
        this.hasColl = hasColl;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    public String getClassPackageLearnPercent() {
        return classPackageLearnPercent;
    }

    public void setClassPackageLearnPercent(String classPackageLearnPercent) {
        this.classPackageLearnPercent = classPackageLearnPercent;
    }

    public int getHasStage() {
        return hasStage;
    }

    public void setHasStage(int hasStage) {
        this.hasStage = hasStage;
    }

    public int getPreviousPageNo() {
        return previousPageNo;
    }

    public void setPreviousPageNo(int previousPageNo) {
        this.previousPageNo = previousPageNo;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getLastPageNo() {
        return lastPageNo;
    }

    public void setLastPageNo(int lastPageNo) {
        this.lastPageNo = lastPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public void setNextPageNo(int nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    /**
     * List setters keep the caller's list itself, so later changes through either reference show
     * in both.
     */
    public void setTeachers(List<TeacherBean> teachers) {
        this.teachers = teachers;
    }

    public List<CourseBean> getOutStageClasses() {
        return outStageClasses;
    }

    public String getTodayLessonInfo() {
        return todayLessonInfo;
    }

    public void setTodayLessonInfo(String todayLessonInfo) {
        this.todayLessonInfo = todayLessonInfo;
    }

    public void setOutStageClasses(List<CourseBean> outStageClasses) {
        this.outStageClasses = outStageClasses;
    }

    public List<StageAndClassTypesBean> getStageAndClassTypes() {
        return stageAndClassTypes;
    }

    /**
     * Passing null clears the stored list, and getStageAndClassTypes then returns null.
     */
    public void setStageAndClassTypes(List<StageAndClassTypesBean> stageAndClassTypes) {
        this.stageAndClassTypes = stageAndClassTypes;
    }
}
