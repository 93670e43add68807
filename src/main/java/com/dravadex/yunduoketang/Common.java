/*
 * Holds app-wide values: school and build flags, numeric codes for course types, sort orders, test
 * and edit modes and change events, and string keys. Most are compile-time constants, but several
 * fields are plain statics that can be reassigned at run time. A static initializer copies the
 * private-school fields from BuildConfig once, when the class is first used.
 */
package com.dravadex.yunduoketang;

public class Common {
    //--------------------------------------------------学校相关----------------------------------------------------
    //学校id
    public static int COMPANY_DOMAIN_ID = 0;
    /**
     * Not final, so code can change it at run time. It starts as false and is not read from
     * BuildConfig.
     */
    public static boolean IS_DEVELOP = false;
    public static final int SHENHAI_ID = 3213;
    /**
     * Unlike the constants around them, these three are set by the static block below. When
     * IS_PRIVATE is false, the two ids keep the int default of 0.
     */
    public static boolean IS_PRIVATE;
    public static int PRIVATE_COMPANY_ID;
    public static int PRIVATE_SCHOOL_ID;

    static {
        // With the build values shown, IS_PRIVITE is true, so this block sets PRIVATE_SCHOOL_ID to
        // 0 and PRIVATE_COMPANY_ID to 122803.
        IS_PRIVATE = BuildConfig.IS_PRIVITE;
        if (IS_PRIVATE) {
            PRIVATE_SCHOOL_ID = BuildConfig.PRIVATE_SCHOOL_ID;
            PRIVATE_COMPANY_ID = BuildConfig.PRIVATE_COMPANY_ID;
        }
    }

    public static final String FIR_TOKEN = BuildConfig.FIR_TOKEN;

    public static final boolean HAS_GUIDE = BuildConfig.HAS_GUIDE;
    //--------------------------------------------------几种课程类型-------------------------------------------------
    /**
     * 直播课类型
     */
    public static final int COURSE_LIVE = 1;
    /**
     * 视频课类型
     */
    public static final int COURSE_VIDEO = 2;
    /**
     * 面授课类型
     */
    public static final int COURSE_FACE = 7;
    /**
     * Course type codes are not in declaration order: live 1, video 2, other 3, mix 4, meet 5, VIP
     * 6, face 7, and 10 for all. Code must compare against these names, not rely on ordering or
     * ranges.
     */
    public static final int COURSE_VIP = 6;
    /**
     * 混合课类型
     */
    public static final int COURSE_MIX = 4;
    public static final int COURSE_MEET = 5;
    public static final int COURSE_OHTER = 3;
    public static final int COURSE_ALL = 10;
    //——————————————————————————————————————————————————————————new api   --------------------------------------------------------------------
    //课程筛选顺序
    public static final int COURSE_ORDER_ALL = 1001;
    /**
     * The course sort codes 1001–1005 and the package sort codes 1101–1105 do not overlap, so a
     * value from one set never equals one from the other.
     */
    public static final int COURSE_ORDER_ASC = 1002;
    public static final int COURSE_ORDER_DSC = 1003;
    public static final int COURSE_ORDER_HOT = 1004;
    public static final int COURSE_ORDER_PRICE = 1005;

    public static final int COURSE_PKG_ORDER_ALL = 1101;
    public static final int COURSE_PKG_ORDER_ASC = 1102;
    public static final int COURSE_PKG_ORDER_DSC = 1103;
    public static final int COURSE_PKG_ORDER_HOT = 1104;
    public static final int COURSE_PKG_ORDER_NEW = 1105;

    //----------------------------------------------------二级页面相关---------------------------------------------------
    /**
     * 标题
     */
    public static final String TITLE = "title";

    /**
     * 标签栏标题
     */
    public static final String HOME_TAB_TITLES = "homeTabTitle";
    /**
     * id
     */
    public static final String ID = "id";
    /**
     * 昵称
     */
    public static final String NICK = "nick";
    /**
     * 姓名
     */
    public static final String NAME = "name";
    /**
     * 邮箱
     */
    public static final String EMAIL = "email";
    /**
     * 签名
     */
    public static final String SIGN = "sign";
    /**
     * 密码
     */
    public static final String PASSWORD = "password";
    /**
     * 修改密码
     */
    public static final int MODIFY_PASSWORD = 3;
    /**
     * 修改姓名
     */
    public static final int MODIFY_NAME = 4;
    /**
     * course id
     */
    public static final String COURSE_ID = "COURSE_ID";
    /**
     * course package id
     */
    public static final String COURSE_PKG_ID = "COURSE_PKG_ID";
    /**
     * is show title
     */
    public static final String IS_SHOW_TITLE = "is_show_title";
    /**
     * course package com id
     */
    public static final String COURSE_COM_ID = "COURSE_COM_ID";

    public static final String DATA = "data";
    /**
     * webview load url
     */
    public static final String WEB_LOAD_URL = "web_load_url";
    /**
     * course type
     */
    public static final String COURSE_TYPE = "course_type";

    /**
     * 课程章节
     */
    public static final int CHAPTER = 0;

    /**
     * 课程分析
     */
    public static final int ANALYSIS = 1;

    /**
     * 考试历史
     */
    public static final int EXAM = 3;

    /**
     * 试卷测试
     */
    public static final int PAPER = 2;

    /**
     * 快速考试
     */
    public static final int QUICK = 1;

    /**
     * 错误分析
     */
    public static final int WRONG = 2;

    /**
     * 针对老师出的题目
     */
    public static final int TOPIC = 0;

    /**
     * 针对自己收藏
     */
    public static final int TOPIC_COLLECT = 3;

    /**
     * The mode codes in this group reuse small numbers: ANALYSIS and QUICK are both 1, and PAPER
     * and WRONG are both 2. A code only has meaning alongside the field it was compared with.
     */
    public static final int CHAPTER_TEST = 4;
    /**
     * 修改邮箱
     */
    public static final int MODIFY_EMAIL = 2;
    /**
     * 修改昵称
     */
    public static final int MODIFY_NICK = 0;
    /**
     * 修改签名
     */
    public static final int MODIFY_SIGN = 1;
    /**
     * MODIFY_OTHER
     */
    public static final int MODIFY_OTHER = 6;
    /**
     * MODIFY_MOBILE
     */
    public static final int MODIFY_MOBILE = 8;
    /**
     * 修改城市
     */
    public static final int MODIFY_ADDRESS = 5;
    /**
     * 修改身份证
     */
    public static final int MODIFY_CARD = 7;
    /**
     * 验证码
     */
    public static final int VERIFICATIONTIME = 60;
    /**
     * 10 * 60 * 1000 = 600000 milliseconds, which is ten minutes. The product fits in an int
     * before it is widened to long.
     */
    public static final long REFRESH_INTER = 10 * 60 * 1000;
    /**
     * 学校切换
     */
    public static final Integer SCHOOL_CHANGED = 1;
    /**
     * These change codes are boxed Integer objects, not int constants. They cannot serve as switch
     * case labels and should be compared with equals.
     */
    public static final Integer COURESE_CHANGED = 5;
    /**
     * 状态变换
     */
    public static final Integer SCHOOLS_CHANGED = 2;
    /**
     * 状态变换
     */
    public static final Integer FOOT_CHANGED = 0;
    /**
     * 收藏状态
     */
    public static final Integer COLLECT_STATUS = 3;
    public static final Integer FILTER_COURSE = 4;

    /**
     * 评论页面
     */
    public static final int TYPE_REPLY = 1;

    /**
     * 问答详情
     */
    public static final int TYPE_QA_DETAIL = 2;
    /**
     * 社区详情
     */
    public static final int TYPE_BBS_DETAIL = 3;

    /**
     * These payment keys are not final, so any code can reassign them, and every later reader sees
     * the new value.
     */
    public static String PAY_KEY_PACKAGEID = "packageId";
    public static String PAY_KEY_STAGEID = "stageId";
    public static String PAY_KEY_MEMBERID = "memberId";
    public static String PAY_KEY_MEMBERTYPE = "membertype";

    /**
     * 根据类型筛选题
     */
    public static final int EXERCISE_TYPE_COURSECHAPTER = 5;
    public static final int EXERCISE_TYPE_COURSEPAPER = 6;

    public static final String BJY_VIDO_TOKEN = "bjyVidoToken";
    public static final String BJY_VIDO_PARTNERID = "bjyVidoPartnerId";
    public static final String BJY_VIDO_VID = "bjyVidoVid";
}
