/*
 * Maps one teacher named on a course or package card from JSON.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A teacher named on a course or package card.
 */
public class RelatedTeachers {
    private String name;
    private String headPic;

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }
}
