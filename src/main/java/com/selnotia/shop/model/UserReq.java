/*
 * Holds login request values; Gson writes loginName as "mobile" and loginPwd as "password".
 */
package com.selnotia.shop.model;

import com.google.gson.annotations.SerializedName;

public class UserReq {
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "password")
    public String loginPwd;
    @SerializedName(value = "mobile")
    public String loginName;
    public String phoneNumPrefix;
}
