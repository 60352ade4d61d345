/*
 * Login response holding the user, token, expiry text and a userSig string.
 */
package com.selnotia.android.models;

import com.selnotia.common.model.user.User;

public class LoginRes {
  public User user;
  public String expire;
  public String token;
  public String userSig;
}
