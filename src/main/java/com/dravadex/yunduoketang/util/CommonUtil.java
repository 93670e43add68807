/*
 * Static helpers used across the app, with no state of their own: each method reads shared state
 * only through YunApplation (its static context, DAO session and SDK-init flags) and through
 * Setting. Colour and drawable lookups go through the skin library, and some resource names get a
 * theme-code suffix before lookup. Other helpers format money, durations and dates, join lists
 * into query strings or quoted SQL lists, and turn course data into download records. Two lookups
 * pick live lessons by time. The two video SDK initialisers record success in YunApplation flags,
 * so repeat calls return early unless forced.
 */
package com.dravadex.yunduoketang.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvDevMountInfo;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.live.PolyvLiveConfig;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class CommonUtil {

    public static final String app_identity = "yunduo";

    /**
     * 获取颜色
     *
     * @param resId
     * @return
     */
    public static int getColor(int resId) {
        // Resolves through SkinCompatResources, so an active skin can supply a different colour
        // for the same id.
        return SkinCompatResources.getColor(YunApplation.context, resId);
    }

    public static int getSysColor(int resId) {
        // Reads the app's base resources directly, so unlike getColor the result does not follow
        // the skin.
        return YunApplation.context.getResources().getColor(resId);
    }

    /**
     * 获取背景
     *
     * @param resId
     * @return
     */
    public static Drawable getDrawable(int resId) {
        return SkinCompatResources.getDrawable(YunApplation.context, resId);
    }

    /**
     * 获取状态集合
     *
     * @param resId
     * @return
     */
    public static ColorStateList getColorStateList(int resId) {
        return SkinCompatResources.getColorStateList(YunApplation.context, resId);
    }

    /**
     * 生成颜色选择器
     *
     * @param normalColor
     * @param pressColor
     * @return
     */
    public static ColorStateList createColorStateList(int normalColor, int pressColor) {
        // Passes pressColor for both extra colours, so pressed, selected, activated, focused and
        // checked all show pressColor and only the default state shows normalColor.
        return createColorStateList(normalColor, pressColor, pressColor, pressColor);
    }

    public static ColorStateList createColorStateList(int normalColor, int pressColor, int moreColor1, int moreColor2) {
        // colors[i] pairs with states[i]. A ColorStateList returns the colour of the first state
        // set the view matches, so a view that is both pressed and checked gets pressColor from
        // index 0.
        int[] colors = new int[]{
                pressColor, moreColor1, moreColor1, moreColor1, moreColor1, normalColor
        };
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_selected};
        states[2] = new int[]{android.R.attr.state_activated};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_checked};
        // The empty state set matches every state, so it has to stay last; placed earlier it would
        // hide every entry after it.
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * 获取状态选择器
     *
     * @param normalId
     * @param pressId
     * @return
     */
    public static StateListDrawable newSelector(int normalId, int pressId) {
        return newSelector(normalId, pressId, pressId, pressId);
    }

    /**
     * 获取状态选择器
     *
     * @param normalId
     * @param pressId
     * @return
     */
    public static StateListDrawable newSelector(int normalId, int pressId,
                                                int moreId1, int moreId2) {
        StateListDrawable bg = new StateListDrawable();
        // An id of -1 means no drawable, so that state is added with null.
        Drawable normal = normalId == -1 ? null : getDrawable(normalId);
        Drawable press = pressId == -1 ? null : getDrawable(pressId);
        Drawable moreIdl = moreId1 == -1 ? null : getDrawable(moreId1);
        // StateListDrawable also takes the first matching entry. Pressed and selected use the
        // press drawable, while activated, focused and checked use moreId1's drawable. The empty
        // set added last is the fallback.
        bg.addState(new int[]{android.R.attr.state_pressed}, press);
        bg.addState(new int[]{android.R.attr.state_selected}, press);
        bg.addState(new int[]{android.R.attr.state_activated}, moreIdl);
        bg.addState(new int[]{android.R.attr.state_focused}, moreIdl);
        bg.addState(new int[]{android.R.attr.state_checked}, moreIdl);
        bg.addState(new int[]{}, normal);
        return bg;
    }

    /**
     * <p>
     * 将金额格式化为两位小数的字符串
     * </p>
     *
     * @param amount
     * @return
     */
    public static String covertYuanToString(double amount) {
        // "0.00" always prints two decimals and at least one integer digit, so 5 gives "5.00" and
        // 0.126 gives "0.13". DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount);
    }

    public static double covertYuanToUp(double d) {
        // BigDecimal(double) keeps the double's exact binary value, and setScale(2, HALF_UP)
        // rounds that to two places before converting back: 1.2367 becomes 1.24.
        BigDecimal b = new BigDecimal(d);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double formatDouble2(double d) {
        // Scales to hundredths, rounds with Math.round (halves go toward positive infinity) and
        // scales back: 1.2367 -> 123.67 -> 124 -> 1.24, and -0.125 -> -12.5 -> -12 -> -0.12.
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * 获取图片全路径
     *
     * @param url
     * @return
     */
    public static String getImageUrl(String url) {
        // Null or empty input gives an empty string rather than a URL.
        if (CheckUtil.isEmpty(url)) {

            return "";

        } else {

            String tempurl = url.trim();
            // Absolute http or https URLs are returned trimmed and otherwise unchanged.
            if (tempurl.startsWith("http://") || tempurl.startsWith("https://")) {

                return tempurl;

            } else {

                // domain is the fixed base URL without its scheme, i.e. host and port. A relative
                // value that already starts with that host and port only needs the scheme added.
                String domain = getDomain("http://203.0.113.7:10021");
                if (tempurl.startsWith(domain + "/")) {
                    return "http://" + tempurl;
                }
                // Otherwise the path is joined to the base URL, with a slash added when it lacks
                // one: "img/a.png" and "/img/a.png" both give base + "/img/a.png".
                if (tempurl.startsWith("/")) {

                    return "http://203.0.113.7:10021" + tempurl;

                } else {
                    return "http://203.0.113.7:10021" + "/" + tempurl;
                }

            }

        }

    }

    /**
     * 获取全路径(去掉http:// or https://)
     *
     * @param url
     * @return
     */
    public static String getDomain(String url) {
        if (CheckUtil.isEmpty(url)) {
            return "";
        }
        String tempurl = url.trim();
        if (tempurl.startsWith("http://")) {

            return tempurl.substring(7);

        } else if (tempurl.startsWith("https://")) {

            return tempurl.substring(8);

        } else {

            return tempurl;
        }
    }


    /**
     * 获取用户昵称
     *
     * @param userInfo
     * @return
     */
    public static String getUserNickName(UserInfo userInfo) {
        // Falls back in the order nickname, mobile, username, email and returns the first
        // non-empty one. Gives "" when the user is null or all four are empty.
        if (CheckUtil.isEmpty(userInfo)) {
            return "";
        }
        if (!CheckUtil.isEmpty(userInfo.getNickName())) {
            return userInfo.getNickName();
        }
        if (!CheckUtil.isEmpty(userInfo.getMobile())) {
            return userInfo.getMobile();
        }
        if (!CheckUtil.isEmpty(userInfo.getUsername())) {
            return userInfo.getUsername();
        }
        if (!CheckUtil.isEmpty(userInfo.getEmail())) {
            return userInfo.getEmail();
        }
        return "";
    }


    /**
     * Comma used to split in StringToIntegerList and to join in ListToSqlString.
     */
    private static final String SEP1 = ",";


    /**
     * 字符串,转list
     *
     * @param str
     * @return
     */
    public static List<Integer> StringToIntegerList(String str) {
        // Null or "" returns null, not an empty list, so callers have to null-check.
        List list = null;
        if (str == null || str.equals("")) {
            return list;
        } else {
            list = new ArrayList();
            // Pieces CheckUtil treats as empty are skipped, so "1,,3" gives [1, 3]. Every other
            // piece goes to Integer.parseInt, which throws NumberFormatException for text such as
            // "a" or " 2" with a space.
            String[] array_tmp = str.split(SEP1);
            for (String val : array_tmp) {
                if (CheckUtil.isNotEmpty(val)) {
                    list.add(Integer.parseInt(val));
                }
            }
            return list;
        }
    }

    /**
     * 根据Map获取url参数
     *
     * @param map
     * @return
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        // Builds key=value pairs joined by "&" in the map's iteration order. Keys and values are
        // concatenated as they are, so a null value is written as "null". Example: a=1 and b=x
        // give "a=1&b=x".
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        // Removes the separator left after the last pair; an empty map gives "".
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 根据Map获取url参数
     *
     * @param map
     * @return
     */
    public static String getUrlParamsByStrMap(Map<String, String> map) {
        // Same as getUrlParamsByMap, for maps with String values.
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * list转String
     *
     * @param list
     * @return
     */
    public static String ListToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        // Appends non-empty entries, each followed by a comma unless it is the list's last index;
        // null or empty lists give "". Example: [a, b] gives "a,b".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!CheckUtil.isEmpty((list.get(i)))) {
                    sb.append(list.get(i));
                    if (i < list.size() - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Single quote that wraps each value in ListToSqlString.
     */
    private static final String SEP2 = "'";

    /**
     * list转String
     *
     * @param list
     * @return
     */
    public static <T> String ListToSqlString(List<T> list) {
        StringBuffer sb = new StringBuffer();
        // Each non-empty element is turned into text with String.valueOf, wrapped in quotes and
        // comma-separated. Example: [it's, 5] becomes 'it''s','5', the form of an SQL IN list.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!CheckUtil.isEmpty((list.get(i)))) {
                    sb.append(SEP2);
                    // 单引号转义，避免拼接的SQL被破坏
                    sb.append(String.valueOf(list.get(i)).replace(SEP2, SEP2 + SEP2));
                    sb.append(SEP2);
                    if (i < list.size() - 1) {
                        sb.append(SEP1);
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 计算文字的宽度
     *
     * @param mContext
     * @param text
     * @param textSize
     * @return
     */
    public static float getTextWidth(Context mContext, String text, int textSize) {
        // TextPaint.setTextSize takes pixels, so textSize has to be in px already (see dip2px).
        // measureText returns the advance width in px with the default typeface.
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }


    /**
     * 根据手机的分辨率从dip的单位转成为px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // density is the px-per-dp factor. Adding 0.5 before the int cast rounds to nearest for
        // positive values: 10dp at density 2.75 gives 27.5 + 0.5, cast to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转成为dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding: 100px at density 2.75 gives 36.36 + 0.5, cast
        // to 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 设置durtion
     *
     * @return
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative seconds return "0分" with no seconds part.
        if (time <= 0) {
            return "0分";
        } else {
            // Under one hour only minutes and seconds are shown: 59 gives "0分59秒" and 125 gives
            // "2分5秒".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = minute + "分" + second + "秒";
            } else {
                // From one hour up the hours are split out and seconds are what remains. For 3725,
                // minute is 62, so hour is 1, minute is 2 and second is 3725 - 3600 - 120 = 5,
                // giving "1时2分5秒".
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = hour + "时" + minute + "分" + second + "秒";
            }
        }
        return timeStr;
    }

    /**
     * 时间转换
     *
     * @param mills 毫秒
     * @return
     */
    public static String millsToTime(long mills) {
        Date date = new Date(mills);
        SimpleDateFormat simpleDateFormat = null;
        // android.icu.text.SimpleDateFormat exists only from API 24 (Android N), so the formatter
        // is created and used only there. Older devices get Date.toString() instead, which has a
        // different layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd日 hh:mm:ss");
        }
        String currentTime = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentTime = simpleDateFormat.format(date);
        } else {
            currentTime = date.toString();
        }
        return currentTime;
    }

    /**
     * 单位格式化
     */
    public static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 with a leading zero for clock-style output: 7 gives "07" and 12 gives "12".
        // Negatives are not padded, so -3 gives "-3".
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 根据videocoure，activity，server 获取缓存视频列表
     *
     * @param courseBean
     * @param videoCourseBeans
     * @return
     */
    public static List<DownLoadVideo> getDownLoadVideoByVCB(CourseBean courseBean, List<VideoCourseBean> videoCourseBeans, Context context) {
        // Always returns a list, never null; it is empty when either input is empty.
        List<DownLoadVideo> downLoadVideos = new ArrayList<>();
        if (CheckUtil.isEmpty(videoCourseBeans) || CheckUtil.isEmpty(courseBean)) {
            return downLoadVideos;
        }

        // Flattens every section's lectures into one list, in order; sections without lectures add
        // nothing.
        for (VideoCourseBean videoCourseBean : videoCourseBeans) {
            List<YunduoLecture> yunduoLectures = videoCourseBean.getLectures();
            if (CheckUtil.isEmpty(yunduoLectures)) {
                continue;
            }
            for (YunduoLecture yunduoLecture : yunduoLectures) {
                // Only the two storage types checked here produce records, and each takes its
                // video id from a different lecture field.
                VideoStorageTypeEnum videoStorageTypeEnum = VideoStorageTypeEnum.getTypeEnumByName(yunduoLecture.getStorageType());
                if (videoStorageTypeEnum != VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS && videoStorageTypeEnum != VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC) {
                    //Cheackout，如果不是支持的下载视频类型，不执行
                    continue;
                }
                String vid = "";
                if (videoStorageTypeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS) {
                    vid = yunduoLecture.getWebVideoId();
                } else if (videoStorageTypeEnum == VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC) {
                    vid = yunduoLecture.getVideoCcId();
                }
                // Course id, name and cover are copied into every record. The user id is read from
                // Setting at call time.
                DownLoadVideo downLoadVideo = new DownLoadVideo();
                downLoadVideo.setStorageType(videoStorageTypeEnum.getName());
                downLoadVideo.setVid(vid);
                downLoadVideo.setLessonId(yunduoLecture.getId());
                downLoadVideo.setVideoName(yunduoLecture.getLectureName());
                downLoadVideo.setCourseId(courseBean.getId());
                downLoadVideo.setCourseName(courseBean.getName());
                downLoadVideo.setCover(courseBean.getCover());
                downLoadVideo.setUserId(Setting.getInstance(context).getUserId());
                downLoadVideos.add(downLoadVideo);
            }
        }
        return downLoadVideos;
    }

    /**
     * 让屏幕保持长亮
     */
    public static void keepScreenLongLight(Activity activity) {
        // Same as keepScreenLongLight(activity, true).
        keepScreenLongLight(activity, true);
    }

    /**
     * 让屏幕保持常亮状态
     */
    public static void keepScreenLongLight(Activity activity, boolean isOpenLight) {
        // FLAG_KEEP_SCREEN_ON belongs to this activity's window, so it keeps the screen on only
        // while that window is visible. It stays set until a call with isOpenLight false clears
        // it.
        Window window = activity.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 初始化视频SDK
     *
     * @param context
     * @param readToken
     * @param writeToken
     * @param secretKey
     */
    public static void initBlVSConfig(Context context, String readToken, String writeToken, String secretKey) {
        // Non-forced call: does nothing once YunApplation reports the SDK already configured.
        initBlVSConfig(context, readToken, writeToken, secretKey, false);
    }

    /**
     * 初始化视频SDK
     *
     * @param context
     * @param readToken
     * @param writeToken
     * @param secretKey
     */
    public static void initBlVSConfig(Context context, String readToken, String writeToken, String secretKey, boolean isForce) {

        try {
            // isForce bypasses the already-configured flag, so new tokens can be applied over an
            // earlier setup.
            if (!isForce && YunApplation.isInitBlvsConfiged()) {
                return;
            }


            // Any missing credential clears the flag and leaves the SDK untouched, so a later
            // non-forced call tries again.
            if (CheckUtil.isEmpty(readToken)
                    || CheckUtil.isEmpty(writeToken)
                    || CheckUtil.isEmpty(secretKey)) {
                YunApplation.setInitBlvsConfiged(false);
                return;
            }

            // Credentials are set first, then the viewer id, then player settings, then the
            // download location.
            PolyvSDKClient client = PolyvSDKClient.getInstance();

            // 配置SDK
            client.setConfig(secretKey, readToken, writeToken, context);

            //设置viewerId
            long userId = Setting.getInstance(YunApplation.context).getUserId();
            // Only non-negative user ids from Setting are passed as the viewer id.
            if (userId > -1) {
                client.setViewerId(String.valueOf(userId));
            }


            // 初始化播放器配置
            client.initSetting(context);

            // 配置视频下载路径
            PolyvDevMountInfo.getInstance().init(context, new PolyvDevMountInfo.OnLoadCallback() {

                // Runs once mount info has loaded, which may be after this method has returned. It
                // creates the DeviceInfoManager download folder if missing, then hands that folder
                // to the SDK.
                @Override
                public void callback() {


                    String path = DeviceInfoManager.getInstance(context).getDownloadPath();
                    File dirFile = new File(path);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    PolyvSDKClient.getInstance().setDownloadDir(dirFile);
                }
            });

            // The flag is set as soon as the calls above return without throwing, possibly before
            // the callback has set the download folder.
            YunApplation.setInitBlvsConfiged(true);
        } catch (Exception ex) {

            // Any exception leaves the flag false, so a later call retries; the error is only
            // printed.
            YunApplation.setInitBlvsConfiged(false);
            ex.printStackTrace();
        }
    }

    /**
     * 初始化Cc视频配置
     *
     * @param application
     * @param userId
     * @param apiKey
     */
    public static void initCCConfig(YunApplation application, String userId, String apiKey) {
        // Non-forced call: returns at once if YunApplation reports this setup already done.
        initCCConfig(application, userId, apiKey, false);
    }

    /**
     * 初始化Cc视频配置
     *
     * @param application
     * @param userId
     * @param apiKey
     */
    public static void initCCConfig(YunApplation application, String userId, String apiKey, boolean isForce) {
        try {

            if (!isForce && YunApplation.isInitCCConfiged()) {
                return;
            }

            // A missing user id or API key clears the flag and changes nothing else.
            if (CheckUtil.isEmpty(userId)
                    || CheckUtil.isEmpty(apiKey)) {
                YunApplation.setInitCCConfiged(false);
                return;
            }


            // The values go into static ConfigUtil fields shared app-wide, together with the
            // download folder from DeviceInfoManager.
            ConfigUtil.USERID = userId;
            ConfigUtil.API_KEY = apiKey;
            ConfigUtil.DOWNLOAD_DIR = DeviceInfoManager.getInstance(application).getDownloadPath();

            // The DRM server is stopped and started again only after the fields are written, so a
            // server that was already running is replaced by a fresh one.
            application.stopDRMServer();
            application.startDRMServer();

            YunApplation.setInitCCConfiged(true);

        } catch (Exception e) {

            // Failure leaves the flag false and is only printed.
            YunApplation.setInitCCConfiged(false);
            e.printStackTrace();
        }
    }

    /**
     * 查询某时间最近直播
     *
     * @param date       时间
     * @param liveFaces  需要过滤的列表
     * @return
     */
    public static LiveFace getRecentLive(Date date, List<LiveFace> liveFaces) {

        // Returns the first qualifying entry in list order, so list order decides between
        // candidates. A null or empty list gives null, and so does finding no match.
        if (CheckUtil.isEmpty(liveFaces)) {
            return null;
        }
        LiveFace tempNowLiveFace = null;
        for (LiveFace liveFace : liveFaces) {
            // Start and end are built from the lesson date plus each time and parsed with
            // DateUtil.FORMATOR_HM. An entry that fails to parse is skipped by the catch.
            String sStartTime = liveFace.getLessonDate() + " " + liveFace.getLessonTimeStart();
            String sEndTime = liveFace.getLessonDate() + " " + liveFace.getLessonTimeEnd();

            try {
                Date startDate = DateUtil.FORMATOR_HM.parse(sStartTime);
                Date endDate = DateUtil.FORMATOR_HM.parse(sEndTime);

                //外部time
                long nTime = date.getTime();
                long nStartTime = startDate.getTime();
                long nEndTime = endDate.getTime();

                // On the same day as date, an entry qualifies from 30 minutes before its start
                // through its end inclusive. A 14:00 to 15:00 lesson matches at 13:30, 13:40 or
                // 15:00, but not at 13:29 or 15:01.
                if (DateUtil.isSameDay(date, startDate)) {
                    //如果是同一天

                    if ((nStartTime - 30 * 60 * 1000 <= nTime && nTime <= nEndTime)) {
                        //1.如果开始前半小时之后，都返回
                        tempNowLiveFace = liveFace;
                        break;
                    } else {
                        continue;
                    }
                } else {

                    // On any other day an entry qualifies only if it starts after date. A lesson
                    // on a later day is returned, and earlier-day ones are skipped.
                    if (nStartTime > nTime) {
                        tempNowLiveFace = liveFace;
                        break;
                    } else {
                        continue;
                    }
                }

            } catch (Exception ex) {
                continue;
            }
        }
        return tempNowLiveFace;
    }

    /**
     * 拿到当前时间内的课程
     *
     * @param date
     * @param liveFaces
     * @return
     */
    public static LiveFace getCurrentFace(Date date, List<LiveFace> liveFaces) {




        // Works like getRecentLive but stricter: only an entry on the same day as date with start
        // <= date <= end qualifies, with no 30-minute lead. The first such entry in list order is
        // returned, otherwise null.
        if (CheckUtil.isEmpty(liveFaces)) {
            return null;
        }
        LiveFace tempNowLiveFace = null;
        for (LiveFace liveFace : liveFaces) {
            String sStartTime = liveFace.getLessonDate() + " " + liveFace.getLessonTimeStart();
            String sEndTime = liveFace.getLessonDate() + " " + liveFace.getLessonTimeEnd();

            try {
                Date startDate = DateUtil.FORMATOR_HM.parse(sStartTime);
                Date endDate = DateUtil.FORMATOR_HM.parse(sEndTime);

                //外部time
                long nTime = date.getTime();
                long nStartTime = startDate.getTime();
                long nEndTime = endDate.getTime();

                if (DateUtil.isSameDay(date, startDate)) {
                    //如果是同一天

                    if ((nStartTime <= nTime && nTime <= nEndTime)) {
                        tempNowLiveFace = liveFace;
                        break;
                    } else {
                        continue;
                    }
                } else {

                    continue;

                }

            } catch (Exception ex) {
                // Entries whose date or times fail to parse are skipped.
                continue;
            }
        }
        return tempNowLiveFace;

    }

    public static boolean initPolvLive() {
        // Live config is initialised only when both app id and secret in Setting are non-empty;
        // the return value tells the caller whether init ran.
        String blvs_appId = Setting.getInstance(YunApplation.context).getBlvsLiveAppId();
        String blvs_appSecret = Setting.getInstance(YunApplation.context).getBlvsLiveAppSecret();


        if (CheckUtil.isNotEmpty(blvs_appId) && CheckUtil.isNotEmpty(blvs_appSecret)) {

            PolyvLiveConfig.getInstance(YunApplation.context).init(blvs_appId, blvs_appSecret);
            return true;
        } else {

            return false;
        }

    }

    /**
     * 获取用户名称，用户为空时返回游客加设备序列号作为标识
     *
     * @param userInfo
     * @return
     */
    public static String getUserName(UserInfo userInfo) {
        // Without a user, a guest label followed by Build.SERIAL is returned.
        if (CheckUtil.isEmpty(userInfo)) {

            return "游客" + Build.SERIAL;
        }
        String userName = "";
        // Tries nickname, then name, then mobile, then username, and keeps the first non-empty
        // value. Unlike getUserNickName, this uses name and leaves out email.
        if (CheckUtil.isEmpty(userName)) {
            userName = userInfo.getNickName();
        }
        if (CheckUtil.isEmpty(userName)) {
            userName = userInfo.getName();
        }


        if (CheckUtil.isEmpty(userName)) {
            userName = userInfo.getMobile();
        }

        if (CheckUtil.isEmpty(userName)) {
            userName = userInfo.getUsername();
        }
        return userName;
    }

    public static int getFontHeight(float fontSize) {
        // Measures from top (negative, above the baseline) to descent, rounds up and adds 2.
        // Example: top -22.3 and descent 5.1 give ceil(27.4) = 28, so the result is 30. fontSize
        // is in px.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }


    public static int getColorByName(Context context, String resName, ThemeModeEnum themeModeEnum) {
        // Looks up a colour resource whose name carries the theme suffix, then reads it through
        // the skin-aware getColor.
        return CommonUtil.getColor(getAllResId(context, resName, "color", themeModeEnum));
    }

    public static int getResId(Context context, String resName, ThemeModeEnum themeModeEnum) {
        // Same suffixed lookup, in the mipmap folder.
        return getAllResId(context, resName, "mipmap", themeModeEnum);
    }

    public static int getResId(String resName, ThemeModeEnum themeModeEnum) {
        // Looks up resName in mipmap exactly as given, with no theme suffix, using the application
        // context.
        return getAllResId(YunApplation.context, resName, "mipmap");
    }

    /**
     * 获取所有资源ID（切换皮肤的时候，可以扩展)
     *
     * @param context
     * @param resourceName
     * @param folder
     * @return
     */

    public static int getAllResId(Context context, String resourceName, String folder) {
        // Delegates to ResourcesUtils with the name unchanged.
        return ResourcesUtils.getResId(context, resourceName, folder);
    }

    /**
     * 获取所有资源ID（切换皮肤的时候，可以扩展)
     *
     * @param context
     * @param resourceName
     * @param folder
     * @param themeModeEnum
     * @return
     */

    public static int getAllResId(Context context, String resourceName, String folder, ThemeModeEnum themeModeEnum) {
        // Appends "_" and ThemeModeEnum.getTypeEnumCode(themeModeEnum), so a name "icon" with code
        // c is looked up as "icon_c".
        return ResourcesUtils.getResId(context, resourceName + "_" + ThemeModeEnum.getTypeEnumCode(themeModeEnum), folder);
    }

    public static int querryMode() {

        // Defaults to MODE_ONE's code; only the first stored TemplateStyle row is read.
        int mode = ThemeModeEnum.MODE_ONE.getModeCode();

        TemplateStyle tmp = null;
        try {

            // On an empty table get(0) throws. That and any DAO error are caught and printed,
            // leaving the default.
            List<TemplateStyle> list = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll();
            if (list != null) {

                tmp = list.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmp != null) {
            mode = tmp.getIndexTemplateStyle();
        }
        return mode;
    }

    public static ThemeModeEnum guerryTikuMode() {

        ThemeModeEnum mode = ThemeModeEnum.MODE_ONE;

        TemplateStyle tmp = null;
        try {

            // Same first-row read as querryMode; an empty table or DAO error keeps MODE_ONE.
            List<TemplateStyle> list = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll();
            if (list != null) {

                tmp = list.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmp != null) {
            // Maps the stored tikuDetailTemplate code, passing MODE_ONE as the default to
            // getTypeEnumByCodeWithDeafultType.
            mode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(tmp.getTikuDetailTemplate(), ThemeModeEnum.MODE_ONE);
        }
        return mode;
    }

    public static ThemeModeEnum guerryCourseDetailMode() {
        ThemeModeEnum mode = ThemeModeEnum.MODE_ONE;

        TemplateStyle tmp = null;
        try {

            // Same first-row read; an empty table or DAO error keeps MODE_ONE.
            List<TemplateStyle> list = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll();
            if (list != null) {

                tmp = list.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmp != null) {
            // Maps the stored course-detail code, with MODE_ONE passed as the default.
            mode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(tmp.getCourseDetailTemplate(), ThemeModeEnum.MODE_ONE);
        }
        return mode;

    }

    public static ThemeModeEnum guerryCoursePkgDetailMode() {
        ThemeModeEnum mode = ThemeModeEnum.MODE_ONE;

        TemplateStyle tmp = null;
        try {

            // Same first-row read; an empty table or DAO error keeps MODE_ONE.
            List<TemplateStyle> list = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll();
            if (list != null) {

                tmp = list.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmp != null) {
            // Maps the stored package-detail code, with MODE_ONE passed as the default.
            mode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(tmp.getPackageDetailTemplate(), ThemeModeEnum.MODE_ONE);
        }
        return mode;
    }

    /**
     * id is a colour resource id, resolved through the skin-aware getColor.
     */
    public static void setGradientDrawable(View view, int id) {
        // The background must already be a GradientDrawable, because the cast fails otherwise.
        // Calling setColor changes that drawable in place; mutate() keeps other views that show the
        // same shape resource from taking the colour too.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();
        gradientDrawable.setColor(CommonUtil.getColor(id));
    }

    public static String getIntegralName() {
        // Default label, replaced by the first SysConfigService row's value, which is returned as
        // stored.
        String name = "积分";
        try {
            // An empty list keeps the default, and any DAO error is swallowed without logging.
            List<SysConfigService> list = YunApplation.getMDaoSession().getSysConfigServiceDao().loadAll();
            if (CheckUtil.isNotEmpty(list)) {
                SysConfigService sysConfigService = list.get(0);
                name = sysConfigService.getServiceIntegralName();
            }
        } catch (Exception ex) {
        }
        return name;
    }
    /**
     * 用body内容生成图片宽度自适应的网页
     *
     * @param bodyHTML
     * @return
     */
    public static String getHtml(String bodyHTML) {
        // bodyHTML is inserted into the body unchanged. The onload script sets every img to width
        // 100% and height auto, so pictures scale to the page width and keep their aspect ratio.
        String html = "<html><head><meta name=\"viewport\" " +
                "http-equiv=\"Content-Type\" " +
                "content=\"text/html; " +
                "charset=utf-8; " +
                "initial-scale=1.0; " +
                "width=device-width;\" />" +
                "<script type='text/javascript'>window.onload = function() {\n" +
                "var tImg = document.getElementsByTagName('img');\n" +
                "for(var p in tImg) {\n" +
                " tImg[p].style.width = '100%';\n" +
                " tImg[p].style.height ='auto'; }\n" +
                "}</script></head>" +
                "<body>" + bodyHTML + "</body></html>";
        return html;
    }

    /**
      * @param view          获取View宽高
      * @param isCalculateHeight     true 获取高/false 获取宽
      * @return view 的高度或宽度
      *
      */
     public static int getViewHeight(View view, boolean isCalculateHeight) {
         // A null view gives 0.
         if (null == view) return 0;
         // View.MeasureSpec.UNSPECIFIED is 0, so both branches pass the same spec value of 0
         // (unspecified mode, size 0) for width and height. The view measures to its own desired
         // size, and the flag only chooses which dimension is returned.
         view.measure(isCalculateHeight ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : 0,
                 isCalculateHeight ? 0 : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
         return isCalculateHeight ? view.getMeasuredHeight() : view.getMeasuredWidth();
     }

    /**
     * 获取显示高度
     *
     * @param context
     * @return
     */
    public static int getDisplayHeight(Context context) {
        // Height in pixels from the resources' current display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取显示宽度
     *
     * @param context
     * @return
     */
    public static int getDisplayWidth(Context context) {
        // Width in pixels from the same display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 返回 0正常，1关闭，2余额不足
     * @param   downLoadVideoPermission
     * @return
     */
    public static int toCheackVideoPermission(DownLoadVideoPermission downLoadVideoPermission) {
        // A null permission record means no restriction and returns 0.
        if (CheckUtil.isEmpty(downLoadVideoPermission)) {
            return 0;
        } else {
            // Course status is checked before the remaining count, so status 1 returns 1 even when
            // the count is 0. Otherwise a count below 1 returns 2. Each field goes through the
            // CheckUtil test before it is compared.
            if (CheckUtil.isNotEmpty(downLoadVideoPermission.getCourseStatus()) && downLoadVideoPermission.getCourseStatus() == 1) {
                return 1;
            } else if (CheckUtil.isNotEmpty(downLoadVideoPermission.getResidueDegree()) && downLoadVideoPermission.getResidueDegree() < 1) {
                return 2;
            }
            return 0;
        }
    }


    /**
     * 用当前时间戳生成播放标识
     * @return
     */
    public static long toCreatePlayUUID(){
        // The value is the current time in milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Reads the application's label resource id and resolves it through the context's
            // resources. A NameNotFoundException is printed and null is returned.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
