/*
 * Settings holder whose reminder defaults to calendar on and alarm off.
 */
package com.selnotia.android.models;

public class SettingConfig {

  public Remind remind = new Remind();

  public static class Remind {
    public boolean calendar = true;
    public boolean alarm = false;
  }
}
