/*
 * Holds a user's VIP area state: membership status, VIP id and end date, remaining days, total
 * spending and purchase type. It also carries the points config, the member config and the list of
 * member levels. The nested config classes and Cmld are inner, non-static classes, so each
 * instance needs an enclosing VipAreabBean, and creating one elsewhere takes a form like outer.new
 * Cmld(). Price options are reached as bean, then level list, then level, then that level's cmld
 * list. All fields are package-visible and start as 0, 0.0 or null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

public class VipAreabBean {
    int memberStatus;//0：游客;1：有会员;2:无会员
    int isVip;//是否为vip 1:可以购买 0 不可购买
    int vipId;//VipId
    int userMemberId;// 用户会员ID
    /**
     * Kept as a raw long with no date conversion in this class. limitDay is stored separately
     * rather than computed from it, so the two can disagree if only one of them is set.
     */
    long vipEndDate;//vip结束日期
    int limitDay;//vip剩余天数
    /**
     * Level consumption thresholds are ints, so comparing this double with one widens the int; a
     * threshold of 500 compares as 500.0.
     */
    double ljxf;//累计消费
    int memberBuyLength;//会员购买类型 0 大会员 1普通会员

    CompanyIntegralConfig companyIntegralConfig;//积分
    CompanyMemberConfig companyMemberConfig;//会员详情

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * An ordinary field even though it sits between the accessors. It is null until set, not an
     * empty list.
     */
    List<CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetial;
public int getVipId(){return vipId;}
    public void setVipId(int vipId) {
        this.vipId = vipId;
    }
    /**
     * 是否是VIP，>0 or =0
     */
    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
    public int getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(int userMemberId) {
        this.userMemberId = userMemberId;
    }
    public long getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(long vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public double getLjxf() {
        return ljxf;
    }

    public void setLjxf(double ljxf) {
        this.ljxf = ljxf;
    }
    public CompanyMemberConfig getCompanyMemberConfig() {
        return companyMemberConfig;
    }

    public void setCompanyMemberConfig(CompanyMemberConfig companyMemberConfig) {
        this.companyMemberConfig = companyMemberConfig;
    }

    public CompanyIntegralConfig getCompanyIntegralConfig() {
        return companyIntegralConfig;
    }

    public void setCompanyIntegralConfig(CompanyIntegralConfig companyIntegralConfig) {
        this.companyIntegralConfig = companyIntegralConfig;
    }

    /**
     * 获取会员列表
     */
    public List<CompanyMemberLevelAndLevelDetial> getCompanyMemberLevelAndLevelDetial() {
        return companyMemberLevelAndLevelDetial;
    }

    public void setCompanyMemberLevelAndLevelDetial(List<CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetial) {
        this.companyMemberLevelAndLevelDetial = companyMemberLevelAndLevelDetial;
    }



    public class CompanyIntegralConfig {
        /**
         * Held as an int, so only whole-number ratios fit; a ratio of 1:100 is stored as 100.
         */
        int exchangeScale;//兑换比例=1:n
        String name;//积分名称

        public int getExchangeScale() {
            return exchangeScale;
        }

        public void setExchangeScale(int exchangeScale) {
            this.exchangeScale = exchangeScale;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The switch fields are plain ints with no checks, so a value other than the documented 0 or 1
     * is stored and returned as is.
     */
    public class CompanyMemberConfig {
     int memberPage;//会员中心页位置  1  首页 2  我的页
     int becomeMember;           //是否开启会员专门入口 =0 的时候，不开启；=1 开启
     int upgradeType;           //是否可以升级【0不可以，1可以】
        int buyWithIntegral; //购买vip是否可用积分抵否【0不能，1可以】
        int classDiscount;         //课程购买后是否给商品优惠【0不，1给】
        int classPackageDiscount; //套餐购买后是否给商品优惠【0不，1给】
        String memberPageBanner; //会员页面banner地址
        public int getMemberPage() {
            return memberPage;
        }

        public void setMemberPage(int memberPage) {
            this.memberPage = memberPage;
        }

        public String getMemberPageBanner() {
            return memberPageBanner;
        }

        public void setMemberPageBanner(String memberPageBanner) {
            this.memberPageBanner = memberPageBanner;
        }

        public int getBecomeMember() {
            return becomeMember;
        }

        public void setBecomeMember(int becomeMember) {
            this.becomeMember = becomeMember;
        }

        public int getUpgradeType() {
            return upgradeType;
        }

        public void setUpgradeType(int upgradeType) {
            this.upgradeType = upgradeType;
        }

        public int getBuyWithIntegral() {
            return buyWithIntegral;
        }

        public void setBuyWithIntegral(int buyWithIntegral) {
            this.buyWithIntegral = buyWithIntegral;
        }

        public int getClassDiscount() {
            return classDiscount;
        }

        public void setClassDiscount(int classDiscount) {
            this.classDiscount = classDiscount;
        }

        public int getClassPackageDiscount() {
            return classPackageDiscount;
        }

        public void setClassPackageDiscount(int classPackageDiscount) {
            this.classPackageDiscount = classPackageDiscount;
        }
    }

    /**
     * One membership level with its price options in cmld. discount is a float, so a rate such as
     * 0.85 is held only approximately.
     */
    public class CompanyMemberLevelAndLevelDetial {
        int id;
        int openWay;//是否需要开通 0 都需要开通 1
        String vipName;//会员名称
        float discount;//课程商品实际购买折扣
        String description;//描述
        String ico;//图标地址
        int consumption;//累计消费金额

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public int getOpenWay() {
            return openWay;
        }

        public void setOpenWay(int openWay) {
            this.openWay = openWay;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public int getConsumption() {
            return consumption;
        }

        public void setConsumption(int consumption) {
            this.consumption = consumption;
        }

        /**
         * Returns the level's own list reference, so changes made through it also show in this
         * level.
         */
        public List<Cmld> getCmld() {
            return cmld;
        }

        public void setCmld(List<Cmld> cmld) {
            this.cmld = cmld;
        }

        /**
         * Declared after its accessors, which Java allows in any order. It starts as null.
         */
        List<Cmld> cmld ;
    }

    /**
     * One purchasable option of a level: a length whose unit the code does not state, and a double
     * price. Sums of prices can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public class Cmld {
        int id;             //主键Id
        int length;         //时长
        String name;        //名称
        double price;      //价格

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Placed after the inner classes, but reads and writes the outer field memberBuyLength
     * declared at the top.
     */
    public int getMemberBuyLength() {
        return memberBuyLength;
    }

    public void setMemberBuyLength(int memberBuyLength) {
        this.memberBuyLength = memberBuyLength;
    }
}
