/*
 * Stores login, school, SDK-key and playback settings in the private SharedPreferences file named
 * by PREFERENCE_NAME, through one shared instance. getInstance must be called first: on every call
 * it replaces the shared Context and the static preferences handle. Every getter and setter,
 * including the static getPreferences and clearAll, reads that handle. Each setter writes one key
 * with commit(). The two clear methods reset groups of keys and also empty two local database
 * tables.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.AppInfoManager;

/**
 * 配置相关本地保存
 */
public class Setting {
    /**
     * Not final, so a change made before getInstance would send every setting to a different
     * preferences file.
     */
    public static String PREFERENCE_NAME = "user";

    /**
     * -1 marks an absent id or flag. Getters use it as their default, and isUnValidUser reads it
     * as not logged in.
     */
    public static final int SET_DEFAULT_VALUE = -1;
    /**
     * Created eagerly. Its context is overwritten by each getInstance call, so it holds the most
     * recent caller's Context.
     */
    private static Setting mInstance = new Setting();
    private Context mContext;

    /**
     * Static and null until the first getInstance call, so the static methods below depend on
     * getInstance having run.
     */
    private static SharedPreferences mUserPreferences;

    public static Setting getInstance(Context context) {
        mInstance.mContext = context;
        mUserPreferences = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return mInstance;
    }

    /**
     * A user is valid only when the stored user id is positive, so both the default -1 and a
     * cleared id read as invalid.
     */
    public boolean isUnValidUser() {
        if (getUserId() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Resets user-level keys only. School url, suffix, school id, company id and token are kept,
     * unlike in clearLoginSchool.
     */
    public void clearUserInfo() {
        getInstance(mContext).setUserId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setStuId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setSign("");
        getInstance(mContext).setVipFlag(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setAutoPlay(false);
        getInstance(mContext).setReceivePush(false);
        getInstance(mContext).setUnWifiPlay(false);
        //清除本地问题
        YunApplation.getMDaoSession().getQaSaveDataDao().deleteAll();
        //清除本地历史讨论
        YunApplation.getMDaoSession().getQaHistoryDao().deleteAll();
    }

    /**
     * Also resets company and school ids, token and splash url, but, unlike clearUserInfo, leaves
     * the stored sign untouched.
     */
    public void clearLoginSchool() {
        // School url and suffix are reset to a single space rather than an empty string, so
        // afterwards getSchoolUrl returns " " and not its "" default.
        getInstance(mContext).setSchoolUrl(" ");
        getInstance(mContext).setSchoolSuffix(" ");
        getInstance(mContext).setCompanyId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setUserId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setStuId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setVipFlag(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setSchoolId(Setting.SET_DEFAULT_VALUE);
        getInstance(mContext).setToken("");
        getInstance(mContext).setAutoPlay(false);
        getInstance(mContext).setReceivePush(false);
        getInstance(mContext).setUnWifiPlay(false);
        getInstance(mContext).setSplashUrl("");
        //清除本地问题
        YunApplation.getMDaoSession().getQaSaveDataDao().deleteAll();
        //清除本地历史讨论
        YunApplation.getMDaoSession().getQaHistoryDao().deleteAll();
    }

    public static SharedPreferences getPreferences() {
        return mUserPreferences;
    }

    /**
     * Removes every key in the file, including the privacy-agreement and per-version flags that
     * the clear methods leave alone.
     */
    public static void clearAll() {
        getPreferences().edit().clear().commit();
    }

    /**
     * @function 用户id保存
     */
    public void setUserId(long userId) {
        // commit() writes synchronously, so the value is on disk when the setter returns. Its
        // boolean result is not checked.
        mUserPreferences.edit().putLong("userId", userId).commit();
    }

    /**
     * @function 学生id保存
     */
    public void setStuId(long stuId) {
        mUserPreferences.edit().putLong("stuId", stuId).commit();
    }

    /**
     * @function vip标志保存
     */
    public void setVipFlag(int vipFlag) {
        mUserPreferences.edit().putInt("vipFlag", vipFlag).commit();
    }

    /**
     * @function 保存blvs sdk密钥串
     */
    public void setBlvsSdkScretStr(String secretStr) {
        mUserPreferences.edit().putString("blvsSdkScretStr", secretStr).commit();
    }

    /**
     * Each SDK string getter returns "" when nothing was stored, so an unset key and a stored
     * empty string look the same.
     */
    public String getBlvsSdkScretStr() {
        return mUserPreferences.getString("blvsSdkScretStr", "");
    }

    /**
     * @function 保存blvs密钥
     */
    public void setBlvsSecretKey(String secretKey) {
        mUserPreferences.edit().putString("blvssecretKey", secretKey).commit();
    }

    public String getBlvsSecretKey() {
        return mUserPreferences.getString("blvssecretKey", "");
    }

    /**
     * @function 保存blvs参数key
     */
    public void setBlvsPramsKey(String pramsKey) {
        mUserPreferences.edit().putString("blvsPramsKey", pramsKey).commit();
    }

    public String getBlvsPramsKey() {
        return mUserPreferences.getString("blvsPramsKey", "");
    }

    /**
     * @function 保存blvs直播appid
     */
    public void setBlvsLiveAppId(String appidKey) {
        mUserPreferences.edit().putString("blvsLiveAppId", appidKey).commit();
    }

    public String getBlvsLiveAppId() {
        return mUserPreferences.getString("blvsLiveAppId", "");
    }

    /**
     * @function 保存blvs直播appsecret
     */
    public void setBlvsLiveAppSecret(String appSecretKey) {
        mUserPreferences.edit().putString("blvsLiveAppSecret", appSecretKey).commit();
    }

    public String getBlvsLiveAppSecret() {
        return mUserPreferences.getString("blvsLiveAppSecret", "");
    }

    /**
     * @function 保存CC用户id
     */
    public void setCCUserId(String CCUserId) {
        mUserPreferences.edit().putString("CCUserId", CCUserId).commit();
    }

    public String getCCUserId() {
        return mUserPreferences.getString("CCUserId", "");
    }

    /**
     * @function 保存CC sdk key
     */
    public void setCCApiKey(String CCApiKey) {
        mUserPreferences.edit().putString("CCApiKey", CCApiKey).commit();
    }

    public String getCCApiKey() {
        return mUserPreferences.getString("CCApiKey", "");
    }

    /**
     * @function 手机号码保存
     */
    public void setPhoneNum(String phone) {
        mUserPreferences.edit().putString("phone", phone).commit();
    }

    public String getPhoneNum() {
        return mUserPreferences.getString("phone", "");
    }

    /**
     * 获取本地保存的用户id
     */
    public long getUserId() {
        long userid = mUserPreferences.getLong("userId", Setting.SET_DEFAULT_VALUE);
        return userid;
    }

    /**
     * 获取本地保存的students id
     */
    public long getStuId() {
        long stuid = mUserPreferences.getLong("stuId", Setting.SET_DEFAULT_VALUE);
        return stuid;
    }

    /**
     * 获取本地保存的vipFlag标志
     */
    public long getVipFlag() {
        // Stored as an int but widened to long on return.
        int vipFlag = mUserPreferences.getInt("vipFlag", Setting.SET_DEFAULT_VALUE);
        return vipFlag;
    }

    /**
     * 获取本地保存的companyId标志
     */
    public long getCompanyId() {
        long companyId = mUserPreferences.getLong("companyId", Setting.SET_DEFAULT_VALUE);
        return companyId;
    }

    /**
     * 当前版本是否已清空AppInfo表
     */
    public boolean isClearAppInfoed() {
        // The key is the current version name plus "_AppInfo", so each new version reads as not
        // cleared until setClearAppInfoed runs.
        return mUserPreferences.getBoolean(AppInfoManager.getInstance(mContext)
                .getVersionName() + "_AppInfo", false);
    }

    public void setClearAppInfoed() {
        mUserPreferences.edit().putBoolean(AppInfoManager.getInstance(mContext)
                .getVersionName() + "_AppInfo", true).commit();
    }

    /**
     * 当前版本是否第一次
     */
    public boolean isFirst() {
        // Keyed by the bare version name with a default of true, so every version reads as first
        // until setFirst stores false for it.
        return mUserPreferences.getBoolean(AppInfoManager.getInstance(mContext)
                .getVersionName(), true);
    }

    public void setFirst() {
        mUserPreferences.edit().putBoolean(AppInfoManager.getInstance(mContext)
                .getVersionName(), false).commit();

    }

    /**
     * @function 企业id保存
     */
    public void setCompanyId(long companyId) {
        mUserPreferences.edit().putLong("companyId", companyId).commit();
    }

    /**
     * @function 学校id保存
     */
    public void setSchoolId(long schoolId) {
        mUserPreferences.edit().putLong("schoolId", schoolId).commit();
    }

    /**
     * @return 返回splash文件的网址
     */
    public String getSplashUrl() {
        // The stored key is "showUrl", which does not match the method name.
        return mUserPreferences.getString("showUrl", "");
    }

    /**
     * 保存splashurl
     */
    public void setSplashUrl(String url) {
        mUserPreferences.edit().putString("showUrl", url).commit();
    }

    /**
     * 获取本地保存的学校id
     */
    public long getSchoolId() {
        long schoolId = mUserPreferences.getLong("schoolId", Setting.SET_DEFAULT_VALUE);
        return schoolId;
    }

    /**
     * 获取本地保存的学校地址
     */
    public String getSchoolUrl() {
        return mUserPreferences.getString("schoolUrl", "");
    }

    /**
     * 获取本地保存的学校地址后缀
     */
    public String getSchoolSuffix() {
        return mUserPreferences.getString("schoolSuffix", "");
    }

    /**
     * 保存学校地址
     */
    public void setSchoolUrl(String url) {
        mUserPreferences.edit().putString("schoolUrl", url).commit();
    }

    /**
     * 保存学校地址后缀
     */
    public void setSchoolSuffix(String url) {
        mUserPreferences.edit().putString("schoolSuffix", url).commit();
    }

    /**
     * 获取保存的token
     */
    public String getToken() {
        return mUserPreferences.getString("token", "");
    }

    /**
     * 保存token
     */
    public void setToken(String token) {
        mUserPreferences.edit().putString("token", token).commit();
    }

    /**
     * 非wifi播放
     */
    public void setUnWifiPlay(boolean unWifiPlay) {
        mUserPreferences.edit().putBoolean("unWifiPlay", unWifiPlay).commit();
    }

    public boolean isUnWifiPlay() {
        // Defaults to false, as autoPlay and receivePush do, which matches the values both clear
        // methods write back.
        return mUserPreferences.getBoolean("unWifiPlay", false);
    }

    /**
     * 自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        mUserPreferences.edit().putBoolean("autoPlay", autoPlay).commit();
    }

    public boolean isAutoPlay() {
        return mUserPreferences.getBoolean("autoPlay", false);
    }

    /**
     * 接收推送消息
     */
    public boolean isReceivePush() {
        return mUserPreferences.getBoolean("receivePush", false);
    }

    public void setReceivePush(boolean receivePush) {
        mUserPreferences.edit().putBoolean("receivePush", receivePush).commit();
    }

    /**
     * 设置sdk环境
     */
    public void setSDKEnvironment(int environment) {
        mUserPreferences.edit().putInt("SDKEnvironment", environment).commit();
    }

    public int getSDKEnvironment() {
        // Returns -1 when no environment has been stored.
        return mUserPreferences.getInt("SDKEnvironment", -1);
    }

    /**
     * 设置是否是强制升级
     */
    public void setForceUpdate(boolean forceUpdate) {
        mUserPreferences.edit().putBoolean("ForceUpdate", forceUpdate).commit();
    }

    public boolean getForceUpdate() {
        return mUserPreferences.getBoolean("ForceUpdate", false);
    }

    /**
     * sign保存
     */
    public void setSign(String sign) {
        mUserPreferences.edit().putString("sign", sign).commit();
    }

    public String getSign() {
        return mUserPreferences.getString("sign", "");
    }

    /**
     * 同意隐私协议
     */

    public boolean isAgreePrivacyagreement() {
        // Not reset by clearUserInfo or clearLoginSchool. Only clearAll removes it.
        return mUserPreferences.getBoolean("AgreePrivacyagreement", false);
    }

    public void setAgreePrivacyagreement(boolean flag) {
        mUserPreferences.edit().putBoolean("AgreePrivacyagreement", flag).commit();
    }

}
