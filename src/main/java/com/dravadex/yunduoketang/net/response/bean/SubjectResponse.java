/*
 * Wraps a list of CourseList entries in the BasicResponse envelope. The constructor hands code and
 * message to the superclass and stores the list reference itself, which the setter can later
 * replace.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.net.response.BasicResponse;

import java.util.ArrayList;

public class SubjectResponse extends BasicResponse {
    private ArrayList<CourseList> data;

    public ArrayList<CourseList> getData() {
        return data;
    }

    public void setData(ArrayList<CourseList> data) {
        this.data = data;
    }

    public SubjectResponse(int code, String message, ArrayList<CourseList> data) {
        super(code, message);
        this.data = data;
    }
}
