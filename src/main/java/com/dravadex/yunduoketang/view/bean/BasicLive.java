/*
 * Read-only contract for a live lesson: address, room number, watch password, lesson name,
 * customer, live company type and service type as strings, plus YunduoBjy and YunduoBlvsParam
 * objects.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;
import com.dravadex.yunduoketang.net.response.bean.YunduoBlvsParam;

public interface BasicLive {
    String getAddress();

    YunduoBjy getBjy();

    YunduoBlvsParam getBlvsParam();

    String getCustomer();

    String getLessonName();

    String getLiveCompanyType();

    String getLiveroomNo();

    String getServiceType();

    String getWatchPassword();
}
