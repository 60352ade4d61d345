/*
 * A single serializable menu entry with a code, an icon resource, a name and a corner value with
 * its text.
 */
package com.selnotia.android.models;

import com.selnotia.android.AppSection;

import java.io.Serializable;

/**
 * 单个菜单项
 *
 */
public class Menu implements Serializable {

  public int code = 0;
  public int iconResId = 0;
  public String menuName = "";

  public int corner = 0;
  public String cornerStr = "";

  public Menu(int code, int iconResId, String menuName, int corner, String cornerStr) {
    this.code = code;
    this.iconResId = iconResId;
    this.menuName = menuName;
    this.corner = corner;
    this.cornerStr = cornerStr;
  }

  /**
   * Takes the code, icon and label from an AppSection entry. Only the corner value and its text
   * come from the caller.
   */
  public Menu(AppSection e, int corner, String cornerStr) {
    this.code = e.code;
    this.iconResId = e.iconRes;
    this.menuName = e.label;
    this.corner = corner;
    this.cornerStr = cornerStr;
  }
}
