/*
 * Login request sent as mobile, password and code; phoneNumPrefix keeps its own name.
 */
package com.selnotia.android.models;

import com.google.gson.annotations.SerializedName;

public class UserReq {

  @SerializedName("mobile")
  public String loginName;

  @SerializedName("password")
  public String loginPwd;

  @SerializedName("code")
  public String code;

  public String phoneNumPrefix;

}
