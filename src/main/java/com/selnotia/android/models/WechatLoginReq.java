package com.selnotia.android.models;

import e.g.c.x.c_2;

public class WechatLoginReq {

  @c_2("mobile")
  public String loginName;

  /**
   * Has the same fields as UserReq, but here loginPwd has no annotation.
   */
  public String loginPwd;

  @c_2("code")
  public String code;

  public String phoneNumPrefix;

}
