package com.selnotia.common.model.user;

import com.google.gson.annotations.SerializedName;

public class User {

    public String token;

    public String phone;

    @SerializedName("username")
    public String username;

    public String password;

    /**
     * Stays false unless the serialized data sets it.
     */
    public boolean isVerified = false;

    public String avatarUrl;

    public Object profile;

    public Object extraData;

    public boolean isEnabled;

    public boolean wechatLogin;

    /**
     * Shown on the mine screens: display name, avatar URL, member number, nickname and ID number.
     */
    public String name;

    public String avatar;

    public String number;

    public String nickName;

    public String idNumber;
}
