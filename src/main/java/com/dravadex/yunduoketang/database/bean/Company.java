/*
 * Plain data holder for a company's id, short name and domain, read and written only through
 * getters and setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class Company {

    private Long id;
    private String companyNameShort;
    private String domain;

    /**
     * Sets all three fields in declaration order; the no-argument constructor below leaves every
     * field null.
     */
    public Company(Long id, String companyNameShort, String domain) {
        this.id = id;
        this.companyNameShort = companyNameShort;
        this.domain = domain;
    }

    public Company() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyNameShort() {
        return this.companyNameShort;
    }

    public void setCompanyNameShort(String companyNameShort) {
        this.companyNameShort = companyNameShort;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
