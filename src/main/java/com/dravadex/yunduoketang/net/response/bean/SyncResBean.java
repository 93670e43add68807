/*
 * Pairs the server id (an int) with the local row id (a long), so the caller can match a synced
 * row to its local copy.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * The server id given to a synced row; clientId echoes the local row id.
 */
public class SyncResBean {
    private int id;
    private long clientId;

    public int getId() {
        return id;
    }

    public long getClientId() {
        return clientId;
    }
}
