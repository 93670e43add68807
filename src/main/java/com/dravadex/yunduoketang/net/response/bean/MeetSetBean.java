/*
 * Holds two int settings, meet_service and stuCanMeet, plus a MeetFunctionSetBean, each with a
 * plain getter and setter; the field names keep their underscores as they stand.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;

public class MeetSetBean {

   /**
    * Package-private ints default to 0 when never set.
    */
   int meet_service;

   int stuCanMeet;
    public int getMeet_service() {
        return meet_service;
    }

    public void setMeet_service(int meet_service) {
        this.meet_service = meet_service;
    }

    public int getStuCanMeet() {
        return stuCanMeet;
    }

    public void setStuCanMeet(int stuCanMeet) {
        this.stuCanMeet = stuCanMeet;
    }

    public MeetFunctionSetBean getCompany_function_set() {
        return company_function_set;
    }

    public void setCompany_function_set(MeetFunctionSetBean company_function_set) {
        this.company_function_set = company_function_set;
    }

    MeetFunctionSetBean company_function_set;
}
