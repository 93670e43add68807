/*
 * Holds three registration flags as boxed Integers, filled by the constructor or the setters. Each
 * flag is turned into a boolean by comparing it with 1.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

public class RegisterConfigBean implements Serializable {
    private Integer mobileFlag;
    private Integer usernameFlag;
    private Integer closeFlag;

    public RegisterConfigBean(Integer mobileFlag, Integer usernameFlag, Integer closeFlag) {
        this.mobileFlag = mobileFlag;
        this.usernameFlag = usernameFlag;
        this.closeFlag = closeFlag;
    }

    public Integer getMobileFlag() {
        return mobileFlag;
    }

    public void setMobileFlag(Integer mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    public Integer getUsernameFlag() {
        return usernameFlag;
    }

    public void setUsernameFlag(Integer usernameFlag) {
        this.usernameFlag = usernameFlag;
    }

    public Integer getCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(Integer closeFlag) {
        this.closeFlag = closeFlag;
    }

    /**
     * The Integer is unboxed and widened to long before the comparison with 1L. A null flag
     * therefore throws NullPointerException, and any value other than 1, such as 0 or 2, gives
     * false.
     */
    public boolean isMobileRegister(){
        return mobileFlag == 1L;
    }
    public boolean isUsernameRegister(){
        return usernameFlag == 1L;
    }
    public boolean isCloseRegister(){
        return closeFlag == 1L;
    }
}
