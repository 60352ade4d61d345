/*
 * Holds int identifiers as public static final constants, one per named array, and has no
 * behaviour beyond these values.
 */
package com.selnotia.shop;

public final class ShopArrayIds {
  public static final int branch_integer_array = 2130903040;

  public static final int branch_string_array = 2130903041;

  /**
   * This field and english_week_string_array are blank finals set in the static block, not at
   * declaration. They are therefore not compile-time constants: other classes read them at run
   * time, and neither can serve as a switch case label.
   */
  public static final int chinese_week_string_array;

  public static final int english_week_string_array;

  public static final int lunar_first_of_month = 2130903044;

  public static final int lunar_str = 2130903045;

  public static final int month_string_array = 2130903047;

  public static final int solar_festival = 2130903048;

  public static final int solar_term = 2130903049;

  public static final int special_festivals = 2130903050;

  public static final int tradition_festival = 2130903051;

  public static final int trunk_integer_array = 2130903052;

  public static final int trunk_string_array = 2130903053;

  public static final int week_string_array = 2130903054;

  public static final int year_view_week_string_array = 2130903055;

  static {
    chinese_week_string_array = 2130903042;
    english_week_string_array = 2130903043;
  }
}
