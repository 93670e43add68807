/*
 * Holds the API path constants and builds full request addresses from them. Each relative path
 * constant is joined to ROOT_URL by getApiUrl, which leaves absolute addresses alone. The order
 * helpers append one extra path segment after that resolution. ROOT_URL and SOCKET_ROOT_URL are
 * non-final statics, so each builder reads whatever value they hold at call time, and reassigning
 * them redirects all later requests. The update and socket-config helpers build absolute addresses
 * on other hosts and never go through getApiUrl.
 */
package com.dravadex.yunduoketang.net;

/**
 * All members are static, and callers use them through the class name; NetManager passes these
 * paths in and resolves them.
 */
public class UrlList {

    /** 根路径  */
    public static  String ROOT_URL="https://app.edu-platform.example/appApi/";
    /** Root of the socket-config request (api/getdomain) */
    public static  String SOCKET_ROOT_URL="http://nd.edu-platform.example:3000/";


    /** 首页的欢迎样式   */
    public static final String COMPANY_WELCOME = "company/welcome";

    /** 首页的欢迎样式   */
    public static final String COMPANY_INDEX_NEW = "company/indexNew";

    /** 首页的跑马灯   */
    public static final String COMPANY_MARQUEE = "company/marquee";
    /** 首页的推荐广告   */
    public static final String COMPANY_INDEX = "company/index";
    /** 获取用户token   */
    public static final String COMPANY_GETUSERTOKEN = "company/getUserToken";
    /** 课程包的分类   */
    public static final String COURSEPACKAGE_QUERY_CATEGORY= "coursePackage/queryCategory";
    /** 课程包的详情   */
    public static final String COURSEPACKAGE_PACKAGE_DETAIL= "coursePackage/classPackageDetail";
    /** 获取的课程包   */
    public static final String COURSEPACKAGE_QUERYCLASSPACKAGE= "coursePackage/queryClassPackage";
    /** 获取的课程包 NEW  */
    public static final String COURSEPACKAGE_QUERYCLASSPACKAGE_NEW= "coursePackage/queryClassPackageNew";
    /** 获取用户购买的课程包   */
    public static final String COURSEPACKAGE_QUERYMYCLASSPACKAGE= "coursePackage/queryMyClassPackage";
    /** 获取用户收藏的课程包   */
    public static final String COURSEPACKAGE_QUERYMYCOLLCLASSPACKAGE= "coursePackage/queryMyCollClassPackage";
    /** 取消收藏班级  */
    public static final String COURSEPACKAGE_DEL_COLL_PACKAGE= "coursePackage/delCollClassPackage";
    /** 收藏班级  */
    public static final String COURSEPACKAGE_COLL_PACKAGE= "coursePackage/collClassPackage";

    /** 查询课程列表  */
    public static final String COURSE_QUERY_COURSE= "course/queryCourse";
    /** 查询课程列表 */
    public static final String COURSE_QUERY_COURSE_NEW= "course/queryCourseNew";
    /** 查询周课列表  */
    public static final String COURSE_SCHEDULE= "course/schedule";
    /** 获取课程详情  */
    public static final String COURSE_QUERYCOURSEDETAIL= "course/queryCourseDetail";
    /** 获取测试和录播视频  */
    public static final String COURSE_QUERYCOURSEVIDEOLIST= "course/queryCourseVideoList";
    /** 获取测试和录播视频 NEW  */
    public static final String COURSE_QUERYCOURSEVIDEOLISTNEW= "course/queryCourseVideoListNew";
    /** 获取测试和录播视频的路径  */
    public static final String COURSE_GETCOURSEVIDEOPATH= "course/getCourseVideoPath";
    /** 提交学习进度  */
    public static final String COURSE_SUBMITSTUDYPROGRESS= "course/submitStudyProgress";
    /** 获取直播列表  */
    public static final String COURSE_QUERYCOURSELIVEANDFACELIST= "course/queryCourseLiveAndFaceList";
    /** 获取班级老师  */
    public static final String COURSE_DETAIL_GET_TEACHERS= "teacher/getTeachers";
    /** 获取面授班级老师  */
    public static final String COURSE_MEET_DETAIL_GET_TEACHERS= "teacher/getMeetClassTeacher";
    /** 获取面授老师排班表  */
    public static final String COURSE_FIND_TEACHER_CAN_MEET= "course/findTeacherCanMeet";
    /** 查询面授约辅服务通用配置  */
    public static final String COURSE_MEET_CONFIG= "course/queryMeetConfig";
    /** 约辅服务  */
    public static final String COURSE_SAVE_MEET_HOUR= "course/saveMeetHour";


    /** 根据老师id获取约辅次数列表  */
    public static final String COURSE_FIND_MEET_HOUR_BY_TEACHER_ID = "course/findMeetHourByTacherId";

    /** 根据用户id获取学生可服务的约辅次数列表  */
    public static final String COURSE_HAS_MEET_HOUR = "course/findStuHasMeetHour";
  /** 根据操作时间获取约辅次数列表  */
    public static final String COURSE_FIND_MEET_HOUR_BY_OPERATE_TIME = "course/findMeetHourByOperatTime";



    /** 非购课老师List  */
    public static final String COURSE_QUERY_NOT_BUY_MEET_COURESE_TEACHERS = "course/queryNotBuyMeetCourseTeachers";

    /**  课程详情数据 */
    public static final String COURSE_LESSON_DATA = "course/getLessonDataById";
    /**  普通商品下单 */
    public static final String PAYORDER_CREATE_ORDER = "payOrder/createAppOrder";
    /** 收藏课程*/
    public static final String COURSE_COLLECTION_COURSE = "course/collectionCourse";
    /** 取消收藏课程*/
    public static final String COURSE_UNCOLLECTION_COURSE = "course/unCollectionCourse";
    /**  获取班级课时 */
    public static final String COURSE_GETCLASSMODULELESSONSBYMID = "course/getClassModuleLessonsBymid";
    /**  获取模块 */
    public static final String COURSE_GETCLASSMODULESBYCLASSID = "course/getClassModulesByClassId";
    /**  校验视频权限 */
    public static final String COURSE_CHECKVIDEOPERMISSION = "course/checkVideoPermission";
    /**  校验直播权限 */
    public static final String COURSE_CHECKLIVEPERMISSION = "course/checkLivePermission";
    /**  课程参考资料 */
    public static final String COURSE_CLASS_RESOURCE = "course/getClassResource";
    /**  课程评论 */
    public static final String COURSE_COMMENTS = "course/getCourseComments";
    /** 根据系统模块标识获取该系统模块的启用状态 */
    public static final String COMPANY_COURSE_OPEN_STATUS = "company/getStatusByFunctionCode";
    /** 推送课程评价 */
    public static final String PUSH_SCOURSE_COMMENTS= "course/addOrUpadteCourseComment";
    /** 获取课程评价分纬度 */
    public static final String COURSE_COMMENT_DIMENSION= "course/getCourseCommentDimension";
    /**  获取证件类型 */
    public static final String CARD_TYPE = "user/queryIdentityType";
    /**  获取正在直播 */
    public static final String COURSE_GETNOWLIVEING= "course/getNowLiveing";
    /**  获取最近直播 */
    public static final String SYSTEM_QUERY_RECENT_LIVE= "system/queryRecentlive";
    /**  查询系统配置项 */
    public static final String SYSTEM_QUERY_CONFIG_ITEM= "system/queryConfigItem";
    /**  截取试听 */
    public static final String COURSE_PLAYVIDEO= "course/playVideo";
    /**  登录 */
    public static final String USER_LOGIN= "user/login";
    /**  绑定手机 */
    public static final String USER_BIND_MOBILE= "user/bindMobile";
    /**  我的课程 */
    public static final String USER_QUERYMYCOURSE= "user/queryMyCourse";
    /**  获取当前用户数据 */
    public static final String USER_GETCURRENTUSER= "user/getCurrentUser";
    /**  获取信息完善弹窗 */
    public static final String INFO_COMPLETE_DIALOG = "shenhai/checkInfoComplete";
    /**  获取当前公司信息 */
    public static final String COMPANY_CURRT_COMPANY= "company/getCurrtCompany";
    /**  根据公司Id获取信息 */
    public static final String COMPANY_CURRT_COMPANYBYID= "company/getCurrtCompanyById";
    /**  提交修改用户信息 */
    public static final String USER_MODIFYUSER= "user/modifyUser";
    /**  提交修改用户头像 */
    public static final String USER_MODIFYUSERHEADPIC= "user/modifyUserHeadPic";
    /**  与当前用户相关的各种数量 */
    public static final String USER_STUDENTREADSUM= "user/getStudentReadSum";
    /**  获取我的收藏 */
    public static final String USER_QUERYMYCOLLECTION= "user/queryMyCollection";
    /**  修改密码 */
    public static final String USER_CHANGE_PWD= "user/changePwd";
    /**  我的资料 */
    public static final String USER_GETSTUDENT_MESSAGE= "user/getStudentMessage";
    /**  注册 */
    public static final String USER_REGISTER = "user/register";
    /**  发送短信 */
    public static final String USER_SEND_SMS = "user/sendSms";
    /**  获取app账号注册配置 */
    public static final String USER_REGISTER_CONFIG = "user/registerConfig";

    /**  获取我的消息  */
    public static final String USER_QUERYMYMESSAGE = "user/queryMyMessage";

    /**  清空消息  */
    public static final String USER_DELMESSAGE = "user/delMessage";

    /**  读消息  */
    public static final String USER_READMESSAGE = "user/readMessage";

    /** 获取疑问分类信息  */
    public static final String QA_QUERY_QACATEGORY = "qa/queryQACategory";
    /** 获取我的疑问列表信息  */
    public static final String QA_QUERY_MYQA = "qa/queryMyQA";

    /** 获取提问的配置信息  */
    public static final String QA_GETLABEL_STATUS = "qa/getLabelStatus";
    /** 获取疑问的状态  */
    public static final String QA_QUEST_STATUS = "qa/queryQuestStatus";

    /** 提交问题  */
    public static final String QA_ADDQUESTION = "qa/addQuestion";
    /** 获取疑问的统计数据  */
    public static final String QA_QUERY_MYQA_COUNT = "qa/queryMyQuestionAnswerCount";
    /** 我的回答  */
    public static final String QA_QUERY_MYANSWERS = "qa/findMyAnswers";
    /** 加载问答列表  */
    public static final String QA_LOADQUESTIONLIST = "qa/loadQuestionList";

    /** 加载问答详情  */
    public static final String QA_QUERY_QUESTANSWERDETAIL = "qa/queryQuestAnswerDetail";
    /** 加载一级回答回复   */
    public static final String QA_LOAD_FIRSTLEVEANSWER = "qa/loadFirstLevelAnswer";
    /** 加载二级回答回复  */
    public static final String QA_LOAD_SECONDLEVEANSWER = "qa/loadSecondLevelAnswer";
    /** 搜索标签  */
    public static final String QA_QUERY_QASEARCHTAG = "qa/searchBiaoqian";
    /** 添加疑问回答信息  */
    public static final String QA_ADDANSWER = "qa/addAnswer";
    /** 删除提问   */
    public static final String QA_DELETE_QUESTION_BYID = "qa/deleteQuestionById";

    /** 上传图片  */
    public static final String QA_UPLOAD_QUESTION_IMAGS = "qa/uploadQuestionImgs";

    /** 获取个人积分相关信息  */
    public static final String MY_POINTS = "/usersIntegral/findByPage";
    /** 获取个人余额相关信息  */
    public static final String MY_MONEY  = "/usersIntegral/getRechargeHistory";
    /** 积分配置  */
    public static final String MY_POINTS_SETTING = "usersIntegral/getIntegralConfigure";
    /** 我的积分的说明信息  */
    public static final String MY_POINTS_DESC    = "/usersIntegral/toItegralDesc";
    /** 我的点券  */
    public static final String MY_COUPON         = "usersIntegral/getCouponByPage";
    /** 根据卡号充值  */
    public static final String RECHARGE_CHARGECARD         = "recharge/chargeCard";

    /** 微信绑定  */
    public static final String USER_WX_BIND             = "user/wechat/binding";
    /** 微信解绑  */
    public static final String USER_WX_UNBIND           = "user/wechat/unbinding";
    /** 微信配置  */
    public static final String USER_WX_CONFIG           = "user/wechat/config";
    /** 参加学习卡的班级的学习码和班级id  */
    public static final String USER_STUDYCARD_CHECKSTUCODELIST           = "studyCard/checkStudyCodeReList";
    /** 积分兑换优惠券  */
    public static final String USERSCOUPONS_EXCHANGECOUPON           = "usersCoupons/exchangeCoupon";

    /**  园报列表接口 */
    public static final String NEWS_LIST= "news/queryNewsList";
    /**  园报分类接口 */
    public static final String NEWS_TYPE= "news/queryNewsType";
    /**  园报详情接口 */
    public static final String NEWS_DETAIL= "news/queryNewsDetail ";
    /**  查询系统配置 */
    public static final String COMPANY_QUERYSYSCONFIGSERVICE= "company/querySysConfigService";
    /**  获取菜单栏 */
    public static final String COMPANY_GETMENUBAR= "company/getMenuBar";
    /**  加载菜单栏 */
    public static final String COMPANY_LOADMENUBAR= "company/loadMenuBar";
    /**  配置 配置页面的菜单栏和课程栏目*/
    public static final String COMPANY_QUERYCOURSEITEM= "company/queryCourseItem";
    /** 题库版本校验   tiku/checkTikuVersion*/
    public static final String TIKU_CHECKTIKUVERSION  = "tiku/checkTikuVersion";
    /** 题库列表查询   tiku/queryTikuList*/
    public static final String TIKU_QUERYTIKULIST     = "tiku/queryTikuList";
    /** 题库配置   tiku/getTikuConfig*/
    public static final String TIKU_GETTIKUCONFIG     = "tiku/getTikuConfig";
    /**同步用户收藏 tiku/syncUserCollect*/
    public static final String TIKU_SYNCUSERCOLLECT   = "tiku/syncUserCollect";
    /**同步用户错题 tiku/syncUserWrong*/
    public static final String TIKU_SYNCUSERWRONG   = "tiku/syncUserWrong";
    /**获取用户收藏 tiku/queryUserCollect*/
    public static final String TIKU_QUERYUSERCOLLECT   = "tiku/queryUserCollect";
    /**获取用户错题 tiku/queryUserWrong*/
    public static final String TIKU_QUERYUSERWRONG   = "tiku/queryUserWrong";
    /**查看上次的答题信息 tiku/queryLastAnswer*/
    public static final String TIKU_QUERYLASTANSWER   = "tiku/queryLastAnswer";
    /**查看上次的练习信息 tiku/queryLastExercise*/
    public static final String TIKU_QUERYLASTEXERCISE   = "tiku/queryLastExercise";
    /**题库提交答对的题目 tiku/submitPaper*/
    public static final String TIKU_SUBMITPAPER   = "tiku/submitPaper";

    /** 移动支付-获取支付配置  payOrder/appPayConfig*/
    public static final String PAYORDER_PAY_CONFIG = "payOrder/appPayConfig";
    /** 移动支付-获取orderId   payOrder/appPayNew*/
    public static final String PAYORDER_APPPAYNEW = "payOrder/appPayNew";
    /** 移动支付-云闪付下单  payment/appUnionPay*/
    public static final String PAYMENT_APPUNIONPAY = "payment/appUnionPay";

    /** 移动支付-微信下单  payOrder/sdkpay*/
    public static final String PAYORDER_PAY_WX = "payOrder/sdkpay";
    /** 移动支付-无价格订单下单  payOrder/makeOrderZero*/
    public static final String PAYORDER_MAKEORDERZERO = "payOrder/makeOrderZero";
    /** 移动支付-查看是否需要签订协议并返回协议ID payOrder/checkHasProtocal*/
    public static final String PAYORDER_CHECKHASPROTOCAL = "payOrder/checkHasProtocal";

    /**  订单-取消订单  order/abolishOrder  */
    public static final String ORDER_ABOLISHORDER = "order/abolishOrder  ";
    /**  订单-查询订单列表 */
    public static final String ORDER_QUERYMYORDER = "order/queryMyOrder";
    /**  订单-查询拼团人数 order/findGroupNum */
    public static final String ORDER_FINDGROUPNUM = "order/findGroupNum";
    /**  订单详情 payOrder/orderInfo */
    public static final String PAYORDER_ORDER_INFO = "payOrder/orderInfo";
    /**  免费订单 payOrder/appZeroOrder */
    public static final String PAYORDER_ZERO_ORDER = "payOrder/appZeroOrder";

    /** 区域VIP余额查询 vip/vipArea */
    public static final String VIP_AREA = "vip/vipArea";

    /** 我的vip信息 vip/myVip */
    public static final String VIP_MY = "vip/myVip";
    /** vip的权益 vip/vipPrivilege */
    public static final String VIP_PRIVILEGE = "vip/vipPrivilege";

    /**课程协议 course/getProtocol*/
    public static final String COURSE_GET_PROTOCOL = "course/getProtocol";
    /**签署协议 course/insertProtocol*/
    public static final String COURSE_INSERT_PROTOCOL = "course/insertProtocol";

    /**获取已签署协议 course/getSignProtocol*/
    public static final String COURSE_GET_SINGNPROTOCOL = "course/getSignProtocol";

    /**查询是否能进入公开课 course/checkOpenCoursePermission*/
    public static final String COURSE_OPEN_COURSE_CHECK_PERMISSION = "course/checkOpenCoursePermission";
    /**进入公开课 course/getOpenClass*/
    public static final String COURSE_OPEN_COURSE = "course/getOpenClass";
    /**查询用户是否可以参加测试 course/checkVideoPlayAndCourseTest*/
    public static final String COURSE_CHECKVIDEOPLAYANDCOURSETEST = "course/checkVideoPlayAndCourseTest";
    /**
     * Like the constants above, this is a path relative to ROOT_URL; pass it through getApiUrl or
     * a NetManager method that resolves it.
     */
    public static final String COURSE_VALIDATECOURSEVALIDITY = "course/validateCourseValidity";






    public static String getApiUrl(String url){
       if(!(url.startsWith("http://")||url.startsWith("https://"))){
           // This is plain concatenation with no slash handling; ROOT_URL already ends in a slash,
           // and the path's characters are kept exactly as the constant spells them.
           url=ROOT_URL+url;
       }
        // Because an absolute result passes through unchanged, calling this twice on the same
        // value is harmless.
        return url;
    }


    /**
     * Builds an absolute address on a fixed external host asking for the latest Android release of
     * bundleId, with apiToken placed in the query string.
     */
    public static String getUpdateAppUrl(String bundleId,String apiToken){
        // Both values are concatenated without URL encoding, so characters such as & or spaces in
        // either argument change the query itself.
        return "https://api.fir.im/apps/latest/"+bundleId+"?type=android&api_token="+apiToken;
    }

    /**
     * The result is an absolute address on the socket host, so it is passed to OkGo directly.
     */
    public static String getSocketConfigUrl(long companyId){
        // companyId is written in decimal; for example, 42 yields SOCKET_ROOT_URL +
        // "api/getdomain?companyId=42", and a long never needs encoding.
        return SOCKET_ROOT_URL+"api/getdomain?companyId="+companyId;
    }

    /**
     * Resolves the pay-order path first, then adds payType as one more segment: payType "X" gives
     * ROOT_URL + "payOrder/appPayNew/X".
     */
    public static String getPayorderApppaynew(String payType){
        // Java string concatenation turns a null payType into the text null, so no exception is
        // thrown here.
        return getApiUrl(PAYORDER_APPPAYNEW)+"/"+payType;
    }

    /**
     * The same pattern with orderId gives ROOT_URL + "payment/appUnionPay/" + orderId.
     */
    public static String getPaymentAppUnionPay(String orderId){
        // The result is already absolute, so NetManager methods that call getApiUrl again leave it
        // unchanged.
        return getApiUrl(PAYMENT_APPUNIONPAY)+"/"+orderId;
    }
}
