/*
 * Bus event; MainActivity logs out on any instance and never reads the flag.
 */
package com.selnotia.android.models;

public class LogOutEvent {
  public boolean isLogOut = true;
}
