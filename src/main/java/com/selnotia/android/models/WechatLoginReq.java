/*
 * Login request where loginName goes out as mobile, but loginPwd and phoneNumPrefix keep their
 * Java names.
 */
package com.selnotia.android.models;

import com.google.gson.annotations.SerializedName;

public class WechatLoginReq {

  @SerializedName("mobile")
  public String loginName;

  public String loginPwd;

  @SerializedName("code")
  public String code;

  public String phoneNumPrefix;

}
