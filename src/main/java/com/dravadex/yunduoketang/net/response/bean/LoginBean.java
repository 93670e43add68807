/*
 * Adds no members; it has exactly the fields and methods of UserInfoBean.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class LoginBean extends UserInfoBean {
}
