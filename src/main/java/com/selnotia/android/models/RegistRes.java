/*
 * Registration response model. The string fields have fixed types. Every Object field takes
 * whatever value the JSON deserializer produces for it, so callers must check its runtime type
 * before using it.
 */
package com.selnotia.android.models;

public class RegistRes {

  public String id;
  public String uid;
  public String mobile;
  public String password;
  public String createDate;
  public String username;

  public Object creator;
  public Object lastLoginTime;
  public Object areaId;
  public Object headUrl;
  public Object gender;
  public Object birthday;
  public Object email;
  public Object blacklist;
  public Object blackReason;
  public Object referer;
  public Object roleName;
  public Object partnerId;
  public Object openId;
  public Object nickName;
  public Object hasVip;
  public Object openDate;
  public Object endDate;
  public Object registTime;
  public Object unionId;
  public Object inviteTime;
  public Object acceptTime;

}
