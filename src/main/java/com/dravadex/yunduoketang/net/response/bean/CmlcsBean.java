/*
 * Maps one membership level from JSON; its fields have no setters and are filled only during
 * parsing.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A membership level.
 */
public class CmlcsBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
