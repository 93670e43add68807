/*
 * Models a paged response of course packages. A top-level flag, message, token and count wrap a
 * DataBean, which holds a type and a list of ArraysBean entries. Every class in the chain
 * implements Serializable, so the whole graph can go through Java serialization as long as each
 * Object-typed field holds a serializable value at that moment. Accessors are plain get/set pairs
 * with no checks and no derived values.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.List;

/**
 * describe：激活码课程包的json解析类
 */
public class CodeCoursePkgBean implements Serializable {

    /**
     * The serialization id is derived by the JVM from the class shape. Adding, removing or
     * retyping a field changes it, and instances serialized before the change then fail to load
     * with InvalidClassException.
     */
    private int flag;
    /**
     * Null until set, so a chain such as getData().getArrays() needs a null check on each step.
     */
    private DataBean data;
    /**
     * Message text is stored as received; nothing here checks it against flag.
     */
    private String msg;
    /**
     * Kept beside the payload as given; no method in this class reads, refreshes or clears it.
     */
    private String token;
    /**
     * A top-level count separate from ArraysBean.totalCount; nothing in these classes keeps the
     * two in step.
     */
    private int totalCount;

    /**
     * Returns 0 both when 0 was sent and when no flag was ever set, because an unset primitive int
     * defaults to 0.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean. Passing null clears it, and later getData calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns 0 when unset, for the same reason as getFlag.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A static nested class, so it can be built without an outer instance. It must stay
     * Serializable because the outer bean's data field is serialized with it.
     */
    public static class DataBean implements Serializable{

        /**
         * Stored as received; no set of allowed values is checked here.
         */
        private int type;
        /**
         * May be null or empty, so check for null before iterating.
         */
        private List<ArraysBean> arrays;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this DataBean.
         */
        public List<ArraysBean> getArrays() {
            return arrays;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getArrays.
         */
        public void setArrays(List<ArraysBean> arrays) {
            this.arrays = arrays;
        }

        /**
         * One course package entry. Besides the package data, each entry carries its own paging
         * fields (page, pageSize, totalRecords, totalPages, firstIndex, the page-number fields,
         * limit, start). All of them are stored as given and none is computed. It is static and
         * Serializable, so each element serializes on its own. A non-serializable object in any
         * Object field makes the write throw NotSerializableException.
         */
        public static class ArraysBean implements Serializable{

            /**
             * The paging values are independent fields: setting page or pageSize does not update
             * totalPages, firstIndex, start or the page-number fields.
             */
            private int page;
            private int pageSize;
            private int totalRecords;
            /**
             * A primitive int id, so an entry that never had one set reads as 0.
             */
            private int id;
            private String name;

            /**
             * Prices are float, so decimal amounts are approximations. For example, 19.9 is held
             * as about 19.899999618, and comparing two prices with == can fail for amounts that
             * print the same.
             */
            private float originalPrice;
            private float realPrice;
            /**
             * Stored as received; no price or count calculation in this class uses it.
             */
            private int baseNum;

            /**
             * Object-typed fields take whatever value is assigned, often null. Reading them means
             * an instanceof check or a cast, and a wrong cast throws ClassCastException.
             */
            private Object description;
            private String categoryCode;
            private String publishStatus;
            /**
             * Times are longs, wide enough for millisecond timestamps; this class fixes no unit or
             * time zone.
             */
            private long publishTime;
            private int companyId;
            private int schoolId;
            private int creator;
            private long createTime;
            private long updateTime;
            private int updator;
            /**
             * An int flag stored as received; nothing in this class filters entries by it.
             */
            private int delFlag;
            /**
             * A String that may be null when unset; nothing here checks it is a usable address.
             */
            private String cover;
            private Object recommendFlag;
            private Object comId;
            private Object payCount;
            /**
             * An entry-level count, distinct from the top-level totalCount of CodeCoursePkgBean.
             */
            private int totalCount;
            private int stageCount;
            private int classTypeCount;
            private Object orderBy;
            private Object userId;
            private Object stuId;
            private Object colId;
            private Object categoryName;
            private Object introduce;
            /**
             * Primitive ints such as this default to 0 when unset, so an explicit 0 and an absent
             * value look the same.
             */
            private int protocolId;
            private Object isAgreeProtocol;
            /**
             * validityFlag, validityDay and the Object fields validityDate, validityDayStr and
             * is_vali_day are separate; none is derived from another here.
             */
            private int validityFlag;
            private int validityDay;
            private Object validityDate;
            private Object hasColl;
            private Object teachers;
            private Object hasBuy;
            private Object classPackageLearnPercent;
            private Object hasStage;
            private Object outStageClasses;
            private Object stageAndClassTypes;
            private Object todayLessonInfo;
            private Object detailDesc;
            private Object validityDayStr;
            private Object is_vali_day;
            private Object imageServeUrl;
            private Object isCollected;
            private Object protocolConfig;
            private Object protocolIsAgree;
            private Object courseProtocolConfig;
            /**
             * memberFlag is an int while the other member and VIP fields are Object. It is the
             * only one of them that can never be null.
             */
            private int memberFlag;
            private Object memberDiscountType;
            private Object memberDiscount;
            private Object oldRealPrice;
            private Object onlyVipFlag;
            private Object userIsVip;
            private Object userMemberStatus;
            private Object userMemberId;
            private Object lessonCount;
            private Object actualNum;
            private Object relatedTeacher;
            private Object commodityVipPrices;
            private Object orderFlag;
            /**
             * A primitive boolean, false when unset, read through isOutDate rather than a
             * get-prefixed method.
             */
            private boolean outDate;
            /**
             * The page-number fields are stored as given. Nothing checks that previousPageNo is
             * below nextPageNo or that they lie between 1 and totalPages.
             */
            private int previousPageNo;
            private int firstIndex;
            private int totalPages;
            private int lastPageNo;
            private int nextPageNo;
            /**
             * limit and start are set apart from page and pageSize, so changing either pair leaves
             * the other as it was.
             */
            private int limit;
            private int start;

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

            /**
             * May return null when no name was set; display code must handle that.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the float as stored. String.valueOf prints its shortest form, such as 19.9,
             * while widening it to double shows 19.899999618530273.
             */
            public float getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(float originalPrice) {
                this.originalPrice = originalPrice;
            }

            /**
             * Follows the same float rules as originalPrice; no member discount or VIP price is
             * applied on the way out.
             */
            public float getRealPrice() {
                return realPrice;
            }

            /**
             * Accepts any float, including negatives and NaN; nothing here checks the range.
             */
            public void setRealPrice(float realPrice) {
                this.realPrice = realPrice;
            }

            public int getBaseNum() {
                return baseNum;
            }

            public void setBaseNum(int baseNum) {
                this.baseNum = baseNum;
            }

            /**
             * Returns Object, or null if nothing was set, so callers must test the runtime type
             * before using it.
             */
            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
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
             * Returns the raw long; 0 means either an explicit 0 or never set.
             */
            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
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

            public int getUpdator() {
                return updator;
            }

            public void setUpdator(int updator) {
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

            public Object getRecommendFlag() {
                return recommendFlag;
            }

            public void setRecommendFlag(Object recommendFlag) {
                this.recommendFlag = recommendFlag;
            }

            public Object getComId() {
                return comId;
            }

            public void setComId(Object comId) {
                this.comId = comId;
            }

            public Object getPayCount() {
                return payCount;
            }

            public void setPayCount(Object payCount) {
                this.payCount = payCount;
            }

            /**
             * Returns the entry-level count; this is not the outer
             * CodeCoursePkgBean.getTotalCount.
             */
            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Declared to return Object while the field is an int, so the value comes back
             * autoboxed as an Integer. Callers need a cast to Integer before arithmetic. Comparing
             * two results with == compares references, which matches reliably only for cached
             * values from -128 to 127.
             */
            public Object getStageCount() {
                return stageCount;
            }

            /**
             * Takes a primitive int, unlike its getter, so a value read through getStageCount must
             * be cast and unboxed before it is passed back.
             */
            public void setStageCount(int stageCount) {
                this.stageCount = stageCount;
            }

            public int getClassTypeCount() {
                return classTypeCount;
            }

            public void setClassTypeCount(int classTypeCount) {
                this.classTypeCount = classTypeCount;
            }

            public Object getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(Object orderBy) {
                this.orderBy = orderBy;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getStuId() {
                return stuId;
            }

            public void setStuId(Object stuId) {
                this.stuId = stuId;
            }

            public Object getColId() {
                return colId;
            }

            public void setColId(Object colId) {
                this.colId = colId;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(Object categoryName) {
                this.categoryName = categoryName;
            }

            public Object getIntroduce() {
                return introduce;
            }

            public void setIntroduce(Object introduce) {
                this.introduce = introduce;
            }

            public int getProtocolId() {
                return protocolId;
            }

            public void setProtocolId(int protocolId) {
                this.protocolId = protocolId;
            }

            public Object getIsAgreeProtocol() {
                return isAgreeProtocol;
            }

            public void setIsAgreeProtocol(Object isAgreeProtocol) {
                this.isAgreeProtocol = isAgreeProtocol;
            }

            /**
             * Returns 0 when unset; nothing here ties this value to validityDay or validityDate.
             */
            public int getValidityFlag() {
                return validityFlag;
            }

            public void setValidityFlag(int validityFlag) {
                this.validityFlag = validityFlag;
            }

            public int getValidityDay() {
                return validityDay;
            }

            public void setValidityDay(int validityDay) {
                this.validityDay = validityDay;
            }

            public Object getValidityDate() {
                return validityDate;
            }

            public void setValidityDate(Object validityDate) {
                this.validityDate = validityDate;
            }

            public Object getHasColl() {
                return hasColl;
            }

            public void setHasColl(Object hasColl) {
                this.hasColl = hasColl;
            }

            public Object getTeachers() {
                return teachers;
            }

            public void setTeachers(Object teachers) {
                this.teachers = teachers;
            }

            public Object getHasBuy() {
                return hasBuy;
            }

            public void setHasBuy(Object hasBuy) {
                this.hasBuy = hasBuy;
            }

            public Object getClassPackageLearnPercent() {
                return classPackageLearnPercent;
            }

            public void setClassPackageLearnPercent(Object classPackageLearnPercent) {
                this.classPackageLearnPercent = classPackageLearnPercent;
            }

            public Object getHasStage() {
                return hasStage;
            }

            public void setHasStage(Object hasStage) {
                this.hasStage = hasStage;
            }

            public Object getOutStageClasses() {
                return outStageClasses;
            }

            public void setOutStageClasses(Object outStageClasses) {
                this.outStageClasses = outStageClasses;
            }

            public Object getStageAndClassTypes() {
                return stageAndClassTypes;
            }

            public void setStageAndClassTypes(Object stageAndClassTypes) {
                this.stageAndClassTypes = stageAndClassTypes;
            }

            public Object getTodayLessonInfo() {
                return todayLessonInfo;
            }

            public void setTodayLessonInfo(Object todayLessonInfo) {
                this.todayLessonInfo = todayLessonInfo;
            }

            public Object getDetailDesc() {
                return detailDesc;
            }

            public void setDetailDesc(Object detailDesc) {
                this.detailDesc = detailDesc;
            }

            public Object getValidityDayStr() {
                return validityDayStr;
            }

            public void setValidityDayStr(Object validityDayStr) {
                this.validityDayStr = validityDayStr;
            }

            public Object getIs_vali_day() {
                return is_vali_day;
            }

            public void setIs_vali_day(Object is_vali_day) {
                this.is_vali_day = is_vali_day;
            }

            public Object getImageServeUrl() {
                return imageServeUrl;
            }

            public void setImageServeUrl(Object imageServeUrl) {
                this.imageServeUrl = imageServeUrl;
            }

            public Object getIsCollected() {
                return isCollected;
            }

            public void setIsCollected(Object isCollected) {
                this.isCollected = isCollected;
            }

            public Object getProtocolConfig() {
                return protocolConfig;
            }

            public void setProtocolConfig(Object protocolConfig) {
                this.protocolConfig = protocolConfig;
            }

            public Object getProtocolIsAgree() {
                return protocolIsAgree;
            }

            public void setProtocolIsAgree(Object protocolIsAgree) {
                this.protocolIsAgree = protocolIsAgree;
            }

            public Object getCourseProtocolConfig() {
                return courseProtocolConfig;
            }

            public void setCourseProtocolConfig(Object courseProtocolConfig) {
                this.courseProtocolConfig = courseProtocolConfig;
            }

            /**
             * Returns 0 when unset, and never null, unlike the Object member getters below it.
             */
            public int getMemberFlag() {
                return memberFlag;
            }

            public void setMemberFlag(int memberFlag) {
                this.memberFlag = memberFlag;
            }

            public Object getMemberDiscountType() {
                return memberDiscountType;
            }

            public void setMemberDiscountType(Object memberDiscountType) {
                this.memberDiscountType = memberDiscountType;
            }

            public Object getMemberDiscount() {
                return memberDiscount;
            }

            public void setMemberDiscount(Object memberDiscount) {
                this.memberDiscount = memberDiscount;
            }

            public Object getOldRealPrice() {
                return oldRealPrice;
            }

            public void setOldRealPrice(Object oldRealPrice) {
                this.oldRealPrice = oldRealPrice;
            }

            public Object getOnlyVipFlag() {
                return onlyVipFlag;
            }

            public void setOnlyVipFlag(Object onlyVipFlag) {
                this.onlyVipFlag = onlyVipFlag;
            }

            public Object getUserIsVip() {
                return userIsVip;
            }

            public void setUserIsVip(Object userIsVip) {
                this.userIsVip = userIsVip;
            }

            public Object getUserMemberStatus() {
                return userMemberStatus;
            }

            public void setUserMemberStatus(Object userMemberStatus) {
                this.userMemberStatus = userMemberStatus;
            }

            public Object getUserMemberId() {
                return userMemberId;
            }

            public void setUserMemberId(Object userMemberId) {
                this.userMemberId = userMemberId;
            }

            public Object getLessonCount() {
                return lessonCount;
            }

            public void setLessonCount(Object lessonCount) {
                this.lessonCount = lessonCount;
            }

            public Object getActualNum() {
                return actualNum;
            }

            public void setActualNum(Object actualNum) {
                this.actualNum = actualNum;
            }

            public Object getRelatedTeacher() {
                return relatedTeacher;
            }

            public void setRelatedTeacher(Object relatedTeacher) {
                this.relatedTeacher = relatedTeacher;
            }

            public Object getCommodityVipPrices() {
                return commodityVipPrices;
            }

            public void setCommodityVipPrices(Object commodityVipPrices) {
                this.commodityVipPrices = commodityVipPrices;
            }

            public Object getOrderFlag() {
                return orderFlag;
            }

            public void setOrderFlag(Object orderFlag) {
                this.orderFlag = orderFlag;
            }

            /**
             * Returns false both for an explicit false and for a field never set.
             */
            public boolean isOutDate() {
                return outDate;
            }

            public void setOutDate(boolean outDate) {
                this.outDate = outDate;
            }

            public int getPreviousPageNo() {
                return previousPageNo;
            }

            public void setPreviousPageNo(int previousPageNo) {
                this.previousPageNo = previousPageNo;
            }

            /**
             * Returns whatever was set: with page 2 and pageSize 10 it is not computed as 10, and
             * stays 0 unless set.
             */
            public int getFirstIndex() {
                return firstIndex;
            }

            public void setFirstIndex(int firstIndex) {
                this.firstIndex = firstIndex;
            }

            /**
             * Returns the stored total, which may disagree with totalRecords divided by pageSize;
             * no division happens here.
             */
            public int getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            public int getLastPageNo() {
                return lastPageNo;
            }

            public void setLastPageNo(int lastPageNo) {
                this.lastPageNo = lastPageNo;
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

            /**
             * Returns the stored start offset, which, like firstIndex, is never computed from page
             * and pageSize or limit in this class.
             */
            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

        }
    }
}
