package com.selnotia.supplierlive.models;

import java.io.Serializable;

/**
 * A created live room: its id (also the chat group id), the address the anchor pushes to and the
 * room number shown to viewers. Serializable, as it travels to PushActivity in a Bundle.
 */
public class LiveRoomRes implements Serializable {

    private String liveId;
    private String pushUrl;
    private String roomNum;

    public String getLiveId() {
        return liveId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }
}
