package com.selnotia.android.models;

import e.g.c.x.c_2;

/**
 * Carries only loginName, annotated the same way as in UserReq.
 */
public class VerifyCodeReq {
  @c_2("mobile")
  public String loginName;
}
