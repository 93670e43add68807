/*
 * Maps what a login code resolves to: one company, its schools and a choice between schoolId and
 * defaultSchool.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.School;

import java.util.List;

/**
 * The institution a login code resolves to: its company, its schools, and which school to use
 * (schoolId, or defaultSchool when schoolId is 0).
 */
public class Mechanism {
    private Company company;
    /**
     * 0 is the signal to fall back to defaultSchool; any other value picks a school by id.
     */
    private long schoolId;
    private School defaultSchool;
    /**
     * A list despite the singular name; it holds every school of the company.
     */
    private List<School> school;

    public Company getCompany() {
        return company;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public School getDefaultSchool() {
        return defaultSchool;
    }

    public List<School> getSchool() {
        return school;
    }
}
