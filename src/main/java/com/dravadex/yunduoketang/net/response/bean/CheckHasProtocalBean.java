/*
 * Holds the parsed server reply for a course's protocol check; the protocol object is read through
 * the getter and may be null when none is required.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * The protocol a course asks its buyer to sign, if any.
 */
public class CheckHasProtocalBean {
    /**
     * No setter exists, so this field is only ever set by reflection when the JSON is parsed, and
     * the field name must match the JSON key.
     */
    private ProtocalBean protocol;

    public ProtocalBean getProtocol() {
        return protocol;
    }
}
