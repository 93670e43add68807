/*
 * Holds one school entry: a stored realId, a separate id, name, description, default flag, index
 * domain, company identification and id type. Values pass through plain getters and setters
 * without checks.
 */
package com.dravadex.yunduoketang.database.bean;

public class School {
    
    /**
     * realId (Long) and id (Integer) are independent fields. Setting one never changes the other.
     */
    private Long realId;
    private Integer id;
    private String schoolName;
    private String schoolDesc;
    private Integer defaultFlag;
    /**
     * These three fields have no access modifier, so code in the same package can read and write
     * them without the accessors.
     */
    String indexDomain;
    String companyIdentification;
    Integer idType;

    /**
     * Takes realId before id, so passing the two ids in the opposite order will not compile
     * because their types differ.
     */
    public School(Long realId, Integer id, String schoolName, String schoolDesc,
            Integer defaultFlag, String indexDomain, String companyIdentification,
            Integer idType) {
        this.realId = realId;
        this.id = id;
        this.schoolName = schoolName;
        this.schoolDesc = schoolDesc;
        this.defaultFlag = defaultFlag;
        this.indexDomain = indexDomain;
        this.companyIdentification = companyIdentification;
        this.idType = idType;
    }

    /**
     * Leaves every field null.
     */
    public School() {
    }

    public Long getRealId() {
        return this.realId;
    }

    public void setRealId(Long realId) {
        this.realId = realId;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolDesc() {
        return this.schoolDesc;
    }

    public void setSchoolDesc(String schoolDesc) {
        this.schoolDesc = schoolDesc;
    }

    public Integer getDefaultFlag() {
        return this.defaultFlag;
    }

    public void setDefaultFlag(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getIndexDomain() {
        return this.indexDomain;
    }

    public void setIndexDomain(String indexDomain) {
        this.indexDomain = indexDomain;
    }

    public String getCompanyIdentification() {
        return this.companyIdentification;
    }

    public void setCompanyIdentification(String companyIdentification) {
        this.companyIdentification = companyIdentification;
    }

    public Integer getIdType() {
        return this.idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }


}
