/*
 * Holds a nullable Long id and three String values named column1 to column3. They are read and
 * written through plain accessors, and nothing here gives the columns any meaning or format.
 */
package com.dravadex.yunduoketang.database.bean;

public class MeetFunctionSetBean {

    private Long id;
    private String column1;
    private String column2;
    private String column3;

    /**
     * Stores the three Strings in order without checks, so swapping two compiles and runs
     * unnoticed.
     */
    public MeetFunctionSetBean(Long id, String column1, String column2, String column3) {
        this.id = id;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
    }

    public MeetFunctionSetBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getColumn1() {
        return this.column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return this.column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getColumn3() {
        return this.column3;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }
}
