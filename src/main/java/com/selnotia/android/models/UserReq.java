package com.selnotia.android.models;

import e.g.c.x.c_2;

public class UserReq {

  @c_2("mobile")
  public String loginName;

  @c_2("password")
  public String loginPwd;

  @c_2("code")
  public String code;

  /**
   * phoneNumPrefix has no annotation, unlike the three fields above it.
   */
  public String phoneNumPrefix;

}
