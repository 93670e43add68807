/*
 * Groups what a live-course face hint shows: a LiveFace object, hint text, time and name strings,
 * and a flag that says whether to show the hint. It is a plain holder with no logic.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.net.response.bean.LiveFace;

public class CourseLiveFaceHintBean {

    LiveFace liveFace;
    /**
     * These strings start as "" rather than null, so their getters never return null unless null
     * is set explicitly. liveFace, by contrast, starts null.
     */
    String liveStateHint = "";
    String liveTime = "";
    String liveName = "";
    boolean isShowHint;

    public void setLiveFace(LiveFace liveFace) {
        this.liveFace = liveFace;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setLiveStateHint(String liveStateHint) {
        this.liveStateHint = liveStateHint;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    /**
     * The field is named isShowHint, but the accessors follow boolean-property naming, setShowHint
     * and isShowHint, so a bean mapper sees the property "showHint".
     */
    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    public LiveFace getLiveFace() {
        return liveFace;
    }

    public String getLiveStateHint() {
        return liveStateHint;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveName() {
        return liveName;
    }

    public boolean isShowHint() {
        return isShowHint;
    }

}
