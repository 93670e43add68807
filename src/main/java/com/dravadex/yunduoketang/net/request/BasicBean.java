/*
 * Builds the common JSON parameters sent with requests. App and device details are gathered once
 * into a cached static BasicBean. The school domain and id are read again from Setting on every
 * call. Each call returns a new JsonObject, so callers can add their own fields without affecting
 * other requests.
 */
package com.dravadex.yunduoketang.net.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.data.AppInfoManager;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.util.Setting;

/**
 * 功能介绍：请求公共参数
 */

public class BasicBean {

    protected String v;
    protected String os = "2"; // 1：Apple ；2：Android
    protected String osv;
    protected String model;
    protected String screen;
    protected String density;
    protected String uuid;
    private String phoneNumber;

    private static BasicBean instance;

    /**
     * Example: a screen width of 1080 and height of 1920 give screen "1080x1920", and a density of
     * 3.0 gives "3.0".
     */
    public BasicBean(Context context) {
        v = AppInfoManager.getInstance(context).getVersionName();
        uuid = DeviceInfoManager.getInstance(context).getUUID();
        osv = DeviceInfoManager.getInstance(context).getOSVersion();
        model = DeviceInfoManager.getInstance(context).getDeviceModule();
        screen = DeviceInfoManager.getInstance(context).getScreenWidth() + "x" + DeviceInfoManager.getInstance(context).getScreenHeight();
        density = DeviceInfoManager.getInstance(context).getDensity() + "";
        phoneNumber = DeviceInfoManager.getInstance(context).getPhoneNumber();
    }

    public static JsonObject newInstance(Context context) {
        // The first context builds the cache, and later calls reuse those device fields whatever
        // context they pass.
        if (instance == null) {
            instance = new BasicBean(context);
        }
        JsonObject result = new JsonObject();
        result.addProperty("v", instance.v);
        result.addProperty("os", instance.os + "");
        result.addProperty("osv", instance.osv);
        result.addProperty("model", instance.model);
        result.addProperty("screen", instance.screen);
        result.addProperty("density", instance.density + "");
        result.addProperty("uuid", instance.uuid);
        // The value is sent under the key "phoneNum".
        result.addProperty("phoneNum", instance.phoneNumber);
        // The domain and school id are reread on every call, so a change of school shows up
        // without rebuilding the cache.
        result.addProperty("domain", Setting.getInstance(context).getSchoolUrl());
        result.addProperty("optType", "android");
        result.addProperty("appType", 1); // 分（1：学生版；2：老师版，默认值为学生版）
        long schoolId = Setting.getInstance(context).getSchoolId();
        // -1 means no school is stored, and then the key is left out; an id of 12 gives
        // "tSchoolId":12.
        if (schoolId != -1) {
            result.addProperty("tSchoolId", schoolId);
        }
        return result;
    }

    public static JsonObject newInstanceIncludeMore(Context context) {
        // Adds the same id a second time under "schoolId"; with id 12, both tSchoolId and schoolId
        // are 12.
        JsonObject result = newInstance(context);
        long schoolId = Setting.getInstance(context).getSchoolId();
        if (schoolId != -1) {
            result.addProperty("schoolId", schoolId);
        }
        return result;
    }

}
