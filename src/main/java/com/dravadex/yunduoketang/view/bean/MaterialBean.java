/*
 * A read-only record of a file's name, format and id. With no setters or constructor arguments,
 * the fields stay null and 0 unless same-package code or reflection writes them.
 */
package com.dravadex.yunduoketang.view.bean;

public class MaterialBean {

    String name;
    String format;
    long fileId;

    public String getName() {
        return name;
    }

    public long getFileId() {
        return fileId;
    }

    public String getFormat() {
        return format;
    }
}
