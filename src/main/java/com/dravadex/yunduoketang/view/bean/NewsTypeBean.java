/*
 * An id and name pair set by the constructor; the fields are package-private, so code in the same
 * package can also change them.
 */
package com.dravadex.yunduoketang.view.bean;

public class NewsTypeBean {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NewsTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
