/*
 * The fields are only ever written, through setters. Any field left unset keeps Java's default
 * value: 0, false or null.
 */
package com.selnotia.supplierlive.models;

/**
 * Request body for subscribing to an upcoming live.
 */
public class LiveSubscribeReq {

    private String createDate;
    private String creator;
    private boolean deleted;
    private int id;
    /**
     * An int here, while LiveRoomRes holds its live id as a String, so a caller has to convert it.
     */
    private int liveId;
    private String updateDate;
    private int userId;
    private int version;

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
