/*
 * Holds one page of a user's coupon list: page counters, tallies per coupon state, and a list of
 * DataBean coupons. The outer class has getters only and no code assigns its fields, so they stay
 * 0 or null unless written reflectively, for example by a JSON mapper. Each DataBean carries the
 * raw coupon fields plus a local fold flag. getRangeDesc and getMyCouponDesc turn useRange,
 * commodityType and several name fields into a display sentence. Both branch first on useRange,
 * then on commodityType, and fall back to the all-courses or all-course-packages sentence.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.List;

public class MyCouponBean {

    /**
     * data : [{"id":1,"code":"","timeLimitFrom":"2017-12-05 10:16:15","timeLimitTo":"2018-01-05 01:01:01","status":0,"patchId":0,"userId":0,"useTime":"","insCashNum":0,"overNum":200,"overCutNum":0,"discountNum":0,"description":"年底大优惠","useRange":0,"useWay":"4","cantUseReason":"","delFlag":null,"commodityType":0,"rangeItemPackageCategory":"","itemOneName":"","itemTwoName":"","classTypeName":"","userFrontCouponsId":1,"start":0,"limit":10,"totalRecords":4,"totalPages":1,"firstIndex":1,"previousPageNo":1,"nextPageNo":1,"lastPageNo":1}]
     * totalCount : 4
     * notUsed : 4
     * alreadyUsed : 0
     * expired : 0
     * page : 1
     * pageSize : 10
     * totalPage : 1
     */

    private int totalCount;
    /**
     * These are counts per coupon state; nothing in this class checks that notUsed, alreadyUsed
     * and expired add up to totalCount.
     */
    private int notUsed;
    private int alreadyUsed;
    private int expired;
    /**
     * page, pageSize and totalPage belong to the whole list; each DataBean also holds its own
     * paging fields, and nothing here links the two sets.
     */
    private int page;
    private int pageSize;
    private int totalPage;
    /**
     * Stays null if never assigned, so code that iterates getData needs a null check.
     */
    private List<DataBean> data;

    public int getNotUsed() {
        return notUsed;
    }

    public int getAlreadyUsed() {
        return alreadyUsed;
    }

    public int getExpired() {
        return expired;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing MyCouponBean.
     * Unlike the outer class, almost every field here has a setter, so instances can also be built
     * or edited in code.
     */
    public class DataBean{
        /**
         * id : 1
         * code :
         * timeLimitFrom : 2017-12-05 10:16:15
         * timeLimitTo : 2018-01-05 01:01:01
         * status : 0
         * patchId : 0
         * userId : 0
         * useTime :
         * insCashNum : 0
         * overNum : 200
         * overCutNum : 0
         * discountNum : 0
         * description : 年底大优惠
         * useRange : 0
         * useWay : 4
         * cantUseReason :
         * delFlag : null
         * commodityType : 0
         * rangeItemPackageCategory :
         * itemOneName :
         * itemTwoName :
         * classTypeName :
         * userFrontCouponsId : 1
         * start : 0
         * limit : 10
         * totalRecords : 4
         * totalPages : 1
         * firstIndex : 1
         * previousPageNo : 1
         * nextPageNo : 1
         * lastPageNo : 1
         */

        private int id;
        private String code;
        private String timeLimitFrom;
        private String timeLimitTo;
        private int status;
        private int patchId;
        private int userId;
        private String useTime;
        /**
         * The amount fields are doubles, so an integer value such as the sample 200 reads back as
         * 200.0, and plain string conversion shows the decimal part.
         */
        private double insCashNum;
        private double overNum;
        private double overCutNum;
        private double discountNum;
        private String description;
        private int useRange;
        /**
         * useWay is a String while useRange and commodityType are ints, so comparing useWay takes
         * equals rather than ==.
         */
        private String useWay;
        /**
         * This field is package-private, unlike its neighbours, so classes in this package can
         * read or write it directly as well as through the accessors.
         */
        String cantUseReason;
        /**
         * Typed Object so it can hold null or whatever value type the parser produces; getDelFlag
         * returns it unconverted.
         */
        private Object delFlag;
        private int commodityType;
        private String rangeItemPackageCategory;
        private String itemOneName;
        private String itemTwoName;
        private String classTypeName;
        private int userFrontCouponsId;
        private int start;
        private int limit;
        private int totalRecords;
        private int totalPages;
        private int firstIndex;
        private int previousPageNo;
        private int nextPageNo;
        private int lastPageNo;
        /**
         * Starts false; within this class only setFold changes it.
         */
        boolean isFold = false;

        public void setCantUseReason(String cantUseReason) {
            this.cantUseReason = cantUseReason;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscountNum(double discountNum) {
            this.discountNum = discountNum;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }


        public void setFold(boolean fold) {
            isFold = fold;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsCashNum(double insCashNum) {
            this.insCashNum = insCashNum;
        }

        public void setItemOneName(String itemOneName) {
            this.itemOneName = itemOneName;
        }

        public void setItemTwoName(String itemTwoName) {
            this.itemTwoName = itemTwoName;
        }

        public void setLastPageNo(int lastPageNo) {
            this.lastPageNo = lastPageNo;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public void setOverCutNum(double overCutNum) {
            this.overCutNum = overCutNum;
        }

        public void setOverNum(double overNum) {
            this.overNum = overNum;
        }

        public void setPatchId(int patchId) {
            this.patchId = patchId;
        }

        public void setPreviousPageNo(int previousPageNo) {
            this.previousPageNo = previousPageNo;
        }

        public void setRangeItemPackageCategory(String rangeItemPackageCategory) {
            this.rangeItemPackageCategory = rangeItemPackageCategory;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeLimitFrom(String timeLimitFrom) {
            this.timeLimitFrom = timeLimitFrom;
        }

        public void setTimeLimitTo(String timeLimitTo) {
            this.timeLimitTo = timeLimitTo;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public void setUseRange(int useRange) {
            this.useRange = useRange;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public void setUseWay(String useWay) {
            this.useWay = useWay;
        }

        public void setUserFrontCouponsId(int userFrontCouponsId) {
            this.userFrontCouponsId = userFrontCouponsId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getTimeLimitFrom() {
            return timeLimitFrom;
        }

        public String getTimeLimitTo() {
            return timeLimitTo;
        }

        public int getStatus() {
            return status;
        }

        public int getPatchId() {
            return patchId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUseTime() {
            return useTime;
        }

        public double getInsCashNum() {
            return insCashNum;
        }

        public double getOverNum() {
            return overNum;
        }

        public double getOverCutNum() {
            return overCutNum;
        }

        public double getDiscountNum() {
            return discountNum;
        }

        public String getDescription() {
            return description;
        }

        public int getUseRange() {
            return useRange;
        }

        public String getUseWay() {
            return useWay;
        }

        public String getCantUseReason() {
            return cantUseReason;
        }



        public Object getDelFlag() {
            return delFlag;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public int getUserFrontCouponsId() {
            return userFrontCouponsId;
        }

        public int getPreviousPageNo() {
            return previousPageNo;
        }

        public int getFirstIndex() {
            return firstIndex;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getLastPageNo() {
            return lastPageNo;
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

        public boolean isFold() {
            return isFold;
        }

        public String getRangeItemPackageCategory() {
            return rangeItemPackageCategory;
        }

        public String getItemOneName() {
            return itemOneName;
        }

        public String getItemTwoName() {
            return itemTwoName;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        /**
         * useRange：1专业 2小类 其他为全部
         * commodityType：1课程包 0课程
         */
        public String getRangeDesc() {
            // Trace: useRange 0 with commodityType 1 gives the all-packages sentence, and with any
            // other commodityType the all-courses one. useRange 1 delegates to getOneTypeDesc and
            // 2 to getTwoTypeDesc. Any other value, such as 3 or -1, ends in the same two
            // fallbacks as 0. Only description feeds the specific sentences here.
            if (useRange == 0){
                if (commodityType==1){//抵用不分专业小类
                    return "可用于所有课程包";
                }
                return "可用于所有课程";
            } else if(useRange == 1){//专业抵用
                return getOneTypeDesc();
            } else if(useRange == 2){//小类抵用
                // getTwoTypeDesc ignores commodityType, so useRange 2 yields the same sentence for
                // courses and course packages.
                return getTwoTypeDesc();
            }else if(commodityType==1){
                return "可用于所有课程包";
            }else {
                return "可用于所有课程";
            }
        }


        private String getTwoTypeDesc() {
            // String concatenation turns a null description into the text null, giving "可用于 null".
            return "可用于 "+description;
        }

        private String getOneTypeDesc() {
            // With commodityType 1 the result ends in " 课程包" and with 0 in " 下的所有课程". Any other
            // value, such as 2, returns only the prefix "可用于 ".
            StringBuilder sb = new StringBuilder();
            sb.append("可用于 ");
            if (commodityType == 1){//课程包
                sb.append(description).append(" 课程包");
            }else if(commodityType == 0){//课程
                sb.append(description).append(" 下的所有课程");
            }
            return sb.toString();
        }


        //带课程包
        public String getMyCouponDesc() {
            // Has the same branch structure and fallback sentences as getRangeDesc. Only useRange
            // 1 and 2 differ: they read the category and item-name fields instead of description.
            if (useRange == 0){
                if (commodityType==1){//抵用不分专业小类
                    return "可用于所有课程包";
                }
                return "可用于所有课程";
            } else if(useRange == 1){//专业抵用
                return getOneTypeDescMy();
            } else if(useRange == 2){//小类抵用
                return getTwoTypeDescMy();
            }else if(commodityType==1){
                return "可用于所有课程包";
            }else {
                return "可用于所有课程";
            }
        }


        private String getOneTypeDescMy() {
            // For commodityType 1 only rangeItemPackageCategory is used. For 0, itemOneName and
            // itemTwoName are joined with a dash, so A and B give "可用于 A—B 学科小类下的所有课程". Other
            // types leave only the prefix. StringBuilder.append writes a null String as the text
            // null.
            StringBuilder sb = new StringBuilder();
            sb.append("可用于 ");
            if (commodityType == 1){//课程包
                sb.append(rangeItemPackageCategory).append(" 下所有课程包");
            }else if(commodityType == 0){//课程
                sb.append(itemOneName).append("—").append(itemTwoName).append(" 学科小类下的所有课程");
            }
            return sb.toString();
        }

        private String getTwoTypeDescMy() {
            // Adds classTypeName after the category or the item pair; getClassTypeName() and the
            // classTypeName field give the same value. With commodityType 1, category X and class
            // Y give "可用于 X 下-Y 课程包".
            StringBuilder sb = new StringBuilder();
            sb.append("可用于 ");
            if (commodityType == 1){//课程包
                sb.append(rangeItemPackageCategory).append(" 下-").append(classTypeName).append(" 课程包");
            }else if(commodityType == 0){//课程
                sb.append(itemOneName).append("—").append(itemTwoName).append("下 ").append(getClassTypeName()).append(" 课程");
            }
            return sb.toString();
        }
    }




}
