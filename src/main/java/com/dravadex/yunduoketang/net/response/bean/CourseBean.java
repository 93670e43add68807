/*
 * Holds one course as the server returns it: the stored Course fields plus purchase, membership,
 * validity, protocol and progress fields behind plain accessors. A few methods derive values from
 * these fields. getType counts the face, live, video, remote and meet flags to pick one mode or
 * MIX, and getTypeName labels that mode. showMeassage picks an access prompt from courseSet and
 * the current user id, and getcurrentVipPrice applies the matching member discount to the real
 * price. A Parcel carries only the selection flag and the base Course fields, and the bean reports
 * a fixed item type to a multi-type list adapter.
 */
package com.dravadex.yunduoketang.net.response.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.Course;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.util.List;

public class CourseBean extends Course implements Parcelable,MultiItemEntity {
    private int classPackageId,teacherId,orderId,actualNum,commentstatus;
    private Integer vipFlag,buyFlag,collectFlag,teachtype;//vip标识(0:普通课,1:vip课,2:青铜课,3:白银课,4:黄金课,5:钻石课,6:皇冠课)

    private long protocolId;
    private Integer named_time;
    private int userMemberStatus;
    public int countLesson;
    private String yxq,set_point_name,ctLearnCount,test_listen_auth,starttime,endtime;

    private float over_flow_time;
    int meet_moduleNoId,meet_totalClassHour,meet_lessonPlan;
    private int baseNum,is_vali_day,named_num,onlyVipFlag,userIsVip,userMemberId,isOutDate,stuAuth,notans;

    public int validityFlag;
    public int validityDay;
    public int postion;
    String coverUrl;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getIs_vali_day() {
        return is_vali_day;
    }

    public void setIs_vali_day(int is_vali_day) {
        this.is_vali_day = is_vali_day;
    }

    public int getMeet_totalClassHour() {
        return meet_totalClassHour;
    }

    public void setMeet_totalClassHour(int meet_totalClassHour) {
        this.meet_totalClassHour = meet_totalClassHour;
    }

    public int getMeet_lessonPlan() {
        return meet_lessonPlan;
    }

    public void setMeet_lessonPlan(int meet_lessonPlan) {
        this.meet_lessonPlan = meet_lessonPlan;
    }

    public String getYxq() {
        return yxq;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }


    public int getMeet_moduleNoId() {
        return meet_moduleNoId;
    }

    public void setMeet_moduleNoId(int meet_moduleNoId) {
        this.meet_moduleNoId = meet_moduleNoId;
    }

    String beginDate;
    String endDate;
    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    int payNum;
    public int getPayNum() {
        return payNum;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getClassPackageId() {
        return classPackageId;
    }

    public void setClassPackageId(int classPackageId) {
        this.classPackageId = classPackageId;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public int getCountLesson() {
        return countLesson;
    }

    public void setCountLesson(int countLesson) {
        this.countLesson = countLesson;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }

    private List<RelatedTeachers> relatedTeachers;

    public List<RelatedTeachers> getRelatedTeachers() {
        return relatedTeachers;
    }

    public void setRelatedTeachers(List<RelatedTeachers> relatedTeachers) {
        this.relatedTeachers = relatedTeachers;
    }

    /**
     * 学习进度 比例
     */
    String studyCountPercent;
    /**
     * 学习进度 完成比例
     */
    String studyFinishPercent;
    /**
     * Parses the progress ratio text. A null, empty or non-numeric value makes parseDouble throw,
     * and the catch turns that into 0, so "37.5" gives 37.5 while "abc" or null gives 0.
     */
    public double getStudyCountPercentDouble(){
        try {
            return Double.parseDouble(studyCountPercent);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Same parsing as the count percent, applied to the finish ratio; any value that fails to
     * parse, null included, reads as 0.
     */
    public double getStudyFinishPercentDouble(){
        try {
            return Double.parseDouble(studyFinishPercent);
        }catch (Exception e){
            return 0;
        }
    }

    public String showMeassage(Context context) {
        // Starts from the success text and keeps it unless the courseSet rule below blocks the
        // current user. A courseSet outside the four cases also returns it unchanged. courseSet
        // must not be null, since a switch on a null String throws NullPointerException.
        String tip = "成功";
        switch (getCourseSet( )) {
            case "USER_ALL":
                return tip;//全部可观看
            case "USER_BUY_OTHER":
                //非会员-->购买vip
                if (Setting.getInstance(context).getUserId( ) == -1||getVipFlag ()!=1) {
                    tip = "付费后，即可查看课程目录";
                }
                break;
            case "USER_BUY_THIS":
                //购课 --> 全部可观看
                if (getBuyFlag( ) != 1) {
                    tip = "购买课程后，即可查看课程目录";
                }
                break;
            case "USER_LOGIN":
                //登录
                if (Setting.getInstance(context).getUserId()==-1) {
                    tip = "登录后，即可查看课程目录";
                }
                break;
        }
        return tip;
    }

    ProtocalBean courseProtocolConfig;
    //添加服务协议相关信息

    public ProtocalBean getCourseProtocolConfig() {
        return courseProtocolConfig;
    }

    public void setCourseProtocolConfig(ProtocalBean courseProtocolConfig) {
        this.courseProtocolConfig = courseProtocolConfig;
    }

    //取系统set_point_name作为名称
    public String getSet_point_name() {
        return set_point_name;
    }

    public void setSet_point_name(String set_point_name) {
        this.set_point_name = set_point_name;
    }

    public String getCtLearnCount() {
        return ctLearnCount;
    }

    public void setCtLearnCount(String ctLearnCount) {
        this.ctLearnCount = ctLearnCount;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public Integer getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(Integer buyFlag) {
        this.buyFlag = buyFlag;
    }

    public Integer getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(Integer collectFlag) {
        this.collectFlag = collectFlag;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public Integer getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(Integer vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getTest_listen_auth() {
        return test_listen_auth;
    }

    public void setTest_listen_auth(String test_listen_auth) {
        this.test_listen_auth = test_listen_auth;
    }

    public float getOver_flow_time() {
        return over_flow_time;
    }

    public void setOver_flow_time(float over_flow_time) {
        this.over_flow_time = over_flow_time;
    }

    private String over_flow_info;

    public String getOver_flow_info() {
        return over_flow_info;
    }

    public void setOver_flow_info(String over_flow_info) {
        this.over_flow_info = over_flow_info;
    }

    private String user_see_auth;

    public String getUser_see_auth() {
        return user_see_auth;
    }

    public void setUser_see_auth(String user_see_auth) {
        this.user_see_auth = user_see_auth;
    }

    public Integer getNamed_time() {
        return named_time;
    }

    public void setNamed_time(Integer named_time) {
        this.named_time = named_time;
    }

    public int getNamed_num() {
        return named_num;
    }

    public void setNamed_num(int named_num) {
        this.named_num = named_num;
    }

    public int getCommentstatus() {
        return commentstatus;
    }

    public void setCommentstatus(int commentstatus) {
        this.commentstatus = commentstatus;
    }

    public Integer getTeachtype() {
        return teachtype;
    }

    public void setTeachtype(Integer teachtype) {
        this.teachtype = teachtype;
    }

    public int getStuAuth() {
        return stuAuth;
    }

    public void setStuAuth(int stuAuth) {
        this.stuAuth = stuAuth;
    }

    public int getNotans() {
        return notans;
    }

    public void setNotans(int notans) {
        this.notans = notans;
    }

    private String courseSet;

    public String getCourseSet() {
        return courseSet;
    }

    public void setCourseSet(String courseSet) {
        this.courseSet = courseSet;
    }

    private int limitBuyFlag;

    public int getLimitBuyFlag() {
        return limitBuyFlag;
    }

    public void setLimitBuyFlag(int limitBuyFlag) {
        this.limitBuyFlag = limitBuyFlag;
    }

    private int buyNumMax;

    public int getBuyNumMax() {
        return buyNumMax;
    }

    public void setBuyNumMax(int buyNumMax) {
        this.buyNumMax = buyNumMax;
    }

    private int integralFlag;

    public int getIntegralFlag() {
        return integralFlag;
    }

    public void setIntegralFlag(int integralFlag) {
        this.integralFlag = integralFlag;
    }

    public long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(long protocolId) {
        this.protocolId = protocolId;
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

    public boolean ismChose() {
        return mChose;
    }

    public void setmChose(boolean mChose) {
        this.mChose = mChose;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public float getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(float memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getIsOutDate() {
        return isOutDate;
    }

    public void setIsOutDate(int isOutDate) {
        this.isOutDate = isOutDate;
    }

    public boolean isDataValid(){
        // True only when isOutDate is exactly 0; 1 or any other value counts as not valid.
        return isOutDate==0;
    }

    private double currentPrice;
    /**
     * Per-member discounts for this course. getDiscount and getcurrentVipPrice pick an entry by
     * comparing its memberId with userMemberId.
     */
    private List<MemberBean> classTypeMemberDiscounts;
    private String vipName;
    private float memberDiscount;
    public double getCurrentPrice() {
        return currentPrice;
    }
    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }
    /**
     * vip课程打折集合
     */
    public List<MemberBean> getClassTypeMemberDiscounts() {
        return classTypeMemberDiscounts;
    }

    //获取会员优惠后价格计算折数
    public double getDiscount() {
        // Returns the memberDiscount of the first entry whose memberId equals userMemberId,
        // without checking userMemberStatus or userIsVip. When CheckUtil reports the list empty,
        // or no entry matches, the result is 1.
        List<MemberBean> clasTypeMemberBeans = getClassTypeMemberDiscounts();
        if (CheckUtil.isNotEmpty(clasTypeMemberBeans))
            for (MemberBean memberBean : clasTypeMemberBeans) {
                if (memberBean.getMemberId() == getUserMemberId())
                    return memberBean.getMemberDiscount();
            }
        return 1;
    }
    public void setClassTypeMemberDiscounts(List<MemberBean> classTypeMemberDiscounts) {
        this.classTypeMemberDiscounts = classTypeMemberDiscounts;
    }

    /**
     * 获取vip类型对应的课程价格
     */
    public double getcurrentVipPrice () {
        // Starts from the base Course realPrice and scales it only when userMemberStatus and
        // userIsVip are both 1 and the discount list is non-empty. The discount is read as tenths:
        // realPrice 200 with a matching discount of 8 gives 200 * 8 / 10 = 160. With no matching
        // entry the real price comes back unchanged.
        double currentPrice = getRealPrice ();
        List<MemberBean> clasTypeMemberBeans;
        if (getUserMemberStatus ()==1&&getUserIsVip ()==1
                &&CheckUtil.isNotEmpty ( clasTypeMemberBeans = getClassTypeMemberDiscounts () )) {
            for (MemberBean bean:clasTypeMemberBeans) {
                // Only the first entry with the user's member id applies; the break keeps a later
                // entry with the same id from discounting the price a second time.
                if (bean.getMemberId () == getUserMemberId ()) {
                    currentPrice = currentPrice*bean.getMemberDiscount ()/10d;
                    break;
                }
            }
        }

        return currentPrice;
    }


    public static int getFACE() {
        return FACE;
    }

    public static int getLIVE() {
        return LIVE;
    }

    public static int getVIDEO() {
        return VIDEO;
    }

    public static int getOHTER() {
        return OHTER;
    }

    public static int getMIX() {
        return MIX;
    }
    /**
     * getType returns only FACE, LIVE, VIDEO, OHTER, MEET or MIX; VIP and ALL are never produced
     * by it.
     */
    public static final int FACE=0,LIVE=1,VIDEO=2,OHTER=3,MIX=4,MEET=5,VIP=6,ALL=10;//	课程模式
    public static final int ORDER_ALL=1001,ORDER_ASC=1002,ORDER_DSC=1003,ORDER_HOT=1004,ORDER_PRICE=1005;

    /**
     * ismChose/setmChose and isChose/setChose both read and write this one field, which is also
     * the first value written to a Parcel.
     */
    private boolean mChose = false;

    public boolean isChose() {
        return mChose;
    }

    public void setChose(boolean chose) {
        mChose = chose;
    }

    /**
     * 是否是一对一约课对象
     */
    public boolean isMeet() {
        // A missing meetFlag counts as not one-to-one; only the value 1 counts.
        return getMeetFlag()!=null&&getMeetFlag().equals(1);//	是否是一对一课程
    }

    /**
     * 是否是其他类课程
     */
    public boolean isOther() {
        // True when none of the live, video and face flags equals 1; the remote and meet flags are
        // not consulted.
        return !getLiveFlag().equals(1) && !getVideoFlag().equals(1) && !getFaceFlag().equals(1);
    }


    public String getTypeName(){
        // Labels the mode from getType: MIX gives the mixed label and MEET the one-to-one label. A
        // mode number without a case would leave the empty string.
        String typeName="";
        switch (getType()){
            case 0:
                //面授
                typeName="面授";
                break;
            case 1:
                //直播
                typeName="直播";
                break;
            case 2:
                //录播
                typeName="录播";
                break;
            case 3:
                //其他
                typeName="其他";
                break;
            case 4:
                //混合
                typeName="混合";
                break;
            case 5:
                //一对一
                typeName="一对一约课";
                break;
        }


        return typeName;
    }

    /**
     * //课程模式(0:面授，1:直播，2:录播，3:其他，4:混合，5:一对一)
     */
    public int getType() {
        // Each of the five flags that equals 1 adds to count and overwrites type with its own
        // mode. Exactly one set flag returns that mode; two or more, or none at all, return MIX.
        // Example: faceFlag 1 and videoFlag 1 give count 2, so MIX (4). Only liveFlag 1 gives LIVE
        // (1). All flags null or 0 also give MIX, never the initial -1.
        int count = 0;//标识是几种模式的课程
        int type=-1;
        if (getFaceFlag() != null&&getFaceFlag().equals(1)) {
            type=FACE;
            count++;
        }

        if (getLiveFlag()!=null&&getLiveFlag().equals(1)) {
            count++;
            type=LIVE;
        }

        if (getVideoFlag()!=null&&getVideoFlag().equals(1)) {
            type=VIDEO;
            count++;
        }

        if (getRemoteFlag()!=null&&getRemoteFlag().equals(1)) {
            type=OHTER;
            count++;
        }
        if (getMeetFlag()!=null&&getMeetFlag().equals(1)) {
            count++;
            type=MEET;
        }


        return count==1?type:MIX;
    }


    @Override
    public int getItemType() {
        // Every CourseBean reports view type 1 to the multi-item adapter, whatever its course
        // mode.
        return 1;
    }

    /**
     * isVip(1:vip课,0:普通课)
     */
    public boolean isVip() {
        // True only when the base memberFlag equals 1.
        return getMemberFlag()==1;
    }

    /**
     * 判断课程模式是否为混合
     */
    public boolean isMix() {
        // Also true when no mode flag is set, since getType returns MIX for a count of zero.
        return getType() == MIX;
    }

    /**
     * 转换成CourseBean
     */
    public CourseBean setData(Course course) {
        //保存课程类型
        setClassTypeId(course.getClassTypeId());
        // Copies the listed Course fields onto this bean and returns this, so a stored Course
        // becomes a CourseBean in one chained call. Fields not listed here, id included, keep
        // their current values.
        setName(course.getName());
        setOriginalPrice(course.getOriginalPrice());
        setRealPrice(course.getRealPrice());
        setItemOneId(course.getItemOneId());
        setItemSecondId(course.getItemSecondId());
        setCover(course.getCover());
        setBuyNum(course.getBuyNum());
        //保存课程标识(face:面授,live:直播,video:点播,remote:学习工具)
        setFaceFlag(course.getFaceFlag());
        setLiveFlag(course.getLiveFlag());
        setVideoFlag(course.getVideoFlag());
        setRemoteFlag(course.getRemoteFlag());
        setCourseNum(course.getCourseNum());
        setComId(course.getComId());
        setMemberFlag(course.getMemberFlag());
        return this;
    }


    public double getCourseNumNew() {
        return courseNumNew;
    }

    public void setCourseNumNew(double courseNumNew) {
        this.courseNumNew = courseNumNew;
    }

    public double courseNumNew;

    public CourseBean() {
    }

    protected CourseBean(Parcel in) {
        // Reads values in exactly the order writeToParcel writes them: the selection byte first,
        // then id, classTypeId, name and the rest. Reordering either side shifts every later value
        // into the wrong setter. A null written with writeValue reads back as null, so the boxed
        // setters receive null as written.
        this.mChose = in.readByte( ) != 0;
        setId( (Long) in.readValue( Long.class.getClassLoader( ) ) );
        setClassTypeId( (Long) in.readValue( Long.class.getClassLoader( ) ) );
        setName( in.readString( ) );
        setOriginalPrice( (Double) in.readValue( Double.class.getClassLoader( ) ) );
        setRealPrice( (Double) in.readValue( Double.class.getClassLoader( ) ) );
        setItemOneId( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setItemSecondId( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setCover( in.readString( ) );
        setBuyNum( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setFaceFlag( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setLiveFlag( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setVideoFlag( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setRemoteFlag( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setCourseNum( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setComId( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );
        setMemberFlag( (Integer) in.readValue( Integer.class.getClassLoader( ) ) );

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only mChose and the base Course fields, so the fields declared in this class read
        // back at their defaults. Boxed values go through writeValue so that null survives the
        // round trip.
        dest.writeByte( (byte) (this.mChose ? 1 : 0) );
        dest.writeValue( getId() );
        dest.writeValue( getClassTypeId() );
        dest.writeString( getName() );
        dest.writeValue( getOriginalPrice());
        dest.writeValue( getRealPrice());
        dest.writeValue( getItemOneId());
        dest.writeValue( getItemSecondId());
        dest.writeString( getCover() );
        dest.writeValue( getBuyNum());
        dest.writeValue( getFaceFlag());
        dest.writeValue( getLiveFlag());
        dest.writeValue( getVideoFlag());
        dest.writeValue( getRemoteFlag());
        dest.writeValue( getCourseNum());
        dest.writeValue( getComId());
        dest.writeValue( getMemberFlag());
    }

    private String detailDesc;

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    /**
     * Parcelable factory the platform uses to rebuild beans through the Parcel constructor and to
     * size arrays of them.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel in) {
            return new CourseBean( in );
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };

    public static Creator<CourseBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * 获取协议相关信息
     */

    //商品服务协议信息
    int protocolConfig;

    //用户是否同意协议
    int protocolIsAgree;

    public int getProtocolConfig() {
        return protocolConfig;
    }

    public void setProtocolConfig(int protocolConfig) {
        this.protocolConfig = protocolConfig;
    }

    /**
     * 开课时间
     */
    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 当前课程是否需要展示协议
     */
    public boolean isShowProtocol(){
        // True only when protocolIsAgree is 1 and protocolId is positive; protocolConfig is not
        // consulted.
        if(protocolIsAgree == 1  && protocolId>0){
            return true;
        }
        return false;
    }

    public int getProtocolIsAgree() {
        return protocolIsAgree;
    }

    public void setProtocolIsAgree(int protocolIsAgree) {
        this.protocolIsAgree = protocolIsAgree;
    }
}
