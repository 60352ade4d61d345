/*
 * Bus event carrying a token, empty by default.
 */
package com.selnotia.android.models;

public class LoginSuccessEvent {
  public String token = "";
}
