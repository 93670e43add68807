/*
 * Holds everything a payment screen reads for one order: the points (integral) settings, the
 * recharge balance, the coupons split into usable and blocked lists, the supported payment-type
 * strings, the commodity, the class package stage, the company pay config and the order itself.
 * Every method is a plain setter that stores its argument or a getter that returns a field
 * unchanged. Nothing is validated, derived or compared between fields. ClassPackageStage and
 * Commodity are inner classes that each hold one string. CompanyPayConfig is the only part that
 * implements Serializable, so it can be serialized without the outer bean.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.net.response.bean.OrderBean;

import java.io.Serializable;
import java.util.List;

public class AppPayNewBean {

    //积分信息
    boolean integralOpen; //积分总开关
    double integralNum; //积分数
    /**
     * A Boolean wrapper rather than a primitive, so it stays null until setIntegralUseFlag runs.
     * getIntegralUseFlag returns that null, and unboxing it in a condition would throw
     * NullPointerException.
     */
    Boolean integralUseFlag;//true表示可以使用积分
    /**
     * These three ints are stored as given. No code here checks them against integralNum or
     * against each other, so any limit on points comes from outside this class.
     */
    int integralMaxUse;//允许抵扣的最高积分
    int integralExScae;//积分抵扣元的比例
    int integralMaxUseScale;//允许使用积分抵扣最大比例

    //充值信息
    boolean rechargeOpen;//充值总开关
    /**
     * Like integralUseFlag, this stays null until it is set, so check it before unboxing.
     */
    Boolean rechargeUseFlag; //true 表示可以使用充值
    double rechargeNum; //可用充值

    //优惠券
    Boolean couponsOpenFlag;//表示优惠券总开关，不为空表示优惠券有效，空表示没有优惠券
    // 0表示有可用，表示未选  1 表示有可用，选择了一张。
    int couponsUseWay; //表示优惠券的使用情况
    /**
     * Both coupon lists stay null until set. The setters keep the caller's list reference, so
     * later changes to that list show through the getters.
     */
    List<MyCouponBean.DataBean> allowUsedCoupons;//表示有优惠券，可用优惠券
    List<MyCouponBean.DataBean> deniedUsedCoupons;//表示有优惠券，不可用，原因是根据课程被限制

    //支付方式
    List<String> payTypeSupportList; //支持的支付方式

    /**
     * Null until setClassPackageStage runs. The same holds for commodity, companyPayConfig and
     * payOrder below.
     */
    ClassPackageStage classPackageStage;


    Commodity commodity;//商品信息

    CompanyPayConfig companyPayConfig;
    OrderBean payOrder;//订单信息

    /**
     * The setters only assign fields and check nothing. Passing null clears a field, and passing a
     * negative number is stored unchanged.
     */
    public void setAllowUsedCoupons(List<MyCouponBean.DataBean> allowUsedCoupons) {
        this.allowUsedCoupons = allowUsedCoupons;
    }

    public void setClassPackageStage(ClassPackageStage classPackageStage) {
        this.classPackageStage = classPackageStage;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public void setCompanyPayConfig(CompanyPayConfig companyPayConfig) {
        this.companyPayConfig = companyPayConfig;
    }

    public void setCouponsOpenFlag(Boolean couponsOpenFlag) {
        this.couponsOpenFlag = couponsOpenFlag;
    }

    public void setCouponsUseWay(int couponsUseWay) {
        this.couponsUseWay = couponsUseWay;
    }

    public void setDeniedUsedCoupons(List<MyCouponBean.DataBean> deniedUsedCoupons) {
        this.deniedUsedCoupons = deniedUsedCoupons;
    }

    public void setIntegralExScae(int integralExScae) {
        this.integralExScae = integralExScae;
    }

    public void setIntegralMaxUse(int integralMaxUse) {
        this.integralMaxUse = integralMaxUse;
    }

    public void setIntegralMaxUseScale(int integralMaxUseScale) {
        this.integralMaxUseScale = integralMaxUseScale;
    }

    public void setIntegralNum(double integralNum) {
        this.integralNum = integralNum;
    }

    public void setIntegralOpen(boolean integralOpen) {
        this.integralOpen = integralOpen;
    }

    public void setIntegralUseFlag(Boolean integralUseFlag) {
        this.integralUseFlag = integralUseFlag;
    }

    public void setPayOrder(OrderBean payOrder) {
        this.payOrder = payOrder;
    }

    public void setPayTypeSupportList(List<String> payTypeSupportList) {
        this.payTypeSupportList = payTypeSupportList;
    }

    public void setRechargeNum(double rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public void setRechargeOpen(boolean rechargeOpen) {
        this.rechargeOpen = rechargeOpen;
    }

    public void setRechargeUseFlag(Boolean rechargeUseFlag) {
        this.rechargeUseFlag = rechargeUseFlag;
    }

    public boolean isIntegralOpen() {
        return integralOpen;
    }

    public double getIntegralNum() {
        return integralNum;
    }

    public Boolean getIntegralUseFlag() {
        return integralUseFlag;
    }

    public int getIntegralMaxUse() {
        return integralMaxUse;
    }

    public int getIntegralExScae() {
        return integralExScae;
    }

    public int getIntegralMaxUseScale() {
        return integralMaxUseScale;
    }

    public boolean isRechargeOpen() {
        return rechargeOpen;
    }

    public Boolean getRechargeUseFlag() {
        return rechargeUseFlag;
    }

    public double getRechargeNum() {
        return rechargeNum;
    }

    public Boolean getCouponsOpenFlag() {
        return couponsOpenFlag;
    }

    public int getCouponsUseWay() {
        return couponsUseWay;
    }

    public List<MyCouponBean.DataBean> getAllowUsedCoupons() {
        return allowUsedCoupons;
    }

    public List<MyCouponBean.DataBean> getDeniedUsedCoupons() {
        return deniedUsedCoupons;
    }

    public List<String> getPayTypeSupportList() {
        return payTypeSupportList;
    }

    public Commodity getCommodity() {
        return commodity;
    }

    public CompanyPayConfig getCompanyPayConfig() {
        return companyPayConfig;
    }

    public OrderBean getPayOrder() {
        return payOrder;
    }

    public ClassPackageStage getClassPackageStage() {
        return classPackageStage;
    }

    /**
     * A non-static inner class, so it can only be created through an enclosing AppPayNewBean
     * instance (outer.new ClassPackageStage()). It carries just a title.
     */
    public class ClassPackageStage{
        String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Also a non-static inner class that needs an enclosing instance. It carries only a cover URL
     * string.
     */
    public class Commodity{

        String coverUrl;

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }

    /**
     * A static nested class; all eight strings are null until set.
     */
    public static class CompanyPayConfig implements Serializable{
        /**
         * Three bank fields come first, then five person fields. The Wx and Zfb entries each pair
         * an account string with a URL string.
         */
        String bankAccountName;
        String bankAccountNumber;
        String bankCompanyName;
        String personName;
        String personWxAccount;
        String personWxUrl;
        String personZfbAccount;
        String personZfbUrl;

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankCompanyName(String bankCompanyName) {
            this.bankCompanyName = bankCompanyName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonWxAccount(String personWxAccount) {
            this.personWxAccount = personWxAccount;
        }

        public void setPersonWxUrl(String personWxUrl) {
            this.personWxUrl = personWxUrl;
        }

        public void setPersonZfbAccount(String personZfbAccount) {
            this.personZfbAccount = personZfbAccount;
        }

        public void setPersonZfbUrl(String personZfbUrl) {
            this.personZfbUrl = personZfbUrl;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getBankCompanyName() {
            return bankCompanyName;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPersonZfbAccount() {
            return personZfbAccount;
        }

        public String getPersonZfbUrl() {
            return personZfbUrl;
        }

        public String getPersonWxAccount() {
            return personWxAccount;
        }

        public String getPersonWxUrl() {
            return personWxUrl;
        }
    }

}
