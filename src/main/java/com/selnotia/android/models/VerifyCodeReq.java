/*
 * Verification-code request sending the login name as mobile.
 */
package com.selnotia.android.models;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeReq {
  @SerializedName("mobile")
  public String loginName;
}
