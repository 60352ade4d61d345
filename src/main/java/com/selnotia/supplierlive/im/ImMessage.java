package com.selnotia.supplierlive.im;

/**
 * Payload of the live room's custom IM messages, sent as JSON: the message type, a code, the
 * sender's user id and nickname, and id, which carries the chat text, the gift or the product id.
 */
public class ImMessage {

    int type;
    int code;
    String userId;
    String nickname;
    String id;

    public ImMessage() {
    }

    public ImMessage(int type, int code, String userId, String nickname, String id) {
        this.type = type;
        this.code = code;
        this.userId = userId;
        this.nickname = nickname;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
