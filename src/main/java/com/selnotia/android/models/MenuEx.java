/*
 * A menu entry that adds a text field, a target class and two integer fields to Menu; driving
 * defaults to 2 and isAppointment to 0.
 */
package com.selnotia.android.models;

import com.selnotia.android.AppSection;

import java.io.Serializable;

public class MenuEx extends Menu implements Serializable {

  public String str = "";

  public MenuEx(int code, int iconResId, String menuName, int corner, String cornerStr, String str) {
    super(code, iconResId, menuName, corner, cornerStr);
    this.str = str;
  }

  public MenuEx(AppSection appSection, int corner, String cornerStr, String str) {
    super(appSection, corner, cornerStr);
    this.str = str;
  }

  /**
   * Builds an entry with corner 0 and empty corner text, and keeps the given class in target.
   */
  public MenuEx(AppSection appSection, String str, Class cls) {
    super(appSection, 0, "");
    this.str = str;
    this.target = cls;
  }

  public int driving = 2;

  public int isAppointment;

  public Class target;
}
