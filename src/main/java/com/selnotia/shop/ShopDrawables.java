/*
 * Holds int identifiers for drawable images, which the adapters pass to calls such as
 * ImageView.setImageResource. Most fields are constant variables set in their declarations, and
 * the rest are blank finals assigned once in the static initializer. The two forms behave
 * differently for callers: a constant variable's number is copied into each class that reads it
 * when that class is compiled, while a blank final is read from this class at run time after its
 * initializer has run.
 */
package com.selnotia.shop;

/**
 * The class is final and has only static fields, so every value is read directly as
 * ShopDrawables.name with no instance. A wrong number here is not checked by the compiler and
 * reaches the image view as is.
 */
public final class ShopDrawables {
  /**
   * These are compile-time constants, so other classes keep their own copy of each number. A
   * changed value reaches them only after they are recompiled. They can also be used as switch
   * case labels.
   */
  public static final int add_blue_20 = 2131623936;
  public static final int arrow_black_down_11 = 2131623940;
  public static final int arrow_black_left_30 = 2131623941;
  public static final int arrow_blue_down_11_solid = 2131623942;
  public static final int arrow_blue_right_17 = 2131623944;
  public static final int arrow_gray_down_11 = 2131623946;
  public static final int arrow_gray_down_11_solid = 2131623947;
  public static final int arrow_gray_down_18 = 2131623948;
  public static final int arrow_gray_left_42 = 2131623949;
  public static final int arrow_gray_right_17 = 2131623950;
  public static final int arrow_gray_up_18 = 2131623951;
  public static final int balance_38 = 2131623956;
  public static final int bank_jianshe = 2131623957;
  public static final int bank_jiaotong = 2131623958;
  public static final int bank_zhaoshang = 2131623959;
  public static final int checkbox_red_21 = 2131623962;
  public static final int checkbox_white_21_border_black = 2131623963;
  public static final int close_black = 2131623965;
  public static final int close_gray_21 = 2131623966;
  public static final int close_gray_23 = 2131623967;
  public static final int cp_icon_clear_all = 2131623969;
  public static final int cp_icon_empty = 2131623970;
  public static final int edit_18 = 2131623974;
  public static final int error_pic = 2131623975;
  public static final int filter = 2131623979;
  public static final int ic_launcher_round = 2131623992;
  public static final int kefu = 2131623995;
  public static final int location_gray_17_deep = 2131624001;
  public static final int pwd_invisible = 2131624088;
  public static final int pwd_visible = 2131624089;
  public static final int radio_gray_21 = 2131624092;
  public static final int radio_gray_21_deep = 2131624093;
  public static final int radio_gray_33 = 2131624094;
  public static final int radio_red_21 = 2131624095;
  public static final int radio_red_23 = 2131624096;
  public static final int radio_red_33 = 2131624097;
  public static final int radio_white_23 = 2131624098;
  public static final int radio_white_33_border_blue = 2131624099;
  public static final int radio_white_33_border_blue_check = 2131624100;
  public static final int search_black_26 = 2131624102;
  public static final int share_pengyouquan = 2131624105;
  public static final int share_weixin = 2131624106;
  public static final int shop_add_circle = 2131624108;
  public static final int shop_arrow_right = 2131624109;
  public static final int shop_condition_filter = 2131624110;
  public static final int shop_guoneiyou = 2131624111;
  public static final int shop_jipiao = 2131624119;
  public static final int shop_jiudian = 2131624120;
  public static final int shop_menpiao = 2131624121;
  public static final int shop_order_reback = 2131624122;
  public static final int shop_order_toconfirm = 2131624123;
  public static final int shop_order_tomorrow = 2131624124;
  public static final int shop_pay_result = 2131624125;
  public static final int shop_private_custom_banner_bg = 2131624126;
  public static final int shop_private_custom_wodeidngzhidan = 2131624127;
  public static final int shop_product_list_gongyingshang = 2131624128;
  public static final int shop_reduce_circle = 2131624129;
  public static final int shop_share = 2131624130;
  public static final int shop_shoujihao = 2131624131;
  public static final int shop_sirendingzhi = 2131624132;
  public static final int shop_sirendizhi = 2131624133;
  public static final int shop_sirenertong = 2131624134;
  public static final int shop_tejiashuaim = 2131624135;
  public static final int shop_tianshu = 2131624136;
  public static final int shop_vip = 2131624137;
  public static final int shop_vip_bg = 2131624138;
  public static final int shop_xingming = 2131624139;
  public static final int shop_zhoubianyou = 2131624140;
  public static final int slide_move_bar = 2131624143;
  public static final int video_gray_27 = 2131624154;
  public static final int video_gray_96 = 2131624155;
  public static final int weixin_38 = 2131624158;
  public static final int youwan = 2131624173;
  public static final int zhifubao_38 = 2131624176;

  /**
   * These are declared without a value, so Java requires the static block below to assign each one
   * exactly once before class initialization ends. Dropping an assignment is a compile error. They
   * are not constant expressions, so they cannot serve as switch case labels, and readers see the
   * value fixed at class load rather than one copied at compile time.
   */
  public static final int ic_launcher;

  public static final int arrow_blue_up_18;

  public static final int arrow_blue_down_18;

  public static final int search_gray_21;

  public static final int shop_introduce_canyin;

  public static final int shop_introduce_gouwu;

  public static final int shop_introduce_jihe;

  public static final int shop_introduce_jiudian;

  public static final int shop_introduce_jiaotong;

  public static final int shop_introduce_fancheng;

  public static final int shop_introduce_youwan;

  public static final int arrow_white_left_17;

  public static final int arrow_balck_up_11_solid;

  public static final int arrow_balck_down_11_solid;

  public static final int star_red_30;

  public static final int star_white_30;

  public static final int star_white_59_border;

  public static final int star_red_59;

  static {
    // Assigns each blank final declared above exactly once. The order of these statements does not
    // matter, because none of them reads another. A new blank final field needs its assignment
    // added here.
    arrow_balck_down_11_solid = 2131623938;
    arrow_balck_up_11_solid = 2131623939;
    arrow_blue_down_18 = 2131623943;
    arrow_blue_up_18 = 2131623945;
    arrow_white_left_17 = 2131623953;
    ic_launcher = 2131623990;
    search_gray_21 = 2131624103;
    shop_introduce_canyin = 2131624112;
    shop_introduce_fancheng = 2131624113;
    shop_introduce_gouwu = 2131624114;
    shop_introduce_jiaotong = 2131624115;
    shop_introduce_jihe = 2131624116;
    shop_introduce_jiudian = 2131624117;
    shop_introduce_youwan = 2131624118;
    star_red_30 = 2131624146;
    star_red_59 = 2131624147;
    star_white_30 = 2131624148;
    star_white_59_border = 2131624149;
  }
}
