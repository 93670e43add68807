/*
 * Read-only holder for one question bank as listed on the home page. Its subjects reuse the
 * database Subject type rather than a separate response type.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.Subject;

import java.util.ArrayList;

/**
 * A question bank on the home page with its subjects; allowUse 0 means the user may not practise.
 */
public class TikuListBean {
    private int id;
    private String tikuName;
    private String iconUrl;
    private int allowUse;
    /**
     * Null, not empty, when the reply carries no subject array.
     */
    private ArrayList<Subject> subject;

    public int getId() {
        return id;
    }

    public String getTikuName() {
        return tikuName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAllowUse() {
        return allowUse;
    }

    public ArrayList<Subject> getSubject() {
        return subject;
    }
}
