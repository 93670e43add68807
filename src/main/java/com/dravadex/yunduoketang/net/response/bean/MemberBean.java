/*
 * Plain holder for one membership record: ids, level, ico string, open way, price and discount,
 * each with a getter and setter that store values as given, with no checks.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class MemberBean {

   long classTypeId;
   long companyId;
   /**
    * Price and discount are double, so decimal amounts such as 0.1 are stored as binary
    * approximations, and sums of them can show small rounding errors.
    */
   double  memberDiscount;

   String ico;

   /**
    * memberId is an int while classTypeId and companyId are long, so ids above Integer.MAX_VALUE
    * fit only in the latter two.
    */
   int memberId;
   double memberPrice;


    String  memberLevel;
    int openWay;

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }



    public long getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(long classTypeId) {
        this.classTypeId = classTypeId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }



    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public int getOpenWay() {
        return openWay;
    }

    public void setOpenWay(int openWay) {
        this.openWay = openWay;
    }
}
