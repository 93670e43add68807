/*
 * Holds one record that mixes paging metadata with live-class account settings and tokens. It
 * exposes only getters and has no setters or assigning constructor, so values can arrive only
 * through reflective field writes such as a JSON deserializer. Until then every int reads 0 and
 * every string reads null.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class YunduoTky {

    /**
     * The paging fields (page, pageSize, totalRecords and the rest below) are stored
     * independently, so none is checked against another here.
     */
    private int page;
    private int pageSize;
    private int totalRecords;
    private int id;
    private int companyId;
    private String domain ;
    /**
     * The token strings are returned exactly as stored, with no decoding or expiry handling in
     * this class.
     */
    private String teacherToken ;
    private String assistantToken ;
    private String patrolToken ;
    private String studentWebToken ;
    private String studentClientToken ;
    private String companyKey ;
    private String loginName ;
    /**
     * getPassword returns this field unchanged, and it stays null unless the record was filled in.
     */
    private String password ;
    private int liveType ;
    private int accountType ;
    private int videoResolution ;
    private int videoFramerate ;
    private int liveLineType ;
    private int chargingType;
    /**
     * Not computed here, so totalPages is not derived from totalRecords and pageSize. For example,
     * 25 records with pageSize 10 still give 0 unless the source supplied 3.
     */
    private int totalPages;
    private int lastPageNo;
    private int previousPageNo;
    private int nextPageNo;
    private int firstIndex;
    private int limit;
    private int start;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getDomain() {
        return domain;
    }

    public String getTeacherToken() {
        return teacherToken;
    }

    public String getAssistantToken() {
        return assistantToken;
    }

    public String getPatrolToken() {
        return patrolToken;
    }

    public String getStudentWebToken() {
        return studentWebToken;
    }

    public String getStudentClientToken() {
        return studentClientToken;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getVideoResolution() {
        return videoResolution;
    }

    public int getVideoFramerate() {
        return videoFramerate;
    }

    public int getLiveLineType() {
        return liveLineType;
    }

    public int getChargingType() {
        return chargingType;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getLastPageNo() {
        return lastPageNo;
    }

    public int getPreviousPageNo() {
        return previousPageNo;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getLimit() {
        return limit;
    }

    public int getStart() {
        return start;
    }
}
