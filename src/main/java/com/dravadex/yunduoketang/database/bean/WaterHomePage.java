/*
 * Wraps one nullable Long id, set by the constructor or the setter; the no-arg constructor leaves
 * it null.
 */
package com.dravadex.yunduoketang.database.bean;

public class WaterHomePage {

    private Long id;

    public WaterHomePage(Long id) {
        this.id = id;
    }

    public WaterHomePage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
